package it.eng.compliance.xdas.parser;

import java.io.Serializable;

/**
 * Interface implemented by xdas beans
 *
 */
public interface IXdasParser extends Serializable{

	/**
	 * Method that allow to split xdas substr
	 */
	public void splitXdasSubstr(String xdasSubstring);
	
	

}

/*
 * Serializable bean holding a rule's name and text. The no-argument constructor and the setters
 * let the Spring row mapper fill it from a rules row.
 */
package it.eng.compliance.ruleengine.model;

import java.io.Serializable;

public class RuleModel implements Serializable{
	private static final long serialVersionUID = 1730478715398225639L;
	private String rulename;
	private String rule;
	
	/**
	 * rulename is the key used by the lookup and merge queries.
	 */
	public RuleModel(String rulename, String rule) {
		super();
		this.rulename = rulename;
		this.rule = rule;
	}
	
	public RuleModel() {
		super();
	}

	
	public String getRulename() {
		return rulename;
	}
	
	public void setRulename(String rulename) {
		this.rulename = rulename;
	}
	
	public String getRule() {
		return rule;
	}
	
	public void setRule(String rule) {
		this.rule = rule;
	}

}

/*
 * Holds one int identifier for each of the nine audit event classes, numbered 0x1000001 to
 * 0x1000009 in declaration order.
 */
package it.eng.compliance.xdas.parser;

/**
 * Event Class Identifiers<br/>
 * Definition of values for Event Class Identifiers<br/>
 * 
 * Event Class Identifier = Event Class Value<br/>
 *
 */

public interface IXdasEventClasses {

	
	/**
	 * These values are the same numbers as the first nine codes in IXdasEvents, e.g. 0x1000001 is
	 * also XDAS_AE_CREATE_ACCOUNT, so a bare int does not show which table it came from.
	 */
	public static final int XDAS_AEC_ACCOUNT_MANAGEMENT								= 0x1000001;
	
	public static final int XDAS_AEC_USER_SESSION									= 0x1000002;
	
	public static final int XDAS_AEC_DATA_ITEM_MANAGEMENT							= 0x1000003;
	
	public static final int XDAS_AEC_SERVICE_MANAGEMENT								= 0x1000004;
	
	public static final int XDAS_AEC_SERVICE_UTILIZE								= 0x1000005;
		
	public static final int XDAS_AEC_PEER_ASSOC_MANAGEMENT							= 0x1000006;
	
	public static final int XDAS_AEC_DATA_ITEM_CONTENT_ACCESS						= 0x1000007;
	
	public static final int XDAS_AEC_EXCEPTIONAL									= 0x1000008;
	
	public static final int XDAS_AEC_AUDIT_SERVICE									= 0x1000009;
	
}

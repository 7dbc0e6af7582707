/*
 * Mirrors the IXdasEvents constants as an enum: each constant carries the same code as the
 * IXdasEvents field of the same name, read back through getEventCode. Codes 0x1000001 to 0x100002d
 * run without gaps across the nine class groups, and the HL7 and X12 groups continue in a second
 * range from 0x2000001 to 0x200000b. Turning a parsed int into a constant means scanning values()
 * and comparing getEventCode.
 */
package it.eng.compliance.xdas.parser;

public enum XDasEventType {
	
	/**
	 * Up to XDAS_AE_AUD_DS_CORR the low part of each code equals the ordinal, e.g.
	 * XDAS_AE_MODIFY_SESSION is ordinal 10 and code 0x100000a.
	 */
	XDAS_AE_NOT_SPECIFIED			(0x000000),
	
	/*
	 *   =================================
	 *				Class 0x01 : Account Management (AEC1)
	 *   =================================
	 */
	XDAS_AE_CREATE_ACCOUNT			(0x1000001),
	
	XDAS_AE_DELETE_ACCOUNT			(0x1000002),

	XDAS_AE_DISABLE_ACCOUNT			(0x1000003),
	
	XDAS_AE_ENABLE_ACCOUNT			(0x1000004),
	
	XDAS_AE_QUERY_ACCOUNT			(0x1000005),
	
	XDAS_AE_MODIFY_ACCOUNT			(0x1000006),
	
	/*
	 *  ===============================
	 *  					Class 0x02 : User Session (AEC2)
	 *  ===============================
	 */
	XDAS_AE_CREATE_SESSION			(0x1000007),
	
	XDAS_AE_TERMINATE_SESSION		(0x1000008),
	
	XDAS_AE_QUERY_SESSION			(0x1000009),
	
	XDAS_AE_MODIFY_SESSION			(0x100000a),
	
	/*
	 *  ===============================
	 *  					Class 0x03 : Data Item Management (AEC3)
	 *  ===============================
	 */
	XDAS_AE_CREATE_DATA_ITEM		(0x100000b),
	
	XDAS_AE_DELETE_DATA_ITEM		(0x100000c),
	
	XDAS_AE_QUERY_DATA_ITEM_ATT		(0x100000d),
	
	XDAS_AE_MODIFY_DATA_ITEM_ATT	(0x100000e),
	
	/*
	 * =========================
	 *  				Class 0x04 : Service Management (AEC4)
	 *  ==========================
	 */
	
	XDAS_AE_INSTALL_SERVICE				(	0x100000f),
	
	XDAS_AE_REMOVE_SERVICE				(	0x1000010),
	
	XDAS_AE_QUERY_SERVICE_CONFIG		(	0x1000011),
	
	XDAS_AE_MODIFY_SERVICE_CONFIG		(	0x1000012),
	
	XDAS_AE_DISABLE_SERVICE				(	0x1000013),
	
	XDAS_AE_ENABLE_SERVICE				(	0x1000014),
	
	
	/*
	 * ========================= 
	 *  	Class 0x05 : Service Utilization (AEC5)
	 * =========================
	 */
	XDAS_AE_INVOKE_SERVICE			(0x1000015),
	
	XDAS_AE_TERMINATE_SERVICE		(0x1000016),
	
	XDAS_AE_QUERY_PROCESS_CONTEXT	(0x1000017),
	
	XDAS_AE_MODIFY_PROCESS_CONTEXT	(0x1000018),
	
	/*
	 * ========================= 
	 *  	Class 0x06 : Peer Association Management (AEC6)
	 * =========================
	 */
	XDAS_AE_CREATE_PEER_ASSOC		(0x1000019),
	
	XDAS_AE_TERMINATE_PEER_ASSOC	(0x100001a),
	
	XDAS_AE_QUERY_ASSOC_CONTEXT		(0x100001b),
	
	XDAS_AE_MODIFY_ASSOC_CONTEXT	(0x100001c),
	
	XDAS_AE_RECEIVE_DATA_VIA_ASSOC	(0x100001d),
	
	XDAS_AE_SEND_DATA_VIA_ASSOC		(0x100001e),
	
	/*
	 * ========================= 
	 *  	Class 0x07 : Data Item Content Access (AEC7)
	 * =========================
	 */
	XDAS_AE_CREATE_DATA_ITEM_ASSOC				(0x100001f),
	
	XDAS_AE_TERMINATE_DATA_ITEM_ASSOC			(0x1000020),
	
	XDAS_AE_QUERY_DATA_ITEM_ASSOC_CONTEXT		(0x1000021),
	
	XDAS_AE_MODIFY_DATA_ITEM_ASSOC_CONTEXT		(0x1000022),
	
	XDAS_AE_QUERY_DATA_ITEM_CONTENTS			(0x1000023),
	
	XDAS_AE_MODIFY_DATA_ITEM_CONTENTS			(0x1000024),
	
	/*
	 * ========================= 
	 *  	Class 0x08 : Exceptional Conditions(AEC8)
	 * =========================
	 */
	XDAS_AE_START_SYS						(0x1000025),
	
	XDAS_AE_SHUTDOWN_SYS					(0x1000026),
	
	XDAS_AE_RESOURCE_EXHAUST				(0x1000027),
	
	XDAS_AE_RESOURCE_CORRUPT				(0x1000028),
	
	XDAS_AE_BACKUP_DATASTORE				(0x1000029),
	
	XDAS_AE_RECOVER_DATASTORE				(0x100002a),
	
	/*
	 * ========================= 
	 *  	Class 0x09 : Audit Service(AEC9)
	 * =========================
	 */
	XDAS_AE_AUD_CONFIG						(0x100002b),
	
	XDAS_AE_AUD_DS_FULL						(0x100002c),
	
	XDAS_AE_AUD_DS_CORR						(0x100002d),
	
	
	
	/*
	 * ========================= 
	 *  					Class 0x02 : HL7 Class(ABS2)
	 * =========================
	 */
	XDAS_AE_MODIFY_AUTH_TOKEN				(0x2000001),

	/**
	 * From XDAS_AE_MODIFY_AUTH_TOKEN (ordinal 46, code 0x2000001) code and ordinal part ways, so
	 * codes must never be derived from ordinal().
	 */
	XDAS_AE_APPROVAL_RECEIVED				(0x2000002),
	
	XDAS_AE_APPROVAL_REQUESTED				(0x2000003),
	
	XDAS_AE_REQUEST_ESCALATED				(0x2000004),
	
	XDAS_AE_NOTIFICATION_SENT				(0x2000005),
	
	/*
	 * ========================= 
	 *  					X12 Class
	 * =========================
	 */
	XDAS_AE_CREATE_ROLE						(0x2000006),
	
	XDAS_AE_DELETE_ROLE						(0x2000007),
	
	XDAS_AE_DISABLE_ROLE					(0x2000008),
	
	XDAS_AE_ENABLE_ROLE						(0x2000009),
	
	XDAS_AE_QUERY_ROLE						(0x200000a),
	
	/**
	 * The semicolon ends the constant list; a new constant goes before it, and its code is kept
	 * equal to the matching IXdasEvents field so both tables stay aligned.
	 */
	XDAS_AE_MODIFY_ROLE						(0x200000b);
	
	/**
	 * Set once per constant by the constructor; enum constants are shared singletons, and final
	 * keeps every user seeing the same code.
	 */
	private final int eventCode;
	
	private XDasEventType(int code) {
        this.eventCode = code;
    }
	
	 /**
	  * Returns the code as declared, e.g. 0x100002d (45) for XDAS_AE_AUD_DS_CORR.
	  */
	 public int getEventCode() { return eventCode; }
}

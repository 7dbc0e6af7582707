package it.eng.compliance.xdas.parser;

/**
 * Event Identifiers<br/>
 * Definition of values for Event Identifiers<br/>
 *  
 * If event identifier, event operator and event object identifier are ommitted, 
 * no event is assumed, so a null value for them must be interpreted as no_event<br/>
 * =================================================================================<br/>
 * 0 x00000000 Unspecified activity has occurred<br/>
 * ================================== 
 * Class 0x01 : Account Management (AEC1)<br/>
 * ==================================<br/>
 * 0 x01000001 Create Account<br/>
 * 0 x01000002 Delete Account<br/>
 * 0 x01000003 Disable Account<br/>
 * 0 x01000004 Enable Account<br/>
 * 0 x01000005 Query Account Configuration<br/>
 * 0 x01000006 Modify Account Configuration<br/>
 * =================================<br/>
 * Class 0x02 : User Session (AEC2)<br/>
 * =================================<br/>
 * 0 x01000007 Create User Session<br/>
 * 0 x01000008 Terminate User Session<br/>
 * 0 x01000009 Query User Session Configuration<br/>
 * 0 x0100000A Modify User Session Configuration<br/>
 * ===================================<br/>
 * Class 0x03 : Data Item Management (AEC3)<br/>
 * ===================================<br/>
 * 0 x0100000B Create Data Item<br/>
 * 0 x0100000C Delete Data Item<br/>
 * 0 x0100000D Query Data Item Attribute<br/>
 * 0 x0100000E Modify Data Item Attribute<br/>
 * ====================================<br/>
 * Class 0x04 : Service Management (AEC4)<br/>
 * ====================================<br/>
 * 0 x0100000F Install Service<br/>
 * 0 x01000010 Remove Service<br/>
 * 0 x01000011 Query Service Configuration<br/>
 * 0 x01000012 Modify Service Configuration<br/>
 * 0 x01000013 Disable Service<br/>
 * 0 x01000014 Enable Service<br/>
 * =============================<br/>
 * Class 0x05 : Service Utilization (AEC5)<br/>
 * =============================<br/>
 * 0 x01000015 Invoke Service<br/>
 * 0 x01000016 Terminate Service<br/>
 * 0 x01000017 Query Process Context<br/>
 * 0 x01000018 Modify Process Context<br/>
 * =================================<br/>
 * Class 0x06 : Peer Association Management (AEC6)<br/>
 * =================================<br/>
 * 0 x01000019 Create Peer Association<br/>
 * 0 x0100001A Terminate Peer Association<br/>
 * 0 x0100001B Query Association Context<br/>
 * 0 x0100001C Modify Association Context<br/>
 * 0 x0100001D Receive Data Via Association<br/>
 * 0 x0100001E Send Data Via Association<br/>
 * =======================================<br/>
 * Class 0x07 : Data Item Content Access (AEC7)<br/>
 * =======================================<br/>
 * 0 x0100001F Create Data Item Association<br/>
 * 0 x01000020 Terminate Data Item Association<br/>
 * 0 x01000021 Query Data Item Association Context<br/>
 * 0 x01000022 Modify Data Item Association Context<br/>
 * 0 x01000023 Query Data Item Contents<br/>
 * 0 x01000024 Modify Data Item Contents<br/>
 * =====================================<br/>
 * Class 0x08 : Exceptional Conditions (AEC8)<br/>
 * =====================================<br/>
 * 0 x01000025 Start System<br/>
 * 0 x01000026 Shut Down System<br/>
 * 0 x01000027 Resource Exhaustion<br/>
 * 0 x01000028 Resource Corruption<br/>
 * 0 x01000029 Back Up Data Stores<br/>
 * 0 x0100002A Recover Data Stores<br/>
 * =====================================<br/>
 * Class 0x09 : Audit Service (AEC9)<br/>
 * =====================================<br/>
 * 0 x0100002B Audit Configuration<br/>
 * 0 x0100002C Audit Data Stores Full<br/>
 * 0 x0100002D Audit Data Stores Corrupt<br/>
 * =================================<br/>
 * Class 0x02 : HL7 Specific (AEC2)<br/>
 * =================================<br/>
 * 0 x02000001 Modify Authorization Token<br/>
 * 0 x02000002 Approval Received<br/>
 * 0 x02000003 Approval Requested<br/>
 * 0 x02000004 Request Escalated<br/>
 * 0 x02000005 Notification Sent<br/>
 * =================================<br/>
 * X12 Specific<br/>
 * =================================<br/>
 * 0 x02000006 Create Role<br/>
 * 0 x02000007 Delete Role<br/>
 * 0 x02000008 Disable Role<br/>
 * 0 x02000009 Enable Role<br/>
 * 0 x0200000A Query Role Configuration<br/>
 * 0 x0200000B Modify Role Configuration<br/>
 * <br/>
 *
 */

public interface IXdasEvents {

	/**
	 * Zero means no particular event. Each code here is mirrored by an XDasEventType constant with
	 * the same value, so a change must be made in both.
	 */
	public static final int XDAS_AE_NOT_SPECIFIED									= 0x000000;
	
	/*
	 *   =================================
	 *				Class 0x01 : Account Management (AEC1)
	 *   =================================
	 */
	public static final int XDAS_AE_CREATE_ACCOUNT									= 0x1000001;
	
	/**
	 * Standard events carry 0x01 in the top byte and number consecutively across all nine classes,
	 * so the class cannot be read from the low bits; 0x1000001 is 16777217 in decimal.
	 */
	public static final int XDAS_AE_DELETE_ACCOUNT									= 0x1000002;

	public static final int XDAS_AE_DISABLE_ACCOUNT									= 0x1000003;
	
	public static final int XDAS_AE_ENABLE_ACCOUNT									= 0x1000004;
	
	public static final int XDAS_AE_QUERY_ACCOUNT									= 0x1000005;
	
	/**
	 * Last Account Management code; the User Session codes continue directly from the next value.
	 */
	public static final int XDAS_AE_MODIFY_ACCOUNT									= 0x1000006;
	
	/*
	 *  ===============================
	 *  					Class 0x02 : User Session (AEC2)
	 *  ===============================
	 */
	public static final int XDAS_AE_CREATE_SESSION									= 0x1000007;
	
	/**
	 * 0x1000007 above starts User Session; class boundaries exist only in the comments and the
	 * order of declaration.
	 */
	public static final int XDAS_AE_TERMINATE_SESSION								= 0x1000008;
	
	public static final int XDAS_AE_QUERY_SESSION									= 0x1000009;
	
	/**
	 * 0x100000a is 16777226 in decimal, the last User Session code.
	 */
	public static final int XDAS_AE_MODIFY_SESSION									= 0x100000a;
	
	/*
	 *  ===============================
	 *  					Class 0x03 : Data Item Management (AEC3)
	 *  ===============================
	 */
	public static final int XDAS_AE_CREATE_DATA_ITEM								= 0x100000b;
	
	public static final int XDAS_AE_DELETE_DATA_ITEM								= 0x100000c;
	
	public static final int XDAS_AE_QUERY_DATA_ITEM_ATT								= 0x100000d;
	
	/**
	 * 0x100000e is 16777230, the last Data Item Management code.
	 */
	public static final int XDAS_AE_MODIFY_DATA_ITEM_ATT							= 0x100000e;
	
	/*
	 * =========================
	 *  				Class 0x04 : Service Management (AEC4)
	 *  ==========================
	 */
	
	public static final int XDAS_AE_INSTALL_SERVICE									= 0x100000f;
	
	public static final int XDAS_AE_REMOVE_SERVICE									= 0x1000010;
	
	public static final int XDAS_AE_QUERY_SERVICE_CONFIG							= 0x1000011;
	
	public static final int XDAS_AE_MODIFY_SERVICE_CONFIG							= 0x1000012;
	
	public static final int XDAS_AE_DISABLE_SERVICE									= 0x1000013;
	
	/**
	 * Service Management spans six codes, 0x100000f to 0x1000014.
	 */
	public static final int XDAS_AE_ENABLE_SERVICE									= 0x1000014;
	
	
	/*
	 * ========================= 
	 *  	Class 0x05 : Service Utilization (AEC5)
	 * =========================
	 */
	public static final int XDAS_AE_INVOKE_SERVICE									= 0x1000015;
	
	public static final int XDAS_AE_TERMINATE_SERVICE								= 0x1000016;
	
	public static final int XDAS_AE_QUERY_PROCESS_CONTEXT							= 0x1000017;
	
	public static final int XDAS_AE_MODIFY_PROCESS_CONTEXT							= 0x1000018;
	
	/*
	 * ========================= 
	 *  	Class 0x06 : Peer Association Management (AEC6)
	 * =========================
	 */
	public static final int XDAS_AE_CREATE_PEER_ASSOC								= 0x1000019;
	
	public static final int XDAS_AE_TERMINATE_PEER_ASSOC							= 0x100001a;
	
	public static final int XDAS_AE_QUERY_ASSOC_CONTEXT								= 0x100001b;
	
	public static final int XDAS_AE_MODIFY_ASSOC_CONTEXT							= 0x100001c;
	
	public static final int XDAS_AE_RECEIVE_DATA_VIA_ASSOC							= 0x100001d;
	
	/**
	 * Peer Association Management ends at 0x100001e; Data Item Content Access starts at 0x100001f.
	 */
	public static final int XDAS_AE_SEND_DATA_VIA_ASSOC								= 0x100001e;
	
	/*
	 * ========================= 
	 *  	Class 0x07 : Data Item Content Access (AEC7)
	 * =========================
	 */
	public static final int XDAS_AE_CREATE_DATA_ITEM_ASSOC							= 0x100001f;
	
	public static final int XDAS_AE_TERMINATE_DATA_ITEM_ASSOC						= 0x1000020;
	
	public static final int XDAS_AE_QUERY_DATA_ITEM_ASSOC_CONTEXT					= 0x1000021;
	
	public static final int XDAS_AE_MODIFY_DATA_ITEM_ASSOC_CONTEXT					= 0x1000022;
	
	public static final int XDAS_AE_QUERY_DATA_ITEM_CONTENTS						= 0x1000023;
	
	public static final int XDAS_AE_MODIFY_DATA_ITEM_CONTENTS						= 0x1000024;
	
	/*
	 * ========================= 
	 *  	Class 0x08 : Exceptional Conditions(AEC8)
	 * =========================
	 */
	public static final int XDAS_AE_START_SYS										= 0x1000025;
	
	public static final int XDAS_AE_SHUTDOWN_SYS									= 0x1000026;
	
	public static final int XDAS_AE_RESOURCE_EXHAUST								= 0x1000027;
	
	public static final int XDAS_AE_RESOURCE_CORRUPT								= 0x1000028;
	
	public static final int XDAS_AE_BACKUP_DATASTORE								= 0x1000029;
	
	/**
	 * Exceptional Conditions ends at 0x100002a.
	 */
	public static final int XDAS_AE_RECOVER_DATASTORE								= 0x100002a;
	
	/*
	 * ========================= 
	 *  	Class 0x09 : Audit Service(AEC9)
	 * =========================
	 */
	public static final int XDAS_AE_AUD_CONFIG										= 0x100002b;
	
	public static final int XDAS_AE_AUD_DS_FULL										= 0x100002c;
	
	/**
	 * 0x100002d (16777261) is the highest standard code; anything larger belongs to the 0x02 range
	 * below.
	 */
	public static final int XDAS_AE_AUD_DS_CORR										= 0x100002d;
	
	
	
	/*
	 * ========================= 
	 *  					Class 0x02 : HL7 Class(ABS2)
	 * =========================
	 */
	public static final int XDAS_AE_MODIFY_AUTH_TOKEN								= 0x2000001;

	/**
	 * HL7 and X12 codes use 0x02 in the top byte and restart from 1, so 0x2000001 is 33554433 and
	 * cannot collide with a standard code.
	 */
	public static final int XDAS_AE_APPROVAL_RECEIVED								= 0x2000002;
	
	public static final int XDAS_AE_APPROVAL_REQUESTED								= 0x2000003;
	
	public static final int XDAS_AE_REQUEST_ESCALATED								= 0x2000004;
	
	public static final int XDAS_AE_NOTIFICATION_SENT								= 0x2000005;
	
	/*
	 * ========================= 
	 *  					X12 Class
	 * =========================
	 */
	public static final int XDAS_AE_CREATE_ROLE										= 0x2000006;
	
	/**
	 * X12 codes continue the 0x02 numbering after the HL7 ones rather than starting a new range.
	 */
	public static final int XDAS_AE_DELETE_ROLE										= 0x2000007;
	
	public static final int XDAS_AE_DISABLE_ROLE									= 0x2000008;
	
	public static final int XDAS_AE_ENABLE_ROLE										= 0x2000009;
	
	public static final int XDAS_AE_QUERY_ROLE										= 0x200000a;
	
	/**
	 * 0x200000b is the last code; a new one must take an unused value and be added to
	 * XDasEventType as well.
	 */
	public static final int XDAS_AE_MODIFY_ROLE										= 0x200000b;
}

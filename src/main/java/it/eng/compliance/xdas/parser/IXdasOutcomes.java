package it.eng.compliance.xdas.parser;

/**
 *Start of the Outcome Block<br/>
 *Location: Outcome Block<br/>
 * 
 * Outcome Values<br/>
 * =================================================================================<br/>
 * Outcome (omitted) outcome not specified<br/>
 * ================================== 
 * Class 0: Success, 0 x00000000<br/>
 * ==================================<br/>
 * Privilege used, 0 x00000100<br/>
 * Privilege granted, 0 x00000200<br/>
 * Privilege revoked, 0 x00000400<br/>
 * Selector updated, 0 x00000800<br/>
 * Thresholds updated, 0 x00001000<br/>
 * Action triggered, 0 x00002000<br/>
 * =================================<br/>
 * Class 1: Failure, 0 x00000001 details<br/>
 * =================================<br/>
 * Service unavailable (e.g. cannot contact authentication service),
 * 0 x00000101<br/>
 * Service failure (e.g. authentication service failure),
 * 0 x00000201<br/>
 * Hardware failure, 0 x00000401<br/>
 * Lost server association, 0 x00000801<br/>
 * Already enabled, 0 x00001001<br/>
 * Already disabled, 0 x00002001<br/>
 * Internal service error, 0 x00004001<br/>
 * Service busy, 0 x00008001<br/>
 * Service disabled, 0 x00010001<br/>
 * Invalid input, 0 x00020001<br/>
 * Object already exists, 0 x00040001<br/>
 * Object does not exist, 0 x00080001<br/>
 * ======================================<br/>
 * Class 2: Denial, 0 x00000002 reason<br/>
 * ======================================<br/>
 * Insufficient privilege, 0 x00000102<br/>
 * Invalid identity, 0 x00000202<br/>
 * Invalid credentials, 0 x00000402<br/>
 * Request awaiting approval, 0 x00003000<br/>
 * <br/>
 *
 */

public interface IXdasOutcomes {
	/*
	 * =================================
	 * 		Class 0: Success 0 x00000000
	 * =================================
	 */
	
	public static final int XDAS_OUT_NOT_SPECIFIED								= 0xffffffff;
	
	/**
	 * The low byte gives the outcome class (0 success, 1 failure, 2 denial) and the bits above it
	 * the detail, so success and its class value are both zero. XDAS_OUT_NOT_SPECIFIED above is
	 * 0xffffffff, which is -1 as a Java int.
	 */
	public static final int XDAS_OUT_SUCCESS									= 0x00000000;
	
	/**
	 * Detail bits are single powers of two from 0x100 upward; this one is 256.
	 */
	public static final int XDAS_OUT_PRIV_USED									= 0x00000100;
	
	public static final int XDAS_OUT_PRIV_GRANTED								= 0x00000200;
	
	public static final int XDAS_OUT_PRIV_REVOKED								= 0x00000400;
	
	public static final int XDAS_OUT_PRESELECT_CRITERIA_SET						= 0x00000800;
	
	public static final int XDAS_OUT_THRESHOLDS_SET								= 0x00001000;
	
	public static final int XDAS_OUT_ACTIONS_SET								= 0x00002000;
	
	/*
	 * ===============================
	 * 		Class 1: Failure 0 x00000001
	 * ===============================
	 */
	
	public static final int XDAS_OUT_FAILURE									= 0x00000001;
	
	/**
	 * 0x00000101 is 257 in decimal; XdasHeader matches outcome text against such decimal strings.
	 */
	public static final int XDAS_OUT_SERVICE_UNAVAILABLE						= 0x00000101;
	
	public static final int XDAS_OUT_SERVICE_FAILURE							= 0x00000201;
	
	public static final int XDAS_OUT_HARDWARE_FAILURE							= 0x00000401;
	
	public static final int XDAS_OUT_LOST_ASSOCIATION							= 0x00000801;
	
	public static final int XDAS_OUT_ALREADY_ENABLED							= 0x00001001;
	
	public static final int XDAS_OUT_ALREADY_DISABLED							= 0x00002001;
	
	public static final int XDAS_OUT_SERVICE_ERROR								= 0x00004001;
	
	public static final int XDAS_OUT_BUSY										= 0x00008001;
	
	public static final int XDAS_OUT_DISABLED									= 0x00010001;
	
	public static final int XDAS_OUT_INVALID_INPUT								= 0x00020001;
	
	public static final int XDAS_OUT_ENTITY_EXISTS								= 0x00040001;
	
	public static final int XDAS_OUT_ENTITY_NON_EXISTENT						= 0x00080001;
	
	/*
	 * ===============================
	 * 		Class 2: Denial 0 x00000002
	 * ===============================
	 */
	
	public static final int XDAS_OUT_DENIAL										= 0x00000002;
	
	/**
	 * Denial details reuse the failure detail bits with class 2: 0x00000102 is 258.
	 */
	public static final int XDAS_OUT_INSUFFICIENT_PRIVILEGE						= 0x00000102;
	
	public static final int XDAS_OUT_INVALID_IDENTITY							= 0x00000202;
	
	public static final int XDAS_OUT_INVALID_CREDENTIALS						= 0x00000402;
	
	public static final int XDAS_OUT_RESOURCE_WAIT								= 0x00003000;
}

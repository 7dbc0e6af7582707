package it.eng.compliance.xdas.parser;

/**
 * Each code is class | sub-class. The low bits carry the class (0 success, 1 failure, 2 denial)
 * and the higher bits the sub-class. For example, service-unavailable is 0x101 = 0x100 | 0x1 =
 * 257.
 */
public enum XdasOutcomes {
  //status-indicating or failure-sub-class values OUTCOME INDICATOR = class | sub-class
  XDAS_OUT_NOT_SPECIFIED(-1),//not specified
  
  //event success values
  XDAS_OUT_SUCCESS(0x00000000),//success
  
  XDAS_OUT_PRIV_USED(0x00000100),//privilege-used with value 256
  XDAS_OUT_PRIV_GRANTED(0x00000200),//privilege-granted with value 512
  XDAS_OUT_PRIV_REVOKED(0x00000400),//privilege-revoked with value 1024
  
  XDAS_OUT_PRESELECT_CRITERIA_SET(0x00000800),//preselection-criteria-set with value 2048
  XDAS_OUT_THRESHOLDS_SET(0x00001000),//thresholds-set with value 4096
  XDAS_OUT_ACTIONS_SET(0x00002000),//actions-set with value 8192
    
  //event failure values
  XDAS_OUT_FAILURE(0x00000001),//failure
  
  XDAS_OUT_SERVICE_UNAVAILABLE(0x00000101),//service-unavailable 257
  XDAS_OUT_SERVICE_FAILURE(0x00000201),//service-failure 513
  XDAS_OUT_HARDWARE_FAILURE(0x00000401),//hardware-failure 1025
  
  XDAS_OUT_LOST_ASSOCIATION(0x00000801),//lost-association 2049
  XDAS_OUT_ALREADY_ENABLED(0x00001001),//already-enabled 4097
  XDAS_OUT_ALREADY_DISABLED(0x00002001),//already-disabled 8193
  
  XDAS_OUT_SERVICE_ERROR(0x00004001),//service-error 16385
  
  XDAS_OUT_BUSY(0x00008001),//busy 32769
  XDAS_OUT_DISABLED(0x00010001),//disabled 65537
  XDAS_OUT_INVALID_INPUT(0x00020001),//invalid-input 131073
  XDAS_OUT_ENTITY_EXISTS(0x00040001),//entity-exists 262145
  XDAS_OUT_ENTITY_NON_EXISTENT(0x00080001),//entity-non-existent 524289

  //event denial values
  XDAS_OUT_DENIAL(0x00000002),//denial
  
  XDAS_OUT_INSUFFICIENT_PRIVILEGE(0x00000102),//insufficient-privilege 258
  XDAS_OUT_INVALID_IDENTITY(0x00000202),//invalid-identity 514
  XDAS_OUT_INVALID_CREDENTIALS(0x00000402),//invalid-credentials 1026
  
  //event resource-wait values
  XDAS_OUT_RESOURCE_WAIT(0x00003000);//resource-wait 12288
  
  /**
   * One sub-class bit means different things per class: 0x100 is privilege-used,
   * service-unavailable or insufficient-privilege. Compare whole codes. Not-specified is -1 with
   * every bit set, so test it by equality, not by mask.
   */
  private final int outcomeCode;
  
  XdasOutcomes(int outcomeCode) {
    this.outcomeCode = outcomeCode;
  }

  public int getOutcomeCode() {
    return outcomeCode;
  }
}

/*
 * Turns the originator part of an XDAS record into six string properties and prints them back in
 * toString. The record part is a colon-separated string of up to six fields. The string
 * constructor parses at once. The no-argument constructor leaves every field null until
 * splitXdasSubstr or the setters fill it. Parsing masks escaped sequences, splits on the colons
 * that are left, unmasks each piece and stores it by its position. A blank piece is not stored, so
 * a value set earlier on the same object stays in place.
 */
package it.eng.compliance.xdas.parser;

import it.eng.compliance.utils.StringUtils;

/**
 * <namespace>:<action-id>:<outcome-indicator>:<concern-indicator>:<ded-bytes>: 
 *   <event-time-stamp>:<event-correlation-identifier>:<initiator>:<originator>:
 *   <target>:<source>:<extension-data>
 */
public class XdasOriginator implements IXdasParser {
  private static final long serialVersionUID = 1665084848559082201L;
  /**
   * Position 0 of the originator string; positions 1 to 5 fill the next five fields in declaration
   * order.
   */
  private String originatorLocationName;
  private String originatorLocationAddress;
  private String originatorServiceType;
  private String originatorAuthAuthority;
  private String originatorPrincipalName;
  private String originatorPrincipalId;

  /**
   * All six fields stay null until splitXdasSubstr or a setter assigns them.
   */
  public XdasOriginator() {
    super();
  }
  
  /**
   * Initialize the XdasOriginator object from the xdas string given in input
   *    
   * @param xdasSubstr
   */
  public XdasOriginator(String xdasSubstr) {
    super();
    
    // Parsing runs on the field defaults, so any position the input leaves blank or omits stays
    // null. A null argument makes splitXdasSubstr throw NullPointerException on its first replace
    // call.
    splitXdasSubstr(xdasSubstr);
  }

  /**
   * originator =  originator-location-name:originator-location-address:
   *     originator-service-type:originator-auth-authority:
   *     originator-principal-name:originator-principal-id
   * 
   * @param xdasSubstr
   */
  @Override
  public void splitXdasSubstr(String xdasSubstr) {
    //if the xdas string contains % we have to consider it as regular char;
    //escaped percents (%%) and colons (%:) are masked first, so that "%%:" still ends a field
    xdasSubstr = xdasSubstr.replace("%%","<pPp>").replace("%:","<zZz>");
    // String.split with no limit drops trailing empty strings but keeps inner and leading ones.
    // For example, "a::b::" gives ["a","","b"], and index 3 and above is never reached.
    String [] xdasFields= xdasSubstr.split(":");

    if(xdasFields != null) {
      for(int i=0; i<xdasFields.length; i++)
      {//restore the escaped colons in the data portion of the xdas string
        xdasFields[i] = xdasFields[i].replace("<zZz>",":").replace("<pPp>","%");
        
        //originator = originator-location-name:...:originator-principal-id
        if(i == 0 && StringUtils.hasText(xdasFields[i]))
        {//originator-location-name:
          // Each branch calls its setter only when StringUtils.hasText accepts the piece.
          // Otherwise the field keeps its current value, which matters when splitXdasSubstr is
          // called again on an object that is already filled.
          this.setOriginatorLocationName(xdasFields[i]); 
        }
        else if(i == 1 && StringUtils.hasText(xdasFields[i]))
        {//originator-location-address:
          this.setOriginatorLocationAddress(xdasFields[i]);
        }
        else if(i == 2 && StringUtils.hasText(xdasFields[i]))
        {//originator-service-type:
          this.setOriginatorServiceType(xdasFields[i]);
        }
        else if(i == 3 && StringUtils.hasText(xdasFields[i]))
        {//originator-auth-authority:
          this.setOriginatorAuthAuthority(xdasFields[i]);
        }
        else if(i == 4 && StringUtils.hasText(xdasFields[i]))
        {//originator-principal-name:
          this.setOriginatorPrincipalName(xdasFields[i]);
        }
        else if(i == 5 && StringUtils.hasText(xdasFields[i]))
        {//originator-principal-id
          // Pieces past index 5 match no branch and are discarded, even when they hold text.
          this.setOriginatorPrincipalId(xdasFields[i]);
        }
      }//for
    }
  }

  public String getOriginatorLocationName() {
    return originatorLocationName;
  }

  public void setOriginatorLocationName(String originatorLocationName) {
    this.originatorLocationName = originatorLocationName;
  }

  public String getOriginatorLocationAddress() {
    return originatorLocationAddress;
  }

  public void setOriginatorLocationAddress(String originatorLocationAddress) {
    this.originatorLocationAddress = originatorLocationAddress;
  }

  public String getOriginatorServiceType() {
    return originatorServiceType;
  }

  public void setOriginatorServiceType(String originatorServiceType) {
    this.originatorServiceType = originatorServiceType;
  }

  public String getOriginatorAuthAuthority() {
    return originatorAuthAuthority;
  }

  public void setOriginatorAuthAuthority(String originatorAuthAuthority) {
    this.originatorAuthAuthority = originatorAuthAuthority;
  }

  public String getOriginatorPrincipalName() {
    return originatorPrincipalName;
  }

  public void setOriginatorPrincipalName(String originatorPrincipalName) {
    this.originatorPrincipalName = originatorPrincipalName;
  }

  public String getOriginatorPrincipalId() {
    return originatorPrincipalId;
  }

  public void setOriginatorPrincipalId(String originatorPrincipalId) {
    this.originatorPrincipalId = originatorPrincipalId;
  }

  @Override
  public String toString() {
    // String concatenation renders an unset field as the text "null", so the output always has the
    // same number of labelled parts.
    StringBuffer sb = new StringBuffer();
    sb.append("Originator location name: "+this.getOriginatorLocationName()+". ");
    sb.append("Originator location address: "+this.getOriginatorLocationAddress()+". ");
    sb.append("Originator service type: "+this.getOriginatorServiceType()+". ");
    sb.append("Originator location name: "+this.getOriginatorLocationName()+". ");
    sb.append("Originator aut authority: "+this.getOriginatorAuthAuthority()+". ");
    sb.append("Originator principal name: "+this.getOriginatorPrincipalName()+". ");
    sb.append("Originator principal id: "+this.getOriginatorPrincipalId()+". ");
    return sb.toString();
  }

}

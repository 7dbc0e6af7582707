/*
 * Turns the target part of an XDAS record into six string properties: location name and address,
 * service type, auth authority, and principal name and id. The string constructor parses at once.
 * The no-argument one leaves every field null until splitXdasSubstr or the setters are used.
 * splitXdasSubstr masks escaped percent and colon sequences, splits on the colons that are left,
 * unmasks each piece and assigns it by its position. toString lists all six values.
 */
package it.eng.compliance.xdas.parser;

import it.eng.compliance.utils.StringUtils;

/**
 * <namespace>:<action-id>:<outcome-indicator>:<concern-indicator>:<ded-bytes>: 
 *   <event-time-stamp>:<event-correlation-identifier>:<initiator>:<originator>:
 *   <target>:<source>:<extension-data>
 */
public class XdasTarget implements IXdasParser {
  private static final long serialVersionUID = -4929768566001414976L;
  /**
   * Index 0 of the target string; the other five fields follow at indexes 1 to 5 in declaration
   * order.
   */
  private String targetLocationName;
  private String targetLocationAddress;
  private String targetServiceType;
  private String targetAuthAuthority;
  private String targetPrincipalName;
  private String targetPrincipalId;
      
  /**
   * Every field stays null until filled by splitXdasSubstr or a setter.
   */
  public XdasTarget() {
    super();
  }
  
  /**
   * Initialize the XdasTarget object from the xdas string given in input
   *    
   * @param xdasSubstr
   */
  public XdasTarget(String xdasSubstr) {
    super();
    
    // Passing null here ends in NullPointerException, since splitXdasSubstr calls replace on its
    // argument first.
    splitXdasSubstr(xdasSubstr);
  }

  /**
   * target = target-location-name:target-location-address:target-service-type:
   *   target-auth-auth:target-principal-name:target-principal-id
   * 
   * @param xdasSubstr
   */
  @Override
  public void splitXdasSubstr(String xdasSubstr) {
    //if the xdas string contains % we have to consider it as regular char;
    //escaped percents (%%) and colons (%:) are masked first, so that "%%:" still ends a field
    xdasSubstr = xdasSubstr.replace("%%","<pPp>").replace("%:","<zZz>");
    // With no limit, split removes trailing empty strings, so "loc:addr::" gives just two pieces.
    // An empty first field still gives a leading "" that hasText then skips.
    String [] xdasFields= xdasSubstr.split(":");

    if(xdasFields != null) {
      for(int i=0; i<xdasFields.length; i++)
      {//restore the escaped colons in the data portion of the xdas string
        // Worked example: "a%%:b" becomes "a<pPp>:b", splits into ["a<pPp>","b"] and is restored
        // to "a%" and "b". Masking "%%" before "%:" is what lets the colon after an escaped
        // percent still end a field.
        xdasFields[i] = xdasFields[i].replace("<zZz>",":").replace("<pPp>","%");
        
        //target = target-location-name:...:target-principal-id
        if(i == 0 && StringUtils.hasText(xdasFields[i]))
        {//target-location-name:
          // A setter runs only when StringUtils.hasText accepts the piece. Otherwise the field
          // keeps its earlier value, which may be from a previous parse on the same object.
          this.setTargetLocationName(xdasFields[i]); 
        }
        else if(i == 1 && StringUtils.hasText(xdasFields[i]))
        {//target-location-address:
          this.setTargetLocationAddress(xdasFields[i]);
        }
        else if(i == 2 && StringUtils.hasText(xdasFields[i]))
        {//target-service-type:
          this.setTargetServiceType(xdasFields[i]);
        }
        else if(i == 3 && StringUtils.hasText(xdasFields[i]))
        {//target-auth-auth:
          this.setTargetAuthAuthority(xdasFields[i]);
        }
        else if(i == 4 && StringUtils.hasText(xdasFields[i]))
        {//target-principal-name:
          this.setTargetPrincipalName(xdasFields[i]);
        }
        else if(i == 5 && StringUtils.hasText(xdasFields[i]))
        {//target-principal-id
          // Any piece at index 6 or above matches no branch and is dropped.
          this.setTargetPrincipalId(xdasFields[i]);
        }
      }//for
    }
  }

  public String getTargetLocationName() {
    return targetLocationName;
  }

  public void setTargetLocationName(String targetLocationName) {
    this.targetLocationName = targetLocationName;
  }

  public String getTargetLocationAddress() {
    return targetLocationAddress;
  }

  public void setTargetLocationAddress(String targetLocationAddress) {
    this.targetLocationAddress = targetLocationAddress;
  }

  public String getTargetServiceType() {
    return targetServiceType;
  }

  public void setTargetServiceType(String targetServiceType) {
    this.targetServiceType = targetServiceType;
  }

  public String getTargetAuthAuthority() {
    return targetAuthAuthority;
  }

  public void setTargetAuthAuthority(String targetAuthAuthority) {
    this.targetAuthAuthority = targetAuthAuthority;
  }

  public String getTargetPrincipalName() {
    return targetPrincipalName;
  }

  public void setTargetPrincipalName(String targetPrincipalName) {
    this.targetPrincipalName = targetPrincipalName;
  }

  public String getTargetPrincipalId() {
    return targetPrincipalId;
  }

  public void setTargetPrincipalId(String targetPrincipalId) {
    this.targetPrincipalId = targetPrincipalId;
  }

  @Override
  public String toString() {
    // Fields that were never set appear as "null" through string concatenation.
    StringBuffer sb = new StringBuffer();
    sb.append("Target location name: "+this.getTargetLocationName()+". ");
    sb.append("Target location address: "+this.getTargetLocationAddress()+". ");
    sb.append("Target service type: "+this.getTargetServiceType()+". ");
    sb.append("Target auth authority: "+this.getTargetAuthAuthority()+". ");
    sb.append("Target principal name: "+this.getTargetPrincipalName()+". ");
    sb.append("Target principal id: "+this.getTargetPrincipalId()+". ");
    return sb.toString();
  }
}

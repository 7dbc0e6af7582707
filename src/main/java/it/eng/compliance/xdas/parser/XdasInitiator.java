package it.eng.compliance.xdas.parser;

import it.eng.compliance.utils.StringUtils;

/**
 * <namespace>:<action-id>:<outcome-indicator>:<concern-indicator>:<ded-bytes>: 
 *   <event-time-stamp>:<event-correlation-identifier>:<initiator>:<originator>:
 *   <target>:<source>:<extension-data>
 */
public class XdasInitiator implements IXdasParser {
  private static final long serialVersionUID = 4219239222827568804L;
  private String initiatorAuthAuthority;
  private String initiatorDomainSpecificName;
  private String initiatorDomainSpecificId;
  
  public XdasInitiator() {
    super();
  }
  
  /**
   * Initialize the XdasInitiator object from the xdas string given in input
   *    
   * @param xdasSubstr
   */
  public XdasInitiator(String xdasSubstr) {
    super();
    
    // A null xdasSubstr throws NullPointerException here, because the parse calls methods on it
    // directly. This object then never finishes construction.
    splitXdasSubstr(xdasSubstr);
  }

  /**
   * initiator = initiator-auth-authority:initiator-domain-specific-name:
   *    initiator-domain-specific-id
   * 
   * @param xdasSubstr
   */
  @Override
  public void splitXdasSubstr(String xdasSubstr) {
    //if the xdas string contains % we have to consider it as regular char;
    //escaped percents (%%) and colons (%:) are masked first, so that "%%:" still ends a field
    xdasSubstr = xdasSubstr.replace("%%","<pPp>").replace("%:","<zZz>");
    // String.split drops trailing empty fields but keeps leading and inner ones. So "a::" yields
    // one element, and ":b" yields two with the first empty. Any fields past the third are
    // ignored.
    String [] xdasFields= xdasSubstr.split(":");

    if(xdasFields != null) {
      for(int i=0; i<xdasFields.length; i++)
      {//restore the escaped colons in the data portion of the xdas string
        // The mask is undone only after the split, so a value can hold a literal colon. For
        // example, "host%:8080" stays one field and becomes "host:8080".
        xdasFields[i] = xdasFields[i].replace("<zZz>",":").replace("<pPp>","%");
        
        //initiator = initiator-auth-authority:initiator-domain-specific-name:
        //   initiator-domain-specific-id
        if(i == 0 && StringUtils.hasText(xdasFields[i]))
        {//initiator-auth-authority:
          // A blank or missing field leaves its property untouched. It stays null on a new object,
          // or keeps an earlier value if this method runs again.
          this.setInitiatorAuthAuthority(xdasFields[i]); 
        }
        else if(i == 1 && StringUtils.hasText(xdasFields[i]))
        {//initiator-domain-specific-name:
          this.setInitiatorDomainSpecificName(xdasFields[i]);
        }
        if(i == 2 && StringUtils.hasText(xdasFields[i]))
        {//initiator-domain-specific-id
          this.setInitiatorDomainSpecificId(xdasFields[i]);
        }
      }//for
    }
  }

  public String getInitiatorAuthAuthority() {
    return this.initiatorAuthAuthority;
  }

  public void setInitiatorAuthAuthority(String initiatorAuthAuthority) {
    this.initiatorAuthAuthority = initiatorAuthAuthority;
  }

  public String getInitiatorDomainSpecificName() {
    return initiatorDomainSpecificName;
  }

  public void setInitiatorDomainSpecificName(String initiatorDomainSpecificName) {
    this.initiatorDomainSpecificName = initiatorDomainSpecificName;
  }

  public String getInitiatorDomainSpecificId() {
    return initiatorDomainSpecificId;
  }

  public void setInitiatorDomainSpecificId(String initiatorDomainSpecificId) {
    this.initiatorDomainSpecificId = initiatorDomainSpecificId;
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    // Unset properties print as the text null.
    sb.append("Initiator auth authority: "+this.getInitiatorAuthAuthority()+". ");
    sb.append("Initiator domain specific name: "+this.getInitiatorDomainSpecificName()+". ");
    sb.append("Initiator domain specific id: "+this.getInitiatorDomainSpecificId()+". ");    
    return sb.toString();
  }

}

package it.eng.compliance.xdas.parser;

import it.eng.compliance.utils.StringUtils;

/**
 * <namespace>:<action-id>:<outcome-indicator>:<concern-indicator>:<ded-bytes>: 
 *   <event-time-stamp>:<event-correlation-identifier>:<initiator>:<originator>:
 *   <target>:<source>:<extension-data>
 */
public class XdasSource implements IXdasParser {
  private static final long serialVersionUID = -1497941392973649026L;
  private String pointerToSourceDomain;
  
  public XdasSource() {
    super();
  }
  
  /**
   * Initialize the XdasSource object from the xdas string given in input
   *    
   * @param xdasSubstr
   */
  public XdasSource(String xdasSubstr) {
    super();
    
    // A null xdasSubstr throws NullPointerException here, because the parse calls methods on it
    // directly.
    splitXdasSubstr(xdasSubstr);
  }

  /**
   * source = pointer-to-source-domain
   * 
   * @param xdasSubstr
   */
  @Override
  public void splitXdasSubstr(String xdasSubstr) {
    //if the xdas string contains % we have to consider it as regular char;
    //escaped percents (%%) and colons (%:) are masked first, so that "%%:" still ends a field
    xdasSubstr = xdasSubstr.replace("%%","<pPp>").replace("%:","<zZz>");
    // Only the first field is used. An escaped colon keeps the value whole, so "dom%:a" gives
    // "dom:a". A bare colon cuts it, so "dom:a" gives just "dom".
    String [] xdasFields= xdasSubstr.split(":");

    if(xdasFields != null) {
      for(int i=0; i<xdasFields.length; i++)
      {//restore the escaped colons in the data portion of the xdas string
        xdasFields[i] = xdasFields[i].replace("<zZz>",":").replace("<pPp>","%");
        
        //source = pointer-to-source-domain
        if(i == 0 && StringUtils.hasText(xdasFields[i]))
        {//pointer-to-source-domain
          // A blank or missing value leaves the pointer untouched. It stays null on a new object,
          // or keeps an earlier value if this method runs again.
          this.setPointerToSourceDomain(xdasFields[i]); 
        }
      }//for
    }
  }

  public void setPointerToSourceDomain(String pointerToSourceDomain) {
    this.pointerToSourceDomain = pointerToSourceDomain;
  }

  public String getPointerToSourceDomain() {
    return pointerToSourceDomain;
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    // An unset pointer prints as the text null.
    sb.append("Pointer to source domain: "+this.getPointerToSourceDomain()+". ");
    return sb.toString();
  }
}

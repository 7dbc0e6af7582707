package it.eng.compliance.xdas.parser;

import it.eng.compliance.utils.StringUtils;

/**
 * Event block of an xdas record.
 * Only the event specific information (first colon separated part) is parsed.
 *
 */

public class XdasEvent implements IXdasParser{

	private static final long serialVersionUID = -7045217915628268633L;
	
	
	/**
	 * <b>Event Specific Information</b>
	 * 
	 *  Event-specific information; the internal structure depends upon the event type.
	 */
	
	private String eventSpecificInformation;
	
	public XdasEvent(){
		
	}
	
	public XdasEvent(String substring){
		splitXdasSubstr(substring);
	}
	
	@Override
	public void splitXdasSubstr(String xdasSubstring) {
		// Only the first colon-separated part is kept, and no "%:" escape handling is done here,
		// so an escaped colon ends the part. A null argument throws NullPointerException.
		String[] arrParts = xdasSubstring.split(":");
		if(arrParts != null && arrParts.length>0)
		{
			for (int i=0; i < arrParts.length; i++){
				String part = arrParts[i];					
				
				// A blank first part leaves the previous value in place.
				if(i == 0){
					if(StringUtils.hasText(part))
						this.setEventSpecificInformation(part);
				}
			}
		}
	}
	
	public String getEventSpecificInformation() {
		return eventSpecificInformation;
	}
	public void setEventSpecificInformation(String eventSpecificInformation) {
		this.eventSpecificInformation = eventSpecificInformation;
	}
	
	@Override
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("Event specific information: "	+ getEventSpecificInformation()		+ ". ");		
		
		return sb.toString();
	}
	

}

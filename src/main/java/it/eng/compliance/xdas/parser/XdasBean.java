package it.eng.compliance.xdas.parser;

import java.io.Serializable;

/**
 * An xdas bean is anatomized ind 6 parts:
 * <ul>
 * <li><b>Header</b>:</li> containing information relating to the encoding format and use of the bean. 
 * <li><b>Originator</b>:</li> containing data concerning the application originating the bean.
 * <li><b>Initiator</b>:</li> containing information to identify the user who initiated the auditable activity.
 * <li><b>Target</b>:</li> containing information relating to the object on which work was performed.
 * <li><b>Source</b>:</li> containing information relating to the user on whose behalf the recorded activity took place.
 * <li><b>Event</b>:</li> containing application-specific audit-relevant data.
 * 
 *
 */

public class XdasBean implements Serializable{

	
	/**
	 * For Serializable
	 */
	private static final long serialVersionUID = 1489025148786562839L;
	
	
	
	/**
	 * Every block is optional; the no-argument constructor leaves all six null.
	 */
	private XdasHeader header			;
	private XdasOriginator originator	;	
	private XdasInitiator initiator		;
	private XdasTarget target			;
	private XdasSource source			;
	private XdasEvent event				;	

	public XdasBean(){
		
	}
	
	/**
	 * Arguments are stored as given through the setters, null included; nothing is parsed or
	 * checked here.
	 */
	public XdasBean(XdasHeader header, XdasOriginator originator, XdasInitiator initiator, XdasTarget target, XdasSource source, XdasEvent event){
		setHeader(header)					;
		setOriginator(originator)			;
		setInitiator(initiator)				;
		setTarget(target)					;
		setSource(source)					;
		setEvent(event)						;
	}
	
	
	public XdasHeader getHeader() {
		return header;
	}
	public void setHeader(XdasHeader header) {
		this.header = header;
	}
	public XdasOriginator getOriginator() {
		return originator;
	}
	public void setOriginator(XdasOriginator originator) {
		this.originator = originator;
	}
	public XdasInitiator getInitiator() {
		return initiator;
	}
	public void setInitiator(XdasInitiator initiator) {
		this.initiator = initiator;
	}
	public XdasTarget getTarget() {
		return target;
	}
	public void setTarget(XdasTarget target) {
		this.target = target;
	}
	public XdasSource getSource() {
		return source;
	}
	public void setSource(XdasSource source) {
		this.source = source;
	}
	public XdasEvent getEvent() {
		return event;
	}
	public void setEvent(XdasEvent event) {
		this.event = event;
	}
	
	@Override
	public String toString(){
		// Missing blocks print as "null"; the event line has no trailing newline.
		StringBuffer sb = new StringBuffer();
		
		sb.append("Header: " 		+ getHeader() 		+ "\n");
		sb.append("Origin: " 		+ getOriginator() 	+ "\n");
		sb.append("Initiator: " 	+ getInitiator() 	+ "\n");
		sb.append("Target: " 		+ getTarget()		+ "\n");
		sb.append("Source: " 		+ getSource() 		+ "\n");
		sb.append("Event: " 		+ getEvent()		);
		
		return sb.toString();
		
	}
	
	
	
	
	

}

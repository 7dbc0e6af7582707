/*
 * Holds one record as text fields grouped by the prefixes hdr_, org_, int_, tgt_, src_ and evt_,
 * plus the receive time, the raw text and an id. Bean-style accessors let the DAO bind it to
 * insert parameters and map query rows back onto it. formatRecord turns the groups into one
 * colon-separated line with a hexadecimal length in its header, escaping the fields outside the
 * header. getReciveDateString works out display text from reciveDate each time it is called.
 */
package it.eng.compliance.persistenceservice.model;

import it.eng.compliance.utils.StringUtils;

import java.io.Serializable;

public class XdasV1Model implements Serializable {
    private static final long serialVersionUID = -4897030023065944810L;

    /**
     * id and reciveDate start as null; the insert never writes id, so it gets a value only from a
     * row read back or from setId.
     */
    Long 		id;
    Long 		reciveDate;
    /**
     * This derived value has no column of its own, and getReciveDateString overwrites it on every
     * call.
     */
    String		reciveDateString;
    /**
     * Text fields start as empty strings, so an unset field is stored as empty text and
     * formatRecord writes an empty slot for it instead of the word null.
     */
    String		hdr_version = "";
    String		hdr_time_offset = "";
    String		hdr_time_uncertainty_interval = "";
    String		hdr_time_uncertainty_indicator = "";
    String		hdr_time_source = "";
    String		hdr_time_zone = "";
    String		hdr_event_number = "";
    String		hdr_outcome = "";
    String		org_location_name = "";
    String		org_location_address = "";
    String		org_service_type = "";
    String		org_auth_authority = "";
    String		org_principal_name = "";
    String		org_principal_id = "";
    String		int_auth_authority = "";
    String		int_domain_specific_name = "";
    String		int_domain_specific_id = "";
    String		tgt_location_name = "";
    String		tgt_location_address = "";
    String		tgt_service_type = "";
    String		tgt_auth_authority = "";
    String		tgt_principal_name = "";
    String		tgt_principal_id = "";
    String		src_pointer_to_source_domain = "";
    String		evt_event_specific_information = "";
    String		raw = "";

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getReciveDate() {
		return reciveDate;
	}
	public void setReciveDate(Long reciveDate) {
		this.reciveDate = reciveDate;
	}
	/**
	 * Accessors keep the underscore in the property name, so hdr_version becomes getHdr_version,
	 * the name that the insert's :hdr_version placeholder and the row mapper resolve.
	 */
	public String getHdr_version() {
		return hdr_version;
	}
	public void setHdr_version(String hdr_version) {
		this.hdr_version = hdr_version;
	}
	public String getHdr_time_offset() {
		return hdr_time_offset;
	}
	public void setHdr_time_offset(String hdr_time_offset) {
		this.hdr_time_offset = hdr_time_offset;
	}
	public String getHdr_time_uncertainty_interval() {
		return hdr_time_uncertainty_interval;
	}
	public void setHdr_time_uncertainty_interval(
			String hdr_time_uncertainty_interval) {
		this.hdr_time_uncertainty_interval = hdr_time_uncertainty_interval;
	}
	public String getHdr_time_uncertainty_indicator() {
		return hdr_time_uncertainty_indicator;
	}
	public void setHdr_time_uncertainty_indicator(
			String hdr_time_uncertainty_indicator) {
		this.hdr_time_uncertainty_indicator = hdr_time_uncertainty_indicator;
	}
	public String getHdr_time_source() {
		return hdr_time_source;
	}
	public void setHdr_time_source(String hdr_time_source) {
		this.hdr_time_source = hdr_time_source;
	}
	public String getHdr_time_zone() {
		return hdr_time_zone;
	}
	public void setHdr_time_zone(String hdr_time_zone) {
		this.hdr_time_zone = hdr_time_zone;
	}
	public String getHdr_event_number() {
		return hdr_event_number;
	}
	public void setHdr_event_number(String hdr_event_number) {
		this.hdr_event_number = hdr_event_number;
	}
	public String getHdr_outcome() {
		return hdr_outcome;
	}
	public void setHdr_outcome(String hdr_outcome) {
		this.hdr_outcome = hdr_outcome;
	}
	public String getOrg_location_name() {
		return org_location_name;
	}
	public void setOrg_location_name(String org_location_name) {
		this.org_location_name = org_location_name;
	}
	public String getOrg_location_address() {
		return org_location_address;
	}
	public void setOrg_location_address(String org_location_address) {
		this.org_location_address = org_location_address;
	}
	public String getOrg_service_type() {
		return org_service_type;
	}
	public void setOrg_service_type(String org_service_type) {
		this.org_service_type = org_service_type;
	}
	public String getOrg_auth_authority() {
		return org_auth_authority;
	}
	public void setOrg_auth_authority(String org_auth_authority) {
		this.org_auth_authority = org_auth_authority;
	}
	public String getOrg_principal_name() {
		return org_principal_name;
	}
	public void setOrg_principal_name(String org_principal_name) {
		this.org_principal_name = org_principal_name;
	}
	public String getOrg_principal_id() {
		return org_principal_id;
	}
	public void setOrg_principal_id(String org_principal_id) {
		this.org_principal_id = org_principal_id;
	}
	public String getInt_auth_authority() {
		return int_auth_authority;
	}
	public void setInt_auth_authority(String int_auth_authority) {
		this.int_auth_authority = int_auth_authority;
	}
	public String getInt_domain_specific_name() {
		return int_domain_specific_name;
	}
	public void setInt_domain_specific_name(String int_domain_specific_name) {
		this.int_domain_specific_name = int_domain_specific_name;
	}
	public String getInt_domain_specific_id() {
		return int_domain_specific_id;
	}
	public void setInt_domain_specific_id(String int_domain_specific_id) {
		this.int_domain_specific_id = int_domain_specific_id;
	}
	public String getTgt_location_name() {
		return tgt_location_name;
	}
	public void setTgt_location_name(String tgt_location_name) {
		this.tgt_location_name = tgt_location_name;
	}
	public String getTgt_location_address() {
		return tgt_location_address;
	}
	public void setTgt_location_address(String tgt_location_address) {
		this.tgt_location_address = tgt_location_address;
	}
	public String getTgt_service_type() {
		return tgt_service_type;
	}
	public void setTgt_service_type(String tgt_service_type) {
		this.tgt_service_type = tgt_service_type;
	}
	public String getTgt_auth_authority() {
		return tgt_auth_authority;
	}
	public void setTgt_auth_authority(String tgt_auth_authority) {
		this.tgt_auth_authority = tgt_auth_authority;
	}
	public String getTgt_principal_name() {
		return tgt_principal_name;
	}
	public void setTgt_principal_name(String tgt_principal_name) {
		this.tgt_principal_name = tgt_principal_name;
	}
	public String getTgt_principal_id() {
		return tgt_principal_id;
	}
	public void setTgt_principal_id(String tgt_principal_id) {
		this.tgt_principal_id = tgt_principal_id;
	}
	public String getSrc_pointer_to_source_domain() {
		return src_pointer_to_source_domain;
	}
	public void setSrc_pointer_to_source_domain(String src_pointer_to_source_domain) {
		this.src_pointer_to_source_domain = src_pointer_to_source_domain;
	}
	public String getEvt_event_specific_information() {
		return evt_event_specific_information;
	}
	public void setEvt_event_specific_information(
			String evt_event_specific_information) {
		this.evt_event_specific_information = evt_event_specific_information;
	}
	public String getRaw() {
		return raw;
	}
	public void setRaw(String raw) {
		this.raw = raw;
	}

	/**
	 * Writes one escaped field and then its colon. A null field adds only the colon, so the number
	 * of separators, and with it every later field's position, stays the same.
	 */
	private void appendString(StringBuffer buff, String field) {
        if (field != null) {
            buff.append(formatString(field));
        }
        buff.append(":");
    }
    
	/**
	 * Copies the field one character at a time into a buffer sized to the input, which grows when
	 * escapes are added; for example a:50% becomes a%:50%%.
	 */
	private String formatString(String field) {
		StringBuffer buff = new StringBuffer(field.length());
		for (int i = 0; i < field.length(); i++) {
			char c = field.charAt(i);
			// ':' and '%' are escaped by a leading '%'
			if (c == ':' || c == '%') { buff.append('%'); }
			buff.append(c);
		}
		return buff.toString();    	
    }
    
    /**
     * Builds HDR:len:version:...:outcome:ORG:...:INT:...:TGT:...:SRC:...:EVT:...:END, where each
     * section tag is followed by its own fields and each field ends with a colon.
     */
    public String formatRecord(){
    	StringBuffer buff = new StringBuffer();
        // The four zeros hold the place of the length, which is known only once the whole record
        // is built. Header fields are appended as they are, without the escaping and null check
        // that appendString gives the later sections.
        buff.append("HDR:0000:"+this.getHdr_version()+":");
        buff.append(this.getHdr_time_offset());
        buff.append(":");
        buff.append(this.getHdr_time_uncertainty_interval());
        buff.append(":");
        buff.append(this.getHdr_time_uncertainty_indicator());
        buff.append(":");
        buff.append(this.getHdr_time_source());
        buff.append(":");
        buff.append(this.getHdr_time_zone());
        buff.append(":");
        buff.append(this.getHdr_event_number());
        buff.append(":");
        buff.append(this.getHdr_outcome());
        buff.append(":");
        // From here on every field goes through appendString, so any colon or percent sign inside
        // a value is escaped before the field's own separator.
        buff.append("ORG:");
        appendString(buff,this.getOrg_location_name());
        appendString(buff,this.getOrg_location_address());
        appendString(buff,this.getOrg_service_type());
        appendString(buff,this.getOrg_auth_authority());
        appendString(buff,this.getOrg_principal_name());
        appendString(buff,this.getOrg_principal_id());
        buff.append("INT:");
        appendString(buff,this.getInt_auth_authority());
        appendString(buff,this.getInt_domain_specific_name());
        appendString(buff,this.getInt_domain_specific_id());
        buff.append("TGT:");
        appendString(buff,this.getTgt_location_name());
        appendString(buff,this.getTgt_location_address());
        appendString(buff,this.getTgt_service_type());
        appendString(buff,this.getTgt_auth_authority());
        appendString(buff,this.getTgt_principal_name());
        appendString(buff,this.getTgt_principal_id());
        buff.append("SRC:");
        appendString(buff,this.getSrc_pointer_to_source_domain());
        buff.append("EVT:");
        appendString(buff,this.getEvt_event_specific_information());
        // END closes the record with no trailing colon, and the length taken next counts every
        // character up to and including it, header included.
        buff.append("END");
        
        // write the record length in hex, right-aligned, over the "0000" placeholder
        String lengthStr = Integer.toHexString(buff.length());
        // Index 4 is the first placeholder digit after HDR:, so start works out to 8 minus the
        // digit count. A 300-character record gives 12c and start 5, which turns the header into
        // HDR:012c and keeps the unused leading zero.
        int start = 4 - lengthStr.length();
        start += 4;
        for (int i = 0; i < lengthStr.length(); i++) {
            buff.setCharAt(start + i, lengthStr.charAt(i));
        }
    	return buff.toString();
    }
	public String getReciveDateString() {
		// A null, zero or negative reciveDate shows as -. Otherwise the text is recomputed from
		// reciveDate through the project's StringUtils on every call, which replaces anything
		// stored through the setter.
		if(getReciveDate()!=null && getReciveDate()>0)
			setReciveDateString(StringUtils.intToStringDate(getReciveDate()));
		else
			reciveDateString="-";
		return reciveDateString;
	}
	public void setReciveDateString(String reciveDateString) {
		this.reciveDateString = reciveDateString;
	}

}

/*
 * Parses a delimited XDAS record into a flat model and stores it through the injected DAO; the
 * other methods pass straight through to that DAO. getXdasModel cuts the record into six sections
 * using the tags in the constants and builds one parser object per section. It then copies their
 * fields into the model, using enum names in place of hex event and outcome codes when a code
 * matches. The DAO must be set before insert or any lookup.
 */
package it.eng.compliance.persistenceservice.service;

import it.eng.compliance.persistenceservice.dao.XdasV1Dao;
import it.eng.compliance.persistenceservice.model.XdasV1Model;
import it.eng.compliance.xdas.parser.IXdasOutcomes;
import it.eng.compliance.xdas.parser.XDasEventType;
import it.eng.compliance.xdas.parser.XdasBean;
import it.eng.compliance.xdas.parser.XdasEvent;
import it.eng.compliance.xdas.parser.XdasHeader;
import it.eng.compliance.xdas.parser.XdasInitiator;
import it.eng.compliance.xdas.parser.XdasOriginator;
import it.eng.compliance.xdas.parser.XdasOutcomes;
import it.eng.compliance.xdas.parser.XdasSource;
import it.eng.compliance.xdas.parser.XdasTarget;

import java.lang.reflect.Field;
import java.util.List;

import org.joda.time.DateTime;

public class XdasV1ServiceImpl implements XdasV1Service, IXdasOutcomes{
	
	/**
	 * These are the section tags. Each must appear in the record in this order, and the END tag
	 * closes the event section.
	 */
	private static final String HEADER = "HDR";
	private static final String ORIGIN = "ORG";
	private static final String INITIATOR = "INT";
	private static final String TARGET = "TGT";
	private static final String SOURCE = "SRC";
	private static final String EVENT = "EVT";
	private static final String END = "END";

	public XdasV1Dao dao;
	
	public XdasV1Dao getDao() {
		return dao;
	}

	public void setDao(XdasV1Dao dao) {
		this.dao = dao;
	}

	@Override
	public void insert(String record) {
		dao.insert(getXdasModel(record));
	}

	@Override
	public List<XdasV1Model> findAllXdas() {
		return dao.findAllXdas();
	}

	@Override
	public XdasV1Model getXdasModel(String arg) {
		
		// Keeps the untouched record for the model's raw field, because arg is rewritten on the
		// next line.
		String raw = arg;
		// Puts a space between adjacent colons so that an empty field becomes a one-space field,
		// e.g. "a::b" becomes "a: :b". Matches do not overlap, so ":::" becomes ": ::" and one
		// empty pair is left.
		arg = arg.replaceAll("::", ": :");
		
		// Each section runs from one character past its own tag up to the first occurrence of the
		// next tag. If a tag is missing or out of order, substring throws
		// StringIndexOutOfBoundsException, and the exception reaches the caller.
		XdasBean bean = getXdasBean(		arg.substring(getStartIndex(arg,HEADER), arg.indexOf(ORIGIN)),
											arg.substring(getStartIndex(arg,ORIGIN), arg.indexOf(INITIATOR)),
											arg.substring(getStartIndex(arg,INITIATOR), arg.indexOf(TARGET)),
											arg.substring(getStartIndex(arg,TARGET), arg.indexOf(SOURCE)),
											arg.substring(getStartIndex(arg,SOURCE), arg.indexOf(EVENT)),
											arg.substring(getStartIndex(arg,EVENT), arg.indexOf(END)));
		XdasV1Model model = new XdasV1Model();
		// The receive time is the current time in epoch milliseconds, not a time read from the
		// record.
		model.setReciveDate(new DateTime().getMillis());
		model.setRaw(raw);
		model.setHdr_version(bean.getHeader().getVersion());
		model.setHdr_time_offset(bean.getHeader().getTimeOffset());
		model.setHdr_time_uncertainty_interval(bean.getHeader().getTimeUncertaintyInterval());
		model.setHdr_time_uncertainty_indicator(bean.getHeader().getTimeUncertaintyIndicator());
		model.setHdr_time_source(bean.getHeader().getTimeSource());
		model.setHdr_time_zone(bean.getHeader().getTimeZone());
		
		// Null means the code did not parse as hex or matched no event type, so the header's own
		// text is stored as it is.
		String evtNumber= getEventNumber(bean.getHeader().getEventNumber());
		if(evtNumber!=null)
			model.setHdr_event_number(evtNumber);
		else
			model.setHdr_event_number(bean.getHeader().getEventNumber());
		
		// The outcome uses the same fallback: the enum name when the hex code matches, otherwise
		// the raw header text.
		String outcome = getHdr_outcome(bean.getHeader().getOutcome());
		if(outcome!=null)
			model.setHdr_outcome(outcome);
		else{
			model.setHdr_outcome(bean.getHeader().getOutcome());
		}
		model.setOrg_location_name(bean.getOriginator().getOriginatorLocationName());
		model.setOrg_location_address(bean.getOriginator().getOriginatorLocationAddress());
		model.setOrg_service_type(bean.getOriginator().getOriginatorServiceType());
		model.setOrg_auth_authority(bean.getOriginator().getOriginatorAuthAuthority());
		model.setOrg_principal_name(bean.getOriginator().getOriginatorPrincipalName());
		model.setOrg_principal_id(bean.getOriginator().getOriginatorPrincipalId());
		
		model.setInt_auth_authority(bean.getInitiator().getInitiatorAuthAuthority());
		model.setInt_domain_specific_name(bean.getInitiator().getInitiatorDomainSpecificName());
		model.setInt_domain_specific_id(bean.getInitiator().getInitiatorDomainSpecificId());
		
		model.setTgt_location_name(bean.getTarget().getTargetLocationName());
		model.setTgt_location_address(bean.getTarget().getTargetLocationAddress());
		model.setTgt_service_type(bean.getTarget().getTargetServiceType());
		model.setTgt_auth_authority(bean.getTarget().getTargetAuthAuthority());
		model.setTgt_principal_name(bean.getTarget().getTargetPrincipalName());
		model.setTgt_principal_id(bean.getTarget().getTargetPrincipalId());
		
		model.setSrc_pointer_to_source_domain(bean.getSource().getPointerToSourceDomain());
		
		model.setEvt_event_specific_information(bean.getEvent().getEventSpecificInformation());
		
		return model;
	}
	
	/**
	 * Skips the tag and the one separator after it. For "HDR:..." indexOf gives 0, so the section
	 * starts at 0+3+1 = 4. If the tag is absent, indexOf is -1 and the result is 3 for these
	 * three-letter tags.
	 */
	private int getStartIndex(String str, String part){
		return str.indexOf(part)+part.length()+ 1;
	}
	
	private XdasBean getXdasBean(String hdr, String org, String initiator, String target, String source, String event){
		return new XdasBean(new XdasHeader(hdr), new XdasOriginator(org), new XdasInitiator(initiator),
				new XdasTarget(target), new XdasSource(source), new XdasEvent(event));
	}
	/**
	 * Searches the public fields, including constants from implemented interfaces, for an int
	 * whose lowercase hex text without leading zeros equals raw and returns that field's name. For
	 * example, 10 matches "a" but not "0A". Fields that cannot be read as int throw and are
	 * skipped.
	 */
	private String getHdr_outcomeReflection(String raw){
		for(Field f : this.getClass().getFields()) {
			try {
				if(Integer.toHexString(f.getInt(this)).equals(raw)) {
					return f.getName();
				}
			} catch (Exception e) {
			}
		}
		return null;
	}
	
	/**
	 * Parses code as base 16, e.g. "1A" is 26, and returns the name of the first outcome constant
	 * with that code. A null or non-hex code throws inside the try and gives null.
	 */
	private String getHdr_outcome(String code){
		try {
			for(XdasOutcomes evt: XdasOutcomes.values()){
				if(evt.getOutcomeCode()==Integer.parseInt(code, 16)){
					return evt.name();
				}
			}
		} catch (Exception e) {
			
		}
		return null;
	}
	
	/**
	 * Does the same lookup over event types and returns null when code is null, not hex, or
	 * matches no constant.
	 */
	private String getEventNumber(String code){
		try {
			for(XDasEventType evt: XDasEventType.values()){
				if(evt.getEventCode()==Integer.parseInt(code, 16)){
					return evt.name();
				}
			}
		} catch (Exception e) {
			
		}
		return null;
	}
	
	@Override
	public List<XdasV1Model> findAllXdas(int start, int count) {
		return dao.findAllXdas(start, count);
	}

	@Override
	public int countXdas() {
		return dao.countXdas();
	}

	@Override
	public List<XdasV1Model> findXdasAppendingQuery(String query) {
		
		return dao.findFilteredXdas(query);
	}
	
	@Override
	public int countXdasAppendingQuery(String criteria) {
		return dao.countFilteredXdas(criteria);
	}

}

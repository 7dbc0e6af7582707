/*
 * Checks how getXdasModel splits a colon-separated record into the HDR, ORG, INT, TGT, SRC and EVT
 * blocks up to END. It also checks how XdasHeader classifies outcomes and reads time zones, and
 * that formatRecord writes a parsed record back out. The service is built with new and no DAO, so
 * parsing and formatting are expected to work without a store.
 */
package it.eng.compliance.persistenceservice.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import it.eng.compliance.persistenceservice.model.XdasV1Model;
import it.eng.compliance.xdas.parser.XdasHeader;

import org.junit.Test;

/** The parse rules of getXdasModel and the record that formatRecord writes back. */
public class XdasV1ServiceImplTest {

	private final XdasV1ServiceImpl service = new XdasV1ServiceImpl();

	@Test
	public void eachBlockFillsItsColumns() {
		// After the first header field, the header fills version, time offset, uncertainty
		// interval and indicator, source and zone in that order. Code 100000a and outcome 101 are
		// expected to read back as their names.
		XdasV1Model m = service.getXdasModel("HDR:0000:1:64:0:a:h:UTC+01:100000a:101:ORG:web01:2.0.0.1:http:auth:alice:42:"
				+ "INT:ia:idn:iid:TGT:srv01:10.0.0.1:ldap:tauth:bob:43:SRC:dom:EVT:info:END");
		assertEquals("1|64|0|a|h|UTC+01", m.getHdr_version() + "|" + m.getHdr_time_offset() + "|" + m.getHdr_time_uncertainty_interval()
				+ "|" + m.getHdr_time_uncertainty_indicator() + "|" + m.getHdr_time_source() + "|" + m.getHdr_time_zone());
		assertEquals("XDAS_AE_MODIFY_SESSION", m.getHdr_event_number());
		assertEquals("XDAS_OUT_SERVICE_UNAVAILABLE", m.getHdr_outcome());
		assertEquals("web01|2.0.0.1|http|auth|alice|42", m.getOrg_location_name() + "|" + m.getOrg_location_address() + "|"
				+ m.getOrg_service_type() + "|" + m.getOrg_auth_authority() + "|" + m.getOrg_principal_name() + "|" + m.getOrg_principal_id());
		assertEquals("ia|idn|iid", m.getInt_auth_authority() + "|" + m.getInt_domain_specific_name() + "|" + m.getInt_domain_specific_id());
		assertEquals("srv01|10.0.0.1|ldap|tauth|bob|43", m.getTgt_location_name() + "|" + m.getTgt_location_address() + "|"
				+ m.getTgt_service_type() + "|" + m.getTgt_auth_authority() + "|" + m.getTgt_principal_name() + "|" + m.getTgt_principal_id());
		assertEquals("dom", m.getSrc_pointer_to_source_domain());
		assertEquals("info", m.getEvt_event_specific_information());
	}

	@Test
	public void emptyFieldsEscapedColonsAndUnknownCodes() {
		// A %: inside a field is a literal colon, so web%:01 is one field, web:01. The empty field
		// between :: gives null, and the codes fffffff and zz, which have no name, are kept as
		// written.
		XdasV1Model m = service.getXdasModel("HDR:0000:1:64:0:a:h:UTC+01:fffffff:zz:ORG:web%:01::http:auth:alice:42:"
				+ "INT:ia:idn:iid:TGT:srv%:02:10.0.0.1:ldap:tauth:bob:43:SRC:dom:EVT:info:END");
		assertEquals("web:01", m.getOrg_location_name());
		assertNull(m.getOrg_location_address());
		assertEquals("http", m.getOrg_service_type());
		assertEquals("srv:02", m.getTgt_location_name());
		assertEquals("10.0.0.1", m.getTgt_location_address());
		assertEquals("fffffff", m.getHdr_event_number());
		assertEquals("zz", m.getHdr_outcome());
	}

	@Test
	public void aFieldEndingInAnEscapedPercentEndsBeforeTheSeparator() {
		// %% is a literal percent, so in web%%: the colon after it still separates fields and the
		// value is web%.
		XdasV1Model m = service.getXdasModel("HDR:0000:1:64:0:a:h:UTC+01:100000a:101:ORG:web%%:2.0.0.1:http:auth:alice:42:"
				+ "INT:ia%%:idn:iid:TGT:srv01:10.0.0.1:ldap:tauth:bob:43:SRC:dom:EVT:info:END");
		assertEquals("web%|2.0.0.1|http", m.getOrg_location_name() + "|" + m.getOrg_location_address() + "|" + m.getOrg_service_type());
		assertEquals("ia%|idn|iid", m.getInt_auth_authority() + "|" + m.getInt_domain_specific_name() + "|" + m.getInt_domain_specific_id());
	}

	@Test
	public void headerOutcomeClassAndPlainTimeZone() {
		// XdasHeader takes the header without its HDR marker. Outcome 0 is a success, and a zone
		// that is not a UTC offset is read as a zone ID.
		XdasHeader success = new XdasHeader("0000:1:64:0:a:h:Europe/Rome:100000a:0");
		assertTrue(success.isSuccess());
		assertFalse(success.isFailure());
		assertEquals("Europe/Rome", success.getEventDateTimeZone().getID());
		// Outcome 2 is expected to be a denial, which does not count as a failure.
		XdasHeader denial = new XdasHeader("0000:1:64:0:a:h:UTC+01:100000a:2");
		assertTrue(denial.isDenial());
		assertFalse(denial.isFailure());
	}

	@Test
	public void formatRecordWritesTheLengthAndEscapesFields() {
		// Escapes are undone on parsing and written again on formatting: web:01 goes back to
		// web%:01 and 10%off to 10%%off. The length field is rewritten and the codes come out as
		// names.
		XdasV1Model m = service.getXdasModel("HDR:0000:1:64:0:a:h:UTC+01:100000a:101:ORG:web%:01:2.0.0.1:http:auth:alice:42:"
				+ "INT:ia:10%%off:iid:TGT:srv01:10.0.0.1:ldap:tauth:bob%:x:43:SRC:dom%:a:EVT:info:END");
		assertEquals("HDR:00c8:1:64:0:a:h:UTC+01:XDAS_AE_MODIFY_SESSION:XDAS_OUT_SERVICE_UNAVAILABLE:ORG:web%:01:2.0.0.1:http:auth:alice:42:"
				+ "INT:ia:10%%off:iid:TGT:srv01:10.0.0.1:ldap:tauth:bob%:x:43:SRC:dom%:a:EVT:info:END", m.formatRecord());
	}
}

/*
 * Exercises each DAO directly against an H2 database built from schema.sql before every test. DAOs
 * are wired by hand through setDataSource, and services get their DAO through setDao, with no
 * Spring context. Rows are stored and then read back by filter, address number, name or page.
 */
package it.eng.compliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import it.eng.compliance.persistenceservice.dao.AlertDaoImpl;
import it.eng.compliance.persistenceservice.dao.XdasV1DaoImpl;
import it.eng.compliance.persistenceservice.model.AlertModel;
import it.eng.compliance.persistenceservice.model.XdasV1Model;
import it.eng.compliance.persistenceservice.service.AlertServiceImpl;
import it.eng.compliance.ruleengine.dao.GeoIPDaoImpl;
import it.eng.compliance.ruleengine.dao.RuleDaoImpl;
import it.eng.compliance.ruleengine.model.GeoIPModel;
import it.eng.compliance.ruleengine.model.RuleModel;
import it.eng.compliance.ruleengine.service.GeoIPServiceImpl;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabase;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

/** The DAOs and the services beside them on an H2 database made from the shipped schema. */
public class DaoTest {

	private EmbeddedDatabase db;

	@Before
	public void createDatabase() {
		db = new EmbeddedDatabaseBuilder().setType(EmbeddedDatabaseType.H2).addScript("schema.sql").build();
	}

	@After
	public void dropDatabase() {
		// Shutting the embedded database down discards its data, so each test starts from empty
		// tables and counts such as 2 and 3 hold.
		db.shutdown();
	}

	@Test
	public void alertsAreStoredAndFiltered() {
		AlertDaoImpl dao = new AlertDaoImpl();
		dao.setDataSource(db);
		AlertServiceImpl service = new AlertServiceImpl();
		service.setDao(dao);
		// insert takes the description first and the raw text second, as the assertions below
		// show.
		service.insert("first", "raw one");
		service.insert("second", "raw two");

		List<AlertModel> all = service.findAllAlert();
		assertEquals(2, all.size());
		// get(0) is expected to be the first alert inserted, so findAllAlert is expected to return
		// rows in insertion order.
		AlertModel first = all.get(0);
		assertNotNull(first.getId());
		assertNotNull(first.getReciveDate());
		assertEquals("raw one", first.getRaw());
		assertEquals("first", first.getDescription());
		// A new alert is expected to be stored unsolved, with its id and receive date filled in by
		// the store.
		assertFalse(first.isSolved());

		// The filter is an SQL fragment starting with where, which the DAO is expected to append
		// to its query.
		List<AlertModel> filtered = dao.findFilteredAlerts("where description = 'second'");
		assertEquals(1, filtered.size());
		assertEquals("raw two", filtered.get(0).getRaw());
		assertEquals(1, dao.countFilteredAlerts("where description = 'second'"));
		// A blank filter and a null one are both expected to select every row.
		assertEquals(2, dao.findFilteredAlerts("  ").size());
		assertEquals(2, dao.countFilteredAlerts(null));
	}

	@Test
	public void geoIPRangesAreFoundByAddress() {
		GeoIPDaoImpl dao = new GeoIPDaoImpl();
		dao.setDataSource(db);
		dao.mergeGeoIPModel(range("2.0.0.0", "2.0.0.255", 33554432L, 33554687L, "IT"));
		dao.mergeGeoIPModel(range("8.8.8.0", "8.8.8.255", 134744064L, 134744319L, "US"));
		// 33554500 lies between 33554432 and 33554687, so the lookup returns the IT range.
		assertEquals("IT", dao.getGeoIPModel(33554500L).getCountry());

		GeoIPServiceImpl service = new GeoIPServiceImpl();
		service.setDao(dao);
		assertEquals("8.8.8.0", service.getGeoIPModelByIP("8.8.8.8").getBegin_ip());
		// The test expects IT to count as an EU country and US not to.
		assertTrue(service.isIPEuCountry("2.0.0.7"));
		assertFalse(service.isIPEuCountry("8.8.8.8"));
	}

	/**
	 * Builds a range whose name and country are the same code; ProgramTest reuses it to seed its
	 * own database.
	 */
	static GeoIPModel range(String begin, String end, long beginNum, long endNum, String country) {
		GeoIPModel model = new GeoIPModel();
		model.setBegin_ip(begin);
		model.setEnd_ip(end);
		model.setBegin_num(beginNum);
		model.setEnd_num(endNum);
		model.setCountry(country);
		model.setName(country);
		return model;
	}

	@Test
	public void mergeReplacesARuleOfTheSameName() {
		RuleDaoImpl dao = new RuleDaoImpl();
		dao.setDataSource(db);
		dao.mergeRuleModel(new RuleModel("check", "old"));
		// Merging a second rule under the same name overwrites the first instead of adding a row,
		// so the count stays at one.
		dao.mergeRuleModel(new RuleModel("check", "new"));
		assertEquals(1, dao.getCountRules());
		assertEquals("new", dao.getRuleModel("check").getRule());
	}

	@Test
	public void xdasRecordsArePaged() {
		XdasV1DaoImpl dao = new XdasV1DaoImpl();
		dao.setDataSource(db);
		for (String raw : new String[] { "r1", "r2", "r3" }) {
			XdasV1Model model = new XdasV1Model();
			model.setRaw(raw);
			dao.insert(model);
		}
		// The first argument acts as a zero-based offset and the second as a page size: offset 1
		// and size 2 over r1, r2, r3 give r2 and r3.
		List<XdasV1Model> page = dao.findAllXdas(1, 2);
		assertEquals(2, page.size());
		assertEquals("r2", page.get(0).getRaw());
		assertEquals("r3", page.get(1).getRaw());
		assertEquals(3, dao.countXdas());
	}
}

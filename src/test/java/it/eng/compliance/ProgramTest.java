/*
 * Starts the whole program once for the class from its Spring context, together with the broker
 * that context defines, and drives it end to end through JMS. Tests send records to the program's
 * queues with process, which blocks until Camel reports the exchange completed or failed. They
 * then check alerts on the vision.alert topic or rows in the stores. The context, session and
 * alert subscriber are static and shared. Each test that raises an alert also receives it, so a
 * later assertNull on the topic is not tripped by an earlier alert. Each test that changes a rule
 * restores it in a finally block.
 */
package it.eng.compliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import it.eng.compliance.persistenceservice.model.AlertModel;
import it.eng.compliance.persistenceservice.model.XdasV1Model;
import it.eng.compliance.persistenceservice.service.AlertService;
import it.eng.compliance.persistenceservice.service.XdasV1Service;
import it.eng.compliance.ruleengine.dao.InitRules;
import it.eng.compliance.ruleengine.model.RuleModel;
import it.eng.compliance.ruleengine.service.GeoIPService;
import it.eng.compliance.ruleengine.service.RuleService;

import java.util.EventObject;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.jms.Connection;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.activemq.command.ActiveMQTopic;
import org.apache.camel.CamelContext;
import org.apache.camel.ProducerTemplate;
import org.apache.camel.management.event.AbstractExchangeEvent;
import org.apache.camel.management.event.ExchangeCompletedEvent;
import org.apache.camel.management.event.ExchangeFailedEvent;
import org.apache.camel.support.EventNotifierSupport;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.core.io.support.PropertiesLoaderUtils;

/** The program's own Spring XML, started on a test broker address and an in-memory database. */
public class ProgramTest {

	static final String BROKER = "tcp://localhost:61626";
	static ClassPathXmlApplicationContext context;
	static CamelContext camel;
	static ProducerTemplate template;
	static BrokerService broker;
	static RuleService rules;
	static Connection connection;
	static Session session;
	static MessageConsumer alerts;

	@BeforeClass
	public static void start() throws Exception {
		// Both properties are set before the context is created so that it starts on them.
		// DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive when its last connection closes.
		System.setProperty("broker.url", BROKER);
		System.setProperty("db.url", "jdbc:h2:mem:program;DB_CLOSE_DELAY=-1");
		context = new ClassPathXmlApplicationContext("META-INF/spring/compliance.xml");
		camel = context.getBean(CamelContext.class);
		template = camel.createProducerTemplate();
		broker = context.getBean(BrokerService.class);
		rules = context.getBean(RuleService.class);
		GeoIPService geoip = context.getBean(GeoIPService.class);
		geoip.mergeGeoIPModel(DaoTest.range("2.0.0.0", "2.0.0.255", 33554432L, 33554687L, "IT"));
		geoip.mergeGeoIPModel(DaoTest.range("8.8.8.0", "8.8.8.255", 134744064L, 134744319L, "US"));
		connection = new ActiveMQConnectionFactory(BROKER).createConnection();
		connection.start();
		session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		// The alert subscriber is created here, before any test sends, because a non-durable topic
		// subscriber receives only messages published after it subscribes.
		alerts = session.createConsumer(new ActiveMQTopic("vision.alert"));
		// Waiting for the program's own subscribers stops a test from publishing on vision.rule
		// before anyone is listening.
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				// the program's topic subscribers are up (the test's own alert subscriber is one more)
				return broker.getDestination(new ActiveMQTopic("vision.rule")).getConsumers().size() > 0
						&& broker.getDestination(new ActiveMQTopic("vision.alert")).getConsumers().size() > 1;
			}
		});
	}

	@AfterClass
	public static void stop() throws Exception {
		connection.close();
		context.close();
		// Clearing the properties keeps later test classes in the same JVM from picking up this
		// broker address and database.
		System.clearProperty("broker.url");
		System.clearProperty("db.url");
	}

	/**
	 * Polls up to 100 times with 100 ms sleeps, about ten seconds in all. It then calls the
	 * condition once more, so the test fails with a message if the condition still does not hold.
	 */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 100 && !condition.call(); i++) {
			Thread.sleep(100);
		}
		assertTrue("condition not met in time", condition.call());
	}

	/** Sends a body to a queue, as any JMS client would, and waits until the program has handled it (or failed). */
	static void process(final String queue, String body) throws Exception {
		// One count is enough: the first completed or failed exchange from this queue releases the
		// waiting test.
		final CountDownLatch handled = new CountDownLatch(1);
		// The notifier is registered before the message is sent, so an exchange that finishes
		// quickly cannot be missed.
		EventNotifierSupport notifier = new EventNotifierSupport() {
			public void notify(EventObject event) {
				// The cast holds because isEnabled lets through only completed and failed exchange
				// events. Matching on the endpoint URI suffix ignores exchanges that come from
				// other endpoints.
				if (((AbstractExchangeEvent) event).getExchange().getFromEndpoint().getEndpointUri().endsWith(queue)) {
					handled.countDown();
				}
			}

			public boolean isEnabled(EventObject event) {
				// Failed exchanges count too, so a message the program rejects does not leave the
				// test waiting the full ten seconds.
				return event instanceof ExchangeCompletedEvent || event instanceof ExchangeFailedEvent;
			}
		};
		notifier.start();
		camel.getManagementStrategy().addEventNotifier(notifier);
		try {
			session.createProducer(new ActiveMQQueue(queue)).send(session.createTextMessage(body));
			assertTrue("not handled in time", handled.await(10, TimeUnit.SECONDS));
		} finally {
			// Removing the notifier in finally keeps it from counting exchanges of later calls,
			// even when the wait times out.
			camel.getManagementStrategy().removeEventNotifier(notifier);
		}
	}

	/**
	 * Builds a colon-separated record with HDR, ORG, INT, TGT, SRC and EVT blocks. The address
	 * goes into the ORG location address and the principal into the ORG principal name, which the
	 * rule and persistence tests match on.
	 */
	static String record(String principal, String address) {
		return "HDR:0000:1:64:0:a:h:UTC+01:1000001:0:ORG:web01:" + address + ":http:auth:" + principal
				+ ":42:INT:ia:idn:iid:TGT:srv01:10.0.0.1:ldap:tauth:bob:43:SRC:dom:EVT:info:END";
	}

	@Test
	public void aRecordFromOutsideTheEuRaisesAnAlert() throws Exception {
		process("vision.ruleengine", record("alice", "2.0.0.7"));
		assertNull(alerts.receive(500));
		process("vision.ruleengine", record("carol", "8.8.8.8"));
		TextMessage alert = (TextMessage) alerts.receive(5000);
		assertNotNull(alert);
		assertEquals("Originator outside the EU", alert.getStringProperty("description"));
		// The alert body is the record rewritten: the header codes 1000001 and 0 come back as
		// XDAS_AE_CREATE_ACCOUNT and XDAS_OUT_SUCCESS, and the four-digit field after HDR changes.
		assertTrue(alert.getText(), alert.getText().startsWith("HDR:00b0:1:64:0:a:h:UTC+01:XDAS_AE_CREATE_ACCOUNT:XDAS_OUT_SUCCESS:ORG:web01:8.8.8.8:"));
	}

	@Test
	public void rulesSentOnTheTopicAreStored() throws Exception {
		final int before = rules.getCountRules();
		// A body without the rulename header is expected to store nothing, so once the count rises
		// it must be exactly one higher.
		template.sendBody("activemq:topic:vision.rule", "no name");
		template.sendBodyAndHeader("activemq:topic:vision.rule", "rule text", "rulename", "fromTopic");
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return rules.getCountRules() > before;
			}
		});
		assertEquals(before + 1, rules.getCountRules());
		assertEquals("rule text", rules.getRuleModel("fromTopic").getRule());
	}

	@Test
	public void initRulesFillsOnlyAnEmptyTable() throws Exception {
		// The shipped rule is read from rules.properties on the classpath, and the stored
		// nonEuOrigin rule is expected to match it.
		Properties shipped = PropertiesLoaderUtils.loadAllProperties("rules.properties");
		String rule = shipped.getProperty("nonEuOrigin");
		assertEquals(rule, rules.getRuleModel("nonEuOrigin").getRule());
		rules.mergeRuleModel(new RuleModel("nonEuOrigin", "changed"));
		try {
			// Running initDB again on a table that is not empty must keep the changed rule; the
			// finally block restores the shipped text for the other tests.
			context.getBean(InitRules.class).initDB();
			assertEquals("changed", rules.getRuleModel("nonEuOrigin").getRule());
		} finally {
			rules.mergeRuleModel(new RuleModel("nonEuOrigin", rule));
		}
	}

	@Test
	public void aRuleThatDoesNotCompileRaisesNothing() throws Exception {
		String rule = rules.getRuleModel("nonEuOrigin").getRule();
		// A rule text that cannot compile is stored under the real rule's name, and the record
		// from dave must then raise nothing.
		rules.mergeRuleModel(new RuleModel("nonEuOrigin", "rule broken when"));
		try {
			process("vision.ruleengine", record("dave", "8.8.8.8"));
			assertNull(alerts.receive(500));
		} finally {
			rules.mergeRuleModel(new RuleModel("nonEuOrigin", rule));
		}
		// After the rule is restored, a new record from erin raises an alert again, so a broken
		// rule does not stop later matching.
		process("vision.ruleengine", record("erin", "8.8.8.8"));
		TextMessage alert = (TextMessage) alerts.receive(5000);
		assertTrue(alert.getText(), alert.getText().contains(":erin:"));
	}

	@Test
	public void raisedAlertsAreStored() throws Exception {
		final AlertService store = context.getBean(AlertService.class);
		// The filter is narrowed to this test's principal because the alerts table is shared with
		// every other test that raised an alert.
		final String where = "where description = 'Originator outside the EU' and raw like '%:frank:%'";
		String record = record("frank", "8.8.8.8");
		process("vision.ruleengine", record);
		assertNotNull(alerts.receive(5000));
		// The alert is stored separately from being published, so the test polls the store instead
		// of checking it once.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return store.countAlertAppendingQuery(where) > 0;
			}
		});
		List<AlertModel> found = store.findAlertAppendingQuery(where);
		assertEquals(1, found.size());
		assertEquals(1, store.countAlertAppendingQuery(where));
		AlertModel alert = found.get(0);
		// The stored raw text is expected to be the parsed record formatted back into a record.
		assertEquals(context.getBean(XdasV1Service.class).getXdasModel(record).formatRecord(), alert.getRaw());
		assertFalse(alert.isSolved());
		assertNotNull(alert.getReciveDate());
		assertTrue(store.findAllAlert().size() >= 1);

		// A message without a description property is expected not to be stored.
		process("vision.persistence.alert", "no description");
		assertEquals(0, store.countAlertAppendingQuery("where raw = 'no description'"));
	}

	@Test
	public void recordsSentToThePersistenceQueueAreStored() throws Exception {
		XdasV1Service store = context.getBean(XdasV1Service.class);
		process("vision.persistence.xdas", record("gina", "2.0.0.7"));
		process("vision.persistence.xdas", record("hugo", "8.8.8.8"));
		// Exactly two rows means only this test's records are expected in the xdas table; offset 1
		// with size 1 then picks the second one, hugo.
		assertEquals(2, store.countXdas());
		List<XdasV1Model> page = store.findAllXdas(1, 1);
		assertEquals(1, page.size());
		assertEquals("hugo", page.get(0).getOrg_principal_name());
		// The stored event number is the code's name, not the 1000001 sent in the record.
		assertEquals("XDAS_AE_CREATE_ACCOUNT", page.get(0).getHdr_event_number());
		String where = "where org_principal_name = 'gina'";
		assertEquals(1, store.countXdasAppendingQuery(where));
		// The appended filter is an SQL fragment over the table's column names.
		assertEquals("2.0.0.7", store.findXdasAppendingQuery(where).get(0).getOrg_location_address());
	}
}

/*
 * Turns alert messages taken from a message queue into alert records, stamps them with the current
 * time and hands them to the injected DAO. The query and count methods pass their text straight to
 * that DAO. The DAO must be set through setDao before any method runs.
 */
package it.eng.compliance.persistenceservice.service;

import it.eng.compliance.persistenceservice.dao.AlertDao;
import it.eng.compliance.persistenceservice.model.AlertModel;

import java.util.List;

import org.apache.camel.Body;
import org.apache.camel.Consume;
import org.apache.camel.Header;
import org.joda.time.DateTime;

public class AlertServiceImpl implements AlertService {

	public AlertDao dao;
	
	public AlertDao getDao() {
		return dao;
	}

	public void setDao(AlertDao dao) {
		this.dao = dao;
	}

	@Override
	public void insert(String description, String raw) {	
		AlertModel model = new AlertModel(raw);
		// The receive time is the current wall-clock time in epoch milliseconds, set here rather
		// than read from the message.
		model.setReciveDate(new DateTime().getMillis());
		model.setDescription(description);
		dao.insert(model);
	}

	@Override
	public List<AlertModel> findAllAlert() {
		return dao.findAllAlert();
	}

	@Consume(uri = "activemq:queue:vision.persistence.alert")
	public void onMessage(@Header("description") String description, @Body String raw) {
		System.out.println("RuleServiceImpl : description = "+description+" raw = "+raw);
		// A message with no description header or no body is dropped, and nothing is stored.
		if(description == null | raw == null){
			return;
		}
		insert(description, raw);
	}

	@Override
	public List<AlertModel> findAlertAppendingQuery(String query) {

		return dao.findFilteredAlerts(query);
	}

	@Override
	public int countAlertAppendingQuery(String query) {
		return dao.countFilteredAlerts(query);
	}

}

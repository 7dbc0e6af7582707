/*
 * Contract for storing alerts made from a description and raw text, and for listing them all or
 * filtered by a query string.
 */
package it.eng.compliance.persistenceservice.service;

import it.eng.compliance.persistenceservice.model.AlertModel;

import java.util.List;

public interface AlertService {
	
	public void insert(String description, String raw);
	public List<AlertModel> findAllAlert();
	
	public List<AlertModel> findAlertAppendingQuery(String query);
	public int countAlertAppendingQuery(String criteria);
}

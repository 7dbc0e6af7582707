/*
 * Contract for turning an XDAS record string into a stored model, building the model alone, and
 * listing or counting records in full, by page or filtered by a query.
 */
package it.eng.compliance.persistenceservice.service;

import it.eng.compliance.persistenceservice.model.XdasV1Model;

import java.util.List;

public interface XdasV1Service {
	public void insert(String record);

	public XdasV1Model getXdasModel(String record);

	public List<XdasV1Model> findXdasAppendingQuery(String query);
	
	public int countXdasAppendingQuery(String criteria);

	public List<XdasV1Model> findAllXdas();
	
	public List<XdasV1Model> findAllXdas(int start, int count);

	public int countXdas();

}

package it.eng.compliance.persistenceservice.service;

import it.eng.compliance.persistenceservice.model.XdasV1Model;

import java.util.List;

public interface XdasV1Service {
	public void insert(String arg);

	public XdasV1Model getXdasModel(String arg);

	public List<XdasV1Model> findXdasAppendingQuery(String arg);
	
	public int countXdasAppendingQuery(String arg);

	public List<XdasV1Model> findAllXdas();
	
	public List<XdasV1Model> findAllXdas(int start, int count);

	public int countXdas();

}

/*
 * Declares storage for xdasv1 records: insert, list all or one page by offset, list or count by a
 * filter string, and a total count.
 */
package it.eng.compliance.persistenceservice.dao;

import it.eng.compliance.persistenceservice.model.XdasV1Model;

import java.util.List;

public interface XdasV1Dao {

    public void insert(XdasV1Model p);
    public List<XdasV1Model> findAllXdas();
    public int countXdas();
    public List<XdasV1Model> findAllXdas(int from, int to);
    public List<XdasV1Model> findFilteredXdas(String filter);
    public int countFilteredXdas(String filter);
}

/*
 * Declares the alert store operations: adding one alert, listing them all, and listing or counting
 * the alerts that match a filter string.
 */
package it.eng.compliance.persistenceservice.dao;

import it.eng.compliance.persistenceservice.model.AlertModel;

import java.util.List;

public interface AlertDao {

    public void insert(AlertModel alert);
    public List<AlertModel> findAllAlert();
    public List<AlertModel> findFilteredAlerts(String filter);
    public int countFilteredAlerts(String filter);
}

/*
 * Adds a lookup by dotted IPv4 string and an EU-membership check on top of the GeoIP DAO
 * operations.
 */
package it.eng.compliance.ruleengine.service;

import it.eng.compliance.ruleengine.dao.GeoIPDao;
import it.eng.compliance.ruleengine.model.GeoIPModel;

public interface GeoIPService extends GeoIPDao {
	public GeoIPModel getGeoIPModelByIP(String ip);
	public boolean isIPEuCountry(String ip);
}

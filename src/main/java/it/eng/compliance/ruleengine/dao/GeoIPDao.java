/*
 * Stores GeoIP range rows, lists them all, and finds the row whose numeric range holds a given
 * address.
 */
package it.eng.compliance.ruleengine.dao;

import it.eng.compliance.ruleengine.model.GeoIPModel;

import java.util.List;

public interface GeoIPDao {
	public int mergeGeoIPModel(GeoIPModel model);
	public List<GeoIPModel> findAllGeoIPModel();
	public GeoIPModel getGeoIPModel(long ipNum);
}

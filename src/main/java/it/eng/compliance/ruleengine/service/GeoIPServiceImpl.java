/*
 * Passes the GeoIP DAO operations through to an injected GeoIPDao and adds helpers that take
 * string addresses. getGeoIPModelByIP converts a dotted address to its numeric form and finds the
 * enclosing range. isIPEuCountry checks that range's country against a fixed list of codes.
 */
package it.eng.compliance.ruleengine.service;

import it.eng.compliance.ruleengine.dao.GeoIPDao;
import it.eng.compliance.ruleengine.model.GeoIPModel;

import java.util.List;

public class GeoIPServiceImpl implements GeoIPService {
	
	private GeoIPDao dao;

	public GeoIPDao getDao() {
		return dao;
	}

	public void setDao(GeoIPDao dao) {
		this.dao = dao;
	}

	@Override
	public int mergeGeoIPModel(GeoIPModel model) {
		return dao.mergeGeoIPModel(model);
	}

	@Override
	public List<GeoIPModel> findAllGeoIPModel() {
		return dao.findAllGeoIPModel();
	}
	
	@Override
	public GeoIPModel getGeoIPModel(long ipNum) {
		return dao.getGeoIPModel(ipNum);	
	}
	
	@Override
	public GeoIPModel getGeoIPModelByIP(String ip) {
		return dao.getGeoIPModel(ipToInt(ip));	
	}
	
	private Long ipToInt( String ipAddress ){    
	     String[] ipAddressInArray = ipAddress.split( "\\." );    
	     long result = 0;    
	     for ( int i = 0; i < ipAddressInArray.length; i++ ) {    
	            int power = 3 - i;    
	            int ip = Integer.parseInt( ipAddressInArray[i] );             
	            result += ( ip % 256 * Math.pow( 256, power ) );    
	        }    
	     return result;    
	}

	@Override
	public boolean isIPEuCountry(String ip) {
		GeoIPModel geoIPModelByIP = getGeoIPModelByIP(ip);
		// The match against the stored country value is exact and case-sensitive. If no range
		// contains the address, the lookup above throws instead of returning false.
		for (EUCountry euCountry : EUCountry.values()) {
			if(euCountry.name().equals(geoIPModelByIP.getCountry()))
				return true;
		}
		return false;
	}
	
	/**
	 * Codes are compared by enum name, so adding a constant here extends the EU check.
	 */
	static enum EUCountry {
		AT,BE,BG,CY,CZ,DK,EE,FI,FR,DE,GR,HU,IE,IT,LV,LT,LU,MT,NL,PL,PT,RO,SK,SI,ES,SE,GB;
	}

}

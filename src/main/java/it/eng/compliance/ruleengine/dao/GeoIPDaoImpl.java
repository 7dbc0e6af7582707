/*
 * Spring JDBC access to the geoip table, where each row covers one address range. Query parameters
 * are bound from GeoIPModel bean properties, and rows are mapped back to GeoIPModel by column
 * name.
 */
package it.eng.compliance.ruleengine.dao;

import it.eng.compliance.ruleengine.model.GeoIPModel;

import java.util.List;

import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.simple.ParameterizedBeanPropertyRowMapper;
import org.springframework.jdbc.core.simple.SimpleJdbcDaoSupport;

public class GeoIPDaoImpl extends SimpleJdbcDaoSupport implements GeoIPDao {

	@Override
	public int mergeGeoIPModel(GeoIPModel model) {
		// Each named parameter, such as :begin_num, is read from the model's bean property of the
		// same name.
		BeanPropertySqlParameterSource p=new BeanPropertySqlParameterSource(model);
		// Adds a new row on every call and returns the update count, which is 1 on success.
		return getSimpleJdbcTemplate().update("insert into geoip(begin_ip,end_ip,begin_num,end_num,country,name) values (:begin_ip,:end_ip,:begin_num,:end_num,:country,:name)",p);
	}

	@Override
	public List<GeoIPModel> findAllGeoIPModel() {
		return getSimpleJdbcTemplate().query("select * from geoip",ParameterizedBeanPropertyRowMapper.newInstance(GeoIPModel.class));
	}
	
	@Override
	public GeoIPModel getGeoIPModel(long ipNum) {
		// queryForObject throws when no range contains ipNum. LIMIT 1 stops overlapping ranges
		// from returning more than one row.
		return getSimpleJdbcTemplate().queryForObject("SELECT * FROM geoip WHERE ? BETWEEN begin_num AND end_num LIMIT 1", ParameterizedBeanPropertyRowMapper.newInstance(GeoIPModel.class),ipNum);
	}
}

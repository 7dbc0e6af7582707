/*
 * Writes and reads rows of the xdasv1 table through Spring's simple JDBC template. Insert binds
 * every column from the model's bean properties, and each read maps rows onto new XdasV1Model
 * objects by matching column names to property names. The count methods mirror the list methods,
 * so a caller can size and page through whole or filtered results. A DataSource must be set on the
 * inherited support class before use, because every method goes through its template.
 */
package it.eng.compliance.persistenceservice.dao;

import it.eng.compliance.persistenceservice.model.XdasV1Model;

import java.util.List;

import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.simple.ParameterizedBeanPropertyRowMapper;
import org.springframework.jdbc.core.simple.SimpleJdbcDaoSupport;
import org.springframework.util.StringUtils;

public class XdasV1DaoImpl extends SimpleJdbcDaoSupport implements XdasV1Dao {

    @Override
    public void insert(XdasV1Model p) {
        BeanPropertySqlParameterSource params = new BeanPropertySqlParameterSource(p);
        // Each of the 27 placeholders is resolved through the matching getter on the model, for
        // example :hdr_version from getHdr_version(). Fields never set keep their empty-string
        // default and are stored as empty text rather than NULL, and id is not written.
        getSimpleJdbcTemplate().update(
                "insert into xdasv1 (RECIVEDATE,RAW,HDR_VERSION,HDR_TIME_OFFSET,HDR_TIME_UNCERTAINTY_INTERVAL,HDR_TIME_UNCERTAINTY_INDICATOR," +
                        "HDR_TIME_SOURCE,HDR_TIME_ZONE,HDR_EVENT_NUMBER,HDR_OUTCOME,ORG_LOCATION_NAME,ORG_LOCATION_ADDRESS,ORG_SERVICE_TYPE," +
                        "ORG_AUTH_AUTHORITY,ORG_PRINCIPAL_NAME,ORG_PRINCIPAL_ID,INT_AUTH_AUTHORITY,INT_DOMAIN_SPECIFIC_NAME,INT_DOMAIN_SPECIFIC_ID," +
                        "TGT_LOCATION_NAME,TGT_LOCATION_ADDRESS,TGT_SERVICE_TYPE,TGT_AUTH_AUTHORITY,TGT_PRINCIPAL_NAME,TGT_PRINCIPAL_ID,SRC_POINTER_TO_SOURCE_DOMAIN," +
                        "EVT_EVENT_SPECIFIC_INFORMATION) values" +
                        " (:reciveDate,:raw,:hdr_version,:hdr_time_offset,:hdr_time_uncertainty_interval,:hdr_time_uncertainty_indicator,:hdr_time_source,:hdr_time_zone,:hdr_event_number,:hdr_outcome," +
                        ":org_location_name,:org_location_address,:org_service_type,:org_auth_authority,:org_principal_name,:org_principal_id,:int_auth_authority,:int_domain_specific_name,:int_domain_specific_id," +
                        ":tgt_location_name,:tgt_location_address,:tgt_service_type,:tgt_auth_authority,:tgt_principal_name,:tgt_principal_id,:src_pointer_to_source_domain," +
                        ":evt_event_specific_information)", params);

    }

    @Override
    public List<XdasV1Model> findAllXdas() {
    	// With select * the row mapper matches each column to a model property and ignores columns
    	// that have no matching property; reciveDateString has no column and is left unset.
    	String sql = "select * from xdasv1";
        return getSimpleJdbcTemplate().query(
        		sql,
                ParameterizedBeanPropertyRowMapper.newInstance(XdasV1Model.class));
    }

    @Override
    public int countXdas() {
        String sql = "SELECT COUNT(*) FROM xdasv1";
        return getSimpleJdbcTemplate().queryForInt(sql);
    }

    @Override
    public List<XdasV1Model> findAllXdas(int from, int to) {
        // LIMIT takes the offset first and the row count second, so to acts as a page size and not
        // an end index: from=20 with to=10 returns the 21st to the 30th rows.
        String sql = "SELECT * FROM xdasv1 LIMIT " + from + "," + to;
        return getSimpleJdbcTemplate().query(
        		sql,
                ParameterizedBeanPropertyRowMapper.newInstance(XdasV1Model.class));
    }

    @Override
    public List<XdasV1Model> findFilteredXdas(String filter) {
    	// The filter is appended verbatim after the table name, so it must be a whole clause such
    	// as a where condition; null or blank text returns every row.
    	String sql = "SELECT * FROM xdasv1 "+ ((StringUtils.hasText(filter)? filter: ""));
        return getSimpleJdbcTemplate().query(
                sql,
                ParameterizedBeanPropertyRowMapper.newInstance(XdasV1Model.class));
    }

    @Override
    public int countFilteredXdas(String filter) {
    	// This applies the same filter rule as findFilteredXdas, so a count and a list made with
    	// one filter string describe the same rows.
    	String sql = "SELECT COUNT(*) FROM xdasv1 "+ ((StringUtils.hasText(filter)? filter: ""));
        return getSimpleJdbcTemplate().queryForInt(sql);
    }
}

/*
 * Writes and reads rows of the alert table through Spring's simple JDBC template. Inserts bind
 * bean properties to named parameters, and reads map each row onto a new AlertModel by column
 * name. A DataSource must be set on the inherited support class before any call, because every
 * method goes through its template.
 */
package it.eng.compliance.persistenceservice.dao;

import it.eng.compliance.persistenceservice.model.AlertModel;

import java.util.List;

import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.simple.ParameterizedBeanPropertyRowMapper;
import org.springframework.jdbc.core.simple.SimpleJdbcDaoSupport;
import org.springframework.util.StringUtils;

public class AlertDaoImpl extends SimpleJdbcDaoSupport implements AlertDao {

    @Override
    public void insert(AlertModel alert) {
        // Each :name placeholder is filled from the getter of the same name on the alert; id is
        // not in the column list, so it is never written here.
        BeanPropertySqlParameterSource params = new BeanPropertySqlParameterSource(alert);
        getSimpleJdbcTemplate().update(
                "insert into alert (reciveDate,raw,description,solved) values (:reciveDate, :raw, :description, :solved)", params);

    }

    @Override
    public List<AlertModel> findAllAlert() {
        return getSimpleJdbcTemplate().query(
                "select id, reciveDate, raw,description,solved from alert",
                ParameterizedBeanPropertyRowMapper.newInstance(AlertModel.class));


    }

    @Override
    public List<AlertModel> findFilteredAlerts(String filter) {
        // The filter is appended verbatim after the table name, so it must be a whole clause such
        // as a where condition; null or blank text returns every row.
        String sql = "select id, reciveDate, raw,description,solved from alert " + ((StringUtils.hasText(filter)? filter: ""));
        return getSimpleJdbcTemplate().query(
                sql,
                ParameterizedBeanPropertyRowMapper.newInstance(AlertModel.class));

    }

    @Override
    public int countFilteredAlerts(String filter) {
        // This uses the same filter rule as findFilteredAlerts, so one filter string gives a total
        // that matches the listed rows.
        String sql = "SELECT COUNT(*) FROM alert "+ ((StringUtils.hasText(filter)? filter: ""));
        return getSimpleJdbcTemplate().queryForInt(sql);
    }
}

/*
 * Spring JDBC access to the rules table, which holds one rule text per rulename. Parameters are
 * bound from RuleModel bean properties, and rows are mapped back to RuleModel by column name.
 */
package it.eng.compliance.ruleengine.dao;

import it.eng.compliance.ruleengine.model.RuleModel;

import java.util.List;

import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.simple.ParameterizedBeanPropertyRowMapper;
import org.springframework.jdbc.core.simple.SimpleJdbcDaoSupport;

public class RuleDaoImpl extends SimpleJdbcDaoSupport implements RuleDao {

	@Override
	public void insertRule(RuleModel model) {
		BeanPropertySqlParameterSource p=new BeanPropertySqlParameterSource(model);
		// This is a plain insert, so a rulename that is already present leads to a second row or a
		// constraint error, depending on the table. mergeRuleModel replaces a rule by name
		// instead.
		getSimpleJdbcTemplate().update("insert into rules (rulename,rule) values (:rulename, :rule)",p);
	}
	
	@Override
	public List<RuleModel> findAllRule() {
		return getSimpleJdbcTemplate().query("select * from rules",ParameterizedBeanPropertyRowMapper.newInstance(RuleModel.class));
	}
	
	@Override
	public RuleModel getRuleModel(String rulename) {
		// queryForObject expects exactly one row, so this throws both when no rule has this name
		// and when several do.
		return getSimpleJdbcTemplate().queryForObject("select * from rules where rulename=?", ParameterizedBeanPropertyRowMapper.newInstance(RuleModel.class),rulename);
	}
	
	@Override
	public int mergeRuleModel(RuleModel ruleModel) {
		BeanPropertySqlParameterSource p=new BeanPropertySqlParameterSource(ruleModel);
		// The merge is keyed on rulename: an existing row with that name gets the new rule text,
		// and otherwise a row is added.
		return getSimpleJdbcTemplate().update("merge into rules key(rulename) values (:rulename,:rule)",p);
	}

    @Override
    public int getCountRules() {
        // InitRules uses this count to decide whether the table still needs seeding.
        return getSimpleJdbcTemplate().queryForInt("select count(*) from rules");
    }
}

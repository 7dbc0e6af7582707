/*
 * Persistence contract for named rules: insert, list all, fetch by name, upsert by name and count.
 */
package it.eng.compliance.ruleengine.dao;

import it.eng.compliance.ruleengine.model.RuleModel;

import java.util.List;

public interface RuleDao {
	public void insertRule(RuleModel model);
	public List<RuleModel> findAllRule();
	public RuleModel getRuleModel(String rulename);
	public int mergeRuleModel(RuleModel ruleModel);
	public int getCountRules();
}

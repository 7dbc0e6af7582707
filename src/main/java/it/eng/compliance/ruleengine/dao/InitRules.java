/*
 * Seeds the rules table from a Properties bundle when the table is empty. Each key is a rule name,
 * its value is the rule text, and each pair is written through RuleDao.mergeRuleModel. Both query
 * and dao must be set before initDB runs.
 */
package it.eng.compliance.ruleengine.dao;

import it.eng.compliance.ruleengine.model.RuleModel;

import java.util.Enumeration;
import java.util.Properties;
import java.util.logging.Logger;

public class InitRules {
	
	private Properties query;
	private RuleDao dao;
	
	public Properties getQuery() {
		return query;
	}
	
	public void setQuery(Properties query) {
		this.query = query;
	}

	public RuleDao getDao() {
		return dao;
	}

	public void setDao(RuleDao dao) {
		this.dao = dao;
	}
	
	
	public void initDB(){
		Logger log=Logger.getLogger(InitRules.class.getName());
		log.info("init db rules : "+dao.getCountRules());
		// Seeding only runs on an empty table, so rules already stored are left as they are on
		// restart. Properties enumeration order is unspecified, so the insertion order can vary.
		if(dao.getCountRules()==0 && !getQuery().isEmpty()){
		    Enumeration<Object> em = getQuery().keys();
		    String rulename;
		    String property;
			while(em.hasMoreElements()){
			  rulename = (String)em.nextElement();
			  property = getQuery().getProperty(rulename);
			  log.info("inserisco la regola "+rulename);
			  getDao().mergeRuleModel(new RuleModel(rulename, property));
			}
		}
		
	}

}

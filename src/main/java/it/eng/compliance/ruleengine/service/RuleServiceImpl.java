/*
 * Passes every RuleDao call through to an injected dao. It also listens on the vision.rule topic,
 * where each message upserts a rule by name, so ApplyRules uses the new text from its next message
 * on.
 */
package it.eng.compliance.ruleengine.service;

import it.eng.compliance.ruleengine.dao.RuleDao;
import it.eng.compliance.ruleengine.model.RuleModel;

import java.util.List;

import org.apache.camel.Body;
import org.apache.camel.Consume;
import org.apache.camel.Header;

public class RuleServiceImpl implements RuleService {

	public RuleDao dao;
	
	
	public RuleDao getDao() {
		return dao;
	}



	public void setDao(RuleDao dao) {
		this.dao = dao;
	}



	@Override
	public void insertRule(RuleModel model) {
		dao.insertRule(model);
	}

	@Override
	public List<RuleModel> findAllRule() {
		return dao.findAllRule();
	}

	@Override
	public RuleModel getRuleModel(String rulename) {
		return dao.getRuleModel(rulename);
	}

    @Override
    public int mergeRuleModel(RuleModel model) {
        return dao.mergeRuleModel(model);
    }

    @Consume(uri = "activemq:topic:vision.rule")
    public void onMessage(@Header("rulename") String rulename,@Body String rule) {
    	System.out.println("RuleServiceImpl : rulename = "+rulename+" rule = "+rule);
    	// Messages missing either the header or the body are ignored without error.
    	if(rulename==null | rule==null)
    		return;
        // The merge replaces any stored rule with the same name instead of adding a duplicate.
        dao.mergeRuleModel(new RuleModel(rulename, rule));
    }
    
    @Override
    public int getCountRules() {
        return dao.getCountRules();
    }

}

/*
 * Exposes the RuleDao operations as a service and adds no methods of its own.
 */
package it.eng.compliance.ruleengine.service;

import it.eng.compliance.ruleengine.dao.RuleDao;

public interface RuleService extends RuleDao{}

/*
 * Compiles a Drools DRL rule held as a string and runs it once over a set of fact objects. On
 * every call, applyRule builds a new knowledge base from the current rule and opens a stateful
 * session. It inserts every params element and fires all rules, then closes the audit logger and
 * disposes of the session. The setters can replace the parameters and the rule between calls.
 */
package it.eng.compliance.ruleengine;

import java.util.Iterator;
import java.util.Properties;
import java.util.logging.Logger;

import org.drools.KnowledgeBase;
import org.drools.KnowledgeBaseFactory;
import org.drools.builder.KnowledgeBuilder;
import org.drools.builder.KnowledgeBuilderError;
import org.drools.builder.KnowledgeBuilderErrors;
import org.drools.builder.KnowledgeBuilderFactory;
import org.drools.builder.ResourceType;
import org.drools.io.ResourceFactory;
import org.drools.logger.KnowledgeRuntimeLogger;
import org.drools.logger.KnowledgeRuntimeLoggerFactory;
import org.drools.runtime.StatefulKnowledgeSession;

public class RuleEngine{

	Logger log = Logger.getLogger(RuleEngine.class.getName());
	
	Object[] params;
	String rule;
	
	public RuleEngine(Object[] params, String rule){
		this.params = params;
		this.rule = rule;
	}
	
	public void applyRule(){
		try {
			log.info("sono in RuleEngine :"+getRule());
			StatefulKnowledgeSession ksession = readKnowledgeBase(getRule()).newStatefulKnowledgeSession();
			// Writes an audit log of the session to a file with base name "drools"; the finally
			// block closes it.
			KnowledgeRuntimeLogger logger = KnowledgeRuntimeLoggerFactory.newFileLogger(ksession, "drools");
			try {
				// A null params array throws here, and the error ends up wrapped in the
				// IllegalStateException below.
				for(Object obj : params){
					ksession.insert(obj);
					log.info("inserito :"+obj);
				}
				
				ksession.fireAllRules();
			} finally {
				logger.close();
				ksession.dispose();
			}
			
		} catch (Exception e) {
			// Every failure, including the IllegalArgumentException for rule build errors, is
			// rethrown as this unchecked exception, and the cause is kept.
			throw new IllegalStateException("The rule was not applied", e);
		}
		
	}
	
	private KnowledgeBase readKnowledgeBase(String rule) throws Exception {

		System.out.println("applico la seguente regola "+rule);
		log.info("applico la seguente regola "+rule);
		Properties properties = new Properties();
		// Selects Janino to compile the Java dialect code inside rules.
		properties.setProperty("drools.dialect.java.compiler", "JANINO");
		KnowledgeBuilder kbuilder = KnowledgeBuilderFactory
				.newKnowledgeBuilder(KnowledgeBuilderFactory
						.newKnowledgeBuilderConfiguration(properties, null));
		// The rule text is turned into bytes with the platform default charset.
		kbuilder.add(ResourceFactory.newByteArrayResource(rule.getBytes()),ResourceType.DRL);

		KnowledgeBuilderErrors errors = kbuilder.getErrors();
		// Build errors are printed to standard error one by one, then the method fails, so no
		// partly built knowledge base is ever returned.
		if (errors.size() > 0) {
			for (Iterator<KnowledgeBuilderError> iterator = errors.iterator(); iterator
					.hasNext();) {
				KnowledgeBuilderError error = iterator.next();
				System.err.println(error);
			}
			throw new IllegalArgumentException("Could not parse knowledge.");
		}
		KnowledgeBase kbase = KnowledgeBaseFactory.newKnowledgeBase();
		kbase.addKnowledgePackages(kbuilder.getKnowledgePackages());
		return kbase;
	}

	public Object[] getParams() {
		return params;
	}

	public void setParams(Object[] params) {
		this.params = params;
	}

	public String getRule() {
		return rule;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}
	
}

/*
 * Consumes messages from the vision.ruleengine queue and runs one configured rule against each of
 * them. onMessage fetches the rule text by rulename through RuleService and obtains an XdasV1Model
 * for the message from XdasV1Service. It then hands both to RuleEngine together with the GeoIP
 * service and this instance. sendMessage publishes to the vision.alert topic. rulename,
 * ruleservice, xdasv1service and geoipservice must all be injected before messages arrive.
 */
package it.eng.compliance.ruleengine.service;

import it.eng.compliance.persistenceservice.model.XdasV1Model;
import it.eng.compliance.persistenceservice.service.XdasV1Service;
import it.eng.compliance.ruleengine.RuleEngine;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.camel.Consume;
import org.apache.camel.Produce;
import org.apache.camel.ProducerTemplate;

public class ApplyRules {
	
	Logger log=Logger.getLogger(ApplyRules.class.getName());
	
	String rulename;
	GeoIPService geoipservice;
	RuleService ruleservice;
	XdasV1Service xdasv1service;

	/**
	 * Camel injects a producer bound to the alert topic, and the setter allows it to be replaced.
	 */
	@Produce(uri = "activemq:topic:vision.alert")
	ProducerTemplate producer;
	
	@Consume(uri = "activemq:queue:vision.ruleengine")
	public void onMessage(String message) {
		log.info("I'll apply  the rule '"+getRulename()+"' of the message received = "+message);
		System.out.println("I'll apply  the rule '"+getRulename()+"' of the message received = "+message);
		log.info("I'll apply  the rule '"+getRulename()+"' of the message received = "+message);
		// The rule is read again for every message, so a rule updated by name applies from the
		// next message on. A missing rulename throws here and the message is not processed.
		String rule=ruleservice.getRuleModel(getRulename()).getRule();
		log.info("rule :"+rule);
		XdasV1Model xdasModel = xdasv1service.getXdasModel(message);
		// A new engine is built for each message, and it receives the objects in this order: the
		// event model, the GeoIP service, then this instance.
		new RuleEngine(new Object[]{xdasModel,getGeoipservice(),this}, rule).applyRule();
	}
	
	public void sendMessage(String description,String body){
		// Without a producer the alert is dropped and only logged; nothing is thrown.
		if(getProducer()!=null){
			// The description travels as a message header and the alert text as the body.
			getProducer().sendBodyAndHeader(body,"description",description);
		}else{
			log.log(Level.SEVERE, "jms producer doesn't work");
		}
	}

	public ProducerTemplate getProducer() {
		return producer;
	}

	public void setProducer(ProducerTemplate producer) {
		this.producer = producer;
	}

	public GeoIPService getGeoipservice() {
		return geoipservice;
	}

	public void setGeoipservice(GeoIPService geoipservice) {
		this.geoipservice = geoipservice;
	}

	public String getRulename() {
		return rulename;
	}

	public void setRulename(String rulename) {
		this.rulename = rulename;
	}

	public RuleService getRuleservice() {
		return ruleservice;
	}

	public void setRuleservice(RuleService ruleservice) {
		this.ruleservice = ruleservice;
	}

	public XdasV1Service getXdasv1service() {
		return xdasv1service;
	}

	public void setXdasv1service(XdasV1Service xdasv1service) {
		this.xdasv1service = xdasv1service;
	}
	
}

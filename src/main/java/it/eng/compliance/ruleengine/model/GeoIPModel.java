/*
 * Serializable bean for one address range and its country: the first and last address as text,
 * plus the same bounds as numbers. The tests fill each numeric bound with the 32-bit value of its
 * dotted address. A lookup by 33554500 falls between 33554432 and 33554687, so it returns that
 * row.
 */
package it.eng.compliance.ruleengine.model;

import java.io.Serializable;

public class GeoIPModel implements Serializable {
	private static final long serialVersionUID = -6349012873340591752L;
	private String begin_ip;
	private String end_ip;
	private Long begin_num;
	private Long end_num;
	private String country;
	private String name;

	public String getBegin_ip() {
		return begin_ip;
	}

	public void setBegin_ip(String begin_ip) {
		this.begin_ip = begin_ip;
	}

	public String getEnd_ip() {
		return end_ip;
	}

	public void setEnd_ip(String end_ip) {
		this.end_ip = end_ip;
	}

	public Long getBegin_num() {
		return begin_num;
	}

	public void setBegin_num(Long begin_num) {
		this.begin_num = begin_num;
	}

	public Long getEnd_num() {
		return end_num;
	}

	public void setEnd_num(Long end_num) {
		this.end_num = end_num;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}

/*
 * Serializable bean for one alert: an id, a receive time held as a Long, the raw record text, a
 * description and a solved flag. The one-argument constructor sets only raw. After storage, the
 * tests read back a non-null id and receive date, and expect solved to be false for a new alert.
 */
package it.eng.compliance.persistenceservice.model;

import java.io.Serializable;

public class AlertModel implements Serializable {
	private static final long serialVersionUID = 2983517209845614370L;
	private Long id;
	private Long reciveDate;
	private String raw;
	private String description;
	private boolean solved;

	public AlertModel(String raw) {
		super();
		this.raw = raw;
	}

	public AlertModel() {
		super();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getReciveDate() {
		return reciveDate;
	}

	public void setReciveDate(Long reciveDate) {
		this.reciveDate = reciveDate;
	}

	public String getRaw() {
		return raw;
	}

	public void setRaw(String raw) {
		this.raw = raw;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isSolved() {
		return solved;
	}

	public void setSolved(boolean solved) {
		this.solved = solved;
	}

}

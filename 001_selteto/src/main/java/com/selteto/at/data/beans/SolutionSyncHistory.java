/*
 * Short sync record for a solution holding a project id, time, login and message, all bound by
 * JAXB as attributes of a root element and defaulting to empty or zero.
 */
package com.selteto.at.data.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="SolutionSyncHistory")
public class SolutionSyncHistory {

	@XmlAttribute(name = "projectId")
	private String projectId = "";
	@XmlAttribute(name = "sync_time")
	private long syncTime = 0;
	@XmlAttribute(name = "login")
	private String login = "";
	/**
	 * Bound as syncMessage, whereas ProjectSyncHistory uses sync_message, so code that reads both
	 * must handle the two names.
	 */
	@XmlAttribute(name = "syncMessage")
	private String syncMessage = "";

	/**
	 * JAXB requires this no-argument constructor; the fields keep their defaults.
	 */
	public SolutionSyncHistory() {

	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public long getSyncTime() {
		return syncTime;
	}

	public void setSyncTime(long syncTime) {
		this.syncTime = syncTime;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getSyncMessage() {
		return syncMessage;
	}

	public void setSyncMessage(String syncMessage) {
		this.syncMessage = syncMessage;
	}

}

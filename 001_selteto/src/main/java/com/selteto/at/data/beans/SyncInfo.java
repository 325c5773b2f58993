/*
 * Plain holder of a project id, a sync time and a login; the strings stay null and the time 0
 * until their setters run.
 */
package com.selteto.at.data.beans;

public class SyncInfo {

	private String projectId_;
	private long syncTime_;
	private String login_;
	public String getProjectId() {
		return projectId_;
	}
	public void setProjectId(String projectId_) {
		this.projectId_ = projectId_;
	}
	public long getSyncTime() {
		return syncTime_;
	}
	public void setSyncTime(long syncTime_) {
		this.syncTime_ = syncTime_;
	}
	public String getLogin() {
		return login_;
	}
	public void setLogin(String login_) {
		this.login_ = login_;
	}
}

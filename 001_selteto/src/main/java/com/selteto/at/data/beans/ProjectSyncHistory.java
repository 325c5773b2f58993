/*
 * Holds one project synchronisation record: the project id, a time, a message, a login, and per
 * entity kind how many records were inserted, updated and deleted. JAXB binds it as a root
 * element, and each field is written as an XML attribute because access type NONE binds only
 * annotated fields. Each value starts as an empty string or zero. Every setter stores its argument
 * unchecked, so negative counts or null strings pass through as given.
 */
package com.selteto.at.data.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With access type NONE, a field reaches XML only through its own XmlAttribute annotation; an
 * unannotated field added here would be skipped by JAXB.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="ProjectSyncHistory")
public class ProjectSyncHistory {

	/**
	 * Starts as an empty string, so an unset record still marshals projectId="" instead of leaving
	 * the attribute out.
	 */
	@XmlAttribute(name = "projectId")
	private String projectId = "";
	/**
	 * Written as sync_time, with an underscore, so XML readers must use that exact name rather
	 * than the field name; it is 0 until set.
	 */
	@XmlAttribute(name = "sync_time")
	private long syncTime = 0;
	/**
	 * Written as sync_message, whereas SolutionSyncHistory writes its message as syncMessage; the
	 * two records do not share attribute names.
	 */
	@XmlAttribute(name = "sync_message")
	private String syncMessage = "";
	/**
	 * Stored and written exactly as set, with no check for empty or null.
	 */
	@XmlAttribute(name = "login")
	private String login = "";

	/**
	 * This field and the next two hold inserts, updates and deletes for sites, each an int
	 * starting at 0; the same triple repeats for every entity kind below.
	 */
	@XmlAttribute(name = "siteInserts")
	private int siteInserts = 0;
	@XmlAttribute(name = "siteUpdates")
	private int siteUpdates = 0;
	@XmlAttribute(name = "siteDeletes")
	private int siteDeletes = 0;

	/**
	 * The building triple uses the same naming, the kind followed by Inserts, Updates or Deletes,
	 * as the site counters.
	 */
	@XmlAttribute(name = "buildingInserts")
	private int buildingInserts = 0;
	@XmlAttribute(name = "buildingUpdates")
	private int buildingUpdates = 0;
	@XmlAttribute(name = "buildingDeletes")
	private int buildingDeletes = 0;

	/**
	 * For the floor triple, the attribute names match the field names, unlike sync_time and
	 * sync_message.
	 */
	@XmlAttribute(name = "floorInserts")
	private int floorInserts = 0;
	@XmlAttribute(name = "floorUpdates")
	private int floorUpdates = 0;
	@XmlAttribute(name = "floorDeletes")
	private int floorDeletes = 0;

	@XmlAttribute(name = "assetInserts")
	private int assetInserts = 0;
	@XmlAttribute(name = "assetUpdates")
	private int assetUpdates = 0;
	@XmlAttribute(name = "assetDeletes")
	private int assetDeletes = 0;
	
	/**
	 * The floornote attribute names keep the lower-case n, so XML readers must match that spelling
	 * exactly.
	 */
	@XmlAttribute(name = "floornoteInserts")
	private int floornoteInserts = 0;
	@XmlAttribute(name = "floornoteUpdates")
	private int floornoteUpdates = 0;
	@XmlAttribute(name = "floornoteDeletes")
	private int floornoteDeletes = 0;
	
	/**
	 * The anchor triple is separate from the floornote counters, so the two kinds are reported
	 * independently.
	 */
	@XmlAttribute(name = "floornoteAnchorInserts")
	private int floornoteAnchorInserts = 0;
	@XmlAttribute(name = "floornoteAnchorUpdates")
	private int floornoteAnchorUpdates = 0;
	@XmlAttribute(name = "floornoteAnchorDeletes")
	private int floornoteAnchorDeletes = 0;

	/**
	 * No field holds a total, so a caller wanting all workflow changes sums the three itself, e.g.
	 * 2 inserts + 1 update + 0 deletes = 3.
	 */
	@XmlAttribute(name = "workflowInserts")
	private int workflowInserts = 0;
	@XmlAttribute(name = "workflowUpdates")
	private int workflowUpdates = 0;
	@XmlAttribute(name = "workflowDeletes")
	private int workflowDeletes = 0;

	/**
	 * The step counts sit beside the workflow counts rather than inside them, so each count is a
	 * flat attribute.
	 */
	@XmlAttribute(name = "workflowStepInserts")
	private int workflowStepInserts = 0;
	@XmlAttribute(name = "workflowStepUpdates")
	private int workflowStepUpdates = 0;
	@XmlAttribute(name = "workflowStepDeletes")
	private int workflowStepDeletes = 0;
	
	/**
	 * The connector triple uses the same flat attribute layout.
	 */
	@XmlAttribute(name = "workflowConnectorInserts")
	private int workflowConnectorInserts = 0;
	@XmlAttribute(name = "workflowConnectorUpdates")
	private int workflowConnectorUpdates = 0;
	@XmlAttribute(name = "workflowConnectorDeletes")
	private int workflowConnectorDeletes = 0;
	
	/**
	 * This triple and the question and answer triples below are the last three counter groups.
	 */
	@XmlAttribute(name = "interviewInserts")
	private int interviewInserts = 0;
	@XmlAttribute(name = "interviewUpdates")
	private int interviewUpdates = 0;
	@XmlAttribute(name = "interviewDeletes")
	private int interviewDeletes = 0;
	
	/**
	 * An attribute missing from the input leaves its field at 0 after unmarshalling, since JAXB
	 * sets only the attributes it finds.
	 */
	@XmlAttribute(name = "interviewQuestionInserts")
	private int interviewQuestionInserts = 0;
	@XmlAttribute(name = "interviewQuestionUpdates")
	private int interviewQuestionUpdates = 0;
	@XmlAttribute(name = "interviewQuestionDeletes")
	private int interviewQuestionDeletes = 0;
	
	/**
	 * Every counter is written even when 0, because a primitive int attribute can never be null.
	 */
	@XmlAttribute(name = "interviewAnswerInserts")
	private int interviewAnswerInserts = 0;
	@XmlAttribute(name = "interviewAnswerUpdates")
	private int interviewAnswerUpdates = 0;
	@XmlAttribute(name = "interviewAnswerDeletes")
	private int interviewAnswerDeletes = 0;

	/**
	 * JAXB needs this no-argument constructor to create an instance before filling attributes; all
	 * fields keep their declared defaults.
	 */
	public ProjectSyncHistory() {

	}

	/**
	 * Returns the id as set, or an empty string if neither a setter nor unmarshalling supplied
	 * one.
	 */
	public String getProjectId() {
		return projectId;
	}

	/**
	 * Stores the id unchanged; passing null replaces the empty default, and JAXB then omits the
	 * attribute when marshalling.
	 */
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	/**
	 * Returns 0 if never set; the unit is whatever the caller stored, since the class converts
	 * nothing.
	 */
	public long getSyncTime() {
		return syncTime;
	}

	public void setSyncTime(long syncTime) {
		this.syncTime = syncTime;
	}

	public String getSyncMessage() {
		return syncMessage;
	}

	public void setSyncMessage(String syncMessage) {
		this.syncMessage = syncMessage;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	/**
	 * The getters and setters from here down pass values straight to the counter fields; none of
	 * them adds, clamps or validates.
	 */
	public int getSiteInserts() {
		return siteInserts;
	}

	public void setSiteInserts(int siteInserts) {
		this.siteInserts = siteInserts;
	}

	public int getSiteUpdates() {
		return siteUpdates;
	}

	public void setSiteUpdates(int siteUpdates) {
		this.siteUpdates = siteUpdates;
	}

	public int getSiteDeletes() {
		return siteDeletes;
	}

	public void setSiteDeletes(int siteDeletes) {
		this.siteDeletes = siteDeletes;
	}

	public int getBuildingInserts() {
		return buildingInserts;
	}

	/**
	 * Replaces the count rather than adding to it: calling with 3 and then 4 leaves 4, so callers
	 * must total the count first.
	 */
	public void setBuildingInserts(int buildingInserts) {
		this.buildingInserts = buildingInserts;
	}

	public int getBuildingUpdates() {
		return buildingUpdates;
	}

	public void setBuildingUpdates(int buildingUpdates) {
		this.buildingUpdates = buildingUpdates;
	}

	public int getBuildingDeletes() {
		return buildingDeletes;
	}

	public void setBuildingDeletes(int buildingDeletes) {
		this.buildingDeletes = buildingDeletes;
	}

	public int getFloorInserts() {
		return floorInserts;
	}

	public void setFloorInserts(int floorInserts) {
		this.floorInserts = floorInserts;
	}

	public int getFloorUpdates() {
		return floorUpdates;
	}

	public void setFloorUpdates(int floorUpdates) {
		this.floorUpdates = floorUpdates;
	}

	public int getFloorDeletes() {
		return floorDeletes;
	}

	public void setFloorDeletes(int floorDeletes) {
		this.floorDeletes = floorDeletes;
	}

	public int getAssetInserts() {
		return assetInserts;
	}

	public void setAssetInserts(int assetInserts) {
		this.assetInserts = assetInserts;
	}

	public int getAssetUpdates() {
		return assetUpdates;
	}

	public void setAssetUpdates(int assetUpdates) {
		this.assetUpdates = assetUpdates;
	}

	public int getAssetDeletes() {
		return assetDeletes;
	}

	public void setAssetDeletes(int assetDeletes) {
		this.assetDeletes = assetDeletes;
	}

	/**
	 * These accessors follow the field spelling, so the bean property names are floornoteInserts
	 * and so on.
	 */
	public int getFloornoteInserts() {
		return floornoteInserts;
	}

	public void setFloornoteInserts(int floornoteInserts) {
		this.floornoteInserts = floornoteInserts;
	}

	public int getFloornoteUpdates() {
		return floornoteUpdates;
	}

	public void setFloornoteUpdates(int floornoteUpdates) {
		this.floornoteUpdates = floornoteUpdates;
	}

	public int getFloornoteDeletes() {
		return floornoteDeletes;
	}

	public void setFloornoteDeletes(int floornoteDeletes) {
		this.floornoteDeletes = floornoteDeletes;
	}

	public int getFloornoteAnchorInserts() {
		return floornoteAnchorInserts;
	}

	public void setFloornoteAnchorInserts(int floornoteAnchorInserts) {
		this.floornoteAnchorInserts = floornoteAnchorInserts;
	}

	public int getFloornoteAnchorUpdates() {
		return floornoteAnchorUpdates;
	}

	public void setFloornoteAnchorUpdates(int floornoteAnchorUpdates) {
		this.floornoteAnchorUpdates = floornoteAnchorUpdates;
	}

	public int getFloornoteAnchorDeletes() {
		return floornoteAnchorDeletes;
	}

	public void setFloornoteAnchorDeletes(int floornoteAnchorDeletes) {
		this.floornoteAnchorDeletes = floornoteAnchorDeletes;
	}

	/**
	 * Setting a workflow count leaves the step and connector counts untouched.
	 */
	public int getWorkflowInserts() {
		return workflowInserts;
	}

	public void setWorkflowInserts(int workflowInserts) {
		this.workflowInserts = workflowInserts;
	}

	public int getWorkflowUpdates() {
		return workflowUpdates;
	}

	public void setWorkflowUpdates(int workflowUpdates) {
		this.workflowUpdates = workflowUpdates;
	}

	public int getWorkflowDeletes() {
		return workflowDeletes;
	}

	public void setWorkflowDeletes(int workflowDeletes) {
		this.workflowDeletes = workflowDeletes;
	}

	public int getWorkflowStepInserts() {
		return workflowStepInserts;
	}

	public void setWorkflowStepInserts(int workflowStepInserts) {
		this.workflowStepInserts = workflowStepInserts;
	}

	public int getWorkflowStepUpdates() {
		return workflowStepUpdates;
	}

	public void setWorkflowStepUpdates(int workflowStepUpdates) {
		this.workflowStepUpdates = workflowStepUpdates;
	}

	public int getWorkflowStepDeletes() {
		return workflowStepDeletes;
	}

	public void setWorkflowStepDeletes(int workflowStepDeletes) {
		this.workflowStepDeletes = workflowStepDeletes;
	}

	public int getWorkflowConnectorInserts() {
		return workflowConnectorInserts;
	}

	public void setWorkflowConnectorInserts(int workflowConnectorInserts) {
		this.workflowConnectorInserts = workflowConnectorInserts;
	}

	public int getWorkflowConnectorUpdates() {
		return workflowConnectorUpdates;
	}

	public void setWorkflowConnectorUpdates(int workflowConnectorUpdates) {
		this.workflowConnectorUpdates = workflowConnectorUpdates;
	}

	public int getWorkflowConnectorDeletes() {
		return workflowConnectorDeletes;
	}

	public void setWorkflowConnectorDeletes(int workflowConnectorDeletes) {
		this.workflowConnectorDeletes = workflowConnectorDeletes;
	}

	public int getInterviewInserts() {
		return interviewInserts;
	}

	public void setInterviewInserts(int interviewInserts) {
		this.interviewInserts = interviewInserts;
	}

	public int getInterviewUpdates() {
		return interviewUpdates;
	}

	public void setInterviewUpdates(int interviewUpdates) {
		this.interviewUpdates = interviewUpdates;
	}

	public int getInterviewDeletes() {
		return interviewDeletes;
	}

	public void setInterviewDeletes(int interviewDeletes) {
		this.interviewDeletes = interviewDeletes;
	}

	public int getInterviewQuestionInserts() {
		return interviewQuestionInserts;
	}

	public void setInterviewQuestionInserts(int interviewQuestionInserts) {
		this.interviewQuestionInserts = interviewQuestionInserts;
	}

	public int getInterviewQuestionUpdates() {
		return interviewQuestionUpdates;
	}

	public void setInterviewQuestionUpdates(int interviewQuestionUpdates) {
		this.interviewQuestionUpdates = interviewQuestionUpdates;
	}

	public int getInterviewQuestionDeletes() {
		return interviewQuestionDeletes;
	}

	public void setInterviewQuestionDeletes(int interviewQuestionDeletes) {
		this.interviewQuestionDeletes = interviewQuestionDeletes;
	}

	public int getInterviewAnswerInserts() {
		return interviewAnswerInserts;
	}

	public void setInterviewAnswerInserts(int interviewAnswerInserts) {
		this.interviewAnswerInserts = interviewAnswerInserts;
	}

	public int getInterviewAnswerUpdates() {
		return interviewAnswerUpdates;
	}

	public void setInterviewAnswerUpdates(int interviewAnswerUpdates) {
		this.interviewAnswerUpdates = interviewAnswerUpdates;
	}

	public int getInterviewAnswerDeletes() {
		return interviewAnswerDeletes;
	}

	/**
	 * Like every other setter, this one accepts negative values, since the field is a plain int.
	 */
	public void setInterviewAnswerDeletes(int interviewAnswerDeletes) {
		this.interviewAnswerDeletes = interviewAnswerDeletes;
	}
}

/*
 * Describes a project: its permissions, the time of its last revision and the logins behind the
 * last sync and the last revision. A project is its own project, because the constructor sets the
 * project id to the project's own id. With NONE access, JAXB writes only the annotated getters:
 * permissions as an element, and the permission string, revision time and logins as attributes.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.server.permissions.ProjectPermissions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "Project")
@Synchronisation(type = "Project", value = SynchronisationLevel.BASELINE)
public class Project extends ATObject {

	/**
	 * The permissions of this project.
	 */
	private ProjectPermissions permissions_;

	private long revisionTime_;

	private String lastSyncLogin_;

	private String lastRevisionLogin_;

	public Project() {
		setProjectId(getId());
	}

	@Override
	public void setProjectId(String projectId) {
		super.setProjectId(projectId);
	}

	@XmlElement(name = "permissions")
	public ProjectPermissions getPermissions() {
		return permissions_;
	}

	public void setPermissions(ProjectPermissions permissions) {
		this.permissions_ = permissions;
	}

	@XmlAttribute(name = "permissionString")
	public String getPermissionString() {
		// With no permissions, returns an empty string rather than null.
		if (permissions_ == null) {
			return "";
		}
		return permissions_.getPermissionsString();
	}

	/**
	 * Replaces the permissions with a new object parsed from the string, so getPermissions
	 * afterwards returns that new object.
	 */
	public void setPermissionString(String permissionString) {
		permissions_ = new ProjectPermissions(permissionString);
	}

	@XmlAttribute(name = "revisionTime")
	public long getRevisionTime() {
		return revisionTime_;
	}

	public void setRevisionTime(long revisionTime) {
		this.revisionTime_ = revisionTime;
	}

	@XmlAttribute(name = "lastSyncLogin")
	public String getLastSyncLogin() {
		// Only an empty login maps to UNKNOWN; a null login is returned as null, and the same rule
		// holds for the revision login.
		if ("".equals(lastSyncLogin_)) {
			return "UNKNOWN";
		}
		return lastSyncLogin_;
	}

	public void setLastSyncLogin(String lastSyncLogin) {
		this.lastSyncLogin_ = lastSyncLogin;
	}

	@XmlAttribute(name = "lastRevisionLogin")
	public String getLastRevisionLogin() {
		if ("".equals(lastRevisionLogin_)) {
			return "UNKNOWN";
		}
		return lastRevisionLogin_;
	}

	public void setLastRevisionLogin(String lastRevisionLogin) {
		this.lastRevisionLogin_ = lastRevisionLogin;
	}

	/**
	 * Starts from attributesToString and reads through the getters, so an empty login shows as
	 * UNKNOWN.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Project {");
		sb.append(attributesToString());
		sb.append(" Permissions [" + this.getPermissions() + "]");
		sb.append(" RevisionTime [" + this.getRevisionTime() + "]");
		sb.append(" LastRevisionLogin [" + this.getLastRevisionLogin() + "]");
		sb.append(" LastSyncLogin [" + this.getLastSyncLogin() + "]");
		sb.append("}");
		return sb.toString();
	}
}

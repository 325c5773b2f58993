/*
 * Log record whose project id and parent id are kept equal: setting either one stores the same
 * value in both inherited slots.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="ProjectSyncLog")
@Synchronisation(type = "ProjectSyncLog", value = SynchronisationLevel.ENTERPRISE_4_3_10)
public class ProjectSyncLog extends ATObject {
	
	public ProjectSyncLog() {
		
	}
	
	@Override
	public void setProjectId(String id) {
		setParentId(id);
	}
	
	@Override
	public void setParentId(String id) {
		// Calls super.setProjectId rather than this class's override, which would route back here
		// and recurse without end.
		super.setParentId(id);
		super.setProjectId(id);
	}

}

/*
 * Site node bound as an XML root, whose parent id resolves to its project id whenever one is set.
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
@XmlType(name="Site")
@Synchronisation(type = "Site", value = SynchronisationLevel.BASELINE)
public class Site extends ATObject {

	public Site() {
	}
	
	public Site(String name) {
		super(name);
	}
	
	@Override
	public String getParentId() {
		// A non-null project id wins over any stored parent id, e.g. project p1 and parent x give
		// p1; only a null project id falls back.
		String projectId = getProjectId();
		return (projectId == null) ? super.getParentId() : projectId;
	}
}

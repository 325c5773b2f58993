/*
 * Declares the node bean as a JAXB root element with NONE access, so JAXB binds only explicitly
 * annotated members. It also marks the bean for baseline synchronisation under type Node, with
 * ProjectAsset as its legacy type. Its data and accessors come from BaseNode.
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
@XmlType(name = "Node")
@Synchronisation(
		type = "Node", legacyTypes = "ProjectAsset", value = SynchronisationLevel.BASELINE)
public class Node extends BaseNode {

	/**
	 * Lists identity, position, sync, state, log, attribute and equipment fields on one line.
	 * Values are concatenated, so unset ones show as null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Node {");
		sb.append("Id [" + this.getId() + "]");
		sb.append(" ProjectId [" + this.getProjectId() + "]");
		sb.append(" X [" + this.getX() + "]");
		sb.append(" Y [" + this.getY() + "]");
		sb.append(" SyncTime [" + this.getSyncTime() + "]");
		sb.append(" State [" + this.getState() + "]");
		sb.append(" TranLog [" + this.getTranLog() + "]");
		sb.append(" Attributes [" + this.getAttributesAsString() + "]");
		sb.append(" EquipmentTypeName [" + this.getEquipmentTypeName() + "]");
		sb.append("}");
		return sb.toString();
	}
}

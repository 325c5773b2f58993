/*
 * Declares a BaseNode subtype bound in XML as DepartmentNode and synchronised at the baseline
 * level; it adds no members, so it behaves exactly as BaseNode.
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
@XmlType(name="DepartmentNode")
@Synchronisation(type = "DepartmentNode", value = SynchronisationLevel.BASELINE)
public class DepartmentNode extends BaseNode
{
  
}

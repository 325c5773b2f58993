/*
 * Key node type that adds nothing to BaseNode; access type NONE limits its XML binding to
 * annotated members only.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="ProjectKey")
@Synchronisation(type = "ProjectKey", value = SynchronisationLevel.ENTERPRISE_4_3_5)
public class ProjectKey extends BaseNode {

}

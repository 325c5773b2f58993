package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Node class for annotation nodes
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="Label")
@Synchronisation(type = "Label", value = SynchronisationLevel.ENTERPRISE_4_3_5)
public class LabelNode extends BaseNode
{

}

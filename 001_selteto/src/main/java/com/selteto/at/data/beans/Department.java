/*
 * Declares an ATObject subtype bound in XML as Department and synchronised at the baseline level;
 * it adds no members, so all its state comes from ATObject.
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
@XmlType(name="Department")
@Synchronisation(type = "Department", value = SynchronisationLevel.BASELINE)
public class Department extends ATObject
{
  
}

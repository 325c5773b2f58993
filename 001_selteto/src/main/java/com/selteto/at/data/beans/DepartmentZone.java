/*
 * Adds a department reference to an ATObject, marshalled as the departmentId XML attribute and
 * included in the text built by toString.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="DepartmentZone")
@Synchronisation(type = "DepartmentZone", value = SynchronisationLevel.BASELINE)
public class DepartmentZone extends ATObject
{
  /**
   * Stored as given and null until set; nothing checks that it names an existing department.
   */
  private String departmentId_;

  public void setDepartmentId(String anId)
  {
    departmentId_ = anId;
  }

  @XmlAttribute(name="departmentId")
  public String getDepartmentId() 
  {
    return departmentId_;
  }
  
  
  /**
   * Wraps the superclass attribute text and the department ID in braces; a null ID prints as the
   * word null.
   */
  @Override
  public String toString()
  {
    StringBuilder b = new StringBuilder();
    b.append("DepartmentZone {");
    b.append(super.attributesToString());
    b.append(" DepartmentId [" + departmentId_ + "]");
    b.append("}");
    return b.toString();
  }
}

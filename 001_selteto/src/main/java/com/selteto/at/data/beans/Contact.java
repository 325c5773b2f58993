/*
 * Keeps a contact's parent ID and project ID equal: either setter ends by storing the same ID in
 * both superclass fields.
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
@XmlType(name="Contact")
@Synchronisation(type = "Contact", value = SynchronisationLevel.ENTERPRISE_4_2)
public class Contact extends ATObject
{
  @Override
  public void setProjectId(String anId) 
  {
    this.setParentId(anId);
  }
  
  @Override
  public void setParentId(String anId)
  { 
    // Both calls go to super; calling this.setProjectId here would loop back into setParentId
    // without end.
    super.setParentId(anId);
    super.setProjectId(anId);
  }
}

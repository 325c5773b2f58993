/*
 * Represents a named group with a description, project permissions, an optional expiry time, a CV
 * export flag and an account ID, all exposed to XML. The constructor fixes the ID at creation and
 * parses permissions from the string r. isActive compares the expiry time with the current clock
 * on each call, so its result can change without any setter running.
 */
package com.selteto.at.data.beans;

import com.selteto.at.asset.LicenceStatus;
import com.selteto.at.server.permissions.ProjectPermissions;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="Group")
public class Group extends IDObject 
					implements PermissionedObject
{
  private String name_ = "";
  private String description_ = "";
  private ProjectPermissions permissions_;
  /**
   * Milliseconds since the epoch, as passed to Date; zero means the group never expires.
   */
  private long expires = 0L;
  private boolean cvExport = false;
  private String accountId;

  /**
   * getId is called for its side effect: IDObject assigns a fresh GUID on first read, so the ID
   * exists before marshalling or comparison.
   */
  public Group() {
    getId();
    this.setPermissions("r");
  }

  @XmlAttribute(name="description")
  public String getDescription() {
    return description_;
  }
  public void setDescription(String description) 
  {
    description_ = description;
  }

  
  @XmlAttribute(name="name")
  public String getName() {
    return name_;
  }
  
  public void setName(String name_) {
    this.name_ = name_;
  }

  
  @Override
  @XmlElement(name="projectPermissions")
  public ProjectPermissions getProjectPermissions() 
  { 
    // Falls back to ProjectPermissions.ALL when no permissions object is held.
    return (permissions_ == null ? ProjectPermissions.ALL : permissions_);
  }
  
  /**
   * Replaces any earlier permissions with a new object parsed from the string.
   */
  public void setPermissions( String aPermissionString )
  {
    permissions_ = new ProjectPermissions( aPermissionString );
  }

  @XmlAttribute(name="expires")
  public long getExpires()
  {
    return expires;
  }

  public void setExpires(long expires)
  {
    this.expires = expires;  
  }
  
  
  @XmlAttribute(name="CVExport")
  public boolean getCVExport()
  {
    return cvExport;
  }
 
  public void setCVExport(boolean cvExport)
  {
    this.cvExport = cvExport;
  }
  
  @XmlAttribute(name="active")
  public boolean isActive() 
  {
    // Zero skips the check and counts as active; otherwise the result is the negation of
    // LicenceStatus.hasExpired for the expiry date against now.
    if (expires != 0) 
    {
      boolean expired = new LicenceStatus(new Date(expires), new Date()).hasExpired();
      return !expired;
    } 
    return true;
  }

  @XmlAttribute(name="accountId")
  public String getAccountId() 
  { 
    return accountId; 
  }

  public void setAccountId(String accountId) 
  { 
    this.accountId = accountId; 
  }

  @Override
  public String toString()
  {
    // A null name throws NullPointerException in the StringBuffer constructor. Example: name
    // Admins and description Full access give Admins (Full access); an empty or null description
    // gives just Admins.
    StringBuffer buf = new StringBuffer(getName());
    if (getDescription()!=null && !getDescription().equals("")) {
    	buf.append(" (");
    	buf.append(getDescription());
    	buf.append(")");
    }
    return buf.toString();
  }
}

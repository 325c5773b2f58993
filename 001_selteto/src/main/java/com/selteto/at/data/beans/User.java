/*
 * Holds a user account's login, description, password hash text, role letters and default group id
 * as an XML-bound bean. Access type NONE means only the annotated fields are mapped, not the
 * getters. Every field starts as an empty string rather than null, admin status is read from the
 * role string, and toString builds a display label from the login and description.
 */
package com.selteto.at.data.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.enunciate.doc.ExcludeFromDocumentation;

@XmlRootElement()
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "User")
@ExcludeFromDocumentation
public class User extends IDObject {
  @XmlAttribute(name = "login")
  private String login_ = "";

  @XmlAttribute(name = "description")
  private String description_ = "";

  @XmlAttribute(name = "passwordMD5")
  private String passwordMD5_ = "";

  @XmlAttribute(name = "roles")
  private String roles_ = "";

  @XmlAttribute(name = "defaultGroupId")
  private String defaultGroupId = "";

  public User() {
    // The id returned by the inherited getId is discarded, so this call matters only for whatever
    // effect it has in IDObject.
    this.getId();
  }

  /**
   * Returns the login.
   * @return the login
   */
  public String getLogin() {
    return login_;
  }

  /**
   * Sets the login.
   * @param login the login to set
   */
  public void setLogin(String login) {
    login_ = login;
  }

  /**
   * Returns the description.
   * @return the description
   */
  public String getDescription() {
    return description_;
  }

  /**
   * Sets the description.
   * @param description the description to set
   */
  public void setDescription(String description) {
    description_ = description;
  }

  /**
   * Returns the passwordMD5.
   * @return the passwordMD5
   */
  public String getPasswordMD5() {
    return passwordMD5_;
  }

  /**
   * Sets the passwordMD5.
   * @param passwordMD5 the passwordMD5 to set
   */
  public void setPasswordMD5(String passwordMD5) {
    passwordMD5_ = passwordMD5;
  }

  /**
   * Sets the roles.
   * @param roles the roles to set
   */
  public void setRoles(String roles) {
    roles_ = roles;
  }

  /**
   * Returns the roles.
   * @return the roles
   */
  public String getRoles() {
    return roles_;
  }

  public void setDefaultGroupId(String defaultGroupId) {
    this.defaultGroupId = defaultGroupId;
  }

  public String getDefaultGroupId() {
    return defaultGroupId;
  }

  /**
   * Admin means the role string contains an uppercase A anywhere, e.g. "RA" gives true and "ra"
   * gives false; a null role string gives false instead of throwing.
   */
  public boolean isAdmin() {
    return (roles_ != null && roles_.indexOf('A') != -1);
  }
  
  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer(this.getLogin());
    // An empty or null description adds nothing, e.g. login "jo" with description "ops" gives "jo
    // (ops)", while "jo" with "" gives just "jo".
    if (this.getDescription() != null && !"".equals(this.getDescription())) {
      sb.append(" (").append(this.getDescription()).append(")");
    }
    return sb.toString();
  }

}

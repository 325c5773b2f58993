/*
 * Holds a permissions string for one project, in which each character is a flag: 'x' marks denial
 * and 'w' marks write access. The queries search the string for those characters, and an unset
 * (null) string reads as ALL's string. The add method merges another object's flags into this one
 * without duplicates, so one user's roles can be folded into a single result. The string is
 * exposed as an XML attribute, and the class is Serializable.
 */
package com.selteto.at.server.permissions;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Object to hold the permissions for a particular user on a particular project. The ALL and NONE fields can be used
 * for convenience when no specific permissions are needed for a user.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "ProjectPermissions")
public class ProjectPermissions implements Serializable {

  /**
   * ALL and NONE are shared instances, so any change made on them through setPermissions or add is
   * seen everywhere they are used.
   */
  public static final ProjectPermissions ALL = new ProjectPermissions("rwa");
  public static final ProjectPermissions NONE = new ProjectPermissions("x");
  public static final char READ = 'r';
  public static final char WRITE = 'w';
  public static final char DENIED = 'x';

  private String projectId_;
  private String permissionsString_;

  public ProjectPermissions() {

  }

  /**
   * Constructor that just takes a permissions string, generally "rw" for read/write or "x" for denied.
   */
  public ProjectPermissions(String permissions) {
    setPermissions(permissions);
  }

  @XmlAttribute(name = "permissionsString")
  public String getPermissionsString() {
    // A null string is never returned, so isPermitted, hasWritePermission and add can call string
    // methods on the result directly.
    if (permissionsString_ != null) {
      return permissionsString_;
    } else {
      // Default to the permissions of ALL if permissions string is not specified.
      return ALL.getPermissionsString();
    }
  }

  public void setPermissions(String permissionsString) {
    permissionsString_ = permissionsString;
  }

  public String getProjectId() {
    return projectId_;
  }

  public void setProjectId(String projectId) {
    projectId_ = projectId;
  }

  public boolean isPermitted() {
    // Access is permitted unless the string contains 'x', and an empty string counts as permitted.
    // For example, "rw" gives true and "x" gives false.
    return (getPermissionsString().indexOf(DENIED) == -1);
  }

  public boolean hasWritePermission() {
    // Only 'w' is checked here. The 'a' in ALL's "rwa" is not read by this class.
    return (getPermissionsString().indexOf(WRITE) != -1);
  }

  /**
   * Combines the permissions string of the current ProjectPermissions object with the one of the parameter
   * ProjectPermissions object and stores the result in this object, keeping each character only once. This is
   * useful when determining permissions for a user if they belong to multiple roles.
   * @param permissions
   */
  public void add(ProjectPermissions permissions) {
    StringBuffer sb = new StringBuffer();

    // A null string on either side becomes ALL's string here, so merging with an unset object adds
    // "rwa".
    String concatenated = getPermissionsString() + permissions.getPermissionsString();

    // Keep only the first occurrence of each character.
    for (int i = 0; i < concatenated.length(); i++) {
      char permission = concatenated.charAt(i);
      // indexOf gives the first position of the character, so it equals i only the first time that
      // character appears. For example, "rw" + "xw" = "rwxw" becomes "rwx", which isPermitted then
      // treats as denied, so a denial in any merged role wins.
      if (concatenated.indexOf(permission) == i) {
        sb.append(permission);
      }
    }

    // This sets the field directly, so the merged result replaces the earlier string and is no
    // longer null.
    permissionsString_ = sb.toString();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ProjectPermissions {");
    // Values go through the getters, so an unset string prints as ALL's string.
    sb.append("ProjectId [" + getProjectId() + "]");
    sb.append("PermissionsString [" + getPermissionsString() + "]");
    sb.append("}");
    return sb.toString();
  }

}

/*
 * Indexes ProjectPermissions objects by project id and merges the objects that share an id. It
 * then attaches the matching object to each Project in a list. The constructor fills the map,
 * while getPermissions and getPermittedProjects only read it. A project with no entry receives the
 * shared NONE instance.
 */
package com.selteto.at.server.permissions;

import com.selteto.at.data.beans.Project;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides an abstraction layer to the ProjectPermissions object, allowing users to ask for ProjectPermissions
 * objects instead dealing with the underlying Map.
 */
public class ProjectPermissionsMap {

  /**
   * The map is keyed by project id. A HashMap accepts a null key, so objects without an id are
   * grouped and merged under null.
   */
  private Map<String, ProjectPermissions> permissionsMap_ = new HashMap<String, ProjectPermissions>();

  public ProjectPermissionsMap() {

  }

  /**
   * Generates a ProjectPermissionsMap for a role by adding all ProjectPermissions objects to the map. Permissions for
   * the same project are combined.
   *
   * @param projectPermissionsList
   */
  public ProjectPermissionsMap(List<ProjectPermissions> projectPermissionsList) {
    // The first object for each id is stored itself, not a copy. Later objects with the same id
    // are merged into it through add, which changes the caller's own first object.
    for (ProjectPermissions projectPermissions : projectPermissionsList) {
      ProjectPermissions currentPermissions = permissionsMap_.get(projectPermissions.getProjectId());
      if (currentPermissions != null) {
        currentPermissions.add(projectPermissions);
      } else {
        permissionsMap_.put(projectPermissions.getProjectId(), projectPermissions);
      }
    }
  }

  /**
   * Gets the ProjectPermissions object that corresponds to the passed in projectId
   *
   * @param projectId
   *          the id to which the user is trying to attain permissions. Generally comes from a Project object.
   * @return The ProjectPermissions for a given projectId
   */
  public ProjectPermissions getPermissions(String projectId) {
    // Returns null for an id that is not in the map, and getPermittedProjects turns that into
    // NONE.
    return permissionsMap_.get(projectId);
  }

  /**
   * Given a list of projects it sets on each project its associated ProjectPermissions object, or NONE if there is
   * no associated object, and returns all of the projects.
   * @param allProjectsList
   * @return list of projects with their permissions set
   */
  public List<Project> getPermittedProjects(List<Project> allProjectsList) {
    // Every input project is added, including those given NONE, so denied projects must be told
    // apart through isPermitted on their permissions.
    List<Project> permittedProjects = new ArrayList<Project>();

    // Iterate through all projects.
    for (Project project : allProjectsList) {
      ProjectPermissions projectPermissions = getPermissions(project.getId());

      if (projectPermissions != null) {
        /*
         * We need to set the project permissions for the project object to the per project permission object
         * - so that the using code has a single "permissions" object.
         */
        project.setPermissions(projectPermissions);
      } else {
        // The same NONE object is set on every project that has no entry.
        project.setPermissions(ProjectPermissions.NONE);
      }

      // The input Project objects themselves are changed and returned, in the input order.
      permittedProjects.add(project);
    }
    return permittedProjects;
  }
}

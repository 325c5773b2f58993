/*
 * Marks an object that exposes its project permissions.
 */
package com.selteto.at.data.beans;

import com.selteto.at.server.permissions.ProjectPermissions;

public interface PermissionedObject {

	/**
	 * Returns the object permissions.
	 * 
	 * @return The permissions.
	 */
	public ProjectPermissions getProjectPermissions();
}

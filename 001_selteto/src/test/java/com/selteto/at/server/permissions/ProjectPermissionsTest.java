/*
 * Checks merging of permission strings. r is permitted without write, and adding rw gives rw with
 * each letter once. Adding NONE makes the merged result not permitted, so a denial overrides
 * earlier grants.
 */
package com.selteto.at.server.permissions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ProjectPermissionsTest {

	@Test
	void mergedRolesKeepEachPermissionOnceAndADenialWins() {
		ProjectPermissions permissions = new ProjectPermissions("r");
		assertTrue(permissions.isPermitted());
		assertFalse(permissions.hasWritePermission());

		permissions.add(new ProjectPermissions("rw"));
		assertEquals("rw", permissions.getPermissionsString());
		assertTrue(permissions.hasWritePermission());

		permissions.add(ProjectPermissions.NONE);
		assertFalse(permissions.isPermitted());
	}
}

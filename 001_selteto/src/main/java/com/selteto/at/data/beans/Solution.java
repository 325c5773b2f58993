/*
 * Solution entity that keeps its name and volume profile as string attributes in the inherited
 * attribute map and parses the profile back to an int when it is read.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Facet;
import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

@Synchronisation(type = "Solution", value = SynchronisationLevel.ENTERPRISE_4_3, facet = Facet.SOLUTION)
public class Solution extends ATObject {

	public static final String SOLUTION_NAME_FIELD = "SOLUTION_NAME";
	public static final String VOLUME_PROFILE_FIELD = "VOLUME_PROFILE";
	public static final String MODEL_MATRIX_FIELD = "VOLUME_MATRIX_ID";	// field containing model matrix identifier

	public Solution() {
		// Seeds the profile attribute with "1", so a new solution reports 1 through both the
		// attribute map and the getter.
		setVolumeProfile(1);
	}
	
	/**
	 * Convenience method for getId()
	 */
	public String getSolutionId() {
		return super.getId();
	}

	/**
	 * The name of the solution
	 */
	@Deprecated
	public synchronized String getName() {
		return getAttributes().get(SOLUTION_NAME_FIELD);
	}
	
	/**
	 * The name of the solution
	 */
	@Deprecated
	public synchronized void setName(String solutionName) {
		setAttribute(SOLUTION_NAME_FIELD, solutionName);
	}
	
	/**
	 * the Volume Profile of the solution
	 */
	public int getVolumeProfile() {
		String s = getAttributes().get(VOLUME_PROFILE_FIELD);
		
		// An empty attribute reads as 1; any other text goes to Integer.parseInt, which throws
		// NumberFormatException on non-numeric input.
		if (s.isEmpty()) {
			return 1;
		}
		
		return Integer.parseInt(s);
	}

	/**
	 * the Volume Profile of the solution
	 */
	public void setVolumeProfile(int profile) {
		// A zero or negative profile is ignored and the old value kept: after construction,
		// setVolumeProfile(0) still leaves 1.
		if (profile > 0) {
			setAttribute(VOLUME_PROFILE_FIELD, Integer.toString(profile));
		}
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append("Solution {");
		sb.append(this.attributesToString());
		sb.append("}");
		
		return sb.toString();
	}
}

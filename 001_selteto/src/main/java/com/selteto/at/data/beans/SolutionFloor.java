/*
 * Floor entity linked to a solution by an id that Jackson maps to the JSON name solution_id; the
 * id is null until set.
 */
package com.selteto.at.data.beans;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.rpc.Facet;
import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

@Synchronisation(type = "SolutionFloor", value = SynchronisationLevel.ENTERPRISE_4_3, facet = Facet.SOLUTION)
public class SolutionFloor extends ATObject {

	@JsonProperty("solution_id")
	private String solutionId;

	public String getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(String solutionId) {
		this.solutionId = solutionId;
	}
}

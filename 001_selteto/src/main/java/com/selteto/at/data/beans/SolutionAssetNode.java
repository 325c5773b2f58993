/*
 * Asset node tied to a solution by an id that Jackson reads and writes as solution_id; toString
 * adds that id and two attribute values to the node's attribute text.
 */
package com.selteto.at.data.beans;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.rpc.Facet;
import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

@Synchronisation(type = "SolutionAssetNode", value = SynchronisationLevel.ENTERPRISE_4_3, facet = Facet.SOLUTION)
public class SolutionAssetNode extends BaseNode {

	@JsonProperty("solution_id")
	private String solutionId;

	/**
	 * The associated solution id
	 * @param solutionId the id
	 */
	public void setSolutionId(String solutionId) {
		this.solutionId = solutionId;
	}

	/**
	 * The associated solution id
	 */
	public String getSolutionId() {
		return this.solutionId;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		// Both keys are looked up in the attribute map, and whatever comes back is concatenated,
		// so a null prints as the word null.
		String retainedNodeId = getAttributes().get("RETAINED_NODE_ID");
		String ownership = getAttributes().get("SOLUTION_OWNERSHIP");
		
		sb.append("SolutionAssetNode {");
		sb.append(this.getAttributesAsString());
		sb.append(" SolutionId [" + getSolutionId() + "]");
		sb.append(" RetainedNodeId [" + retainedNodeId + "]");
		sb.append(" OwnershipAsString [" + ownership + "]");
		sb.append("}");
		
		return sb.toString();
	}
}

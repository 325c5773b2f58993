/*
 * Solution-facet sync log entity that carries a solution id beside its inherited state.
 */
package com.selteto.at.data.beans;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.rpc.Facet;
import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="SolutionSyncLog")
@Synchronisation(type = "SolutionSyncLog", value = SynchronisationLevel.ENTERPRISE_4_3_10, facet = Facet.SOLUTION)
public class SolutionSyncLog extends ATObject {
	
	/**
	 * Jackson names it solution_id; since access type is NONE and the field has no XML annotation,
	 * JAXB leaves it out when marshalling this root element.
	 */
	@JsonProperty("solution_id")
	private String solutionId;

	/**
	 * The associated solution id
	 */
	public String getSolutionId() {
		return solutionId;
	}

	/**
	 * The associated solution id
	 * @param solutionId the id
	 */
	public void setSolutionId(String solutionId) {
		// Stores the id as given, null included.
		this.solutionId = solutionId;
	}

}

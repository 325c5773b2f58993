/*
 * Label node that extends LabelNode with a solution id and is tagged under the solution facet.
 */
package com.selteto.at.data.beans;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.rpc.Facet;
import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds only annotated members here, and the solution id has no XML annotation, so it travels
 * in JSON under solution_id but not in XML. The Synchronisation annotation gives the type name
 * SolutionLabel, which the current level reports for this class.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="SolutionLabel")
@Synchronisation(type = "SolutionLabel", value = SynchronisationLevel.ENTERPRISE_4_3_5, facet = Facet.SOLUTION)
public class SolutionLabelNode extends LabelNode {

	/**
	 * Written and read by Jackson through this field's annotation; the getter and setter are plain
	 * accessors.
	 */
	@JsonProperty("solution_id")
	private String solutionId;

	public String getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(String solutionId) {
		this.solutionId = solutionId;
	}
}

/*
 * Carries the element id and plate facet id a peer is asked to unassign, as an immutable message
 * built directly or by Jackson through the annotated constructor. Both ids pass through
 * Validation.notEmpty, and only its returned values are stored.
 */
package com.selteto.at.common.collaboration.message;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.util.Validation;

/**
 * Message sent by a peer to request that another peer unassign a given plate.
 */
public class UnassignmentRequestMessage implements Message {

	/**
	 * Required in the JSON; the property name must stay equal to the constructor's elementId
	 * parameter so both paths agree.
	 */
	@JsonProperty(value="elementId", required=true)
	private final String elementId;
	@JsonProperty(value="facetId", required=true)
	private final String facetId;
	
	/**
	 * Constructs an unassignment request message.
	 * 
	 * @param elementId			The id of the element that the plates should be unassigned for
	 * @param facetId			The id of the plate facet that should be unassigned
	 */
	@JsonCreator
	public UnassignmentRequestMessage (@JsonProperty("elementId") String elementId, @JsonProperty("facetId") String facetId) {
		
		this.elementId = Validation.notEmpty(elementId);
		this.facetId = Validation.notEmpty(facetId);
	}
	
	/**
	 * @return the id of the element for which the part should unassigned
	 */
	public String getElementId () {
		
		return elementId;
	}

	/**
	 * @return the id of the plate facet that should be unassigned
	 */
	public String getFacetId() {
		
		return facetId;
	}

}

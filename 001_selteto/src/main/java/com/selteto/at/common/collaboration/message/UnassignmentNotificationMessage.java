/*
 * Carries the element id and plate facet id that identify a released plate assignment, as an
 * immutable message built either directly or by Jackson through the annotated constructor. Both
 * ids go through Validation.notEmpty, and the values it returns are what get stored.
 */
package com.selteto.at.common.collaboration.message;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.util.Validation;

/**
 * Message sent by a peer to notify another peer that its plate assignment has been released.
 */
public class UnassignmentNotificationMessage implements Message {

	/**
	 * Marked required so Jackson expects elementId in the JSON; the name must match the
	 * constructor parameter's property.
	 */
	@JsonProperty(value="elementId", required=true)
	private final String elementId;
	@JsonProperty(value="facetId", required=true)
	private final String facetId;
	
	/**
	 * Constructs an unassignment message.
	 * 
	 * @param elementId			The id of the element that the plates are unassigned for
	 * @param facetId			The id of the plate facet that is unassigned
	 */
	@JsonCreator
	public UnassignmentNotificationMessage (@JsonProperty("elementId") String elementId, @JsonProperty("facetId") String facetId) {
		
		this.elementId = Validation.notEmpty(elementId);
		this.facetId = Validation.notEmpty(facetId);
	}
	
	/**
	 * @return the id of the element for which the plates are assigned
	 */
	public String getElementId() {
		
		return elementId;
	}

	/**
	 * @return the id of the plate facet that is unassigned
	 */
	public String getFacetId() {
		
		return facetId;
	}

}

/*
 * Carries a request to assign an element's facet to a user, as three required JSON string
 * properties. The class has no no-argument constructor, so Jackson has to build it through the
 * annotated creator. There each value must pass Validation.notEmpty, which means no instance holds
 * a blank assignee, element id or facet id. The fields are final and can only be read through the
 * getters.
 */
package com.selteto.at.common.collaboration.message;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.util.Validation;

/**
 * Sent from the client to the server, this requests that the given resource
 * should be assigned to the current user. It is the responsibility of the
 * server to ensure that the user is allowed to modify the resource (for
 * instance, that they are the data-owner of the resource).
 */
public class AssignmentRequestMessage implements Message {

	public static final int MAX_NAME_LEN = 200;
	
	@JsonProperty(value = "assignee", required = true)
	private final String assignee;
	@JsonProperty(value = "elementId", required = true)
	private final String elementId;
	@JsonProperty(value = "facetId", required = true)
	private final String facetId;

	@JsonCreator
	public AssignmentRequestMessage(@JsonProperty("assignee") String assignee, @JsonProperty("elementId") String elementId, @JsonProperty("facetId") String facetId) {
		this.assignee = Validation.notEmpty(assignee);
		this.elementId = Validation.notEmpty(elementId);
		this.facetId = Validation.notEmpty(facetId);
	}

	/**
	 * @return the assignee
	 */
	public String getAssignee() {
		return assignee;
	}

	/**
	 * @return the elementId
	 */
	public String getElementId() {
		return elementId;
	}

	/**
	 * @return the facetId
	 */
	public String getFacetId() {
		return facetId;
	}
}

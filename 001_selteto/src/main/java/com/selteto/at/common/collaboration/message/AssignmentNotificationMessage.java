/*
 * Carries an assignee, an element id and a facet id as an immutable JSON message. Jackson decodes
 * it through the annotated constructor, which passes each value through Validation.notEmpty. The
 * private no-argument constructor sets all three fields to null without those checks.
 */
package com.selteto.at.common.collaboration.message;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.util.Validation;

/**
 * Sent from the server, this indicates that the given resource has been assigned to
 * the given user.
 */
public class AssignmentNotificationMessage implements Message {

	@JsonProperty(value = "assignee", required = true)
	private final String assignee;
	@JsonProperty(value = "elementId", required = true)
	private final String elementId;
	@JsonProperty(value = "facetId", required = true)
	private final String facetId;

	/**
	 * Every getter of an instance made here returns null.
	 */
	private AssignmentNotificationMessage() {
		assignee = null;
		elementId = null;
		facetId = null;
	}

	/**
	 * Jackson maps the JSON names assignee, elementId and facetId to these parameters by name, so
	 * a blank value stops construction.
	 */
	@JsonCreator
	public AssignmentNotificationMessage(@JsonProperty("assignee") String assignee, @JsonProperty("elementId") String elementId, @JsonProperty("facetId") String facetId) {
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

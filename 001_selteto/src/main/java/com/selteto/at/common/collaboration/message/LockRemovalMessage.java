/*
 * Holds the element and facet ids of a lock, read from element_id and facet_id. There is no
 * no-argument constructor, so decoding goes through the annotated creator, which rejects empty ids
 * with Validation.notEmpty.
 */
package com.selteto.at.common.collaboration.message;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.util.Validation;

/**
 * Sent when a lock is removed from an element.
 */
public class LockRemovalMessage implements Message {

	@JsonProperty(value = "element_id", required = true)
	private final String elementId;
	@JsonProperty(value = "facet_id", required = true)
	private final String facetId;

	@JsonCreator
	public LockRemovalMessage(@JsonProperty("element_id") String elementId, @JsonProperty("facet_id") String facetId) {
		this.elementId = Validation.notEmpty(elementId);
		this.facetId = Validation.notEmpty(facetId);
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

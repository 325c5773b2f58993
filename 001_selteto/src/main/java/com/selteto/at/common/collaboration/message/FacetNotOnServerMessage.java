/*
 * Holds a single facet id, read from the JSON property facetId, and is registered under the type
 * name deleted_facet. The annotated constructor runs Validation.notEmpty on the id, so an instance
 * never holds a blank facet id.
 */
package com.selteto.at.common.collaboration.message;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.util.Validation;

/**
 * This message is sent from the server when a client requests a lock on a facet
 * which does not exist on the server.
 */
public class FacetNotOnServerMessage implements Message {

	@JsonProperty(value = "facetId", required = true)
	private final String facetId;

	@JsonCreator
	public FacetNotOnServerMessage(@JsonProperty("facetId") String facetId) {
		this.facetId = Validation.notEmpty(facetId);
	}

	public String getFacetId() {
		return facetId;
	}
}

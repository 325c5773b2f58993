/*
 * Asks for messages about one facet, carrying both the Facet object and its id string as required
 * JSON properties. The constructor needs a non-null Facet and a non-empty id and stores the two
 * side by side as given.
 */
package com.selteto.at.common.collaboration.message;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.rpc.Facet;
import com.selteto.at.common.util.Validation;

/**
 * Sent from the client to the server requesting that messages about a particular
 * resource be sent.
 */
public class SubscriptionRequestMessage implements Message {

	@JsonProperty(value = "facetId", required = true)
	private final String facetId;
	@JsonProperty(value = "facet", required = true)
	private final Facet facet;

	@JsonCreator
	public SubscriptionRequestMessage(@JsonProperty("facet") Facet facet, @JsonProperty("facetId") String facetId) {
		this.facet = Validation.notNull(facet);
		this.facetId = Validation.notEmpty(facetId);
	}

	public String getFacetId() {
		return facetId;
	}

	public Facet getFacet() {
		return facet;
	}
}

/*
 * Holds the single facet id a peer should stop synchronizing, checked by Validation.notEmpty when
 * built directly or by Jackson.
 */
package com.selteto.at.common.collaboration.message;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.util.Validation;

/**
 * Message sent by a peer to request that another peer stop synchronizing a facet.
 */
public class UnsubscriptionRequestMessage implements Message {

	/**
	 * Required on the wire and paired with the constructor parameter of the same property name.
	 */
	@JsonProperty(value="facetId", required=true) 
	private final String facetId;
	
	/**
	 * Constructs an unsubscription request message.
	 * 
	 * @param facetId		The id of the facet that should not be synchronized
	 */
	@JsonCreator
	public UnsubscriptionRequestMessage (@JsonProperty("facetId") String facetId){
		
		this.facetId = Validation.notEmpty(facetId);
	}

	/**
	 * @return the id of the facet to be unsubscribed
	 */
	public String getFacetId() {
		
		return facetId;
	}
	
}

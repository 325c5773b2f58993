/*
 * Carries an element id, a facet id and a login as required snake_case JSON properties. The
 * Jackson constructor checks each of them with Validation.notEmpty. The private no-argument
 * constructor sets each field to null without those checks. Every field is final, so the values
 * never change after construction.
 */
package com.selteto.at.common.collaboration.message;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.util.Validation;

public class LockOverrideMessage implements Message {

	@JsonProperty(value = "element_id", required = true)
	private final String elementId;
	@JsonProperty(value = "facet_id", required = true)
	private final String facetId;
	@JsonProperty(value = "login", required = true)
	private final String login;

	/**
	 * Every getter of an instance built here returns null.
	 */
	private LockOverrideMessage() {
		this.elementId = null;
		this.facetId = null;
		this.login = null;
	}

	@JsonCreator
	public LockOverrideMessage(@JsonProperty("element_id") String elementId, @JsonProperty("facet_id") String facetId, @JsonProperty("login") String login) {
		this.elementId = Validation.notEmpty(elementId);
		this.facetId = Validation.notEmpty(facetId);
		this.login = Validation.notEmpty(login);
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

	/**
	 * @return the login
	 */
	public String getLogin() {
		return login;
	}
}

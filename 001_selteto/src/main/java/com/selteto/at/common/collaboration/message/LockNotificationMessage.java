/*
 * Holds an element id, a facet id, an application id and a login, all required snake_case JSON
 * properties. The Jackson constructor passes all four through Validation.notEmpty. The private
 * no-argument constructor leaves every field null.
 */
package com.selteto.at.common.collaboration.message;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.util.Validation;

public class LockNotificationMessage implements Message {

	@JsonProperty(value = "element_id", required = true)
	private final String elementId;
	@JsonProperty(value = "facet_id", required = true)
	private final String facetId;
	/**
	 * This is the one field that is not final. setApplicationId replaces it without the notEmpty
	 * check, so null can be stored, and the encoder then leaves it out.
	 */
	@JsonProperty(value = "application_id", required = true)
	private String applicationId;
	@JsonProperty(value = "login", required = true)
	private final String login;

	private LockNotificationMessage() {
		this.elementId = null;
		this.facetId = null;
		this.applicationId = null;
		this.login = null;
	}

	@JsonCreator
	public LockNotificationMessage(@JsonProperty("element_id") String elementId, @JsonProperty("facet_id") String facetId, @JsonProperty("application_id") String applicationId, @JsonProperty("login") String login) {
		this.elementId = Validation.notEmpty(elementId);
		this.facetId = Validation.notEmpty(facetId);
		this.applicationId = Validation.notEmpty(applicationId);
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
	 * @return the applicationId
	 */
	public String getApplicationId() {
		return applicationId;
	}

	/**
	 * @return the login
	 */
	public String getLogin() {
		return login;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}
}

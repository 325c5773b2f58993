/*
 * Tells a client that a lock on an element's facet was refused, with one of two codes set by the
 * static factories. alreadyLocked records the holder's login with ALREADY_LOCKED. projectOutOfDate
 * leaves login null with PROJECT_OUT_OF_DATE. The constructor is private, so other code goes
 * through the factories, while Jackson can still decode through the annotated creator.
 */
package com.selteto.at.common.collaboration.message;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.util.Validation;

public class LockDeniedMessage implements Message {

	public static final int ALREADY_LOCKED = 1;
	public static final int PROJECT_OUT_OF_DATE = 2;

	@JsonProperty(value = "element_id", required = true)
	private final String elementId;
	@JsonProperty(value = "facet_id", required = true)
	private final String facetId;
	/**
	 * Not required, because the out-of-date case has no login; when the value is null, the encoder
	 * leaves it out of the JSON.
	 */
	@JsonProperty("login")
	private final String login;
	@JsonProperty(value = "code", required = true)
	private final int code;

	/**
	 * Both ids must pass notEmpty, while login and code are stored unchecked, so a decoded code
	 * may be other than 1 or 2.
	 */
	@JsonCreator
	private LockDeniedMessage(@JsonProperty("element_id") String elementId, @JsonProperty("facet_id") String facetId, @JsonProperty("login") String login, @JsonProperty("code") int code) {
		this.elementId = Validation.notEmpty(elementId);
		this.facetId = Validation.notEmpty(facetId);
		this.login = login;
		this.code = code;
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

	public static LockDeniedMessage alreadyLocked(String elementId, String facetId, String login) {
		return new LockDeniedMessage(elementId, facetId, login, ALREADY_LOCKED);
	}

	public static LockDeniedMessage projectOutOfDate(String elementId, String facetId) {
		return new LockDeniedMessage(elementId, facetId, null, PROJECT_OUT_OF_DATE);
	}

	public int getCode() {
		return code;
	}
}

/*
 * Reports failed authentication with a text and a numeric code. It can be typed as either Message
 * or SolutionSynchronizationMessage. The text must pass Validation.notEmpty. The code is stored as
 * given, with no range check, so any int, including zero or a negative value, is accepted.
 */
package com.selteto.at.common.collaboration.message;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.collaboration.synchronization.SolutionSynchronizationMessage;
import com.selteto.at.common.util.Validation;

/**
 * Sent from the server indicating the credentials were not correct.
 *
 * @see CredentialsMessage
 */
public class AuthenticationErrorMessage implements Message, SolutionSynchronizationMessage {

	@JsonProperty(value = "message", required = true)
	private final String message;
	@JsonProperty(value = "code", required = true)
	private final int code;

	@JsonCreator
	public AuthenticationErrorMessage(@JsonProperty("message") String message, @JsonProperty("code") int code) {
		this.message = Validation.notEmpty(message);
		this.code = code;
	}

	public final String getMessage() {
		return message;
	}

	public int getCode() {
		return code;
	}
}

/*
 * Signals that credentials are expected and carries one flag, sent as the JSON property first.
 * Jackson sets it through the annotated constructor. true marks the first attempt and false a
 * retry, and no other value is held.
 */
package com.selteto.at.common.collaboration.message;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.collaboration.synchronization.SolutionSynchronizationMessage;

/**
 * Sent from the server, this indicates we are ready to accept the user's
 * credentials in the form of a {@link CredentialsMessage}.
 *
 * @see CredentialsMessage
 */
public class CredentialsChallengeMessage implements Message, SolutionSynchronizationMessage {

	@JsonProperty(value = "first", required = true)
	private final boolean firstTime;

	@JsonCreator
	public CredentialsChallengeMessage(@JsonProperty("first") boolean firstTime) {
		this.firstTime = firstTime;
	}

	/**
	 * @return is this the first attempt to join the server, or is it a re-try.
	 */
	public boolean isFirstTime() {
		return firstTime;
	}
}

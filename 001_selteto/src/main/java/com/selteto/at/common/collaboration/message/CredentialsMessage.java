/*
 * Carries a login, a password and a serial number, reusing the Credentials base for the first two.
 * The public constructor rejects an empty login or serial number and a null password. The private
 * no-argument constructor skips those checks and leaves serialNo null, so instances made that way
 * can be checked afterwards with isValid.
 */
package com.selteto.at.common.collaboration.message;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.collaboration.synchronization.SolutionSynchronizationMessage;
import com.selteto.at.common.util.Validation;
import com.selteto.at.enterprise.data.Credentials;

/**
 * This is sent from the client with the user's credentials which allows it to
 * get a web session. This is typically sent after receiving a challenge.
 *
 * @see CredentialsChallengeMessage
 */
public class CredentialsMessage extends Credentials implements Message, SolutionSynchronizationMessage {

	@JsonProperty(value = "serial_no", required = true)
	private final String serialNo;

	private CredentialsMessage() {
		this.serialNo = null;
	}

	public CredentialsMessage(String login, String password, String serialNo) {
		super(Validation.notEmpty(login), Validation.notNull(password));
		this.serialNo = Validation.notEmpty(serialNo);
	}

	/**
	 * Returns false instead of throwing when getLogin or getPasswordMD5 fails notEmpty; serialNo
	 * is not looked at here.
	 */
	public boolean isValid() {
		String login = getLogin();
		String passwordMD5 = getPasswordMD5();
		try {
			Validation.notEmpty(login);
			Validation.notEmpty(passwordMD5);
		}
		catch (IllegalArgumentException iae) {
			return false;
		}
		return true;
	}

	public String getSerialNo() {
		return serialNo;
	}
}

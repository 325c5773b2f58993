/*
 * Carries an error text and a numeric status code. The SC_ constants give names to codes, but the
 * constructor stores any int without checking it against them, so other values pass through
 * unchanged. The text must pass Validation.notEmpty. getMessage is final, so subclasses cannot
 * change what it returns.
 */
package com.selteto.at.common.collaboration.message;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.collaboration.synchronization.SolutionSynchronizationMessage;
import com.selteto.at.common.util.Validation;

/**
 * Sent from the server indicating an error, identified by a status code.
 */
public class ServerErrorMessage implements Message, SolutionSynchronizationMessage {

	public static final int SC_NO_PROJECT = 802;
	/**
	 * The server received a message which violates the communication protocol.
	 */
	public static final int SC_PROTOCOL_VIOLATION = 1201;
	public static final int SC_CANNOT_LOCK_OVERRIDDEN = 1202;
	public static final int SC_CANNOT_SYNC_OVERRIDDEN = 1203;
	/**
	 * The facet is currently busy. This code is sent for any Facet Locking
	 * or Synchronisation request made.
	 */
	public static final int SC_FACET_BUSY = 1204;
	public static final int SC_PROJECT_OUT_OF_DATE = 1205;
	public static final int SC_LEVEL_NO_LONGER_SUPPORTED = 1206;
	public static final int SC_LEVEL_INVALID_SERIAL = 1207;
	public static final int SC_SYNC_CANCELLED = 1208;

	@JsonProperty(value = "message", required = true)
	private final String message;
	@JsonProperty(value = "code", required = true)
	private final int code;

	public ServerErrorMessage(@JsonProperty("message") String message, @JsonProperty("code") int code) {
		this.message = Validation.notEmpty(message);
		this.code = code;
	}

	public final String getMessage() {
		return message;
	}

	public int getCode() {
		return code;
	}

	@Override
	public String toString() {
		// The code comes first, for example code 1204 with text busy gives
		// ServerErrorMessage[code=1204, message=busy].
		return "ServerErrorMessage[code=" + code + ", message=" + message + "]";
	}
}

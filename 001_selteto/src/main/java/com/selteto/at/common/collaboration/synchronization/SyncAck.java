/*
 * Acknowledges synchronization receipt with an integer code; the private constructor leaves
 * queryReceipt, recieved and Jackson as the only ways to create one.
 */
package com.selteto.at.common.collaboration.synchronization;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class SyncAck implements SolutionSynchronizationMessage {

	/**
	 * Code 0, produced by recieved.
	 */
	public static final int RECEIVED = 0;
	/**
	 * Code 1, produced by queryReceipt.
	 */
	public static final int HAS_RECEIVED = 1;
	
	@JsonProperty(value="code", required=true)
	private final int code;
	
	@JsonCreator
	private SyncAck (@JsonProperty("code") int code) {
		
		this.code = code;
	}

	public int getCode() {
		
		return code;
	}
	
	public static SyncAck queryReceipt () {
		
		return new SyncAck(HAS_RECEIVED);
	}
	
	public static SyncAck recieved () {
		
		return new SyncAck(RECEIVED);
	}
	
}

/*
 * Holds the collaboration protocol version number, accepting only values of 1 or more.
 */
package com.selteto.at.common.collaboration.message;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Message specifying the collaboration protocol version number.
 */
public class VersionMessage implements Message {

	@JsonProperty(value="version", required=true)
	private final int version;	
	
	/**
	 * Constructs a version message.
	 * 
	 * @param version	The collaboration protocol version number
	 */
	public VersionMessage (@JsonProperty("version") int version) {
		
		this.version = version;
		// The check runs after assignment, but throwing still aborts construction; 0 or -3 are
		// rejected, 1 is the lowest accepted.
		if (this.version < 1){
			throw new IllegalArgumentException("Invalid version number");
		}
	}

	/**
	 * @return the collaboration protocol version number
	 */
	public int getVersion() {
		
		return version;
	}
	
}

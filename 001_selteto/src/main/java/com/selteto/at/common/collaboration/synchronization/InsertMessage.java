/*
 * Wraps a full object to insert during solution synchronization under the object property; Jackson
 * uses the private no-argument constructor, then sets the field.
 */
package com.selteto.at.common.collaboration.synchronization;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.data.beans.ATObject;

/**
 * Indicates that an object should be inserted.
 */
public class InsertMessage implements SolutionTransactionalMessage {

	@JsonProperty("object")
	private final ATObject object;
	
	// for jackson
	@SuppressWarnings("unused")
	private InsertMessage () {
		
		object = null;
	}
	
	/**
	 * The object is stored without a null check.
	 */
	public InsertMessage (ATObject object) {
		
		this.object = object;
	}

	public ATObject getObject() {
		
		return object;
	}
	
}

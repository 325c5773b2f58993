/*
 * Wraps the identifier of an object to delete during solution synchronization, serialized under
 * object_id; Jackson creates it through the private no-argument constructor and then sets the
 * field.
 */
package com.selteto.at.common.collaboration.synchronization;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.data.beans.ObjectIdentifier;

/**
 * Indicates that an object should be deleted.
 */
public class DeleteMessage implements SolutionTransactionalMessage {

	@JsonProperty("object_id")
	private final ObjectIdentifier objectId;
	
	// for jackson
	@SuppressWarnings("unused")
	private DeleteMessage () {
		objectId = null;
	}
	
	/**
	 * objectId is stored without a null check.
	 */
	public DeleteMessage (ObjectIdentifier objectId) {
		
		this.objectId = objectId;
	}

	public ObjectIdentifier getObjectId() {
		
		return objectId;
	}
	
}

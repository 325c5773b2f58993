/*
 * Wraps a model volume matrix sent during solution synchronization under the object property;
 * Jackson builds it via the private no-argument constructor and then sets the field.
 */
package com.selteto.at.common.collaboration.synchronization;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.data.beans.ModelVolumeMatrix;

/**
 * Indicates a model matrix.
 */
public class ModelMatrixMessage implements SolutionTransactionalMessage {

	@JsonProperty("object")
	private final ModelVolumeMatrix object;
	
	// for jackson
	@SuppressWarnings("unused")
	private ModelMatrixMessage () {
		
		object = null;
	}
	
	/**
	 * The matrix is stored without a null check.
	 */
	public ModelMatrixMessage (ModelVolumeMatrix object) {
		
		this.object = object;
	}

	public ModelVolumeMatrix getObject() {
		
		return object;
	}
	
}

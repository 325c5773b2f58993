/*
 * Announces how many inserts, updates and deletes an incoming synchronization holds, whether it
 * has a model matrix, and its refresh flag. Jackson builds it through the annotated five-argument
 * constructor, which rejects negative counts; the private no-argument constructor gives every
 * field zero or false.
 */
package com.selteto.at.common.collaboration.synchronization;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.util.Validation;

/**
 * Indicates statistics about an incoming solution synchronization.
 */
public class SolutionSynchronizationStatsMessage implements SolutionTransactionalMessage {

	/**
	 * All five properties are required, so a statistics message in JSON must name each one.
	 */
	@JsonProperty(value="inserts", required=true)
	private final int inserts;
	@JsonProperty(value="updates", required=true)
	private final int updates;
	@JsonProperty(value="deletes", required=true)
	private final int deletes;
	/**
	 * The JSON name model_matrix differs from the field name, and its accessor is hasModelMatrix
	 * rather than a get or is method.
	 */
	@JsonProperty(value="model_matrix", required=true)
	private final boolean hasModelMatrix;
	@JsonProperty(value="refresh", required=true)
	private final boolean refresh;
	
	// for jackson
	@SuppressWarnings("unused")
	private SolutionSynchronizationStatsMessage () {
		
		// Zero counts and false flags describe an empty synchronization with no model matrix and
		// no refresh.
		inserts = 0;
		updates = 0;
		deletes = 0;
		hasModelMatrix = false;
		refresh = false;
	}
	
	/**
	 * Constructs a solution synchronization statistics message.
	 * 
	 * @param hasModelMatrix	Whether the synchronization contains a model matrix
	 * @param inserts			The number of object inserts contained in the synchronization
	 * @param updates			The number of object updates contained in the synchronization
	 * @param deletes			The number of object deletes contained in the synchronization
	 * @param refresh			The refresh flag of the synchronization
	 */
	@JsonCreator
	public SolutionSynchronizationStatsMessage (@JsonProperty("model_matrix") boolean hasModelMatrix,
												@JsonProperty("inserts") int inserts,
												@JsonProperty("updates") int updates,
					                            @JsonProperty("deletes") int deletes,
					                            @JsonProperty("refresh") boolean refresh) {
		
		// Only the three counts go through Validation.notNegative and zero is allowed; for example
		// (false, 0, 3, 1, true) describes 3 updates, 1 delete, no inserts, no model matrix and
		// refresh set.
		this.inserts = Validation.notNegative(inserts);
		this.updates = Validation.notNegative(updates);
		this.deletes = Validation.notNegative(deletes);
		// Flags need no check since any boolean is valid.
		this.hasModelMatrix = hasModelMatrix;
		this.refresh = refresh;
	}

	/**
	 * @return the number of object inserts included in the synchronization
	 */
	public int getInserts() {
		
		return inserts;
	}

	/**
	 * @return the number of object updates included in the synchronization
	 */
	public int getUpdates() {
		
		return updates;
	}

	/**
	 * @return the number of object deletes included in the synchronization
	 */
	public int getDeletes() {
		
		return deletes;
	}

	/**
	 * @return whether the synchronization contains a model matrix
	 */
	public boolean hasModelMatrix() {
		
		return hasModelMatrix;
	}

	/**
	 * @return the refresh flag of the synchronization
	 */
	public boolean isRefresh () {
		
		return refresh;
	}
	
}

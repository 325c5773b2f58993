/*
 * Marks a solution synchronization as finished, carrying its sync time as a required long that
 * Jackson passes to the annotated constructor.
 */
package com.selteto.at.common.collaboration.synchronization;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Indicates that the synchronization process has completed successfully.
 */
public class SolutionSynchronizationSuccessMessage implements SolutionTransactionalMessage {

	@JsonProperty(value="sync_time", required=true)
	private final long syncTime;
	
	@JsonCreator
	public SolutionSynchronizationSuccessMessage (@JsonProperty("sync_time") long syncTime) {
		
		// Stored as given with no range check.
		this.syncTime = syncTime;
	}

	
	/**
	 * @return the moment that the synchronization happened
	 */
	public long getSyncTime() {
		
		return syncTime;
	}
	
}

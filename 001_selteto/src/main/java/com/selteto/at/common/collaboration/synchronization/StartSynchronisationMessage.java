/*
 * Marks the start of processing a solution data set and carries a sync time.
 */
package com.selteto.at.common.collaboration.synchronization;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Indicates that the processing of a solution data set has commenced.
 */
public class StartSynchronisationMessage implements SolutionSynchronizationMessage {

	/**
	 * Not final, unlike the other messages, because setSyncTime may replace it after construction.
	 */
	@JsonProperty("sync_time")
	private long syncTime;
	
	public StartSynchronisationMessage (@JsonProperty("sync_time")long syncTime) {
		
		this.syncTime = syncTime;
	}

	/**
	 * @return the moment that the synchronization happened
	 */
	public long getSyncTime() {
		return syncTime;
	}

	public void setSyncTime(long syncTime) {
		this.syncTime = syncTime;
	}
	
}

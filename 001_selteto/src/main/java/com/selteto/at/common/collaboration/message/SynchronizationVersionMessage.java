/*
 * Carries a synchronisation level and two timestamps. It implements only
 * SolutionSynchronizationMessage, so it is not one of the Message subtypes. The level is held as
 * an int in the JSON property version. getMatchedLevel hands that int to
 * SynchronisationLevel.getLevel.
 */
package com.selteto.at.common.collaboration.message;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.collaboration.synchronization.SolutionSynchronizationMessage;
import com.selteto.at.common.rpc.SynchronisationLevel;

public class SynchronizationVersionMessage implements SolutionSynchronizationMessage {

	@JsonProperty(value = "version", required = true)
	// this is really the level
	private final int version;
	@JsonProperty(value = "sync_time", required = true)
	private final long syncTime;
	@JsonProperty(value = "project_sync_time")
	private final long projectSyncTime;

	public SynchronizationVersionMessage(SynchronisationLevel level, long projectSyncTime, long syncTime) {
		// Storing the ordinal means that reordering the SynchronisationLevel constants changes the
		// number encoded for the same level.
		this.version = level.ordinal();
		this.syncTime = syncTime;
		this.projectSyncTime = projectSyncTime;
	}

	/**
	 * Takes the raw int level with named JSON parameters, skipping the ordinal conversion done by
	 * the public constructor.
	 */
	@Deprecated
	private SynchronizationVersionMessage(@JsonProperty("version") int version, @JsonProperty("project_sync_time") long projectSyncTime, @JsonProperty("sync_time") long syncTime) {
		this.version = version;
		this.syncTime = syncTime;
		this.projectSyncTime = projectSyncTime;
	}

	/**
	 * The stored int was taken from level.ordinal() in the public constructor, or set directly by
	 * the private one.
	 */
	public SynchronisationLevel getMatchedLevel() {
		return SynchronisationLevel.getLevel(version);
	}

	public long getSyncTime() {
		return syncTime;
	}

	public long getProjectSyncTime() {
		return projectSyncTime;
	}
}

/*
 * Declares the common type of every message exchanged during solution synchronization, and tells
 * Jackson how to pick the concrete class when reading JSON. Each message is written with an @type
 * property holding a short logical name, and on reading that name is looked up in the list below.
 * The names cover a handshake (version, challenge, credentials, authentication result), data steps
 * (statistics, insert, update, delete, model matrix and its cost and volume profile beans), and
 * closing messages (success, server error, cancellation, acknowledgement).
 */
package com.selteto.at.common.collaboration.synchronization;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.selteto.at.common.collaboration.message.AuthenticationErrorMessage;
import com.selteto.at.common.collaboration.message.AuthenticationSuccessMessage;
import com.selteto.at.common.collaboration.message.CredentialsChallengeMessage;
import com.selteto.at.common.collaboration.message.CredentialsMessage;
import com.selteto.at.common.collaboration.message.ServerErrorMessage;
import com.selteto.at.common.collaboration.message.SynchronizationVersionMessage;
import com.selteto.at.data.beans.ModelVolumeMatrixBandDevice;
import com.selteto.at.data.beans.ModelVolumeMatrixCostData;
import com.selteto.at.data.beans.ModelVolumeMatrixVolumeProfile;

/**
 * Base type for messages sent while performing solution synchronization.
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="@type")
@JsonSubTypes({
	// Each name is the exact @type value sent and received; renaming one breaks exchange with a
	// peer still using the old name, and a class missing from this list cannot be resolved from
	// @type.
	@JsonSubTypes.Type(value=SynchronizationVersionMessage.class, name="version"),
	@JsonSubTypes.Type(value=CredentialsChallengeMessage.class, name="challenge"),
	@JsonSubTypes.Type(value=CredentialsMessage.class, name="credentials"),
	@JsonSubTypes.Type(value=AuthenticationSuccessMessage.class, name="auth_success"),
	@JsonSubTypes.Type(value=AuthenticationErrorMessage.class, name="auth_error"),
	@JsonSubTypes.Type(value=SolutionSynchronizationStatsMessage.class, name="statistics"),
	@JsonSubTypes.Type(value=InsertMessage.class, name="insert"),
	@JsonSubTypes.Type(value=UpdateMessage.class, name="update"),
	@JsonSubTypes.Type(value=DeleteMessage.class, name="delete"),
	@JsonSubTypes.Type(value=SolutionSynchronizationSuccessMessage.class, name="sync_success"),
	@JsonSubTypes.Type(value=ServerErrorMessage.class, name="server_error"),
	@JsonSubTypes.Type(value=ModelMatrixMessage.class, name="model_matrix"),
	@JsonSubTypes.Type(value=ModelVolumeMatrixCostData.class, name="model_matrix_cost"),
	@JsonSubTypes.Type(value=ModelVolumeMatrixVolumeProfile.class, name="volume_profile"),
	@JsonSubTypes.Type(value=ModelVolumeMatrixBandDevice.class, name="volume_profile_band_device"),
	@JsonSubTypes.Type(value=SyncCancelledMessage.class, name="sync_cancelled"),
	@JsonSubTypes.Type(value=SyncAck.class, name="sync_ack"),
})
public interface SolutionSynchronizationMessage {

}

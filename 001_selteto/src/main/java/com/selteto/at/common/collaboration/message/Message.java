/*
 * Marks the types that can travel as collaboration messages and tells Jackson how to tell them
 * apart. Each encoded message carries an @type property whose value is one of the names listed
 * below. When decoding, that name selects the concrete class. A missing or unlisted name raises an
 * IOException, which the generic decoder turns into a DecodeException. A new message class needs
 * an entry here with a name not already used, or it cannot be decoded as a Message. Several of the
 * listed classes also implement SolutionSynchronizationMessage.
 */
package com.selteto.at.common.collaboration.message;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * The base interface for collaboration messages.
 *
 * @see com.selteto.at.common.collaboration.MessageEncoder
 * @see com.selteto.at.common.collaboration.MessageDecoder
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "@type")
@JsonSubTypes(value = {
	@JsonSubTypes.Type(value = CredentialsChallengeMessage.class, name = "challenge"),
	@JsonSubTypes.Type(value = CredentialsMessage.class, name = "credentials"),
	@JsonSubTypes.Type(value = AuthenticationSuccessMessage.class, name = "auth_success"),
	@JsonSubTypes.Type(value = AuthenticationErrorMessage.class, name = "auth_error"),
	@JsonSubTypes.Type(value = VersionMessage.class, name = "version"),
	@JsonSubTypes.Type(value = AssignmentRequestMessage.class, name = "assign_request"),
	@JsonSubTypes.Type(value = AssignmentNotificationMessage.class, name = "assign_notification"),
	@JsonSubTypes.Type(value = UnassignmentRequestMessage.class, name = "unassign_request"),
	@JsonSubTypes.Type(value = UnassignmentNotificationMessage.class, name = "unassign_notification"),
	@JsonSubTypes.Type(value = SubscriptionRequestMessage.class, name = "subscribe_request"),
	@JsonSubTypes.Type(value = UnsubscriptionRequestMessage.class, name = "unsubscribe_request"),
	@JsonSubTypes.Type(value = ServerErrorMessage.class, name = "server_error"),
	@JsonSubTypes.Type(value = ServerShutdownMessage.class, name = "server_shutdown"),
	@JsonSubTypes.Type(value = LockRequestMessage.class, name = "lock_request"),
	@JsonSubTypes.Type(value = LockDeniedMessage.class, name = "lock_denied"),
	@JsonSubTypes.Type(value = LockNotificationMessage.class, name = "lock_notification"),
	@JsonSubTypes.Type(value = LockOverrideRequest.class, name = "lock_override_request"),
	@JsonSubTypes.Type(value = LockOverrideMessage.class, name = "lock_override"),
	@JsonSubTypes.Type(value = LockRemovalMessage.class, name = "lock_removal"),
	@JsonSubTypes.Type(value = DownloadRequiredMessage.class, name = "download_required"),
	@JsonSubTypes.Type(value = FacetNotOnServerMessage.class, name = "deleted_facet"),
	@JsonSubTypes.Type(value = UserMessage.class, name = "user_message")
})
public interface Message {

	// As an interface field, this is implicitly static and final, so every implementing class can
	// read it directly.
	public static final int PROTOCOL_VERSION = 1;
}

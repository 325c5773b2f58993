package com.selteto.at.common.collaboration.message;

import com.selteto.at.common.collaboration.synchronization.SolutionSynchronizationMessage;

/**
 * Sent from the server, this indicates the user has been authenticated and has
 * a session.
 *
 * @see CredentialsMessage
 */
public class AuthenticationSuccessMessage implements Message, SolutionSynchronizationMessage {

}

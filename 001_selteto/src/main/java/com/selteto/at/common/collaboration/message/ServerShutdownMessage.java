package com.selteto.at.common.collaboration.message;

/**
 * Sent from the server indicating the connection is about to be closed.
 */
public class ServerShutdownMessage implements Message {
}

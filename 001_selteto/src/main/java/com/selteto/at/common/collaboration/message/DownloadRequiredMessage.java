package com.selteto.at.common.collaboration.message;

/**
 * This message is sent to the client to inform them that the project has been
 * updated and needs to be redownloaded.
 */
public class DownloadRequiredMessage implements Message {
}

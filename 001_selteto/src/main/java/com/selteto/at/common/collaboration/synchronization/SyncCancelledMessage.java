package com.selteto.at.common.collaboration.synchronization;

/**
 * Indicates a Sync was cancelled part way.
 */
public class SyncCancelledMessage implements SolutionTransactionalMessage {
	
}

package com.selteto.at.common.collaboration.synchronization;

/**
 * Synchronization message that can be part of a transaction.
 */
public interface SolutionTransactionalMessage extends SolutionSynchronizationMessage {

}

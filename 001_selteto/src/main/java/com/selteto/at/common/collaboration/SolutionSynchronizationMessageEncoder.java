/*
 * Encodes SolutionSynchronizationMessage values to JSON text through the generic encoder as is.
 */
package com.selteto.at.common.collaboration;

import com.selteto.at.common.collaboration.synchronization.SolutionSynchronizationMessage;

public class SolutionSynchronizationMessageEncoder extends GenericMessageEncoder<SolutionSynchronizationMessage> {
}

/*
 * Decodes text frames into SolutionSynchronizationMessage values by passing that interface as the
 * Jackson target class.
 */
package com.selteto.at.common.collaboration;

import com.selteto.at.common.collaboration.synchronization.SolutionSynchronizationMessage;

public class SolutionSynchronizationMessageDecoder extends GenericMessageDecoder<SolutionSynchronizationMessage> {

	public SolutionSynchronizationMessageDecoder() {
		super(SolutionSynchronizationMessage.class);
	}
}

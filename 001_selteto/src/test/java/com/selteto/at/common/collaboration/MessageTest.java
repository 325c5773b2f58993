/*
 * Round-trips messages through the JSON encoder and decoder pairs used for websocket
 * collaboration. A solution label wrapped in an insert message comes back as the same node
 * subclass, with its id, position, equipment type, solution id and attributes. A lock request
 * comes back as its own message type. Text that carries no message type is refused with
 * DecodeException.
 */
package com.selteto.at.common.collaboration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.selteto.at.common.collaboration.message.LockRequestMessage;
import com.selteto.at.common.collaboration.message.Message;
import com.selteto.at.common.collaboration.synchronization.InsertMessage;
import com.selteto.at.common.collaboration.synchronization.SolutionSynchronizationMessage;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.data.beans.SolutionLabelNode;

import javax.websocket.DecodeException;

import org.junit.jupiter.api.Test;

class MessageTest {

	@Test
	void synchronisationMessagesCarryNodesThroughJson() throws Exception {
		SolutionLabelNode label = new SolutionLabelNode();
		label.setId("n1");
		label.setX(3);
		label.setY(4);
		label.setEquipmentTypeName("label");
		label.setSolutionId("s1");
		label.setAttribute("text", "hello");
		SolutionSynchronizationMessageEncoder encoder = new SolutionSynchronizationMessageEncoder();
		// The encoder and decoder follow the websocket lifecycle, so init runs before encode or
		// decode; no endpoint config is given here.
		encoder.init(null);
		SolutionSynchronizationMessageDecoder decoder = new SolutionSynchronizationMessageDecoder();
		decoder.init(null);

		SolutionSynchronizationMessage decoded = decoder.decode(encoder.encode(new InsertMessage(label)));

		// Both casts hold only if decoding restores the concrete message class and the concrete
		// node class.
		SolutionLabelNode node = (SolutionLabelNode) ((InsertMessage) decoded).getObject();
		assertEquals("n1", node.getId());
		assertEquals(3, node.getX());
		assertEquals(4, node.getY());
		assertEquals("label", node.getEquipmentTypeName());
		assertEquals("s1", node.getSolutionId());
		// An attribute set with setAttribute comes back in the node's attribute map.
		assertEquals("hello", node.getAttributes().get("text"));
		// The current synchronisation level names the class by the type given in its annotation.
		assertEquals("SolutionLabel", SynchronisationLevel.getCurrent().getTypeName(SolutionLabelNode.class));
	}

	@Test
	void collaborationMessagesAreDecodedByTheirTypeAndRefusedWithoutIt() throws Exception {
		MessageEncoder encoder = new MessageEncoder();
		encoder.init(null);
		MessageDecoder decoder = new MessageDecoder();
		decoder.init(null);

		Message message = decoder.decode(encoder.encode(new LockRequestMessage("e", "f", 1, 2)));
		assertInstanceOf(LockRequestMessage.class, message);
		// The constructor's last argument comes back as the sync time.
		assertEquals(2, ((LockRequestMessage) message).getSyncTime());
		// JSON holding only element_id names no message type, so the decoder has no class to build
		// and throws.
		assertThrows(DecodeException.class, () -> decoder.decode("{\"element_id\":\"e\"}"));
	}
}

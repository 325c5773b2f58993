/*
 * Decodes text frames into Message subtypes, chosen by their @type property.
 */
package com.selteto.at.common.collaboration;

import com.selteto.at.common.collaboration.message.Message;

public class MessageDecoder extends GenericMessageDecoder<Message> {

	public MessageDecoder() {
		super(Message.class);
	}
}

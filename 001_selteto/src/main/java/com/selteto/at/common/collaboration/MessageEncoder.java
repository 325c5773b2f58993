/*
 * Encodes any Message as JSON text through the generic encoder.
 */
package com.selteto.at.common.collaboration;

import com.selteto.at.common.collaboration.message.Message;

public class MessageEncoder extends GenericMessageEncoder<Message> {
}

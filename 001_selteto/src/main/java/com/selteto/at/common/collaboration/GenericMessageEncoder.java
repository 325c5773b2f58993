/*
 * Writes outgoing objects as JSON text for WebSocket frames through one Jackson writer. init must
 * run before encode, since it creates the writer, and destroy clears it. Only explicitly annotated
 * members are written, and properties whose value is null are left out of the output.
 */
package com.selteto.at.common.collaboration;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import javax.websocket.EncodeException;
import javax.websocket.Encoder;
import javax.websocket.EndpointConfig;

/**
 * A generic Text encoder for any class.
 *
 * @param <T> the type to encode from.
 */
public class GenericMessageEncoder<T> implements Encoder.Text<T> {

	private ObjectWriter writer;

	@Override
	public void destroy() {
		writer = null;
	}

	@Override
	public void init(EndpointConfig ec) {
		ObjectMapper mapper = new ObjectMapper();
		mapper.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE);
		mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
		// The writer has no root type, so each value is serialized by its runtime class.
		writer = mapper.writer();
	}

	@Override
	public String encode(T t) throws EncodeException {
		try {
			return writer.writeValueAsString(t);
		}
		catch (JsonProcessingException e) {
			throw new EncodeException(t, "Failed to encode message of type: " + t.getClass().getName(), e);
		}
	}
}

/*
 * Turns incoming WebSocket text frames into objects of the class given to the constructor, using
 * Jackson. The container must call init before decode because init builds the reader that decode
 * uses. After destroy the reader is null, so decode must not run again.
 */
package com.selteto.at.common.collaboration;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import java.io.IOException;

import javax.websocket.DecodeException;
import javax.websocket.Decoder;
import javax.websocket.EndpointConfig;

/**
 * A generic Text decoder for any class.
 *
 * @param <T> the type to decode into.
 */
public class GenericMessageDecoder<T> implements Decoder.Text<T> {

	private ObjectReader reader;
	/**
	 * This is a raw Class, so the compiler does not check it against the subclass's T; the cast
	 * happens when decode returns.
	 */
	private final Class clazz;

	public GenericMessageDecoder(Class clazz) {
		this.clazz = clazz;
	}

	@Override
	public void destroy() {
		reader = null;
	}

	@Override
	public void init(EndpointConfig ec) {
		ObjectMapper mapper = new ObjectMapper();
		// Auto-detection is off for every accessor, so only members named explicitly, such as
		// @JsonProperty fields and parameters, are mapped.
		mapper.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE);
		mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
		reader = mapper.reader(clazz);
	}

	@Override
	public T decode(String string) throws DecodeException {
		try {
			return reader.readValue(string);
		}
		catch (IOException e) {
			// The raw frame is printed to stderr, then wrapped so the caller gets a
			// DecodeException that carries the text.
			System.err.println(string);
			throw new DecodeException(string, "Failed to decode message", e);
		}
	}

	@Override
	public boolean willDecode(String string) {
		return string != null && string.length() > 0;
	}
}

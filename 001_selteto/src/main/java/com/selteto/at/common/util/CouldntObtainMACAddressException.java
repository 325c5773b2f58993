/*
 * Checked exception raised when no hardware address can be read; wraps a SocketException or a
 * message.
 */
package com.selteto.at.common.util;

import java.net.SocketException;

class CouldntObtainMACAddressException extends Exception {

	public CouldntObtainMACAddressException(SocketException e) {
		super(e);
	}

	public CouldntObtainMACAddressException(String string) {
		super(string);
	}

}

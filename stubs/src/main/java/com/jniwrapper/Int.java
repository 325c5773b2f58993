/*
 * Stand-in for the native-call library's native int parameter, which no registry serves: a plain
 * holder of the value.
 */
package com.jniwrapper;

public class Int {

	private long value;

	public Int() {
	}

	public Int(long value) {
		this.value = value;
	}

	public long getValue() {
		return value;
	}
}

/*
 * Stand-in for the native-call library's handle on a native library, which no registry serves.
 * No native library is loaded.
 */
package com.jniwrapper;

public class Library {

	public Library(String name) {
	}

	public Function getFunction(String functionName) {
		return new Function();
	}
}

/*
 * Stand-in for the native-call library's loader, which no registry serves. No native library is
 * ever loaded here, so the folders to look in are taken and not kept.
 */
package com.jniwrapper;

public class DefaultLibraryLoader {

	private static final DefaultLibraryLoader INSTANCE = new DefaultLibraryLoader();

	public static DefaultLibraryLoader getInstance() {
		return INSTANCE;
	}

	public void addPath(String path) {
	}
}

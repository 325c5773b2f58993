/*
 * Holds no state, and its only constructor is private and ignores its arguments, so the class
 * cannot be instantiated from outside.
 */
package com.selteto.at.asset;

/**
 * Represents a feature.
 */
public class Feature {

	private Feature(final String xmlString, final int code) {
	}

}

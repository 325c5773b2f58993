/*
 * String fate identifiers; casing differs between them, so compare with exact equals.
 */
package com.selteto.at.data;

/**
 * Constants for AT-specific Fate IDs.
 */

public class FateId {	
	public static final String UNDETERMINED = "UNDETERMINED";
	public static final String DISPOSE = "Dispose";
	public static final String RETAIN = "Retain";
	public static final String IGNORE = "Ignore";
}

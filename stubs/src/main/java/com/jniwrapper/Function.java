/*
 * Stand-in for the native-call library's function handle, which no registry serves. No native
 * code is called here: invoke leaves the return value as it is, so a Windows system metric reads
 * as zero, as it would on a machine without the feature.
 */
package com.jniwrapper;

public class Function {

	public void invoke(Int returnValue, Int... arguments) {
	}
}

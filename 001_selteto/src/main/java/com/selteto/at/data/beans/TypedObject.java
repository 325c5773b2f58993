/*
 * Contract for objects that report their own type as a string.
 */
package com.selteto.at.data.beans;

public interface TypedObject {

	public String getObjectType();

}

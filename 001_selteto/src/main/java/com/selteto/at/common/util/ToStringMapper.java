/*
 * Turns items into text for StringUtils.join; null becomes an empty string.
 */
package com.selteto.at.common.util;

public class ToStringMapper<T> {

	public String toString(T item) {
		return item != null ? item.toString() : "";
	}

}

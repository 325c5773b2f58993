/*
 * Turns form text into a GUID, trimmed and upper-cased; null text throws.
 */
package com.selteto.at.common.util;

import java.beans.PropertyEditorSupport;

public class GUIDPropertyEditor extends PropertyEditorSupport {

	@Override
	public void setAsText(String value) {
		setValue(new GUID(value.trim().toUpperCase()));
	}

}

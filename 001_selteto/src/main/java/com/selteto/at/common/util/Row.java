/*
 * Holds one record as parallel name and value arrays plus its row number. The constructor copies
 * values into an array sized to the names: missing trailing values become empty strings and extra
 * values are dropped. Name lookups ignore case and use the first matching name.
 */
package com.selteto.at.common.util;

import java.util.Arrays;

public class Row {
	private final String[] fieldValues;
	private final int rowNum;
	private final String[] fieldNames;

	public Row(String[] fieldNames, String[] fieldValues, int rowNum) {

		this.fieldNames = fieldNames;

		String[] dest = new String[fieldNames.length];
		// Filling happens only when values are short; for example, 3 names and 2 values give value
		// 2 as "" rather than null.
		if (fieldValues.length < fieldNames.length) {
			Arrays.fill(dest, ""); //$NON-NLS-1$
		}

		int numberOfValidValues = Math.min(fieldValues.length, fieldNames.length);
		System.arraycopy(fieldValues, 0, dest, 0, numberOfValidValues);

		this.fieldValues = dest;
		this.rowNum = rowNum;
	}

	public int getRowNum() {
		return rowNum;
	}

	public int getFieldCount() {
		return fieldNames.length;
	}

	public String getFieldName(int i) {
		return fieldNames[i];
	}

	public String getFieldValue(int i) {
		return fieldValues[i];
	}

	public String getFieldValue(String fieldName) {
		int length = fieldNames.length;
		for (int i = 0; i < length; i++) {
			if (fieldNames[i].equalsIgnoreCase(fieldName)) {
				try {
					String fieldValue = fieldValues[i];
					// Values fetched by name are trimmed, while getFieldValue(int) returns them
					// untrimmed.
					return fieldValue == null ? fieldValue : fieldValue.trim();
				} catch (ArrayIndexOutOfBoundsException e) {
					return null;
				}
			}
		}

		return null;
	}

	/**
	 * Returns the name of the fields.
	 * 
	 * @return
	 */
	public String[] getFieldNames() {
		return fieldNames;
	}

	/**
	 * Returns true if the field is found in the lookup.
	 * 
	 * @param field
	 * @return
	 */
	public boolean hasField(String field) {
		for (String f : getFieldNames()) {
			if (f.equalsIgnoreCase(field)) {
				return true;
			}
		}
		return false;
	}

}

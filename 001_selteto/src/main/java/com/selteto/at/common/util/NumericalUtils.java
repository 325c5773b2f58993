package com.selteto.at.common.util;

@SuppressWarnings("nls")
public class NumericalUtils {
	private NumericalUtils() {
	}

	/**
	 * Compare two Doubles for rough equality.
	 * 
	 * @param d0
	 * @param d1
	 * @param decimalPlaces
	 *            - number of decimal places to match exactly
	 * @return
	 */
	public static boolean doubleEquals(double d0, double d1, int decimalPlaces) {
		double tolerance = 1 / Math.pow(10, decimalPlaces);
		return Math.abs(d0 - d1) <= tolerance;
	}

	/**
	 * Compare two Doubles for rough equality.
	 * 
	 * @param d0
	 * @param d1
	 * @param decimalPlaces
	 *            - number of decimal places to match exactly
	 * @return
	 */
	public static boolean doubleEquals(Double d0, Double d1, int decimalPlaces) {
		if ((d0 == null) && (d1 == null)) {
			// two nulls are considered equal
			return true;
		}

		if (d0 == null || d1 == null) {
			return false;
		} else {
			return doubleEquals(d0.doubleValue(), d1.doubleValue(),
					decimalPlaces);
		}
	}

	/**
	 * Converts a String to a double. Recognises the difference between comma
	 * decimal separated and Point decimal separated values.
	 * 
	 * @param numstring
	 *            - String to parse
	 * @return double
	 * @throws NumberFormatException
	 */
	public static double parseDouble(String numstring)
			throws NumberFormatException {
		numstring = numstring.replaceAll(" ", "");
		if (numstring.indexOf(".") >= 0) {
			// Remove ',' and parse.
			numstring = numstring.replaceAll(",", "");
		} else {
			int firstcommaindex = numstring.indexOf(",");
			// This is not the best method, but it hopefully covers situations
			// where the comma is used as decimal separator but is also
			// prevalent as a thousand separator.
			if (numstring.indexOf(",", firstcommaindex + 1) >= 0) {
				// If there is more than one ",", assume all "," are 1000s
				// separators and strip.
				numstring = numstring.replaceAll(",", "");
			} else if (firstcommaindex == numstring.length() - 4) {
				// If index is located 3 chars from end of string, assume it is
				// a
				// 1000's separator and strip
				numstring = numstring.replaceAll(",", "");
			} else {
				// Replace ',' with '.'
				numstring = numstring.replaceAll(",", ".");
			}
		}
		return Double.parseDouble(numstring);
	}

	/**
	 * Converts a String to an int. Recognises the difference between comma
	 * decimal separated and Point decimal separated values.
	 * 
	 * @param numstring
	 *            - String to parse
	 * @return int
	 * @throws NumberFormatException
	 */
	public static int parseInt(String numstring) throws NumberFormatException {
		numstring = numstring.replaceAll(" ", "");
		if (numstring.indexOf(".") >= 0) {
			// Remove ',' and parse.
			numstring = numstring.replaceAll(",", "");
		} else {
			int firstcommaindex = numstring.indexOf(",");
			// This is not the best implementation, but it hopefully covers
			// situations where the comma is used as decimal separator but is
			// also prevalent as a thousand separator.
			if (numstring.indexOf(",", firstcommaindex + 1) >= 0) {
				// If there is more than one ',', assume all ',' are 1000s
				// separators and strip.
				numstring = numstring.replaceAll(",", "");
			} else if (firstcommaindex == numstring.length() - 4) {
				// If index is located 3 chars from end of string, assume it is
				// a
				// 1000's separator and strip
				numstring = numstring.replaceAll(",", "");
			} else {
				// Replace ',' with '.'
				numstring = numstring.replaceAll(",", ".");
			}
		}
		return Integer.parseInt(numstring);
	}
}

package com.selteto.at.common.util;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.apache.commons.lang.StringEscapeUtils;

@SuppressWarnings("nls")
public class StringUtils {
	private StringUtils() {

	}

	@SuppressWarnings("javadoc")
	@Deprecated
	public static final String ELLIPSIS = "..."; //$NON-NLS-1$

	/**
	 * Replaces all occurrences of all the <code>patterns</code> with an empty
	 * string.
	 * 
	 * @param string
	 * @param patterns
	 * @return
	 */
	public static String stripAll(String string, String... patterns) {
		for (String pattern : patterns) {
			string = string.replaceAll(pattern, ""); //$NON-NLS-1$
		}
		return string;
	}

	@Deprecated
	public static String elipsifyString(String s, int len) {
		if (len <= ELLIPSIS.length()) {
			throw new IllegalArgumentException("maxLength"); //$NON-NLS-1$
		}
		if (s != null) {
			s = s.trim();
			if (s.length() > len) {
				s = s.substring(0, len - ELLIPSIS.length()) + ELLIPSIS;
			}
		}
		return s;
	}

	/**
	 * Returns a unescaped string.
	 * 
	 * @param str
	 *            - escaped string.
	 * @return str - un-escaped string.
	 */
	public static String unescapePropertyString(String str) {
		return StringEscapeUtils.unescapeJava(str);
	}

	/**
	 * Returns a escaped string.
	 * 
	 * @param str
	 * @return
	 */
	public static String escapePropertyString(String str) {
		try {
			return escapeString(Validation.notNull(str));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Escapes the characters in a <code>String</code> using Java String rules.
	 * <p/>
	 * Deals correctly with quotes and control-chars (tab, backslash, cr, ff,
	 * etc.) So a tab becomes the characters <code>'\\'</code> and
	 * <code>'t'</code>.
	 * <p/>
	 * Example:
	 * 
	 * <pre>
	 * input string: He didn't say, "Stop!"
	 * output string: He didn't say, \"Stop!\"
	 * </pre>
	 * 
	 * 
	 * @param str
	 *            String to escape values in
	 * @return String with escaped values
	 */

	private static String escapeString(String str) throws IOException {

		Writer out = new StringWriter(str.length() * 2);

		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);

			// handle control characters
			if (ch < 32) {
				escapeInvisibleChar(out, ch);
			} else {
				escapeChar(out, ch);
			}
		}

		return out.toString();
	}

	private static void escapeChar(Writer out, char ch) throws IOException {

		switch (ch) {
		case '"':
			out.write('\\');
			out.write('"');
			break;
		case '\\':
			out.write('\\');
			out.write('\\');
			break;
		default:
			out.write(ch);
			break;
		}
	}

	private static void escapeInvisibleChar(Writer out, char ch)
			throws IOException {
		switch (ch) {
		case '\b':
			out.write('\\');
			out.write('b');
			break;
		case '\n':
			out.write('\\');
			out.write('n');
			break;
		case '\t':
			out.write('\\');
			out.write('t');
			break;
		case '\f':
			out.write('\\');
			out.write('f');
			break;
		case '\r':
			out.write('\\');
			out.write('r');
			break;
		default:
			if (ch > 0xf)
				out.write("\\u00" + hex(ch));
			else
				out.write("\\u000" + hex(ch));
			break;
		}
	}

	private static String hex(char ch) {
		return Integer.toHexString(ch).toUpperCase(Locale.ENGLISH);
	}

	public static <T> String join(Iterable<T> elements, String delimiter) {
		return join(elements, delimiter, new ToStringMapper<T>());
	}

	public static <T> String join(Iterable<T> elements, String delimiter,
			ToStringMapper<T> toStringMapper) {
		if (elements == null) {
			return ""; //$NON-NLS-1$
		}

		StringBuilder transcript = new StringBuilder();
		recursivelyJoin(transcript, elements.iterator(), delimiter != null ? delimiter
				: "", toStringMapper); //$NON-NLS-1$

		return transcript.toString();
	}

	private static <T> void recursivelyJoin(StringBuilder transcript,
			Iterator<T> iterator, String delimiter,
			ToStringMapper<T> toStringMapper) {

		for (boolean first = true; iterator.hasNext(); first = false) {
			if (!first) {
				transcript.append(delimiter);
			}
			transcript.append(toStringMapper.toString(iterator.next()));
		}
	}

	public static <T> String join(String delimiter, T... array) {

		return join(Arrays.asList(array), delimiter);

	}

	/**
	 * Returns true if the string is empty. Throws an <code>IAE</code> if
	 * <code>null</code> was provided.
	 * 
	 * @param string
	 * @return
	 */
	public static boolean isBlank(String string) {
		Validation.notNull(string);
		return "".equals(string);
	}

	/**
	 * Returns true if the string is <code>null</code> or has a length of
	 * <code>0</code>.
	 * 
	 * @param string
	 * @return
	 */
	public static boolean isNullOrBlank(String string) {
		return string == null || isBlank(string);
	}
}

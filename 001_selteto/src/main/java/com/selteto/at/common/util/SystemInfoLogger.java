/*
 * Gathers labelled environment facts in insertion order and writes them to the log, one line per
 * entry, with the values aligned in a column. Callers add entries through add or
 * addSystemProperties, then call log; adding a label twice replaces its value but keeps its first
 * position.
 */
package com.selteto.at.common.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@SuppressWarnings("nls")
public class SystemInfoLogger {

	private static Logger logger = Logger.getLogger(SystemInfoLogger.class
			.getName());
	private final Map<String, String> propertyInfoMap = new LinkedHashMap<String, String>();

	public void add(String descr, String value) {
		propertyInfoMap.put(descr, value);
	}

	public void log(Level level) {
		// The first pass finds the longest label so the second pass can pad each label to it; for
		// example, labels "OS name" (7) and "Java home" (9) give "OS name:" followed by two pad
		// spaces and one separator space before the value.
		int maxKeyLength = 0;
		for (Map.Entry<String, String> entry : propertyInfoMap.entrySet()) {
			if (entry.getKey().length() > maxKeyLength) {
				maxKeyLength = entry.getKey().length();
			}
		}

		for (Map.Entry<String, String> entry : propertyInfoMap.entrySet()) {
			StringBuilder sb = new StringBuilder();
			sb.append(entry.getKey());
			sb.append(":");
			for (int i = entry.getKey().length(); i < maxKeyLength; i++) {
				sb.append(" ");
			}
			sb.append(" ");
			sb.append(entry.getValue());

			logger.log(level, sb.toString());
		}

	}

	public void addSystemProperties() {

		// Java
		propertyInfoMap.put("Java version", System.getProperty("java.version"));
		propertyInfoMap.put("Java home", System.getProperty("java.home"));
		propertyInfoMap.put("Java library path", System.getProperty("java.library.path"));
		// OS
		propertyInfoMap.put("OS name", System.getProperty("os.name"));
		propertyInfoMap.put("OS version", System.getProperty("os.version"));
		propertyInfoMap.put("OS patch level", System.getProperty("sun.os.patch.level"));
		// User
		propertyInfoMap.put("User home", System.getProperty("user.home"));
		propertyInfoMap.put("Country", System.getProperty("user.country"));
		propertyInfoMap.put("Language", System.getProperty("user.language"));
		propertyInfoMap.put("Timezone", System.getProperty("user.timezone"));
		// IP address
		try {
			// If the local host name cannot be resolved, the entry reads "unknown" instead of
			// failing.
			InetAddress localhost = InetAddress.getLocalHost();
			propertyInfoMap.put("IP address", localhost.getHostAddress());
		} catch (UnknownHostException e) {
			propertyInfoMap.put("IP address", "unknown");
		}
		
	}

}

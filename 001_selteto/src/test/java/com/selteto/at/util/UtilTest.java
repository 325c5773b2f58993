/*
 * Checks that a stopwatch's log line parses back into its fields, and how date differences count
 * whole days and months.
 */
package com.selteto.at.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.junit.jupiter.api.Test;

class UtilTest {

	@Test
	void stopwatchLogsALineThatParsesBack() {
		List<String> lines = new ArrayList<>();
		Handler handler = new Handler() {
			@Override
			public void publish(LogRecord record) {
				lines.add(record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		};
		// The handler captures messages from the stopwatch's logger. It is removed in finally so
		// that later logging is not collected.
		Stopwatch.logger.addHandler(handler);
		try {
			Stopwatch.start("p1", "load", 3);
			// The parsed count is 5, the value given at stop, not the 3 given at start.
			Stopwatch.stop(5);
		} finally {
			Stopwatch.logger.removeHandler(handler);
		}

		Stopwatch.Info info = Stopwatch.parseLogLine(lines.get(0));
		assertEquals("p1", info.getProjectId());
		assertEquals("load", info.getKey());
		assertEquals(5, info.getObjectCount());
		// A bracketed line with no fields is refused.
		assertThrows(IllegalArgumentException.class, () -> Stopwatch.parseLogLine("Stopwatch[]"));
	}

	@Test
	void dateDifferencesCountWholeDaysAndMonths() {
		Date start = new Date(1700000000000L);
		// 36 hours counts as 1 day, so part days are dropped, and a gap backward in time gives a
		// negative count.
		assertEquals(1, DateUtils.getDifferenceInDays(start, new Date(start.getTime() + 36 * 3600000L)));
		assertEquals(-2, DateUtils.getDifferenceInDays(start, new Date(start.getTime() - 2 * DateUtils.MILLIS_IN_DAY)));
		// 62 days forward counts as 2 months.
		assertEquals(2, DateUtils.getDifferenceInMonths(start, new Date(start.getTime() + 62 * DateUtils.MILLIS_IN_DAY)));
	}
}

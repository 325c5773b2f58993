/*
 * Turns printing of the SQL statements iBATIS logs through java.util.logging on or off. Switching
 * on lowers the "java.sql" logger to ALL and attaches a shared StatementPrinter to the
 * "java.sql.PreparedStatement" logger. Switching off restores the level saved when the class
 * loaded and detaches the printer. The printer writes each record to standard error on a single
 * line.
 */
package com.selteto.adbdao.dao;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Utility class for working with iBATIS.
 *
 */
public class IbatisUtil
{
	/** The level of the `java.sql` logger when this class was loaded. */
	private static final Level rootLoggerLevel = Logger.getLogger("java.sql").getLevel();

	/** The statement printing handler. */
	private static final StatementPrinter handler = new StatementPrinter();

	/** All methods of this class are static. */
	private IbatisUtil()
	{
		// not instantiated
	}

	/**
	 * Sets whether or not iBATIS prints all queries and their parameters to the system error stream. This method
	 * configures the java.util.logging `java.sql` loggers.
	 * <p>
	 * The default is no printing. Pass true to enable printing and false to disable printing.
	 *
	 * @param printQueries Enable/disable printing.
	 */
	public static void setPrintQueries(boolean printQueries)
	{
		// The saved level may be null, which in java.util.logging means inheriting from the
		// parent, so switching off restores exactly the state seen at class load. A
		// "java.sql.PreparedStatement" logger that has no level of its own inherits ALL from this
		// parent.
		Logger.getLogger("java.sql").setLevel(printQueries ? Level.ALL : rootLoggerLevel);

		// One static handler instance is added and removed, so removeHandler finds the same object
		// that addHandler attached.
		if (printQueries)
			Logger.getLogger("java.sql.PreparedStatement").addHandler(handler);
		else
			Logger.getLogger("java.sql.PreparedStatement").removeHandler(handler);
	}

	/** A logging handler that prints statements to the standard error stream. */
	private static final class StatementPrinter extends Handler
	{
		public StatementPrinter()
		{
		}

		@Override
		public void publish(final LogRecord record)
		{
			// Runs of spaces collapse to one and escapeJava turns line breaks into the characters
			// \n. For example, "select  *" followed by a line break and " from t" prints as select
			// *\n from t on one line, prefixed by the logger name and "::".
			System.err.println(record.getLoggerName() + "::" + StringEscapeUtils.escapeJava(record.getMessage().replaceAll(" +", " ")));
		}

		@Override
		public void flush()
		{
			// do nothing
		}

		@Override
		public void close() throws SecurityException
		{
			// do nothing
		}
	}
}

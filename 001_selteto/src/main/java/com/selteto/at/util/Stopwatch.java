/*
 * Times one operation per thread and writes the result as a single log line that parseLogLine can
 * read back. start stores the project id, key, object count and nanoTime in the thread's own
 * instance. stop computes the duration, clears the start marker and logs the result. A start while
 * timing is running is ignored and keeps the first timing, and a stop with no start does nothing,
 * so nested timings are not measured.
 */
package com.selteto.at.util;

import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Stopwatch {

  static Logger logger = Logger.getLogger(Stopwatch.class.getName());
  /**
   * Each thread gets its own instance, so no locking is needed. The instance stays with the thread
   * after stop and is reused by the next start.
   */
  private static final ThreadLocal<Stopwatch> stopWatch = new ThreadLocal<Stopwatch>() {
    @Override
    protected Stopwatch initialValue() {
      return new Stopwatch();
    }
  };

  private static final String PROJECT_ID = "projectId";
  private static final String KEY = "key";
  private static final String OBJECT_COUNT = "objectCount";
  private static final String DURATION_NANO = "durationNano";

  private static long NOT_STARTED = -1;
  /**
   * Passing this value to stop keeps the object count that was given to start.
   */
  private static int NO_OBJECTS_UPDATED = -1;

  /**
   * This pattern must match the format in write. For example, "..
   * Stopwatch[projectId=p1,key=load,objectCount=3,durationNano=1200]" yields p1, load, 3 and 1200.
   * The leading .* skips any prefix, the projectId must be word characters, and the count and
   * duration must be unsigned digits.
   */
  private static Pattern logLinePattern = Pattern.compile(String.format(".*Stopwatch\\[%s=(\\w+),%s=(.+),%s=(\\d+),%s=(\\d+)\\]", PROJECT_ID, KEY, OBJECT_COUNT,
      DURATION_NANO));

  private long startTimeNano = NOT_STARTED;
  private long durationNano;
  private String projectId;
  private String key;
  private int objectCount;

  private Stopwatch() {
  }

  public static void start(String projectId, String key, int objectCount) {
    Stopwatch stopwatch = stopWatch.get();
    if (stopwatch.isTimingInProgress()) {
      return;
    }

    stopwatch.projectId = projectId;
    stopwatch.key = key;
    stopwatch.objectCount = objectCount;
    stopwatch.startTimeNano = System.nanoTime();
  }

  public static void stop() {
    stop(NO_OBJECTS_UPDATED);
  }

  public static void stop(int updatedObjectCount) {
    Stopwatch stopwatch = stopWatch.get();
    if (!stopwatch.isTimingInProgress()) {
      return;
    }

    // nanoTime is only good for elapsed time, so the result is a duration, not a clock time.
    stopwatch.durationNano = System.nanoTime() - stopwatch.startTimeNano;
    // The marker is cleared before logging, so the next start works even if write throws.
    stopwatch.startTimeNano = NOT_STARTED;
    if (updatedObjectCount != NO_OBJECTS_UPDATED) {
      stopwatch.objectCount = updatedObjectCount;
    }
    stopwatch.write();
  }

  public static Info parseLogLine(String logLine) {
    Matcher matcher = logLinePattern.matcher(logLine);
    // matches requires the whole line to fit the pattern. A digit group that is too large for int
    // or long still makes parseInt or parseLong throw NumberFormatException.
    if (matcher.matches()) {
      return new Info(matcher.group(1),
          matcher.group(2),
          Integer.parseInt(matcher.group(3)),
          Long.parseLong(matcher.group(4)));
    }

    throw new IllegalArgumentException("Invalid log line: " + logLine);
  }

  private void write() {
    // The line is logged at INFO level, so nothing appears if the logger's level is set higher.
    logger.info(new StringBuilder()
        .append("Stopwatch")
        .append("[")
        .append(PROJECT_ID)
        .append("=")
        .append(projectId)
        .append(",")
        .append(KEY)
        .append("=")
        .append(this.key)
        .append(",")
        .append(OBJECT_COUNT)
        .append("=")
        .append(this.objectCount)
        .append(",")
        .append(DURATION_NANO)
        .append("=")
        .append(this.durationNano)
        .append("]")
        .toString());
  }

  private boolean isTimingInProgress() {
    return startTimeNano != NOT_STARTED;
  }

  /**
   * Holds the four fields parsed from one log line, and none of them can be changed after
   * construction.
   */
  public static class Info {

    private final String projectId;
    private final String key;
    private final int objectCount;
    private final long durationNano;

    public Info(String projectId, String key, int objectCount, long durationNano) {
      this.projectId = projectId;
      this.key = key;
      this.objectCount = objectCount;
      this.durationNano = durationNano;
    }

    public String getProjectId() {
      return projectId;
    }

    public String getKey() {
      return key;
    }

    public int getObjectCount() {
      return objectCount;
    }

    public long getDurationNano() {
      return durationNano;
    }
  }
}

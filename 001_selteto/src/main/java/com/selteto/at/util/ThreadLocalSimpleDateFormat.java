/*
 * Gives each thread its own SimpleDateFormat for one pattern, because a shared SimpleDateFormat
 * keeps mutable state while formatting and parsing. initialValue creates the instance on each
 * thread's first get. An invalid pattern therefore throws there rather than in the constructor.
 */
package com.selteto.at.util;

import java.text.SimpleDateFormat;

/**
 * A SimpleDateFormat instance to be used safely inside a thread
 *
 */
public class ThreadLocalSimpleDateFormat extends ThreadLocal<SimpleDateFormat> {

  private final String pattern;

  public ThreadLocalSimpleDateFormat(String pattern) {
    this.pattern = pattern;
  }

  @Override
  protected SimpleDateFormat initialValue() {
    return new SimpleDateFormat(pattern);
  }
}

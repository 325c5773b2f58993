/*
 * now builds a new Date from the system clock on each call, and a subclass can override it to fix
 * the time its callers see.
 */
package com.selteto.at.util;

import java.util.Date;

/**
 * Util class that generates dates.
 * Allows for easier testing by substituting sub-classes (in testcode/perhaps be a mock) that return constant dates.
 */
public class DateGenerator {

  public Date now() {
    return new Date();
  }

}

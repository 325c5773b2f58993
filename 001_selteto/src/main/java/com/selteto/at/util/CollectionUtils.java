package com.selteto.at.util;

import com.selteto.at.common.util.Validation;

import java.util.HashSet;
import java.util.Set;

/**
 * asSet builds a HashSet from its arguments. It passes the array to Validation.noneAreNull and,
 * before each add, checks through Validation.checkCondition that the element is not already
 * present.
 */
public class CollectionUtils {

  private CollectionUtils() {
  }

  @SuppressWarnings("unchecked")
  public static <T> Set<T> asSet(T... array) {
    Validation.noneAreNull(array);
    final Set<T> tempSet = new HashSet<>();
    for (final T el : array) {
      Validation.checkCondition(!tempSet.contains(el));
      tempSet.add(el);
    }
    return tempSet;
  }
}

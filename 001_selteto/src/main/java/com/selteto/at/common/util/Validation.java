/*
 * Static precondition checks that throw at the first broken rule and otherwise return their
 * argument unchanged, so a check can wrap a value inline, as in field = notNull(arg). Null,
 * emptiness and range failures raise IllegalArgumentException, the sign checks go through
 * checkCondition and raise a plain RuntimeException, and the contains checks raise
 * IllegalStateException. Every message starts with a programming-error prefix, marking these as
 * caller bugs rather than bad input.
 */
package com.selteto.at.common.util;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class Validation
{
   /**
    * Private so the class cannot be instantiated; every member is static.
    */
   private Validation()
   {
   }

   /**
    * Rejects a null array and a zero-length one; null elements are allowed, so notEmpty(null,
    * null) passes as a two-element array.
    */
   public static <T> T[] notEmpty(T... a)
   {
      notNull(a);
      if (a.length == 0) {
         throw new IllegalArgumentException("Programming error: " + "non-empty collection required");
      }
      return a;
   }

   /**
    * Returns the collection itself, so the caller keeps its concrete type C.
    */
   public static <C extends Collection<?>> C notEmpty(C c)
   {
      notNull(c);
      if (c.isEmpty()) {
         throw new IllegalArgumentException("Programming error: " + "non-empty collection required");
      }
      return c;
   }

   public static String notEmpty(String s)
   {
      notNull(s);
      // Blank counts as empty: "  " trims to "" and throws, yet the returned value is the original
      // untrimmed string, so " a " comes back with its spaces.
      if (s.trim().isEmpty()) {
         throw new IllegalArgumentException("Programming error: " + "empty string value");
      }
      return s;
   }

   public static <T> T notNull(T t)
   {
      if (null == t) {
         throw new IllegalArgumentException("Programming error: " + "illegal null value");
      }
      return t;
   }

   /**
    * Both bounds are inclusive: checkRange(10, 0, 10) returns 10 and checkRange(11, 0, 10) throws;
    * if min is greater than max, every value is rejected.
    */
   public static int checkRange(int value, int min, int max)
   {
      if (value < min || value > max) {
         // MessageFormat applies locale number formatting, so 1000 may print as 1,000.
         throw new IllegalArgumentException(MessageFormat.format("Programming error: " + "illegal value: " + "[{0}] must be within range [{1}...{2}]", value, min, max));
      }
      return value;
   }

   public static double checkRange(double value, double min, double max)
   {
      if (value < min || value > max) {
         throw new IllegalArgumentException(MessageFormat.format("Programming error: " + "illegal value: " + "[{0}] must be within range [{1}...{2}]", value, min, max));
      }
      return value;
   }

   /**
    * Check that T is not null if the condition is true.
    * "Optional NotNull" - onn
    */
   public static <T> T optionallyNotNull(boolean condition, T t)
   {
      // When condition is false, t is returned unchecked, null included.
      if (condition) {
         notNull(t);
      }
      return t;
   }

   public static int isPositive(int value)
   {
      // Zero fails here but passes notNegative.
      checkCondition(value > 0, "value must be > 0");
      return value;
   }

   public static long isPositive(long value)
   {
      checkCondition(value > 0, "value must be > 0");
      return value;
   }

   public static double isPositive(double value)
   {
      checkCondition(value > 0, "value must be > 0");
      return value;
   }

   public static int notNegative(int value)
   {
      // Failures throw the RuntimeException from checkCondition, not IllegalArgumentException.
      checkCondition(value >= 0, "value must be >= 0");
      return value;
   }

   public static long notNegative(long value)
   {
      checkCondition(value >= 0, "value must be >= 0");
      return value;
   }

   public static double notNegative(double value)
   {
      checkCondition(value >= 0, "value must be >= 0");
      return value;
   }

   public static void checkCondition(boolean condition)
   {
      checkCondition(condition, "condition didn't evaluate to true");
   }

   /**
    * A plain RuntimeException, so callers catching IllegalArgumentException will not see these
    * failures.
    */
   public static void checkCondition(boolean condition, String message)
   {
      if (!condition) {
         throw new RuntimeException("Programming Error: " + message);
      }
   }

   /**
    * Checks that the iterable t is not null and contains no null elements
    */
   public static <I extends Iterable<T>, T> I noneAreNull(I t)
   {
      // The iterable is checked first, then each element in iteration order, stopping at the first
      // null.
      notNull(t);
      for (T x : t) {
         notNull(x);
      }
      return t;
   }

   /**
    * Checks that t contains no null elements
    */
   @SafeVarargs
   public static <T> T[] noneAreNull(T... t)
   {
      notNull(t);
      for (T x : t) {
         notNull(x);
      }
      return t;
   }

   /**
    * Checks that none of the strings in t is null or empty
    */
   public static void noneAreEmpty(String... t)
   {
      // Each string goes through notEmpty, so a null or whitespace-only entry throws; an empty
      // argument list passes.
      for (String x : t) {
         notEmpty(x);
      }
   }

   /**
    * Checks that an object is not null and of the right instance
    */
   public static void checkInstanceOf(Object object, Class<?> expected)
   {
      // Class.isInstance accepts subclasses and implementing classes of expected.
      notNull(object);
      if (!expected.isInstance(object)) {
         throw new  RuntimeException(
            MessageFormat.format("Programming error: " + "Expected an object of class {0} but object was {1}",
               expected, object.getClass()));
      }
   }

   /**
    * Checks that the map contains the key t
    */
   public static <T> void checkContains(Map<T, ?> m, T t)
   {
      // With two arguments this calls the varargs noneAreNull, so both the map and the key are
      // checked for null.
      noneAreNull(m, t);
      if (!m.containsKey(t)) {
         // Only keys are searched; a value equal to t does not count.
         throw new IllegalStateException(
            MessageFormat.format("Programming error: " + "map doesn't contain expected object {0}", t.toString()));
      }
   }

   /**
    * Checks that the set contains the element t
    */
   public static <T> void checkContains(Set<T> s, T t)
   {
      noneAreNull(s, t);
      if (!s.contains(t)) {
         throw new IllegalStateException(
            MessageFormat.format("Programming error: " + "set doesn't contain expected object {0}", t.toString()));
      }
   }

   /**
    * Checks that the collection list contains the item t
    */
   public static <T> void checkContains(Collection<T> list, T t)
   {
      noneAreNull(list, t);
      if (!list.contains(t)) {
         throw new IllegalStateException(
            MessageFormat.format("Programming error: " + "list doesn't contain required object {0}", t.toString()));
      }
   }

   /**
    * Checks that the value is present in the collection of allowedValues
    */
   public static <T extends Comparable<T>> T checkValuePresent(final T value, @SuppressWarnings("unchecked") T... allowedValues)
   {
      // At least one allowed value is required, whatever value is.
      if (allowedValues.length == 0) {
         throw new IllegalArgumentException("Programming error: must provide allowed values");
      }
      boolean found = false;
      for (T t : allowedValues) {
         // Matching uses equals, not compareTo, so value must be non-null; checkValuePresent("b",
         // "a", "b") stops at the second entry and returns "b".
         if (value.equals(t)) {
            found = true;
            break;
         }
      }
      if (!found) {
         throw new IllegalArgumentException(MessageFormat.format("Programming error: " + "value [{0}] must be contained in allowedValues", value));
      }
      return value;
   }
}

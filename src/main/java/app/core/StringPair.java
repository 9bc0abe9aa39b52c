/*
 * Holds two strings. of() returns the generated AutoValue_StringPair implementation holding both
 * values.
 */
package app.core;

/** Represents a pair of strings. */
public abstract class StringPair {
  public abstract String firstValue();

  public abstract String secondValue();

  public static StringPair of(String firstValue, String secondValue) {
    return new AutoValue_StringPair(firstValue, secondValue);
  }
}

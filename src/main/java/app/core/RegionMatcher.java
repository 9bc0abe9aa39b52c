/*
 * Single-method boolean test on a character sequence and two ints.
 */
package app.core;

public abstract interface RegionMatcher
{
  public abstract boolean matches(CharSequence paramCharSequence, int paramInt1, int paramInt2);
}

/*
 * Maps each listed ScalePrecision ordinal to a case number from 1 to 3. Any constant not listed
 * maps to 0.
 */
package app.core;

public final class PrecisionSwitchMap {
  public static final int[] $SwitchMap$app$core$ScalePrecision = new int[ScalePrecision.values().length];

  static {
    $SwitchMap$app$core$ScalePrecision[ScalePrecision.EXACT.ordinal()] = 1;
    $SwitchMap$app$core$ScalePrecision[ScalePrecision.INEXACT.ordinal()] = 2;
    $SwitchMap$app$core$ScalePrecision[ScalePrecision.AUTOMATIC.ordinal()] = 3;
  }
}

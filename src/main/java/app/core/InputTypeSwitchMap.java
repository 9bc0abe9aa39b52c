/*
 * Maps each InputType ordinal to a switch case number: TEXT to 1, EMAIL to 2, SELECT to 3, and any
 * other constant to 0.
 */
package app.core;

public final class InputTypeSwitchMap {
  public static final int $SwitchMap$fc$InputType[];

  static {
    $SwitchMap$fc$InputType = new int[InputType.values().length];
    $SwitchMap$fc$InputType[InputType.TEXT.ordinal()] = 1;
    $SwitchMap$fc$InputType[InputType.EMAIL.ordinal()] = 2;
    $SwitchMap$fc$InputType[InputType.SELECT.ordinal()] = 3;
  }
}

/*
 * Holds two identical tables, indexed by EditMode ordinal, that number CREATE, VIEW and EDIT as 1,
 * 2 and 3; any other mode keeps 0.
 */
package app.core;

// Ordinal-to-case lookup tables for switches over EditMode.
public final class ModeSwitchMap {

  public static final int[] $EnumSwitchMapping$0 = new int[EditMode.values().length];
  public static final int[] $EnumSwitchMapping$1;

  static {
    EditMode create = EditMode.CREATE;
    $EnumSwitchMapping$0[create.ordinal()] = 1;
    EditMode view = EditMode.VIEW;
    $EnumSwitchMapping$0[view.ordinal()] = 2;
    EditMode edit = EditMode.EDIT;
    $EnumSwitchMapping$0[edit.ordinal()] = 3;
    // Filled the same way as the first table, so both give the same case number for each mode.
    $EnumSwitchMapping$1 = new int[EditMode.values().length];
    $EnumSwitchMapping$1[create.ordinal()] = 1;
    $EnumSwitchMapping$1[view.ordinal()] = 2;
    $EnumSwitchMapping$1[edit.ordinal()] = 3;
  }
}

/*
 * Adds only the two interfaces; every constructor argument goes unchanged to StringRecord2.
 */
package app.core;

public class OptionItem extends StringRecord2 implements SessionChannel, RecordInfo {
   public OptionItem(int type, int value, String name, RecordContext context) {
      super(type, value, name, context);
   }
}

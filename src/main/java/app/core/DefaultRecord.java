/*
 * A container box tagged BoxType.DEFAULT, with nothing added.
 */
package app.core;

public class DefaultRecord extends ContainerBox {
   public DefaultRecord() {
      super(BoxType.DEFAULT);
   }
}

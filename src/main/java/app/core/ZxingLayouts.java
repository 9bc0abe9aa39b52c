/*
 * Holds two layout resource identifiers for barcode scanning views, both assigned in a static
 * initializer.
 */
package app.core;

public final class ZxingLayouts {
   public static final int zxing_barcode_scanner;
   public static final int zxing_capture;

   static {
      zxing_barcode_scanner = 2131558836;
      zxing_capture = 2131558837;
   }
}

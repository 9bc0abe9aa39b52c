/*
 * Wraps an ImageBinarizer so callers can ask for the whole black-and-white matrix, single rows,
 * the size, or a rotated copy. The full matrix is computed once, on first request, and kept in a
 * field. Rows and dimensions are forwarded to the binarizer on every call.
 */
package app.core;

import com.google.zxing.NotFoundException;

public final class BinarizedImage {
   public final ImageBinarizer binarizer;
   public BitGrid matrix;

   public BinarizedImage(ImageBinarizer binarizer) {
      if (binarizer == null) {
         throw new IllegalArgumentException("Binarizer must be non-null.");
      } else {
         this.binarizer = binarizer;
      }
   }

   /**
    * Computes the matrix lazily. If the binarizer throws NotFoundException, the field stays null,
    * so a later call tries again.
    */
   public BitGrid getBlackMatrix() throws NotFoundException {
      if (this.matrix == null) {
         this.matrix = this.binarizer.getBlackMatrix();
      }

      return this.matrix;
   }

   public BitRow getBlackRow(int y, BitRow row) {
      return this.binarizer.getBlackRow(y, row);
   }

   public int getWidth() {
      return this.binarizer.getWidth();
   }

   public int getHeight() {
      return this.binarizer.getHeight();
   }

   public boolean isRotateSupported() {
      return this.binarizer.getSource().isRotateSupported();
   }

   /**
    * The rotated image gets a fresh binarizer over the rotated source, so it starts with no cached
    * matrix of its own.
    */
   public BinarizedImage rotateCounterClockwise() {
      LuminanceData rotatedSource = this.binarizer.getSource().rotateCounterClockwise();
      return new BinarizedImage(this.binarizer.createBinarizer(rotatedSource));
   }

   @Override
   public String toString() {
      try {
         return this.getBlackMatrix().toString();
      } catch (NotFoundException e) {
         return "";
      }
   }
}

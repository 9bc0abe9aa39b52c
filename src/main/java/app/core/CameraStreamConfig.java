/*
 * Describes a camera stream as an image format plus a use case, created through the static
 * factory. It can test whether another stream with the same format and an equal or lower-priority
 * use case is covered by this one.
 */
package app.core;

public abstract class CameraStreamConfig {
   public static CameraStreamConfig create(ImageFormat imageFormat, UseCase useCase) {
      return new SimpleCameraRequest(imageFormat, useCase);
   }

   public abstract ImageFormat getImageFormat();

   public abstract UseCase getUseCase();

   public final boolean isCompatibleWith(CameraStreamConfig other) {
      boolean compatible;
      // Formats must be identical and the other use case's priority must not exceed this one's.
      // For example, a RECORD (2) config accepts a PREVIEW (1) one of the same format, but not the
      // reverse.
      if (other.getImageFormat() == this.getImageFormat() && other.getUseCase().getPriority() <= this.getUseCase().getPriority()) {
         compatible = true;
      } else {
         compatible = false;
      }

      return compatible;
   }

   public static enum ImageFormat {
      PRIV,
      YUV,
      JPEG,
      RAW;
   }

   public static enum UseCase {
      /**
       * Priorities rise in declaration order from 0 to 4.
       */
      ANALYSIS(0),
      PREVIEW(1),
      RECORD(2),
      MAXIMUM(3),
      NOT_SUPPORT(4);

      public final int priority;

      private UseCase(int priority) {
         this.priority = priority;
      }

      public int getPriority() {
         return this.priority;
      }
   }
}

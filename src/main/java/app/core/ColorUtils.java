/*
 * Integer ARGB colour helpers for source-over compositing, each channel kept in the 0–255 range,
 * plus a helper that replaces a colour's alpha byte.
 */
package app.core;

import android.graphics.Color;

public final class ColorUtils {
  public static final ThreadLocal<double[]> scratchBuffer = new ThreadLocal<>();

  /**
   * Combines two 0–255 values as 255 - (255-a)(255-b)/255. For example, 128 and 128 give 255 -
   * 16129/255 = 255 - 63 = 192.
   */
  public static int screenChannel(int color, int alpha) {
    return 255 - (255 - color) * (255 - alpha) / 255;
  }

  // Composites source over destination.
  public static int blendColors(int source, int destination) {
    int destAlpha = Color.alpha(destination);
    int srcAlpha = Color.alpha(source);
    // The result alpha is at least as opaque as either input, so an opaque destination stays
    // opaque.
    int blendedAlpha = screenChannel(srcAlpha, destAlpha);
    int blendedRed = blendChannel(Color.red(source), srcAlpha, Color.red(destination), destAlpha, blendedAlpha);
    int blendedGreen = blendChannel(Color.green(source), srcAlpha, Color.green(destination), destAlpha, blendedAlpha);
    int blendedBlue = blendChannel(Color.blue(source), srcAlpha, Color.blue(destination), destAlpha, blendedAlpha);
    return Color.argb(blendedAlpha, blendedRed, blendedGreen, blendedBlue);
  }

  /**
   * Weights the source channel by srcAlpha and the destination channel by destAlpha times the
   * uncovered share, then divides by the result alpha. For example, red 255 at alpha 128 over red
   * 0 at alpha 255 gives 255*255*128/(255*255) = 128.
   */
  public static int blendChannel(int source, int srcAlpha, int destination, int destAlpha, int blendedAlpha) {
    // A fully transparent result would divide by zero, so it yields 0.
    if (blendedAlpha == 0) {
      return 0;
    } else {
      int inverseSrcAlpha = 255 - srcAlpha;
      return (source * 255 * srcAlpha + destination * destAlpha * inverseSrcAlpha) / (blendedAlpha * 255);
    }
  }

  /**
   * Puts foreground in the top byte and keeps background's low 24 RGB bits, so
   * withAlpha(0xFF336699, 128) gives 0x80336699.
   */
  public static int withAlpha(int background, int foreground) {
    if (foreground >= 0 && foreground <= 255) {
      return foreground << 24 | background & 16777215;
    } else {
      throw new IllegalArgumentException("alpha must be between 0 and 255.");
    }
  }
}

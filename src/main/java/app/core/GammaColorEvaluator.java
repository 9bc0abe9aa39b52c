/*
 * Blends two ARGB colors for animations in linear light. Each RGB channel is scaled to 0..1 and
 * raised to the power 2.2, then the channels and alpha are interpolated linearly by fraction, and
 * RGB is raised to 1/2.2 before being packed back into 0..255.
 */
package app.core;

import android.animation.TypeEvaluator;

public class GammaColorEvaluator implements TypeEvaluator<Integer> {

   /**
    * Shared instance; the evaluator keeps no state.
    */
   public static final GammaColorEvaluator INSTANCE = new GammaColorEvaluator();

   public static GammaColorEvaluator getInstance() {
      return INSTANCE;
   }

   @Override
   public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
      int startInt = startValue;
      float startA = (float) ((startInt >> 24) & 0xff) / 255.0f;
      float startR = (float) Math.pow(((startInt >> 16) & 0xff) / 255.0f, 2.2);
      float startG = (float) Math.pow(((startInt >> 8) & 0xff) / 255.0f, 2.2);
      float startB = (float) Math.pow((startInt & 0xff) / 255.0f, 2.2);

      int endInt = endValue;
      float endA = (float) ((endInt >> 24) & 0xff) / 255.0f;
      float endR = (float) Math.pow(((endInt >> 16) & 0xff) / 255.0f, 2.2);
      float endG = (float) Math.pow(((endInt >> 8) & 0xff) / 255.0f, 2.2);
      float endB = (float) Math.pow((endInt & 0xff) / 255.0f, 2.2);

      // interpolate
      float a = startA + (endA - startA) * fraction;
      float r = startR + (endR - startR) * fraction;
      float g = startG + (endG - startG) * fraction;
      float b = startB + (endB - startB) * fraction;

      // convert back to sRGB in the [0..255] range
      a *= 255.0f;
      // Example: black to white at 0.5 gives 0.5^(1/2.2) times 255, about 186 per channel rather
      // than 128, so the result is 0xFFBABABA.
      r = (float) Math.pow(r, 1.0 / 2.2) * 255.0f;
      g = (float) Math.pow(g, 1.0 / 2.2) * 255.0f;
      b = (float) Math.pow(b, 1.0 / 2.2) * 255.0f;

      return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
   }
}

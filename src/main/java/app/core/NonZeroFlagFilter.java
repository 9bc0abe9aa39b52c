package app.core;

/**
 * Accepts values that {@link Flags} resolves to a non-zero result.
 */
public final class NonZeroFlagFilter implements IntFilter {
   /**
    * Holds no state, so one shared instance serves every caller.
    */
   public static final IntFilter INSTANCE = new NonZeroFlagFilter();

   @Override
   public final boolean test(int value) {
      return Flags.resolve(value) != 0;
   }
}

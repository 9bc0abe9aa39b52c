/*
 * Shared singleton that supplies PixieFlags through a provider wrapping a single PixieFlagProvider
 * instance; isEnabled reports whether the supplied flags are available, read through INSTANCE.
 */
package app.core;

public final class FlagSupplier2 implements Provider2<PixieFlags> {
  public static final FlagSupplier2 INSTANCE = new FlagSupplier2();
  public final Provider2<PixieFlags> delegate;

  public FlagSupplier2() {
    this.delegate = Providers.wrap(Providers.ofInstance(new PixieFlagProvider()));
  }

  public static boolean isEnabled() {
    return INSTANCE.get().isAvailable();
  }

  @Override
  public final PixieFlags get() {
    return  this.delegate.get();
  }
}

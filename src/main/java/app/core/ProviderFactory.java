/*
 * Supplies DatabaseConfig objects: each get call reads a Context, a String and an Integer from the
 * three providers and builds a new config from them. create builds the factory, and newInstance
 * builds a config directly from plain values.
 */
package app.core;

import android.content.Context;

public final class ProviderFactory implements dl0<DatabaseConfig> {
   public final sg4<Context> contextProvider;
   public final sg4<String> stringProvider;
   public final sg4<Integer> intProvider;

   public ProviderFactory(sg4<Context> contextProvider, sg4<String> stringProvider, sg4<Integer> intProvider) {
      this.contextProvider = contextProvider;
      this.stringProvider = stringProvider;
      this.intProvider = intProvider;
   }

   @Override
   public DatabaseConfig get() {
      // The Integer from intProvider is unboxed to int here, so a null value throws
      // NullPointerException.
      return newInstance(contextProvider.get(), stringProvider.get(), intProvider.get());
   }

   public static ProviderFactory create(sg4<Context> contextProvider, sg4<String> stringProvider, sg4<Integer> intProvider) {
      return new ProviderFactory(contextProvider, stringProvider, intProvider);
   }

   public static DatabaseConfig newInstance(Context context, String string, int i) {
      return new DatabaseConfig(context, string, i);
   }
}

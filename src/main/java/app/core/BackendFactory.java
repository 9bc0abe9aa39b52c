/*
 * Builds Backend instances from four providers: an executor, an event store, a helper and a
 * config. Each get call asks every provider for its value at that moment and hands the four to
 * newInstance. The static create and newInstance methods let callers build a factory or a Backend
 * directly, without holding an instance.
 */
package app.core;

import java.util.concurrent.Executor;

public final class BackendFactory implements Provider<Backend> {
  public final ValueProvider<Executor> executorProvider;

  public final ValueProvider<EventStore> storeProvider;

  public final ValueProvider<BackendHelper> helperProvider;

  public final ValueProvider<BackendConfig> configProvider;

  public BackendFactory(ValueProvider<Executor> executorProvider,
      ValueProvider<EventStore> storeProvider, ValueProvider<BackendHelper> helperProvider,
      ValueProvider<BackendConfig> configProvider) {
    this.executorProvider = executorProvider;
    this.storeProvider = storeProvider;
    this.helperProvider = helperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Backend get() {
    // Providers are read in constructor-argument order, and whatever they return, null included,
    // is passed to Backend without checks here.
    return newInstance(executorProvider.get(), storeProvider.get(), helperProvider.get(), configProvider.get());
  }

  public static BackendFactory create(ValueProvider<Executor> executorProvider,
      ValueProvider<EventStore> storeProvider, ValueProvider<BackendHelper> helperProvider,
      ValueProvider<BackendConfig> configProvider) {
    return new BackendFactory(executorProvider, storeProvider, helperProvider, configProvider);
  }

  public static Backend newInstance(Executor executor, EventStore store, BackendHelper helper,
      BackendConfig config) {
    return new Backend(executor, store, helper, config);
  }
}

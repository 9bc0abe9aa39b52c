/*
 * Declares an image-request client with resolve, which returns a RequestHandle, and fetch, which
 * returns an Object and takes a ContextHost argument. It also declares a mutable Builder that
 * collects memory, caching and HTTP options and assembles them into a RealNetworkClient. The
 * Builder's constructor fills defaults from MemoryUtils using the application context. build()
 * splits the computed memory budget between a ReusableBitmapPool and a StrongCache, chooses the
 * weak cache and entry policy from the flags, and substitutes defaults for any unset HTTP factory,
 * listener factory or component set.
 */
package app.core;

import okhttp3.OkHttpClient;

import android.content.Context;

public interface NetworkClient
{
    Placeholder PLACEHOLDER = Placeholder.INSTANCE;

    RequestHandle resolve(ImageRequest imageRequest);

    Object fetch(ImageRequest imageRequest, ContextHost<? super RequestResult> continuation);

    final class Builder
    {
        public HttpCall.Factory clientBuilder;
        public RequestEventListener.Factory listenerConfig;
        public ComponentSet registry;
        public ImageSizeProvider settings;
        public final Context context;
        public DefaultOptions policy;
        public double cacheSize;
        public double cacheFraction;
        public boolean retryEnabled;
        public boolean fractionEnabled;
        public boolean loggingEnabled;
        public boolean useMemoryCache;

        public Builder(Context context)
        {
            NullChecks.checkParameter(context, "context");
            // Keeps the application context instead of the caller's context, so the builder does
            // not hold on to a shorter-lived context such as an Activity.
            this.context = context.getApplicationContext();
            policy = DefaultOptions.DEFAULT;
            MemoryUtils provider = MemoryUtils.INSTANCE;
            NullChecks.checkExpressionValue(this.context, "applicationContext");
            // cacheSize receives the value from defaultMemoryFraction, and build() later passes it
            // to calculateCacheSize to get a byte budget.
            cacheSize = provider.defaultMemoryFraction(this.context);
            cacheFraction = provider.defaultPoolFraction();
            retryEnabled = true;
            fractionEnabled = true;
            loggingEnabled = true;
            useMemoryCache = true;
        }

        public final NetworkClient build()
        {
            MemoryUtils provider = MemoryUtils.INSTANCE;
            Context context = this.context;
            NullChecks.checkExpressionValue(context, "applicationContext");
            long memory = provider.calculateCacheSize(context, cacheSize);
            double fraction = fractionEnabled ? cacheFraction : 0.0;
            // Example: with memory = 100,000,000 and cacheFraction 0.5, the pool gets 50,000,000
            // and the strong cache gets the other 50,000,000. With fractionEnabled false the
            // fraction is 0, so the pool gets 0 and the whole budget goes to the strong cache.
            int iFraction = (int) (fraction * memory);
            int iSize = (int) (memory - iFraction);
            ReusableBitmapPool strong = new ReusableBitmapPool(iFraction, null, null, settings, 6, null);
            BitmapCache weak;
            if (useMemoryCache)
            {
                weak = new TrackingBitmapCache(settings);
            }
            else
            {
                weak = NoOpBitmapCache.INSTANCE;
            }
            // The weak cache and the bitmap pool are linked through a counting policy only when
            // fractionEnabled is true; otherwise a no-op policy is used.
            EntryPolicy entryPolicy = fractionEnabled ? new CountingEntryPolicy(weak, strong, settings) : NoOpEntryPolicy.INSTANCE;
            StrongCache memoryCache = StrongCache.FACTORY.create(weak, entryPolicy, iSize, settings);
            Context appContext = this.context;
            NullChecks.checkExpressionValue(appContext, "applicationContext");
            // Unset fields fall back here on every build() call. A null clientBuilder gets a fresh
            // lazily created OkHttp client, a null listenerConfig gets NONE, and a null registry
            // gets an empty ComponentSet.
            HttpCall.Factory callFactory = clientBuilder == null ? defaultHttpClient() : clientBuilder;
            RequestEventListener.Factory listenerFactory = listenerConfig == null ? RequestEventListener.Factory.NONE : listenerConfig;
            ComponentSet componentSet = registry == null ? new ComponentSet() : registry;
            // settings has no default anywhere in this builder and is passed on as is, so it may
            // be null.
            return new RealNetworkClient(appContext, policy, strong, entryPolicy, memoryCache, weak, callFactory, listenerFactory, componentSet, retryEnabled, loggingEnabled, settings);
        }

        public final HttpCall.Factory defaultHttpClient()
        {
            // The HTTP client is only created on first use.
            return CallFactories.lazy(() -> {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                NullChecks.checkExpressionValue(context, "applicationContext");
                // The default client is given an HTTP disk cache created by HttpCaches for the
                // application context.
                OkHttpClient client = builder.cache(HttpCaches.createDefault(context)).build();
                NullChecks.checkExpressionValue(client, "OkHttpClient.Builder()\n \u2026\n                .build()");
                return client;
            });
        }

        public final NetworkClient.Builder setClientBuilderInitializer(ButtonClickAction<? extends HttpCall.Factory> initializer)
        {
            NullChecks.checkParameter(initializer, "initializer");
            // The initializer is wrapped in a lazy factory, so it does not run until the factory
            // is first used. Each call replaces any factory set earlier, and the builder is
            // returned for chaining.
            clientBuilder = CallFactories.lazy(initializer);
            return this;
        }

        public final NetworkClient.Builder setRegistry(ComponentSet registry)
        {
            NullChecks.checkParameter(registry, "registry");
            this.registry = registry;
            return this;
        }

        /**
         * This compiles only because OkHttpClient is itself an HttpCall.Factory, so the call is
         * passed on unchanged.
         */
        public final NetworkClient.Builder setClientInitializer(ButtonClickAction<? extends OkHttpClient> initializer)
        {
            NullChecks.checkParameter(initializer, "initializer");
            return setClientBuilderInitializer(initializer);
        }
    }

    /**
     * Singleton marker object with no members, exposed as NetworkClient.PLACEHOLDER.
     */
    final class Placeholder
    {
        public static final Placeholder INSTANCE = new Placeholder();
    }
}

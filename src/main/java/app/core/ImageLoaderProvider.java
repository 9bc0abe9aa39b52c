/*
 * Lazily builds one process-wide image loader whose HTTP client comes from OkHttpClientProvider
 * and whose decoders depend on the Android version. The built loader is kept in a static field and
 * returned by later calls whatever context they pass. The cache interceptor is exposed statically
 * so the HTTP client set-up can attach it.
 */
package app.core;

import android.content.Context;
import android.os.Build;

public final class ImageLoaderProvider {
    public static NetworkClient imageLoader;
    public static final ImageLoaderProvider instance = new ImageLoaderProvider();
    public static final Interceptor cacheInterceptor;


    public final static Interceptor getCacheInterceptor(ImageLoaderProvider provider) {
        return cacheInterceptor;
    }


    public final NetworkClient getImageLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        NetworkClient imageLoader = ImageLoaderProvider.imageLoader;
        if(imageLoader == null) {
            NetworkClient.Builder builder = (new NetworkClient.Builder(context)).setClientInitializer(new OkHttpClientProvider(context));
            DecoderRegistry.Builder registryBuilder = new DecoderRegistry.Builder();
            // API 28 and above get NewerFactory, older versions LegacyFactory; ContextFactory is
            // added after it in both cases.
            if(Build.VERSION.SDK_INT >= 28) {
                registryBuilder.add(new NewerFactory());
            } else {
                registryBuilder.add(new LegacyFactory());
            }

            registryBuilder.add(new ContextFactory(context));
            Unit unit = Unit.INSTANCE;
            imageLoader = builder.setRegistry(registryBuilder.build()).build2();
            this.imageLoader = imageLoader;
        }
        return imageLoader;
    }

    static {
        cacheInterceptor = CacheControlInterceptor.instance;
    }
}

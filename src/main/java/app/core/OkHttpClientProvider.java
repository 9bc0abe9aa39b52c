/*
 * Client factory handed to the image loader builder; it creates an OkHttpClient with a
 * context-based disk cache and the shared Cache-Control rewriting interceptor.
 */
package app.core;

import android.content.Context;

public final class OkHttpClientProvider extends LambdaBase<OkHttpClient> implements ButtonClickAction<OkHttpClient> {
    public final Context context;

    @Override
    public final OkHttpClient invoke() {
        // A new client is built on each call, so sharing one client relies on the caller invoking
        // this once.
        OkHttpClient ok = (new OkHttpClient.Builder()).cache(DiskCacheFactory.create(context)).addInterceptor(ImageLoaderProvider.getCacheInterceptor(ImageLoaderProvider.instance)).build();
        Intrinsics.checkNotNullExpressionValue(ok, "OkHttpClient.Builder()\n \u2026\n                .build()");
        return ok;
    }

    public OkHttpClientProvider(Context context) {
        super(0);
        this.context = context;
    }
}

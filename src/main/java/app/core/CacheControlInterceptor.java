/*
 * Interceptor, shared through one static instance, that passes each request on unchanged and may
 * rewrite only the response's Cache-Control header.
 */
package app.core;

public final class CacheControlInterceptor implements Interceptor {
    public static final CacheControlInterceptor instance = new CacheControlInterceptor();

    // Responses that forbid caching are rewritten to be cached publicly for a week
    @Override
    public final ResponseWrapper intercept(Chain chain) {

        ResponseWrapper response = chain.proceed(chain.request());
        String cacheControl = response.header("Cache-Control");
        // A missing header also triggers the rewrite, while headers with other directives, such as
        // max-age=60, pass through unchanged.
        if(cacheControl == null || StringUtils2.contains( cacheControl, "no-cache", false, 2, null) || StringUtils2.contains( cacheControl, "max-age=0", false, 2, null)) {
            response = response.newBuilder().header("Cache-Control", "public, max-age=604800").build();
        }

        return response;
    }
}

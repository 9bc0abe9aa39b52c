package app.core;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One route of the back end's API: its path template (%s filled in order), protocol, HTTP method
 * and whether it carries the user's access token. Builds the URLs and OkHttp requests for it.
 *
 * The base URL is a setting: when the system property {@value #BASE_URL_PROPERTY} is set, every
 * request goes to that base URL instead of the hosts the app names.
 */
public class ApiEndpointRef {

    public static final String BASE_URL_PROPERTY = "zalrato.api.url";

    public enum Protocol { HTTP, HTTPS }

    public enum HttpMethod { GET, POST, PUT, PATCH, DELETE }

    public enum AuthType { NONE, TOKEN }

    private static volatile String sAccessToken;

    public final String path;
    public final Protocol protocol;
    public final HttpMethod method;
    public final AuthType authType;

    public ApiEndpointRef(String path, Protocol protocol, HttpMethod method) {
        this(path, protocol, method, AuthType.NONE);
    }

    public ApiEndpointRef(String path, Protocol protocol, HttpMethod method, AuthType authType) {
        this.path = path;
        this.protocol = protocol;
        this.method = method;
        this.authType = authType;
    }

    /** The access token that TOKEN routes send (set after a login). */
    public static void setAccessToken(String accessToken) {
        sAccessToken = accessToken;
    }

    /**
     * The base URL set for the named data source, or null when none is set and the environment's
     * URL applies.
     */
    public static String findBaseUrl(String endpointName) {
        String override = System.getProperty(BASE_URL_PROPERTY);
        return override == null || override.isEmpty() ? null : toBaseUrl(override);
    }

    /** A data center's or host's URL as a base URL: the setting wins, no trailing slash. */
    public static String toBaseUrl(String url) {
        String override = System.getProperty(BASE_URL_PROPERTY);
        String base = override == null || override.isEmpty() ? url : override;
        if (base == null) {
            return null;
        }
        if (!base.startsWith("http://") && !base.startsWith("https://")) {
            base = "https://" + base;
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base;
    }

    public String formatUrl(String baseUrl, String... params) {
        return toBaseUrl(baseUrl) + (params == null || params.length == 0 ? path : String.format(path, (Object[]) params));
    }

    public String buildUrl(String baseUrl, String... params) {
        return formatUrl(baseUrl, params);
    }

    private Request.Builder builder() {
        Request.Builder builder = new Request.Builder();
        if (authType == AuthType.TOKEN && sAccessToken != null) {
            builder.header("Authorization", "Bearer " + sAccessToken);
        }
        return builder;
    }

    /** A GET of this route at the given URL. */
    public Request.Builder newRequest(String url) {
        return builder().url(url).get();
    }

    public Request.Builder newRequest(HttpUrl url) {
        return builder().url(url).get();
    }

    public Request.Builder newRequestBuilder(HttpUrl url) {
        return newRequest(url);
    }

    /** This route's method with the given body at the given URL. */
    public Request.Builder requestBuilder(String url, RequestBody body) {
        return builder().url(url).method(method.name(), body);
    }

    public Request.Builder request(String url, RequestBody body) {
        return requestBuilder(url, body);
    }

    /** A DELETE at the given URL. */
    public Request.Builder deleteRequestBuilder(String url) {
        return builder().url(url).delete();
    }

    /** A POST with an empty body at the given URL (callbacks). */
    public Request.Builder grantAccess(String url) {
        return builder().url(url).post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), ""));
    }

    @Override
    public String toString() {
        return method + " " + path;
    }
}

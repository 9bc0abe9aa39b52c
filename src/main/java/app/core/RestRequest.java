/*
 * Callers start it with AsyncTask's execute and route parameters. doInBackground asks getUrl for
 * the address and buildRequest for the method and body, then runs the call synchronously on the
 * ApiBase's client. It returns either the parsed value or an exception object, and onPostExecute
 * picks the message from that one result. Subclasses shape a call by overriding getResultType,
 * getPath or getUrl, and buildRequest.
 */
package app.core;

import android.os.AsyncTask;
import android.os.Handler;

import com.bravibex.zalrato.core.exceptions.ClientException;
import com.bravibex.zalrato.core.exceptions.NetworkException;
import com.bravibex.zalrato.core.exceptions.ServerException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One call of an API route, run in the background: it builds the URL and the request (subclasses
 * add the body), sends it, parses a successful body and hands the result to the handler (what -1)
 * or the failure (what 0): a ServerException for a non-2xx answer, a NetworkException when the
 * server can't be reached, a ClientException otherwise. A cancelled request reports nothing.
 */
public abstract class RestRequest extends AsyncTask<Object, Object, Object> {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Unknown JSON properties are ignored, so a body with fields the result type lacks still
     * parses instead of throwing.
     */
    public static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public final String name;
    public final ApiBase api;
    public final ApiEndpointRef endpoint;
    public final Handler handler;
    /**
     * Every instance points at the one static mapper, so its configuration holds for all requests.
     */
    public final ObjectMapper mapper = MAPPER;

    public RestRequest(String name, ApiBase api, ApiEndpointRef endpoint, Handler handler) {
        this.name = name;
        this.api = api;
        this.endpoint = endpoint;
        this.handler = handler;
    }

    public int getIndex() {
        return -1;
    }

    public int getCount() {
        return 0;
    }

    /**
     * Null here makes parseResponse hand back the body string unparsed.
     */
    public JavaType getResultType() {
        return null;
    }

    /**
     * The params are ignored by default: the address comes only from the endpoint and the API's
     * base URL.
     */
    public String getPath(Object... params) {
        return endpoint.buildUrl(api.getBaseUrl());
    }

    public String getUrl(Object... params) {
        return getPath(params);
    }

    public Request buildRequest(Request.Builder httpRequestBuilder, Object... params) throws IOException {
        if (endpoint.method == ApiEndpointRef.HttpMethod.GET) {
            return httpRequestBuilder.get().build();
        } else if (endpoint.method == ApiEndpointRef.HttpMethod.DELETE) {
            return httpRequestBuilder.delete().build();
        }
        // Methods other than GET and DELETE get an empty JSON object as body, since OkHttp refuses
        // methods such as POST or PUT without one.
        return httpRequestBuilder.method(endpoint.method.name(), RequestBody.create(JSON, "{}")).build();
    }

    public Object parseResponse(String json) throws IOException {
        JavaType type = getResultType();
        // An empty body, as from a no-content answer, comes back as the empty string and never
        // reaches readValue.
        if (type == null || json == null || json.isEmpty()) {
            return json;
        }
        return mapper.readValue(json, type);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            Request request = buildRequest(endpoint.newRequest(getUrl(params)), params);
            try (Response response = api.getClient().newCall(request).execute()) {
                // The body is read before the status check, so a failed answer carries the
                // server's text into the ServerException.
                String body = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    // Failures are returned, not thrown, and onPostExecute tells them apart with
                    // instanceof.
                    return ServerException.create(response.code(), response.message(), body);
                }
                return parseResponse(body);
            }
        } catch (SocketException | SocketTimeoutException | UnknownHostException e) {
            // This catch must stay ahead of the general one, which would otherwise take these
            // errors too.
            return NetworkException.fromThrowable(e);
        } catch (Exception e) {
            // Anything else, such as a body that doesn't match the result type, is logged and
            // reported as a client failure.
            LogUtil.errorWithThrowable(name, "Request failed", e);
            return ClientException.fromThrowable(e);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (handler == null) {
            return;
        }
        if (result instanceof Exception) {
            // Any Exception goes out as the error message. Anything else, null or a raw string
            // included, goes as success, with the result as the message object.
            handler.obtainMessage(ApiCallback.MESSAGE_ERROR, 0, 0, result).sendToTarget();
        } else {
            handler.obtainMessage(ApiCallback.MESSAGE_SUCCESS, 0, 0, result).sendToTarget();
        }
    }
}

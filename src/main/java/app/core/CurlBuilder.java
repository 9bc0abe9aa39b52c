package app.core;

import java.io.IOException;

import okhttp3.Request;
import okio.Buffer;

/**
 * A request written as a curl command, for the sync log.
 */
public final class CurlBuilder {

    private CurlBuilder() {
    }

    /** The request as curl; body, when given, replaces the request's own body. */
    public static String build(Request request, String body) throws IOException {
        StringBuilder curl = new StringBuilder("curl -X ").append(request.method());
        for (String name : request.headers().names()) {
            curl.append(" -H '").append(name).append(": ").append(request.header(name)).append("'");
        }
        if (body == null && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
        }
        if (body != null) {
            curl.append(" --data '").append(body.replace("'", "'\\''")).append("'");
        }
        return curl.append(" '").append(request.url()).append("'").toString();
    }
}

/*
 * Represents an HTTP error response. It keeps the status code, message and raw body, and derives
 * its error code from the status through NetworkErrorCode.fromHttpCode. The body is parsed lazily
 * as JSON, once per instance under double-checked locking, to answer top-level code and
 * field-error queries; a body that fails to parse becomes an empty object node. The create
 * factories rebuild a 404 whose body code is device_does_not_exist as a 403.
 */
package com.bravibex.zalrato.core.exceptions;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.bravibex.zalrato.R;

import app.core.NetworkErrorCode;

import java.io.IOException;
import java.net.HttpURLConnection;

public class ServerException extends ASyncException {
    /**
     * For example, a 404 with body {"code":"device_does_not_exist"} yields an exception with
     * statusCode 403; a 404 with any other body keeps 404. The first instance exists only to parse
     * the body for this check.
     */
    public static ServerException create(int statusCode, String message, String body) {
        ServerException exception = new ServerException(statusCode, message, body);
        if (statusCode == 404 && exception.hasErrorCode("device_does_not_exist")) {
            return new ServerException(HttpURLConnection.HTTP_FORBIDDEN, message, body);
        }
        return exception;
    }

    public static ServerException createWithDelay(int statusCode, String message, String body, long duration) {
        ServerException exception = new ServerException(statusCode, message, body, duration);
        if (statusCode == 404 && exception.hasErrorCode("device_does_not_exist")) {
            return new ServerException(HttpURLConnection.HTTP_FORBIDDEN, message, body, duration);
        }
        return exception;
    }

    public final int statusCode;
    public final String message;
    public final String body;
    /**
     * Null until the first query; after a parse failure it holds an empty object, so the parse is
     * never retried.
     */
    public JsonNode parsedBody;

    /**
     * Used when only an error code is known: the status comes from the code, and the message and
     * body are empty strings.
     */
    public ServerException(NetworkErrorCode errorCode) {
        super(R.string.server_error_domain, errorCode);

        this.statusCode = errorCode.getHttpCode();
        message = "";
        body = "";
    }

    public ServerException(int statusCode, String message, String body) {
        this(statusCode, message, body, 0);
    }

    public ServerException(int statusCode, String message, String body, long duration) {
        // The IOException message uses the same format as toString, for example Code: 422:
        // Invalid[{...}].
        super(R.string.server_error_domain, NetworkErrorCode.fromHttpCode(statusCode), "Code: " + statusCode + ": " + message + "[" + body + "]");

        this.statusCode = statusCode;
        this.message = message;
        this.body = body;
        setDuration(duration);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }

    public boolean hasErrorCode(String code) {
        ensureBodyParsed();
        // True only when the body has a non-null top-level code whose text equals the argument
        // exactly.
        return parsedBody != null && parsedBody.hasNonNull("code") && code.equals(parsedBody.get("code").asText());
    }

    public boolean hasFieldError(String field, String code) {
        ensureBodyParsed();
        // Expects errors to hold objects with field and code members; entries missing either
        // member are skipped, and the result is false when no entry matches or there is no errors
        // member.
        if (parsedBody.hasNonNull("errors")) {
            for (JsonNode errorNode : parsedBody.get("errors")) {
                JsonNode fieldNode = errorNode.get("field");
                JsonNode codeNode = errorNode.get("code");
                if (fieldNode != null && codeNode != null && TextUtils.equals(fieldNode.asText(), field) && TextUtils.equals(codeNode.asText(), code)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The tools screen's names for the body and the locked-form check. */
    public String getErrorBody() {
        return getBody();
    }

    public boolean isLocked() {
        return isFormLocked();
    }

    public boolean isFormLocked() {
        // Requires both the status mapping to UNPROCESSABLE and a body code of form_locked; either
        // alone gives false.
        return NetworkErrorCode.fromHttpCode(statusCode) == NetworkErrorCode.UNPROCESSABLE && hasErrorCode("form_locked");
    }

    /**
     * The outer check avoids locking once the body is parsed; the inner check under the lock stops
     * a second thread from parsing again.
     */
    public final void ensureBodyParsed() {
        if (parsedBody == null) {
            synchronized (this) {
                if (parsedBody == null) {
                    parseBody();
                }
            }
        }
    }

    public final void parseBody() {
        ObjectMapper mapper = new ObjectMapper();
        try {
            parsedBody = mapper.readTree(body);
        } catch (IOException e) {
            // Malformed JSON becomes an empty object, so later queries simply return false.
            parsedBody = new ObjectNode(mapper.getNodeFactory());
        }
    }

    @Override
    public String toString() {
        return "Code: " + statusCode + ": " + message + "[" + body + "]";
    }
}

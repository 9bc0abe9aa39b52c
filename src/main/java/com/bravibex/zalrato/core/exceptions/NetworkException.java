/*
 * Maps low-level network failures onto NetworkErrorKind values under the network_error_domain
 * resource id, keeping the original throwable as the cause along with an optional duration.
 */
package com.bravibex.zalrato.core.exceptions;

import com.bravibex.zalrato.R;

import app.core.NetworkErrorKind;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class NetworkException extends ASyncException {
    public static NetworkException fromThrowable(Throwable error) {
        return NetworkException.fromThrowableWithDelay(error, 0);
    }

    /**
     * UnknownHostException maps to UNREACHABLE; SocketTimeoutException, which does not extend
     * SocketException and so is tested on its own, and SocketException both map to FAILURE;
     * anything else, null included, maps to UNKNOWN. For example, a SocketTimeoutException with
     * 3000 gives FAILURE with duration 3000.
     */
    public static NetworkException fromThrowableWithDelay(Throwable error, long duration) {
        NetworkErrorKind code;

        if (error instanceof UnknownHostException) {
            code = NetworkErrorKind.UNREACHABLE;
        } else if (error instanceof SocketTimeoutException || error instanceof SocketException) {
            code = NetworkErrorKind.FAILURE;
        } else {
            code = NetworkErrorKind.UNKNOWN;
        }

        return new NetworkException(code, error, duration);
    }

    /**
     * No cause is kept and the duration stays 0.
     */
    public NetworkException(NetworkErrorKind errorCode) {
        super(R.string.network_error_domain, errorCode);
    }

    public NetworkException(NetworkErrorKind errorCode, Throwable error, long duration) {
        super(R.string.network_error_domain, errorCode, error);

        setDuration(duration);
    }
}

/*
 * Client-side error whose domain is always the client_error_domain resource id. Its factories wrap
 * any throwable or message under ClientErrorCode.UNKNOWN.
 */
package com.bravibex.zalrato.core.exceptions;

import com.bravibex.zalrato.R;

import app.core.ClientErrorCode;

public class ClientException extends ASyncException {
    public static ClientException fromThrowable(Throwable error) {
        return new ClientException(ClientErrorCode.UNKNOWN, error);
    }

    public static ClientException fromMessage(String message) {
        return new ClientException(ClientErrorCode.UNKNOWN, message);
    }

    public ClientException(ClientErrorCode code) {
        // ClientErrorCode is passed where ASyncException expects an ErrorInfo, so its code and
        // sub-code are copied from it.
        super(R.string.client_error_domain, code);
    }

    public ClientException(ClientErrorCode code, String detailMessage) {
        super(R.string.client_error_domain, code, detailMessage);
    }

    public ClientException(ClientErrorCode code, Throwable cause) {
        super(R.string.client_error_domain, code, cause);
    }
}

/*
 * Validation failure tagged with the data_validation_error_domain resource id and a
 * ParseErrorCode. The three constructors choose whether a detail message and a cause are kept.
 */
package com.bravibex.zalrato.core.exceptions;

import com.bravibex.zalrato.R;

import app.core.ParseErrorCode;

public class DataValidationException extends ASyncException {
    public DataValidationException(ParseErrorCode errorCode, String detailMessage, Exception cause) {
        super(R.string.data_validation_error_domain, errorCode, detailMessage, cause);
    }

    public DataValidationException(ParseErrorCode errorCode, String detailMessage) {
        super(R.string.data_validation_error_domain, errorCode, detailMessage);
    }

    /**
     * Leaves both the message and the cause null.
     */
    public DataValidationException(ParseErrorCode errorCode) {
        super(R.string.data_validation_error_domain, errorCode);
    }
}

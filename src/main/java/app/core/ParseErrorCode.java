/*
 * Error codes for parse failures in synchronization, in the 300s, with 399 for unknown decoding
 * errors. Every entry shares one message resource, so only the number tells them apart.
 */
package app.core;

import com.bravibex.zalrato.R;

public enum ParseErrorCode implements CodedError {
    TYPE_MISMATCH(301, R.string.synchronization_parse_error),
    VALUE_NOT_FOUND(302, R.string.synchronization_parse_error),
    KEY_NOT_FOUND(303, R.string.synchronization_parse_error),
    CORRUPTED_DATA(304, R.string.synchronization_parse_error),

    INVALID_VALUE(311, R.string.synchronization_parse_error),
    MISSING_REQUIRED_RELATIONSHIP(312, R.string.synchronization_parse_error),

    UNKNOWN_DECODING_ERROR(399, R.string.synchronization_parse_error),
    ;

    public final int code;
    public final int messageRes;

    private ParseErrorCode(int code, int messageRes) {
        this.code = code;
        this.messageRes = messageRes;
    }

    /**
     * A linear scan over values(). A code with no entry, such as 305, gives null, so callers must
     * check for it.
     */
    public static ParseErrorCode fromCode(int code) {
        for (ParseErrorCode item : values())
            if (item.getCode() == code)
                return item;
        return null;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public int getMessageRes() {
        return messageRes;
    }
}

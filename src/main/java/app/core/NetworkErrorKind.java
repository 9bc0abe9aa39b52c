/*
 * Lists the network failures as coded errors, each pairing a numeric code with a string resource
 * for its message, and maps a code back to its kind.
 */
package app.core;

import com.bravibex.zalrato.R;

/**
 * Network failures before any HTTP status: codes 10x (network domain).
 */
public enum NetworkErrorKind implements CodedError {
    UNREACHABLE(101, R.string.network_error_unreachable),
    FAILURE(102, R.string.network_error_failure),
    CELLULAR_DATA_DISABLED(103, R.string.network_error_cellular_data_disabled),
    UNKNOWN(199, R.string.network_error_unknown);

    public final int code;
    public final int messageRes;

    NetworkErrorKind(int code, int messageRes) {
        this.code = code;
        this.messageRes = messageRes;
    }

    /** The kind with this code, or null. */
    public static NetworkErrorKind fromCode(int code) {
        // A linear scan over the four values; a code with no kind, such as 100, gives null, so
        // callers must handle it.
        for (NetworkErrorKind item : values())
            if (item.code == code)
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

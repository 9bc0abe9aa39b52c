package app.core;

import com.bravibex.zalrato.R;

/**
 * Failures inside the app during a sync: codes 4xx (client domain).
 */
public enum ClientErrorCode implements CodedError {
    DATABASE(401, R.string.client_error_database),
    UNKNOWN(499, R.string.client_error_unknown);

    public final int code;
    public final int messageRes;

    ClientErrorCode(int code, int messageRes) {
        this.code = code;
        this.messageRes = messageRes;
    }

    /** The code's constant, or null. */
    public static ClientErrorCode fromCode(int code) {
        for (ClientErrorCode item : values())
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

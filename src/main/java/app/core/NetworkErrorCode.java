package app.core;

import com.bravibex.zalrato.R;

/**
 * Maps HTTP statuses to app error codes and message string resources; several constants share one
 * message.
 */
public enum NetworkErrorCode implements AppError {

    BAD_REQUEST(400, 201, R.string.network_error_data),

    UNAUTHORIZED(401, 202, R.string.network_error_unauthorized),

    FORBIDDEN(403, 203, R.string.network_error_unauthorized),

    NOT_FOUND(404, 204, R.string.network_error_data),

    CONFLICT(409, 205, R.string.network_error_data),

    UNPROCESSABLE(422, 206, R.string.network_error_data),

    UPGRADE_REQUIRED(426, 207, R.string.network_error_version),

    MAINTENANCE(503, 208, R.string.network_error_unavailable),

    /**
     * Fallback for statuses not listed; fromHttpCode returns it for any unmatched code.
     */
    UNKNOWN(999, 299, R.string.network_error_unknown);

    public final int httpCode;
    public final int errorCode;
    /**
     * Holds a string resource id, not a numeric code.
     */
    public final int internalCode;

    private NetworkErrorCode(int httpCode, int errorCode, int internalCode) {
        this.httpCode = httpCode;
        this.errorCode = errorCode;
        this.internalCode = internalCode;
    }

    /**
     * @param httpCode HTTP status code
     * @return enum value, or UNKNOWN if none matches
     */
    public static NetworkErrorCode fromHttpCode(int httpCode) {
        // Linear scan; HTTP codes are distinct, so at most one constant matches.
        for (NetworkErrorCode error : values()) {
            if (error.httpCode == httpCode) {
                return error;
            }

        }

        return UNKNOWN;
    }

    /**
     * @param errorCode numeric error code
     * @return enum value, or null if none matches
     */
    public static NetworkErrorCode fromErrorCode(int errorCode) {
        // Unlike fromHttpCode, an unmatched code returns null, not UNKNOWN, so callers must check
        // for null.
        for (NetworkErrorCode error : values()) {
            if (error.getErrorCode() == errorCode) {
                return error;
            }
        }

        return null;
    }

    /**
     * @return The numeric error code
     */
    @Override
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * @return The string resource id of the error message
     */
    @Override
    public int getInternalCode() {
        return internalCode;
    }

    /** The map's name for the message's string resource. */
    public int getMessageRes() {
        return getInternalCode();
    }

    public int getHttpCode() {
        return httpCode;
    }
}

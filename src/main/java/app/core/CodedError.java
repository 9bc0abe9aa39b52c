package app.core;

/**
 * An error with a numeric code and the string resource of its message.
 */
public interface CodedError extends ErrorInfo {
    int getMessageRes();

    @Override
    default int getSubCode() {
        return getMessageRes();
    }
}

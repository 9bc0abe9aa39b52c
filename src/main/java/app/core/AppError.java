package app.core;

/**
 * An error with a numeric error code and the string resource of its message.
 */
public interface AppError extends ErrorInfo {
    int getErrorCode();

    int getInternalCode();

    @Override
    default int getCode() {
        return getErrorCode();
    }

    @Override
    default int getSubCode() {
        return getInternalCode();
    }
}

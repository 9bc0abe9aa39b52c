package app.core;

/**
 * An error's numeric code and its message string resource (the sub code), as the sync exceptions
 * keep them.
 */
public interface ErrorInfo {
    int getCode();

    int getSubCode();
}

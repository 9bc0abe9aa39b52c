package app.core;

/**
 * Regular expressions written into the forms' JSON validation rules.
 */
public final class PatternUtils {

    private PatternUtils() {
    }

    /**
     * The pattern as a JSON string value: backslashes and quotes escaped.
     */
    public static String toRegexString(String pattern) {
        return pattern.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}

package app.core;

/**
 * Text helpers of the activity feed.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /**
     * The text with its first letter in upper case; null stays null.
     */
    public static String capitalizeFirst(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }
}

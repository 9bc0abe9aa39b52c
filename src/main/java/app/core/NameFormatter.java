package app.core;

/**
 * Plain text helpers for typed names and numbers.
 */
public final class NameFormatter {

    private NameFormatter() {
    }

    /**
     * Replaces every occurrence of target in text; a null text stays null.
     */
    public static String replace(String text, String target, String replacement) {
        if (text == null || target == null || target.isEmpty()) {
            return text;
        }
        return text.replace(target, replacement == null ? "" : replacement);
    }
}

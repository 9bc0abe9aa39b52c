/*
 * Turns text into an accent-free, lower-case form for matching and sorting search strings. Every
 * other method calls normalize, which maps null to an empty string.
 */
package app.core;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Text compared the way a user searches: without accents and case. A null text matches nothing
 * and sorts first.
 */
public final class StringNormalizer {

    private StringNormalizer() {
    }

    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        // NFD splits accented letters into a base letter plus combining marks, which \p{M}
        // removes. Locale.ROOT keeps lower-casing the same whatever the device locale.
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    public static boolean contains(String text, String query) {
        // A null text or query gives false, and an empty query matches any non-null text.
        return text != null && query != null && normalize(text).contains(normalize(query));
    }

    public static boolean containsNormalized(String text, String query) {
        return contains(text, query);
    }

    public static boolean matches(String text, String query) {
        return contains(text, query);
    }

    public static int compare(String lhs, String rhs) {
        // Null normalizes to an empty string, so it sorts before any non-empty text.
        return normalize(lhs).compareTo(normalize(rhs));
    }

    public static int compareIgnoreCase(String lhs, String rhs) {
        return compare(lhs, rhs);
    }
}

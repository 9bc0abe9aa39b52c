/*
 * Checks whether a range of one CharSequence matches a range of another, optionally ignoring case.
 * Two Strings are handed to String.regionMatches; any other pair of sequences is compared char by
 * char under the same bounds and case rules.
 */
package app.core;

/**
 * Region matching on CharSequence, for StringUtils3.
 */
public final class CharSequenceUtil {

    private CharSequenceUtil() {
    }

    /**
     * Like String.regionMatches, for any CharSequence.
     *
     * @return whether length chars of cs from thisStart match substring from start.
     */
    public static boolean regionMatches(final CharSequence cs, final boolean ignoreCase, final int thisStart,
                                        final CharSequence substring, final int start, final int length) {
        if (cs instanceof String && substring instanceof String) {
            return ((String) cs).regionMatches(ignoreCase, thisStart, (String) substring, start, length);
        }
        // Bad ranges give false instead of an exception: for a 6-char cs, thisStart 3 with length
        // 5 reaches index 8, so the result is false.
        if (thisStart < 0 || start < 0 || length < 0
                || thisStart + length > cs.length() || start + length > substring.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char c1 = cs.charAt(thisStart + i);
            char c2 = substring.charAt(start + i);
            if (c1 == c2) {
                continue;
            }
            if (!ignoreCase) {
                return false;
            }
            // Comparing the upper-case forms and then their lower-case forms also matches
            // characters whose upper-case forms differ but whose lower-case forms agree.
            char u1 = Character.toUpperCase(c1);
            char u2 = Character.toUpperCase(c2);
            if (u1 != u2 && Character.toLowerCase(u1) != Character.toLowerCase(u2)) {
                return false;
            }
        }
        return true;
    }
}

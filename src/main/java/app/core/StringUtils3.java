package app.core;

/**
 * <p>Operations on {@link String} that are
 * {@code null} safe.</p>
 *
 * <ul>
 *  <li>null - {@code null}</li>
 *  <li>empty - a zero-length string ({@code ""})</li>
 * </ul>
 *
 * <p>{@code StringUtils3} handles {@code null} input Strings quietly.
 * That is to say that a {@code null} input will return {@code null}.
 * Where a {@code boolean} or {@code int} is being returned
 * details vary by method.</p>
 *
 * <p>Methods in this class give sample code to explain their operation.
 * The symbol {@code *} is used to indicate any input including {@code null}.</p>
 */
public class StringUtils3 {

    /**
     * Null returns null and empty returns the same string. Only the first code point changes, to
     * its title case, not upper case. The rest is copied unchanged.
     */
    public static String capitalizeFirst(String string) {
        if (string == null) return null;
        int strLen = string.length();
        if (strLen == 0) return string;

        // codePointAt reads a surrogate pair as one code point, so a supplementary first character
        // is title-cased as a whole.
        int firstCodePoint = string.codePointAt(0);
        int newCodePoint = Character.toTitleCase(firstCodePoint);
        // Returns the same instance when title case leaves the first code point unchanged.
        if (firstCodePoint == newCodePoint) {
            // already capitalized
            return string;
        }

        // The array is sized by char count, which is never smaller than the code point count. For
        // example, a string of one supplementary character plus "b" has 3 chars but 2 code points.
        int[] newCodePoints = new int[strLen]; // cannot be longer than the char array
        int outOffset = 0;
        newCodePoints[outOffset++] = newCodePoint; // copy the first codepoint
        // Starts after the first code point's 1 or 2 chars. Each step advances by charCount, so a
        // pair is copied as one code point and a lone surrogate as itself.
        for (int inOffset = Character.charCount(firstCodePoint); inOffset < strLen; ) {
            int codePoint = string.codePointAt(inOffset);
            newCodePoints[outOffset++] = codePoint; // copy the remaining ones
            inOffset += Character.charCount(codePoint);
        }
        // Only the first outOffset entries are filled.
        return new String(newCodePoints, 0, outOffset);
    }

    /**
     * <p>Checks if the CharSequence contains any character in the given
     * set of characters.</p>
     *
     * <p>A {@code null} CharSequence will return {@code false}.
     * A {@code null} or zero length search array will return {@code false}.</p>
     *
     * <pre>
     * StringUtils3.containsAnyChar(null, *)               = false
     * StringUtils3.containsAnyChar("", *)                 = false
     * StringUtils3.containsAnyChar(*, null)               = false
     * StringUtils3.containsAnyChar(*, [])                 = false
     * StringUtils3.containsAnyChar("zzabyycdxx",['z','a']) = true
     * StringUtils3.containsAnyChar("zzabyycdxx",['b','y']) = true
     * StringUtils3.containsAnyChar("aba", ['z'])          = false
     * </pre>
     *
     * @param cs           the CharSequence to check, may be null
     * @param searchArray  the array of chars to search for, may be null
     * @return the {@code true} if any of the chars are found,
     * {@code false} if no match or null input
     */
    public static boolean containsAnyChar(final CharSequence cs, final char... searchArray) {
        // A null or empty sequence and a null or empty search array both return false before any
        // indexing.
        if (isEmpty(cs) || ArrayUtil.isEmpty(searchArray)) {
            return false;
        }
        final int csLength = cs.length();
        final int searchLength = searchArray.length;
        final int csLast = csLength - 1;
        final int searchLast = searchLength - 1;
        for (int i = 0; i < csLength; i++) {
            final char ch = cs.charAt(i);
            for (int j = 0; j < searchLength; j++) {
                if (searchArray[j] == ch) {
                    // A high surrogate counts as a match only when the next search char equals the
                    // next sequence char, so supplementary characters are matched as pairs. If the
                    // pair differs, the scan continues with the remaining search chars.
                    if (Character.isHighSurrogate(ch)) {
                        if (j == searchLast) {
                            // missing low surrogate, fine, like String.indexOf(String)
                            return true;
                        }
                        // i < csLast guards charAt(i + 1). searchArray[j + 1] is in range because
                        // j is not searchLast here.
                        if (i < csLast && searchArray[j + 1] == cs.charAt(i + 1)) {
                            return true;
                        }
                    } else {
                        // ch is in the Basic Multilingual Plane
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * <p>Tests if CharSequence contains a search sequence, ignoring case,
     * handling {@code null}.</p>
     *
     * <p>A {@code null} CharSequence will return {@code false}.</p>
     *
     * <pre>
     * StringUtils3.containsSequence(null, *) = false
     * StringUtils3.containsSequence(*, null) = false
     * StringUtils3.containsSequence("", "") = true
     * StringUtils3.containsSequence("abc", "") = true
     * StringUtils3.containsSequence("abc", "A") = true
     * StringUtils3.containsSequence("abc", "z") = false
     * </pre>
     *
     * @param seq  the CharSequence to check, may be null
     * @param searchSeq  the CharSequence to find, may be null
     * @return true if the CharSequence contains the search CharSequence irrespective of case,
     *  false if not or {@code null} string input
     */
    public static boolean containsSequence(final CharSequence seq, final CharSequence searchSeq) {
        // Only null arguments short-circuit. An empty searchSeq reaches the loop with max equal to
        // the sequence length.
        if (seq == null || searchSeq == null) {
            return false;
        }
        final int len = searchSeq.length();
        // max is negative when searchSeq is longer than seq, so the loop never runs and false is
        // returned. For "abc" and "bc", max = 1 and offsets 0 and 1 are tried.
        final int max = seq.length() - len;
        for (int i = 0; i <= max; i++) {
            if (CharSequenceUtil.regionMatches(seq, true, i, searchSeq, 0, len)) {
                return true;
            }
        }
        return false;
    }

    /**
     * <p>Checks that the CharSequence does not contain certain characters.</p>
     *
     * <p>A {@code null} CharSequence will return {@code true}.
     * A {@code null} invalid character array will return {@code true}.
     * An empty CharSequence (length()=0) always returns true.</p>
     *
     * <pre>
     * StringUtils3.containsNoneOfChars(null, *)              = true
     * StringUtils3.containsNoneOfChars(*, null)              = true
     * StringUtils3.containsNoneOfChars("", *)                = true
     * StringUtils3.containsNoneOfChars("ab", '')             = true
     * StringUtils3.containsNoneOfChars("abab", 'xyz')        = true
     * StringUtils3.containsNoneOfChars("ab1", 'xyz')         = true
     * StringUtils3.containsNoneOfChars("abz", 'xyz')         = false
     * </pre>
     *
     * @param cs  the CharSequence to check, may be null
     * @param invalidChars  an array of invalid chars, may be null
     * @return true if it contains none of the invalid chars, or is null
     */
    public static boolean containsNoneOfChars(final CharSequence cs, final char... invalidChars) {
        // Only null arguments short-circuit. An empty invalidChars array leaves the inner loop
        // empty, so true is returned.
        if (cs == null || invalidChars == null) {
            return true;
        }
        final int strSize = cs.length();
        final int validSize = invalidChars.length;
        final int strLast = strSize - 1;
        final int validLast = validSize - 1;
        for (int i = 0; i < strSize; i++) {
            final char ch = cs.charAt(i);
            for (int j = 0; j < validSize; j++) {
                if (invalidChars[j] == ch) {
                    // This mirrors containsAnyChar. A high surrogate is rejected only together
                    // with its matching low surrogate, unless it is the last invalid char.
                    if (Character.isHighSurrogate(ch)) {
                        if (j == validLast) {
                            // missing low surrogate, fine, like String.indexOf(String)
                            return false;
                        }
                        if (i < strLast && invalidChars[j + 1] == cs.charAt(i + 1)) {
                            return false;
                        }
                    } else {
                        // ch is in the Basic Multilingual Plane
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * <p>Checks if a CharSequence is empty ("") or null.</p>
     *
     * <pre>
     * StringUtils3.isEmpty(null)      = true
     * StringUtils3.isEmpty("")        = true
     * StringUtils3.isEmpty(" ")       = false
     * StringUtils3.isEmpty("bob")     = false
     * StringUtils3.isEmpty("  bob  ") = false
     * </pre>
     *
     * @param cs  the CharSequence to check, may be null
     * @return {@code true} if the CharSequence is empty or null
     */
    public static boolean isEmpty(final CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * <p>Checks if the CharSequence contains only Unicode digits.
     * A decimal point is not a Unicode digit and returns false.</p>
     *
     * <p>{@code null} will return {@code false}.
     * An empty CharSequence (length()=0) will return {@code false}.</p>
     *
     * <p>Note that the method does not allow for a leading sign, either positive or negative.
     * Also, if a String passes the numeric test, it may still generate a NumberFormatException
     * when parsed by Integer.parseInt or Long.parseLong, e.g. if the value is outside the range
     * for int or long respectively.</p>
     *
     * <pre>
     * StringUtils3.isNumeric(null)   = false
     * StringUtils3.isNumeric("")     = false
     * StringUtils3.isNumeric("  ")   = false
     * StringUtils3.isNumeric("123")  = true
     * StringUtils3.isNumeric("\u0967\u0968\u0969")  = true
     * StringUtils3.isNumeric("12 3") = false
     * StringUtils3.isNumeric("ab2c") = false
     * StringUtils3.isNumeric("12-3") = false
     * StringUtils3.isNumeric("12.3") = false
     * StringUtils3.isNumeric("-123") = false
     * StringUtils3.isNumeric("+123") = false
     * </pre>
     *
     * @param cs  the CharSequence to check, may be null
     * @return {@code true} if only contains digits, and is non-null and non-empty
     */
    public static boolean isNumeric(final CharSequence cs) {
        if (isEmpty(cs)) {
            return false;
        }
        final int sz = cs.length();
        for (int i = 0; i < sz; i++) {
            // isDigit is applied per char, so a digit outside the Basic Multilingual Plane, stored
            // as a surrogate pair, fails the test.
            if (!Character.isDigit(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * <p>Replaces all occurrences of a String within another String.</p>
     *
     * <p>A {@code null} reference passed to this method is a no-op.</p>
     *
     * <pre>
     * StringUtils3.replace(null, *, *)        = null
     * StringUtils3.replace("", *, *)          = ""
     * StringUtils3.replace("any", null, *)    = "any"
     * StringUtils3.replace("any", *, null)    = "any"
     * StringUtils3.replace("any", "", *)      = "any"
     * StringUtils3.replace("aba", "a", null)  = "aba"
     * StringUtils3.replace("aba", "a", "")    = "b"
     * StringUtils3.replace("aba", "a", "z")   = "zbz"
     * </pre>
     *
     * @see #replaceLimited(String text, String searchString, String replacement,
     *  int max)
     * @param text  text to search and replace in, may be null
     * @param searchString  the String to search for, may be null
     * @param replacement  the String to replace it with, may be null
     * @return the text with any replacements processed,
     *  {@code null} if null String input
     */
    public static String replace(final String text, final String searchString, final String replacement) {
        // -1 means no limit on the number of replacements.
        return replaceLimited(text, searchString, replacement, -1);
    }

    /**
     * <p>Replaces a String with another String inside a larger String,
     * for the first {@code max} values of the search String.</p>
     *
     * <p>A {@code null} reference passed to this method is a no-op.</p>
     *
     * <pre>
     * StringUtils3.replaceLimited(null, *, *, *)         = null
     * StringUtils3.replaceLimited("", *, *, *)           = ""
     * StringUtils3.replaceLimited("any", null, *, *)     = "any"
     * StringUtils3.replaceLimited("any", *, null, *)     = "any"
     * StringUtils3.replaceLimited("any", "", *, *)       = "any"
     * StringUtils3.replaceLimited("any", *, *, 0)        = "any"
     * StringUtils3.replaceLimited("abaa", "a", null, -1) = "abaa"
     * StringUtils3.replaceLimited("abaa", "a", "", -1)   = "b"
     * StringUtils3.replaceLimited("abaa", "a", "z", 0)   = "abaa"
     * StringUtils3.replaceLimited("abaa", "a", "z", 1)   = "zbaa"
     * StringUtils3.replaceLimited("abaa", "a", "z", 2)   = "zbza"
     * StringUtils3.replaceLimited("abaa", "a", "z", -1)  = "zbzz"
     * </pre>
     *
     * @param text  text to search and replace in, may be null
     * @param searchString  the String to search for, may be null
     * @param replacement  the String to replace it with, may be null
     * @param max  maximum number of values to replace, or {@code -1} if no maximum
     * @return the text with any replacements processed,
     *  {@code null} if null String input
     */
    public static String replaceLimited(final String text, final String searchString, final String replacement, final int max) {
        // Case-sensitive matching.
        return replaceWithOptions(text, searchString, replacement, max, false);
    }

    /**
     * Returns text unchanged when text or searchString is null or empty, replacement is null or
     * max is 0. A negative max means no limit.
     */
    public static String replaceWithOptions(String text, String searchString, final String replacement, int max, final boolean ignoreCase) {
        if (isEmpty(text) || isEmpty(searchString) || replacement == null || max == 0) {
            return text;
        }
        // Matches are found in the original text, comparing chars case-insensitively when
        // ignoreCase is set, so output is copied from the text at the same indices.
        int start = 0;
        int end = indexOfFrom(text, searchString, start, ignoreCase);
        if (end == -1) {
            return text;
        }
        final int replLength = searchString.length();
        // This only sizes the builder's starting capacity. The growth per match is never negative,
        // times 16 when unlimited or max capped at 64. For example, 10 chars, "a" replaced by
        // "xyz" with max -1 gives 10 + 2 * 16 = 42.
        int increase = replacement.length() - replLength;
        increase = increase < 0 ? 0 : increase;
        increase *= max < 0 ? 16 : max > 64 ? 64 : max;
        final StringBuilder buf = new StringBuilder(text.length() + increase);
        while (end != -1) {
            buf.append(text, start, end).append(replacement);
            // Searching resumes after the whole match, so overlapping matches are skipped.
            // Replacing "aa" in "aaa" replaces only once.
            start = end + replLength;
            // A negative max never reaches zero for any possible string length, so every match is
            // replaced.
            if (--max == 0) {
                break;
            }
            end = indexOfFrom(text, searchString, start, ignoreCase);
        }
        // Appends the text after the last replacement.
        buf.append(text, start, text.length());
        return buf.toString();
    }

    private static int indexOfFrom(final String text, final String search, final int start, final boolean ignoreCase) {
        if (!ignoreCase) {
            return text.indexOf(search, start);
        }
        final int last = text.length() - search.length();
        for (int i = start < 0 ? 0 : start; i <= last; i++) {
            if (text.regionMatches(true, i, search, 0, search.length())) {
                return i;
            }
        }
        return -1;
    }
}

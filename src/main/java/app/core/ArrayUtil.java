package app.core;

/**
 * Null-safe checks on arrays, for StringUtils3.
 */
public final class ArrayUtil {

    private ArrayUtil() {
    }

    /**
     * @return true for a null or empty array.
     */
    public static boolean isEmpty(final char[] array) {
        return array == null || array.length == 0;
    }
}

/*
 * Null-tolerant equality, hashing and string helpers. On API 19 and up they delegate to
 * java.util.Objects; below that, the same results are computed by hand.
 */
package app.core;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

public class ObjectUtils {
    public static boolean objectsEqual(Object first, Object second) {
        return Build.VERSION.SDK_INT >= 19 ? Objects.equals(first, second) : first == second || (first != null && first.equals(second));
    }

    public static int objectsHash(Object... values) {
        // Both branches hash the array the same way.
        return Build.VERSION.SDK_INT >= 19 ? Objects.hash(values) : Arrays.hashCode(values);
    }

    public static String toStringOrDefault(Object value, String defaultValue) {
        return value != null ? value.toString() : defaultValue;
    }
}

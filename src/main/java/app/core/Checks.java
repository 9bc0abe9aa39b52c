/*
 * Static precondition helpers that throw NullPointerException, IllegalArgumentException or
 * IllegalStateException with descriptive messages, plus a null-tolerant equality test.
 */
package app.core;

import com.google.common.base.Preconditions;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

public final class Checks {
    /**
     * The key is tested first, so when both are null the message reports the null key.
     */
    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * Returns its argument unchanged so it can be used inline; checkNonNegative(0, "size") passes
     * and yields 0.
     */
    @CanIgnoreReturnValue
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static void checkNextCalled(boolean canRemove) {
        // Guava's checkState throws IllegalStateException with this message when canRemove is
        // false.
        Preconditions.checkState(canRemove, "no calls to next() since the last call to remove()");
    }

    /** A parameter that must not be null (the name goes in the message). */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean sameValue(Object lhs, Object rhs) {
        // Two nulls count as equal; otherwise lhs.equals decides.
        return lhs == null ? rhs == null : lhs.equals(rhs);
    }

    public static void checkNotNull(Object value, String name) {
        checkParameter(value, name);
    }
}

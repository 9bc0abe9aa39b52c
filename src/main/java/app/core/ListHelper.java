package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List shortcuts.
 */
public final class ListHelper {

    private ListHelper() {
    }

    /** A new list of the values, that the caller may change. */
    @SafeVarargs
    public static <T> List<T> toMutableList(T... values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}

package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List helpers (Kotlin's mutableListOf for the Java callers).
 */
public final class ListHelper {

    private ListHelper() {
    }

    /**
     * A new mutable list of the items, in their order.
     */
    @SafeVarargs
    public static <T> List<T> toMutableList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}

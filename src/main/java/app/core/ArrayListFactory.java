package app.core;

import java.util.ArrayList;
import java.util.Arrays;

/** A new mutable list holding the given elements. */
public final class ArrayListFactory {

    private ArrayListFactory() {
    }

    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(E... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}

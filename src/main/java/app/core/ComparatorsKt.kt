/*
 * Builds comparators that try each selector in turn, ordering nulls before values, plus a typed
 * accessor for a natural-order comparator.
 */
package app.core

/**
 * require throws IllegalArgumentException when no selector is passed.
 */
fun <T> compareBy(vararg selectors: (T) -> Comparable<*>?): Comparator<T> {
    require(selectors.size > 0)
    return Comparator { a, b -> compareValuesWithSelectors(a, b, selectors) }
}

fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1

    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b)
}

/**
 * The first non-zero selector result decides. With name then age, ("Ann", 30) sorts after ("Ann",
 * 25).
 */
private fun <T> compareValuesWithSelectors(a: T, b: T, selectors: Array<out (T) -> Comparable<*>?>): Int {
    for (fn in selectors) {
        val v1 = fn(a)
        val v2 = fn(b)
        val diff = compareValues(v1, v2)
        if (diff != 0) return diff
    }
    return 0
}

fun <T : Comparable<T>> naturalOrder(): Comparator<T> {
    @Suppress("UNCHECKED_CAST")
    return NaturalOrderComparator as Comparator<T>
}

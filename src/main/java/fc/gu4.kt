/*
 * Declares an element type keyed by its own companion object b, with an abstract i that turns one
 * fu4 into another and a hook e that does nothing by default. Helper a.a returns the element, or
 * key.b's cast result for a du4 key, when the key matches, and null otherwise; a.b returns ju4 on
 * a match and the element itself otherwise.
 */
package fc

/**
 * Context element that can wrap a [fu4] in another one.
 */
public interface gu4 : iu4.b {
    public companion object b : iu4.c<gu4>

    public fun <T> i(host: fu4<in T>): fu4<T>

    public fun e(host: fu4<*>) {}

    /**
     * Key lookup and key removal for a [gu4] element.
     */
    public object a {
        @Suppress("UNCHECKED_CAST")
        public fun <E : iu4.b> a(
            gu: gu4,
            key: iu4.c<E>
        ): E? =
            if (key is du4<*>) when {
                key.a(gu.key) -> key.b(gu) as? E
                else -> null
            } else when {
                gu4 === key -> gu as E
                else -> null
            }

        public fun b(gu: gu4, key: iu4.c<*>): iu4 =
            if (key is du4<*>) {
                when {
                    key.a(gu.key) && key.b(gu) != null -> ju4
                    else -> gu
                }
            } else {
                when {
                    gu4 === key -> ju4
                    else -> gu
                }
            }
    }
}

package fc

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

/**
 * A left-leaning chain: element is the rightmost entry and left is either another node or a single
 * element.
 */
class eu4 (
    private val left: CoroutineContext,
    private val element: CoroutineContext.Element
): CoroutineContext, Serializable {
    /**
     * Whether [element] is the element this context holds for its key.
     */
    fun a(element: CoroutineContext.Element): Boolean = this[element.key] == element


    /**
     * Does this node context contain every element of [node].
     */
    fun d(node: eu4): Boolean {
        var node = node
        while (true) {
            if (!a(node.element)) return false
            val left = node.left
            // The innermost left is cast to an element, so a chain must end in one.
            if (left !is eu4) return a(left as CoroutineContext.Element)
            node = left
        }
    }

    /**
     * Does this node context contain the combination of all its elements.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is eu4 && other.f() == f() && other.d(this)

    /**
     * Count the total elements in this node context.
     */
    fun f(): Int {
        // Starts at 2 for the element plus the innermost left; eu4(eu4(A, B), C) counts 3.
        var size = 2

        var left = left
        while (true) {
            if (left !is eu4) return size
            size++
            left = left.left
        }
    }

    /**
     * Accumulates entries of this context starting with [initial] value and applying [operation]
     * from left to right to current accumulator value and each element.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(left.fold(initial, operation), element)
    }

    /**
     * Returns the element with [key] if one is in this context, otherwise returns null, walking the
     * entire context if needs be
     */
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var contextBuilder = this
        while (true) {
            // The rightmost element is checked first, so the newest entry for a key wins.
            contextBuilder.element[key]?.let { return it }
            val next = contextBuilder.left
            if (next !is eu4) return next[key]
            contextBuilder = next
        }
    }

    /**
     * See [Object.hashCode]
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Removes the element with [key] from this context
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If the key is not here, remove it further left; an unchanged left returns this node, and
        // a left reduced to ju4.f leaves the element alone.
        return if (element[key] != null) left
        else left.minusKey(key).let {
            when {
                it === left -> this
                (it === ju4.f) -> element
                else -> eu4(it, element)
            }
        }
    }

    /**
     * See [Object.toString]
     */
    override fun toString(): String {
        // Elements appear left to right, e.g. "[A, B]".
        return "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
    }
}

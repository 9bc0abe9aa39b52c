package app.core;

/**
 * Persistent context for the coroutine.
 */
public interface CoroutineContext {


    /**
     * Returns the element with the given [key] from this context or `null`.
     */

    <E extends Element> E get(ItemCallback<E> key);


    /**
     * Accumulates entries of this context starting with [initial] value and applying [operation]
     * from left to right to current accumulator value and each element of this context.
     */
    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    /**
     * Returns a context containing elements from this context and elements from [context].
     * The elements from this context with the same key as in the [context] are removed.
     */

    CoroutineContext plus(CoroutineContext context);

    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified [key].
     */
    CoroutineContext minusKey(ItemCallback<?> key);

    /**
     * Key for the elements of [CoroutineContext]. [E] is a type of element with this key.
     */
    interface ItemCallback<E extends Element> {
    }

    /**
     * An element of the [CoroutineContext]. An element of the coroutine context is a
     * singleton context by itself.
     */
    interface Element extends CoroutineContext {
        /**
         * A key of this coroutine context element.
         */

        ItemCallback<?> getKey();

        @Override
        <E extends Element> E get(ItemCallback<E> key);


        /**
         * Shared bodies for Element methods. A single element is a context that holds only itself.
         */
        final class Helpers {
            public static <E extends Element> E get(Element $this, ItemCallback<E> key) {
                Intrinsics.e(key, "key");
                // An element answers only for its own key; any other key gives null.
                return !Intrinsics.areEqual($this.getKey(), key) ? null : (E) $this;
            }

            public static <R> R fold(Element $this, R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                Intrinsics.e(operation, "operation");
                // Folding a single element applies operation exactly once, as operation(initial,
                // this).
                return operation.invoke(initial, $this);
            }

            public static CoroutineContext minusKey(Element $this, ItemCallback<?> key) {
                Intrinsics.e(key, "key");
                // Removing an element's own key leaves OuterCoroutineContext.INSTANCE, which plus
                // treats as adding nothing. Removing any other key returns the element unchanged.
                return Intrinsics.areEqual($this.getKey(), key) ? OuterCoroutineContext.INSTANCE : $this;
            }

            public static CoroutineContext plus(Element $this, CoroutineContext context) {
                Intrinsics.e(context, "context");
                return CoroutineContext.Companion.plus($this, context);
            }
        }
    }

    final class Companion {

        /**
         * Returns a context containing elements from this context and elements from other [context].
         * The elements from this context with the same key as in the other one are dropped.
         */
        public static CoroutineContext plus(CoroutineContext $this, CoroutineContext context) {
            Intrinsics.e(context, "context");
            // Adding OuterCoroutineContext.INSTANCE returns this context as is. Otherwise each
            // element of context is folded in from left to right with CombineOperation, so its
            // elements replace same-key ones here.
            return context == OuterCoroutineContext.INSTANCE?$this:context.fold($this, CombineOperation.INSTANCE);
        }
    }
}

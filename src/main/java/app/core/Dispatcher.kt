package app.core

/**
 * Base class that shall be extended by all coroutine dispatcher implementations.
 */
abstract class Dispatcher : CoroutineContextElement(ScopedContext), ScopedContext {

    /**
     * Lookups by the ScopedContext key yield this element only when it is a Dispatcher, otherwise
     * null.
     */
    companion object Key : ContextKey<ScopedContext, Dispatcher>(ScopedContext, { it as? Dispatcher })

    /**
     * Determines whether execution for the given [context] has to go through [dispatch].
     *
     * By default it returns `true`; subclasses can override it to return `false`.
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean = true

    /**
     * Dispatches execution of a given [block] of code to a given target [context].
     * The execution can be sequential or parallel, depending on coroutine dispatcher implementation.
     */
    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    // Wraps continuation into dispatched continuation
    final override fun <T> interceptContinuation(continuation: ContextRef<T>): ContextRef<T> =
        DispatchedContinuation(this, continuation)

    /**
     * Expects only continuations returned by interceptContinuation; any other type throws on the
     * cast.
     */
    override fun releaseInterceptedContinuation(continuation: ContextRef<*>) {
        /*
         * Unconditional cast is safe here: we only produce and only consume DispatchedContinuation.
         */
        with(continuation as DispatchedContinuation<*>) {
            // Releases the cancellable continuation held by the dispatched continuation, if any
            val state = cancellableContinuation
            if (state != null) state.release()
        }
    }

    /**
     * Prints the simple class name and hex address, such as "Name@1f2e".
     */
    override fun toString(): String = "$classSimpleName@$hexAddress"
}

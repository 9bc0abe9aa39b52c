/*
 * Forwards emits to a wrapped consumer and runs a subscription action on a handle that is disposed
 * whether the action returns or throws. It then repeats the same step down any chain of nested
 * SubscribedFlow delegates.
 */
package app.core

import kotlin.coroutines.coroutineContext

internal class SubscribedFlow<T>(
    private val delegate: SuspendConsumer<T>,
    private val action: suspend SuspendConsumer<T>.() -> Unit
) : SuspendConsumer<T> {

    override suspend fun emit(value: T): Unit = delegate.emit(value)

    suspend fun onSubscription() {
        val handle = SubscriptionHandle(delegate, coroutineContext)
        try {
            action(handle)
        } catch (e: Throwable) {
            handle.dispose()
            throw e
        }
        handle.dispose()

        // forward downstream
        val next = delegate
        if (next is SubscribedFlow<*>)  next.onSubscription()
    }
}

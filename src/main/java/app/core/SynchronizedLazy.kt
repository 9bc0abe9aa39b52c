/*
 * Computes a value on the first read and caches it, using double-checked locking on a volatile
 * field. The fast path returns a cached value without locking. Otherwise the initializer runs
 * inside a synchronized block on lockField and is then set to null.
 */
package app.core

import java.io.Serializable

/**
 * Blocking synchronized [Lazy] implementation.
 *
 * @param _initializer initialization function
 * @param lock the optional lock object, or this [SynchronizedLazyImpl] instance by default
 */
class SynchronizedLazyImpl<out T>(_initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {
    private var initializerField: (() -> T)? = _initializer
    /**
     * Volatile makes the value written under the lock visible to the unlocked fast-path read.
     */
    @Volatile
    private var valueField: Any? = UninitializedValue

    private val lockField = if(lock == null) this else lock

    override fun isInitialized(): Boolean = valueField !== UninitializedValue

    override val value: T
        get() = valueField.let { _v ->
            if (_v !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return _v as T
            }

            return synchronized(lockField) sync@{
                // Checked again because another thread may have initialized the value while this
                // one waited for the lock.
                valueField.let { _v ->
                    if (_v !== UninitializedValue) {
                        @Suppress("UNCHECKED_CAST")
                        return@sync _v as T
                    }

                    val typedValue = initializerField!!()
                    valueField = typedValue
                    initializerField = null
                    typedValue
                }
            }
        }

    /**
     * Calls value only after initialization, so printing never runs the initializer.
     */
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

}

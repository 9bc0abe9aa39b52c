/*
 * Treats any value as an outcome: a Failure wrapper marks an error, and every other value,
 * including null, counts as success.
 */
package app.core

import java.io.Serializable

class Result<out T> : Serializable {

    class Failure(
        val exception: Throwable
    ) : Serializable {
        /**
         * Equality and hash delegate to the wrapped exception.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }

    companion object {

        @JvmStatic
        fun of(value: Any?): Any? = value

        /**
         * For example, isSuccess(null) and isSuccess("x") are true; isSuccess(Failure(e)) is
         * false, and exceptionOrNull on it gives e.
         */
        @JvmStatic
        fun isSuccess(value: Any?): Boolean = value !is Failure

        @JvmStatic
        fun isFailure(value: Any?): Boolean = value is Failure

        // value & exception retrieval

        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? =
            when (value) {
                is Failure -> value.exception
                else -> null
            }
    }
}

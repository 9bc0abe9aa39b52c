/*
 * Pairs each input type with a string; fromValue returns the first exact match, or null.
 */
package app.core

enum class InputType(internal val value: String) {
    TEXT("text"),
    EMAIL("email"),
    SELECT("select");

    companion object {
        fun fromValue(value: String): InputType? {
            return values().firstOrNull { it.value == value }
        }
    }
}

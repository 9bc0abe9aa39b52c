/*
 * Pairs each display target with a string and looks one up by string, or null.
 */
package app.core

enum class DisplayTarget(val value: String) {
    MESSAGE("message"),
    ACTIVITY("activity");

    companion object {
        fun fromValue(value: String): DisplayTarget? {
            return values().firstOrNull { it.value == value }
        }
    }
}

/*
 * Pairs an optional label with an optional attendee; clone makes a shallow field copy.
 */
package app.core

class LabelledValue(
    val label: String? = null,
    val value: LightAttendee? = null
) : Cloneable {

    public override fun clone(): Any {
        return super.clone()
    }

    fun hasLabel(): Boolean {
        return !label.isNullOrBlank()
    }
}

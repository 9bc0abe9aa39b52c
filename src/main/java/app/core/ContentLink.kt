/*
 * Holds nullable text, description and field value, each null until assigned.
 */
package app.core

class ContentLink : AbstractMarker() {
    companion object

    @JvmField
    var text: String? = null

    @JvmField
    var description: String? = null

    @JvmField
    var value: FieldValue? = null

    fun getText(): String? = text

    fun getDescription(): String? = description

    fun getValue(): FieldValue? = value
}

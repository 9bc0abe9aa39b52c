/*
 * Holds one quick reply option's id, text and optional colour.
 */
package app.core

data class QuickReplyOptionState(
    val id: String = "",
    val text: String = "",
    val color: Int? = null
)

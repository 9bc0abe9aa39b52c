/*
 * Holds a text cell's message and optional colors and drawable; every field has a default.
 */
package app.core

data class TextCellState(
    val messageText: String = "",
    val textColor: Int? = null,
    val backgroundColor: Int? = null,
    val backgroundDrawable: Int? = null
)

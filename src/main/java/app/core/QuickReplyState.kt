/*
 * Holds quick reply options and an optional colour; the defaults give an empty state.
 */
package app.core

data class QuickReplyState(
    val quickReplyOptions: List<QuickReplyOption> = emptyList(),
    val color: Int? = null
)

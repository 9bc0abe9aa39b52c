package app.core

/**
 * The back end's answer to a project request form: whether it was taken, and a message.
 */
data class FillFormResult(val success: Boolean = false, val message: String? = null)

package app.core

/**
 * The outcome of a photo or file pick for the request callerId: the activity result code, the
 * imported file (null when nothing came back) and whether the needed permission was refused.
 */
data class ResultEvent(
    val resultCode: Int,
    val callerId: String,
    val resource: ResourceImport?,
    val isCancelled: Boolean = false,
)

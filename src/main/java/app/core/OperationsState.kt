package app.core

/**
 * The operations of the user's organisation as the back end gave them, sorted by name, or the
 * failure's message.
 */
data class OperationsState(
    val success: Boolean = false,
    val message: String? = null,
    val operations: ArrayList<OperationModelLight> = arrayListOf()
)

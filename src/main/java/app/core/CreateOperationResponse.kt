package app.core

/**
 * Every field defaults to null, so any subset of fields can be supplied.
 */
data class CreateOperationResponse(val success: Boolean? = null, val message: String? = null,
    val operation: OperationModelLight? = null)

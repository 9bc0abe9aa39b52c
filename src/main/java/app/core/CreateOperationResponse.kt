package app.core

/**
 * Every field defaults to null, so any subset of fields can be supplied.
 */
data class CreateOperationResponse(val success: Boolean? = null, val message: String? = null,
    val operation: OperationModelLight? = null)
{
    companion object {
        /** The response under the names the operation repository builds it with. */
        operator fun invoke(isSuccess: Boolean?, errorMessage: String? = null, data: OperationModelLight? = null) =
            CreateOperationResponse(success = isSuccess, message = errorMessage, operation = data)
    }
}

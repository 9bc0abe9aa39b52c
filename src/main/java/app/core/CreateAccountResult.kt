package app.core

/**
 * Result of an account update: success, or the internal error code of the failure.
 */
class CreateAccountResult(private val success: Boolean, val errorCode: Int = NetworkErrorCode.UNKNOWN.internalCode) {
    fun isSuccess(): Boolean = success
}

/*
 * Result of an account creation: whether it succeeded, with an optional message.
 */
package app.core

data class CreateAccountResponse(
    val success: Boolean,
    val message: String? = null
)

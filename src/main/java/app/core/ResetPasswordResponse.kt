/*
 * Pairs an optional success flag with an optional message resource id.
 */
package app.core

data class ResetPasswordResponse(val success: Boolean? = null, val messageResId: Int? = null)

/*
 * Holds a login outcome; every field defaults to null and user stays mutable.
 */
package app.core

data class LoginResponse(
    val success: Boolean? = null,
    val messageResId: Int? = null,

    var user: UserSession? = null,
)

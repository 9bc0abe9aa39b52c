package app.core

/**
 * Every field defaults to null, so a response lacking any of them still builds.
 */
data class CheckEmailResponse(
    val emailExists: Boolean? = null,
    val success: Boolean? = null,
    val message: String? = null
)

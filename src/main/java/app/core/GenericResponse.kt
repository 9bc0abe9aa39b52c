package app.core

/**
 * Generic server response: whether the request succeeded and, if not,
 * an optional error message.
 */
data class GenericResponse(
        val success: Boolean,
        val errorMessage: String? = null
) {
    /**
     * Returns the success flag. errorMessage may be null even when this is false.
     */
    fun isSuccess(): Boolean = success
}

/*
 * Immutable file name and size with optional color and drawable values, all defaulted.
 */
package app.core

data class FileState(
    val fileName: String = "",
    val fileSize: Long = 0,
    val textColor: Int? = null,
    val iconColor: Int? = null,
    val backgroundColor: Int? = null,
    val backgroundDrawable: Int? = null
)

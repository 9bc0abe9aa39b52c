/*
 * Project name with optional id and a mutable selection flag.
 */
package app.core

data class ProjectLight(
    val projectName: String, val id: Long? = null, var isSelected: Boolean = false
)

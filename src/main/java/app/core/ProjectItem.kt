package app.core

import java.io.Serializable

/**
 * A project as the project lists show it: its name and server id. Two items are the same project
 * when both match; the selection flag is the list's own state.
 */
data class ProjectItem(val name: String, val id: Long? = null) : Serializable {
    var isSelected: Boolean = false
}

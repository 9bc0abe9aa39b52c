package app.core

/**
 * The back end's list of the manager's projects, less those already on the device, or the reason
 * it could not be had.
 */
data class ProjectsResult(val success: Boolean = false, val message: String? = null, val projects: List<ProjectItem>? = null)

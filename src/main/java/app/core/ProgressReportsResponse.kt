/*
 * Result of a progress report request: a success flag and the reports, which default to an empty
 * list.
 */
package app.core

data class ProgressReportsResponse(
    val success: Boolean,
    val progressReports: List<ProgressReport> = arrayListOf()
)

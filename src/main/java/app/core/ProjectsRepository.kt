package app.core

import io.reactivex.Observable

/**
 * The manager's projects that the signed-in user may download, the stored user, and the request
 * that grants the selected projects to this device.
 *
 * The project list's view model calls these under its own names; the default methods below give
 * each of those names to the member that does the work.
 */
interface ProjectsRepository {
    fun loadCurrentUser(): UserSession?
    fun fetchProjects(): Observable<ProjectsResult>
    fun restoreProjects(values: HashMap<String, Any>): Observable<FillFormResult>

    fun getProjects(): Observable<ProjectsResult> = fetchProjects()
    fun getUserSession(): UserSession? = loadCurrentUser()
    fun sendProjectSelection(data: MutableMap<String, Any>): Observable<FillFormResult> = restoreProjects(HashMap(data))
}

package app.core

import com.bravibex.zalrato.core.model.ImageResource
import com.bravibex.zalrato.core.model.Project
import io.reactivex.Observable

/**
 * The pro project being created: the draft project, the user's session, the back end's creation
 * and the check that the created project is ready.
 *
 * The creation view model calls these under its own names; the default methods below give each of
 * those names to the member that does the work.
 */
interface ProjectManager {
    fun getProject(): Project
    fun getSession(): UserSession?
    fun setImage(pImage: ImageResource?)
    fun setName(name: String?)
    fun setRootDir(rootDir: String)
    fun discardProject()
    fun checkProjectExists(projectUuid: String): Observable<CheckProjectResult>
    fun getProjectInternalId(): String
    fun setPhase(phase: Int?)
    fun createProject(name: String, projectType: Int, operationUid: String): Observable<CreateProjectResponse>

    fun saveIconId(iconId: Int?) = setPhase(iconId)
    fun saveImage(image: ImageResource?) = setImage(image)
    fun saveProjectDir(projectDir: String) = setRootDir(projectDir)
    fun saveDescription(description: String) = setName(description)
    fun checkProject(projectUuid: String): Observable<CheckProjectResult> = checkProjectExists(projectUuid)
    fun clear() = discardProject()
}

val ProjectManager.project: Project get() = getProject()
val ProjectManager.projectInternalId: String get() = getProjectInternalId()
val ProjectManager.businessOrganisation: UserSession? get() = getSession()

/**
 * The back end's answer on a created project: whether the check completed, and whether the
 * project is still being made (not found yet).
 */
data class CheckProjectResult(val exists: Boolean, val isProcessing: Boolean)

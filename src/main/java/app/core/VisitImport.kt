package app.core

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single

/*
 * Importing field visits from the user's other downloaded projects into the open one.
 */

/** A project the visits come from. */
data class ProjectInfo(val uniqueId: String, val name: String?)

/** A visit of another project, as the import list shows it. */
data class Visit(val projectId: String, val visitId: String, val name: String?) {
    val projectUniqueId: String get() = projectId
    val visitUuid: String get() = visitId
}

/** The visits of one project, under its header. */
data class VisitGroup(val header: ProjectInfo, val visits: List<Visit>)

/** Loads the visits offered for import and copies the picked ones into the open project. */
interface VisitImporter {
    fun loadVisits(currentProjectUniqueId: String, currentAuthorEmail: String, baseContext: Context): Single<List<VisitGroup>>
    fun importVisits(currentProjectContext: ProjectContext, currentAuthorId: String, visitsList: List<Visit>, baseContext: Context): Completable

    /** The import screen's name for loadVisits. */
    fun fetchVisitGroups(currentProjectUniqueId: String, currentAuthorEmail: String, baseContext: Context): Single<List<VisitGroup>> =
        loadVisits(currentProjectUniqueId, currentAuthorEmail, baseContext)
}

/** Told when the picked visits have been imported. */
interface VisitsImportListener {
    fun onVisitsImported()
}

/** The app's context for its realm, as the visit import reaches it through FCManager. */
val FCManager.appContext: RealmContextWrapper
    get() = (getContext().applicationContext as com.bravibex.zalrato.FCADApplication).appContext

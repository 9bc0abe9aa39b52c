/*
 * Lists field visits from other projects and copies selected ones into the current project.
 * loadVisits scans each other non-deleted, downloaded project, opens that project's own realm, and
 * groups its non-deleted visits by project, but only for projects where the given author email has
 * manager rights. importVisits reopens the source projects of the chosen visits and duplicates
 * each matching visit into the current project's realm, attributed to an author found there. Both
 * do all their work inside the Rx create block, so the realms are opened and used on whichever
 * thread subscribes.
 */
package app.core

import android.content.Context
import com.bravibex.zalrato.core.model.Author
import com.bravibex.zalrato.core.model.Project
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity
import com.bravibex.zalrato.core.model.migrations.ProjectMigration
import io.realm.Realm
import io.realm.Sort
import io.reactivex.Single
import io.reactivex.Completable

class VisitSync : VisitImporter {

    override fun loadVisits(currentProjectUniqueId: String, currentAuthorEmail: String, baseContext: Context): Single<List<VisitGroup>> {
        return Single.create { e ->

            // get visits from projects
            val toReturn = mutableListOf<VisitGroup>()

            val fcm = FCManager.getInstance()
            val baseRealm = fcm.realmContext.realm
            // Results are sorted newest firstSync first, then by index ascending; the downloaded
            // filter runs in memory afterwards.
            val projects = baseRealm.where(Project::class.java).notEqualTo("uniqueId", currentProjectUniqueId).equalTo("deleted", false).sort(
                "firstSync", Sort.DESCENDING, "index", Sort.ASCENDING).findAll()
                .filter { it.isDownloaded }
            for (project in projects) {

                val cache = ProjectContext(project, baseContext)
                cache.renameIfNeeded()
                // Renaming and migration happen before cache.realm is queried below, so the
                // queries run against an up-to-date schema.
                if (cache.needsMigration(false)) {
                    // Migrating existing Realm
                    Realm.migrateRealm(cache.realmConfiguration, ProjectMigration.INSTANCE)
                }

                val selectedAuthor = cache.realm.where(Author::class.java)
                    .equalTo("deleted", false)
                    .equalTo("email", currentAuthorEmail).findFirst()
                // Projects where the matching author lacks manager rights are skipped entirely.
                if (!AccessControl.hasManagerRights(selectedAuthor)) {
                    continue
                }

                val entities = cache.realm.where(VisitEntity::class.java)
                    .equalTo("deleted", false).findAll()

                val visitsFromProject = entities.map { Visit(project.uniqueId, it.uniqueId, it.name) }
                // Projects without visits are left out, so every returned group holds at least one
                // visit.
                if (visitsFromProject.isNotEmpty()) {
                    toReturn.add(VisitGroup(ProjectInfo(project.uniqueId, project.name), visitsFromProject))
                }
            }

            e.onSuccess(toReturn)
        }
    }

    override fun importVisits(currentProjectContext: ProjectContext, currentAuthorId: String, visitsList: List<Visit>, baseContext: Context): Completable {
        return Completable.create { e ->

            val currentRealm = currentProjectContext.realm
            // Becomes true once any project with a found author is processed, even if none of its
            // visits matched.
            var result = false

            // distinct ids of the projects the visits belong to
            val projectIds = visitsList.map { it.projectId }.distinct()

            val fcm = FCManager.getInstance()
            val baseRealm = fcm.realmContext.realm
            val projects = baseRealm.where(Project::class.java).`in`("uniqueId", projectIds.toTypedArray()).findAll()

            for (project in projects) {

                val projectCache = ProjectContext(project, baseContext)
                // For example, visits [(A,v1),(B,v2),(A,v3)] give [v1,v3] for project A.
                val currentVisitIds = visitsList.filter { it.projectId == project.uniqueId }.map { it.visitId }
                val currentVisitEntities = projectCache.realm.where(VisitEntity::class.java).`in`("uniqueId", currentVisitIds.toTypedArray()).findAll()

                // The author is looked up in the current project's realm, the same realm the
                // duplicates are written to.
                val selectedAuthor = currentRealm.where(Author::class.java).equalTo("uniqueId", currentAuthorId).findFirst()
                if (selectedAuthor == null) {
                    continue
                }

                for (visitEntity in currentVisitEntities) {

                    // Each visit is copied in its own transaction on this thread, where the
                    // realms it reads and writes were opened.
                    currentRealm.executeTransaction {
                        visitEntity.duplicateForImport(currentRealm, selectedAuthor)
                    }

                }

                result = true

            }

            // Fails when no listed project was found or none had the author, as with an empty
            // visit list.
            if (result) {
                e.onComplete()
            } else {
                e.onError(Throwable("Visits could not be imported"))
            }

        }
    }

}

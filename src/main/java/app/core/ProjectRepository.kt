/*
 * Reads the signed-in user and the stored projects from the local Realm store, and runs two server
 * calls that each surface as an Observable backed by an AsyncSubject. For each call the repository
 * builds a handler, and the returned observable issues the request in doOnSubscribe. The handler
 * later pushes one result and completes when the API client reports success or error. Fetching
 * compares the server's projects with the stored non-hidden ones and reports only those missing
 * locally. Restoring sends the caller's values to request access, then clears the local-deletion
 * flag on the listed projects through a transaction handed to the store.
 */
package app.core

import android.app.Dialog
import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.AsyncSubject
import io.realm.Realm
import com.bravibex.zalrato.core.exceptions.ServerException
import com.bravibex.zalrato.core.model.Project
import com.bravibex.zalrato.core.model.user.UserProfile

class ProjectRepository(private val realmWrapper: RealmStore) : ProjectsRepository {

    override fun loadCurrentUser(): UserSession? {
        // Only the first stored profile is used; with no profile the method returns null rather
        // than an empty session.
        val userProfile = realmWrapper.where(UserProfile::class.java).findFirst()

        return if (userProfile != null) {
            val userSession = UserSession(
                uniqueId = userProfile.uniqueId,
                userId = userProfile.userId, name = userProfile.name,
                firstName = userProfile.firstName, lastName = userProfile.lastName,
                email = userProfile.email, company = userProfile.company, photoUrl = userProfile.photoUrl,
                paying = userProfile.paying, signOut = userProfile.signOut,
                businessOrganisationServerId = userProfile.businessOrganisation?.serverId,
                businessOrganisationName = userProfile.businessOrganisation?.name ?: ""
            )

            // Timestamps are copied only when a session is stored, so otherwise they keep whatever
            // defaults UserSession gives them.
            val session = userProfile.session
            if (session != null) {
                userSession.savedTimeStamp = session.savedTimeStamp
                userSession.expireInSecond = session.expireInSecond
            }

            userSession
        } else null
    }

    /**
     * Requires values to hold "project_ids" as an ArrayList<Long>, which the handler reads on
     * success.
     */
    override fun restoreProjects(values: HashMap<String, Any>): Observable<FillFormResult> {
        val persistentData = HashMap<String, Any>()
        persistentData.putAll(values)
        // The store goes into a copy so that the handler can reach it, while the credentials sent
        // to the server stay the caller's original map without it.
        persistentData["REALM_KEY"] = realmWrapper
        val restoreProjectsHandler = RestoreProjectsHandler(persistentData)

        // Nothing is requested until subscription: doOnSubscribe then starts requestProjectAccess,
        // and the handler later completes the subject.
        return restoreProjectsHandler.observable
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(RestoreProjectsCallback(values, restoreProjectsHandler))
    }

    override fun fetchProjects(): Observable<ProjectsResult> {
        val persistentData = HashMap<String, ArrayList<ProjectItem>>()
        // The local list is captured now, before the request, so the comparison uses the store's
        // state at call time.
        persistentData["ALL_PROJECTS_KEY"] = loadProjects()
        val handler = ProjectsFetchHandler(persistentData)

        return handler.observable
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(ProjectsFetchCallback(handler))
    }

    fun loadProjects(): ArrayList<ProjectItem> {
        // Hidden projects are left out, so a server project matching a hidden one still counts as
        // missing and is reported.
        val projects = realmWrapper.where(Project::class.java).equalTo("hidden", false).findAll()

        // A stored project with a null name throws here because of the non-null assertion.
        return projects.map { project ->
            ProjectItem(
                project.name!!, project.id
            )
        } as ArrayList<ProjectItem>
    }

    class ProjectsFetchCallback(private val handler: ProjectsFetchHandler) : Consumer<Disposable> {

        override fun accept(t: Disposable?) { ApiClient.getDefault().getManagerProjects(handler) }
    }

    /**
     * Shares one AsyncSubject between both outcomes: subscribers get only the final value, and
     * only after onComplete.
     */
    class ProjectsFetchHandler(allProjects: HashMap<String, ArrayList<ProjectItem>>) :
        ApiCallback<HashMap<String, ArrayList<ProjectItem>>, List<Project>, Exception, Any>(allProjects) {

        private val subject = AsyncSubject.create<ProjectsResult>()
        /**
         * Replaced in each handler path before it is emitted; the empty default is never sent.
         */
        private var result: ProjectsResult = ProjectsResult()

        override fun handleSuccessMessage(allProjects: HashMap<String, ArrayList<ProjectItem>>,
            projects: List<Project>?) {

            LogUtil.debug2(TAG, "handleSuccessMessage ManagerProjectsHandler")
            val loadedProjects = allProjects["ALL_PROJECTS_KEY"]
            val filteredProjects = ArrayList<ProjectItem>()

            if (projects != null) {
                // Matching relies on ProjectItem equality of name and id. Example: local [A/1],
                // server [A/1, B/2] gives [B/2]; a null server list gives success with an empty
                // list.
                val missingProjects = projects.filterNot { project ->
                    loadedProjects!!.contains(ProjectItem(project.name, project.id))
                }.toList()

                missingProjects.forEach { project ->
                    val projectItem = ProjectItem(
                        project.name, project.id
                    )
                    filteredProjects.add(projectItem)
                }
            }

            result = ProjectsResult(true, projects = filteredProjects)
            subject.onNext(result)
            subject.onComplete()
        }

        override fun handleErrorMessage(allProjects: HashMap<String, ArrayList<ProjectItem>>, error: Exception?) {
            LogUtil.errorWithThrowable(TAG, "handleErrorMessage ManagerProjectsHandler", error)
            var errorMessage: String? = null

            // For 401 or 403 the message is the enum name, such as "UNAUTHORIZED", and the body is
            // ignored.
            if (error is ServerException) {
                val statusCode: NetworkErrorCode =
                    NetworkErrorCode.fromHttpCode(error.statusCode)

                if (statusCode == NetworkErrorCode.UNAUTHORIZED ||
                    statusCode == NetworkErrorCode.FORBIDDEN) {
                    errorMessage = statusCode.name
                    result = ProjectsResult(false, errorMessage)
                }
            }

            // Records whether a status name was chosen, because the next block overwrites
            // errorMessage when none was.
            val statusNamed = errorMessage != null
            if (errorMessage == null) {
                errorMessage = error?.message
                result = ProjectsResult(false, errorMessage)
            }

            // For other ServerExceptions, a message parsed from a readable body replaces the
            // exception message.
            if (error is ServerException && !statusNamed) {
                // Only a JsonParseException is caught here; a null parse result leaves the
                // exception's message in place.
                val errorResponse = try {
                    Gson().fromJson(error.body, ErrorResponse::class.java)
                } catch (e: JsonParseException) { null }

                if (errorResponse != null) result = ProjectsResult(false, errorResponse.message)
            }

            // onNext must come before onComplete, since an AsyncSubject delivers only the last
            // value seen before completion.
            subject.onNext(result)
            subject.onComplete()
        }

        val observable: Observable<ProjectsResult>
            get() = subject
    }

    /**
     * Finishes the restore flow; it implements the form listener only with an empty onFormReady.
     */
    class RestoreProjectsHandler(values: HashMap<String, Any>) :
        ApiCallback<HashMap<String, Any>, Any, Exception, Any>(values), FormDialog.FormSubmitListener {

        private val subject: AsyncSubject<FillFormResult>

        override fun handleSuccessMessage(values: HashMap<String, Any>, value: Any?) {
            // A null server reply still counts as success, but it carries an explanatory message.
            val fillFormResult: FillFormResult = if (value == null) FillFormResult(
                true, "Manager login did not return any content!"
            ) else FillFormResult(true)

            // The local restore runs before the result is emitted, and regardless of what the
            // server returned.
            restoreLocalProjects(values)

            // Its result is not used, so this request does not affect what the subject emits.
            val api = ApiClient.forBaseUrl(FCManager.getInstance().session.baseUrl)
            api.getOutpostProjects(null)

            subject.onNext(fillFormResult)
            subject.onComplete()
        }

        override fun onFormReady(formLayout: Dialog?, controller: FormController?) = Unit

        private fun restoreLocalProjects(values: HashMap<String, Any>) {
            // Throws if "project_ids" is missing or is not an ArrayList.
            val restoreIds = (values["project_ids"] as ArrayList<Long>).toTypedArray<Long>()
            val realm = values["REALM_KEY"] as RealmStore

            // The transaction is handed to the store's addChangeListener rather than run directly
            // here.
            realm.addChangeListener(RestoreProjectsTransaction(realm, restoreIds))
        }

        /**
         * Errors emit a bare failure without a message, and no local projects are restored.
         */
        override fun handleErrorMessage(values: HashMap<String, Any>, error: Exception?) {
            LogUtil.errorWithThrowable("YourProjectsRepository", "", error)

            val fillFormResult = FillFormResult(false)
            subject.onNext(fillFormResult)
            subject.onComplete()
        }

        val observable: Observable<FillFormResult>
            get() = subject

        class RestoreProjectsTransaction(private val projectRealm: RealmStore,
            private val restoreIds: Array<Long>) : Realm.Transaction {

            override fun execute(realm: Realm) {
                // Only projects both in the id list and currently flagged as deleted are touched;
                // ids with no stored project are skipped.
                val projects = projectRealm.where(Project::class.java)
                    .`in`("id", restoreIds)
                    .equalTo("isLocallyDeleted", true)
                    .findAll()

                for (project in projects) {
                    project.isLocallyDeleted = false
                }
            }
        }

        init {
            subject = AsyncSubject.create()
        }
    }

    /**
     * Sends the original caller values, not the copy that holds the store.
     */
    class RestoreProjectsCallback(private val credentials: HashMap<String, Any>,
        private val handler: RestoreProjectsHandler) : Consumer<Disposable> {

        override fun accept(t: Disposable?) { ApiClient.getDefault().requestProjectAccess(credentials, handler) }
    }

    companion object {
        private const val TAG = "YourProjectsRepository"
    }
}

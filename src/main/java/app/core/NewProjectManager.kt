/*
 * Builds a new project in memory and sends it to the server, or asks the server whether a project
 * id is already taken. Construction gives the project a default name, a fresh configuration with
 * issue settings, a ProjectContext and an image, and copies the first stored UserProfile into a
 * UserSession. Setters change the project before createProject is subscribed. createProject and
 * checkProjectExists each return a handler's AsyncSubject and fire the API call from doOnSubscribe
 * on the io scheduler, so nothing is sent until someone subscribes. The handlers turn both success
 * and failure into one result value followed by completion, and never into an Rx error.
 */
package app.core

import android.content.Context
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.exceptions.ServerException
import com.bravibex.zalrato.core.model.ImageResource
import com.bravibex.zalrato.core.model.Project
import com.bravibex.zalrato.core.model.project.IssuesSettings
import com.bravibex.zalrato.core.model.project.ProjectConfiguration
import com.bravibex.zalrato.core.model.user.UserProfile
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import com.google.gson.Gson
import io.reactivex.subjects.AsyncSubject
import io.realm.Realm

class NewProjectManager(private val realmWrapper: RealmStore, baseContext: Context) : ProjectManager {

    private val project = Project()
    /**
     * Stays empty unless setRootDir is called, and createProject sends whatever value it holds.
     */
    private var rootDir: String = ""
    private var configuration: ProjectConfiguration
    private var projectContext: ProjectContext
    private var image: ImageResource
    /**
     * null when no UserProfile is stored.
     */
    private var session: UserSession? = null

    override fun getProject(): Project = project
    override fun getSession(): UserSession? = session

    init {
        project.init()
        project.setName(baseContext.getString(R.string.project_default_name))
        // The configuration is attached to the project before ProjectContext is built from that
        // project.
        configuration = ProjectConfiguration()
        configuration.init()
        configuration.setIssuesSettings(IssuesSettings())
        project.setConfiguration(configuration)
        projectContext = ProjectContext(project, baseContext)
        image = ImageResource()
        image.init()
        // Read once here, so profile changes made after construction do not reach this session.
        session = buildUserSession()
    }

    override fun setImage(pImage: ImageResource?) {
        // A null argument leaves the current image in place; setName and setPhase ignore null the
        // same way.
        pImage?.let {
            project.setImage(pImage)
        }
    }

    override fun setName(name: String?) {
        name?.let {
            project.setName(name)
        }
    }

    override fun setRootDir(rootDir: String) {
        this.rootDir = rootDir
    }

    override fun discardProject() {
        deleteProject()
    }

    /**
     * The handler receives the API's callback and turns it into the returned single-result stream.
     */
    override fun checkProjectExists(projectUuid: String): Observable<CheckProjectResult> {
        val observable = CheckProjectHandler(realmWrapper)
        return observable.getResultObservable()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
            // Uses the base URL from FCManager's config, while createProject uses
            // ZalraToApi.newDefault().
            ZalraToApi.forBaseUrl(FCManager.getInstance().config().baseUrl)
                .checkProjectAvailability(projectUuid, observable)
        }
    }

    override fun getProjectInternalId(): String {
        return projectContext.internalId
    }

    override fun setPhase(phase: Int?) {
        phase?.let {
            project.setPhase(phase)
        }
    }

    override fun createProject(
        name: String,
        projectType: Int,
        operationUid: String
    ): Observable<CreateProjectResponse> {
        // Without a session the user id sent to the server is 0.
        val userId = session?.getUserId() ?: 0

        val observable = CreateProjectHandler(realmWrapper)
        return observable.getResultObservable().subscribeOn(Schedulers.io()).doOnSubscribe {

            // Read at subscription time, so an image set before subscribing is included.
            val imageFilename = project.getImage()?.getFilename()
            ZalraToApi.newDefault().createProject(
                name,
                userId,
                projectType,
                operationUid,
                rootDir,
                imageFilename,
                projectContext.getProjectParams(),
                observable)
        }
    }

    private fun deleteProject() {
        // The image deletion goes through realmWrapper.addChangeListener as a Realm.Transaction,
        // and after that the stored project is deleted.
        realmWrapper.addChangeListener(object : Realm.Transaction {
            override fun execute(eb: Realm) {
                image.delete(projectContext)
            }
        })
        StorageManager.deleteProject(project)
    }

    /**
     * Copies the first UserProfile into a UserSession, or returns null when there is none; without
     * a business organisation the server id is null and the name is "".
     */
    private fun buildUserSession(): UserSession? {
        val user = realmWrapper.where(UserProfile::class.java).findFirst() as UserProfile?
        if(null != user) {
            val session = UserSession(
                uniqueId = user.getUniqueId(),
                userId = user.getUserId(),
                name = user.getName(),
                firstName = user.getFirstName(),
                lastName = user.getLastName(),
                email = user.getEmail(),
                company = user.getCompany(),
                photoUrl = user.getPhotoUrl(),
                paying = user.getPaying(),
                signOut = user.getSignOut(),
                businessOrganisationServerId = user.getBusinessOrganisation()?.getServerId(),
                businessOrganisationName = user.getBusinessOrganisation()?.getName() ?: ""
            )
            // Timestamp and expiry are copied only when the profile has a session object;
            // otherwise they keep their default of 0.
            user.getSession()?.let { sessionObject ->
                session.setSavedTimeStamp(sessionObject.getSavedTimeStamp())
                session.setExpireInSecond(sessionObject.getExpireInSecond())
            }
            return session
        }

        return null
    }

    /**
     * Callback for the create call. The AsyncSubject emits only the last value, after onComplete,
     * so each subscriber gets exactly one response.
     */
    private class CreateProjectHandler(private val realmWrapper: RealmStore)
        : ApiCallback<RealmStore, Project, Exception, Any>(realmWrapper) {
        private var result: CreateProjectResponse = CreateProjectResponse()
        private val subject: AsyncSubject<CreateProjectResponse> = AsyncSubject.create()

        fun getResultObservable(): Observable<CreateProjectResponse> {
            return subject
        }

        /**
         * A non-null project marks the free project as used and is wrapped in a successful
         * response; null data emits the default CreateProjectResponse().
         */
        override fun onSuccess(t: RealmStore, data: Project?) {

            LogUtil.debug2("CreateProProjectRepository", "handleSuccessMessage ManagerCreateProjectHandler")
            data?.let {
                saveFreeProjectUsed()
                result = CreateProjectResponse(true, project = it)
            }

            this.subject.onNext(result)
            this.subject.onComplete()
        }

        override fun onError(t: RealmStore, e: Exception?) {
            LogUtil.errorWithThrowable("CreateProProjectRepository", "handleErrorMessage ManagerCreateProjectHandler", e)

            // A server error mapping to UNAUTHORIZED yields CreateProjectResponse(false,
            // "UNAUTHORIZED"), since the enum's name becomes the message. Any other server status
            // takes the message from the JSON error body. A non-server exception gives its own
            // message, and a null exception gives a bare failure.
            result = if (e != null) {
                if (e is ServerException) {
                    val networkErrorCode = NetworkErrorCode.fromHttpCode(e.getStatusCode())
                    if (networkErrorCode == NetworkErrorCode.UNAUTHORIZED || networkErrorCode == NetworkErrorCode.FORBIDDEN) {
                        CreateProjectResponse(false, networkErrorCode.name)
                    } else {
                        // A body that fails to parse gives a null message instead of throwing out
                        // of the callback.
                        val errorResponse = try { Gson().fromJson(e.getBody(), ErrorResponse::class.java) } catch (ex: Exception) { null }
                        CreateProjectResponse(false, errorResponse?.getMessage())
                    }
                } else {
                    CreateProjectResponse(false, errorMessage = e.message)
                }
            } else {
                CreateProjectResponse(false)
            }

            this.subject.onNext(result)
            this.subject.onComplete()
        }

        /**
         * Flags the first stored UserProfile through a Realm.Transaction; when there is no profile
         * nothing is written.
         */
        private fun saveFreeProjectUsed() {
            val user = realmWrapper.where(UserProfile::class.java).findFirst() as UserProfile?
            if(null != user) {
                realmWrapper.addChangeListener(object: Realm.Transaction {
                    override fun execute(eb: Realm) {
                        user.setFreeProjectUsed(true)
                    }
                })
            }
        }
    }

    /**
     * The result starts as (false, false). Success with non-null data gives (true, false), a
     * server error mapping to NOT_FOUND gives (true, true), and every other outcome emits the
     * starting value.
     */
    private class CheckProjectHandler(realmWrapper: RealmStore)
        : ApiCallback<RealmStore, Any, Exception, Any>(realmWrapper) {
        private var result: CheckProjectResult = CheckProjectResult(false, false)
        private val subject: AsyncSubject<CheckProjectResult> = AsyncSubject.create()

        fun getResultObservable(): Observable<CheckProjectResult> {
            return subject
        }

        override fun onSuccess(t: RealmStore, data: Any?) {
            LogUtil.debug2("CreateProProjectRepository", "handleSuccessMessage ManagerCheckProjectHandler")

            data?.let {
                result = CheckProjectResult(true, false)
            }

            this.subject.onNext(result)
            this.subject.onComplete()
        }

        override fun onError(t: RealmStore, e: Exception?) {
            LogUtil.errorWithThrowable("CreateProProjectRepository", "handleErrorMessage ManagerCheckProjectHandler", e)
            if (e != null && e is ServerException) {
                val networkErrorCode = NetworkErrorCode.fromHttpCode(e.getStatusCode())
                if(networkErrorCode == NetworkErrorCode.NOT_FOUND) {
                    result = CheckProjectResult(true, true)
                }
            }

            this.subject.onNext(result)
            this.subject.onComplete()
        }
    }

    companion object {

    }
}

/** The back end's error message. */
private fun ErrorResponse.getMessage(): String? = message

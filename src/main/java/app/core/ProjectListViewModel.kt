/*
 * Holds the state of a project picker screen as LiveData for the UI to observe. loadProjects
 * fetches projects from the ProjectsRepository into allProjects, which searchProjects filters by
 * name. selectProjects records the chosen IDs, and loadProjectDetails sends those IDs back through
 * the repository, together with user details when the session is live. setRepository must come
 * before either load method. Each load sets loading to true and clears it on success, on an
 * unsuccessful result and on an error, with results handled on the Android main thread.
 */
package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import com.bravibex.zalrato.core.model.user.SessionUserProfile

class ProjectListViewModel : ResourceStore() {

    private val errorMessage = MutableLiveData<String>()
    private val toastMessage = MutableLiveData<String>()
    private val projectsResult = MutableLiveData<ProjectsResult>()
    private val detailsResult = MutableLiveData<FillFormResult>()
    private val loading = MutableLiveData<Boolean>()
    private val noProjectSelected = MutableLiveData<Boolean>()
    private val emptyState = MutableLiveData<Boolean>()

    /**
     * This is lateinit, so calling loadProjects or loadProjectDetails before setRepository throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var yourProjectsRepository: ProjectsRepository
    private var loadSubscription: Disposable? = null
    private var fetchSubscription: Disposable? = null
    private var projectIds = ArrayList<Long>()
    private val allProjects = ArrayList<ProjectItem>()
    private val selectedProjects = ArrayList<ProjectItem>()

    override fun onCleared() {
        super.onCleared()
        loadSubscription?.dispose()
    }

    fun getNoProjectSelected(): LiveData<Boolean> = noProjectSelected

    fun getEmptyState(): LiveData<Boolean> = emptyState

    fun getErrorMessage(): LiveData<String> = errorMessage

    fun getToastMessage(): LiveData<String> = toastMessage

    fun getProjectsResult(): LiveData<ProjectsResult> = projectsResult

    fun getDetailsResult(): LiveData<FillFormResult> = detailsResult


    fun setRepository(repository: ProjectsRepository) {
        this.yourProjectsRepository = repository
    }

    fun loadProjects() {
        loading.value = true
        // Observing on the main thread is what allows the callbacks to assign LiveData.value
        // directly.
        loadSubscription = yourProjectsRepository.getProjects()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result ->
                    if (result?.success == true) {
                        if (!result.projects.isNullOrEmpty()) {
                            // Projects are appended to allProjects, the list that searchProjects
                            // reads; a null or empty list adds nothing, but the result is still
                            // published.
                            allProjects.addAll(result.projects!!)
                        }
                        projectsResult.value = result
                        loading.value = false
                    } else {
                        errorMessage.value = result.message
                        loading.value = false
                    }
                }, Consumer {
                    errorMessage.value = it.message
                    loading.value = false
                })
    }

    /**
     * The match is a case-insensitive substring test, so "tow" matches "Lab Tower", and an empty
     * query returns every project.
     */
    fun searchProjects(query: String): List<ProjectItem> {
        return allProjects.filter { project ->
            project.name.contains(query, true)
        }
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun loadProjectDetails() {
        loading.value = true
        val data: MutableMap<String, Any> = HashMap()
        val sessionUser  =  yourProjectsRepository.getUserSession()
        sessionUser?.let { userSession ->
            val userInfo: MutableMap<String, Any> = HashMap()
            val sessionUserProfile = SessionUserProfile()
            // The user block is added only for a session that has not expired and is not
            // anonymous; otherwise data holds only project_ids.
            if(!sessionUserProfile.isSessionExpired(userSession.sessionStartTime, userSession.sessionTimeout) && !userSession.isAnonymous) {
                // split always returns at least one part, so a non-null name always yields a first
                // name; "Ana Maria Lopez" gives first "Ana" and last "Maria".
                val parts = userSession.fullName?.split(" ");
                if (parts?.isNotEmpty() == true) {
                    userInfo["user_first_name"] = parts[0]
                    if (parts.size > 1) {
                        userInfo["user_last_name"] = parts[1]
                    }
                }
                // A null company is sent as an empty string.
                userInfo["user_company"] = userSession.company ?: ""
                data["user"] = userInfo
            }
        }

        // These are the IDs stored by the latest selectProjects call; the list may be empty.
        data["project_ids"] = projectIds
        fetchSubscription = yourProjectsRepository.sendProjectSelection(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result ->
                    if (result?.success == true) {
                        detailsResult.value = result
                        loading.value = false
                    } else {
                        errorMessage.value = result.message
                        loading.value = false
                    }
                }, Consumer {
                    errorMessage.value = it.message
                    loading.value = false
                });
    }

    /**
     * Each call replaces the previous selection. A null or empty list sets noProjectSelected to
     * true, and a project with a null id throws.
     */
    fun selectProjects(projects: List<ProjectItem>?) {
        projectIds.clear()
        projects?.let {
            it.forEach { project ->
                projectIds.add(project.id!!)
            }
        }
        noProjectSelected.value = projects.isNullOrEmpty()
    }

    companion object

}

/*
 * Holds the state of a create-project form and drives project creation through a ProjectManager.
 * The setters for iconId, image, description and projectType store the value and recompute whether
 * submit is enabled; the first three also persist it through the manager, and all but description
 * push it to LiveData. init must run first, since the manager and project are lateinit.
 * createProProject sends the request; on success it starts a two-second repeating timer that calls
 * fetchProject until the project exists and is no longer processing, then publishes the result.
 * onCleared releases the manager and all subscriptions.
 */
package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.bravibex.zalrato.core.model.ImageResource
import com.bravibex.zalrato.core.model.Project
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

class CreateProProjectViewModel : ViewModel() {

    /**
     * Each public view casts a nullable private MutableLiveData to a non-null type; the cast is
     * unchecked and only changes the static type, so a posted null still reaches observers.
     */
    @Suppress("UNCHECKED_CAST") val projectTypeLiveData: LiveData<OperationModelLight> get() = _projectTypeLiveData as LiveData<OperationModelLight>
    @Suppress("UNCHECKED_CAST") val iconIdLiveData: LiveData<Int> get() = _iconIdLiveData as LiveData<Int>
    @Suppress("UNCHECKED_CAST") val imageLiveData: LiveData<ImageResource> get() = _imageLiveData as LiveData<ImageResource>
    @Suppress("UNCHECKED_CAST") val submitEnabledLiveData: LiveData<Boolean> get() = _submitEnabledLiveData as LiveData<Boolean>
    @Suppress("UNCHECKED_CAST") val descriptionLiveData: LiveData<String> get() = _descriptionLiveData as LiveData<String>
    val titleLiveData: LiveData<String?> get() = _titleLiveData
    @Suppress("UNCHECKED_CAST") val resultLiveData: LiveData<ProjectItem> get() = _resultLiveData as LiveData<ProjectItem>
    @Suppress("UNCHECKED_CAST") val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData as LiveData<Boolean>

    private val _projectTypeLiveData = MutableLiveData<OperationModelLight?>()
    private val _iconIdLiveData = MutableLiveData<Int?>()
    private val _imageLiveData = MutableLiveData<ImageResource?>()
    /**
     * Holds the project built by ProjectFetchObserver until polling confirms it, when its value is
     * copied to the result.
     */
    private val _projectsLiveData = MutableLiveData<ProjectItem?>()
    private val _resultLiveData = MutableLiveData<ProjectItem?>()
    /**
     * Written only on failure, to re-emit the current description to the view.
     */
    private val _descriptionLiveData = MutableLiveData<String?>()
    private val _loadingLiveData = MutableLiveData<Boolean?>()
    private val _submitEnabledLiveData = MutableLiveData<Boolean?>()
    private val _titleLiveData = MutableLiveData<String?>()

    /**
     * Each change is mirrored to LiveData, saved through the manager and rechecked for submit;
     * assigning before init throws because the manager is lateinit.
     */
    var iconId: Int? = null
        set(value) {
            field = value
            this._iconIdLiveData.setValue(value)
            createProProjectRepository.saveIconId(value)
            updateSubmitEnabled()
        }
    var image: ImageResource? = null
        set(value) {
            field = value
            _imageLiveData.setValue(value)
            createProProjectRepository.saveImage(value)
            // The directory is derived from project, which is set in init, and it is saved with
            // every new image, including a null one.
            val projectPath = StorageManager.getProjectPath(project)
            createProProjectRepository.saveProjectDir(projectPath)
            updateSubmitEnabled()
        }
    private var timerDisposable: Disposable? = null
    /**
     * Starts empty and is replaced in init only by a non-blank organisation name.
     */
    private var title: String? = ""
    private lateinit var createProProjectRepository: ProjectManager
    var description: String = ""
        set(value) {
            field = value
            // This setter does not post to _descriptionLiveData.
            createProProjectRepository.saveDescription(description)
            updateSubmitEnabled()
        }
    lateinit var projectInternalId: String
    lateinit var project: Project

    /**
     * Must be called before any setter or request: it binds the manager and copies its internal id
     * and project. The title comes from the business organisation only when that name is not
     * blank; a name of only spaces, for example, keeps the empty default.
     */
    fun init(projectManager: ProjectManager) {
        createProProjectRepository = projectManager
        projectInternalId = projectManager.projectInternalId
        project = projectManager.project

        createProProjectRepository.businessOrganisation?.let {
            if (!it.businessOrganisationName.isBlank()) {
                title = it.businessOrganisationName
                _titleLiveData.setValue(title)
            }
        }
    }

    /**
     * Polling step: it shows loading and asks the manager whether the project exists. The timer
     * stops and the stored project becomes the result only when the project exists and is no
     * longer processing. Any other answer leaves loading on and lets the next tick retry. An error
     * re-posts the description and hides loading.
     */
    fun fetchProject(uuid: String) {
        _loadingLiveData.setValue(true)
        fetchDisposable = createProProjectRepository.checkProject(uuid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<CheckProjectResult> {
                override fun accept(checkProjectResult: CheckProjectResult) {
                    if (checkProjectResult.exists && checkProjectResult.isProcessing.not()) {
                        timerDisposable?.dispose()
                        _resultLiveData.setValue(_projectsLiveData.value)
                        _loadingLiveData.setValue(false)
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    _descriptionLiveData.setValue(description)
                    _loadingLiveData.setValue(false)
                }
            })
    }

    var projectType: OperationModelLight? = null
        set(value) {
            field = value
            _projectTypeLiveData.setValue(value)
            updateSubmitEnabled()
        }

    private var createDisposable: Disposable? = null
    private var fetchDisposable: Disposable? = null

    /**
     * Call only while submit is enabled, which guarantees that iconId and projectType are set;
     * iconId!! throws otherwise. The project type's uid is sent as a string. Successes go to
     * ProjectFetchObserver; errors re-post the description and hide loading.
     */
    fun createProProject() {
        _loadingLiveData.setValue(true)
        createDisposable = createProProjectRepository.createProject(description, iconId!!, _projectTypeLiveData.value?.uid.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProjectFetchObserver(), object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    _descriptionLiveData.setValue(description)
                    _loadingLiveData.setValue(false)
                }
            })
    }

    /**
     * Re-emits the stored values. A null iconId, projectType or image is skipped, so that LiveData
     * keeps its earlier value, while title is posted as it is, even when null.
     */
    fun postState() {
        iconId?.let { _iconIdLiveData.setValue(it) }
        projectType?.let { _projectTypeLiveData.setValue(it) }
        image?.let { _imageLiveData.setValue(it) }
        _titleLiveData.setValue(title)
        updateSubmitEnabled()
    }

    /**
     * On success it records the project and starts polling. On failure, or on a null response
     * (which fails the == true test), it re-posts the description and hides loading.
     */
    inner class ProjectFetchObserver : Consumer<CreateProjectResponse?> {
        override fun accept(response: CreateProjectResponse?) {
            if (response?.success == true) {
                response?.project?.let { project ->
                    _projectsLiveData.setValue(ProjectItem(project.name, project.id))
                    // The timer emits once after two seconds and completes, and repeat
                    // resubscribes, so ticks arrive at about 2 s, 4 s, 6 s and so on. They stop
                    // when fetchProject or onCleared disposes timerDisposable.
                    timerDisposable = Observable.timer(2, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .repeat()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ProjectTimerObserver(project))
                }
            } else {
                _descriptionLiveData.setValue(description)
                _loadingLiveData.setValue(false)
            }
        }

        /**
         * Each tick starts a new check for the same project uuid.
         */
        inner class ProjectTimerObserver(val project: Project) : Consumer<Long?> {
            override fun accept(aLong: Long?) {
                fetchProject(project.uuid)
            }
        }
    }

    companion object
    {}

    /**
     * Disposing all three subscriptions stops polling and keeps late callbacks from writing to
     * LiveData after the model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        createProProjectRepository.clear()
        createDisposable?.dispose()
        timerDisposable?.dispose()
        fetchDisposable?.dispose()
    }

    /**
     * Submit needs an icon, a project type and a non-empty description; image is not checked. For
     * example, iconId 3, a type and description "" give false, and typing "a" makes it true.
     */
    private fun updateSubmitEnabled() {
        _submitEnabledLiveData.setValue(iconId != null && projectType != null
                && description.isNotEmpty())
    }
}

package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.bravibex.zalrato.core.model.ImageResource
import com.bravibex.zalrato.core.model.Project
import io.reactivex.schedulers.Schedulers as c84
import io.reactivex.functions.Consumer as h44
import androidx.lifecycle.MutableLiveData as qt
import io.reactivex.android.schedulers.AndroidSchedulers as w34
import io.reactivex.disposables.Disposable as z34
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

/**
 * Form state for creating a pro project. init must run first, since the setters and actions use
 * the lateinit repository and project.
 */
class CreateProProjectViewModel : ViewModel() {

    @Suppress("UNCHECKED_CAST") val projectTypeLiveData: LiveData<OperationModelLight> get() = _projectTypeLiveData as LiveData<OperationModelLight>
    @Suppress("UNCHECKED_CAST") val iconIdLiveData: LiveData<Int> get() = _iconIdLiveData as LiveData<Int>
    @Suppress("UNCHECKED_CAST") val imageLiveData: LiveData<ImageResource> get() = _imageLiveData as LiveData<ImageResource>
    @Suppress("UNCHECKED_CAST") val submitEnabledLiveData: LiveData<Boolean> get() = _submitEnabledLiveData as LiveData<Boolean>
    @Suppress("UNCHECKED_CAST") val descriptionLiveData: LiveData<String> get() = _descriptionLiveData as LiveData<String>
    val titleLiveData: LiveData<String?> get() = _titleLiveData
    @Suppress("UNCHECKED_CAST") val resultLiveData: LiveData<ProjectItem> get() = _resultLiveData as LiveData<ProjectItem>
    @Suppress("UNCHECKED_CAST") val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData as LiveData<Boolean>

    private val _projectTypeLiveData = qt<OperationModelLight?>()
    private val _iconIdLiveData = qt<Int?>()
    private val _imageLiveData = qt<ImageResource?>()
    private val _projectsLiveData = qt<ProjectItem?>()
    private val _resultLiveData = qt<ProjectItem?>()
    private val _descriptionLiveData = qt<String?>()
    private val _loadingLiveData = qt<Boolean?>()
    private val _submitEnabledLiveData = qt<Boolean?>()
    private val _titleLiveData = qt<String?>()

    var iconId: Int? = null
        set(value) {
            field = value
            this._iconIdLiveData.n(value)
            createProProjectRepository.saveIconId(value)
            updateSubmitEnabled()
        }
    var image: ImageResource? = null
        set(value) {
            field = value
            _imageLiveData.n(value)
            createProProjectRepository.saveImage(value)
            // The project directory is saved with every image change, so init must already have
            // set project.
            val projectPath = StorageManager.getProjectPath(project)
            createProProjectRepository.saveProjectDir(projectPath)
            updateSubmitEnabled()
        }
    private var timerDisposable: z34? = null
    private var title: String? = ""
    private lateinit var createProProjectRepository: ProjectManager
    var description: String = ""
        set(value) {
            field = value
            // The field is assigned first, so description here is the new value.
            createProProjectRepository.saveDescription(description)
            updateSubmitEnabled()
        }
    lateinit var projectInternalId: String
    lateinit var project: Project

    fun init(projectManager: ProjectManager) {
        createProProjectRepository = projectManager
        projectInternalId = projectManager.projectInternalId
        project = projectManager.project

        createProProjectRepository.businessOrganisation?.let {
            if (!it.businessOrganisationName.isBlank()) {
                title = it.businessOrganisationName
                _titleLiveData.n(title)
            }
        }
    }

    fun fetchProject(uuid: String) {
        _loadingLiveData.n(true)
        // Polling step: only when the project exists and is no longer processing does the timer
        // stop and loading end. Any other result leaves loading true.
        fetchDisposable = createProProjectRepository.checkProject(uuid)
            .r(w34.mainThread())
            .w(object : h44<CheckProjectResult> {
                override fun accept(checkProjectResult: CheckProjectResult) {
                    if (checkProjectResult.exists && checkProjectResult.isProcessing.not()) {
                        timerDisposable?.c()
                        // The result is the item stored when creation succeeded. Nothing is taken
                        // from checkProjectResult.
                        _resultLiveData.n(_projectsLiveData.e())
                        _loadingLiveData.n(false)
                    }
                }
            }, object : h44<Throwable> {
                override fun accept(t: Throwable) {
                    // On failure the description is published again and loading ends, the same as
                    // a failed create.
                    _descriptionLiveData.n(description)
                    _loadingLiveData.n(false)
                }
            })
    }

    var projectType: OperationModelLight? = null
        set(value) {
            field = value
            _projectTypeLiveData.n(value)
            updateSubmitEnabled()
        }

    private var createDisposable: z34? = null
    private var fetchDisposable: z34? = null

    fun createProProject() {
        _loadingLiveData.n(true)
        // Needs a non-null iconId, otherwise it throws NullPointerException. updateSubmitEnabled
        // only enables submit once iconId is set.
        createDisposable = createProProjectRepository.createProject(description, iconId!!, _projectTypeLiveData.e()?.uid.toString())
            .r(w34.mainThread())
            .w(ProjectFetchObserver(), object : h44<Throwable> {
                override fun accept(t: Throwable) {
                    _descriptionLiveData.n(description)
                    _loadingLiveData.n(false)
                }
            })
    }

    /**
     * Publishes the current state again. A null icon, type or image is skipped, while the title is
     * always sent.
     */
    fun postState() {
        iconId?.let { _iconIdLiveData.n(it) }
        projectType?.let { _projectTypeLiveData.n(it) }
        image?.let { _imageLiveData.n(it) }
        _titleLiveData.n(title)
        updateSubmitEnabled()
    }

    inner class ProjectFetchObserver : h44<CreateProjectResponse?> {
        override fun accept(response: CreateProjectResponse?) {
            // A null response counts as failure. A success without a project changes nothing, and
            // loading stays true.
            if (response?.success == true) {
                response?.project?.let { project ->
                    _projectsLiveData.n(ProjectItem(project.name, project.id))
                    // Waits two seconds after creation before checking whether the project is
                    // ready.
                    timerDisposable = Observable.timer(2, TimeUnit.SECONDS)
                        .z(c84.io())
                        .t()
                        .r(w34.mainThread())
                        .v(ProjectTimerObserver(project))
                }
            } else {
                _descriptionLiveData.n(description)
                _loadingLiveData.n(false)
            }
        }

        inner class ProjectTimerObserver(val project: Project) : h44<Long?> {
            /**
             * The emitted value is ignored, and each tick only triggers a check.
             */
            override fun accept(aLong: Long?) {
                fetchProject(project.uuid)
            }
        }
    }

    companion object
    {}

    /**
     * Disposes the create, timer and fetch subscriptions along with the repository.
     */
    override fun onCleared() {
        super.onCleared()
        createProProjectRepository.clear()
        createDisposable?.c()
        timerDisposable?.c()
        fetchDisposable?.c()
    }

    /**
     * Submit needs an icon, a project type and a non-empty description. Image and title are
     * optional.
     */
    private fun updateSubmitEnabled() {
        _submitEnabledLiveData.n(iconId != null && projectType != null
                && description.isNotEmpty())
    }
}

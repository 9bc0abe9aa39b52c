package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.model.GeneratedDocument
import com.bravibex.zalrato.core.model.IEntity
import com.bravibex.zalrato.core.model.Issue
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity
import io.realm.RealmList

/**
 * The attach-export screen's state: the issue filter kinds and the filters chosen for the export
 * (kept in the project controller's alternate cache, so the map's own filters stay as they are),
 * the issue exports made for a visit, and the one just made.
 */
class ProjectViewModel(
    private val projectContext: ProjectContext,
    private val projectController: ProjectController
) : ViewModel() {

    private val filters = MutableLiveData<List<GroupFilter<*>>>(emptyList())
    private val selectedFilters = MutableLiveData<List<GroupFilter<*>>>(emptyList())
    private val loading = MutableLiveData(false)
    private val generatedDocuments = MutableLiveData<List<GeneratedDocument>>(emptyList())
    private val newDocument = MutableLiveData<GeneratedDocument>()
    private val errors = MutableLiveData<Int>()
    private val attachedExportsVisible = MutableLiveData(false)
    private var task: DocumentGenerationTask? = null

    fun getFilters(): LiveData<List<GroupFilter<*>>> = filters

    fun getSelectedFilters(): LiveData<List<GroupFilter<*>>> = selectedFilters

    fun getLoading(): LiveData<Boolean> = loading

    fun getGeneratedDocuments(): LiveData<List<GeneratedDocument>> = generatedDocuments

    fun getNewDocument(): LiveData<GeneratedDocument> = newDocument

    fun getErrors(): LiveData<Int> = errors

    fun getAttachedExportsVisible(): LiveData<Boolean> = attachedExportsVisible

    fun loadFilters() {
        filters.value = ArrayList<GroupFilter<*>>(projectController.issueWorkflow.filterOptions)
        selectedFilters.value = ArrayList<GroupFilter<*>>(projectController.getAlternateEntries(Issue::class.java))
    }

    /** A filter chosen in a filter dialog replaces the one of its kind. */
    fun selectFilter(filter: GroupFilter<out IEntity>) {
        projectController.putAlternateEntry(filter)
        loadFilters()
    }

    /** A chosen filter that is cleared from the list no longer narrows the export. */
    fun updateFilter(filter: GroupFilter<out IEntity>?) {
        if (filter != null) {
            projectController.removeAlternateEntry(filter)
        }
        loadFilters()
    }

    fun loadGeneratedDocuments(visitUniqueId: String) {
        val documents = DocumentGenerator(projectContext).listMeetingMinutes(visitUniqueId, null)
        generatedDocuments.value = documents
        attachedExportsVisible.value = documents.isNotEmpty()
    }

    /**
     * Exports the issues that the chosen filters keep into the visit's minutes folder; the new
     * document is added to the list when it is written.
     */
    fun generateReport(visitUniqueId: String) {
        loading.value = true
        val type = DocumentGenerator.DocumentType.ISSUES_MEETING_MINUTES
        task = DocumentGenerator(projectContext).generateAsync(type, null, null, type.formats, projectController,
            object : ApiCallback<ProjectViewModel, GeneratedDocument, Exception, Int>(this) {
                override fun onSuccess(ref: ProjectViewModel, result: GeneratedDocument) {
                    ref.loading.value = false
                    ref.attachedExportsVisible.value = true
                    ref.newDocument.value = result
                }

                override fun onError(ref: ProjectViewModel, error: Exception) {
                    ref.loading.value = false
                    ref.errors.value = R.string.visit_export_error
                }
            }, visitUniqueId)
    }

    /** The visit's attached reports become the chosen documents, and the visit goes up. */
    fun attachExports(visit: VisitEntity, realmStore: RealmStore, paths: List<String>) {
        realmStore.beginTransaction()
        try {
            val attached = RealmList<String>()
            attached.addAll(paths)
            visit.attachedReportsPaths = attached
            visit.updateDate = System.currentTimeMillis()
            realmStore.syncObjects(projectContext, VisitEntity::class.java)
        } catch (e: Exception) {
            LogUtil.errorWithThrowable("ProjectViewModel", "Unable to attach exports", e)
            realmStore.cancelTransaction()
        }
    }

    override fun onCleared() {
        task?.cancel(false)
    }
}

package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.bravibex.zalrato.core.model.GeneratedDocument
import com.bravibex.zalrato.core.model.fieldvisit.Attendee
import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * The report diffusion of one visit: who receives it (the visit's attendees on the diffusion
 * list), who is convened to the next meeting, the exports attached to the minutes, and the
 * report itself, opened as a PDF (preview) or shared with the recipients.
 */
class DiffusionViewModel(private val repository: DiffusionRepository) : ViewModel() {
    private val recipients = MutableLiveData<List<LightAttendee>>(emptyList())
    private val collaborators = MutableLiveData<List<LightAttendee>>(emptyList())
    private val attendees = MutableLiveData<List<VisitAttendee>>(emptyList())
    private val exports = MutableLiveData<List<GeneratedDocument>>(emptyList())
    private val pdfFile = MutableLiveData<File>()
    private val shareContent = MutableLiveData<ShareContent>()
    private val loading = MutableLiveData(false)
    private val subscriptions = CompositeDisposable()

    fun getRecipients(): LiveData<List<LightAttendee>> = recipients

    fun getCollaborators(): LiveData<List<LightAttendee>> = collaborators

    fun getAttendees(): LiveData<List<VisitAttendee>> = attendees

    fun getExports(): LiveData<List<GeneratedDocument>> = exports

    fun hasRecipients(): LiveData<Boolean> = recipients.map { it.isNotEmpty() }

    fun hasCollaborators(): LiveData<Boolean> = collaborators.map { it.isNotEmpty() }

    fun hasExports(): LiveData<Boolean> = exports.map { it.isNotEmpty() }

    fun getPdfFile(): LiveData<File> = pdfFile

    fun getShareContent(): LiveData<ShareContent> = shareContent

    fun isLoading(): LiveData<Boolean> = loading

    /** The attendees on the diffusion list: the report's recipients. */
    fun getRecipientAttendees(): List<Attendee> = attendees.value.orEmpty().filter { it.isInDiffusionList() }.mapNotNull { it.attendee }

    fun startLoading() {
        loading.value = true
    }

    /**
     * Reads the report recipients (the repository lists those on the diffusion list), the visit's
     * attendees, the convened ones and the exports attached to the minutes.
     */
    fun load(context: ProjectContext, visit: VisitEntity) {
        subscriptions.add(repository.getDiffusionAttendees()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rows ->
                recipients.value = rows
                subscriptions.add(repository.getVisitAttendees()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ attendees.value = it }, { e -> fail(e) }))
                loading.value = false
            }, { e -> fail(e) }))
        subscriptions.add(repository.getAvailableAttendees()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ collaborators.value = it }, { e -> fail(e) }))
        exports.value = DocumentGenerator(context).listMeetingMinutes(visit.uniqueId, null)
    }

    fun updateExports(documents: List<GeneratedDocument>) {
        exports.value = ArrayList(documents)
    }

    /**
     * Fetches the visit's report; a preview opens it as a PDF, otherwise it is shared, with the
     * attached exports, to the recipients' addresses.
     */
    fun generateReport(context: ProjectContext, visit: VisitEntity, preview: Boolean) {
        loading.value = true
        subscriptions.add(repository.getTemplateFile(context, visit.uniqueId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ report ->
                if (preview) {
                    pdfFile.value = report
                } else {
                    val streams = ArrayList<android.net.Uri>()
                    streams.add(FileUriUtils.getUriForFile(context, report))
                    exports.value.orEmpty().forEach { streams.add(FileUriUtils.getUriForFile(context, it.file)) }
                    // The recipients' rows carry no address: it is read from their attendees.
                    val emails = attendees.value.orEmpty().filter { it.isInDiffusionList() }
                        .mapNotNull { it.attendee?.email?.takeIf { email -> email.isNotBlank() } }
                    shareContent.value = ShareContent(streams, visit.name, visit.subject ?: "", emails)
                }
            }, { e -> fail(e) }, { loading.value = false }))
    }

    /** Stops every subscription and the repository's own. */
    fun release() {
        subscriptions.clear()
        repository.dispose()
    }

    override fun onCleared() {
        release()
    }

    private fun fail(e: Throwable) {
        loading.value = false
        LogUtil.errorWithThrowable("DiffusionViewModel", e.message ?: "Diffusion failed", e)
    }
}

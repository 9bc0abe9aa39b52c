/*
 * The screen sees state only through read-only LiveData views of private MutableLiveData fields.
 * Repository streams are observed on the main thread, and each subscription goes into one
 * CompositeDisposable. The share toggle is recomputed whenever either pick list is reassigned, on
 * each loadRecipients, and after each send.
 */
package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bravibex.zalrato.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The report dispatch screen: the open project's people grouped by company, the reports that can
 * be sent, the picked people and reports, and the sending itself. Sharing is possible once at
 * least one person and one report are picked.
 */
class SendReportsRecipientsViewModel : ViewModel() {

    /**
     * setRepository must replace this before loadRecipients, loadReports or send for them to use
     * the replacement.
     */
    private var repository: SendReportsRepository = SendReportsRecipientsRepository()
    private val disposables = CompositeDisposable()

    private val loadingState = MutableLiveData<Boolean>()
    private val recipientsState = MutableLiveData<List<RecipientItem>>()
    private val selectedRecipientIdsState = MutableLiveData<List<Long>>()
    private val selectAll = MutableLiveData<Boolean>()
    private val success = MutableLiveData<Int>()
    private val error = MutableLiveData<Int>()
    private val toggle = MutableLiveData<Boolean>()
    private val count = MutableLiveData<Int>()

    val loading: LiveData<Boolean> get() = loadingState
    val recipients: LiveData<List<RecipientItem>> get() = recipientsState
    val selectedRecipientIds: LiveData<List<Long>> get() = selectedRecipientIdsState
    val selectAllState: LiveData<Boolean> get() = selectAll
    val successMessage: LiveData<Int> get() = success
    val errorMessage: LiveData<Int> get() = error
    val toggleEvent: LiveData<Boolean> get() = toggle
    val selectedCount: LiveData<Int> get() = count

    /** The reports the back end offers for the open project (the chooser's list). */
    var recipientIds: ArrayList<ProgressReport> = ArrayList()
        /**
         * Only loadReports replaces this list, with a copy of the response's reports.
         */
        private set

    /** Whether the select-all button is on. */
    var isNotSelectAll: Boolean = false
        /**
         * This is written only through setSelectAll, which pushes the same value to
         * selectAllState.
         */
        private set

    var selectedRecipients: List<Long> = emptyList()
        set(value) {
            field = value
            updateToggle()
        }

    var selectedReports: ArrayList<ProgressReport> = ArrayList()
        set(value) {
            // Only reassigning the list runs this setter; adding to the current ArrayList in place
            // leaves count and the toggle stale.
            field = value
            // The count follows the picked reports, not the picked people.
            count.value = value.size
            updateToggle()
        }

    fun setRepository(repository: SendReportsRepository) {
        this.repository = repository
    }

    fun loadRecipients() {
        // This reads the repository synchronously and drops null entries. It then republishes the
        // current picks, so an observer that attaches later gets them too.
        recipientsState.value = repository.getRecipients().filterNotNull()
        selectedRecipientIdsState.value = selectedRecipients
        selectAll.value = isNotSelectAll
        count.value = selectedReports.size
        updateToggle()
    }

    fun loadReports() {
        loadingState.value = true
        disposables.add(repository.getProgressReports()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.success) {
                    // No LiveData carries this list, so it has to be read from recipientIds after
                    // loading turns false.
                    recipientIds = ArrayList(response.progressReports)
                } else {
                    error.value = R.string.reports_load_error
                }
                loadingState.value = false
            }, {
                // A response flagged unsuccessful and a failed stream end the same way: an error
                // message and loading cleared.
                error.value = R.string.reports_load_error
                loadingState.value = false
            }))
    }

    fun setSelectAll(selected: Boolean) {
        isNotSelectAll = selected
        selectAll.value = selected
    }

    /** Sends the picked reports to the picked people; the outcome comes as a message. */
    fun send() {
        loadingState.value = true
        // Example: people [4, 9] and one report with id 12 are sent as ([4, 9], [12]).
        disposables.add(repository.requestDocumentExports(selectedRecipients, selectedReports.map { it.id })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sent ->
                if (sent) success.value = R.string.reports_send_success else error.value = R.string.reports_send_error
                loadingState.value = false
                // The picks aren't cleared after a send, so the toggle stays on and the same picks
                // can be sent again.
                updateToggle()
            }, {
                error.value = R.string.reports_send_error
                loadingState.value = false
                updateToggle()
            }))
    }

    private fun updateToggle() {
        toggle.value = selectedRecipients.isNotEmpty() && selectedReports.isNotEmpty()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing drops pending callbacks, so no LiveData is set once the ViewModel is cleared.
        disposables.dispose()
    }
}

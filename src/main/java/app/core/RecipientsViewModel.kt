/*
 * Holds the recipients screen's state as LiveData: the attendee rows and the last attendee asked
 * for through loadAttendee. The rows come from a subscription started in the constructor and are
 * delivered on the main thread. Every repository subscription goes into one CompositeDisposable.
 * release clears that container and then disposes the repository, and onCleared runs release when
 * the model is discarded.
 */
package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bravibex.zalrato.core.model.fieldvisit.Attendee
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The recipients screen's state: the visit's attendees as list rows, read once when the model is
 * made, and the attendee last asked for. Ticks go straight to the repository.
 */
class RecipientsViewModel(private val repository: RecipientsRepository) : ViewModel() {

    private val items = MutableLiveData<List<LabelledValue>>()
    private val attendee = MutableLiveData<Attendee>()
    private val subscriptions = CompositeDisposable()

    init {
        subscriptions.add(repository.observeItems()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items.value = it }, { LogUtil.errorWithThrowable("RecipientsViewModel", "Unable to load attendees", it) }))
    }

    fun getItems(): LiveData<List<LabelledValue>> = items

    fun getAttendee(): LiveData<Attendee> = attendee

    fun setAttendeeChecked(visitAttendeeUniqueId: String, checked: Boolean) {
        subscriptions.add(repository.setInDiffusionList(visitAttendeeUniqueId, checked)
            .subscribe({}, { LogUtil.errorWithThrowable("RecipientsViewModel", "Unable to update diffusion list", it) }))
    }

    fun loadAttendee(attendeeUniqueId: String) {
        subscriptions.add(repository.getAttendee(attendeeUniqueId)
            .subscribe({ found -> found?.let { attendee.value = it } },
                { LogUtil.errorWithThrowable("RecipientsViewModel", "Unable to load attendee", it) }))
    }

    fun release() {
        // Clearing rather than disposing keeps the container usable, so subscriptions added after
        // release are still taken.
        subscriptions.clear()
        repository.dispose()
    }

    override fun onCleared() {
        release()
    }
}

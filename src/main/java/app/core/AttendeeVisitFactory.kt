package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the recipients screen's model on the repository it is given. */
class AttendeeVisitFactory(private val repository: RecipientsRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RecipientsViewModel(repository) as T
}

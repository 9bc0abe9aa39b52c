package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The report chooser's state: whether there is any report to pick, and whether all are picked.
 */
class ReportsViewModel : ViewModel() {
    private val emptyState = MutableLiveData<Boolean>()
    private val allSelectedState = MutableLiveData<Boolean>()
    private var allSelected = false

    fun setReports(reports: List<ProgressReport>) {
        emptyState.value = reports.isEmpty()
    }

    fun getEmptyState(): LiveData<Boolean> = emptyState

    fun getAllSelectedState(): LiveData<Boolean> = allSelectedState

    fun isAllSelected(): Boolean = allSelected

    fun setAllSelected(selected: Boolean) {
        allSelected = selected
        allSelectedState.value = selected
    }
}

/*
 * Holds the state of a project search-and-create screen. The screen pushes loaded operations
 * through addItems and typed text through setNameFilter and setCodeFilter; each of these
 * recomputes the existence flags and whether creation is allowed, and the results are exposed as
 * LiveData. filter returns the matching subset for display. create sends the name and code to the
 * repository given by setRepository, then reports the created operation or an error message back
 * through LiveData. setRepository must be called before create runs a request, because the
 * repository is a lateinit field.
 */
package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Locale

class ProjectSearchViewModel : androidx.lifecycle.ViewModel() {
    private lateinit var createOperationRepository: FutureFetcher
    /**
     * Holds the running create request so that onCleared can dispose it when the view model goes
     * away.
     */
    private var disposable: Disposable? = null
    private val items = ArrayList<OperationModelLight>()
    private var nameFilter = ""
    private var codeFilter = ""
    private val createEnabled = MutableLiveData<Boolean>()
    private val hasResults = MutableLiveData<Boolean>()
    private val nameExists = MutableLiveData<Boolean>()
    private val codeExists = MutableLiveData<Boolean>()
    private val matchedItem = MutableLiveData<OperationModelLight>()
    private val message = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()


    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    /**
     * Requires nameExists to be exactly false, so creation stays disabled until a name check has
     * set it, since its value is null before then. codeExists plays no part here.
     */
    private fun updateCreateEnabled() {
        createEnabled.setValue(nameFilter.isNotBlank() &&
                codeFilter.isNotBlank() &&
                nameExists.value == false)
    }

    /**
     * Uses an exact, case-sensitive comparison, unlike filter: typing "tower a" when an item is
     * named "Tower A" leaves nameExists false.
     */
    private fun updateNameExists() {
        val match = items.find { it.name == nameFilter }
        nameExists.setValue(match != null)
    }
    private fun updateCodeExists() {
        val match = items.find { it.clientInternalReference == codeFilter }
        codeExists.setValue(match != null)
    }


    fun getNameFilter(): String {
        return nameFilter
    }

    fun getCreateEnabled(): LiveData<Boolean> {
        return createEnabled
    }

    fun getMessage(): LiveData<String> {
        return message
    }

    fun getMatchedItem(): LiveData<OperationModelLight> {
        return matchedItem
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun filter(query: String): MutableList<OperationModelLight> {
        // Work on a copy of the loaded items
        val list = items.toCollection(ArrayList<OperationModelLight>())
        val filtered = ArrayList<OperationModelLight>()
        // When both filters are set, an item matches if either field matches. For example, name
        // "Tow" and code "Z9" keep an item named "tower a" with code "b1". Item fields are
        // lowercased along with the filters. If both filters are empty, the result is empty.
        if (nameFilter.isNotEmpty() && codeFilter.isNotEmpty()) {
            list.forEach {
                val name = it.name.lowercase(Locale.getDefault())
                val code = it.clientInternalReference.lowercase(Locale.getDefault())
                if (name.contains(nameFilter.lowercase(Locale.getDefault())) || code.contains(codeFilter.lowercase(Locale.getDefault()))) {
                    filtered.add(it)
                }
            }
        } else if (nameFilter.isNotEmpty() && codeFilter.isEmpty()) {
            list.forEach {
                val name = it.name.lowercase(Locale.getDefault())
                if (name.contains(nameFilter.lowercase(Locale.getDefault()))) {
                    filtered.add(it)
                }
            }
        } else if (nameFilter.isEmpty() && codeFilter.isNotEmpty()) {
            list.forEach {
                val code = it.clientInternalReference.lowercase(Locale.getDefault())
                if (code.contains(codeFilter.lowercase(Locale.getDefault()))) {
                    filtered.add(it)
                }
            }
        }
        hasResults.setValue(!filtered.isEmpty())
        updateCreateEnabled()
        return filtered
    }

    /**
     * Does nothing unless creation is enabled. On success the returned operation is posted to
     * matchedItem; an unsuccessful response or an error posts the current name filter as the
     * message. Loading is cleared on every outcome.
     */
    fun create() {
        if (createEnabled.value == true) {
            loading.setValue(true)
            // Results are observed on the main thread because LiveData.setValue must be called
            // there.
            disposable = createOperationRepository.fetchResult(nameFilter, codeFilter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response?.success == true) {
                        matchedItem.setValue(response.operation)
                        loading.setValue(false)
                    } else {
                        message.setValue(nameFilter)
                        loading.setValue(false)
                    }
                }) { throwable ->
                    message.setValue(nameFilter)
                    loading.setValue(false)
                }
        }
    }

    fun setCodeFilter(value: String) {
        codeFilter = value
        updateCodeExists()
        updateCreateEnabled()
    }

    fun setNameFilter(value: String) {
        nameFilter = value
        updateNameExists()
        updateCreateEnabled()
    }

    /**
     * Appends, so repeated calls accumulate and duplicates are kept. The code check is not rerun
     * here, so codeExists reflects the items that were present at the last setCodeFilter.
     */
    fun addItems(items: List<OperationModelLight>) {
        this.items.addAll(items)
        updateNameExists()
        updateCreateEnabled()
    }

    fun setRepository(repository: FutureFetcher) {
        this.createOperationRepository = repository
    }
}

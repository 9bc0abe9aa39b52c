/*
 * Holds a list of operations and publishes its progress through LiveData. load fetches the state
 * from a StateSource on the main thread. filterOperations searches the last loaded list, and
 * onOperationCreated adds to it. Each LiveData is a private mutable field behind a read-only
 * public view.
 */
package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The operations of the user's organisation, loaded from the back end, filtered by the search and
 * joined by the ones created meanwhile.
 */
class OperationViewModel : ViewModel() {

    /**
     * setRepository must run before load; reading this lateinit property while unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repository: StateSource
    private var disposable: Disposable? = null
    private val operations = ArrayList<OperationModelLight>()

    private val state = MutableLiveData<OperationsState>()
    private val withSelection = MutableLiveData<Pair<ArrayList<OperationModelLight>, OperationModelLight?>>()
    private val error = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    private val empty = MutableLiveData<Boolean>()

    val operationsState: LiveData<OperationsState> get() = state
    val operationsAndSelection: LiveData<Pair<ArrayList<OperationModelLight>, OperationModelLight?>> get() = withSelection
    val errorMessage: LiveData<String> get() = error
    val isLoading: LiveData<Boolean> get() = loading
    val isEmpty: LiveData<Boolean> get() = empty

    fun setRepository(repository: StateSource) {
        this.repository = repository
    }

    fun load() {
        loading.value = true
        // A reload disposes the previous subscription, so an older result is not delivered after a
        // newer request.
        disposable?.dispose()
        disposable = repository.getState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                loading.value = false
                // On failure the list, empty and state keep their previous values; only error
                // changes.
                if (result.success) {
                    operations.clear()
                    operations.addAll(result.operations)
                    empty.value = operations.isEmpty()
                    state.value = result
                } else {
                    error.value = result.message ?: ""
                }
            }, {
                loading.value = false
                error.value = it.message ?: ""
            })
    }

    /** The operations whose name or client reference contains the query, ignoring case. */
    fun filterOperations(query: String): ArrayList<OperationModelLight> =
        ArrayList(operations.filter {
            // A null name or reference never matches; an empty query matches any operation with a
            // non-null name or reference.
            it.name?.contains(query, true) == true || it.clientInternalReference?.contains(query, true) == true
        })

    /** Adds a created operation to the list (once) and makes it the selection. */
    fun onOperationCreated(operation: OperationModelLight) {
        // Duplicates are found by uid, so an operation whose uid is already listed, null included,
        // is not added again but still becomes the selection.
        if (operations.none { it.uid == operation.uid }) operations.add(operation)
        empty.value = operations.isEmpty()
        withSelection.value = Pair(ArrayList(operations), operation)
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}

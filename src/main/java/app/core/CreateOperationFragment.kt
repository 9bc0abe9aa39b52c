/*
 * Screen for creating an operation, whose name and client reference inputs feed the filters of a
 * ProjectSearchViewModel. After typing pauses for 400 ms, the screen refreshes a list of existing
 * operations that match. The view model is set up once per fragment instance, with a store-backed
 * repository and the operations passed in the arguments. Its LiveData drive the progress view and
 * an error toast, and they post menu, operation and change events on the FCManager event bus. Both
 * inputs share one pending timer, so the latest keystroke in either field cancels the other
 * field's pending refresh.
 */
package app.core

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravibex.zalrato.FCADApplication
import com.bravibex.zalrato.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
// views of R.layout.fragment_create_operation, looked up by id (below)
import java.util.concurrent.TimeUnit

class CreateOperationFragment : Fragment() {
    @Suppress("LateinitVar")
    private lateinit var createOperationViewModel: ProjectSearchViewModel

    /**
     * Starts empty; the debounced search fills it through setItems.
     */
    private val operationAdapter = OperationAdapter(ArrayList(), null, OperationListener())
    private var searchDisposable: Disposable? = null

    companion object {
        /**
         * The list is stored under "Operations", the same key initViewModel reads back.
         */
        fun newInstance(operations: ArrayList<OperationModelLight>): CreateOperationFragment {
            return CreateOperationFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("Operations", operations)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_create_operation, container, false)
    }

    @Suppress("DEPRECATION", "NestedBlockDepth")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens and enables the menu each time the view is created; LoadingObserver later closes
        // it while loading.
        FCManager.getInstance().eventBus.post(MenuDataEvent(isMenuOpened = true, isMenuEnabled = true))
        // The view model and its observers belong to the fragment instance rather than its view.
        // This check avoids registering them again when the view is recreated.
        if (!::createOperationViewModel.isInitialized) {
            initViewModel()
        }
        // Each keystroke updates the view model's name or code filter at once, before the delayed
        // list refresh.
        addTextWatcher(nameInput as EditText) {
            setName(nameInput.text.toString())
        }
        addTextWatcher(clientReferenceInput as EditText) {
            setClientReference(clientReferenceInput.text.toString())
        }

        rvOperation.layoutManager = LinearLayoutManager(context)
        rvOperation.adapter = operationAdapter
        rvOperation.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    /**
     * Disposing here stops a pending timer from touching views after they are gone. The view
     * lookups use requireView, which throws once there is no view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        searchDisposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        searchDisposable?.dispose()
    }

    private fun hideExistingOperations() {
        existingOperationSection.visibility = View.GONE
        rvOperation.visibility = View.GONE
    }

    private fun hideProgress() {
        progressView.visibility = View.GONE
    }

    private fun initViewModel() {
        // The repository and the initial operations must be set before filter or create is used.
        createOperationViewModel = ViewModelProvider(this).get(ProjectSearchViewModel::class.java)

        val appContext = (requireActivity().application as FCADApplication).appContext
        val realm = appContext.realm
        createOperationViewModel.setRepository(
            RealmProjectSearchRepository(
                realm
            )
        )
        // Missing arguments fall back to an empty list.
        createOperationViewModel.addItems(arguments?.getParcelableArrayList("Operations") ?: arrayListOf())

        // Observed with the fragment as lifecycle owner, so the observers live as long as the
        // fragment rather than its view.
        createOperationViewModel.createEnabled.observe(this, LoadingObserver)

        createOperationViewModel.matchedItem.observe(
            this,
            OperationCreatedObserver
        )

        createOperationViewModel.message.observe(
            this,
            object : Observer<String> {
                // Shows the message inside a formatted error string as an error toast.
                override fun onChanged(message: String) {
                    AppToast.make(
                        requireActivity(),
                        getString(
                            R.string.project_error_operation_creation,
                            message
                        ),
                        AppToast.ToastType.REAL_ERROR
                    ).show()
                }
            }
        )

        createOperationViewModel.loading.observe(
            this,
            object : Observer<Boolean> {
                override fun onChanged(loading: Boolean) {
                    if (loading) {
                        showProgress()
                    } else {
                        hideProgress()
                    }
                }
            }
        )
    }

    /**
     * Hides the keyboard first, then asks the view model to create the operation from the current
     * filters.
     */
    fun submitOperation() {
        KeyboardUtils.hide(nameInput, requireContext())

        createOperationViewModel.create()
    }

    private fun setClientReference(query: String) {
        createOperationViewModel.setCodeFilter(query)
    }

    private fun setName(query: String) {
        createOperationViewModel.setNameFilter(query)
    }

    @Suppress("SameParameterValue")
    private fun addTextWatcher(text: EditText, g: (String) -> Unit) {
        // Each call applies g immediately and replaces any pending timer with a new 400 ms one.
        // Typing "a" at 0 ms and "ab" at 100 ms cancels the first timer, so the filter runs once,
        // at about 500 ms, with "ab".
        fun sendSearch(text: CharSequence?) {
            g(text.toString())
            searchDisposable?.dispose()
            // Filter the existing operations once typing has paused
            searchDisposable =
                Observable.timer(400, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Runs on the main thread because of observeOn, so the views and adapter
                        // can be updated directly here. An empty result hides the whole
                        // existing-operations section.
                        val items = createOperationViewModel.filter(text.toString())
                        if (items.isEmpty())
                            hideExistingOperations()
                        else
                            showExistingOperations()
                        operationAdapter.setItems(items)
                        // The whole list is replaced, so the adapter rebinds everything.
                        operationAdapter.notifyDataSetChanged()
                    }
        }

        text.addTextChangedListener((object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                sendSearch(text)
            }
        }))
    }

    private fun showExistingOperations() {
        existingOperationSection.visibility = View.VISIBLE
        rvOperation.visibility = View.VISIBLE
    }

    private fun showProgress() {
        progressView.visibility = View.VISIBLE
    }

    /**
     * Selecting an existing operation posts the same events as creating one, so both paths end the
     * same way.
     */
    class OperationListener : OperationAdapter.Listener {
        override fun onOperationSelected(operation: OperationModelLight) {
            FCManager.getInstance().eventBus.post(OperationEvent(operation))
            FCManager.getInstance().eventBus.post(OperationsChangedEvent())
            FCManager.getInstance().eventBus.post(OperationsChangedEvent())
        }
    }

    /**
     * While loading the menu is kept closed, and it reopens when loading ends; the menu stays
     * enabled in both cases.
     */
    object LoadingObserver : Observer<Boolean> {
        override fun onChanged(loading: Boolean) {
            FCManager.getInstance().eventBus.post(
                MenuDataEvent(
                    isMenuOpened = !loading,
                    isMenuEnabled = true
                )
            )
        }
    }

    /**
     * Receives the operation the view model produced and announces it on the event bus.
     */
    object OperationCreatedObserver : Observer<OperationModelLight> {
        override fun onChanged(project: OperationModelLight) {
            FCManager.getInstance().eventBus.post(OperationEvent(project))
            FCManager.getInstance().eventBus.post(OperationsChangedEvent())
            FCManager.getInstance().eventBus.post(OperationsChangedEvent())
        }
    }
}

/* The views of R.layout.fragment_create_operation that this screen uses by name. */
private val CreateOperationFragment.rvOperation: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(com.bravibex.zalrato.R.id.rvOperation)
/**
 * Each access looks the view up again through requireView, so these may only be read while the
 * view exists.
 */
private val CreateOperationFragment.nameInput: android.widget.EditText get() = requireView().findViewById(com.bravibex.zalrato.R.id.nameInput)
private val CreateOperationFragment.clientReferenceInput: android.widget.EditText get() = requireView().findViewById(com.bravibex.zalrato.R.id.clientReferenceInput)
private val CreateOperationFragment.progressView: android.view.View get() = requireView().findViewById(com.bravibex.zalrato.R.id.progressView)
private val CreateOperationFragment.existingOperationSection: android.view.View get() = requireView().findViewById(com.bravibex.zalrato.R.id.existingOperationSection)

/* The search view model's states, as this screen observes them. */
private val ProjectSearchViewModel.createEnabled get() = getCreateEnabled()
/**
 * Thin accessors over the view model's getters, used by initViewModel when it observes them.
 */
private val ProjectSearchViewModel.matchedItem get() = getMatchedItem()
private val ProjectSearchViewModel.message get() = getMessage()
private val ProjectSearchViewModel.loading get() = getLoading()

/** The repository that creates an operation for the search screen. */
private typealias RealmProjectSearchRepository = OperationRepository

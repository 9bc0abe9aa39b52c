/*
 * Shows the project's operations in a RecyclerView fed by an OperationViewModel whose repository
 * wraps the application's realm. LiveData observers push the list and the selected operation into
 * the adapter, replay a fall-down layout animation and later scroll to the selection. The fragment
 * talks to its host through the FCManager event bus: it registers in onStart and unregisters in
 * onDestroy, forwards OperationCreatedEvent to the view model, and posts AddFragmentEvent and
 * MenuDataEvent. Search is debounced with an Rx timer and filters through the view model, so
 * setupViewModel must have run before any search or event arrives.
 */
package com.bravibex.zalrato.core.feature.project.createProject.operation

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.bravibex.zalrato.FCADApplication
import com.bravibex.zalrato.R
import app.core.AddFragmentEvent
import app.core.CreateOperationFragment
import app.core.FCManager
import app.core.KeyboardUtils
import app.core.LogUtil
import app.core.MenuDataEvent
import app.core.OperationAdapter
import app.core.OperationCreatedEvent
import app.core.OperationModelLight
import app.core.OperationRepositoryImpl
import app.core.OperationViewModel
import app.core.OperationsState
import app.core.AppToast
import app.core.ViewIds
import io.reactivex.schedulers.Schedulers
import androidx.recyclerview.widget.DividerItemDecoration
import io.reactivex.functions.Consumer
import com.google.common.eventbus.Subscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

class OperationFragment : Fragment() {

    /**
     * Pending debounced search timer; it is disposed before each new search and in onDestroy, so
     * only the latest query ever reaches the adapter.
     */
    private var searchSubscription: Disposable? = null

    /**
     * Built with the fragment rather than the view, so items and selection survive view
     * recreation; it starts empty with no selection, and taps go to OperationSelectListener.
     */
    private var operationAdapter = OperationAdapter(arrayListOf(), null, OperationSelectListener())

    private lateinit var operationViewModel: OperationViewModel

    companion object {
        /**
         * The operation may be null; it is read back from arguments on every operationsState
         * emission.
         */
        fun newInstance(operation: OperationModelLight?): OperationFragment {
            return OperationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SELECTED_OPERATION, operation)
                }
            }
        }

        private const val SELECTED_OPERATION = "SelectedOperation"
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_operation, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guava's EventBus throws IllegalArgumentException when unregistering an object that is
        // not registered, so that case is logged instead of crashing.
        try {
            FCManager.getInstance().eventBus.unregister(this)
        } catch (e: Exception) {
            LogUtil.error("OperationFragment", "Event bus is already unregistered")
        }
        searchSubscription?.dispose()
    }

    override fun onStart() {
        super.onStart()
        // Registering here lets onCreatedOperationEvent receive OperationCreatedEvent while the
        // fragment is started or later.
        FCManager.getInstance().eventBus.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(ViewIds.rvOperations).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(ViewIds.rvOperations).adapter = operationAdapter
        requireView().findViewById<RecyclerView>(ViewIds.rvOperations).addItemDecoration(DividerItemDecoration(context, 1))
        // Runs once per fragment instance: when the view is recreated, the guard keeps observers
        // from being added twice and load from being called again.
        if (!::operationViewModel.isInitialized) {
            setupViewModel()
        }

        requireView().findViewById<FloatingActionButton>(ViewIds.fabAddOperation).setOnClickListener {
            KeyboardUtils.hideKeyboard(it, requireContext())
            val selectedOperation = operationAdapter.selected
            // The create screen gets the current adapter items, which after a search are the
            // filtered list.
            FCManager.getInstance().eventBus.post(AddFragmentEvent(CreateOperationFragment.newInstance(operationAdapter.items)))
        }
        // Posted on every view creation, telling the host to switch its menu state off.
        FCManager.getInstance().eventBus.post(MenuDataEvent(false))
    }

    private fun hideProgressView() {
        val progressView = view?.findViewById<FrameLayout>(ViewIds.progressView)
        progressView?.visibility = View.GONE
    }

    private fun setupViewModel() {
        // Scoped to this fragment; the repository must be set before load is called.
        operationViewModel = ViewModelProvider(this).get(OperationViewModel::class.java)
        val app = requireActivity().application as FCADApplication
        val database = app.appContext.realm
        operationViewModel.setRepository(OperationRepositoryImpl(database))
        // Observers use the fragment as lifecycle owner, so they stay active until the fragment
        // itself is destroyed, not just its view.
        operationViewModel.operationsState.observe(this, object : Observer<OperationsState> {
            override fun onChanged(state: OperationsState) {
                // Selection always comes from the arguments given to newInstance, whereas
                // operationsAndSelection supplies its own selection.
                val selectedOperation: OperationModelLight? = if (arguments != null) {
                    arguments!!.getParcelable(SELECTED_OPERATION)
                } else {
                    null
                }
                operationAdapter.selected = selectedOperation
                operationAdapter.items = state.operations
                runLayoutAnimation()
                scrollToOperationDelayed(state.operations, selectedOperation)
            }
        })

        operationViewModel.operationsAndSelection.observe(this, object : Observer<Pair<ArrayList<OperationModelLight>, OperationModelLight?>> {
            // First is the operation list and second the operation to select, which may be null.
            override fun onChanged(dateRange: Pair<ArrayList<OperationModelLight>, OperationModelLight?>) {
                operationAdapter.selected = dateRange.second
                operationAdapter.items = dateRange.first
                runLayoutAnimation()
                scrollToOperationDelayed(dateRange.first, dateRange.second)
            }
        })


        operationViewModel.errorMessage.observe(this, object : Observer<String> {
            override fun onChanged(s: String) {
                // The message text is ignored; a fixed error string is shown.
                AppToast.make(requireActivity(), R.string.project_error_operations_fetch, AppToast.ToastType.REAL_ERROR).show()
            }
        })
        operationViewModel.isLoading.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                if (b) {
                    showProgressView()
                } else {
                    hideProgressView()
                }
            }
        })

        operationViewModel.isEmpty.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                requireView().findViewById<TextView>(ViewIds.emptyList).visibility = if (b) View.VISIBLE else View.GONE
            }
        })

        // Called last so every observer is attached before the first state arrives.
        operationViewModel.load()
    }

    private fun runLayoutAnimation() {
        // Callers include LiveData and the delayed search callback, so the fragment may be
        // detached or viewless by then.
        if (isAdded) {
            view?.let {
                if (view!!.findViewById<RecyclerView>(ViewIds.rvOperations) != null) {
                    val controller = AnimationUtils.loadLayoutAnimation(requireView().findViewById<RecyclerView>(ViewIds.rvOperations).context, R.anim.layout_animation_fall_down)
                    requireView().findViewById<RecyclerView>(ViewIds.rvOperations).layoutAnimation = controller
                    // The controller is set before the rebind and the animation is scheduled after
                    // it, so the new rows are laid out with the fall-down animation.
                    operationAdapter.notifyDataSetChanged()
                    requireView().findViewById<RecyclerView>(ViewIds.rvOperations).scheduleLayoutAnimation()
                }
            }
        }
    }


    private fun scrollToOperationDelayed(operations: ArrayList<OperationModelLight>?, operation: OperationModelLight?) {
        // Handler() binds to the calling thread's looper, the main thread for every caller here.
        val handler = Handler()
        handler.postDelayed({
            if (!operations.isNullOrEmpty() && operation != null) {
                if (view?.findViewById<RecyclerView>(ViewIds.rvOperations) != null) {
                    // Matching relies on OperationModelLight equality; an operation missing from
                    // the list gives -1 and no scroll.
                    val position = operations.indexOf(operation)
                    if (position != -1 && isAdded) {
                        requireView().findViewById<RecyclerView>(ViewIds.rvOperations).scrollToPosition(operations.indexOf(operation))
                    }
                }
            }

        }, resources.getInteger(R.integer.anim_duration_long) + 300.toLong())
    }

    /**
     * Guava delivers this on the posting thread; operationViewModel must already be initialized.
     */
    @Subscribe
    fun onCreatedOperationEvent(operationEvent: OperationCreatedEvent) {
        operationViewModel.onOperationCreated(operationEvent.operation)
    }


    /**
     * Each call restarts a 600 ms timer, so queries "a" at 0 ms and "ab" at 300 ms filter only
     * "ab", at 900 ms; results replace items on the main thread without changing the selection.
     */
    fun searchOperations(query: String) {
        searchSubscription?.dispose()
        showProgressView()
        searchSubscription = Observable.timer(600, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long?> {
                    override fun accept(l: Long?) {
                        operationAdapter.items = operationViewModel.filterOperations(query)
                        runLayoutAnimation()
                        hideProgressView()
                    }
                })
    }

    private fun showProgressView() {
        val progressView = view?.findViewById<FrameLayout>(ViewIds.progressView)
        progressView?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/** The operation list with the given operation picked, as the project creation screen opens it. */
fun OperationFragment.Companion.create(operation: OperationModelLight?) = newInstance(operation)

/*
 * Lets the user choose generated report documents to attach to the current field visit, with a
 * filter list that narrows what the view model shows. Once the view exists, it sets up the toolbar
 * and binds both lists to their adapters. It then obtains a ProjectViewModel, subscribes to its
 * live data, and only after that asks it to load filters and documents for the visit's uniqueId.
 * Tapping a filter opens a dialog that reports back through the event bus, and onFilterSelected
 * passes the result on to the view model. Leaving through the navigation button or allowsSaving
 * attaches the selected documents and notifies the listener.
 */
package com.bravibex.zalrato.ui.fragments.fieldvisit.diffusion.attachExport

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.google.common.eventbus.Subscribe

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bravibex.zalrato.R
import app.core.GroupFilter as DataFilter
import com.bravibex.zalrato.core.model.IEntity
import com.bravibex.zalrato.ui.dialogs.CalendarViewDialog

import app.core.AnalyticsScreen
import app.core.BaseDialog
import app.core.CriticityFilterDialog
import app.core.DateGroup
import app.core.DocumentsAdapter
import app.core.ExportListener
import app.core.FCManager
import app.core.FiltersAdapter
import app.core.FieldVisitFragment
import app.core.IssueTypeFilterDialog
import androidx.lifecycle.Observer as LiveDataObserver
import app.core.MenuTinter
import app.core.PhaseDialog
import app.core.ProjectViewModel
import app.core.ProjectViewModelFactory
import app.core.SectorZoneFilterDialog
import app.core.AppToast
import app.core.StateFilterDialog

class AttachExportFragment : FieldVisitFragment(), FiltersAdapter.Listener {

    private var viewModel : ProjectViewModel? = null

    /**
     * Only newInstance sets this, and it is not kept in the arguments. A fragment that the system
     * recreates therefore has a null listener and exportAndClose attaches without notifying
     * anyone.
     */
    private var listener : ExportListener? = null

    /**
     * Saving counts as finishing the screen: it attaches the current selection, notifies the
     * listener and always returns true.
     */
    override fun allowsSaving(): Boolean {
        exportAndClose()
        return true
    }

    /**
     * The adapter registers this fragment as its listener when it is built, so filter changes in
     * the list reach onFiltersChanged.
     */
    private val filtersAdapter = FiltersAdapter().also { it.addListener(this) }

    private val attachedExportsAdapter = DocumentsAdapter(this, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFiltersChanged(filter: DataFilter<*>?) {
        viewModel?.updateFilter(filter as DataFilter<out IEntity>)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets both lists take part in nested scrolling with their parent.
        ViewCompat.setNestedScrollingEnabled(requireView().findViewById<ListView>(R.id.filtersList), true)
        ViewCompat.setNestedScrollingEnabled(requireView().findViewById<RecyclerView>(R.id.rvAttachedExports), true)
        setupToolbar()
        setupLists()
        observeViewModel()
        setupFilterClicks()
    }

    private fun setupLists() {
        val filtersListView : ListView = requireView().findViewById(R.id.filtersList)
        filtersListView.adapter = filtersAdapter

        val attachedExportsListView : RecyclerView = requireView().findViewById(R.id.rvAttachedExports)
        attachedExportsListView.layoutManager = LinearLayoutManager(context)
        attachedExportsListView.adapter = attachedExportsAdapter
    }

    private fun setupToolbar() {
        val toolbar : Toolbar = requireView().findViewById(R.id.toolbarFragment)
        toolbar.setTitle(getString(R.string.visit_attach_export))
        toolbar.setNavigationOnClickListener {
            exportAndClose()
        }
        toolbar.inflateMenu(R.menu.menu_field_visit_export)
        // Records an analytics event and then asks the view model to generate a report; returning
        // true marks the click as handled.
        toolbar.menu.findItem(R.id.action_export).setOnMenuItemClickListener {
            FCManager.getAnalytics().trackEvent("link_report", AnalyticsScreen.MeetingMinutes.screenName)
            shareReport()
            true
        }
        MenuTinter.tint(requireContext(), toolbar.menu)
    }

    /**
     * If viewModel is still null, nothing is attached, but the listener is still told that exports
     * were attached.
     */
    private fun exportAndClose() {
        viewModel?.attachExports(mVisitEntity, mRealmWrapper, attachedExportsAdapter.getSelectedDocuments())
        listener?.onExportsAttached()
    }

    private fun shareReport() {
        viewModel?.generateReport(mVisitEntity.uniqueId)
    }

    /**
     * The local functions below are only called after viewModel is assigned at the end of this
     * method. Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
     */
    private fun observeViewModel() {
        fun observeFilters() {
            viewModel?.getFilters()?.observe(viewLifecycleOwner, LiveDataObserver { filters ->
                filtersAdapter.setFilters(filters)
            })

            viewModel?.getSelectedFilters()?.observe(viewLifecycleOwner, LiveDataObserver { selectedFilters ->
                filtersAdapter.setSelectedFilters(selectedFilters)
            })
        }

        fun observeIsLoading() {
            viewModel?.getLoading()?.observe(viewLifecycleOwner, LiveDataObserver { isLoading ->
                requireView().findViewById<FrameLayout>(R.id.loadingView)
                    .visibility = if (isLoading) View.VISIBLE else View.GONE
            })
        }

        fun observeAttachedExports() {
            // The visit's already attached report paths are passed along with every new document
            // list.
            viewModel?.getGeneratedDocuments()?.observe(viewLifecycleOwner, LiveDataObserver { attachedExports ->
                attachedExportsAdapter.setDocuments(attachedExports, mVisitEntity.attachedReportsPaths)
            })
        }

        fun observeNewAttachedExports() {
            // Each new document is handed to the adapter, and the list scrolls to the first
            // position.
            viewModel?.getNewDocument()?.observe(viewLifecycleOwner, LiveDataObserver {
                attachedExportsAdapter.addDocument(it)
                requireView().findViewById<RecyclerView>(R.id.rvAttachedExports)
                    .scrollToPosition(0)
            })
        }

        fun observeError() {
            // The value received is a string resource id that is resolved into the toast text.
            viewModel?.getErrors()?.observe(viewLifecycleOwner, LiveDataObserver { errRes ->
                AppToast.make(requireContext(), requireContext().getString(errRes), AppToast.ToastType.ERROR).show()
            })
        }

        fun observeAttachedExportsVisibility() {
            viewModel?.getAttachedExportsVisible()?.observe(viewLifecycleOwner, LiveDataObserver { visible ->
                requireView().findViewById<Group>(R.id.attachedExportsGroup)
                    .visibility = if (visible) View.VISIBLE else View.GONE
            })
        }

        fun loadFilters() {
            viewModel?.loadFilters()
        }

        fun loadAttachedExports() {
            viewModel?.loadGeneratedDocuments(mVisitEntity.uniqueId)
        }

        // The view model is scoped to this fragment, so recreating the view gets the same instance
        // and registers fresh observers on it.
        viewModel = ViewModelProvider(this, ProjectViewModelFactory(mProjectContext, mProjectController)).get(ProjectViewModel::class.java)
        observeFilters()
        observeIsLoading()
        observeAttachedExports()
        observeNewAttachedExports()
        observeError()
        observeAttachedExportsVisibility()
        // Loading starts only after every observer is registered, so the first results reach the
        // adapters.
        loadFilters()
        loadAttachedExports()
    }

    private fun setupFilterClicks() {
        val filtersListView : ListView = requireView().findViewById(R.id.filtersList)
        filtersListView.setOnItemClickListener { parent, _, position, _ ->
            showFilter(parent.context, parent.getItemAtPosition(position) as DataFilter<*>)
        }
    }

    /**
     * Receives filters posted on the event bus, whether from a filter dialog or posted directly by
     * showFilter, and passes each one to the view model as the selection.
     */
    @Subscribe
    @Suppress("Unused")
    fun onFilterSelected(filter : DataFilter<out IEntity>) {
        viewModel?.selectFilter(filter)
    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        return inflater.inflate(R.layout.fragment_attach_export, container, false)
    }

    // Opens the dialog matching the filter type; other filters go straight to the event bus.
    @Suppress("UNCHECKED_CAST")
    private fun showFilter(context : Context, filter : DataFilter<*>?) {
        // If the filter or the project context is null, no dialog is shown and nothing is posted.
        val pc = FCManager.getInstance().projectContext
        var dialog : BaseDialog? = null
        if (filter != null && pc != null) {
            when (filter.type) {
                // These three group types share one dialog, which receives the type so it knows
                // which grouping to present.
                DataFilter.GroupType.LIBRARY_ITEM, DataFilter.GroupType.AUTHOR, DataFilter.GroupType.SECTOR_ZONES ->
                    dialog = SectorZoneFilterDialog(context, pc, mEventBus, filter.filteredType as Class<IEntity>, filter.type)
                DataFilter.GroupType.STATE -> dialog = StateFilterDialog(context, pc, filter.filteredType, mEventBus)
                // The date dialog is seeded with the filter and with any cached selection that the
                // controller holds for the same entity class and type. That cache entry may be
                // null.
                DataFilter.GroupType.DATE ->
                    dialog = CalendarViewDialog(context, pc, mEventBus)
                        .withFilter(filter as DateGroup, true)
                        .withSelection(mProjectController.getCacheEntry(filter.filteredType as Class<IEntity>, filter.type) as DateGroup?)

                DataFilter.GroupType.ISSUE_TYPE -> dialog = IssueTypeFilterDialog(context, pc, mEventBus)
                DataFilter.GroupType.PHASE -> dialog = PhaseDialog(context, pc, mEventBus, filter.filteredType)
                DataFilter.GroupType.CRITICITY -> dialog = CriticityFilterDialog(context, pc, mEventBus)
                else -> mEventBus.post(filter)
            }
        }
        // Shown only when one of the branches above built a dialog; the else branch posts instead.
        dialog?.show2()
    }

    companion object {
        /**
         * The visit id goes into the arguments under "visit_uuid", while the listener is assigned
         * directly to the new instance.
         */
        @JvmStatic
        fun newInstance(visitEntityUniqueId : String, listener: ExportListener?) : AttachExportFragment {
            val fragment = AttachExportFragment()
            val args = Bundle()
            args.putSerializable("visit_uuid", visitEntityUniqueId)
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }
}

// The filter's entity class, under the name this screen reads it by.
private val DataFilter<*>.filteredType: Class<*> get() = entityClass

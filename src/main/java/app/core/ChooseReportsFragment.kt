/*
 * Shows the progress reports passed in through the fragment arguments in an expandable list and
 * lets the user tick some of them, which getReports then returns. Both lists travel in the
 * arguments built by newInstance. onViewCreated hides and disables the menu, then wires the view
 * model, the adapter and the listeners in that order. ReportsViewModel holds the report list plus
 * an empty flag and an all-selected flag, whose observers drive the empty-list text and the
 * select-all label. The select-all button and the adapter's onSelectionChanged callback both write
 * into that all-selected flag.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bravibex.zalrato.R
import com.bravibex.zalrato.ui.views.KCExpandableListView

/**
 * Implements the adapter's listener so the adapter can report selection changes back through
 * onSelectionChanged.
 */
class ChooseReportsFragment : Fragment(), ChooseReportsToDispatchAdapter.AdapterListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_choose_reports_to_dispatch, container, false)
    }

    companion object {
        /**
         * The two lists are stored under the keys "Reports" and "SelectedReports"; setupViewModel
         * and setupAdapter read them back under exactly these keys.
         */
        fun newInstance(reports: ArrayList<ProgressReport>, selectedReports: ArrayList<ProgressReport>) = ChooseReportsFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("Reports", reports)
                putParcelableArrayList("SelectedReports", selectedReports)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val core = FCManager.getInstance()
        // Posts a MenuDataEvent that disables and hides the menu while the chooser is on screen.
        core.getEventBus().post(MenuDataEvent(disable = true, visible = false))
        // All three setup steps call requireView, so they can only run from onViewCreated onward.
        setupViewModel()
        setupAdapter()
        setupListeners()
    }

    /**
     * Reads the adapter's current selection at call time, not the lists given in the arguments.
     */
    fun getReports() : List<ProgressReport> {
        return adapter.getSelectedItems()
    }

    /**
     * Built when the fragment is constructed, before any view exists, with this fragment as its
     * listener.
     */
    private val adapter: ChooseReportsToDispatchAdapter = ChooseReportsToDispatchAdapter(this)
    /**
     * Stays null until setupViewModel runs, so every use goes through a null-safe call.
     */
    private var reportsViewModel: ReportsViewModel? = null

    private fun setupViewModel() {
        this.reportsViewModel = ViewModelProvider(this@ChooseReportsFragment).get(ReportsViewModel::class.java)

        this.reportsViewModel?.let {
            // A missing arguments bundle or key becomes an empty list, so setReports always
            // receives a list.
            val reportList = arguments?.getParcelableArrayList<ProgressReport>("Reports") ?: ArrayList()

            it.setReports(reportList)
        }

        this.reportsViewModel?.let { viewModel1 ->
            viewModel1.getEmptyState()?.observe(this, object: Observer<Boolean> {
                override fun onChanged(b: Boolean) {
                    val emptyText = requireView().findViewById<TextView>(ViewIds.emptyList)
                    emptyText.visibility = if (b) View.VISIBLE else View.GONE
                }
            })
        }
        this.reportsViewModel?.let { viewModel2 ->
            viewModel2.getAllSelectedState()?.observe(this, object: Observer<Boolean> {
                override fun onChanged(b: Boolean) {
                    val selectAllButton = requireView().findViewById<TextView>(ViewIds.selectAllButton)
                    // With every report selected the button offers to unselect all; otherwise it
                    // offers to select all.
                    selectAllButton.setText(if (b) R.string.visit_unselect_all else R.string.visit_select_all)
                }
            })
        }
    }

    private fun setupListeners() {
        // Tapping a group header toggles it, and the Boolean returned by collapseGroup or
        // expandGroup becomes the listener's return value.
        requireView().findViewById<KCExpandableListView>(ViewIds.reportsExpandableListView)
            .setOnGroupClickListener { parent, _, groupPosition, _ ->
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition)
                } else {
                    parent.expandGroup(groupPosition)
                }
            }
        // Flips the view model's flag first and then pushes the new value into the adapter: if the
        // flag was false, setAllSelected(true) runs, then adapter.selectAll(true).
        requireView().findViewById<TextView>(ViewIds.selectAllButton).setOnClickListener { _ ->
            this.reportsViewModel?.let { viewModel ->
                viewModel.setAllSelected(!viewModel.isAllSelected())
                adapter.selectAll(viewModel.isAllSelected())
            }
        }
    }

    /**
     * Only updates the view model, so the select-all label follows selections made row by row
     * without the adapter being told to select again.
     */
    override fun onSelectionChanged(selectAllToggle: Boolean) {
        this.reportsViewModel?.setAllSelected(selectAllToggle)
    }

    private fun setupAdapter() {
        val expandableListView = requireView().findViewById<KCExpandableListView>(ViewIds.reportsExpandableListView)
        // The adapter is set on the ExpandableListView held inside the custom view, not on the
        // custom view itself.
        expandableListView.getExpandableListView().setAdapter(adapter)

        // Either list may be null when the arguments lack it, and it is passed to updateData
        // unchanged.
        adapter.updateData(arguments?.getParcelableArrayList<ProgressReport>("Reports"), arguments?.getParcelableArrayList<ProgressReport>("SelectedReports"))
    }
}

/** The reports picked in the chooser's list. */
private fun ChooseReportsToDispatchAdapter.getSelectedItems(): List<ProgressReport> = selectedItems

/*
 * Shows the recipients screen of the dispatch dialog: a RecyclerView of recipients fed from
 * SendReportsRecipientsViewModel LiveData, with the adapter passing selection changes back through
 * RecipientsListener. It talks to the dialog over the shared event bus, which it listens on only
 * between onStart and onStop. It posts MenuDataEvent to drive the share item and AddFragmentEvent
 * to open the report chooser. The chooser's picks come back as ProgressReportsEvent and are stored
 * in the view model. setupRecycler runs before the view model is set up, so the adapter exists
 * when the observers push values into it.
 */
package com.bravibex.zalrato.core.feature.reportsDispatch.sendReportsRecipients

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bravibex.zalrato.R
import app.core.AddFragmentEvent
import app.core.ChooseReportsFragment
import app.core.FCManager
import app.core.LogUtil
import app.core.MenuDataEvent
import app.core.ProgressReport
import app.core.ProgressReportsEvent
import app.core.RecipientItem
import app.core.RecipientsAdapter
import app.core.RecipientsListener
import app.core.SendReportsRecipientsViewModel
import app.core.AppToast
import app.core.ViewIds
import androidx.lifecycle.Observer
import com.google.common.eventbus.Subscribe
import java.util.ArrayList
import androidx.lifecycle.ViewModelProvider

class SendReportsRecipientsFragment : Fragment(), RecipientsListener {

    /**
     * Set once per fragment instance. Its observers are bound to the fragment's own lifecycle, so
     * the isInitialized guard keeps a recreated view from adding them a second time.
     */
    private lateinit var viewModel: SendReportsRecipientsViewModel
    /**
     * Recreated on every onViewCreated, so the observers always feed the recycler of the current
     * view.
     */
    private var adapter: RecipientsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_send_reports_recipients, container, false)
    }

    override fun onStop() {
        super.onStop()
        // Guava's EventBus throws IllegalArgumentException when asked to unregister an object that
        // is not registered. That case is logged here instead of crashing.
        try {
            val fcManager = FCManager.getInstance()
            fcManager.eventBus.unregister(this)
        } catch (e: Exception) {
            LogUtil.error2("SendReportsRecipientsFragment", "Event bus is already unregistered")
        }
    }

    override fun onStart() {
        super.onStart()
        val fcManager = FCManager.getInstance()
        fcManager.eventBus.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        setupClickListeners()
        if (!this::viewModel.isInitialized) {
            setupViewModel()
        }
        // Recipients are requested on every view creation. Reports are loaded only while
        // recipientIds is empty.
        viewModel.loadRecipients()
        if (viewModel.recipientIds.isEmpty()) {
            viewModel.loadReports()
        }
    }

    override fun onRecipientsChanged(recipientsIds: List<Long>, selectAll: Boolean) {
        // Called by the adapter, and copies the new selection and select-all flag into the view
        // model.
        viewModel.selectedRecipients = recipientsIds
        viewModel.setSelectAll(selectAll)
    }

    fun hideProgress() {
        val progressView = requireView().findViewById<FrameLayout>(ViewIds.progressSendView)
        progressView.visibility = View.GONE
    }

    fun setupRecycler() {
        adapter = RecipientsAdapter(this)
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.reportRecipientsRecyclerView)
        recyclerView.adapter = adapter
    }

    fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(SendReportsRecipientsViewModel::class.java)
        viewModel.loading.observe(this, Observer<Boolean> {
            // true shows the progress overlay and false hides it.
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        })
        viewModel.recipients.observe(this, Observer<List<RecipientItem>> { recipients ->
            adapter?.setItems(recipients)
        })
        viewModel.selectedRecipientIds.observe(this, Observer<List<Long>> { selectedIds ->
            adapter?.setSelectedIds(selectedIds)
        })
        viewModel.selectAllState.observe(this, Observer<Boolean> { selectAll ->
            val selectAllButton = requireView().findViewById<TextView>(ViewIds.selectAllButton)
            // When everything is selected, the button offers to unselect all; otherwise it offers
            // to select all.
            selectAllButton.setText(if (selectAll) {
                R.string.visit_unselect_all
            } else {
                R.string.visit_select_all
            })
        })
        viewModel.successMessage.observe(this, Observer<Int> {
            AppToast.make(requireContext(), it, AppToast.ToastType.SUCCESS).show()
        })
        viewModel.errorMessage.observe(this, Observer<Int> {
            AppToast.make(requireContext(), it, AppToast.ToastType.REAL_ERROR).show()
        })
        viewModel.toggleEvent.observe(this, Observer<Boolean> { disable ->
            val fcManager = FCManager.getInstance()
            // The toggle value is negated into the event's first argument, and the share item is
            // always kept visible.
            fcManager.eventBus.post(MenuDataEvent(!disable, visible = true))
        })
        viewModel.selectedCount.observe(this, Observer<Int> {
            // For example, a count of 3 shows the formatted count text, while 0 clears the label.
            requireView().findViewById<TextView>(ViewIds.selectedReportsCount).text = if (it > 0) {
                getString(R.string.general_selected_items_count, it)
            } else {
                ""
            }
        })
    }

    fun sendReports() {
        val fcManager = FCManager.getInstance()
        // The event goes out before send starts, so the dialog can update the share item first.
        fcManager.eventBus.post(MenuDataEvent(true))
        viewModel.send()
    }

    fun setupClickListeners() {
        // select all button
        val selectAllButton = requireView().findViewById<TextView>(ViewIds.selectAllButton)
        selectAllButton.setOnClickListener {
            // The adapter receives isNotSelectAll as it reads after setSelectAll has updated the
            // view model.
            viewModel.setSelectAll(!viewModel.isNotSelectAll)
            adapter?.selectAll(viewModel.isNotSelectAll)
        }
        // selected reports layout
        val selectedReportsLayout = requireView().findViewById<RelativeLayout>(ViewIds.selectedReportsLayout)
        selectedReportsLayout.setOnClickListener{
            val fcManager = FCManager.getInstance()
            // The dialog's onAddFragmentEvent shows this chooser and changes the title. The view
            // model's current recipientIds and selectedReports become its starting lists.
            fcManager.eventBus.post(AddFragmentEvent(ChooseReportsFragment.create(
                recipients = viewModel.recipientIds,
                selectedReports = viewModel.selectedReports
            )))
        }
    }

    fun showProgress() {
        val progressView = requireView().findViewById<FrameLayout>(ViewIds.progressSendView)
        progressView.visibility = View.VISIBLE
    }

    @Subscribe
    fun onSelectedReportsEvent(progressReportsEvent: ProgressReportsEvent) {
        // update selected reports list
        @Suppress("UNCHECKED_CAST")
        val reports = (progressReportsEvent.progressReports as ArrayList<ProgressReport>)
        // This arrives after the dialog has popped the chooser. The stored picks are passed back
        // to the chooser the next time the selected reports layout is tapped.
        viewModel.selectedReports = reports
    }

    companion object {
        /**
         * Plain factory with no arguments. The dialog calls it for its first screen.
         */
        fun create() = SendReportsRecipientsFragment()
    }
}

/** The chooser preloaded with the reports on offer and the ones already picked. */
private fun ChooseReportsFragment.Companion.create(recipients: ArrayList<ProgressReport>, selectedReports: ArrayList<ProgressReport>) =
    newInstance(recipients, selectedReports)

/*
 * Builds the popup action menu for one issue, anchored to a view, and turns each menu choice into
 * a dialog, an event bus post or a call on the caller's Listener. Which items the menu offers is
 * decided once, at construction, from the locator's permission checks (isEditable, canDelete,
 * canChangePhase) and the issue's sync state. Phase selection goes through the event bus: the
 * delegate registers just before showing the phase dialog and unregisters when a Phase arrives.
 * setCriticalStatus persists the critical flag in a Realm transaction and, for synced issues,
 * records a matching activity in a second transaction and announces it on the bus.
 */
package com.bravibex.zalrato.ui.delegates

import android.content.Context
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import app.core.IssueActivityEvent
import app.core.AnalyticsScreen
import app.core.Analytics
import app.core.ChangeEvent
import app.core.ChangeLayerDialog
import app.core.IssuesPunchListMenuAdapter
import app.core.LibraryBrowser
import app.core.LogUtil
import app.core.PhaseFilterDialog
import app.core.ProjectContext
import io.realm.Realm
import app.core.RealmStore
import app.core.ViewUtils
import com.bravibex.zalrato.core.model.FCActivity
import com.bravibex.zalrato.core.model.Issue
import com.bravibex.zalrato.core.model.LibraryItem
import com.bravibex.zalrato.core.model.Phase
import com.bravibex.zalrato.ui.views.GenericMarkerView
import java.util.Date
import com.google.common.eventbus.EventBus
import com.google.common.eventbus.Subscribe

/**
 * Everything the menu needs is built in the constructor, so the anchor must already be measured
 * when dimensions is -1, and a Listener should be set before the menu is shown or most actions do
 * nothing.
 */
class IssueDelegate(
    val context: Context,
    private val issue: Issue,
    val anchor: View,
    dimensions: Int,
    val projectContext: ProjectContext,
    private val eventBus: EventBus,
    private val showCritical: Boolean
) {

    private var popup: ListPopupWindow
    private val adapter: IssuesPunchListMenuAdapter

    private var listener: Listener? = null

    init {

        // A dimensions value of -1 sizes the popup to the anchor's measured width and height; any
        // other value is passed on as the width, and the content width is then measured from the
        // items below.
        popup = if (dimensions == -1)
            ViewUtils.buildListPopup(
                context, anchor,
                anchor.measuredWidth,
                anchor.measuredHeight
            )
        else
            ViewUtils.buildListPopup(
                context, anchor, dimensions
            )

        val listenerSession = projectContext.projectController
        adapter = IssuesPunchListMenuAdapter(
            context,
            issue, listenerSession.currentAuthor
        )

        if (projectContext.projectController.getLocator().isEditable(issue))
            adapter.refreshAccess(context, issue)

        updateMenuItems(issue, adapter, projectContext)

        // Skipped for -1 because the size already comes from the anchor.
        if (dimensions != -1)
            popup.setContentWidth(ViewUtils.measureMenu(context, adapter, adapter.count))
        popup.setAdapter(adapter)

        // The popup is showing when an item is clicked, so togglePopup here dismisses it before
        // the listener is told.
        popup.setOnItemClickListener { _, _, position, _ ->
            val item = adapter.getItem(position) as IssuesPunchListMenuAdapter.MenuItem
            //handle click here.
            handleMenuItem(item)
            togglePopup()
            listener?.onMenuDismissed()
        }
        //detect dismiss click outside.
        popup.setOnDismissListener { listener?.onMenuDismissed() }
    }

    private fun handleMenuItem(item: IssuesPunchListMenuAdapter.MenuItem) {
        // Action codes map to the handlers below; any other code is ignored.
        when (item.action) {
            0 -> editLibraryItem()
            1 -> toggleIssueType()
            2 -> deleteIssue()
            3 -> openDetails()
            4 -> showMarker()
            5 -> toggleCritical()
            6 -> openPhaseSelector()
        }
    }

    fun togglePopup() {
        if (!popup.isShowing)
            popup.show()
        else
            popup.dismiss()
    }

    private fun openDetails() {
        val details =
            ChangeLayerDialog(context, projectContext, issue, eventBus)
        details.onShow()
    }

    /**
     * With delete permission the DELETED change is posted straight on the bus; without it the
     * decision is handed to the listener.
     */
    private fun deleteIssue() {
        val listenerSession = projectContext.projectController
        if (listenerSession.getLocator()
                .canDelete(issue)
        )
            eventBus.post(ChangeEvent(issue.getUniqueId(), ChangeEvent.ChangeType.DELETED, true))
        else
            listener?.onDeleteRequested()
    }

    /**
     * The anchor must be a GenericMarkerView, because Kotlin's as cast throws ClassCastException
     * for any other view.
     */
    private fun showMarker() { listener?.showMarkerView(anchor as GenericMarkerView<*>); }
    private fun toggleCritical() { listener?.setCritical2(!issue.isCritical) }
    /**
     * Type 0 becomes 1 and every other value becomes 0, so a type of 2 ends up as 0.
     */
    private fun toggleIssueType() {
        val type = if (issue.getType() == 0) 1 else 0
        listener?.setType(type)
        val session = projectContext.projectController
        if (session.getLocator().isEditable(issue))
            adapter.refreshAccess(context, issue)
    }

    /** Listen to events from the phase selector.  */
    fun registerBus() = eventBus.register(this)

    fun unregisterBus() {
        eventBus.unregister(this)
    }

    /**
     * Registering first means a Phase posted on the bus while the dialog is open reaches
     * onIssuePhaseChanged.
     */
    private fun openPhaseSelector() {
        registerBus()
        val dialog = PhaseFilterDialog(context, projectContext, eventBus, issue.getPhase())
        dialog.onShow()
    }

    /**
     * Guava delivers every posted Phase here while registered; unregistering after the first one
     * limits each dialog opening to a single phase change.
     */
    @Subscribe
    fun onIssuePhaseChanged(phase: Phase) {
        listener?.setPhase(phase)
        unregisterBus()
    }

    interface Listener {
        fun onDeleteRequested()
        fun showMarkerView(markerView: GenericMarkerView<*>)
        fun setPhase(phase: Phase)
        fun setCritical2(isCritical: Boolean)
        fun setType(type: Int)
        fun onMenuDismissed()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * One timestamp is shared by the issue's update date and the activity date. Errors are logged
     * and swallowed, and analytics is tracked only when the first transaction succeeds, since
     * addCriticalActivity catches its own failures.
     */
    fun setCriticalStatus(
        realmWrapper: RealmStore, projectContext: ProjectContext,
        eventBus: EventBus, isCritical: Boolean
    ) {

        try {
            val updateDate = System.currentTimeMillis()
            realmWrapper.executeTransaction(object : Realm.Transaction {
                override fun execute(realm: Realm) {
                    issue.isCritical = isCritical
                    issue.setUpdateDate(updateDate)
                }
            })

            // Unsynced issues get the flag change but no activity record.
            if (issue.isSynced) {
                addCriticalActivity(realmWrapper, projectContext, eventBus, isCritical, updateDate)
            }
            val category = if (isCritical) "critical_add" else "critical_remove"
            Analytics.instance().track(category, AnalyticsScreen.Issues.value())
        } catch (t: Throwable) {
            LogUtil.errorWithThrowable(
                "IssueDelegate",
                "Unable to update issue critical= $isCritical", t
            )
        }

    }

    /**
     * The activity is created, attached to the issue and announced with action code 4, all inside
     * one transaction, so the event is posted before the transaction commits.
     */
    private fun addCriticalActivity(
        store: RealmStore,
        projectContext: ProjectContext,
        eventBus: EventBus, isCritical: Boolean, updateDate: Long
    ) {
        try {
            store.executeTransaction(object : Realm.Transaction {
                override fun execute(realm: Realm) {
                    val activity = store.createUniqueObject(FCActivity::class.java)
                    val date = Date(updateDate)
                    val listenerSession = projectContext.projectController
                    val finalActivity = FCActivity.Factory.buildCriticalActivity(
                        activity, date, listenerSession.currentAuthor, issue,
                        isCritical
                    )
                    issue.getActivities().add(finalActivity)
                    issue.setUpdateDate(updateDate)
                    eventBus.post(
                        IssueActivityEvent(
                            finalActivity,
                            4,
                            IssueActivityEvent.Action.ADD
                        )
                    )
                }
            })
        } catch (e: Exception) {
            LogUtil.errorWithThrowable("IssueDelegate", "Failed to add critical activity", e)
        }

    }

    companion object

    /**
     * Items are added in a fixed order: critical, layer, phase, delete, type, marker.
     */
    private fun updateMenuItems(
        issue: Issue, adapter: IssuesPunchListMenuAdapter,
        projectContext: ProjectContext
    ) {
        val listenerSession = projectContext.projectController
        val isEditable =
            listenerSession.getLocator().isEditable(issue)
        if (isEditable)
        //Append critical item.
            adapter.setCriticalItem(issue.isCritical)

        // A layer item needs more than one layer. For a synced issue it also needs edit rights;
        // for an unsynced one it only needs isValid. So a synced, non-editable issue with 3 layers
        // gets no layer item, while an unsynced valid one with 3 layers does.
        if (issue.isSynced) {
            if (isEditable) {
                val collection = issue.getLayerCollection()
                if (collection != null && collection.getLayers().size > 1) {
                    adapter.addLayerItem()
                }
            }
        } else if (issue.isValid) {
            val collection = issue.getLayerCollection()
            if (collection != null && collection.getLayers().size > 1) {
                adapter.addLayerItem()
            }
        }

        if (listenerSession.getLocator().canChangePhase(issue))
            adapter.setPhaseItem(Phase.fromInt(this.issue.getPhase()))

        if (listenerSession.getLocator().canDelete(issue))
            adapter.addDeleteItem()

        if (isEditable)
            adapter.addTypeItem()

        // The marker item depends on showCritical, not on any permission check.
        if (showCritical)
            adapter.addMarkerItem()
    }

    /**
     * Opens the library browser with the issue's first library item preselected and its name as
     * the search query; with no item, no query is set.
     */
    private fun editLibraryItem() {
        val analytics = Analytics.instance()
        analytics.track("edit_library", AnalyticsScreen.Issues.value())
        val browser = LibraryBrowser(
            context, projectContext, eventBus,
            65587, false, false
        )
        val item = issue.getLibraryItems().first(null) as LibraryItem?
        browser.setSelectedItem(item)
        if (item != null) browser.setSearchQuery(item.name)
        browser.onShow()
    }
}

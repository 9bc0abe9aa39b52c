/*
 * Builds the visit import screen: it inflates its layout, loads visit groups for the current
 * project and author in the background, and lets the user pick visits to import. Loading and
 * importing both go through VisitImporter on the io scheduler, with results delivered on the main
 * thread and a progress overlay shown while each runs. The adapter calls back through the
 * VisitsListener methods, so selection changes enable the save action and empty-state changes show
 * or hide the empty message. Both subscriptions are kept in fields so that dispose() or release()
 * can cancel them when the screen goes away.
 */
package app.core

import android.content.Intent
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.model.Author
import com.bravibex.zalrato.core.model.Project
import com.bravibex.zalrato.ui.FieldVisitActivity
import com.bravibex.zalrato.ui.views.KCExpandableListView
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.google.common.eventbus.EventBus
import androidx.core.content.ContextCompat

class VisitImportController(
    private val appContext: RealmContextWrapper,
    private val currentProjectUniqueId: String,
    private val currentAuthor: Author,
    private val projectContext: ProjectContext,
    private val viewGroup: ViewGroup,
    private val toolbar: Toolbar,
    private val onVisitsImportListener: VisitsImportListener
) : ProjectsVisitsAdapter.VisitsListener {

    /**
     * Inflated against viewGroup so layout params resolve, but not attached to it; the caller adds
     * it to a parent.
     */
    val contentView: View =
        LayoutInflater.from(appContext).inflate(R.layout.view_import_visits, viewGroup, false)

    private val progressView: FrameLayout = contentView.findViewById(R.id.progressView)
    private val emptyStateView: TextView = contentView.findViewById(R.id.emptyStateProjectsVisits)
    private val visitsListView: KCExpandableListView = contentView.findViewById(R.id.projectsVisitsListView)
    private val importer: VisitImporter = VisitSync()
    private val adapter = ProjectsVisitsAdapter(this)
    private val menu: Menu = toolbar.menu
    private var loadDisposable: Disposable? = null
    /**
     * Kept apart from loadDisposable so that a new save cancels only the earlier import, not the
     * list load.
     */
    private var pendingImport: Disposable? = null

    /**
     * Runs after the property initializers above, so menu, views and adapter already exist; the
     * save action starts disabled until something is selected.
     */
    init {
        updateMenu(false)
        loadVisits()
    }

    override fun onEmptyStateChanged(empty: Boolean) {
        if (empty) {
            showEmptyState()
        } else {
            hideEmptyState()
        }
    }

    override fun onSelectionChanged(items: List<Visit>) {
        updateMenu(!items.isEmpty())
    }

    /**
     * If no Project has that uniqueId, findFirst returns null and the click does nothing.
     */
    override fun onVisitClicked(item: Visit) {
        // Makes the visit's project the current one before opening the visit
        FCManager.getInstance().realmContext.realm.where(Project::class.java)
            .equalTo("uniqueId", item.projectUniqueId)
            .findFirst()?.apply {
                // A fresh ProjectContext with its own EventBus and a new ProjectController is made
                // the active context before the activity starts.
                with(ProjectContext(this, contentView.context)) {
                    workflowSession = ProjectController(
                        this,
                        EventBus(),
                        projectStore,
                        project.phase
                    )
                    FCManager.getInstance().setActiveContext(this)
                }

                val fieldVisitActivityIntent =
                    Intent(contentView.context, FieldVisitActivity::class.java).apply {
                        putExtra("com.bravibex.zalrato.fieldvisit.visit_uuid", item.visitUuid)
                        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called
                        // from a Context that is not an Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }

                contentView.context.startActivity(fieldVisitActivityIntent)
            }
    }

    fun dispose() {
        loadDisposable?.dispose()
        pendingImport?.dispose()
    }

    /** The import screen's view, for the tools dialog to show. */
    fun getView(): View = contentView

    /** Stops the loading and the import under way (the tools dialog leaves the screen). */
    fun release() = dispose()

    /**
     * Progress shows on subscribe and hides on both success and error; on error the throwable is
     * only logged, and the list stays unbound.
     */
    private fun loadVisits() {
        loadDisposable = importer.fetchVisitGroups(
            currentProjectUniqueId,
            currentAuthor.email,
            viewGroup.context
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .subscribe(
                { visitGroups ->
                    hideProgress()
                    bindVisits(visitGroups)
                },
                { throwable ->
                    hideProgress()
                    ImportErrorLogger.accept(throwable)
                }
            )
    }

    private fun hideEmptyState() {
        emptyStateView.visibility = View.GONE
    }

    private fun hideProgress() {
        progressView.visibility = View.GONE
    }

    /**
     * On success the progress overlay stays visible and the listener takes over; only the error
     * path hides it.
     */
    private fun saveVisits() {
        FCManager.analytics().logEvent("save_import", AnalyticsScreen.MeetingMinutes.screenName())
        // Cancels an import still running from an earlier tap, so only one import runs at a time.
        pendingImport?.dispose()
        pendingImport = importer.importVisits(
            projectContext,
            currentAuthor.uniqueId,
            adapter.selectedVisits,
            viewGroup.context
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .subscribe({ onVisitsImportListener.onVisitsImported() }, { throwable ->
                hideProgress()
                ImportErrorLogger.accept(throwable)
            })
    }

    private fun applyFilter(query: String) {
        adapter.createFilter().filter(query)
    }

    private fun bindVisits(visitGroups: List<VisitGroup>) {
        adapter.setGroups(visitGroups)
        visitsListView.expandableListView.setAdapter(adapter)
        // Returning true consumes the group click, and expansion is toggled by hand.
        visitsListView.setOnGroupClickListener { parent, _, groupPosition, _ ->
            if (visitsListView.expandableListView.isGroupExpanded(groupPosition)) {
                parent.collapseGroup(groupPosition)
            } else {
                parent.expandGroup(groupPosition)
            }
            true
        }
        // Child rows toggle their checkbox rather than opening anything.
        visitsListView.setOnChildClickListener(ChildCheckToggler)
    }

    private fun showEmptyState() {
        emptyStateView.visibility = View.VISIBLE
    }

    private fun showProgress() {
        progressView.visibility = View.VISIBLE
    }

    /**
     * Called at start and on every selection change; each call sets the listeners again, replacing
     * the earlier ones.
     */
    private fun updateMenu(selected: Boolean) {
        val saveItem = menu.findItem(R.id.action_save)
        // The toolbar menu must hold the search item, or this cast throws.
        val searchView = menu.findItem(R.id.action_search)?.actionView as SearchView
        saveItem?.apply {
            isEnabled = selected
            icon?.run {
                // The icon is dimmed to alpha 130 while nothing is selected and brought back to
                // 250 once something is.
                alpha = if (selected) 250 else 130
            }
            setOnMenuItemClickListener {
                saveVisits()
                true
            }
        }

        searchView.apply {
            setQueryHint(contentView.context.getString(R.string.action_project_search))
            maxWidth = Int.MAX_VALUE
            setIconifiedByDefault(true)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves the SearchView's default submit handling in place, while
                // changes are marked handled; both filter the adapter by the query.
                override fun onQueryTextSubmit(query: String): Boolean {
                    applyFilter(query)
                    return false
                }

                override fun onQueryTextChange(query: String): Boolean {
                    applyFilter(query)
                    return true
                }
            })
        }

        // The whole toolbar menu is tinted after its icons have been changed above.
        MenuTinter.tint(
            toolbar.menu,
            ContextCompat.getColor(viewGroup.context, R.color.primary_tint)
        )

    }

    /**
     * Clicking the row's checkbox lets its own click handling change the selection; each child row
     * layout must contain childCheckBox.
     */
    private object ChildCheckToggler : ExpandableListView.OnChildClickListener {
        override fun onChildClick(
            parent: ExpandableListView,
            v: View,
            groupPosition: Int,
            childPosition: Int,
            id: Long
        ): Boolean {
            v.findViewById<CheckBox>(R.id.childCheckBox).performClick()
            return true
        }
    }

    private object ImportErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            LogUtil.errorWithThrowable(
                VisitImportController::class.java.name,
                throwable.message ?: throwable.toString(),
                throwable
            )
        }
    }
}

/** The adapter's filter, as the search box applies it. */
private fun ProjectsVisitsAdapter.createFilter() = filter

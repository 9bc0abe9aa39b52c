/*
 * Shows a dialog that lists workflow states for one entity class (issues, tasks or form inputs) so
 * the user can choose which states to filter by. The constructor reads the cached STATE entry for
 * that class, builds the matching adapter seeded with that selection, and binds it to the list.
 * Each checkbox change edits that adapter's own selection and then calls applySelection.
 * applySelection either posts a new filter on the event bus or removes the cached entry when
 * nothing is left selected. For issues, a main state can open a second list of its child states in
 * a new adapter, and goBack merges that child selection back into the top-level adapter. The
 * dialog-level fields childStatesAdapter, childrenStates and counterText hold this child-view
 * state between those calls.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.model.Issue
import com.bravibex.zalrato.core.model.UserFormInput
import com.bravibex.zalrato.core.model.tasks.Task
import com.bravibex.zalrato.ui.views.CheckBoxThreeStates
import com.bravibex.zalrato.ui.views.KCCounterView
import java.util.ArrayList
import java.util.TreeSet
import app.core.Workflow as Agora
import com.google.common.eventbus.EventBus
// The issues' state filter, as the issue query reads it
import app.core.IssueStateFilter as StateFilter

/**
 * The dialog is also the list's item-click listener, so a tap anywhere on a row toggles that row's
 * checkbox through onItemClick.
 */
class StateFilterDialog(
        context: Context?,
        val projectContext: ProjectContext,
        private val entityClass: Class<*>,
        private val eventBus: EventBus
) : BaseDialog(context), AdapterView.OnItemClickListener {
    /**
     * Top-level adapter chosen in init by entityClass; it stays null for any other class, which
     * leaves the list empty.
     */
    var adapter: ListAdapter? = null
        private set
    /**
     * Non-null only while an issue main state's children are shown; while it is set and ANY is not
     * selected, applySelection posts this adapter's selection instead of the top-level one.
     */
    var childStatesAdapter: ListAdapter? = null
    /**
     * Cached issue selection; it only seeds IssueStatesAdapter, which keeps its own TreeSet copy
     * from then on.
     */
    private var selectedStates: List<Agora.WorkflowStatus> = mutableListOf()
    /**
     * Cached task or form state values; they only seed the flat adapters, which copy them into
     * their own lists.
     */
    private var selectedValues: Array<Int> = arrayOf()
    /**
     * Children of the main state currently opened; goBack treats a non-empty list as meaning the
     * child view is on screen.
     */
    var childrenStates: List<Agora.WorkflowStatus> = mutableListOf()
    /**
     * Counter string copied from the tapped main row's counter view; it is shown next to the
     * select/unselect-all label.
     */
    var counterText = ""
    val statesList: ListView = contentView.findViewById(R.id.issuesStatesList)
    /**
     * Visible only in the child view; each bound child row sets its click handler in getView.
     */
    val selectUnselectAll: TextView = contentView.findViewById(R.id.selectUnselectAll)

    /**
     * Each branch falls back to an empty selection when the cached entry is missing or has another
     * type; the !! on the workflow throws if the controller has none loaded.
     */
    init {
        when (entityClass) {
            Issue::class.java -> {
                val cacheEntry = projectContext.projectController.getCacheEntry(entityClass, CacheEntry.CacheKind.STATE)
                selectedStates = (cacheEntry as? StateFilter)?.getStates<Agora.WorkflowStatus>() ?: mutableListOf()
                // The listener runs when a main state is opened and puts that state's label into
                // the subtitle.
                adapter = IssueStatesAdapter(
                        projectContext.projectController.issueWorkflow!!.authorizedStatesForFilter,
                        selectedStates
                ) { state: Agora.WorkflowStatus ->
                    setSubtitle(context?.let { it.getString(R.string.issue_state_title, it.getString(state.labelRes)) })
                }
            }
            Task::class.java -> {
                val cacheEntry = projectContext.projectController.getCacheEntry(entityClass, CacheEntry.CacheKind.STATE)
                selectedValues = (cacheEntry as? StateGroup)?.values ?: arrayOf()
                adapter = TaskStatesAdapter(
                        projectContext.projectController.taskWorkflow!!.authorizedStatesForFilter,
                        selectedValues
                )
            }
            UserFormInput::class.java -> {
                val cacheEntry = projectContext.projectController.getCacheEntry(entityClass, CacheEntry.CacheKind.STATE)
                selectedValues = (cacheEntry as? FormStateFilter)?.values ?: arrayOf()
                adapter = UserFormInputStatesAdapter(
                        projectContext.projectController.formWorkflow!!.authorizedStatesForFilter,
                        selectedValues
                )
            }
        }

        // Row clicks go to onItemClick, which clicks the row's checkbox.
        statesList.setOnItemClickListener(this)
        statesList.adapter = adapter
        setTitle(R.string.issue_state_filter_title)
    }

    /**
     * Receives the main state whose children are about to be shown.
     */
    fun interface StateSelectionListener {
        fun onStateSelected(state: Agora.WorkflowStatus)
    }

    /**
     * Serves two roles: the top-level adapter over all filter states, and a child adapter over one
     * main state's children with no listener. Each instance owns its own selection set, so the two
     * lists diverge until goBack merges them.
     */
    inner class IssueStatesAdapter(
            issueStates: Collection<Agora.WorkflowStatus>,
            mSelectedStates: List<Agora.WorkflowStatus>,
            listener: StateSelectionListener?
    ) : BaseAdapter() {
        private val visibleStates: List<Agora.WorkflowStatus> = issueStates.toList()
        /**
         * A TreeSet orders the states and ignores duplicate adds; it needs the states to be
         * mutually comparable.
         */
        private val selectedStates: TreeSet<Agora.WorkflowStatus> = TreeSet(mSelectedStates)
        private val localisationId: String? = projectContext.projectController.localisation?.uniqueId
        /**
         * Null for the child adapter, so opening states from there updates no subtitle.
         */
        private val listener: StateSelectionListener?
        val selectedSetValue: TreeSet<Agora.WorkflowStatus>
            get() = selectedStates

        fun hideView(view: ImageView?) {
            view?.visibility = View.GONE
        }

        /**
         * Also true for an empty list, because containsAll of nothing holds.
         */
        val isAllSelected: Boolean
            get() = selectedStates.containsAll(visibleStates)

        /**
         * Compares by identity against four fixed states; only these rows get an arrow and a
         * tri-state check derived from their children.
         */
        fun isMainState(state: Agora.WorkflowStatus): Boolean =
                state === IssueFilterDelegate.IssueState.CREATED ||
                        state === IssueFilterDelegate.IssueState.OUTDATED ||
                        state === IssueFilterDelegate.IssueState.FIXED ||
                        state === IssueFilterDelegate.IssueState.SOLVED

        /**
         * Called from a main row's arrow or name. It passes the top-level selection, so the child
         * adapter starts with a copy of it, and then swaps the list over to that adapter.
         */
        fun showChildStates(
                counterNumber: String, childrenState: List<Agora.WorkflowStatus>,
                selected: TreeSet<Agora.WorkflowStatus>, state: Agora.WorkflowStatus
        ) {
            listener?.onStateSelected(state)
            counterText = counterNumber
            selectUnselectAll.visibility = View.VISIBLE
            if (entityClass == Issue::class.java) {
                childrenStates = childrenState
                childStatesAdapter = IssueStatesAdapter(
                        childrenStates,
                        selected.toList(),
                        null
                )
                statesList.adapter = childStatesAdapter
                updateCounterText()
            }
        }

        /**
         * Removes the ANY state so that a specific pick clears the catch-all; a null set is
         * ignored.
         */
        fun removeAnyState(set: TreeSet<Agora.WorkflowStatus>?) {
            set?.remove(IssueFilterDelegate.IssueState.ANY)
        }

        fun setIconResource(view: ImageView?, iconRes: Int) {
            view?.visibility = View.VISIBLE
            view?.setImageResource(iconRes)
        }

        /**
         * Run by goBack on the top-level adapter. It drops the opened children and their parents,
         * then adds back everything the child view holds. Example: parent P with children A and B,
         * and the child view holding only A, gives a result without P and B but with A. Other
         * states stay as they were, because the child set began as a copy of this one.
         */
        fun replaceSelection(newSelectedState: Set<Agora.WorkflowStatus>) {
            selectedStates.removeAll(childrenStates)
            selectedStates.removeAll(childrenStates.mapNotNull { it.parentState })
            selectedStates.addAll(newSelectedState)
        }

        /**
         * The label reads unselect-all when every visible state is selected and select-all
         * otherwise, and is then formatted together with counterText.
         */
        fun updateCounterText() {
            val selectText = context.resources.getString(
                    if (isAllSelected) R.string.visit_unselect_all else R.string.visit_select_all
            )
            selectUnselectAll.text = context.resources.getString(
                    R.string.select_unselect_counter, selectText, counterText
            )
        }

        init {
            this.listener = listener
        }

        override fun getCount(): Int = visibleStates.size
        override fun getItem(i: Int): Any = visibleStates[i]
        override fun getItemId(i: Int): Long = i.toLong()
        /**
         * Rows are recycled, so every binding resets listeners, icons and the checkbox state for
         * the state at this position.
         */
        override fun getView(c: Int, view: View?, group: ViewGroup?): View {
            val state = visibleStates[c]
            var children: List<Agora.WorkflowStatus> = ArrayList()
            // Children stay empty when no issue workflow is loaded, and then a main state shows as
            // fully checked, since containsAll of an empty list is true.
            projectContext.projectController.issueWorkflow?.let {
                children = it.getStatesForFilter(state) as List<Agora.WorkflowStatus>
            }
            val holder: ViewHolder
            val convertView: View
            // A new row is inflated only when none is recycled; its holder is kept in the view tag
            // for reuse.
            if (view == null) {
                val inflater = LayoutInflater.from(group!!.context)
                convertView = inflater.inflate(R.layout.issue_state_cell, group, false)
                holder = ViewHolder(convertView, localisationId, entityClass)
                holder.setLocalised(localisationId != null)
                convertView.tag = holder
            } else {
                holder = view.tag as ViewHolder
                convertView = view
            }
            holder.stateName.setText(state.labelRes)
            // The listener is detached first so that setting the state in code does not run the
            // toggle logic below.
            holder.threeStateBox?.setOnCheckedChangeListener(null)
            // Checkbox state: 1 checked, 0 unchecked, -1 partially checked
            holder.threeStateBox?.state = if (selectedStates.contains(state)) 1 else 0
            // For main states this overrides the line above: checked when all children are
            // selected, partial when only some are, otherwise unchecked. Example: children A and B
            // with only A selected gives -1.
            if (isMainState(state)) {
                if (selectedStates.containsAll(children)) {
                    holder.threeStateBox?.state = 1
                } else if (selectedStates.intersect(children).isNotEmpty()) {
                    holder.threeStateBox?.state = -1
                } else {
                    holder.threeStateBox?.state = 0
                }
            }
            when (state.labelRes) {
                // The exclusivity state is labelled with its parent's name, so its parentState
                // must be set.
                R.string.issue_state_exclusivity -> {
                    holder.stateName.text = holder.stateName.context.getString(
                            R.string.issue_state_exclusivity, holder.stateName.context.getString(
                            state.parentState!!.labelRes
                    )
                    )
                    updateCounterText()
                    hideView(holder.contestedIcon)
                }
                R.string.state_refused -> setIconResource(holder.contestedIcon, R.drawable.ic_refused_issue_view)
                R.string.state_contested -> setIconResource(holder.contestedIcon, R.drawable.ic_contested)
                else -> hideView(holder.contestedIcon)
            }
            // The handler works from the box's current value: 0 becomes 1 and selects the row,
            // while 1 or -1 becomes 0 and deselects it, so clicking a partial main row clears it.
            holder.threeStateBox?.setOnCheckedChangeListener { _: CompoundButton?, _: Boolean ->
                when (holder.threeStateBox?.state) {
                    0 -> {
                        holder.threeStateBox?.state = 1
                        // Choosing ANY first clears every other selection.
                        if (visibleStates[c] === IssueFilterDelegate.IssueState.ANY) {
                            selectedStates.clear()
                        }
                        // Any other pick drops ANY, from the top-level set too when this is the
                        // child adapter; when ANY itself is picked, the next add puts it back.
                        removeAnyState((adapter as? IssueStatesAdapter)?.selectedSetValue)
                        removeAnyState(selectedStates)
                        selectedStates.add(visibleStates[c])
                        // A top-level state selects all of its children along with it.
                        if (state.parentState == null) {
                            selectedStates.removeAll(children)
                            selectedStates.addAll(children)
                        }
                    }
                    -1, 1 -> {
                        holder.threeStateBox?.state = 0
                        selectedStates.remove(visibleStates[c])
                        // Unchecking a child also drops its parent, because the parent no longer
                        // has every child selected.
                        visibleStates[c].parentState?.apply { selectedStates.remove(this) }
                        if (state.parentState == null) {
                            selectedStates.removeAll(children)
                        }
                    }
                }
                // The filter is posted after every toggle; the counter label is refreshed only for
                // child rows.
                applySelection()
                if (state.parentState != null) {
                    updateCounterText()
                }
                // Redraws the rows so main rows recompute their tri-state from the new selection.
                notifyDataSetChanged()
            }
            // Main rows open their children from either the arrow or the name.
            if (isMainState(state)) {
                holder.arrowIcon?.visibility = View.VISIBLE
                holder.arrowIcon?.setOnClickListener { button: View? ->
                    val counterNumber = holder.markersCount.counter
                    showChildStates(counterNumber, children, selectedStates, visibleStates[c])
                }
                holder.stateName.setOnClickListener { textView: View? ->
                    val counterNumber = holder.markersCount.counter
                    showChildStates(counterNumber, children, selectedStates, visibleStates[c])
                }
            } else {
                // Top-level non-main rows keep the arrow's space (INVISIBLE) while child rows
                // collapse it (GONE); a click on their name toggles the checkbox instead.
                holder.arrowIcon?.visibility = if (state.parentState == null) View.INVISIBLE else View.GONE
                holder.arrowIcon?.setOnClickListener(null)
                holder.stateName.setOnClickListener(HolderCheckClickListener(holder))
            }
            // Child rows build a key from the state, its parent and the localisation id, label
            // their counter filter with the holder's counter, and use the parent's colors.
            if (state.parentState != null) {
                holder.setKey("$state-${state.parentState}-$localisationId")
                holder.setStateFilter(StateFilter(holder.counterNumber, state))
                holder.setColors(state.parentState!!.backgroundColor, state.parentState!!.accentColor)
                // Each bound child row replaces the button's handler with one that captures its
                // own state. Example: with 3 children all selected, a click removes all 3 and the
                // parent; with 2 of 3 selected, it selects all 3.
                selectUnselectAll.setOnClickListener { v: View? ->
                    val areAllSelectedBeforeClick: Boolean = isAllSelected
                    selectedStates.removeAll(visibleStates)
                    if (areAllSelectedBeforeClick) {
                        selectedStates.remove(state.parentState)
                    } else {
                        selectedStates.addAll(visibleStates)
                    }
                    updateCounterText()
                    applySelection()
                    notifyDataSetChanged()
                }
            } else {
                // Top-level rows use the state's string as key and label their filter with the
                // localized state name.
                holder.setKey(state.toString())
                holder.setStateFilter(StateFilter(context.getString(state.labelRes), state))
                holder.setColors(state.backgroundColor, state.accentColor)
            }
            return convertView
        }
    }

    /**
     * For issues this posts the child-view selection while it is shown, else the top-level
     * selection, as one filter labelled with the list size (3 states posts "3"). An empty result removes the cached STATE
     * entry instead of posting. Other entity classes close the dialog.
     */
    private fun applySelection() {
        when (entityClass) {
            Issue::class.java -> {
                val list: MutableList<Agora.WorkflowStatus> = ArrayList<Agora.WorkflowStatus>()
                // Live set of the top-level adapter; the cast requires the top-level adapter to be
                // an IssueStatesAdapter.
                val selectedStates: MutableSet<Agora.WorkflowStatus> = (adapter as IssueStatesAdapter).selectedSetValue
                // ANY selected at the top level takes precedence over an open child view's
                // selection.
                if (!selectedStates.contains(IssueFilterDelegate.IssueState.ANY) && childStatesAdapter != null) {
                    list.addAll((childStatesAdapter!! as IssueStatesAdapter).selectedSetValue)
                } else {
                    list.addAll(selectedStates)
                }

                if (list.isNotEmpty()) {
                    eventBus.post(
                            StateFilter(
                                list.size.toString(),
                                list
                            )
                    )
                } else {
                    projectContext.projectController.removeEntry(projectContext.projectController.getCacheEntry(entityClass, CacheEntry.CacheKind.STATE))
                }
            }
            Task::class.java -> {
                // A fresh copy of the adapter's values; for example, values [2, 5] post a filter
                // labelled "2".
                val selectedValuesArray: Array<Int> = (adapter as TaskStatesAdapter).selectedValuesArray
                if (selectedValuesArray.isNotEmpty()) {
                    eventBus.post(
                            StateGroup(
                                selectedValuesArray.size.toString(),
                                selectedValuesArray
                            )
                    )
                } else {
                    projectContext.projectController.removeEntry(
                            projectContext.projectController.getCacheEntry(entityClass, CacheEntry.CacheKind.STATE)
                    )
                }
            }
            UserFormInput::class.java -> {
                val selectedValuesArray: Array<Int> = (adapter as UserFormInputStatesAdapter).selectedValuesArray
                if (selectedValuesArray.isNotEmpty()) {
                    eventBus.post(
                            FormStateFilter(
                                selectedValuesArray.size.toString(),
                                selectedValuesArray
                            )
                    )
                } else {
                    projectContext.projectController.removeEntry(
                            projectContext.projectController.getCacheEntry(entityClass, CacheEntry.CacheKind.STATE)
                    )
                }
            }
            else -> dismiss()
        }
    }

    /**
     * In the child view, this merges the child selection into the top-level adapter, restores that
     * adapter and clears the child state, so applySelection reads the top-level set again.
     * Otherwise it defers to the base dialog.
     */
    override fun goBack() {
        if (childrenStates.isNotEmpty() && entityClass == Issue::class.java) {
            (adapter as IssueStatesAdapter).replaceSelection((childStatesAdapter as IssueStatesAdapter).selectedSetValue)
            childStatesAdapter = null
            statesList.adapter = adapter
            childrenStates = mutableListOf()
            selectUnselectAll.visibility = View.GONE
            setTitle(R.string.issue_state_filter_title)
        } else {
            super.goBack()
        }
    }

    override fun getLayoutId(): Int
        = R.layout.dialog_issues_states

    override fun setupToolbar(toolbar: Toolbar) {}

    /**
     * Clicks the row's checkbox, so a tap anywhere on the row runs the same listener as the box
     * itself.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        view.findViewById<View>(R.id.checkBox).performClick()
    }

    /**
     * Flat list with plain checkboxes matched by state.value; it has no children and no tri-state.
     */
    inner class TaskStatesAdapter(
            taskStates: Collection<Agora.WorkflowStatus>,
            selectedStatesValues: Array<Int>
    ) : BaseAdapter() {
        private val visibleStates: List<Agora.WorkflowStatus> = taskStates.toList()
        /**
         * Mutable copy of the cached values; toggles edit it, and selectedValuesArray copies it
         * out for posting.
         */
        private val selectedValues: ArrayList<Int> = selectedStatesValues.toCollection(ArrayList())
        private val localisationId: String? = projectContext.projectController.localisation?.uniqueId

        override fun getCount(): Int = visibleStates.size
        override fun getItem(i: Int): Any = visibleStates[i]
        override fun getItemId(i: Int): Long = i.toLong()

        /**
         * Returns a new array on each read, so later toggles do not change an array that was
         * already posted.
         */
        val selectedValuesArray: Array<Int>
            get() = selectedValues.toTypedArray()

        override fun getView(i: Int, view: View?, group: ViewGroup?): View {
            val state = visibleStates[i]
            val convertView: View
            val holder: ViewHolder

            if (view == null) {
                convertView = LayoutInflater.from(group!!.context).inflate(R.layout.cell_task_state, group, false)
                holder = ViewHolder(convertView, localisationId, entityClass)
                holder.setLocalised(localisationId != null)
                convertView.tag = holder
            } else {
                convertView = view
                holder = view.tag as ViewHolder
            }

            // Detached first so that setting isChecked in code does not add, remove or post.
            holder.checkBox?.setOnCheckedChangeListener(null)
            holder.checkBox?.isChecked = selectedValues.contains(state.value)
            // Each toggle edits the value list and then immediately posts or clears the filter.
            holder.checkBox?.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                if (isChecked) selectedValues.add(state.value) else selectedValues.remove(state.value)
                applySelection()
            }
            holder.stateName.setText(state.labelRes)
            holder.setColors(state.backgroundColor, state.accentColor)
            holder.setKey(state.toString())
            holder.setStateFilter(StateGroup("${context.getString(state.labelRes)}", state))

            return convertView
        }
    }

    /**
     * Works like TaskStatesAdapter, but it inflates the form cell and posts FormStateFilter.
     */
    inner class UserFormInputStatesAdapter(
            formStates: Collection<Agora.WorkflowStatus>, selectedStatesValues: Array<Int>
    ) : BaseAdapter() {
        private val visibleStates: List<Agora.WorkflowStatus> = formStates.toList()
        private val selectedValues: ArrayList<Int> = selectedStatesValues.toCollection(ArrayList())
        private val localisationId: String? = projectContext.projectController.localisation?.uniqueId

        override fun getCount(): Int = visibleStates.size
        override fun getItem(i: Int): Any = visibleStates[i]
        override fun getItemId(i: Int): Long = i.toLong()

        val selectedValuesArray: Array<Int>
            get() = selectedValues.toTypedArray()

        override fun getView(i: Int, view: View?, group: ViewGroup?): View {
            val state = visibleStates[i]
            val convertView: View
            val holder: ViewHolder

            if (view == null) {
                convertView = LayoutInflater.from(group!!.context).inflate(R.layout.cell_form_state, group, false)
                holder = ViewHolder(convertView, localisationId, entityClass)
                holder.setLocalised(localisationId != null)
                convertView.tag = holder
            } else {
                convertView = view
                holder = view.tag as ViewHolder
            }

            holder.checkBox?.setOnCheckedChangeListener(null)
            holder.checkBox?.isChecked = selectedValues.contains(state.value)
            holder.checkBox?.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                if (isChecked) {
                    selectedValues.add(state.value)
                } else {
                    selectedValues.remove(state.value)
                }
                applySelection()
            }
            holder.stateName.setText(state.labelRes)
            holder.setColors(state.backgroundColor, state.accentColor)
            holder.setKey(state.toString())
            // The cast throws for any state that is not a GroupedDataSource.WorkflowStatus.
            holder.setStateFilter(FormStateFilter("${context.getString(state.labelRes)}", state as GroupedDataSource.WorkflowStatus))

            return convertView
        }
    }

    /**
     * Looks up only the views the entity class uses: issue cells get the tri-state box, arrow and
     * icon, while task and form cells get a plain checkbox. The rest stay null, which is why the
     * adapters use ?. calls.
     */
    inner class ViewHolder(view: View, localisationId: String?, entityClass: Class<*>) : StateCellHolder(
            projectContext, view.findViewById(R.id.markersCount), localisationId
    ) {
        val stateName: TextView = view.findViewById(R.id.stateName)
        val markersCount: KCCounterView = view.findViewById(R.id.markersCount)
        var threeStateBox: CheckBoxThreeStates? = null
            private set
        var arrowIcon: View? = null
            private set
        var contestedIcon: ImageView? = null
            private set
        var checkBox: CheckBox? = null
            private set

        /**
         * Refreshes the top-level adapter, not a child adapter that may be on screen.
         */
        override fun notifyAdapterChanged() {
            (adapter as BaseAdapter).notifyDataSetChanged()
        }

        init {
            if (entityClass == Issue::class.java) {
                threeStateBox = view.findViewById<View>(R.id.checkBox) as CheckBoxThreeStates
                arrowIcon = view.findViewById(R.id.arrowIcon)
                contestedIcon = view.findViewById(R.id.iconContestedRefused)
            } else if (entityClass == Task::class.java || entityClass == UserFormInput::class.java) {
                checkBox = view.findViewById<View>(R.id.checkBox) as CheckBox
            }
        }
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean = false
}

/* The states each workflow offers as filters, as this dialog names them. */
/** The issue states the current author may filter by: every filter state his rights allow. */
private val IssueFilter.authorizedStatesForFilter: Collection<Agora.WorkflowStatus>
    get() = defaultStates

/**
 * Keeps only the available states that are WorkflowStatus and drops any others.
 */
private val TaskWorkflow.authorizedStatesForFilter: Collection<Agora.WorkflowStatus>
    get() = availableStates().filterIsInstance<Agora.WorkflowStatus>()

private val FormWorkflow.authorizedStatesForFilter: Collection<Agora.WorkflowStatus>
    get() = supportedStates

/** The state values a form state filter keeps. */
private val FormStateFilter.values: Array<Int>
    get() = states

/*
 * Shows a dialog that lists every Phase with a checkbox and pre-checks the phases held in the
 * cached Issue phase filter. A tap on a row is passed to that row's checkbox. The checkbox's
 * change listener flips the matching PhaseModel's selected flag, so the adapter's models hold the
 * whole selection. On going back, goBack reads that selection and either clears the cached phase
 * entries or posts one phase filter per entity type on the event bus, then closes through the base
 * class.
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
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.model.IEntity
import com.bravibex.zalrato.core.model.Issue
import com.bravibex.zalrato.core.model.Phase
import com.bravibex.zalrato.core.model.UserFormInput
import com.bravibex.zalrato.core.model.tasks.Task
import com.bravibex.zalrato.ui.views.KCCounterView
import com.bravibex.zalrato.ui.views.KCTextView

import com.google.common.eventbus.EventBus

internal class PhaseDialog(
    context: Context,
    val projectContext: ProjectContext,
    val eventBus: EventBus,
    entityClass: Class<*>
) : BaseDialog(context), android.widget.AdapterView.OnItemClickListener {

    /**
     * Assigned once in init; its PhaseModel list is the selection that goBack reads.
     */
    private var adapter: PhaseAdapter

    override fun getLayoutId(): Int
        = R.layout.dialog_phase

    init {
        val data = ArrayList<PhaseModel>()
        val phases = Phase.values()
        // Pre-selection reads only the Issue cache entry, whatever entityClass is. A missing entry
        // or one of another type makes filter null and leaves every phase unchecked.
        val filter = projectContext.projectController.getCacheEntry(
            Issue::class.java,
            GroupFilter.GroupType.PHASE
        ) as? IssuePhaseFilter

        // One model per Phase value, in the order values() returns, so list positions stay fixed
        // while the dialog is open.
        for (p in phases) {
            if (filter?.phases?.contains(p) == true) {
                data.add(PhaseModel(p, true))
            } else {
                data.add(PhaseModel(p))
            }
        }

        adapter = PhaseAdapter(projectContext, data, entityClass)

        val listView = contentView.findViewById<ListView>(R.id.lv_phases)
        listView.onItemClickListener = this
        listView.adapter = adapter

        setTitle(R.string.phase_type_filter_title)
    }

    override fun setupToolbar(toolbar: Toolbar) {}

    override fun goBack() {
        val selection = adapter.getSelectedPhases()

        val cacheIssueFilter =
            projectContext.projectController.getCacheEntry(Issue::class.java, GroupFilter.GroupType.PHASE) as? IssuePhaseFilter
        val cacheTaskFilter =
            projectContext.projectController.getCacheEntry(Task::class.java, GroupFilter.GroupType.PHASE) as? TaskPhaseFilter
        val cacheUserFormFilter =
            projectContext.projectController.getCacheEntry(UserFormInput::class.java, GroupFilter.GroupType.PHASE) as? UserFormInputParams

        // Cached entries are cleared only when nothing is checked and at least one of the three
        // cached filters still has phases. With nothing checked and all caches empty or absent,
        // nothing is posted or removed.
        if (selection.isEmpty() && (cacheIssueFilter?.phases?.isEmpty() == false ||
                    cacheTaskFilter?.phases?.isEmpty() == false ||
                    cacheUserFormFilter?.phases?.isEmpty() == false)
        ) {
            projectContext.projectController.removePhaseEntries()
        } else if (selection.isNotEmpty()) {
            // Each filter's label is the count as text: checking two phases posts three filters
            // labelled "2", each with the same two-phase list.
            eventBus.post(IssuePhaseFilter(selection.size.toString(), selection))
            eventBus.post(TaskPhaseFilter(selection.size.toString(), selection))
            eventBus.post(UserFormInputParams(selection.size.toString(), selection))
        }

        super.goBack()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Clicking the checkbox fires the change listener set in getView, which toggles the model.
        // A row without that view is ignored.
        val cb = view?.findViewById<View>(R.id.phaseCheckBox)
        cb?.performClick()
    }

    internal class PhaseViewHolder(projectContext: ProjectContext, view: View, localisationId: String?) :
        StateCellHolder(
            projectContext,
            view.findViewById<KCCounterView>(R.id.markersCount),
            localisationId
        ) {

        val checkBox: CheckBox = view.findViewById(ViewIds.phaseCheckBox)
        val phaseName: TextView = view.findViewById<KCTextView>(ViewIds.phaseName)

        override fun release() {

        }
    }

    internal class PhaseAdapter(
        val projectContext: ProjectContext,
        val phaseModels: ArrayList<PhaseModel>,
        val entityClass: Class<*>
    ) : BaseAdapter() {
        /**
         * Null when the project has no localisation; each holder's counter is then disabled.
         */
        private val uniqueId =
            projectContext.projectController.localisation?.uniqueId

        /**
         * Builds a one-phase filter with an empty label for the adapter's entity class, or returns
         * null for any other class.
         */
        fun createFilter(phase: Phase): GroupFilter<out IEntity>? {
            return when {
                entityClass == Issue::class.java -> {
                    IssuePhaseFilter("", arrayListOf(phase))
                }
                entityClass == Task::class.java -> {
                    TaskPhaseFilter("", arrayListOf(phase))
                }
                entityClass == UserFormInput::class.java -> {
                    UserFormInputParams("", arrayListOf(phase))
                }
                else -> {
                    null
                }
            }
        }

        /**
         * Collects the checked phases in list order; the result is empty when none is checked.
         */
        fun getSelectedPhases(): ArrayList<Phase> {
            val result = ArrayList<Phase>()
            for (model in phaseModels) {
                if (model.selected) {
                    result.add(model.phase)
                }
            }
            return result
        }

        override fun getCount(): Int {
            return phaseModels.size
        }

        override fun getItem(position: Int): Any {
            return phaseModels[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Ids are positions, which stay valid because the model list keeps its order and size.
         */
        override fun hasStableIds(): Boolean {
            return true
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            var convertView = convertView
            val phaseModel = phaseModels[position]

            val holder: PhaseViewHolder
            // Only fresh rows are inflated and tagged with a new holder; recycled rows reuse the
            // holder stored in their tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_phase, parent, false)

                holder = PhaseViewHolder(projectContext, convertView, uniqueId)
                holder.setCountEnabled(uniqueId != null)
                convertView.tag = holder
            } else {
                holder = convertView.tag as PhaseViewHolder
            }

            holder.phaseName.text = holder.phaseName.context.resources.getText(
                Phase.fromInt(phaseModels[position].phase.phase)
                    .description
            )
            // The old listener is removed first, so restoring the checked state of a recycled row
            // does not toggle this model or the one the row showed before.
            holder.checkBox.setOnCheckedChangeListener(null)
            if (phaseModel.selected)
                holder.checkBox.isChecked = true
            else
                holder.checkBox.isChecked = false

            // Toggles the stored flag rather than reading the checkbox, so each user click flips
            // the model once. notifyDataSetChanged then rebinds the rows.
            holder.checkBox.setOnCheckedChangeListener { _, _ ->
                phaseModels[position].selected = !phaseModels[position].selected
                notifyDataSetChanged()
            }

            holder.label = holder.phaseName.context.resources.getText(phaseModel.phase.description).toString()
            // Gives the holder a filter for this row's phase alone, or null when entityClass is
            // not one of the three handled types.
            holder.filter = createFilter(phaseModel.phase)

            return convertView
        }
    }

    /**
     * selected starts false; init sets it true for phases found in the cached Issue filter.
     */
    internal data class PhaseModel(val phase: Phase, var selected: Boolean = false)

}

/*
 * Shows a dialog listing project phases for filtering and posts the chosen Phase to the EventBus.
 * The rows are built once in init, with one row preselected from an explicit selection or from the
 * current workflow's filter. Picking a row calls onConfirm directly, so there is no separate
 * confirm step. onConfirm posts the selection, if any, and always dismisses the dialog.
 */
package app.core

import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.model.Phase
import com.google.common.eventbus.EventBus
import androidx.recyclerview.widget.DividerItemDecoration

class PhaseFilterDialog(
    context: Context,
    private val projectContext: ProjectContext,
    private val eventBus: EventBus,
    selectedPhase: Int?
) : BaseDialog(context) {

    private val phaseAdapter: PhaseListAdapter
        = PhaseListAdapter(object : PhaseListAdapter.PhaseSelectionListener {
            // Picking a phase confirms it.
            override fun onPhaseSelected(phase: Phase) = onConfirm()
        })

    init {

        val list: MutableList<PhaseFilterModel> = ArrayList()
        val phases = Phase.values()
        // Without an explicit selection, use the workflow's filtered phase, else the project's phase
        val integer = selectedPhase ?: when (projectContext.projectController.getWorkflow()) {
            is IssueFilter -> {
                (projectContext.projectController.getWorkflow() as IssueFilter)
                    .getFilter()
                    .phase?.phase ?: projectContext.project.phase
            }
            is FormWorkflow -> {
                (projectContext.projectController.getWorkflow() as FormWorkflow)
                    .getFilterState()
                    .phase?.phase ?: projectContext.project.phase
            }
            else -> projectContext.project.phase
        }

        for (phase1 in phases) {
            // Phase value 0 never gets a row.
            if (phase1.phase == 0)
                continue

            // The project's own phase is moved to the top and gets the extra true flag. For
            // example, with phases 1, 2 and 3 and project phase 2, the rows are 2, 1, 3.
            if (phase1.phase == projectContext.project.phase) {
                list.add(
                    0,
                    PhaseFilterModel(
                        phase1,
                        (phase1.phase == integer),
                        true
                    )
                )
            } else {
                list.add(
                    PhaseFilterModel(
                        phase1,
                        (phase1.phase == integer)
                    )
                )
            }
        }

        phaseAdapter.setItems(list)

        val rvPhase = contentView.findViewById<View>(R.id.rv_phase) as RecyclerView
        rvPhase.layoutManager = LinearLayoutManager(context)
        rvPhase.adapter = phaseAdapter
        val context1 = this.context
        // 1 is the vertical orientation, which draws dividers between rows.
        rvPhase.addItemDecoration(DividerItemDecoration(context1, 1))
        setTitle(R.string.phase_title)
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_phase_filter
    }

    override fun setupToolbar(toolbar: Toolbar) {
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return false
    }

    fun onConfirm() {
        val selectedPhase = phaseAdapter.getSelectedPhase()
        // With no row selected nothing is posted, but the dialog still closes.
        if (selectedPhase != null) {
            eventBus.post(Phase.fromInt(selectedPhase.phase))
        }
        dismiss()
    }

}

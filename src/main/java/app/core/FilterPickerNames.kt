package app.core

import com.bravibex.zalrato.ui.views.CheckBoxThreeStates

/*
 * The names the filter pickers (SectorZoneFilterDialog, StateFilterDialog, MultiSelectionFilterAdapter)
 * call members by, where the classes hold them under other names.
 */

/** The project realm the pickers query. */
val ProjectController.realmWrapper: RealmStore
    get() = realmStore

/** The issue states the current author may filter by: every filter state his rights allow. */
val IssueFilter.authorizedStatesForFilter: Collection<Workflow.WorkflowStatus>
    get() = defaultStates

/** The task states offered as filters. */
val TaskWorkflow.authorizedStatesForFilter: Collection<Workflow.WorkflowStatus>
    get() = availableStates().filterIsInstance<Workflow.WorkflowStatus>()

/** The form input states offered as filters. */
val FormWorkflow.authorizedStatesForFilter: Collection<Workflow.WorkflowStatus>
    get() = supportedStates

/** The state values a form state filter keeps. */
val FormStateFilter.values: Array<Int>
    get() = states

/** The box's state: 1 checked, 0 unchecked, -1 partly checked. */
fun CheckBoxThreeStates.setState(value: Int) {
    state = value
}

fun CheckBoxThreeStates.getState(): Int = state

/** The groups with a selection. */
fun MultiSelectionFilterAdapter.getSelectedGroups(): List<MultiSelectionFilterAdapter.EntityWrapper> = selectedGroups

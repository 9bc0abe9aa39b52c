package app.core

import androidx.fragment.app.Fragment

/*
 * Events of the account, project creation and report dispatch dialogs, posted on FCManager's bus.
 */

/** Asks the open dialog to push a fragment onto its back stack. */
open class AddFragmentEvent(val fragment: Fragment)

/** The same request under the name some screens post it with. */
class ShowFragmentEvent(fragment: Fragment) : AddFragmentEvent(fragment)

/** Asks the open dialog to go back one screen, as the back button does. */
class ActivateAccountEvent

/** Asks the open dialog to close. */
class DismissDialogEvent

/** A purchase of the subscription went through. */
class SubscriptionCompletedEvent

/** The user logged in from the project creation flow, which can go on. */
class SuccessLoginForCreateProjectEvent

/** The user picked an operation in the list. */
open class SelectedOperationEvent(val operation: OperationModelLight)

/** The same pick under the name the operation list posts it with. */
class OperationSelectedEvent(operation: OperationModelLight) : SelectedOperationEvent(operation)

/** The user picked a phase (its number, the project's icon id). */
open class SelectedPhaseEvent(val phaseId: Int?)

/** The same pick under the name the phase list posts it with. */
class PhaseSelectedEvent(val selectedPhaseId: Int) : SelectedPhaseEvent(selectedPhaseId)

/** An operation was created on the server (or picked in the creation screen's list). */
interface OperationCreatedEvent {
    val operation: OperationModelLight
}

/** The event the operation creation screen posts: a picked or created operation. */
class OperationEvent(operation: OperationModelLight) : SelectedOperationEvent(operation), OperationCreatedEvent

/** The list of operations changed. */
class OperationsChangedEvent

/** The progress reports picked for dispatch. */
class ProgressReportsEvent(val progressReports: List<ProgressReport>)

/** The project list changed. */
class ProjectListEvent

/** The user chose to go on to the chat from the logged-as screen. */
class NavigateHomeEvent

/** The chat dialog's name for that event. */
typealias HomeFragment = NavigateHomeEvent

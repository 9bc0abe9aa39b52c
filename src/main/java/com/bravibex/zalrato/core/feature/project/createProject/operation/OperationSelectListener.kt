/*
 * Turns an adapter tap on an operation into two event-bus posts, OperationSelectedEvent followed
 * by ActivateAccountEvent, in that order.
 */
package com.bravibex.zalrato.core.feature.project.createProject.operation

import app.core.ActivateAccountEvent
import app.core.FCManager
import app.core.OperationAdapter
import app.core.OperationModelLight
import app.core.OperationSelectedEvent

internal class OperationSelectListener : OperationAdapter.Listener {

    override fun onOperationSelected(operation: OperationModelLight) {
        FCManager.getInstance().eventBus.post(OperationSelectedEvent(operation))
        FCManager.getInstance().eventBus.post(ActivateAccountEvent())
    }
}

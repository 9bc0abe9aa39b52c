package com.bravibex.zalrato.core.feature.project.createProject.createProProject

import app.core.FCManager
import androidx.lifecycle.Observer as LiveDataObserver
import app.core.MenuDataEvent

/*
Goes to the menu with the appropriate progress
 */
object ProgressToggleObserver : LiveDataObserver<Boolean> {
    /**
     * The enabled flag is inverted, so enabled submit posts MenuDataEvent(false) and disabled
     * posts true.
     */
    override fun onChanged(b: Boolean) {
        FCManager.getInstance().eventBus.post(MenuDataEvent(!b))
    }
}

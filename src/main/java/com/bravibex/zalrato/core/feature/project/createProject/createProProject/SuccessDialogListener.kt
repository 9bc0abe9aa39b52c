package com.bravibex.zalrato.core.feature.project.createProject.createProProject

import android.content.DialogInterface
import app.core.DismissDialogEvent
import app.core.FCManager
import app.core.CreateProjectEvent
import app.core.ProjectItem

class SuccessDialogListener (private val project: ProjectItem) : DialogInterface.OnClickListener{

    /**
     * The dismiss event is always posted. CreateProjectEvent follows only when the project has an
     * id, so a null id closes the dialog without announcing a project.
     */
    override fun onClick(di: DialogInterface?, i: Int) {
        FCManager.getInstance().eventBus.post(DismissDialogEvent())
        project.id?.let {
            it.toLong()
            FCManager.getInstance().eventBus.post(CreateProjectEvent(project.id))
        }
    }
}

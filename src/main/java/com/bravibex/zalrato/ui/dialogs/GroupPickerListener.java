/*
 * Opens a group picker on click, preselected with the dialog's current group, and hands the result
 * to GroupPickerDismissListener.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.view.View;

import app.core.ProjectSpinner;
import app.core.GroupPickerDialog;

class GroupPickerListener implements View.OnClickListener {

    /**
     * Package-private so the dismiss listener can update this spinner and dialog.
     */
    final ProjectSpinner spinner;

    final AuthorsDialog authorsDialog;

    public GroupPickerListener(AuthorsDialog authorsDialog, ProjectSpinner spinner) {
        this.authorsDialog = authorsDialog;
        this.spinner = spinner;
    }

    @Override
    public void onClick(View v) {
        // The picker shares the dialog's Realm store rather than opening its own.
        GroupPickerDialog groupPicker = new GroupPickerDialog(authorsDialog.context, AuthorsDialog.getSession(authorsDialog),
                AuthorsDialog.getRealm(authorsDialog), AuthorsDialog.getEventBus(authorsDialog));
        groupPicker.setSelectedGroup(AuthorsDialog.getGroup(authorsDialog));
        groupPicker.setOnDismissListener(new GroupPickerDismissListener(this, groupPicker));
        groupPicker.show2();
    }
}

/*
 * When the group picker closes, stores its selected group in the dialog and shows that group's
 * name on the spinner. A null selection clears the dialog's group but leaves the spinner text
 * unchanged.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.content.DialogInterface;

import app.core.FieldValue;
import app.core.GroupPickerDialog;

class GroupPickerDismissListener implements DialogInterface.OnDismissListener {

    private final GroupPickerListener listener;

    private final GroupPickerDialog picker;

    public GroupPickerDismissListener(GroupPickerListener listener, GroupPickerDialog picker) {
        this.listener = listener;
        this.picker = picker;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The save actions add the author to this group.
        AuthorsDialog.setGroup(listener.authorsDialog, picker.getSelectedGroup());
        if (AuthorsDialog.getGroup(listener.authorsDialog) != null) {
            listener.spinner.setValue(FieldValue.ofText(AuthorsDialog.getGroup(listener.authorsDialog).getName()));
        }
    }
}

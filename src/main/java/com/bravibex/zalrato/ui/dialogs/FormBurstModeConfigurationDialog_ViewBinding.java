/*
 * Finds the three views the form dialog binds by id in the given root view and stores them in the
 * dialog's fields. unbind only drops the reference to the dialog and leaves those fields set.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;
import butterknife.internal.Utils;


public class FormBurstModeConfigurationDialog_ViewBinding implements Unbinder {

    public FormBurstModeConfigurationDialog target;

    public FormBurstModeConfigurationDialog_ViewBinding(FormBurstModeConfigurationDialog target, View source) {

        this.target = target;

        // findRequiredViewAsType fails with a message naming the quoted field when the id is
        // missing or the view has another type.
        target.mDefaultValueList       = Utils.findRequiredViewAsType(source, R.id.list,         "field 'mDefaultValueList'",       ListView.class);
        target.mToggleLabel            = Utils.findRequiredViewAsType(source, R.id.toggleLabel,  "field 'mToggleLabel'",        TextView  .class);
        target.mPopupAllowSwitch       = Utils.findRequiredViewAsType(source, R.id.toggleSwitch, "field 'mPopupAllowSwitch'",   SwitchCompat  .class);
    }

    @Override
    public void unbind() {

        target = null;
    }
}

/*
 * Finds each of the twelve views the issue dialog binds, by id in the given root view, and assigns
 * them to the dialog's fields, so every one of those ids must exist in the layout. Views that are
 * used only as plain View are fetched untyped, and the rest are checked against ListView, TextView
 * or SwitchCompat. unbind only clears the reference to the dialog and leaves the assigned fields
 * in place.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;
import butterknife.internal.Utils;


public class IssueBurstModeConfigurationDialog_ViewBinding implements Unbinder {

    public IssueBurstModeConfigurationDialog target;

    public IssueBurstModeConfigurationDialog_ViewBinding(IssueBurstModeConfigurationDialog target, View source) {

        this.target = target;

        // The quoted field description is what a failed lookup reports when the id is absent or
        // the view has another type.
        target.mDefaultValueList       = Utils.findRequiredViewAsType(source, R.id.list,         "field 'mDefaultValueList'",       ListView.class);
        target.mToggleLabel            = Utils.findRequiredViewAsType(source, R.id.toggleLabel,  "field 'mToggleLabel'",        TextView  .class);
        target.mPopupAllowSwitch       = Utils.findRequiredViewAsType(source, R.id.toggleSwitch, "field 'mPopupAllowSwitch'",   SwitchCompat  .class);
        target.mTogglePictureLabel     = Utils.findRequiredViewAsType(source, R.id.togglePictureLabel, "field 'mTogglePictureLabel'",        TextView.class);
        target.mPictureAllowSwitch     = Utils.findRequiredViewAsType(source, R.id.togglePictureSwitch, "field 'mPictureAllowSwitch'",         SwitchCompat.class);
        target.mChangeToLabel          = Utils.findRequiredViewAsType(source, R.id.changeToLabel, "field 'mChangeToLabel'", TextView.class);
        // The three dividers are used only for visibility changes, so the untyped findRequiredView
        // is enough.
        target.mDisplayDivider         = Utils.findRequiredView(source, R.id.displayDivider, "field 'mDisplayDivider'");
        target.mToggleSwitchIssueType  = Utils.findRequiredViewAsType(source, R.id.toggleSwitchIssueType, "field 'mToggleSwitchIssueType'", SwitchCompat.class);
        target.mCriticalDivider        = Utils.findRequiredView(source, R.id.criticalDivider, "field 'mCriticalDivider'");
        target.mCriticalLabel          = Utils.findRequiredViewAsType(source, R.id.criticalLabel, "field 'mCriticalLabel'", TextView.class);
        target.mToggleSwitchCritical   = Utils.findRequiredViewAsType(source, R.id.toggleSwitchCritical, "field 'mToggleSwitchCritical'", SwitchCompat.class);
        target.mLastDivider            = Utils.findRequiredView(source, R.id.lastDivider, "field 'mLastDivider'");
    }

    @Override
    public void unbind() {

        target = null;
    }
}

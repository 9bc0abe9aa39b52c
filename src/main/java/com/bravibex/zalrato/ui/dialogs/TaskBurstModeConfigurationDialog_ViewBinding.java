/*
 * Wires the three views of TaskBurstModeConfigurationDialog from the inflated layout by id,
 * requiring each to exist with the expected type, and clears them again on unbind.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class TaskBurstModeConfigurationDialog_ViewBinding implements Unbinder {
  public TaskBurstModeConfigurationDialog target;

  public TaskBurstModeConfigurationDialog_ViewBinding(TaskBurstModeConfigurationDialog target,
      View source) {
    this.target = target;

    target.mDefaultValueList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mDefaultValueList'", ListView.class);
    target.mToggleLabel = Utils.findRequiredViewAsType(source, R.id.toggleLabel, "field 'mToggleLabel'", TextView.class);
    target.mPopupAllowSwitch = Utils.findRequiredViewAsType(source, R.id.toggleSwitch, "field 'mPopupAllowSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    TaskBurstModeConfigurationDialog target = this.target;
    // A second unbind finds the target already nulled and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDefaultValueList = null;
    target.mToggleLabel = null;
    target.mPopupAllowSwitch = null;
  }
}

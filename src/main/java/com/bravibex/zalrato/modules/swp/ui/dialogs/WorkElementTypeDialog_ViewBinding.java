/*
 * Binds a WorkElementTypeDialog's recycler view from its layout and clears it on unbind. The
 * lookup is optional, so mRecyclerView stays null when the id is absent, and a second unbind()
 * throws.
 */
package com.bravibex.zalrato.modules.swp.ui.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class WorkElementTypeDialog_ViewBinding implements Unbinder {
  public WorkElementTypeDialog target;

  public WorkElementTypeDialog_ViewBinding(WorkElementTypeDialog target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkElementTypeDialog target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}

/*
 * Connects the dialog's mRecyclerView to the view with the recyclerView id and clears it on
 * unbind; unbinding twice throws.
 */
package com.bravibex.zalrato.modules.swp.ui.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class ScoringDialog_ViewBinding implements Unbinder {
  public ScoringDialog target;

  public ScoringDialog_ViewBinding(ScoringDialog target, View source) {
    this.target = target;

    // The lookup is optional, so a missing view leaves the field null.
    target.mRecyclerView =
        Utils.findOptionalViewAsType(
            source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScoringDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}

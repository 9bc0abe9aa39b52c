/*
 * Assigns the dialog's list field from the recycler view under the given root, failing when it is
 * missing or of another type; unbind clears it and throws if the bindings were already cleared.
 */
package com.bravibex.zalrato.modules.swp.ui.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class TeamDialog_ViewBinding implements Unbinder {
  public TeamDialog target;

  public TeamDialog_ViewBinding(TeamDialog target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}

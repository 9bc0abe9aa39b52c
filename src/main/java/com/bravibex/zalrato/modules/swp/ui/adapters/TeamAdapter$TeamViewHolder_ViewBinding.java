/*
 * Binds the six views of a team picker row into a TeamViewHolder and releases them. Each lookup is
 * by id on the row view and fails with an error naming the field when the id is missing. Unbind
 * clears the target first and then every field, so a second call throws.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.views.SwipeLayout;

import butterknife.internal.Utils;

public class TeamAdapter$TeamViewHolder_ViewBinding implements Unbinder {
  private TeamAdapter.TeamViewHolder target;

  public TeamAdapter$TeamViewHolder_ViewBinding(TeamAdapter.TeamViewHolder target, View source) {
    this.target = target;

    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeLayout.class);
    // The content view is the part of the row that receives taps once TeamViewHolder moves its
    // listeners there.
    target.mContentView = Utils.findRequiredView(source, R.id.ll_team_cell_content_view, "field 'mContentView'");
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTeamName'", TextView.class);
    target.mDeleteView = Utils.findRequiredView(source, R.id.action_delete, "field 'mDeleteView'");
    target.mCancelView = Utils.findRequiredView(source, R.id.action_cancel, "field 'mCancelView'");
    target.mCheckView = Utils.findRequiredView(source, R.id.team_check_view, "field 'mCheckView'");
  }

  @Override
  public void unbind() {
    TeamAdapter.TeamViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeLayout = null;
    target.mContentView = null;
    target.mTeamName = null;
    target.mDeleteView = null;
    target.mCancelView = null;
    target.mCheckView = null;
  }
}

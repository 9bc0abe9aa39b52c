/*
 * Finds the sync status icon and three text views of a SyncStatusDelegate by id in a root view,
 * checks each is a CircleView or TextView, and stores them in its fields; unbind sets them back to
 * null. A missing id or a wrong view type throws while constructing.
 */
package com.bravibex.zalrato.ui.delegates;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalrato.views.CircleView;
import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class SyncStatusDelegate_ViewBinding implements Unbinder {
  private SyncStatusDelegate target;

  public SyncStatusDelegate_ViewBinding(SyncStatusDelegate target, View source) {
    this.target = target;

    target.mSyncStatusColor = Utils.findRequiredViewAsType(source, R.id.iv_sync_status_icon, "field 'mSyncStatusColor'", CircleView.class);
    target.mSyncStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_sync_status_title, "field 'mSyncStatusTitle'", TextView.class);
    target.mSyncStatusSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_sync_status_subtitle, "field 'mSyncStatusSubtitle'", TextView.class);
    target.mSyncStatusAction = Utils.findRequiredViewAsType(source, R.id.tv_sync_status_action, "field 'mSyncStatusAction'", TextView.class);
  }

  @Override
  public void unbind() {
    SyncStatusDelegate target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSyncStatusColor = null;
    target.mSyncStatusTitle = null;
    target.mSyncStatusSubtitle = null;
    target.mSyncStatusAction = null;
  }
}

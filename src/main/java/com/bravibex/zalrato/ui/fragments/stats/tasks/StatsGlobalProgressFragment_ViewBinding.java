/*
 * Links the four view fields of StatsGlobalProgressFragment to views in its inflated layout by id,
 * and unbind clears them so the fragment no longer references those views.
 */
package com.bravibex.zalrato.ui.fragments.stats.tasks;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;
import com.todddavies.components.progressbar.ProgressWheel;

import butterknife.internal.Utils;

public class StatsGlobalProgressFragment_ViewBinding implements Unbinder {

    public StatsGlobalProgressFragment target;

    public StatsGlobalProgressFragment_ViewBinding(StatsGlobalProgressFragment target, View source) {
        this.target = target;
        // Each lookup is required and typed: a missing id or a view of another class throws with a
        // message naming the field, so the layout behind source must provide all four.
        target.mProgressWheel = Utils.findRequiredViewAsType(source, R.id.progressWheel, "field 'mProgressWheel'", ProgressWheel.class);
        target.mProgressLabel = Utils.findRequiredViewAsType(source, R.id.progressLabel, "field 'mProgressLabel'", TextView.class);
        target.mProgressExpectedLabel = Utils.findRequiredViewAsType(source, R.id.globalProgressExpectedLabel, "field 'mProgressExpectedLabel'", TextView.class);
        target.mProgressDifferenceLabel = Utils.findRequiredViewAsType(source, R.id.globalProgressDifferenceLabel, "field 'mProgressDifferenceLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        StatsGlobalProgressFragment target = this.target;
        // A second unbind throws; target is cleared first, so this binding counts as used even
        // before the fields are reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressWheel = null;
        target.mProgressLabel = null;
        target.mProgressExpectedLabel = null;
        target.mProgressDifferenceLabel = null;
    }
}

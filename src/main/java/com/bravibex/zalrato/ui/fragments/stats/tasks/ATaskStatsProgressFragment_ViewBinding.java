/*
 * Connects the view fields of ATaskStatsProgressFragment to views in the inflated layout and
 * disconnects them again: the constructor looks each one up in source by id, and unbind sets them
 * back to null.
 */
package com.bravibex.zalrato.ui.fragments.stats.tasks;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class ATaskStatsProgressFragment_ViewBinding implements Unbinder {

    public ATaskStatsProgressFragment target;

    public ATaskStatsProgressFragment_ViewBinding(ATaskStatsProgressFragment target, View source) {
        this.target = target;
        // Each required lookup throws, with a message naming the field, when the id is absent; the
        // typed lookups below also throw on a view of another class.
        target.mNoStatsLabel = Utils.findRequiredView(source, R.id.stats_no_statsLabel, "field 'mNoStatsLabel'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTitle =  Utils.findRequiredViewAsType(source, R.id.stats_title, "field 'mTitle'",  TextView.class);
        target.mDataSpinner = Utils.findRequiredViewAsType(source, R.id.stats_data_spinner, "field 'mDataSpinner'", Spinner.class);
    }

    @Override
    public void unbind() {
        ATaskStatsProgressFragment target = this.target;
        // Unbinding twice is an error; the target is released before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNoStatsLabel = null;
        target.mRecyclerView = null;
        target.mTitle = null;
        target.mDataSpinner = null;
    }
}

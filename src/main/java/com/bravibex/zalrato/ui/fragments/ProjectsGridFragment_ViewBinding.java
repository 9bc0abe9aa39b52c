/*
 * Binds ProjectsGridFragment's swipe layout and RecyclerView, throwing if either id is missing or
 * has the wrong type. unbind only drops the reference to the fragment, leaves the fragment's view
 * fields set and can be called repeatedly.
 */
package com.bravibex.zalrato.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class ProjectsGridFragment_ViewBinding implements Unbinder {

    public ProjectsGridFragment target;

    public ProjectsGridFragment_ViewBinding(ProjectsGridFragment target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.project_swiperefresh, 
            "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.projects_recyclerView, 
            "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        target = null;
    }
}

/*
 * Wires the six child views of a type-row holder. The constructor finds each view by id in the
 * row's view and assigns it to the matching holder field. The swipe layout and name are fetched as
 * typed views, and the other four as plain views. A lookup that finds nothing makes the
 * constructor fail. unbind clears the holder reference before nulling every field.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.views.SwipeLayout;

import butterknife.internal.Utils;

public class WorkElementTypeAdapter$WorkElementTypeViewHolder_ViewBinding implements Unbinder {

    public WorkElementTypeAdapter.WorkElementTypeViewHolder target;

    public WorkElementTypeAdapter$WorkElementTypeViewHolder_ViewBinding(WorkElementTypeAdapter.WorkElementTypeViewHolder target, View source) {

        this.target = target;

        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeLayout.class);
        target.mContentView = Utils.findRequiredView(source, R.id.ll_work_element_type_cell_content_view, "field 'mContentView'");
        target.mWorkElementTypeName = Utils.findRequiredViewAsType(source, R.id.tv_work_element_type_name, "field 'mWorkElementTypeName'", TextView.class);
        target.mDeleteView = Utils.findRequiredView(source, R.id.action_delete, "field 'mDeleteView'");
        target.mCancelView = Utils.findRequiredView(source, R.id.action_cancel, "field 'mCancelView'");
        target.mCheckView = Utils.findRequiredView(source, R.id.work_element_type_check_view, "field 'mCheckView'");
    }

    @Override
    public void unbind() {
        WorkElementTypeAdapter.WorkElementTypeViewHolder target = this.target;
        // A second unbind sees the cleared reference and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeLayout = null;
        target.mContentView = null;
        target.mWorkElementTypeName = null;
        target.mDeleteView = null;
        target.mCancelView = null;
        target.mCheckView = null;
    }
}

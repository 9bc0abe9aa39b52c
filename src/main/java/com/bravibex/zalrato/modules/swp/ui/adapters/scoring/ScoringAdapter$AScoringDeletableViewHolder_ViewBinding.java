/*
 * Copies the content, delete and cancel views of a swipeable scoring row from the inflated layout
 * into the holder's fields, and clears them again on unbind. Each lookup fails at construction
 * when its id is missing from the layout. The constructor fills the fields and unbind empties
 * them, and it can run once only.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters.scoring;

import android.view.View;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class ScoringAdapter$AScoringDeletableViewHolder_ViewBinding implements Unbinder {
    private ScoringAdapter.AScoringDeletableViewHolder target;

    public ScoringAdapter$AScoringDeletableViewHolder_ViewBinding(ScoringAdapter.AScoringDeletableViewHolder target,
            View source) {
        this.target = target;

        target.mContentView = Utils.findRequiredView(source, R.id.ll_work_element_type_cell_content_view, "field 'mContentView'");
        target.mDeleteView = Utils.findRequiredView(source, R.id.action_delete, "field 'mDeleteView'");
        target.mCancelView = Utils.findRequiredView(source, R.id.action_cancel, "field 'mCancelView'");
    }

    public void unbind() {
        ScoringAdapter.AScoringDeletableViewHolder target = this.target;
        // The target is nulled on the first unbind, so a second call fails here before it can
        // touch the holder's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentView = null;
        target.mDeleteView = null;
        target.mCancelView = null;
    }
}

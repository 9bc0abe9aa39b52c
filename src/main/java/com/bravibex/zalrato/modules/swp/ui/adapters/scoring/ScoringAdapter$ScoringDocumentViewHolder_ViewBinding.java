/*
 * Binds the document row's own views: the swipe container, the content area, the icon, the title,
 * and the delete and cancel actions. The parent binding runs first and fills the deletable-row
 * fields from the same layout. Unbind clears this level's fields and then hands off to the parent,
 * so both levels end up released.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters.scoring;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.views.SwipeLayout;

import butterknife.internal.Utils;

public class ScoringAdapter$ScoringDocumentViewHolder_ViewBinding extends ScoringAdapter$AScoringDeletableViewHolder_ViewBinding {
    private ScoringAdapter.ScoringDocumentViewHolder target;

    public ScoringAdapter$ScoringDocumentViewHolder_ViewBinding(ScoringAdapter.ScoringDocumentViewHolder target,
            View source) {
        // The parent constructor must run first because it binds the shared content, delete and
        // cancel fields that the row's base holder relies on.
        super(target, source);
        this.target = target;

        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
        target.cellContentView = Utils.findRequiredViewAsType(source, R.id.ll_work_element_type_cell_content_view, "field 'cellContentView'", LinearLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.sectionImage, "field 'image'", ImageView.class);
        target.document = Utils.findRequiredViewAsType(source, R.id.sectionTitle, "field 'document'", TextView.class);
        // Ids already bound by the parent are looked up again here into this holder's own
        // differently named fields, so both field sets point to the same views.
        target.deleteView = Utils.findRequiredView(source, R.id.action_delete, "field 'deleteView'");
        target.cancelView = Utils.findRequiredView(source, R.id.action_cancel, "field 'cancelView'");
    }

    public void unbind() {
        ScoringAdapter.ScoringDocumentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeLayout = null;
        target.cellContentView = null;
        target.image = null;
        target.document = null;
        target.deleteView = null;
        target.cancelView = null;
        // Runs after this level's fields are cleared; the parent keeps its own target reference,
        // so its guard and clearing still apply.
        super.unbind();
    }
}

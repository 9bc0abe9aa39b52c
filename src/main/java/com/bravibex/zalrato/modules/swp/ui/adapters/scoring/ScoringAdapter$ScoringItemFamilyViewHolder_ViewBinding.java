/*
 * Binds the single label that shows a work element family name into its holder, and clears it on
 * unbind.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters.scoring;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class ScoringAdapter$ScoringItemFamilyViewHolder_ViewBinding implements Unbinder {
    private ScoringAdapter.ScoringItemFamilyViewHolder target;

    public ScoringAdapter$ScoringItemFamilyViewHolder_ViewBinding(ScoringAdapter.ScoringItemFamilyViewHolder target,
            View source) {
        this.target = target;

        // A missing id or a view that is not a TextView makes the holder's construction fail here.
        target.mElementFamilyLabel = Utils.findRequiredViewAsType(source, R.id.tv_work_element_family, "field 'mElementFamilyLabel'", TextView.class);
    }

    public void unbind() {
        ScoringAdapter.ScoringItemFamilyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mElementFamilyLabel = null;
    }
}

/*
 * Binds the title text of a scoring section header row into its holder, and releases it on unbind.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters.scoring;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class ScoringAdapter$SectionTitleViewHolder_ViewBinding implements Unbinder {
    private ScoringAdapter.SectionTitleViewHolder target;

    public ScoringAdapter$SectionTitleViewHolder_ViewBinding(ScoringAdapter.SectionTitleViewHolder target, View source) {
        this.target = target;

        // The header's only bound view; the holder writes the item's title into it on every bind.
        target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.sectionTitle, "field 'sectionTitle'", TextView.class);
    }

    public void unbind() {
        ScoringAdapter.SectionTitleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sectionTitle = null;
    }
}

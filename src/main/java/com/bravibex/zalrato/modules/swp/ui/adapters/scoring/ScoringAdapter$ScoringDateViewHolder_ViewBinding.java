/*
 * Looks up the date text view of a scoring date row by resource id and puts it into the holder,
 * then clears it on unbind.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters.scoring;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class ScoringAdapter$ScoringDateViewHolder_ViewBinding implements Unbinder {
    private ScoringAdapter.ScoringDateViewHolder target;

    public ScoringAdapter$ScoringDateViewHolder_ViewBinding(ScoringAdapter.ScoringDateViewHolder target, View source) {
        this.target = target;

        // The typed lookup also checks that the view is a TextView, so a layout that uses another
        // widget under this id fails when the holder is built.
        target.dateView = Utils.findRequiredViewAsType(source, R.id.dateEditText, "field 'dateView'", TextView.class);
    }

    public void unbind() {
        ScoringAdapter.ScoringDateViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dateView = null;
    }
}

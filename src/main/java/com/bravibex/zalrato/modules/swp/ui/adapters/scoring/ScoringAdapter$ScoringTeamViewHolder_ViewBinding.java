/*
 * Binds the text view that shows a scoring row's team name into its holder, and clears it on
 * unbind.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters.scoring;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class ScoringAdapter$ScoringTeamViewHolder_ViewBinding implements Unbinder {
    private ScoringAdapter.ScoringTeamViewHolder target;

    public ScoringAdapter$ScoringTeamViewHolder_ViewBinding(ScoringAdapter.ScoringTeamViewHolder target, View source) {
        this.target = target;

        // The holder makes this view clickable, so the lookup must find it as a TextView.
        target.teamView = Utils.findRequiredViewAsType(source, R.id.teamEditText, "field 'teamView'", TextView.class);
    }

    public void unbind() {
        ScoringAdapter.ScoringTeamViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teamView = null;
    }
}

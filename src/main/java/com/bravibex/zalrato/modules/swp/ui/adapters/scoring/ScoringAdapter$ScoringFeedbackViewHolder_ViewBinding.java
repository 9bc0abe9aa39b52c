/*
 * Binds the title text and the radio group of a feedback row, which has three smiley buttons, into
 * its holder, and clears them on unbind.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters.scoring;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class ScoringAdapter$ScoringFeedbackViewHolder_ViewBinding implements Unbinder {
    private ScoringAdapter.ScoringFeedbackViewHolder target;

    public ScoringAdapter$ScoringFeedbackViewHolder_ViewBinding(ScoringAdapter.ScoringFeedbackViewHolder target,
            View source) {
        this.target = target;

        target.mFeedbackTitle = Utils.findRequiredViewAsType(source, R.id.feedback_title, "field 'mFeedbackTitle'", TextView.class);
        // The RadioGroup type is required because the holder attaches its checked-change listener
        // to this view.
        target.mFeedbackLayoutGroup = Utils.findRequiredViewAsType(source, R.id.feedback_buttons, "field 'mFeedbackLayoutGroup'", RadioGroup.class);
    }

    public void unbind() {
        ScoringAdapter.ScoringFeedbackViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFeedbackTitle = null;
        target.mFeedbackLayoutGroup = null;
    }
}

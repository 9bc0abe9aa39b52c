/*
 * Binds the workforce input layout and its edit text into the workforce row holder, and clears
 * both on unbind.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters.scoring;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class ScoringAdapter$ScoringItemWorkforceViewHolder_ViewBinding implements Unbinder {
    private ScoringAdapter.ScoringItemWorkforceViewHolder target;

    public ScoringAdapter$ScoringItemWorkforceViewHolder_ViewBinding(ScoringAdapter.ScoringItemWorkforceViewHolder target,
            View source) {
        this.target = target;

        // The holder shows validation errors on this layout, so the lookup insists on a
        // TextInputLayout.
        target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.scoringWorkforceInputLayout, "field 'mInputLayout'", TextInputLayout.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.scoringWorkforceInputText, "field 'mEditText'", EditText.class);
    }

    public void unbind() {
        ScoringAdapter.ScoringItemWorkforceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInputLayout = null;
        target.mEditText = null;
    }
}

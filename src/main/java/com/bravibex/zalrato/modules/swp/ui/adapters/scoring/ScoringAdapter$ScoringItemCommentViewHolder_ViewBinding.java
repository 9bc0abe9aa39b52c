/*
 * Binds the input layout and the edit text of the free-text remarks row into its holder, and
 * releases both on unbind.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters.scoring;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class ScoringAdapter$ScoringItemCommentViewHolder_ViewBinding implements Unbinder {
    private ScoringAdapter.ScoringItemCommentViewHolder target;

    public ScoringAdapter$ScoringItemCommentViewHolder_ViewBinding(ScoringAdapter.ScoringItemCommentViewHolder target,
            View source) {
        this.target = target;

        // These ids come from the raw-material line layout, which the remarks row reuses, so both
        // holder types look up the same ids.
        target.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.material_input_layout, "field 'mTextInputLayout'", TextInputLayout.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.material_input, "field 'mEditText'", EditText.class);
    }

    public void unbind() {
        ScoringAdapter.ScoringItemCommentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextInputLayout = null;
        target.mEditText = null;
    }
}

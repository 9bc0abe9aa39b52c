/*
 * Binds the raw-material quantity row: the parent binding first fills the deletable-row fields,
 * then this level binds the input layout, the edit text and its own copies of the delete and
 * cancel views. Unbind clears this level before it delegates upward, so each level releases the
 * fields it filled.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters.scoring;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class ScoringAdapter$ScoringItemRawMaterialViewHolder_ViewBinding extends ScoringAdapter$AScoringDeletableViewHolder_ViewBinding {
    private ScoringAdapter.ScoringItemRawMaterialViewHolder target;

    public ScoringAdapter$ScoringItemRawMaterialViewHolder_ViewBinding(ScoringAdapter.ScoringItemRawMaterialViewHolder target,
            View source) {
        // The parent must bind first because its constructor wires the content view's click
        // handling and background, which need the shared views.
        super(target, source);
        this.target = target;

        target.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.material_input_layout, "field 'mTextInputLayout'", TextInputLayout.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.material_input, "field 'mEditText'", EditText.class);
        // The holder declares its own fields with the same names as the parent's, which hide them,
        // so this assignment fills the subclass fields while the parent constructor already filled
        // the hidden ones.
        target.mDeleteView = Utils.findRequiredView(source, R.id.action_delete, "field 'mDeleteView'");
        target.mCancelView = Utils.findRequiredView(source, R.id.action_cancel, "field 'mCancelView'");
    }

    public void unbind() {
        ScoringAdapter.ScoringItemRawMaterialViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextInputLayout = null;
        target.mEditText = null;
        target.mDeleteView = null;
        target.mCancelView = null;
        // Releases the hidden parent-level fields of the same name that the parent constructor
        // assigned.
        super.unbind();
    }
}

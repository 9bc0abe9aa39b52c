/*
 * Binds the hours input layout and its edit text into the hours row holder, and nulls them on
 * unbind so the holder no longer refers to the views.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters.scoring;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class ScoringAdapter$ScoringItemHoursViewHolder_ViewBinding implements Unbinder {
    private ScoringAdapter.ScoringItemHoursViewHolder target;

    public ScoringAdapter$ScoringItemHoursViewHolder_ViewBinding(ScoringAdapter.ScoringItemHoursViewHolder target,
            View source) {
        this.target = target;

        // The layout is needed separately from the edit text because the holder sets the hint and
        // the error message on it.
        target.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.hoursEditTextLayout, "field 'mTextInputLayout'", TextInputLayout.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.hoursEditText, "field 'mEditText'", EditText.class);
    }

    public void unbind() {
        ScoringAdapter.ScoringItemHoursViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextInputLayout = null;
        target.mEditText = null;
    }
}

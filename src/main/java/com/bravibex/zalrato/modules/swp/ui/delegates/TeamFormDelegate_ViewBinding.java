/*
 * Assigns the team name layout and its edit text in a TeamFormDelegate from an inflated form view,
 * and nulls them again on unbind. Each lookup throws, naming the field, if the id is missing or
 * the view has another class.
 */
package com.bravibex.zalrato.modules.swp.ui.delegates;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

/**
 * Performs view instances assignment from R.id. references, providing us some assertions during
 * app resources changes or refactoring.
 */
public class TeamFormDelegate_ViewBinding implements Unbinder {
    public TeamFormDelegate target;

    public TeamFormDelegate_ViewBinding(TeamFormDelegate target, View source) {
        this.target = target;

        target.mTeamNameLayout = Utils.findRequiredViewAsType(source, R.id.input_layout_team_name, "field 'mTeamNameLayout'", TextInputLayout.class);
        target.mTeamNameEditText = Utils.findRequiredViewAsType(source, R.id.input_team_name, "field 'mTeamNameEditText'", TextInputEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamFormDelegate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes a second unbind() throw IllegalStateException instead
        // of touching the delegate again.
        this.target = null;

        target.mTeamNameLayout = null;
        target.mTeamNameEditText = null;
    }
}

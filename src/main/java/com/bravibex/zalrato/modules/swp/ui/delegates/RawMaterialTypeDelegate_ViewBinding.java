/*
 * Fills the five view fields of a RawMaterialTypeDelegate from its inflated form view, and clears
 * them again on unbind. The constructor looks up each view by resource id in the source view and
 * writes it straight into the target's public fields. unbind() nulls those same fields and drops
 * the target reference, so each binding can be unbound only once.
 */
package com.bravibex.zalrato.modules.swp.ui.delegates;

import android.view.View;
import android.widget.TextView;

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
public class RawMaterialTypeDelegate_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind() runs; the null left behind is how a second unbind is detected.
     */
    public RawMaterialTypeDelegate target;

    public RawMaterialTypeDelegate_ViewBinding(RawMaterialTypeDelegate target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the quoted field if the id is absent from
        // source or the view is not of the given class. A layout change that drops or retypes one
        // of these views therefore fails here, at bind time, not later as a null field.
        target.mSpinnerRawMaterialFamily = Utils.findRequiredViewAsType(source, R.id.spinnerRawMaterialFamily, "field 'mSpinnerRawMaterialFamily'", TextView.class);
        target.mRawMaterialTypeNameLayout = Utils.findRequiredViewAsType(source, R.id.inputLayoutRawMaterialTypeName, "field 'mRawMaterialTypeNameLayout'", TextInputLayout.class);
        target.mRawMaterialTypeNameEditText = Utils.findRequiredViewAsType(source, R.id.inputRawMaterialTypeName, "field 'mRawMaterialTypeNameEditText'", TextInputEditText.class);
        target.mRawMaterialTypeElasticityEditText = Utils.findRequiredViewAsType(source, R.id.inputRawMaterialTypeElasticity, "field 'mRawMaterialTypeElasticityEditText'", TextInputEditText.class);
        target.mRawMaterialTypeExpositionEditText = Utils.findRequiredViewAsType(source, R.id.inputRawMaterialTypeExposition, "field 'mRawMaterialTypeExpositionEditText'", TextInputEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RawMaterialTypeDelegate target = this.target;
        // The target is nulled before the fields are cleared, so a repeated call throws
        // IllegalStateException instead of touching the delegate again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSpinnerRawMaterialFamily = null;
        target.mRawMaterialTypeNameLayout = null;
        target.mRawMaterialTypeNameEditText = null;
        target.mRawMaterialTypeElasticityEditText = null;
        target.mRawMaterialTypeExpositionEditText = null;
    }
}

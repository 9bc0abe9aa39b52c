/*
 * Copies views from an inflated layout into a WorkElementDialog's fields and later clears them
 * again. The constructor looks up each view by its resource id. Most lookups are optional and
 * leave the field null when the layout has no such id, while the two header views are required and
 * the lookup fails instead. unbind() may run only once after construction, because a second call
 * finds the target already cleared and throws.
 */
package com.bravibex.zalrato.modules.swp.ui.dialogs;

import android.view.View;
import android.widget.Switch;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.modules.swp.ui.views.SelectItemCell;

import butterknife.internal.Utils;

public class WorkElementDialog_ViewBinding implements Unbinder {
  public WorkElementDialog target;

  public WorkElementDialog_ViewBinding(WorkElementDialog target, View source) {
    this.target = target;

    // Optional lookups return null rather than fail when the id is absent, so dialog code reading
    // these fields must allow for null; a layout without the prefabricated switch, for example,
    // leaves mPrefabricated null.
    target.mDateSelect = Utils.findOptionalViewAsType(source, R.id.dateSelect, "field 'mDateSelect'", SelectItemCell.class);
    target.mTeamSelect = Utils.findOptionalViewAsType(source, R.id.teamSelect, "field 'mTeamSelect'", SelectItemCell.class);
    target.mFamilySelect = Utils.findOptionalViewAsType(source, R.id.familySelect, "field 'mFamilySelect'", SelectItemCell.class);
    target.mConcreteSelect = Utils.findOptionalViewAsType(source, R.id.concreteSelect, "field 'mConcreteSelect'", SelectItemCell.class);
    target.mWorkforceLayout = Utils
        .findOptionalViewAsType(source, R.id.workforceLayout, "field 'mWorkforceLayout'", TextInputLayout.class);
    target.mHoursSelect = Utils.findOptionalViewAsType(source, R.id.hoursSelect, "field 'mHoursSelect'", SelectItemCell.class);
    target.mWidthLayout = Utils.findOptionalViewAsType(source, R.id.widthLayout, "field 'mWidthLayout'", TextInputLayout.class);
    target.mLengthLayout = Utils.findOptionalViewAsType(source, R.id.lengthLayout, "field 'mLengthLayout'", TextInputLayout.class);
    target.mHeightLayout = Utils.findOptionalViewAsType(source, R.id.heightLayout, "field 'mHeightLayout'", TextInputLayout.class);
    target.mSurfaceLayout = Utils.findOptionalViewAsType(source, R.id.surfaceLayout, "field 'mSurfaceLayout'", TextInputLayout.class);
    target.mThicknessLayout = Utils
        .findOptionalViewAsType(source, R.id.thicknessLayout, "field 'mThicknessLayout'", TextInputLayout.class);
    target.mRecessLayout = Utils.findOptionalViewAsType(source, R.id.recessLayout, "field 'mRecessLayout'", TextInputLayout.class);
    target.mConcreteQuantityLayout = Utils
        .findOptionalViewAsType(source, R.id.concreteQuantityLayout, "field 'mConcreteQuantityLayout'", TextInputLayout.class);
    target.mInstructionsLayout = Utils
        .findOptionalViewAsType(source, R.id.instructionsLayout, "field 'mInstructionsLayout'", TextInputLayout.class);
    // Both headers are required lookups: if either id is missing from source, construction stops
    // with an exception instead of leaving a null field.
    target.headerDimensions = Utils.findRequiredView(source, R.id.headerDimensions, "field 'headerDimensions'");
    target.headerConcrete = Utils.findRequiredView(source, R.id.headerConcrete, "field 'headerConcrete'");
    target.mPrefabricated = Utils.findOptionalViewAsType(source, R.id.prefabricated, "field 'mPrefabricated'", Switch.class);
    target.mScrollView = Utils.findOptionalViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    WorkElementDialog target = this.target;
    // A null target is the only marker that bindings were already cleared, so a repeated unbind()
    // throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer references the dialog once
    // unbind returns.
    this.target = null;

    // Every field set in the constructor is nulled here; dialog code that touches these views
    // after unbind sees null until the dialog is bound again.
    target.mDateSelect = null;
    target.mTeamSelect = null;
    target.mFamilySelect = null;
    target.mConcreteSelect = null;
    target.mWorkforceLayout = null;
    target.mHoursSelect = null;
    target.mWidthLayout = null;
    target.mLengthLayout = null;
    target.mHeightLayout = null;
    target.mSurfaceLayout = null;
    target.mThicknessLayout = null;
    target.mRecessLayout = null;
    target.mConcreteQuantityLayout = null;
    target.mInstructionsLayout = null;
    target.headerDimensions = null;
    target.headerConcrete = null;
    target.mPrefabricated = null;
    target.mScrollView = null;
  }
}

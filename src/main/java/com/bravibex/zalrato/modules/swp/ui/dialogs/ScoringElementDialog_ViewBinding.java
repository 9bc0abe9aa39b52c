/*
 * Assigns the dialog's five view fields from views found by id under the given root, and unbind
 * clears them again. findRequiredViewAsType fails when a view is missing or has the wrong type, so
 * the layout must hold all five ids.
 */
package com.bravibex.zalrato.modules.swp.ui.dialogs;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.modules.swp.ui.views.SelectItemCell;

import butterknife.internal.Utils;

public class ScoringElementDialog_ViewBinding implements Unbinder {
  public ScoringElementDialog target;

  public ScoringElementDialog_ViewBinding(ScoringElementDialog target, View source) {
    this.target = target;

    target.mDateSelect = Utils.findRequiredViewAsType(source, R.id.dateSelect, "field 'mDateSelect'", SelectItemCell.class);
    target.mFamilySelect = Utils.findRequiredViewAsType(source, R.id.familySelect, "field 'mFamilySelect'", SelectItemCell.class);
    target.mSurfaceLayout = Utils.findRequiredViewAsType(source, R.id.surfaceLayout, "field 'mSurfaceLayout'", TextInputLayout.class);
    target.mLengthLayout = Utils.findRequiredViewAsType(source, R.id.lengthLayout, "field 'mLengthLayout'", TextInputLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ScoringElementDialog target = this.target;
    // A null target means an earlier unbind already cleared the bindings, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateSelect = null;
    target.mFamilySelect = null;
    target.mSurfaceLayout = null;
    target.mLengthLayout = null;
    target.mScrollView = null;
  }
}

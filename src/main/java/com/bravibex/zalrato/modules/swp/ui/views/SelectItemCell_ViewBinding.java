/*
 * ButterKnife binding for SelectItemCell: it looks up the cell's text layout and edit text by id,
 * stores them in the cell's fields, and clears them again on unbind.
 */
package com.bravibex.zalrato.modules.swp.ui.views;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class SelectItemCell_ViewBinding implements Unbinder {
  public SelectItemCell target;

  public SelectItemCell_ViewBinding(SelectItemCell target, View source) {
    this.target = target;

    // The required lookup fails when the id is missing from the source view or has another type.
    target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.editLayout, "field 'mEditLayout'", TextInputLayout.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    SelectItemCell target = this.target;
    // A second unbind throws, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditLayout = null;
    target.mEditText = null;
  }
}

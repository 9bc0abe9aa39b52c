/*
 * Resolves the required material_input view as an EditText and keeps it only in a local variable;
 * unbind has no fields to clear.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class RawMaterialsAdapter$RawMaterialViewHolder_ViewBinding implements Unbinder {
  public RawMaterialsAdapter$RawMaterialViewHolder_ViewBinding(
      RawMaterialsAdapter$RawMaterialViewHolder target, View source) {
    EditText quantityEditText = Utils.findRequiredViewAsType(source, R.id.material_input, "field 'quantityEditText'", EditText.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}

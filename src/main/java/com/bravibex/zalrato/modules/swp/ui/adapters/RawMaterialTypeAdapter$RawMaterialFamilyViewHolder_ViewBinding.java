/*
 * Wires the family header row's text view into a RawMaterialFamilyViewHolder. The constructor
 * looks the view up by id on the row view and stores it in the holder, and unbind clears it again.
 * Unbind drops the target reference first, so a second unbind throws.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class RawMaterialTypeAdapter$RawMaterialFamilyViewHolder_ViewBinding implements Unbinder {
  private RawMaterialTypeAdapter.RawMaterialFamilyViewHolder target;

  public RawMaterialTypeAdapter$RawMaterialFamilyViewHolder_ViewBinding(RawMaterialTypeAdapter.RawMaterialFamilyViewHolder target,
      View source) {
    this.target = target;

    target.mRawMaterialFamily = Utils.findRequiredViewAsType(source, R.id.tv_raw_material_family, "field 'mRawMaterialFamily'", TextView.class);
  }

  @Override
  public void unbind() {
    RawMaterialTypeAdapter.RawMaterialFamilyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRawMaterialFamily = null;
  }
}

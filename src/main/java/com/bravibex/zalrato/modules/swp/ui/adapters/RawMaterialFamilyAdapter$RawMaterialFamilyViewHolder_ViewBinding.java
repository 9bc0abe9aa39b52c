/*
 * Connects a RawMaterialFamilyAdapter holder to its row view. The constructor stores the content
 * container as a plain View and the name label as a TextView. unbind clears the target and both
 * fields, and it throws when called a second time.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class RawMaterialFamilyAdapter$RawMaterialFamilyViewHolder_ViewBinding
  implements Unbinder
{
  public RawMaterialFamilyAdapter.RawMaterialFamilyViewHolder target;

  public RawMaterialFamilyAdapter$RawMaterialFamilyViewHolder_ViewBinding(RawMaterialFamilyAdapter.RawMaterialFamilyViewHolder target, View source)
  {
    this.target = target;

    // findRequiredView performs no type check, because the holder only needs this view for click
    // listeners, the background and translation.
    target.mContentView = Utils.findRequiredView(source, R.id.llRawMaterialTypeCellContentView, "field 'mContentView'");
    target.mRawMaterialTypeName = Utils.findRequiredViewAsType(source, R.id.tvRawMaterialTypeName, "field 'mRawMaterialTypeName'", TextView.class);
  }

  public void unbind()
  {
    RawMaterialFamilyAdapter.RawMaterialFamilyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.mRawMaterialTypeName = null;
  }
}

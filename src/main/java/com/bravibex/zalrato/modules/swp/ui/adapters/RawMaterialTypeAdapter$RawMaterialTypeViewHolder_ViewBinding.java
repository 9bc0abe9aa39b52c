/*
 * Binds the six views of a raw material type row into its RawMaterialTypeViewHolder and releases
 * them again. The constructor finds each view by id on the row view and fails with an error naming
 * the field if any id is absent. Unbind drops the target first and then nulls every field, so it
 * can run only once per binding.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.views.SwipeLayout;

import butterknife.internal.Utils;

public class RawMaterialTypeAdapter$RawMaterialTypeViewHolder_ViewBinding implements Unbinder {
  private RawMaterialTypeAdapter.RawMaterialTypeViewHolder target;

  public RawMaterialTypeAdapter$RawMaterialTypeViewHolder_ViewBinding(
      RawMaterialTypeAdapter.RawMaterialTypeViewHolder target, View source) {
    this.target = target;

    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeLayout.class);
    target.mContentView = Utils.findRequiredView(source, R.id.ll_raw_material_type_cell_content_view, "field 'mContentView'");
    target.mRawMaterialTypeName = Utils.findRequiredViewAsType(source, R.id.tv_raw_material_type, "field 'mRawMaterialTypeName'", TextView.class);
    // The check view and the delete and cancel actions are fetched as plain Views, so no type
    // check is made for them.
    target.mCheckView = Utils.findRequiredView(source, R.id.raw_material_type_check_view, "field 'mCheckView'");
    target.mDeleteView = Utils.findRequiredView(source, R.id.action_delete, "field 'mDeleteView'");
    target.mCancelView = Utils.findRequiredView(source, R.id.action_cancel, "field 'mCancelView'");
  }

  @Override
  public void unbind() {
    RawMaterialTypeAdapter.RawMaterialTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeLayout = null;
    target.mContentView = null;
    target.mRawMaterialTypeName = null;
    target.mCheckView = null;
    target.mDeleteView = null;
    target.mCancelView = null;
  }
}

/*
 * Connects an OrderAdapter order holder to its row view by storing the material-name and quantity
 * TextViews in its fields. unbind clears the target and both fields, and it throws if bindings
 * were already cleared.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class OrderAdapter$OrderViewHolder_ViewBinding
  implements Unbinder
{
  public OrderAdapter.OrderViewHolder target;

  public OrderAdapter$OrderViewHolder_ViewBinding(OrderAdapter.OrderViewHolder target, View source)
  {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not a TextView, and it
    // names the field in its message.
    target.mMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_order_material_name, "field 'mMaterialName'", TextView.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.tv_order_quantity, "field 'mQuantity'", TextView.class);
  }

  public void unbind()
  {
    OrderAdapter.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMaterialName = null;
    target.mQuantity = null;
  }
}

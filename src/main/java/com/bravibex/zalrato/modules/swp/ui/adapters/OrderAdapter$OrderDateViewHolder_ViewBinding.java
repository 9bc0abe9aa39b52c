/*
 * Connects an OrderAdapter date-header holder to its row view. The constructor finds the
 * tv_order_date TextView inside the source view and stores it in mOrderDate. unbind clears that
 * field and the target, and it throws if bindings were already cleared.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class OrderAdapter$OrderDateViewHolder_ViewBinding
  implements Unbinder
{
  public OrderAdapter.OrderDateViewHolder target;

  public OrderAdapter$OrderDateViewHolder_ViewBinding(OrderAdapter.OrderDateViewHolder target, View source)
  {
    this.target = target;

    target.mOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'mOrderDate'", TextView.class);
  }

  public void unbind()
  {
    OrderAdapter.OrderDateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderDate = null;
  }
}

/*
 * Shows a flat list of OrderListItem in which dated items become date header rows (view type 0,
 * cell_order_date) and undated items become order rows (type 1, cell_order). Each holder reaches
 * the adapter's shared date and number formatters through the static accessors. Those formatters
 * are built once in the constructor. setItems swaps the list and redraws every row. Only order
 * rows are reported as clickable.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravibex.zalrato.R;

import app.core.OrderListItem;
import app.core.RecyclerBaseAdapter;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class OrderAdapter extends RecyclerBaseAdapter<OrderListItem, RecyclerBaseAdapter.BaseViewHolder<OrderListItem>>
{
	public static class OrderDateViewHolder extends BaseViewHolder<OrderListItem>
	{
		@BindView(R.id.tv_order_date)
		public TextView mOrderDate;

		public OrderDateViewHolder(RecyclerBaseAdapter adapter, View itemView)
		{
			super(adapter, itemView);
			ButterKnife.bind(this, itemView);
		}

		@Override
		public void bind(OrderListItem item, int position)
		{
			OrderAdapter orderAdapter = (OrderAdapter) adapter;
			this.mOrderDate.setText(OrderAdapter.getDateFormat(orderAdapter).format(item.getDate()));
		}
	}

	public static class OrderViewHolder extends BaseViewHolder<OrderListItem>
	{
		@BindView(R.id.tv_order_material_name)
		public TextView mMaterialName;
		@BindView(R.id.tv_order_quantity)
		public TextView mQuantity;

		public OrderViewHolder(RecyclerBaseAdapter adapter, View itemView)
		{
			super(adapter, itemView);
			ButterKnife.bind(this, itemView);
		}

		@Override
		public void bind(OrderListItem item, int position)
		{
			OrderAdapter orderAdapter = (OrderAdapter) adapter;
			this.mMaterialName.setText(item.getMaterialName());
			// The quantity is given at most two fraction digits in the default locale and then
			// followed by the unit; for example, 3.14159 with "kg" gives "3.14 kg".
			this.mQuantity.setText(String.format("%1$s %2$s", new Object[]{OrderAdapter.getNumberFormat(orderAdapter).format(item.getQuantity()), item.getUnit()}));
		}
	}

    public List<OrderListItem> items;
    public final DateFormat dateFormat;
    public final NumberFormat numberFormat;

    public static DateFormat getDateFormat(OrderAdapter adapter) {
        return adapter.dateFormat;
    }

    public static NumberFormat getNumberFormat(OrderAdapter adapter) {
        return adapter.numberFormat;
    }

    @Override
    public boolean isItemClickable(int position) {
        // Date header rows (type 0) are not clickable.
        return getItemViewType(position) == 1;
    }

    public OrderAdapter() {
        // Style 3 is DateFormat.SHORT, so headers use the default locale's short date form.
        this.dateFormat = SimpleDateFormat.getDateInstance(3);
        this.numberFormat = NumberFormat.getInstance();
        this.numberFormat.setMaximumFractionDigits(2);
    }

    @Override
    public OrderListItem getItem(int index) {
        // With no list set, getItem returns null and getItemCount reports 0 rows.
        if (this.items == null) {
            return null;
        }
        return this.items.get(index);
    }

    @Override
    public BaseViewHolder<OrderListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == 0) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_order_date, parent, false);
            return new OrderDateViewHolder(this, itemView);
        }
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_order, parent, false);
        return new OrderViewHolder(this, itemView);
    }

    public void setItems(List<OrderListItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    // Items with a date are date headers (0), the others are orders (1)
    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getDate() != null ? 0 : 1;
    }
}

/*
 * Shows a list of RawMaterialFamily rows and tracks one selected family. Each holder moves click
 * and long-click handling from the row to its inner content view and gives that view a ripple
 * background from the adapter. When a row is bound, it is marked selected if its family equals the
 * adapter's selection. setItems selects the first family. setSelectedFamily redraws only the rows
 * whose selection state changes.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Objects;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.common.RawMaterialFamily;

import app.core.RecyclerBaseAdapter;
import app.core.ViewUtils;

import java.util.List;

public class RawMaterialFamilyAdapter extends RecyclerBaseAdapter<RawMaterialFamily, RecyclerBaseAdapter.BaseViewHolder<RawMaterialFamily>>
{
	public static class RawMaterialFamilyViewHolder extends RecyclerBaseAdapter.BaseViewHolder<RawMaterialFamily>
	{
		@BindView(R.id.llRawMaterialTypeCellContentView)
		public View mContentView;
		@BindView(R.id.tvRawMaterialTypeName)
		public TextView mRawMaterialTypeName;

		public RawMaterialFamilyViewHolder(RawMaterialFamilyAdapter adapter, View itemView)
		{
			super(adapter, itemView);
			ButterKnife.bind(this, itemView);
			// The row itself stops receiving clicks, and the holder listens on the content view
			// instead.
			itemView.setOnClickListener(null);
			this.mContentView.setOnClickListener(this);
			itemView.setOnLongClickListener(null);
			this.mContentView.setOnLongClickListener(this);
			ViewUtils.setBackground(this.mContentView, RawMaterialFamilyAdapter.getRippleBackground(adapter));
		}

		@Override
		public void bind(RawMaterialFamily item, int position)
		{
			super.bind(item, position);
			// Clears any horizontal offset left on a recycled content view before it is shown
			// again.
			this.mContentView.setTranslationX(0.0f);
			RawMaterialFamilyAdapter adapter = (RawMaterialFamilyAdapter) this.adapter;
			// Objects.equal is null-safe, so a null selection simply leaves every row unselected.
			this.itemView.setSelected(Objects.equal(RawMaterialFamilyAdapter.selectedFamilyOf(adapter), item));
			this.mRawMaterialTypeName.setText(item.getName());
		}
	}

	public final Context context;
	public List<RawMaterialFamily> items;
	public RawMaterialFamily selectedFamily;

	public RawMaterialFamilyAdapter(Context context)
	{
		this.selectedFamily = null;
		this.context = context;
	}

	public static Drawable getRippleBackground(RawMaterialFamilyAdapter adapter)
	{
		return adapter.createRippleBackground();
	}

	public static RawMaterialFamily selectedFamilyOf(RawMaterialFamilyAdapter adapter)
	{
		return adapter.selectedFamily;
	}

	// White background under the ripple, or null when no ripple is available
	public final Drawable createRippleBackground()
	{
		StateListDrawable ripple = ViewUtils.getRippleDrawable(this.context, R.color.ripple);
		if (ripple != null)
		{
			// The white layer comes first, so the ripple is drawn above it.
			return new LayerDrawable(new Drawable[]{new ColorDrawable(-1), ripple});
		}
		return null;
	}

	@Override
	public RawMaterialFamily getItem(int position)
	{
		if (this.items == null)
		{
			return null;
		}
		return this.items.get(position);
	}

	public RawMaterialFamily getSelectedFamily()
	{
		return this.selectedFamily;
	}

	@Override
	public BaseViewHolder<RawMaterialFamily> onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new RawMaterialFamilyViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_raw_material_type_picker, parent, false));
	}

	public void setItems(List<RawMaterialFamily> items)
	{
		this.items = items;
		// No notify is sent here, and a null or empty list keeps whatever family was selected
		// before.
		if (items != null && items.size() > 0)
		{
			this.selectedFamily = this.items.get(0);
		}
	}

	public void setSelectedFamily(RawMaterialFamily family)
	{
		if (!Objects.equal(this.selectedFamily, family)) {

			// The old position must be read before the selection is overwritten; for example, with
			// items [A, B, C] and A selected, selecting C gives previous 0 and new position 2, so
			// rows 2 and 0 are redrawn, and selecting A again changes nothing.
			int previousPosition = ( this.items != null && this.selectedFamily != null ) ? this.items.indexOf( this.selectedFamily ) : -1;
			this.selectedFamily = family;
			int position;

			if( this.items != null && family != null ) {
				position = this.items.indexOf( family );
			}
			else {

				position = -1;
			}

			// A null family, or one that is not in the list, triggers no redraw of a new row.
			if( position != -1 ) {

				this.notifyItemChanged( position );
			}

			// The previously selected row, when in the list, is redrawn as unselected.
			if( previousPosition != -1 ) {

				this.notifyItemChanged( previousPosition );
			}
		}
	}

	@Override
	public int getItemCount()
	{
		return this.items != null ? this.items.size() : 0;
	}
}

/*
 * Shows the sort options in the order of the given list, one text row each. setSelected stores the
 * chosen option and redraws, and getView sets the font of every row again, so a recycled row never
 * keeps an old bold.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The rows of the toolbar's sort menu: one a sort option, the chosen one in bold.
 */
public class SortOptionAdapter extends BaseAdapter {
    private final Context context;
    private final List<SortOption<?>> items;
    /**
     * Null until setSelected is called, so at first no row is bold.
     */
    private SortOption<?> selected;

    public SortOptionAdapter(Context context, List<SortOption<?>> items) {
        this.context = context;
        this.items = items;
    }

    public SortOption<?> getSelected() {
        return selected;
    }

    public void setSelected(SortOption<?> selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused; a fresh row is a TextView because simple_list_item_1's root is
        // one.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        SortOption<?> option = items.get(position);
        row.setText(option.name);
        // Compared by identity: an equal but different option instance is not shown bold.
        row.setTypeface(null, option == selected ? Typeface.BOLD : Typeface.NORMAL);
        return row;
    }
}

/*
 * Backs the list under a stats chart. setItems swaps the rows and redraws, and getView fills each
 * row's colour mark, label, value and sub value. Colours, maxPosition and the selection are read
 * at the next redraw, since their setters do not notify. Rows at or after maxPosition share one
 * colour and are highlighted together.
 */
package app.core;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravibex.zalrato.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Rows under a stats chart: a colour mark, a label, the value and an optional sub value. Rows past
 * maxPosition take the colour of the row at maxPosition, as they share the chart's last slice.
 */
public class StatsListAdapter extends BaseAdapter {

    /**
     * Highest value first, then by label.
     */
    public static final Comparator<Item> ITEM_COMPARATOR = (a, b) -> {
        // The arguments are swapped, so higher numericValue sorts first.
        int byValue = Integer.compare(b.numericValue, a.numericValue);
        if (byValue != 0) {
            return byValue;
        }
        // String.valueOf turns a null label into "null", so null labels sort among the others
        // without throwing.
        return String.valueOf(a.label).compareTo(String.valueOf(b.label));
    };

    private List<Item> items = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private boolean colorsEnabled;
    private boolean subValueEnabled = true;
    /**
     * The default folds no rows together.
     */
    private int maxPosition = Integer.MAX_VALUE;
    /**
     * -1 means that no row is selected.
     */
    private int selectedPosition = -1;

    public void setItems(List<Item> items) {
        // A null list becomes an empty one, so getCount and getView never see null.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public List<Item> getItems() {
        return items;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors == null ? new ArrayList<>() : colors;
    }

    public void setColorsEnabled(boolean enabled) {
        this.colorsEnabled = enabled;
    }

    public void setSubValueEnabled(boolean enabled) {
        this.subValueEnabled = enabled;
    }

    public void setMaxPosition(int maxPosition) {
        this.maxPosition = maxPosition;
    }

    public int getMaxPosition() {
        return maxPosition;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void destroy() {
        items = new ArrayList<>();
        colors = new ArrayList<>();
        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getColorAt(int position) {
        // With no colours every row is grey.
        if (colors.isEmpty()) {
            return Color.GRAY;
        }
        // Clamps the position first to maxPosition, then to at least 0, then to the last colour.
        // With 5 colours and maxPosition 3, position 7 gives 3, position -2 gives 0, and position
        // 4 with maxPosition left at its default gives 4.
        int index = Math.min(Math.max(0, Math.min(position, maxPosition)), colors.size() - 1);
        return colors.get(index);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row view is refilled in place, so every field below is set on each call,
        // including its visibility.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_stats_list_item, parent, false);
        Item item = getItem(position);
        View colorView = view.findViewById(R.id.statsItemColor);
        colorView.setVisibility(colorsEnabled ? View.VISIBLE : View.GONE);
        colorView.setBackgroundColor(getColorAt(position));
        ((TextView) view.findViewById(R.id.statsItemLabel)).setText(item.label);
        ((TextView) view.findViewById(R.id.statsItemValue)).setText(item.value);
        TextView subValueView = view.findViewById(R.id.statsItemSubValue);
        subValueView.setVisibility(subValueEnabled && item.subValue != null ? View.VISIBLE : View.GONE);
        subValueView.setText(item.subValue);
        // When the selected row sits in the folded tail, every row from maxPosition on shows as
        // selected, because they all stand for the chart's last slice.
        view.setSelected(position == selectedPosition || (selectedPosition >= maxPosition && position >= maxPosition));
        return view;
    }

    /**
     * One row: the shown value, its label, an optional sub value, the number it is sorted and
     * charted by, and any object the screen ties to it.
     */
    public static class Item {
        public final String value;
        public final String label;
        public final String subValue;
        /**
         * Not final, because it is set after construction; ITEM_COMPARATOR sorts by it.
         */
        public int numericValue;
        public Object tag;

        public Item(String value, String label, String subValue) {
            this.value = value;
            this.label = label;
            this.subValue = subValue;
        }
    }
}

/*
 * Each disk is built in getView from the colour array. setSelectedPosition stores the index and
 * redraws the grid. The chosen disk gets half the padding of the others, so it shows larger.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.bravibex.zalrato.R;
import com.zalrato.views.CircleView;

/**
 * The annotation colours as disks for a grid, remembering which one is chosen.
 */
public class ColorPaletteAdapter extends BaseAdapter {
    private final Context context;
    private final Integer[] colors;
    /**
     * -1 means no disk is chosen; no position equals it, so every disk gets the wider padding.
     */
    private int selectedPosition = -1;

    public ColorPaletteAdapter(Context context, Integer[] colors) {
        this.context = context;
        this.colors = colors;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Without this the grid would keep the old paddings until it happened to rebind its views.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Integer getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CircleView view = convertView instanceof CircleView ? (CircleView) convertView : new CircleView(context);
        int size = context.getResources().getDimensionPixelSize(R.dimen.image_annotation_icon_size);
        // With a size of 60 px the chosen disk gets 6 px of padding on each side and the others 12
        // px, leaving 48 px inside the padding against 36 px.
        int padding = position == selectedPosition ? size / 10 : size / 5;
        view.setLayoutParams(new AbsListView.LayoutParams(size, size));
        view.setPadding(padding, padding, padding, padding);
        view.setColor(colors[position]);
        return view;
    }
}

package app.core;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItem;

import com.bravibex.zalrato.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a menu as a list: the rows of a shape's popup menu (a recycler view, the items its
 * handler lets through) or the icons of the shape picker (a grid view, every item of a menu
 * resource, one of them selected). Each entry is a menu item with its id, title and icon.
 */
public class ShapeMenuAdapter
        extends RecyclerAdapter<ShapeMenuAdapter.MenuEntry, RecyclerAdapter.ViewHolder<ShapeMenuAdapter.MenuEntry>>
        implements ListAdapter {

    /** Entry type of a menu item row. */
    public static final int TYPE_ITEM = 0;

    /**
     * Decides which items of the menu are shown: {@link #onMenuItemClick} returns true for an item
     * to show.
     */
    public abstract static class MenuHandler {
        public abstract boolean onMenuItemClick(MenuItem item);
    }

    /** One entry: a copy of the menu item, with its id. */
    public static class MenuEntry extends ActionMenuItem {
        public final int id;
        public final int type;

        public MenuEntry(Context context, MenuItem item, int type) {
            super(context, item.getGroupId(), item.getItemId(), 0, item.getOrder(), item.getTitle());
            this.id = item.getItemId();
            this.type = type;
            setIcon(item.getIcon());
        }
    }

    private final Context context;
    private final List<MenuEntry> entries = new ArrayList<>();
    private final DataSetObservable observers = new DataSetObservable();
    private int selectedPosition = -1;

    public ShapeMenuAdapter(Context context, Menu menu, MenuHandler handler) {
        this.context = context;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (handler == null || handler.onMenuItemClick(item)) {
                entries.add(new MenuEntry(context, item, TYPE_ITEM));
            }
        }
    }

    /** Every item of the menu resource. */
    public ShapeMenuAdapter(Context context, int menuRes) {
        this(context, inflate(context, menuRes), null);
    }

    private static Menu inflate(Context context, int menuRes) {
        Menu menu = MenuTinter.createMenu(context);
        new MenuInflater(context).inflate(menuRes, menu);
        return menu;
    }

    public int getEntryType(int position) {
        return entries.get(position).type;
    }

    public MenuEntry getEntry(int position) {
        return entries.get(position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
        observers.notifyChanged();
    }

    @Override
    public MenuEntry getItem(int position) {
        return getEntry(position);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public long getItemId(int position) {
        return entries.get(position).id;
    }

    @Override
    public int getItemViewType(int position) {
        return getEntryType(position);
    }

    @Override
    public ViewHolder<MenuEntry> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        ViewHolder<MenuEntry> holder = new ViewHolder<MenuEntry>(this, view) {
            @Override
            public void bindItem(MenuEntry item, int position) {
                ((TextView) itemView.findViewById(android.R.id.text1)).setText(item.getTitle());
            }
        };
        view.setOnClickListener(holder);
        return holder;
    }

    // the grid of the shape picker

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        int size = context.getResources().getDimensionPixelSize(R.dimen.image_annotation_icon_size);
        view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setImageDrawable(entries.get(position).getIcon());
        view.setContentDescription(entries.get(position).getTitle());
        view.setActivated(position == selectedPosition);
        return view;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.unregisterObserver(observer);
    }
}

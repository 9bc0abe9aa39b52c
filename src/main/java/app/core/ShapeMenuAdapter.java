package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a shape's popup menu: the items of an inflated menu that its handler lets through,
 * each a {@link MenuEntry} with the item's id and title.
 */
public class ShapeMenuAdapter
        extends RecyclerAdapter<ShapeMenuAdapter.MenuEntry, RecyclerAdapter.ViewHolder<ShapeMenuAdapter.MenuEntry>> {

    /** Entry type of a menu item row. */
    public static final int TYPE_ITEM = 0;

    /**
     * Decides which items of the menu are shown: {@link #onMenuItemClick} returns true for an item
     * to show.
     */
    public abstract static class MenuHandler {
        public abstract boolean onMenuItemClick(MenuItem item);
    }

    /** One row: the menu item's id and title. */
    public static class MenuEntry {
        public final int id;
        public final CharSequence title;
        public final int type;

        public MenuEntry(int id, CharSequence title, int type) {
            this.id = id;
            this.title = title;
            this.type = type;
        }
    }

    private final Context context;
    private final List<MenuEntry> entries = new ArrayList<>();

    public ShapeMenuAdapter(Context context, Menu menu, MenuHandler handler) {
        this.context = context;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (handler == null || handler.onMenuItemClick(item)) {
                entries.add(new MenuEntry(item.getItemId(), item.getTitle(), TYPE_ITEM));
            }
        }
    }

    public int getEntryType(int position) {
        return entries.get(position).type;
    }

    public MenuEntry getEntry(int position) {
        return entries.get(position);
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
                ((TextView) itemView.findViewById(android.R.id.text1)).setText(item.title);
            }
        };
        view.setOnClickListener(holder);
        return holder;
    }
}

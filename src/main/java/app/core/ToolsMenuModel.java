package app.core;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a menu-driven list (tools, share and settings lists): one entry for each menu item
 * that the list's listener lets through, in the menu's order.
 */
public class ToolsMenuModel {

    public static class Entry {
        public final int id;
        public final CharSequence title;
        public final MenuItem menuItem;

        public Entry(MenuItem menuItem) {
            this.id = menuItem.getItemId();
            this.title = menuItem.getTitle();
            this.menuItem = menuItem;
        }
    }

    public interface EntryFactory<E extends Entry> {
        E create(MenuItem item);
    }

    /** The entries of the menu's items that pass the filter. */
    public static <E extends Entry> List<E> fromMenu(Menu menu, ToolsMenuAdapter.Listener listener, EntryFactory<E> factory) {
        List<E> entries = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (listener == null || listener.isItemVisible(item)) {
                entries.add(factory.create(item));
            }
        }
        return entries;
    }
}

/*
 * show builds two parallel lists from the menu's items that are visible at call time, one of the
 * items and one of their titles. The index the list dialog reports therefore maps straight back to
 * the right MenuItem. The listener and tag fields are read only when an item is tapped, so values
 * set after show still take effect.
 */
package app.core;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/** A menu's visible items offered as a list in a popup; the chosen item goes to the listener. */
public class ContextPopup {

    public interface Listener {
        void onMenuItemSelected(MenuItem menuItem, Object tag);
    }

    private final Context context;
    private final Menu menu;
    private Listener listener;
    /**
     * Passed back unchanged with whichever item is chosen.
     */
    private Object tag;

    public ContextPopup(Context context, Menu menu) {
        this.context = context;
        this.menu = menu;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void show() {
        final List<MenuItem> items = new ArrayList<>();
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                items.add(item);
                titles.add(item.getTitle());
            }
        }
        new AlertDialog.Builder(context)
                .setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles), (dialog, which) -> {
                    // The dialog closes before the listener runs; with no listener set, a tap only
                    // closes it.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onMenuItemSelected(items.get(which), tag);
                    }
                })
                .show();
    }
}

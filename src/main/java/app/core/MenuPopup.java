/*
 * Shows a menu's item titles as an AlertDialog list and reports the tapped item to a listener,
 * with createMenu building such a Menu from a resource.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A menu shown as a list popup; picking an item hands it to the listener.
 */
public class MenuPopup {

    public interface OnMenuItemSelectedListener {
        void onMenuItemSelected(MenuItem item, Object data);
    }

    private final Context context;
    private final Menu menu;
    /**
     * The listener can be set or replaced after show, since it is read only at tap time.
     */
    private OnMenuItemSelectedListener listener;

    public MenuPopup(Context context, Menu menu) {
        this.context = context;
        this.menu = menu;
    }

    /**
     * The items of a menu resource, for a popup or for direct use.
     */
    @SuppressLint("RestrictedApi")
    public static Menu createMenu(Context context, int menuRes) {
        // MenuBuilder is a restricted AppCompat class, which the SuppressLint annotation allows
        // here; it gives a Menu without an activity or toolbar.
        Menu menu = new MenuBuilder(context);
        new MenuInflater(context).inflate(menuRes, menu);
        return menu;
    }

    public void setOnItemSelectedListener(OnMenuItemSelectedListener listener) {
        this.listener = listener;
    }

    public AlertDialog show() {
        // Titles are copied once, when show runs, so the list matches the menu as it was at that
        // moment.
        CharSequence[] titles = new CharSequence[menu.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = menu.getItem(i).getTitle();
        }
        return new AlertDialog.Builder(context)
                .setItems(titles, (dialog, which) -> {
                    if (listener != null) {
                        // The tapped position maps back to the menu item by index, which holds
                        // only while the menu's items stay unchanged; the data argument is always
                        // null.
                        listener.onMenuItemSelected(menu.getItem(which), null);
                    }
                })
                .show();
    }
}

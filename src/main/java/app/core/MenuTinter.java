/*
 * Tints the icon of each item directly in a menu with one colour: either a given colour int or the
 * primary_tint resource resolved through a context. The tintMenu, applyTint and applyDefaultTint
 * overloads only forward to the two tint methods, so every path ends in the loop over the items.
 * Items without an icon are skipped and submenus are not visited. createMenu gives a standalone
 * menu to inflate into.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;

import com.bravibex.zalrato.R;

/**
 * Tints the icons of a menu, by default with the app's primary tint.
 */
public final class MenuTinter {

    private MenuTinter() {
    }

    public static void tint(Menu menu, int color) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Drawable icon = item.getIcon();
            if (icon != null) {
                // mutate() gives this icon its own drawable state, so tinting it does not change
                // other drawables loaded from the same resource.
                icon = icon.mutate();
                icon.setTint(color);
                item.setIcon(icon);
            }
        }
    }

    public static void tint(Context context, Menu menu) {
        tint(menu, ContextCompat.getColor(context, R.color.primary_tint));
    }

    public static void tintMenu(Menu menu, int color) {
        tint(menu, color);
    }

    public static void tintMenu(Context context, Menu menu) {
        tint(context, menu);
    }

    public static void applyTint(Menu menu, int color) {
        tint(menu, color);
    }

    public static void applyTint(Context context, Menu menu) {
        tint(context, menu);
    }

    public static void applyDefaultTint(Context context, Menu menu) {
        tint(context, menu);
    }

    /** An empty menu to inflate into, outside a toolbar. */
    public static Menu createMenu(Context context) {
        return new MenuBuilder(context);
    }
}

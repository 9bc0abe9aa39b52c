package app.core;

import android.view.MenuItem;

/** The rows of the help and settings lists (SettingsAdapter): a menu item with its id and title. */
public class SettingsModel {

    public static class Item extends ToolsMenuModel.Entry {
        public Item(MenuItem menuItem) {
            super(menuItem);
        }
    }
}

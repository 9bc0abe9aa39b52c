/*
 * Adapts the settings dialog's Callbacks to the ToolsMenuAdapter.Listener the base adapter asks,
 * so the dialog answers plain per-item questions while the base builds the rows. Most callbacks
 * pass straight through, some under another name; two listener answers are combined or fixed here.
 * createEntry and getItem agree on the SettingsModel.Item row type.
 */
package app.core;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The help and settings lists (SettingsDialog): ToolsMenuAdapter's rows, asked through the settings
 * dialog's callbacks. An advanced item opens a section (a chevron), its value text shows as the
 * tag, and a toggle shows checked as isToggleEnabled says.
 */
public class SettingsAdapter extends ToolsMenuAdapter {

    /**
     * One answer per MenuItem for the dialog to supply; each maps to one listener method, except
     * isToggleEnabled, which is folded into isItemHandled.
     */
    public interface Callbacks {
        boolean isAdvancedItem(MenuItem item);

        boolean isItemEnabled(MenuItem item);

        String getItemSubtitle(MenuItem item);

        String getApiKeyText(MenuItem item);

        boolean isItemPending(MenuItem item);

        int getItemGroup(MenuItem item);

        boolean isToggleEnabled(MenuItem item);

        boolean isItemHandled(MenuItem item);

        boolean isItemCheckable(MenuItem item);

        boolean isItemVisible(MenuItem item);

        boolean shouldShowItem(MenuItem item);
    }

    /**
     * The anonymous listener keeps the callbacks and asks them afresh on every call, so nothing is
     * stored here and answers follow the dialog's current state.
     */
    public SettingsAdapter(Context context, Menu menu, Callbacks callbacks) {
        super(context, menu, new ToolsMenuAdapter.Listener() {
            public boolean isNavigationItem(MenuItem item) {
                return callbacks.isAdvancedItem(item);
            }

            public boolean isItemVisible(MenuItem item) {
                return callbacks.isItemVisible(item);
            }

            public boolean shouldShowItem(MenuItem item) {
                return callbacks.shouldShowItem(item);
            }

            public boolean isItemEnabled(MenuItem item) {
                return callbacks.isItemEnabled(item);
            }

            public String getItemSubtitle(MenuItem item) {
                return callbacks.getItemSubtitle(item);
            }

            // The tag text comes from getApiKeyText.
            public String getItemTag(MenuItem item) {
                return callbacks.getApiKeyText(item);
            }

            public boolean isItemPending(MenuItem item) {
                return callbacks.isItemPending(item);
            }

            // A row counts as handled when either callback says so: an item for which
            // isItemHandled is false but isToggleEnabled is true is still handled.
            public boolean isItemHandled(MenuItem item) {
                return callbacks.isItemHandled(item) || callbacks.isToggleEnabled(item);
            }

            public boolean isItemCheckable(MenuItem item) {
                return callbacks.isItemCheckable(item);
            }

            public int getItemGroup(MenuItem item) {
                return callbacks.getItemGroup(item);
            }

            // Settings rows are never highlighted; no callback is consulted.
            public boolean isItemHighlighted(MenuItem item) {
                return false;
            }
        });
    }

    @Override
    public ToolsMenuModel.Entry createEntry(MenuItem item) {
        // Builds the row type that getItem casts to; changing one means changing the other.
        return new SettingsModel.Item(item);
    }

    @Override
    public SettingsModel.Item getItem(int position) {
        return (SettingsModel.Item) super.getItem(position);
    }
}

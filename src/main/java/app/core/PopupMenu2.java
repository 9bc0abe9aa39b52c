/*
 * A popup menu anchored to a view. It builds a menu container and a popup controller over it, and
 * routes item selections from the container to an optional click listener and dismissals from the
 * popup to an optional dismiss listener. Callers fill the menu through getMenu or getMenuInflater
 * before calling show. The shorter constructors chain to the five-argument one, adding gravity 0
 * and the popupMenuStyle attribute.
 */
package app.core;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

public class PopupMenu2 {
    public final View anchor;
    public final Context context;
    public final MenuContainer menu;
    public final MenuPopupController popup;
    public OnDismissListener onDismissListener;
    public OnMenuItemClickListener onMenuItemClickListener;

    public interface OnDismissListener {
        void onDismiss(PopupMenu2 menu);
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    public PopupMenu2(Context context, View anchor) {
        this(context, anchor, 0);
    }

    public Menu getMenu() {
        return this.menu;
    }

    public MenuInflater getMenuInflater() {
        return new ContextMenuInflater(this.context);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    public void show() {
        this.popup.show();
    }

    public PopupMenu2(Context context, View anchor, int gravity) {
        this(context, anchor, gravity, AttrResources.popupMenuStyle, 0);
    }

    public PopupMenu2(Context context, View anchor, int gravity, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.anchor = anchor;
        this.menu = new MenuContainer(context);
        // Both listeners are read when the event fires rather than captured here, so setting one
        // after construction still takes effect. With no click listener, a selection returns
        // false, meaning it was not handled.
        this.menu.setItemCallback(new MenuContainer.ItemCallback() {
            public void onModeChange(MenuContainer menu) {
            }

            public boolean onItemSelected(MenuContainer menu, MenuItem item) {
                if (PopupMenu2.this.onMenuItemClickListener != null) {
                    return PopupMenu2.this.onMenuItemClickListener.onMenuItemClick(item);
                }
                return false;
            }
        });
        this.popup = new MenuPopupController(context, this.menu, anchor, false, popupStyleAttr, popupStyleRes);
        // The gravity given at construction is applied to the popup before anything is shown.
        this.popup.setGravity(gravity);
        this.popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                if (PopupMenu2.this.onDismissListener != null) {
                    PopupMenu2.this.onDismissListener.onDismiss(PopupMenu2.this);
                }
            }
        });
    }
}

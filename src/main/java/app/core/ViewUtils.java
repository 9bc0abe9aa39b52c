package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

/**
 * View helpers of the lists: the pressed / selected background of clickable rows, backgrounds,
 * transition names and layout state.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * A popup list anchored to the view, of the given size in pixels.
     */
    public static ListPopupWindow buildListPopup(Context context, View anchor, int width, int height) {
        ListPopupWindow popup = new ListPopupWindow(context);
        popup.setAnchorView(anchor);
        popup.setModal(true);
        popup.setWidth(width);
        popup.setHeight(height);
        return popup;
    }

    /**
     * A popup list anchored to the view, its width given in pixels and its height wrapping the rows.
     */
    public static ListPopupWindow buildListPopup(Context context, View anchor, int width) {
        return buildListPopup(context, anchor, width, ListPopupWindow.WRAP_CONTENT);
    }

    /**
     * The width of the widest of the adapter's first rows, for a popup that fits its content.
     */
    public static int measureMenu(Context context, ListAdapter adapter, int count) {
        FrameLayout parent = new FrameLayout(context);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int width = 0;
        View row = null;
        for (int i = 0; i < Math.min(count, adapter.getCount()); i++) {
            row = adapter.getView(i, row, parent);
            row.measure(widthSpec, widthSpec);
            width = Math.max(width, row.getMeasuredWidth());
        }
        return width;
    }

    /**
     * A background that shows the colour while pressed, selected or activated, and nothing
     * otherwise.
     */
    public static StateListDrawable createSelectorDrawable(Context context, int colorRes) {
        int color = ContextCompat.getColor(context, colorRes);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(color));
        drawable.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(color));
        drawable.addState(new int[]{android.R.attr.state_activated}, new ColorDrawable(color));
        drawable.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
        return drawable;
    }

    public static StateListDrawable getRippleDrawable(Context context, int colorRes) {
        return createSelectorDrawable(context, colorRes);
    }

    public static void applyRippleBackground(Context context, View view, int colorRes) {
        view.setBackground(createSelectorDrawable(context, colorRes));
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setBackgroundCompat(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static String getTransitionName(View view) {
        return ViewCompat.getTransitionName(view);
    }

    public static void setTransitionName(View view, String name) {
        ViewCompat.setTransitionName(view, name);
    }

    public static boolean isLaidOut(View view) {
        return ViewCompat.isLaidOut(view);
    }
}

package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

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

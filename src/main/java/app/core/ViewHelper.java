package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.bravibex.zalrato.R;

/**
 * View shortcuts of the map: the action mode's close icon and the shape menu's popup window.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    /**
     * Sets the icon of the open action mode's close button (done or clear); nothing happens while
     * no action mode shows one.
     */
    public static void setActionModeIcon(Activity activity, int drawableRes) {
        int id = activity.getResources().getIdentifier("action_mode_close_button", "id", "android");
        View button = id != 0 ? activity.findViewById(id) : null;
        if (button == null) {
            button = activity.findViewById(androidx.appcompat.R.id.action_mode_close_button);
        }
        if (button instanceof ImageView) {
            ((ImageView) button).setImageResource(drawableRes);
        }
    }

    /**
     * A focusable popup of the given size around the content, closed by a touch outside it.
     */
    public static PopupWindow createPopupWindow(Context context, View content, int width, int height) {
        PopupWindow popup = new PopupWindow(content, width, height, true);
        popup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.background)));
        popup.setOutsideTouchable(true);
        popup.setElevation(8 * context.getResources().getDisplayMetrics().density);
        return popup;
    }
}

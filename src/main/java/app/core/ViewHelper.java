package app.core;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

/**
 * Small view helpers of the map's drawing tools: the shape menu's popup window and the icon of the
 * action mode's close button.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    /**
     * A focusable popup of the given size around the content, dismissed by a touch outside it
     * (which needs a background) or the back key.
     */
    public static PopupWindow createPopupWindow(Activity activity, View content, int width, int height) {
        PopupWindow popup = new PopupWindow(content, width, height, true);
        popup.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        if (activity != null) {
            popup.setElevation(8 * activity.getResources().getDisplayMetrics().density);
        }
        return popup;
    }

    /**
     * Shows the drawable on the action mode's close button (done while a shape is drawn, clear
     * while one is edited). The button exists once the action mode's bar is laid out, so the change
     * is posted to the window.
     */
    public static void setActionModeIcon(final Activity activity, final int drawableRes) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        final View decor = activity.getWindow().getDecorView();
        decor.post(new Runnable() {
            @Override
            public void run() {
                View button = findCloseButton(activity, decor);
                if (button instanceof ImageView) {
                    ((ImageView) button).setImageResource(drawableRes);
                } else if (button != null) {
                    ImageView icon = findImage(button);
                    if (icon != null) {
                        icon.setImageResource(drawableRes);
                    }
                }
            }
        });
    }

    private static View findCloseButton(Activity activity, View root) {
        String[] packages = {activity.getPackageName(), "android"};
        for (String pkg : packages) {
            int id = activity.getResources().getIdentifier("action_mode_close_button", "id", pkg);
            if (id != 0) {
                View button = root.findViewById(id);
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }

    private static ImageView findImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findImage(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

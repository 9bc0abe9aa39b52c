package app.core;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewGroupUtils {
    /**
     * Flips to false for good after the first NoSuchMethodError, so later calls skip the attempt.
     */
    public static boolean suppressLayoutSupported = true;

    public static Method getChildDrawingOrderMethod;
    public static boolean getChildDrawingOrderMethodFetched;

    /**
     * Return the current drawing order of the view group children.
     *
     * @param viewGroup The ViewGroup for which to get the child drawing order.
     * @param i         The index of the child for which to get the drawing order
     * @return If a custom child drawing order has been defined, the
     * drawing order of the child at index i. Otherwise, returns
     * the index i.
     */
    public static int getChildDrawingOrder(ViewGroup viewGroup, int i) {
        if (Build.VERSION.SDK_INT >= 29) {
            return viewGroup.getChildDrawingOrder(i);
        } else if (!getChildDrawingOrderMethodFetched) {
            try {
                getChildDrawingOrderMethod = ViewGroup.class.getDeclaredMethod("getChildDrawingOrder", int.class, int.class);
                getChildDrawingOrderMethod.setAccessible(true);
            } catch (final NoSuchMethodException ignored) {
            }
            // Set even when the lookup failed, so a missing method is not searched for again.
            getChildDrawingOrderMethodFetched = true;
        }

        // Any invocation error falls back to the unmodified index.
        if (getChildDrawingOrderMethod != null) {
            try {
                return (int) getChildDrawingOrderMethod.invoke(viewGroup, viewGroup.getChildCount(), i);
            } catch (final IllegalAccessException | InvocationTargetException ignored) {
            }
        }
        return i;
    }

    /**
     * Creates an overlay for the ViewGroup.
     *
     * @param group the ViewGroup from which to create the overlay.
     * @return The {@link GroupOverlay}.
     */
    public static GroupOverlay createOverlay(ViewGroup group) {
        // API 18 and up use the platform overlay; older versions get the emulated one.
        if (Build.VERSION.SDK_INT >= 18) {
            return new PlatformGroupOverlay(group);
        }
        return EmulatedGroupOverlay.create(group);
    }

    /**
     * Calls {@link ViewGroup#suppressLayout(boolean)} and stops trying once the method
     * turns out to be missing.
     *
     * @param group    The ViewGroup to suppress or not.
     * @param suppress true to suppress the layout, false to not suppress.
     */
    @SuppressLint("NewApi")
    public static void suppressLayoutCompat(ViewGroup group, boolean suppress) {
        if (suppressLayoutSupported) {
            try {
                group.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                suppressLayoutSupported = false;
            }
        }
    }

    /**
     * Suppresses or restores layout of the group, emulating it below API 18.
     *
     * @param group    The ViewGroup to suppress or not.
     * @param suppress true to suppress the layout, false to not suppress.
     */
    public static void setSuppressLayout(ViewGroup group, boolean suppress) {
        // API 29 and up call suppressLayout directly, while 18 to 28 go through the path that
        // tolerates a missing method.
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppress);
        } else if (Build.VERSION.SDK_INT >= 18) {
            suppressLayoutCompat(group, suppress);
        } else {
            LegacyLayoutSuppression.suppressLayout(group, suppress);
        }
    }
}

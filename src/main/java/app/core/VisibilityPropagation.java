/*
 * Stores a view's visibility and the screen position of its center, translation included, under
 * the two PROPAGATION_KEYS. getViewVisibility, getViewX and getViewY read them back and return
 * fixed defaults when nothing was captured.
 */
package app.core;

import android.view.View;

public abstract class VisibilityPropagation extends PropagationBase {

    public static final String[] PROPAGATION_KEYS = new String[]{"android:visibilityPropagation:visibility", "android:visibilityPropagation:center"};

    public VisibilityPropagation() {
        super();
    }

    @Override
    public void captureValues(CapturedValues captured) {
        View view = captured.view;
        // A visibility already captured under the visibility key takes precedence over the view's
        // current value.
        Integer num = (Integer) captured.values.get("android:visibility:visibility");
        if (num == null) {
            num = view.getVisibility();
        }
        captured.values.put("android:visibilityPropagation:visibility", num);
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        // x is the screen left plus the rounded translation plus half the width; left 100,
        // translationX 10.4 and width 50 give 100 + 10 + 25 = 135.
        iArr[0] = iArr[0] + Math.round(view.getTranslationX());
        iArr[0] = iArr[0] + (view.getWidth() / 2);
        iArr[1] = iArr[1] + Math.round(view.getTranslationY());
        iArr[1] = iArr[1] + (view.getHeight() / 2);
        captured.values.put("android:visibilityPropagation:center", iArr);
    }

    @Override
    public String[] getPropertyNames() {
        return PROPAGATION_KEYS;
    }

    public int getViewVisibility(CapturedValues captured) {
        if (captured == null) {
            // Missing data yields 8, the value of View.GONE.
            return 8;
        }
        Integer num = (Integer) captured.values.get("android:visibilityPropagation:visibility");
        if (num == null) {
            return 8;
        }
        return num.intValue();
    }

    public int getViewX(CapturedValues captured) {
        return getViewCoordinate(captured, 0);
    }

    public int getViewY(CapturedValues captured) {
        return getViewCoordinate(captured, 1);
    }

    public static int getViewCoordinate(CapturedValues captured, int i) {
        if (captured == null) {
            // Index 0 selects x and index 1 selects y; -1 means no center was captured.
            return -1;
        }
        int[] iArr = (int[]) captured.values.get("android:visibilityPropagation:center");
        if (iArr == null) {
            return -1;
        }
        return iArr[i];
    }
}

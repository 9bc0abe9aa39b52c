/*
 * Reads and writes a view's transition alpha, falling back to plain alpha once the platform method
 * proves missing; saving and clearing non-transition alpha do nothing.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.View;

public class TransitionAlphaProperty extends ViewPropertyBase {
    /**
     * Static, so the first NoSuchMethodError from any instance switches all instances to plain
     * alpha for the rest of the process.
     */
    public static boolean transitionAlphaSupported = true;

    @Override
    @SuppressLint("NewApi")
    public float getTransitionAlpha(View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }

        return view.getAlpha();
    }

    @Override
    @SuppressLint("NewApi")
    public void setTransitionAlpha(View view, float alpha) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }

        view.setAlpha(alpha);
    }

    @Override
    public void saveNonTransitionAlpha(View view) {
        // Do nothing
    }

    @Override
    public void clearNonTransitionAlpha(View view) {
        // Do nothing
    }
}

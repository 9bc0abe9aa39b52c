/*
 * Ties a view's visibility to an animation: one subclass makes the view visible when the animation
 * starts, the other sets it GONE when the animation ends, and the other callbacks are empty.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

public abstract class VisibilityAnimationListener implements Animation.AnimationListener {
    public final View view;

    public VisibilityAnimationListener(View view) {
        this.view = view;
    }

    /**
     * Visible at start, so an entering animation is seen from its first frame.
     */
    public static class ShowOnAnimationStart extends VisibilityAnimationListener {
        public ShowOnAnimationStart(View view) {
            super(view);
        }

        @Override
        public void onAnimationStart(Animation animation) {
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation) {}

        @Override
        public void onAnimationRepeat(Animation animation) {}
    }

    /**
     * Set GONE only after the end, so an exiting animation plays out before the view leaves
     * layout.
     */
    public static class HideOnAnimationEnd extends VisibilityAnimationListener {
        public HideOnAnimationEnd(View view) {
            super(view);
        }

        @Override
        public void onAnimationStart(Animation animation) {}

        @Override
        public void onAnimationEnd(Animation animation) {
            view.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {}
    }
}

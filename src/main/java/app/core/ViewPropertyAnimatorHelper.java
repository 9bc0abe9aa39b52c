package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

/**
 * Helper class that holds a weak reference to a {@link View} and acts a a convenience wrapper for
 * getting and starting the {@link ViewPropertyAnimator} for that {@link View}.
 */
public final class ViewPropertyAnimatorHelper {
    public Runnable endAction = null;
    public int layerType = -1;
    public Runnable startAction = null;
    /**
     * Only a weak reference is held. Once the view is collected, every setter and start/cancel
     * does nothing, and getDuration returns 0.
     */
    public WeakReference<View> viewRef;

    /**
     * Class that chains start, end and cancel events to support APIs before 16.
     */
    public static class ChainedAnimatorListener implements ViewAnimatorListener {
        /**
         * This flag stops duplicate end events from being forwarded before API 16, until the next
         * start clears it.
         */
        public boolean ended;
        public ViewPropertyAnimatorHelper owner;

        public ChainedAnimatorListener(ViewPropertyAnimatorHelper owner) {
            this.owner = owner;
        }

        @Override
        public void onAnimationCancel(View view) {
            // The tag key must match the one setListener writes, or nothing is forwarded.
            Object tag = view.getTag(2113929216);
            ViewAnimatorListener viewAnimatorListener = null;
            if (tag instanceof ViewAnimatorListener) {
                viewAnimatorListener = (ViewAnimatorListener) tag;
            }
            if (viewAnimatorListener != null) {
                viewAnimatorListener.onAnimationCancel(view);
            }
        }

        @Override
        @SuppressLint("WrongConstant")
        public void onAnimationEnd(View view) {
            int layerType = this.owner.layerType;
            ViewAnimatorListener viewAnimatorListener = null;
            // -1 means no layer type is pending. The saved type is restored on the view and then
            // reset, so it is applied once.
            if (layerType > -1) {
                view.setLayerType(layerType, null);
                this.owner.layerType = -1;
            }
            // From API 16 every end is forwarded. Below that, only the first end after each start
            // is forwarded.
            if (Build.VERSION.SDK_INT >= 16 || !this.ended) {
                ViewPropertyAnimatorHelper viewPropertyAnimatorHelper = this.owner;
                Runnable runnable = viewPropertyAnimatorHelper.endAction;
                if (runnable != null) {
                    // The action is cleared before it runs, so it runs at most once even if this
                    // callback fires again.
                    viewPropertyAnimatorHelper.endAction = null;
                    runnable.run();
                }
                Object tag = view.getTag(2113929216);
                if (tag instanceof ViewAnimatorListener) {
                    viewAnimatorListener = (ViewAnimatorListener) tag;
                }
                if (viewAnimatorListener != null) {
                    viewAnimatorListener.onAnimationEnd(view);
                }
                this.ended = true;
            }
        }

        @Override
        public void onAnimationStart(View view) {
            this.ended = false;
            int layerType = this.owner.layerType;
            ViewAnimatorListener viewAnimatorListener = null;
            // When a layer type was saved, fixed layer type 2 is used while the animation runs.
            // onAnimationEnd restores the saved one.
            if (layerType > -1) {
                view.setLayerType(2, null);
            }
            ViewPropertyAnimatorHelper viewPropertyAnimatorHelper = this.owner;
            Runnable runnable = viewPropertyAnimatorHelper.startAction;
            if (runnable != null) {
                viewPropertyAnimatorHelper.startAction = null;
                runnable.run();
            }
            Object tag = view.getTag(2113929216);
            if (tag instanceof ViewAnimatorListener) {
                viewAnimatorListener = (ViewAnimatorListener) tag;
            }
            if (viewAnimatorListener != null) {
                viewAnimatorListener.onAnimationStart(view);
            }
        }
    }


    /**
     * Construct an instance with a {@link View}.
     * @param view to animate.
     */
    public ViewPropertyAnimatorHelper(View view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * Sets alpha of view.
     * @param value alpha to set or animatE to.
     * @return helper to continue configuring.
     */
    public ViewPropertyAnimatorHelper setAlpha(float value) {
        View view = viewRef.get();
        if (view != null) {
            // view.animate() returns the view's single animator. The settings in this class build
            // up on it until start or cancel.
            view.animate().alpha(value);
        }
        return this;
    }

    /**
     * Cancel any pending animations for this view.
     */
    public void cancel() {
        View view = viewRef.get();
        if (view != null) {
            ViewPropertyAnimator create = view.animate();
            create.cancel();
        }
    }

    /**
     * Start the animation
     */
    public void start() {
        View view = viewRef.get();
        if (view != null) {
            ViewPropertyAnimator create = view.animate();
            create.start();
        }
    }

    /**
     * Get the duration.
     * @return the duration of the animation.
     */
    public long getDuration() {
        long duration = 0;
        View view =viewRef.get();
        if (view != null) {
            ViewPropertyAnimator create = view.animate();
            // Reports the duration set on the view's animator, or 0 if the view is gone.
            duration = create.getDuration();
        }
        return duration;
    }

    /**
     * Set the duration.
     * @param value of the animation.
     */
    public ViewPropertyAnimatorHelper setDuration(long value) {
        View view = viewRef.get();
        if (view != null) {
            ViewPropertyAnimator create = view.animate();
            create.setDuration(value);
        }
        return this;
    }

    /**
     * Set the interpolator.
     * @param value interpolator to use.
     */
    public ViewPropertyAnimatorHelper setInterpolator(Interpolator value) {
        View view = viewRef.get();
        if (view != null) {
            ViewPropertyAnimator create = view.animate();
            create.setInterpolator(value);
        }
        return this;
    }

    /**
     * Set a view animation listener.
     * @param value the listener.
     * @return this instance.
     */
    public ViewPropertyAnimatorHelper setListener(final ViewAnimatorListener value) {
        final View view = viewRef.get();
        if (view != null) {
            // From API 16 the listener goes straight to the animator. Below that, the chain is
            // installed and the real listener goes into the tag.
            if (Build.VERSION.SDK_INT >= 16) {
                applyListener(view, value);
            }
            else {
                view.setTag(2113929216, value);
                applyListener(view, new ChainedAnimatorListener(this));
            }
        }
        return this;
    }

    /**
     * Apply the animator listener.
     * @param view to apply to.
     * @param value listener to forward events to.
     */
    public final void applyListener(final View view, final ViewAnimatorListener value) {
        // The animator holds one listener, so each call replaces the previous one. Null clears it.
        if (value != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    value.onAnimationCancel(view);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    value.onAnimationEnd(view);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    value.onAnimationStart(view);
                }
            });
        }
        else {
            view.animate().setListener(null);
        }
    }

    /**
     * Delay the animation.
     * @param value to delay it by.
     * @return this instance.
     */
    public ViewPropertyAnimatorHelper setStartDelay(long value) {
        View view = viewRef.get();
        if (view != null) {
            ViewPropertyAnimator create = view.animate();
            create.setStartDelay(value);
        }
        return this;
    }

    /**
     * Set the update listener.
     * @param value listener to get update events.
     * @return this instance.
     */
    public ViewPropertyAnimatorHelper setUpdateListener(final ViewBinder2 value) {
        final View view = viewRef.get();
        // Below API 19, or when the view is gone, the call is ignored and any earlier update
        // listener stays in place.
        if (view != null && Build.VERSION.SDK_INT >= 19) {
            ValueAnimator.AnimatorUpdateListener listener = null;
            // A null value installs a null listener, which clears updates.
            if (value != null) {
                listener = new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        value.bind(view);
                    }
                };
            }
            view.animate().setUpdateListener(listener);
        }
        return this;
    }

    /**
     * Set the translation Y value.
     * @param value to translate to.
     * @return this instance.
     */
    public ViewPropertyAnimatorHelper setTranslationY(float value) {
        View view = viewRef.get();
        if (view != null) {
            ViewPropertyAnimator create = view.animate();
            create.translationY(value);
        }
        return this;
    }

}

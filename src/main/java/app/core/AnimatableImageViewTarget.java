/*
 * Shows loaded resources in an ImageView and starts them as animations when they implement
 * Animatable. Placeholder, error and cleared states first drop the current resource through
 * setResourceInternal(null), then show the given drawable. onStart and onStop resume or pause
 * whichever animation is held in the animatable field. When a transition accepts the resource,
 * only the animation tracking runs, and doSetResource is not called from here.
 */
package app.core;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * A {@link BaseViewTarget} for an {@link ImageView} that starts resources
 * implementing {@link Animatable} once they are set.
 */
public abstract class AnimatableImageViewTarget<Z> extends BaseViewTarget<ImageView, Z> implements PairFilter.Options {
    /**
     * Holds the current resource when it is Animatable, otherwise null; the lifecycle callbacks
     * start and stop only this reference.
     */
    public Animatable animatable;

    public AnimatableImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResourceReady(Z resource, PairFilter<? super Z> transition) {
        if (transition == null || !transition.accepts(resource, this)) {
            setResourceInternal(resource);
        } else {
            setResource(resource);
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        setResourceInternal(null);
        setDrawable(errorDrawable);
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        setResourceInternal(null);
        setDrawable(placeholder);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
        // Stopped before setResourceInternal(null) drops the reference, which would otherwise
        // leave it running with nothing tracking it.
        if (animatable != null) {
            animatable.stop();
        }
        setResourceInternal(null);
        setDrawable(placeholder);
    }

    public final void setResourceInternal(Z resource) {
        // The resource is set before any animation is started.
        doSetResource(resource);
        setResource(resource);
    }

    public final void setResource(Z resource) {
        // A non-animatable or null resource clears the field, so a later onStart or onStop does
        // nothing.
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    /**
     * Subclasses implement this to apply the resource.
     *
     * @param resource The current resource, may be null.
     */
    public abstract void doSetResource(Z resource);

    public void setDrawable(Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}

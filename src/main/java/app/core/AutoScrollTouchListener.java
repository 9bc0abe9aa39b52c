package app.core;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * Scrolls its view while a pointer stays near an edge. Subclasses supply the direction checks and
 * the actual scroll.
 */
public abstract class AutoScrollTouchListener implements View.OnTouchListener {

    /** Default activation delay. */
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    /** Coefficients defining our relative "start" scroll region. */
    public float[] relativeStart;

    /** Maximum size of the edge regions, in pixels. */
    public float[] relativeMax;

    /** Coefficients for relative scrolling velocity. */
    public float[] relativeVelocity;

    /** Maximum scroll velocity, in pixels per millisecond. */
    public float[] absoluteMax;

    /** Minimum scroll velocity, in pixels per millisecond. */
    public float[] absoluteVelocity;

    /** The amount of time (ms) we'll wait before scrolling starts. */
    public int activationDelay;

    /** The type of edge to use when calculating scroll region */
    public int edgeType;

    /** Interpolates the edge factor. */
    public final Interpolator interpolator;

    /** Scroller controlling "physics" of the scroll activity. */
    public final ScrollerState scroller = new ScrollerState();

    /** Control flag denoting whether the activation delay was already applied since the last down event. */
    public boolean scrollStarted;

    /** Control flag denoting whether the {@link #onTouch} event should be consumed. */
    public boolean alwaysActive;

    /** Control flag denoting whether touch scrolling is enabled. */
    public boolean enabled;

    /** Control flag denoting whether a cancel event must be sent to the view. */
    public boolean needsDownReset;

    /** Control flag denoting whether we're actively scrolling. */
    public boolean animating;

    /** Control flag denoting whether we're about to start scrolling. */
    public boolean waitingForStart;

    /** The actual runnable instance executed by this control flow. */
    public Runnable scrollRunnable;

    /** The view to which we're listening for touch events. */
    public final View view;

    /**
     * Constructs an instance using the specified view as the source of touch events
     * and the
     * surface to scroll.
     *
     * @param view the view for touch events and to scroll
     */
    public AutoScrollTouchListener(final View view) {
        this.relativeStart = new float[2];
        this.relativeMax = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
        this.relativeVelocity = new float[2];
        this.absoluteVelocity = new float[2];
        this.absoluteMax = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
        this.interpolator = new AccelerateInterpolator();
        this.view = view;

        // set defaults
        final float density = Resources.getSystem().getDisplayMetrics().density;
        // Converts 1575 dp/s to pixels, rounded to nearest. At density 2 this is 3150 px/s, which
        // setAbsoluteMax stores as 3.15 px/ms.
        final float normalizedVelocity1 = (float) (int) (1575f * density + 0.5f);
        this.setAbsoluteMax(normalizedVelocity1, normalizedVelocity1);

        // Minimum speed of 315 dp/s, which is 630 px/s or 0.63 px/ms at density 2.
        final float normalizedVelocity2 = (float) (int) (315f * density + 0.5f);
        this.setAbsoluteVelocity(normalizedVelocity2, normalizedVelocity2);

        this.setEdgeType(1);

        this.setRelativeMax(Float.MAX_VALUE, Float.MAX_VALUE);
        this.setRelativeStart(0.2f, 0.2f);
        this.setRelativeVelocity(1f, 1f);
        this.setActivationDelay(TAP_TIMEOUT);

        this.setRampUpDuration(500);
        this.setMaxDuration(500);
    }

    /** Returns whether the target can scroll horizontally in the given direction. */
    public abstract boolean canScrollForward(int direction);

    /** Returns whether the target can scroll vertically in the given direction. */
    public abstract boolean canScrollBackward(int direction);

    /**
     * Scroll the target view by {@code deltaX} and {@code deltaY}.
     *
     * @param deltaX the horizontal delta to scroll
     * @param deltaY the vertical delta to scroll
     */
    public abstract void scrollBy(int deltaX, int deltaY);

    /** Sends a cancel event to the target view. */
    public void sendCancelEvent() {
        long now = SystemClock.uptimeMillis();
        // Recycled right after dispatch, which returns it to the MotionEvent pool.
        MotionEvent cancel = MotionEvent.obtain(now, now,
                MotionEvent.ACTION_CANCEL, 0, 0, 0);
        view.onTouchEvent(cancel);
        cancel.recycle();
    }

    /** Clamps the value to the specified range. */
    public static float clamp(final float value, final float min, final float max) {
        // Max is checked first, so if min exceeds max the result is max.
        return value > max ? max : (value < min ? min : value);
    }

    /** Clamps the value to the specified range. */
    public static int clamp(final int value, final int min, final int max) {
        return value > max ? max : (value < min ? min : value);
    }

    /** Compute a single axis' scroll delta. */
    public final float computeAxisDelta(final int direction, final float position, final float size,
            final float viewSize) {
        // Signed edge factor in -1..1. Zero means the position is outside both edge regions.
        final float boundedPosition = this.computeInterpolatedDelta(this.relativeStart[direction], size,
                this.relativeMax[direction], position);

        if (boundedPosition == 0) {
            return 0;
        }

        final float rel = this.relativeVelocity[direction];
        final float abs = this.absoluteVelocity[direction];
        final float maxVelocity = this.absoluteMax[direction];
        // Example: relativeVelocity 1 is stored as 0.001, so a 1000 px view gives 1 px/ms at full
        // factor. A factor of -0.25 gives 0.25, which is raised to the 0.63 px/ms minimum, so the
        // result is -0.63.
        final float rawVel = rel * viewSize;

        // The magnitude is clamped to absoluteVelocity..absoluteMax and the sign is restored, so
        // any nonzero factor scrolls at least at the minimum speed.
        return boundedPosition > 0 ? clamp(boundedPosition * rawVel, abs, maxVelocity)
                : -clamp(-boundedPosition * rawVel, abs, maxVelocity);
    }

    /**
     * Compute the edge factor of a position relative to an edge region of the given size.
     */
    public final float computeEdgeFactor(final float position, final float boundary) {
        // A zero-size edge region never triggers scrolling, and this also avoids dividing by zero.
        if (boundary == 0) {
            return 0;
        }

        switch (this.edgeType) {
            // Types 0 and 1 fall linearly from 1 at the edge to 0 at the region's inner boundary.
            // For example, position 10 with boundary 100 gives 0.9.
            case 1:
            case 0: {
                if (position < boundary) {
                    // Type 1 keeps full speed while already scrolling past the edge.
                    return position >= 0 ? 1 - position / boundary : this.animating && this.edgeType == 1 ? 1 : 0;
                }
                break;
            }

            // Type 2 reacts only outside the view. Position -50 with boundary 100 gives 0.5,
            // growing further out until the caller clamps it to 1.
            case 2: {
                if (position < 0) {
                    return position / -boundary;
                }
                break;
            }
        }

        return 0f;
    }

    /** Compute a single axis' interpolated edge factor, in the range -1 to 1. */
    public final float computeInterpolatedDelta(final float relativeCoefficient, final float allowance,
            final float relativeMax, final float position) {
        // Compute the offset based on the relative offset or max
        // positioning, whichever is smaller.
        final float offset = clamp(relativeCoefficient * allowance, 0, relativeMax);

        // Example: size 1000 with relativeStart 0.2 gives a 200 px region. Position 100 gives
        // beginning 0.5, ending 0 and contribution -0.5, which the default AccelerateInterpolator
        // squares to -0.25.
        final float beginning = this.computeEdgeFactor(position, offset);
        // The far edge is measured from the other side, so positions near the start give a
        // negative contribution and positions near the end a positive one.
        final float ending = this.computeEdgeFactor(allowance - position, offset);
        final float contribution = ending - beginning;

        float delta = 0;

        // The magnitude is interpolated and then the sign is restored, since the interpolator
        // expects input from 0 upward.
        if (contribution < 0) {
            delta = -this.interpolator.getInterpolation(-contribution);
        } else if (contribution > 0) {
            delta = this.interpolator.getInterpolation(contribution);
        } else {
            return 0;
        }

        return clamp(delta, -1f, 1f);
    }

    public final void startScrolling() {
        // A single runnable is created on first use and reused for every scroll.
        if (this.scrollRunnable == null) {
            this.scrollRunnable = new ScrollRunnable();
        }

        // Set before running, because the runnable returns at once while animating is false.
        this.animating = true;
        this.waitingForStart = true;

        // Only the first start after ACTION_DOWN waits for activationDelay. Later starts in the
        // same gesture run at once.
        if (!this.scrollStarted && this.activationDelay > 0) {
            ViewCompat.postOnAnimationDelayed(this.view, this.scrollRunnable, this.activationDelay);
        } else {
            this.scrollRunnable.run();
        }

        this.scrollStarted = true;
    }

    public final void stopScrolling() {
        // If the delayed start has not fired yet, clearing animating makes it return without
        // scrolling. Otherwise the scroller ramps down, and the runnable ends once the scroller is
        // finished.
        if (this.waitingForStart) {
            this.animating = false;
        } else {
            this.scroller.stop();
        }
    }

    /**
     * Sets the delay the user will have to remain inside of the activation area
     * before the
     * control kicks into gear.
     *
     * @param delayMilliseconds the delay to wait before considering the event to be
     *     "on"
     */
    public AutoScrollTouchListener setActivationDelay(final int delayMilliseconds) {
        this.activationDelay = delayMilliseconds;
        return this;
    }

    /**
     * Set the 'edge' type used when computing the edge factor: 0 and 1 compute it
     * inside the view, 1 also keeps full speed past the edge while scrolling, and 2
     * computes it outside the view.
     *
     * @param edgeType the type of edge to use
     */
    public AutoScrollTouchListener setEdgeType(final int edgeType) {
        this.edgeType = edgeType;
        return this;
    }

    /**
     * Sets whether the scrolling function should listen to input events. Setting
     * this to
     * <code>false</code> stops any scroll in progress.
     *
     * @param enabled <code>true</code> if you want the scroll to function,
     *     <code>false</code>
     *     otherwise
     */
    public AutoScrollTouchListener setEnabled(final boolean enabled) {
        // Only a change from enabled to disabled stops a scroll in progress.
        if (this.enabled && !enabled) {
            this.stopScrolling();
        }

        this.enabled = enabled;
        return this;
    }

    /**
     * Sets the maximum size of the edge regions, in pixels.
     *
     * @param horizontal the maximum edge size on the horizontal axis
     * @param vertical the maximum edge size on the vertical axis
     */
    public AutoScrollTouchListener setRelativeMax(final float horizontal, final float vertical) {
        this.relativeMax[0] = horizontal;
        this.relativeMax[1] = vertical;
        return this;
    }

    /**
     * Sets the absolute maximum velocity at which content scrolls, in pixels per
     * second.
     *
     * @param horizontal the maximum velocity on the horizontal axis
     * @param vertical the maximum velocity on the vertical axis
     */
    public AutoScrollTouchListener setAbsoluteMax(final float horizontal, final float vertical) {
        // Stored per millisecond, so 3150 px/s becomes 3.15.
        this.absoluteMax[0] = horizontal / 1000f;
        this.absoluteMax[1] = vertical / 1000f;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (!this.enabled) {
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Each new gesture re-arms the cancel event and the activation delay. It then
                // falls through, so the down position also sets the velocity.
                this.needsDownReset = true;
                this.scrollStarted = false;
            }
            // fall through

            case MotionEvent.ACTION_MOVE: {
                // The edge region is measured against v's size, while speed scales with this
                // listener's own view.
                float x = this.computeAxisDelta(0, event.getX(), v.getWidth(), this.view.getWidth());
                float y = this.computeAxisDelta(1, event.getY(), v.getHeight(), this.view.getHeight());

                this.scroller.setVelocity(x, y);

                // Scrolling starts only if the velocity points in a direction the subclass reports
                // as scrollable.
                if (!this.animating && this.canScrollInAnyDirection()) {
                    this.startScrolling();
                }

                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                this.stopScrolling();
                break;
            }

            default: {
                break;
            }
        }

        // Consumes the event only when alwaysActive is set and a scroll is active.
        return this.alwaysActive && this.animating;
    }

    /**
     * Sets the minimum velocity to apply when scrolling the content view, in pixels
     * per second.
     *
     * @param horizontal the velocity for the horizontal axis
     * @param vertical the velocity for the vertical axis
     */
    public AutoScrollTouchListener setAbsoluteVelocity(final float horizontal, final float vertical) {
        this.absoluteVelocity[0] = horizontal / 1000f;
        this.absoluteVelocity[1] = vertical / 1000f;
        return this;
    }

    /**
     * Sets the maximum duration of the ramp-down after scrolling stops.
     *
     * @param delayMilliseconds the duration, in milliseconds
     */
    public AutoScrollTouchListener setMaxDuration(final int delayMilliseconds) {
        this.scroller.setMaxDuration(delayMilliseconds);
        return this;
    }

    /**
     * Sets the time in milliseconds in which the scroller will ramp up to the
     * correct speed.
     *
     * @param rampDelay the delay, in milliseconds
     */
    public AutoScrollTouchListener setRampUpDuration(final int rampDelay) {
        this.scroller.setRampUpDuration(rampDelay);
        return this;
    }

    /**
     * Sets the region which will begin the scrolling as a ratio of the size of
     * this view. For example, a value of 0.2 means the top/bottom/left/right 20% of
     * the view will
     * cause scrolling to begin.
     *
     * @param horizontal the region, as a percentage of the view's width
     * @param vertical the region, as a percentage of the view's height
     */
    public AutoScrollTouchListener setRelativeStart(final float horizontal, final float vertical) {
        this.relativeStart[0] = horizontal;
        this.relativeStart[1] = vertical;
        return this;
    }

    /**
     * Sets the relative scrolling velocity used when attempting to aggregate a
     * scroll amount along each axis. This value must be greater than or equal to
     * zero, where zero has the affect of disabling scrolling for that axis.
     *
     * @param horizontal the velocity applied to the horizontal axis
     * @param vertical the velocity applied to the vertical axis
     */
    public AutoScrollTouchListener setRelativeVelocity(final float horizontal, final float vertical) {
        // Stored per millisecond, so the default 1 becomes 0.001 and is multiplied by the view
        // size in pixels.
        this.relativeVelocity[0] = horizontal / 1000f;
        this.relativeVelocity[1] = vertical / 1000f;
        return this;
    }

    /** Returns {@code true} if it believes that scrolling is possible. */
    public boolean canScrollInAnyDirection() {
        final ScrollerState scroller = this.scroller;
        final int verticalDirection = scroller.getDirectionY();
        final int horizontalDirection = scroller.getDirectionX();

        // Zero velocity yields direction 0, which is excluded before the subclass is asked.
        return (verticalDirection != 0 && this.canScrollBackward(verticalDirection))
                || (horizontalDirection != 0 && this.canScrollForward(horizontalDirection));
    }

    /**
     * Helper class responsible for computing the scroll delta based on the
     * calculated
     * coefficients.
     */
    public static class ScrollerState {
        /** Current horizontal coefficient. */
        public float velocityX;

        /** Current vertical coefficient. */
        public float velocityY;

        /** Cache of the current scroll delta Y. */
        public int deltaY;

        /** Cache of the current scroll delta X. */
        public int deltaX;

        /** Time when scrolling started. */
        public long startTime;

        /** Time when scrolling ended. */
        public long stopTime;

        /** Last time scrolling was ran. */
        public long lastUpdateTime;

        /** The duration for the ramp up for us to reach our target speed. */
        public int rampUpDuration;

        /** The duration of the ramp-down after {@link #stop()} has been called. */
        public int effectiveDuration;

        /** The maximum ramp-down duration after {@link #stop()} has been called. */
        public int maxDuration;

        /** Progress value reached when {@link #stop()} was called. */
        public float decelerationFactor;

        /** Constructs a new scroller computing instance. */
        public ScrollerState() {
            this.deltaX = 0;
            this.deltaY = 0;
            this.startTime = Long.MIN_VALUE;
            this.stopTime = -1;
            // Zero marks the scroller as not started, and computeScroll throws until start sets
            // it.
            this.lastUpdateTime = 0;
        }

        /** Parabolic ramp that is 0 at 0 and 1 and peaks at 0.5. */
        public final float easeOutQuad(final float input) {
            // Example: 0.25 gives 0.75, 0.5 gives 1, and 1 gives 0.
            return -input * input * 4 + input * 4;
        }

        /** Computes the value of the current scroll delta. */
        public void computeScroll() {
            if (this.lastUpdateTime == 0) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }

            final long now = AnimationUtils.currentAnimationTimeMillis();

            long elapsedTime;
            float ramp = this.easeOutQuad(this.getInterpolatedProgress(now));

            elapsedTime = now - this.lastUpdateTime;
            this.lastUpdateTime = now;

            // Scaling by elapsed milliseconds ties distance to time, not frame count. For example,
            // ramp 1 over 16 ms at 0.63 px/ms gives 10.08, truncated to 10 px.
            ramp *= elapsedTime;

            this.deltaX = (int) (ramp * this.velocityX);
            this.deltaY = (int) (ramp * this.velocityY);
        }

        /** Returns the most recently computed scroll delta X. */
        public int getDeltaX() {
            return this.deltaX;
        }

        /** Returns the most recently computed scroll delta Y. */
        public int getDeltaY() {
            return this.deltaY;
        }

        /** Returns an integer representing the sign of the velocity. */
        public int getDirectionX() {
            // Yields -1 or 1, or 0 for zero velocity because NaN casts to 0.
            return (int) (this.velocityX / Math.abs(this.velocityX));
        }

        /** Determines the corrected progress. */
        public final float getInterpolatedProgress(final long now) {
            final long start = this.startTime;
            long stop;

            if (now < start) {
                return 0;
            }

            stop = this.stopTime;

            // Ramp-up maps 0..rampUpDuration to progress 0..0.5, where easeOutQuad reaches full
            // speed. For example, 250 of 500 ms gives 0.25.
            if (stop < 0 || now < stop) {
                return clamp((float) (now - start) / (float) this.rampUpDuration, 0, 1) * 0.5f;
            } else {
                // Ramp-down continues from the progress reached at stop up to 1, where easeOutQuad
                // returns 0. Stopped at 0.5, it runs from 0.5 to 1 over effectiveDuration.
                return (1f - this.decelerationFactor)
                        + this.decelerationFactor * clamp((float) (now - stop) / (float) this.effectiveDuration, 0, 1);
            }
        }

        /** Returns an integer representing the sign of the velocity. */
        public int getDirectionY() {
            return (int) (this.velocityY / Math.abs(this.velocityY));
        }

        /** Returns whether this scrolling has finished. */
        public boolean isFinished() {
            // Finished only after stop was called and its ramp-down time has passed. start resets
            // stopTime to -1.
            return this.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > this.stopTime + this.effectiveDuration;
        }

        /** Starts the ramp-up from the current time. */
        public void start() {
            this.startTime = AnimationUtils.currentAnimationTimeMillis();
            this.stopTime = -1;
            this.lastUpdateTime = this.startTime;
            this.decelerationFactor = 0.5f;
            this.deltaX = 0;
            this.deltaY = 0;
        }

        /** Stops a scrolling process gracefully. */
        public void stop() {
            final long now = AnimationUtils.currentAnimationTimeMillis();

            // The ramp-down lasts as long as scrolling ran, capped at maxDuration. Stopped after
            // 200 ms with a max of 500, it takes 200 ms.
            this.effectiveDuration = clamp((int) (now - this.startTime), 0, this.maxDuration);
            // Read before stopTime is set, so the progress still comes from the ramp-up branch.
            this.decelerationFactor = this.getInterpolatedProgress(now);
            this.stopTime = now;
        }

        /** Sets the maximum ramp-down duration. */
        public void setMaxDuration(final int maxDuration) {
            this.maxDuration = maxDuration;
        }

        /** Sets the acceleration duration. */
        public void setRampUpDuration(final int rampUpDuration) {
            this.rampUpDuration = rampUpDuration;
        }

        /** Sets the component velocities for the scrolling task. */
        public void setVelocity(final float velocityX, final float velocityY) {
            this.velocityX = velocityX;
            this.velocityY = velocityY;
        }
    }

    public class ScrollRunnable implements Runnable {
        @Override
        public void run() {
            if (!animating) {
                return;
            }

            // Started here rather than in startScrolling, so the ramp begins after the activation
            // delay.
            if (waitingForStart) {
                waitingForStart = false;
                scroller.start();
            }

            final ScrollerState scroller = AutoScrollTouchListener.this.scroller;
            boolean finished = scroller.isFinished();

            // The runnable stops re-posting itself once the ramp-down ends or the view cannot
            // scroll further.
            if (finished || !canScrollInAnyDirection()) {
                animating = false;
                return;
            } else {
                // Sent once per gesture, before the first scroll step, so the view ends the touch
                // it received with ACTION_DOWN.
                if (AutoScrollTouchListener.this.needsDownReset) {
                    AutoScrollTouchListener.this.needsDownReset = false;
                    AutoScrollTouchListener.this.sendCancelEvent();
                }

                scroller.computeScroll();

                final int deltaX = scroller.getDeltaX();
                final int deltaY = scroller.getDeltaY();

                AutoScrollTouchListener.this.scrollBy(deltaX, deltaY);
                // Re-posted every animation frame until one of the stop conditions above holds.
                ViewCompat.postOnAnimation(AutoScrollTouchListener.this.view, this);
            }
        }
    }
}

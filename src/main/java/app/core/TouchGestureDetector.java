/*
 * Turns raw touch events into drag, fling and pinch-scale callbacks on a GestureCallback. Each
 * event goes first to a ScaleGestureDetector, whose listener forwards finite scale factors with
 * their focus point. It then goes to processTouchEvent, which tracks one active pointer, its last
 * position and a VelocityTracker that lives from ACTION_DOWN until ACTION_UP or ACTION_CANCEL. A
 * drag starts only once movement reaches the system touch slop. A fling is reported when a drag is
 * released at or above the system minimum fling velocity.
 */
package app.core;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * A utility class that detects a variety of touch gestures.
 */
public class TouchGestureDetector {

    public final ScaleGestureDetector scaleDetector;
    /**
     * Both thresholds come from ViewConfiguration scaled for the device density, so they are in
     * pixels, or pixels per second for the fling velocity.
     */
    public final float minFlingVelocity;
    public final float touchSlop;
    public GestureCallback listener;
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * Index of the active pointer within the current event, recomputed at the end of every
     * processTouchEvent call. It is -1 when that pointer is not in the event.
     */
    public int activePointerIndex = 0;
    public float lastX;
    public float lastY;
    public boolean dragging;

    public TouchGestureDetector(Context context, GestureCallback listener) {
        ViewConfiguration viewConfig = ViewConfiguration.get(context);
        minFlingVelocity = viewConfig.getScaledMinimumFlingVelocity();
        touchSlop = viewConfig.getScaledTouchSlop();
        this.listener = listener;
        ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                final float scale = detector.getScaleFactor();
                // A NaN or infinite factor skips the callback for that step.
                if (Float.isNaN(scale) || Float.isInfinite(scale))
                    return false;
                TouchGestureDetector.this.listener.onScale(scale, detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true lets the detector go on to deliver onScale calls for this
                // gesture.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }

        };
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    /**
     * Falls back to the event's first pointer when activePointerIndex is -1 or otherwise not valid
     * for this event, which makes getX(int) throw.
     */
    public final float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    /**
     * Accepts MotionEvents and dispatches events to a {@link GestureCallback} when
     * appropriate.
     *
     * @param event The event to process
     * @return always true
     */
    public boolean onTouchEvent(MotionEvent event) {
        try {
            scaleDetector.onTouchEvent(event);
            return processTouchEvent(event);
        } catch (IllegalArgumentException e) {
            // Invalid pointer data: treat the event as handled
        }

        return true;
    }

    public final boolean processTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // A new gesture resets dragging and starts a fresh VelocityTracker; the first
                // pointer down becomes the active one.
                activePointerId = event.getPointerId(0);
                touchTracker = VelocityTracker.obtain();
                if (touchTracker != null) {
                    touchTracker.addMovement(event);
                }
                lastX = getActiveX(event);
                lastY = getActiveY(event);
                dragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(event);
                final float y = getActiveY(event);
                final float dx = x - lastX;
                final float dy = y - lastY;
                // lastX and lastY stay at the down position until dragging starts, so the distance
                // is measured from there. With a slop of 8 px, a move of 6 px right and 6 px down
                // gives about 8.49 and starts the drag.
                if (!dragging) {
                    // Use Pythagoras to see if drag length is larger than touch slop
                    dragging = Math.sqrt((dx * dx) + (dy * dy))
                            >= touchSlop;
                }
                // Once dragging, each move reports the step since the previous move and is added
                // to the tracker; moves before the drag began are not added.
                if (dragging) {
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;
                    if (touchTracker != null) {
                        touchTracker.addMovement(event);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                // Recycle Velocity Tracker
                if (touchTracker != null) {
                    touchTracker.recycle();
                    touchTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                // A fling is only considered for a gesture that became a drag. The check uses the
                // larger axis speed, so vX -1200 and vY 300 compare 1200 against the minimum. The
                // velocities are negated before being passed to onFling.
                if (dragging && touchTracker != null) {
                    lastX = getActiveX(event);
                    lastY = getActiveY(event);

                    // Compute velocity in pixels per second
                    touchTracker.addMovement(event);
                    touchTracker.computeCurrentVelocity(1000);

                    final float vX = touchTracker.getXVelocity(), vY = touchTracker.getYVelocity();

                    // If the velocity is greater than minVelocity, call
                    // listener
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                        listener.onFling(lastX, lastY, -vX, -vY);
                    }
                }
                // Recycle Velocity Tracker
                if (touchTracker != null) {
                    touchTracker.recycle();
                    touchTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_UP:
                // When the active pointer lifts, another pointer takes over: index 1 if the lifted
                // one was 0, otherwise index 0. Its position becomes the new reference so the next
                // drag step does not jump.
                final int pointerIndex = MotionEventUtils.getPointerIndex(event.getAction());
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
        }

        // Recomputed after every action so getActiveX and getActiveY address the active pointer in
        // the next event. With no active pointer, pointer id 0 is looked up instead.
        activePointerIndex = event.findPointerIndex(activePointerId != MotionEvent.INVALID_POINTER_ID ?
                activePointerId : 0);
        return true;
    }

    /**
     * Null between gestures; created on ACTION_DOWN, then recycled and cleared on ACTION_UP or
     * ACTION_CANCEL.
     */
    public VelocityTracker touchTracker;

}

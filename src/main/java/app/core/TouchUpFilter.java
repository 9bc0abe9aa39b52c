package app.core;

import android.view.MotionEvent;

/**
 * An event filter which passes touch up events to a listener.
 */
public class TouchUpFilter {

    /**
     * Listeners which receives callbacks when a touch up event arrives.
     */
    public interface TouchUpCallback {

        /**
         * A touch up event has been received.
         *
         * @param event The touch up event.
         */
        boolean onTouchUp(MotionEvent event);
    }

    public TouchUpCallback listener;

    /**
     * Creates a new event filter with a listener for reporting filtered events.
     *
     * @param listener The listener to receive the filtered events.
     */
    public TouchUpFilter(TouchUpCallback listener) {
        this.listener = listener;
    }

    /**
     * Passes a touch up event to the listener.
     *
     * @param event The motion event to examine.
     * @return the listener's result for a touch up event with a listener set, otherwise true.
     */
    public boolean handleUpEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP: {
                if (this.listener != null) {
                    return listener.onTouchUp(event);
                }
            }
        }

        return true;
    }
}

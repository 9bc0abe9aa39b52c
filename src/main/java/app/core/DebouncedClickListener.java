package app.core;

import android.os.SystemClock;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * DebouncedClickListener is an abstract class that implements View.OnClickListener and provides a debouncing mechanism
 * to prevent multiple rapid clicks within a specified interval.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    public final long intervalMillis;
    /**
     * Weak keys let views be garbage collected without being removed from this map by hand.
     */
    public final Map<View, Long> lastClickTimes;

    /**
     * Constructs a new DebouncedClickListener with a specified debouncing interval.
     *
     * @param intervalMillis The debouncing interval in milliseconds. A click is handled only if more than this
     *                       duration has passed since the previous click on the same view.
     */
    public DebouncedClickListener(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        this.lastClickTimes = new WeakHashMap<>();
    }

    @Override
    public void onClick(View clickedView) {
        Intrinsics.checkNotNullParameter(clickedView, "clickedView");
        Long lastClickTime = this.lastClickTimes.get(clickedView);
        // uptimeMillis is monotonic, so changes to the wall clock cannot skip or trigger a click.
        long currentTime = SystemClock.uptimeMillis();

        // The time is stored even for dropped clicks, so steady rapid tapping keeps being
        // suppressed. With a 500 ms interval, clicks at 0, 300 and 700 ms handle only the first,
        // since 700 is just 400 after 300.
        this.lastClickTimes.put(clickedView, currentTime);
        // The gap must be strictly greater than the interval; a gap exactly equal to it is
        // dropped.
        if (lastClickTime == null || Math.abs(currentTime - lastClickTime) > intervalMillis) {
            onSafeClick(clickedView);
        }
    }

    /**
     * Abstract method that should be implemented to handle a valid click event.
     * This method will be called if more than the debouncing interval has passed since the previous click on the view.
     *
     * @param clickedView The View that was clicked.
     */
    public abstract void onSafeClick(View clickedView);
}

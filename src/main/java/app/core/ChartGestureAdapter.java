/*
 * Implements every OnChartGestureListener callback with an empty body. A stats screen can subclass
 * it and override only the gestures it reacts to, while the others do nothing.
 */
package app.core;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * Chart gesture listener with empty callbacks, so the stats screens override only the gestures
 * they use.
 */
public class ChartGestureAdapter implements OnChartGestureListener {
    /**
     * Start and end bracket each touch sequence; lastPerformedGesture names the gesture the chart
     * recognised.
     */
    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    /**
     * The fling velocities, and the scale factors and drag deltas below, are dropped unless a
     * subclass overrides these callbacks.
     */
    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
    }
}

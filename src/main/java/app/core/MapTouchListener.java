package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.bravibex.zalrato.ui.MapActivity;
import com.bravibex.zalrato.ui.delegates.MapDrawingDelegate;

/**
 * The first taker of the map screen's touches: while shapes are being drawn (the drawing action
 * mode), they go to the drawing view; otherwise it leaves them to the page shown.
 */
public class MapTouchListener implements View.OnTouchListener {
    private final MapActivity activity;

    public MapTouchListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        MapDrawingDelegate drawing = activity.getMapDrawingDelegate();
        if (drawing != null && drawing.isEditing() && drawing.getDrawView() != null) {
            return drawing.getDrawView().dispatchTouchEvent(event);
        }
        return false;
    }
}

package app.core;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

/**
 * A tappable area of the plan (a zone's outline, in pixels of the full-size image) with the data
 * it stands for.
 */
public class MapHotSpot extends Region {

    public interface TapListener {
        void onHotSpotTap(MapHotSpot hotSpot, int x, int y);

        void onHotSpotPress(MapHotSpot hotSpot, int x, int y);
    }

    public Object data;
    public TapListener tapListener;

    public MapHotSpot(Path path) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Rect clip = new Rect();
        bounds.roundOut(clip);
        setPath(path, new Region(clip));
    }

    public Object getData() {
        return data;
    }

    /** Sets the data the hot spot stands for, and returns the hot spot. */
    public MapHotSpot setData(Object data) {
        this.data = data;
        return this;
    }

    public TapListener getTapListener() {
        return tapListener;
    }

    public void setTapListener(TapListener tapListener) {
        this.tapListener = tapListener;
    }
}

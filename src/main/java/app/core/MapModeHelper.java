package app.core;

import com.jalralio.tileview.paths.CompositeDrawableObjectView;

/**
 * What the SWP map's drawing delegate asks of the current mode (0 planning, 1 scoring): which
 * drawings it shows, saves and removes, and how it answers a press on one of them.
 */
public interface MapModeHelper {

    /** Adds the mode's drawings to the tile view's drawn objects. */
    void drawOverlays(CompositeDrawableObjectView view);

    /** Stores the drawing, in place of the one it was edited from (null for a new drawing). */
    boolean saveDrawing(Drawing current, Drawing virgin);

    void removeDrawing(Drawing drawing);

    boolean canDelete(Drawing drawing);

    void showInformation(Drawing drawing);

    /** A press (type 0) or a tap (type 2) on a drawing. */
    void onDrawableObjectEvent(DrawableObjectEvent event);

    /** The style the draw view gives the shapes drawn in this mode. */
    ShapeStyle getDrawableObjectConfiguration();

    /**
     * Run when an edit ends (done or cancelled) and when the plan's drawings are drawn again: the
     * mode's kept drawings are on the map again, the one taken off to be edited and the ones the
     * edit saved.
     */
    void clear();

    void onResume();

    void onPause();

    void onDestroy();
}

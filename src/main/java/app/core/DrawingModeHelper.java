package app.core;

import androidx.appcompat.app.AlertDialog;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.MapActivity;
import com.bravibex.zalrato.ui.delegates.MapDrawingDelegate;
import com.jalralio.tileview.paths.CompositeDrawableObjectView;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawings of one map mode (planning or scoring), kept while the map is open: the delegate
 * saves and removes them here, and they are put back on the tile view whenever it redraws them.
 */
public class DrawingModeHelper implements MapModeHelper {

    /** Menu flags of a pressed drawing: edit, information, delete and duplicate. */
    static final int DRAWING_MENU_FLAGS = 0x1 | 0x2 | 0x4 | 0x20;

    private final MapActivity activity;
    private final MapDrawingDelegate delegate;
    private final int mode;
    private final List<Drawing> drawings = new ArrayList<>();
    private CompositeDrawableObjectView shownIn;
    private boolean paused;

    public DrawingModeHelper(MapActivity activity, MapDrawingDelegate delegate, int mode) {
        this.activity = activity;
        this.delegate = delegate;
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public List<Drawing> getDrawings() {
        return drawings;
    }

    @Override
    public void drawOverlays(CompositeDrawableObjectView view) {
        shownIn = view;
        for (Drawing drawing : drawings) {
            view.addObject(drawing);
        }
        view.setShouldDraw(true);
    }

    @Override
    public boolean saveDrawing(Drawing current, Drawing virgin) {
        if (current == null || !current.isFinished()) {
            return false;
        }
        int index = virgin != null ? drawings.indexOf(virgin) : -1;
        current.setNew(false);
        if (index >= 0) {
            drawings.set(index, current);
        } else {
            drawings.add(current);
        }
        if (shownIn != null) {
            if (virgin != null) {
                shownIn.removeObject(virgin);
            }
            shownIn.addObject(current);
        }
        return true;
    }

    @Override
    public void removeDrawing(Drawing drawing) {
        drawings.remove(drawing);
        if (shownIn != null) {
            shownIn.removeObject(drawing);
        }
    }

    @Override
    public boolean canDelete(Drawing drawing) {
        return drawings.contains(drawing);
    }

    @Override
    public void showInformation(Drawing drawing) {
        String label = drawing.getLabel();
        new AlertDialog.Builder(activity)
                .setTitle(mode == 0 ? R.string.planning_mode : R.string.scoring_mode)
                .setMessage(label != null ? label : "")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void onDrawableObjectEvent(DrawableObjectEvent event) {
        if (event.drawing == null) {
            return;
        }
        if (event.type == 0) {
            delegate.setSelectedShape(event.drawing);
            delegate.showDrawingMenu(event.drawing, event.x, event.y, true, DRAWING_MENU_FLAGS);
        } else if (event.type == 2) {
            delegate.setSelectedShape(event.drawing.isSelected() ? null : event.drawing);
        }
    }

    @Override
    public ShapeStyle getDrawableObjectConfiguration() {
        return ShapeStyle.INSTANCE;
    }

    @Override
    public void clear() {
        if (shownIn != null) {
            for (Drawing drawing : drawings) {
                shownIn.addObject(drawing);
            }
        }
    }

    @Override
    public void onResume() {
        paused = false;
    }

    @Override
    public void onPause() {
        paused = true;
    }

    @Override
    public void onDestroy() {
        shownIn = null;
    }
}

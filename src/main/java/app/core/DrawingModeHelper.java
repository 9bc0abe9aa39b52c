package app.core;

import android.graphics.PointF;

import androidx.appcompat.app.AlertDialog;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.common.Shape;
import com.bravibex.zalrato.core.model.common.Vertex;
import com.bravibex.zalrato.modules.swp.ui.dialogs.ScoringElementDialog;
import com.bravibex.zalrato.modules.swp.ui.dialogs.WorkElementDialog;
import com.bravibex.zalrato.ui.MapActivity;
import com.bravibex.zalrato.ui.delegates.MapDrawingDelegate;
import com.jalralio.tileview.paths.CompositeDrawableObjectView;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawings of one map mode (planning or scoring), kept while the map is open: the delegate
 * saves and removes them here, and they are put back on the tile view whenever it redraws them.
 * A new shape drawn on the plan and done opens, in planning (mode 0), the work element dialog
 * (date, team, type, dimensions, materials, duration), which saves the planned element with the
 * shape; in scoring, the scoring element dialog (type, length or surface achieved). The drawing is
 * kept once the dialog saves; a cancelled or deleted dialog takes it off the plan.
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
        if (virgin == null) {
            return openElementDialog(current);
        }
        return keep(current, virgin);
    }

    private boolean openElementDialog(Drawing current) {
        EditableShape drawn = current.getShape();
        Shape shape = new Shape();
        shape.init();
        shape.setShapeType(shapeTypeOf(drawn.getShapeType()));
        shape.setColor(current.getColor());
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        List<PointF> points = drawn.getVertices();
        for (PointF point : points) {
            Vertex vertex = new Vertex();
            vertex.set(point.x, point.y, 0);
            shape.getVertices().add(vertex);
            minX = Math.min(minX, point.x);
            minY = Math.min(minY, point.y);
            maxX = Math.max(maxX, point.x);
            maxY = Math.max(maxY, point.y);
        }
        Measurement planning = new Measurement(maxY - minY, maxX - minX, drawn.length(), drawn.getArea(), null);
        if (mode == 0) {
            new WorkElementDialog.Builder(activity, activity.getProjectContext(), activity.getLocalRealm())
                    .createNew(shape, planning, delegate.getScale(),
                            (element, measurement) -> keep(current, null),
                            measurement -> delegate.getTileView().removeDrawableObject(current),
                            true, false)
                    .showDialog();
        } else {
            new ScoringElementDialog.Builder(activity, activity.getProjectContext(), activity.getLocalRealm())
                    .create(shape, planning, null, delegate.getScale(),
                            (element, measurement) -> keep(current, null),
                            measurement -> delegate.getTileView().removeDrawableObject(current))
                    .showDialog();
        }
        return true;
    }

    /** The work element's shape type of a drawing tool's shape: the line tool 1, the point tool 2, a surface 0. */
    static int shapeTypeOf(ShapeType type) {
        if (type == ShapeType.PARALLELOGRAM) {
            return Shape.TYPE_LINE;
        } else if (type == ShapeType.POINT_RECTANGLE) {
            return Shape.TYPE_UNIT;
        }
        return Shape.TYPE_SURFACE;
    }

    /** Stores the drawing, in place of the one it was edited from (null for a new drawing). */
    private boolean keep(Drawing current, Drawing virgin) {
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
                shownIn.removeObject(drawing);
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

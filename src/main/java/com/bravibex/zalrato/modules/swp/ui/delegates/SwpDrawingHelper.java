package com.bravibex.zalrato.modules.swp.ui.delegates;

import android.graphics.PointF;

import com.bravibex.zalrato.core.model.common.Shape;
import com.bravibex.zalrato.core.model.common.Vertex;
import com.bravibex.zalrato.modules.swp.ui.dialogs.ScoringElementDialog;
import com.bravibex.zalrato.modules.swp.ui.dialogs.WorkElementDialog;
import com.bravibex.zalrato.ui.MapActivity;
import com.bravibex.zalrato.ui.delegates.MapDrawingDelegate;

import app.core.Drawing;
import app.core.DrawingModeHelper;
import app.core.EditableShape;
import app.core.Measurement;
import app.core.ShapeType;

import java.util.List;

/**
 * The SWP map modes' drawings: a new shape drawn on the plan and done opens, in planning (mode 0),
 * the work element dialog (date, team, type, dimensions, materials, duration), which saves the
 * planned element with the shape; in scoring, the scoring element dialog (type, length or surface
 * achieved). A cancelled or deleted dialog takes the drawing off the plan.
 */
public class SwpDrawingHelper extends DrawingModeHelper {

    private final MapActivity activity;
    private final MapDrawingDelegate delegate;
    private final int mode;

    public SwpDrawingHelper(MapActivity activity, MapDrawingDelegate delegate, int mode) {
        super(activity, delegate, mode);
        this.activity = activity;
        this.delegate = delegate;
        this.mode = mode;
    }

    @Override
    public boolean saveDrawing(Drawing current, Drawing virgin) {
        if (current == null || !current.isFinished() || virgin != null) {
            return super.saveDrawing(current, virgin);
        }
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
                            (element, measurement) -> super.saveDrawing(current, null),
                            measurement -> delegate.getTileView().u0(current),
                            true, false)
                    .showDialog();
        } else {
            new ScoringElementDialog.Builder(activity, activity.getProjectContext(), activity.getLocalRealm())
                    .create(shape, planning, null, delegate.getScale(),
                            (element, measurement) -> super.saveDrawing(current, null),
                            measurement -> delegate.getTileView().u0(current))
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
}

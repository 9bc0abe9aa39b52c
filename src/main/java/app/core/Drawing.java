package app.core;

import android.graphics.Matrix;

import java.util.HashMap;

/**
 * One drawing of the SWP map (a line, a surface or a point of a planning or a scoring): the
 * {@link DrawableShape} the map delegate edits, copies and saves through its mode helper.
 */
public class Drawing extends DrawableShape {

    public Drawing(EditableShape shape) {
        super(shape);
    }

    /** A drawing of the given edited shape (a copy, so later edits don't reach it); null for none. */
    public static Drawing fromShape(EditableShape shape) {
        if (shape == null) {
            return null;
        }
        return new Drawing((EditableShape) shape.clone());
    }

    /** An editable copy of the shape, mapped through the matrix, in the drawing's color. */
    public EditableShape toShape(Matrix matrix) {
        EditableShape result = (EditableShape) shape.transform(matrix, 0);
        result.setColor(color);
        return result;
    }

    public Drawing copy() {
        Drawing copy = fromShape(shape);
        copy.color = color;
        copy.label = label;
        copy.isNew = isNew;
        copy.zOrder = zOrder;
        copy.task = task;
        copy.source = source;
        copy.properties = new HashMap<>(properties);
        copy.attributes = new HashMap<>(attributes);
        return copy;
    }
}

/*
 * Undoable edit records for shapes. In each subclass, revert makes the listener call that undoes
 * apply, so a history can replay or undo the record through a ShapeHistoryListener. The static
 * factories build each kind. OffsetMove and OffsetPointMove can grow while a drag goes on, adding
 * deltas until markFinished is called; the other kinds are fixed when created. EndFirst adds its
 * shape on apply and EndSecond removes it.
 */
package app.core;

import android.graphics.PointF;

public abstract class MoveAction {
    public final EditableShape target;
    /**
     * Set by markFinished and never cleared; only OffsetMove.move reads it.
     */
    public boolean finished;

    public void markFinished() { finished = true; }

    public abstract void apply(ShapeHistory.ShapeHistoryListener listener);
    public abstract void revert(ShapeHistory.ShapeHistoryListener listener);

    public static MoveAction createFirstEnd(EditableShape shape) { return new EndFirst(shape); }

    public static MoveAction createSecondEnd(EditableShape shape) { return new EndSecond(shape); }

    public static MoveAction createOffset(EditableShape shape, float dx, float dy) {
        return new OffsetMove(shape, dx, dy);
    }

    public static MoveAction createPointIndex(EditableShape shape, PointF destination, int index) {
        return new PointIndexMove(shape, destination, index);
    }

    public static MoveAction createPointIndexReverse(EditableShape shape, PointF destination, int index) {
        return new PointIndexMoveReverse(shape, destination, index);
    }

    public static MoveAction createOffsetPoint(EditableShape shape, PointF point, float dx, float dy) {
        return new OffsetPointMove(shape, point, dx, dy);
    }

    public EditableShape getTarget() {
        return target;
    }

    public boolean isFinished() {
        return finished;
    }

    public MoveAction(EditableShape target) {
        this.target = target;
    }

    /**
     * dx and dy start at the creation deltas and are negated on revert, so apply followed by
     * revert puts the shape back where it was.
     */
    public static class OffsetMove extends MoveAction {
        public float dx, dy;
        public OffsetMove(EditableShape shape, float dx, float dy) {
            super(shape);
            this.dx = dx;
            this.dy = dy;
        }
        @Override
        public void apply(ShapeHistory.ShapeHistoryListener listener) {
            listener.moveShape(target, dx, dy);
        }
        @Override
        public void revert(ShapeHistory.ShapeHistoryListener listener) {
            listener.moveShape(target, -dx, -dy);
        }
        /**
         * Sums drag steps into one record: from 0, 0, move(3, 4) then move(2, -1) gives dx 5 and
         * dy 3, which revert undoes as -5 and -3. Steps that come after markFinished are dropped.
         */
        public void move(float dx, float dy) {
            if (isFinished())
                return;
            this.dx += dx;
            this.dy += dy;
        }
    }
    /**
     * Moves one point of the shape by the inherited deltas rather than the whole shape; move()
     * adds up steps for it as well.
     */
    public static class OffsetPointMove extends OffsetMove {
        public PointF point;
        public OffsetPointMove(EditableShape shape, PointF point, float dx, float dy) {
            super(shape, dx, dy);
            this.point = point;
        }
        @Override
        public void apply(ShapeHistory.ShapeHistoryListener listener) {
            listener.movePoint(target, point, dx, dy);
        }
        @Override
        public void revert(ShapeHistory.ShapeHistoryListener listener) {
            listener.movePoint(target, point, -dx, -dy);
        }
    }
    /**
     * apply sets the point at index, but revert erases it by the point itself, not by index.
     */
    public static class PointIndexMove extends MoveAction {
        public final PointF point;
        public final int index;
        public PointIndexMove(EditableShape shape, PointF destination, int index) {
            super(shape);
            point = destination;
            this.index = index;
        }
        @Override
        public void apply(ShapeHistory.ShapeHistoryListener listener) {
            listener.setPoint(target, point, index);
        }
        @Override
        public void revert(ShapeHistory.ShapeHistoryListener listener) {
            listener.erasePoint(target, point);
        }
    }
    /**
     * The reverse of PointIndexMove: apply erases the point and revert puts it back at the stored
     * index.
     */
    public static class PointIndexMoveReverse extends MoveAction {
        public final PointF point;
        public final int index;
        public PointIndexMoveReverse(EditableShape shape, PointF destination, int index) {
            super(shape);
            point = destination;
            this.index = index;
        }
        @Override
        public void apply(ShapeHistory.ShapeHistoryListener listener) {
            listener.erasePoint(target, point);
        }
        @Override
        public void revert(ShapeHistory.ShapeHistoryListener listener) {
            listener.setPoint(target, point, index);
        }
    }
    public static class EndFirst extends MoveAction {
        public EndFirst(EditableShape shape) {
            super(shape);
        }
        @Override
        public void apply(ShapeHistory.ShapeHistoryListener listener) {
            listener.addShape(target);
        }
        @Override
        public void revert(ShapeHistory.ShapeHistoryListener listener) {
            listener.removeShape(target);
        }
    }
    public static class EndSecond extends MoveAction {
        public EndSecond(EditableShape shape) {
            super(shape);
        }
        @Override
        public void apply(ShapeHistory.ShapeHistoryListener listener) {
            listener.removeShape(target);
        }
        @Override
        public void revert(ShapeHistory.ShapeHistoryListener listener) {
            listener.addShape(target);
        }
    }
}

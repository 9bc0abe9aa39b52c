package app.core;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * The undo and redo history of the drawing: each edit is kept as a MoveAction, which the listener
 * applies again (redo) or reverts (undo). Successive drags of one gesture add up in one action.
 */
public class ShapeHistory {

    /** Carries out on the drawing what an action applies or reverts. */
    public interface ShapeHistoryListener {
        void moveShape(EditableShape shape, float dx, float dy);

        void removeShape(EditableShape shape);

        void setPoint(EditableShape shape, PointF p, int pointIndex);

        void movePoint(EditableShape shape, PointF p, float dx, float dy);

        void erasePoint(EditableShape shape, PointF p);

        void addShape(EditableShape shape);
    }

    public final ShapeHistoryListener listener;
    public final List<MoveAction> actions = new ArrayList<>();
    /** Number of actions applied: actions at and after it are the redo list. */
    public int position;

    public ShapeHistory(ShapeHistoryListener listener) {
        this.listener = listener;
    }

    public void push(MoveAction action) {
        while (actions.size() > position) {
            actions.remove(actions.size() - 1);
        }
        actions.add(action);
        position = actions.size();
    }

    public MoveAction currentAction() {
        return position > 0 ? actions.get(position - 1) : null;
    }

    public void recordAdd(EditableShape shape) {
        push(MoveAction.createFirstEnd(shape));
    }

    public void recordRemove(EditableShape shape) {
        push(MoveAction.createSecondEnd(shape));
    }

    public void recordDelete(EditableShape shape) {
        recordRemove(shape);
    }

    public void recordMove(EditableShape shape, float dx, float dy) {
        MoveAction last = currentAction();
        if (last != null && last.getClass() == MoveAction.OffsetMove.class && last.getTarget() == shape && !last.isFinished()) {
            ((MoveAction.OffsetMove) last).move(dx, dy);
        } else {
            push(MoveAction.createOffset(shape, dx, dy));
        }
    }

    public void recordMovePoint(EditableShape shape, PointF point, float dx, float dy) {
        MoveAction last = currentAction();
        if (last instanceof MoveAction.OffsetPointMove && last.getTarget() == shape && !last.isFinished()
                && ((MoveAction.OffsetPointMove) last).point == point) {
            ((MoveAction.OffsetPointMove) last).move(dx, dy);
        } else {
            push(MoveAction.createOffsetPoint(shape, point, dx, dy));
        }
    }

    public void recordSetPoint(EditableShape shape, PointF point, int index) {
        push(MoveAction.createPointIndex(shape, point, index));
    }

    public void recordErasePoint(EditableShape shape, PointF point, int index) {
        push(MoveAction.createPointIndexReverse(shape, point, index));
    }

    /** Ends the gesture: its last action takes no more drags. */
    public void endGesture() {
        MoveAction last = currentAction();
        if (last != null) {
            last.markFinished();
        }
    }

    public boolean canUndo() {
        return position > 0;
    }

    public boolean canRedo() {
        return position < actions.size();
    }

    public void undo() {
        if (canUndo()) {
            MoveAction action = actions.get(--position);
            action.markFinished();
            action.revert(listener);
        }
    }

    public void redo() {
        if (canRedo()) {
            actions.get(position++).apply(listener);
        }
    }

    public void clear() {
        actions.clear();
        position = 0;
    }
}

/*
 * Abstract item animator that turns the recycler's pre- and post-layout positions into four plain
 * calls: animateAdd, animateMove, animateRemove and animateChange, which subclasses implement. The
 * overridden entry points compare left and top in the two ItemHolderInfo snapshots to choose a
 * call, or finish a move at once when nothing moved. The dispatch methods are final and run the
 * matching overridable hook, and the finished variants also pass the holder to h. The hooks do
 * nothing by default, so a subclass overrides only the ones it needs.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAnimatorBase extends RecyclerView.ItemAnimator {

    /**
     * When false, canReuseUpdatedViewHolder always returns true. When true, reuse depends on the
     * holder's v().
     */
    public boolean supportsChangeAnimations = true;

    public void onAddStarting(final RecyclerView.ViewHolder item) {
        // Default impl.
    }

    public void onRemoveStarting(final RecyclerView.ViewHolder item) {
        // Default impl.
    }

    public void onChangeStarting(final RecyclerView.ViewHolder item, final boolean oldItem) {
        // Default impl.
    }

    public void onChangeFinished(final RecyclerView.ViewHolder item, final boolean oldItem) {
        // Default impl.
    }

    public void onMoveFinished(final RecyclerView.ViewHolder item) {
        // Default impl.
    }

    public void onRemoveFinished(final RecyclerView.ViewHolder item) {
        // Default impl.
    }

    public void onAddFinished(final RecyclerView.ViewHolder item) {
        // Default impl.
    }

    public void onMoveStarting(final RecyclerView.ViewHolder item) {
        // Default impl.
    }

    @Override
    public boolean a(
        RecyclerView.ViewHolder viewHolder,
        ItemHolderInfo preLayoutInfo,
        ItemHolderInfo postLayoutInfo) {
        // postLayoutInfo is read only when preLayoutInfo is non-null. A null preLayoutInfo, or an
        // unchanged position, falls through to an add instead of a move.
        if (preLayoutInfo != null && (preLayoutInfo.left != postLayoutInfo.left || preLayoutInfo.top != postLayoutInfo.top)) {
            // For example, pre (0,100) and post (0,200) give animateMove(holder, 0, 100, 0, 200).
            return animateMove(viewHolder, preLayoutInfo.left, preLayoutInfo.top, postLayoutInfo.left, postLayoutInfo.top);
        }
        return animateAdd(viewHolder);
    }

    @Override
    public boolean c(
        RecyclerView.ViewHolder viewHolder,
        ItemHolderInfo preLayoutInfo,
        ItemHolderInfo postLayoutInfo) {
        // preLayoutInfo must be non-null here. postLayoutInfo may be null, and then the view's
        // current left and top serve as the target.
        final int fromX = preLayoutInfo.left;
        final int fromY = preLayoutInfo.top;
        final View view = viewHolder.itemView;
        final int toX = postLayoutInfo == null ? view.getLeft() : postLayoutInfo.left;
        final int toY = postLayoutInfo == null ? view.getTop() : postLayoutInfo.top;
        boolean propertyChanged = fromX != toX || fromY != toY;
        // A move is animated only when the position changed and viewHolder.x() is false. Every
        // other case goes to animateRemove.
        if (!viewHolder.x() && propertyChanged) {
            // The view is placed at its target bounds before animateMove, which still receives the
            // old and the new coordinates to animate between.
            view.layout(toX, toY, toX + view.getWidth(), toY + view.getHeight());
            return animateMove(viewHolder, fromX, fromY, toX, toY);
        }
        return animateRemove(viewHolder);
    }

    @Override
    public boolean d(
        RecyclerView.ViewHolder viewHolder,
        ItemHolderInfo preLayoutInfo,
        ItemHolderInfo postLayoutInfo) {
        // Only a change of left or top counts, so a change in size alone is finished at once.
        if (preLayoutInfo.left != postLayoutInfo.left || preLayoutInfo.top != postLayoutInfo.top) {
            return animateMove(viewHolder, preLayoutInfo.left, preLayoutInfo.top, postLayoutInfo.left, postLayoutInfo.top);
        }
        // Nothing moved, so the move is reported finished at once, and false tells the recycler
        // that no animation is pending.
        dispatchMoveFinished(viewHolder);
        return false;
    }

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        return !supportsChangeAnimations || viewHolder.v();
    }

    @Override
    public boolean animateChange(
        RecyclerView.ViewHolder oldHolder,
        RecyclerView.ViewHolder newHolder,
        ItemHolderInfo preLayoutInfo,
        ItemHolderInfo postLayoutInfo) {
        final int fromX;
        final int fromY;
        final int toX;
        final int toY;
        // When L() returns true the target equals the start, so the subclass sees no change of
        // position; otherwise the target comes from postLayoutInfo. For example, pre (10,20) and
        // post (10,80) give 10,20 to 10,80, or 10,20 to 10,20 when L() is true.
        if (newHolder.L()) {
            fromX = preLayoutInfo.left;
            fromY = preLayoutInfo.top;
            toX = preLayoutInfo.left;
            toY = preLayoutInfo.top;
        } else {
            fromX = preLayoutInfo.left;
            fromY = preLayoutInfo.top;
            toX = postLayoutInfo.left;
            toY = postLayoutInfo.top;
        }
        return animateChange(oldHolder, newHolder, fromX, fromY, toX, toY);
    }

    public abstract boolean animateAdd(RecyclerView.ViewHolder view);

    public abstract boolean animateMove(RecyclerView.ViewHolder view, int x, int y, int x2, int y2);

    public abstract boolean animateChange(RecyclerView.ViewHolder oldView, RecyclerView.ViewHolder newView, int fromX, int fromY, int toX, int toY);

    public abstract boolean animateRemove(RecyclerView.ViewHolder view);

    /**
     * The dispatchers are final, so subclasses change behaviour through the on* hooks and cannot
     * change the dispatch order.
     */
    public final void dispatchMoveStarting(RecyclerView.ViewHolder item) {
        onMoveStarting(item);
    }

    public final void dispatchAddFinished(RecyclerView.ViewHolder item) {
        onAddFinished(item);
        // Each finished dispatcher also passes the holder to h, which tells the recycler its
        // animation is done. The starting ones only call the hook.
        h(item);
    }

    public final void dispatchRemoveFinished(RecyclerView.ViewHolder item) {
        onRemoveFinished(item);
        h(item);
    }

    public final void dispatchAddStarting(RecyclerView.ViewHolder item) {
        onAddStarting(item);
    }

    public final void dispatchMoveFinished(RecyclerView.ViewHolder item) {
        onMoveFinished(item);
        h(item);
    }

    public final void dispatchChangeFinished(RecyclerView.ViewHolder item, boolean oldItem) {
        onChangeFinished(item, oldItem);
        h(item);
    }

    public final void dispatchChangeStarting(RecyclerView.ViewHolder item, boolean oldItem) {
        onChangeStarting(item, oldItem);
    }

    public final void dispatchRemoveStarting(RecyclerView.ViewHolder item) {
        onRemoveStarting(item);
    }

}

/*
 * Snaps a RecyclerView so the child nearest the middle of the padded layout area comes to rest
 * there. Per-axis LayoutAxisHelper objects measure child and container positions; they are cached
 * in fields and rebuilt only for a different layout manager. findTargetSnapPosition chooses the
 * item to aim for after a fling from the velocity sign and child offsets, and the scroller from
 * createScroller moves to it using calculateDistanceToFinalSnap.
 */
package app.core;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper that snaps the child closest to the center of the layout.
 */
public class CenterSnapHelper extends BaseSnapHelper {

    @Nullable
    public LayoutAxisHelper verticalHelper;

    @Nullable
    public LayoutAxisHelper horizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(
            @NonNull RecyclerView.LayoutManager manager,
            @NonNull View view) {
        // An axis whose flag is false gets offset 0; index 0 uses the vertical helper when
        // manager.l() holds, index 1 the horizontal helper when manager.m() holds.
        int[] out = new int[2];
        if (manager.l()) {
            out[0] = distanceToCenter(
                    manager,
                    view,
                    getVerticalHelper(manager)
            );
        } else {
            out[0] = 0;
        }
        if (manager.m()) {
            out[1] = distanceToCenter(
                    manager,
                    view,
                    getHorizontalHelper(manager)
            );
        } else {
            out[1] = 0;
        }

        return out;
    }

    @Nullable
    @Override
    public SnapSmoothScroller createScroller(@NonNull RecyclerView.LayoutManager manager) {
        // Without a scroll vector provider no smooth scroller is built.
        if (!(manager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider))
            return null;
        final Context ctx = recyclerView.getContext();
        return new SnapSmoothScroller(ctx) {
            @Override
            public void onTargetFound(@NonNull View targetView, @NonNull RecyclerView.State state, @NonNull RecyclerView.SmoothScroller.Action action) {
                int[] snapDistances = calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), targetView);
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                // Duration comes from the larger absolute offset; when it works out to 0 the
                // action is left untouched.
                final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0)
                    action.update(dx, dy, time, decelerateInterpolator);
            }

            // Example: at 480 dpi, 100 / 480 gives about 0.21 ms per pixel.
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 100 ms per inch
                return 100.0F / displayMetrics.densityDpi;
            }

            // Shorter base durations pass through Math.min unchanged.
            @Override
            public int calculateTimeForScrolling(int dx) {
                // Scrolling never takes longer than 100 ms
                return Math.min(100, super.calculateTimeForScrolling(dx));
            }
        };
    }

    @Nullable
    @Override
    public View findSnapView(@NonNull RecyclerView.LayoutManager manager) {
        // manager.m() is checked first, so when both flags hold the horizontal helper decides;
        // with neither flag the result is null.
        if (manager.m())
            return findCenterView(manager, getHorizontalHelper(manager));
        if (manager.l())
            return findCenterView(manager, getVerticalHelper(manager));
        return null;
    }

    public final boolean isForwardFling(@NonNull RecyclerView.LayoutManager manager, int velocityX, int velocityY) {
        // The sign of velocityX counts when manager.l() holds, velocityY otherwise; zero velocity
        // counts as a backward fling.
        return manager.l() ? velocityX > 0 : velocityY > 0;
    }

    public final boolean isReverseLayout(@NonNull RecyclerView.LayoutManager manager) {
        final int itemCount = manager.Z();
        if ((manager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
                    (RecyclerView.SmoothScroller.ScrollVectorProvider) manager;
            // Asks for the scroll direction toward the last item; a negative component on either
            // axis means a reversed layout. No provider or a null vector gives false.
            PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
            if (vectorForEnd != null) {
                return vectorForEnd.x < 0 || vectorForEnd.y < 0;
            }
        }
        return false;
    }

    @Override
    public int findTargetSnapPosition(@NonNull RecyclerView.LayoutManager manager, int velocityX, int velocityY) {
        final int itemCount = manager.Z();
        // An empty adapter, or a manager with neither flag set, yields NO_POSITION.
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        final LayoutAxisHelper helper = getActiveHelper(manager);
        if (helper == null)
            return RecyclerView.NO_POSITION;
        // Tracks the nearest child at or past the center (smallest distance >= 0) and the nearest
        // at or before it (largest distance <= 0); a child exactly centered fills both.
        int minDistance = Integer.MAX_VALUE;
        int maxNegDistance = Integer.MIN_VALUE;
        View minViewPos = null;
        View maxNegViewPos = null;
        final int childCount = manager.K();
        for (int i = 0; i < childCount; i++) {
            View child = manager.J(i);
            if (child == null) {
                continue;
            }
            final int distance = distanceToCenter(manager, child, helper);
            if (distance <= 0 && distance > maxNegDistance) {
                maxNegDistance = distance;
                maxNegViewPos = child;
            }
            if (distance >= 0 && distance < minDistance) {
                minDistance = distance;
                minViewPos = child;
            }
        }
        final boolean forwardFling = isForwardFling(manager, velocityX, velocityY);
        // A forward fling targets the first child at or past the center, a backward one the last
        // child at or before it, when such a child is laid out.
        if (forwardFling && minViewPos != null) {
            return manager.i0(minViewPos);
        } else if (!forwardFling && maxNegViewPos != null) {
            return manager.i0(maxNegViewPos);
        }

        // Otherwise all laid-out children lie on the other side, so the one nearest the center is
        // taken and the target steps one position past it.
        final View closestView = forwardFling ? maxNegViewPos : minViewPos;
        if (closestView == null) {
            return RecyclerView.NO_POSITION;
        }
        final int centerPosition = manager.i0(closestView);
        final int firstViewIndex;
        // Example: a forward fling in a normal layout with the closest child at position 4 gives
        // 5; in a reversed layout it gives 3. Results outside 0..itemCount-1 become NO_POSITION.
        if (isReverseLayout(manager) == forwardFling)
            firstViewIndex = centerPosition - 1;
        else
            firstViewIndex = centerPosition + 1;
        return (firstViewIndex < 0 || firstViewIndex >= itemCount) ?
                RecyclerView.NO_POSITION : firstViewIndex;
    }

    public final int distanceToCenter(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView, LayoutAxisHelper helper) {
        // Offset of the child's center from the padded container center, positive toward the end.
        // Example: start 100, size 200, padding start 0, total space 300 gives 200 - 150 = 50.
        final int childStart = helper.getDecoratedStart(targetView);
        final int childEnd = childStart + (helper.getDecoratedMeasurement(targetView) / 2);
        final int containerCenter = helper.getStartAfterPadding() + (helper.getTotalSpace() / 2);
        return childEnd - containerCenter;
    }

    @Nullable
    public final View findCenterView(@NonNull RecyclerView.LayoutManager layoutManager, LayoutAxisHelper helper) {
        // Picks the child whose center is closest in absolute terms; on a tie the lower child
        // index wins because the comparison is strict.
        int childCount = layoutManager.K();
        if (childCount == 0)
            return null;
        View closestChild = null;
        final int containerCenter = helper.getStartAfterPadding() + (helper.getTotalSpace() / 2);
        int minPosition = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.J(i);
            int childCenter = helper.getDecoratedStart(child) + (helper.getDecoratedMeasurement(child) / 2);
            int distance = Math.abs(childCenter - containerCenter);
            if (distance < minPosition) {
                minPosition = distance;
                closestChild = child;
            }
        }
        return closestChild;
    }

    @Nullable
    public final LayoutAxisHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        // Rebuilt when absent or tied to another layout manager, so one helper per axis is reused
        // while the manager stays the same.
        if (verticalHelper == null || verticalHelper.layoutManager != layoutManager) {
            verticalHelper = LayoutAxisHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    @Nullable
    public final LayoutAxisHelper getHorizontalHelper(
            @NonNull RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.layoutManager != layoutManager) {
            horizontalHelper = LayoutAxisHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    public final LayoutAxisHelper getActiveHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.m()) {
            return getHorizontalHelper(layoutManager);
        }else if (layoutManager.l()) {
            return getVerticalHelper(layoutManager);
        }
        return null;
    }
}

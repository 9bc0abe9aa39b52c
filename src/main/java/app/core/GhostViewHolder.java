/*
 * Keeps ghost views in a FrameLayout placed in a host ViewGroup's overlay, ordered so that each
 * ghost follows those whose views it should draw above. The holder stores itself as a tag on the
 * host, which getHolder reads back. Once its last child is removed, it clears that tag and leaves
 * the overlay, and after that adding children or calling refresh throws. Ordering collects each
 * view's ancestor chain, compares two chains at their first difference with isDrawnBefore, and
 * binary-searches the current children with that comparison.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Overlay container on a host ViewGroup that keeps its ghost views ordered by the
 * drawing order of the views they stand for.
 */
@SuppressLint("ViewConstructor")
public class GhostViewHolder extends FrameLayout {

    public ViewGroup host;
    /**
     * Becomes false once the holder has removed itself from the host; refresh and onViewAdded
     * check it.
     */
    public boolean attached;

    public GhostViewHolder(ViewGroup host) {
        super(host.getContext());
        setClipChildren(false);
        this.host = host;
        host.setTag(ViewIds.ghost_view_holder, this);
        ViewGroupHelper.getOverlay(this.host).add(this);
        attached = true;
    }

    public static GhostViewHolder getHolder(ViewGroup host) {
        return (GhostViewHolder) host.getTag(ViewIds.ghost_view_holder);
    }

    /**
     * Recurses upward first, so the list runs from the outermost ViewGroup ancestor down to the
     * view itself, which is added last.
     */
    public static void collectAncestors(View view, ArrayList<View> parents) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            collectAncestors((View) parent, parents);
        }
        parents.add(view);
    }

    /**
     * Returns true when view1 should draw above view2: with a higher Z on API 21 and later, or
     * otherwise when view2 comes first in the parent's child drawing order. Both views are
     * expected to share view1's parent, and if neither is found the result is true.
     */
    public static boolean isDrawnBefore(View view1, View view2) {
        ViewGroup parent = (ViewGroup) view1.getParent();
        int numChildren = parent.getChildCount();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && view1.getZ() != view2.getZ()) {
            return view1.getZ() > view2.getZ();
        }
        for (int i = 0; i < numChildren; i++) {
            View view = parent.getChildAt(ViewGroupHelper.getChildDrawingOrder(parent, i));
            if (view == view1) {
                // early return because view1 is first
                return false;
            } else if (view == view2) {
                // early return because view2 is first
                return true;
            }
        }
        return true;
    }

    /**
     * Returns true when the view of ancestors1 belongs after that of ancestors2. At the first
     * depth where the chains differ, isDrawnBefore decides. If one chain is a prefix of the other,
     * the result is true only when ancestors2 is the shorter or equal one; for example, [root, A,
     * B] against [root, A] gives true. Empty chains or different roots also give true.
     */
    public static boolean isSameAncestry(ArrayList<View> ancestors1, ArrayList<View> ancestors2) {
        if (ancestors1.isEmpty() || ancestors2.isEmpty() ||
                ancestors1.get(0) != ancestors2.get(0)) {
            return true;
        }
        int minAncestors = Math.min(ancestors1.size(), ancestors2.size());
        for (int index = 1; index < minAncestors; index++) {
            View ancestor1 = ancestors1.get(index);
            View ancestor2 = ancestors2.get(index);
            if (ancestor1 != ancestor2) {
                return isDrawnBefore(ancestor1, ancestor2);
            }
        }
        return ancestors2.size() == minAncestors;
    }

    public void addGhostView(GhostView ghostView) {
        ArrayList<View> ancestors = new ArrayList<>();
        collectAncestors(ghostView.view, ancestors);
        // The index lies between 0 and getChildCount(), and at the end the ghost is appended.
        int index = findInsertIndex(ancestors);
        if (index < 0 || index >= getChildCount()) {
            addView(ghostView);
        } else {
            addView(ghostView, index);
        }
    }

    // Binary search for the position that keeps the ghost views in drawing order.
    public final int findInsertIndex(ArrayList<View> ancestors) {
        // One list is reused for every probed child and cleared after each comparison.
        ArrayList<View> ghostAncestors = new ArrayList<>();
        int low = 0;
        int high = getChildCount() - 1;
        while (low <= high) {
            int mid = (low + high) / 2;
            GhostView ghostView = (GhostView) getChildAt(mid);
            collectAncestors(ghostView.view, ghostAncestors);
            // The new view sorts after this child, so the search moves to the upper half; low ends
            // at the first child the new view does not follow.
            if (isSameAncestry(ancestors, ghostAncestors)) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
            ghostAncestors.clear();
        }
        return low;
    }

    // Moves this holder to the top of the host's overlay.
    public void refresh() {
        if (!attached) {
            throw new IllegalStateException("This GhostViewHolder is detached!");
        }
        // Removing and then adding again places the holder last in the overlay.
        ViewGroupHelper.getOverlay(host).remove(this);
        ViewGroupHelper.getOverlay(host).add(this);
    }

    @Override
    public void onViewAdded(View child) {
        // Refuses children after detaching, since the holder is then neither in the overlay nor
        // tagged on the host.
        if (!attached) {
            throw new IllegalStateException("This GhostViewHolder is detached!");
        }
        super.onViewAdded(child);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Detach from the host once the last ghost view is being removed.
        if (getChildCount() == 1 && getChildAt(0) == child || getChildCount() == 0) {
            // Clearing the tag makes getHolder return null, so later ghosts need a new holder.
            host.setTag(ViewIds.ghost_view_holder, null);
            ViewGroupHelper.getOverlay(host).remove(this);
            attached = false;
        }
    }

}

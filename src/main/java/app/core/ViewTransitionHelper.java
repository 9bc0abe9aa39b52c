/*
 * Base for fragment transitions. Subclasses implement the abstract operations on untyped
 * transition objects, while the concrete methods walk view hierarchies and handle transition
 * names. addTargets and addVisibleTargets collect target views, mapNamedViews indexes visible
 * named views, and getBoundsOnScreen computes a view's screen rectangle. captureTransitionNames,
 * setTransitionNames, restoreViewNames and swapSharedElements temporarily rename views so that
 * shared elements pair up by name. Each of the last three, and only those, defers its renaming
 * step through DrawCallbacks.schedule.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("UnknownNullness")
public abstract class ViewTransitionHelper {
    /**
     * Adds {@code view} and its descendants that have a transition name,
     * skipping views that are already in the list.
     */
    public static void addTargets(List<View> views, View view) {
        // nonExistentView is the list size on entry. Only the entries before it, which were
        // already in the list, are checked for duplicates; entries from that index on are this
        // call's additions.
        int nonExistentView = views.size();
        if (containsView(views, view, nonExistentView)) {
            return; // This view has already been added, abort!
        } else if (ViewUtils.getTransitionName(view) != null) {
            views.add(view);
        }
        // Walks the newly added views in breadth-first order while the list grows, so each named
        // child of a scanned group is added and later scanned itself. An unnamed root adds
        // nothing, and unnamed children are neither added nor scanned, so their named descendants
        // are not collected.
        for (int i = nonExistentView; i < views.size(); i++) {
            View viewAtAdapterIndex = views.get(i);
            if (viewAtAdapterIndex instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) viewAtAdapterIndex;
                int count = viewGroup.getChildCount();
                for (int childIndex = 0; childIndex < count; childIndex++) {
                    View child = viewGroup.getChildAt(childIndex);
                    if (!containsView(views, child, nonExistentView)) {
                        if (ViewUtils.getTransitionName(child) != null) {
                            views.add(child);
                        }
                    }
                }
            }
        }
    }

    /**
     * List containment check by identity rather than
     * {@link View#equals(Object)}, over the first {@code nonExistentView} entries.
     */
    public static boolean containsView(
            List<View> views,
            View view,
            int nonExistentView) {
        // nonExistentView must not exceed views.size().
        for (int i = 0; i < nonExistentView; i++) {
            if (views.get(i) == view) {
                return true;
            }
        }
        return false;
    }

    /**
     * Find the key for a value in the given map.
     */
    public static String findKeyByValue(Map<String, String> map, String value) {
        // Returns the first match in the map's iteration order, so with duplicate values the key
        // chosen depends on the map type. value must be non-null because equals is called on it.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Transitions are typed as Object here; canHandle reports whether a subclass accepts a given
     * one.
     */
    public abstract void replaceTargets(
            Object transition,
            ArrayList<View> from,
            ArrayList<View> to);

    public abstract void scheduleHideTarget(Object transition, final View view,
            final ArrayList<View> sharedViews);

    public abstract void setTransitionsSet(Object set, Object sharedElementTransition,
            ArrayList<View> sharedElementsIn, Object enterTransition, ArrayList<View> enteringViews,
            Object exitTransition, ArrayList<View> exitingViews);

    public abstract void setPrimaryTarget(Object transition, View sharedElement,
            ArrayList<View> sharedElementTargets);

    public abstract void addTarget(Object transition, View sharedElement);

    public abstract Object mergeTransitionsTogether(Object sharedElementTransition,
            Object enterTransition, Object exitTransition);

    public abstract void addTargetList(Object transition,
            ArrayList<View> sharedElementTargets);

    public abstract Object cloneTransition(Object sharedElementTransition);

    public abstract void setEpicenter(Object sharedElementTransition, View view);

    public abstract Object mergeTransitions(Object sharedElementReturnTransition,
            Object fragmentReturnTransition, Object overlappingTransition);

    public abstract Object wrapTransition(Object enterSharedElementTransition);

    public abstract void setEpicenter(Object sharedElementTransition, Rect epicenter);

    public abstract void replaceSharedElements(Object mergedTransitionInSet,
            ArrayList<View> enteringViews, ArrayList<View> sharedElementsIn);

    public abstract void beginDelayedTransition(ViewGroup sceneRoot,
            Object transition);

    public abstract boolean canHandle(Object mergedTransitionSet);

    public abstract void removeTarget(Object transition, View view);

    /**
     * Collects the visible leaf views and transition groups in the hierarchy
     * of {@code view} into {@code views}.
     */
    public void addVisibleTargets(ArrayList<View> views, View view) {
        // A hidden view cuts off its whole subtree. A visible group marked as a transition group
        // is added as a single target without visiting its children. Any other group is never
        // added itself; only its visible leaf descendants are.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                if (TransitionGroups.isTransitionGroup(viewGroup)) {
                    views.add(viewGroup);
                } else {
                    int count = viewGroup.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View child = viewGroup.getChildAt(i);
                        addVisibleTargets(views, child);
                    }
                }
            } else {
                views.add(view);
            }
        }
    }

    public void mapNamedViews(Map<String, View> namedViews, View view) {
        // Visits visible views depth-first and also descends into named groups. When two views
        // share a name, the one visited later replaces the earlier in the map.
        if (view.getVisibility() == View.VISIBLE) {
            String transitionName = ViewUtils.getTransitionName(view);
            if (transitionName != null) {
                namedViews.put(transitionName, view);
            }

            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int count = viewGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    mapNamedViews(namedViews, viewGroup.getChildAt(i));
                }
            }
        }
    }

    /**
     * Calculates the bounds of a view on the screen.
     *
     * @param view View
     * @param rect Rect to set to the bounds determined
     */
    public void getBoundsOnScreen(View view, Rect rect) {
        // Leaves rect untouched when the view has not been laid out.
        if (!ViewUtils.isLaidOut(view)) {
            return;
        }
        RectF bounds = new RectF();
        // Starts from the view's own size and applies its transform and position. It then climbs
        // the parent chain, undoing each parent's scroll, applying its transform and moving into
        // its parent's space, and finally adds the root's screen location. For example, a 100x50
        // view at (10,20) in an untransformed, unscrolled root placed on screen at (0,100) yields
        // the rectangle (10,120) to (110,170).
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        view.getMatrix().mapRect(bounds);
        bounds.offset(view.getLeft(), view.getTop());
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View parentView = (View) parent;

            bounds.offset(-parentView.getScrollX(), -parentView.getScrollY());
            parentView.getMatrix().mapRect(bounds);
            bounds.offset(parentView.getLeft(), parentView.getTop());
            parent = parentView.getParent();
        }
        int[] position = new int[2];
        view.getRootView().getLocationOnScreen(position);
        bounds.offset(position[0], position[1]);
        rect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right),
                Math.round(bounds.bottom));
    }

    public ArrayList<String> captureTransitionNames(ArrayList<View> views) {
        // Returns the names in the same order as views and clears each view's name, so the list
        // index links a view to its former name. Null names are kept as null entries.
        ArrayList<String> names = new ArrayList<String>();
        int numSharedElements = views.size();
        for (int i = 0; i < numSharedElements; i++) {
            View view = views.get(i);
            names.add(ViewUtils.getTransitionName(view));
            ViewUtils.setTransitionName(view, null);
        }

        return names;
    }

    public void setTransitionNames(ViewGroup decor, ArrayList<View> sharedElementsIn,
            final Map<String, String> inNames) {
        // When the scheduled runnable runs, each view's current name is replaced by its inNames
        // entry; a name missing from inNames becomes null.
        DrawCallbacks.schedule(decor, new Runnable() {
            @Override
            public void run() {
                int count = sharedElementsIn.size();
                for (int i = 0; i < count; i++) {
                    View view = sharedElementsIn.get(i);
                    String name = ViewUtils.getTransitionName(view);
                    String inName = inNames.get(name);
                    ViewUtils.setTransitionName(view, inName);
                }
            }
        });
    }

    public void delayTransition(Fragment inFragment, Object transition,
            TransitionHolder view, final Runnable runnable) {
        // Runs the runnable at once on the calling thread; the fragment, transition and holder are
        // not used.
        runnable.run();
    }

    public void restoreViewNames(View container, final ArrayList<View> views,
            final Map<String, String> names) {
        // When the scheduled runnable runs, each named view gets the key that maps to its current
        // name, so names is read in reverse. A name with no matching key becomes null, and unnamed
        // views are left as they are.
        DrawCallbacks.schedule(container, new Runnable() {
            @Override
            public void run() {
                int count = views.size();
                for (int i = 0; i < count; i++) {
                    View view = views.get(i);
                    String originalName = ViewUtils.getTransitionName(view);
                    if (originalName != null) {
                        String newName = findKeyByValue(names, originalName);
                        ViewUtils.setTransitionName(view, newName);
                    }
                }
            }
        });
    }

    public void swapSharedElements(View sceneRoot, final ArrayList<View> outSharedElements,
            final ArrayList<View> inSharedElements, final ArrayList<String> outNames,
            Map<String, String> inNames) {
        // count comes from inSharedElements, so outSharedElements and outNames need at least that
        // many entries.
        final int count = inSharedElements.size();
        final ArrayList<String> inNamesList = new ArrayList<String>();
        // Each named out view loses its name and hands it to the in view whose outNames entry
        // equals inNames.get(name); the old name, null included, is kept in inNamesList by index.
        // Every named out view's name must be a key in inNames, or inName.equals throws.
        for (int i = 0; i < count; i++) {
            View view = outSharedElements.get(i);
            String name = ViewUtils.getTransitionName(view);
            inNamesList.add(name);
            if (name != null) {
                ViewUtils.setTransitionName(view, null);
                String inName = inNames.get(name);
                for (int j = 0; j < count; j++) {
                    if (inName.equals(outNames.get(j))) {
                        View inView = inSharedElements.get(j);
                        ViewUtils.setTransitionName(inView, name);
                        break;
                    }
                }
            }
        }
        // The deferred pass restores names by index. For example, out view 'a' with inNames {a: b}
        // and outNames [b] first gives in view 0 the name 'a'; later in view 0 becomes 'b' and out
        // view 0 is 'a' again.
        DrawCallbacks.schedule(sceneRoot, new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < count; i++) {
                    View inView = inSharedElements.get(i);
                    String name = outNames.get(i);
                    ViewUtils.setTransitionName(inView, name);
                    View outView = outSharedElements.get(i);
                    String inName = inNamesList.get(i);
                    ViewUtils.setTransitionName(outView, inName);
                }
            }
        });
    }
}

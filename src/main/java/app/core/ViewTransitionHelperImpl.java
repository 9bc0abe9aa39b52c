/*
 * Adapts androidx Transition objects, passed around as plain Object, to the ViewTransitionHelper
 * operations. addTargetList and replaceTargets recurse through TransitionSet children, so only
 * leaf transitions change. Both skip leaves that hasSimpleTarget reports as having entries in H, J
 * or L. The merge and wrap methods build new TransitionSet objects around their inputs. The two
 * listener-based methods register callbacks that call c0 with themselves from their c callback.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("RestrictedApi")
public class ViewTransitionHelperImpl extends ViewTransitionHelper {

    @Override
    public void addTarget(Object transition, View view) {
        if (transition != null) {
            ((Transition) transition).c(view);
        }
    }

    @Override
    public void setEpicenter(Object transition, final Rect epicenter) {
        if (transition != null) {
            ((Transition) transition).i0(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(Transition transition) {
                    // An empty or missing rect makes the callback return null rather than a
                    // zero-size rect.
                    return epicenter != null && !epicenter.isEmpty() ? epicenter : null;
                }
            });
        }
    }

    @Override
    public void addTargetList(Object transitionObj, final ArrayList<View> targets) {
        Transition transition = (Transition) transitionObj;
        if (transition == null) {
            return;
        }
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            // For a set, the loop runs over indices below v0() and recurses into each u0(i), so
            // nested sets are reached at any depth.
            int numTransitions = set.v0();
            for (int i = 0; i < numTransitions; i++) {
                Transition child = set.u0(i);
                addTargetList(child, targets);
            }
        } else if (!hasSimpleTarget(transition) &&
                isNullOrEmpty(transition.M())) {
            int count = targets.size();
            for (int i = 0; i < count; i++) {
                transition.c(targets.get(i));
            }
        }
    }

    public static boolean hasSimpleTarget(Transition transition) {
        // True when any of H, J or L is non-empty. M is checked separately by the callers.
        return !isNullOrEmpty(transition.H()) ||
                !isNullOrEmpty(transition.J()) ||
                !isNullOrEmpty(transition.L());
    }

    @Override
    public void beginDelayedTransition(ViewGroup sceneRoot, Object transition) {
        DelayedTransitions.begin(sceneRoot, (Transition) transition);
    }

    @Override
    public boolean canHandle(Object transition) {
        return transition instanceof Transition;
    }

    @Override
    public Object cloneTransition(Object transition) {
        Transition copy = null;
        // A null transition gives null rather than a clone.
        if (transition != null) {
            copy = ((Transition) transition).clone();
        }
        return copy;
    }

    @Override
    public Object mergeTransitions(Object transition1, Object transition2, Object transition3) {
        Transition transition = (Transition) transition1;
        Transition t2 = (Transition) transition2;
        Transition t3 = (Transition) transition3;

        // Example traces: (a, b, null) gives a sequential set {a, b}; (a, null, c) gives a set {a,
        // c}; (null, null, c) gives a set {c}; (null, b, null) returns b itself.
        if (transition != null && t2 != null) {
            transition = new TransitionSet()
                    .s0(transition)
                    .s0(t2)
                    .A0(TransitionSet.ORDERING_SEQUENTIAL);
        } else if (transition == null) {
            transition = t2 != null ? t2 : null;
        }
        if (t3 != null) {
            // The third transition is joined to the result in a fresh set, and no ordering is
            // chosen here.
            TransitionSet transitionSet = new TransitionSet();
            if (transition != null) {
                transitionSet.s0(transition);
            }
            transitionSet.s0(t3);
            transition = transitionSet;
        }
        return transition;
    }

    @Override
    public void removeTarget(Object transition, View view) {
        if (transition != null) {
            ((Transition) transition).d0(view);
        }
    }

    @Override
    public void replaceTargets(Object transitionObj, ArrayList<View> oldTargets,
                               ArrayList<View> newTargets) {
        Transition transition = (Transition) transitionObj;
        // There is no null check, so a null transitionObj reaches hasSimpleTarget and throws
        // NullPointerException.
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int numTransitions = set.v0();
            for (int i = 0; i < numTransitions; i++) {
                Transition child = set.u0(i);
                replaceTargets(child, oldTargets, newTargets);
            }
        } else if (!hasSimpleTarget(transition)) {
            List<View> targets = transition.M();
            // The swap only runs when M holds exactly the old targets, with the same size and all
            // of them contained. Example: M=[a,b], old=[b,a], new=[c] calls c(c), then d0(a), then
            // d0(b). With new null, only the d0 removals run, which is how setTransitionsSet uses
            // it.
            if (targets.size() == oldTargets.size() && targets.containsAll(oldTargets)) {
                int targetCount = newTargets == null ? 0 : newTargets.size();
                for (int i = 0; i < targetCount; i++) {
                    transition.c(newTargets.get(i));
                }
                for (int i = oldTargets.size() - 1; i >= 0; i--) {
                    transition.d0(oldTargets.get(i));
                }
            }
        }
    }

    @Override
    public void scheduleHideTarget(Object transitionObj, final View target,
                                   final ArrayList<View> overlayTargets) {
        // The cast requires a TransitionSet; any other Transition throws ClassCastException.
        TransitionSet transition = (TransitionSet) transitionObj;
        List<View> targets = transition.M();
        // The list returned by M is cleared, then filled through addTargets for each overlay view,
        // and finally target is appended.
        targets.clear();

        int count = overlayTargets.size();
        for (int i = 0; i < count; i++) {
            addTargets(targets, overlayTargets.get(i));
        }

        targets.add(target);
        // target is also appended to the caller's overlayTargets, which grows by one before
        // addTargetList uses it.
        overlayTargets.add(target);

        addTargetList(transition, overlayTargets);
    }

    @Override
    public void replaceSharedElements(Object transitionObj,
                                      ArrayList<View> sharedElementsOut, ArrayList<View> sharedElementsIn) {
        TransitionSet set = (TransitionSet) transitionObj;
        if (set != null) {
            // The set's own M becomes exactly sharedElementsIn. Since set is a TransitionSet,
            // replaceTargets then works on its children, swapping out for in on each leaf whose M
            // matches sharedElementsOut.
            set.M().clear();
            set.M().addAll(sharedElementsIn);
            replaceTargets(set, sharedElementsOut, sharedElementsIn);
        }
    }

    @Override
    public Object wrapTransition(Object transitionObj) {
        Transition transition = (Transition) transitionObj;
        // A non-null transition becomes the single child of a new set; null stays null.
        if (transition != null) {
            TransitionSet transitionSet = new TransitionSet();
            transitionSet.s0(transition);
            transition = transitionSet;
        }
        return transition;
    }

    @Override
    public Object mergeTransitionsTogether(Object transition1, Object transition2,
                                           Object transition3) {
        // Always returns a new set, which is empty when all three are null. No ordering is set,
        // unlike the sequential pairing in mergeTransitions.
        final TransitionSet transitionSet = new TransitionSet();
        if (transition1 != null) {
            transitionSet.s0((Transition) transition1);
        }
        if (transition2 != null) {
            transitionSet.s0((Transition) transition2);
        }
        if (transition3 != null) {
            transitionSet.s0((Transition) transition3);
        }
        return transitionSet;
    }

    @Override
    public void setPrimaryTarget(Object transitionObj, final View view, final ArrayList<View> views) {
        Transition transition = (Transition) transitionObj;
        // Only the listener's c callback acts. It calls c0 with the listener, hides view, and then
        // makes every entry of views visible. The other callbacks do nothing.
        transition.a(new Transition.TransitionListener() {
            @Override
            public void a(Transition transition) {
            }

            @Override
            public void e(Transition transition) {

            }

            @Override
            public void d(Transition transition) {

            }

            @Override
            public void c(Transition transition) {
                transition.c0(this);
                view.setVisibility(View.GONE);
                int count = views.size();
                for (int i = 0; i < count; i++) {
                    views.get(i).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void b(Transition transition) {
            }
        });
    }

    @Override
    public void setTransitionsSet(Object transition,
                                  final Object fromTransition,
                                  final ArrayList<View> fromViews,
                                  final Object toTransition,
                                  final ArrayList<View> toViews,
                                  final Object sharedElementsTransition,
                                  final ArrayList<View> sharedElementTargets) {
        Transition t = (Transition) transition;

        // The a callback calls replaceTargets with null new targets for each non-null transition,
        // so their old views are removed only where a leaf's M matches them exactly. The c
        // callback calls c0 with the adapter.
        t.a(new TransitionCallbackAdapter() {
            @Override
            public void a(Transition transition) {
                if (fromTransition != null) {
                    replaceTargets(fromTransition, fromViews, null);
                }
                if (toTransition != null) {
                    replaceTargets(toTransition, toViews, null);
                }
                if (sharedElementsTransition != null) {
                    replaceTargets(sharedElementsTransition, sharedElementTargets, null);
                }
            }

            @Override
            public void c(Transition transition) {
                transition.c0(this);
            }
        });
    }

    @Override
    public void setEpicenter(Object transitionObj, final View view) {
        // A null view leaves the transition unchanged. Otherwise the rect is filled once here by
        // getBoundsOnScreen, and that same object is returned on every callback.
        if (view != null) {
            final Transition transition = (Transition) transitionObj;
            final Rect epicenter = new Rect();
            getBoundsOnScreen(view, epicenter);
            transition.i0(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(Transition transition) {
                    return epicenter;
                }
            });
        }
    }
}

/*
 * Relays each fragment lifecycle event up a chain of dispatchers, then filters this dispatcher's
 * own registered callback entries. Every dispatch method first asks fragmentManager.y0() for a
 * fragment, and if it is non-null, sends the same event with the same arguments to the dispatcher
 * reached through its R().x0(), with onlyRecursiveCallbacks forced to true. Only after that does
 * it scan callbacks, keeping an entry when the flag is false or the entry's isRecursive is set.
 * The climb ends at the first manager whose y0() returns null.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.concurrent.CopyOnWriteArrayList;

public class FragmentLifecycleDispatcher {

    /**
     * Copy-on-write list: each dispatch loop walks a snapshot, so entries added or removed during
     * a pass throw no ConcurrentModificationException and are not seen by that pass.
     */
    public final CopyOnWriteArrayList<CallbackEntry> callbacks = new CopyOnWriteArrayList<>();

    public final FragmentManager fragmentManager;

    public FragmentLifecycleDispatcher(FragmentManager fragmentManager) {
        // The manager is the only state used to find the next dispatcher up the chain, and it is
        // fixed once the dispatcher is constructed.
        this.fragmentManager = fragmentManager;
    }

    public void dispatchOnAttach(Fragment fragment, Bundle bundle, boolean onlyRecursiveCallbacks) {

        // The lookup runs on every call, so the chain follows whatever y0() returns at dispatch
        // time, not at construction.
        Fragment parent = this.fragmentManager.y0();

        if (parent != null) {

            // Passing true makes the ancestor dispatcher consider only its entries marked
            // isRecursive, and it repeats the same climb from its own manager; the bundle travels
            // unchanged.
            parent.R().x0().dispatchOnAttach(fragment, bundle, true);

        }

        // Filter example: with onlyRecursiveCallbacks false, every entry matches; with true, an
        // entry whose isRecursive is false is skipped and one whose isRecursive is true matches.
        for (CallbackEntry callbackEntry : callbacks) {

            if (!onlyRecursiveCallbacks || callbackEntry.isRecursive) {

                FragmentManager.l callback = callbackEntry.callback;
                throw null;

            }

        }

    }

    public void dispatchOnCreate(Fragment fragment, boolean onlyRecursiveCallbacks) {

        // Only this method and dispatchOnStop call fragmentManager.v0().h(), and they do it before
        // any ancestor dispatch.
        this.fragmentManager.v0().h();

        Fragment parent = this.fragmentManager.y0();

        if (parent != null) {

            FragmentLifecycleDispatcher parentDispatcher = parent.R().x0();
            // Each ancestor climbs before scanning its own list, so entries are visited from the
            // topmost dispatcher down to this one.
            parentDispatcher.dispatchOnCreate(fragment, true);

        }

        for (CallbackEntry callbackEntry : callbacks) {

            if (!onlyRecursiveCallbacks || callbackEntry.isRecursive) {

                FragmentManager.l callback = callbackEntry.callback;
                throw null;

            }

        }

    }

    public void dispatchOnActivityCreated(Fragment fragment, Bundle bundle, boolean onlyRecursiveCallbacks) {

        // Same climb-then-scan order as the other dispatch methods; the bundle is forwarded to
        // every ancestor as given, including null.
        Fragment parent = this.fragmentManager.y0();

        if (parent != null) {

            FragmentLifecycleDispatcher parentDispatcher = parent.R().x0();

            parentDispatcher.dispatchOnActivityCreated(fragment, bundle, true);

        }

        for (CallbackEntry callbackEntry : callbacks) {

            if (!onlyRecursiveCallbacks || callbackEntry.isRecursive) {

                FragmentManager.l callback = callbackEntry.callback;
                throw null;

            }

        }

    }

    public void dispatchOnStart(Fragment fragment, boolean onlyRecursiveCallbacks) {

        Fragment parent = this.fragmentManager.y0();

        if (parent != null) {

            FragmentLifecycleDispatcher parentDispatcher = parent.R().x0();

            parentDispatcher.dispatchOnStart(fragment, true);

        }

        for (CallbackEntry callbackEntry : callbacks) {

            // The flag only narrows the scan: a direct call with false considers all entries here,
            // while calls arriving from a descendant dispatcher always carry true.
            if (!onlyRecursiveCallbacks || callbackEntry.isRecursive) {

                FragmentManager.l callback = callbackEntry.callback;
                throw null;

            }

        }

    }

    public void dispatchOnResume(Fragment fragment, boolean onlyRecursiveCallbacks) {

        Fragment parent = this.fragmentManager.y0();

        if (parent != null) {

            // The recursion goes through the dispatcher of the fragment returned by this manager,
            // not through this instance, so its depth equals the number of ancestors found in
            // turn.
            FragmentLifecycleDispatcher parentDispatcher = parent.R().x0();

            parentDispatcher.dispatchOnResume(fragment, true);
        }

        for (CallbackEntry callbackEntry : callbacks) {

            if (!onlyRecursiveCallbacks || callbackEntry.isRecursive) {

                FragmentManager.l callback = callbackEntry.callback;
                throw null;

            }

        }

    }

    public void dispatchOnPause(Fragment fragment, boolean onlyRecursiveCallbacks) {

        Fragment parent = this.fragmentManager.y0();

        if (parent != null) {

            FragmentLifecycleDispatcher parentDispatcher = parent.R().x0();

            parentDispatcher.dispatchOnPause(fragment, true);

        }

        for (CallbackEntry callbackEntry : callbacks) {

            if (!onlyRecursiveCallbacks || callbackEntry.isRecursive) {

                FragmentManager.l callback = callbackEntry.callback;
                throw null;

            }

        }

    }

    public void dispatchOnStop(Fragment fragment, boolean onlyRecursiveCallbacks) {

        // As in dispatchOnCreate, v0().h() runs before the climb and before any entry is scanned.
        this.fragmentManager.v0().h();

        Fragment parent = this.fragmentManager.y0();

        if (parent != null) {

            FragmentLifecycleDispatcher parentDispatcher = parent.R().x0();

            parentDispatcher.dispatchOnStop(fragment, true);

        }

        for (CallbackEntry callbackEntry : callbacks) {

            if (!onlyRecursiveCallbacks || callbackEntry.isRecursive) {

                FragmentManager.l callback = callbackEntry.callback;
                throw null;

            }

        }

    }

    public void dispatchOnSaveInstanceState(Fragment fragment, Bundle bundle, boolean onlyRecursiveCallbacks) {

        Fragment parent = this.fragmentManager.y0();

        if (parent != null) {

            // The same bundle object is handed to every ancestor level, so all levels see the
            // identical instance.
            FragmentLifecycleDispatcher parentDispatcher = parent.R().x0();

            parentDispatcher.dispatchOnSaveInstanceState(fragment, bundle, true);

        }

        for (CallbackEntry callbackEntry : callbacks) {

            if (!onlyRecursiveCallbacks || callbackEntry.isRecursive) {

                FragmentManager.l callback = callbackEntry.callback;
                throw null;

            }

        }

    }

    public void dispatchOnDestroy(Fragment fragment, boolean onlyRecursiveCallbacks) {

        Fragment parent = this.fragmentManager.y0();

        if (parent != null) {

            FragmentLifecycleDispatcher parentDispatcher = parent.R().x0();
            parentDispatcher.dispatchOnDestroy(fragment, true);

        }

        for (CallbackEntry callbackEntry : callbacks) {

            if (!onlyRecursiveCallbacks || callbackEntry.isRecursive) {

                FragmentManager.l callback = callbackEntry.callback;
                throw null;

            }

        }

    }

    public void dispatchOnCreateView(Fragment fragment, Bundle bundle, boolean onlyRecursiveCallbacks) {

        Fragment parent = this.fragmentManager.y0();

        if (parent != null) {

            FragmentLifecycleDispatcher parentDispatcher = parent.R().x0();

            // Only onlyRecursiveCallbacks differs between this call and the ancestor's; fragment
            // and bundle pass through as received.
            parentDispatcher.dispatchOnCreateView(fragment, bundle, true);

        }

        for (CallbackEntry callbackEntry : callbacks) {

            if (!onlyRecursiveCallbacks || callbackEntry.isRecursive) {

                FragmentManager.l callback = callbackEntry.callback;
                throw null;

            }

        }

    }

    public void dispatchOnViewCreated(Fragment fragment, boolean onlyRecursiveCallbacks) {

        // Takes no bundle, but otherwise follows the same climb-then-filter sequence as
        // dispatchOnCreateView.
        Fragment parent = this.fragmentManager.y0();

        if (parent != null) {

            FragmentLifecycleDispatcher parentDispatcher = parent.R().x0();

            parentDispatcher.dispatchOnViewCreated(fragment, true);

        }

        for (CallbackEntry callbackEntry : callbacks) {

            if (!onlyRecursiveCallbacks || callbackEntry.isRecursive) {

                FragmentManager.l callback = callbackEntry.callback;
                throw null;

            }

        }

    }

    public void dispatchOnDetach(Fragment fragment, boolean onlyRecursiveCallbacks) {

        Fragment parent = this.fragmentManager.y0();

        if (parent != null) {

            FragmentLifecycleDispatcher parentDispatcher = parent.R().x0();

            parentDispatcher.dispatchOnDetach(fragment, true);

        }

        for (CallbackEntry callbackEntry : callbacks) {

            if (!onlyRecursiveCallbacks || callbackEntry.isRecursive) {

                FragmentManager.l callback = callbackEntry.callback;
                throw null;

            }

        }

    }

    public void dispatchOnViewStateRestored(Fragment fragment, View view, Bundle bundle, boolean onlyRecursiveCallbacks) {

        Fragment parent = this.fragmentManager.y0();

        if (parent != null) {

            FragmentLifecycleDispatcher parentDispatcher = parent.R().x0();

            // Both the view and the bundle travel up the chain unchanged, so every ancestor
            // receives the same view object.
            parentDispatcher.dispatchOnViewStateRestored(fragment, view, bundle, true);

        }

        for (CallbackEntry callbackEntry : callbacks) {

            if (!onlyRecursiveCallbacks || callbackEntry.isRecursive) {

                FragmentManager.l callback = callbackEntry.callback;
                throw null;

            }

        }

    }

    public void dispatchOnPreAttach(Fragment fragment, boolean onlyRecursiveCallbacks) {

        // Same pattern as dispatchOnAttach, but without a bundle.
        Fragment parent = this.fragmentManager.y0();

        if (parent != null) {

            FragmentLifecycleDispatcher parentDispatcher = parent.R().x0();

            parentDispatcher.dispatchOnPreAttach(fragment, true);

        }

        for (CallbackEntry callbackEntry : callbacks) {

            if (!onlyRecursiveCallbacks || callbackEntry.isRecursive) {

                FragmentManager.l callback = callbackEntry.callback;
                throw null;

            }

        }

    }

    /**
     * Pairs a callback with isRecursive, which decides whether the entry is still considered when
     * the event comes from a descendant dispatcher with the flag set to true.
     */
    public static final class CallbackEntry {

        public FragmentManager.l callback;
        public boolean isRecursive;

    }

}

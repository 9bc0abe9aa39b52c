/*
 * Wraps an Activity, rejected if null at construction, and gives it back through type tests and
 * casts. Callers check isActivity or isFragmentActivity before using the matching getter.
 */
package app.core;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/** A class encapsulating the reference to the <code>Activity</code> instance. */
public class ActivityHolder {
    public final Object target;
    public ActivityHolder(final Activity target) {
        Preconditions2.checkNotNull(target, "Activity must not be null");
        this.target = target;
    }
    public Activity getActivity() {
        return (Activity) this.target;
    }
    public final boolean isActivity() {
        return this.target instanceof Activity;
    }
    public boolean isFragmentActivity() {
        return this.target instanceof FragmentActivity;
    }
    /**
     * The cast is unchecked here, so a plain Activity that is not a FragmentActivity throws
     * ClassCastException.
     */
    public FragmentActivity getFragmentActivity() {
        return (FragmentActivity) this.target;
    }
}

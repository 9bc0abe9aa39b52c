/*
 * Callback pair notified when a view of type T is attached or detached.
 */
package app.core;

import android.view.View;

public interface ViewCallbacks<T extends View> {
    void onViewAttached(T view);

    void onViewDetached(T view);
}

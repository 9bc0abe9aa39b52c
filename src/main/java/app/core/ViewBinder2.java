/*
 * Callback contract for binding data onto a given root view.
 */
package app.core;

import android.view.View;

public interface ViewBinder2 {
    void bind(View rootView);
}

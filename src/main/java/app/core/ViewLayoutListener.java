/*
 * Callback receiving a view's new edges plus an offset and bounds array.
 */
package app.core;

import android.view.View;

public interface ViewLayoutListener extends BaseLayoutListener {
    void onLayoutChanged(View view, int l, int t, int r, int b, int offset, int[] bounds);
}

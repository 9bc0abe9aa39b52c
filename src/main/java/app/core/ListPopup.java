/*
 * A popup that shows a ListView and can be shown, checked for visibility and dismissed.
 */
package app.core;

import android.widget.ListView;

public interface ListPopup {

    void show();
    boolean isShowing();

    void dismiss();

    ListView getListView();

}

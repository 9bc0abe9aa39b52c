/*
 * Stores the owner on the view as a tag keyed by view_tree_view_model_store_owner.
 */
package app.core;

import android.view.View;

public class ViewModelOwnerBinder {
    public static void setViewModelStoreOwner(View view, au owner) {
        view.setTag(eu.view_tree_view_model_store_owner, owner);
    }
}

package app.core;

import com.bravibex.zalrato.core.model.LibraryItem;

/**
 * The library item edit dialog's callbacks under the name the company picker uses.
 */
public final class LibraryItemDialog {

    private LibraryItemDialog() {
    }

    /** Told of the item the edit dialog saved, with its level code. */
    public interface ItemOperationListener extends CompanyEditorDialog.OnCompanySavedListener {
        void onItemChanged(LibraryItem item, int changes);

        @Override
        default void onItemSaved(LibraryItem item, int code) {
            onItemChanged(item, code);
        }
    }
}

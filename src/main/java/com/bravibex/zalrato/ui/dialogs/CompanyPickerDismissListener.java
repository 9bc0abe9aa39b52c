/*
 * When the company browser closes, stores its selected items as the dialog's authorized items and
 * shows their count on the spinner, for example the plural text for 2, or clears the spinner when
 * nothing is selected.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.content.DialogInterface;

import com.bravibex.zalrato.R;

import app.core.FieldValue;
import app.core.LibraryBrowser;

class CompanyPickerDismissListener implements DialogInterface.OnDismissListener {

    private final CompanyPickerListener listener;

    private final LibraryBrowser libraryBrowser;

    public CompanyPickerDismissListener(CompanyPickerListener listener, LibraryBrowser libraryBrowser) {
        this.listener = listener;
        this.libraryBrowser = libraryBrowser;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Replacing the list means the next save stores exactly this selection.
        AuthorsDialog.setAuthorizedItems(listener.authorsDialog, libraryBrowser.getSelectedItems());
        if (AuthorsDialog.getAuthorizedItems(listener.authorsDialog).size() > 0) {
            listener.spinner.setValue(FieldValue.ofText(listener.authorsDialog.context.getResources()
                    .getQuantityString(R.plurals.authors_edit_selected_companies,
                            AuthorsDialog.getAuthorizedItems(listener.authorsDialog).size(), AuthorsDialog.getAuthorizedItems(listener.authorsDialog).size())));
        } else {
            listener.spinner.setValue(null);
        }
    }
}

/*
 * Opens a library browser on click, preselected with the dialog's authorized items, and hands the
 * result to CompanyPickerDismissListener.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.view.View;

import app.core.ProjectSpinner;
import app.core.LibraryBrowser;

class CompanyPickerListener implements View.OnClickListener {

    /**
     * Package-private so the dismiss listener can update this spinner and dialog.
     */
    final ProjectSpinner spinner;

    final AuthorsDialog authorsDialog;

    public CompanyPickerListener(AuthorsDialog authorsDialog, ProjectSpinner spinner) {
        this.authorsDialog = authorsDialog;
        this.spinner = spinner;
    }

    @Override
    public void onClick(View v) {
        // A new browser is built on each click, so it starts from the latest selection.
        LibraryBrowser libraryBrowser = new LibraryBrowser(authorsDialog.context, AuthorsDialog.getSession(authorsDialog),
                AuthorsDialog.getEventBus(authorsDialog), 1048627, false, false);
        libraryBrowser.setPreselectedItems(AuthorsDialog.getAuthorizedItems(authorsDialog));
        libraryBrowser.setOnDismissListener(new CompanyPickerDismissListener(this, libraryBrowser));
        libraryBrowser.show2();
    }
}

/*
 * Shows an already built Dialog through a dialog fragment. newInstance requires a non-null dialog,
 * removes the dialog's own cancel and dismiss listeners, and keeps an optional cancel callback
 * that onCancel forwards to.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import app.core.wr;

/**
 * Dialog fragment that displays an existing dialog.
 */
public class DialogHolderFragment extends BaseDialogFragment {

	public Dialog dialog = null;

	public DialogInterface.OnCancelListener cancelListener = null;

	public static DialogHolderFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
		DialogHolderFragment fragmentKeeper = new DialogHolderFragment();
		fragmentKeeper.dialog = Preconditions2.checkNotNull(dialog, "Cannot display null dialog");
		fragmentKeeper.dialog.setOnCancelListener(null); // detach the existing listeners
		fragmentKeeper.dialog.setOnDismissListener(null);
		if (cancelListener != null) fragmentKeeper.cancelListener = cancelListener;
		return fragmentKeeper;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// A fragment made without newInstance has no dialog, for example one the system restores,
		// since the field is not saved; turning off showsDialog keeps it from being shown as a
		// dialog.
		if (this.dialog == null) {
			this.setShowsDialog(false);
		}
		
		return this.dialog;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		if (this.cancelListener != null) this.cancelListener.onCancel(dialog);
	}

	@Override
	public void show(wr manager, String tag) {
		super.show(manager, tag);
	}
}

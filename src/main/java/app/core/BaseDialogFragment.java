package app.core;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment base of the app's full-screen dialogs (account, project download and creation,
 * chat, report dispatch).
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Closes the dialog. Allows state loss, since bus events can arrive after the state is saved.
     */
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    /**
     * The name some dialogs close themselves with.
     */
    public void close() {
        dismissDialog();
    }
}

package app.core;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Base of the app's progress dialogs: an AlertDialog whose subclass supplies the content view in
 * onCreate (through setView) and updates it while the work runs.
 */
public class BaseProgressDialog extends AlertDialog {
    public BaseProgressDialog(Context context) {
        super(context);
    }
}

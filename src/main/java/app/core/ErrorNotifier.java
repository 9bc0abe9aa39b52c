package app.core;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The dialog that tells a sync failure of the open project: its title and message, closed by OK.
 */
public final class ErrorNotifier {

    private ErrorNotifier() {
    }

    public static AlertDialog create(Context context, ProjectController controller, String message, String title) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .create();
    }
}

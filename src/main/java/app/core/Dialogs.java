/*
 * Builds Android AlertDialogs that each have a single OK button. One is a plain message dialog
 * built from string resource IDs. The other is an error dialog whose title and text are formatted
 * from a sync exception's domain, sub-code and error code.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.exceptions.ASyncException;

public final class Dialogs {
    public static AlertDialog buildMessageDialog(Context context, int titleRes, int messageRes, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(titleRes);
        builder.setMessage(messageRes);
        builder.setPositiveButton(context.getString(R.string.action_ok), listener);
        return builder.create();
    }

    public static AlertDialog buildErrorDialog(Context context, ASyncException exception) {
        // getDomain and getSubCode are used as string resource IDs, and their resolved text is
        // inserted into the title and message format strings.
        String title = context.getString(R.string.error_dialog_title_format, context.getString(exception.getDomain()));
        String message = context.getString(R.string.sync_error_format, context.getString(exception.getSubCode()), exception.getErrorCode());
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.action_ok), null);
        // Back presses and outside touches do not dismiss the dialog, so pressing OK with its null
        // listener is the way to close it.
        builder.setCancelable(false);
        return builder.create();
    }
}

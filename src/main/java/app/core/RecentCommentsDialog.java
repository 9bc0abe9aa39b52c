/*
 * Shows a list dialog of comment strings, built anew on each call to show(). Tapping a row passes
 * that row's index to the listener set beforehand, and Cancel only closes the dialog. The dialog
 * last shown is kept so that dismiss() can close it; before any show(), dismiss() does nothing.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.bravibex.zalrato.R;

import java.util.List;

/**
 * Lists an issue's recent comments; tapping one hands its index to the listener, which reuses the
 * comment and dismisses the dialog.
 */
public class RecentCommentsDialog {
    public final Context context;
    public final List<String> comments;
    public DialogInterface.OnClickListener listener;
    public AlertDialog dialog;

    public RecentCommentsDialog(Context context, List<String> comments) {
        this.context = context;
        this.comments = comments;
    }

    public void setOnCommentSelectedListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.issue_recent_comments_title)
                .setItems(comments.toArray(new CharSequence[0]), (dialogInterface, which) -> {
                    // The listener is read at tap time, so one set after show() still receives the
                    // tap. With none set, the tap reaches no listener.
                    if (listener != null) {
                        listener.onClick(dialogInterface, which);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialogInterface, which) -> dialogInterface.dismiss())
                .show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

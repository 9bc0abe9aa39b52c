package app.core;

import android.content.Context;
import android.text.TextUtils;

/**
 * A sync error for the user: the message, the project's path when there is one, and the action
 * the user can take, shown as an error message.
 */
public final class ErrorSnackbar {

    private ErrorSnackbar() {
    }

    public static AppToast make(Context context, String path, String message, String action) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(path)) {
            text.append(path).append(": ");
        }
        text.append(message);
        if (!TextUtils.isEmpty(action)) {
            text.append(" (").append(action).append(')');
        }
        return AppToast.make(context, text.toString(), AppToast.ToastType.REAL_ERROR);
    }
}

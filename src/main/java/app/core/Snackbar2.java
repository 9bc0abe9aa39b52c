package app.core;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's short messages (success, information, errors), shown as toasts.
 */
public final class Snackbar2 {

    public enum ToastType {
        SUCCESS,
        INFO,
        WARNING,
        ERROR,
        REAL_ERROR
    }

    public enum Type {
        SUCCESS,
        INFO,
        WARNING,
        ERROR,
        REAL_ERROR
    }

    public final Context context;
    public final CharSequence text;
    public final ToastType type;

    private Snackbar2(Context context, CharSequence text, ToastType type) {
        this.context = context;
        this.text = text;
        this.type = type;
    }

    public static Snackbar2 make(Context context, CharSequence text, ToastType type) {
        return new Snackbar2(context, text, type);
    }

    public static Snackbar2 make(Context context, int resId, ToastType type) {
        return new Snackbar2(context, context.getString(resId), type);
    }

    public static Snackbar2 make(Context context, CharSequence text, Type type) {
        return new Snackbar2(context, text, ToastType.valueOf(type.name()));
    }

    public static Snackbar2 make(Context context, int resId, Type type) {
        return make(context, context.getString(resId), type);
    }

    public static Snackbar2 makeText(Context context, CharSequence text, ToastType type) {
        return make(context, text, type);
    }

    public static Snackbar2 create(Context context, CharSequence text, ToastType type) {
        return make(context, text, type);
    }

    public static Snackbar2 createForResource(Context context, int resId, ToastType type) {
        return make(context, resId, type);
    }

    public static Snackbar2 fromResource(Context context, int resId, ToastType type) {
        return make(context, resId, type);
    }

    public static Snackbar2 fromMessage(Context context, CharSequence text, ToastType type) {
        return make(context, text, type);
    }

    public void show() {
        Toast.makeText(context, text, type == ToastType.SUCCESS || type == ToastType.INFO
                ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}

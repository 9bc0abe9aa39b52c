/*
 * Holds a message, its context and its kind, and shows the message as a platform toast whose
 * duration follows the kind. Every factory ends in make. The Type variants convert to ToastType by
 * constant name, so the two enums must keep matching constants. Nothing is shown until show is
 * called.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's short messages (success, information, errors), shown as toasts.
 */
public final class AppToast {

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

    private AppToast(Context context, CharSequence text, ToastType type) {
        this.context = context;
        this.text = text;
        this.type = type;
    }

    public static AppToast make(Context context, CharSequence text, ToastType type) {
        return new AppToast(context, text, type);
    }

    public static AppToast make(Context context, int resId, ToastType type) {
        // Resolves the string resource at once with the given context.
        return new AppToast(context, context.getString(resId), type);
    }

    public static AppToast make(Context context, CharSequence text, Type type) {
        // valueOf by name: a Type constant with no ToastType constant of the same name would throw
        // IllegalArgumentException.
        return new AppToast(context, text, ToastType.valueOf(type.name()));
    }

    public static AppToast make(Context context, int resId, Type type) {
        return make(context, context.getString(resId), type);
    }

    public static AppToast makeText(Context context, CharSequence text, ToastType type) {
        return make(context, text, type);
    }

    public static AppToast create(Context context, CharSequence text, ToastType type) {
        return make(context, text, type);
    }

    public static AppToast createForResource(Context context, int resId, ToastType type) {
        return make(context, resId, type);
    }

    public static AppToast fromResource(Context context, int resId, ToastType type) {
        return make(context, resId, type);
    }

    public static AppToast fromMessage(Context context, CharSequence text, ToastType type) {
        return make(context, text, type);
    }

    public void show() {
        // SUCCESS and INFO use the short duration. WARNING, ERROR, REAL_ERROR and a null type use
        // the long one.
        Toast.makeText(context, text, type == ToastType.SUCCESS || type == ToastType.INFO
                ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}

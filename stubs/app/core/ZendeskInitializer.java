package app.core;

import android.content.Context;
import android.text.TextUtils;

/**
 * Stand-in for the Zendesk messaging SDK's initialisation (the SDK is not served). It checks that a
 * context and a channel key are given and answers on the main thread: success with the key it was
 * given, failure with the reason. No network call is made.
 */
public final class ZendeskInitializer {

    public interface SuccessCallback<T> {
        void onSuccess(T value);
    }

    public interface FailureCallback<T> {
        void onFailure(T error);
    }

    public static String channelKey;

    private ZendeskInitializer() {
    }

    public static void initialize(Context context, String key, SuccessCallback<String> success,
                                  FailureCallback<Throwable> failure) {
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        if (context == null || TextUtils.isEmpty(key)) {
            main.post(() -> failure.onFailure(new IllegalArgumentException("No context or channel key")));
            return;
        }
        channelKey = key;
        main.post(() -> success.onSuccess(key));
    }
}

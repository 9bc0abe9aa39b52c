package io.intercom.android.sdk.push;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Intercom SDK's push client (not served): it keeps the FCM token it is given and
 * recognises Intercom's own push messages by their "intercom_push_type" key, keeping those it is
 * asked to handle. Nothing is sent anywhere.
 */
public class IntercomPushClient {
    public static String lastToken;
    public static final List<Map<String, String>> handled = new ArrayList<>();

    public void sendTokenToIntercom(Application application, String token) {
        lastToken = token;
    }

    public boolean isIntercomPush(Map<String, String> message) {
        return message != null && message.containsKey("intercom_push_type");
    }

    public void handlePush(Application application, Map<String, String> message) {
        handled.add(message);
    }
}

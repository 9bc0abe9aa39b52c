package app.core;

import android.app.Service;

import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.Map;

/**
 * Takes the support chat's push messages; any other message is left to PushNotifications.
 */
public class NotificationHandler {
    public final IntercomPushClient pushClient = new IntercomPushClient();

    public boolean handle(Service service, Map<String, String> data) {
        if (!pushClient.isIntercomPush(data)) {
            return false;
        }
        pushClient.handlePush(service.getApplication(), data);
        return true;
    }
}

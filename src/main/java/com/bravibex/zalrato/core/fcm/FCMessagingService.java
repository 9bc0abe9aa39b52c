/*
 * Receives FCM messages and token refreshes. Each message's data map goes first to
 * NotificationHandler, and PushNotifications processes it only when that handler reports it was
 * not handled. A new token is sent to Intercom and to the app's API, and is saved locally.
 */
package com.bravibex.zalrato.core.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.core.LogUtil;
import app.core.NotificationHandler;
import app.core.PushNotifications;
import app.core.PushTokenStore;
import app.core.ZalraToApi;

import java.util.Map;

import io.intercom.android.sdk.push.IntercomPushClient;

public class FCMessagingService extends FirebaseMessagingService {
    public static final String logTag = FCMessagingService.class.getSimpleName();

    /**
     * One handler per service instance, reused for every incoming message.
     */
    public final NotificationHandler notificationHandler = new NotificationHandler();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtil.debug2(logTag, "onMessageReceived");
        Map<String, String> data = remoteMessage.getData();

        if (!notificationHandler.handle(this, data)) {
            PushNotifications.handleMessage(data);
        }
    }

    @Override
    public void onNewToken(String s) {
        new IntercomPushClient().sendTokenToIntercom(getApplication(), s);
        ZalraToApi.newDefault().sendPushToken(s);
        PushTokenStore.save(s);
    }
}

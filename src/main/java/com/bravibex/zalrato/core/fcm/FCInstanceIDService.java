package com.bravibex.zalrato.core.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import fc.AppSessionHelper;
import fc.Logger;
import fc.PushTokenManager;

import io.intercom.android.sdk.push.IntercomPushClient;

public class FCInstanceIDService extends FirebaseMessagingService {

    public static final String logTag = FCInstanceIDService.class.getSimpleName();
    public final IntercomPushClient intercomPushClient = new IntercomPushClient();

    /**
     * Firebase calls this whenever the registration token is created or rotated, so each receiver
     * below must be handed the new value.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Logger.d(logTag, "FCM Token : " + token);
        intercomPushClient.sendTokenToIntercom(getApplication(), token);
        AppSessionHelper.refresh();
        PushTokenManager pushTokenManager = PushTokenManager.getInstance();
        pushTokenManager.updatePushToken(token);
    }
}

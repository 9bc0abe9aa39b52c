/*
 * Handles Firebase Cloud Messaging token refreshes by passing each new token to Intercom, then to
 * the app's backend, then to local storage.
 */
package com.bravibex.zalrato.core.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.core.LogUtil;
import app.core.PushTokenStore;
import app.core.ZalraToApi;

import io.intercom.android.sdk.push.IntercomPushClient;

public class FCInstanceIDService extends FirebaseMessagingService {

    public static final String logTag = FCInstanceIDService.class.getSimpleName();
    /**
     * One client per service instance; in this class it is used only to register the token.
     */
    public final IntercomPushClient intercomPushClient = new IntercomPushClient();

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogUtil.debug2(logTag, "FCM Token : " + token);
        intercomPushClient.sendTokenToIntercom(getApplication(), token);
        ZalraToApi.newDefault().sendPushToken(token);
        // The token is stored last, after both sends have been issued.
        PushTokenStore.save(token);
    }
}

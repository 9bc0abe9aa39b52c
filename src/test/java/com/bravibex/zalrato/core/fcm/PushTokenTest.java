/*
 * Starts MainActivity, delivers a NEW_TOKEN intent carrying token-9 through
 * PushMessageTest.deliver, and waits for the BackendServer to record a request to the notification
 * services path. The recorded body must hold both the token and AppHarness.DEVICE_ID as the device
 * key. The same token must also appear in PushTokenStore and as the last token given to Intercom's
 * push client.
 */
package com.bravibex.zalrato.core.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravibex.zalrato.AppHarness;
import android.content.Intent;

import com.bravibex.zalrato.ui.MainActivity;
import com.bravibex.zalrato.ui.PushMessageTest;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.core.PushTokenStore;
import io.intercom.android.sdk.push.IntercomPushClient;

/** A refreshed FCM token, handed to the app's messaging service, reaches the back end, the token store and Intercom. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void refreshedTokenIsRegisteredWithTheServerAndIntercom() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        PushMessageTest.deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-9"));

        // The recorded requests are searched again on each settle pass, because the registration
        // may be sent after deliver has returned.
        assertTrue(AppHarness.settle(() -> app.server.requests().stream()
                .anyMatch(r -> r.get("path").getAsString().equals("/api/notification_services.json")), 5000));
        JsonObject sent = app.server.requests().stream()
                .filter(r -> r.get("path").getAsString().equals("/api/notification_services.json"))
                .findFirst().get().getAsJsonObject("body").getAsJsonObject("notification_service");
        assertEquals("token-9", sent.get("token").getAsString());
        assertEquals(AppHarness.DEVICE_ID, sent.get("device_api_key").getAsString());
        assertEquals("token-9", PushTokenStore.get());
        assertEquals("token-9", IntercomPushClient.lastToken);
        // The activity goes through pause, stop and destroy, so its lifecycle ends within the
        // test.
        home.pause().stop().destroy();
    }
}

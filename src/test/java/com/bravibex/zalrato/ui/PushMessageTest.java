package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.fcm.FCMessagingService;
import com.bravibex.zalrato.core.model.Project;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.core.FCManager;
import app.core.RealmStore;
import app.core.Preferences;
import app.core.PushNotifications;
import app.core.SyncHandler;

/** J82: the push opt-in offered once; J87: a push message about the open project (synced automatically) syncs it; one about another project is ignored. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    @Rule
    public final AppHarness app = new AppHarness("src/test/resources/seed-auto-sync.json");

    private static RemoteMessage message(long projectId) {
        Bundle data = new Bundle();
        data.putString("default", "{\"project_id\":" + projectId + "}");
        return new RemoteMessage(data);
    }

    @Test
    public void pushIsOfferedOnceAndAMessageAboutTheOpenProjectSyncsIt() {
        MapOpenTest.openMap("Site A");
        // J82: an auto-synced project's map offers push messages once; refused, push stays off.
        Dialog push = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.btn_refuse) != null).findFirst().get();
        assertTrue(Preferences.getInstance().getBoolean(PushNotifications.PREF_HAS_SHOWN_DIALOG, false));
        push.findViewById(R.id.btn_refuse).performClick();
        assertFalse(push.isShowing() || PushNotifications.isPushEnabled());

        Dialog authors = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && MapOpenTest.find(d.getWindow().getDecorView(), "Jane Doe") != null).findFirst().get();
        MapOpenTest.click(MapOpenTest.find(authors.getWindow().getDecorView(), "Jane Doe"));
        Dialog password = ShadowDialog.getLatestDialog();
        for (EditText field : MapOpenTest.all(password.getWindow().getDecorView(), EditText.class, new ArrayList<>())) {
            field.setText("S3cret-pass");
        }
        password.findViewById(R.id.action_done).performClick();
        assertTrue(AppHarness.settle(() -> !authors.isShowing(), 3000));
        SyncHandler sync = FCManager.getInstance().getSyncHandler();
        assertTrue(AppHarness.settle(() -> !sync.isSyncing("p-42"), 10000));
        FCMessagingService service = Robolectric.buildService(FCMessagingService.class).create().get();

        long synced = lastSync();

        service.onMessageReceived(message(43));
        AppHarness.settle(() -> false, 1000);
        assertEquals(synced, lastSync());

        service.onMessageReceived(message(42));
        assertTrue(AppHarness.settle(() -> lastSync() > synced, 10000));
    }

    private static long lastSync() {
        RealmStore store = FCManager.getInstance().getRealmContext().getRealm();
        store.refresh();
        return store.where(Project.class).equalTo("uniqueId", "p-42").findFirst().getLastSync();
    }
}

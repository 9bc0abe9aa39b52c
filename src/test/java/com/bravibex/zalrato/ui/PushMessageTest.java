package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.widget.EditText;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Project;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.core.FCManager;
import app.core.RealmStore;
import app.core.Preferences;
import app.core.PushNotifications;
import app.core.SyncHandler;

/** The push opt-in offered once; a push message about the open project (synced automatically) syncs it; one about another project is ignored. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    @Rule
    public final AppHarness app = new AppHarness("src/test/resources/seed-auto-sync.json");

    private static Intent message(long projectId) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("default", "{\"project_id\":" + projectId + "}");
    }

    /**
     * Hands an FCM event to the app as Play services' broadcast does (high priority: the service is
     * started, not bound): the messaging library resolves the app's MESSAGING_EVENT service, which
     * Android then starts. Returns the service, which stops itself once it has handled the event.
     */
    public static Service deliver(Intent event) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearStartedServices(); // Robolectric lists bound services too: the Play Store, which the app binds
        new FcmBroadcastProcessor(app).process(event.addFlags(Intent.FLAG_RECEIVER_FOREGROUND));
        assertTrue(AppHarness.settle(() -> shadowOf(app).peekNextStartedService() != null, 5000));
        Intent started = shadowOf(app).getNextStartedService();
        return Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started).create().startCommand(0, 1).get();
    }

    @Test
    public void pushIsOfferedOnceAndAMessageAboutTheOpenProjectSyncsIt() throws Exception {
        MapOpenTest.openMap("Site A");
        // An auto-synced project's map offers push messages once; refused, push stays off.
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
        // The map's opening sync has ended once the app has released it (after storing its lastSync).
        assertTrue(AppHarness.settle(() -> !sync.hasPendingTasks(), 10000));
        long synced = lastSync();

        Service handling = deliver(message(43));
        assertTrue(AppHarness.settle(() -> shadowOf(handling).isStoppedBySelf(), 5000));
        assertFalse(sync.hasMessages(2) || sync.hasPendingTasks()); // no sync start (message 2) queued, none scheduled
        assertEquals(synced, lastSync());

        deliver(message(42));
        assertTrue(AppHarness.settle(() -> lastSync() > synced, 10000));
    }

    private static long lastSync() {
        RealmStore store = FCManager.getInstance().getRealmContext().getRealm();
        store.refresh();
        return store.where(Project.class).equalTo("uniqueId", "p-42").findFirst().getLastSync();
    }
}

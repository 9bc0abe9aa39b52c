/*
 * Robolectric tests that check the sync status title in a map's tools dialog. The first test
 * enables auto sync for project 42 on the fake server and opens Site A's map. It waits for the
 * opening sync, stops the server and hands a push message straight to
 * FCMessagingService.onMessageReceived, then expects the title to change to the error text while
 * the dialog stays open. It then reports a disconnected Wi-Fi network through a connectivity
 * broadcast and expects the offline title. The second test syncs a downloaded Site A from the
 * home's sync icon with the server stopped, and expects a recorded NetworkException and the error
 * title when the tools are first opened.
 */
package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.fcm.FCMessagingService;
import com.bravibex.zalrato.core.exceptions.NetworkException;
import com.bravibex.zalrato.core.model.Project;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.core.FCManager;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The tools' sync status line follows the connection and the project's syncs. */
@RunWith(RobolectricTestRunner.class)
public class SyncStatusTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void theStatusLineTurnsFailedWhenASyncFailsWhileItIsOpenThenOfflineWhenTheConnectionGoes() {
        // The status line stands for the Synchronize item on projects that sync by themselves.
        app.server.project(42).getAsJsonObject("configuration").addProperty("auto_sync_enabled", true);
        MapActivity map = MapOpenTest.openMap("Site A");
        // Waits for the map's opening sync of "p-42" to end, so the title read below shows the
        // settled state rather than a sync in progress.
        assertTrue(AppHarness.settle(() -> !FCManager.getInstance().getSyncHandler().isSyncing("p-42"), 10000));
        map.findViewById(R.id.buttonTools).performClick();
        AppHarness.settle(() -> false, 300);
        Dialog tools = ShadowDialog.getLatestDialog();
        TextView title = tools.findViewById(R.id.tv_sync_status_title);
        // With push messages off, the title shows the notifications-disabled text. The same
        // TextView is read again below, so these checks track updates while the dialog stays open.
        assertEquals(map.getString(R.string.synchronization_status_title_notifications_disabled), title.getText().toString());

        // A push asks for a sync while the server is down: the failed sync redraws the line.
        app.server.stop();
        Bundle push = new Bundle();
        push.putString("default", "{\"project_id\":42}");
        // Calls the messaging service's handler directly with a message naming project 42, the
        // project whose map is open.
        Robolectric.buildService(FCMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        // Up to 30000 is allowed, because the sync must first fail against the stopped server.
        assertTrue(AppHarness.settle(() -> map.getString(R.string.synchronization_status_title_error).equals(title.getText().toString()), 30000));

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the active network a disconnected Wi-Fi network, which the broadcast below
        // announces to the app.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(AppHarness.settle(() -> map.getString(R.string.synchronization_status_title_offline).equals(title.getText().toString()), 3000));
    }

    @Test
    public void aSyncThatFailedWithTheServerDownShowsAsFailed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Project project = AppHarness.downloadProject(main, "Site A");
        app.server.stop();
        main.syncIcon.performClick();
        // Refreshes the project's realm on each poll, because the sync writes its error on another
        // instance. The poll succeeds only once an error code is stored and the project is no
        // longer syncing.
        assertTrue(AppHarness.settle(() -> {
            project.getRealm().refresh();
            return project.getLastSyncErrorCode() != 0 && !FCManager.getInstance().getSyncHandler().isSyncing(project.getUniqueId());
        }, 30000));
        assertTrue(project.getLastSyncException() instanceof NetworkException);

        AppHarness.gridCell(main, "Site A").performClick();
        AppHarness.settle(() -> shadowOf(main).peekNextStartedActivity() != null, 5000);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppHarness.settle(() -> false, 500);
        map.findViewById(R.id.buttonTools).performClick();
        AppHarness.settle(() -> false, 300);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_sync_status_title);
        // The tools dialog opens after the failed sync, so the error title must come from the
        // stored failure rather than from a sync seen while the dialog was open.
        assertEquals(map.getString(R.string.synchronization_status_title_error), title.getText().toString());
    }
}

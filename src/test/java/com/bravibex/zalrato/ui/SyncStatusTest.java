package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** J85 the tools' sync status line follows the connection. */
@RunWith(RobolectricTestRunner.class)
public class SyncStatusTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void theStatusLineTurnsOfflineWhenTheConnectionGoes() {
        // The status line stands for the Synchronize item on projects that sync by themselves.
        app.server.project(42).getAsJsonObject("configuration").addProperty("auto_sync_enabled", true);
        MapActivity map = MapOpenTest.openMap("Site A");
        map.findViewById(R.id.buttonTools).performClick();
        AppHarness.settle(() -> false, 300);
        Dialog tools = ShadowDialog.getLatestDialog();
        TextView title = tools.findViewById(R.id.tv_sync_status_title);
        assertEquals(map.getString(R.string.synchronization_status_title_notifications_disabled), title.getText().toString());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(AppHarness.settle(() -> map.getString(R.string.synchronization_status_title_offline).equals(title.getText().toString()), 3000));
    }
}

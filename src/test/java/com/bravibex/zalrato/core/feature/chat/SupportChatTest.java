/*
 * Covers two support paths on top of AppHarness. The first test opens ChatDialog on the home
 * screen, fills in its login screen, waits for the logged-in screen and checks the address saved
 * in the chat_session preferences. The second test opens a standalone project's map, adds a
 * localisation and makes the server refuse project creation. It then runs the backup from the
 * tools dialog and follows the refusal dialog's negative button to a mail intent. closeChat
 * dismisses any chat dialog that is still open after each test.
 */
package com.bravibex.zalrato.core.feature.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.ui.MainActivity;
import com.bravibex.zalrato.ui.MapActivity;
import com.bravibex.zalrato.ui.MapOpenTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.core.FCManager;
import app.core.LoggedAsFragment;
import app.core.LoginFragment;
import app.core.RealmStore;

/** The support chat identifies the user, who logs in on its first screen; e-mail support. */
@RunWith(RobolectricTestRunner.class)
public class SupportChatTest {
    @Rule
    public final AppHarness app = new AppHarness();

    private ActivityController<MainActivity> home;

    /**
     * The dialog is looked up by the tag it was shown with, so this returns null before it is
     * added and after it is dismissed.
     */
    private ChatDialog chat() {
        return (ChatDialog) home.get().getSupportFragmentManager().findFragmentByTag("ChatDialog");
    }

    @After
    public void closeChat() {
        // home is built only by the chat test, so in the backup test the null check skips the
        // lookup.
        if (home != null && chat() != null) {
            chat().dismissNow();
        }
    }

    @Test
    public void chatLoginIdentifiesTheUser() {
        // Sends Robolectric's captured log to standard output, so the app's log lines show in the
        // run.
        ShadowLog.stream = System.out;
        home = Robolectric.buildActivity(MainActivity.class).setup();
        // The condition never holds, so this simply runs the looper for about 300 ms and lets
        // start-up work finish before the dialog opens.
        AppHarness.settle(() -> false, 300);
        // As the map's "connect" answer to a refused sync opens it.
        ChatDialog.newInstance().show(home.get().getSupportFragmentManager().beginTransaction(), "ChatDialog");
        // The dialog's first screen appears only after looper passes, so the test waits for
        // LoginFragment before touching its views.
        assertTrue(AppHarness.settle(() -> chat() != null && chat().findFragment() instanceof LoginFragment, 3000));
        Fragment login = chat().findFragment();
        ((EditText) login.requireView().findViewById(R.id.inputEmail)).setText("jane@site.test");
        ((EditText) login.requireView().findViewById(R.id.inputPassword)).setText("secret");
        View go = login.requireView().findViewById(R.id.seeProject);
        // The test waits for the button to become enabled after both fields are filled, and only
        // then clicks it.
        assertTrue(AppHarness.settle(go::isEnabled, 3000));
        go.performClick();
        assertTrue(AppHarness.settle(() -> chat().findFragment() instanceof LoggedAsFragment, 5000));
        // The null default makes a missing entry fail the comparison instead of throwing.
        assertEquals("jane@site.test", home.get().getSharedPreferences("chat_session", Context.MODE_PRIVATE).getString("email", null));
    }

    /** The backup of a standalone project that the server refuses offers an e-mail to support, drafted with the app's footer. */
    @Test
    public void aRefusedBackupDraftsAnEmailToSupport() {
        MapActivity map = MapOpenTest.openMap("My standalone");
        // The try-with-resources block closes this realm handle once the localisation has been
        // committed.
        try (RealmStore realm = FCManager.getInstance().getProjectContext().getRealm()) {
            realm.beginTransaction();
            realm.createUniqueObject(Localisation.class).setName("Ground floor");
            realm.commitTransaction();
        }
        // From here on, the server refuses project creation for this project's backup.
        app.server.seed("{\"project_creation_forbidden\": true}");
        map.findViewById(R.id.buttonTools).performClick();
        assertTrue(AppHarness.settle(() -> ShadowDialog.getLatestDialog() != null, 3000));
        View tools = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The tools dialog is laid out again on each pass until an entry with the backup text can
        // be found.
        assertTrue(AppHarness.settle(() -> {
            MapOpenTest.layout(tools);
            return MapOpenTest.find(tools, map.getString(R.string.action_backup)) != null;
        }, 3000));
        MapOpenTest.click(MapOpenTest.find(tools, map.getString(R.string.action_backup)));
        // The wait is long because the refusal dialog appears only after the backup request has
        // been answered; its message must be the unauthorized-backup text.
        assertTrue(AppHarness.settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && map.getString(R.string.project_backup_unauthorized_error).equals(((TextView) ShadowAlertDialog.getLatestAlertDialog()
                .findViewById(android.R.id.message)).getText().toString()), 30000));
        // The negative button of the refusal dialog is the one that leads to e-mail support.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHarness.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 3000);
        // The started intent wraps the mail intent in EXTRA_INTENT, so the test unwraps it before
        // checking.
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + map.getString(R.string.settings_standalone_email), mail.getDataString());
        assertEquals(map.getString(R.string.settings_standalone_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body must end with the footer line that names the API URL the manager uses.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("API: " + FCManager.getInstance().getApiUrl()));
    }
}

/*
 * Tests switching the current author on a map opened from a seed with several authors. Each test
 * opens the map through MapOpenTest and the authors dialog through openSwitchUser. It then clicks
 * entries by their shown text and types into the dialogs that follow, polling AppHarness.settle
 * for the outcome. Results are read from the map's projectModule author, the authors dialog's
 * texts, the fake server's recorded purchases and the stored subscription profile.
 */
package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.user.SubscriptionUserProfile;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.FCManager;
import app.core.RealmStore;

/** Switch the project's author from the tools; a protected author's password is checked; connecting restores the purchases. */
@RunWith(RobolectricTestRunner.class)
public class AuthorSwitchTest {
    /**
     * Each test starts from this seed; app.server and app.playStore are the harness's fakes, read
     * and primed below.
     */
    @Rule
    public final AppHarness app = new AppHarness("src/test/resources/seed-map-authors.json");

    @Test
    public void switchingUserFromTheToolsMakesTheChosenAuthorCurrent() {
        // Opens project Site A with Jane Doe current, the author every switch starts from.
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        Dialog authors = openSwitchUser(map);
        MapOpenTest.click(MapOpenTest.find(authors.getWindow().getDecorView(), "Carl Site"));
        Dialog password = ShadowDialog.getLatestDialog();
        // Every field of the password dialog gets the same password, so a confirmation field would
        // match too.
        for (EditText field : MapOpenTest.all(password.getWindow().getDecorView(), EditText.class, new ArrayList<>())) {
            field.setText("C4rl-pass");
        }
        password.findViewById(R.id.action_done).performClick();
        // The wait's result is ignored; the author-name check below is the real assertion.
        AppHarness.settle(() -> !authors.isShowing(), 3000);
        assertEquals("Carl Site", map.projectModule.getAuthor().getName());
    }

    @Test
    public void aWrongPasswordIsRefusedAfterTheAuthorsAreRefreshed() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        Dialog authors = openSwitchUser(map);
        MapOpenTest.click(MapOpenTest.find(authors.getWindow().getDecorView(), "Bob Site"));
        // Choosing this author opens a connect AlertDialog holding the password field.
        AlertDialog connect = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText password = connect.findViewById(R.id.authorPassword);
        password.setText("B0b-wrong");
        connect.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The error is polled for up to ten seconds, as it is set only after the author list has
        // been refreshed.
        assertTrue(AppHarness.settle(() -> password.getError() != null, 10000));
        assertEquals(map.getString(R.string.author_password_wrong), password.getError().toString());
        // A refused password must leave the previous author current.
        assertEquals("Jane Doe", map.projectModule.getAuthor().getName());
    }

    @Test
    public void aUserAddedOrRenamedOnAStandaloneProjectIsListedOnceWithTheOthers() throws Exception {
        MapActivity map = MapOpenTest.openMapAsAuthor("My standalone", "Jane Doe");
        Dialog authors = openSwitchUser(map);
        // Edit mode, then add: the dialog is laid out after each click so the new views can be
        // found.
        MapOpenTest.click(authors.findViewById(R.id.action_edit));
        MapOpenTest.layout(authors.getWindow().getDecorView());
        MapOpenTest.click(authors.findViewById(R.id.action_add));
        MapOpenTest.layout(authors.getWindow().getDecorView());
        java.util.List<EditText> fields = MapOpenTest.all(authors.getWindow().getDecorView(), EditText.class, new ArrayList<>());
        // Values go to the fields by position, as name, email, password and its confirmation, in
        // the order the view walk returns them.
        String[] values = {"Omar Reed", "omar@site.test", "Om4r-pass", "Om4r-pass"};
        for (int i = 0; i < values.length; i++) {
            fields.get(i).setText(values[i]);
        }
        MapOpenTest.click(authors.findViewById(R.id.form_field_textView)); // the group
        // Picks the Owners entry from the list that the group field opened.
        IssueJobsTest.tapListEntry("Owners"::equals);
        // A plain wait for the pick to apply; the result is ignored.
        AppHarness.settle(() -> false, 300);
        MapOpenTest.click(authors.findViewById(R.id.action_done));
        MapOpenTest.layout(authors.getWindow().getDecorView());
        java.util.List<String> shown = IssueJobsTest.texts(authors.getWindow().getDecorView(), new ArrayList<>());
        for (String name : new String[]{"Jane Doe", "Omar Reed", "Rita Site"}) {
            // A frequency of exactly one catches both a missing user and one listed twice.
            assertEquals(shown.toString(), 1, java.util.Collections.frequency(shown, name));
        }

        // A user renamed keeps the new name.
        MapOpenTest.click(MapOpenTest.find(authors.getWindow().getDecorView(), "Rita Site"));
        MapOpenTest.layout(authors.getWindow().getDecorView());
        // The first field of the edit form is taken to be the name.
        MapOpenTest.all(authors.getWindow().getDecorView(), EditText.class, new ArrayList<>()).get(0).setText("Rita Stone");
        MapOpenTest.click(authors.findViewById(R.id.action_done));
        MapOpenTest.layout(authors.getWindow().getDecorView());
        shown = IssueJobsTest.texts(authors.getWindow().getDecorView(), new ArrayList<>());
        assertEquals(shown.toString(), 1, java.util.Collections.frequency(shown, "Rita Stone"));
        // Zero rows with the old name shows the rename replaced the entry rather than adding one.
        assertEquals(shown.toString(), 0, java.util.Collections.frequency(shown, "Rita Site"));
    }

    /** Connecting an author signs in as that author, re-registers the Play purchases with the server, which verifies them with the store, and makes the author current. */
    @Test
    public void connectingAnAuthorReRegistersThePlayPurchases() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        Dialog authors = openSwitchUser(map);
        // Primed before the connect, so the purchase is already in the store when the sign-in
        // reads it.
        app.playStore.addPurchase("subs", "zalrato_subscription_pro_features_1",
                "{\"productId\":\"zalrato_subscription_pro_features_1\",\"purchaseToken\":\"token-1\",\"purchaseState\":0}", "signature-1");
        MapOpenTest.click(MapOpenTest.find(authors.getWindow().getDecorView(), "Bob Site"));
        AlertDialog connect = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) connect.findViewById(R.id.authorPassword)).setText("B0b-pass");
        connect.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(AppHarness.settle(() -> !app.server.purchases().isEmpty(), 10000));
        assertEquals("token-1", app.server.purchases().get(0).get("purchase_token").getAsString());
        assertEquals("zalrato_subscription_pro_features_1", app.server.purchases().get(0).get("subscription_id").getAsString());
        // The purchase must be registered against the connected author's server user id.
        assertEquals(2, app.server.purchases().get(0).get("user_id").getAsLong());
        assertTrue(AppHarness.settle(() -> !authors.isShowing() && "Bob Site".equals(map.projectModule.getAuthor().getName()), 10000));
        // The back end found the purchase bought in the store: the verified subscription is kept.
        RealmStore realm = FCManager.getInstance().getRealmContext().getRealm();
        // Refreshed so the query reads the stored state after the connect flow's writes.
        realm.refresh();
        assertTrue(realm.where(SubscriptionUserProfile.class).findFirst().getValid());
    }

    /** Bottom bar Tools, then Switch user: the authors dialog. */
    private static Dialog openSwitchUser(MapActivity map) {
        // Opens the tools dialog from the bottom bar.
        map.findViewById(R.id.buttonTools).performClick();
        AppHarness.settle(() -> false, 300);
        View tools = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Laid out twice with a wait between, so entries that appear after the first pass are
        // measured before the switch entry is searched for by its text.
        MapOpenTest.layout(tools);
        AppHarness.settle(() -> false, 300);
        MapOpenTest.layout(tools);
        MapOpenTest.click(MapOpenTest.find(tools, map.getString(R.string.action_switch_author)));
        // The authors dialog is the newest dialog after the click.
        Dialog authors = ShadowDialog.getLatestDialog();
        MapOpenTest.layout(authors.getWindow().getDecorView());
        return authors;
    }
}

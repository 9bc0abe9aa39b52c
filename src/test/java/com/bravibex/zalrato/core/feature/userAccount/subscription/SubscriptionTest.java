/*
 * Robolectric tests start MainActivity, sign in and reach either the new-project dialog or the
 * signed-in account dialog. The first two tests call askForAProProject, which stores the activity
 * in home, presses the migration alert's negative button and polls until the dialog's container
 * holds a SubscriptionFragment. They then check the newest alert, the intent the restore button
 * starts, or the stored profile. The profile test opens the account dialog instead and checks its
 * free-plan label and offer. After each test, closeDialog reads home to dismiss a new-project
 * dialog that is still attached.
 */
package com.bravibex.zalrato.core.feature.userAccount.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.feature.project.createProject.CreateProjectDialog;
import com.bravibex.zalrato.core.feature.userAccount.AccountLoginTest;
import com.bravibex.zalrato.core.feature.userAccount.UserAccountDialog;
import com.bravibex.zalrato.core.model.user.UserProfile;
import com.bravibex.zalrato.ui.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.core.FCManager;
import app.core.SubscriptionFragment;

/** The plan offer on the way to a pro project; the store owns nothing, so all stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    @Rule
    public final AppHarness app = new AppHarness();

    /**
     * Set by askForAProProject and by the profile test. It stays null in a test that fails before
     * it builds the activity, which is why closeDialog checks it first.
     */
    private ActivityController<MainActivity> home;

    private static CreateProjectDialog createProjectDialog(MainActivity activity) {
        // Returns null until a dialog with this tag is attached, so callers poll it rather than
        // read it once.
        return (CreateProjectDialog) activity.getSupportFragmentManager().findFragmentByTag("CreateProjectDialog");
    }

    private static Fragment current(CreateProjectDialog dialog) {
        // The child fragment in the dialog's own container, which is where the subscription step
        // appears.
        return dialog.getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Jane signs in, then asks for a new pro project past the migration prompt ("I understand"). */
    private CreateProjectDialog askForAProProject() {
        ShadowLog.stream = System.out;
        home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = home.get();
        // With a condition that never holds, this is a plain 300 ms wait for the activity's
        // start-up work before sign-in.
        AppHarness.settle(() -> false, 300);
        AccountLoginTest.signIn(activity);
        activity.showMigrationAlert();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The && short-circuits, so current() never runs on a dialog that is not attached yet. The
        // assertion fails after 3000 ms.
        assertTrue(AppHarness.settle(() -> createProjectDialog(activity) != null
                && current(createProjectDialog(activity)) instanceof SubscriptionFragment, 3000));
        return createProjectDialog(activity);
    }

    @After
    public void closeDialog() {
        if (home != null && createProjectDialog(home.get()) != null) {
            createProjectDialog(home.get()).dismissNow();
        }
    }

    @Test
    public void anUnpaidUserIsOfferedThePlanBeforeAProProject() {
        CreateProjectDialog dialog = askForAProProject();
        // The subscription step shows its offer as the newest alert dialog, with the upgrade
        // contact message as its body.
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        assertEquals(dialog.getString(R.string.user_upgrade_contact_message),
                ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        UserProfile profile = FCManager.getInstance().getRealmContext().getRealm().where(UserProfile.class).findFirst();
        // Nothing was bought, so the first stored profile stays unpaid.
        assertFalse(profile.getPaying());
    }

    @Test
    public void restoreOpensTheStoresSubscriptionsPage() {
        CreateProjectDialog dialog = askForAProProject();
        current(dialog).requireView().findViewById(R.id.restore).performClick();
        // Robolectric records started intents instead of launching them, so the restore tap is
        // checked through the next recorded intent.
        Intent opened = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(dialog.getString(R.string.store_subscriptions_url), opened.getDataString());
    }

    @Test
    public void theProfileShowsTheFreePlanAndItsTrialOffer() {
        ShadowLog.stream = System.out;
        home = Robolectric.buildActivity(MainActivity.class).setup();
        AppHarness.settle(() -> false, 300);
        UserAccountDialog account = AccountLoginTest.signedInAccount(home.get());
        TextView plan = account.requireView().findViewById(R.id.planDescriptionLabel);
        assertEquals(account.getString(R.string.user_profile_start_free_trial_label), plan.getText().toString());
        // Tapping the current-plan row brings up the same upgrade offer as the subscription step.
        account.requireView().findViewById(R.id.currentPlanLayout).performClick();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        assertEquals(account.getString(R.string.user_upgrade_contact_message),
                ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        // Dismissed here because closeDialog only handles the new-project dialog.
        account.dismissNow();
    }
}

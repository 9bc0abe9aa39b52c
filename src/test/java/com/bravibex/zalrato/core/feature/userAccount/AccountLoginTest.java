/*
 * Drives the account dialog, opened from the home avatar, through the BackendServer. The tests
 * cover the e-mail check, login, a wrong password, password reset, account creation with a typed
 * or a listed organisation, editing names, sign-out and a profile refresh on a new home start.
 * home() builds MainActivity; checkEmail takes the dialog from its first screen to LoginFragment,
 * and signIn and signedInAccount build on it. Each screen is recognised by the dialog's current
 * fragment type, and every wait goes through AppHarness.settle. closeAccountDialog dismisses any
 * dialog still open after a test.
 */
package com.bravibex.zalrato.core.feature.userAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.core.feature.userAccount.accountDetails.AccountDetailsFragment;
import com.bravibex.zalrato.core.model.user.UserProfile;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ActivateAccountFragment;
import app.core.ApiCallback;
import app.core.EmailVerificationFragment;
import app.core.FieldValue;
import app.core.FormController;
import app.core.FormFactory;
import app.core.FCManager;
import app.core.LaunchAction;
import app.core.LoginFragment;
import app.core.Organisations;
import app.core.Preferences;
import app.core.RealmStore;
import app.core.YourProjectsFragment;
import app.core.ZalraToApi;

/** The account dialog from the home avatar, through the back end's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    @Rule
    public final AppHarness app = new AppHarness();

    /**
     * home is set by home() and replaced in homeStartRefreshesTheSignedInUsersProfile. It stays
     * null in tests that never build the activity, which closeAccountDialog checks.
     */
    private ActivityController<MainActivity> home;

    private MainActivity home() {
        ShadowLog.stream = System.out;
        home = Robolectric.buildActivity(MainActivity.class).setup();
        // The condition never holds, so this always runs the looper for about 300 ms and lets
        // start-up work finish.
        AppHarness.settle(() -> false, 300);
        return home.get();
    }

    /** The account dialog closes, so it leaves the app's event bus (which outlives a test). */
    @After
    public void closeAccountDialog() {
        // Dismissing the dialog here also covers tests that fail partway through with the dialog
        // still open.
        if (home != null && accountDialog(home.get()) != null) {
            accountDialog(home.get()).dismissNow();
        }
    }

    /**
     * Returns null until the avatar click has added the dialog, and again once it has been
     * dismissed.
     */
    private static UserAccountDialog accountDialog(MainActivity activity) {
        return (UserAccountDialog) activity.getSupportFragmentManager().findFragmentByTag("UserAccountDialog");
    }

    @Test
    public void avatarOpensTheAccountDialogOnTheEmailScreen() {
        MainActivity activity = home();
        activity.findViewById(R.id.userProfileImage).performClick();
        // Adding the dialog and showing its first screen both take looper passes, so the test
        // waits for EmailVerificationFragment.
        assertTrue(AppHarness.settle(() -> accountDialog(activity) != null
                && accountDialog(activity).getCurrentFragment() instanceof EmailVerificationFragment, 3000));
        // Having the fragment is not enough; its dialog window must also be showing.
        assertTrue(accountDialog(activity).getDialog().isShowing());
    }

    /** Types into a field of the dialog's current screen. */
    private static void type(UserAccountDialog dialog, int id, String text) {
        ((EditText) dialog.requireView().findViewById(id)).setText(text);
    }

    /** Opens the dialog and checks an e-mail; returns the dialog once the next screen shows. */
    static UserAccountDialog checkEmail(MainActivity activity, String email) {
        activity.findViewById(R.id.userProfileImage).performClick();
        assertTrue(AppHarness.settle(() -> accountDialog(activity) != null
                && accountDialog(activity).getCurrentFragment() instanceof EmailVerificationFragment, 3000));
        UserAccountDialog dialog = accountDialog(activity);
        type(dialog, R.id.inputEmail, email);
        View check = dialog.requireView().findViewById(R.id.btnCheckEmail);
        // Waits up to 8 seconds for the check button to become enabled after the address is typed.
        assertTrue(AppHarness.settle(check::isEnabled, 8000));
        check.performClick();
        // A known address and a new one both lead to LoginFragment; the LoginType argument tells
        // them apart, which the callers check.
        assertTrue(AppHarness.settle(() -> dialog.getCurrentFragment() instanceof LoginFragment, 5000));
        return dialog;
    }

    @Test
    public void knownEmailOnTheClosestDataCenterLeadsToLogin() {
        MainActivity activity = home();
        UserAccountDialog dialog = checkEmail(activity, "jane@site.test");
        // The seeded address is known to the server, so the login screen opens in
        // LOGIN_WITH_ACCOUNT mode.
        assertEquals(LaunchAction.LOGIN_WITH_ACCOUNT, dialog.getCurrentFragment().requireArguments().getSerializable("LoginType"));
        // The data center the app checks first is stored as the production environment in the
        // preferences.
        assertEquals("production", Preferences.getInstance().getString(FCManager.PREF_ENVIRONMENT, null));
    }

    @Test
    public void loginWithEmailAndPasswordSignsInAndShowsTheProjects() {
        MainActivity activity = home();
        UserAccountDialog dialog = checkEmail(activity, "jane@site.test");
        type(dialog, R.id.inputPassword, "secret");
        View login = dialog.requireView().findViewById(R.id.seeProject);
        assertTrue(AppHarness.settle(login::isEnabled, 3000));
        login.performClick();
        // A successful login moves the dialog on to YourProjectsFragment, whose list must then
        // fill from the server.
        assertTrue(AppHarness.settle(() -> dialog.getCurrentFragment() instanceof YourProjectsFragment, 5000));
        RecyclerView projects = dialog.requireView().findViewById(R.id.recyclerView);
        assertTrue(AppHarness.settle(() -> projects.getAdapter() != null && projects.getAdapter().getItemCount() > 0, 5000));
        // The login also writes the profile to the realm, not signed out, and leaves an access
        // token in the manager.
        UserProfile profile = FCManager.getInstance().getRealmContext().getRealm().where(UserProfile.class).findFirst();
        assertEquals("jane@site.test", profile.getEmail());
        assertFalse(profile.getSignOut());
        assertTrue(FCManager.getInstance().getAccessToken() != null);
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersReason() {
        MainActivity activity = home();
        UserAccountDialog dialog = checkEmail(activity, "jane@site.test");
        type(dialog, R.id.inputPassword, "wrong");
        View login = dialog.requireView().findViewById(R.id.seeProject);
        assertTrue(AppHarness.settle(login::isEnabled, 3000));
        login.performClick();
        // The refusal shows as a toast with the wrong-password text, while the dialog stays on the
        // login screen with its button enabled for another try.
        String refused = activity.getString(R.string.user_profile_wrong_password_message);
        assertTrue(AppHarness.settle(() -> refused.equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(dialog.getCurrentFragment() instanceof LoginFragment);
        assertTrue(login.isEnabled());
    }

    @Test
    public void theLoginFormsFieldsReachTheLoginRequest() {
        // The tools dialog's and the project request's login forms name their fields user_email
        // and user_password; the login request must send those values.
        FormController form = new FormController(RuntimeEnvironment.getApplication(), null,
                new FormFactory(RuntimeEnvironment.getApplication()).getLoginForm(), null);
        form.getField("user_email").setValue(FieldValue.of("jane@site.test"));
        form.getField("user_password").setValue(FieldValue.of("secret"));
        // The one-slot array lets the callback hand its outcome back to the test; null means no
        // answer has come yet.
        Object[] outcome = new Object[1];
        ZalraToApi.newDefault().loginFromMap(form.getValues(), new ApiCallback<Object, Object, Exception, Object>(this) {
            @Override
            public void onSuccess(Object ref, Object result) {
                outcome[0] = "ok";
            }

            @Override
            public void onError(Object ref, Exception error) {
                outcome[0] = error;
            }
        });
        assertTrue(AppHarness.settle(() -> outcome[0] != null, 5000));
        // On failure the outcome holds the error object, which then shows in the assertion
        // message.
        assertEquals("ok", outcome[0]);
    }

    @Test
    public void resetPasswordFromTheLoginScreenAsksTheServer() {
        MainActivity activity = home();
        UserAccountDialog dialog = checkEmail(activity, "jane@site.test");
        View reset = dialog.requireView().findViewById(R.id.resetPassword);
        // The reset link is visible to a user who is signed out.
        assertTrue("a signed-out user sees the link", reset.isShown());
        // An empty address is refused by the server, and the screen says so.
        String email = ((EditText) dialog.requireView().findViewById(R.id.inputEmail)).getText().toString();
        assertTrue(dialog.requireView().findViewById(R.id.inputEmail).isEnabled());
        type(dialog, R.id.inputEmail, "");
        reset.performClick();
        // The toast count is taken before confirming, so the wait below accepts only a toast from
        // this attempt, not an earlier one with the same text.
        int toasts = ShadowToast.shownToastCount();
        // A reset first asks for confirmation, and the alert's positive button sends the request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String refused = activity.getString(R.string.account_reset_password_invalid_email);
        assertTrue(AppHarness.settle(() -> ShadowToast.shownToastCount() > toasts && refused.equals(ShadowToast.getTextOfLatestToast()), 5000));
        type(dialog, R.id.inputEmail, email);
        assertTrue(reset.isEnabled());
        // With the address restored, the same two steps now end in the success toast.
        reset.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String sent = activity.getString(R.string.project_account_forgottenpassword_success_message);
        assertTrue(AppHarness.settle(() -> sent.equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    /** Runs a toolbar action of the dialog as a tap on it does. */
    public static void toolbarAction(UserAccountDialog dialog, int itemId) {
        Toolbar toolbar = dialog.requireView().findViewById(R.id.toolbar);
        // Menu items can be added or enabled after the screen shows, so the test waits for the
        // item to exist and be enabled. performIdentifierAction then runs the item's handler as a
        // tap would.
        assertTrue(AppHarness.settle(() -> toolbar.getMenu().findItem(itemId) != null && toolbar.getMenu().findItem(itemId).isEnabled(), 3000));
        toolbar.getMenu().performIdentifierAction(itemId, 0);
    }

    /** From a new e-mail to the account form in create mode. */
    private UserAccountDialog accountForm(MainActivity activity, String email) {
        UserAccountDialog dialog = checkEmail(activity, email);
        // An address the server does not know opens the login screen in CREATE_ACCOUNT mode; next
        // after the password leads to the details screen.
        assertEquals(LaunchAction.CREATE_ACCOUNT, dialog.getCurrentFragment().requireArguments().getSerializable("LoginType"));
        type(dialog, R.id.inputPassword, "Secret123");
        toolbarAction(dialog, R.id.action_next);
        assertTrue(AppHarness.settle(() -> dialog.getCurrentFragment() instanceof AccountDetailsFragment, 3000));
        type(dialog, R.id.inputFirstName, "Nina");
        type(dialog, R.id.inputLastName, "New");
        return dialog;
    }

    @Test
    public void newEmailCreatesAnAccountAndAsksForItsActivation() {
        MainActivity activity = home();
        UserAccountDialog dialog = accountForm(activity, "nina@elsewhere.test");
        // The organisation is typed by hand here, and next goes straight to account activation.
        type(dialog, R.id.inputOrganisation, "New Works");
        toolbarAction(dialog, R.id.action_next);
        assertTrue(AppHarness.settle(() -> dialog.getCurrentFragment() instanceof ActivateAccountFragment, 5000));
    }

    @Test
    public void theOrganisationOfTheEmailsDomainIsPickedFromTheList() {
        MainActivity activity = home();
        UserAccountDialog dialog = accountForm(activity, "nina@site.test");
        View organisation = dialog.requireView().findViewById(R.id.inputOrganisation);
        // The field becomes clickable only once its listener is set, which the test waits for
        // before opening the list.
        assertTrue(AppHarness.settle(() -> organisation.hasOnClickListeners(), 3000));
        organisation.performClick();
        assertTrue(AppHarness.settle(() -> dialog.getCurrentFragment() instanceof Organisations, 3000));
        RecyclerView list = dialog.requireView().findViewById(R.id.rvItems);
        // The list is laid out by hand so its first row exists as a child view to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Picking the first row returns to the details screen with that organisation's name filled
        // in.
        list.getChildAt(0).performClick();
        assertTrue(AppHarness.settle(() -> dialog.getCurrentFragment() instanceof AccountDetailsFragment, 3000));
        assertEquals("ACME", ((TextView) dialog.requireView().findViewById(R.id.inputOrganisation)).getText().toString());
        toolbarAction(dialog, R.id.action_next);
        assertTrue(AppHarness.settle(() -> dialog.getCurrentFragment() instanceof ActivateAccountFragment, 5000));
    }

    /** Logs jane in through the account dialog, then closes it. */
    public static void signIn(MainActivity activity) {
        UserAccountDialog dialog = checkEmail(activity, "jane@site.test");
        type(dialog, R.id.inputPassword, "secret");
        View login = dialog.requireView().findViewById(R.id.seeProject);
        assertTrue(AppHarness.settle(login::isEnabled, 3000));
        login.performClick();
        assertTrue(AppHarness.settle(() -> dialog.getCurrentFragment() instanceof YourProjectsFragment, 5000));
        // dismissNow removes the dialog at once, so a later lookup by tag does not find this
        // dialog.
        dialog.dismissNow();
    }

    private static UserProfile profile() {
        RealmStore realm = FCManager.getInstance().getRealmContext().getRealm();
        // refresh brings this realm handle up to date with writes made since it last read, such as
        // a profile saved after a server reply.
        realm.refresh();
        return realm.where(UserProfile.class).findFirst();
    }

    /** Signs in, then opens the account dialog again from the avatar: the profile shows. */
    public static UserAccountDialog signedInAccount(MainActivity activity) {
        signIn(activity);
        // A second avatar click while signed in opens the details screen rather than the e-mail
        // check.
        activity.findViewById(R.id.userProfileImage).performClick();
        assertTrue(AppHarness.settle(() -> accountDialog(activity) != null
                && accountDialog(activity).getCurrentFragment() instanceof AccountDetailsFragment, 3000));
        UserAccountDialog dialog = accountDialog(activity);
        // The first name shown comes from the profile the server returned at sign-in.
        assertEquals("Jane", ((TextView) dialog.requireView().findViewById(R.id.inputFirstName)).getText().toString());
        return dialog;
    }

    @Test
    public void editedNamesAreSavedOnTheServerAndInTheProfile() {
        MainActivity activity = home();
        UserAccountDialog dialog = signedInAccount(activity);
        // Edit mode must be switched on before the names can change, and save then sends them.
        toolbarAction(dialog, R.id.action_edit);
        type(dialog, R.id.inputFirstName, "Janet");
        toolbarAction(dialog, R.id.action_save);
        // The realm is polled until the saved name arrives, which happens only after the server's
        // reply.
        assertTrue(AppHarness.settle(() -> "Janet".equals(profile().getFirstName()), 5000));
    }

    @Test
    public void signOutMarksTheProfileSignedOut() {
        MainActivity activity = home();
        UserAccountDialog dialog = signedInAccount(activity);
        dialog.requireView().findViewById(R.id.logOutButton).performClick();
        // Logging out both marks the profile signed out and removes the dialog.
        assertTrue(AppHarness.settle(() -> profile().getSignOut() && accountDialog(activity) == null, 3000));
    }

    @Test
    public void homeStartRefreshesTheSignedInUsersProfile() {
        MainActivity activity = home();
        signIn(activity);
        UserProfile signedIn = profile();
        // The first name is overwritten locally so that the refresh from the server can be seen.
        FCManager.getInstance().getRealmContext().getRealm().executeTransaction(r -> signedIn.setFirstName("Stale"));
        // The open dialog is closed before a second MainActivity is built, and home then points to
        // the new controller.
        closeAccountDialog();
        home = Robolectric.buildActivity(MainActivity.class).setup();
        // Starting home again fetches the profile and restores the first name the server holds.
        assertTrue(AppHarness.settle(() -> "Jane".equals(profile().getFirstName()), 5000));
    }
}

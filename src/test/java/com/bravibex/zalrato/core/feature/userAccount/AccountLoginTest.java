package com.bravibex.zalrato.core.feature.userAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.core.model.user.UserProfile;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.core.EmailVerificationFragment;
import app.core.FCManager;
import app.core.LaunchAction;
import app.core.LoginFragment;
import app.core.Preferences;
import app.core.YourProjectsFragment;

/** J04-J12: the account dialog from the home avatar, through the back end's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    @Rule
    public final AppHarness app = new AppHarness();

    private MainActivity home() {
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.settle(() -> false, 300);
        return activity;
    }

    private static UserAccountDialog accountDialog(MainActivity activity) {
        return (UserAccountDialog) activity.getSupportFragmentManager().findFragmentByTag("UserAccountDialog");
    }

    @Test
    public void avatarOpensTheAccountDialogOnTheEmailScreen() {
        MainActivity activity = home();
        activity.findViewById(R.id.userProfileImage).performClick();
        assertTrue(AppHarness.settle(() -> accountDialog(activity) != null
                && accountDialog(activity).getCurrentFragment() instanceof EmailVerificationFragment, 3000));
        assertTrue(accountDialog(activity).getDialog().isShowing());
    }

    /** Types into a field of the dialog's current screen. */
    private static void type(UserAccountDialog dialog, int id, String text) {
        ((EditText) dialog.requireView().findViewById(id)).setText(text);
    }

    /** Opens the dialog and checks an e-mail; returns the dialog once the next screen shows. */
    private UserAccountDialog checkEmail(MainActivity activity, String email) {
        activity.findViewById(R.id.userProfileImage).performClick();
        assertTrue(AppHarness.settle(() -> accountDialog(activity) != null
                && accountDialog(activity).getCurrentFragment() instanceof EmailVerificationFragment, 3000));
        UserAccountDialog dialog = accountDialog(activity);
        type(dialog, R.id.inputEmail, email);
        View check = dialog.requireView().findViewById(R.id.btnCheckEmail);
        assertTrue(AppHarness.settle(check::isEnabled, 8000));
        check.performClick();
        assertTrue(AppHarness.settle(() -> dialog.getCurrentFragment() instanceof LoginFragment, 5000));
        return dialog;
    }

    @Test
    public void knownEmailOnTheClosestDataCenterLeadsToLogin() {
        MainActivity activity = home();
        UserAccountDialog dialog = checkEmail(activity, "jane@site.test");
        assertEquals(LaunchAction.LOGIN_WITH_ACCOUNT, dialog.getCurrentFragment().requireArguments().getSerializable("LoginType"));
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
        assertTrue(AppHarness.settle(() -> dialog.getCurrentFragment() instanceof YourProjectsFragment, 5000));
        UserProfile profile = FCManager.getInstance().getRealmContext().getRealm().where(UserProfile.class).findFirst();
        assertEquals("jane@site.test", profile.getEmail());
        assertFalse(profile.getSignOut());
        assertTrue(FCManager.getInstance().getAccessToken() != null);
    }
}

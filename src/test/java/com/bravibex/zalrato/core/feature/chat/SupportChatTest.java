package com.bravibex.zalrato.core.feature.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.core.LoggedAsFragment;
import app.core.LoginFragment;

/** J78: the support chat identifies the user, who logs in on its first screen. */
@RunWith(RobolectricTestRunner.class)
public class SupportChatTest {
    @Rule
    public final AppHarness app = new AppHarness();

    private ActivityController<MainActivity> home;

    private ChatDialog chat() {
        return (ChatDialog) home.get().getSupportFragmentManager().findFragmentByTag("ChatDialog");
    }

    @After
    public void closeChat() {
        if (home != null && chat() != null) {
            chat().dismissNow();
        }
    }

    @Test
    public void chatLoginIdentifiesTheUser() {
        ShadowLog.stream = System.out;
        home = Robolectric.buildActivity(MainActivity.class).setup();
        AppHarness.settle(() -> false, 300);
        // As the map's "connect" answer to a refused sync opens it.
        ChatDialog.newInstance().show(home.get().getSupportFragmentManager().beginTransaction(), "ChatDialog");
        assertTrue(AppHarness.settle(() -> chat() != null && chat().findFragment() instanceof LoginFragment, 3000));
        Fragment login = chat().findFragment();
        ((EditText) login.requireView().findViewById(R.id.inputEmail)).setText("jane@site.test");
        ((EditText) login.requireView().findViewById(R.id.inputPassword)).setText("secret");
        View go = login.requireView().findViewById(R.id.seeProject);
        assertTrue(AppHarness.settle(go::isEnabled, 3000));
        go.performClick();
        assertTrue(AppHarness.settle(() -> chat().findFragment() instanceof LoggedAsFragment, 5000));
        assertEquals("jane@site.test", home.get().getSharedPreferences("chat_session", Context.MODE_PRIVATE).getString("email", null));
    }
}

package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.core.AddProjectMenuAdapter;

/** J27-J32: the home grid's add menu, requesting, downloading and creating projects. */
@RunWith(RobolectricTestRunner.class)
public class AddProjectJobsTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void backupRestoreRequestReachesTheServer() {
        MainActivity activity = ProjectGridJobsTest.home();
        ProjectGridJobsTest.addMenu(activity, AddProjectMenuAdapter.TYPE_REQUEST_STANDALONE_PROJECT);
        Dialog request = ShadowDialog.getLatestDialog();
        fill(request);
        Toolbar toolbar = request.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        assertTrue(AppHarness.settle(() -> !request.isShowing(), 5000));
        JsonObject sent = app.server.requests().get(0);
        assertTrue(sent.toString(), sent.get("path").getAsString().endsWith("/request_project_access.json"));
        JsonObject form = sent.getAsJsonObject("body").getAsJsonObject("form");
        assertEquals("standalone", form.get("project_type").getAsString());
        assertEquals("jane@site.test", form.get("user_email").getAsString());
    }

    /** Lays the dialog out and fills each text field of its forms as a user would. */
    static void fill(Dialog dialog) {
        View root = dialog.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        for (View v : ProjectGridJobsTest.views(root, EditText.class, new ArrayList<>())) {
            EditText field = (EditText) v;
            int variation = field.getInputType() & InputType.TYPE_MASK_VARIATION;
            if ((field.getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER || (field.getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
                field.setText("43");
            } else if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                field.setText("jane@site.test");
            } else if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                field.setText("secret");
            } else {
                field.setText("Jane");
            }
        }
    }
}

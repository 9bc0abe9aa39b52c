/*
 * Drives the map screen's tools dialog through help, advanced settings and data export under
 * Robolectric, then checks the share intent the export screen sends and the zip file its Uri
 * points at. The static helpers openTools, find and tap are reused by FieldVisitsTest: openTools
 * returns whichever dialog was shown last, and tap lays a dialog out at a fixed size, finds a text
 * view by its trimmed text and clicks its nearest clickable ancestor. setUp empties FileProvider's
 * process-wide root cache before every test.
 */
package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.StorageManager;

/** The rescue data exported as a zip from the project's help and settings. */
@RunWith(RobolectricTestRunner.class)
public class ExportZipTest {
    @Rule
    public final AppHarness app = new AppHarness();

    /**
     * FileProvider keeps each authority's roots for the whole process, while each test's app has
     * its own directories: the roots of an earlier test are forgotten.
     */
    @Before
    public void setUp() throws Exception {
        forgetFileProviderRoots();
    }

    static void forgetFileProviderRoots() throws Exception {
        // Reaches the private static field "sCache" by reflection and casts it to a Map; if the
        // library renamed it, getDeclaredField would throw and setUp would fail.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Opens the tools dialog of the map's filter bar. */
    static Dialog openTools(MapActivity map) {
        map.findViewById(R.id.buttonTools).performClick();
        // The condition never holds, so this call only lets up to 300 ms pass before the latest
        // dialog is read.
        AppHarness.settle(() -> false, 300);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search in child order; returns the first TextView whose trimmed text equals the
     * argument, or null when none matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the clickable row that shows the text, once the dialog's lists have it laid out. */
    static void tap(Dialog dialog, String text) {
        View root = dialog.getWindow().getDecorView();
        View view = null;
        // Polls for up to 5 s of wall-clock time. Each pass settles briefly, then measures and
        // lays the decor out at exactly 1080 by 4000 px so list adapters create their rows, then
        // searches again; the tall height lets rows far down a list exist without scrolling.
        for (long end = System.currentTimeMillis() + 5000; view == null && System.currentTimeMillis() < end; ) {
            AppHarness.settle(() -> false, 50);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            view = find(root, text);
        }
        assertNotNull("no " + text, view);
        // The matched text view often sits inside a row that holds the click listener. Climbing to
        // the first clickable ancestor reaches it, and if none is clickable the climb stops at the
        // topmost View, which is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHarness.settle(() -> false, 100);
    }

    @Test
    public void theRescueDataOfTheOpenProjectIsZippedAndShared() throws Exception {
        MapActivity map = MapOpenTest.openMap("Site A");
        Dialog tools = openTools(map);
        tap(tools, map.getString(R.string.action_help));
        Dialog settings = ShadowDialog.getLatestDialog();
        tap(settings, map.getString(R.string.help_advanced));
        tap(settings, map.getString(R.string.settings_advanced_data_export));

        // The settings row only records the started intent; the export screen is built from it
        // here and must finish within 10 s, after it has started its share.
        Intent started = shadowOf(map).getNextStartedActivity();
        assertEquals(ExportActivity.class.getName(), started.getComponent().getClassName());
        ExportActivity export = Robolectric.buildActivity(ExportActivity.class, started).setup().get();
        assertTrue(AppHarness.settle(export::isFinishing, 10000));

        Intent shared = shadowOf(export).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.bravibex.zalrato.provider", stream.getAuthority());
        // The Uri's last path segment is used as the file name inside the app cache directory; the
        // name must start with the prefix that carries project id 42.
        File zip = new File(StorageManager.getCacheDirectory(), stream.getLastPathSegment());
        assertTrue(zip.getName(), zip.getName().startsWith("Rescue_data_42_"));
        List<String> names = new ArrayList<>();
        try (ZipFile file = new ZipFile(zip)) {
            for (ZipEntry entry : Collections.list(file.entries())) {
                names.add(entry.getName());
            }
        }
        assertTrue(names.toString(), names.contains("projects.realm") && names.contains("zalrato.log"));
        // At least one entry must lie under the folder StorageManager uses for project 42.
        String projectDir = StorageManager.getProjectFileById("42").getName();
        assertTrue(names.toString(), names.stream().anyMatch(n -> n.startsWith(projectDir + "/")));
    }
}

/*
 * Checks ResultHandler's document pick from start to finish. If the storage permission is granted,
 * startDocumentPick launches a chooser wrapping a typed pick intent. onActivityResult then copies
 * the picked content into the caller's file and posts one ResultEvent with path, type, size and
 * MD5. If the permission is refused, the pick ends with a cancelled event and no resource. An
 * EventBus subscriber registered on ResultHandler.INSTANCE collects the events. It is unregistered
 * before the assertions.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The file pick the image screens use for a gallery picture or a PDF (ResultHandler). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickDocumentTest {

    public static class Results {
        public final List<ResultEvent> events = new ArrayList<>();

        @Subscribe
        public void onResourceImported(ResultEvent event) {
            events.add(event);
        }
    }

    @Test
    public void aPickedPdfIsCopiedToTheCallersFileAndReportedWithItsHash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the permission already granted, the pick goes straight to the chooser and skips the
        // permission request seen in the second test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Robolectric's MimeTypeMap shadow has no extension mappings unless they are added, so the
        // pdf mapping is registered here.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Results results = new Results();
        ResultHandler.INSTANCE.register(results);
        File output = new File(app.getFilesDir(), "import.tmp");

        ResultHandler.INSTANCE.startDocumentPick(host, "Pick a pdf file", "callerId", output, "application/pdf");

        // The chooser is started for a result, and its request code is what ties the answer back
        // to this pick.
        ShadowActivity.IntentForResult chooser = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The chooser carries the real pick intent in EXTRA_INTENT, and the requested MIME type
        // sits on that inner intent.
        Intent picker = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", picker.getType());

        byte[] pdf = "%PDF-1.4 plan".getBytes("UTF-8");
        Uri picked = Uri.parse("content://com.example.documents/plans/level1.pdf");
        // The shadow content resolver serves these bytes when the handler opens the picked uri.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(pdf));
        // Returns true because the request code is the one the handler issued.
        assertTrue(ResultHandler.INSTANCE.onActivityResult(host, chooser.requestCode, Activity.RESULT_OK, new Intent().setData(picked)));
        // The request is done: the same code again is not this handler's any more.
        assertFalse(ResultHandler.INSTANCE.onActivityResult(host, chooser.requestCode, Activity.RESULT_OK, new Intent().setData(picked)));
        ResultHandler.INSTANCE.unregister(results);

        // The copy lands in the caller's output file byte for byte.
        assertArrayEquals(pdf, Files.readAllBytes(output.toPath()));
        assertEquals(1, results.events.size());
        ResourceImport resource = results.events.get(0).getResource();
        assertEquals(output.getAbsolutePath(), resource.getPath());
        assertEquals("application/pdf", resource.getMimeType());
        assertEquals(pdf.length, resource.getSize());
        assertEquals(FileHashing.md5(output), resource.getMd5());
        // An MD5 digest is 128 bits, which is 32 hex characters.
        assertEquals(32, resource.getMd5().length());
    }

    @Test
    public void aRefusedPermissionEndsThePickAsCancelled() {
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Results results = new Results();
        ResultHandler.INSTANCE.register(results);

        ResultHandler.INSTANCE.startDocumentPick(host, "Pick a photo", "callerId", new File(app.getFilesDir(), "photo.tmp"), "image/*");
        // No chooser yet: the permission is asked for first.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(host).getNextStartedActivityForResult().intent.getAction());
        // Simulates the system's answer to the DOCUMENT request with the permission denied.
        PermissionRequester.handleResult(Resources.Holding.DOCUMENT,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        ResultHandler.INSTANCE.unregister(results);

        assertEquals(1, results.events.size());
        // A refusal still yields exactly one event, marked cancelled and carrying no resource.
        assertTrue(results.events.get(0).isCancelled());
        assertNull(results.events.get(0).getResource());
    }
}

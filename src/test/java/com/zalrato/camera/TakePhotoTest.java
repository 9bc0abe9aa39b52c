/*
 * Drives a photo capture end to end under Robolectric. ResultHandler starts CameraActivity for a
 * result. The capture writes the camera's picture to the requested file and returns its path, and
 * the handler turns that result into a ResultEvent delivered to registered subscribers. The
 * camera's picture is a file whose path the test puts in the
 * ProcessCameraProvider.PICTURE_PROPERTY system property, so each test clears it afterwards. A
 * second test covers a missing camera permission and a capture with no picture set.
 */
package com.zalrato.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.bravibex.zalrato.R;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.core.FileHashing;
import app.core.ResultEvent;
import app.core.ResultHandler;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TakePhotoTest {

    /**
     * Collects each ResultEvent delivered to it while it is registered with
     * ResultHandler.INSTANCE, so the test can count the events and inspect them.
     */
    public static class Results {
        public final List<ResultEvent> events = new ArrayList<>();

        @Subscribe
        public void onResourceImported(ResultEvent event) {
            events.add(event);
        }
    }

    /**
     * System properties outlive a single test. Clearing the picture path keeps one test's picture
     * from reaching the next; the failed-capture test depends on having none.
     */
    @After
    public void tearDown() {
        System.clearProperty(ProcessCameraProvider.PICTURE_PROPERTY);
    }

    /**
     * Writes the bytes to a file of that name in the app's cache directory and returns the file.
     */
    private static File picture(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    @Test
    public void aPhotoTakenThroughTheResultHandlerComesBackAsAnImportedJpeg() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // These exact bytes must reach the output file unchanged, as checked after the capture.
        byte[] frame = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        System.setProperty(ProcessCameraProvider.PICTURE_PROPERTY, picture("sensor.jpg", frame).getPath());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Results results = new Results();
        ResultHandler.INSTANCE.register(results);
        File output = new File(app.getFilesDir(), "photos/issue_photo.jpg");
        // The photos directory is created first so the capture has a parent directory to write
        // into.
        output.getParentFile().mkdirs();
        ResultHandler.INSTANCE.takePhoto(host, "", "callerId", output);

        // The started intent is read from the host's shadow because Robolectric records activities
        // started for a result but does not launch them.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), started.intent.getComponent().getClassName());

        // The camera screen is built by hand from the recorded intent. Idling the main looper lets
        // posted setup run before the buttons' visibility is checked.
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, started.intent).setup();
        CameraActivity camera = controller.get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, camera.findViewById(R.id.take_picture).getVisibility());
        // The back camera has a flash unit, so the torch button shows.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.switch_torch).getVisibility());

        camera.findViewById(R.id.take_picture).performClick();
        ShadowLooper.idleMainLooper();

        // The capture finishes the screen with RESULT_OK and puts the output path under the
        // photo_file_path extra. The file then holds the frame's bytes.
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent data = shadowOf(camera).getResultIntent();
        assertEquals(output.getAbsolutePath(), data.getStringExtra("photo_file_path"));
        assertArrayEquals(frame, Files.readAllBytes(output.toPath()));

        // The result is fed back by hand with the original request code. onActivityResult returns
        // true and delivers one event, which carries the caller id and a resource for the output
        // file typed image/jpeg with the file's MD5.
        assertTrue(ResultHandler.INSTANCE.onActivityResult(host, started.requestCode, Activity.RESULT_OK, data));
        ResultHandler.INSTANCE.unregister(results);
        assertEquals(1, results.events.size());
        ResultEvent event = results.events.get(0);
        assertEquals("callerId", event.getCallerId());
        assertNotNull(event.getResource());
        assertEquals(output.getAbsolutePath(), event.getResource().getPath());
        assertEquals("image/jpeg", event.getResource().getMimeType());
        assertEquals(FileHashing.md5(output), event.getResource().getMd5());
    }

    @Test
    public void withoutPermissionTheControlsHideAndAFailedCaptureKeepsTheScreenOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File output = new File(app.getFilesDir(), "shot.jpg");
        // This test starts the activity directly, not through the result handler, and passes the
        // output as a file Uri under the output extra.
        Intent intent = new Intent(app, CameraActivity.class).putExtra("output", android.net.Uri.fromFile(output));

        // With no camera permission granted yet, the missing-permission group shows and the
        // capture button is GONE.
        CameraActivity denied = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, denied.findViewById(R.id.permission_missing_group).getVisibility());
        assertEquals(View.GONE, denied.findViewById(R.id.take_picture).getVisibility());
        // Never asked before: the system's permission dialog is requested on the first launch.
        assertNotNull(shadowOf(denied).getLastRequestedPermission());

        // Once the permission is granted, a fresh activity shows the controls. No picture property
        // is set, so the click fails, the screen stays open and no output file is created.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // No picture in the camera: the capture fails and the user can try again.
        camera.findViewById(R.id.take_picture).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(camera.isFinishing());
        assertFalse(output.exists());
    }
}

/*
 * Tests the 3D model view against a BIM model attached to a zone. bimSeed builds the seed before
 * the harness starts, file publishes a model or metadata text on the fake server and returns the
 * descriptor the app downloads, and tap sends a touch. The test serves both files, opens the zone
 * plan and drops an issue through IssueJobsTest, then switches to 3D. It taps the model's centre
 * to select its element and sends a capture into the image editor.
 */
package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.delegates.WuuuEngine3DDelegate;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 3D BIM model view: the layer's synced model shown from the map's 3D button, an element's attributes on a tap, a capture for an issue. */
@RunWith(RobolectricTestRunner.class)
public class BimModelViewTest {
    /**
     * The rule is built from bimSeed, which runs when the test instance is created, before any
     * test body.
     */
    @Rule
    public final AppHarness app = new AppHarness(bimSeed());

    /** A 2 m box, the element wall-1, in COLLADA. */
    static final String MODEL = "<?xml version=\"1.0\"?><COLLADA><library_geometries><geometry id=\"box\"><mesh>"
            + "<source id=\"pos\"><float_array count=\"24\">-1 -1 -1 1 -1 -1 1 1 -1 -1 1 -1 -1 -1 1 1 -1 1 1 1 1 -1 1 1</float_array></source>"
            + "<vertices id=\"verts\"><input semantic=\"POSITION\" source=\"#pos\"/></vertices>"
            + "<triangles count=\"12\"><input semantic=\"VERTEX\" source=\"#verts\" offset=\"0\"/>"
            + "<p>0 1 2 0 2 3 4 5 6 4 6 7 0 1 5 0 5 4 2 3 7 2 7 6 1 2 6 1 6 5 0 3 7 0 7 4</p></triangles></mesh></geometry></library_geometries>"
            + "<library_visual_scenes><visual_scene id=\"scene\"><node id=\"wall-1\" name=\"wall-1\"><instance_geometry url=\"#box\"/></node>"
            + "</visual_scene></library_visual_scenes></COLLADA>";
    /**
     * The entry's id matches the COLLADA node wall-1, which ties the box to these attributes;
     * Concrete 200 is the type the test looks for after the tap.
     */
    static final String META = "[{\"id\": \"wall-1\", \"family\": \"Basic Wall\", \"type\": \"Concrete 200\", \"attributes\": {\"Identity\": {\"Mark\": \"W1\"}}}]";

    /** The example seed with a BIM model on Zone A (its files' addresses come with the running back end). */
    static String bimSeed() {
        try {
            // Reads the example seed and adds one BIM model, on localisation 102, to the first
            // project's data.
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(AppHarness.EXAMPLE_SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
            seed.getAsJsonArray("projects").get(0).getAsJsonObject().getAsJsonObject("data").add("bim_models", JsonParser.parseString(
                    "[{\"uuid\": \"bim-1\", \"id\": 901, \"localisation_id\": 102, \"model_file\": {\"uuid\": \"mf-1\", \"url\": \"\"}}]"));
            // Written to a temp file deleted when the JVM exits, because the harness takes a path.
            Path file = Files.createTempFile("seed-bim", ".json");
            file.toFile().deleteOnExit();
            Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
            return file.toString();
        } catch (Exception e) {
            // Any read or write failure fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }

    /**
     * Seeds the server with the content under key, then returns the descriptor the app is given:
     * uuid, md5, size and url.
     */
    static JsonObject file(AppHarness app, String uuid, String key, String content) throws Exception {
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        JsonObject files = new JsonObject();
        files.addProperty(key, content);
        JsonObject seed = new JsonObject();
        seed.add("files", files);
        app.server.seed(seed.toString());
        JsonObject file = new JsonObject();
        file.addProperty("uuid", uuid);
        // BigInteger(1, digest) reads the 16 bytes as a positive number and %032x pads it to 32
        // hex digits, so a digest starting with zero bytes keeps its leading zeros.
        file.addProperty("md5", String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes))));
        // The size is the UTF-8 byte count, which equals the char count only for ASCII text.
        file.addProperty("size", bytes.length);
        file.addProperty("url", app.server.baseUrl() + "/files/" + key);
        return file;
    }

    /**
     * A down and an up at the same point 50 ms apart, then a 400 ms wait for the view to react.
     */
    static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHarness.settle(() -> false, 400);
    }

    @Test
    public void theZonesModelShowsIn3DATappedElementShowsItsAttributesAndACaptureGoesToTheIssue() throws Exception {
        JsonObject fields = new JsonObject();
        fields.add("model_file", file(app, "mf-1", "models/zone-a.dae", MODEL));
        fields.add("meta_file", file(app, "mt-1", "models/zone-a.json", META));
        // Points the model's model_file and meta_file at the two served files.
        app.server.update(42, "bim_models", "bim-1", fields);
        MapActivity map = IssueJobsTest.openZonePlan(app);
        IssueJobsTest.dropIssue(map);
        android.app.Dialog details = IssueJobsTest.topDialog();
        View button3D = map.findViewById(R.id.modelSwitcherButton3D);
        assertTrue(AppHarness.settle(button3D::isShown, 5000));
        button3D.performClick();
        // After the switch the map's toolsDelegate must be the 3D delegate, or this cast fails.
        WuuuEngine3DDelegate view = (WuuuEngine3DDelegate) map.toolsDelegate;
        // scene is set once the model has loaded, allowed up to ten seconds.
        assertTrue(AppHarness.settle(() -> view.scene != null, 10000));
        assertTrue(view.isModelDisplayed());
        // The GL thread tells the renderer the surface's size, as the device's would.
        view.renderer.onSurfaceChanged(null, view.glView.getWidth(), view.glView.getHeight());
        // A tap at the view's centre is expected to hit the box and select its node.
        tap(view.glView, view.glView.getWidth() / 2f, view.glView.getHeight() / 2f);
        assertNotNull(view.selectedNode);
        assertTrue(view.isElementPanelShowing());
        // The panel must show the element's type taken from the metadata.
        assertNotNull(IssueJobsTest.withText(view.modelSuperContainer, "Concrete 200"));

        details.findViewById(R.id.activity_3D_capture).performClick();
        // The GL thread draws the next frame, which the renderer hands to the capture.
        view.renderer.onDrawFrame(null);
        // The wait's result is ignored; getNextStartedActivityForResult below fails if nothing was
        // started.
        AppHarness.settle(() -> shadowOf(map).peekNextStartedActivityForResult() != null, 3000);
        android.content.Intent edit = shadowOf(map).getNextStartedActivityForResult().intent;
        assertEquals(ImportImageActivity.class.getName(), edit.getComponent().getClassName());
        // The intent's image extra is a file path, decoded here into a Bitmap.
        android.graphics.Bitmap capture = android.graphics.BitmapFactory.decodeFile(edit.getStringExtra("image"));
        // The capture must keep the GL view's width.
        assertEquals(view.glView.getWidth(), capture.getWidth());
    }
}

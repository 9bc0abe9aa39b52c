/*
 * Covers moving around the map: opening a level and its zone, panning the plan with a drag, the
 * zone info dialog and opening a zone by scanning its QR code. givePlan puts a generated PNG on
 * the test server and points a level or zone record at it with a URL and an MD5, and scan stands
 * in for the barcode scanner activity by answering its request with a code encoded and decoded
 * through ZXing. Tests in the other map test classes use both helpers.
 */
package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.android.Intents;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Navigate levels, zones and layers from the map's navigation panel, zone information, QR codes. */
@RunWith(RobolectricTestRunner.class)
public class MapNavigationTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void tappingALevelThenItsZoneShowsTheZonesPlan() throws Exception {
        givePlan(app, "zones", "102", 800, 600);
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        MapOpenTest.openZoneA(map);
        assertEquals("Zone A", map.projectModule.getLocalisation().getName());
        // The zone's single layer takes the zone's name.
        assertEquals("Zone A", map.projectModule.getSelectedLayer().getName());
        AppHarness.settle(() -> map.getMapView() != null && map.getMapView().getBaseWidth() == 800, 5000);
        assertEquals(600, map.getMapView().getBaseHeight());
    }

    @Test
    public void draggingThePlanPansIt() throws Exception {
        // A 4000 by 3000 plan is larger than the screen, so there is room to pan it.
        givePlan(app, "zones", "102", 4000, 3000);
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        MapOpenTest.openZoneA(map);
        assertTrue(AppHarness.settle(() -> map.getMapView() != null && map.getMapView().getBaseWidth() == 4000, 5000));
        MapOpenTest.layout(map.getWindow().getDecorView());
        // The finger goes down on the middle of the plan and moves 50 px left, over the view that
        // takes the map screen's touches.
        View touches = map.findViewById(R.id.touchInterceptor);
        int[] plan = new int[2];
        int[] over = new int[2];
        map.getMapView().getLocationInWindow(plan);
        touches.getLocationInWindow(over);
        // Converts the map view's centre into the interceptor's coordinates by subtracting the two
        // window positions.
        float x = plan[0] - over[0] + map.getMapView().getWidth() / 2f;
        float y = plan[1] - over[1] + map.getMapView().getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touches.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            // Five moves of 10 px left, 20 ms apart, ending 50 px left of the start.
            touches.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x - i * 10, y, 0));
        }
        touches.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x - 50, y, 0));
        // A 50 px drag to the left scrolls the plan 50 px to the right.
        assertEquals(50, map.getMapView().getScrollX());
    }

    @Test
    public void theZoneInfoButtonShowsTheZonesReferencesAndAttributes() throws Exception {
        givePlan(app, "zones", "102", 800, 600);
        // zone_infos carries one cross reference and an attributes group with one value; both
        // should show in the dialog.
        JsonObject fields = com.google.gson.JsonParser.parseString(
                "{\"zone_infos\": {\"Xrefs\": [\"REF-A1\"], \"attributes\": {\"Fire safety\": {\"Rating\": \"EI60\"}}}}").getAsJsonObject();
        app.server.update(42, "zones", "102", fields);
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        MapOpenTest.openZoneA(map);
        View button = map.findViewById(R.id.zoneInfoButtonMap);
        // The info button appears once the zone's data is loaded, so the test waits up to 5
        // seconds for it.
        assertTrue(AppHarness.settle(() -> button.getVisibility() == View.VISIBLE, 5000));
        button.performClick();
        AppHarness.settle(() -> false, 300);
        View info = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        MapOpenTest.layout(info);
        assertNotNull(MapOpenTest.find(info, "REF-A1"));
        assertNotNull(MapOpenTest.find(info, "EI60"));
    }

    @Test
    @Config(qualifiers = "land")
    public void scanningAZonesQrCodeOpensItsPlan() throws Exception {
        givePlan(app, "zones", "102", 800, 600);
        app.server.project(42).addProperty("qr_code_enabled", true);
        JsonObject code = new JsonObject();
        code.addProperty("qr_code_uid", "QR-ZONE-A");
        app.server.update(42, "zones", "102", code);
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        scan(map, "QR-ZONE-A");
        assertEquals("Zone A", map.projectModule.getLocalisation().getName());
        // The selected layer carries the scanned code, so the zone was found through it.
        assertEquals("QR-ZONE-A", map.projectModule.getSelectedLayer().getQRCodeId());
        assertTrue(AppHarness.settle(() -> map.getMapView() != null && map.getMapView().getBaseWidth() == 800, 5000));
    }

    /**
     * Taps the toolbar's QR code button and answers the scanner it starts with a picture of the
     * code, decoded as the scanner does.
     */
    static void scan(MapActivity map, String code) throws Exception {
        View scan = map.findViewById(R.id.action_qrcode);
        // The button must be shown; this needs qr_code_enabled on the project, as the callers set.
        assertTrue(scan.isShown());
        scan.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(map).getNextStartedActivityForResult();
        // The scan request must use the ZXing scanner's SCAN action.
        assertEquals("com.google.zxing.client.android.SCAN", asked.intent.getAction());
        // The camera's part: a picture of the code on the zone's door, decoded as the scanner does.
        BitMatrix picture = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
        int[] pixels = new int[240 * 240];
        for (int i = 0; i < pixels.length; i++) {
            // Row-major order: index i is column i % 240 and row i / 240, for example 481 is
            // column 1 of row 2. Set modules become opaque black, the others opaque white.
            pixels[i] = picture.get(i % 240, i / 240) ? 0xff000000 : 0xffffffff;
        }
        // The picture is decoded back, so the text passed on is what a reader gets from the image
        // and not the input string.
        Result read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(240, 240, pixels))));
        // Sends the decoded text and the format name in the scanner's result extras.
        Intent result = new Intent().putExtra(Intents.Scan.RESULT, read.getText()).putExtra(Intents.Scan.RESULT_FORMAT, read.getBarcodeFormat().name());
        shadowOf(map).receiveResult(asked.intent, Activity.RESULT_OK, result);
        // Gives the result 300 ms to be handled before the caller checks the map.
        AppHarness.settle(() -> false, 300);
    }

    /** A web user puts a plan image (a PNG of the given size) on the level or zone. */
    public static void givePlan(AppHarness app, String coll, String id, int width, int height) throws Exception {
        // A white image with a blue frame 10 px inside each edge, for example from 10 to 790 on an
        // 800 px width.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.BLUE);
        g.drawRect(10, 10, width - 20, height - 20);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // The file key follows the collection and id, for example plans/zones-102.png.
        String key = "plans/" + coll + "-" + id + ".png";
        // The PNG bytes go into the server's file store as base64 through a seed document.
        app.server.seed("{\"files\": {\"" + key + "\": \"base64:" + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}}");
        JsonObject fields = new JsonObject();
        fields.addProperty("blueprint_url", app.server.baseUrl() + "/files/" + key);
        // The MD5 of the PNG as hex; BigInteger with sign 1 reads the digest as positive, and
        // %032x pads it to 32 digits so leading zero bytes keep their place.
        fields.addProperty("blueprint_file_md5", String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(png.toByteArray()))));
        app.server.update(42, coll, id, fields);
    }
}

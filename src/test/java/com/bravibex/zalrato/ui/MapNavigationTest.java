package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.google.gson.JsonObject;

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
import org.robolectric.shadows.ShadowDialog;

/** J34 navigate levels, zones and layers from the map's navigation panel, J37 zone information. */
@RunWith(RobolectricTestRunner.class)
public class MapNavigationTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void tappingALevelThenItsZoneShowsTheZonesPlan() throws Exception {
        givePlan(app, "zones", "102", 800, 600);
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        View panel = map.navigationFragment.getView();
        MapOpenTest.layout(panel);
        MapOpenTest.click(MapOpenTest.find(panel, "Level 1"));
        MapOpenTest.layout(panel);
        MapOpenTest.click(MapOpenTest.find(panel, "Zone A"));
        assertEquals("Zone A", map.projectModule.getLocalisation().getName());
        assertEquals("Zone A", map.projectModule.getSelectedLayer().getName());
        AppHarness.settle(() -> map.getMapView() != null && map.getMapView().getBaseWidth() == 800, 5000);
        assertEquals(600, map.getMapView().getBaseHeight());
    }

    @Test
    public void theZoneInfoButtonShowsTheZonesReferencesAndAttributes() throws Exception {
        givePlan(app, "zones", "102", 800, 600);
        JsonObject fields = com.google.gson.JsonParser.parseString(
                "{\"zone_infos\": {\"Xrefs\": [\"REF-A1\"], \"attributes\": {\"Fire safety\": {\"Rating\": \"EI60\"}}}}").getAsJsonObject();
        app.server.update(42, "zones", "102", fields);
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        View panel = map.navigationFragment.getView();
        MapOpenTest.layout(panel);
        MapOpenTest.click(MapOpenTest.find(panel, "Level 1"));
        MapOpenTest.layout(panel);
        MapOpenTest.click(MapOpenTest.find(panel, "Zone A"));
        View button = map.findViewById(R.id.zoneInfoButtonMap);
        assertTrue(AppHarness.settle(() -> button.getVisibility() == View.VISIBLE, 5000));
        button.performClick();
        AppHarness.settle(() -> false, 300);
        View info = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        MapOpenTest.layout(info);
        assertNotNull(MapOpenTest.find(info, "REF-A1"));
        assertNotNull(MapOpenTest.find(info, "EI60"));
    }

    /** A web user puts a plan image (a PNG of the given size) on the level or zone. */
    public static void givePlan(AppHarness app, String coll, String id, int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.BLUE);
        g.drawRect(10, 10, width - 20, height - 20);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        String key = "plans/" + coll + "-" + id + ".png";
        app.server.seed("{\"files\": {\"" + key + "\": \"base64:" + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}}");
        JsonObject fields = new JsonObject();
        fields.addProperty("blueprint_url", app.server.baseUrl() + "/files/" + key);
        fields.addProperty("blueprint_file_md5", String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(png.toByteArray()))));
        app.server.update(42, coll, id, fields);
    }
}

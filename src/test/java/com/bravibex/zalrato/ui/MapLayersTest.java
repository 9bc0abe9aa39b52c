/*
 * Checks a zone whose plans are layers: tapping a layer in the navigation panel selects it and the
 * map view shows that layer's plan, and a scanned QR code switches to another layer of the open
 * zone. Records 103 and 104 get plans of different sizes, so the base width of the map view tells
 * which layer's plan is shown.
 */
package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bravibex.zalrato.AppHarness;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A zone whose plans are layers: the panel lists them and a tapped layer's plan is shown; a layer's QR code. */
@RunWith(RobolectricTestRunner.class)
public class MapLayersTest {
    @Rule
    public final AppHarness app = new AppHarness("src/test/resources/seed-map-layers.json");

    @Test
    public void tappingAZonesLayerShowsThatLayersPlan() throws Exception {
        MapNavigationTest.givePlan(app, "zones", "103", 800, 600);
        // The 640 by 480 plan goes on record 104, the layer the seed names Electrical, so a base
        // width of 640 proves its plan is on screen.
        MapNavigationTest.givePlan(app, "zones", "104", 640, 480);
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        View panel = map.navigationFragment.getView();
        MapOpenTest.layout(panel);
        MapOpenTest.click(MapOpenTest.find(panel, "Level 1"));
        MapOpenTest.layout(panel);
        MapOpenTest.click(MapOpenTest.find(panel, "Zone A"));
        // Opening Zone A lists its layers; the wait and the layout let those rows appear before
        // Electrical is found.
        AppHarness.settle(() -> false, 300);
        MapOpenTest.layout(panel);
        MapOpenTest.click(MapOpenTest.find(panel, "Electrical"));
        assertEquals("Electrical", map.projectModule.getSelectedLayer().getName());
        assertTrue(AppHarness.settle(() -> map.getMapView() != null && map.getMapView().getBaseWidth() == 640, 5000));
        assertEquals(480, map.getMapView().getBaseHeight());
    }

    @Test
    @Config(qualifiers = "land")
    public void scanningAnotherLayersCodeWhileAZoneIsOpenShowsThatLayer() throws Exception {
        MapNavigationTest.givePlan(app, "zones", "103", 800, 600);
        MapNavigationTest.givePlan(app, "zones", "104", 640, 480);
        // The project must have QR codes enabled before the toolbar button is shown.
        app.server.project(42).addProperty("qr_code_enabled", true);
        JsonObject code = new JsonObject();
        code.addProperty("qr_code_uid", "QR-ELEC");
        app.server.update(42, "zones", "104", code);
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        MapOpenTest.openZoneA(map);
        // Zone A opens on its Plumbing layer, so the later switch to Electrical comes from the
        // scan.
        assertEquals("Plumbing", map.projectModule.getSelectedLayer().getName());
        MapNavigationTest.scan(map, "QR-ELEC");
        assertEquals("Electrical", map.projectModule.getSelectedLayer().getName());
        // The zone stays Zone A: the code picks a layer within the open zone.
        assertEquals("Zone A", map.projectModule.getLocalisation().getName());
        assertTrue(AppHarness.settle(() -> map.getMapView().getBaseWidth() == 640, 5000));
    }
}

/*
 * Robolectric tests drive MapActivity on an 800 by 600 plan for sector 102, on a seed rewritten
 * for each test so it holds a scoring element dated today. They then poll the harness's fake
 * server under project 42 until the synced records show up. openZonePlan, chooseViewMode,
 * drawLineOnZoneA and openScoringOfWall take the map to a dialog. pick, add and addDocument then
 * act through each newest dialog that ShadowDialog reports, so each tap must come after the one
 * that opened that dialog. Picked files reach the map as results built by hand: a content URI with
 * a registered stream, or the import screen's own saved result.
 * aTeamDeletedWhileItsUpdateIsAnsweredStaysDeleted skips the UI and calls the team deserializer
 * directly.
 */
package com.bravibex.zalrato.modules.swp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.bravibex.zalrato.ui.MapOpenTest.all;
import static com.bravibex.zalrato.ui.MapOpenTest.click;
import static com.bravibex.zalrato.ui.MapOpenTest.layout;
import static com.bravibex.zalrato.ui.MapOpenTest.find;
import static com.bravibex.zalrato.ui.MapOpenTest.openMapAsAuthor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.ui.views.SelectItemCell;
import com.bravibex.zalrato.ui.ImageImportTest;
import com.bravibex.zalrato.ui.ImportImageActivity;
import com.bravibex.zalrato.ui.MapActivity;
import com.bravibex.zalrato.ui.MapNavigationTest;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.MonthView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.core.FCManager;
import app.core.ProjectContext;
import app.core.RealmStore;

/**
 * SWP planning and scoring on a project whose configuration enables it: the planning day, a
 * work element from a drawn shape, the day's scoring and a scored shape (its PDF through the
 * document import), teams, element types and materials.
 */
@RunWith(RobolectricTestRunner.class)
public class SwpPlanningTest {
    /**
     * The field initializer runs each time a test instance is built, so seedOfToday rewrites the
     * seed file with the current date before each test.
     */
    @Rule
    public final AppHarness app = new AppHarness(seedOfToday());

    @Before
    public void givePlan() throws Exception {
        // The 800 px plan width is what drawLineOnZoneA waits for, and the lengths asserted below
        // come from it.
        MapNavigationTest.givePlan(app, "zones", "102", 800, 600);
    }

    @Test
    public void thePlanningDayStepsBackAndForthAndComesFromTheCalendar() {
        MapActivity map = openMapAsAuthor("Site A", "Jane Doe");
        chooseViewMode(map, "Planning");
        TextView day = map.findViewById(R.id.planning_date_label);
        assertTrue(day.isShown());
        // The label reads Today on the current day, so the checks below compare full dates only
        // for other days.
        assertEquals("Today", day.getText().toString());
        Calendar calendar = Calendar.getInstance();
        // calendar holds the expected date: one day back for the previous button.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        map.findViewById(R.id.planning_previous_button).performClick();
        AppHarness.settle(() -> false, 200);
        assertEquals(DateFormat.getDateInstance(DateFormat.FULL).format(calendar.getTime()), day.getText().toString());
        map.findViewById(R.id.planning_next_button).performClick();
        map.findViewById(R.id.planning_next_button).performClick();
        AppHarness.settle(() -> false, 200);
        // From yesterday, two taps on next land on tomorrow: -1 + 2 = +1 day from today.
        calendar.add(Calendar.DAY_OF_MONTH, 2);
        assertEquals(DateFormat.getDateInstance(DateFormat.FULL).format(calendar.getTime()), day.getText().toString());
        // The calendar: the 15th of this month (the 16th on the 15th, so the label is a date).
        map.findViewById(R.id.planning_date_layout).performClick();
        AppHarness.settle(() -> false, 300);
        Dialog calendarDialog = ShadowDialog.getLatestDialog();
        Calendar fifteenth = Calendar.getInstance();
        String dayOfMonth = fifteenth.get(Calendar.DAY_OF_MONTH) == 15 ? "16" : "15";
        fifteenth.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dayOfMonth));
        // The calendar can show several months, so the month title in "MMMM yyyy" form finds the
        // MonthView of the chosen day's month.
        String month = new SimpleDateFormat("MMMM yyyy").format(fifteenth.getTime());
        for (MonthView monthView : all(calendarDialog.getWindow().getDecorView(), MonthView.class, new ArrayList<>())) {
            if (find(monthView, month) != null) {
                for (CalendarCellView cell : all(monthView, CalendarCellView.class, new ArrayList<>())) {
                    // isCurrentMonth skips the days of neighbouring months that share the same
                    // number, for example a leading 30 in the first row.
                    if (cell.isCurrentMonth() && dayOfMonth.equals(cell.getDayOfMonthTextView().getText().toString())) {
                        cell.performClick();
                    }
                }
            }
        }
        // A picked day closes the dialog. This waits up to 2000 ms for that before checking the
        // label.
        AppHarness.settle(() -> !calendarDialog.isShowing(), 2000);
        assertFalse(calendarDialog.isShowing());
        assertEquals(DateFormat.getDateInstance(DateFormat.FULL).format(fifteenth.getTime()), day.getText().toString());
    }

    @Test
    public void theDaysScoringOfATypeIsSavedWithItsTeamConsumptionAndDocumentAndReachesTheServer() throws Exception {
        MapActivity map = openZonePlan();
        Dialog scoring = openScoringOfWall(map);
        View root = scoring.getWindow().getDecorView();
        // The team row shows "—" while no team is set, and choosing Formwork fills it.
        pick(root, "—", "Formwork");
        ((TextView) root.findViewById(R.id.scoringWorkforceInputText)).setText("2");
        layout(root);
        // A workforce of 2 shows 16:00, and the server gets it as a duration of 960 (16 × 60). A
        // workforce of 1 gives 480 in the planning test.
        assertEquals("16:00", ((TextView) root.findViewById(R.id.hoursEditText)).getText().toString());
        // Done stays disabled until a material consumption is added.
        assertFalse("no consumption yet", root.findViewById(R.id.action_done).isEnabled());
        pick(root, "Add a consumption", "C25");
        ((TextView) root.findViewById(R.id.material_input)).setText("1.5");
        // A PDF from the file picker joins the scoring's documents.
        addDocument(root, "Import a PDF");
        // The file picker is only recorded, so its intent is kept to answer it later with
        // receiveResult.
        ShadowActivity.IntentForResult picker = shadowOf(map).getNextStartedActivityForResult();
        Uri pdf = Uri.parse("content://com.example.documents/pour.pdf");
        // The provider is registered under the URI's authority, and its getType answers
        // application/pdf for the picked URI.
        Robolectric.setupContentProvider(PdfDocuments.class, "com.example.documents");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        // The resolver serves these bytes for the URI, so the import can read the file. All of
        // this setup must happen before the result below is delivered.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(pdf, new ByteArrayInputStream("%PDF-1.4 pour".getBytes(StandardCharsets.UTF_8)));
        shadowOf(map).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(pdf));
        AppHarness.settle(() -> false, 300);
        layout(root);
        assertTrue(root.findViewById(R.id.action_done).isEnabled());
        click(root.findViewById(R.id.action_done));
        assertFalse(scoring.isShowing());
        // Uploads run in the background, so the test polls the server for up to 30 s instead of
        // reading the records at once.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "consumptions").size() == 1, 30000));
        JsonObject consumption = app.server.records(42, "consumptions").get(0);
        // wet-1 is Wall's type, 102 is Zone A's sector, team-1 is the Formwork team and rmt-1 is
        // C25, all from the SWP seed.
        assertEquals("wet-1", consumption.get("work_element_type_id").getAsString());
        assertEquals(102, consumption.get("sector_id").getAsInt());
        assertEquals("team-1", consumption.get("team_id").getAsString());
        assertEquals(960.0, consumption.get("duration").getAsDouble(), 0);
        JsonObject material = consumption.getAsJsonArray("raw_materials").get(0).getAsJsonObject();
        assertEquals("rmt-1", material.get("raw_material_type_id").getAsString());
        assertEquals(1.5, material.get("quantity").getAsDouble(), 0);
        String document = consumption.getAsJsonArray("media_resources_ids").get(0).getAsString();
        // The id in the consumption's media_resources_ids must also exist as a media resource
        // record, so the document itself was uploaded too.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "media_resources").stream().anyMatch(r -> document.equals(r.get("id").getAsString())), 30000));
    }

    @Test
    public void aPictureFromTheGalleryIsSavedOnTheDaysScoringAndReachesTheServer() throws Exception {
        // The gallery import reads external storage, so the permission is granted before the map
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MapActivity map = openZonePlan();
        Dialog scoring = openScoringOfWall(map);
        View root = scoring.getWindow().getDecorView();
        pick(root, "—", "Formwork");
        ((TextView) root.findViewById(R.id.scoringWorkforceInputText)).setText("2");
        pick(root, "Add a consumption", "C25");
        ((TextView) root.findViewById(R.id.material_input)).setText("2");
        // The picture request goes to the image import screen, which takes a gallery picture and saves it.
        addDocument(root, "Pick an image");
        ShadowActivity.IntentForResult toImport = shadowOf(map).getNextStartedActivityForResult();
        // Started activities are not launched, so the import screen is built from the intent the
        // map sent and set up by hand.
        ImportImageActivity screen = Robolectric.buildActivity(ImportImageActivity.class, toImport.intent).setup().get();
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        Uri picked = Uri.parse("content://com.example.gallery/site/pour.png");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(ImageImportTest.png(400, 300)));
        // The chooser's request code is passed back so the screen treats this as the answer to its
        // own gallery request.
        screen.onActivityResult(chooser.requestCode, Activity.RESULT_OK, new Intent().setData(picked));
        // Decoding runs in the background; the image view gets a drawable once it finishes.
        assertTrue(AppHarness.settle(() -> screen.mImageView.getDrawable() != null, 5000));
        shadowOf(screen).clickMenuItem(R.id.action_save);
        assertTrue(AppHarness.settle(screen::isFinishing, 10000));
        // The screen's saved result code and intent are handed back to the map as the answer to
        // its import request.
        shadowOf(map).receiveResult(toImport.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        layout(root);
        click(root.findViewById(R.id.action_done));
        assertFalse(scoring.isShowing());
        // The scoring keeps the picture in the project's realm, and the server gets its record and file.
        RealmStore realm = FCManager.getInstance().getProjectContext().getRealm();
        MediaResource photo = realm.where(ScoringConsumption.class).findFirst().getResources().get(0);
        // The picture was picked as a PNG but is expected to be stored as image/jpeg.
        assertEquals("image/jpeg", photo.getMimeType());
        String id = photo.getUniqueId();
        assertTrue(AppHarness.settle(() -> app.server.records(42, "consumptions").size() == 1
                && app.server.records(42, "media_resources").stream().anyMatch(r -> id.equals(r.get("id").getAsString()) && r.has("file_url")), 30000));
        assertEquals(id, app.server.records(42, "consumptions").get(0).getAsJsonArray("media_resources_ids").get(0).getAsString());
        String url = app.server.records(42, "media_resources").stream().filter(r -> id.equals(r.get("id").getAsString())).findFirst().get().get("file_url").getAsString();
        // The part after "/files/" (7 characters) is the key the fake server stores the uploaded
        // bytes under.
        byte[] uploaded = app.server.file(url.substring(url.indexOf("/files/") + 7));
        // The MD5 digest, read as a positive BigInteger and padded to 32 lowercase hex digits,
        // must equal the resource's stored md5, so the bytes arrived unchanged.
        assertEquals(photo.getMd5(), String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(uploaded))));
    }

    /** A documents app's provider that holds PDFs (their content is registered with the resolver). */
    public static class PdfDocuments extends ContentProvider {
        /**
         * Returning true reports that the provider started. The file bytes come from the
         * resolver's registered stream, not from these methods.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "application/pdf"; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    public void aWorkElementIsPlannedFromALineDrawnOnThePlanAndReachesTheServer() {
        View root = drawLineOnZoneA("Planning");
        // 240 px of the screen, where the 800 px wide plan fills 720 px, are 266.66 px of the plan: 266.66 m at 1 px a metre.
        assertEquals("266.66", ((TextView) root.findViewById(R.id.lengthInput)).getText().toString());
        // A line shape hides the width field; only length, height and thickness take part in the
        // volume.
        assertFalse("a line has no width", root.findViewById(R.id.widthLayout).isShown());
        pick(root.findViewById(R.id.familySelect), "Wall");
        ((TextView) root.findViewById(R.id.workforceInput)).setText("1");
        ((TextView) root.findViewById(R.id.heightInput)).setText("2.5");
        ((TextView) root.findViewById(R.id.thicknessInput)).setText("0.2");
        pick(root.findViewById(R.id.concreteSelect), "C25");
        // The quantity is length × height × thickness: 266.66 × 2.5 × 0.2 = 133.33.
        assertEquals("133.33", ((TextView) root.findViewById(R.id.concreteQuantityInput)).getText().toString());
        click(root.findViewById(R.id.action_done));
        assertFalse(root.isShown());
        assertTrue(AppHarness.settle(() -> app.server.records(42, "work_elements").size() == 1, 30000));
        JsonObject wall = app.server.records(42, "work_elements").get(0);
        assertEquals("wet-1", wall.get("work_element_type_id").getAsString());
        assertEquals(102, wall.get("sector_id").getAsInt());
        // A workforce of 1 gives a duration of 480, half the 960 that the scoring of 2 workers
        // sends.
        assertEquals(480, wall.get("duration").getAsDouble(), 0);
        assertEquals(266.66, wall.get("length").getAsDouble(), 0.001);
        // The drawn line has the same shape type as the seed's two-vertex line, and it keeps its
        // two end points.
        assertEquals(1, wall.getAsJsonObject("shape").get("shape_type").getAsInt());
        assertEquals(2, wall.getAsJsonObject("shape").getAsJsonArray("vertices").size());
        JsonObject concrete = wall.getAsJsonArray("raw_materials").get(0).getAsJsonObject();
        assertEquals("rmt-1", concrete.get("raw_material_type_id").getAsString());
        assertEquals(133.33, concrete.get("quantity").getAsDouble(), 0.001);
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    public void aLineDrawnInScoringModeIsScoredAsAnElementOfItsTypeAndReachesTheServer() {
        View root = drawLineOnZoneA("Scoring");
        // The same 240 px stroke (240 × 800 / 720 = 266.666…) shows here as 266.67, while the
        // planning form shows 266.66.
        assertEquals("266.67", ((TextView) root.findViewById(R.id.lengthInput)).getText().toString());
        // Done is disabled until the element has a type.
        assertFalse("no type yet", root.findViewById(R.id.action_done).isEnabled());
        pick(root.findViewById(R.id.familySelect), "Wall");
        layout(root);
        click(root.findViewById(R.id.action_done));
        assertFalse(root.isShown());
        // The seed already holds se-1, so the new element is the second record, at index 1.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "scoring_elements").size() == 2, 30000));
        JsonObject scored = app.server.records(42, "scoring_elements").get(1);
        assertEquals("wet-1", scored.get("work_element_type_id").getAsString());
        assertEquals(102, scored.get("sector_id").getAsInt());
        assertEquals(266.67, scored.get("length").getAsDouble(), 0.01);
        assertEquals(1, scored.getAsJsonObject("shape").get("shape_type").getAsInt());
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    public void teamsElementTypesAndMaterialsAddedInTheWorkElementsPickersReachTheServer() {
        View root = drawLineOnZoneA("Planning");
        add(root.findViewById(R.id.teamSelect), "Scaffolders");
        add(root.findViewById(R.id.familySelect), "Beam");
        add(root.findViewById(R.id.concreteSelect), "C30");
        // The new team becomes the row's selection right after it is added.
        assertEquals("Scaffolders", ((SelectItemCell) root.findViewById(R.id.teamSelect)).mEditText.getText().toString());
        assertTrue(AppHarness.settle(() -> stored("teams", "Scaffolders") != null && stored("work_element_types", "Beam") != null
                && stored("raw_material_types", "C30") != null, 30000));
        // A type added from a line's form gets the line's shape type.
        assertEquals(1, stored("work_element_types", "Beam").get("shape_type").getAsInt());
        // The new material is stored under the family rmf-1.
        assertEquals("rmf-1", stored("raw_material_types", "C30").get("raw_material_family_id").getAsString());
    }

    @Test
    public void aTeamIsRenamedOnlyToANameNoOtherTeamHasAndIsDeletedInThePicker() {
        MapActivity map = openZonePlan();
        View root = openScoringOfWall(map).getWindow().getDecorView();
        click(find(root, "—"));
        View teams = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        layout(teams);
        ((View) find(teams, "Formwork").getParent()).performLongClick();
        AppHarness.settle(() -> false, 200);
        Dialog form = ShadowDialog.getLatestDialog();
        EditText name = all(form.getWindow().getDecorView(), EditText.class, new ArrayList<>()).get(0);
        assertEquals("Formwork", name.getText().toString());
        name.setText("Rebar crew");
        // button1 is the form's positive button. A name that another team already has keeps the
        // form open.
        click(form.findViewById(android.R.id.button1));
        assertTrue("another team's name is refused", form.isShowing());
        name.setText("Formwork crew");
        click(form.findViewById(android.R.id.button1));
        assertFalse(form.isShowing());
        // A new name that no other team has closes the form, and the rename is synced.
        assertTrue(AppHarness.settle(() -> stored("teams", "Formwork crew") != null, 30000));
        AppHarness.settle(() -> false, 300);
        layout(teams);
        ((View) find(teams, "Formwork crew").getParent().getParent()).findViewById(R.id.action_delete).performClick();
        // Deletion is sent as the same record with deleted_at set, not as a removed record.
        assertTrue(AppHarness.settle(() -> stored("teams", "Formwork crew").has("deleted_at"), 30000));
        layout(teams);
        // The picker no longer lists the deleted team after a fresh layout.
        assertNull(find(teams, "Formwork crew"));
    }

    /**
     * The rule under that delete: the server's answer to an update sent before the team was
     * deleted on the device (read for its read-only fields, as the upload does when the team
     * changed meanwhile) leaves the team deleted, so the delete is still sent.
     */
    @Test
    public void aTeamDeletedWhileItsUpdateIsAnsweredStaysDeleted() throws Exception {
        openZonePlan();
        // Waiting for the sync queue to empty gives the server a record for the team, and no
        // upload runs during the test.
        assertTrue(AppHarness.settle(() -> !FCManager.getInstance().getSyncHandler().hasPendingTasks(), 30000));
        ProjectContext project = FCManager.getInstance().getProjectContext();
        try (RealmStore realm = project.getRealm()) {
            Team team = realm.where(Team.class).equalTo("name", "Formwork").findFirst();
            realm.beginTransaction();
            // The delete happens inside a transaction on the same realm that the deserializer gets
            // next.
            team.safeDelete(project);
            realm.commitTransaction();
            EntityDeserializer<Team> answer = SerializersFactory.getDeserializer(Team.class, project, realm, null);
            // Only read-only fields are taken from the answer, as the upload does for an entity
            // that changed while its request was sent.
            answer.setUpdateOnlyReadOnlyProperties(true);
            // The server's current record for Formwork acts as the late answer, applied to the
            // team's own unique id.
            answer.deserialize(new ObjectMapper().readTree(stored("teams", "Formwork").toString()), null, team.getUniqueId(), null);
            assertTrue(team.isDeleted());
        }
    }

    /** The server's record of the project's collection with that name, or null. */
    JsonObject stored(String collection, String name) {
        // The first record of the collection in project 42 whose name matches, or null so callers
        // can poll until it appears.
        return app.server.records(42, collection).stream().filter(r -> name.equals(r.get("name").getAsString())).findFirst().orElse(null);
    }

    /**
     * Site A's map on Zone A's plan in the view mode (Planning, Scoring): the line tool, a line
     * drawn across the plan and done; the element dialog it opens.
     */
    static View drawLineOnZoneA(String viewMode) {
        MapActivity map = openZonePlan();
        chooseViewMode(map, viewMode);
        // The plan's base width of 800 fixes the screen-to-plan scale that the asserted lengths
        // rest on.
        assertTrue(AppHarness.settle(() -> map.getMapView() != null && map.getMapView().getBaseWidth() == 800, 5000));
        click(map.findViewById(R.id.lineButton));
        View touch = map.findViewById(R.id.touchInterceptor);
        long t = SystemClock.uptimeMillis();
        // The stroke runs from x 40 to x 280 at y 100, which is 240 screen px, through one middle
        // point at x 160, 100 ms apart.
        touch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 100, 0));
        touch.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 160, 100, 0));
        touch.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 280, 100, 0));
        touch.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 280, 100, 0));
        layout(map.getWindow().getDecorView());
        // Done ends the drawing and opens the element dialog, which becomes the newest dialog.
        click(find(map.getWindow().getDecorView(), "Done"));
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        layout(root);
        return root;
    }

    /** Taps the row, adds the named entry in the picker it opens (its add action and form), and picks it. */
    static void add(View row, String name) {
        click(row);
        Dialog picker = ShadowDialog.getLatestDialog();
        layout(picker.getWindow().getDecorView());
        click(picker.findViewById(R.id.action_add));
        Dialog form = ShadowDialog.getLatestDialog();
        // The form's first EditText takes the new entry's name; button1 saves it.
        all(form.getWindow().getDecorView(), EditText.class, new ArrayList<>()).get(0).setText(name);
        click(form.findViewById(android.R.id.button1));
        assertFalse(form.isShowing());
        // Gives the saved entry time to show in the picker's list before the test looks for it.
        AppHarness.settle(() -> false, 500);
        layout(picker.getWindow().getDecorView());
        click(find(picker.getWindow().getDecorView(), name));
        // Picking an entry closes the picker.
        assertFalse(picker.isShowing());
    }

    /**
     * Turns the map on Zone A's plan to scoring (its scoring element is dated today), taps the scoring
     * button and the type Wall: the scoring dialog of the day.
     */
    static Dialog openScoringOfWall(MapActivity map) {
        chooseViewMode(map, "Scoring");
        View button = map.findViewById(R.id.scoringButton);
        // The button is shown on a day that has a scoring element, which the seed provides for
        // today.
        assertTrue(button.isShown());
        button.performClick();
        AppHarness.settle(() -> false, 300);
        Dialog types = ShadowDialog.getLatestDialog();
        layout(types.getWindow().getDecorView());
        // Choosing the type Wall opens that type's scoring dialog for the day.
        click(find(types.getWindow().getDecorView(), "Wall"));
        Dialog scoring = ShadowDialog.getLatestDialog();
        layout(scoring.getWindow().getDecorView());
        return scoring;
    }

    /** Site A's map, signed in, on Zone A's plan. */
    static MapActivity openZonePlan() {
        MapActivity map = openMapAsAuthor("Site A", "Jane Doe");
        View panel = map.navigationFragment.getView();
        layout(panel);
        // The panel lists levels first. Zone A only appears after Level 1 is tapped and the panel
        // is laid out again.
        click(find(panel, "Level 1"));
        layout(panel);
        click(find(panel, "Zone A"));
        return map;
    }

    /** Taps the scoring's 'Add a document' row and the source in the list it opens. */
    static void addDocument(View root, String source) {
        click(find(root, "Add a document"));
        Dialog sources = ShadowDialog.getLatestDialog();
        ListView list = all(sources.getWindow().getDecorView(), ListView.class, new ArrayList<>()).get(0);
        layout(sources.getWindow().getDecorView());
        for (int i = 0; i < list.getCount(); i++) {
            // Each source is matched by its item's toString, and the position doubles as the item
            // id.
            if (source.equals(list.getItemAtPosition(i).toString())) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        AppHarness.settle(() -> false, 300);
    }

    /** Taps the row that shows the text, then the choice in the picker it opens. */
    static void pick(View root, String row, String choice) {
        pick(find(root, row), choice);
        // Lays out again so the caller's next find sees the row with its new value.
        layout(root);
    }

    /** Taps the row, then the choice in the picker it opens. */
    static void pick(View row, String choice) {
        click(row);
        AppHarness.settle(() -> false, 300);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        layout(picker);
        click(find(picker, choice));
        AppHarness.settle(() -> false, 300);
    }

    /** The SWP seed with a scoring element of today on Zone A (scoring opens on a day that has one). */
    static String seedOfToday() {
        try {
            // An ISO-style UTC time with milliseconds and a literal Z, the form the seed's other
            // times use.
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("src/test/resources/seed-swp.json")), StandardCharsets.UTF_8)).getAsJsonObject();
            // Adds a single scoring element, dated now and on wet-1 and sector 102, to the first
            // project's data.
            seed.getAsJsonArray("projects").get(0).getAsJsonObject().getAsJsonObject("data").add("scoring_elements", JsonParser.parseString(
                    "[{\"id\": \"se-1\", \"date\": \"" + utc.format(new Date()) + "\", \"work_element_type_id\": \"wet-1\", \"sector_id\": 102,"
                    + " \"created_by_id\": 77, \"updated_by_id\": 77, \"created_at\": \"2026-02-01T10:00:00.000Z\", \"updated_at\": \"2026-02-01T10:00:00.000Z\","
                    + " \"length\": 5, \"shape\": {\"id\": \"sh-1\", \"color\": \"#00FF00\", \"shape_type\": 1, \"vertices\": [{\"x\": 0, \"y\": 0, \"z\": 0}, {\"x\": 1, \"y\": 0, \"z\": 0}]}}]"));
            Path path = Paths.get("target/seed-swp-today.json");
            // The rewritten seed goes to a separate file, and its path is what AppHarness
            // receives.
            Files.write(path, seed.toString().getBytes(StandardCharsets.UTF_8));
            return path.toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Opens the toolbar's view switch and taps the named view mode, as a user does. */
    static void chooseViewMode(MapActivity map, String title) {
        map.findViewById(R.id.action_switch_display).performClick();
        AppHarness.settle(() -> false, 200);
        // The view switch opens as a new window, so its list is looked up in the last root the
        // window manager holds.
        String[] roots = WindowManagerGlobal.getInstance().getViewRootNames();
        ListView list = all(WindowManagerGlobal.getInstance().getRootView(roots[roots.length - 1]), ListView.class, new ArrayList<>()).get(0);
        for (int i = 0; i < list.getCount(); i++) {
            // Each row holds a ViewMode, matched by its title resource resolved in the map's
            // locale.
            if (title.equals(map.getString(((MapActivity.ViewMode) list.getItemAtPosition(i)).getTitleRes()))) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                AppHarness.settle(() -> false, 300);
                return;
            }
        }
        // Reached only when no row's title matches, so a wrong name fails at once.
        throw new AssertionError("No view mode " + title);
    }
}

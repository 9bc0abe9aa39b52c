/*
 * Tests the field visit features of project 42 by driving real screens under Robolectric: the map
 * screen, the visit list dialog, the visit and details screens, the attendee and remark editors,
 * and the camera and image import screens. After each flow the tests read what a sync or a request
 * delivered to app.server. Robolectric does not launch an activity started by a click. The helpers
 * take the started intent from a shadow and build the activity from it, so each click must come
 * before its settle and before its getNextStartedActivity. The helpers build on one another:
 * adding a visit needs the visit list, the diffusion screen needs an attendee, and syncProject
 * waits for an idle sync handler before it asks for one sync of p-42 and waits for it to end.
 */
package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.net.Uri;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.view.MenuItem;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.core.model.fieldvisit.VisitRemark;
import com.zalrato.camera.CameraActivity;
import com.bravibex.zalrato.ui.views.KCExpandableListView;
import com.bravibex.zalrato.ui.views.SwipeLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppDirectories;
import app.core.AppManager;
import app.core.ChooseReportsFragment;
import com.bravibex.zalrato.core.feature.reportsDispatch.ReportsDispatchDialog;
import app.core.FCManager;
import app.core.RecipientsFragment;
import app.core.VisitDiffusionFragment;

/** Field visits and report dispatch, on the downloaded project "Site A" opened by its author. */
@RunWith(RobolectricTestRunner.class)
public class FieldVisitsTest {
    /**
     * The rule's server holds the records, requests and files the app sent; the tests read them
     * only after a sync or a request.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    /** The visit screen clears the visits' active context as it closes; the screens here stay open. */
    @After
    public void tearDown() {
        FCManager.getInstance().setActiveContext(null);
        // remarkWithPhoto sets this system property to a picture file path. System properties
        // outlive a single test, so it is cleared here.
        System.clearProperty(ProcessCameraProvider.PICTURE_PROPERTY);
    }

    /** The visit list: the entity switcher's meeting minutes button opens it in the tools dialog. */
    static Dialog openVisitList(MapActivity map) {
        // The switcher is a PopupWindow, not a dialog, so it is fetched as the application's
        // latest popup; its minutes button then shows the visit list as the latest dialog.
        map.findViewById(R.id.buttonSwitchEntity).performClick();
        AppHarness.settle(() -> false, 200);
        PopupWindow switcher = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        switcher.getContentView().findViewById(R.id.meetingMinutesButton).performClick();
        AppHarness.settle(() -> false, 300);
        return ShadowDialog.getLatestDialog();
    }

    /** Adds a visit from the list's add menu (a new one) and builds the visit screen it opens. */
    static FieldVisitActivity addVisit(MapActivity map, Dialog visitList) {
        Toolbar toolbar = visitList.findViewById(R.id.toolbar);
        // The add action lists its choices in a popup ListView. Item 0 is used for a new visit
        // here, and item 1 is used in the import test. The row view passed to performItemClick is
        // built with getView because the popup's list is not laid out.
        toolbar.getMenu().performIdentifierAction(R.id.action_add_field_visit, 0);
        AppHarness.settle(() -> false, 300);
        ListView options = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);
        // The visit screen is started asynchronously. Peeking waits for the intent without taking
        // it, so getNextStartedActivity below still finds it.
        AppHarness.settle(() -> shadowOf(map).peekNextStartedActivity() != null, 3000);
        Intent started = shadowOf(map).getNextStartedActivity();
        assertEquals(FieldVisitActivity.class.getName(), started.getComponent().getClassName());
        // setup() takes the built activity through create, start and resume, so its views and
        // visit field are ready when it is returned.
        FieldVisitActivity visit = Robolectric.buildActivity(FieldVisitActivity.class, started).setup().get();
        AppHarness.settle(() -> false, 300);
        return visit;
    }

    /** Adds Paul Martin (paul@site.test, Sparks, group Managers) on the visit list's attendees screen. */
    static void addAttendeePaul(MapActivity map) {
        addAttendeePaul(map, true);
    }

    /** The same, with the company picked or left empty. */
    static void addAttendeePaul(MapActivity map, boolean company) {
        Dialog visitList = openVisitList(map);
        ((Toolbar) visitList.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_manage_attendees, 0);
        // The attendees screen is read with no settle first, which needs the menu action to start
        // it before the action returns.
        Intent started = shadowOf(map).getNextStartedActivity();
        FieldVisitDetailsActivity screen = Robolectric.buildActivity(FieldVisitDetailsActivity.class, started).setup().get();
        AppHarness.settle(() -> false, 300);

        // The screen's floating action button opens the attendee editor, which then becomes the
        // latest dialog.
        screen.fab.performClick();
        AppHarness.settle(() -> false, 300);
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.attendeeFirstName)).setText("Paul");
        ((EditText) editor.findViewById(R.id.attendeeLastName)).setText("Martin");
        ((EditText) editor.findViewById(R.id.attendeeEmail)).setText("paul@site.test");
        // The project's library has one company: the picker takes it at once.
        if (company) {
            editor.findViewById(R.id.attendeeCompany).performClick();
            AppHarness.settle(() -> false, 300);
        }
        editor.findViewById(R.id.attendeeGroup).performClick();
        AppHarness.settle(() -> false, 300);
        // The group picker opens as a new dialog, and its "Managers" row is clicked by text.
        ExportZipTest.tap(ShadowDialog.getLatestDialog(), "Managers");
        ((Toolbar) editor.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        // Saving closes the editor, and the wait up to 3 s lets the save complete before the
        // attendees are read.
        AppHarness.settle(() -> !editor.isShowing(), 3000);
    }

    /** The next sync of the project (auto-sync is off in the seed), until it has ended. */
    static void syncProject() {
        // First waits up to 20 s for the sync handler to drain any tasks already pending, so that
        // the requested sync starts from an idle handler.
        assertTrue(AppHarness.settle(() -> !AppManager.getInstance().getSyncHandler().hasPendingTasks(), 20000));
        // The end counter is taken before the request so that an end reported at once is still
        // counted.
        AtomicInteger ends = AppHarness.syncEnds("p-42");
        AppManager.getInstance().getSyncHandler().requestStart("p-42", null);
        assertTrue(AppHarness.settle(() -> ends.get() > 0, 20000));
    }

    @Test
    public void aVisitAddedFromTheVisitListOpensAndReachesTheServerOnTheNextSync() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        Dialog visitList = openVisitList(map);
        assertEquals(map.getString(R.string.visits_title), ((Toolbar) visitList.findViewById(R.id.toolbar)).getTitle().toString());

        FieldVisitActivity screen = addVisit(map, visitList);
        assertFalse(screen.isFinishing());
        // The name is generated by the app, and only its prefix is checked.
        String name = screen.visit.getName();
        assertTrue(name, name.startsWith("Visit of "));
        assertEquals("Jane Doe", screen.visit.getCreatedBy().getName());

        syncProject();
        // Exactly one visit record must be on the server for project 42, with the same name and
        // uuid as the local visit.
        List<JsonObject> visits = app.server.records(42, "visits");
        assertEquals(visits.toString(), 1, visits.size());
        assertEquals(name, visits.get(0).get("name").getAsString());
        assertEquals(screen.visit.getUniqueId(), visits.get(0).get("uuid").getAsString());
    }

    @Test
    public void anAttendeeAddedOnTheAttendeesScreenReachesTheServerWithItsCompanyAndGroup() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        addAttendeePaul(map);

        syncProject();
        List<JsonObject> attendees = app.server.records(42, "attendees");
        // The attendee is matched by email, and records without an email are skipped so that
        // get("email") cannot throw.
        JsonObject paul = attendees.stream().filter(a -> a.has("email") && "paul@site.test".equals(a.get("email").getAsString())).findFirst().orElse(null);
        assertTrue(attendees.toString(), paul != null);
        assertEquals("Martin", paul.get("last_name").getAsString());
        assertEquals("Sparks", paul.getAsJsonObject("department").get("company_name").getAsString());
        // The first group record is taken as the group, and the attendee must point to it by that
        // group's uuid.
        JsonObject managers = app.server.records(42, "attendee_groups").get(0);
        assertEquals("Managers", managers.get("name").getAsString());
        assertEquals(managers.get("uuid"), paul.get("attendee_group_uuid"));
    }

    @Test
    public void theVisitsSubjectEditedOnTheAgendaReachesTheServer() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        FieldVisitActivity visitScreen = addVisit(map, openVisitList(map));
        MapOpenTest.layout(visitScreen.getWindow().getDecorView());
        MapOpenTest.click(MapOpenTest.find(visitScreen.getWindow().getDecorView(), visitScreen.getString(R.string.visit_on_the_agenda)));
        Intent started = shadowOf(visitScreen).getNextStartedActivity();
        FieldVisitDetailsActivity agenda = Robolectric.buildActivity(FieldVisitDetailsActivity.class, started).setup().get();
        AppHarness.settle(() -> false, 300);
        assertEquals(visitScreen.visit.getName(), ((EditText) agenda.findViewById(R.id.visit_name)).getText().toString());
        ((EditText) agenda.findViewById(R.id.visit_subject)).setText("Facade inspection");
        // No save is tapped: the subject reaches the local visit as soon as the field's text is
        // set.
        assertEquals("Facade inspection", visitScreen.visit.getSubject());

        syncProject();
        JsonObject visit = app.server.records(42, "visits").get(0);
        // The server keeps the subject under the field "description".
        assertEquals("Facade inspection", visit.get("description").getAsString());
    }

    /** Adding to a list that has a visit offers to duplicate the latest; the original, swiped open on the list, is deleted once its undo bar goes. */
    @Test
    public void aVisitDuplicatedOnTheListIsCreatedAndTheOneSwipedAwayIsDeletedOnTheServer() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        Dialog visitList = openVisitList(map);
        FieldVisitActivity first = addVisit(map, visitList);
        VisitEntity original = first.visit;
        String originalUuid = original.getUniqueId();
        // The original is synced before it is deleted, so the later deletion reaches the server as
        // a change to a record the server already has.
        syncProject();

        ((Toolbar) visitList.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_add_field_visit, 0);
        // The switcher's popup may still be the latest one, so the wait goes on until the latest
        // popup's content is the add menu's ListView.
        AppHarness.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView() instanceof ListView, 3000);
        ListView options = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);
        // With a visit already on the list, the first choice asks whether to duplicate the latest
        // visit, and its positive button accepts.
        AppHarness.settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 3000);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.settle(() -> shadowOf(map).peekNextStartedActivity() != null, 3000);
        Intent opened = shadowOf(map).getNextStartedActivity();
        assertEquals(FieldVisitActivity.class.getName(), opened.getComponent().getClassName());
        // The copy is looked up in the first screen's database by the uuid carried in the started
        // intent.
        VisitEntity copy = first.database.where(VisitEntity.class).equalTo("uniqueId", opened.getStringExtra("com.bravibex.zalrato.fieldvisit.visit_uuid")).findFirst();
        assertEquals(original.getName() + " copied", copy.getName());

        // The original's row, swiped left until its actions show, then its delete action.
        swipeOpen(visitList, original.getName()).findViewById(R.id.action_delete).performClick();
        // The deleted flag is set at once, while the object stays valid until the sync removes it.
        assertTrue(original.isDeleted());
        // No undo: the deletion is synced as the bar goes away.
        assertTrue(AppHarness.settle(() -> original.getUpdateDate() > original.getSyncDate(), 6000));

        syncProject();
        // After the sync the local object is no longer valid, so it has been removed from the
        // database.
        assertFalse(original.isValid());
        List<JsonObject> visits = app.server.records(42, "visits");
        // Both visits stay on the server: the original carries deleted_at and the copy does not.
        assertEquals(visits.toString(), 2, visits.size());
        JsonObject deleted = visits.stream().filter(v -> originalUuid.equals(v.get("uuid").getAsString())).findFirst().get();
        assertTrue(deleted.toString(), deleted.has("deleted_at"));
        JsonObject created = visits.stream().filter(v -> copy.getUniqueId().equals(v.get("uuid").getAsString())).findFirst().get();
        assertEquals(copy.getName(), created.get("name").getAsString());
        assertFalse(created.has("deleted_at"));
    }

    /** Types the name into the input dialog just shown and taps its OK; true once the visit menu shows the row. */
    static boolean nameShows(View menu, String name, String row) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The name goes into the first EditText of the latest dialog, and android.R.id.button1 is
        // its positive button.
        MapOpenTest.all(dialog.getWindow().getDecorView(), EditText.class, new ArrayList<>()).get(0).setText(name);
        dialog.findViewById(android.R.id.button1).performClick();
        // Re-lays out the menu on each poll because new rows only exist after a layout pass.
        // Returns the result of settle, so a row that never shows makes the caller's assertTrue
        // fail.
        return AppHarness.settle(() -> { MapOpenTest.layout(menu); return MapOpenTest.find(menu, row) != null; }, 3000);
    }

    /** A subsection added under a section in the menu's edit mode shows as 1.1 and reaches the server under that section. */
    @Test
    public void aSubsectionAddedUnderASectionShowsInTheMenuAndReachesTheServerUnderIt() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        FieldVisitActivity visitScreen = addVisit(map, openVisitList(map));
        View menu = visitScreen.getWindow().getDecorView();
        MapOpenTest.layout(menu);
        MapOpenTest.click(MapOpenTest.find(menu, visitScreen.getString(R.string.visit_sections_title)));
        // A new section is numbered from 1, so the first one added shows as "1. Facade".
        assertTrue(nameShows(menu, "Facade", "1. Facade"));
        assertTrue(shadowOf(visitScreen).clickMenuItem(R.id.action_edit_sections));
        MapOpenTest.layout(menu);
        MapOpenTest.click(MapOpenTest.find(menu, visitScreen.getString(R.string.visit_add_subsection)));
        // In edit mode the new subsection row shows its bare name, with no number.
        assertTrue(nameShows(menu, "Cracks", "Cracks"));
        // Out of the edit mode (its done button), the subsection is numbered under its section.
        visitScreen.findViewById(androidx.appcompat.R.id.action_mode_close_button).performClick();
        assertTrue(AppHarness.settle(() -> { MapOpenTest.layout(menu); return MapOpenTest.find(menu, "1.1 Cracks") != null; }, 3000));

        syncProject();
        List<JsonObject> sections = app.server.records(42, "sections");
        JsonObject facade = sections.stream().filter(x -> "Facade".equals(x.get("name").getAsString())).findFirst().get();
        JsonObject cracks = sections.stream().filter(x -> "Cracks".equals(x.get("name").getAsString())).findFirst().get();
        // The subsection's parent_id must equal the section's server id.
        assertEquals(sections.toString(), facade.get("id"), cracks.get("parent_id"));
    }

    /** A remark with a photo from the camera and a company, written in a section added on the visit screen, reaches the server with both. */
    @Test
    public void aRemarkWithAPhotoAddedInANewSectionReachesTheServerWithItsPhoto() throws Exception {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        FieldVisitActivity visitScreen = addVisit(map, openVisitList(map));
        Dialog editor = remarkWithPhoto(visitScreen, "Cracked render");
        // A company picked, cleared with its button and picked again shows in its field with its clear button.
        EditText company = editor.findViewById(R.id.companyInput);
        // Two passes: the first pass picks the company and then clears it, and the second pass
        // picks it again and leaves it set for the save.
        for (int pick = 0; pick < 2; pick++) {
            company.performClick();
            ExportZipTest.tap(ShadowDialog.getLatestDialog(), "Sparks");
            assertTrue(AppHarness.settle(() -> editor.findViewById(R.id.clearCompany).getVisibility() == View.VISIBLE, 3000));
            assertEquals("Sparks", company.getText().toString());
            if (pick == 0) {
                editor.findViewById(R.id.clearCompany).performClick();
                assertEquals("", company.getText().toString());
            }
        }
        ((Toolbar) editor.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        assertTrue(AppHarness.settle(() -> !editor.isShowing(), 3000));

        // The remark is found by its comment, and the photo's file name comes from its media
        // resource.
        VisitRemark remark = visitScreen.database.where(VisitRemark.class).equalTo("comment", "Cracked render").findFirst();
        String photo = remark.getMediaResource().getFilename();
        // The saved photo's bytes are read from the session's files directory before the sync, so
        // they can be compared with the upload.
        byte[] saved = Files.readAllBytes(new File(visitScreen.session.getFilesDir(), photo).toPath());
        syncProject();
        JsonObject sent = app.server.records(42, "remarks").get(0);
        assertEquals("Cracked render", sent.get("description").getAsString());
        assertEquals("Sparks", sent.getAsJsonObject("department").get("company_name").getAsString());
        // The media record is matched to the remark through media_resource_id.
        JsonObject media = app.server.records(42, "media_resources").stream()
                .filter(m -> m.get("id").getAsString().equals(sent.get("media_resource_id").getAsString())).findFirst().get();
        assertTrue(media.toString(), media.get("file_url").getAsString().endsWith(photo));
        // The server's file key is the part of file_url after "/files/", and the uploaded bytes
        // must equal the bytes saved on the device.
        assertTrue(Arrays.equals(saved, app.server.file(media.get("file_url").getAsString().replaceFirst(".*/files/", ""))));
    }

    /** A photo taken for a new remark and removed with its clear button before the save is not kept with the remark. */
    @Test
    public void aPhotoClearedBeforeTheRemarkIsSavedIsNotKeptWithIt() throws Exception {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        FieldVisitActivity visitScreen = addVisit(map, openVisitList(map));
        Dialog editor = remarkWithPhoto(visitScreen, "Loose tile");
        editor.findViewById(R.id.clearPhoto).performClick();
        ((Toolbar) editor.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        assertTrue(AppHarness.settle(() -> !editor.isShowing(), 3000));

        VisitRemark remark = visitScreen.database.where(VisitRemark.class).equalTo("comment", "Loose tile").findFirst();
        // The remark is saved with no media resource at all.
        assertEquals(null, remark.getMediaResource());
    }

    /** The visit's Facade section's remarks, a new remark with that comment, and a photo taken for it: its editor, the photo shown. */
    static Dialog remarkWithPhoto(FieldVisitActivity visitScreen, String comment) throws Exception {
        // The camera and storage permissions are granted up front so that no permission prompt
        // stops the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        File sensor = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sensor.jpg");
        Files.write(sensor.toPath(), ImageImportTest.png(600, 450));
        // A 600 by 450 PNG is written to the cache, and the picture property is pointed at it
        // before the camera screen is built.
        System.setProperty(ProcessCameraProvider.PICTURE_PROPERTY, sensor.getPath());
        View menu = visitScreen.getWindow().getDecorView();
        MapOpenTest.layout(menu);
        MapOpenTest.click(MapOpenTest.find(menu, visitScreen.getString(R.string.visit_sections_title)));
        assertTrue(nameShows(menu, "Facade", "1. Facade"));
        MapOpenTest.click(MapOpenTest.find(menu, "1. Facade"));
        // Clicking the section starts the remarks screen, which is built here from the visit
        // screen's started intent.
        FieldVisitDetailsActivity remarks = Robolectric.buildActivity(FieldVisitDetailsActivity.class, shadowOf(visitScreen).getNextStartedActivity()).setup().get();
        AppHarness.settle(() -> remarks.currentFragment.getView() != null, 3000);

        remarks.fab.performClick();
        // The remark editor opens asynchronously; the wait goes on until the latest dialog has the
        // comment field.
        assertTrue(AppHarness.settle(() -> ShadowDialog.getLatestDialog().findViewById(R.id.visit_remark_comment) != null, 3000));
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.visit_remark_comment)).setText(comment);
        editor.findViewById(R.id.ivPhoto).performClick();
        // The photo is taken through the image import screen and the camera, and saved there.
        ShadowActivity.IntentForResult toImport = shadowOf(remarks).getNextStartedActivityForResult();
        ImportImageActivity importScreen = Robolectric.buildActivity(ImportImageActivity.class, toImport.intent).setup().get();
        // The camera screen is started for a result by the import screen.
        ShadowActivity.IntentForResult shot = shadowOf(importScreen).getNextStartedActivityForResult();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shot.intent).setup().get();
        AppHarness.settle(() -> false, 200);
        camera.findViewById(R.id.take_picture).performClick();
        assertTrue(AppHarness.settle(camera::isFinishing, 5000));
        // Robolectric does not return results between activities built by hand, so each result is
        // fed back directly: the camera's result into the import screen, then the import screen's
        // result into the remarks screen.
        importScreen.onActivityResult(shot.requestCode, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // The import screen must show the image before its save is clicked.
        assertTrue(AppHarness.settle(() -> importScreen.mImageView.getDrawable() != null, 5000));
        shadowOf(importScreen).clickMenuItem(R.id.action_save);
        assertTrue(AppHarness.settle(importScreen::isFinishing, 10000));
        remarks.onActivityResult(toImport.requestCode, shadowOf(importScreen).getResultCode(), shadowOf(importScreen).getResultIntent());
        assertTrue(AppHarness.settle(() -> editor.findViewById(R.id.photoImageView).getVisibility() == View.VISIBLE, 5000));
        return editor;
    }

    /** Swipes the visit list's row that shows the title left, finger on the list, until the row's actions show. */
    static View swipeOpen(Dialog visitList, String title) {
        // The rows are the first RecyclerView found in the dialog.
        RecyclerView rows = MapOpenTest.all(visitList.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()).get(0);
        assertTrue(AppHarness.settle(() -> { MapOpenTest.layout(visitList.getWindow().getDecorView()); return MapOpenTest.find(rows, title) != null; }, 3000));
        View row = rows.findContainingItemView(MapOpenTest.find(rows, title));
        // All events are at the row's vertical centre. The finger goes down at x 1000, moves left
        // in 14 steps of 50 px from 950 to 300, and lifts at 300.
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1000, y, 0));
        for (int x = 950; x >= 300; x -= 50) {
            // Event times grow as x falls: t+50 at x 950 up to t+700 at x 300, all before the up
            // event at t+800.
            rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000 - x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 300, y, 0));
        // The cast assumes the row's item view is the SwipeLayout.
        assertTrue(((SwipeLayout) row).isOpen());
        return row;
    }

    /** A visit deleted on the list and taken back with the undo bar's action stays, on the list and on the server. */
    @Test
    public void aVisitDeletedOnTheListAndUndoneStaysOnTheListAndTheServer() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        Dialog visitList = openVisitList(map);
        VisitEntity visit = addVisit(map, visitList).visit;
        syncProject();

        swipeOpen(visitList, visit.getName()).findViewById(R.id.action_delete).performClick();
        View decor = visitList.getWindow().getDecorView();
        String undo = map.getString(R.string.action_undo);
        // The undo bar is found by its action's text, with a layout pass on each poll.
        assertTrue(AppHarness.settle(() -> { MapOpenTest.layout(decor); return MapOpenTest.find(decor, undo) != null; }, 3000));
        MapOpenTest.find(decor, undo).performClick();
        // The bar goes with its action, and the visit is back on the list.
        assertTrue(AppHarness.settle(() -> { MapOpenTest.layout(decor); return MapOpenTest.find(decor, undo) == null; }, 3000));
        assertFalse(visit.isDeleted());
        // Exactly one SwipeLayout row must show again.
        assertTrue(AppHarness.settle(() -> { MapOpenTest.layout(decor); return MapOpenTest.all(decor, SwipeLayout.class, new ArrayList<>()).size() == 1; }, 3000));

        syncProject();
        JsonObject kept = app.server.records(42, "visits").get(0);
        assertEquals(visit.getUniqueId(), kept.get("uuid").getAsString());
        // After the sync the kept visit has no deleted_at on the server.
        assertFalse(kept.toString(), kept.has("deleted_at"));
    }

    /** Taps the list's row that shows the text, as a finger on the row does. */
    static void tapRow(Dialog dialog, AbsListView list, String text) {
        // The wait's result is not asserted: if the text never shows, no row is clicked.
        AppHarness.settle(() -> { MapOpenTest.layout(dialog.getWindow().getDecorView()); return MapOpenTest.find(list, text) != null; }, 3000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every visible child that contains the text is clicked. Its adapter position is the
            // first visible position plus the child's index, and its id comes from the adapter.
            if (MapOpenTest.find(list.getChildAt(i), text) != null) {
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
            }
        }
        AppHarness.settle(() -> false, 200);
    }

    /** A visit of another downloaded project, where the author is a manager, previewed with its eye, is imported from the visit list's add menu. */
    @Test
    public void aVisitImportedFromAnotherProjectReachesTheServerOnTheNextSync() throws Exception {
        // Site B is built from the first project of the example seed, with a new id, uuid and
        // name, plus one visit that has one section.
        JsonObject siteB = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(AppHarness.EXAMPLE_SEED)), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("projects").get(0).getAsJsonObject();
        siteB.addProperty("id", 44);
        siteB.addProperty("uuid", "p-44");
        siteB.addProperty("name", "Site B");
        siteB.getAsJsonObject("data").add("visits", JsonParser.parseString("[{\"uuid\": \"v-b\", \"name\": \"Roof visit\", \"meeting_at\": \"2026-02-01T10:00:00.000Z\","
                + " \"client_created_at\": \"2026-02-01T10:00:00.000Z\", \"client_updated_at\": \"2026-02-01T10:00:00.000Z\", \"author_id\": 77, \"sections\": [{\"id\": 901, \"uuid\": \"s-b\", \"name\": \"Gutters\", \"position\": 0,"
                + " \"visit_uuid\": \"v-b\", \"client_created_at\": \"2026-02-01T10:00:00.000Z\", \"client_updated_at\": \"2026-02-01T10:00:00.000Z\", \"author_id\": 77}]}]"));
        // Site C, with a visit of its own, is downloaded after Site B, so the import list shows it first.
        JsonObject siteC = JsonParser.parseString(siteB.toString().replace("v-b", "v-c").replace("s-b", "s-c").replace("Roof visit", "Wall visit")).getAsJsonObject();
        siteC.addProperty("id", 45);
        siteC.addProperty("uuid", "p-45");
        siteC.addProperty("name", "Site C");
        app.server.seed("{\"projects\": [" + siteB + ", " + siteC + "]}");
        // The projects are downloaded one at a time, each through a new main screen, in this
        // order.
        AppHarness.downloadProject(Robolectric.buildActivity(MainActivity.class).setup().get(), "Site B");
        AppHarness.downloadProject(Robolectric.buildActivity(MainActivity.class).setup().get(), "Site C");

        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        // The visit list, this time from the tools' own row (once the dialog has laid its list out).
        Dialog visitList = ExportZipTest.openTools(map);
        String row = map.getString(R.string.action_field_visits);
        assertTrue(AppHarness.settle(() -> MapOpenTest.find(visitList.getWindow().getDecorView(), row) != null, 3000));
        // The visit list opens inside the tools dialog itself, so visitList stays the tools
        // dialog.
        MapOpenTest.click(MapOpenTest.find(visitList.getWindow().getDecorView(), row));
        Toolbar toolbar = visitList.findViewById(R.id.toolbar);
        assertEquals(map.getString(R.string.visits_title), String.valueOf(toolbar.getTitle()));
        toolbar.getMenu().performIdentifierAction(R.id.action_add_field_visit, 0);
        AppHarness.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView() instanceof ListView, 3000);
        ListView options = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Item 1 of the add menu opens the import list of other projects.
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 0);
        AppHarness.settle(() -> visitList.findViewById(R.id.projectsVisitsListView) != null, 3000);
        // The projects list is the ExpandableListView held by the custom view.
        ExpandableListView projects = ((KCExpandableListView) visitList.findViewById(R.id.projectsVisitsListView)).expandableListView;
        tapRow(visitList, projects, "Site B");
        // Site B is group 1 because Site C is listed first.
        assertTrue(projects.isGroupExpanded(1));
        // Searched for, Site B moves up to the top of the list and stays open.
        View search = toolbar.getMenu().findItem(R.id.action_search).getActionView();
        search.findViewById(androidx.appcompat.R.id.search_button).performClick();
        ((EditText) search.findViewById(androidx.appcompat.R.id.search_src_text)).setText("Site B");
        assertTrue(AppHarness.settle(() -> projects.getExpandableListAdapter().getGroupCount() == 1, 3000));
        assertTrue(projects.isGroupExpanded(0));
        // The tap selects the visit row before its preview.
        tapRow(visitList, projects, "Roof visit");
        // The row's eye opens the visit on its screen, whose menu is shown for reading.
        View roof = MapOpenTest.find(projects, "Roof visit");
        // Climbs to the list's direct child so that the search for the eye icon covers only this
        // row.
        while (roof.getParent() != projects) {
            roof = (View) roof.getParent();
        }
        roof.findViewById(R.id.previewIcon).performClick();
        // The preview is started through the application, not the map, so it is read from the
        // application's shadow.
        FieldVisitActivity preview = Robolectric.buildActivity(FieldVisitActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        AppHarness.settle(() -> false, 300);
        assertEquals("Roof visit", preview.visit.getName());
        MapOpenTest.layout(preview.getWindow().getDecorView());
        assertTrue(MapOpenTest.find(preview.getWindow().getDecorView(), "1. Gutters") != null);
        assertFalse(preview.isFinishing());
        // The save action sits on the tools dialog's toolbar, not on the preview screen.
        toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);

        // Once imported, the tools dialog steps back to the visit list.
        assertTrue(AppHarness.settle(() -> map.getString(R.string.visits_title).equals(String.valueOf(toolbar.getTitle())), 5000));
        syncProject();
        List<JsonObject> visits = app.server.records(42, "visits");
        // Project 42 ends with exactly one visit, the imported one, under its source name.
        assertEquals(visits.toString(), 1, visits.size());
        assertEquals("Roof visit", visits.get(0).get("name").getAsString());
    }

    /** The visit screen's diffusion screen, once Paul Martin is added and picked on the attendance sheet, which puts him on the report's diffusion list. */
    static FieldVisitDetailsActivity diffusionWithPaul(MapActivity map, FieldVisitActivity visitScreen) {
        return diffusionWithPaul(map, visitScreen, true);
    }

    /**
     * The company flag is passed on to the attendee editor, so false leaves the attendee without a
     * company.
     */
    static FieldVisitDetailsActivity diffusionWithPaul(MapActivity map, FieldVisitActivity visitScreen, boolean company) {
        addAttendeePaul(map, company);
        // Paul is picked on the attendance sheet, which puts him on the report's diffusion list.
        MapOpenTest.layout(visitScreen.getWindow().getDecorView());
        MapOpenTest.click(MapOpenTest.find(visitScreen.getWindow().getDecorView(), visitScreen.getString(R.string.visit_attendance_sheet)));
        FieldVisitDetailsActivity sheet = Robolectric.buildActivity(FieldVisitDetailsActivity.class, shadowOf(visitScreen).getNextStartedActivity()).setup().get();
        // The edit action opens the attendee picker dialog, and the wait goes on until its list
        // exists.
        assertTrue(shadowOf(sheet).clickMenuItem(R.id.action_edit));
        AppHarness.settle(() -> ShadowDialog.getLatestDialog().findViewById(R.id.attendeesList) != null, 3000);
        Dialog picker = ShadowDialog.getLatestDialog();
        tapRow(picker, picker.findViewById(R.id.attendeesList), "Paul Martin");
        ((Toolbar) picker.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        AppHarness.settle(() -> !picker.isShowing(), 3000);

        // The diffusion screen is opened from the visit screen's menu after the picker has closed.
        MapOpenTest.click(MapOpenTest.find(visitScreen.getWindow().getDecorView(), visitScreen.getString(R.string.visit_diffusion_title)));
        FieldVisitDetailsActivity diffusion = Robolectric.buildActivity(FieldVisitDetailsActivity.class, shadowOf(visitScreen).getNextStartedActivity()).setup().get();
        AppHarness.settle(() -> false, 300);
        return diffusion;
    }

    /** The visit menu's diffusion screen previews the report as a PDF and shares it, with an export attached there, to the visit's attendee. */
    @Test
    public void theDiffusionScreenPreviewsAndSharesTheReportWithAnAttachedExport() throws Exception {
        // This test shares through FileProvider, so the provider's cached roots are emptied again
        // first.
        ExportZipTest.forgetFileProviderRoots();
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        FieldVisitActivity visitScreen = addVisit(map, openVisitList(map));
        FieldVisitDetailsActivity diffusion = diffusionWithPaul(map, visitScreen);

        diffusion.findViewById(R.id.btnPreviewReport).performClick();
        AppHarness.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 3000);
        // The PDF viewer is started through the application context.
        Intent pdf = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/pdf", pdf.getType());
        String name = visitScreen.visit.getName();
        // The file name has the project name joined to the visit name, with each slash in the
        // visit name turned into an underscore; a visit named "a/b" gives "Site_Aa_b".
        assertTrue(pdf.getData().toString(), pdf.getData().getLastPathSegment().contains("Site_A" + name.replace("/", "_")));

        // An issues export made on the attach screen comes back with the diffusion and goes with the report.
        diffusion.findViewById(R.id.addAnExport).performClick();
        AppHarness.settle(() -> diffusion.currentFragment.getView() != null && diffusion.currentFragment.getView().findViewById(R.id.toolbarFragment) != null, 3000);
        Toolbar attach = diffusion.currentFragment.requireView().findViewById(R.id.toolbarFragment);
        attach.getMenu().performIdentifierAction(R.id.action_export, 0);
        RecyclerView exports = diffusion.currentFragment.requireView().findViewById(R.id.rvAttachedExports);
        // The export action must add exactly one attached export within 5 s.
        assertTrue(AppHarness.settle(() -> exports.getAdapter().getItemCount() == 1, 5000));
        diffusion.onBackPressed();
        // Back returns from the attach screen to the diffusion fragment, and the share action is
        // taken only after that.
        AppHarness.settle(() -> diffusion.currentFragment instanceof VisitDiffusionFragment, 3000);
        ((Toolbar) diffusion.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_share_document, 0);
        AppHarness.settle(() -> shadowOf(diffusion).peekNextStartedActivity() != null, 3000);
        Intent share = shadowOf(diffusion).getNextStartedActivity();
        // The started intent is a chooser, and the send intent it wraps is read from EXTRA_INTENT.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(name, sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("[paul@site.test]", Arrays.toString(sent.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        List<Uri> streams = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Two streams go with the mail: the report and then the export, which comes second.
        assertEquals(2, streams.size());
        assertTrue(streams.toString(), streams.get(1).getLastPathSegment().startsWith("Zalrato-Site_A_issues_"));
    }

    /** A recipient unticked on the Recipients screen shows unticked when it is opened again; the next meeting's screen has the visit's attendee ticked. */
    @Test
    public void recipientsShowTheirTicksAgainAndTheNextMeetingPreselectsTheVisitsAttendee() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        FieldVisitActivity visitScreen = addVisit(map, openVisitList(map));
        FieldVisitDetailsActivity diffusion = diffusionWithPaul(map, visitScreen);
        diffusion.findViewById(R.id.btnChooseRecipients).performClick();
        assertTrue(recipientTicked(diffusion));
        // Clicking the first checkbox unticks the single recipient.
        MapOpenTest.all(diffusion.currentFragment.requireView(), CheckBox.class, new ArrayList<>()).get(0).performClick();
        backToDiffusion(diffusion);
        diffusion.findViewById(R.id.btnChooseRecipients).performClick();
        assertFalse(recipientTicked(diffusion));

        // The next meeting's date, then its attendees: Paul, on the visit, comes ticked, so the list can be saved.
        backToDiffusion(diffusion);
        diffusion.findViewById(R.id.btnInviteCollaborators).performClick();
        AppHarness.settle(() -> diffusion.currentFragment.getView() != null, 3000);
        // The next date opens a date picker. Its positive button leads to a time picker, whose
        // positive button completes the date.
        diffusion.currentFragment.requireView().findViewById(R.id.nextDate).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHarness.settle(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof TimePickerDialog, 3000));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.settle(() -> false, 300);
        View convened = diffusion.currentFragment.requireView();
        MapOpenTest.layout(convened);
        // The attendee's checkbox in the convened list comes ticked.
        assertTrue(MapOpenTest.all(convened.findViewById(R.id.recyclerView), CheckBox.class, new ArrayList<>()).get(0).isChecked());
        Toolbar toolbar = convened.findViewById(R.id.toolbarFragment);
        assertTrue(toolbar.getMenu().findItem(R.id.action_save).isEnabled());
        toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        // Saving stores exactly one convened attendee on the visit, the one with this email.
        assertTrue(AppHarness.settle(() -> diffusion.visit.getConvenedAttendees().size() == 1, 3000));
        assertEquals("paul@site.test", diffusion.visit.getConvenedAttendees().first().getAttendee().getEmail());
    }

    /** An attendee saved with no company (as attendees made from authors are) is listed on the Recipients screen. */
    @Test
    public void aRecipientWithNoCompanyIsListedOnTheRecipientsScreen() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        FieldVisitActivity visitScreen = addVisit(map, openVisitList(map));
        FieldVisitDetailsActivity diffusion = diffusionWithPaul(map, visitScreen, false);
        diffusion.findViewById(R.id.btnChooseRecipients).performClick();
        assertTrue(recipientTicked(diffusion));
    }

    /** Taps the back arrow of the screen shown over the diffusion screen, until the diffusion screen is back. */
    static void backToDiffusion(FieldVisitDetailsActivity diffusion) {
        // The first ImageButton in the fragment's toolbar is taken as its back arrow.
        MapOpenTest.all(diffusion.currentFragment.requireView().findViewById(R.id.toolbarFragment), ImageButton.class, new ArrayList<>()).get(0).performClick();
        AppHarness.settle(() -> diffusion.currentFragment instanceof VisitDiffusionFragment, 3000);
    }

    /** Whether the Recipients screen just opened shows its one recipient ticked. */
    static boolean recipientTicked(FieldVisitDetailsActivity diffusion) {
        // The wait lasts until the shown fragment is the Recipients screen, its view exists and at
        // least one checkbox has been bound.
        assertTrue(AppHarness.settle(() -> diffusion.currentFragment instanceof RecipientsFragment && diffusion.currentFragment.getView() != null
                && !MapOpenTest.all(diffusion.currentFragment.getView(), CheckBox.class, new ArrayList<>()).isEmpty(), 3000));
        return MapOpenTest.all(diffusion.currentFragment.getView(), CheckBox.class, new ArrayList<>()).get(0).isChecked();
    }

    /** The diffusion screen's "Generate the report" has the project synced, then the server generate the visit's report and send it to its recipient. */
    @Test
    public void aReportGeneratedOnTheDiffusionScreenIsSentByTheServerToItsRecipientAfterTheSync() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        FieldVisitActivity visitScreen = addVisit(map, openVisitList(map));
        FieldVisitDetailsActivity diffusion = diffusionWithPaul(map, visitScreen);
        // Paul, on the recipients' list, is seen there first.
        diffusion.findViewById(R.id.btnChooseRecipients).performClick();
        assertTrue(recipientTicked(diffusion));
        backToDiffusion(diffusion);
        Toolbar toolbar = diffusion.findViewById(R.id.toolbar);
        // The share action's title is the generate report text on this screen.
        assertEquals(diffusion.getString(R.string.visit_generate_report), String.valueOf(toolbar.getMenu().findItem(R.id.action_share_document).getTitle()));

        toolbar.getMenu().performIdentifierAction(R.id.action_share_document, 0);
        // The progress shows as soon as the action is tapped, before the sync starts.
        assertTrue(diffusion.reportDelegate.isProgressShowing());
        String uuid = diffusion.visit.getUniqueId();
        assertTrue(AppHarness.settle(() -> diffusion.visit.getLastGenerationDate() != null, 20000));
        // Exactly one generation request must reach the server, for this visit's uuid and with the
        // one recipient email.
        List<JsonObject> requests = app.server.requests();
        assertEquals(requests.toString(), 1, requests.size());
        assertEquals("/api/projects/42/visits/" + uuid + "/generate_documents.json", requests.get(0).get("path").getAsString());
        assertEquals("[\"paul@site.test\"]", requests.get(0).get("recipients").toString());
        // The visit was synced before the request, since the server already holds it.
        assertEquals(uuid, app.server.records(42, "visits").get(0).get("uuid").getAsString());
        assertFalse(diffusion.reportDelegate.isProgressShowing());
    }

    /** The entity switcher's exports page, its dispatch button, a report and a person picked, then share. */
    @Test
    public void progressReportsDispatchedFromTheExportsPageAreRequestedForThePickedPeople() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        // The switcher popup is waited for, because its exports button is read from the latest
        // popup.
        map.findViewById(R.id.buttonSwitchEntity).performClick();
        AppHarness.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 2000);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.exportsButton).performClick();
        AppHarness.settle(() -> false, 300);
        ExportZipTest.tap(ShadowDialog.getLatestDialog(), map.getString(R.string.reports_dispatch));
        // The dispatch dialog is a fragment, found by its tag in the map's fragment manager.
        ReportsDispatchDialog dispatch = (ReportsDispatchDialog) map.getSupportFragmentManager().findFragmentByTag("ReportsDispatchDialog");
        ExportZipTest.tap(dispatch.getDialog(), "Jane Doe");
        dispatch.requireView().findViewById(R.id.selectedReportsLayout).performClick();
        AppHarness.settle(() -> dispatch.getChildFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ChooseReportsFragment, 3000);
        // The report chooser's select all picks every report offered.
        dispatch.getChildFragmentManager().findFragmentById(R.id.fragmentContainer).requireView().findViewById(R.id.selectAllButton).performClick();
        // The toolbar's back arrow takes the picked reports back to the recipients.
        MapOpenTest.all(dispatch.requireView().findViewById(R.id.toolbar), ImageButton.class, new ArrayList<>()).get(0).performClick();
        MenuItem share = ((Toolbar) dispatch.requireView().findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_share_document);
        // Share is enabled once a recipient and reports are picked.
        assertTrue(share.isEnabled());
        ((Toolbar) dispatch.requireView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_share_document, 0);

        assertTrue(AppHarness.settle(() -> !app.server.requests().isEmpty(), 5000));
        JsonObject request = app.server.requests().get(0);
        assertTrue(request.toString(), request.get("path").getAsString().endsWith("/projects/42/progress_reports/generate.json"));
        assertEquals("[77]", request.getAsJsonObject("body").get("recipient_ids").toString());
        // The request must name one recipient id and one report id.
        assertEquals("[1]", request.getAsJsonObject("body").get("report_ids").toString());
    }
}

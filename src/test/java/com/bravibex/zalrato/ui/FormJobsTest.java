/*
 * Robolectric tests drive a downloaded project's map in forms mode and check form inputs end to
 * end. Dropping a pin and picking a template makes a UserFormInput in the local Realm. Edits in
 * the form dialog are saved, and the sync pushes them to the harness's fake server, whose
 * records(42, "forms/form_data") the tests read back. Some tests change the server's template JSON
 * before the plan is opened, so the project opens with those templates. Realm writes, dialogs and
 * uploads land asynchronously, so every check waits through AppHarness.settle with a timeout and
 * refreshes the Realm before reading.
 */
package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.UserFormInput;

import app.core.FCManager;
import app.core.GroupFilter;
import app.core.LayerWorkflow;
import app.core.SyncHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Forms on a downloaded project's map. */
@RunWith(RobolectricTestRunner.class)
public class FormJobsTest {
    /**
     * Gives each test its app and the fake server at app.server. Assertions read that server's
     * records, and one test changes them.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    /** Site A's forms on Zone A's plan; the pin dropped on it, then the Checklist picked: the new input. */
    static UserFormInput dropInput(MapActivity map) throws Exception {
        // Dropping the pin brings up a list of templates, and the entry titled Checklist is
        // tapped. The new input is made from that pick.
        IssueJobsTest.dropPin(map);
        IssueJobsTest.tapListEntry(item -> "Checklist".equals(item));
        // The wait needs both the stored row and the form dialog, because callers go on to use
        // that dialog. The refresh is inside the lambda so each poll sees writes committed
        // elsewhere.
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return map.getLocalRealm().where(UserFormInput.class).findFirst() != null && IssueJobsTest.showsDialogWith("General"); }, 5000));
        // findFirst returns the new input only while the project holds no other input, which is
        // how each test here starts.
        return map.getLocalRealm().where(UserFormInput.class).findFirst();
    }

    @Test
    public void aPinDroppedInTheFormsMakesAnInputOfThePickedFormAndUploadsIt() throws Exception {
        // Opens the plan with the forms button selected, so later pins and lists deal with form
        // inputs.
        MapActivity map = IssueJobsTest.openZonePlan(app, R.id.formsButton);
        assertTrue(map.getMarkerView().isShown()); // the example's group may make inputs: the add pin is offered
        UserFormInput input = dropInput(map);
        // The input must link the picked template, the signed-in user as creator and the plan's
        // zone as its localisation.
        assertEquals("Checklist", input.getForm().getTitle());
        assertEquals("Jane Doe", input.getCreatedBy().getName());
        assertEquals("Zone A", input.getLocalisation().getName());
        assertTrue(IssueJobsTest.dialogWith("General").isShowing());
        // Uploads go through the sync, so this wait allows 30 s, far more than the local checks.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "forms/form_data").size() == 1, 30000));
    }

    @Test
    public void aFieldFilledInTheFormIsSavedAndUploadedWithTheInput() throws Exception {
        MapActivity map = IssueJobsTest.openZonePlan(app, R.id.formsButton);
        UserFormInput input = dropInput(map);
        android.app.Dialog form = IssueJobsTest.dialogWith("General");
        java.util.List<android.widget.EditText> fields = new java.util.ArrayList<>();
        // edits gathers the dialog's EditTexts into fields after layout. Index 0 is the first text
        // field of the template.
        IssueJobsTest.edits(IssueJobsTest.layout(form.getWindow().getDecorView()), fields);
        assertTrue(fields.get(0).isEnabled());
        fields.get(0).setText("All sockets fixed");
        // Waits out a fixed pause so the typed text is taken up before back closes the dialog. The
        // save is only expected after the dialog closes.
        AppHarness.settle(() -> false, 1500);
        form.onBackPressed();
        // input is a managed Realm object, so after a refresh its property values show the
        // committed save.
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return !input.getPropertyValues().isEmpty() && "All sockets fixed".equals(input.getPropertyValues().get(0).getValue()); }, 5000));
        map.getLocalRealm().refresh();
        assertEquals("All sockets fixed", input.getPropertyValues().get(0).getValue());
        assertTrue(AppHarness.settle(() -> app.server.records(42, "forms/form_data").toString().contains("All sockets fixed"), 30000));
    }

    @Test
    public void theFormsSheetSharesItsPdfAndLocksIt() throws Exception {
        MapActivity map = IssueJobsTest.openZonePlan(app, R.id.formsButton);
        UserFormInput input = dropInput(map);
        androidx.appcompat.widget.Toolbar toolbar = IssueJobsTest.dialogWith("General").findViewById(R.id.toolbar);
        // The dots action opens a sheet as the top dialog. The share, lock and delete actions are
        // looked up in it.
        toolbar.getMenu().performIdentifierAction(R.id.action_dots, 0);
        assertTrue(AppHarness.settle(() -> IssueJobsTest.topDialog() != null && IssueJobsTest.topDialog().findViewById(R.id.action_share) != null, 5000));
        IssueJobsTest.topDialog().findViewById(R.id.action_share).performClick();
        // The share starts an activity from the application context. The shadow records that
        // intent and does not launch it.
        assertTrue(AppHarness.settle(() -> org.robolectric.Shadows.shadowOf(map.getApplication()).peekNextStartedActivity() != null, 5000));
        // The intent carries the PDF type and an EXTRA_STREAM URI. Only the URI's last segment is
        // used, as a file name in the project's cache dir.
        android.content.Intent shared = org.robolectric.Shadows.shadowOf(map.getApplication()).getNextStartedActivity();
        assertEquals("application/pdf", shared.getType());
        android.net.Uri stream = shared.getParcelableExtra(android.content.Intent.EXTRA_STREAM);
        // The form's PDF, made in the project's cache: its title and fields.
        String pdf = new String(java.nio.file.Files.readAllBytes(new java.io.File(map.projectContext.getCacheDir(), stream.getLastPathSegment()).toPath()), "ISO-8859-1");
        // ISO-8859-1 maps each byte to one char, so the PDF's text operators can be matched as
        // strings. Tj shows a literal string, so both the title and the field label appear
        // verbatim.
        assertTrue(pdf.startsWith("%PDF-") && pdf.contains("(Checklist) Tj") && pdf.contains("(Done: ) Tj"));
        toolbar.getMenu().performIdentifierAction(R.id.action_dots, 0);
        assertTrue(AppHarness.settle(() -> IssueJobsTest.topDialog() != null && IssueJobsTest.topDialog().findViewById(R.id.action_lock_form) != null, 5000));
        IssueJobsTest.topDialog().findViewById(R.id.action_lock_form).performClick();
        // Locking asks for confirmation first. The wait is for an AlertDialog on top that no
        // longer holds the lock action, which means the sheet has been replaced.
        assertTrue(AppHarness.settle(() -> IssueJobsTest.topDialog() instanceof android.app.AlertDialog && IssueJobsTest.topDialog().findViewById(R.id.action_lock_form) == null, 5000));
        ((android.app.AlertDialog) IssueJobsTest.topDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return input.isLocked(); }, 5000));
        map.getLocalRealm().refresh();
        assertTrue(input.isLocked());
        // The server's stored JSON must hold "locked":true, matched in its compact toString form.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "forms/form_data").toString().contains("\"locked\":true"), 30000));
    }

    @Test
    public void anInputLockedOnTheBackEndAndEditedOnTheDeviceEndsTheSyncWithTheServersVersionAndTheWarning() throws Exception {
        MapActivity map = IssueJobsTest.openZonePlan(app, R.id.formsButton);
        dropInput(map);
        SyncHandler sync = FCManager.getInstance().getSyncHandler();
        // Waits for the first upload and an idle sync, so the lock below is applied to an uploaded
        // record while no sync is running.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "forms/form_data").size() == 1 && !sync.isSyncing("p-42"), 30000));
        // A web user locks the input; then it is edited on the device.
        com.google.gson.JsonObject lock = new com.google.gson.JsonObject();
        lock.addProperty("locked", true);
        // Patches the single stored record, found by its id, with locked set to true.
        app.server.update(42, "forms/form_data", app.server.records(42, "forms/form_data").get(0).get("id").getAsString(), lock);
        android.app.Dialog form = IssueJobsTest.dialogWith("General");
        java.util.List<android.widget.EditText> fields = new java.util.ArrayList<>();
        IssueJobsTest.edits(IssueJobsTest.layout(form.getWindow().getDecorView()), fields);
        fields.get(0).setText("Edited after the lock");
        AppHarness.settle(() -> false, 1500);
        form.onBackPressed();
        // The upload is refused (form_locked): the warning shows, the device gets the server's locked input back, and the sync ends.
        assertTrue(AppHarness.settle(() -> org.robolectric.shadows.ShadowToast.showedToast(map.getString(R.string.form_locked_synchronization_warning)), 30000));
        // The input kept on the device must end up locked, and the sync for the project must be
        // idle.
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); UserFormInput kept = map.getLocalRealm().where(UserFormInput.class).findFirst(); return kept != null && kept.isLocked() && !sync.isSyncing("p-42"); }, 30000));
        // None of the input's values may hold the device edit, so the server's version replaced
        // it.
        assertEquals(0, map.getLocalRealm().where(UserFormInput.class).findFirst().getPropertyValues().where().equalTo("value", "Edited after the lock").count());
        // Over 8 s the sync must never be running again, so the refused upload is not retried in a
        // loop.
        assertFalse(AppHarness.settle(() -> sync.isSyncing("p-42"), 8000));
        assertFalse(app.server.records(42, "forms/form_data").toString().contains("Edited after the lock"));
    }

    @Test
    public void anUploadedInputDeletedFromTheSheetIsDeletedOnTheBackEnd() throws Exception {
        MapActivity map = IssueJobsTest.openZonePlan(app, R.id.formsButton);
        UserFormInput input = dropInput(map);
        assertTrue(AppHarness.settle(() -> app.server.records(42, "forms/form_data").size() == 1, 30000));
        androidx.appcompat.widget.Toolbar toolbar = IssueJobsTest.dialogWith("General").findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_dots, 0);
        assertTrue(AppHarness.settle(() -> IssueJobsTest.topDialog() != null && IssueJobsTest.topDialog().findViewById(R.id.action_delete) != null, 5000));
        IssueJobsTest.topDialog().findViewById(R.id.action_delete).performClick();
        assertTrue(AppHarness.settle(() -> IssueJobsTest.showsDialogWith("Delete this form?"), 5000));
        ((android.app.AlertDialog) IssueJobsTest.dialogWith("Delete this form?")).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // After deleting, the object may be removed from the Realm (invalid) or flagged deleted.
        // Either one counts.
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return !input.isValid() || input.isDeleted(); }, 5000));
        map.getLocalRealm().refresh();
        assertTrue(!input.isValid() || input.isDeleted());
        // On the back end the deletion shows as a deleted_at field on the record, not as a record
        // removed.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "forms/form_data").get(0).has("deleted_at"), 30000));
    }

    @Test
    public void theBurstTemplateSetOnTheAddPinMakesTheNextInputWithoutAsking() throws Exception {
        MapActivity map = IssueJobsTest.openZonePlan(app, R.id.formsButton);
        // A hold of 800 ms on the add pin opens its settings instead of dropping a pin.
        IssueJobsTest.fingerOnPin(map, 0, 0, 800); // the add pin held: its settings
        assertTrue(AppHarness.settle(() -> IssueJobsTest.topDialog() != null && IssueJobsTest.listIn(IssueJobsTest.topDialog().getWindow().getDecorView()) != null, 5000));
        android.app.Dialog settings = IssueJobsTest.topDialog();
        IssueJobsTest.listIn(settings.getWindow().getDecorView()).performItemClick(null, 0, 0); // the template row
        // Waits until some window shows a list holding a Checklist entry, that is, the template
        // picker opened from the row.
        assertTrue(AppHarness.settle(() -> IssueJobsTest.inWindows(root -> IssueJobsTest.listIn(root) != null && java.util.stream.IntStream.range(0, IssueJobsTest.listIn(root).getAdapter().getCount()).anyMatch(i -> "Checklist".equals(IssueJobsTest.listIn(root).getAdapter().getItem(i)))), 5000));
        IssueJobsTest.tapListEntry(item -> "Checklist".equals(item));
        // A short pause lets the pick close its list before the settings dialog is used again.
        AppHarness.settle(() -> false, 300);
        ((android.widget.CompoundButton) settings.findViewById(R.id.toggleSwitch)).performClick(); // "open after adding" off
        settings.onBackPressed();
        // The settings must be closed before the drop, or the pin drop would hit the dialog.
        assertTrue(AppHarness.settle(() -> !settings.isShowing(), 5000));
        IssueJobsTest.dropPin(map);
        // No template list is answered this time. The template set on the pin alone must make the
        // input.
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return map.getLocalRealm().where(UserFormInput.class).findFirst() != null; }, 5000));
        map.getLocalRealm().refresh();
        assertEquals("Checklist", map.getLocalRealm().where(UserFormInput.class).findFirst().getForm().getTitle());
        AppHarness.settle(() -> false, 500);
        assertFalse("the form does not open", IssueJobsTest.showsDialogWith("General"));
    }

    @Test
    public void theFormsListIsSearchedAndTheToolsDiagnosticsCountTheInputs() throws Exception {
        MapActivity map = IssueJobsTest.openZonePlan(app, R.id.formsButton);
        dropInput(map);
        // Closes the form dialog so the map's list and toolbar can be used.
        IssueJobsTest.topDialog().dismiss();
        // Once uploaded: the list's new data (the sync's) shows the whole list again.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "forms/form_data").size() == 1, 30000));
        // An extra pause after the upload lets the sync's new data reach the list before the view
        // is switched.
        AppHarness.settle(() -> false, 2000);
        IssueJobsTest.chooseViewMode(map, R.id.view_type_list);
        android.view.View page = map.findViewById(R.id.list_view_layout);
        // texts gathers the shown strings of the laid-out page. The template title must be among
        // them.
        assertTrue(IssueJobsTest.texts(IssueJobsTest.layout(page), new java.util.ArrayList<>()).contains("Checklist"));
        android.view.MenuItem searchItem = ((androidx.appcompat.widget.Toolbar) page.findViewById(R.id.list_toolbar)).getMenu().findItem(R.id.action_search);
        searchItem.expandActionView();
        androidx.appcompat.widget.SearchView search = (androidx.appcompat.widget.SearchView) searchItem.getActionView();
        // Submitting a query with no match must hide the entry. The prefix "Check" then brings it
        // back, so search matches part of a title.
        search.setQuery("Plumbing", true);
        assertTrue(AppHarness.settle(() -> !IssueJobsTest.texts(IssueJobsTest.layout(page), new java.util.ArrayList<>()).contains("Checklist"), 5000));
        search.setQuery("Check", true);
        assertTrue(AppHarness.settle(() -> IssueJobsTest.texts(IssueJobsTest.layout(page), new java.util.ArrayList<>()).contains("Checklist"), 5000));
        ExportZipTest.tap(ExportZipTest.openTools(map), map.getString(R.string.action_form_diagnostics));
        // The diagnostics toast must equal the success message built from the arguments 1 and 0.
        // The 1 matches the one input made.
        assertTrue(AppHarness.settle(() -> map.getString(R.string.debug_form_diagnostics_success_message, 1, 0).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 5000));
    }

    /** Taps the form's image field of that label and answers ImportImageActivity with a JPEG in the project's files; the call it was started with. */
    static int answerImageField(MapActivity map, android.app.Dialog form, String label) throws Exception {
        // find gets the label's view. Its parent row holds fieldContent, which starts
        // ImportImageActivity for a result.
        android.view.View title = MapOpenTest.find(IssueJobsTest.layout(form.getWindow().getDecorView()), label);
        ((android.view.View) title.getParent()).findViewById(R.id.fieldContent).performClick();
        assertTrue(AppHarness.settle(() -> org.robolectric.Shadows.shadowOf(map).peekNextStartedActivityForResult() != null, 5000));
        // Takes the recorded start, so the next call sees only its own request.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = org.robolectric.Shadows.shadowOf(map).getNextStartedActivityForResult();
        com.bravibex.zalrato.core.model.ImageResource image = new com.bravibex.zalrato.core.model.ImageResource();
        // init gives the image its unique id, which the file name is built from.
        image.init();
        image.setFilename(image.getUniqueId() + ".jpg");
        // A 40 × 30 bitmap is written as a JPEG at quality 90 into the project's files dir. The
        // width and height set below match it.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(map.projectContext.getFilesDir(), image.getFilename()))) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        image.setWidth(40);
        image.setHeight(30);
        // The result echoes the start intent's callerId, which lets the result reach the field
        // that asked for it. The image travels as an extra.
        android.content.Intent data = new android.content.Intent().putExtra("callerId", started.intent.getStringExtra("callerId")).putExtra("image", image);
        org.robolectric.Shadows.shadowOf(map).receiveResult(started.intent, android.app.Activity.RESULT_OK, data);
        AppHarness.settle(() -> false, 1000);
        // Returns the start intent's "call" extra, or 0 when it is absent.
        return started.intent.getIntExtra("call", 0);
    }

    @Test
    public void aPhotoAndASignatureTakenInTheFormAreSavedAndUploaded() throws Exception {
        // Edits the fields of the first section of the first template in the server's stored JSON,
        // in place.
        com.google.gson.JsonArray fields = app.server.records(42, "forms/templates").get(0).getAsJsonArray("sections").get(0).getAsJsonObject().getAsJsonArray("fields");
        // Each row is the field id, its name and label, and its type code. The uuid is built as
        // fld- plus the id, so the second row becomes fld-15.
        for (String[] field : new String[][]{{"14", "Photo", "10"}, {"15", "Signature", "11"}}) {
            fields.add(com.google.gson.JsonParser.parseString("{\"uuid\": \"fld-" + field[0] + "\", \"id\": " + field[0] + ", \"name\": \"" + field[1] + "\", \"label\": \"" + field[1]
                    + "\", \"placeholder\": \"\", \"type\": " + field[2] + ", \"enable\": true, \"validation_rules\": {}, \"custom_attributes\": {}}"));
        }
        MapActivity map = IssueJobsTest.openZonePlan(app, R.id.formsButton);
        UserFormInput input = dropInput(map);
        android.app.Dialog form = IssueJobsTest.dialogWith("General");
        assertEquals(101, answerImageField(map, form, "Photo")); // the camera
        assertEquals(103, answerImageField(map, form, "Signature")); // drawn on a blank page
        // The add-image prompt must be gone, which means both image fields now hold a picture.
        assertNull(MapOpenTest.find(IssueJobsTest.layout(form.getWindow().getDecorView()), map.getString(R.string.form_image_add)));
        form.onBackPressed();
        // Exactly two property values must carry an imageValue, one for each answered field.
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return input.getPropertyValues().where().isNotNull("imageValue").count() == 2; }, 5000));
        map.getLocalRealm().refresh();
        assertEquals(2, input.getPropertyValues().where().isNotNull("imageValue").count());
        // Seeing fld-15 in the uploaded records shows the signature field's value reached the
        // server.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "forms/form_data").toString().contains("fld-15"), 30000));
    }

    @Test
    public void aRequiredFieldLeftEmptyShowsWhyAndKeepsTheInputFromDone() throws Exception {
        com.google.gson.JsonArray fields = app.server.records(42, "forms/templates").get(0).getAsJsonArray("sections").get(0).getAsJsonObject().getAsJsonArray("fields");
        fields.get(0).getAsJsonObject().getAsJsonObject("validation_rules").addProperty("required", true); // Done
        // Adds an optional field labelled Remarks. Typing into it lets the input be saved while
        // Done stays empty.
        fields.add(com.google.gson.JsonParser.parseString("{\"uuid\": \"fld-14\", \"id\": 14, \"name\": \"remarks\", \"label\": \"Remarks\", \"placeholder\": \"\", \"type\": 0, \"enable\": true, \"validation_rules\": {}, \"custom_attributes\": {}}"));
        MapActivity map = IssueJobsTest.openZonePlan(app, R.id.formsButton);
        UserFormInput input = dropInput(map);
        android.app.Dialog form = IssueJobsTest.dialogWith("General");
        // The label's parent is the field's row, which holds both its content and its error view.
        android.view.View done = (android.view.View) MapOpenTest.find(IssueJobsTest.layout(form.getWindow().getDecorView()), "Done").getParent();
        android.view.View remarks = (android.view.View) MapOpenTest.find(IssueJobsTest.layout(form.getWindow().getDecorView()), "Remarks").getParent();
        ((android.widget.EditText) remarks.findViewById(R.id.fieldContent)).setText("Socket loose");
        // Done left empty: it says why, the header counts it unfilled, and the input is saved in progress, not done.
        android.widget.TextView error = done.findViewById(R.id.fieldErrorView);
        // The wait needs the error shown and at least one value stored, so the Remarks text was
        // saved while Done stayed empty.
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return error.getVisibility() == android.view.View.VISIBLE && !input.getPropertyValues().isEmpty(); }, 5000));
        assertEquals(android.view.View.VISIBLE, error.getVisibility());
        assertEquals(map.getString(R.string.form_error_value_required), error.getText().toString());
        // The header counts required fields. Done is the only one, and it is empty, so the header
        // shows 0 of 1.
        assertTrue(IssueJobsTest.texts(IssueJobsTest.layout(form.getWindow().getDecorView()), new java.util.ArrayList<>()).contains("0 of 1 required field filled"));
        map.getLocalRealm().refresh();
        // A required field left empty keeps the input in the IN_PROGRESS state instead of DONE.
        assertEquals(LayerWorkflow.FormState.IN_PROGRESS.getValue(), input.getState());
        assertTrue(AppHarness.settle(() -> app.server.records(42, "forms/form_data").toString().contains("Socket loose"), 30000));
        // The uploaded record must carry the same state code as the device.
        assertEquals(LayerWorkflow.FormState.IN_PROGRESS.getValue(), app.server.records(42, "forms/form_data").get(0).get("state").getAsInt());
        // Done filled: the error goes and the input is done.
        ((android.widget.EditText) done.findViewById(R.id.fieldContent)).setText("Yes");
        // Filling Done must hide its error without closing the dialog.
        assertTrue(AppHarness.settle(() -> error.getVisibility() == android.view.View.GONE, 5000));
        form.onBackPressed();
        // Once closed, the input must reach DONE both in the Realm and, through the sync, on the
        // server.
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return input.getState() == LayerWorkflow.FormState.DONE.getValue(); }, 5000));
        assertTrue(AppHarness.settle(() -> app.server.records(42, "forms/form_data").get(0).get("state").getAsInt() == LayerWorkflow.FormState.DONE.getValue(), 30000));
    }

    @Test
    public void theLastEditorFilterKeepsAnInputNeverUpdatedListedUnderItsCreator() throws Exception {
        MapActivity map = IssueJobsTest.openZonePlan(app, R.id.formsButton);
        UserFormInput input = dropInput(map);
        IssueJobsTest.topDialog().dismiss();
        SyncHandler sync = FCManager.getInstance().getSyncHandler();
        // Waits for the upload and an idle sync before the edit below, so the sync is not running
        // while the local row is changed.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "forms/form_data").size() == 1 && !sync.isSyncing("p-42"), 30000));
        // An input never updated, as older stored data has it: a creator and no last editor.
        map.getLocalRealm().beginTransaction();
        // The write needs a transaction. It clears the last editor, leaving the input with only a
        // creator.
        input.setUpdatedBy(null);
        map.getLocalRealm().commitTransaction();
        IssueJobsTest.chooseViewMode(map, R.id.view_type_list);
        android.view.View page = map.findViewById(R.id.list_view_layout);
        assertTrue(AppHarness.settle(() -> IssueJobsTest.texts(IssueJobsTest.layout(page), new java.util.ArrayList<>()).contains("Checklist"), 5000));
        // The filter button, its "Last editor" entry, then Jane Doe in the Managers group of the authors' panel.
        map.findViewById(R.id.buttonFilter).performClick();
        // Taps the filter entry whose type is AUTHOR. The entries are filter objects, not strings.
        IssueJobsTest.tapListEntry(filter -> filter instanceof GroupFilter && ((GroupFilter<?>) filter).getFilterType() == GroupFilter.GroupType.AUTHOR);
        assertTrue(AppHarness.settle(() -> IssueJobsTest.showsDialogWith("Managers"), 5000));
        android.widget.ListView authors = IssueJobsTest.listIn(IssueJobsTest.dialogWith("Managers").getWindow().getDecorView());
        // Tapping row 0, the group header, expands it. The list should then show the header and
        // one author.
        authors.performItemClick(authors.getChildAt(0), 0, authors.getItemIdAtPosition(0)); // the group opens
        // Lays out the root on each poll so the list's child views exist before they are counted.
        assertTrue(AppHarness.settle(() -> { IssueJobsTest.layout(authors.getRootView()); return authors.getChildCount() == 2; }, 5000));
        authors.performItemClick(authors.getChildAt(1), 1, authors.getItemIdAtPosition(1)); // Jane Doe checked
        // The project module caches the applied author filter. Its ids must be exactly the
        // creator's id.
        GroupFilter<UserFormInput> applied = map.projectModule.getCacheEntry(UserFormInput.class, GroupFilter.GroupType.AUTHOR);
        assertEquals(java.util.Arrays.asList(input.getCreatedBy().getUniqueId()), java.util.Arrays.asList(((app.core.AuthorIdTypeItem<?>) applied).getIds()));
        // The list, queried again with the filter, still shows the input.
        assertFalse(AppHarness.settle(() -> !IssueJobsTest.texts(IssueJobsTest.layout(page), new java.util.ArrayList<>()).contains("Checklist"), 3000));
    }

    @Test
    public void twoTemplatesOfOneTitleKeepTheirInputsWhenTheListIsSortedByTemplateOrCategory() throws Exception {
        // A web user adds a second "Checklist" (another uuid and ids), in a second category also named "Quality".
        String token = IssueJobsTest.post(app, "/api/authentication/access_token.json", "{\"email\": \"jane@site.test\", \"password\": \"secret\"}", null).getAsJsonObject("session").get("access_token").getAsString();
        IssueJobsTest.post(app, "/api/projects/42/forms/categories.json", "{\"uuid\": \"cat-2\", \"name\": \"Quality\"}", token);
        // Copies the first template and changes its keys. Strings ending in -1" become -2", and
        // ids of two or more digits starting with 1 swap that 1 for a 2, so "id":14 becomes
        // "id":24.
        IssueJobsTest.post(app, "/api/projects/42/forms/templates.json", app.server.records(42, "forms/templates").get(0).toString().replaceAll("-1\"", "-2\"").replaceAll("\"id\":1(\\d)", "\"id\":2$1"), token);
        MapActivity map = IssueJobsTest.openZonePlan(app, R.id.formsButton);
        for (int pick = 0; pick < 2; pick++) { // a pin dropped, then the first Checklist; again, then the second
            // A final copy of the loop index, so the lambda can read it.
            int nth = pick;
            // A one-element array acts as a counter the lambda can change. It counts the Checklist
            // entries seen, so on pass nth the entry at that position is tapped.
            int[] seen = {0};
            IssueJobsTest.dropPin(map);
            IssueJobsTest.tapListEntry(item -> "Checklist".equals(item) && seen[0]++ == nth);
            // On each pass the input count must reach nth + 1, so the two picks make two separate
            // inputs.
            assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return map.getLocalRealm().where(UserFormInput.class).count() == nth + 1 && IssueJobsTest.showsDialogWith("General"); }, 5000));
            IssueJobsTest.topDialog().dismiss();
        }
        SyncHandler sync = FCManager.getInstance().getSyncHandler();
        // Both inputs must be uploaded, and the sync must be idle, before the list is sorted.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "forms/form_data").size() == 2 && !sync.isSyncing("p-42"), 30000));
        IssueJobsTest.chooseViewMode(map, R.id.view_type_list);
        android.view.View page = map.findViewById(R.id.list_view_layout);
        // Each row is a sort entry and the group name it should show twice.
        for (String[] sort : new String[][]{{"By template", "Checklist"}, {"By category", "Quality"}}) {
            map.findViewById(R.id.action_sort).performClick();
            IssueJobsTest.tapListEntry(item -> sort[0].equals(item.toString()));
            // Two groups of that name (a header shows its name, then its count), one input each: neither input is lost.
            java.util.function.Supplier<java.util.List<String>> shown = () -> IssueJobsTest.texts(IssueJobsTest.layout(page), new java.util.ArrayList<>());
            // Counts headers, each a text equal to the name directly followed by "1". For example,
            // Checklist, 1, …, Checklist, 1 gives 2.
            java.util.function.Supplier<Long> groups = () -> { java.util.List<String> t = shown.get(); return java.util.stream.IntStream.range(1, t.size()).filter(i -> sort[1].equals(t.get(i - 1)) && "1".equals(t.get(i))).count(); };
            // The wait's result is ignored. The assert below reports the shown texts if the count
            // is wrong.
            AppHarness.settle(() -> groups.get() == 2, 5000);
            assertEquals(sort[0] + " shows " + shown.get(), 2L, (long) groups.get());
        }
    }
}

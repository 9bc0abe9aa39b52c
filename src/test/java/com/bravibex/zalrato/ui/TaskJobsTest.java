/*
 * Drives a downloaded project's map under Robolectric through task work: dropping pins to create
 * tasks, the task form and details, deletion, the burst-mode defaults, timesheets from the tools
 * dialog, task photos, the railway schedule view, planned quantities and opening a task from its
 * pin. Most tests open Zone A's plan through IssueJobsTest.openZonePlan with the tasks button,
 * then use dropTask, pickCategory or tapPin to reach a dialog. Each check of app state polls with
 * AppHarness.settle and refreshes the map's Realm so writes made elsewhere become visible. Uploads
 * are then confirmed by reading project 42's records on the harness's server.
 */
package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.tasks.Task;

import app.core.CacheEntry;
import app.core.GroupFilter;
import app.core.TaskCategoryAdapter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tasks, schedule and timesheets on a downloaded project's map. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {
    /**
     * Each test gets its own harness; its server field is where tests change project 42's data
     * before the map opens and read the uploaded records afterwards.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    /** Taps the category of that name in the categories dialog's list. */
    static void pickCategory(String name) throws Exception {
        // Matches only category rows whose category is set and whose name is exactly the given
        // one; the null check keeps rows without a category, such as the one the burst-mode test
        // taps, from failing when getName is reached.
        java.util.function.Predicate<Object> which = item -> item instanceof TaskCategoryAdapter.CategoryItem && ((TaskCategoryAdapter.CategoryItem) item).category != null
                && name.equals(((TaskCategoryAdapter.CategoryItem) item).category.getName());
        // Polls up to 5 s for the row to appear in the top dialog's list; the result isn't
        // asserted, so the tap below runs either way.
        AppHarness.settle(() -> {
            // topDialog may be null while a dialog is still opening; a null list ends the loop at
            // once and the poll tries again.
            android.widget.ListView list = IssueJobsTest.topDialog() == null ? null : IssueJobsTest.listIn(IssueJobsTest.topDialog().getWindow().getDecorView());
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                if (which.test(list.getAdapter().getItem(i))) {
                    return true;
                }
            }
            return false;
        }, 5000);
        // The same predicate picks the row to tap, so the row waited for and the row tapped can't
        // differ.
        IssueJobsTest.tapListEntry(which);
    }

    /** Whether a list in the windows shown has an entry that the test accepts. */
    static boolean listShows(java.util.function.Predicate<Object> which) {
        // The check runs on the roots of the windows inWindows walks; a window with no list yields
        // false for that root.
        return IssueJobsTest.inWindows(root -> {
            android.widget.ListView list = IssueJobsTest.listIn(root);
            // Reads the adapter's items, not its child views, so rows out of sight still count;
            // anyMatch stops at the first hit.
            return list != null && java.util.stream.IntStream.range(0, list.getAdapter().getCount()).anyMatch(i -> which.test(list.getAdapter().getItem(i)));
        });
    }

    /** Site A's tasks on Zone A's plan; the pin dropped on it, then Cabling and Sparks picked: the new task. */
    static Task dropTask(MapActivity map) throws Exception {
        // The pin opens the category dialog; after Cabling, a company dialog follows, whose row is
        // found by its text in the laid-out top dialog.
        IssueJobsTest.dropPin(map);
        pickCategory("Cabling");
        // The company row may take a moment to appear; as in pickCategory, this wait isn't
        // asserted and the tap follows.
        AppHarness.settle(() -> IssueJobsTest.withText(IssueJobsTest.layout(IssueJobsTest.topDialog().getWindow().getDecorView()), "Sparks") != null, 5000);
        IssueJobsTest.tap(IssueJobsTest.withText(IssueJobsTest.layout(IssueJobsTest.topDialog().getWindow().getDecorView()), "Sparks"));
        // Done only when the first Task in the refreshed realm has its company and the task form
        // titled Cabling is open, so both picks are stored before the task is returned.
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); Task made = map.getLocalRealm().where(Task.class).findFirst(); return made != null && made.getCompany() != null && IssueJobsTest.showsDialogWith("Cabling"); }, 5000));
        // Read again after the poll, since the polled task is local to the lambda; the realm was
        // refreshed on the last poll.
        return map.getLocalRealm().where(Task.class).findFirst();
    }

    @Test
    public void aPinDroppedInTheTasksMakesATaskOfThePickedCategoryAndCompanyAndUploadsIt() throws Exception {
        // Opens Zone A's plan with the tasks layer active; the drop below must yield a task of
        // category Cabling, the picked company and the zone as its localisation.
        MapActivity map = IssueJobsTest.openZonePlan(app, R.id.tasksButton);
        Task task = dropTask(map);
        assertEquals("Cabling", task.getCategory().getName());
        assertEquals("Sparks", task.getCompany().getName());
        assertEquals("Zone A", task.getLocalisation().getName());
        // taskCreationLayout is the form shown straight after creation, before the details.
        assertTrue(IssueJobsTest.dialogWith("Cabling").findViewById(R.id.taskCreationLayout).isShown());
        String id = task.getUniqueId();
        // Uploading may take several sync rounds, hence 30 s; the uuid is searched in the whole
        // JSON text of the server's task list, not in one field.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "tasks").toString().contains(id), 30000));
    }

    @Test
    public void theDetailsSetATasksStateAndTheirToolbarDeletesItOnTheBackEnd() throws Exception {
        // Walks the task from form to details, sets it done, waits for that state to reach the
        // server, then deletes it from the same toolbar.
        MapActivity map = IssueJobsTest.openZonePlan(app, R.id.tasksButton);
        Task task = dropTask(map);
        String id = task.getUniqueId();
        android.app.Dialog dialog = IssueJobsTest.dialogWith("Cabling");
        androidx.appcompat.widget.Toolbar toolbar = dialog.findViewById(R.id.toolbar);
        // action_done on the form's toolbar switches the dialog to the task details; the toolbar
        // is kept and its delete item is used later.
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);
        assertTrue(AppHarness.settle(() -> dialog.findViewById(R.id.taskDetails).isShown(), 5000));
        assertTrue(dialog.findViewById(R.id.taskDetails).isShown());
        dialog.findViewById(R.id.task_state_done).performClick();
        // task is a managed Realm object, so after refresh its getter reads the new state without
        // a new query; 2 is the state the done button sets.
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return task.getState() == 2; }, 5000));
        map.getLocalRealm().refresh();
        assertEquals(2, task.getState());
        // The record must show "state":2 with no spaces, the compact form Gson's toString writes.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "tasks").toString().contains("\"state\":2"), 30000));
        // Waiting for the synced flag before deleting means the state upload and the delete don't
        // overlap.
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return task.isSynced(); }, 30000));
        toolbar.getMenu().performIdentifierAction(R.id.action_delete, 0);
        // Delete asks first; the confirm dialog's Delete button is then tapped by its text.
        assertTrue(AppHarness.settle(() -> IssueJobsTest.showsDialogWith("Delete this task?"), 5000));
        IssueJobsTest.tap(IssueJobsTest.withText(IssueJobsTest.layout(IssueJobsTest.dialogWith("Delete this task?").getWindow().getDecorView()), "Delete"));
        // Either outcome counts: the object removed from the realm, so isValid is false, or kept
        // with its deleted flag. isValid comes first because reading a field of a removed Realm
        // object throws.
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return !task.isValid() || task.isDeleted(); }, 5000));
        map.getLocalRealm().refresh();
        assertTrue(!task.isValid() || task.isDeleted());
        // The server keeps the record and marks it with deleted_at; get(0) is taken as this task,
        // and the next line confirms it by uuid.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "tasks").get(0).has("deleted_at"), 30000));
        assertEquals(id, app.server.records(42, "tasks").get(0).get("uuid").getAsString());
    }

    @Test
    public void aCategoryAddedInTheBurstModeDefaultsMakesTheNextPinsTaskAtOnceAndIsUploaded() throws Exception {
        // A category named walls is created inside the burst-mode settings and chosen as the
        // default; afterwards a single pin drop must create a task with it.
        MapActivity map = IssueJobsTest.openZonePlan(app, R.id.tasksButton);
        IssueJobsTest.fingerOnPin(map, 0, 0, 100); // the add pin tapped: its settings
        // The defaults dialog lists its settings as CacheEntry items; the one of kind
        // TASK_CATEGORY leads to the category list.
        assertTrue(AppHarness.settle(() -> listShows(item -> item instanceof CacheEntry && ((CacheEntry) item).getKind() == GroupFilter.GroupType.TASK_CATEGORY), 5000));
        // Kept to tell it apart from the category dialog that opens over it, and to close it at
        // the end.
        android.app.Dialog defaults = IssueJobsTest.topDialog();
        IssueJobsTest.tapListEntry(item -> item instanceof CacheEntry && ((CacheEntry) item).getKind() == GroupFilter.GroupType.TASK_CATEGORY);
        // A new top dialog with a toolbar is the categories dialog.
        assertTrue(AppHarness.settle(() -> IssueJobsTest.topDialog() != defaults && IssueJobsTest.topDialog() != null && IssueJobsTest.topDialog().findViewById(R.id.toolbar) != null, 5000));
        android.app.Dialog categories = IssueJobsTest.topDialog();
        androidx.appcompat.widget.Toolbar toolbar = categories.findViewById(R.id.toolbar);
        // action_add shows an edit field in that dialog; the poll collects its EditTexts until one
        // is there.
        toolbar.getMenu().performIdentifierAction(R.id.action_add, 0);
        assertTrue(AppHarness.settle(() -> { java.util.List<android.widget.EditText> shown = new java.util.ArrayList<>(); IssueJobsTest.edits(IssueJobsTest.layout(categories.getWindow().getDecorView()), shown); return !shown.isEmpty(); }, 5000));
        java.util.List<android.widget.EditText> fields = new java.util.ArrayList<>();
        IssueJobsTest.edits(IssueJobsTest.layout(categories.getWindow().getDecorView()), fields);
        // The name is typed lower case while Walls is looked up below, so the test expects the
        // stored name capitalised.
        fields.get(0).setText("walls");
        // A condition that never holds makes settle run its full 300 ms, a pause between typing
        // and saving.
        AppHarness.settle(() -> false, 300);
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);
        // The categories dialog closing marks the new category as saved.
        assertTrue(AppHarness.settle(() -> !categories.isShowing(), 5000));
        // Back in the defaults, the task-category entry is tapped again to choose the default; its
        // list now offers an entry with no category.
        IssueJobsTest.tapListEntry(item -> item instanceof CacheEntry && ((CacheEntry) item).getKind() == GroupFilter.GroupType.TASK_CATEGORY);
        assertTrue(AppHarness.settle(() -> listShows(item -> item instanceof TaskCategoryAdapter.CategoryItem && ((TaskCategoryAdapter.CategoryItem) item).category == null), 5000));
        // That entry is tapped, then Walls is picked from the list it leads to.
        IssueJobsTest.tapListEntry(item -> item instanceof TaskCategoryAdapter.CategoryItem && ((TaskCategoryAdapter.CategoryItem) item).category == null);
        pickCategory("Walls");
        // The category list closes back onto the same defaults dialog, whose done action then
        // closes it.
        assertTrue(AppHarness.settle(() -> IssueJobsTest.topDialog() == defaults, 5000));
        ((androidx.appcompat.widget.Toolbar) defaults.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_done, 0);
        assertTrue(AppHarness.settle(() -> !defaults.isShowing(), 5000));
        // With a default category set, the drop alone must make the task; no category or company
        // is picked here.
        IssueJobsTest.dropPin(map);
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return map.getLocalRealm().where(Task.class).findFirst() != null; }, 5000));
        Task task = map.getLocalRealm().where(Task.class).findFirst();
        assertEquals("Walls", task.getCategory().getName());
        // Exactly one task upload is awaited.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "tasks").size() == 1, 30000));
        // Optional.get throws if no category named Walls reached the server, so the category's own
        // upload is checked too.
        com.google.gson.JsonObject walls = app.server.records(42, "task_categories").stream().filter(c -> c.get("name").getAsString().equals("Walls")).findFirst().get();
        // The uploaded task must refer to the server's id of that category.
        assertEquals(walls.get("id"), app.server.records(42, "tasks").get(0).get("task_category_id"));
    }

    @Test
    public void aTimeEntryAddedInTheToolsTimesheetsIsSavedAndUploaded() throws Exception {
        // Turned on in the server's project configuration before the map opens, so the downloaded
        // project has automatic sync and the new entry uploads without a manual sync.
        app.server.project(42).getAsJsonObject("configuration").addProperty("auto_sync_enabled", true);
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        map.findViewById(R.id.buttonTools).performClick();
        // The tools dialog is recognised by its menu RecyclerView.
        assertTrue(AppHarness.settle(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.toolsMenuRecyclerView) != null, 5000));
        android.app.Dialog tools = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView menu = tools.findViewById(R.id.toolsMenuRecyclerView);
        // The adapter maps the timesheets action id to its row position.
        int at = ((app.core.ToolsMenuAdapter) menu.getAdapter()).getPositionForId(R.id.action_show_timesheets);
        // A RecyclerView has view holders only for rows laid out, so the row is scrolled into
        // place and its holder awaited before the click.
        menu.scrollToPosition(at);
        assertTrue(AppHarness.settle(() -> menu.findViewHolderForAdapterPosition(at) != null, 5000));
        MapOpenTest.click(menu.findViewHolderForAdapterPosition(at).itemView);
        // The timesheets page is open once the dialog's toolbar offers the add-entry action.
        assertTrue(AppHarness.settle(() -> ((androidx.appcompat.widget.Toolbar) tools.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_add_timesheet_entry) != null, 5000));
        androidx.appcompat.widget.Toolbar toolbar = tools.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_add_timesheet_entry, 0);
        assertTrue(AppHarness.settle(() -> tools.findViewById(R.id.tv_timesheet_start_date) != null && tools.findViewById(R.id.tv_timesheet_start_date).isShown(), 5000));
        // The start date opens a date picker, then a time picker; both are confirmed with their
        // preset values.
        MapOpenTest.click(tools.findViewById(R.id.tv_timesheet_start_date));
        ((android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHarness.settle(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.TimePickerDialog, 5000));
        ((android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.settle(() -> false, 300);
        // action_validate_timesheet saves the entry.
        toolbar.getMenu().performIdentifierAction(R.id.action_validate_timesheet, 0);
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return map.getLocalRealm().where(com.bravibex.zalrato.core.model.Timesheet.class).findFirst() != null; }, 5000));
        map.getLocalRealm().refresh();
        com.bravibex.zalrato.core.model.Timesheet entry = map.getLocalRealm().where(com.bravibex.zalrato.core.model.Timesheet.class).findFirst();
        // 8 * 3600 * 1000 = 28,800,000 ms: with the start left at the pickers' presets, the saved
        // end must be eight hours after it.
        assertEquals(8 * 3600 * 1000L, entry.getEndDate().getTime() - entry.getStartDate().getTime());
        assertTrue(AppHarness.settle(() -> app.server.records(42, "timesheets").size() == 1, 30000));
    }

    @Test
    public void aPhotoPickedInTheTaskDetailsIsKeptOnTheTaskWhenTheyCloseAndUploaded() throws Exception {
        // The camera permission is granted up front so the camera screen opens without a request.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // ProcessCameraProvider.PICTURE_PROPERTY is set to the path of a 400 by 300 PNG written to
        // the cache directory; it is cleared once the shot is taken so it doesn't outlive this
        // test.
        java.io.File sensor = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "sensor.png");
        java.nio.file.Files.write(sensor.toPath(), ImageImportTest.png(400, 300));
        System.setProperty(androidx.camera.lifecycle.ProcessCameraProvider.PICTURE_PROPERTY, sensor.getPath());
        MapActivity map = IssueJobsTest.openZonePlan(app, R.id.tasksButton);
        Task task = dropTask(map);
        android.app.Dialog dialog = IssueJobsTest.dialogWith("Cabling");
        ((androidx.appcompat.widget.Toolbar) dialog.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_done, 0);
        // Done switches the form to the details, where the photo button is.
        assertTrue(AppHarness.settle(() -> dialog.findViewById(R.id.btnChangePhotoActions) != null && dialog.findViewById(R.id.btnChangePhotoActions).isShown(), 5000));
        dialog.findViewById(R.id.btnChangePhotoActions).performClick();
        // The button makes the map start the image import screen for a result; the intent is taken
        // off the map's shadow.
        assertTrue(AppHarness.settle(() -> org.robolectric.Shadows.shadowOf(map).peekNextStartedActivityForResult() != null, 5000));
        org.robolectric.shadows.ShadowActivity.IntentForResult toImport = org.robolectric.Shadows.shadowOf(map).getNextStartedActivityForResult();
        // Robolectric doesn't run started activities, so each screen is built from its intent by
        // hand: the import screen starts the camera for a result, and the camera is built the same
        // way.
        ImportImageActivity screen = org.robolectric.Robolectric.buildActivity(ImportImageActivity.class, toImport.intent).setup().get();
        org.robolectric.shadows.ShadowActivity.IntentForResult toCamera = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivityForResult();
        com.zalrato.camera.CameraActivity camera = org.robolectric.Robolectric.buildActivity(com.zalrato.camera.CameraActivity.class, toCamera.intent).setup().get();
        AppHarness.settle(() -> false, 300);
        // Taking the picture finishes the camera screen; its result code and intent are passed to
        // the import screen's onActivityResult by hand.
        camera.findViewById(com.bravibex.zalrato.R.id.take_picture).performClick();
        AppHarness.settle(camera::isFinishing, 5000);
        System.clearProperty(androidx.camera.lifecycle.ProcessCameraProvider.PICTURE_PROPERTY);
        screen.onActivityResult(toCamera.requestCode, org.robolectric.Shadows.shadowOf(camera).getResultCode(), org.robolectric.Shadows.shadowOf(camera).getResultIntent());
        // The import screen shows the picture before saving; saving finishes it, and its result
        // goes to the map the same way.
        assertTrue(AppHarness.settle(() -> screen.mImageView.getDrawable() != null, 5000));
        org.robolectric.Shadows.shadowOf(screen).clickMenuItem(R.id.action_save);
        assertTrue(AppHarness.settle(screen::isFinishing, 10000));
        map.onActivityResult(toImport.requestCode, org.robolectric.Shadows.shadowOf(screen).getResultCode(), org.robolectric.Shadows.shadowOf(screen).getResultIntent());
        // The details show the task's photo once the map has handled the result.
        assertTrue(AppHarness.settle(() -> dialog.findViewById(R.id.taskPhoto).getVisibility() == android.view.View.VISIBLE, 5000));
        assertEquals(android.view.View.VISIBLE, dialog.findViewById(R.id.taskPhoto).getVisibility());
        // The image is expected on the task only after the dialog is dismissed.
        dialog.dismiss();
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return task.getImage() != null; }, 5000));
        map.getLocalRealm().refresh();
        assertNotNull(task.getImage());
        // isEmpty is checked first so get(0) can't throw; the upload counts once media_resource_id
        // is no longer JSON null.
        assertTrue(AppHarness.settle(() -> !app.server.records(42, "tasks").isEmpty() && !app.server.records(42, "tasks").get(0).get("media_resource_id").isJsonNull(), 30000));
    }

    @Test
    public void theRailwayScheduleShowsTheZonesLineItsDateHeaderMovesTheDayAndAPinDroppedOnItPlansATaskThatDay() throws Exception {
        // Workflow 1 in the tasks configuration and zone 102's boundaries from 1000 to 3000 are
        // set on the server before the map opens, so both come down with the project.
        app.server.project(42).getAsJsonObject("configuration").getAsJsonObject("tasks").addProperty("workflow", 1);
        app.server.update(42, "zones", "102", com.google.gson.JsonParser.parseString("{\"boundaries\": {\"start_position_x\": 1000, \"end_position_x\": 3000}}").getAsJsonObject());
        MapActivity map = IssueJobsTest.openZonePlan(app, R.id.tasksButton);
        // The railway schedule view fills custom_view_layout as its first child.
        IssueJobsTest.chooseViewMode(map, R.id.view_type_railway_schedule);
        android.view.ViewGroup page = map.findViewById(R.id.custom_view_layout);
        assertTrue(page.isShown());
        com.bravibex.zalrato.ui.views.task.schedule.RailwayScheduleView schedule = (com.bravibex.zalrato.ui.views.task.schedule.RailwayScheduleView) page.getChildAt(0);
        // fullBounds starts at the zone's start_position_x, 1000, compared with zero tolerance.
        assertEquals(1000, schedule.fullBounds.startPosition, 0);
        schedule.dateHeaderView.performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Months count from 0 in both DatePicker and GregorianCalendar, so the 0 here and in the
        // checks below is the same month.
        picker.updateDate(2027, 0, 15);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The header label must equal the picked day formatted in the default locale's SHORT
        // style, and the schedule's centred date must fall on day 15.
        assertTrue(AppHarness.settle(() -> java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT).format(new java.util.GregorianCalendar(2027, 0, 15).getTime()).equals(schedule.dateLabel.getText().toString()), 5000));
        assertEquals(java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT).format(new java.util.GregorianCalendar(2027, 0, 15).getTime()), schedule.dateLabel.getText().toString());
        assertEquals(15, schedule.getCenteredDate().get(java.util.Calendar.DAY_OF_MONTH));
        // Dropping the pin on the schedule plans the task on the centred day; the same category
        // and company dialogs as in dropTask follow.
        IssueJobsTest.dropPinOn(map, schedule);
        pickCategory("Cabling");
        assertTrue(AppHarness.settle(() -> IssueJobsTest.topDialog() != null && IssueJobsTest.withText(IssueJobsTest.layout(IssueJobsTest.topDialog().getWindow().getDecorView()), "Sparks") != null, 5000));
        IssueJobsTest.tap(IssueJobsTest.withText(IssueJobsTest.layout(IssueJobsTest.topDialog().getWindow().getDecorView()), "Sparks"));
        // Waits until the task is saved with its company, has a view in the schedule and its form
        // is open.
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); Task made = map.getLocalRealm().where(Task.class).findFirst(); return made != null && made.getCompany() != null && schedule.getTaskView(made) != null && IssueJobsTest.showsDialogWith("Cabling"); }, 5000));
        Task task = map.getLocalRealm().where(Task.class).findFirst();
        java.util.Calendar planned = java.util.Calendar.getInstance();
        // The planned start's day of month, read through a default Calendar, must be the picked
        // 15.
        planned.setTime(task.getPlannedStartDate());
        assertEquals(15, planned.get(java.util.Calendar.DAY_OF_MONTH));
        assertNotNull(schedule.getTaskView(task));
        assertTrue(IssueJobsTest.dialogWith("Cabling").isShowing());
    }

    @Test
    public void anObjectiveTypedWithADecimalCommaInTheTaskFormIsThePlannedQuantityUploaded() throws Exception {
        // Category 21 gets quantity management type 2 on the server; the first EditText found in
        // the form is then taken as the objective field.
        app.server.update(42, "task_categories", "21", com.google.gson.JsonParser.parseString("{\"quantity_management_type\": 2}").getAsJsonObject());
        MapActivity map = IssueJobsTest.openZonePlan(app, R.id.tasksButton);
        Task task = dropTask(map);
        android.app.Dialog form = IssueJobsTest.dialogWith("Cabling");
        java.util.List<android.widget.EditText> fields = new java.util.ArrayList<>();
        IssueJobsTest.edits(IssueJobsTest.layout(form.getWindow().getDecorView()), fields);
        // 2,5 with a decimal comma must be stored as 2.5; the poll allows 0.0001 for
        // floating-point error.
        fields.get(0).setText("2,5");
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return Math.abs(task.getPlannedQuantity() - 2.5) < 0.0001; }, 5000));
        map.getLocalRealm().refresh();
        assertEquals(2.5, task.getPlannedQuantity(), 0.0001);
        // The server record must hold the value as the JSON number 2.5.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "tasks").toString().contains("\"planned_quantity\":2.5"), 30000));
    }

    /** A finger taps the task's pin on the plan, on the layer over the plan that takes the map's touches. */
    static void tapPin(MapActivity map, Task task) {
        // The pin's marker view is found by the task's uuid; its layout params give its hit
        // rectangle in the tile view's own coordinates.
        android.graphics.Rect pin = ((com.jalralio.tileview.markers.MarkerLayout.MarkerLayoutParams) map.entitiesDelegate.findViewFor(task.getUniqueId()).getLayoutParams()).getHitRect();
        com.jalralio.tileview.TileView tiles = map.getMapView();
        // Window positions of the tile view and of touchInterceptor, the view that receives the
        // map's touches.
        int[] plan = new int[2], over = new int[2];
        tiles.getLocationInWindow(plan);
        android.view.View touches = map.findViewById(R.id.touchInterceptor);
        touches.getLocationInWindow(over);
        // Converts the pin centre into touchInterceptor coordinates: shift by the two views'
        // window offset, subtract the tile view's scroll and add its offset. E.g. plan at (0,
        // 200), over at (0, 100), centre (500, 300), scroll (100, 50), offset (0, 0) gives x =
        // 400, y = 350.
        float x = plan[0] - over[0] + pin.centerX() - tiles.getScrollX() + tiles.getOffsetX(), y = plan[1] - over[1] + pin.centerY() - tiles.getScrollY() + tiles.getOffsetY();
        // Down and up at the same point, 50 ms apart and sharing one down time, make a tap rather
        // than a drag.
        long down = android.os.SystemClock.uptimeMillis();
        touches.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        touches.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aDownloadedTaskWithoutAnAchievedQuantityOpenedFromItsPinIsLeftUnchanged() throws Exception {
        // As in the quantity test, category 21 gets quantity management type 2.
        app.server.update(42, "task_categories", "21", com.google.gson.JsonParser.parseString("{\"quantity_management_type\": 2}").getAsJsonObject());
        // Logs in through the server's API for a token, then posts task-web-1 on zone 102 with a
        // planned quantity of 100 and no achieved quantity; it is downloaded when the plan opens.
        String token = IssueJobsTest.post(app, "/api/authentication/access_token.json", "{\"email\": \"jane@site.test\", \"password\": \"secret\"}", null).getAsJsonObject("session").get("access_token").getAsString();
        IssueJobsTest.post(app, "/api/projects/42/tasks.json", "{\"task\": {\"uuid\": \"task-web-1\", \"task_category_id\": 21, \"localisation_id\": 102,"
                + " \"trade_name\": \"Electricity\", \"company_name\": \"Sparks\", \"state\": 0, \"feasible\": true, \"position_x\": 0.5, \"position_y\": 0.5,"
                + " \"created_by_id\": 77, \"updated_by_id\": 77, \"client_created_at\": \"2026-01-01T00:00:00.000Z\", \"client_updated_at\": \"2026-01-01T00:00:00.000Z\","
                + " \"planned_start_time\": \"2020-01-01T00:00:00.000Z\", \"planned_end_time\": \"2030-12-31T00:00:00.000Z\", \"planned_quantity\": 100}}", token);
        MapActivity map = IssueJobsTest.openZonePlan(app, R.id.tasksButton);
        Task task = map.getLocalRealm().where(Task.class).equalTo("uniqueId", "task-web-1").findFirst();
        // A downloaded task with no achieved quantity holds -1.
        assertEquals(-1, task.getAchievedQuantity(), 0);
        assertTrue(AppHarness.settle(() -> map.entitiesDelegate.findViewFor("task-web-1") != null, 5000));
        // The task's marker must exist before its pin can be tapped.
        tapPin(map, task);
        assertTrue(AppHarness.settle(() -> IssueJobsTest.showsDialogWith("Cabling") && IssueJobsTest.dialogWith("Cabling").findViewById(R.id.taskDetails).isShown(), 5000));
        map.getLocalRealm().refresh();
        // After the details open, the quantity is still -1 and the task still synced, so opening
        // it wrote no change to upload.
        assertEquals(-1, task.getAchievedQuantity(), 0);
        assertTrue(task.isSynced());
    }
}

/*
 * Runs the project sync end to end under Robolectric against the fake server that the AppHarness
 * rule seeds with the whole-project seed, where the project has server id 42. Each test starts
 * MainActivity and downloads "Site A" through AppHarness.downloadProject, then edits the device's
 * RealmStore through a ProjectContext. It starts a sync either by calling syncObjects or by
 * clicking the activity's sync icon. It then polls with AppHarness.settle until the server's
 * records for project 42 show the change and the SyncHandler reports the project idle, and only
 * then reads local flags such as hasChangesToSync. The stored helper does the server-side record
 * matching for most of the checks.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.core.model.fieldvisit.VisitRemark;
import com.bravibex.zalrato.core.model.fieldvisit.VisitSection;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.ui.MainActivity;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import javax.imageio.ImageIO;

import io.realm.RealmList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sync engine (upload of a local edit, changelog-driven download), sync all projects. */
@RunWith(RobolectricTestRunner.class)
public class ProjectSyncTest {
    /**
     * JUnit makes a new test-class instance for each test, so every test gets its own harness and
     * fake server state built from the same seed.
     */
    @Rule
    public final AppHarness app = new AppHarness(ProjectDownloadTest.wholeProjectSeed());

    @Test
    public void aTradeMadeOnTheDeviceReachesTheBackEndOnTheAutoSync() throws Exception {
        // This is set on the server before the download so the project comes down with auto sync
        // on; this test never clicks the sync icon, so the upload can only come from the sync
        // started by syncObjects.
        app.server.project(42).getAsJsonObject("configuration").addProperty("auto_sync_enabled", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Project project = AppHarness.downloadProject(activity, "Site A");
        ProjectContext context = new ProjectContext(project, activity);
        try (RealmStore realm = context.getRealm()) {
            realm.beginTransaction();
            // A trade and a company are linked both ways, parent on the company and child on the
            // trade, and both are given type codes from LibraryItemService.
            LibraryItem trade = realm.createUniqueObject(LibraryItem.class);
            trade.setName("Plumbing");
            trade.setType(LibraryItemService.LibraryItemType.TRADE.code);
            LibraryItem company = realm.createUniqueObject(LibraryItem.class);
            company.setName("Pipes Ltd");
            company.setParent(trade);
            company.setType(LibraryItemService.LibraryItemType.COMPANY.code);
            trade.getChildren().add(company);
            // syncObjects is called while the transaction begun above is still open, with no
            // explicit commitTransaction before the store closes.
            realm.syncObjects(context, LibraryItem.class);
        }
        // The trade and its company must arrive as a single "departments" record carrying both
        // trade_name and company_name; settle keeps polling up to the 30000 limit.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "departments").stream()
                .anyMatch(r -> "Plumbing".equals(r.get("trade_name").getAsString()) && "Pipes Ltd".equals(r.get("company_name").getAsString())), 30000));
        // The upload's write-back happens after the server has the record, so a second poll is
        // needed to wait for the local state.
        try (RealmStore realm = context.getRealm()) {
            assertTrue(AppHarness.settle(() -> {
                // refresh moves this Realm instance to the latest version, so writes made by the
                // sync on its own thread become visible.
                realm.refresh();
                LibraryItem company = realm.where(LibraryItem.class).equalTo("name", "Pipes Ltd").findFirst();
                // Once the upload is acknowledged, the company has a positive sync date and
                // nothing left to send.
                return company.getSyncDate() > 0 && !company.hasChangesToSync();
            }, 10000));
        }
    }

    @Test
    public void theHomeSyncBringsWhatChangedOnTheServer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Project project = AppHarness.downloadProject(activity, "Site A");
        JsonObject renamed = new JsonObject();
        renamed.addProperty("name", "Level 1 north");
        // The server renames level 101 and deletes template tpl-1 after the download, so the next
        // sync's changelog names only these two records.
        app.server.update(42, "levels", "101", renamed);
        app.server.delete(42, "forms/templates", "tpl-1");
        try (RealmStore realm = new ProjectContext(project, activity).getRealm()) {
            // a mark on the device's copy of a list the server did not change: a fetch of that list would undo it
            realm.beginTransaction();
            realm.where(TaskCategory.class).findFirst().setName("Cabling (as fetched)");
            realm.commitTransaction();
        }
        activity.syncIcon.performClick();
        try (RealmStore realm = new ProjectContext(project, activity).getRealm()) {
            assertTrue(AppHarness.settle(() -> {
                realm.refresh();
                // Localisation 101 is the device's copy of server level 101, so the rename is the
                // signal that the changelog was applied. The sync must also be finished before the
                // checks below run.
                return "Level 1 north".equals(realm.where(Localisation.class).equalTo("id", 101L).findFirst().getName())
                        && !FCManager.getInstance().getSyncHandler().isSyncing(project.getUniqueId());
            }, 30000));
            Form template = realm.where(Form.class).equalTo("uniqueId", "tpl-1").findFirst();
            // The template may be either removed or kept with its deleted flag set; both count as
            // applied.
            assertTrue(template == null || template.isDeleted());
            // Level 102 was not touched on the server and keeps its seeded name, so only the
            // changed record was rewritten.
            assertEquals("Zone A", realm.where(Localisation.class).equalTo("id", 102L).findFirst().getName());
            // The task categories were not in the changelog, so they must not be fetched again; a
            // fetch would replace the local name set above.
            assertEquals("Cabling (as fetched)", realm.where(TaskCategory.class).findFirst().getName());
        }
    }

    @Test
    public void editsOfIssuesFormsTasksAndVisitsGoUpOnTheNextSync() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Project project = AppHarness.downloadProject(activity, "Site A");
        // One timestamp is shared by every edit below, so they all count as newer than the
        // download.
        long now = System.currentTimeMillis();
        try (RealmStore realm = new ProjectContext(project, activity).getRealm()) {
            realm.beginTransaction();
            Issue issue = realm.where(Issue.class).equalTo("id", 501L).findFirst();
            // A type 0 activity attached to issue 501 is sent as a comment. The issue's update
            // date is bumped as well, and the test later expects that flag to be cleared on the
            // issue too.
            FCActivity comment = realm.createUniqueObject(FCActivity.class);
            comment.setType(0);
            comment.setComment("Fixed it");
            comment.setCreatedAt(new Date(now));
            comment.setCreatedBy(realm.where(Author.class).equalTo("id", 77L).findFirst());
            comment.setIssue(issue);
            issue.setUpdateDate(now);
            // Seeded value fv-1 belongs to form input fd-1. Both the value and the form input get
            // the new update date, because the form goes up as a whole form_data record.
            UserFormPropertyValue value = realm.where(UserFormPropertyValue.class).equalTo("uniqueId", "fv-1").findFirst();
            value.setValue("no");
            value.setUpdateDate(now);
            realm.where(UserFormInput.class).equalTo("uniqueId", "fd-1").findFirst().setUpdateDate(now);
            Task task = realm.where(Task.class).equalTo("uniqueId", "t-1").findFirst();
            task.setAchievedQuantity(5);
            task.setUpdateDate(now);
            VisitRemark remark = realm.where(VisitRemark.class).equalTo("uniqueId", "r-1").findFirst();
            remark.setComment("Helmets on");
            remark.setUpdateDate(now);
            // The transaction is committed explicitly here, because this test syncs with the icon
            // rather than with syncObjects.
            realm.commitTransaction();
        }
        activity.syncIcon.performClick();
        // A null id matches any record, so this looks for a comment by its content alone, since
        // the new comment has no known uid.
        assertTrue(AppHarness.settle(() -> stored("comments", "uid", null, "content", "Fixed it"), 30000));
        assertTrue(AppHarness.settle(() -> stored("remarks", "uuid", "r-1", "description", "Helmets on")
                && stored("tasks", "uuid", "t-1", "achieved_quantity", "5.0")
                && !FCManager.getInstance().getSyncHandler().isSyncing(project.getUniqueId()), 30000));
        // The seed holds a single form_data record, so index 0 is fd-1. Its first field value must
        // now read "no".
        JsonObject form = app.server.records(42, "forms/form_data").get(0);
        assertEquals("no", form.getAsJsonArray("_field_values").get(0).getAsJsonObject().get("value").getAsString());
        // After the sync, every edited record and each record that owns one must have its
        // pending-change flag cleared.
        try (RealmStore realm = new ProjectContext(project, activity).getRealm()) {
            assertFalse(realm.where(Issue.class).equalTo("id", 501L).findFirst().hasChangesToSync());
            assertFalse(realm.where(FCActivity.class).equalTo("comment", "Fixed it").findFirst().hasChangesToSync());
            assertFalse(realm.where(UserFormInput.class).equalTo("uniqueId", "fd-1").findFirst().hasChangesToSync());
            assertFalse(realm.where(Task.class).equalTo("uniqueId", "t-1").findFirst().hasChangesToSync());
            assertFalse(realm.where(VisitRemark.class).equalTo("uniqueId", "r-1").findFirst().hasChangesToSync());
        }
    }

    @Test
    public void anIssuePinnedOnTheDeviceIsCreatedOnTheServerAndNumbered() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Project project = AppHarness.downloadProject(activity, "Site A");
        ProjectContext context = new ProjectContext(project, activity);
        String uid;
        try (RealmStore realm = context.getRealm()) {
            // The draft is built unmanaged, outside any transaction, and is only copied into the
            // store below. init is called before the copy, and the copy's unique id is read back
            // at 175.
            Issue draft = new Issue();
            draft.init();
            draft.setType(0);
            draft.setDisputeState(0);
            draft.setCreatedBy(realm.where(Author.class).equalTo("id", 77L).findFirst());
            draft.setCreatedAt(new Date());
            draft.setLayerCollection(realm.where(LayerCollection.class).equalTo("id", 101L).findFirst());
            draft.setLayer(realm.where(Layer.class).equalTo("id", 101L).findFirst());
            draft.setLocalisation(realm.where(Localisation.class).equalTo("id", 101L).findFirst());
            draft.setPositionX(0.25);
            draft.setPositionY(0.75);
            // The library item named "Socket" becomes the issue's only item; the server record is
            // later matched on example_name "Socket".
            draft.setLibraryItems(new RealmList<>(realm.where(LibraryItem.class).equalTo("name", "Socket").findFirst()));
            realm.beginTransaction();
            // copyToRealmOrUpdate returns the managed copy; edits must go to that copy, not to the
            // draft.
            Issue issue = realm.copyToRealmOrUpdate(draft);
            issue.setUpdateDate(System.currentTimeMillis());
            uid = issue.getUniqueId();
            realm.syncObjects(context, Issue.class);
        }
        activity.syncIcon.performClick();
        // The seed has one issue, 501, so a count of 2 means the new issue was created once and
        // not twice.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "issues").size() == 2
                && !FCManager.getInstance().getSyncHandler().isSyncing(project.getUniqueId()), 30000));
        // The position and the library item name must both reach the server record.
        assertTrue(stored("issues", "position_x", "0.25", "example_name", "Socket"));
        try (RealmStore realm = context.getRealm()) {
            Issue issue = realm.where(Issue.class).equalTo("uniqueId", uid).findFirst();
            // A positive id shows the server's id was written back; isSynced and hasChangesToSync
            // confirm that the upload was recorded.
            assertTrue(issue.getId() > 0 && issue.isSynced() && !issue.hasChangesToSync());
            // The server numbers the new issue 2, after the seeded one, and the sync copies that
            // number to the device.
            assertEquals(2, issue.getIndex());
        }
    }

    @Test
    public void aSectionAndItsRemarkAddedToAVisitGoUp() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Project project = AppHarness.downloadProject(activity, "Site A");
        ProjectContext context = new ProjectContext(project, activity);
        try (RealmStore realm = context.getRealm()) {
            Author author = realm.where(Author.class).equalTo("id", 77L).findFirst();
            VisitEntity visit = realm.where(VisitEntity.class).equalTo("uniqueId", "v-1").findFirst();
            Date date = new Date();
            realm.beginTransaction();
            // The new section hangs off seeded visit v-1 with index 1. The visit's own update
            // dates are also bumped so that it is sent again.
            VisitSection section = realm.createUniqueObject(VisitSection.class);
            section.setCreatedBy(author);
            section.setCreatedAt(date);
            section.setVisit(visit);
            section.setIndex(1);
            section.setUpdatedAt(date);
            section.setUpdateDate(date.getTime());
            section.setType(VisitSectionType.SECTION.getValue());
            section.setName("Cleaning");
            visit.setUpdateDate(date.getTime());
            visit.setUpdatedAt(date);
            VisitRemark remark = realm.createUniqueObject(VisitRemark.class);
            remark.setCreatedAt(date);
            remark.setCreatedBy(author);
            remark.setUpdatedBy(author);
            remark.setUpdatedAt(date);
            remark.setUpdateDate(date.getTime());
            remark.setIndex(0);
            remark.setProgress(0);
            // The remark belongs to the new section only through setSection; it is not attached to
            // the visit directly.
            remark.setReminder(-1);
            remark.setComment("Sweep the stairs");
            remark.setSection(section);
            // Only VisitEntity.class is passed, so the new section and remark have to go up as
            // part of the visit's sync.
            realm.syncObjects(context, VisitEntity.class);
        }
        activity.syncIcon.performClick();
        // A null value means visit_section_uuid only has to be present and not JSON null, which
        // shows the remark was linked to a section on the server.
        assertTrue(AppHarness.settle(() -> stored("sections", "visit_uuid", "v-1", "name", "Cleaning")
                && stored("remarks", "description", "Sweep the stairs", "visit_section_uuid", null)
                && !FCManager.getInstance().getSyncHandler().isSyncing(project.getUniqueId()), 30000));
        try (RealmStore realm = context.getRealm()) {
            assertFalse(realm.where(VisitSection.class).equalTo("name", "Cleaning").findFirst().hasChangesToSync());
            assertFalse(realm.where(VisitRemark.class).equalTo("comment", "Sweep the stairs").findFirst().hasChangesToSync());
        }
    }

    @Test
    public void aFormFilledOnTheDeviceIsCreatedOnTheServer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Project project = AppHarness.downloadProject(activity, "Site A");
        ProjectContext context = new ProjectContext(project, activity);
        String uid;
        try (RealmStore realm = context.getRealm()) {
            Author author = realm.where(Author.class).equalTo("id", 77L).findFirst();
            Form template = realm.where(Form.class).equalTo("uniqueId", "tpl-1").findFirst();
            Date date = new Date();
            realm.beginTransaction();
            UserFormInput input = realm.createUniqueObject(UserFormInput.class);
            input.setCreatedBy(author);
            input.setCreatedAt(date);
            input.setUpdatedBy(author);
            input.setUpdatedAt(date);
            input.setLocalisation(realm.where(Localisation.class).equalTo("id", 101L).findFirst());
            input.setLayerCollection(realm.where(LayerCollection.class).equalTo("id", 101L).findFirst());
            input.setLayer(realm.where(Layer.class).equalTo("id", 101L).findFirst());
            // The new input copies its type from template tpl-1 and takes the project's phase.
            input.setType(template.getType());
            input.setForm(template);
            input.setPhase(project.getPhase());
            UserFormPropertyValue value = realm.createUniqueObject(UserFormPropertyValue.class);
            value.setCreatedAt(date);
            value.setCreatedBy(author);
            // The single value answers the first property of the template's first section.
            value.setFormProperty(template.getSections().first().getProperties().first());
            value.setValue("done");
            value.setUpdateDate(date.getTime());
            input.getPropertyValues().add(value);
            input.setUpdateDate(date.getTime());
            uid = input.getUniqueId();
            realm.syncObjects(context, UserFormInput.class);
        }
        activity.syncIcon.performClick();
        // The seed has one form_data record, fd-1, so a count of 2 means exactly one new form was
        // created.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "forms/form_data").size() == 2
                && !FCManager.getInstance().getSyncHandler().isSyncing(project.getUniqueId()), 30000));
        // The server keeps the device's uid as uuid and links the form to its template by
        // template_uuid.
        assertTrue(stored("forms/form_data", "uuid", uid, "template_uuid", "tpl-1"));
        try (RealmStore realm = context.getRealm()) {
            UserFormInput input = realm.where(UserFormInput.class).equalTo("uniqueId", uid).findFirst();
            // A positive id is the server id written back after creation. The value must survive
            // that write-back unchanged.
            assertTrue(input.getId() > 0 && !input.hasChangesToSync());
            assertEquals("done", input.getPropertyValues().first().getValue());
        }
    }

    @Test
    public void anEditRequestedAsASyncEndsGoesUpOnAnotherSync() throws Exception {
        app.server.project(42).getAsJsonObject("configuration").addProperty("auto_sync_enabled", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Project project = AppHarness.downloadProject(activity, "Site A");
        ProjectContext context = new ProjectContext(project, activity);
        String uid = project.getUniqueId();
        // handler.tasksByUid maps the project's unique id to the ProjectSyncManager running its
        // sync.
        SyncHandler handler = FCManager.getInstance().getSyncHandler();
        // The input is locked on the sync's thread once the last operation has run, before the sync is finished.
        Runnable[] lockAtTheEnd = new Runnable[1];
        lockAtTheEnd[0] = () -> {
            ProjectSyncManager task = handler.tasksByUid.get(uid);
            // The runnable keeps reposting itself on the sync handler until this project's sync is
            // in progress, its queue is empty, no current operation is set, and at least one
            // operation is still running. That is the moment after the last operation has started
            // but before the sync ends.
            if (task == null || !task.isInProgress() || !task.operationQueue.isEmpty() || task.currentOperation != null || task.runningOperations.isEmpty()) {
                handler.post(lockAtTheEnd[0]);
                return;
            }
            // The edit and its syncObjects request land while the first sync is still finishing.
            // The assertion passes only if that request leads to a further sync.
            try (RealmStore realm = context.getRealm()) {
                realm.beginTransaction();
                UserFormInput input = realm.where(UserFormInput.class).equalTo("uniqueId", "fd-1").findFirst();
                input.setLocked(true);
                input.setUpdateDate(System.currentTimeMillis());
                realm.syncObjects(context, UserFormInput.class);
            }
        };
        // The runnable is queued before the click, so it is already polling when the sync starts.
        handler.post(lockAtTheEnd[0]);
        activity.syncIcon.performClick();
        // This waits for fd-1 to show locked true on the server.
        assertTrue(AppHarness.settle(() -> stored("forms/form_data", "uuid", "fd-1", "locked", "true"), 30000));
    }

    @Test
    public void deletionsOnTheDeviceReachTheServer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Project project = AppHarness.downloadProject(activity, "Site A");
        try (RealmStore realm = new ProjectContext(project, activity).getRealm()) {
            realm.beginTransaction();
            // An issue, a task and a visit remark are each marked deleted and given a new update
            // date, the same steps for three types through ISyncedObject.
            for (ISyncedObject gone : new ISyncedObject[]{realm.where(Issue.class).equalTo("id", 501L).findFirst(),
                    realm.where(Task.class).equalTo("uniqueId", "t-1").findFirst(),
                    realm.where(VisitRemark.class).equalTo("uniqueId", "r-1").findFirst()}) {
                gone.setDeleted(true);
                gone.setUpdateDate(System.currentTimeMillis());
            }
            realm.commitTransaction();
            // The store stays open across the sync, so refresh is needed later to see what the
            // sync thread did.
            activity.syncIcon.performClick();
            // Every deletion must reach the server as a record with deleted "true", and the sync
            // must be finished.
            assertTrue(AppHarness.settle(() -> stored("issues", "id", "501", "deleted", "true")
                    && stored("tasks", "uuid", "t-1", "deleted", "true") && stored("remarks", "uuid", "r-1", "deleted", "true")
                    && !FCManager.getInstance().getSyncHandler().isSyncing(project.getUniqueId()), 30000));
            realm.refresh();
            // After the server confirms the deletions, no record of the three types is left on the
            // device. The seed holds one of each, so the sum must be 0.
            assertEquals(0, realm.where(Issue.class).count() + realm.where(Task.class).count() + realm.where(VisitRemark.class).count());
        }
    }

    @Test
    public void aPhotoOnAnIssueCommentGoesUpAndComesBack() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Project project = AppHarness.downloadProject(activity, "Site A");
        ProjectContext context = new ProjectContext(project, activity);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8x8 RGB image encoded as JPEG gives a small real file, and its bytes are kept to
        // compare after the upload and again after the download.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", out);
        byte[] jpeg = out.toByteArray();
        // The photo is written into the context's files directory, and the ImageResource stores
        // only its file name.
        File photo = new File(context.getFilesDir(), "photo-1.jpg");
        Files.write(photo.toPath(), jpeg);
        try (RealmStore realm = context.getRealm()) {
            realm.beginTransaction();
            Issue issue = realm.where(Issue.class).equalTo("id", 501L).findFirst();
            ImageResource image = realm.createUniqueObject(ImageResource.class);
            image.setFilename(photo.getName());
            FCActivity comment = realm.createUniqueObject(FCActivity.class);
            comment.setType(0);
            comment.setCreatedAt(new Date());
            comment.setCreatedBy(realm.where(Author.class).equalTo("id", 77L).findFirst());
            comment.setImage(image);
            comment.setIssue(issue);
            issue.setUpdateDate(System.currentTimeMillis());
            realm.commitTransaction();
        }
        activity.syncIcon.performClick();
        // The comment must reach the server flagged with need_to_post_an_image "1" and carrying a
        // non-null image_url.
        assertTrue(AppHarness.settle(() -> stored("comments", "need_to_post_an_image", "1", "image_url", null)
                && !FCManager.getInstance().getSyncHandler().isSyncing(project.getUniqueId()), 30000));
        String url = null;
        for (JsonObject c : app.server.records(42, "comments")) {
            // The loop keeps the image_url of the last comment record that has one.
            if (c.has("image_url")) url = c.get("image_url").getAsString();
        }
        // The server file key is the part of the URL after "/files/". The offset 7 is the length
        // of "/files/", so "…/files/abc.jpg" gives "abc.jpg".
        assertArrayEquals(jpeg, app.server.file(url.substring(url.indexOf("/files/") + 7)));

        File back;
        try (RealmStore realm = context.getRealm()) {
            // The file name is read back from the store after the sync, not from the photo, so
            // whatever name the sync left on the image is the one checked.
            back = new File(context.getFilesDir(), realm.where(FCActivity.class).isNotNull("image").findFirst().getImage().getFilename());
        }
        assertArrayEquals(jpeg, Files.readAllBytes(back.toPath()));
        // With the local file deleted, the next sync must download the image again with the same
        // bytes.
        assertTrue(back.delete());
        activity.syncIcon.performClick();
        assertTrue(AppHarness.settle(() -> back.exists() && !FCManager.getInstance().getSyncHandler().isSyncing(project.getUniqueId()), 30000));
        assertArrayEquals(jpeg, Files.readAllBytes(back.toPath()));
    }

    /** The server's record of the collection whose key has the value holds the field's value. */
    private boolean stored(String collection, String key, String id, String field, String value) {
        // Only project 42's records are searched. A null id matches any record; otherwise the
        // record must have key with the string value id. The field must be present and not JSON
        // null, and a null value accepts any such field value. For example, stored("tasks",
        // "uuid", "t-1", "achieved_quantity", "5.0") needs a task record with uuid "t-1" whose
        // quantity reads "5.0".
        for (JsonObject r : app.server.records(42, collection)) {
            if ((id == null || r.has(key) && id.equals(r.get(key).getAsString())) && r.has(field) && !r.get(field).isJsonNull()
                    && (value == null || value.equals(r.get(field).getAsString()))) {
                return true;
            }
        }
        return false;
    }
}

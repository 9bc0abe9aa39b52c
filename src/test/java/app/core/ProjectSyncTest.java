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
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;
import com.bravibex.zalrato.core.model.fieldvisit.VisitRemark;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.ui.MainActivity;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J83 the sync engine (upload of a local edit, changelog-driven download), J20 sync all projects. */
@RunWith(RobolectricTestRunner.class)
public class ProjectSyncTest {
    @Rule
    public final AppHarness app = new AppHarness(ProjectDownloadTest.wholeProjectSeed());

    @Test
    public void aTradeMadeOnTheDeviceReachesTheBackEndOnTheAutoSync() throws Exception {
        app.server.project(42).getAsJsonObject("configuration").addProperty("auto_sync_enabled", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Project project = AppHarness.downloadProject(activity, "Site A");
        ProjectContext context = new ProjectContext(project, activity);
        try (RealmStore realm = context.getRealm()) {
            realm.beginTransaction();
            LibraryItem trade = realm.createUniqueObject(LibraryItem.class);
            trade.setName("Plumbing");
            trade.setType(LibraryItemService.LibraryItemType.TRADE.code);
            LibraryItem company = realm.createUniqueObject(LibraryItem.class);
            company.setName("Pipes Ltd");
            company.setParent(trade);
            company.setType(LibraryItemService.LibraryItemType.COMPANY.code);
            trade.getChildren().add(company);
            realm.syncObjects(context, LibraryItem.class);
        }
        assertTrue(AppHarness.settle(() -> app.server.records(42, "departments").stream()
                .anyMatch(r -> "Plumbing".equals(r.get("trade_name").getAsString()) && "Pipes Ltd".equals(r.get("company_name").getAsString())), 30000));
        try (RealmStore realm = context.getRealm()) {
            assertTrue(AppHarness.settle(() -> {
                realm.refresh();
                LibraryItem company = realm.where(LibraryItem.class).equalTo("name", "Pipes Ltd").findFirst();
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
        app.server.update(42, "levels", "101", renamed);
        app.server.delete(42, "forms/templates", "tpl-1");
        activity.syncIcon.performClick();
        try (RealmStore realm = new ProjectContext(project, activity).getRealm()) {
            assertTrue(AppHarness.settle(() -> {
                realm.refresh();
                return "Level 1 north".equals(realm.where(Localisation.class).equalTo("id", 101L).findFirst().getName())
                        && !FCManager.getInstance().getSyncHandler().isSyncing(project.getUniqueId());
            }, 30000));
            Form template = realm.where(Form.class).equalTo("uniqueId", "tpl-1").findFirst();
            assertTrue(template == null || template.isDeleted());
            assertEquals("Zone A", realm.where(Localisation.class).equalTo("id", 102L).findFirst().getName());
        }
    }

    @Test
    public void editsOfIssuesFormsTasksAndVisitsGoUpOnTheNextSync() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Project project = AppHarness.downloadProject(activity, "Site A");
        long now = System.currentTimeMillis();
        try (RealmStore realm = new ProjectContext(project, activity).getRealm()) {
            realm.beginTransaction();
            Issue issue = realm.where(Issue.class).equalTo("id", 501L).findFirst();
            FCActivity comment = realm.createUniqueObject(FCActivity.class);
            comment.setType(0);
            comment.setComment("Fixed it");
            comment.setCreatedAt(new Date(now));
            comment.setCreatedBy(realm.where(Author.class).equalTo("id", 77L).findFirst());
            comment.setIssue(issue);
            issue.setUpdateDate(now);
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
            realm.commitTransaction();
        }
        activity.syncIcon.performClick();
        assertTrue(AppHarness.settle(() -> stored("comments", "uid", null, "content", "Fixed it"), 30000));
        assertTrue(AppHarness.settle(() -> stored("remarks", "uuid", "r-1", "description", "Helmets on")
                && stored("tasks", "uuid", "t-1", "achieved_quantity", "5.0")
                && !FCManager.getInstance().getSyncHandler().isSyncing(project.getUniqueId()), 30000));
        JsonObject form = app.server.records(42, "forms/form_data").get(0);
        assertEquals("no", form.getAsJsonArray("_field_values").get(0).getAsJsonObject().get("value").getAsString());
        try (RealmStore realm = new ProjectContext(project, activity).getRealm()) {
            assertFalse(realm.where(Issue.class).equalTo("id", 501L).findFirst().hasChangesToSync());
            assertFalse(realm.where(FCActivity.class).equalTo("comment", "Fixed it").findFirst().hasChangesToSync());
            assertFalse(realm.where(UserFormInput.class).equalTo("uniqueId", "fd-1").findFirst().hasChangesToSync());
            assertFalse(realm.where(Task.class).equalTo("uniqueId", "t-1").findFirst().hasChangesToSync());
            assertFalse(realm.where(VisitRemark.class).equalTo("uniqueId", "r-1").findFirst().hasChangesToSync());
        }
    }

    @Test
    public void deletionsOnTheDeviceReachTheServer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Project project = AppHarness.downloadProject(activity, "Site A");
        try (RealmStore realm = new ProjectContext(project, activity).getRealm()) {
            realm.beginTransaction();
            for (ISyncedObject gone : new ISyncedObject[]{realm.where(Issue.class).equalTo("id", 501L).findFirst(),
                    realm.where(Task.class).equalTo("uniqueId", "t-1").findFirst(),
                    realm.where(VisitRemark.class).equalTo("uniqueId", "r-1").findFirst()}) {
                gone.setDeleted(true);
                gone.setUpdateDate(System.currentTimeMillis());
            }
            realm.commitTransaction();
            activity.syncIcon.performClick();
            assertTrue(AppHarness.settle(() -> stored("issues", "id", "501", "deleted", "true")
                    && stored("tasks", "uuid", "t-1", "deleted", "true") && stored("remarks", "uuid", "r-1", "deleted", "true")
                    && !FCManager.getInstance().getSyncHandler().isSyncing(project.getUniqueId()), 30000));
            realm.refresh();
            assertEquals(0, realm.where(Issue.class).count() + realm.where(Task.class).count() + realm.where(VisitRemark.class).count());
        }
    }

    @Test
    public void aPhotoOnAnIssueCommentGoesUpAndComesBack() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Project project = AppHarness.downloadProject(activity, "Site A");
        ProjectContext context = new ProjectContext(project, activity);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", out);
        byte[] jpeg = out.toByteArray();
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
        assertTrue(AppHarness.settle(() -> stored("comments", "need_to_post_an_image", "1", "image_url", null)
                && !FCManager.getInstance().getSyncHandler().isSyncing(project.getUniqueId()), 30000));
        String url = null;
        for (JsonObject c : app.server.records(42, "comments")) {
            if (c.has("image_url")) url = c.get("image_url").getAsString();
        }
        assertArrayEquals(jpeg, app.server.file(url.substring(url.indexOf("/files/") + 7)));

        File back;
        try (RealmStore realm = context.getRealm()) {
            back = new File(context.getFilesDir(), realm.where(FCActivity.class).isNotNull("image").findFirst().getImage().getFilename());
        }
        assertArrayEquals(jpeg, Files.readAllBytes(back.toPath()));
        assertTrue(back.delete());
        activity.syncIcon.performClick();
        assertTrue(AppHarness.settle(() -> back.exists() && !FCManager.getInstance().getSyncHandler().isSyncing(project.getUniqueId()), 30000));
        assertArrayEquals(jpeg, Files.readAllBytes(back.toPath()));
    }

    /** The server's record of the collection whose key has the value holds the field's value. */
    private boolean stored(String collection, String key, String id, String field, String value) {
        for (JsonObject r : app.server.records(42, collection)) {
            if ((id == null || r.has(key) && id.equals(r.get(key).getAsString())) && r.has(field) && !r.get(field).isJsonNull()
                    && (value == null || value.equals(r.get(field).getAsString()))) {
                return true;
            }
        }
        return false;
    }
}

package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J83 the sync engine (upload of a local edit, changelog-driven download), J20 sync all projects. */
@RunWith(RobolectricTestRunner.class)
public class ProjectSyncTest {
    @Rule
    public final AppHarness app = new AppHarness();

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
}

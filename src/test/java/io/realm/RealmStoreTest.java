package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The rules of the Realm stand-in's store that the app's jobs rest on, through a DynamicRealm. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmStoreTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private RealmConfiguration config;

    @Before
    public void setUp() throws Exception {
        Realm.init(RuntimeEnvironment.getApplication());
        config = new RealmConfiguration.Builder().directory(folder.newFolder("realms")).name("store.realm").build();
    }

    private DynamicRealm openWithSchema() {
        DynamicRealm realm = DynamicRealm.getInstance(config);
        realm.executeTransaction(r -> {
            RealmSchema schema = r.getSchema();
            RealmObjectSchema author = schema.create("Author")
                    .addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("name", String.class);
            RealmObjectSchema group = schema.create("Group")
                    .addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addRealmListField("authors", author);
            schema.create("Issue")
                    .addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("title", String.class)
                    .addField("status", int.class)
                    .addRealmObjectField("createdBy", author)
                    .addRealmObjectField("group", group);
        });
        return realm;
    }

    private static DynamicRealmObject author(DynamicRealm realm, String id, String name) {
        DynamicRealmObject a = realm.createObject("Author", id);
        a.setString("name", name);
        return a;
    }

    @Test
    public void cancelledTransactionLeavesNothing() {
        DynamicRealm realm = openWithSchema();
        realm.executeTransaction(r -> author(r, "a1", "Ann"));
        realm.beginTransaction();
        author(realm, "a2", "Bob");
        realm.where("Author").equalTo("uniqueId", "a1").findFirst().setString("name", "Changed");
        assertEquals(2, realm.where("Author").count());
        realm.cancelTransaction();

        assertEquals(1, realm.where("Author").count());
        assertEquals("Ann", realm.where("Author").findFirst().getString("name"));
        try {
            realm.executeTransaction(r -> {
                author(r, "a3", "Cy");
                throw new IllegalStateException("job failed");
            });
            fail();
        } catch (IllegalStateException expected) {
            assertNull(realm.where("Author").equalTo("uniqueId", "a3").findFirst());
        }
        realm.close();
    }

    @Test
    public void primaryKeyLookupAndDuplicate() {
        DynamicRealm realm = openWithSchema();
        realm.executeTransaction(r -> author(r, "a1", "Ann"));
        realm.beginTransaction();
        try {
            realm.createObject("Author", "a1");
            fail("a taken primary key must be refused");
        } catch (RealmPrimaryKeyConstraintException expected) {
            // refused
        }
        realm.cancelTransaction();
        realm.executeTransaction(r -> {
            r.where("Author").equalTo("uniqueId", "a1").findFirst().deleteFromRealm();
            author(r, "a1", "New Ann");
            author(r, "a2", "Bob");
        });
        assertEquals("New Ann", realm.where("Author").equalTo("uniqueId", "a1").findFirst().getString("name"));
        assertEquals(2, realm.where("Author").count());
        realm.close();
    }

    /** The generated copyOrUpdate and insertOrUpdate paths: upsert by primary key through the object builder. */
    @Test
    public void primaryKeyUpsertUpdatesTheRowThatHoldsTheKey() {
        DynamicRealm realm = openWithSchema();
        realm.executeTransaction(r -> author(r, "a1", "Ann"));
        io.realm.internal.Table table = realm.getSchema().getTable("Author");
        long pk = table.getColumnKey("uniqueId");
        long name = table.getColumnKey("name");
        realm.executeTransaction(r -> {
            for (String[] row : new String[][]{{"a1", "Ann B."}, {"a2", "Bob"}}) {
                io.realm.internal.objectstore.OsObjectBuilder builder =
                        new io.realm.internal.objectstore.OsObjectBuilder(table, java.util.EnumSet.noneOf(ImportFlag.class));
                builder.addString(pk, row[0]);
                builder.addString(name, row[1]);
                builder.updateExistingTopLevelObject();
            }
            long found = io.realm.internal.Table.nativeFindFirstString(table.getNativePtr(), pk, "a2");
            assertTrue(found != io.realm.internal.Table.NO_MATCH);
            io.realm.internal.Table.nativeSetString(table.getNativePtr(), name, found, "Bobby", false);
        });
        assertEquals(2, realm.where("Author").count());
        assertEquals("Ann B.", realm.where("Author").equalTo("uniqueId", "a1").findFirst().getString("name"));
        assertEquals("Bobby", realm.where("Author").equalTo("uniqueId", "a2").findFirst().getString("name"));

        realm.beginTransaction();
        io.realm.internal.objectstore.OsObjectBuilder copy =
                new io.realm.internal.objectstore.OsObjectBuilder(table, java.util.EnumSet.noneOf(ImportFlag.class));
        copy.addString(pk, "a2");
        try {
            copy.createNewObject();
            fail("copyToRealm of a taken primary key must be refused");
        } catch (RealmPrimaryKeyConstraintException expected) {
            // refused
        } finally {
            realm.cancelTransaction();
        }
        realm.close();
    }

    @Test
    public void queryWithLinkPathGroupAndCaseInsensitiveMatch() {
        DynamicRealm realm = openWithSchema();
        realm.executeTransaction(r -> {
            DynamicRealmObject ann = author(r, "a1", "Ann");
            DynamicRealmObject bob = author(r, "a2", "Bob");
            DynamicRealmObject crew = r.createObject("Group", "g1");
            crew.setString("name", "Crew");
            crew.getList("authors").add(bob);
            String[][] issues = {{"i1", "Crack in WALL", "1"}, {"i2", "Leak", "2"}, {"i3", "wall paint", "3"}, {"i4", "Door", "1"}};
            for (String[] i : issues) {
                DynamicRealmObject issue = r.createObject("Issue", i[0]);
                issue.setString("title", i[1]);
                issue.setInt("status", Integer.parseInt(i[2]));
                issue.setObject("createdBy", i[0].equals("i2") || i[0].equals("i4") ? bob : ann);
            }
        });

        List<String> found = ids(realm.where("Issue")
                .equalTo("createdBy.name", "ann", Case.INSENSITIVE)
                .beginGroup().contains("title", "wall", Case.INSENSITIVE).or().equalTo("status", 2).endGroup()
                .sort("uniqueId", Sort.DESCENDING)
                .findAll());
        assertEquals(List.of("i3", "i1"), found);

        assertEquals(List.of("i2", "i4"), ids(realm.where("Issue").equalTo("createdBy.uniqueId", "a2")
                .sort("status", Sort.DESCENDING, "uniqueId", Sort.ASCENDING).findAll()));
        assertEquals(List.of("i2", "i3"), ids(realm.where("Issue").not().equalTo("status", 1).sort("uniqueId").findAll()));
        assertEquals(7L, realm.where("Issue").sum("status").longValue());
        realm.close();
    }

    @Test
    public void backlinksFollowLinksAndDeletions() {
        DynamicRealm realm = openWithSchema();
        realm.executeTransaction(r -> {
            DynamicRealmObject ann = author(r, "a1", "Ann");
            author(r, "a2", "Bob");
            for (String id : new String[]{"i1", "i2"}) {
                r.createObject("Issue", id).setObject("createdBy", ann);
            }
            r.createObject("Group", "g1").getList("authors").add(ann);
        });
        DynamicRealmObject ann = realm.where("Author").equalTo("uniqueId", "a1").findFirst();
        RealmResults<DynamicRealmObject> issues = ann.linkingObjects("Issue", "createdBy");
        assertEquals(2, issues.size());
        assertEquals(1, ann.linkingObjects("Group", "authors").size());
        assertEquals(1, realm.where("Issue").equalTo("createdBy.uniqueId", "a1").equalTo("uniqueId", "i2").count());

        realm.executeTransaction(r -> r.where("Issue").equalTo("uniqueId", "i1").findFirst().deleteFromRealm());
        assertEquals(1, issues.size());
        realm.executeTransaction(r -> ann.deleteFromRealm());
        assertFalse(ann.isValid());
        assertTrue(realm.where("Issue").findFirst().isNull("createdBy"));
        assertEquals(0, realm.where("Group").findFirst().getList("authors").size());
        realm.close();
    }

    @Test
    public void dataSurvivesCloseAndReopenFromItsFile() {
        DynamicRealm realm = openWithSchema();
        realm.executeTransaction(r -> {
            DynamicRealmObject g = r.createObject("Group", "g1");
            g.getList("authors").add(author(r, "a1", "Ann"));
            g.getList("authors").add(author(r, "a2", "Bob"));
        });
        realm.close();
        assertTrue(new File(config.getPath()).exists());

        DynamicRealm reopened = DynamicRealm.getInstance(config);
        DynamicRealmObject g = reopened.where("Group").findFirst();
        assertEquals(2, g.getList("authors").size());
        assertEquals("Bob", g.getList("authors").get(1).getString("name"));
        assertTrue(reopened.getSchema().get("Author").isPrimaryKey("uniqueId"));
        reopened.close();

        assertTrue(Realm.deleteRealm(config));
        assertFalse(new File(config.getPath()).exists());
    }

    @Test
    public void listenersHearCommitsButNotCancelledWork() {
        DynamicRealm realm = openWithSchema();
        RealmResults<DynamicRealmObject> annIssues = realm.where("Issue").equalTo("createdBy.name", "Ann").findAll();
        List<int[]> insertions = new ArrayList<>();
        annIssues.addChangeListener((results, changes) -> insertions.add(changes.getInsertions()));
        List<Integer> sizes = new ArrayList<>();
        io.reactivex.disposables.Disposable d = annIssues.asFlowable().subscribe(r -> sizes.add(r.size()));
        realm.executeTransaction(r -> author(r, "a2", "Bob"));
        realm.executeTransaction(r -> r.createObject("Issue", "i1").setObject("createdBy", author(r, "a1", "Ann")));
        realm.beginTransaction();
        realm.createObject("Issue", "i2").setObject("createdBy", realm.where("Author").equalTo("uniqueId", "a1").findFirst());
        realm.cancelTransaction();

        assertEquals(1, insertions.size());
        assertEquals(0, insertions.get(0)[0]);
        assertEquals(List.of(0, 1), sizes);

        Thread writer = new Thread(() -> {
            DynamicRealm other = DynamicRealm.getInstance(config);
            other.executeTransaction(r -> r.createObject("Issue", "i3")
                    .setObject("createdBy", r.where("Author").equalTo("uniqueId", "a1").findFirst()));
            other.close();
        });
        writer.start();
        try {
            writer.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertEquals(List.of(0, 1), sizes);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(List.of(0, 1, 2), sizes);
        assertEquals(2, insertions.size());

        List<int[]> changed = new ArrayList<>();
        annIssues.addChangeListener((results, changes) -> changed.add(changes.getChanges()));
        realm.executeTransaction(r -> r.where("Author").equalTo("uniqueId", "a1").findFirst().setString("name", "Ann"));
        assertEquals(1, changed.size());
        assertEquals(2, changed.get(0).length);
        d.dispose();
        realm.close();
    }

    private static List<String> ids(RealmResults<DynamicRealmObject> results) {
        List<String> ids = new ArrayList<>();
        for (DynamicRealmObject o : results) {
            ids.add(o.getString("uniqueId"));
        }
        return ids;
    }
}

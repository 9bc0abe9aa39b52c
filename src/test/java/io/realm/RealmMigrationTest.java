/*
 * Checks that a cache realm left at schema version 0 is refused when opened without a migration,
 * and is brought up to the current version when opened with CacheMigration. writeVersion0File
 * builds the old layout by hand through a DynamicRealm. The test then opens that same file three
 * times through cacheConfig: without migration, expecting RealmMigrationNeededException; with the
 * migration, checking the kept row and writing the new shapes; and again, to see those writes
 * persisted. The steps depend on order: setUp, then the version 0 file, then the typed opens.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.bravibex.zalrato.core.model.CacheEntity;
import com.bravibex.zalrato.core.model.migrations.CacheMigration;
import com.bravibex.zalrato.core.model.modules.CacheModule;

import io.realm.exceptions.RealmMigrationNeededException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Date;

/** A realm written at an older schema version, opened through the app's cache module and migration. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmMigrationTest {

    /**
     * JUnit deletes this folder after each test, so every test starts without a cache.realm from
     * an earlier run.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File dir;

    @Before
    public void setUp() throws Exception {
        // Realm must be initialised before any RealmConfiguration.Builder is created, so this has
        // to come before cacheConfig is first called.
        Realm.init(RuntimeEnvironment.getApplication());
        dir = folder.newFolder("project");
    }

    /**
     * The writer and every opener go through this builder, so they name the same file and module.
     * Its schema version is the current one, which is why the hand-built file has to lower its
     * stored version itself.
     */
    private RealmConfiguration.Builder cacheConfig() {
        return new RealmConfiguration.Builder().directory(dir).name("cache.realm").modules(new CacheModule())
                .schemaVersion(CacheMigration.CURRENT_DATABASE_VERSION);
    }

    /** The cache realm as schema version 0 left it: required author and filter, no date. */
    private void writeVersion0File() {
        // A DynamicRealm does not check the file against the module's model classes, so an
        // outdated layout can be created here without a migration error.
        DynamicRealm old = DynamicRealm.getInstance(cacheConfig().build());
        old.executeTransaction(r -> {
            r.getSchema().create("CacheEntity")
                    .addField("authorUUID", String.class, FieldAttribute.REQUIRED)
                    .addField("identifier", String.class, FieldAttribute.REQUIRED)
                    .addField("filter", String.class, FieldAttribute.REQUIRED)
                    .addField("value", int.class);
            DynamicRealmObject entry = r.createObject("CacheEntity");
            entry.setString("authorUUID", "a1");
            entry.setString("identifier", "issues");
            entry.setString("filter", "open");
            entry.setInt("value", 3);
            // The stored version becomes 0 instead of the config's current version, so the next
            // typed open sees an older file and needs a migration.
            r.sharedRealm.setSchemaVersion(0);
        });
        old.close();
    }

    @Test
    public void olderVersionRunsTheConfiguredMigrationOnOpen() {
        writeVersion0File();
        try {
            // Opening at version 0 with no migration set must throw. The exception's path
            // identifies the file that was refused.
            Realm.getInstance(cacheConfig().build());
            fail("a realm at an older version with no migration must be refused");
        } catch (RealmMigrationNeededException expected) {
            assertTrue(expected.getPath().endsWith("cache.realm"));
        }

        // The migration runs here, from 0 to CURRENT_DATABASE_VERSION. Afterwards the file's
        // version must equal the current one.
        Realm realm = Realm.getInstance(cacheConfig().migration(CacheMigration.INSTANCE).build());
        assertEquals(CacheMigration.CURRENT_DATABASE_VERSION, realm.getVersion());
        CacheEntity entry = realm.where(CacheEntity.class).equalTo("identifier", "issues").findFirst();
        // The row written at version 0 keeps its value of 3. The date is null because that column
        // did not exist in the old layout.
        assertEquals(3, entry.getValue());
        assertNull(entry.getDate());
        // Storing null in filter succeeds only if the migration made that field optional. Setting
        // the date confirms that the new column can be written.
        realm.executeTransaction(r -> {
            entry.setFilter(null);
            entry.setDate(new Date(5000));
        });
        realm.close();

        // Opening at the same version runs no migration. The isNull("filter") query finds the row
        // only if the null was really stored, and the date read back must be the 5000 ms written
        // before.
        Realm reopened = Realm.getInstance(cacheConfig().migration(CacheMigration.INSTANCE).build());
        CacheEntity again = reopened.where(CacheEntity.class).isNull("filter").findFirst();
        assertEquals(new Date(5000), again.getDate());
        reopened.close();
    }
}

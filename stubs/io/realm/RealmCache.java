// Stand-in for io.realm.RealmCache (Realm's per-thread instance cache): one Realm instance per file
// and thread, counted by getInstance and close. Opening checks the file's schema version and
// schema against the configuration and runs the configured migration (or deletes the file, or
// refuses with RealmMigrationNeededException), and creates the schema in a new file. After a
// migration the classes, fields, types and primary keys must match the modules' schema (else
// RealmMigrationNeededException); required flags, indexes and backlinks are brought in line.
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsSharedRealm;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one Realm per canonical file path and thread, and each cache hit for an equal
 * configuration raises that instance's reference count. A first open on a thread runs under a lock
 * for the path. prepare compares an existing file's schema version and schema difference with the
 * configuration, then leaves it, deletes it, migrates it or throws. A file with no schema version
 * gets the modules' schema, the configured version and the initial data in one transaction.
 */
final class RealmCache {

    private static final Map<String, Map<Long, Realm>> CACHE = new HashMap<>();

    private RealmCache() {
    }

    private static final Map<String, Object> OPEN_LOCKS = new HashMap<>();

    private static synchronized Realm cached(RealmConfiguration config) {
        Map<Long, Realm> byThread = CACHE.get(config.getPath());
        Realm realm = byThread == null ? null : byThread.get(Thread.currentThread().getId());
        if (realm == null || realm.isClosed()) {
            return null;
        }
        if (!realm.configuration.equals(config)) {
            throw new IllegalArgumentException("Configurations cannot be different if used to open the same file. "
                    + "The most likely cause is that equals() and hashCode() are not overridden in the migration class: "
                    + config.getPath());
        }
        realm.refCount++;
        return realm;
    }

    private static synchronized void put(Realm realm) {
        CACHE.computeIfAbsent(realm.getPath(), k -> new HashMap<>()).put(realm.threadId, realm);
    }

    private static synchronized Object openLock(String path) {
        return OPEN_LOCKS.computeIfAbsent(path, k -> new Object());
    }

    /** The thread's instance of the file, opened (checked, migrated, created) under the file's own lock. */
    static Realm getInstance(RealmConfiguration config) {
        Realm realm = cached(config);
        if (realm != null) {
            return realm;
        }
        synchronized (openLock(config.getPath())) {
            prepare(config);
            realm = new Realm(config);
            try {
                if (realm.sharedRealm.getSchemaVersion() < 0) {
                    realm.beginTransaction();
                    applySchema(realm.sharedRealm, config);
                    realm.sharedRealm.setSchemaVersion(config.getSchemaVersion());
                    if (config.getInitialDataTransaction() != null) {
                        config.getInitialDataTransaction().execute(realm);
                    }
                    realm.commitTransaction();
                }
            } catch (RuntimeException e) {
                realm.doClose();
                throw e;
            }
            put(realm);
            return realm;
        }
    }

    static synchronized void remove(BaseRealm realm) {
        Map<Long, Realm> byThread = CACHE.get(realm.getPath());
        if (byThread != null && byThread.get(realm.threadId) == realm) {
            byThread.remove(realm.threadId);
        }
    }

    static synchronized int localCount(RealmConfiguration config) {
        Map<Long, Realm> byThread = CACHE.get(config.getPath());
        Realm r = byThread == null ? null : byThread.get(Thread.currentThread().getId());
        return r == null || r.isClosed() ? 0 : r.refCount;
    }

    static void applySchema(OsSharedRealm sharedRealm, RealmConfiguration config) {
        sharedRealm.applySchema(config.getSchemaMediator().getExpectedObjectSchemaInfoMap().values());
    }

    private static void prepare(RealmConfiguration config) {
        if (!new File(config.getPath()).exists()) {
            return;
        }
        long version;
        String difference;
        DynamicRealm dynamic = DynamicRealm.getInstance(config);
        try {
            version = dynamic.getVersion();
            difference = version < 0 ? null : dynamic.sharedRealm.schemaDifference(
                    config.getSchemaMediator().getExpectedObjectSchemaInfoMap().values());
        } finally {
            dynamic.close();
        }
        if (version < 0 || (version == config.getSchemaVersion() && difference == null)) {
            return;
        }
        if (version > config.getSchemaVersion()) {
            throw new IllegalArgumentException("Provided schema version " + config.getSchemaVersion()
                    + " is less than last set version " + version + ".");
        }
        if (config.shouldDeleteRealmIfMigrationNeeded()) {
            Realm.deleteRealm(config);
            return;
        }
        if (config.getMigration() == null || version == config.getSchemaVersion()) {
            throw new RealmMigrationNeededException(config.getPath(), difference != null ? difference
                    : "Migration is required due to the following errors:\n- Schema version changed from " + version
                    + " to " + config.getSchemaVersion() + ".");
        }
        try {
            BaseRealm.migrateRealm(config, config.getMigration());
        } catch (FileNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}

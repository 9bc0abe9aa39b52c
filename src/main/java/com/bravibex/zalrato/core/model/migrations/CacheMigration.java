/*
 * Realm migration for the cache database, following the same pattern as the other migrations here.
 * Its two steps are sorted by from() and applied in one forward pass from oldVersion, and each
 * matched step's to() becomes the next version to match. A step that returns false, or a pass that
 * ends anywhere but newVersion, raises IllegalStateException.
 */
package com.bravibex.zalrato.core.model.migrations;

import com.bravibex.zalrato.core.model.migrations.cachemigrations.CacheMigrationV0toV1;
import com.bravibex.zalrato.core.model.migrations.cachemigrations.CacheMigrationV1toV2;

import app.core.ComparatorUtils;
import app.core.LogUtil;
import io.realm.DynamicRealm;
import io.realm.RealmMigration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CacheMigration implements RealmMigration {

    private final static String TAG = CacheMigration.class.getSimpleName();

    /**
     * migrate does not read this value; it compares against the newVersion argument.
     */
    public static final long CURRENT_DATABASE_VERSION = 2;

    public static final CacheMigration INSTANCE = new CacheMigration();

    private final List<ABaseMigration> mMigrations;

    private CacheMigration() {
        mMigrations = Arrays.asList(
                new CacheMigrationV0toV1(),
                new CacheMigrationV1toV2()
        );

        Collections.sort(mMigrations, (o1, o2) -> ComparatorUtils.compare(o1.from(), o2.from()));
    }

    @Override
    public void migrate(DynamicRealm migrationContext, long oldVersion, long newVersion) {
        LogUtil.warn2(TAG, "Running migration from " + oldVersion + " to " + newVersion + " (" + migrationContext.getConfiguration().getPath() + ")");

        long currentVersion = oldVersion;

        for (ABaseMigration migration : mMigrations) {
            if (currentVersion == migration.from()) {
                boolean ok = migration.migrate(migrationContext, currentVersion);
                LogUtil.debug2(TAG, "Executed migration from " + migration.from() + " to " + migration.to() + " status=" + (ok ? "success" : "failure"));

                if (!ok) {
                    throw new IllegalStateException("Failed to run migration from " + migration.from() + " to " + migration.to());
                }

                currentVersion = migration.to();
            }
        }

        // Example: oldVersion 0 and newVersion 2, with steps 0→1 and 1→2, bring currentVersion to
        // 2 and pass; an oldVersion that matches no step stays as it is, and this throws unless it
        // already equals newVersion.
        if (currentVersion != newVersion) {
            throw new IllegalStateException("Schema versions are not equal: currentVersion=" + currentVersion + " newVersion=" + newVersion + " migrations might be missing");
        }
    }

}

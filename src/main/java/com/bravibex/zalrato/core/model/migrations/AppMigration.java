/*
 * Realm migration for the app database that applies a chain of single-step migrations in one pass.
 * The steps are kept in a list sorted by their from() version. migrate walks that list, runs each
 * step whose from() equals the version reached so far, and advances to that step's to(). It throws
 * if a step fails or if the walk does not end exactly at the requested version. A single shared
 * instance is exposed, and the constructor is private.
 */
package com.bravibex.zalrato.core.model.migrations;

import com.bravibex.zalrato.core.model.migrations.appmigrations.AppMigrationV10toV11;
import com.bravibex.zalrato.core.model.migrations.appmigrations.AppMigrationV11toV12;
import com.bravibex.zalrato.core.model.migrations.appmigrations.AppMigrationV12toV13;
import com.bravibex.zalrato.core.model.migrations.appmigrations.AppMigrationV13toV14;
import com.bravibex.zalrato.core.model.migrations.appmigrations.AppMigrationV14toV15;
import com.bravibex.zalrato.core.model.migrations.appmigrations.AppMigrationV15toV16;
import com.bravibex.zalrato.core.model.migrations.appmigrations.AppMigrationV16toV17;
import com.bravibex.zalrato.core.model.migrations.appmigrations.AppMigrationV17toV18;
import com.bravibex.zalrato.core.model.migrations.appmigrations.AppMigrationV18toV19;
import com.bravibex.zalrato.core.model.migrations.appmigrations.AppMigrationV19toV20;
import com.bravibex.zalrato.core.model.migrations.appmigrations.AppMigrationV20toV21;
import com.bravibex.zalrato.core.model.migrations.appmigrations.AppMigrationV21toV22;
import com.bravibex.zalrato.core.model.migrations.appmigrations.AppMigrationV22toV23;
import com.bravibex.zalrato.core.model.migrations.appmigrations.AppMigrationV23toV24;
import com.bravibex.zalrato.core.model.migrations.appmigrations.AppMigrationV5toV6;
import com.bravibex.zalrato.core.model.migrations.appmigrations.AppMigrationV6toV7;
import com.bravibex.zalrato.core.model.migrations.appmigrations.AppMigrationV7toV8;
import com.bravibex.zalrato.core.model.migrations.appmigrations.AppMigrationV8toV9;
import com.bravibex.zalrato.core.model.migrations.appmigrations.AppMigrationV9toV10;

import app.core.ComparatorUtils;
import app.core.LogUtil;
import io.realm.DynamicRealm;
import io.realm.RealmMigration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AppMigration implements RealmMigration {

    private final static String TAG = AppMigration.class.getSimpleName();

    /**
     * Target version for the app database; migrate never reads this constant and checks against
     * its newVersion argument instead.
     */
    public static final long CURRENT_DATABASE_VERSION = 24;

    public static final AppMigration INSTANCE = new AppMigration();

    private final List<ABaseMigration> mMigrations;

    private AppMigration() {
        // Arrays.asList gives a fixed-size list, which Collections.sort can still reorder in place
        // because sorting only replaces elements.
        mMigrations = Arrays.asList(
                new AppMigrationV5toV6(),
                new AppMigrationV6toV7(),
                new AppMigrationV7toV8(),
                new AppMigrationV8toV9(),
                new AppMigrationV9toV10(),
                new AppMigrationV10toV11(),
                new AppMigrationV11toV12(),
                new AppMigrationV12toV13(),
                new AppMigrationV13toV14(),
                new AppMigrationV14toV15(),
                new AppMigrationV15toV16(),
                new AppMigrationV16toV17(),
                new AppMigrationV17toV18(),
                new AppMigrationV18toV19(),
                new AppMigrationV19toV20(),
                new AppMigrationV20toV21(),
                new AppMigrationV21toV22(),
                new AppMigrationV22toV23(),
                new AppMigrationV23toV24()
        );

        // Orders steps by from(), so the order written above does not matter; the single pass
        // below can chain a step only if it sorts after the step that produced its from() version.
        Collections.sort(mMigrations, (o1, o2) -> ComparatorUtils.compare(o1.from(), o2.from()));
    }

    @Override
    public void migrate(DynamicRealm migrationContext, long oldVersion, long newVersion) {
        LogUtil.warn2(TAG, "Running migration from " + oldVersion + " to " + newVersion + " (" + migrationContext.getConfiguration().getPath() + ")");

        // Tracks the version reached so far. If no step has a from() equal to oldVersion, it stays
        // at oldVersion, and the final check throws unless that already equals newVersion.
        long currentVersion = oldVersion;

        for (ABaseMigration migration : mMigrations) {
            // The loop does not stop at newVersion: a later step whose from() equals the version
            // already reached would also run. For example, starting from 22 with steps 22→23 and
            // 23→24, both run and currentVersion ends at 24.
            if (currentVersion == migration.from()) {
                boolean ok = migration.migrate(migrationContext, currentVersion);
                LogUtil.debug2(TAG, "Executed migration from " + migration.from() + " to " + migration.to() + " status=" + (ok ? "success" : "failure"));

                if (!ok) {
                    throw new IllegalStateException("Failed to run migration from " + migration.from() + " to " + migration.to());
                }

                currentVersion = migration.to();
            }
        }

        if (currentVersion != newVersion) {
            throw new IllegalStateException("Schema versions are not equal: currentVersion=" + currentVersion + " newVersion=" + newVersion + " migrations might be missing");
        }
    }

}

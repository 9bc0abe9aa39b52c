/*
 * Realm migration for the project database, holding thirty-nine single-step migrations and
 * applying them as a chain. The constructor sorts the steps by from(), and migrate makes one
 * forward pass over them. Each step whose from() matches the version reached so far runs, and the
 * pass then moves on to that step's to(). A step that reports failure stops the migration with
 * IllegalStateException, and so does a pass that finishes at any version other than newVersion.
 * The private constructor and the public INSTANCE mean every caller shares one list of step
 * objects.
 */
package com.bravibex.zalrato.core.model.migrations;

import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV0toV1;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV10toV11;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV11toV12;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV12toV13;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV13toV14;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV14toV15;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV15toV16;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV16toV17;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV17toV18;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV18toV19;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV19toV20;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV1toV2;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV20toV21;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV21toV22;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV22toV23;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV23toV24;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV24toV25;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV25toV26;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV26toV27;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV27toV28;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV28toV29;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV29toV30;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV2toV3;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV30toV31;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV31toV32;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV32toV33;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV33toV34;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV34toV35;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV35toV36;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV36toV37;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV37toV38;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV38toV39;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV3toV4;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV4toV5;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV5toV6;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV6toV7;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV7toV8;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV8toV9;
import com.bravibex.zalrato.core.model.migrations.projectmigrations.ProjectMigrationV9toV10;

import app.core.ComparatorUtils;
import app.core.LogUtil;
import io.realm.DynamicRealm;
import io.realm.RealmMigration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ProjectMigration implements RealmMigration {

    private final static String TAG = ProjectMigration.class.getSimpleName();

    /**
     * Target version for the project schema; migrate does not read it and checks the reached
     * version against newVersion only.
     */
    public static final long CURRENT_DATABASE_VERSION = 39;

    /**
     * Created eagerly when the class loads, which builds and sorts all step objects once.
     */
    public static final ProjectMigration INSTANCE = new ProjectMigration();

    /**
     * Holds the steps in the order produced by sorting on from(); the list is fixed-size and is
     * not changed after the constructor's sort.
     */
    private final List<ABaseMigration> mMigrations;

    private ProjectMigration() {
        mMigrations = Arrays.asList(
                new ProjectMigrationV0toV1(),
                new ProjectMigrationV1toV2(),
                new ProjectMigrationV2toV3(),
                new ProjectMigrationV3toV4(),
                new ProjectMigrationV4toV5(),
                new ProjectMigrationV5toV6(),
                new ProjectMigrationV6toV7(),
                new ProjectMigrationV7toV8(),
                new ProjectMigrationV8toV9(),
                new ProjectMigrationV9toV10(),
                new ProjectMigrationV10toV11(),
                new ProjectMigrationV11toV12(),
                new ProjectMigrationV12toV13(),
                new ProjectMigrationV13toV14(),
                new ProjectMigrationV14toV15(),
                new ProjectMigrationV15toV16(),
                new ProjectMigrationV16toV17(),
                new ProjectMigrationV17toV18(),
                new ProjectMigrationV18toV19(),
                new ProjectMigrationV19toV20(),
                new ProjectMigrationV20toV21(),
                new ProjectMigrationV21toV22(),
                new ProjectMigrationV22toV23(),
                new ProjectMigrationV23toV24(),
                new ProjectMigrationV24toV25(),
                new ProjectMigrationV25toV26(),
                new ProjectMigrationV26toV27(),
                new ProjectMigrationV27toV28(),
                new ProjectMigrationV28toV29(),
                new ProjectMigrationV29toV30(),
                new ProjectMigrationV30toV31(),
                new ProjectMigrationV31toV32(),
                new ProjectMigrationV32toV33(),
                new ProjectMigrationV33toV34(),
                new ProjectMigrationV34toV35(),
                new ProjectMigrationV35toV36(),
                new ProjectMigrationV36toV37(),
                new ProjectMigrationV37toV38(),
                new ProjectMigrationV38toV39()
        );

        // Sorting by from() means a step placed anywhere in the list above is still met in from()
        // order during the single pass in migrate.
        Collections.sort(mMigrations, (o1, o2) -> ComparatorUtils.compare(o1.from(), o2.from()));
    }

    @Override
    public void migrate(DynamicRealm migrationContext, long oldVersion, long newVersion) {
        // Logs the version range and the database file path before any step runs, so the log shows
        // which file is being migrated.
        LogUtil.warn2(TAG, "Running migration from " + oldVersion + " to " + newVersion + " (" + migrationContext.getConfiguration().getPath() + ")");

        // Starts at oldVersion and changes only when a matching step succeeds.
        long currentVersion = oldVersion;

        for (ABaseMigration migration : mMigrations) {
            // Steps whose from() differs from the reached version are skipped;
            // ABaseMigration.migrate repeats this comparison, so that check always holds when
            // called from here.
            if (currentVersion == migration.from()) {
                boolean ok = migration.migrate(migrationContext, currentVersion);
                // The status is logged before the failure check, so a failing step is recorded
                // before the exception is thrown.
                LogUtil.debug2(TAG, "Executed migration from " + migration.from() + " to " + migration.to() + " status=" + (ok ? "success" : "failure"));

                // A failed step aborts the whole migration: later steps never run, and the
                // exception names the failing step's version pair.
                if (!ok) {
                    throw new IllegalStateException("Failed to run migration from " + migration.from() + " to " + migration.to());
                }

                // The next iteration compares against this to() value, which chains the steps;
                // with oldVersion 36 and steps 36→37, 37→38 and 38→39, all three run in turn.
                currentVersion = migration.to();
            }
        }

        // Example: if no step has from() 39, an oldVersion of 39 leaves currentVersion at 39,
        // which passes when newVersion is 39; a chain that stops at 38 with newVersion 39 throws
        // here.
        if (currentVersion != newVersion) {
            throw new IllegalStateException("Schema versions are not equal: currentVersion=" + currentVersion + " newVersion=" + newVersion + " migrations might be missing");
        }
    }

}

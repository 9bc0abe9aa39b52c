// Stand-in for io.realm.RealmConfiguration and its Builder: where a realm's file is, its schema
// version, migration and modules (each module's generated mediator, io.realm.<Module>Mediator).
package io.realm;

import android.content.Context;

import io.realm.internal.RealmProxyMediator;
import io.realm.rx.RealmObservableFactory;
import io.realm.rx.RxObservableFactory;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Holds the settings, fixed at build(), for opening one realm file. The nested Builder takes its
 * default directory from the context set by Realm.init. The schema mediator is created lazily, by
 * reflection, from the class name of the single configured module.
 */
public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File realmDirectory;
    private final String realmFileName;
    private final String canonicalPath;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final Set<Object> modules;
    private final RxObservableFactory rxObservableFactory;
    private final Realm.Transaction initialDataTransaction;
    private final boolean readOnly;
    private final boolean allowWritesOnUiThread;
    private final boolean allowQueriesOnUiThread;
    private RealmProxyMediator mediator;

    RealmConfiguration(Builder b) {
        this.realmDirectory = b.directory;
        this.realmFileName = b.fileName;
        this.canonicalPath = canonical(new File(b.directory, b.fileName));
        this.schemaVersion = b.schemaVersion;
        this.migration = b.migration;
        this.deleteRealmIfMigrationNeeded = b.deleteRealmIfMigrationNeeded;
        this.modules = Collections.unmodifiableSet(new LinkedHashSet<>(b.modules));
        this.rxObservableFactory = b.rxFactory != null ? b.rxFactory : new RealmObservableFactory(false);
        this.initialDataTransaction = b.initialData;
        this.readOnly = b.readOnly;
        this.allowWritesOnUiThread = b.allowWritesOnUiThread;
        this.allowQueriesOnUiThread = b.allowQueriesOnUiThread;
    }

    /**
     * When the canonical path cannot be resolved, this stub falls back to the absolute path,
     * whereas Realm throws a RealmFileException.
     */
    private static String canonical(File f) {
        try {
            return f.getCanonicalPath();
        } catch (IOException e) {
            return f.getAbsolutePath();
        }
    }

    public File getRealmDirectory() {
        return realmDirectory;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    protected Realm.Transaction getInitialDataTransaction() {
        return initialDataTransaction;
    }

    public String getPath() {
        return canonicalPath;
    }

    protected boolean realmExists() {
        return new File(canonicalPath).exists();
    }

    public RxObservableFactory getRxFactory() {
        return rxObservableFactory;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isAllowWritesOnUiThread() {
        return allowWritesOnUiThread;
    }

    public boolean isAllowQueriesOnUiThread() {
        return allowQueriesOnUiThread;
    }

    public Set<Class<? extends RealmModel>> getRealmObjectClasses() {
        return getSchemaMediator().getModelClasses();
    }

    /** The generated mediator of the configured module (DefaultRealmModule when none is given). */
    protected synchronized RealmProxyMediator getSchemaMediator() {
        if (mediator == null) {
            // More than one module throws here, unlike Realm, which merges the mediators of
            // several modules into one schema.
            if (modules.size() > 1) {
                throw new UnsupportedOperationException("Only one module per configuration is supported: " + modules);
            }
            String name = modules.isEmpty() ? "DefaultRealmModule" : modules.iterator().next().getClass().getSimpleName();
            try {
                mediator = (RealmProxyMediator) Class.forName("io.realm." + name + "Mediator")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new io.realm.exceptions.RealmException("Could not find io.realm." + name + "Mediator", e);
            }
        }
        return mediator;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RealmConfiguration)) {
            return false;
        }
        RealmConfiguration that = (RealmConfiguration) o;
        return schemaVersion == that.schemaVersion && deleteRealmIfMigrationNeeded == that.deleteRealmIfMigrationNeeded
                && readOnly == that.readOnly && canonicalPath.equals(that.canonicalPath)
                && Objects.equals(migration, that.migration) && modulesKey().equals(that.modulesKey());
    }

    private Set<Class<?>> modulesKey() {
        Set<Class<?>> s = new LinkedHashSet<>();
        for (Object m : modules) {
            s.add(m.getClass());
        }
        return s;
    }

    @Override
    public int hashCode() {
        return Objects.hash(canonicalPath, schemaVersion, modulesKey());
    }

    @Override
    public String toString() {
        return "realmDirectory: " + realmDirectory + "\nrealmFileName : " + realmFileName + "\ncanonicalPath: "
                + canonicalPath + "\nschemaVersion: " + schemaVersion + "\nmigration: " + migration
                + "\ndeleteRealmIfMigrationNeeded: " + deleteRealmIfMigrationNeeded + "\nmodules: " + modules;
    }

    public static class Builder {
        private File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private final Set<Object> modules = new LinkedHashSet<>();
        private RxObservableFactory rxFactory;
        private Realm.Transaction initialData;
        private boolean readOnly;
        private boolean allowWritesOnUiThread;
        private boolean allowQueriesOnUiThread = true;

        public Builder() {
            Context context = BaseRealm.applicationContext;
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = context.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder directory(File directory) {
            if (directory == null) {
                throw new IllegalArgumentException("Non-null 'dir' required.");
            }
            if (directory.isFile()) {
                throw new IllegalArgumentException("'dir' is a file, not a directory: " + directory.getAbsolutePath() + ".");
            }
            if (!directory.exists() && !directory.mkdirs()) {
                throw new IllegalArgumentException("Could not create the specified directory: " + directory.getAbsolutePath() + ".");
            }
            this.directory = directory;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            addModule(baseModule);
            if (additionalModules != null) {
                for (Object m : Arrays.asList(additionalModules)) {
                    addModule(m);
                }
            }
            return this;
        }

        public final Builder addModule(Object module) {
            // This stub accepts any non-null object, whereas Realm rejects a class without the
            // @RealmModule annotation with IllegalArgumentException.
            if (module != null) {
                modules.add(module);
            }
            return this;
        }

        public Builder rxFactory(RxObservableFactory factory) {
            this.rxFactory = factory;
            return this;
        }

        public Builder initialData(Realm.Transaction transaction) {
            this.initialData = transaction;
            return this;
        }

        public Builder readOnly() {
            this.readOnly = true;
            return this;
        }

        /**
         * This stub ignores the call, whereas Realm installs a default compaction callback that
         * can compact the file when it is first opened.
         */
        public Builder compactOnLaunch() {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
            this.allowQueriesOnUiThread = allowQueriesOnUiThread;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}

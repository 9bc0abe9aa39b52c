/*
 * A Context wrapper that redirects file, database and cache locations to StorageManager
 * directories and holds the Realm configuration for the current account. The constructor and reset
 * both call ensureDirectory, which creates the directory if needed and rebuilds the configuration.
 * The realm file name embeds the current account id and is captured only at that build. Each
 * getRealm-style method opens a new RealmStore from the configuration built last. SQLite opens and
 * deletions resolve names against the same directory.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import com.bravibex.zalrato.core.model.migrations.AppMigration;
import com.bravibex.zalrato.core.model.modules.AppModule;

import io.realm.RealmConfiguration;
import io.realm.rx.RealmObservableFactory;

import java.io.File;
import java.io.FileFilter;

public class RealmContextWrapper extends ContextWrapper {
    /**
     * Set by ensureDirectory; getFilesDir and getExternalFilesDir return this field directly.
     */
    public File realmDirectory;
    /**
     * Replaced by each buildConfiguration call; stores already opened keep the older
     * configuration.
     */
    public RealmConfiguration realmConfiguration;


    public RealmContextWrapper(Context context) {
        super(context);
        ensureDirectory();
    }

    /**
     * Opens a store from the configuration held right now; openDatabase, getDatabase and
     * getRealmStore all just call this method.
     */
    public RealmStore getRealm() {
        return RealmStore.create(this.getRealmConfiguration());
    }

    /**
     * A new instance of the realm (for a screen or a background thread); the caller closes it.
     */
    public RealmStore openDatabase() {
        return getRealm();
    }

    public RealmStore getDatabase() {
        return getRealm();
    }

    public RealmStore getRealmStore() {
        return getRealm();
    }

    /**
     * After a server change: the configuration is built again for the account and server now
     * current (a new file name, so the next sync no longer matches the last session).
     */
    public void reset() {
        ensureDirectory();
    }

    public RealmConfiguration getRealmConfiguration() {
        return this.realmConfiguration;
    }

    public File getRealmFile() {
        return new File(this.getFilesDir(), this.getRealmFileName());
    }

    public String getRealmFileName() {
        // Read at call time, so account id 7 gives "projects7.realm"; the configuration only
        // changes when it is rebuilt.
        return "projects" + AppManager.getInstance().getCurrentAccount().id + ".realm";
    }

    @Override
    public String[] databaseList() {
        // File.list returns null when the directory cannot be listed, and that case becomes an
        // empty array.
        String[] db = this.realmDirectory.list();
        return db == null ? new String[0] : db;
    }

    @Override
    public boolean deleteDatabase(String name) {
        try {
            File file = new File(this.getFilesDir(), name);
            boolean delete = file.delete();
            // Also removes the companion files SQLite can leave beside a database: the rollback
            // journal, the shared-memory file and the write-ahead log.
            boolean delete2 = new File(file.getPath() + "-journal").delete();
            boolean delete3 = new File(file.getPath() + "-shm").delete();
            boolean delete4 = new File(file.getPath() + "-wal").delete();
            File parentFile = file.getParentFile();
            // These are results already gathered, so the OR only makes the method report true if
            // any of the four files was removed.
            boolean delete5 = delete | delete2 | delete3 | delete4;
            if (parentFile != null) {
                // Files whose names start with the database name plus "-mj" are SQLite
                // super-journal files; each is deleted, and any success also counts.
                final String prefix = file.getName() + "-mj";
                File[] files = parentFile.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File file) {
                        return file.getName().startsWith(prefix);
                    }
                });
                if (files != null) {
                    for (File file2 : files) {
                        delete5 |= file2.delete();
                    }
                }
            }
            return delete5;
        } catch (Exception e) {
            LogUtil.errorWithThrowable(this.getClass().getSimpleName(), "", e);
        }
        return false;
    }

    public void ensureDirectory() {
        // This must come before buildConfiguration, which reads the directory through getFilesDir.
        this.realmDirectory = StorageManager.getDefaultDirectory();
        if(!this.realmDirectory.exists()) {
            this.realmDirectory.mkdirs();
        }
        this.buildConfiguration();
    }


    public void buildConfiguration() {
        // Opening a file stored with a lower schema version makes Realm run AppMigration to reach
        // version 24; reads and writes are also allowed on the UI thread.
        this.realmConfiguration = new RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .allowQueriesOnUiThread(true)
                .directory(this.getFilesDir())
                .name(this.getRealmFileName())
                .modules(new AppModule())
                .schemaVersion(24L)
                .migration(AppMigration.INSTANCE)
                .rxFactory(new RealmObservableFactory(false))
                .build();
    }

    @Override
    public File getCacheDir() {
        return StorageManager.getCacheDirectory();
    }

    @Override
    public File getDatabasePath(String name) {
        // The file of that name in the default directory.
        return new File(this.getFilesDir(), name);
    }

    @Override
    public File getExternalCacheDir() {
        return StorageManager.getCacheDirectory();
    }

    @Override
    public File getExternalFilesDir(String type) {
        return this.realmDirectory;
    }

    @Override
    public File getFilesDir() {
        return this.realmDirectory;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        return this.openOrCreateDatabase(name, mode, factory, null);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        File file = new File(this.realmDirectory, name);
        // Write-ahead logging is turned on only when the caller's mode carries that flag; every
        // other mode bit is ignored and the file is created if missing.
        int flags = (mode & MODE_ENABLE_WRITE_AHEAD_LOGGING) != 0 ? SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.ENABLE_WRITE_AHEAD_LOGGING : SQLiteDatabase.CREATE_IF_NECESSARY;
        return SQLiteDatabase.openDatabase(file.getPath(), factory, flags, errorHandler);
    }
}

// Stand-in for io.realm.Realm (a typed realm): opening (Realm.init, getInstance,
// getDefaultInstance), transactions, creating, copying, inserting and deleting objects through the
// configuration's generated mediator, queries, listeners, file deletion and compaction.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.Flowable;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Store;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class Realm extends BaseRealm {

    public static final String DEFAULT_REALM_NAME = RealmConfiguration.DEFAULT_REALM_NAME;

    private static final ExecutorService WRITE_EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "RealmWriter");
        t.setDaemon(true);
        return t;
    });
    private static RealmConfiguration defaultConfiguration;

    private final RealmSchema schema;

    Realm(RealmConfiguration configuration) {
        super(configuration);
        this.schema = new MutableRealmSchema(this);
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
        // Each call here builds a new default configuration, replacing any set through
        // setDefaultConfiguration, unlike Realm, where init does its setup only on the first call
        // and later calls leave the default configuration alone.
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return RealmCache.getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return RealmCache.getInstance(configuration);
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized void removeDefaultConfiguration() {
        defaultConfiguration = null;
    }

    public static int getLocalInstanceCount(RealmConfiguration configuration) {
        return RealmCache.localCount(configuration);
    }

    @Override
    public Flowable<Realm> asFlowable() {
        return configuration.getRxFactory().from(this);
    }

    @Override
    public boolean isEmpty() {
        checkIfValid();
        return sharedRealm.isEmpty();
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = schema.getTable(clazz);
        if (table.getPrimaryKeyField() != null) {
            throw new RealmException(String.format("'%s' has a primary key, use 'createObject(Class<E>, Object)' instead.",
                    table.getClassName()));
        }
        return newObject(clazz, OsObject.create(table), acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue,
                                                  List<String> excludeFields) {
        Table table = schema.getTable(clazz);
        return newObject(clazz, OsObject.createWithPrimaryKey(table, primaryKeyValue), acceptDefaultValue, excludeFields);
    }

    private <E extends RealmModel> E newObject(Class<E> clazz, UncheckedRow row, boolean acceptDefaultValue,
                                               List<String> excludeFields) {
        ColumnInfo columnInfo = schema.getColumnInfo(clazz);
        return configuration.getSchemaMediator().newInstance(clazz, this, row, columnInfo, acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        return createObjectInternal(clazz, true, Collections.emptyList());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        return createObjectInternal(clazz, primaryKeyValue, true, Collections.emptyList());
    }

    private void checkNotNullObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void checkHasPrimaryKey(Class<? extends RealmModel> clazz) {
        if (schema.getTable(clazz).getPrimaryKeyField() == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    private <E extends RealmModel> E copyOrUpdate(E object, boolean update, Set<ImportFlag> flags) {
        checkIfValid();
        if (!isInTransaction()) {
            throw new IllegalStateException("`copyOrUpdate` can only be called inside a write transaction.");
        }
        return configuration.getSchemaMediator().copyOrUpdate(this, object, update, new HashMap<>(), flags);
    }

    private static Set<ImportFlag> flags(ImportFlag... flags) {
        Set<ImportFlag> set = EnumSet.noneOf(ImportFlag.class);
        if (flags != null) {
            set.addAll(Arrays.asList(flags));
        }
        return set;
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkNotNullObject(object);
        return copyOrUpdate(object, false, flags(flags));
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkNotNullObject(object);
        checkHasPrimaryKey(object.getClass());
        return copyOrUpdate(object, true, flags(flags));
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> out = new ArrayList<>();
        if (objects != null) {
            for (E o : objects) {
                out.add(copyToRealm(o, flags));
            }
        }
        return out;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> out = new ArrayList<>();
        if (objects != null) {
            for (E o : objects) {
                out.add(copyToRealmOrUpdate(o, flags));
            }
        }
        return out;
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfValidAndInTransaction();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        configuration.getSchemaMediator().insert(this, objects);
    }

    public void insert(RealmModel object) {
        checkIfValidAndInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        configuration.getSchemaMediator().insert(this, object, new HashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValidAndInTransaction();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        configuration.getSchemaMediator().insertOrUpdate(this, objects);
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfValidAndInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        configuration.getSchemaMediator().insertOrUpdate(this, object, new HashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        List<E> out = new ArrayList<>();
        if (realmObjects == null) {
            return out;
        }
        HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
        for (E o : realmObjects) {
            checkValidObjectForDetach(o);
            out.add(configuration.getSchemaMediator().createDetachedCopy(o, maxDepth, cache));
        }
        return out;
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
        checkValidObjectForDetach(realmObject);
        return configuration.getSchemaMediator().createDetachedCopy(realmObject, maxDepth, new HashMap<>());
    }

    private void checkValidObjectForDetach(RealmModel realmObject) {
        checkIfValid();
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!RealmObject.isManaged(realmObject) || !RealmObject.isValid(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        if (realmObject instanceof DynamicRealmObject) {
            throw new IllegalArgumentException("DynamicRealmObject cannot be copied from Realm.");
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return RealmQuery.createQuery(this, clazz);
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        addListener(listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        removeListener(listener);
    }

    public void removeAllChangeListeners() {
        removeAllListeners();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RealmException("Transaction failed", e);
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /** Runs the transaction on a writer thread with its own instance; the callbacks come on this thread's looper. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                                  Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Looper looper = Looper.myLooper();
        Handler handler = looper == null ? null : new Handler(looper);
        RealmConfiguration config = configuration;
        boolean[] cancelled = {false};
        Future<?> future = WRITE_EXECUTOR.submit(() -> {
            Throwable error = null;
            Realm bg = Realm.getInstance(config);
            try {
                if (!cancelled[0]) {
                    bg.executeTransaction(transaction);
                }
            } catch (Throwable e) {
                error = e;
            } finally {
                bg.close();
            }
            Throwable failure = error;
            Runnable callback = () -> {
                if (failure == null && onSuccess != null && !cancelled[0]) {
                    onSuccess.onSuccess();
                } else if (failure != null) {
                    if (onError != null) {
                        onError.onError(failure);
                    } else {
                        throw new RealmException("Async transaction failed", failure);
                    }
                }
            };
            if (handler != null) {
                handler.post(callback);
            } else {
                // With no looper on the calling thread, the callbacks here run on the writer
                // thread, unlike Realm, which throws an IllegalStateException when onSuccess or
                // onError is given on a thread that cannot deliver notifications.
                callback.run();
            }
        });
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                cancelled[0] = true;
                future.cancel(false);
            }

            @Override
            public boolean isCancelled() {
                return cancelled[0];
            }
        };
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        schema.getTable(clazz).clear();
    }

    public static void migrateRealm(RealmConfiguration configuration) throws FileNotFoundException {
        migrateRealm(configuration, null);
    }

    public static void migrateRealm(RealmConfiguration configuration, RealmMigration migration) throws FileNotFoundException {
        BaseRealm.migrateRealm(configuration, migration != null ? migration : configuration.getMigration());
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        String path = configuration.getPath();
        if (Store.isOpen(path)) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                    + "Remember to close() all the instances of the Realm before deleting its file: " + path);
        }
        boolean ok = true;
        for (String suffix : new String[]{"", ".lock", ".note", ".tmp"}) {
            File f = new File(path + suffix);
            if (f.exists() && !f.delete()) {
                ok = false;
            }
        }
        File management = new File(path + ".management");
        File[] inside = management.listFiles();
        if (inside != null) {
            for (File f : inside) {
                ok &= f.delete();
            }
        }
        if (management.exists()) {
            ok &= management.delete();
        }
        return ok;
    }

    /** Rewrites the file of a closed realm; false while it is open or when it has no file. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        if (Store.isOpen(configuration.getPath()) || !new File(configuration.getPath()).exists()) {
            return false;
        }
        DynamicRealm realm = DynamicRealm.getInstance(configuration);
        try {
            realm.sharedRealm.compact();
        } finally {
            realm.close();
        }
        return true;
    }

    /**
     * This stub always throws, unlike Realm, whose freeze returns a frozen, read-only instance of
     * the realm's current version.
     */
    public Realm freeze() {
        throw new UnsupportedOperationException("Frozen realms are not supported by this engine.");
    }
}

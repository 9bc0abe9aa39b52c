// Stand-in for io.realm.BaseRealm (the common base of Realm and DynamicRealm): an open connection
// (OsSharedRealm) to the realm file's store, its transactions, its change listeners (called after
// each commit: at once on the committing instance, on their looper for the others), the
// thread-local object context the generated proxies read when they are built, and object lookup.
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

abstract class BaseRealm implements Closeable {

    static volatile Context applicationContext;

    public static final ThreadLocalRealmObjectContext objectContext = new ThreadLocalRealmObjectContext();

    final long threadId;
    protected final RealmConfiguration configuration;
    public OsSharedRealm sharedRealm;
    int refCount = 1;

    /** A listener registered on this instance, fired after each commit with what it changed. */
    interface ChangeHook {
        void fire(OsSharedRealm.Changes changes);

        boolean is(Object owner, Object listener);
    }

    final List<ChangeHook> hooks = new CopyOnWriteArrayList<>();

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.threadId = Thread.currentThread().getId();
        this.sharedRealm = OsSharedRealm.getInstance(configuration, OsSharedRealm.VersionID.LIVE);
        this.sharedRealm.callback = this::onCommit;
    }

    private void onCommit(OsSharedRealm.Changes changes) {
        for (ChangeHook hook : hooks) {
            if (!isClosed()) {
                hook.fire(changes);
            }
        }
    }

    void addHook(ChangeHook hook) {
        checkIfValid();
        hooks.add(hook);
    }

    void removeHooks(Object owner, Object listener) {
        for (ChangeHook h : hooks) {
            if (h.is(owner, listener)) {
                hooks.remove(h);
            }
        }
    }

    /**
     * Realm also throws here for a frozen instance or on a thread without a looper, but this stub
     * takes the listener on any thread.
     */
    protected <T extends BaseRealm> void addListener(RealmChangeListener<T> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        @SuppressWarnings("unchecked") T self = (T) this;
        addHook(new ChangeHook() {
            @Override
            public void fire(OsSharedRealm.Changes changes) {
                listener.onChange(self);
            }

            @Override
            public boolean is(Object owner, Object l) {
                return owner == BaseRealm.this && (l == null || l == listener);
            }
        });
    }

    /**
     * A null listener here removes every listener of this instance, because the hook treats null
     * as a match for any listener. Realm throws IllegalArgumentException for null.
     */
    protected <T extends BaseRealm> void removeListener(RealmChangeListener<T> listener) {
        removeHooks(this, listener);
    }

    protected void removeAllListeners() {
        hooks.clear();
    }

    /**
     * The argument is ignored and isAutoRefresh stays true, whereas Realm keeps and reports the
     * value that was set.
     */
    public void setAutoRefresh(boolean autoRefresh) {
        checkIfValid();
    }

    public boolean isAutoRefresh() {
        return true;
    }

    public void refresh() {
        checkIfValid();
        if (isInTransaction()) {
            throw new IllegalStateException("Cannot refresh a Realm instance inside a transaction.");
        }
        sharedRealm.refresh();
    }

    public boolean isInTransaction() {
        checkIfValid();
        return sharedRealm.isInTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    /**
     * Always false here; Realm reports true for an instance made by freeze().
     */
    public boolean isFrozen() {
        return false;
    }

    /**
     * Only closing is checked here; Realm also throws when the instance is used from a thread
     * other than the one that opened it.
     */
    protected void checkIfValid() {
        if (sharedRealm == null || sharedRealm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    protected void checkIfInTransaction() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    protected void checkIfValidAndInTransaction() {
        checkIfValid();
        checkIfInTransaction();
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public long getVersion() {
        return sharedRealm.getSchemaVersion();
    }

    /**
     * The calling thread is not checked here; Realm throws when close runs on a thread other than
     * the opening one.
     */
    public void close() {
        if (sharedRealm == null || sharedRealm.isClosed()) {
            return;
        }
        if (--refCount > 0) {
            return;
        }
        doClose();
    }

    void doClose() {
        refCount = 0;
        hooks.clear();
        sharedRealm.close();
        RealmCache.remove(this);
    }

    public boolean isClosed() {
        return sharedRealm == null || sharedRealm.isClosed();
    }

    public abstract boolean isEmpty();

    @SuppressWarnings("rawtypes")
    public abstract io.reactivex.Flowable asFlowable();

    public abstract RealmSchema getSchema();

    public void deleteAll() {
        checkIfValid();
        for (RealmObjectSchema s : getSchema().getAll()) {
            getSchema().getTable(s.getClassName()).clear();
        }
    }

    /** A managed object of a model class for a row. */
    <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getSchema().getTable(clazz);
        UncheckedRow row = table.getUncheckedRow(rowKey);
        return configuration.getSchemaMediator().newInstance(clazz, this, row, getSchema().getColumnInfo(clazz),
                acceptDefaultValue, excludeFields);
    }

    /** A managed object for a row, a DynamicRealmObject when the class is given by name. */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E get(Class<E> clazz, String dynamicClassName, UncheckedRow row) {
        if (dynamicClassName != null) {
            return (E) new DynamicRealmObject(this, row);
        }
        return configuration.getSchemaMediator().newInstance(clazz, this, row, getSchema().getColumnInfo(clazz),
                false, Collections.emptyList());
    }

    <E extends RealmModel> E get(Class<E> clazz, String dynamicClassName, long rowKey) {
        Table table = dynamicClassName != null ? getSchema().getTable(dynamicClassName) : getSchema().getTable(clazz);
        return get(clazz, dynamicClassName, table.getUncheckedRow(rowKey));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Object object(Class<?> clazz, String dynamicClassName, long rowKey) {
        return get((Class) clazz, dynamicClassName, rowKey);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Object object(Class<?> clazz, String dynamicClassName, UncheckedRow row) {
        return get((Class) clazz, dynamicClassName, row);
    }

    static void migrateRealm(RealmConfiguration configuration, RealmMigration migration) throws FileNotFoundException {
        if (!new File(configuration.getPath()).exists()) {
            throw new FileNotFoundException("Cannot migrate a Realm file which doesn't exist: " + configuration.getPath());
        }
        if (io.realm.internal.Store.isOpen(configuration.getPath())) {
            throw new IllegalStateException("Cannot migrate a Realm file that is already open: " + configuration.getPath());
        }
        DynamicRealm realm = DynamicRealm.getInstance(configuration);
        try {
            long version = realm.getVersion();
            realm.beginTransaction();
            try {
                if (migration != null && version >= 0 && version < configuration.getSchemaVersion()) {
                    migration.migrate(realm, version, configuration.getSchemaVersion());
                }
                if (version >= 0) {
                    String difference = realm.sharedRealm.schemaDifference(
                            configuration.getSchemaMediator().getExpectedObjectSchemaInfoMap().values());
                    if (difference != null) {
                        throw new io.realm.exceptions.RealmMigrationNeededException(configuration.getPath(), difference);
                    }
                }
                RealmCache.applySchema(realm.sharedRealm, configuration);
                realm.sharedRealm.setSchemaVersion(configuration.getSchemaVersion());
                realm.commitTransaction();
            } catch (RuntimeException e) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                throw e;
            }
        } finally {
            realm.close();
        }
    }

    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                        List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }

    static final class ThreadLocalRealmObjectContext extends ThreadLocal<RealmObjectContext> {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    }

    /** Checks that an object belongs to an open realm, as Realm's accessors do before a read. */
    static void checkObject(RealmModel object) {
        if (object instanceof RealmObjectProxy) {
            ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().checkIfValid();
        }
    }
}

// Stand-in for io.realm.DynamicRealm (a realm read and written by class and field names, as
// migrations use it): objects by class name, the mutable schema, and the schema version.
package io.realm;

import io.reactivex.Flowable;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.Table;

public class DynamicRealm extends BaseRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
        this.schema = new MutableRealmSchema(this);
    }

    public interface Transaction {
        void execute(DynamicRealm realm);
    }

    /**
     * Each call opens a new instance here; Realm returns the thread's cached instance for the same
     * configuration and counts a reference.
     */
    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new DynamicRealm(configuration);
    }

    public DynamicRealmObject createObject(String className) {
        checkIfValid();
        Table table = schema.getTable(className);
        if (table.getPrimaryKeyField() != null) {
            throw new RealmException(String.format("'%s' has a primary key, use 'createObject(String, Object)' instead.",
                    className));
        }
        return new DynamicRealmObject(this, OsObject.create(table));
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        checkIfValid();
        return new DynamicRealmObject(this, OsObject.createWithPrimaryKey(schema.getTable(className), primaryKeyValue));
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        checkIfValid();
        if (!sharedRealm.hasTable(className)) {
            throw new IllegalArgumentException("Class does not exist in the Realm and cannot be queried: " + className);
        }
        return RealmQuery.createDynamicQuery(this, className);
    }

    public void addChangeListener(RealmChangeListener<DynamicRealm> listener) {
        addListener(listener);
    }

    public void removeChangeListener(RealmChangeListener<DynamicRealm> listener) {
        removeListener(listener);
    }

    public void removeAllChangeListeners() {
        removeAllListeners();
    }

    public void delete(String className) {
        checkIfValid();
        schema.getTable(className).clear();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    @Override
    public Flowable<DynamicRealm> asFlowable() {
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

    @Override
    void doClose() {
        refCount = 0;
        hooks.clear();
        sharedRealm.close();
    }
}

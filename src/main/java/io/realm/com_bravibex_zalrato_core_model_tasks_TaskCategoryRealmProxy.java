/*
 * Maps TaskCategory objects onto rows of the TaskCategory table: a proxy subclass reads and writes
 * each field straight from its row, using column keys held in TaskCategoryColumnInfo. Static
 * methods bring data in from a JSONObject, from a JsonReader stream, or from another TaskCategory
 * object. Each of these finds rows by the uniqueId primary key and then creates a row, overwrites
 * the match, or rejects it. Links to TaskFamily are resolved through a cache map keyed by source
 * object, so an object met twice in one call is written once and later links reuse its row.
 * Detached copies, toString, equals and hashCode all read through the same getters.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.core.model.tasks.TaskFamily;
import com.bravibex.zalrato.core.model.tasks.TaskMetric;

import io.realm.RealmObject;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxyInterface;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.internal.android.JsonUtils;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.RealmModel;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.ImportFlag;
import io.realm.internal.RealmObjectProxy;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Instances stand for one stored row. Every getter calls checkIfValid on the owning realm and then
 * reads the row through a key taken from columnInfo, so nothing is cached on the proxy except the
 * metrics results.
 */
@SuppressWarnings("all")
public class com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy extends TaskCategory
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxyInterface {

    // Column keys of the TaskCategory table.
    public static final class TaskCategoryColumnInfo extends ColumnInfo {
        /**
         * Each of e through r holds the key that the constructor looks up for one column, in
         * schema order: e id, f uniqueId, g updateDate, h syncDate, i deleted, j name, k
         * quantityManagementType, l behaviorType, m createdAt, n updatedAt, o
         * isUpdateRestrictedToCreatorsGroup, p quantityType, q unitName and r the taskFamily link.
         * f is the primary key and is read as pkColumnIndex wherever a row is looked up by key.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        public long q;
        public long r;

        /**
         * Resolves every key from the live schema once, so the getters and setters later use plain
         * long keys instead of looking up names. Each column is passed with the same public and
         * internal name.
         */
        public TaskCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 here must equal the number of addColumnDetails(...) lookups below and the 14 declared in
            // createExpectedObjectSchemaInfo. Adding or removing a column means changing all
            // three, plus the copy in copy().
            super(14);
            // The lookup name matches the class name given in createExpectedObjectSchemaInfo and
            // returned by getSimpleClassName, since all three refer to one table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaskCategory");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.g = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.h = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.i = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.j = addColumnDetails("name", "name", objectSchemaInfo);
            this.k = addColumnDetails("quantityManagementType", "quantityManagementType", objectSchemaInfo);
            this.l = addColumnDetails("behaviorType", "behaviorType", objectSchemaInfo);
            this.m = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.n = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.o = addColumnDetails("isUpdateRestrictedToCreatorsGroup", "isUpdateRestrictedToCreatorsGroup", objectSchemaInfo);
            this.p = addColumnDetails("quantityType", "quantityType", objectSchemaInfo);
            this.q = addColumnDetails("unitName", "unitName", objectSchemaInfo);
            this.r = addColumnDetails("taskFamily", "taskFamily", objectSchemaInfo);
            // metrics gets no key field: it is registered as a backlink from the category field of
            // TaskMetric, and realmGet$metrics builds its results from that same class and field
            // name.
            addBacklinkDetails(schemaInfo, "metrics", "TaskMetric", "category");
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TaskCategoryColumnInfo src = (TaskCategoryColumnInfo) rawSrc;
            final TaskCategoryColumnInfo dst = (TaskCategoryColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final String NO_ALIAS = "";

    /**
     * Assigned only in realm$injectObjectContext from the shared context. Every getter and setter
     * reads its column keys from here.
     */
    private TaskCategoryColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy and is assigned
     * only in realm$injectObjectContext. realmGet$proxyState exposes it, the same way this class
     * reads a TaskFamily value's state in realmSet$taskFamily to get its row key.
     */
    private ProxyState<TaskCategory> proxyState;
    /**
     * Filled by the first realmGet$metrics call and returned unchanged by later calls on this
     * proxy.
     */
    private RealmResults<TaskMetric> metricsBacklinks;

    public com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy() {
        // proxyState is assigned only by realm$injectObjectContext, so that method must have run
        // before this line, or this call throws NullPointerException. After it,
        // isUnderConstruction() reports false and the setters take the row path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return means only the first call takes column keys and state from the shared
        // context. That context must be filled with context.set before the proxy is constructed.
        if (this.proxyState != null) {
            return;
        }
        // The context is whatever the caller filled with context.set. Its column info must be a
        // TaskCategoryColumnInfo, or the cast on the next line throws.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TaskCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TaskCategory>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded fields copied here are consulted only by setters
        // while isUnderConstruction() is true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // id is a required INTEGER column, so getLong always has a value to return. checkIfValid
        // runs first, so a read on an invalid realm fails before the row is touched.
        return (long) proxyState.getRow$realm().getLong(columnInfo.e);
    }

    @Override
    public void realmSet$id(long value) {
        // When proxyState.isUnderConstruction() is true, the value is written through the row's table only if
        // proxyState.getAcceptDefaultValue$realm() is also true; otherwise the write is dropped without error. When isUnderConstruction() is
        // false, it goes to the row after proxyState.getRealm$realm().checkIfValid(). The other setters follow the same
        // pattern.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.e, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        // This can return null: the schema declares uniqueId as a primary key that is not
        // required, and null keys are looked up elsewhere with findFirstNull.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.f);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        // uniqueId is the primary key, and this setter never writes it. On the isUnderConstruction() path the value
        // is ignored; otherwise it throws. The key is supplied where the row is created, as with
        // createRowWithPrimaryKey and the OsObjectBuilder calls.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.g);
    }

    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.g, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.h);
    }

    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.h, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.h, value);
        }
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.i);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.i, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.j);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check comes after the default-value test. While
            // getAcceptDefaultValue$realm() is false, a null name is dropped without error; it is
            // rejected only when the write would actually happen.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.j, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // name is declared required in the schema, so both paths refuse null here rather than
            // passing it to the row.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$quantityManagementType() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and is narrowed to int here. Values written by
        // realmSet$quantityManagementType come from an int, so they round-trip exactly; for
        // example, 3 is stored as 3L and read back as 3.
        return (int) proxyState.getRow$realm().getLong(columnInfo.k);
    }

    @Override
    public void realmSet$quantityManagementType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.k, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.k, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$behaviorType() {
        proxyState.getRealm$realm().checkIfValid();
        // Same long-to-int narrowing as quantityManagementType.
        return (int) proxyState.getRow$realm().getLong(columnInfo.l);
    }

    @Override
    public void realmSet$behaviorType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.l, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.l, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        // createdAt is nullable, so an empty column is mapped to null before getDate is called.
        if (proxyState.getRow$realm().isNull(columnInfo.m)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.m);
    }

    @Override
    public void realmSet$createdAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null Date clears the column instead of going to setDate. updatedAt and unitName
            // split null the same way.
            if (value == null) {
                row.getTable().setNull(columnInfo.m, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.m, row.getObjectKey(), (java.util.Date) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.m);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.m, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.n)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.n);
    }

    @Override
    public void realmSet$updatedAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.n, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.n, row.getObjectKey(), (java.util.Date) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.n);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.n, value);
            }
        }
    }

    @Override
    public boolean realmGet$isUpdateRestrictedToCreatorsGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.o);
    }

    @Override
    public void realmSet$isUpdateRestrictedToCreatorsGroup(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.o, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.o, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$quantityType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.p);
    }

    @Override
    public void realmSet$quantityType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.p, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.p, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$unitName() {
        proxyState.getRealm$realm().checkIfValid();
        // unitName is not required in the schema, unlike name, so this may return null, and
        // realmSet$unitName stores null instead of throwing.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.q);
    }

    @Override
    public void realmSet$unitName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.q, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.q, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.q);
            } else {
                proxyState.getRow$realm().setString(columnInfo.q, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public TaskFamily realmGet$taskFamily() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null. Otherwise get(...) is called again on every read, and nothing is
        // cached on this proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.r)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TaskFamily.class, proxyState.getRow$realm().getLink(columnInfo.r), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$taskFamily(TaskFamily value) {
        // The realm is cast to Realm because copyToRealmOrUpdate is called on it below. The cast
        // runs on every call, even when value is null or construction has finished.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes are skipped when taskFamily is listed in proxyState.getExcludeFields$realm().
            // createOrUpdateUsingJsonObject passes taskFamily as an excluded field when the JSON
            // carries it.
            if (proxyState.getExcludeFields$realm().contains("taskFamily")) {
                return;
            }
            // An unmanaged TaskFamily is first passed through realm.copyToRealmOrUpdate, so that the cast to RealmObjectProxy
            // below sees a proxy with a row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.r);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.r, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction an unmanaged value is not copied first; it goes straight to
            // checkValidObject and then to the RealmObjectProxy cast.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.r);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.r, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmResults<TaskMetric> realmGet$metrics() {
        // metrics is not stored on this row. The list comes from TaskMetric rows through their
        // category field, so it has no setter and does not appear in the insert, copy or update
        // methods. proxyState.getRow$realm().checkIfAttached() runs on every call, even once the list is cached.
        final BaseRealm baseRealm = proxyState.getRealm$realm();
        baseRealm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (metricsBacklinks == null) {
            // The results are created from TaskMetric and its category field. These must match the
            // backlink given in TaskCategoryColumnInfo and addComputedLinkProperty.
            metricsBacklinks = RealmResults.createBacklinkResults(baseRealm, proxyState.getRow$realm(), TaskMetric.class, "category");
        }
        return metricsBacklinks;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts given are 14 persisted and 1 computed property. That matches the thirteen
        // addPersistedProperty calls plus the one addPersistedLinkProperty, and the single
        // addComputedLinkProperty below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "TaskCategory", false, 14, 1);
        // The three booleans after the type read as primary key, indexed and required. uniqueId is
        // the only primary key and is not required, so a null key is allowed. createdAt, updatedAt
        // and unitName are the other scalar columns that accept null.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "quantityManagementType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "behaviorType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updatedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isUpdateRestrictedToCreatorsGroup", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "quantityType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "unitName", RealmFieldType.STRING, false, false, false);
        // taskFamily is an OBJECT link to the TaskFamily table. It can be empty, which the
        // nullifyLink calls and the isNullLink check in the getter rely on.
        builder.addPersistedLinkProperty(NO_ALIAS, "taskFamily", RealmFieldType.OBJECT, "TaskFamily");
        builder.addComputedLinkProperty("metrics", "TaskMetric", "category");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class load, not a new one.
        return expectedObjectSchemaInfo;
    }

    public static TaskCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Creates a new column info on each call, with its keys resolved against the given schema.
        return new TaskCategoryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // This name is the table and schema class name used throughout this class.
        return "TaskCategory";
    }

    /**
     * Creates or fills a managed TaskCategory from a JSONObject. With update true it first looks
     * for a row whose uniqueId matches. If none is found, or update is false, a row is created
     * with the key from the JSON. The remaining fields are then set one by one through the proxy
     * setters, and fields absent from the JSON are not touched.
     */
    public static TaskCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        final List<String> excludeFields = new ArrayList<String>(1);
        com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(TaskCategory.class);
            // f is the uniqueId key, fetched from the realm's own schema rather than from a passed
            // column info.
            long pkColumnIndex = ((TaskCategoryColumnInfo) realm.getSchema().getColumnInfo(TaskCategory.class)).f;
            long rowIndex = -1L;
            // org.json's isNull is also true when the key is absent. So with update true, a JSON
            // object without uniqueId looks up the row whose key is null, and if that row exists
            // it is updated instead of being rejected.
            if (json.isNull("uniqueId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            // -1 means no match. obj then stays null and the creation branch below runs, so update
            // true with an unknown key still creates a row.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                // The finally keeps context.set and context.clear paired even if construction throws.
                try {
                    // The found row is wrapped with acceptDefaultValue false and no excluded
                    // fields.
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TaskCategory.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy();
                } finally {
                    context.clear();
                }
            }
        }
        if (obj == null) {
            // taskFamily is passed to createObjectInternal as an excluded field when the JSON carries it. The link
            // is set at the end from the nested object.
            if (json.has("taskFamily")) {
                excludeFields.add("taskFamily");
            }
            // has() is used here rather than isNull. An absent uniqueId throws, while an explicit
            // JSON null creates a row with a null key.
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    obj = (com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy) realm.createObjectInternal(TaskCategory.class, null, true, excludeFields);
                } else {
                    obj = (com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy) realm.createObjectInternal(TaskCategory.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }

        // Non-nullable fields are tested for JSON null before their setter runs. Fields set before
        // such a throw have already been written to the row.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                obj.realmSet$updateDate((long) json.getLong("updateDate"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                obj.realmSet$syncDate((long) json.getLong("syncDate"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                obj.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                // name is not checked here. A JSON null is passed to realmSet$name, and its own
                // null check throws IllegalArgumentException.
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("quantityManagementType")) {
            if (json.isNull("quantityManagementType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantityManagementType' to null.");
            } else {
                obj.realmSet$quantityManagementType((int) json.getInt("quantityManagementType"));
            }
        }
        if (json.has("behaviorType")) {
            if (json.isNull("behaviorType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'behaviorType' to null.");
            } else {
                obj.realmSet$behaviorType((int) json.getInt("behaviorType"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                // A string timestamp is parsed with JsonUtils.stringToDate. Anything else is read as milliseconds
                // since the epoch, e.g. 86400000 is one day after it. Negative numbers are kept
                // here, unlike in createUsingJsonStream.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                // Same string-or-number rule as createdAt.
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        if (json.has("isUpdateRestrictedToCreatorsGroup")) {
            if (json.isNull("isUpdateRestrictedToCreatorsGroup")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUpdateRestrictedToCreatorsGroup' to null.");
            } else {
                obj.realmSet$isUpdateRestrictedToCreatorsGroup((boolean) json.getBoolean("isUpdateRestrictedToCreatorsGroup"));
            }
        }
        if (json.has("quantityType")) {
            if (json.isNull("quantityType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantityType' to null.");
            } else {
                obj.realmSet$quantityType((int) json.getInt("quantityType"));
            }
        }
        if (json.has("unitName")) {
            if (json.isNull("unitName")) {
                // unitName accepts null, so a JSON null clears the column.
                obj.realmSet$unitName(null);
            } else {
                obj.realmSet$unitName((String) json.getString("unitName"));
            }
        }
        if (json.has("taskFamily")) {
            if (json.isNull("taskFamily")) {
                obj.realmSet$taskFamily(null);
            } else {
                // The nested object is created or updated first, with the same update flag, and
                // then linked. Construction has finished by now, so the excluded-field entry added
                // for taskFamily no longer blocks this setter.
                TaskFamily taskFamilyObj = com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("taskFamily"), update);
                obj.realmSet$taskFamily(taskFamilyObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged TaskCategory. It is passed to
     * realm.copyToRealmOrUpdate only after the closing brace and the key check.
     */
    @TargetApi(11)
    public static TaskCategory createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // This is a plain TaskCategory, so every realmSet$ call below goes to the model class
        // rather than to a table row.
        TaskCategory obj = new TaskCategory();
        // Set when the uniqueId name is seen, even with a null value. Only a stream with no
        // uniqueId key at all fails the check after the loop.
        boolean isUuidPkSet = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the throw, so the reader has moved
                    // past the value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                isUuidPkSet = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                } else {
                    obj.realmSet$updateDate((long) reader.nextLong());
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                } else {
                    obj.realmSet$syncDate((long) reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    obj.realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("quantityManagementType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantityManagementType' to null.");
                } else {
                    obj.realmSet$quantityManagementType((int) reader.nextInt());
                }
            } else if (name.equals("behaviorType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'behaviorType' to null.");
                } else {
                    obj.realmSet$behaviorType((int) reader.nextInt());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A negative number is ignored, and the field keeps the value it got from new
                    // TaskCategory(). For example, -1 is skipped, 0 becomes the epoch itself and
                    // 1000 one second after it.
                    if (timestamp > -1) {
                        obj.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    // Any token other than null or a number is read as a string and parsed with
                    // JsonUtils.stringToDate.
                    obj.realmSet$createdAt((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$updatedAt((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isUpdateRestrictedToCreatorsGroup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUpdateRestrictedToCreatorsGroup' to null.");
                } else {
                    obj.realmSet$isUpdateRestrictedToCreatorsGroup((boolean) reader.nextBoolean());
                }
            } else if (name.equals("quantityType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantityType' to null.");
                } else {
                    obj.realmSet$quantityType((int) reader.nextInt());
                }
            } else if (name.equals("unitName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unitName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$unitName(null);
                }
            } else if (name.equals("taskFamily")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$taskFamily(null);
                } else {
                    // The nested TaskFamily is read from the same reader, which consumes the whole
                    // nested object before this loop reads the next name.
                    TaskFamily taskFamilyObj = com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$taskFamily((TaskFamily) taskFamilyObj);
                }
            } else {
                // A name that matches no field is skipped together with its whole value, nested or
                // not.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!isUuidPkSet) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // copyToRealmOrUpdate replaces a stored row that has the same uniqueId instead of failing
        // on the duplicate.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes one object straight into the table without making a proxy and returns its object key.
     * The cache maps each source object to the key it was written to, so one map can be shared
     * across calls.
     */
    public static long insert(Realm realm, TaskCategory object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with the same path (getPath) is not written again; its
        // row index is returned. Frozen objects never take this shortcut and are written as data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TaskCategory.class);
        long tableNativePtr = table.getNativePtr();
        TaskCategoryColumnInfo columnInfo = (TaskCategoryColumnInfo) realm.getSchema().getColumnInfo(TaskCategory.class);
        long pkColumnIndex = columnInfo.f;
        // Null keys are found with a null search and others with a string search; both give -1
        // when no row matches.
        String uniqueId = object.realmGet$uniqueId();
        long rowIndex = -1L;
        if (uniqueId == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, uniqueId);
        }
        // -1 means no row holds this key yet, so one is created with the key set. A found row goes
        // to Table.throwDuplicatePrimaryKeyException instead.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, uniqueId);
        } else {
            Table.throwDuplicatePrimaryKeyException(uniqueId);
        }
        // The key is recorded before the taskFamily link is followed, so later lookups in the same
        // cache map find this row.
        cache.put(object, rowIndex);
        // appDetailsIndex only carries the column key for the next write; its starting 0 is
        // replaced before first use.
        long appDetailsIndex = 0;
        appDetailsIndex = columnInfo.e;
        Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$id(), false);
        appDetailsIndex = columnInfo.g;
        Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$updateDate(), false);
        appDetailsIndex = columnInfo.h;
        Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$syncDate(), false);
        appDetailsIndex = columnInfo.i;
        Table.nativeSetBoolean(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$deleted(), false);
        // A null name, createdAt, updatedAt or unitName is not written here, unlike in
        // insertOrUpdate. The new row keeps whatever the column held when the row was created.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            appDetailsIndex = columnInfo.j;
            Table.nativeSetString(tableNativePtr, appDetailsIndex, rowIndex, realmGet$name, false);
        }
        appDetailsIndex = columnInfo.k;
        Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$quantityManagementType(), false);
        appDetailsIndex = columnInfo.l;
        Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$behaviorType(), false);
        java.util.Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            appDetailsIndex = columnInfo.m;
            // Dates are written as their getTime() milliseconds; for example, new Date(1000) is
            // stored as 1000.
            Table.nativeSetTimestamp(tableNativePtr, appDetailsIndex, rowIndex, realmGet$createdAt.getTime(), false);
        }
        java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            appDetailsIndex = columnInfo.n;
            Table.nativeSetTimestamp(tableNativePtr, appDetailsIndex, rowIndex, realmGet$updatedAt.getTime(), false);
        }
        appDetailsIndex = columnInfo.o;
        Table.nativeSetBoolean(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$isUpdateRestrictedToCreatorsGroup(), false);
        appDetailsIndex = columnInfo.p;
        Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$quantityType(), false);
        String realmGet$unitName = object.realmGet$unitName();
        if (realmGet$unitName != null) {
            appDetailsIndex = columnInfo.q;
            Table.nativeSetString(tableNativePtr, appDetailsIndex, rowIndex, realmGet$unitName, false);
        }
        TaskFamily taskFamilyObj = object.realmGet$taskFamily();
        if (taskFamilyObj != null) {
            // The cache lookup reuses the key of a family already written through this map.
            // Several categories holding one TaskFamily instance therefore link to one row, and
            // only an unseen family is inserted.
            Long cacheitaskFamilyObj = cache.get(taskFamilyObj);
            if (cacheitaskFamilyObj == null) {
                cacheitaskFamilyObj = com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.insert(realm, taskFamilyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cacheitaskFamilyObj, false);
        }
        return rowIndex;
    }

    /**
     * Same as insert, except that a row found by key is overwritten rather than passed to Table.throwDuplicatePrimaryKeyException.
     * Every nullable column and the taskFamily link are written even when null.
     */
    public static long insertOrUpdate(Realm realm, TaskCategory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TaskCategory.class);
        long tableNativePtr = table.getNativePtr();
        TaskCategoryColumnInfo columnInfo = (TaskCategoryColumnInfo) realm.getSchema().getColumnInfo(TaskCategory.class);
        long pkColumnIndex = columnInfo.f;
        String uniqueId = object.realmGet$uniqueId();
        long rowIndex = -1L;
        if (uniqueId == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, uniqueId);
        }
        // A found key is reused. If two objects both have key "a", the second call overwrites the
        // first one's columns and the later values remain.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, uniqueId);
        }
        cache.put(object, rowIndex);
        long appDetailsIndex = 0;
        appDetailsIndex = columnInfo.e;
        Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$id(), false);
        appDetailsIndex = columnInfo.g;
        Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$updateDate(), false);
        appDetailsIndex = columnInfo.h;
        Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$syncDate(), false);
        appDetailsIndex = columnInfo.i;
        Table.nativeSetBoolean(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$deleted(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            appDetailsIndex = columnInfo.j;
            Table.nativeSetString(tableNativePtr, appDetailsIndex, rowIndex, realmGet$name, false);
        } else {
            appDetailsIndex = columnInfo.j;
            Table.nativeSetNull(tableNativePtr, appDetailsIndex, rowIndex, false);
        }
        appDetailsIndex = columnInfo.k;
        Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$quantityManagementType(), false);
        appDetailsIndex = columnInfo.l;
        Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$behaviorType(), false);
        java.util.Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            appDetailsIndex = columnInfo.m;
            Table.nativeSetTimestamp(tableNativePtr, appDetailsIndex, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            appDetailsIndex = columnInfo.m;
            Table.nativeSetNull(tableNativePtr, appDetailsIndex, rowIndex, false);
        }
        java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            appDetailsIndex = columnInfo.n;
            Table.nativeSetTimestamp(tableNativePtr, appDetailsIndex, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            appDetailsIndex = columnInfo.n;
            Table.nativeSetNull(tableNativePtr, appDetailsIndex, rowIndex, false);
        }
        appDetailsIndex = columnInfo.o;
        Table.nativeSetBoolean(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$isUpdateRestrictedToCreatorsGroup(), false);
        appDetailsIndex = columnInfo.p;
        Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$quantityType(), false);
        String realmGet$unitName = object.realmGet$unitName();
        if (realmGet$unitName != null) {
            appDetailsIndex = columnInfo.q;
            Table.nativeSetString(tableNativePtr, appDetailsIndex, rowIndex, realmGet$unitName, false);
        } else {
            appDetailsIndex = columnInfo.q;
            Table.nativeSetNull(tableNativePtr, appDetailsIndex, rowIndex, false);
        }
        TaskFamily taskFamilyObj = object.realmGet$taskFamily();
        if (taskFamilyObj != null) {
            Long cacheitaskFamilyObj = cache.get(taskFamilyObj);
            if (cacheitaskFamilyObj == null) {
                // The nested family goes through TaskFamily's insertOrUpdate rather than its
                // insert, matching this method.
                cacheitaskFamilyObj = com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.insertOrUpdate(realm, taskFamilyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cacheitaskFamilyObj, false);
        } else {
            // This clears a link left on a reused row when the object has no family. insert has no
            // such branch because its rows are new.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Writes every object from the iterator in turn. The table, its native pointer and the column
     * info are fetched once before the loop and shared by all rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TaskCategory.class);
        long tableNativePtr = table.getNativePtr();
        TaskCategoryColumnInfo columnInfo = (TaskCategoryColumnInfo) realm.getSchema().getColumnInfo(TaskCategory.class);
        long pkColumnIndex = columnInfo.f;
        while (objects.hasNext()) {
            TaskCategory object = (TaskCategory) objects.next();
            // An object already in the cache was written earlier through the same map, and it is
            // skipped without a second write.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same realm file is not written. Its existing key
                    // goes into the cache, so links to it resolve to that row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String uniqueId = object.realmGet$uniqueId();
            long rowIndex = -1L;
            if (uniqueId == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, uniqueId);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, uniqueId);
            } else {
                // When two distinct objects in one batch share a uniqueId, the second one lands
                // here, because the first already created the row.
                Table.throwDuplicatePrimaryKeyException(uniqueId);
            }
            cache.put(object, rowIndex);
            long appDetailsIndex = 0;
            appDetailsIndex = columnInfo.e;
            Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$id(), false);
            appDetailsIndex = columnInfo.g;
            Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$updateDate(), false);
            appDetailsIndex = columnInfo.h;
            Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$syncDate(), false);
            appDetailsIndex = columnInfo.i;
            Table.nativeSetBoolean(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$deleted(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                appDetailsIndex = columnInfo.j;
                Table.nativeSetString(tableNativePtr, appDetailsIndex, rowIndex, realmGet$name, false);
            }
            appDetailsIndex = columnInfo.k;
            Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$quantityManagementType(), false);
            appDetailsIndex = columnInfo.l;
            Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$behaviorType(), false);
            java.util.Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                appDetailsIndex = columnInfo.m;
                Table.nativeSetTimestamp(tableNativePtr, appDetailsIndex, rowIndex, realmGet$createdAt.getTime(), false);
            }
            java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                appDetailsIndex = columnInfo.n;
                Table.nativeSetTimestamp(tableNativePtr, appDetailsIndex, rowIndex, realmGet$updatedAt.getTime(), false);
            }
            appDetailsIndex = columnInfo.o;
            Table.nativeSetBoolean(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$isUpdateRestrictedToCreatorsGroup(), false);
            appDetailsIndex = columnInfo.p;
            Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$quantityType(), false);
            String realmGet$unitName = object.realmGet$unitName();
            if (realmGet$unitName != null) {
                appDetailsIndex = columnInfo.q;
                Table.nativeSetString(tableNativePtr, appDetailsIndex, rowIndex, realmGet$unitName, false);
            }
            TaskFamily taskFamilyObj = object.realmGet$taskFamily();
            if (taskFamilyObj != null) {
                Long cacheitaskFamilyObj = cache.get(taskFamilyObj);
                if (cacheitaskFamilyObj == null) {
                    cacheitaskFamilyObj = com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.insert(realm, taskFamilyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cacheitaskFamilyObj, false);
            }
        }
    }

    /**
     * Same loop as the batch insert, but a row found by key is reused and overwritten, and null
     * columns and an absent family are cleared, as in the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TaskCategory.class);
        long tableNativePtr = table.getNativePtr();
        TaskCategoryColumnInfo columnInfo = (TaskCategoryColumnInfo) realm.getSchema().getColumnInfo(TaskCategory.class);
        long pkColumnIndex = columnInfo.f;
        while (objects.hasNext()) {
            TaskCategory object = (TaskCategory) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String uniqueId = object.realmGet$uniqueId();
            long rowIndex = -1L;
            if (uniqueId == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, uniqueId);
            }
            // When the key already exists the row is rewritten in place, so within one batch the
            // last object with a given uniqueId decides the stored values.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, uniqueId);
            }
            cache.put(object, rowIndex);
            long appDetailsIndex = 0;
            appDetailsIndex = columnInfo.e;
            Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$id(), false);
            appDetailsIndex = columnInfo.g;
            Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$updateDate(), false);
            appDetailsIndex = columnInfo.h;
            Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$syncDate(), false);
            appDetailsIndex = columnInfo.i;
            Table.nativeSetBoolean(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$deleted(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                appDetailsIndex = columnInfo.j;
                Table.nativeSetString(tableNativePtr, appDetailsIndex, rowIndex, realmGet$name, false);
            } else {
                appDetailsIndex = columnInfo.j;
                Table.nativeSetNull(tableNativePtr, appDetailsIndex, rowIndex, false);
            }
            appDetailsIndex = columnInfo.k;
            Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$quantityManagementType(), false);
            appDetailsIndex = columnInfo.l;
            Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$behaviorType(), false);
            java.util.Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                appDetailsIndex = columnInfo.m;
                Table.nativeSetTimestamp(tableNativePtr, appDetailsIndex, rowIndex, realmGet$createdAt.getTime(), false);
            } else {
                appDetailsIndex = columnInfo.m;
                Table.nativeSetNull(tableNativePtr, appDetailsIndex, rowIndex, false);
            }
            java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                appDetailsIndex = columnInfo.n;
                Table.nativeSetTimestamp(tableNativePtr, appDetailsIndex, rowIndex, realmGet$updatedAt.getTime(), false);
            } else {
                appDetailsIndex = columnInfo.n;
                Table.nativeSetNull(tableNativePtr, appDetailsIndex, rowIndex, false);
            }
            appDetailsIndex = columnInfo.o;
            Table.nativeSetBoolean(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$isUpdateRestrictedToCreatorsGroup(), false);
            appDetailsIndex = columnInfo.p;
            Table.nativeSetLong(tableNativePtr, appDetailsIndex, rowIndex, object.realmGet$quantityType(), false);
            String realmGet$unitName = object.realmGet$unitName();
            if (realmGet$unitName != null) {
                appDetailsIndex = columnInfo.q;
                Table.nativeSetString(tableNativePtr, appDetailsIndex, rowIndex, realmGet$unitName, false);
            } else {
                appDetailsIndex = columnInfo.q;
                Table.nativeSetNull(tableNativePtr, appDetailsIndex, rowIndex, false);
            }
            TaskFamily taskFamilyObj = object.realmGet$taskFamily();
            if (taskFamilyObj != null) {
                Long cacheitaskFamilyObj = cache.get(taskFamilyObj);
                if (cacheitaskFamilyObj == null) {
                    cacheitaskFamilyObj = com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.insertOrUpdate(realm, taskFamilyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cacheitaskFamilyObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
            }
        }
    }

    /**
     * context.set must run before the constructor, because realm$injectObjectContext reads its
     * column keys and state from that context. context.clear follows once the proxy has read them.
     */
    public static com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(TaskCategory.class), false, Collections.<String> emptyList());
        com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy obj = new com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Creates a new row from an unmanaged or foreign-realm TaskCategory and returns the managed
     * proxy for it. Scalar columns go through one OsObjectBuilder, and the taskFamily link is set
     * afterwards through the new proxy's setter.
     */
    public static TaskCategory copy(Realm realm, TaskCategoryColumnInfo columnInfo, TaskCategory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied during this call returns the same managed proxy, so shared
        // references stay shared in the copy.
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (TaskCategory) cachedProxy;
        }

        Table table = realm.getTable(TaskCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        // The primary key is passed with the other columns, because realmSet$uniqueId cannot set
        // it on a managed proxy.
        builder.addString(columnInfo.f, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.g, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.h, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.i, newObject.realmGet$deleted());
        builder.addString(columnInfo.j, newObject.realmGet$name());
        builder.addInteger(columnInfo.k, newObject.realmGet$quantityManagementType());
        builder.addInteger(columnInfo.l, newObject.realmGet$behaviorType());
        builder.addDate(columnInfo.m, newObject.realmGet$createdAt());
        builder.addDate(columnInfo.n, newObject.realmGet$updatedAt());
        builder.addBoolean(columnInfo.o, newObject.realmGet$isUpdateRestrictedToCreatorsGroup());
        builder.addInteger(columnInfo.p, newObject.realmGet$quantityType());
        builder.addString(columnInfo.q, newObject.realmGet$unitName());

        // createNewObject inserts the row, and newProxyInstance wraps it, so the link can be set
        // through the proxy setter.
        com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // The proxy is cached before the link is followed, so a link path that leads back to
        // newObject gets this proxy instead of a second copy.
        cache.put(newObject, realmObject);

        TaskFamily taskFamilyObj = newObject.realmGet$taskFamily();
        if (taskFamilyObj == null) {
            realmObject.realmSet$taskFamily(null);
        } else {
            TaskFamily cachetaskFamily = (TaskFamily) cache.get(taskFamilyObj);
            if (cachetaskFamily != null) {
                realmObject.realmSet$taskFamily(cachetaskFamily);
            } else {
                // update is passed on, so the nested family is updated or copied by the same rule
                // as this object.
                realmObject.realmSet$taskFamily(com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.TaskFamilyColumnInfo) realm.getSchema().getColumnInfo(TaskFamily.class), taskFamilyObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Chooses between returning the object as is, updating an existing row, and copying to a new
     * row. isUuidPk starts as update and stays true only when a stored row with the same uniqueId
     * is found. For example, update true with key "x" not stored flips it to false, so copy
     * creates the row.
     */
    public static TaskCategory copyOrUpdate(Realm realm, TaskCategoryColumnInfo columnInfo, TaskCategory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean isUuidPk = update;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = realmProxy.realmGet$proxyState().getRealm$realm();
                // An object whose realm has a different threadId is refused before the path comparison.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed, non-frozen object of the same realm file is returned unchanged.
                // Frozen objects skip this check and are copied as data.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache is checked only after the ownership checks, so an object from another thread
        // throws even if it was cached.
        Object obj = cache.get(object);
        if (obj != null) {
            return (TaskCategory) obj;
        }
        com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy realmObject = null;
        // When updating, reuse the stored row that has the same primary key.
        if (isUuidPk) {
            Table table = realm.getTable(TaskCategory.class);
            long pkColumnIndex = columnInfo.f;
            long rowIndex = -1L;
            String primaryKeyValue = object.realmGet$uniqueId();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                isUuidPk = false;
            } else {
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy();
                    // The proxy for the found row is cached before update runs, so links that lead
                    // back to object resolve to it.
                    cache.put(object, realmObject);
                } finally {
                    context.clear();
                }
            }
        }
        // update receives the proxy wrapped around the found row. copy ignores realmObject, which
        // is null on that path, and builds a new row.
        return isUuidPk
               ? update(realm, columnInfo, realmObject, object, cache, flags)
               : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged TaskCategory from a managed one, following the taskFamily link one level
     * deeper on each step. A call with currentDepth above maxDepth returns null. For example, with
     * maxDepth 0 this object is copied at depth 0 and the taskFamily call is made with depth 1.
     */
    public static TaskCategory createDetachedCopy(TaskCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaskCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TaskCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already detached at the same or a smaller depth is reused as is. If it is
            // reached again at a smaller depth, the same unmanaged object is filled again and
            // minDepth is lowered, so links cut off before can now be followed. For example, an
            // object first met at depth 2 and then at depth 1 is refilled.
            if (currentDepth >= cachedObject.minDepth) {
                return (TaskCategory) cachedObject.object;
            }
            unmanagedObject = (TaskCategory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a RealmObjectProxy; an unmanaged TaskCategory throws
        // ClassCastException here.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // uniqueId is copied through the unmanaged object's setter. The primary-key refusal in
        // this class's realmSet$uniqueId does not apply, because unmanagedObject is a plain
        // TaskCategory.
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$quantityManagementType(realmObject.realmGet$quantityManagementType());
        unmanagedObject.realmSet$behaviorType(realmObject.realmGet$behaviorType());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$isUpdateRestrictedToCreatorsGroup(realmObject.realmGet$isUpdateRestrictedToCreatorsGroup());
        unmanagedObject.realmSet$quantityType(realmObject.realmGet$quantityType());
        unmanagedObject.realmSet$unitName(realmObject.realmGet$unitName());
        // The family is detached at the next depth and shares the same cache, so a family reached
        // through several categories becomes one unmanaged object.
        unmanagedObject.realmSet$taskFamily(com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.createDetachedCopy(realmObject.realmGet$taskFamily(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Rewrites every column and the taskFamily link of the row behind realmObject with values from
     * newObject, in one builder pass. Null values go to the builder unchanged, and a null family
     * clears the link through addNull.
     */
    public static TaskCategory update(Realm realm, TaskCategoryColumnInfo columnInfo, TaskCategory realmObject, TaskCategory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TaskCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        builder.addString(columnInfo.f, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.g, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.h, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.i, newObject.realmGet$deleted());
        builder.addString(columnInfo.j, newObject.realmGet$name());
        builder.addInteger(columnInfo.k, newObject.realmGet$quantityManagementType());
        builder.addInteger(columnInfo.l, newObject.realmGet$behaviorType());
        builder.addDate(columnInfo.m, newObject.realmGet$createdAt());
        builder.addDate(columnInfo.n, newObject.realmGet$updatedAt());
        builder.addBoolean(columnInfo.o, newObject.realmGet$isUpdateRestrictedToCreatorsGroup());
        builder.addInteger(columnInfo.p, newObject.realmGet$quantityType());
        builder.addString(columnInfo.q, newObject.realmGet$unitName());

        TaskFamily taskFamilyObj = newObject.realmGet$taskFamily();
        if (taskFamilyObj == null) {
            builder.addNull(columnInfo.r);
        } else {
            TaskFamily cachetaskFamily = (TaskFamily) cache.get(taskFamilyObj);
            if (cachetaskFamily != null) {
                builder.addObject(columnInfo.r, cachetaskFamily);
            } else {
                // The nested family is always copied here with update true; the only caller,
                // copyOrUpdate, reaches update only when update was true anyway.
                builder.addObject(columnInfo.r, com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.TaskFamilyColumnInfo) realm.getSchema().getColumnInfo(TaskFamily.class), taskFamilyObj, true, cache, flags));
            }
        }

        // updateExistingTopLevelObject applies the collected values to the stored row. realmObject
        // is returned unchanged as the handle to that row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.isValid is false, no field is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is read through its getter, so each read checks the realm again. The
        // taskFamily link is shown only as the text TaskFamily or null and is not expanded.
        final StringBuilder stringBuilder = new StringBuilder("TaskCategory = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueId:");
        stringBuilder.append(realmGet$uniqueId() != null ? realmGet$uniqueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateDate:");
        stringBuilder.append(realmGet$updateDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncDate:");
        stringBuilder.append(realmGet$syncDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantityManagementType:");
        stringBuilder.append(realmGet$quantityManagementType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{behaviorType:");
        stringBuilder.append(realmGet$behaviorType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUpdateRestrictedToCreatorsGroup:");
        stringBuilder.append(realmGet$isUpdateRestrictedToCreatorsGroup());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantityType:");
        stringBuilder.append(realmGet$quantityType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitName:");
        stringBuilder.append(realmGet$unitName() != null ? realmGet$unitName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskFamily:");
        stringBuilder.append(realmGet$taskFamily() != null ? "TaskFamily" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, the table name and the object key with the usual 17 and 31
        // steps.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key is folded to an int as key ^ (key >>> 32). For example, key 5 adds 5, and key
        // 4294967296 adds 1. Equal proxies share path, table and key, so they hash alike. Frozen
        // state and version, which equals also checks, do not enter the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal. A plain TaskCategory or
        // any other class returns false at the getClass test.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy aTaskCategory = (com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aTaskCategory.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Matching paths are not enough. isFrozen and the version ID of sharedRealm must also match, so proxies
        // whose realms report different versions are unequal even for the same row index.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTaskCategory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, both proxies must point at the same object key in that table.
        if (proxyState.getRow$realm().getObjectKey() != aTaskCategory.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

/*
 * Binds the TaskFamily model to a Realm table. Each proxy instance wraps one row through
 * proxyState, and its accessors read and write that row by the column keys held in
 * TaskFamilyColumnInfo, resolved once from the schema. The static methods move whole objects: the
 * two JSON methods build rows from JSON, copyOrUpdate chooses between copy and update, insert and
 * insertOrUpdate write columns through native table calls, and createDetachedCopy turns a managed
 * object back into a plain TaskFamily. Construction reads the thread-local
 * BaseRealm.objectContext, so each place here that constructs a proxy sets that context first and
 * clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for TaskFamily, generated like its sibling proxies: every accessor reads or writes the row held in
 * proxyState, and the static methods copy, insert and detach TaskFamily objects.
 */
@SuppressWarnings("all")
public class com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy extends com.bravibex.zalrato.core.model.tasks.TaskFamily
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface {

    /**
     * Column keys of the TaskFamily table, resolved by property name when the constructor runs.
     * Every accessor and static writer addresses cells through these fields, so the names passed
     * here must match those declared in createExpectedObjectSchemaInfo.
     */
    public static final class TaskFamilyColumnInfo extends ColumnInfo {
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long nameIndex;
        public long categoryIndex;

        /**
         * super(6) sizes the column map for the six persisted columns added below. The two
         * backlink entries record that metrics and taskCategories are computed from the taskFamily
         * field of TaskMetric and TaskCategory rows, not stored in this table.
         */
        public TaskFamilyColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaskFamily");
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
            addBacklinkDetails(schemaInfo, "metrics", "TaskMetric", "taskFamily");
            addBacklinkDetails(schemaInfo, "taskCategories", "TaskCategory", "taskFamily");
        }

        /**
         * Overwrites every key in dst with the one in src. Both arguments must be
         * TaskFamilyColumnInfo or the casts throw ClassCastException. A column added to the
         * constructor needs a matching line here, or copies keep a stale key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TaskFamilyColumnInfo src = (TaskFamilyColumnInfo) rawSrc;
            final TaskFamilyColumnInfo dst = (TaskFamilyColumnInfo) rawDst;
            dst.uniqueIdIndex = src.uniqueIdIndex;
            dst.updateDateIndex = src.updateDateIndex;
            dst.syncDateIndex = src.syncDateIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.nameIndex = src.nameIndex;
            dst.categoryIndex = src.categoryIndex;
        }
    }

    /**
     * Given as the first name argument for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private TaskFamilyColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences it, so accessors work
     * only on a proxy whose context was injected.
     */
    private ProxyState<com.bravibex.zalrato.core.model.tasks.TaskFamily> proxyState;
    /**
     * Created on the first realmGet$metrics call and returned again on every later call;
     * taskCategoriesBacklinks below works the same way for realmGet$taskCategories.
     */
    private RealmResults<com.bravibex.zalrato.core.model.tasks.TaskMetric> metricsBacklinks;
    private RealmResults<com.bravibex.zalrato.core.model.tasks.TaskCategory> taskCategoriesBacklinks;

    /**
     * proxyState must already be set when this body runs, or the call throws NullPointerException.
     * The only code here that sets it is realm$injectObjectContext, which reads
     * BaseRealm.objectContext, so newProxyInstance and the lookup paths set that context before
     * constructing.
     */
    com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per instance: a non-null proxyState means injection already happened and
     * the call returns. It copies the realm, row, column info, default-value flag and excluded
     * field names from the thread-local context. The resulting proxy is bound to the right row
     * only while a caller has set that context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TaskFamilyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.bravibex.zalrato.core.model.tasks.TaskFamily>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Every getter here follows the same pattern: checkIfValid rejects a closed Realm or one used
     * from the wrong thread, and then the cell at the stored column key is read from the row.
     */
    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    /**
     * The primary key cannot be written through the proxy. During construction the call returns
     * without writing, because the key is supplied when the row is created, by
     * createObjectInternal or OsObjectBuilder in this class. After construction any call throws
     * RealmException, even one that passes the current value.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

    /**
     * While under construction, a value is written only when acceptDefaultValue is set, through
     * the table with the last argument true to mark it as a default. Otherwise the call is
     * dropped, so values set while the object is being constructed do not reach the row. Outside
     * construction the value goes straight to the row after the validity check. realmSet$syncDate
     * and realmSet$deleted follow the same rules.
     */
    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateDateIndex, value);
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateIndex);
    }

    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncDateIndex, value);
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * name is nullable. A null value clears the cell with setNull in both the construction path
     * and the normal path, matching the non-required flag given to name in
     * createExpectedObjectSchemaInfo.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.categoryIndex);
    }

    /**
     * The same null and construction handling as realmSet$name, applied to the category column.
     */
    @Override
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryIndex, value);
    }

    /**
     * Read-only computed property: the results hold each TaskMetric whose taskFamily field points
     * at this row. checkIfAttached throws if the row is no longer attached. The results object is
     * built once and kept in metricsBacklinks.
     */
    @Override
    public RealmResults<com.bravibex.zalrato.core.model.tasks.TaskMetric> realmGet$metrics() {
        proxyState.getRealm$realm().checkIfValid();
        BaseRealm realm = proxyState.getRealm$realm();
        proxyState.getRow$realm().checkIfAttached();
        if (metricsBacklinks == null) {
            metricsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), com.bravibex.zalrato.core.model.tasks.TaskMetric.class, "taskFamily");
        }
        return metricsBacklinks;
    }

    /**
     * The same scheme as realmGet$metrics, for TaskCategory rows whose taskFamily field points at
     * this row; it is kept in taskCategoriesBacklinks.
     */
    @Override
    public RealmResults<com.bravibex.zalrato.core.model.tasks.TaskCategory> realmGet$taskCategories() {
        proxyState.getRealm$realm().checkIfValid();
        BaseRealm realm = proxyState.getRealm$realm();
        proxyState.getRow$realm().checkIfAttached();
        if (taskCategoriesBacklinks == null) {
            taskCategoriesBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), com.bravibex.zalrato.core.model.tasks.TaskCategory.class, "taskFamily");
        }
        return taskCategoriesBacklinks;
    }

    /**
     * Describes the table as this class expects it: 6 persisted and 2 computed properties, counts
     * that must match the calls below. The three flags of addPersistedProperty read as primary
     * key, indexed and required. So uniqueId is the string primary key, the two longs and the
     * boolean are required, and name and category may hold null. The computed links take no
     * column.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "TaskFamily", false, 6, 2);
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "category", RealmFieldType.STRING, false, false, false);
        builder.addComputedLinkProperty("metrics", "TaskMetric", "taskFamily");
        builder.addComputedLinkProperty("taskCategories", "TaskCategory", "taskFamily");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TaskFamilyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaskFamilyColumnInfo(schemaInfo);
    }

    /**
     * Returns the schema name of the model, the same name used for the table and column info, not
     * the Java name of this proxy class.
     */
    public static String getSimpleClassName() {
        return "TaskFamily";
    }

    /**
     * Points the thread-local context at the given row and at the TaskFamily column info,
     * constructs the proxy, which reads that context, and then clears it so the next construction
     * on this thread does not see this row. The false flag turns off acceptDefaultValue, so setter
     * calls made during construction are ignored.
     */
    static com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.tasks.TaskFamily.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy obj = new com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed TaskFamily filled from a JSONObject. With update true it first looks for
     * an existing row by uniqueId and wraps it. Otherwise, or when nothing matches, it creates a
     * row keyed by the JSON value. Only keys present in the JSON are copied. Example:
     * {"uniqueId":"a","name":null} with update true and row "a" present keeps that row's dates and
     * deleted flag and sets its name to null.
     */
    public static com.bravibex.zalrato.core.model.tasks.TaskFamily createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>();
        com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(com.bravibex.zalrato.core.model.tasks.TaskFamily.class);
            TaskFamilyColumnInfo columnInfo = (TaskFamilyColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.tasks.TaskFamily.class);
            long colKey = -1L;
            // JSONObject.isNull is also true for a missing key. So with update true, a JSON object
            // without uniqueId searches for a row whose key is null, and only throws further down
            // if none is found.
            if (json.isNull("uniqueId")) {
                colKey = table.findFirstNull(columnInfo.uniqueIdIndex);
            } else if (json.has("uniqueId")) {
                colKey = table.findFirstString(columnInfo.uniqueIdIndex, json.getString("uniqueId"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally clears the thread-local context even if construction throws, so a
                // stale row cannot reach the next proxy built on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String>emptyList());
                    obj = new com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The new row's key is the JSON string, or
        // null for JSON null. A JSON object without uniqueId throws IllegalArgumentException
        // before any row is created.
        if (obj == null) {
            if (json.has("uniqueId")) {
                obj = (com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy) realm.createObjectInternal(com.bravibex.zalrato.core.model.tasks.TaskFamily.class, json.isNull("uniqueId") ? null : json.getString("uniqueId"), true, excludeFields);
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }
        final com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface objProxy = (com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface) obj;
        // updateDate, syncDate and deleted are non-nullable: an absent key leaves the stored
        // value, while an explicit null throws IllegalArgumentException.
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                objProxy.realmSet$updateDate((long) json.getLong("updateDate"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                objProxy.realmSet$syncDate((long) json.getLong("syncDate"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                objProxy.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        // name and category accept JSON null and clear the stored string.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                objProxy.realmSet$category(null);
            } else {
                objProxy.realmSet$category((String) json.getString("category"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new plain TaskFamily, then hands it to copyToRealmOrUpdate. An
     * existing row with the same uniqueId is therefore overwritten, not rejected. Names this class
     * does not know are skipped with skipValue.
     */
    public static com.bravibex.zalrato.core.model.tasks.TaskFamily createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.bravibex.zalrato.core.model.tasks.TaskFamily obj = new com.bravibex.zalrato.core.model.tasks.TaskFamily();
        final com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface objProxy = (com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null is consumed and ignored for every field but uniqueId. There it sets a
            // null key and still counts as the key being present.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("uniqueId")) {
                    objProxy.realmSet$uniqueId(null);
                    jsonHasPrimaryKey = true;
                }
                continue;
            }
            if (false) {
            } else if (name.equals("uniqueId")) {
                objProxy.realmSet$uniqueId((String) reader.nextString());
                jsonHasPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                objProxy.realmSet$updateDate((long) reader.nextLong());
            } else if (name.equals("syncDate")) {
                objProxy.realmSet$syncDate((long) reader.nextLong());
            } else if (name.equals("deleted")) {
                objProxy.realmSet$deleted((boolean) reader.nextBoolean());
            } else if (name.equals("name")) {
                objProxy.realmSet$name((String) reader.nextString());
            } else if (name.equals("category")) {
                objProxy.realmSet$category((String) reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after endObject, so the whole object has been consumed from the
        // reader before the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the object itself when a Realm at the same path on this thread already manages it.
     * It throws IllegalArgumentException when the object's Realm belongs to another thread. Frozen
     * objects skip this shortcut and are copied. With update true, a row with a matching uniqueId
     * is wrapped and overwritten by update. With no match, or update false, copy creates a new
     * row.
     */
    public static com.bravibex.zalrato.core.model.tasks.TaskFamily copyOrUpdate(Realm realm, TaskFamilyColumnInfo columnInfo, com.bravibex.zalrato.core.model.tasks.TaskFamily object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed counterpart, so a source seen earlier
        // in the same operation returns the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.bravibex.zalrato.core.model.tasks.TaskFamily) cachedRealmObject;
        }
        com.bravibex.zalrato.core.model.tasks.TaskFamily realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.bravibex.zalrato.core.model.tasks.TaskFamily.class);
            long pkColumnKey = columnInfo.uniqueIdIndex;
            String value = ((com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface) object).realmGet$uniqueId();
            // A null key is searched with findFirstNull and any other key with findFirstString.
            // Table.NO_MATCH means no row holds it, and then the copy path is taken.
            long objKey = value == null ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy();
                    // Cached before update runs, so a repeat of this source in the same operation
                    // returns this proxy without searching again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a row through OsObjectBuilder from all six values of the source, the primary key
     * included. It then wraps the row with newProxyInstance and caches the proxy under the source
     * object. An already cached source returns its proxy without creating a second row.
     */
    public static com.bravibex.zalrato.core.model.tasks.TaskFamily copy(Realm realm, TaskFamilyColumnInfo columnInfo, com.bravibex.zalrato.core.model.tasks.TaskFamily newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.bravibex.zalrato.core.model.tasks.TaskFamily) cachedRealmObject;
        }
        com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface unmanagedSource = (com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface) newObject;
        Table table = realm.getTable(com.bravibex.zalrato.core.model.tasks.TaskFamily.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uniqueIdIndex, unmanagedSource.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, unmanagedSource.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, unmanagedSource.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, unmanagedSource.realmGet$deleted());
        builder.addString(columnInfo.nameIndex, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.categoryIndex, unmanagedSource.realmGet$category());
        Row row = builder.createNewObject();
        com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Rewrites all six columns of the existing row from newObject and returns the same managed
     * realmObject. When called from copyOrUpdate, uniqueId already equals the row's key, since the
     * row was found by that value.
     */
    static com.bravibex.zalrato.core.model.tasks.TaskFamily update(Realm realm, TaskFamilyColumnInfo columnInfo, com.bravibex.zalrato.core.model.tasks.TaskFamily realmObject, com.bravibex.zalrato.core.model.tasks.TaskFamily newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface realmObjectTarget = (com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface) realmObject;
        com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface realmObjectSource = (com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface) newObject;
        Table table = realm.getTable(com.bravibex.zalrato.core.model.tasks.TaskFamily.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uniqueIdIndex, realmObjectSource.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, realmObjectSource.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, realmObjectSource.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, realmObjectSource.realmGet$deleted());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.categoryIndex, realmObjectSource.realmGet$category());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Writes without building proxies. It returns the existing object key when a Realm at this
     * path already manages the object. Otherwise it creates a row keyed by uniqueId and sets the
     * remaining columns with native calls. The cache records each source against its object key,
     * so the iterator overload skips objects already inserted.
     */
    public static long insert(Realm realm, com.bravibex.zalrato.core.model.tasks.TaskFamily object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.bravibex.zalrato.core.model.tasks.TaskFamily.class);
        long tableNativePtr = table.getNativePtr();
        TaskFamilyColumnInfo columnInfo = (TaskFamilyColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.tasks.TaskFamily.class);
        long pkColumnKey = columnInfo.uniqueIdIndex;
        String primaryKeyValue = ((com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface) object).realmGet$uniqueId();
        // The lookup runs against the native table pointer; a null key is searched with
        // nativeFindFirstNull, any other with nativeFindFirstString.
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A key that already exists makes insert throw a duplicate primary key exception
            // instead of touching that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);
        com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface source = (com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, objKey, source.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, objKey, source.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, objKey, source.realmGet$deleted(), false);
        String nameValue = source.realmGet$name();
        // A null name, or below a null category, is not written. The row was created just above,
        // so the cell keeps its initial content.
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
        }
        String categoryValue = source.realmGet$category();
        if (categoryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, objKey, categoryValue, false);
        }
        return objKey;
    }

    /**
     * Inserts each object not yet in the cache. Every element must be a TaskFamily or the cast
     * throws ClassCastException. The cache is the same map the single-object insert fills.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            com.bravibex.zalrato.core.model.tasks.TaskFamily object = (com.bravibex.zalrato.core.model.tasks.TaskFamily) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Works like insert, except that a matching uniqueId reuses that row instead of throwing.
     * Example: an existing row "a" and a source "a" give back the same object key, with all five
     * other columns overwritten from the source.
     */
    public static long insertOrUpdate(Realm realm, com.bravibex.zalrato.core.model.tasks.TaskFamily object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.bravibex.zalrato.core.model.tasks.TaskFamily.class);
        long tableNativePtr = table.getNativePtr();
        TaskFamilyColumnInfo columnInfo = (TaskFamilyColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.tasks.TaskFamily.class);
        long pkColumnKey = columnInfo.uniqueIdIndex;
        String primaryKeyValue = ((com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface) object).realmGet$uniqueId();
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
        }
        cache.put(object, objKey);
        com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface source = (com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, objKey, source.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, objKey, source.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, objKey, source.realmGet$deleted(), false);
        // Unlike insert, null is written explicitly here, so an existing row's old name or
        // category is cleared when the source holds null.
        String nameValue = source.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        String categoryValue = source.realmGet$category();
        if (categoryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, objKey, categoryValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Insert-or-updates each object not yet in the cache, with the same cast rule as the insert
     * iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            com.bravibex.zalrato.core.model.tasks.TaskFamily object = (com.bravibex.zalrato.core.model.tasks.TaskFamily) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache maps each managed object to its
     * plain copy and the shallowest depth at which it was reached. Only the six persisted fields
     * are copied; the backlink results are not.
     */
    public static com.bravibex.zalrato.core.model.tasks.TaskFamily createDetachedCopy(com.bravibex.zalrato.core.model.tasks.TaskFamily realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.bravibex.zalrato.core.model.tasks.TaskFamily unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.bravibex.zalrato.core.model.tasks.TaskFamily();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy reached again at the same or a deeper level is returned as is; a
            // shallower visit refills it. Example: a first visit at depth 2 caches minDepth 2, and
            // a later visit at depth 1 lowers minDepth to 1 and copies the fields again.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.bravibex.zalrato.core.model.tasks.TaskFamily) cachedObject.object;
            }
            unmanagedObject = (com.bravibex.zalrato.core.model.tasks.TaskFamily) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface unmanagedCopy = (com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface) unmanagedObject;
        com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface realmSource = (com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$uniqueId(realmSource.realmGet$uniqueId());
        unmanagedCopy.realmSet$updateDate(realmSource.realmGet$updateDate());
        unmanagedCopy.realmSet$syncDate(realmSource.realmGet$syncDate());
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when the object was deleted or its Realm closed, without reading
     * the row. Otherwise it lists the six persisted fields as {field:value} pairs inside
     * "TaskFamily = proxy[...]", printing null for missing strings; backlinks are left out.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaskFamily = proxy[");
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
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17 and 31 multipliers. The
     * long key is folded to an int by XOR of its two halves; for key 5 the upper half is zero, so
     * it adds 5. equals requires all three of these to match, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of the same class and share Realm path, frozen state,
     * Realm version, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain TaskFamily never equals a proxy, even with the same
        // field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy other = (com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes a frozen proxy and a live one, or frozen proxies taken at
        // different versions, unequal even when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}

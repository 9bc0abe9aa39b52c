/*
 * Binds the FormSection model to a Realm table and moves its data in and out. A column-key holder
 * resolves the eight persisted columns by name. A schema description declares uniqueId as the
 * string primary key and properties as a list of FormProperty links. Static helpers bring data in
 * from a JSONObject or a streaming JsonReader, through insert and insertOrUpdate writing native
 * columns directly, or through copyOrUpdate, copy and update using an OsObjectBuilder;
 * createDetachedCopy copies rows out to unmanaged objects down to a depth limit. Each helper that
 * builds a proxy first fills the thread-local BaseRealm object context, which
 * realm$injectObjectContext reads into proxyState, so the context must be set before construction
 * and cleared after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.FormSection;

import io.realm.BaseRealm;
import app.core.FormRealmInterface;
import io.realm.ImportFlag;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmResults;
import io.realm.internal.Row;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance is bound to one row; every accessor goes through proxyState and columnInfo, which
 * stay null until realm$injectObjectContext runs.
 */
public class com_bravibex_zalrato_core_model_FormSectionRealmProxy extends FormSection
        implements RealmObjectProxy, FormRealmInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys taken from the thread-local context in realm$injectObjectContext; every getter
     * and setter indexes the bound row with these keys.
     */
    private FormSectionColumnInfo columnInfo;
    private ProxyState<FormSection> proxyState;
    /**
     * Created on the first call to realmGet$properties and returned again on later calls, so
     * callers share one list wrapper per proxy.
     */
    private RealmList<FormProperty> propertiesRealmList;
    /**
     * Backlink results created lazily by realmGet$forms and reused afterwards.
     */
    private RealmResults<Form> formsBacklinks;

    @SuppressWarnings("all")
    public static final class FormSectionColumnInfo extends io.realm.internal.ColumnInfo {

        public long idIndex;
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long headerIndex;
        public long footerIndex;
        public long propertiesIndex;

        public FormSectionColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for eight columns, matching the eight addColumnDetails calls below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FormSection");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.headerIndex = addColumnDetails("header", "header", objectSchemaInfo);
            this.footerIndex = addColumnDetails("footer", "footer", objectSchemaInfo);
            this.propertiesIndex = addColumnDetails("properties", "properties", objectSchemaInfo);
            // Registers the computed forms link: Form rows whose sections list points at this row.
            // It has no column of its own, so no key field stores it.
            addBacklinkDetails(schemaInfo, "forms", "Form", "sections");
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final FormSectionColumnInfo srcInfo = (FormSectionColumnInfo) src;
            final FormSectionColumnInfo dstInfo = (FormSectionColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.uniqueIdIndex = srcInfo.uniqueIdIndex;
            dstInfo.updateDateIndex = srcInfo.updateDateIndex;
            dstInfo.syncDateIndex = srcInfo.syncDateIndex;
            dstInfo.deletedIndex = srcInfo.deletedIndex;
            dstInfo.headerIndex = srcInfo.headerIndex;
            dstInfo.footerIndex = srcInfo.footerIndex;
            dstInfo.propertiesIndex = srcInfo.propertiesIndex;
        }
    }

    /**
     * proxyState must already be set by realm$injectObjectContext when this line runs; otherwise
     * it throws NullPointerException. Marking construction finished switches the setters from the
     * default-value path to normal row writes.
     */
    public com_bravibex_zalrato_core_model_FormSectionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 8 and 1 must match the eight persisted properties and the one computed
        // property added below, or the description disagrees with itself.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FormSection", false, 8, 1);
        // The three booleans mark primary key, indexed and required; id is required, so the column
        // can never hold null, and the JSON readers reject a null id.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        // uniqueId is the only primary-key column; every lookup by key in this class searches it
        // with findFirstString or nativeFindFirstString.
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        // header and footer are the only string columns not marked required, so they accept null
        // and the setters write setNull for them.
        builder.addPersistedProperty("", "header", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "footer", RealmFieldType.STRING, false, false, false);
        // A list of links to FormProperty rows; it carries no nullability flags because a list
        // column is never null in the table.
        builder.addPersistedLinkProperty("", "properties", RealmFieldType.LIST, "FormProperty");
        // Computed from the sections list of Form, matching the backlink registered in
        // FormSectionColumnInfo and queried by realmGet$forms.
        builder.addComputedLinkProperty("forms", "Form", "sections");
        return builder.build();
    }

    /**
     * Returns the description built at class load, without rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; a table missing any named column fails
     * inside addColumnDetails.
     */
    public static FormSectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FormSectionColumnInfo(schemaInfo);
    }

    /**
     * The table's class name used in the schema calls above.
     */
    public static String getSimpleClassName() {
        return "FormSection";
    }

    /**
     * Writes one JSON object into the realm. With update true, an existing row with the same
     * uniqueId is reused and only the keys present in the JSON are written, so absent fields keep
     * their stored values. Otherwise a new row is created, which requires a uniqueId key in the
     * JSON. Nested properties are built through the FormProperty proxy with the same update flag.
     */
    @SuppressWarnings("cast")
    public static FormSection createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException{
        // Capacity one because properties is the only field this method can exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_bravibex_zalrato_core_model_FormSectionRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(FormSection.class);
            FormSectionColumnInfo columnInfo = (FormSectionColumnInfo) realm.getSchema().getColumnInfo(FormSection.class);
            long colKey = columnInfo.uniqueIdIndex;
            long rowIndex = Table.NO_MATCH;
            // A null or absent uniqueId skips the lookup, so rowIndex stays NO_MATCH and the code
            // below creates a new object instead of updating.
            if (!json.isNull("uniqueId")) {
                rowIndex = table.findFirstString(colKey, json.getString("uniqueId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so setters called while the proxy is being
                    // built do not overwrite the existing row with model defaults.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FormSection.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_FormSectionRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction does not leave this row in the
                    // thread-local context for the next proxy.
                    localContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding properties makes realmSet$properties return early during construction, so
            // the model's default list is not written before the JSON list replaces it below.
            if (json.has("properties")) {
                excludeFields.add("properties");
            }
            // The primary key must be given at creation time because realmSet$uniqueId ignores
            // values during construction and throws afterwards.
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    obj = (com_bravibex_zalrato_core_model_FormSectionRealmProxy) realm.createObjectInternal(FormSection.class, null, true, excludeFields);
                } else {
                    obj = (com_bravibex_zalrato_core_model_FormSectionRealmProxy) realm.createObjectInternal(FormSection.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                // Reached only when no existing row was found, for example with update false and
                // {"id":1} as input.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }
        // Non-nullable fields follow one rule: an explicit JSON null throws, an absent key leaves
        // the value untouched, and any other value is written through the setter.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id(json.getLong("id"));
            }
        }
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                obj.realmSet$updateDate(json.getLong("updateDate"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                obj.realmSet$syncDate(json.getLong("syncDate"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                obj.realmSet$deleted(json.getBoolean("deleted"));
            }
        }
        // Nullable fields accept an explicit JSON null and store null in the column.
        if (json.has("header")) {
            if (json.isNull("header")) {
                obj.realmSet$header(null);
            } else {
                obj.realmSet$header(json.getString("header"));
            }
        }
        if (json.has("footer")) {
            if (json.isNull("footer")) {
                obj.realmSet$footer(null);
            } else {
                obj.realmSet$footer(json.getString("footer"));
            }
        }
        if (json.has("properties")) {
            if (json.isNull("properties")) {
                // On a managed proxy this removes every link from the stored list and leaves it
                // empty.
                obj.realmSet$properties(null);
            } else {
                // Cleared first so the stored list ends up in JSON order; for example an array of
                // two objects leaves exactly two links, whatever the list held before.
                obj.realmGet$properties().clear();
                JSONArray array = json.getJSONArray("properties");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each element becomes a FormProperty row, created or updated according to the
                    // same update flag used for this section.
                    FormProperty realmObject = com_bravibex_zalrato_core_model_FormPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$properties().add(realmObject);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged FormSection, then persists it with
     * copyToRealm. It never updates an existing row, and keys may arrive in any order.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FormSection createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged object collects the values first, because the primary key may appear after
        // other fields in the stream.
        FormSection obj = new FormSection();
        boolean hasUniqueId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the exception is raised with
                    // the reader past the offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextLong());
                }
            } else if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                // Set even for an explicit null, so a JSON null key counts as present and does not
                // trigger the missing-key error below.
                hasUniqueId = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                } else {
                    obj.realmSet$updateDate(reader.nextLong());
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                } else {
                    obj.realmSet$syncDate(reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    obj.realmSet$deleted(reader.nextBoolean());
                }
            } else if (name.equals("header")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$header(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$header(null);
                }
            } else if (name.equals("footer")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$footer(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$footer(null);
                }
            } else if (name.equals("properties")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$properties(null);
                } else {
                    // A fresh list is assigned before reading so any default list from the model's
                    // initializer is replaced, not appended to.
                    obj.realmSet$properties(new RealmList<FormProperty>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the FormProperty stream reader, which
                        // advances the same reader past that element.
                        FormProperty item = com_bravibex_zalrato_core_model_FormPropertyRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$properties().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, including nested arrays or objects, so extra
                // JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the loop because the key can appear anywhere in the object.
        if (!hasUniqueId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // copyToRealm persists the section together with its list, so the caller receives the
        // object returned from the realm rather than the unmanaged one.
        return realm.copyToRealm(obj);
    }

    /**
     * Inserts one object straight into native columns and returns its object key. It never
     * updates: an existing row with the same uniqueId raises a duplicate-key error. The cache maps
     * already-written objects to their keys so shared FormProperty items are inserted once.
     */
    public static long insert(Realm realm, FormSection object,
                              Map<RealmModel, Long> cache) {
        // A live proxy that already belongs to a realm with the same file path is not copied; its
        // existing key is returned and nothing is written. Frozen objects skip this check and are
        // inserted like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FormSection.class);
        long tableNativePtr = table.getNativePtr();
        FormSectionColumnInfo columnInfo = (FormSectionColumnInfo) realm.getSchema().getColumnInfo(FormSection.class);
        long primaryKeyColumnKey = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long objKey = Table.NO_MATCH;
        // With a null key no lookup runs, so a new row is created with a null primary key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
        } else {
            // Any match is treated as a duplicate; insert never overwrites an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its list is written, so any later lookup of it during the
        // same pass finds this row instead of inserting again.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, objKey, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, objKey, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, objKey, object.realmGet$deleted(), false);
        // A null header is simply not written, leaving the new row's column at its initial value.
        String realmGet$header = object.realmGet$header();
        if (realmGet$header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, objKey, realmGet$header, false);
        }
        String realmGet$footer = object.realmGet$footer();
        if (realmGet$footer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.footerIndex, objKey, realmGet$footer, false);
        }
        RealmList<FormProperty> propertiesList = object.realmGet$properties();
        if (propertiesList != null) {
            // Links are appended in list order; an item seen before in this pass reuses its cached
            // key, so a FormProperty appearing twice links the same row twice.
            OsList propertiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.propertiesIndex);
            for (FormProperty propertiesItem : propertiesList) {
                Long cacheItemIndexproperties = cache.get(propertiesItem);
                if (cacheItemIndexproperties == null) {
                    cacheItemIndexproperties = com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insert(realm, propertiesItem, cache);
                }
                propertiesOsList.addRow(cacheItemIndexproperties);
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, its pointer and the column keys are resolved once and reused
     * for every object. Objects already present in the cache, including repeats within the
     * iterator, are skipped entirely.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
                              Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FormSection.class);
        long tableNativePtr = table.getNativePtr();
        FormSectionColumnInfo columnInfo = (FormSectionColumnInfo) realm.getSchema().getColumnInfo(FormSection.class);
        long primaryKeyColumnKey = columnInfo.uniqueIdIndex;
        FormSection object = null;
        while (objects.hasNext()) {
            object = (FormSection) objects.next();
            // Repeats and objects written earlier in the same pass are skipped, so each object is
            // handled at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Same-realm live proxies are only recorded in the cache with their
                        // existing key and are not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
                } else {
                    // A key that already exists raises a duplicate-key error and stops the
                    // remaining objects.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, objKey, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, objKey, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, objKey, object.realmGet$deleted(), false);
                String realmGet$header = object.realmGet$header();
                if (realmGet$header != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, objKey, realmGet$header, false);
                }
                String realmGet$footer = object.realmGet$footer();
                if (realmGet$footer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.footerIndex, objKey, realmGet$footer, false);
                }
                RealmList<FormProperty> propertiesList = object.realmGet$properties();
                if (propertiesList != null) {
                    OsList propertiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.propertiesIndex);
                    for (FormProperty propertiesItem : propertiesList) {
                        Long cacheItemIndexproperties = cache.get(propertiesItem);
                        if (cacheItemIndexproperties == null) {
                            cacheItemIndexproperties = com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insert(realm, propertiesItem, cache);
                        }
                        propertiesOsList.addRow(cacheItemIndexproperties);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same uniqueId is reused and every column is
     * overwritten. Nulls are written explicitly, and the stored list is replaced, because the row
     * may already hold older values. Nested FormProperty items go through insertOrUpdate as well.
     */
    public static long insertOrUpdate(Realm realm, FormSection object,
                                      Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FormSection.class);
        long tableNativePtr = table.getNativePtr();
        FormSectionColumnInfo columnInfo = (FormSectionColumnInfo) realm.getSchema().getColumnInfo(FormSection.class);
        long primaryKeyColumnKey = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; a match is reused instead of raising an error.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, objKey, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, objKey, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, objKey, object.realmGet$deleted(), false);
        String realmGet$header = object.realmGet$header();
        if (realmGet$header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, objKey, realmGet$header, false);
        } else {
            // Writing null explicitly clears any header left in an existing row; insert can skip
            // this because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.headerIndex, objKey, false);
        }
        String realmGet$footer = object.realmGet$footer();
        if (realmGet$footer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.footerIndex, objKey, realmGet$footer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.footerIndex, objKey, false);
        }
        // The stored list is reconciled rather than rebuilt when lengths match. Example: stored 3
        // links and new list of 3 means each index is overwritten with setRow; new list of 2 means
        // the list is cleared and 2 links appended. A null list leaves it empty.
        OsList propertiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.propertiesIndex);
        RealmList<FormProperty> propertiesList = object.realmGet$properties();
        if (propertiesList != null && propertiesList.size() == propertiesOsList.size()) {
            int objects = propertiesList.size();
            for (int i = 0; i < objects; i++) {
                FormProperty propertiesItem = propertiesList.get(i);
                Long cacheItemIndexproperties = cache.get(propertiesItem);
                if (cacheItemIndexproperties == null) {
                    // Nested items use insertOrUpdate, so a FormProperty whose key already exists
                    // is overwritten, not rejected.
                    cacheItemIndexproperties = com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insertOrUpdate(realm, propertiesItem, cache);
                }
                propertiesOsList.setRow(i, cacheItemIndexproperties);
            }
        } else {
            // Runs on length mismatch or a null list; afterwards only the new items, in order,
            // remain linked.
            propertiesOsList.removeAll();
            if (propertiesList != null) {
                for (FormProperty propertiesItem : propertiesList) {
                    Long cacheItemIndexproperties = cache.get(propertiesItem);
                    if (cacheItemIndexproperties == null) {
                        cacheItemIndexproperties = com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insertOrUpdate(realm, propertiesItem, cache);
                    }
                    propertiesOsList.addRow(cacheItemIndexproperties);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: keys resolved once, cached objects skipped, and each remaining
     * object upserted with its list reconciled as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
                                      Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FormSection.class);
        long tableNativePtr = table.getNativePtr();
        FormSectionColumnInfo columnInfo = (FormSectionColumnInfo) realm.getSchema().getColumnInfo(FormSection.class);
        long primaryKeyColumnKey = columnInfo.uniqueIdIndex;
        FormSection object = null;
        while (objects.hasNext()) {
            object = (FormSection) objects.next();
            // The cache check also skips objects handled earlier by nested calls in this same
            // pass.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
                }
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, objKey, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, objKey, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, objKey, object.realmGet$deleted(), false);
                String realmGet$header = object.realmGet$header();
                if (realmGet$header != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, objKey, realmGet$header, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerIndex, objKey, false);
                }
                String realmGet$footer = object.realmGet$footer();
                if (realmGet$footer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.footerIndex, objKey, realmGet$footer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.footerIndex, objKey, false);
                }
                OsList propertiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.propertiesIndex);
                RealmList<FormProperty> propertiesList = object.realmGet$properties();
                if (propertiesList != null && propertiesList.size() == propertiesOsList.size()) {
                    // Named objectsSize because objects already names the iterator parameter.
                    int objectsSize = propertiesList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        FormProperty propertiesItem = propertiesList.get(i);
                        Long cacheItemIndexproperties = cache.get(propertiesItem);
                        if (cacheItemIndexproperties == null) {
                            cacheItemIndexproperties = com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insertOrUpdate(realm, propertiesItem, cache);
                        }
                        propertiesOsList.setRow(i, cacheItemIndexproperties);
                    }
                } else {
                    propertiesOsList.removeAll();
                    if (propertiesList != null) {
                        for (FormProperty propertiesItem : propertiesList) {
                            Long cacheItemIndexproperties = cache.get(propertiesItem);
                            if (cacheItemIndexproperties == null) {
                                cacheItemIndexproperties = com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insertOrUpdate(realm, propertiesItem, cache);
                            }
                            propertiesOsList.addRow(cacheItemIndexproperties);
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The context must be filled before the constructor
     * runs, because realm$injectObjectContext copies the realm, row and column keys from it.
     */
    public static com_bravibex_zalrato_core_model_FormSectionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        localContext.set(realm, row, realm.getSchema().getColumnInfo(FormSection.class), false, Collections.<String> emptyList());
        com_bravibex_zalrato_core_model_FormSectionRealmProxy obj = new com_bravibex_zalrato_core_model_FormSectionRealmProxy();
        // Cleared right after construction so the next proxy built on this thread cannot pick up
        // this row.
        localContext.clear();
        return obj;
    }

    /**
     * Resolves which path a copy into the realm takes. A live proxy from another thread is
     * rejected; one from the same file is returned unchanged; an object already copied in this
     * pass returns its cached proxy. With update true and a matching uniqueId the existing row is
     * updated; otherwise copy creates a new row.
     */
    public static FormSection copyOrUpdate(Realm realm, FormSectionColumnInfo columnInfo,
                                           FormSection object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so even an object from the same file is
                // rejected when it was read on another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FormSection) cachedRealmObject;
        }
        FormSection realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FormSection.class);
            long pkColumnKey = columnInfo.uniqueIdIndex;
            String value = object.realmGet$uniqueId();
            // The key lookup runs only when updating; findFirstString returns NO_MATCH when no row
            // holds this uniqueId.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                // No existing row means falling back to copy, which still receives the original
                // update flag so nested FormProperty items may be updated.
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue is false because the row already exists and its values
                    // must not be reset while the proxy is built.
                    localContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_FormSectionRealmProxy();
                    // Cached before update runs so nested references back to this object resolve
                    // to the proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    localContext.clear();
                }
            }
        }
        // Example: update true and a stored row with uniqueId "a" leads to update; update true but
        // no such row, or update false, leads to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. All scalar columns, including the primary key,
     * go into one OsObjectBuilder call, and the list is filled afterwards because its links need
     * the target rows to exist.
     */
    public static FormSection copy(Realm realm, FormSectionColumnInfo columnInfo,
                                   FormSection newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FormSection) cachedRealmObject;
        }
        Table table = realm.getTable(FormSection.class);
        // The flags passed by the caller control how the builder writes the object.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addString(columnInfo.headerIndex, newObject.realmGet$header());
        builder.addString(columnInfo.footerIndex, newObject.realmGet$footer());
        com_bravibex_zalrato_core_model_FormSectionRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // The new proxy is cached before the list is walked, so nested objects that refer back to
        // this one reuse it.
        cache.put(newObject, realmObject);
        RealmList<FormProperty> propertiesList = newObject.realmGet$properties();
        if (propertiesList != null) {
            RealmList<FormProperty> propertiesRealmList = realmObject.realmGet$properties();
            // Cleared first so any links already present are dropped and only the source items
            // remain, in their source order.
            propertiesRealmList.clear();
            for (int i = 0; i < propertiesList.size(); i++) {
                FormProperty propertiesItem = propertiesList.get(i);
                FormProperty cachepropertiesItem = (FormProperty) cache.get(propertiesItem);
                if (cachepropertiesItem != null) {
                    propertiesRealmList.add(cachepropertiesItem);
                } else {
                    // Uncached items are copied or updated through the FormProperty proxy with the
                    // same update flag, cache and flags as this call.
                    propertiesRealmList.add(com_bravibex_zalrato_core_model_FormPropertyRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FormPropertyRealmProxy.FormPropertyColumnInfo) realm.getSchema().getColumnInfo(FormProperty.class), propertiesItem, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Copies a managed object into an unmanaged FormSection, following links no deeper than
     * maxDepth. The cache maps each managed object to its copy and the shallowest depth it was
     * reached at, so shared objects yield one copy and cycles end. Example: with maxDepth 1, a
     * section at depth 0 copies its properties at depth 1, and those copies get no links of their
     * own.
     */
    public static FormSection createDetachedCopy(FormSection realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final FormSection unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FormSection();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is reused as is, since its
            // links were followed at least as far.
            if (currentDepth >= cachedObject.minDepth) {
                return (FormSection) cachedObject.object;
            } else {
                // Reached again at a shallower depth: the same copy is refilled below with the
                // larger remaining depth budget. Example: first reached at depth 2, now at depth
                // 1, so minDepth becomes 1.
                unmanagedObject = (FormSection) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$header(realmObject.realmGet$header());
        unmanagedObject.realmSet$footer(realmObject.realmGet$footer());
        // At the limit the list is set to null, not an empty list, marking that it was not copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$properties(null);
        } else {
            RealmList<FormProperty> managedpropertiesList = realmObject.realmGet$properties();
            RealmList<FormProperty> unmanagedpropertiesList = new RealmList<FormProperty>();
            unmanagedObject.realmSet$properties(unmanagedpropertiesList);
            int nextDepth = currentDepth + 1;
            // Each element is copied one level deeper through the FormProperty proxy, sharing the
            // same cache.
            int size = managedpropertiesList.size();
            for (int i = 0; i < size; i++) {
                FormProperty item = com_bravibex_zalrato_core_model_FormPropertyRealmProxy.createDetachedCopy(managedpropertiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedpropertiesList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one builder
     * write, replacing the list entirely. Nested FormProperty items are always copied with update
     * true, whatever flag the caller started with.
     */
    public static FormSection update(Realm realm, FormSectionColumnInfo columnInfo, FormSection realmObject,
                                     FormSection newObject, Map<RealmModel, RealmObjectProxy> cache,
                                     Set<ImportFlag> flags) {
        Table table = realm.getTable(FormSection.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        // The primary key is written along with the other fields; it equals the stored key because
        // copyOrUpdate found this row by it.
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addString(columnInfo.headerIndex, newObject.realmGet$header());
        builder.addString(columnInfo.footerIndex, newObject.realmGet$footer());
        RealmList<FormProperty> propertiesList = newObject.realmGet$properties();
        if (propertiesList != null) {
            RealmList<FormProperty> managedpropertiesList = new RealmList<FormProperty>();
            for (int i = 0; i < propertiesList.size(); i++) {
                FormProperty propertiesItem = propertiesList.get(i);
                // Items already handled in this pass reuse their cached proxy instead of being
                // copied again.
                FormProperty cachepropertiesItem = (FormProperty) cache.get(propertiesItem);
                if (cachepropertiesItem != null) {
                    managedpropertiesList.add(cachepropertiesItem);
                } else {
                    managedpropertiesList.add(com_bravibex_zalrato_core_model_FormPropertyRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FormPropertyRealmProxy.FormPropertyColumnInfo) realm.getSchema().getColumnInfo(FormProperty.class), propertiesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.propertiesIndex, managedpropertiesList);
        } else {
            // A null source list is written as an empty list, so the stored links are cleared.
            builder.addObjectList(columnInfo.propertiesIndex, new RealmList<FormProperty>());
        }
        // Applies all collected values to the row matched by the primary key in a single write.
        builder.updateExistingTopLevelObject();
        // Returns the proxy found in copyOrUpdate, which reads the updated row from now on.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FormSection = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("uniqueId:");
        stringBuilder.append(realmGet$uniqueId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updateDate:");
        stringBuilder.append(realmGet$updateDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("syncDate:");
        stringBuilder.append(realmGet$syncDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("header:");
        stringBuilder.append(realmGet$header() != null ? realmGet$header() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("footer:");
        stringBuilder.append(realmGet$footer() != null ? realmGet$footer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("properties:");
        // Only the list length is shown, not its items, so the output stays one line regardless of
        // nested objects.
        stringBuilder.append("RealmList<FormProperty>[").append(realmGet$properties().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_bravibex_zalrato_core_model_FormSectionRealmProxy other = (com_bravibex_zalrato_core_model_FormSectionRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Comparing versions makes proxies from different snapshots of the same row unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, key 2^32 gives 1, so high and low
        // halves both affect the hash.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        this.columnInfo = (FormSectionColumnInfo) localContext.getColumnInfo();
        this.proxyState = new ProxyState<FormSection>(this);
        proxyState.setRealm$realm(localContext.getRealm());
        proxyState.setRow$realm(localContext.getRow());
        proxyState.setAcceptDefaultValue$realm(localContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(localContext.getExcludeFields());
    }

    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the last argument true, the form used while the object
            // is still being built.
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // Primary key field 'uniqueId' cannot be changed after object was created.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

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
        return proxyState.getRow$realm().getLong(columnInfo.syncDateIndex);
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
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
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
    public String realmGet$header() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.headerIndex);
    }

    @Override
    public void realmSet$header(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headerIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.headerIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headerIndex, value);
    }

    @Override
    public String realmGet$footer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.footerIndex);
    }

    @Override
    public void realmSet$footer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.footerIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.footerIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.footerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.footerIndex, value);
    }

    @Override
    public RealmList<FormProperty> realmGet$properties() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (propertiesRealmList != null) {
            return propertiesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.propertiesIndex);
            propertiesRealmList = new RealmList<FormProperty>(FormProperty.class, osList, proxyState.getRealm$realm());
            return propertiesRealmList;
        }
    }

    @Override
    public void realmSet$properties(RealmList<FormProperty> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("properties")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FormProperty> original = value;
                value = new RealmList<FormProperty>();
                for (FormProperty item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm turns the unmanaged item into a managed one so its object
                        // key can be linked below.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.propertiesIndex);
        // Equal lengths overwrite links index by index; otherwise the list is cleared and rebuilt.
        // Example: 3 stored and 3 given means 3 setRow calls; 3 stored and 1 given means removeAll
        // then 1 addRow.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FormProperty linkedObject = value.get(i);
                // Each item must pass checkValidObject before its object key is read and linked.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we delete all and create a new list.
            osList.removeAll();
            // A null value leaves the stored list empty after removeAll.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FormProperty linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmResults<Form> realmGet$forms() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (formsBacklinks == null) {
            formsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), Form.class, "sections");
        }
        return formsBacklinks;
    }
}

/*
 * Maps RawMaterialType onto a Realm table with eight persisted columns and one computed backlink,
 * and moves objects between JSON, unmanaged instances and table rows. A managed proxy reads and
 * writes its row through a ProxyState and the column keys held in RawMaterialTypeColumnInfo. Both
 * come from the thread's BaseRealm.objectContext, which newProxyInstance, copyOrUpdate and
 * createOrUpdateUsingJsonObject set just before calling the constructor and clear after. The
 * import paths find rows by the string key uniqueId and pass the family link to the matching
 * method of the RawMaterialFamily proxy, sharing the same cache. createDetachedCopy goes the other
 * way and builds unmanaged copies down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.model.common.RawMaterialFamily;
import com.bravibex.zalrato.core.model.common.RawMaterialType;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.RealmObject;
import io.realm.ProxyState;
import app.core.RawMaterialRecordProxy;
import io.realm.Realm;
import io.realm.internal.Row;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmResults;

import io.realm.exceptions.RealmException;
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
 * Extends the model class so a managed instance can stand in for RawMaterialType wherever one is
 * expected. Every realmGet$ override reads the row instead of a field and calls checkIfValid on
 * the Realm first; the realmSet$ overrides choose a branch by whether construction has finished.
 */
public class com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy extends RawMaterialType
    implements RealmObjectProxy, RawMaterialRecordProxy {

    /**
     * Passed as the alias argument to every builder call in createExpectedObjectSchemaInfo;
     * nothing in this class reads it otherwise.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller gets the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one column key for each persisted property, looked up by name from the live schema, so
     * the accessors index the row directly instead of searching by name on each call.
     */
    public static final class RawMaterialTypeColumnInfo extends ColumnInfo {
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long nameIndex;
        public long familyIndex;
        public long elasticityIndex;
        public long expositionIndex;


        /**
         * The 8 passed to super matches the eight addColumnDetails calls that follow; adding a
         * persisted field means changing both.
         */
        public RawMaterialTypeColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            // Looks the class up under the same name that createExpectedObjectSchemaInfo and
            // getSimpleClassName use, so a rename must change all three together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RawMaterialType");
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.familyIndex = addColumnDetails("family", "family", objectSchemaInfo);
            this.elasticityIndex = addColumnDetails("elasticity", "elasticity", objectSchemaInfo);
            this.expositionIndex = addColumnDetails("exposition", "exposition", objectSchemaInfo);
            // Backlink: RawMaterial objects whose "type" points here.
            addBacklinkDetails(schemaInfo, "rawMaterials", "RawMaterial", "type");
        }

        /**
         * Copies every persisted column key from src to dst. Both arguments must be
         * RawMaterialTypeColumnInfo or the casts throw ClassCastException, and a field added to
         * the class must also get a line here.
         */
        @Override
        public final void copy(
                ColumnInfo src,
                ColumnInfo dst) {
            final RawMaterialTypeColumnInfo src1 = (RawMaterialTypeColumnInfo) src;
            final RawMaterialTypeColumnInfo dst1 = (RawMaterialTypeColumnInfo) dst;
            dst1.uniqueIdIndex = src1.uniqueIdIndex;
            dst1.updateDateIndex = src1.updateDateIndex;
            dst1.syncDateIndex = src1.syncDateIndex;
            dst1.deletedIndex = src1.deletedIndex;
            dst1.nameIndex = src1.nameIndex;
            dst1.familyIndex = src1.familyIndex;
            dst1.elasticityIndex = src1.elasticityIndex;
            dst1.expositionIndex = src1.expositionIndex;
        }
    }

    /**
     * Filled once by realm$injectObjectContext. On an instance built without a prepared context it
     * stays null, and any accessor then throws NullPointerException.
     */
    private RawMaterialTypeColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names for this
     * proxy; every accessor and setter in the class goes through it.
     */
    private ProxyState<RawMaterialType> proxyState;
    /**
     * Created on the first call to realmGet$rawMaterials and then reused, so later calls return
     * the same results object.
     */
    private RealmResults<RawMaterial> rawMaterialsBacklinks;

    /**
     * Marking construction finished switches every setter from its isUnderConstruction() branch to
     * its live-row branch. proxyState must already be set when this line runs, because the
     * constructor body does not create it.
     */
    public com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early once proxyState is set, so a repeated call keeps the first context. The
     * context comes from BaseRealm.objectContext, which newProxyInstance and copyOrUpdate fill before calling
     * the constructor and clear straight after.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Takes whatever the caller last set on this thread's context, so that set must come
        // before the constructor runs or the proxy would bind to the wrong row or to none.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RawMaterialTypeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RawMaterialType>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the flag that decides whether setters write while under construction.
        // newProxyInstance and copyOrUpdate pass false, so a setter called before construction
        // finishes returns without writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names in this list are skipped by realmSet$family while under construction.
        // createOrUpdateUsingJsonObject passes "family" here through createObjectInternal when its
        // JSON carries that key.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null. The key column is nullable, and the import methods find a null-keyed
        // row with findFirstNull.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    /**
     * In the isUnderConstruction() branch the new key is dropped without effect. In the other branch any call
     * throws, even one that passes the current value, so the key is fixed once the row exists.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            // do nothing
        } else {
            // checkIfValid runs first, so on an invalid Realm its own exception comes out instead
            // of the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        // updateDate is declared non-nullable, so the read is a plain long with no null case.
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

    /**
     * Both branches write the same column. Keep them in step when the column changes, and return
     * early only where getAcceptDefaultValue$realm() is false.
     */
    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Outside construction the value goes straight into the live row, so the caller must
            // be inside a Realm write transaction or the write fails.
            proxyState.getRow$realm().setLong(columnInfo.updateDateIndex,value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateIndex);
    }

    @Override
    public void realmSet$syncDate(long value) {
        // Follows the same two-branch pattern as realmSet$updateDate, applied to syncDateIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncDateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.syncDateIndex,value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored flag as it is. Nothing in this class filters out rows whose deleted
        // flag is set, so the import and copy paths treat them like any other row.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        // Follows the same pattern as the long setters; a boolean column has no null case to
        // handle.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex,value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the row holds null, because name is declared nullable.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * name may be null. Each branch stores null through its own call (Table.setNull or Row.setNull) rather than handing
     * null to the string setter.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);

            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameIndex,value);
            }
        }

    }

    /**
     * Null when isNullLink reports the link column empty. Otherwise a RawMaterialFamily is built from the
     * linked row key that getLink returns.
     */
    @Override
    public RawMaterialFamily realmGet$family() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.familyIndex)) {
            return null;
        }
        return proxyState.getRealm$realm()
            .get(RawMaterialFamily.class, proxyState.getRow$realm().getLink(columnInfo.familyIndex), false, Collections.<String>emptyList());
    }

    /**
     * In the isUnderConstruction() branch the write is skipped entirely while "family" is listed in getExcludeFields$realm(). An
     * unmanaged value is first added to this Realm through copyToRealmOrUpdate, so the link has a row to point at.
     */
    @Override
    public void realmSet$family(RawMaterialFamily value) {
        // Cast on entry because copyToRealmOrUpdate below is a Realm method. The cast happens in
        // both branches, so a BaseRealm of another subclass fails here even when the else branch
        // would not use it.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (!proxyState.getExcludeFields$realm().contains("family")) {
                RawMaterialFamily __realm_family = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    __realm_family = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (__realm_family == null) {
                    row.nullifyLink(columnInfo.familyIndex);
                } else {
                    RawMaterialFamily ub_obj = __realm_family;
                    // The target is checked before its row key is read, so an object that fails
                    // the check is rejected before any link is written.
                    proxyState.checkValidObject(ub_obj);
                    // Stores the target's object key, read through the target's own ProxyState.
                    // The value must therefore be a RealmObjectProxy, which copyToRealmOrUpdate
                    // above provides for unmanaged input.
                    row.getTable().setLink(columnInfo.familyIndex, row.getObjectKey(), ((RealmObjectProxy) __realm_family).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.familyIndex);
            } else {
                // Outside construction an unmanaged value is not copied into the Realm first.
                // checkValidObject receives it as given, so callers must pass a managed
                // RawMaterialFamily to this branch.
                RawMaterialFamily ub_obj = value;
                proxyState.checkValidObject(ub_obj);
                proxyState.getRow$realm().setLink(columnInfo.familyIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$elasticity() {
        proxyState.getRealm$realm().checkIfValid();
        // A nullable string column like name and exposition, so a null result means the cell holds
        // null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.elasticityIndex);
    }

    @Override
    public void realmSet$elasticity(String value) {
        // Uses the same null handling as realmSet$name, applied to elasticityIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.elasticityIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.elasticityIndex, row.getObjectKey(), value, true);

            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.elasticityIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.elasticityIndex,value);
            }
        }

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$exposition() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expositionIndex);
    }

    @Override
    public void realmSet$exposition(String value) {
        // Uses the same null handling as realmSet$name, applied to expositionIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expositionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.expositionIndex, row.getObjectKey(), value, true);

            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.expositionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.expositionIndex,value);
            }
        }

    }

    @Override
    public RealmResults<RawMaterial> realmGet$rawMaterials() {
        final BaseRealm realm = proxyState.getRealm$realm();
        // Checks that the Realm is valid and that the row is still attached before building
        // results, because a detached row has no key to follow.
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (rawMaterialsBacklinks == null) {
            // Lists the RawMaterial rows whose "type" link points at this row. Nothing writes
            // through this property: it changes only when those links change, and as RealmResults
            // it shows such later changes.
            rawMaterialsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), RawMaterial.class, "type");
        }
        return rawMaterialsBacklinks;
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 8 and 1 match the eight persisted properties and the one computed property
        // added below, and must change along with any field.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RawMaterialType", false, 8, 1);
        // The two long columns and the boolean column pass true as the last argument, while the
        // string columns pass false. The rest of the class treats the first group as non-nullable
        // (the JSON readers reject null there) and the strings as nullable.
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        // family links to the RawMaterialFamily class, so that class must be part of the same
        // schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "family", RealmFieldType.OBJECT, "RawMaterialFamily");
        builder.addPersistedProperty(NO_ALIAS, "elasticity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "exposition", RealmFieldType.STRING, false, false, false);
        // Declares the backlink from RawMaterial.type. It must agree with addBacklinkDetails in
        // the column info and with createBacklinkResults in realmGet$rawMaterials.
        builder.addComputedLinkProperty("rawMaterials", "RawMaterial", "type");
        return builder.build();
    }

    /**
     * With update set, an existing row with the same uniqueId is reused and only the keys present
     * in the JSON are written; absent keys keep their stored values. Otherwise, or when no row
     * matches, a new row is created, and a JSON object without a uniqueId key throws
     * IllegalArgumentException. For example, {"uniqueId":"a","name":null} with update true on an
     * existing row "a" clears only its name.
     */
    public static RawMaterialType createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        // Capacity 1, because "family" is the only name ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RawMaterialType.class);
            final RawMaterialTypeColumnInfo columnInfo = (RawMaterialTypeColumnInfo) realm.getSchema().getColumnInfo(RawMaterialType.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex;
            // JSONObject.isNull is also true when the key is absent. With update set, a JSON
            // object that lacks uniqueId therefore matches an existing null-keyed row and updates
            // it instead of reaching the missing-key check below.
            if (json.isNull("uniqueId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            // -1 means no row matched. obj then stays null and the create branch below runs.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    // Passes acceptDefaultValue false and no excluded fields. The finally block
                    // clears the context even if the constructor throws, so a later construction
                    // on this thread cannot pick up this row.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RawMaterialType.class), false, Collections.<String>emptyList());
                    obj = new com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy();
                } finally {
                    localContext.clear();
                }
            }
        }
        if (obj == null) {
            // "family" is listed as excluded only when the JSON carries that key; the link is then
            // written by the realmSet$family call further down.
            if (json.has("family")) {
                excludeFields.add("family");
            }
            // check for a primary key
            if (!json.has("uniqueId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
            if (json.isNull("uniqueId")) {
                // A JSON null key creates the row with a null uniqueId.
                obj = (com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy) realm.createObjectInternal(RawMaterialType.class, null, true, excludeFields);
            } else {
                obj = (com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy) realm.createObjectInternal(RawMaterialType.class, json.getString("uniqueId"), true, excludeFields);
            }
        }
        // A non-nullable column: a present null throws IllegalArgumentException, while an absent
        // key leaves the column as it is.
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
                // Nullable strings accept a JSON null and store null through the setter's null
                // branch.
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("family")) {
            if (json.isNull("family")) {
                obj.realmSet$family(null);
            } else {
                // The nested object is imported first with the same update flag, through the
                // RawMaterialFamily proxy's own method, and the managed result is linked here.
                RawMaterialFamily familyObj = com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("family"), update);
                obj.realmSet$family(familyObj);
            }
        }
        if (json.has("elasticity")) {
            if (json.isNull("elasticity")) {
                obj.realmSet$elasticity(null);
            } else {
                obj.realmSet$elasticity((String) json.getString("elasticity"));
            }
        }
        if (json.has("exposition")) {
            if (json.isNull("exposition")) {
                obj.realmSet$exposition(null);
            } else {
                obj.realmSet$exposition((String) json.getString("exposition"));
            }
        }
        // Managed in both branches, whether an existing row was reused or a new one was created.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged RawMaterialType and only then adds it to the Realm
     * through copyToRealmOrUpdate. An unknown name is skipped, and the key is checked only after the whole object
     * has been read.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static RawMaterialType createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // An unmanaged instance. Before the final copy, the only Realm writes come from the nested
        // family import.
        final RawMaterialType obj = new RawMaterialType();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                // Set for a JSON null as well, so {"uniqueId":null} passes the key check and is
                // imported with a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null before the throw, so the reader is past that
                    // value when the exception leaves.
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
            } else if (name.equals("family")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$family(null);
                } else {
                    // The nested object is read through the RawMaterialFamily proxy, which
                    // consumes its tokens from the same reader before the loop moves on to the
                    // next name.
                    RawMaterialFamily familyObj = com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$family(familyObj);
                }
            } else if (name.equals("elasticity")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$elasticity((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$elasticity(null);
                }
            } else if (name.equals("exposition")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$exposition((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$exposition(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included. A "rawMaterials" entry lands here too, since the backlink
                // cannot be set.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so an object without uniqueId is read to its end before the
        // exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // Unlike createOrUpdateUsingJsonObject, this path never reads the stored row. Fields
        // absent from the stream are carried over from the values the unmanaged instance started
        // with.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the instance built once at class load, so callers must not rely on getting a fresh
     * copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema each time it is called; the result is not kept
     * here.
     */
    public static RawMaterialTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RawMaterialTypeColumnInfo(schemaInfo);
    }

    /**
     * Must match the class name used in createExpectedObjectSchemaInfo and in the column info
     * lookup.
     */
    public static String getSimpleClassName() {
        return "RawMaterialType";
    }

    /**
     * Writes the object straight into the table and returns its row index. An object that is
     * managed, not frozen and from a Realm with the same getPath() is not written again; its existing
     * row index is returned.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, RawMaterialType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // A frozen object, or one from a Realm with a different path, reaches this point and is
        // written as a new row.
        Table table = realm.getTable(RawMaterialType.class);
        long tableNativePtr = table.getNativePtr();
        RawMaterialTypeColumnInfo columnInfo = (RawMaterialTypeColumnInfo) realm.getSchema().getColumnInfo(RawMaterialType.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // insert never overwrites: a row with the same key goes to
        // throwDuplicatePrimaryKeyException instead of to a new row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the family link is followed, so any later lookup of this object in the
        // same cache finds this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        String realmGet$name = object.realmGet$name();
        // Nulls are skipped because the row was just created and nothing has been written to it
        // yet; insertOrUpdate, which can hit an existing row, writes nulls explicitly.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }

        RawMaterialFamily familyObj = object.realmGet$family();
        if (familyObj != null) {
            // The cache maps objects already written in this pass to their row keys, so a family
            // shared by several objects is inserted once and then only linked.
            Long cacheFamily = cache.get(familyObj);
            if (cacheFamily == null) {
                cacheFamily = com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.insert(realm, familyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.familyIndex, rowIndex, cacheFamily, false);
        }

        String realmGet$elasticity = object.realmGet$elasticity();
        if (realmGet$elasticity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.elasticityIndex, rowIndex, realmGet$elasticity, false);
        }
        String realmGet$exposition = object.realmGet$exposition();
        if (realmGet$exposition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expositionIndex, rowIndex, realmGet$exposition, false);
        }
        return rowIndex;
    }

    /**
     * Repeats the single-object insert for each element, sharing one table pointer and column info
     * across the loop. Elements already in the cache are skipped, so an object that appears twice
     * is written once.
     */
    @SuppressWarnings("cast")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RawMaterialType.class);
        long tableNativePtr = table.getNativePtr();
        RawMaterialTypeColumnInfo columnInfo = (RawMaterialTypeColumnInfo) realm.getSchema().getColumnInfo(RawMaterialType.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        RawMaterialType object = null;
        while (objects.hasNext()) {
            object = (RawMaterialType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this Realm is not written; only its existing key is
                    // recorded, so later links to it resolve.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single insert, an existing key is treated as a duplicate, not as
                    // an update.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }

                RawMaterialFamily familyObj = object.realmGet$family();
                if (familyObj != null) {
                    Long cacheFamily = cache.get(familyObj);
                    if (cacheFamily == null) {
                        cacheFamily = com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.insert(realm, familyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.familyIndex, rowIndex, cacheFamily, false);
                }

                String realmGet$elasticity = object.realmGet$elasticity();
                if (realmGet$elasticity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.elasticityIndex, rowIndex, realmGet$elasticity, false);
                }
                String realmGet$exposition = object.realmGet$exposition();
                if (realmGet$exposition != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expositionIndex, rowIndex, realmGet$exposition, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row with the same key is reused and every column is overwritten:
     * nulls are written and the link is cleared where the object holds none. For example, an
     * object with uniqueId "a" and name null clears the stored name of row "a".
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, RawMaterialType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RawMaterialType.class);
        long tableNativePtr = table.getNativePtr();
        RawMaterialTypeColumnInfo columnInfo = (RawMaterialTypeColumnInfo) realm.getSchema().getColumnInfo(RawMaterialType.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Needed because the row may already exist with a name; skipping null here would leave
            // the old value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        RawMaterialFamily familyObj = object.realmGet$family();
        if (familyObj != null) {
            Long cacheFamily = cache.get(familyObj);
            if (cacheFamily == null) {
                // The linked family also goes through insertOrUpdate, so it too overwrites any row
                // that has its key.
                cacheFamily = com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.insertOrUpdate(realm, familyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.familyIndex, rowIndex, cacheFamily, false);
        } else {
            // Needed because an existing row may still link to a family that the new object no
            // longer holds.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.familyIndex, rowIndex);
        }

        String realmGet$elasticity = object.realmGet$elasticity();
        if (realmGet$elasticity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.elasticityIndex, rowIndex, realmGet$elasticity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.elasticityIndex, rowIndex, false);
        }
        String realmGet$exposition = object.realmGet$exposition();
        if (realmGet$exposition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expositionIndex, rowIndex, realmGet$exposition, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expositionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate, applied to each element not yet in the cache. Unlike the
     * batch insert, a matching key reuses that row instead of raising a duplicate error.
     */
    @SuppressWarnings("cast")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RawMaterialType.class);
        long tableNativePtr = table.getNativePtr();
        RawMaterialTypeColumnInfo columnInfo = (RawMaterialTypeColumnInfo) realm.getSchema().getColumnInfo(RawMaterialType.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        RawMaterialType object = null;
        while (objects.hasNext()) {
            object = (RawMaterialType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }

                RawMaterialFamily familyObj = object.realmGet$family();
                if (familyObj != null) {
                    Long cacheFamily = cache.get(familyObj);
                    if (cacheFamily == null) {
                        cacheFamily = com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.insertOrUpdate(realm, familyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.familyIndex, rowIndex, cacheFamily, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.familyIndex, rowIndex);
                }

                String realmGet$elasticity = object.realmGet$elasticity();
                if (realmGet$elasticity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.elasticityIndex, rowIndex, realmGet$elasticity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.elasticityIndex, rowIndex, false);
                }
                String realmGet$exposition = object.realmGet$exposition();
                if (realmGet$exposition != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expositionIndex, rowIndex, realmGet$exposition, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expositionIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth, so links deeper than the limit come out as null. For example,
     * with maxDepth 0 the top object is copied and its family becomes null, because the nested
     * call runs at depth 1.
     */
    public static RawMaterialType createDetachedCopy(RawMaterialType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RawMaterialType unmanagedObject;
        // The cache records the shallowest depth at which each object was copied. A hit at the
        // same or a greater depth returns the earlier copy; a hit from a shallower depth refills
        // it, because its links may have been cut off by maxDepth the first time.
        if (cachedObject == null) {
            unmanagedObject = new RawMaterialType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RawMaterialType)cachedObject.object;
            }
            unmanagedObject = (RawMaterialType)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) (((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm());
        // Each value is read from the managed row and stored as a plain field, and every getter
        // here validates the source Realm first.
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        // Deep copy of family
        unmanagedObject.realmSet$family(com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.createDetachedCopy(realmObject.realmGet$family(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$elasticity(realmObject.realmGet$elasticity());
        unmanagedObject.realmSet$exposition(realmObject.realmGet$exposition());

        return unmanagedObject;
    }

    /**
     * Writes every field of newObject into the existing row of realmObject, including nulls. The
     * values take effect at updateExistingTopLevelObject, and the existing proxy is returned.
     */
    public static RawMaterialType update(Realm realm, RawMaterialTypeColumnInfo columnInfo, RawMaterialType realmObject, RawMaterialType newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RawMaterialType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());

        RawMaterialFamily familyObj = newObject.realmGet$family();
        if (familyObj == null) {
            builder.addNull(columnInfo.familyIndex);
        } else {
            // The cache maps source objects to proxies already produced in this copy, so a shared
            // family is handled once. Otherwise it is copied or updated with update forced to
            // true.
            RawMaterialFamily cachefamily = (RawMaterialFamily) cache.get(familyObj);
            if (cachefamily != null) {
                builder.addObject(columnInfo.familyIndex, cachefamily);
            } else {
                builder.addObject(columnInfo.familyIndex, com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.RawMaterialFamilyColumnInfo) realm.getSchema().getColumnInfo(RawMaterialFamily.class), familyObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.elasticityIndex, newObject.realmGet$elasticity());
        builder.addString(columnInfo.expositionIndex, newObject.realmGet$exposition());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns a managed RawMaterialType for object. The object is returned unchanged if it is
     * already managed, not frozen and from a Realm with the same getPath(). Otherwise a cached proxy is
     * used, the row with the same key is updated when update is set, or a new row is created.
     */
    @SuppressWarnings("cast")
    public static RawMaterialType copyOrUpdate(Realm realm, RawMaterialTypeColumnInfo columnInfo, RawMaterialType object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object whose Realm has a different threadId is rejected with
            // IllegalArgumentException before anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // The cache is checked only after the thread and path tests, so cached proxies are
        // returned only for objects that need copying.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RawMaterialType) cachedRealmObject;
        } else {
            RawMaterialType realmObject = null;
            boolean canUpdate = update;
            // canUpdate becomes false when no row has the key, which sends the object to copy
            // instead of update.
            if (canUpdate) {
                Table table = realm.getTable(RawMaterialType.class);
                long pkColumnIndex = columnInfo.uniqueIdIndex;
                String value = object.realmGet$uniqueId();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy();
                        // Cached before update runs, so a link cycle that leads back to this
                        // object resolves to the same proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        localContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Scalars and strings go into the builder and the row is created in one step. The family link
     * is set afterwards on the new proxy, because the family may need its own copy first.
     */
    @SuppressWarnings("cast")
    public static RawMaterialType copy(Realm realm, RawMaterialTypeColumnInfo columnInfo, RawMaterialType newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RawMaterialType) cachedRealmObject;
        }

        Table table = realm.getTable(RawMaterialType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.elasticityIndex, newObject.realmGet$elasticity());
        builder.addString(columnInfo.expositionIndex, newObject.realmGet$exposition());

        com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Cached before the family is handled, so a family that links back to this object reuses
        // this proxy instead of recursing.
        cache.put(newObject, realmObject);
        RawMaterialFamily familyObj = newObject.realmGet$family();
        if (familyObj == null) {
            // The proxy has finished construction by now, so realmSet$family takes its live-row
            // branch and the value passed must already be managed, which the cache or copyOrUpdate
            // provides.
            realmObject.realmSet$family(null);
        } else {
            RawMaterialFamily cachefamily = (RawMaterialFamily) cache.get(familyObj);
            if (cachefamily != null) {
                realmObject.realmSet$family(cachefamily);
            } else {
                realmObject.realmSet$family(com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.RawMaterialFamilyColumnInfo) realm.getSchema().getColumnInfo(RawMaterialFamily.class), familyObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * The context must be set before the constructor runs, because injectObjectContext reads it
     * from BaseRealm.objectContext. It is cleared straight after.
     */
    public static com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        localContext.set(realm, row, realm.getSchema().getColumnInfo(RawMaterialType.class), false, Collections.<String> emptyList());
        com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy obj = new com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy();
        localContext.clear();
        return obj;
    }

    /**
     * Exposes the state that other proxies read when linking to this object, as realmSet$family
     * does with its target.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Equal only for two proxies of this class that match on getPath(), isFrozen(), version ID, table name
     * and row key getObjectKey(). The same row seen at two different versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects a plain RawMaterialType, so a managed proxy is never
        // equal to an unmanaged instance.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy aRawMaterialType = (com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRawMaterialType.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRawMaterialType.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey()
                != aRawMaterialType.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the path, the table name and the object key, but not the frozen state or version.
        // Proxies that equals treats as different may share a hash, while equal ones always agree
        // on all three.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves; for example, key (1L
        // << 32) | 5 gives 1 ^ 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object, deleted or from a closed Realm, prints fixed text instead of letting
        // the getters below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RawMaterialType = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("uniqueId:");
        // Nullable strings print the literal text null; the long and boolean columns print their
        // stored values directly.
        stringBuilder.append(realmGet$uniqueId() != null ? realmGet$uniqueId() : "null");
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
        stringBuilder.append("name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("family:");
        // For a set link only the class name is printed, not the linked object's fields, so
        // printing never walks into the linked object.
        stringBuilder.append(realmGet$family() != null ? "RawMaterialFamily" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("elasticity:");
        stringBuilder.append(realmGet$elasticity() != null ? realmGet$elasticity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("exposition:");
        stringBuilder.append(realmGet$exposition() != null ? realmGet$exposition() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}

/*
 * Maps the BIMModel entity onto a Realm table: a proxy subclass sends all eleven field reads and
 * writes to a native row, and static helpers create, copy, import and detach such objects.
 * BIMModelColumnInfo resolves column keys once per schema. Each accessor combines them with the
 * row and Realm held in proxyState, which realm$injectObjectContext fills from the thread-local
 * object context. JSON import, copyOrUpdate/copy/update and insert/insertOrUpdate find rows by the
 * string primary key uniqueId. They recurse into the Layer, LayerCollection, Localisation and
 * FileResource proxy classes for the five link fields. A per-call cache keyed by source object
 * lets reference cycles end.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.BIMModel;
import com.bravibex.zalrato.core.model.FileResource;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.Localisation;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.RealmObject;
import app.core.ModelRealmInterface;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.Row;
import io.realm.RealmModel;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Managed subclass of BIMModel. It holds no field values of its own; every realmGet$ and realmSet$
 * override reads or writes the backing row, so a proxy is only usable while its Realm is open on
 * the current thread.
 */
public class com_bravibex_zalrato_core_model_BIMModelRealmProxy extends BIMModel
    implements RealmObjectProxy, ModelRealmInterface  {

    /**
     * Column keys for the BIMModel table, resolved from the live schema by property name.
     * Accessors and the static copy and insert helpers index rows with these numbers rather than
     * with names.
     */
    public static final class BIMModelColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key returned by addColumnDetails for one property. The values are
         * not fixed numbers; they depend on the schema the columns were read from.
         */
        public long idIndex;
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long layerIndex;
        public long layerCollectionIndex;
        public long localisationIndex;
        public long modelFileIndex;
        public long metaFileIndex;
        public long userCameraIndex;

        /**
         * Builds the key set from an open schema. The 11 passed to super matches the eleven
         * addColumnDetails calls below and the eleven properties declared in
         * createExpectedObjectSchemaInfo. Adding a field means changing all three places.
         */
        public BIMModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            // Looks the table up under "BIMModel", the same name getSimpleClassName returns and
            // the one used when the expected schema is built.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BIMModel");
            // The public and internal names are the same for every property here, so both
            // arguments repeat the field name.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.layerIndex = addColumnDetails("layer", "layer", objectSchemaInfo);
            this.layerCollectionIndex = addColumnDetails("layerCollection", "layerCollection", objectSchemaInfo);
            this.localisationIndex = addColumnDetails("localisation", "localisation", objectSchemaInfo);
            this.modelFileIndex = addColumnDetails("modelFile", "modelFile", objectSchemaInfo);
            this.metaFileIndex = addColumnDetails("metaFile", "metaFile", objectSchemaInfo);
            this.userCameraIndex = addColumnDetails("userCamera", "userCamera", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final BIMModelColumnInfo src1 = (BIMModelColumnInfo) src;
            final BIMModelColumnInfo dst1 = (BIMModelColumnInfo) dst;
            dst1.idIndex = src1.idIndex;
            dst1.uniqueIdIndex = src1.uniqueIdIndex;
            dst1.updateDateIndex = src1.updateDateIndex;
            dst1.syncDateIndex = src1.syncDateIndex;
            dst1.deletedIndex = src1.deletedIndex;
            dst1.layerIndex = src1.layerIndex;
            dst1.layerCollectionIndex = src1.layerCollectionIndex;
            dst1.localisationIndex = src1.localisationIndex;
            dst1.modelFileIndex = src1.modelFileIndex;
            dst1.metaFileIndex = src1.metaFileIndex;
            dst1.userCameraIndex = src1.userCameraIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared. getExpectedObjectSchemaInfo hands out this
     * same instance rather than a new one per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Until then every accessor would fail on a null
     * reference.
     */
    private BIMModelColumnInfo columnInfo;
    /**
     * Holds this proxy's row, Realm, default-value flag and excluded field names. It is shared by
     * all accessors and is the value returned from realmGet$proxyState.
     */
    private ProxyState<BIMModel> proxyState;

    /**
     * proxyState must already be set when this body runs, which realm$injectObjectContext does
     * from the thread's object context. Marking construction finished switches every setter from
     * the default-value branch to the normal checked-write branch.
     */
    public com_bravibex_zalrato_core_model_BIMModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when the state already exists, so a second call cannot replace the row of
        // an object that is already bound.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread. Constructing a proxy without a prior localContext.set on the
        // same thread would bind it to whatever that context currently holds.
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with the BIMModel column info. Every call site
        // shown passes getColumnInfo(BIMModel.class) or a BIMModelColumnInfo.
        this.columnInfo = (BIMModelColumnInfo) localContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRow$realm(localContext.getRow());
        proxyState.setRealm$realm(localContext.getRealm());
        proxyState.setAcceptDefaultValue$realm(localContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(localContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // checkIfValid runs before the row read, so a closed Realm or a wrong thread fails here
        // rather than inside the native read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // When the context was set with acceptDefaultValue false, values assigned while the
            // object is being built are dropped and the stored column keeps its value. The update
            // paths in createOrUpdateUsingJsonObject, copyOrUpdate and newProxyInstance all pass
            // false.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Goes through the table by object key with the last argument true, marking the write
            // as a default rather than an ordinary row change.
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Normal path once construction is finished: validate the Realm, then write through
            // the row.
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        // uniqueId is the primary key column and is looked up with findFirstString by the create
        // and insert helpers.
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so on a closed Realm the caller sees that failure instead of
        // this exception.
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a plain long integer column; the proxy attaches no time unit or conversion to
        // it.
        return proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-flagged table write during construction; see realmSet$id for the
            // acceptDefaultValue rule.
            row.getTable().setLong(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updateDateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.syncDateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads a non-nullable boolean column; createOrUpdateUsingJsonObject and
        // createUsingJsonStream reject a JSON null for it rather than storing one.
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Layer realmGet$layer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.layerIndex)) {
            return null;
        }
        // The false and empty list give the new proxy no default-value handling and no excluded
        // fields, as for a fully built object.
        return proxyState.getRealm$realm().get(Layer.class, proxyState.getRow$realm().getLink(columnInfo.layerIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$layer(Layer value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "layer" in the excluded list when the JSON names
            // it, so a default assigned during construction does not create a Layer row that the
            // import would replace.
            if (proxyState.getExcludeFields$realm().contains("layer")) {
                return;
            }
            // A link can only point at a row, so an unmanaged Layer is copied into the Realm
            // first. Any Layer the unmanaged value references follows copyToRealm's rules.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.layerIndex);
            } else {
                // Rejects a value that is not a valid managed object of this proxy's Realm before
                // its object key is used.
                proxyState.checkValidObject(value);
                // Links by the target's object key, with the default flag set as in the scalar
                // setters.
                row.getTable().setLink(columnInfo.layerIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Passing null clears the link; the Layer row it pointed to is left in its table.
                proxyState.getRow$realm().nullifyLink(columnInfo.layerIndex);
            } else {
                proxyState.checkValidObject(value);
                // Only managed objects reach this line. Unlike the construction branch, an
                // unmanaged value is not copied into the Realm here; it goes straight to
                // checkValidObject.
                proxyState.getRow$realm().setLink(columnInfo.layerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public LayerCollection realmGet$layerCollection() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.layerCollectionIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LayerCollection.class, proxyState.getRow$realm().getLink(columnInfo.layerCollectionIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$layerCollection(LayerCollection value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("layerCollection")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Copies an unmanaged LayerCollection into the Realm so it has an object key to
                // link to.
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.layerCollectionIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.layerCollectionIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Null clears only the link column; the target row is not deleted.
                proxyState.getRow$realm().nullifyLink(columnInfo.layerCollectionIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.layerCollectionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Localisation realmGet$localisation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.localisationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Localisation.class, proxyState.getRow$realm().getLink(columnInfo.localisationIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$localisation(Localisation value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("localisation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Copies an unmanaged Localisation into the Realm before linking.
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.localisationIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.localisationIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.localisationIndex);
            } else {
                proxyState.checkValidObject(value);
                // Links an already managed, validated Localisation by object key.
                proxyState.getRow$realm().setLink(columnInfo.localisationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public FileResource realmGet$modelFile() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.modelFileIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(FileResource.class, proxyState.getRow$realm().getLink(columnInfo.modelFileIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$modelFile(FileResource value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("modelFile")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Copies an unmanaged FileResource into the Realm before linking.
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.modelFileIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.modelFileIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.modelFileIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.modelFileIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public FileResource realmGet$metaFile() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.metaFileIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(FileResource.class, proxyState.getRow$realm().getLink(columnInfo.metaFileIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$metaFile(FileResource value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("metaFile")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Copies an unmanaged FileResource into the Realm before linking.
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.metaFileIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.metaFileIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.metaFileIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.metaFileIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userCamera() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userCameraIndex);
    }

    @Override
    public void realmSet$userCamera(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Under construction, null is stored through the table with the default flag, and
                // the method returns before the string write.
                row.getTable().setNull(columnInfo.userCameraIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userCameraIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // After construction, null is written as a real null on the row.
                proxyState.getRow$realm().setNull(columnInfo.userCameraIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.userCameraIndex, value);
        }
    }

    /**
     * Declares the table shape that this proxy's accessors assume. The 11 matches the eleven
     * properties added below, and no computed properties are added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BIMModel", false, 11, 0);
        // The three booleans are the same in every numeric and boolean line. Only uniqueId has the
        // first flag set, matching its role as the primary key elsewhere.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        // Each link property names its target class. Both modelFile and metaFile point at
        // "FileResource".
        builder.addPersistedLinkProperty("", "layer", RealmFieldType.OBJECT, "Layer");
        builder.addPersistedLinkProperty("", "layerCollection", RealmFieldType.OBJECT, "LayerCollection");
        builder.addPersistedLinkProperty("", "localisation", RealmFieldType.OBJECT, "Localisation");
        builder.addPersistedLinkProperty("", "modelFile", RealmFieldType.OBJECT, "FileResource");
        builder.addPersistedLinkProperty("", "metaFile", RealmFieldType.OBJECT, "FileResource");
        // userCamera is the only property with all three flags false, matching its nullable
        // accessors.
        builder.addPersistedProperty("", "userCamera", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, not a fresh schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new key set each call from the given schema.
     */
    public static BIMModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BIMModelColumnInfo(schemaInfo);
    }

    /**
     * Must equal the table name used in BIMModelColumnInfo and createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "BIMModel";
    }

    /**
     * Builds or updates a managed BIMModel from a JSONObject. With update set, an existing row
     * with the same uniqueId is reused. Otherwise a new row is created with that key. Scalars
     * present in the JSON are then written and nested link objects are imported recursively with
     * the same update flag. Returns the managed proxy.
     */
    public static BIMModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        // Collects the names of link fields present in the JSON. The capacity of 5 matches the
        // five link properties.
        final List<String> excludeFields = new ArrayList<String>(5);
        
        com_bravibex_zalrato_core_model_BIMModelRealmProxy obj = null;
        if (update) {
            // The update path looks up the existing row by primary key before deciding whether to
            // create one.
            Table table = realm.getTable(BIMModel.class);
            final BIMModelColumnInfo columnInfo = (BIMModelColumnInfo) realm.getSchema().getColumnInfo(BIMModel.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex = -1L;
            // When isNull("uniqueId") is true no lookup is made, so the object is always created anew.
            if (!json.isNull("uniqueId")) {
                // findFirstString returns -1 when no row has this key, and that value drops
                // through to the create branch below.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    // The proxy constructor reads this context, so the row must be set before new
                    // runs. The false disables default values, so construction cannot overwrite
                    // the row's stored fields.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(BIMModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravibex_zalrato_core_model_BIMModelRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction does not leave this row in the
                    // thread's context for the next proxy.
                    localContext.clear();
                }
            }
        }

        // Reached when update is false or no matching row was found. Field exclusion only matters
        // for this create path.
        if (obj == null) {
            if (json.has("layer")) {
                excludeFields.add("layer");
            }
            if (json.has("layerCollection")) {
                excludeFields.add("layerCollection");
            }
            if (json.has("localisation")) {
                excludeFields.add("localisation");
            }
            if (json.has("modelFile")) {
                excludeFields.add("modelFile");
            }
            if (json.has("metaFile")) {
                excludeFields.add("metaFile");
            }
            // A JSON object for which has("uniqueId") is false is rejected before any row is
            // created.
            if (!json.has("uniqueId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
            // Depending on isNull("uniqueId"), the object is created with a null primary key or with
            // the string value.
            if (json.isNull("uniqueId")) {
                // Creates the row with a null key and passes the excluded link names, so
                // construction-time defaults for those links are skipped.
                obj = (io.realm.com_bravibex_zalrato_core_model_BIMModelRealmProxy) realm.createObjectInternal(BIMModel.class, null, true, excludeFields);
            } else {
                // Example: {"uniqueId":"a1","layer":{...}} creates row "a1" with "layer" excluded.
                // The layer is then set from the JSON further down.
                obj = (io.realm.com_bravibex_zalrato_core_model_BIMModelRealmProxy) realm.createObjectInternal(BIMModel.class, json.getString("uniqueId"), true, excludeFields);
            }
        }

        // Scalar fields for which has is false are left unchanged. On the update path they keep
        // their stored values.
        if (json.has("id")) {
            if (json.isNull("id")) {
                // id, updateDate, syncDate and deleted are non-nullable. A JSON value for which isNull
                // is true throws instead of writing a default.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // getLong follows org.json conversion rules, so a numeric string such as "42" is
            // accepted as 42.
            obj.realmSet$id(json.getLong("id"));
        }
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            }
            obj.realmSet$updateDate(json.getLong("updateDate"));
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            }
            obj.realmSet$syncDate(json.getLong("syncDate"));
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            }
            obj.realmSet$deleted(json.getBoolean("deleted"));
        }
        if (json.has("layer")) {
            if (json.isNull("layer")) {
                obj.realmSet$layer(null);
            } else {
                // The nested object goes through the Layer proxy's own import with the same update
                // flag, so an update import also updates or reuses nested rows by their keys.
                Layer layerObj = com_bravibex_zalrato_core_model_LayerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("layer"), update);
                obj.realmSet$layer(layerObj);
            }
        }
        if (json.has("layerCollection")) {
            if (json.isNull("layerCollection")) {
                obj.realmSet$layerCollection(null);
            } else {
                // Recursive import for the nested LayerCollection object, with the same update
                // flag.
                LayerCollection layerCollectionObj = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("layerCollection"), update);
                obj.realmSet$layerCollection(layerCollectionObj);
            }
        }
        if (json.has("localisation")) {
            if (json.isNull("localisation")) {
                obj.realmSet$localisation(null);
            } else {
                // Recursive import for the nested Localisation object, with the same update flag.
                Localisation localisationObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("localisation"), update);
                obj.realmSet$localisation(localisationObj);
            }
        }
        if (json.has("modelFile")) {
            if (json.isNull("modelFile")) {
                obj.realmSet$modelFile(null);
            } else {
                // Recursive import for the nested modelFile object through the FileResource
                // proxy's importer.
                FileResource modelFileObj = com_bravibex_zalrato_core_model_FileResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("modelFile"), update);
                obj.realmSet$modelFile(modelFileObj);
            }
        }
        if (json.has("metaFile")) {
            if (json.isNull("metaFile")) {
                obj.realmSet$metaFile(null);
            } else {
                // metaFile uses the same FileResource importer. If both JSON objects carry the
                // same key, an update import resolves them to one row.
                FileResource metaFileObj = com_bravibex_zalrato_core_model_FileResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("metaFile"), update);
                obj.realmSet$metaFile(metaFileObj);
            }
        }
        if (json.has("userCamera")) {
            if (json.isNull("userCamera")) {
                // An explicit JSON null clears userCamera. A missing key leaves it as it was.
                obj.realmSet$userCamera(null);
            } else {
                obj.realmSet$userCamera(json.getString("userCamera"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged BIMModel and then copies it into the
     * Realm. There is no update path here; unknown names are skipped, and a missing uniqueId is
     * only reported after the whole object is read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BIMModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain model object, not a proxy, so the realmSet$ calls below just fill fields in
        // memory. Nested objects are still made managed by their own stream readers.
        final BIMModel obj = new BIMModel();
        // Tracks whether a "uniqueId" name appeared at all, whether its value was a string or
        // null.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, but the reader is left inside an
                    // unfinished object and cannot simply continue.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextLong());
                }
            } else if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // On the unmanaged object this sets the key in memory. The proxy setter's rule
                    // that the key cannot change does not apply here.
                    obj.realmSet$uniqueId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                // Set after either branch, so {"uniqueId":null} passes the check below and
                // copyToRealm receives a null key.
                foundPrimaryKey = true;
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
            } else if (name.equals("layer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$layer(null);
                } else {
                    // The nested reader consumes the whole inner object and returns a managed
                    // Layer. Linking it from the unmanaged parent holds a reference until the
                    // final copy.
                    Layer layerObj = com_bravibex_zalrato_core_model_LayerRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$layer(layerObj);
                }
            } else if (name.equals("layerCollection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$layerCollection(null);
                } else {
                    // Reads the nested LayerCollection object from the stream.
                    LayerCollection layerCollectionObj = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$layerCollection(layerCollectionObj);
                }
            } else if (name.equals("localisation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$localisation(null);
                } else {
                    // Reads the nested Localisation object from the stream.
                    Localisation localisationObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$localisation(localisationObj);
                }
            } else if (name.equals("modelFile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$modelFile(null);
                } else {
                    // Reads the nested modelFile object through the FileResource stream reader.
                    FileResource modelFileObj = com_bravibex_zalrato_core_model_FileResourceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$modelFile(modelFileObj);
                }
            } else if (name.equals("metaFile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$metaFile(null);
                } else {
                    // Reads the nested metaFile object through the same FileResource stream
                    // reader.
                    FileResource metaFileObj = com_bravibex_zalrato_core_model_FileResourceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$metaFile(metaFileObj);
                }
            } else if (name.equals("userCamera")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A non-null value must be a JSON string or number, which nextString accepts;
                    // other tokens make the reader throw.
                    obj.realmSet$userCamera(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userCamera(null);
                }
            } else {
                // Unrecognised property names have their values skipped, including whole nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported once the object has been
        // fully consumed.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // The only point where this object becomes managed; until here nothing of the parent has
        // been written.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying a BIMModel into this Realm. A live proxy already in a Realm with the
     * same path is returned as is. An object already in the cache returns its copy. With update
     * set and a row holding the same uniqueId, the row is bound and updated in place. Otherwise a
     * new row is made by copy.
     */
    public static BIMModel copyOrUpdate(Realm realm, BIMModelColumnInfo columnInfo, BIMModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy that is not frozen and already belongs to a Realm is checked before anything is
        // copied. A different thread throws. The same path returns the object unchanged, because
        // it already lives in this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Compares the thread ids of the two Realm instances; a live proxy from another
                // thread's instance is refused before any row is touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the same Realm, so no copy is made and the caller gets its
                // own object back.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made earlier in this call tree, and
        // is checked before any lookup.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BIMModel) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_BIMModelRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BIMModel.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            // Searches by the source object's current key value. A match switches this call to the
            // update path.
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$uniqueId());
            if (rowIndex == -1L) {
                // No existing row, so the update path is dropped and a fresh copy is created with
                // the same update flag passed on.
                canUpdate = false;
            } else {
                try {
                    // Binds the found row with default values turned off, so constructing the
                    // proxy cannot overwrite the stored fields.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bravibex_zalrato_core_model_BIMModelRealmProxy();
                    // Cached before update runs, so a link from a nested object back to this
                    // source resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    localContext.clear();
                }
            }
        }

        // update writes the fields into the bound row; copy creates a new row and fills it.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalars go in through an OsObjectBuilder and the object is
     * created. It is cached, then each link is set to a cached copy, a recursive copyOrUpdate
     * result, or null.
     */
    public static BIMModel copy(Realm realm, BIMModelColumnInfo columnInfo, BIMModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BIMModel) cachedRealmObject;
        }

        Table table = realm.getTable(BIMModel.class);
        // The builder collects column values and writes them in one createNewObject call, with
        // flags passed through from the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        // The primary key goes into the builder with the other scalars, so the row is created
        // already holding its key.
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        // userCamera is a scalar and goes into the builder; the five links are set afterwards
        // through the proxy setters.
        builder.addString(columnInfo.userCameraIndex, newObject.realmGet$userCamera());

        // Create the underlying object and cache it before setting any object references,
        // so circular references resolve through the cache.
        com_bravibex_zalrato_core_model_BIMModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before any link is copied, so a cycle back to newObject returns this copy from
        // the cache.
        cache.put(newObject, realmObjectCopy);

        // Add all fields that reference other Realm objects
        Layer layerObj = newObject.realmGet$layer();
        if (layerObj == null) {
            // The proxy is past construction here, so this and later setters take the normal
            // checked-write branch.
            realmObjectCopy.realmSet$layer(null);
        } else {
            // Uses the copy already made for this Layer in the current call tree, if any.
            Layer cachelayer = (Layer) cache.get(layerObj);
            if (cachelayer != null) {
                realmObjectCopy.realmSet$layer(cachelayer);
            } else {
                // Copies or updates the linked Layer with the same update flag and cache, so
                // shared targets are copied once.
                realmObjectCopy.realmSet$layer(com_bravibex_zalrato_core_model_LayerRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerRealmProxy.LayerColumnInfo) realm.getSchema().getColumnInfo(Layer.class), layerObj, update, cache, flags));
            }
        }

        LayerCollection layerCollectionObj = newObject.realmGet$layerCollection();
        if (layerCollectionObj == null) {
            realmObjectCopy.realmSet$layerCollection(null);
        } else {
            // Reuses a LayerCollection copy from the cache before recursing.
            LayerCollection cachelayerCollection = (LayerCollection) cache.get(layerCollectionObj);
            if (cachelayerCollection != null) {
                realmObjectCopy.realmSet$layerCollection(cachelayerCollection);
            } else {
                // Recursive copy of the linked LayerCollection with the shared cache and flags.
                realmObjectCopy.realmSet$layerCollection(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.LayerCollectionColumnInfo) realm.getSchema().getColumnInfo(LayerCollection.class), layerCollectionObj, update, cache, flags));
            }
        }

        Localisation localisationObj = newObject.realmGet$localisation();
        if (localisationObj == null) {
            realmObjectCopy.realmSet$localisation(null);
        } else {
            // Reuses a Localisation copy from the cache before recursing.
            Localisation cachelocalisation = (Localisation) cache.get(localisationObj);
            if (cachelocalisation != null) {
                realmObjectCopy.realmSet$localisation(cachelocalisation);
            } else {
                // Recursive copy of the linked Localisation.
                realmObjectCopy.realmSet$localisation(com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LocalisationRealmProxy.LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class), localisationObj, update, cache, flags));
            }
        }

        FileResource modelFileObj = newObject.realmGet$modelFile();
        if (modelFileObj == null) {
            realmObjectCopy.realmSet$modelFile(null);
        } else {
            // Reuses a FileResource copy from the cache; if modelFile and metaFile are the same
            // source object, the second lookup finds the first copy.
            FileResource cachemodelFile = (FileResource) cache.get(modelFileObj);
            if (cachemodelFile != null) {
                realmObjectCopy.realmSet$modelFile(cachemodelFile);
            } else {
                // Recursive copy of the modelFile target through the FileResource proxy class.
                realmObjectCopy.realmSet$modelFile(com_bravibex_zalrato_core_model_FileResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FileResourceRealmProxy.FileResourceColumnInfo) realm.getSchema().getColumnInfo(FileResource.class), modelFileObj, update, cache, flags));
            }
        }

        FileResource metaFileObj = newObject.realmGet$metaFile();
        if (metaFileObj == null) {
            realmObjectCopy.realmSet$metaFile(null);
        } else {
            FileResource cachemetaFile = (FileResource) cache.get(metaFileObj);
            if (cachemetaFile != null) {
                realmObjectCopy.realmSet$metaFile(cachemetaFile);
            } else {
                // Recursive copy of the metaFile target through the FileResource proxy class.
                realmObjectCopy.realmSet$metaFile(com_bravibex_zalrato_core_model_FileResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FileResourceRealmProxy.FileResourceColumnInfo) realm.getSchema().getColumnInfo(FileResource.class), metaFileObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object through direct native table calls, without building a proxy, and returns
     * its object key. A live proxy already in a Realm with this path returns its existing key. An
     * existing row with the same uniqueId makes this throw, and links are inserted recursively.
     */
    public static long insert(Realm realm, BIMModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Short-cut for objects already stored here: no row is written and the existing key is
            // returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BIMModel.class);
        // The raw native pointer lets the static Table calls below write without per-call wrapper
        // objects.
        long tableNativePtr = table.getNativePtr();
        BIMModelColumnInfo columnInfo = (BIMModelColumnInfo) realm.getSchema().getColumnInfo(BIMModel.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$uniqueId();
        // A null key skips the search; rowIndex stays -1 and a row is created with a null primary
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // createRowWithPrimaryKey returns the new row's object key, which the writes below and
            // the cache entry use.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // This branch runs only when a row with this key already exists. It calls Table.throwDuplicatePrimaryKeyException with
            // the key and never creates a second row. insertOrUpdate reuses the row at this point
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are inserted, so an inserted target that points back here gets this
        // key instead of inserting again.
        cache.put(object, rowIndex);
        // The final false passes no default flag, unlike the construction branch of the setters.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);

        Layer layerObj = object.realmGet$layer();
        // A null link is not written. On a freshly created row the column keeps whatever the new
        // row started with.
        if (layerObj != null) {
            // The cache holds object keys here, not proxies; a hit means the target was already
            // inserted in this call tree.
            Long cacheitem_0 = (Long)cache.get(layerObj);
            if (cacheitem_0 == null) {
                // The nested insert uses the same cache and returns the target's key, which is
                // then linked by number.
                cacheitem_0 = com_bravibex_zalrato_core_model_LayerRealmProxy.insert(realm, layerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerIndex, rowIndex, cacheitem_0, false);
        }

        LayerCollection layerCollectionObj = object.realmGet$layerCollection();
        if (layerCollectionObj != null) {
            Long cacheitem_1 = (Long)cache.get(layerCollectionObj);
            if (cacheitem_1 == null) {
                // Inserts the LayerCollection target if it is not yet in the cache.
                cacheitem_1 = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, layerCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionIndex, rowIndex, cacheitem_1, false);
        }

        Localisation localisationObj = object.realmGet$localisation();
        if (localisationObj != null) {
            Long cacheitem_2 = (Long)cache.get(localisationObj);
            if (cacheitem_2 == null) {
                // Inserts the Localisation target if it is not yet in the cache.
                cacheitem_2 = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, localisationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.localisationIndex, rowIndex, cacheitem_2, false);
        }

        FileResource modelFileObj = object.realmGet$modelFile();
        if (modelFileObj != null) {
            Long cacheitem_3 = (Long)cache.get(modelFileObj);
            if (cacheitem_3 == null) {
                // Inserts the modelFile target through the FileResource proxy class.
                cacheitem_3 = com_bravibex_zalrato_core_model_FileResourceRealmProxy.insert(realm, modelFileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.modelFileIndex, rowIndex, cacheitem_3, false);
        }

        FileResource metaFileObj = object.realmGet$metaFile();
        if (metaFileObj != null) {
            Long cacheitem_4 = (Long)cache.get(metaFileObj);
            if (cacheitem_4 == null) {
                // Inserts the metaFile target through the same FileResource insert as modelFile,
                // sharing the cache.
                cacheitem_4 = com_bravibex_zalrato_core_model_FileResourceRealmProxy.insert(realm, metaFileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metaFileIndex, rowIndex, cacheitem_4, false);
        }

        String realmGet$userCamera = object.realmGet$userCamera();
        // A null userCamera is not written, so the new row keeps its initial value for that
        // column.
        if (realmGet$userCamera != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userCameraIndex, rowIndex, realmGet$userCamera, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. It resolves the table, native pointer and column keys once and then
     * runs the same per-object steps for each element. Objects already in the cache, or already
     * live in this Realm, are only recorded and skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BIMModel.class);
        long tableNativePtr = table.getNativePtr();
        BIMModelColumnInfo columnInfo = (BIMModelColumnInfo) realm.getSchema().getColumnInfo(BIMModel.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        BIMModel object = null;
        while (objects.hasNext()) {
            // Every element is cast to BIMModel; an iterator holding another model type would
            // throw here.
            object = (BIMModel) objects.next();
            // Skips objects inserted earlier in this batch, for example ones reached first through
            // another object's link.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live object already stored here only has its existing key recorded, so
                        // later links to it resolve by cache.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = -1L;
                String primaryKeyValue = object.realmGet$uniqueId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single-object insert, an existing row with this key stops the
                    // batch with an exception. Rows inserted earlier in the loop are left as
                    // written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before writing fields, so links inside later elements back to this object
                // reuse the key.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                // Same four scalar writes as the single-object insert.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);

                Layer layerObj = object.realmGet$layer();
                if (layerObj != null) {
                    Long cacheitem_0 = (Long)cache.get(layerObj);
                    if (cacheitem_0 == null) {
                        // Inserts the Layer target if this batch has not already done so.
                        cacheitem_0 = com_bravibex_zalrato_core_model_LayerRealmProxy.insert(realm, layerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.layerIndex, rowIndex, cacheitem_0, false);
                }

                LayerCollection layerCollectionObj = object.realmGet$layerCollection();
                if (layerCollectionObj != null) {
                    Long cacheitem_1 = (Long)cache.get(layerCollectionObj);
                    if (cacheitem_1 == null) {
                        cacheitem_1 = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, layerCollectionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionIndex, rowIndex, cacheitem_1, false);
                }

                Localisation localisationObj = object.realmGet$localisation();
                if (localisationObj != null) {
                    Long cacheitem_2 = (Long)cache.get(localisationObj);
                    if (cacheitem_2 == null) {
                        cacheitem_2 = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, localisationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.localisationIndex, rowIndex, cacheitem_2, false);
                }

                FileResource modelFileObj = object.realmGet$modelFile();
                if (modelFileObj != null) {
                    Long cacheitem_3 = (Long)cache.get(modelFileObj);
                    if (cacheitem_3 == null) {
                        cacheitem_3 = com_bravibex_zalrato_core_model_FileResourceRealmProxy.insert(realm, modelFileObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.modelFileIndex, rowIndex, cacheitem_3, false);
                }

                FileResource metaFileObj = object.realmGet$metaFile();
                if (metaFileObj != null) {
                    Long cacheitem_4 = (Long)cache.get(metaFileObj);
                    if (cacheitem_4 == null) {
                        cacheitem_4 = com_bravibex_zalrato_core_model_FileResourceRealmProxy.insert(realm, metaFileObj, cache);
                    }
                    // Links metaFile to its inserted FileResource row by object key.
                    Table.nativeSetLink(tableNativePtr, columnInfo.metaFileIndex, rowIndex, cacheitem_4, false);
                }

                String realmGet$userCamera = object.realmGet$userCamera();
                // Null userCamera is left unwritten, as in the single insert.
                if (realmGet$userCamera != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userCameraIndex, rowIndex, realmGet$userCamera, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already has this uniqueId is reused and overwritten instead of
     * causing an error. Links recurse through insertOrUpdate. Null links and a null userCamera are
     * written as explicit nulls, so stale values on the existing row are cleared.
     */
    public static long insertOrUpdate(Realm realm, BIMModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A live proxy already stored at this path is not rewritten, even if its in-memory
                // state differs.
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BIMModel.class);
        long tableNativePtr = table.getNativePtr();
        BIMModelColumnInfo columnInfo = (BIMModelColumnInfo) realm.getSchema().getColumnInfo(BIMModel.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Creates a row only when no match was found. Otherwise every field of the found row
            // is overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before links so cycles resolve to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);

        Layer layerObj = object.realmGet$layer();
        if (layerObj != null) {
            Long cacheitem_0 = (Long)cache.get(layerObj);
            if (cacheitem_0 == null) {
                // Nested targets are also inserted or updated by their own keys.
                cacheitem_0 = com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, layerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerIndex, rowIndex, cacheitem_0, false);
        } else {
            // Unlike insert, a null link is written, because an existing row may still point at an
            // old target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.layerIndex, rowIndex);
        }

        LayerCollection layerCollectionObj = object.realmGet$layerCollection();
        if (layerCollectionObj != null) {
            Long cacheitem_1 = (Long)cache.get(layerCollectionObj);
            if (cacheitem_1 == null) {
                cacheitem_1 = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionIndex, rowIndex, cacheitem_1, false);
        } else {
            // Clears a stale LayerCollection link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.layerCollectionIndex, rowIndex);
        }

        Localisation localisationObj = object.realmGet$localisation();
        if (localisationObj != null) {
            Long cacheitem_2 = (Long)cache.get(localisationObj);
            if (cacheitem_2 == null) {
                cacheitem_2 = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, localisationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.localisationIndex, rowIndex, cacheitem_2, false);
        } else {
            // Clears a stale Localisation link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.localisationIndex, rowIndex);
        }

        FileResource modelFileObj = object.realmGet$modelFile();
        if (modelFileObj != null) {
            Long cacheitem_3 = (Long)cache.get(modelFileObj);
            if (cacheitem_3 == null) {
                cacheitem_3 = com_bravibex_zalrato_core_model_FileResourceRealmProxy.insertOrUpdate(realm, modelFileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.modelFileIndex, rowIndex, cacheitem_3, false);
        } else {
            // Clears a stale modelFile link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.modelFileIndex, rowIndex);
        }

        FileResource metaFileObj = object.realmGet$metaFile();
        if (metaFileObj != null) {
            Long cacheitem_4 = (Long)cache.get(metaFileObj);
            if (cacheitem_4 == null) {
                cacheitem_4 = com_bravibex_zalrato_core_model_FileResourceRealmProxy.insertOrUpdate(realm, metaFileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metaFileIndex, rowIndex, cacheitem_4, false);
        } else {
            // Clears a stale metaFile link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.metaFileIndex, rowIndex);
        }

        String realmGet$userCamera = object.realmGet$userCamera();
        if (realmGet$userCamera != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userCameraIndex, rowIndex, realmGet$userCamera, false);
        } else {
            // Writes an explicit null so an earlier userCamera value on a reused row does not
            // survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.userCameraIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with column keys resolved once. Each element not yet cached
     * has its row found or created by uniqueId, and then all fields and links are overwritten.
     * Live objects already in this Realm are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BIMModel.class);
        long tableNativePtr = table.getNativePtr();
        BIMModelColumnInfo columnInfo = (BIMModelColumnInfo) realm.getSchema().getColumnInfo(BIMModel.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        BIMModel object = null;
        while (objects.hasNext()) {
            object = (BIMModel) objects.next();
            // Objects reached earlier in the batch, directly or through a link, are not written
            // twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Records the key of an object already stored here and moves on without
                        // rewriting it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = -1L;
                String primaryKeyValue = object.realmGet$uniqueId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // Only a missing key creates a row; a found row is reused.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);

                Layer layerObj = object.realmGet$layer();
                if (layerObj != null) {
                    Long cacheitem_0 = (Long)cache.get(layerObj);
                    if (cacheitem_0 == null) {
                        // Layer targets are inserted or updated with the shared cache.
                        cacheitem_0 = com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, layerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.layerIndex, rowIndex, cacheitem_0, false);
                } else {
                    // Clears the Layer link on a reused row when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.layerIndex, rowIndex);
                }

                LayerCollection layerCollectionObj = object.realmGet$layerCollection();
                if (layerCollectionObj != null) {
                    Long cacheitem_1 = (Long)cache.get(layerCollectionObj);
                    if (cacheitem_1 == null) {
                        cacheitem_1 = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionIndex, rowIndex, cacheitem_1, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.layerCollectionIndex, rowIndex);
                }

                Localisation localisationObj = object.realmGet$localisation();
                if (localisationObj != null) {
                    Long cacheitem_2 = (Long)cache.get(localisationObj);
                    if (cacheitem_2 == null) {
                        cacheitem_2 = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, localisationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.localisationIndex, rowIndex, cacheitem_2, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.localisationIndex, rowIndex);
                }

                FileResource modelFileObj = object.realmGet$modelFile();
                if (modelFileObj != null) {
                    Long cacheitem_3 = (Long)cache.get(modelFileObj);
                    if (cacheitem_3 == null) {
                        cacheitem_3 = com_bravibex_zalrato_core_model_FileResourceRealmProxy.insertOrUpdate(realm, modelFileObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.modelFileIndex, rowIndex, cacheitem_3, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.modelFileIndex, rowIndex);
                }

                FileResource metaFileObj = object.realmGet$metaFile();
                if (metaFileObj != null) {
                    Long cacheitem_4 = (Long)cache.get(metaFileObj);
                    if (cacheitem_4 == null) {
                        cacheitem_4 = com_bravibex_zalrato_core_model_FileResourceRealmProxy.insertOrUpdate(realm, metaFileObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.metaFileIndex, rowIndex, cacheitem_4, false);
                } else {
                    // Clears the metaFile link when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.metaFileIndex, rowIndex);
                }

                String realmGet$userCamera = object.realmGet$userCamera();
                if (realmGet$userCamera != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userCameraIndex, rowIndex, realmGet$userCamera, false);
                } else {
                    // Null userCamera is written as a null, matching the single-object form.
                    Table.nativeSetNull(tableNativePtr, columnInfo.userCameraIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed BIMModel, following links until maxDepth. The cache
     * maps each managed object to its copy and the shallowest depth at which it was reached, so
     * shared targets share one copy and cycles end.
     */
    public static BIMModel createDetachedCopy(BIMModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit or for a null link, null is returned, so the parent's link field
        // stays null. With maxDepth 0, all five links of the top object come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BIMModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BIMModel();
            // Cached before the fields are filled, so a cycle back to this object returns the copy
            // being built.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse a copy already made at the same or a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower, so its links were followed at least
                // as far as this call would follow them.
                return (BIMModel) cachedObject.object;
            }
            // First reached deeper, now shallower. The same copy is refilled so links that were
            // cut off can now be copied. Example: with maxDepth 2, an object first reached at
            // depth 2 has null links. When it is reached again at depth 1, minDepth becomes 1 and
            // its links are copied at depth 2.
            unmanagedObject = (BIMModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        Layer layerObj = realmObject.realmGet$layer();
        // All five links are copied one level deeper with the same limit and cache.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$layer(com_bravibex_zalrato_core_model_LayerRealmProxy.createDetachedCopy(layerObj, nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$layerCollection(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createDetachedCopy(realmObject.realmGet$layerCollection(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$localisation(com_bravibex_zalrato_core_model_LocalisationRealmProxy.createDetachedCopy(realmObject.realmGet$localisation(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$modelFile(com_bravibex_zalrato_core_model_FileResourceRealmProxy.createDetachedCopy(realmObject.realmGet$modelFile(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$metaFile(com_bravibex_zalrato_core_model_FileResourceRealmProxy.createDetachedCopy(realmObject.realmGet$metaFile(), nextDepth, maxDepth, cache));
        // The key is copied too, so the detached copy can later be matched to its row by
        // copyOrUpdate with update set.
        unmanagedObject.realmSet$userCamera(realmObject.realmGet$userCamera());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The context is set on this thread, the constructor
     * picks it up through realm$injectObjectContext, and the context is cleared.
     */
    public static com_bravibex_zalrato_core_model_BIMModelRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // Default values are disabled and no fields are excluded, so construction leaves the row's
        // stored values untouched.
        localContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(BIMModel.class), false, Collections.<String> emptyList());
        com_bravibex_zalrato_core_model_BIMModelRealmProxy obj = new io.realm.com_bravibex_zalrato_core_model_BIMModelRealmProxy();
        // Cleared so a later proxy construction on this thread does not bind to this row.
        localContext.clear();
        return obj;
    }

    /**
     * Rewrites the row that copyOrUpdate bound to realmObject with newObject's values, including
     * the key, all links and userCamera, in one updateExistingTopLevelObject call. Link targets
     * are resolved through the cache or a recursive copyOrUpdate with update true.
     */
    public static BIMModel update(Realm realm, BIMModelColumnInfo columnInfo, BIMModel realmObject, BIMModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(BIMModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        // The key is written with the same value that found the row, so the builder can address
        // the existing object.
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());

        Layer layerObj = newObject.realmGet$layer();
        if (layerObj == null) {
            // A null link is written as null, clearing any target the row held before.
            builder.addNull(columnInfo.layerIndex);
        } else {
            Layer cachelayer = (Layer) cache.get(layerObj);
            if (cachelayer != null) {
                // A target already copied in this call tree is reused.
                builder.addObject(columnInfo.layerIndex, cachelayer);
            } else {
                // Link targets are always copied with update true here, whatever flag the original
                // caller used.
                builder.addObject(columnInfo.layerIndex, com_bravibex_zalrato_core_model_LayerRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerRealmProxy.LayerColumnInfo) realm.getSchema().getColumnInfo(Layer.class), layerObj, true, cache, flags));
            }
        }

        LayerCollection layerCollectionObj = newObject.realmGet$layerCollection();
        if (layerCollectionObj == null) {
            builder.addNull(columnInfo.layerCollectionIndex);
        } else {
            LayerCollection cachelayerCollection = (LayerCollection) cache.get(layerCollectionObj);
            if (cachelayerCollection != null) {
                builder.addObject(columnInfo.layerCollectionIndex, cachelayerCollection);
            } else {
                builder.addObject(columnInfo.layerCollectionIndex, com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.LayerCollectionColumnInfo) realm.getSchema().getColumnInfo(LayerCollection.class), layerCollectionObj, true, cache, flags));
            }
        }

        Localisation localisationObj = newObject.realmGet$localisation();
        if (localisationObj == null) {
            builder.addNull(columnInfo.localisationIndex);
        } else {
            Localisation cachelocalisation = (Localisation) cache.get(localisationObj);
            if (cachelocalisation != null) {
                builder.addObject(columnInfo.localisationIndex, cachelocalisation);
            } else {
                builder.addObject(columnInfo.localisationIndex, com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LocalisationRealmProxy.LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class), localisationObj, true, cache, flags));
            }
        }

        FileResource modelFileObj = newObject.realmGet$modelFile();
        if (modelFileObj == null) {
            builder.addNull(columnInfo.modelFileIndex);
        } else {
            FileResource cachemodelFile = (FileResource) cache.get(modelFileObj);
            if (cachemodelFile != null) {
                // A modelFile target already handled in this call tree is reused.
                builder.addObject(columnInfo.modelFileIndex, cachemodelFile);
            } else {
                builder.addObject(columnInfo.modelFileIndex, com_bravibex_zalrato_core_model_FileResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FileResourceRealmProxy.FileResourceColumnInfo) realm.getSchema().getColumnInfo(FileResource.class), modelFileObj, true, cache, flags));
            }
        }

        FileResource metaFileObj = newObject.realmGet$metaFile();
        if (metaFileObj == null) {
            builder.addNull(columnInfo.metaFileIndex);
        } else {
            FileResource cachemetaFile = (FileResource) cache.get(metaFileObj);
            if (cachemetaFile != null) {
                builder.addObject(columnInfo.metaFileIndex, cachemetaFile);
            } else {
                builder.addObject(columnInfo.metaFileIndex, com_bravibex_zalrato_core_model_FileResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FileResourceRealmProxy.FileResourceColumnInfo) realm.getSchema().getColumnInfo(FileResource.class), metaFileObj, true, cache, flags));
            }
        }

        // Nullable string; a null here clears the stored userCamera.
        builder.addString(columnInfo.userCameraIndex, newObject.realmGet$userCamera());

        // Applies all collected values to the existing row at once. realmObject is returned
        // because it is already bound to that row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm gives a fixed text instead of throwing from the row
        // reads below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BIMModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueId:");
        stringBuilder.append(realmGet$uniqueId());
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
        stringBuilder.append("{layer:");
        // Each link check builds a managed proxy for the target, so printing touches all five link
        // columns.
        stringBuilder.append(realmGet$layer() != null ? "Layer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layerCollection:");
        stringBuilder.append(realmGet$layerCollection() != null ? "LayerCollection" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localisation:");
        stringBuilder.append(realmGet$localisation() != null ? "Localisation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelFile:");
        stringBuilder.append(realmGet$modelFile() != null ? "FileResource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{metaFile:");
        stringBuilder.append(realmGet$metaFile() != null ? "FileResource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userCamera:");
        // Calls the getter twice when the value is not null.
        stringBuilder.append(realmGet$userCamera() != null ? realmGet$userCamera() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Read without checkIfValid, so this works from the stored row and Realm references.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class; a plain unmanaged BIMModel is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_BIMModelRealmProxy aBIMModel = (com_bravibex_zalrato_core_model_BIMModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBIMModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The same row read from two different versions of the Realm does not count as equal.
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        // Compares the underlying version identifiers as well as the version numbers checked
        // above.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBIMModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Final identity test: the same object key in the same table.
        if (proxyState.getRow$realm().getObjectKey() != aBIMModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

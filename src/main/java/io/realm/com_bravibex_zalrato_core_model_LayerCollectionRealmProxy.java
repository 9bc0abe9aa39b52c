/*
 * Maps the LayerCollection model onto a Realm table of nine columns, with the string uniqueId as
 * primary key, a single link to Localisation and a list of links to Layer. The schema description
 * and the column-key lookup feed every proxy instance, and each accessor then reads or writes its
 * bound row by column key. A proxy can only be built while the thread-local
 * BaseRealm.objectContext holds a realm, row and column info, so every construction site sets that
 * context first and clears it afterwards. Static helpers move data in the other directions:
 * copying unmanaged graphs into the Realm, bulk native inserts, JSON import and depth-limited
 * detached copies. Each of these helpers passes an identity cache down its recursive calls, so an
 * object reached twice is written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.Localisation;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.com_bravibex_zalrato_core_model_LayerCollectionRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.Row;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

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

public class com_bravibex_zalrato_core_model_LayerCollectionRealmProxy extends LayerCollection
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_LayerCollectionRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by the same shared instance on every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares the nine persisted properties in table order, and the 9 passed to the builder must
     * match that count. The three trailing flags of each scalar property mark primary key, index
     * and required. uniqueId is the only primary key, and name is the only scalar left nullable.
     * localisation is a single link and layers a list link, both naming their target tables by
     * class name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "LayerCollection", false, 9, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "index", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "localisation", RealmFieldType.OBJECT, "Localisation");
        builder.addPersistedLinkProperty(NO_ALIAS, "layers", RealmFieldType.LIST, "Layer");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the supplied schema, so the result is only valid for a
     * Realm that has that schema.
     */
    public static LayerCollectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LayerCollectionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LayerCollection";
    }

    /**
     * Null until realm$injectObjectContext runs. Every accessor reads its column key from here.
     */
    private LayerCollectionColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row and the construction flags. It is also assigned only by
     * realm$injectObjectContext.
     */
    private ProxyState<LayerCollection> proxyState;
    /**
     * Lazily built wrapper around the row's layers list, kept so that repeated reads return the
     * same live RealmList.
     */
    private RealmList<Layer> layersRealmList;

    /**
     * Caches each column's key, looked up by property name, so accessors can address columns
     * directly instead of searching by name on every read or write.
     */
    public static final class LayerCollectionColumnInfo extends ColumnInfo {
        public long idIndex;
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long indexIndex;
        public long nameIndex;
        public long localisationIndex;
        public long layersIndex;

        public LayerCollectionColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 9 matches the nine addColumnDetails calls below.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LayerCollection");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.localisationIndex = addColumnDetails("localisation", "localisation", objectSchemaInfo);
            this.layersIndex = addColumnDetails("layers", "layers", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the key held by src. Both arguments must be
         * LayerCollectionColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final LayerCollectionColumnInfo srcInfo = (LayerCollectionColumnInfo) src;
            final LayerCollectionColumnInfo dstInfo = (LayerCollectionColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.uniqueIdIndex = srcInfo.uniqueIdIndex;
            dstInfo.updateDateIndex = srcInfo.updateDateIndex;
            dstInfo.syncDateIndex = srcInfo.syncDateIndex;
            dstInfo.deletedIndex = srcInfo.deletedIndex;
            dstInfo.indexIndex = srcInfo.indexIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.localisationIndex = srcInfo.localisationIndex;
            dstInfo.layersIndex = srcInfo.layersIndex;
        }
    }

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run with a populated object context when this body executes. Marking construction finished
     * switches every setter from the default-value path to direct row writes.
     */
    public com_bravibex_zalrato_core_model_LayerCollectionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls realm, row, column info, the default-value flag and the excluded field names from the
     * thread-local object context that the caller set just before constructing this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return makes a second call harmless and keeps the state captured by the first
        // call.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LayerCollectionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LayerCollection>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$deleted() {
        // Each getter checks that the owning Realm instance is still usable before reading the
        // bound row by column key.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        // Setters have two modes. Once construction is finished, the value is written straight to
        // the row. During construction, the value is written only if default values are accepted,
        // and then through the table with a trailing true that marks the write as a default.
        // Otherwise the assignment is dropped.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    @Override
    public void realmSet$index(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.indexIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Layer> realmGet$layers() {
        // The Realm is validated on every call, even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (layersRealmList != null) {
            return layersRealmList;
        } else {
            // The OsList is bound to this row's layers column, so the RealmList built on it
            // reflects and changes stored data directly rather than holding a copy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.layersIndex);
            layersRealmList = new RealmList<Layer>(Layer.class, osList, proxyState.getRealm$realm());
            return layersRealmList;
        }
    }

    @Override
    public void realmSet$layers(RealmList<Layer> value) {
        // During construction, the list is accepted only when defaults are allowed and layers is
        // not among the excluded fields. The JSON import path adds layers to that exclusion when
        // its input supplies the field.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("layers")) {
                return;
            }
            // An unmanaged list cannot be linked as it is, so a new list is built. Null and
            // already managed items are kept unchanged, and unmanaged ones are replaced by the
            // managed result of copyToRealmOrUpdate.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Layer> original = value;
                value = new RealmList<Layer>();
                for (Layer item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.layersIndex);

        // When the sizes match, links are overwritten position by position with setRow instead of
        // being cleared and re-added. For example, a stored list of 3 and a new list of 3 give
        // three setRow calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Layer linkedObject = value.get(i);
                // Each item must pass the proxy-state validity check before its object key is
                // read, and the cast to RealmObjectProxy assumes the item is managed.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        // A size mismatch or a null value empties the stored list. Null leaves it empty, and
        // otherwise the new items are appended in order. For example, a stored list of 3 and a new
        // list of 2 give removeAll followed by two addRow calls.
        osList.removeAll();
        if (value == null) {
            return;
        }

        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            Layer linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Localisation realmGet$localisation() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null. Otherwise a Localisation is fetched by the linked object key,
        // with no default values and no excluded fields. Unlike layers, nothing is cached, so each
        // call asks the Realm again.
        if (proxyState.getRow$realm().isNullLink(columnInfo.localisationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Localisation.class, proxyState.getRow$realm().getLink(columnInfo.localisationIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$localisation(Localisation value) {
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        // On a constructed object, null removes the link. Any other value must be valid for this
        // Realm and is linked by its object key.
        if (!proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.localisationIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.localisationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            // Skipped when the caller's excluded fields contain localisation, so that a value
            // supplied elsewhere, such as from JSON, is not overwritten by a default.
            if (proxyState.getExcludeFields$realm().contains("localisation")) {
                return;
            }
            // An unmanaged Localisation has no row to link to, so it is first copied into the
            // Realm with copyToRealmOrUpdate and the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.localisationIndex);
            } else {
                this.proxyState.checkValidObject(value);
                // The trailing true records the link as a default value, in the same way as the
                // scalar setters during construction.
                row.getTable().setLink(columnInfo.localisationIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * name is the nullable string column, so null is stored as a real null rather than rejected.
     */
    @Override
    public void realmSet$name(java.lang.String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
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
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.syncDateIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncDateIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    /**
     * uniqueId is the primary key and is fixed once the row exists, so any write after
     * construction throws. During construction the call does nothing, because the key is already
     * supplied when the row is created through createObjectInternal, createRowWithPrimaryKey or
     * the object builder.
     */
    @Override
    public void realmSet$uniqueId(java.lang.String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
        // Primary Key
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

    @Override
    public void realmSet$updateDate(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updateDateIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Applies a JSON object to a managed LayerCollection and returns it. With update true, an
     * existing row whose uniqueId matches is reused. Otherwise a new row is created with the
     * JSON's key. Only keys present in the JSON are written, so absent fields keep their stored or
     * default values. Nested localisation and layers objects are handled recursively with the same
     * update flag.
     */
    public static LayerCollection createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        // Capacity 2 because localisation and layers are the only fields this method can exclude.
        final List<String> excludeFields = new ArrayList<String>(2);
        LayerCollection obj = null;
        if (update) {
            Table table = realm.getTable(LayerCollection.class);
            long pkColumnIndex = ((LayerCollectionColumnInfo) realm.getSchema().getColumnInfo(LayerCollection.class)).uniqueIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key. In either
            // case no lookup happens, rowIndex stays NO_MATCH, and the create path below decides
            // what to do.
            if (!json.isNull("uniqueId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                // The context must hold this row while the proxy is constructed, and the finally
                // block clears it even if construction throws, so later constructions on this
                // thread do not pick up this row.
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LayerCollection.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_LayerCollectionRealmProxy();
                } finally {
                    context.clear();
                }
            }
        }
        // Links the JSON will set are excluded from defaults, so the new row's default links are
        // not written only to be replaced a few lines later.
        if (obj == null) {
            if (json.has("localisation")) {
                excludeFields.add("localisation");
            }
            if (json.has("layers")) {
                excludeFields.add("layers");
            }
            // has and isNull are tested separately. A present null key creates the row with a null
            // key, while a missing key is rejected outright.
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    obj = (io.realm.com_bravibex_zalrato_core_model_LayerCollectionRealmProxy) realm.createObjectInternal(LayerCollection.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bravibex_zalrato_core_model_LayerCollectionRealmProxy) realm.createObjectInternal(LayerCollection.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }
        // Each non-nullable scalar follows the same rule. An absent key is ignored, an explicit
        // null throws IllegalArgumentException, and any other value goes through the setter.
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
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                obj.realmSet$index((long) json.getLong("index"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((java.lang.String) json.getString("name"));
            }
        }
        // The nested object is created or updated first, so it exists as a managed row before it
        // is linked.
        if (json.has("localisation")) {
            if (json.isNull("localisation")) {
                obj.realmSet$localisation(null);
            } else {
                Localisation localisationObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("localisation"), update);
                obj.realmSet$localisation(localisationObj);
            }
        }
        if (json.has("layers")) {
            if (json.isNull("layers")) {
                obj.realmSet$layers(null);
            } else {
                // The stored list is cleared and then refilled in JSON array order. Clearing
                // removes only the links, not the Layer rows. For example, an array of two objects
                // leaves exactly two links, each pointing at the Layer created or updated for that
                // element.
                obj.realmGet$layers().clear();
                JSONArray array = json.getJSONArray("layers");
                for (int i = 0; i < array.length(); i++) {
                    Layer item = com_bravibex_zalrato_core_model_LayerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$layers().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads a single JSON object from the stream into an unmanaged LayerCollection, with the
     * fields in any order, and only then copies it into the Realm with copyToRealmOrUpdate. An
     * existing row with the same uniqueId is therefore updated rather than duplicated, and a
     * thrown exception leaves nothing written for this object.
     */
    @TargetApi(11)
    public static LayerCollection createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final LayerCollection obj = new LayerCollection();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // For non-nullable fields, the null token is consumed with skipValue before the
                // exception, so the reader is positioned past the value when the caller catches
                // it.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
            } else if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                // The flag is set even for an explicit null key, so only a completely absent
                // uniqueId fails the check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updateDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$syncDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                }
            } else if (name.equals("index")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$index((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("localisation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$localisation(null);
                } else {
                    Localisation localisationObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$localisation(localisationObj);
                }
            } else if (name.equals("layers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$layers(null);
                } else {
                    // A fresh unmanaged list is installed first so that the loop can append each
                    // parsed Layer to it in stream order.
                    obj.realmSet$layers(new RealmList<Layer>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Layer item = com_bravibex_zalrato_core_model_LayerRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$layers().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra JSON keys do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check waits until the whole object has been read, because uniqueId may appear at any
        // position among the fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    @Override
    public String toString() {
        // The check comes first because the getters below would fail on a deleted object or a
        // closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as LayerCollection = proxy[{id:1},{uniqueId:x},...]. The links are
        // shown only as a type name or as a list size, so related objects are not walked.
        StringBuilder stringBuilder = new StringBuilder("LayerCollection = proxy[");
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
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localisation:");
        stringBuilder.append(realmGet$localisation() != null ? "Localisation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layers:");
        stringBuilder.append("RealmList<Layer>[").append(realmGet$layers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is derived from where the row lives (realm path, table name, object key), not
        // from field values, so it stays stable while fields change, and two proxies for the same
        // row hash equally.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR-ing its high and low halves. For example,
        // key 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality is by stored row: same proxy class, realm path, frozen state, Realm version,
        // table name and object key. Everything hashCode uses is also compared here, so equal
        // proxies always share a hash code.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_LayerCollectionRealmProxy aLayerCollection = (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy)o;

        final String path = proxyState.getRealm$realm().getPath();
        final String otherPath = aLayerCollection.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != aLayerCollection.proxyState.getRealm$realm().isFrozen()) return false;
        // Proxies for the same row at different Realm versions compare unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aLayerCollection.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLayerCollection.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aLayerCollection.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns a managed LayerCollection for the given object. A live proxy already in this Realm
     * is returned unchanged, and one from another thread is rejected. Otherwise, with update true
     * and a row already holding the same uniqueId, that row is overwritten. In every other case a
     * new row is copied in. Frozen proxies skip the ownership checks and are always treated as
     * data to copy.
     */
    public static LayerCollection copyOrUpdate(Realm realm, LayerCollectionColumnInfo columnInfo, LayerCollection object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live proxy from a Realm at a different path falls through and is copied like
                // an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart, so an object reached more
        // than once in the graph yields one row instead of several.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LayerCollection) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_LayerCollectionRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LayerCollection.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$uniqueId());
            // No row with this uniqueId exists, so the method falls back to copy, which passes the
            // original update flag on to nested objects.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_LayerCollectionRealmProxy();
                    // Cached before update runs, so that a nested object linking back to this one
                    // resolves to realmObject instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    context.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's scalars and then fills in its links. A cached entry for
     * newObject is returned directly. Nested objects come from the cache or go through their own
     * copyOrUpdate with the same update flag.
     */
    public static LayerCollection copy(Realm realm, LayerCollectionColumnInfo columnInfo, LayerCollection newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LayerCollection) cachedRealmObject;
        }

        Table table = realm.getTable(LayerCollection.class);
        // The builder collects the scalar values, including the primary key, and the row is
        // created from them in one step by createNewObject below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.indexIndex, newObject.realmGet$index());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());

        com_bravibex_zalrato_core_model_LayerCollectionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before the links are copied, so that cycles back to newObject end at this
        // copy.
        cache.put(newObject, realmObjectCopy);

        Localisation localisationObj = newObject.realmGet$localisation();
        if (localisationObj == null) {
            realmObjectCopy.realmSet$localisation(null);
        } else {
            // The cache is consulted first so that a Localisation shared by several objects is
            // linked to its one managed copy.
            Localisation cachelocalisation = (Localisation) cache.get(localisationObj);
            if (cachelocalisation != null) {
                realmObjectCopy.realmSet$localisation(cachelocalisation);
            } else {
                realmObjectCopy.realmSet$localisation(com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LocalisationRealmProxy.LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class), localisationObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list unchanged. Otherwise the list is cleared
        // and rebuilt in source order.
        RealmList<Layer> layersList = newObject.realmGet$layers();
        if (layersList != null) {
            RealmList<Layer> layersRealmList = realmObjectCopy.realmGet$layers();
            layersRealmList.clear();
            for (int i = 0; i < layersList.size(); i++) {
                Layer layersItem = layersList.get(i);
                Layer cachelayers = (Layer) cache.get(layersItem);
                if (cachelayers != null) {
                    layersRealmList.add(cachelayers);
                } else {
                    layersRealmList.add(com_bravibex_zalrato_core_model_LayerRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerRealmProxy.LayerColumnInfo) realm.getSchema().getColumnInfo(Layer.class), layersItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the table through native calls and returns its object key. A
     * live proxy already in this Realm just returns its own key. A uniqueId that already exists
     * throws, so this path never overwrites. Linked objects are resolved through the cache of row
     * keys or inserted recursively.
     */
    public static long insert(Realm realm, LayerCollection object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LayerCollection.class);
        long tableNativePtr = table.getNativePtr();
        LayerCollectionColumnInfo columnInfo = (LayerCollectionColumnInfo) realm.getSchema().getColumnInfo(LayerCollection.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        Object primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // With a null key no lookup is done, so the row is created with a null primary key.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so that cycles back to this object reuse rowIndex.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
        String realmGet$name = object.realmGet$name();
        // A null name is simply not written, which leaves the fresh row's column at its initial
        // value.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }

        Localisation localisationObj = object.realmGet$localisation();
        if (localisationObj != null) {
            Long cacheitemindex = cache.get(localisationObj);
            if (cacheitemindex == null) {
                cacheitemindex = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, localisationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.localisationIndex, rowIndex, cacheitemindex, false);
        }

        RealmList<Layer> layersList = object.realmGet$layers();
        if (layersList != null) {
            // The list is appended to, never cleared, because the row was just created.
            OsList layersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.layersIndex);
            for (Layer layersItem : layersList) {
                Long cacheItemIndexlayers = cache.get(layersItem);
                if (cacheItemIndexlayers == null) {
                    cacheItemIndexlayers = com_bravibex_zalrato_core_model_LayerRealmProxy.insert(realm, layersItem, cache);
                }
                layersOsList.addRow(cacheItemIndexlayers);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column keys are fetched once for the
     * whole loop, and objects already in the cache are skipped, as are live proxies of this Realm,
     * whose existing keys are cached instead. A duplicate uniqueId throws in the same way as in
     * the single-object form.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LayerCollection.class);
        long tableNativePtr = table.getNativePtr();
        LayerCollectionColumnInfo columnInfo = (LayerCollectionColumnInfo) realm.getSchema().getColumnInfo(LayerCollection.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        LayerCollection object = null;
        while (objects.hasNext()) {
            object = (LayerCollection) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }

                Localisation localisationObj = object.realmGet$localisation();
                if (localisationObj != null) {
                    Long cacheitemindex = cache.get(localisationObj);
                    if (cacheitemindex == null) {
                        cacheitemindex = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, localisationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.localisationIndex, rowIndex, cacheitemindex, false);
                }

                RealmList<Layer> layersList = object.realmGet$layers();
                if (layersList != null) {
                    OsList layersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.layersIndex);
                    for (Layer layersItem : layersList) {
                        Long cacheItemIndexlayers = cache.get(layersItem);
                        if (cacheItemIndexlayers == null) {
                            cacheItemIndexlayers = com_bravibex_zalrato_core_model_LayerRealmProxy.insert(realm, layersItem, cache);
                        }
                        layersOsList.addRow(cacheItemIndexlayers);
                    }
                }
            }
        }
    }

    /**
     * Like insert, except that a row with a matching uniqueId is reused and overwritten instead of
     * causing an error. Because the row may hold old data, a null name, a null localisation and a
     * null layers list are each written out explicitly as null or empty, rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, LayerCollection object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LayerCollection.class);
        long tableNativePtr = table.getNativePtr();
        LayerCollectionColumnInfo columnInfo = (LayerCollectionColumnInfo) realm.getSchema().getColumnInfo(LayerCollection.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        Object primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Needed because an existing row may still hold an earlier name.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        Localisation localisationObj = object.realmGet$localisation();
        if (localisationObj != null) {
            Long cacheitemindex = cache.get(localisationObj);
            if (cacheitemindex == null) {
                cacheitemindex = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, localisationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.localisationIndex, rowIndex, cacheitemindex, false);
        } else {
            // Clears any link left by an earlier version of the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.localisationIndex, rowIndex);
        }

        OsList layersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.layersIndex);
        RealmList<Layer> layersList = object.realmGet$layers();
        // Same size means the links are overwritten in place. Otherwise the list is emptied and
        // refilled, and a null source leaves it empty. For example, a stored list of 4 and a
        // source list of 4 give four setRow calls, while a source list of 2 gives removeAll
        // followed by two addRow calls.
        if (layersList != null && layersList.size() == layersOsList.size()) {
            int objectCount = layersList.size();
            for (int i=0; i<objectCount; i++) {
                Layer layersItem = layersList.get(i);
                Long cacheItemIndexlayers = cache.get(layersItem);
                if (cacheItemIndexlayers == null) {
                    cacheItemIndexlayers = com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, layersItem, cache);
                }
                layersOsList.setRow(i, cacheItemIndexlayers);
            }
        } else {
            layersOsList.removeAll();
            if (layersList != null) {
                for (Layer layersItem : layersList) {
                    Long cacheItemIndexlayers = cache.get(layersItem);
                    if (cacheItemIndexlayers == null) {
                        cacheItemIndexlayers = com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, layersItem, cache);
                    }
                    layersOsList.addRow(cacheItemIndexlayers);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The table data is resolved once, objects already in the cache
     * are skipped, and each remaining object overwrites any row with the same uniqueId. Nested
     * objects go through their own insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LayerCollection.class);
        long tableNativePtr = table.getNativePtr();
        LayerCollectionColumnInfo columnInfo = (LayerCollectionColumnInfo) realm.getSchema().getColumnInfo(LayerCollection.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        LayerCollection object = null;
        while (objects.hasNext()) {
            object = (LayerCollection) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }

                Localisation localisationObj = object.realmGet$localisation();
                if (localisationObj != null) {
                    Long cacheitemindex = cache.get(localisationObj);
                    if (cacheitemindex == null) {
                        cacheitemindex = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, localisationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.localisationIndex, rowIndex, cacheitemindex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.localisationIndex, rowIndex);
                }

                OsList layersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.layersIndex);
                RealmList<Layer> layersList = object.realmGet$layers();
                if (layersList != null && layersList.size() == layersOsList.size()) {
                    int objectCount = layersList.size();
                    for (int i=0; i<objectCount; i++) {
                        Layer layersItem = layersList.get(i);
                        Long cacheItemIndexlayers = cache.get(layersItem);
                        if (cacheItemIndexlayers == null) {
                            cacheItemIndexlayers = com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, layersItem, cache);
                        }
                        layersOsList.setRow(i, cacheItemIndexlayers);
                    }
                } else {
                    layersOsList.removeAll();
                    if (layersList != null) {
                        for (Layer layersItem : layersList) {
                            Long cacheItemIndexlayers = cache.get(layersItem);
                            if (cacheItemIndexlayers == null) {
                                cacheItemIndexlayers = com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, layersItem, cache);
                            }
                            layersOsList.addRow(cacheItemIndexlayers);
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The context is set before the constructor, whose
     * injection step reads it, and cleared right after, so no later construction on this thread
     * binds to this row.
     */
    public static com_bravibex_zalrato_core_model_LayerCollectionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(LayerCollection.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_LayerCollectionRealmProxy obj = new com_bravibex_zalrato_core_model_LayerCollectionRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Copies a managed object into plain unmanaged objects, following links up to maxDepth. A null
     * object, or a depth beyond maxDepth, gives null. The cache records each copy together with
     * the smallest depth at which it was reached. For example, with maxDepth 1, the root at depth
     * 0 gets its layers copied at depth 1, and those copies get null lists because at depth 1 the
     * list branch is cut.
     */
    public static LayerCollection createDetachedCopy(LayerCollection realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LayerCollection unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LayerCollection();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is returned as it is. If
            // it is now reached at a shallower depth, the same instance is refilled, since it may
            // follow its links further than before.
            if (currentDepth >= cachedObject.minDepth) {
                return (LayerCollection) cachedObject.object;
            }
            unmanagedObject = (LayerCollection) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$index(realmObject.realmGet$index());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        // Deep copy of localisation
        unmanagedObject.realmSet$localisation(com_bravibex_zalrato_core_model_LocalisationRealmProxy.createDetachedCopy(realmObject.realmGet$localisation(), currentDepth + 1, maxDepth, cache));

        // Deep copy of layers
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list.
            unmanagedObject.realmSet$layers(null);
        } else {
            RealmList<Layer> managedlayersList = realmObject.realmGet$layers();
            RealmList<Layer> unmanagedlayersList = new RealmList<Layer>();
            // The list is attached before it is filled, so a cycle back here reaches an object
            // that already holds its list.
            unmanagedObject.realmSet$layers(unmanagedlayersList);
            int nextDepth = currentDepth + 1;
            int size = managedlayersList.size();
            for (int i = 0; i < size; i++) {
                Layer item = com_bravibex_zalrato_core_model_LayerRealmProxy.createDetachedCopy(managedlayersList.get(i), nextDepth, maxDepth, cache);
                unmanagedlayersList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject and returns
     * realmObject. Unlike copy, all fields are written unconditionally. A null localisation clears
     * the link, and a null layers list becomes an empty one, so stale data does not survive.
     * Nested objects are resolved through the cache or through copyOrUpdate with update forced to
     * true.
     */
    public static LayerCollection update(Realm realm, LayerCollectionColumnInfo columnInfo, LayerCollection realmObject, LayerCollection newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LayerCollection.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        // The primary key goes into the builder too, so the builder carries the full set of this
        // object's values, uniqueId included.
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.indexIndex, newObject.realmGet$index());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());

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

        RealmList<Layer> layersList = newObject.realmGet$layers();
        if (layersList != null) {
            RealmList<Layer> layersRealmList = new RealmList<Layer>();
            for (int i = 0; i < layersList.size(); i++) {
                Layer layersItem = layersList.get(i);
                Layer cachelayers = (Layer) cache.get(layersItem);
                if (cachelayers != null) {
                    layersRealmList.add(cachelayers);
                } else {
                    layersRealmList.add(com_bravibex_zalrato_core_model_LayerRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerRealmProxy.LayerColumnInfo) realm.getSchema().getColumnInfo(Layer.class), layersItem, true, cache, flags));
                }
            }
            // The whole list is handed to the builder, which replaces the stored links rather than
            // merging with them.
            builder.addObjectList(columnInfo.layersIndex, layersRealmList);
        } else {
            builder.addObjectList(columnInfo.layersIndex, new RealmList<Layer>());
        }

        // All collected values are applied to the existing row, and this step must come after
        // every add call, or the remaining values would not be written.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

}

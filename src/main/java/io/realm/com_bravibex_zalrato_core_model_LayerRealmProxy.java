/*
 * Maps the Layer model onto a Realm table. The proxy subclass holds no field values of its own:
 * its realmGet$ and realmSet$ overrides read and write one table row through proxyState, using the
 * column keys in columnInfo. A proxy can only be built while a thread-local object context holds a
 * realm, a row and column keys, and realm$injectObjectContext copies these in. The static helpers
 * build, copy, insert and detach Layer rows from JSON objects, JSON streams or other Layer
 * objects. The writing helpers find or create the row by the string uniqueId and recurse into the
 * ImageResource and LayerCollection proxies for the two links. A per-call identity cache maps each
 * source object to its result, so a shared or circular link is written once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;

import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.RealmObject;
import io.realm.com_bravibex_zalrato_core_model_LayerRealmProxyInterface;
import io.realm.ProxyState;
import io.realm.internal.Row;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.Realm;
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
 * Each instance stands for one stored Layer row. Every accessor override forwards to that row, so
 * a value set through one proxy of the row is visible through any other proxy of the same row.
 */
public class com_bravibex_zalrato_core_model_LayerRealmProxy extends Layer
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_LayerRealmProxyInterface {

    /**
     * Holds the column key of each of the twelve Layer properties. The keys are read from the
     * schema by name once, so accessors index columns directly and never search them by name.
     */
    public static final class LayerColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long uniqueIdColumnIndex;
        public long updateDateColumnIndex;
        public long syncDateColumnIndex;
        public long deletedColumnIndex;
        public long indexColumnIndex;
        public long nameColumnIndex;
        public long QRCodeIdColumnIndex;
        public long blueprintColumnIndex;
        public long layerCollectionColumnIndex;
        public long widthMetersColumnIndex;
        public long lengthMetersColumnIndex;

        /**
         * super(12) sizes the base for the twelve properties registered below. Each
         * addColumnDetails call receives the Java field name and the stored column name, which are
         * the same here, and returns the key kept in the matching field.
         */
        public LayerColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            // Every key below is read from this single Layer entry of the schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Layer");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.uniqueIdColumnIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateColumnIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateColumnIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedColumnIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.indexColumnIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.nameColumnIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.QRCodeIdColumnIndex = addColumnDetails("QRCodeId", "QRCodeId", objectSchemaInfo);
            this.blueprintColumnIndex = addColumnDetails("blueprint", "blueprint", objectSchemaInfo);
            this.layerCollectionColumnIndex = addColumnDetails("layerCollection", "layerCollection", objectSchemaInfo);
            this.widthMetersColumnIndex = addColumnDetails("widthMeters", "widthMeters", objectSchemaInfo);
            this.lengthMetersColumnIndex = addColumnDetails("lengthMeters", "lengthMeters", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LayerColumnInfo src = (LayerColumnInfo) rawSrc;
            final LayerColumnInfo dst = (LayerColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.uniqueIdColumnIndex = src.uniqueIdColumnIndex;
            dst.updateDateColumnIndex = src.updateDateColumnIndex;
            dst.syncDateColumnIndex = src.syncDateColumnIndex;
            dst.deletedColumnIndex = src.deletedColumnIndex;
            dst.indexColumnIndex = src.indexColumnIndex;
            dst.nameColumnIndex = src.nameColumnIndex;
            dst.QRCodeIdColumnIndex = src.QRCodeIdColumnIndex;
            dst.blueprintColumnIndex = src.blueprintColumnIndex;
            dst.layerCollectionColumnIndex = src.layerCollectionColumnIndex;
            dst.widthMetersColumnIndex = src.widthMetersColumnIndex;
            dst.lengthMetersColumnIndex = src.lengthMetersColumnIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, from literals only. getExpectedObjectSchemaInfo
     * returns this one instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs. Every accessor uses it directly, so the
     * context must have been injected before any getter or setter is called.
     */
    private LayerColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the excluded field names and the accept-default flag. It also
     * records whether construction has finished, which decides which branch each setter takes.
     */
    private ProxyState<Layer> proxyState;

    public com_bravibex_zalrato_core_model_LayerRealmProxy() {
        // Ends the construction phase. Setter calls made before this line take the
        // isUnderConstruction branch, and later ones take the managed branch that checks the Realm
        // first.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context, so a proxy is never moved to another row or Realm
        // after it is created.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LayerColumnInfo) context.getColumnInfo();
        (this.proxyState = new ProxyState<Layer>(this)).setExcludeFields$realm(context.getExcludeFields());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setRealm$realm(context.getRealm());
    }

    @Override
    public String realmGet$QRCodeId() {
        // checkIfValid runs before every read, so a Realm that can no longer be used fails here
        // instead of returning a stale column value.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm()
            .getString(columnInfo.QRCodeIdColumnIndex);
    }

    @Override
    public void realmSet$QRCodeId(String value) {
        if (proxyState.isUnderConstruction()) {
            // A construction-time write is dropped unless the context accepts default values.
            // newProxyInstance and the update branch of createOrUpdateUsingJsonObject pass false,
            // so their construction-time writes leave the row untouched. createObjectInternal in
            // that same method is given true.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            // Null goes through the separate null setter setNull, because setString takes only a value.
            if (value == null) {
                row.getTable()
                    .setNull(columnInfo.QRCodeIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            // During construction the table-level setter is used, with the row's object key and a
            // trailing true flag. After construction the row-level setter is used.
            row.getTable()
                .setString(columnInfo.QRCodeIdColumnIndex, row.getObjectKey(), value, true);
        } else {
            // Once constructed, the Realm must still be usable before the row changes. A null
            // value then clears the column through setNull.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.QRCodeIdColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.QRCodeIdColumnIndex, value);
        }
    }

    @Override
    public ImageResource realmGet$blueprint() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link yields null. Otherwise realm.get wraps the linked row key in an
        // ImageResource object from the same Realm, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.blueprintColumnIndex)) {
            return null;
        }
        return proxyState
            .getRealm$realm().get(
                ImageResource.class,
                proxyState.getRow$realm().getLink(columnInfo.blueprintColumnIndex),
                    false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$blueprint(ImageResource value) {
        // Cast to Realm because copyToRealm below is called on it.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // This name is excluded during construction when createOrUpdateUsingJsonObject saw a
            // blueprint key. Any value written here would only be replaced by the JSON value
            // assigned afterwards.
            if (proxyState.getExcludeFields$realm().contains("blueprint")) {
                return;
            }
            // A link must point at a row, so an unmanaged ImageResource is first copied into this
            // Realm and the managed copy is linked instead. The caller's own object stays
            // unmanaged.
            if (value != null && !RealmObject.isManaged(value)) {
                value =(ImageResource) realm.copyToRealm((ImageResource) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.blueprintColumnIndex);
                return;
            }
            // checkValidObject checks the value before its row key is taken for the link.
            proxyState.checkValidObject(value);
            row.getTable().setLink(
                    columnInfo.blueprintColumnIndex, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            // After construction no copy is made, so a value given here must already be a managed
            // object. checkValidObject on the next lines tests it before the link is set.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.blueprintColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(
                    columnInfo.blueprintColumnIndex,
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm()
            .getBoolean(columnInfo.deletedColumnIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        // Same two-phase pattern as the string setters, but with no null case, because the column
        // holds a primitive boolean.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable()
                .setBoolean(columnInfo.deletedColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.deletedColumnIndex, value);
        }
    }

    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm()
            .getLong(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // A long column, so there is no null handling. Under construction, a context that does not
        // accept defaults drops the write entirely.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable()
                .setLong(columnInfo.idColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idColumnIndex, value);
        }
    }

    @Override
    public long realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm()
            .getLong(columnInfo.indexColumnIndex);
    }

    @Override
    public void realmSet$index(long value) {
        // index is an ordinary long column here. It is written like id and has no link to any
        // table index.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable()
                .setLong(columnInfo.indexColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.indexColumnIndex, value);
        }
    }

    @Override
    public LayerCollection realmGet$layerCollection() {
        proxyState.getRealm$realm().checkIfValid();
        // Mirrors realmGet$blueprint for the LayerCollection link: an empty link returns null, and
        // any other link returns an object built for the linked row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.layerCollectionColumnIndex)) {
            return null;
        }
        return proxyState
            .getRealm$realm().get(
                LayerCollection.class,
                    proxyState.getRow$realm().getLink(columnInfo.layerCollectionColumnIndex),
                false,
                    Collections.<String>emptyList());
    }

    @Override
    public void realmSet$layerCollection(LayerCollection value) {
        // Mirrors realmSet$blueprint, including the copy of an unmanaged value during
        // construction. The exclusion check here is keyed by the field name "layerCollection".
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("layerCollection")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value =(LayerCollection) realm.copyToRealm((LayerCollection) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.layerCollectionColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(
                    columnInfo.layerCollectionColumnIndex, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.layerCollectionColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(
                    columnInfo.layerCollectionColumnIndex,
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public float realmGet$lengthMeters() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm()
            .getFloat(columnInfo.lengthMetersColumnIndex);
    }

    @Override
    public void realmSet$lengthMeters(float value) {
        // Float column. The JSON readers narrow doubles to float before calling this, so
        // 2.123456789 arrives here as roughly 2.1234569.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable()
                .setFloat(columnInfo.lengthMetersColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.lengthMetersColumnIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm()
            .getString(columnInfo.nameColumnIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // name is one of only two plain properties that accept null. A null name clears the
        // column, as QRCodeId does.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable()
                    .setNull(columnInfo.nameColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable()
                .setString(columnInfo.nameColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameColumnIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm()
            .getLong(columnInfo.syncDateColumnIndex);
    }

    @Override
    public void realmSet$syncDate(long value) {
        // Same long-column pattern as id and updateDate.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable()
                .setLong(columnInfo.syncDateColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.syncDateColumnIndex, value);
        }
    }

    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm()
            .getString(columnInfo.uniqueIdColumnIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        // The primary key is fixed when the row is created, because createObjectInternal and
        // createRowWithPrimaryKey take it directly. Writes made during construction are therefore
        // ignored, and any later write throws.
        if (proxyState.isUnderConstruction()) {
            // This is primary key
            return;
        } else {
            // Validity is checked first, so a Realm that is no longer usable reports that error
            // instead of the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm()
            .getLong(columnInfo.updateDateColumnIndex);
    }

    @Override
    public void realmSet$updateDate(long value) {
        // Same long-column pattern as syncDate.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable()
                .setLong(columnInfo.updateDateColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updateDateColumnIndex, value);
        }
    }

    @Override
    public float realmGet$widthMeters() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm()
            .getFloat(columnInfo.widthMetersColumnIndex);
    }

    @Override
    public void realmSet$widthMeters(float value) {
        // Same float-column pattern as lengthMeters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable()
                .setFloat(columnInfo.widthMetersColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.widthMetersColumnIndex, value);
        }
    }

    /**
     * Describes the Layer class as the runtime expects it: twelve persisted properties and zero
     * computed ones, matching the count in LayerColumnInfo. For plain properties the three
     * booleans mean primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
            "",
            "Layer",
            false, 12, 0);
        builder.addPersistedProperty("",
            "id",
                RealmFieldType.INTEGER, false, false, true);
        // uniqueId is the only property flagged as primary key. Every pkColumnIndex and
        // pkColumnInfo lookup in this class reads this column.
        builder.addPersistedProperty("",
            "uniqueId",
                RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("",
            "updateDate",
                RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("",
            "syncDate",
                RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("",
            "deleted",
                RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("",
            "index",
                RealmFieldType.INTEGER, false, false, true);
        // name and QRCodeId are the only plain properties with the required flag false. They are
        // also the only plain fields whose setters and JSON readers accept null.
        builder.addPersistedProperty("",
            "name",
                RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("",
            "QRCodeId",
                RealmFieldType.STRING, false, false, false);
        // Link properties are added with addPersistedLinkProperty and carry the target class name in place of flags.
        builder.addPersistedLinkProperty("",
            "blueprint",
                RealmFieldType.OBJECT, "ImageResource");
        builder.addPersistedLinkProperty("",
            "layerCollection",
                RealmFieldType.OBJECT, "LayerCollection");
        // The two float properties are required, so a JSON null for them throws instead of being
        // stored.
        builder.addPersistedProperty("",
            "widthMeters",
                RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("",
            "lengthMeters",
                RealmFieldType.FLOAT, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class was initialised.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column keys from the given schema. The keys come from that schema's
     * Layer entry.
     */
    public static LayerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LayerColumnInfo(schemaInfo);
    }

    /**
     * Must match the class name given to the schema builder and to getObjectSchemaInfo above.
     */
    public static String getSimpleClassName() {
        return "Layer";
    }

    /**
     * Creates a managed Layer from a JSON object, or updates one when update is true, touching
     * only the keys present. With update, a row matched by uniqueId is wrapped in a proxy.
     * Otherwise a new row is created with the key from the JSON, and an object with no uniqueId
     * key throws IllegalArgumentException. A non-nullable key that is present with a null value
     * also throws, after the keys checked before it have been written.
     */
    public static Layer createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException{
        // Capacity 2 covers the two link fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_bravibex_zalrato_core_model_LayerRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Layer.class);
            // The key column comes from the Realm's schema rather than from a proxy, since no
            // proxy exists yet.
            long pkColumnIndex = ((LayerColumnInfo) realm.getSchema().getColumnInfo(Layer.class)).uniqueIdColumnIndex;
            long rowIndex = -1L;
            // org.json's isNull is also true for a missing key. A missing or null uniqueId
            // therefore skips the lookup, leaves rowIndex at -1, and falls through to the creation
            // branch below.
            if (!json.isNull("uniqueId")) {
                 rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext ctx = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so construction-time setter calls leave
                    // the existing row's values alone. The finally block clears the thread-local
                    // context even if construction throws.
                    ctx.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Layer.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_LayerRealmProxy();
                } finally {
                    ctx.clear();
                }
            }
        }
        if (obj == null) {
            // Listed links are skipped during construction, so the JSON value assigned further
            // down is the only one written to them.
            if (json.has("blueprint")) {
                excludeFields.add("blueprint");
            }
            if (json.has("layerCollection")) {
                excludeFields.add("layerCollection");
            }
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    // A JSON null key is passed on as a null primary key. The true argument lets
                    // construction-time setter calls write to the new row, except for the excluded
                    // links.
                    obj = (com_bravibex_zalrato_core_model_LayerRealmProxy) realm.createObjectInternal(Layer.class, null, true, excludeFields);
                } else {
                    obj = (com_bravibex_zalrato_core_model_LayerRealmProxy) realm.createObjectInternal(Layer.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }

        // Keys are applied in this fixed order. For example, {"uniqueId":"a","id":null} with
        // update false creates row "a" before this check throws.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_LayerRealmProxy) obj).realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_LayerRealmProxy) obj).realmSet$updateDate((long) json.getLong("updateDate"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_LayerRealmProxy) obj).realmSet$syncDate((long) json.getLong("syncDate"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_LayerRealmProxy) obj).realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_LayerRealmProxy) obj).realmSet$index((long) json.getLong("index"));
            }
        }
        // name and QRCodeId are nullable, so a JSON null clears them instead of throwing.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_bravibex_zalrato_core_model_LayerRealmProxy) obj).realmSet$name(null);
            } else {
                ((com_bravibex_zalrato_core_model_LayerRealmProxy) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("QRCodeId")) {
            if (json.isNull("QRCodeId")) {
                ((com_bravibex_zalrato_core_model_LayerRealmProxy) obj).realmSet$QRCodeId(null);
            } else {
                ((com_bravibex_zalrato_core_model_LayerRealmProxy) obj).realmSet$QRCodeId((String) json.getString("QRCodeId"));
            }
        }
        if (json.has("blueprint")) {
            if (json.isNull("blueprint")) {
                ((com_bravibex_zalrato_core_model_LayerRealmProxy) obj).realmSet$blueprint(null);
            } else {
                // The nested object is created or updated first, with the same update flag, and
                // comes back managed. realmSet$blueprint then links it on the managed branch
                // without another copy.
                ImageResource blueprintObj = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("blueprint"), update);
                ((com_bravibex_zalrato_core_model_LayerRealmProxy) obj).realmSet$blueprint(blueprintObj);
            }
        }
        if (json.has("layerCollection")) {
            if (json.isNull("layerCollection")) {
                ((com_bravibex_zalrato_core_model_LayerRealmProxy) obj).realmSet$layerCollection(null);
            } else {
                // Same nested handling as blueprint, delegated to the LayerCollection proxy.
                LayerCollection layerCollectionObj = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("layerCollection"), update);
                ((com_bravibex_zalrato_core_model_LayerRealmProxy) obj).realmSet$layerCollection(layerCollectionObj);
            }
        }
        if (json.has("widthMeters")) {
            if (json.isNull("widthMeters")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'widthMeters' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_LayerRealmProxy) obj).realmSet$widthMeters((float) json.getDouble("widthMeters"));
            }
        }
        if (json.has("lengthMeters")) {
            if (json.isNull("lengthMeters")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthMeters' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_LayerRealmProxy) obj).realmSet$lengthMeters((float) json.getDouble("lengthMeters"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged Layer, then copies it into the Realm
     * with copyToRealm. The Layer row is written only after the whole object has been read.
     * Unknown keys are skipped. A uniqueId key is required, but its value may be null.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Layer createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Layer obj = new Layer();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception is thrown, so the
                    // reader does not stop on it.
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
                // Set for null values as well as strings, so only an absent uniqueId key fails the
                // check after endObject.
                foundPrimaryKey = true;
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
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    obj.realmSet$index((long) reader.nextLong());
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("QRCodeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$QRCodeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$QRCodeId(null);
                }
            } else if (name.equals("blueprint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$blueprint(null);
                } else {
                    // The nested reader call consumes the whole nested object. It returns that
                    // object already copied into the Realm, before this Layer is copied.
                    obj.realmSet$blueprint(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("layerCollection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$layerCollection(null);
                } else {
                    obj.realmSet$layerCollection(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("widthMeters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'widthMeters' to null.");
                } else {
                    obj.realmSet$widthMeters((float) reader.nextDouble());
                }
            } else if (name.equals("lengthMeters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthMeters' to null.");
                } else {
                    obj.realmSet$lengthMeters((float) reader.nextDouble());
                }
            } else {
                // Skipping unknown names keeps the reader aligned on the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // The unmanaged Layer, including the links already set on it, is handed to copyToRealm,
        // which produces the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is filled before construction because the
     * constructor reads it through realm$injectObjectContext. It is cleared afterwards, so a later
     * construction on this thread does not pick it up. acceptDefaultValue is false, so the row
     * keeps the values the caller already wrote.
     */
    public static com_bravibex_zalrato_core_model_LayerRealmProxy newProxyInstance(Realm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(Layer.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_LayerRealmProxy proxyObject = new com_bravibex_zalrato_core_model_LayerRealmProxy();
        context.clear();
        return proxyObject;
    }

    /**
     * Returns a managed Layer for object. That is the object itself if it is a live proxy of a
     * Realm at the same path, a result cached earlier in this copy, the existing row updated when
     * update is true and a row with the same uniqueId exists, and otherwise a new row from copy.
     * Frozen proxies skip the first check and go through the cache, update or copy path.
     */
    public static Layer copyOrUpdate(Realm realm, LayerColumnInfo columnInfo, Layer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live proxy whose Realm belongs to another thread is rejected rather than
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so the object is already stored there
                // and is returned as is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it in this call tree. A hit
        // means the object was reached again through a link.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Layer) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_LayerRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Layer.class);
            long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
            // The lookup uses the source object's uniqueId, read through its getter.
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$uniqueId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_LayerRealmProxy();
                    // Cached before update runs, so that links leading back to this Layer resolve
                    // to this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
            }
        }

        // canUpdate stays true only when a matching row was found. For example, update true with
        // no row for the key goes to copy, and update is still passed down so that linked objects
        // can be updated.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns its proxy. A cache hit returns the
     * earlier copy instead. Each link is taken from the cache or copied through the target class's
     * copyOrUpdate with the caller's update flag.
     */
    public static Layer copy(Realm realm, LayerColumnInfo columnInfo, Layer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Layer) cachedRealmObject;
        }

        // Plain and string fields are staged in the builder, and createNewObject creates the row from them. The
        // links are set afterwards on the new proxy, once it is cached.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Layer.class), flags);
        builder.addInteger(columnInfo.idColumnIndex, newObject.realmGet$id());
        // The primary key is staged with the plain values, so the new row carries it from
        // creation. The proxy's uniqueId setter never writes this column.
        builder.addString(columnInfo.uniqueIdColumnIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumnIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColumnIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColumnIndex, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.indexColumnIndex, newObject.realmGet$index());
        builder.addString(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.addString(columnInfo.QRCodeIdColumnIndex, newObject.realmGet$QRCodeId());
        builder.addFloat(columnInfo.widthMetersColumnIndex, newObject.realmGet$widthMeters());
        builder.addFloat(columnInfo.lengthMetersColumnIndex, newObject.realmGet$lengthMeters());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_bravibex_zalrato_core_model_LayerRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        ImageResource blueprintObj = newObject.realmGet$blueprint();
        if (blueprintObj == null) {
            realmObjectCopy.realmSet$blueprint(null);
        } else {
            // A cache hit reuses the proxy made for this ImageResource earlier in the copy, so a
            // target shared by several Layers becomes one row.
            ImageResource cachedblueprint = (ImageResource) cache.get(blueprintObj);
            if (cachedblueprint != null) {
                realmObjectCopy.realmSet$blueprint(cachedblueprint);
            } else {
                realmObjectCopy.realmSet$blueprint(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class), blueprintObj, update, cache, flags));
            }
        }

        LayerCollection layerCollectionObj = newObject.realmGet$layerCollection();
        if (layerCollectionObj == null) {
            realmObjectCopy.realmSet$layerCollection(null);
        } else {
            // Same cache-first handling for the LayerCollection link.
            LayerCollection cachedlayerCollection = (LayerCollection) cache.get(layerCollectionObj);
            if (cachedlayerCollection != null) {
                realmObjectCopy.realmSet$layerCollection(cachedlayerCollection);
            } else {
                realmObjectCopy.realmSet$layerCollection(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.LayerCollectionColumnInfo) realm.getSchema().getColumnInfo(LayerCollection.class), layerCollectionObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without building proxies, calling native table setters directly,
     * and returns the row's object key. A live proxy already in this Realm just returns its own
     * key. Null strings and null links are not written at all, unlike insertOrUpdate.
     */
    public static long insert(Realm realm, Layer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Object already in current Realm so nothing to do
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Layer.class);
        long tableNativePtr = table.getNativePtr();
        com_bravibex_zalrato_core_model_LayerRealmProxy.LayerColumnInfo columnInfo = (com_bravibex_zalrato_core_model_LayerRealmProxy.LayerColumnInfo) realm.getSchema().getColumnInfo(Layer.class);
        // pkColumnInfo holds the key of the uniqueId column, despite its name.
        long pkColumnInfo = columnInfo.uniqueIdColumnIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        // A null key skips the lookup and goes straight to creating a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfo, primaryKeyValue);
        } else {
            // On the insert path, an existing row with the same uniqueId is passed to Table.throwDuplicatePrimaryKeyException
            // instead of being reused; insertOrUpdate reuses it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are followed, so a link cycle back to this object finds its
        // key in the cache.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumnIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumnIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumnIndex, rowIndex, object.realmGet$index(), false);

        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        }

        String realmGet$QRCodeId = object.realmGet$QRCodeId();
        if (realmGet$QRCodeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QRCodeIdColumnIndex, rowIndex, realmGet$QRCodeId, false);
        }

        ImageResource blueprintObj = object.realmGet$blueprint();
        if (blueprintObj != null) {
            // This cache holds object keys, not proxies. On a miss, the ImageResource is inserted
            // first and the key it returns is linked.
            Long cacheblueprint = cache.get(blueprintObj);
            if (cacheblueprint == null) {
                cacheblueprint = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, blueprintObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.blueprintColumnIndex, rowIndex, cacheblueprint, false);
        }

        LayerCollection layerCollectionObj = object.realmGet$layerCollection();
        if (layerCollectionObj != null) {
            Long cachelayerCollection = cache.get(layerCollectionObj);
            if (cachelayerCollection == null) {
                cachelayerCollection = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, layerCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionColumnIndex, rowIndex, cachelayerCollection, false);
        }
        // The float columns are written last, after both links, with the same false flag as the
        // other native setters.
        Table.nativeSetFloat(tableNativePtr, columnInfo.widthMetersColumnIndex, rowIndex, object.realmGet$widthMeters(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.lengthMetersColumnIndex, rowIndex, object.realmGet$lengthMeters(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column keys are fetched once for all
     * objects. An object already in the cache, whether from this batch or reached earlier through
     * a link, is skipped, so a Layer that appears twice in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Layer.class);
        long tableNativePtr = table.getNativePtr();
        LayerColumnInfo columnInfo = (LayerColumnInfo) realm.getSchema().getColumnInfo(Layer.class);
        long pkColumnInfo = columnInfo.uniqueIdColumnIndex;
        Layer object = null;
        while (objects.hasNext()) {
            object = (Layer) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy already in this Realm is only recorded with its key and
                        // skipped.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on, each object goes through the same steps as the single-object
                // insert, including the duplicate-key exception.
                String primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfo, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumnIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumnIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColumnIndex, rowIndex, object.realmGet$index(), false);

                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
                }

                String realmGet$QRCodeId = object.realmGet$QRCodeId();
                if (realmGet$QRCodeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QRCodeIdColumnIndex, rowIndex, realmGet$QRCodeId, false);
                }

                ImageResource blueprintObj = object.realmGet$blueprint();
                if (blueprintObj != null) {
                    Long cacheblueprint = cache.get(blueprintObj);
                    if (cacheblueprint == null) {
                        cacheblueprint = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, blueprintObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.blueprintColumnIndex, rowIndex, cacheblueprint, false);
                }

                LayerCollection layerCollectionObj = object.realmGet$layerCollection();
                if (layerCollectionObj != null) {
                    Long cachelayerCollection = cache.get(layerCollectionObj);
                    if (cachelayerCollection == null) {
                        cachelayerCollection = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, layerCollectionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionColumnIndex, rowIndex, cachelayerCollection, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.widthMetersColumnIndex, rowIndex, object.realmGet$widthMeters(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.lengthMetersColumnIndex, rowIndex, object.realmGet$lengthMeters(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same uniqueId is reused and overwritten. Null
     * strings and null links are written explicitly, so no value from the earlier row survives.
     * Linked objects go through the target class's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Layer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Object already in current Realm so nothing to do
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Layer.class);
        long tableNativePtr = table.getNativePtr();
        LayerColumnInfo columnInfo = (LayerColumnInfo) realm.getSchema().getColumnInfo(Layer.class);
        long pkColumnInfo = columnInfo.uniqueIdColumnIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, primaryKeyValue);
        }
        // No duplicate exception on this path: a found row is simply taken as the row to
        // overwrite.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfo, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumnIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumnIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumnIndex, rowIndex, object.realmGet$index(), false);

        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        } else {
            // The explicit null is needed on this path because a reused row may already hold a
            // name.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }

        String realmGet$QRCodeId = object.realmGet$QRCodeId();
        if (realmGet$QRCodeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QRCodeIdColumnIndex, rowIndex, realmGet$QRCodeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QRCodeIdColumnIndex, rowIndex, false);
        }

        ImageResource blueprintObj = object.realmGet$blueprint();
        if (blueprintObj != null) {
            Long cacheblueprint = cache.get(blueprintObj);
            if (cacheblueprint == null) {
                cacheblueprint = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, blueprintObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.blueprintColumnIndex, rowIndex, cacheblueprint, false);
        } else {
            // Clears any link left on a reused row when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.blueprintColumnIndex, rowIndex);
        }

        LayerCollection layerCollectionObj = object.realmGet$layerCollection();
        if (layerCollectionObj != null) {
            Long cachelayerCollection = cache.get(layerCollectionObj);
            if (cachelayerCollection == null) {
                cachelayerCollection = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionColumnIndex, rowIndex, cachelayerCollection, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.layerCollectionColumnIndex, rowIndex);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.widthMetersColumnIndex, rowIndex, object.realmGet$widthMeters(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.lengthMetersColumnIndex, rowIndex, object.realmGet$lengthMeters(), false);
        return rowIndex;
    }

    /**
     * Batch insertOrUpdate with the same cache skipping as the batch insert. For example, an
     * iterator yielding A, then B linking to A, then A writes A once, and B reuses A's cached key
     * for its link.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Layer.class);
        long tableNativePtr = table.getNativePtr();
        LayerColumnInfo columnInfo = (LayerColumnInfo) realm.getSchema().getColumnInfo(Layer.class);
        long pkColumnInfo = columnInfo.uniqueIdColumnIndex;
        Layer object = null;
        while (objects.hasNext()) {
            object = (Layer) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfo, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumnIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumnIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColumnIndex, rowIndex, object.realmGet$index(), false);

                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
                }

                String realmGet$QRCodeId = object.realmGet$QRCodeId();
                if (realmGet$QRCodeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QRCodeIdColumnIndex, rowIndex, realmGet$QRCodeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.QRCodeIdColumnIndex, rowIndex, false);
                }

                ImageResource blueprintObj = object.realmGet$blueprint();
                if (blueprintObj != null) {
                    Long cacheblueprint = cache.get(blueprintObj);
                    if (cacheblueprint == null) {
                        cacheblueprint = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, blueprintObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.blueprintColumnIndex, rowIndex, cacheblueprint, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.blueprintColumnIndex, rowIndex);
                }

                LayerCollection layerCollectionObj = object.realmGet$layerCollection();
                if (layerCollectionObj != null) {
                    Long cachelayerCollection = cache.get(layerCollectionObj);
                    if (cachelayerCollection == null) {
                        cachelayerCollection = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionColumnIndex, rowIndex, cachelayerCollection, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.layerCollectionColumnIndex, rowIndex);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.widthMetersColumnIndex, rowIndex, object.realmGet$widthMeters(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.lengthMetersColumnIndex, rowIndex, object.realmGet$lengthMeters(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Layer, following links only while the depth stays
     * within maxDepth. Past that, a link comes back null. For example, with maxDepth 1 from depth
     * 0, this Layer and its blueprint and layerCollection at depth 1 are copied, but their own
     * links at depth 2 are null.
     */
    public static Layer createDetachedCopy(Layer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Layer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Layer();
            // The cache records the depth at which each object was first copied, together with its
            // unmanaged copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Layer) cachedObject.object;
            } else {
                // The same unmanaged instance is refilled rather than replaced, so earlier
                // references to it see the deeper copy. For example, an object first met at depth
                // 2 with maxDepth 2 had its links cut. Meeting it again at depth 1 copies those
                // links.
                unmanagedObject = (Layer) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$index(realmObject.realmGet$index());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$QRCodeId(realmObject.realmGet$QRCodeId());

        // Deep copy of blueprint
        unmanagedObject.realmSet$blueprint(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createDetachedCopy(realmObject.realmGet$blueprint(), currentDepth + 1, maxDepth, cache));

        // Deep copy of layerCollection
        unmanagedObject.realmSet$layerCollection(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createDetachedCopy(realmObject.realmGet$layerCollection(), currentDepth + 1, maxDepth, cache));
        // The float fields are copied last, after both nested copies have returned.
        unmanagedObject.realmSet$widthMeters(realmObject.realmGet$widthMeters());
        unmanagedObject.realmSet$lengthMeters(realmObject.realmGet$lengthMeters());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject and returns realmObject.
     * Links are resolved before the write: a cache hit is used as is. Otherwise the target goes
     * through copyOrUpdate with update forced to true, since this method only runs when a row is
     * being updated.
     */
    public static Layer update(Realm realm, LayerColumnInfo columnInfo, Layer realmObject, Layer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Layer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.addString(columnInfo.uniqueIdColumnIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumnIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColumnIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColumnIndex, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.indexColumnIndex, newObject.realmGet$index());
        builder.addString(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.addString(columnInfo.QRCodeIdColumnIndex, newObject.realmGet$QRCodeId());

        ImageResource blueprintObj = newObject.realmGet$blueprint();
        if (blueprintObj == null) {
            // addNull on a link column clears the link when the staged values are written.
            builder.addNull(columnInfo.blueprintColumnIndex);
        } else {
            ImageResource cacheblueprint = (ImageResource) cache.get(blueprintObj);
            if (cacheblueprint != null) {
                builder.addObject(columnInfo.blueprintColumnIndex, cacheblueprint);
            } else {
                builder.addObject(columnInfo.blueprintColumnIndex, com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class), blueprintObj, true, cache, flags));
            }
        }

        LayerCollection layerCollectionObj = newObject.realmGet$layerCollection();
        if (layerCollectionObj == null) {
            builder.addNull(columnInfo.layerCollectionColumnIndex);
        } else {
            LayerCollection cachelayerCollection = (LayerCollection) cache.get(layerCollectionObj);
            if (cachelayerCollection != null) {
                builder.addObject(columnInfo.layerCollectionColumnIndex, cachelayerCollection);
            } else {
                builder.addObject(columnInfo.layerCollectionColumnIndex, com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.LayerCollectionColumnInfo) realm.getSchema().getColumnInfo(LayerCollection.class), layerCollectionObj, true, cache, flags));
            }
        }

        // The floats are staged after the links, but the row changes only in the single write step
        // below.
        builder.addFloat(columnInfo.widthMetersColumnIndex, newObject.realmGet$widthMeters());
        builder.addFloat(columnInfo.lengthMetersColumnIndex, newObject.realmGet$lengthMeters());

        // All staged values, including links cleared through addNull, are written onto the existing row
        // in this one step; nothing earlier in this method touches the row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes keeps both sides proxies of this class, so the cast below cannot
        // fail.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_LayerRealmProxy aLayer = (com_bravibex_zalrato_core_model_LayerRealmProxy)o;

        final BaseRealm thisRealm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aLayer.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely. Two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both the version number and the shared Realm's version ID must match. The same row seen
        // through Realms at different versions compares unequal.
        if (thisRealm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String aLayerTableName = aLayer.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(aLayerTableName) : aLayerTableName != null) return false;
        // The object key identifies the row within the table. Equal keys in tables of the same
        // name mean the same stored object.
        if (this.proxyState.getRow$realm().getObjectKey() != aLayer.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Starts from 17 and folds each part in by multiplying by 31. A null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the key into the low ones. For example, key 0x100000002 gives
        // (int)(0x100000002 ^ 0x1) = 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints this fixed text, and the getters, which check
        // validity, are never called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Layer = proxy[");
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
        // Null strings are printed as the word null.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QRCodeId:");
        stringBuilder.append(realmGet$QRCodeId() != null ? realmGet$QRCodeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blueprint:");
        // Only whether the link is set is shown. The linked object's fields are never read here.
        stringBuilder.append(realmGet$blueprint() != null ? "ImageResource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layerCollection:");
        stringBuilder.append(realmGet$layerCollection() != null ? "LayerCollection" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{widthMeters:");
        stringBuilder.append(realmGet$widthMeters());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lengthMeters:");
        stringBuilder.append(realmGet$lengthMeters());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}

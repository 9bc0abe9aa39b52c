/*
 * Binds the FileResource model to a row of the FileResource table in a Realm database. The proxy
 * subclass overrides every realmGet$/realmSet$ accessor, so reads and writes go to the row held in
 * proxyState. FileResourceColumnInfo supplies the column keys each accessor uses. A proxy is wired
 * up only from the thread-local BaseRealm.objectContext, so the static factories set that context,
 * call the constructor, then clear it. The static helpers describe the schema, import JSON, copy
 * or update by the uniqueId string key, bulk insert and make detached copies; they differ mainly
 * in how an existing row with the same key is treated and whether null strings are written.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.FileResource;

import io.realm.RealmObject;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.com_bravibex_zalrato_core_model_FileResourceRealmProxyInterface;
import io.realm.Realm;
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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extending FileResource lets the realm hand this proxy out wherever a FileResource is expected,
 * while each overridden realmGet$/realmSet$ reads or writes the bound row instead.
 */
@SuppressWarnings("all")
public class com_bravibex_zalrato_core_model_FileResourceRealmProxy extends com.bravibex.zalrato.core.model.FileResource
    implements
        RealmObjectProxy, com_bravibex_zalrato_core_model_FileResourceRealmProxyInterface {

    /**
     * Holds column keys for the ten persisted fields, looked up by name from the realm's schema
     * rather than assumed by position. Each key is a long passed to Row and Table calls. An
     * instance reaches each proxy through the object context.
     */
    public static final class FileResourceColumnInfo extends ColumnInfo {
        /**
         * The keys are assigned once in the constructor and afterwards are changed only by copy.
         */
        public long idIndex;
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long urlIndex;
        public long md5Index;
        public long filenameIndex;
        public long byteSizeIndex;
        public long mimeTypeIndex;

        /**
         * super(10) sizes the info for ten columns. Each addColumnDetails call takes the Java
         * field name and the schema column name, which are identical here, and returns that
         * column's key in the FileResource schema entry. These names must match those passed to
         * the builder in createExpectedObjectSchemaInfo, since both describe the same table.
         */
        public FileResourceColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FileResource");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.md5Index = addColumnDetails("md5", "md5", objectSchemaInfo);
            this.filenameIndex = addColumnDetails("filename", "filename", objectSchemaInfo);
            this.byteSizeIndex = addColumnDetails("byteSize", "byteSize", objectSchemaInfo);
            this.mimeTypeIndex = addColumnDetails("mimeType", "mimeType", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final FileResourceColumnInfo srcInfo = (FileResourceColumnInfo) src;
            final FileResourceColumnInfo dstInfo = (FileResourceColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.uniqueIdIndex = srcInfo.uniqueIdIndex;
            dstInfo.updateDateIndex = srcInfo.updateDateIndex;
            dstInfo.syncDateIndex = srcInfo.syncDateIndex;
            dstInfo.deletedIndex = srcInfo.deletedIndex;
            dstInfo.urlIndex = srcInfo.urlIndex;
            dstInfo.md5Index = srcInfo.md5Index;
            dstInfo.filenameIndex = srcInfo.filenameIndex;
            dstInfo.byteSizeIndex = srcInfo.byteSizeIndex;
            dstInfo.mimeTypeIndex = srcInfo.mimeTypeIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Set only by realm$injectObjectContext. Every accessor dereferences it, so it must be
     * assigned before any realmGet$ or realmSet$ call.
     */
    private FileResourceColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the under-construction flag, the accept-default-value flag and
     * the excluded field list for this proxy. The static helpers read another object's realm and
     * row through realmGet$proxyState().
     */
    private ProxyState<com.bravibex.zalrato.core.model.FileResource> proxyState;
    /**
     * Built once at class initialization and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller gets the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState is used here without a null check, so realm$injectObjectContext must already have
     * assigned it before this body runs. Until setConstructionFinished() is called, setters take
     * their isUnderConstruction() branch; after it, they write through the row normally.
     */
    public com_bravibex_zalrato_core_model_FileResourceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs only once per proxy: a second call returns early and keeps the first context. The state
     * comes from the thread-local BaseRealm.objectContext, so every proxy built in this class is constructed between
     * localContext.set(...) and localContext.clear(); building one outside that window gives it whatever
     * that thread-local holds at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // get() returns whatever this thread last stored. The cast to FileResourceColumnInfo holds
        // only when the context was set with FileResource's column info, as every localContext.set
        // call in this class does.
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        this.columnInfo = (FileResourceColumnInfo) localContext.getColumnInfo();
        // The ProxyState is created before the realm and row are assigned, so the proxy is not
        // usable until the four setters that follow have run.
        this.proxyState = new ProxyState<com.bravibex.zalrato.core.model.FileResource>(this);
        proxyState.setRealm$realm(localContext.getRealm());
        proxyState.setRow$realm(localContext.getRow());
        // getAcceptDefaultValue() decides whether setters called during construction write to the
        // row. Every localContext.set call in this class passes false, so such writes are dropped
        // for proxies built here.
        proxyState.setAcceptDefaultValue$realm(localContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(localContext.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$id() {
        // checkIfValid() runs before every read, so a read through a closed realm or from the
        // wrong thread fails instead of reaching the row. Every getter in this class follows the
        // same pattern.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    public void realmSet$id(long value) {
        // On the isUnderConstruction() path, the value is written only when getAcceptDefaultValue$realm() holds and is otherwise dropped
        // without error. The same pattern is repeated in every setter below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this as a default-value write into the row still being
            // built. The object key identifies that row inside its table.
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Normal path: after the validity check, the row is written directly. id is a non-nullable
        // long, so there is no null branch.
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the primary key string stored in the row; realmSet$uniqueId gives no way to
        // change it afterwards.
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    /**
     * The primary key cannot be set through a managed proxy. Outside the isUnderConstruction() path, every call
     * throws, even with the value the row already holds. On the isUnderConstruction() path the call returns without
     * writing.
     */
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // checkIfValid() runs first, so a closed or wrong-thread realm reports that error rather
        // than the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        // A plain long column; the (long) cast changes nothing.
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

    /**
     * Follows the same construction and normal paths as realmSet$id, on the updateDate column.
     */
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

    @SuppressWarnings("cast")
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the syncDate long column after the same validity check as the other getters.
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateIndex);
    }

    /**
     * Same two paths as realmSet$id, on the syncDate column.
     */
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

    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        // The deleted column is marked required in the schema, so getBoolean always has a value to
        // return and there is no null case.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    /**
     * Same two paths as realmSet$id, using setBoolean instead of setLong.
     */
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

    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    /**
     * url is a nullable string column, so both paths send null to setNull and any other value to
     * setString. For example, realmSet$url(null) on a managed proxy clears the stored url.
     */
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // setNull also passes the default flag true, so a construction-time null is marked as
            // a default, like the string write after it.
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
        }
    }

    public String realmGet$md5() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null, since md5 is not required in the schema.
        return proxyState.getRow$realm().getString(columnInfo.md5Index);
    }

    /**
     * Same null handling as realmSet$url, on the md5 column.
     */
    public void realmSet$md5(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.md5Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.md5Index, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.md5Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.md5Index, value);
        }
    }

    public String realmGet$filename() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null; filename is one of the four nullable string columns.
        return proxyState.getRow$realm().getString(columnInfo.filenameIndex);
    }

    /**
     * Same null handling as realmSet$url, on the filename column.
     */
    public void realmSet$filename(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.filenameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.filenameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.filenameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.filenameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$byteSize() {
        proxyState.getRealm$realm().checkIfValid();
        // byteSize is a required long column, so this read never yields null.
        return (long) proxyState.getRow$realm().getLong(columnInfo.byteSizeIndex);
    }

    /**
     * Same two paths as realmSet$id, on the byteSize column.
     */
    public void realmSet$byteSize(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.byteSizeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.byteSizeIndex, value);
    }

    public String realmGet$mimeType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mimeTypeIndex);
    }

    /**
     * Same null handling as realmSet$url, on the mimeType column.
     */
    public void realmSet$mimeType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mimeTypeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mimeTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mimeTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mimeTypeIndex, value);
        }
    }

    /**
     * The last flag of each addPersistedProperty(...) call marks a required column. It is false only for the four
     * string fields, matching the fields that accept null from JSON. uniqueId is the only column
     * flagged as primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 10 must match the ten addPersistedProperty(...) calls below and the super(10) in
        // FileResourceColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FileResource", false, 10, 0);
        // The fourth argument is true only on the uniqueId line and the fifth is false on every
        // line. The field order here matches FileResourceColumnInfo and the copy and insert
        // helpers.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "md5", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "filename", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "byteSize", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "mimeType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load; no new schema object is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a fresh column info each call, resolving every key against the schema it is given.
     */
    public static FileResourceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FileResourceColumnInfo(schemaInfo);
    }

    /**
     * This name must equal the one looked up in FileResourceColumnInfo and given to the schema
     * builder.
     */
    public static String getSimpleClassName() {
        return "FileResource";
    }

    /**
     * With update true, an existing row whose uniqueId equals the JSON value is reused; otherwise
     * a new object is created with that key. Only keys present in the JSON are written, so absent
     * fields keep their current values. Example: with update true, {"uniqueId":"a","md5":null} and
     * a stored row "a" clears md5 and leaves every other column as it was.
     */
    public static com.bravibex.zalrato.core.model.FileResource createOrUpdateUsingJsonObject(Realm realm, JSONObject realmJSONInput, boolean update) throws JSONException{
        // Empty, so createObjectInternal excludes no field.
        final List<String> excludeFields = Collections.emptyList();
        com_bravibex_zalrato_core_model_FileResourceRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(com.bravibex.zalrato.core.model.FileResource.class);
            long pkColumnIndex = ((FileResourceColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.FileResource.class)).uniqueIdIndex;
            long rowIndex = -1L;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so in
            // either case no lookup runs and rowIndex stays -1.
            if (!realmJSONInput.isNull("uniqueId")) {
                rowIndex = table.findFirstString(pkColumnIndex, realmJSONInput.getString("uniqueId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                // The try/finally clears the thread-local even if the constructor throws, so a
                // later proxy built on this thread does not pick up this row.
                try {
                    localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.FileResource.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravibex_zalrato_core_model_FileResourceRealmProxy();
                } finally {
                    localContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. A missing key throws here, while an
            // explicit null is accepted and creates the object with a null primary key.
            if (!realmJSONInput.has("uniqueId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
            if (realmJSONInput.isNull("uniqueId")) {
                obj = (com_bravibex_zalrato_core_model_FileResourceRealmProxy) realm.createObjectInternal(com.bravibex.zalrato.core.model.FileResource.class, null, true, excludeFields);
            } else {
                obj = (com_bravibex_zalrato_core_model_FileResourceRealmProxy) realm.createObjectInternal(com.bravibex.zalrato.core.model.FileResource.class, realmJSONInput.getString("uniqueId"), true, excludeFields);
            }
        }

        // For each non-nullable field, a JSON null throws IllegalArgumentException, and fields
        // handled before it are already written. getLong throws JSONException when the value
        // cannot be read as a long.
        if (realmJSONInput.has("id")) {
            if (realmJSONInput.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id(realmJSONInput.getLong("id"));
            }
        }
        if (realmJSONInput.has("updateDate")) {
            if (realmJSONInput.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                obj.realmSet$updateDate(realmJSONInput.getLong("updateDate"));
            }
        }
        if (realmJSONInput.has("syncDate")) {
            if (realmJSONInput.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                obj.realmSet$syncDate(realmJSONInput.getLong("syncDate"));
            }
        }
        if (realmJSONInput.has("deleted")) {
            if (realmJSONInput.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                obj.realmSet$deleted(realmJSONInput.getBoolean("deleted"));
            }
        }
        // Nullable string fields accept JSON null and store null in the row.
        if (realmJSONInput.has("url")) {
            if (realmJSONInput.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url(realmJSONInput.getString("url"));
            }
        }
        if (realmJSONInput.has("md5")) {
            if (realmJSONInput.isNull("md5")) {
                obj.realmSet$md5(null);
            } else {
                obj.realmSet$md5(realmJSONInput.getString("md5"));
            }
        }
        if (realmJSONInput.has("filename")) {
            if (realmJSONInput.isNull("filename")) {
                obj.realmSet$filename(null);
            } else {
                obj.realmSet$filename(realmJSONInput.getString("filename"));
            }
        }
        if (realmJSONInput.has("byteSize")) {
            if (realmJSONInput.isNull("byteSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'byteSize' to null.");
            } else {
                obj.realmSet$byteSize(realmJSONInput.getLong("byteSize"));
            }
        }
        if (realmJSONInput.has("mimeType")) {
            if (realmJSONInput.isNull("mimeType")) {
                obj.realmSet$mimeType(null);
            } else {
                obj.realmSet$mimeType(realmJSONInput.getString("mimeType"));
            }
        }
        // obj is a managed proxy here: it is either bound to the found row or returned by
        // createObjectInternal.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged FileResource and only then passes it to the realm
     * through copyToRealmOrUpdate. Unknown names are skipped. A name given twice ends with the later value, since
     * each one only calls a setter on the unmanaged object.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.bravibex.zalrato.core.model.FileResource createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on a plain FileResource, and nothing touches the realm until
        // copyToRealmOrUpdate at the end. An exception partway through therefore leaves the realm
        // unchanged.
        com.bravibex.zalrato.core.model.FileResource obj = new com.bravibex.zalrato.core.model.FileResource();
        reader.beginObject();
        // Set whenever the key appears, even as null, so only a missing key fails the check after
        // the loop.
        boolean hasUniqueId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before throwing, so the reader is already past
                // that value when the exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextLong());
                }
            } else if (name.equals("uniqueId")) {
                // A null uniqueId is stored as null and still counts as present.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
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
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$url(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$url(null);
                }
            } else if (name.equals("md5")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$md5(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$md5(null);
                }
            } else if (name.equals("filename")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$filename(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$filename(null);
                }
            } else if (name.equals("byteSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'byteSize' to null.");
                } else {
                    obj.realmSet$byteSize(reader.nextLong());
                }
            } else if (name.equals("mimeType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mimeType(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$mimeType(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing key is reported after every
        // other field was parsed.
        if (!hasUniqueId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // Through copyToRealmOrUpdate, a uniqueId already stored in the realm is updated rather
        // than added a second time.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row. The context is set with acceptDefaultValue false and
     * no excluded fields, the constructor reads it, and then the context is cleared. copy uses
     * this to wrap the row that OsObjectBuilder just created.
     */
    public static com_bravibex_zalrato_core_model_FileResourceRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.FileResource.class), false, Collections.<String> emptyList());
        com_bravibex_zalrato_core_model_FileResourceRealmProxy proxyObject = new io.realm.com_bravibex_zalrato_core_model_FileResourceRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns an object managed by this realm. A non-frozen object that already belongs to a realm
     * with the same getPath() is returned unchanged, and nothing is written or cached. Frozen objects
     * always go through the copy or update path.
     */
    public static com.bravibex.zalrato.core.model.FileResource copyOrUpdate(Realm realm, FileResourceColumnInfo columnInfo, com.bravibex.zalrato.core.model.FileResource object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live proxy can return early. An unmanaged FileResource, or a frozen one, always
        // reaches the cache and the copy or update code.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // When threadId differs, the error reports the object as coming from another thread; this
                // check runs before the getPath() comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // The cache maps a source object to the managed object already made for it in this
        // operation, so a source seen twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.bravibex.zalrato.core.model.FileResource) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_FileResourceRealmProxy realmObject = null;
        // Example: update is true and the source has uniqueId "x". If no row holds "x", canUpdate
        // becomes false and copy creates one. If a row exists, a proxy is bound to it and cached,
        // and update then overwrites its columns.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.bravibex.zalrato.core.model.FileResource.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            String value = object.realmGet$uniqueId();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bravibex_zalrato_core_model_FileResourceRealmProxy();
                    // Caching before update means a later visit to the same source in this
                    // operation returns this proxy without searching again.
                    cache.put(object, realmObject);
                } finally {
                    localContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from every field of newObject in one step through createNewObject. The result is cached
     * against newObject, so the same source is not copied again.
     */
    public static com.bravibex.zalrato.core.model.FileResource copy(Realm realm, FileResourceColumnInfo columnInfo, com.bravibex.zalrato.core.model.FileResource newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.bravibex.zalrato.core.model.FileResource) cachedRealmObject;
        }

        Table table = realm.getTable(com.bravibex.zalrato.core.model.FileResource.class);
        // The builder gathers all ten values and creates the row in one call; flags are passed
        // through to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addString(columnInfo.urlIndex, newObject.realmGet$url());
        builder.addString(columnInfo.md5Index, newObject.realmGet$md5());
        builder.addString(columnInfo.filenameIndex, newObject.realmGet$filename());
        builder.addInteger(columnInfo.byteSizeIndex, newObject.realmGet$byteSize());
        builder.addString(columnInfo.mimeTypeIndex, newObject.realmGet$mimeType());
        // createNewObject creates the row, and newProxyInstance wraps it in a proxy bound to that
        // row.
        com_bravibex_zalrato_core_model_FileResourceRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts without building a proxy and returns the row key. An object already managed by a
     * realm with the same path just returns its own key. Otherwise a row with the object's
     * uniqueId is created, and an existing row with that key is passed to
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, com.bravibex.zalrato.core.model.FileResource object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.bravibex.zalrato.core.model.FileResource.class);
        long tableNativePtr = table.getNativePtr();
        FileResourceColumnInfo columnInfo = (FileResourceColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.FileResource.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        // A null key skips the lookup, so rowIndex stays -1 and a new row is requested for it.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached against the object before its fields are written.
        cache.put(object, rowIndex);
        // The final false marks an ordinary write, not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        // Null strings are skipped rather than written, so those columns keep whatever value the
        // new row starts with.
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        String realmGet$md5 = object.realmGet$md5();
        if (realmGet$md5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.md5Index, rowIndex, realmGet$md5, false);
        }
        String realmGet$filename = object.realmGet$filename();
        if (realmGet$filename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filenameIndex, rowIndex, realmGet$filename, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.byteSizeIndex, rowIndex, object.realmGet$byteSize(), false);
        String realmGet$mimeType = object.realmGet$mimeType();
        if (realmGet$mimeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeIndex, rowIndex, realmGet$mimeType, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and key column are resolved once, then each
     * object goes through the same steps as the single-object insert. Objects already in the cache
     * are skipped, so one instance listed twice is inserted once. Example: two distinct objects
     * both with uniqueId "a": the first creates the row, and the second finds it and reaches
     * throwDuplicatePrimaryKeyException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.bravibex.zalrato.core.model.FileResource.class);
        long tableNativePtr = table.getNativePtr();
        FileResourceColumnInfo columnInfo = (FileResourceColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.FileResource.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        com.bravibex.zalrato.core.model.FileResource object = null;
        while (objects.hasNext()) {
            object = (com.bravibex.zalrato.core.model.FileResource) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy of a realm with this path only adds its existing key to the
                        // cache and writes nothing.
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                }
                String realmGet$md5 = object.realmGet$md5();
                if (realmGet$md5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.md5Index, rowIndex, realmGet$md5, false);
                }
                String realmGet$filename = object.realmGet$filename();
                if (realmGet$filename != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filenameIndex, rowIndex, realmGet$filename, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.byteSizeIndex, rowIndex, object.realmGet$byteSize(), false);
                String realmGet$mimeType = object.realmGet$mimeType();
                if (realmGet$mimeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeIndex, rowIndex, realmGet$mimeType, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row already holding the uniqueId is reused and overwritten rather than
     * reported as a duplicate. Null strings are written as null. Example: row "a" has url "u";
     * insertOrUpdate of an object with uniqueId "a" and url null leaves url null, while insert
     * would have reached the duplicate-key call.
     */
    public static long insertOrUpdate(Realm realm, com.bravibex.zalrato.core.model.FileResource object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.bravibex.zalrato.core.model.FileResource.class);
        long tableNativePtr = table.getNativePtr();
        FileResourceColumnInfo columnInfo = (FileResourceColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.FileResource.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; otherwise the found row key is kept and all its
        // columns are overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            // setNull clears any value already stored, since this may be an existing row.
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        String realmGet$md5 = object.realmGet$md5();
        if (realmGet$md5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.md5Index, rowIndex, realmGet$md5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.md5Index, rowIndex, false);
        }
        String realmGet$filename = object.realmGet$filename();
        if (realmGet$filename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filenameIndex, rowIndex, realmGet$filename, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filenameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.byteSizeIndex, rowIndex, object.realmGet$byteSize(), false);
        String realmGet$mimeType = object.realmGet$mimeType();
        if (realmGet$mimeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeIndex, rowIndex, realmGet$mimeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mimeTypeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip as the bulk insert, but a matching row
     * is overwritten rather than reported.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.bravibex.zalrato.core.model.FileResource.class);
        long tableNativePtr = table.getNativePtr();
        FileResourceColumnInfo columnInfo = (FileResourceColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.FileResource.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        com.bravibex.zalrato.core.model.FileResource object = null;
        while (objects.hasNext()) {
            object = (com.bravibex.zalrato.core.model.FileResource) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                }
                String realmGet$md5 = object.realmGet$md5();
                if (realmGet$md5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.md5Index, rowIndex, realmGet$md5, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.md5Index, rowIndex, false);
                }
                String realmGet$filename = object.realmGet$filename();
                if (realmGet$filename != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filenameIndex, rowIndex, realmGet$filename, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.filenameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.byteSizeIndex, rowIndex, object.realmGet$byteSize(), false);
                String realmGet$mimeType = object.realmGet$mimeType();
                if (realmGet$mimeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeIndex, rowIndex, realmGet$mimeType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mimeTypeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged FileResource holding the row's current values. Example: maxDepth 0 and
     * currentDepth 0 copies the fields, while currentDepth 1 returns null. A source copied at
     * depth 2 and met again at depth 1 refills the same unmanaged object and lowers minDepth to 1;
     * met again at depth 2 or deeper, it returns the cached copy as is.
     */
    public static com.bravibex.zalrato.core.model.FileResource createDetachedCopy(com.bravibex.zalrato.core.model.FileResource realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.bravibex.zalrato.core.model.FileResource unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.bravibex.zalrato.core.model.FileResource();
            // The copy is cached under the managed source before its fields are set.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // minDepth = shallowest depth the object was copied at, object = the copy
            if (currentDepth >= cachedObject.minDepth) {
                return (com.bravibex.zalrato.core.model.FileResource) cachedObject.object;
            }
            unmanagedObject = (com.bravibex.zalrato.core.model.FileResource) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each field is read from the managed row and set on the plain object. All ten fields are
        // values, so depth only decides whether the copy is made at all.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$md5(realmObject.realmGet$md5());
        unmanagedObject.realmSet$filename(realmObject.realmGet$filename());
        unmanagedObject.realmSet$byteSize(realmObject.realmGet$byteSize());
        unmanagedObject.realmSet$mimeType(realmObject.realmGet$mimeType());
        return unmanagedObject;
    }

    /**
     * Writes all ten values of newObject over the existing row and returns realmObject, the proxy
     * bound to that row, not newObject. uniqueId is written too, with the same value that was used
     * to find the row.
     */
    public static com.bravibex.zalrato.core.model.FileResource update(Realm realm, FileResourceColumnInfo columnInfo, com.bravibex.zalrato.core.model.FileResource realmObject, com.bravibex.zalrato.core.model.FileResource newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.bravibex.zalrato.core.model.FileResource.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addString(columnInfo.urlIndex, newObject.realmGet$url());
        builder.addString(columnInfo.md5Index, newObject.realmGet$md5());
        builder.addString(columnInfo.filenameIndex, newObject.realmGet$filename());
        builder.addInteger(columnInfo.byteSizeIndex, newObject.realmGet$byteSize());
        builder.addString(columnInfo.mimeTypeIndex, newObject.realmGet$mimeType());
        // updateExistingTopLevelObject writes the gathered values into the existing object rather
        // than creating a row, as createNewObject does in copy.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy returns a fixed string without reading any column, since every getter
        // would fail its validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: FileResource =
        // proxy[{id:1},{uniqueId:a},{updateDate:0},...,{mimeType:null}], with one {name:value}
        // pair per field, separated by commas.
        StringBuilder stringBuilder = new StringBuilder("FileResource = proxy[");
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
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{md5:");
        stringBuilder.append(realmGet$md5() != null ? realmGet$md5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filename:");
        stringBuilder.append(realmGet$filename() != null ? realmGet$filename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{byteSize:");
        stringBuilder.append(realmGet$byteSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mimeType:");
        stringBuilder.append(realmGet$mimeType() != null ? realmGet$mimeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the static helpers in this class access to another object's realm and row.
        return proxyState;
    }

    /**
     * Combines realm getPath(), table name and row index, not field values. The row index is folded to
     * 32 bits: for example, 5 gives 5, and 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32,
     * which casts to 0.
     */
    @Override
    public int hashCode() {
        // Reads the realm path, table name and row key with no validity check. Frozen state and
        // version are left out, so proxies that equals tells apart can share a hash, while equal
        // proxies always share one.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when realm getPath(), isFrozen(), version ID, table name and row index all
     * match. Field values are not compared, so two rows with identical values are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain FileResource is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_FileResourceRealmProxy aFileResource = (com_bravibex_zalrato_core_model_FileResourceRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFileResource.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen through realms at two different versions is unequal, even when none of
        // its values changed.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFileResource.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After the earlier checks pass, matching row keys decide equality.
        if (proxyState.getRow$realm().getObjectKey() != aFileResource.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

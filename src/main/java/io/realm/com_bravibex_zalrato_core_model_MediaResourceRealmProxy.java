/*
 * Binds the MediaResource model to a row in a Realm table, so that each realmGet$ and realmSet$
 * accessor reads or writes one of twelve columns instead of a Java field. A proxy gets its realm,
 * row and column keys from the per-thread BaseRealm.objectContext. Callers fill that context with
 * localContext.set just before constructing the proxy and clear it right after, and
 * realm$injectObjectContext copies it into ProxyState. Static helpers bring data in from a
 * JSONObject or a JsonReader stream, and from unmanaged objects that are copied as new rows or
 * merged into the row with the same uniqueId primary key. The bulk insert and insertOrUpdate
 * helpers write columns straight through native Table calls without building proxies.
 * createDetachedCopy takes data back out into a plain MediaResource, and the schema builder
 * describes the table layout that MediaResourceColumnInfo resolves keys against.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.MediaResource;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface;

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
 * Extends the model so that a managed object can stand anywhere a MediaResource is expected. Every
 * field accessor is overridden to go to the bound row. The generated interface gives the static
 * helpers one typed way to call these accessors on either a proxy or a plain MediaResource.
 */
public class com_bravibex_zalrato_core_model_MediaResourceRealmProxy extends MediaResource
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface {

    /**
     * Holds one column key per persisted field, resolved by name from the open realm's schema, so
     * that accessors never look a column up by name on each call. Instances reach a proxy through
     * the object context, and reach the static helpers as an argument or through
     * realm.getSchema().getColumnInfo.
     */
    public static final class MediaResourceColumnInfo extends ColumnInfo {
        /**
         * Each index is filled by the constructor and changed afterwards only by copy below. A new
         * persisted field needs a matching entry in the constructor, in copy and in
         * createExpectedObjectSchemaInfo, or the accessors will use a key that was never resolved.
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
        public long resourceTypeIndex;
        public long displayNameIndex;

        public MediaResourceColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 passed up matches the twelve addColumnDetails calls below, so adding or
            // removing a column means changing this count as well.
            super(12);
            // Looks up the MediaResource class in the realm's schema. Each addColumnDetails call
            // then takes the Java field name and the stored property name, which are identical for
            // every column here, and returns the key that the accessors use.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MediaResource");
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
            this.resourceTypeIndex = addColumnDetails("resourceType", "resourceType", objectSchemaInfo);
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
        }

        /**
         * Overwrites all twelve keys of the second argument with those of the first. Both
         * arguments must be MediaResourceColumnInfo, or the casts throw ClassCastException before
         * anything is copied.
         */
        @Override
        public final void copy(ColumnInfo other, ColumnInfo otherInfo) {
            final MediaResourceColumnInfo src = (MediaResourceColumnInfo) other;
            final MediaResourceColumnInfo dst = (MediaResourceColumnInfo) otherInfo;
            dst.idIndex = src.idIndex;
            dst.uniqueIdIndex = src.uniqueIdIndex;
            dst.updateDateIndex = src.updateDateIndex;
            dst.syncDateIndex = src.syncDateIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.urlIndex = src.urlIndex;
            dst.md5Index = src.md5Index;
            dst.filenameIndex = src.filenameIndex;
            dst.byteSizeIndex = src.byteSizeIndex;
            dst.mimeTypeIndex = src.mimeTypeIndex;
            dst.resourceTypeIndex = src.resourceTypeIndex;
            dst.displayNameIndex = src.displayNameIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call instead of rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext from the thread-local context, and null until then.
     * Every accessor dereferences it without a check.
     */
    private MediaResourceColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the acceptDefaultValue flag and the construction state of this
     * proxy. It is null until realm$injectObjectContext runs, and realmGet$proxyState returns it
     * exactly as it is.
     */
    private ProxyState<MediaResource> proxyState;

    public com_bravibex_zalrato_core_model_MediaResourceRealmProxy() {
        // The body only marks construction as finished, so proxyState must already be set when it
        // runs, or this line throws NullPointerException. Until this call, every setter takes its
        // under-construction branch and treats each write as a default value.
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Makes injection happen at most once per proxy. A second call finds proxyState already
        // set and leaves the existing binding untouched.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill with localContext.set and clear right after
        // constructing a proxy. A proxy therefore has to be built between those two calls to pick
        // up the intended row.
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this model's column info, as every set call in
        // this class does through getColumnInfo(MediaResource.class).
        this.columnInfo = (MediaResourceColumnInfo) localContext.getColumnInfo();

        this.proxyState = new ProxyState<MediaResource>(this);
        proxyState.setRealm$realm(localContext.getRealm());
        proxyState.setRow$realm(localContext.getRow());
        // Copies the context's acceptDefaultValue flag. Every lookup in this class passes false,
        // so writes made while the proxy is being constructed are dropped instead of landing on an
        // existing row.
        proxyState.setAcceptDefaultValue$realm(localContext.getAcceptDefaultValue());
        // Stores the context's exclude list. Each localContext.set call in this class passes an
        // empty list.
        proxyState.setExcludeFields$realm(localContext.getExcludeFields());
    }

    /**
     * Like every getter here, it calls checkIfValid on the owning realm before touching the row,
     * so any problem that check reports surfaces before a read is attempted.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // id is a required INTEGER column, so getLong yields a plain long and the cast changes
        // nothing.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Shows the setter pattern used for all non-key fields: construction-time writes go through
     * the Table with a default flag, and later writes go through the Row after a validity check.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, a context with acceptDefaultValue false makes the write a
            // no-op. For example, when copyOrUpdate binds a proxy to an existing row, any id
            // assigned while constructing is discarded and the stored id survives.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table with the row's object key, passing true as the last
            // argument so the value is marked as a default rather than an ordinary set.
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }

        // After construction, the realm must pass checkIfValid before setLong writes straight to
        // the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * uniqueId is the primary key column, so this getter supplies the value that copyOrUpdate and
     * the insert helpers use to find matching rows.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {

        // During construction, a primary key write is ignored even when defaults are accepted,
        // because the key was fixed when the row was created with it.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction this always throws, after the validity check, so a managed object's
        // key can only be chosen when its row is made. Giving an object a different key means
        // creating a new one.
        throw new io.realm.exceptions.RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateDate() {
        // updateDate is required, so the read always produces a long and never a null.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

    @Override
    public void realmSet$updateDate(long value) {
        // Follows the same construction rule as realmSet$id: the write is dropped when defaults
        // are refused, and otherwise written with the default flag.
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
    @SuppressWarnings("cast")
    public long realmGet$syncDate() {
        // syncDate is a required INTEGER like updateDate, so it reads back as a plain long.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateIndex);
    }

    @Override
    public void realmSet$syncDate(long value) {
        // During construction the write is either skipped or stored as a default. Once the
        // constructor has finished, it becomes an ordinary row write.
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
    @SuppressWarnings("cast")
    public boolean realmGet$deleted() {
        // A required BOOLEAN column, so getBoolean returns true or false and never null.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        // A false assigned while constructing a proxy for an existing row is discarded, so the
        // stored flag keeps its value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // setBoolean with true as the last argument records the value as a default, just as
            // the long setters do.
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        // url is a nullable column, so this getter can return null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // url is nullable in the schema, so a null is stored with setNull as a real null
            // instead of being passed to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the same split applies: null goes to setNull and any other string
        // goes to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$md5() {
        proxyState.getRealm$realm().checkIfValid();
        // md5 is nullable, so null comes back for a row where it was never set or was cleared.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.md5Index);
    }

    @Override
    public void realmSet$md5(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null md5 clears the column through setNull, and a non-null value is stored as
            // given.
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
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.md5Index, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$filename() {
        proxyState.getRealm$realm().checkIfValid();
        // filename may be null, like the other non-key strings.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.filenameIndex);
    }

    @Override
    public void realmSet$filename(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null handling matches the other nullable strings: setNull for null, setString
            // otherwise.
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
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.filenameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$byteSize() {
        proxyState.getRealm$realm().checkIfValid();
        // byteSize is a required INTEGER, so a value is always present and read as a long.
        return (long) proxyState.getRow$realm().getLong(columnInfo.byteSizeIndex);
    }

    @Override
    public void realmSet$byteSize(long value) {
        // While constructing a proxy for an existing row, the write is dropped so the stored size
        // survives.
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mimeType() {
        proxyState.getRealm$realm().checkIfValid();
        // mimeType is a nullable string and can come back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mimeTypeIndex);
    }

    @Override
    public void realmSet$mimeType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null mimeType becomes a stored null, not an empty string.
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
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mimeTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$resourceType() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a long and narrowed to int on read. Values written by this class come from
        // int, so they round-trip unchanged. For example, -1 is written as the long -1 and read
        // back as the int -1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.resourceTypeIndex);
    }

    @Override
    public void realmSet$resourceType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long on its way into setLong, so every int value fits in the
            // column.
            row.getTable().setLong(columnInfo.resourceTypeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.resourceTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayName() {
        proxyState.getRealm$realm().checkIfValid();
        // displayName is nullable, so callers of this getter must handle null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayNameIndex);
    }

    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null displayName is written with setNull, both during construction and afterwards.
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayNameIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayNameIndex, value);
    }

    /**
     * Describes the table this proxy expects: twelve persisted properties in the same order as the
     * column info. Seven properties are required (the INTEGER and BOOLEAN ones plus uniqueId), and
     * the other five STRING ones are nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 12 matches the twelve addPersistedProperty calls below and must change with them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MediaResource", false, 12, 0);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        // uniqueId is the only property flagged as primary key. That is why the JSON, copy and
        // insert paths all look rows up by this column alone.
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        // url and the other non-key strings pass false for required, which is what allows their
        // setters to store null.
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "md5", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "filename", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "byteSize", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "mimeType", RealmFieldType.STRING, false, false, false);
        // resourceType is declared INTEGER even though its accessors use int, which is why the
        // getter narrows the stored long.
        builder.addPersistedProperty("", "resourceType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "displayName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column info from the given schema. Each call resolves every key again instead
     * of reusing an instance.
     */
    public static MediaResourceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MediaResourceColumnInfo(schemaInfo);
    }

    /**
     * Returns the model name used in the schema lookups in this class.
     */
    public static String getSimpleClassName() {
        return "MediaResource";
    }

    /**
     * Finds or creates the managed object for the JSON's uniqueId, then sets only the fields whose
     * keys appear in the JSON. On an existing row, keys missing from the JSON leave their columns
     * as they were.
     */
    @SuppressWarnings("cast")
    public static MediaResource createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        // No fields are excluded when creating the object on this path.
        final List<String> excludeFields = Collections.<String> emptyList();
        MediaResource obj = null;
        // With update set to true, a row with the same uniqueId is reused. With update set to
        // false, the method goes straight to createObjectInternal with the given key.
        if (update) {
            Table table = realm.getTable(MediaResource.class);
            MediaResourceColumnInfo columnInfo = (MediaResourceColumnInfo) realm.getSchema().getColumnInfo(MediaResource.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is absent, so a missing or null uniqueId skips the
            // search and leaves rowIndex at NO_MATCH.
            if (!json.isNull("uniqueId")) {
                // getString coerces non-string values, so a uniqueId given as the number 42 is
                // searched for as the text 42.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy is constructed between set and clear so that realm$injectObjectContext
                // binds it to the found row. The finally block clears the context even if
                // construction throws.
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    // Passes false for acceptDefaultValue, so any field writes made while
                    // constructing cannot overwrite the existing row.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MediaResource.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravibex_zalrato_core_model_MediaResourceRealmProxy();
                } finally {
                    localContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. In either case a new object is created
        // with the JSON's key.
        if (obj == null) {
            // A uniqueId key must be present, although its value may be null, in which case
            // createObjectInternal receives null as the key.
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    obj = (io.realm.com_bravibex_zalrato_core_model_MediaResourceRealmProxy) realm.createObjectInternal(MediaResource.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bravibex_zalrato_core_model_MediaResourceRealmProxy) realm.createObjectInternal(MediaResource.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                // For example, a JSON object holding only a url, with update false, throws here
                // before anything is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }
        // Each non-nullable field is checked for JSON null before its setter runs. Because the
        // object already exists at this point, a throw here happens after it was created and after
        // any earlier fields were set.
        if (json.has("id")) {
            if (json.isNull("id")) {
                // A JSON null for id is rejected, while a key that is simply missing leaves id
                // untouched.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$updateDate((long) json.getLong("updateDate"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$syncDate((long) json.getLong("syncDate"));
            }
        }
        // getBoolean accepts a JSON boolean, and a value it cannot coerce makes it throw
        // JSONException.
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        // Nullable strings accept JSON null and store it through the setter's setNull branch. For
        // example, a url of null clears an existing url.
        if (json.has("url")) {
            if (json.isNull("url")) {
                ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$url(null);
            } else {
                ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("md5")) {
            if (json.isNull("md5")) {
                ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$md5(null);
            } else {
                ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$md5((String) json.getString("md5"));
            }
        }
        if (json.has("filename")) {
            if (json.isNull("filename")) {
                ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$filename(null);
            } else {
                ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$filename((String) json.getString("filename"));
            }
        }
        if (json.has("byteSize")) {
            if (json.isNull("byteSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'byteSize' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$byteSize((long) json.getLong("byteSize"));
            }
        }
        if (json.has("mimeType")) {
            if (json.isNull("mimeType")) {
                ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$mimeType(null);
            } else {
                ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$mimeType((String) json.getString("mimeType"));
            }
        }
        // getInt coerces JSON numbers, and a value that cannot be coerced makes it throw
        // JSONException, as for the other typed reads.
        if (json.has("resourceType")) {
            if (json.isNull("resourceType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'resourceType' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$resourceType((int) json.getInt("resourceType"));
            }
        }
        if (json.has("displayName")) {
            if (json.isNull("displayName")) {
                ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$displayName(null);
            } else {
                ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$displayName((String) json.getString("displayName"));
            }
        }
        // Returns the managed proxy, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an object that is not yet in the realm, then
     * hands it to copyToRealmOrUpdate. Unlike the JSONObject path, nothing is written to the realm
     * while parsing.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MediaResource createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether the uniqueId key appeared at all, since the primary key is checked only
        // after the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        // A plain MediaResource collects the parsed values, and the cast to the proxy interface
        // below only reaches its own accessors.
        final MediaResource obj = new MediaResource();
        // Expects the reader to be positioned at the start of an object, and consumes it through
        // the matching endObject.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched by exact, case-sensitive name, and the order of keys in the stream
            // does not matter.
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception, so the reader is
                    // left positioned after that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("uniqueId")) {
                // A null uniqueId is passed to the setter as null rather than rejected while
                // parsing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$uniqueId(null);
                } else {
                    ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$uniqueId((String) reader.nextString());
                }
                // Set even when the value was null, so a uniqueId of null still passes the
                // presence check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                } else {
                    ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$updateDate((long) reader.nextLong());
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                } else {
                    ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$syncDate((long) reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$url(null);
                } else {
                    ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$url((String) reader.nextString());
                }
            } else if (name.equals("md5")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$md5(null);
                } else {
                    ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$md5((String) reader.nextString());
                }
            } else if (name.equals("filename")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$filename(null);
                } else {
                    ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$filename((String) reader.nextString());
                }
            } else if (name.equals("byteSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'byteSize' to null.");
                } else {
                    ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$byteSize((long) reader.nextLong());
                }
            } else if (name.equals("mimeType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$mimeType(null);
                } else {
                    ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$mimeType((String) reader.nextString());
                }
            } else if (name.equals("resourceType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'resourceType' to null.");
                } else {
                    ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$resourceType((int) reader.nextInt());
                }
            } else if (name.equals("displayName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$displayName(null);
                } else {
                    ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) obj).realmSet$displayName((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        // Closes the object begun above, and only then is the presence of the primary key checked.
        reader.endObject();
        // For example, an object with only an id and a url parses fully and then throws here.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // The merge by uniqueId happens here rather than during parsing, so an existing row
        // receives the values of the parsed object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the managed MediaResource for object. That is the object itself if this realm
     * already manages it, an earlier result from cache, the existing row updated when update is
     * set and uniqueId matches, or otherwise a new copy.
     */
    public static MediaResource copyOrUpdate(Realm realm, MediaResourceColumnInfo columnInfo, MediaResource object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Plain objects and frozen objects skip these checks and are always copied or merged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy without a realm falls through and is treated like a plain object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a realm opened on another thread is rejected.
                if (otherRealm.threadId != realm.threadId) {
                    // A managed object whose realm runs on a different thread is refused before
                    // any lookup or write happens.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this realm, so it is
                // returned unchanged. A different path on the same thread falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // Within one copy operation, the cache maps source objects to their managed results, so a
        // source met twice yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MediaResource) cachedRealmObject;
        }

        MediaResource realmObject = null;
        // Starts as the caller's update flag and becomes false when no row matches, which sends
        // the object to copy even in update mode.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MediaResource.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$uniqueId();
            // For example, with update true and a uniqueId of a1 with no such row, the search
            // gives NO_MATCH, canUpdate turns false, and copy creates the row.
            rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Binds the new proxy to the found row, with false for acceptDefaultValue so
                    // that construction-time writes leave the row as it is.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bravibex_zalrato_core_model_MediaResourceRealmProxy();
                    // Cached before update runs, so the mapping already exists while the row is
                    // being overwritten.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clears the context in finally, so a failure while constructing cannot leave
                    // this row bound for the next proxy on the thread.
                    localContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update writes every field, not just the ones that differ.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // copy receives the caller's original update flag, not canUpdate.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all twelve field values in a single OsObjectBuilder call and
     * returns its proxy. The cache is checked first, so one source is never copied twice in the
     * same operation.
     */
    public static MediaResource copy(Realm realm, MediaResourceColumnInfo columnInfo, MediaResource newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MediaResource) cachedRealmObject;
        }

        Table table = realm.getTable(MediaResource.class);
        // The caller's flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        // The primary key is added like any other column, and createNewObject makes the row with
        // it.
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addString(columnInfo.urlIndex, newObject.realmGet$url());
        builder.addString(columnInfo.md5Index, newObject.realmGet$md5());
        builder.addString(columnInfo.filenameIndex, newObject.realmGet$filename());
        builder.addInteger(columnInfo.byteSizeIndex, newObject.realmGet$byteSize());
        builder.addString(columnInfo.mimeTypeIndex, newObject.realmGet$mimeType());
        builder.addInteger(columnInfo.resourceTypeIndex, newObject.realmGet$resourceType());
        builder.addString(columnInfo.displayNameIndex, newObject.realmGet$displayName());

        // newProxyInstance binds the proxy to the row that createNewObject returned.
        com_bravibex_zalrato_core_model_MediaResourceRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Records the result against the source object, which the checks at the top of copy and
        // copyOrUpdate rely on.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object as a new row through native Table calls, without building a proxy, and returns
     * the row's object key. An object that this realm already manages just returns its existing
     * key.
     */
    public static long insert(Realm realm, MediaResource object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
        // The realm is matched by file path alone. A match means the row already exists, so
        // nothing is written.
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
        }
        }
        Table table = realm.getTable(MediaResource.class);
        long tableNativePtr = table.getNativePtr();
        MediaResourceColumnInfo columnInfo = (MediaResourceColumnInfo) realm.getSchema().getColumnInfo(MediaResource.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$uniqueId();
        // A null uniqueId skips the search, so this method performs no duplicate check of its own
        // for a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey makes the row with its key already set, which is why the
            // loop of native sets below never writes uniqueId.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with the same key goes to throwDuplicatePrimaryKeyException instead
            // of being overwritten. This is what separates insert from insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source object's row before the columns are written.
        cache.put(object, rowIndex);
        // The final false on each native set marks an ordinary value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$deleted(), false);
        // Null strings are skipped because the row was just created, so there is no older value to
        // clear.
        String realmGet$url = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        String realmGet$md5 = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$md5();
        if (realmGet$md5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.md5Index, rowIndex, realmGet$md5, false);
        }
        String realmGet$filename = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$filename();
        if (realmGet$filename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filenameIndex, rowIndex, realmGet$filename, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.byteSizeIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$byteSize(), false);
        String realmGet$mimeType = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$mimeType();
        if (realmGet$mimeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeIndex, rowIndex, realmGet$mimeType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.resourceTypeIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$resourceType(), false);
        String realmGet$displayName = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        }
        // The return value is the object key from createRowWithPrimaryKey, even though the
        // variable is named rowIndex.
        return rowIndex;
    }

    /**
     * The batch form of insert looks up the table pointer and column info once for the whole loop,
     * and otherwise follows the single-object rules for each element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MediaResource.class);
        long tableNativePtr = table.getNativePtr();
        MediaResourceColumnInfo columnInfo = (MediaResourceColumnInfo) realm.getSchema().getColumnInfo(MediaResource.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        MediaResource object = null;
        while (objects.hasNext()) {
            object = (MediaResource) objects.next();
            // A source already in cache, whether listed twice or written earlier by the caller, is
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm is recorded with its existing key and
                        // left unwritten, and the loop moves on.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$uniqueId();
                // As in the single form, a null key skips the lookup.
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate key stops the batch here. Rows written for earlier elements are
                    // not rolled back by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the columns are set, matching the single-object insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$deleted(), false);
                // Null strings are skipped for each new row, for the same reason as in the
                // single-object insert.
                String realmGet$url = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                }
                String realmGet$md5 = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$md5();
                if (realmGet$md5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.md5Index, rowIndex, realmGet$md5, false);
                }
                String realmGet$filename = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$filename();
                if (realmGet$filename != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filenameIndex, rowIndex, realmGet$filename, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.byteSizeIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$byteSize(), false);
                String realmGet$mimeType = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$mimeType();
                if (realmGet$mimeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeIndex, rowIndex, realmGet$mimeType, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.resourceTypeIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$resourceType(), false);
                String realmGet$displayName = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$displayName();
                if (realmGet$displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that a matching uniqueId reuses that row and overwrites every
     * column with the object's values instead of throwing.
     */
    public static long insertOrUpdate(Realm realm, MediaResource object, Map<RealmModel,Long> cache) {
        // The same-realm shortcut returns the existing key without comparing or writing any
        // fields.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
        }
        }
        Table table = realm.getTable(MediaResource.class);
        long tableNativePtr = table.getNativePtr();
        MediaResourceColumnInfo columnInfo = (MediaResourceColumnInfo) realm.getSchema().getColumnInfo(MediaResource.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$uniqueId();
        // Only a non-null key is searched for. A null key always leads to createRowWithPrimaryKey.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // A found row is reused rather than reported as a duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache receives the row key whether the row was found or created.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$deleted(), false);
        String realmGet$url = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            // Nulls are written explicitly because the row may be an existing one. For example, a
            // stored url of a and an object url of null leave the column null, whereas skipping
            // the write would keep a.
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        String realmGet$md5 = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$md5();
        if (realmGet$md5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.md5Index, rowIndex, realmGet$md5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.md5Index, rowIndex, false);
        }
        String realmGet$filename = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$filename();
        if (realmGet$filename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filenameIndex, rowIndex, realmGet$filename, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filenameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.byteSizeIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$byteSize(), false);
        String realmGet$mimeType = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$mimeType();
        if (realmGet$mimeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeIndex, rowIndex, realmGet$mimeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mimeTypeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.resourceTypeIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$resourceType(), false);
        String realmGet$displayName = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        // Returns the key of the row that now holds the object's values.
        return rowIndex;
    }

    /**
     * The batch counterpart of insertOrUpdate: each uncached element is merged into its matching
     * row or written to a new one, and nullable strings are always written, including nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MediaResource.class);
        long tableNativePtr = table.getNativePtr();
        MediaResourceColumnInfo columnInfo = (MediaResourceColumnInfo) realm.getSchema().getColumnInfo(MediaResource.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        MediaResource object = null;
        while (objects.hasNext()) {
            object = (MediaResource) objects.next();
            // Elements already in cache are passed over, so a source listed twice is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object of this realm is recorded with its existing key and left
                    // unwritten.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$uniqueId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // A found row is kept and every column below is overwritten in place.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$deleted(), false);
                // Writing null here clears any value left in an existing row.
                String realmGet$url = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                }
                String realmGet$md5 = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$md5();
                if (realmGet$md5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.md5Index, rowIndex, realmGet$md5, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.md5Index, rowIndex, false);
                }
                String realmGet$filename = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$filename();
                if (realmGet$filename != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filenameIndex, rowIndex, realmGet$filename, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.filenameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.byteSizeIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$byteSize(), false);
                String realmGet$mimeType = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$mimeType();
                if (realmGet$mimeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeIndex, rowIndex, realmGet$mimeType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mimeTypeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.resourceTypeIndex, rowIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$resourceType(), false);
                String realmGet$displayName = ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) object).realmGet$displayName();
                if (realmGet$displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy for the given realm.
     */
    public static com_bravibex_zalrato_core_model_MediaResourceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The new proxy takes its realm and row from the thread's local context
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // Uses the given realm's column info for this model and false for acceptDefaultValue, so
        // construction-time writes do not touch the row.
        localContext.set(realm, row, realm.getSchema().getColumnInfo(MediaResource.class), false, Collections.<String>emptyList());
        // realm$injectObjectContext takes the realm, row and column info out of the context set
        // just above.
        io.realm.com_bravibex_zalrato_core_model_MediaResourceRealmProxy obj = new io.realm.com_bravibex_zalrato_core_model_MediaResourceRealmProxy();
        // Cleared right after construction so that the next proxy built on this thread does not
        // pick up this row.
        localContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values, then returns
     * realmObject itself. copyOrUpdate found that row by the same uniqueId that is passed to the
     * builder here.
     */
    public static MediaResource update(Realm realm, MediaResourceColumnInfo columnInfo, MediaResource realmObject, MediaResource newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface realmObjectSource = (com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) newObject;
        Table table = realm.getTable(MediaResource.class);
        // The caller's flags are passed to the builder, as in copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) realmObjectSource).realmGet$id());
        // The key value equals the stored one because the row was found by it.
        builder.addString(columnInfo.uniqueIdIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) realmObjectSource).realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) realmObjectSource).realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) realmObjectSource).realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) realmObjectSource).realmGet$deleted());
        builder.addString(columnInfo.urlIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) realmObjectSource).realmGet$url());
        builder.addString(columnInfo.md5Index, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) realmObjectSource).realmGet$md5());
        builder.addString(columnInfo.filenameIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) realmObjectSource).realmGet$filename());
        builder.addInteger(columnInfo.byteSizeIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) realmObjectSource).realmGet$byteSize());
        builder.addString(columnInfo.mimeTypeIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) realmObjectSource).realmGet$mimeType());
        builder.addInteger(columnInfo.resourceTypeIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) realmObjectSource).realmGet$resourceType());
        builder.addString(columnInfo.displayNameIndex, ((com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface) realmObjectSource).realmGet$displayName());
        // Applies all twelve values to the existing row in one call instead of one native write
        // per column.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate bound and cached, so callers keep a single instance
        // per source.
        return realmObject;
    }

    /**
     * Copies a managed object into a new unmanaged MediaResource. For each source, the cache
     * records the copy and the shallowest depth at which it was filled.
     */
    public static MediaResource createDetachedCopy(MediaResource realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null source. For example, currentDepth 3 with
        // maxDepth 2 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The lookup is keyed by the managed source object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MediaResource unmanagedObject;
        if (cachedObject == null) {
            // A first visit creates the copy and caches it at the current depth before any fields
            // are filled.
            unmanagedObject = new MediaResource();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit is shallower than the one that made it
            if (currentDepth >= cachedObject.minDepth) {
                return (MediaResource) cachedObject.object;
            }
            // For example, a copy filled at depth 2 and met again at depth 1 gives 1 < 2, so its
            // fields are filled again and minDepth becomes 1. Met at depth 3, the cached copy is
            // returned as is.
            unmanagedObject = (MediaResource) cachedObject.object;
            // Lowers the recorded depth so that later visits at this depth or deeper reuse the
            // copy.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All twelve fields are copied through the getters, which read the managed row at this
        // moment, so later changes to the row do not reach the copy.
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
        unmanagedObject.realmSet$resourceType(realmObject.realmGet$resourceType());
        unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());
        return unmanagedObject;
    }

    /**
     * Produces a text form of the proxy's values and does not read any Java fields of the model.
     */
    @Override
    public String toString() {
        // An invalid proxy prints a fixed text without reading any column, so it never reaches the
        // getters' validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, id 1 and uniqueId a1 start the output as MediaResource =
        // proxy[{id:1},{uniqueId:a1}, with each field wrapped in braces and the fields separated
        // by commas.
        StringBuilder stringBuilder = new StringBuilder("MediaResource = proxy[");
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
        // A null string prints as the word null.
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
        stringBuilder.append(",");
        stringBuilder.append("{resourceType:");
        stringBuilder.append(realmGet$resourceType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null for a proxy that was never bound through realm$injectObjectContext.
        return proxyState;
    }

}

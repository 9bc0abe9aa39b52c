/*
 * Maps the Team model onto a row of the Realm "Team" table, keyed by the nullable string primary
 * key uniqueId, with two backlink collections computed from the "team" link of WorkElement and
 * ScoringConsumption. A managed proxy reads its realm, row and column keys from a thread-local
 * object context, which must be set before the constructor runs and cleared afterward. Every
 * getter and setter then goes through proxyState to the row, using the column keys held in
 * TeamColumnInfo. The static methods bring Teams in from JSON, from unmanaged instances or from
 * iterators. They always look up an existing row by uniqueId first, then create, update or reject
 * depending on the method.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElement;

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
import io.realm.RealmResults;
import io.realm.internal.Row;
import io.realm.com_bravibex_zalrato_modules_swp_model_TeamRealmProxyInterface;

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

public class com_bravibex_zalrato_modules_swp_model_TeamRealmProxy extends Team
    implements RealmObjectProxy, com_bravibex_zalrato_modules_swp_model_TeamRealmProxyInterface {

    /**
     * Holds the column key of each of the five persisted Team properties and registers the two
     * backlink properties, so accessors can address row cells by key rather than by name.
     */
    public static final class TeamColumnInfo extends ColumnInfo {
        public long uniqueIdColumnIndex;
        public long updateDateColumnIndex;
        public long syncDateColumnIndex;
        public long deletedColumnIndex;
        public long nameColumnIndex;

        public TeamColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 is the number of persisted columns registered below; the backlinks are
            // registered separately and are not part of this count.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Team");
            this.uniqueIdColumnIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateColumnIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateColumnIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedColumnIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.nameColumnIndex = addColumnDetails("name", "name", objectSchemaInfo);

            // A backlink has no column of its own: "workElements" is derived from every
            // WorkElement whose "team" link points at this row, and "scoringElements" likewise
            // from ScoringConsumption.
            addBacklinkDetails(schemaInfo, "workElements", "WorkElement", "team");
            addBacklinkDetails(schemaInfo, "scoringElements", "ScoringConsumption", "team");
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TeamColumnInfo src = (TeamColumnInfo) rawSrc;
            final TeamColumnInfo dst = (TeamColumnInfo) rawDst;
            dst.uniqueIdColumnIndex = src.uniqueIdColumnIndex;
            dst.updateDateColumnIndex = src.updateDateColumnIndex;
            dst.syncDateColumnIndex = src.syncDateColumnIndex;
            dst.deletedColumnIndex = src.deletedColumnIndex;
            dst.nameColumnIndex = src.nameColumnIndex;
        }
    }

    /**
     * Passed as the alias argument when the expected schema is built.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column info, proxyState and the two backlink results stay null until
     * realm$injectObjectContext fills the first two; every managed accessor dereferences them.
     */
    private TeamColumnInfo columnInfo;
    private ProxyState<Team> proxyState;
    /**
     * Backlink results are created lazily on first access and then reused by this proxy instance.
     */
    private RealmResults<WorkElement> workElementsBacklinks;
    private RealmResults<ScoringConsumption> scoringElementsBacklinks;

    public com_bravibex_zalrato_modules_swp_model_TeamRealmProxy() {
        // Expects proxyState to be non-null at this point, which requires
        // realm$injectObjectContext to have run against a populated object context; every
        // construction in this class sets that context first.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TeamColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Team>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$uniqueId() {
        // Each getter first checks that the owning realm is still usable before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdColumnIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        // The key is stored when the row is created (createObjectInternal or
        // createRowWithPrimaryKey), so a write during construction is ignored. Any later write is
        // rejected with RealmException.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.updateDateColumnIndex);
    }

    @Override
    public void realmSet$updateDate(long value) {
        // During construction a write is dropped unless the context accepts default values; when
        // it does, the value goes through the table using the row's object key rather than through
        // the row accessor.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateDateColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updateDateColumnIndex, value);
        }
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.syncDateColumnIndex);
    }

    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncDateColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.syncDateColumnIndex, value);
        }
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedColumnIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        // Same construction rule as the long setters: a construction-time value is kept only when
        // the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.deletedColumnIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumnIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // name is non-nullable in the table, so null is rejected with IllegalArgumentException on
        // both branches, but only after the default-value check. A null passed during construction
        // without accepted defaults is therefore silently dropped instead of throwing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.nameColumnIndex, value);
        }
    }

    @Override
    public RealmResults<WorkElement> realmGet$workElements() {
        // Besides the realm check, the row must be attached, because a backlink query needs a real
        // object key to search from.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        // Built once and cached; the RealmResults is a live query, so later changes to WorkElement
        // links show up without rebuilding it.
        if (workElementsBacklinks == null) {
            // Queries WorkElement objects whose "team" field links to this row.
            workElementsBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(), proxyState.getRow$realm(), WorkElement.class, "team");
        }
        return workElementsBacklinks;
    }

    @Override
    public RealmResults<ScoringConsumption> realmGet$scoringElements() {
        proxyState.getRealm$realm().checkIfValid();
        // Same lazy, cached pattern as workElements, here over ScoringConsumption.team.
        proxyState.getRow$realm().checkIfAttached();
        if (scoringElementsBacklinks == null) {
            scoringElementsBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(), proxyState.getRow$realm(), ScoringConsumption.class, "team");
        }
        return scoringElementsBacklinks;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The last two numbers, 5 and 2, are the counts of persisted and computed properties added
        // below and must match them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Team", false, 5, 2);
        // uniqueId is the only property flagged as primary key and the only one not flagged
        // required, which is why null keys are looked up with findFirstNull elsewhere in this
        // class.
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);

        // The computed link properties mirror the backlink details registered in TeamColumnInfo
        // and must name the same source classes and "team" field.
        builder.addComputedLinkProperty("workElements", "WorkElement", "team");
        builder.addComputedLinkProperty("scoringElements", "ScoringConsumption", "team");

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the column keys of the "Team" object schema from schemaInfo into a new TeamColumnInfo.
     */
    public static TeamColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TeamColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Team";
    }

    /**
     * With update true, it first looks for a row whose uniqueId equals the JSON value and binds a
     * proxy to that row; otherwise, or when nothing matches, it creates a row with that key. It
     * then writes only the fields present in the JSON, so absent fields keep their stored or
     * default values. For example, {"uniqueId":"t1","deleted":true} with update true and a stored
     * t1 row changes only deleted.
     */
    public static Team createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        List<String> excludeFields = Collections.emptyList();
        com_bravibex_zalrato_modules_swp_model_TeamRealmProxy obj;
        if (update) {
            Table table = realm.getTable(Team.class);
            TeamColumnInfo columnInfo = (TeamColumnInfo) realm.getSchema().getColumnInfo(Team.class);
            long pkColumnKey = columnInfo.uniqueIdColumnIndex;
            long colKey;
            // JSONObject.isNull is also true when the key is missing, so with update true a JSON
            // object lacking uniqueId searches for the row whose key is null.
            if (json.isNull("uniqueId")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, json.getString("uniqueId"));
            }
            // -1 means no row carries this key, and the object falls through to creation below.
            if (colKey != -1L) {
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                // The thread-local context must be cleared even if construction throws, otherwise
                // a later construction on this thread would bind to this row.
                try {
                    localContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(Team.class), false, Collections.<String>emptyList());
                    obj = new com_bravibex_zalrato_modules_swp_model_TeamRealmProxy();
                } finally {
                    localContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }

        if (obj == null) {
            // The missing-key check runs only on the creation path; an update that found a row by
            // a null key never reaches it.
            if (!json.has("uniqueId")) {
                throw new IllegalArgumentException("JSON object doesn\'t have the primary key field 'uniqueId'.");
            }
            if (json.isNull("uniqueId")) {
                obj = (com_bravibex_zalrato_modules_swp_model_TeamRealmProxy) realm.createObjectInternal(Team.class, null, true, excludeFields);
            } else {
                obj = (com_bravibex_zalrato_modules_swp_model_TeamRealmProxy) realm.createObjectInternal(Team.class, json.getString("uniqueId"), true, excludeFields);
            }
        }

        // The three non-nullable fields reject an explicit JSON null with
        // IllegalArgumentException; a missing key leaves the field untouched.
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
        if (json.has("name")) {
            if (json.isNull("name")) {
                // realmSet$name rejects null, so an explicit "name": null ends in
                // IllegalArgumentException, just like the other non-nullable fields.
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        return obj;
    }

    /**
     * Streams the JSON into an unmanaged Team, then hands it to copyToRealmOrUpdate. Streaming
     * insertion therefore always updates an existing row with the same uniqueId instead of failing
     * on it.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Team createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The values are first collected on a plain Team, so nothing touches the realm until the
        // whole object has been read.
        final Team obj = new Team();
        boolean uniqueIdFound = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                // A JSON null key is accepted and stored as null, and it still counts as found for
                // the check after the loop.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                uniqueIdFound = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left past the
                    // value even though parsing stops.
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
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else {
                // Unknown property names, including the backlink names, are skipped so the reader
                // stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been consumed, so a missing key is
        // reported even when every other field parsed fine.
        if (!uniqueIdFound) {
            throw new IllegalArgumentException("JSON object doesn\'t have the primary key field 'uniqueId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    public static com_bravibex_zalrato_modules_swp_model_TeamRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the thread-local context so the constructor's injection picks up this realm and
        // row, then clears it right after construction.
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        localContext.set(realm, row, realm.getSchema().getColumnInfo(Team.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_modules_swp_model_TeamRealmProxy proxy = new com_bravibex_zalrato_modules_swp_model_TeamRealmProxy();
        localContext.clear();
        return proxy;
    }

    /**
     * Returns the object itself when it is already managed by a realm at the same path on this
     * thread, and rejects managed objects from another thread. Otherwise it returns the proxy
     * already produced in this pass from cache, or binds to the row with the same key when update
     * is true. Failing both, it creates a new row by copying.
     */
    public static Team copyOrUpdate(Realm realm, TeamColumnInfo columnInfo, Team object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm cachedRealm = cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (cachedRealm != null) {
                if (cachedRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (cachedRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // The cache maps each source object already handled in this copy operation to its managed
        // proxy, so an object reached twice yields one row.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Team) cachedProxy;
        }

        com_bravibex_zalrato_modules_swp_model_TeamRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Team.class);
            long pkColumnKey = columnInfo.uniqueIdColumnIndex;
            long colKey;
            String value = object.realmGet$uniqueId();
            if (value == null) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, value);
            }
            // With update true but no matching key, for example uniqueId "t9" absent from the
            // table, canUpdate turns false and the object is copied as a new row.
            if (colKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    localContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_bravibex_zalrato_modules_swp_model_TeamRealmProxy();
                    // The proxy is cached before update writes its fields, so a repeat visit of
                    // the same source object returns this proxy.
                    cache.put(object, realmObject);
                } finally {
                    localContext.clear();
                }
            }
        }

        // The original update flag is still passed to copy; only canUpdate decides between update
        // and copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row carrying the primary key and all persisted field values of newObject, and
     * returns a proxy bound to it. A source object already in cache returns the earlier proxy
     * without writing anything.
     */
    public static Team copy(Realm realm, TeamColumnInfo columnInfo, Team newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (Team) cachedProxy;
        }

        Table table = realm.getTable(Team.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uniqueIdColumnIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumnIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColumnIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColumnIndex, newObject.realmGet$deleted());
        builder.addString(columnInfo.nameColumnIndex, newObject.realmGet$name());

        // Create the underlying object and cache it
        com_bravibex_zalrato_modules_swp_model_TeamRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Registered after creation so later references to the same source object in this
        // operation reuse this row.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Writes a Team straight into the table and returns its row key. An object already managed at
     * this realm's path only has its existing key returned, and a uniqueId that is already present
     * throws. A null name leaves that column as created rather than writing null.
     */
    public static long insert(Realm realm, Team object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm proxyRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (proxyRealm != null && proxyRealm.getPath().equals(realm.getPath())) {
                // Already stored in this realm, so its key is returned without writing and without
                // touching cache.
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Team.class);
        long tableNativePtr = table.getNativePtr();
        TeamColumnInfo columnInfo = (TeamColumnInfo) realm.getSchema().getColumnInfo(Team.class);
        long pkColumnKey = columnInfo.uniqueIdColumnIndex;
        long rowIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue == null) {
            // A null key is looked up with the null search, since the primary key column is
            // nullable.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // This is the only difference from insertOrUpdate: a key that already exists is passed
            // to Table.throwDuplicatePrimaryKeyException before the fields are written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the row key for this object before its fields are written.
        cache.put(object, rowIndex);
        // The final false on each native setter marks these as ordinary writes rather than default
        // values.
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumnIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumnIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert over one shared table handle and column info. Objects already in cache
     * are skipped entirely, and managed objects from this realm only have their existing row key
     * recorded. A duplicate key throws partway through, leaving earlier rows of the batch written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Team.class);
        long tableNativePtr = table.getNativePtr();
        TeamColumnInfo columnInfo = (TeamColumnInfo) realm.getSchema().getColumnInfo(Team.class);
        long pkColumnKey = columnInfo.uniqueIdColumnIndex;
        Team object = null;
        while (objects.hasNext()) {
            object = (Team) objects.next();
            // Skipping cached objects means an object repeated within the iterator is written
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    final BaseRealm proxyRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (proxyRealm != null && proxyRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = object.realmGet$uniqueId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumnIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumnIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same uniqueId is reused and overwritten
     * instead of rejected. A null name here writes an explicit null into the column, clearing any
     * earlier value.
     */
    public static long insertOrUpdate(Realm realm, Team object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm proxyRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (proxyRealm != null && proxyRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Team.class);
        long tableNativePtr = table.getNativePtr();
        TeamColumnInfo columnInfo = (TeamColumnInfo) realm.getSchema().getColumnInfo(Team.class);
        long pkColumnKey = columnInfo.uniqueIdColumnIndex;
        long rowIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Only a missing key creates a row; an existing key falls through and every field of
            // that row is overwritten.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumnIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumnIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        } else {
            // Writes null directly, bypassing the non-null check that realmSet$name applies.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate; objects repeated in the iterator or already in cache are
     * written only once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Team.class);
        long tableNativePtr = table.getNativePtr();
        TeamColumnInfo columnInfo = (TeamColumnInfo) realm.getSchema().getColumnInfo(Team.class);
        long pkColumnKey = columnInfo.uniqueIdColumnIndex;
        Team object = null;
        while (objects.hasNext()) {
            object = (Team) objects.next();
            // Objects whose key is already in cache are not revisited, even if their fields
            // changed since.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    final BaseRealm proxyRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (proxyRealm != null && proxyRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = object.realmGet$uniqueId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumnIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumnIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed Team into a new unmanaged Team, stopping with null once currentDepth
     * exceeds maxDepth or the input is null. The cache maps each managed object to its copy and to
     * the shallowest depth at which it was copied, so shared references yield one copy. Only the
     * five persisted fields are copied; backlink results are not.
     */
    public static Team createDetachedCopy(Team realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Team unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Team();
            // A first visit records the copy with the current depth as its minimum.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reaching an already-copied object at the same or a deeper level reuses the copy.
            // Reaching it shallower, for example depth 1 after it was copied at depth 2, refills
            // the copy and lowers minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Team) cachedObject.object;
            }
            unmanagedObject = (Team) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every value is read through the managed getters, so each read checks that the realm is
        // still valid.
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        return unmanagedObject;
    }

    /**
     * Collects every persisted value of newObject into a builder and writes them onto the existing
     * row for that object, returning realmObject as the managed result. Fields are overwritten
     * even when unchanged, and a null name is passed to the builder as is.
     */
    public static Team update(Realm realm, TeamColumnInfo columnInfo, Team realmObject, Team newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Team.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uniqueIdColumnIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumnIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColumnIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColumnIndex, newObject.realmGet$deleted());
        builder.addString(columnInfo.nameColumnIndex, newObject.realmGet$name());

        // Write the collected values into the existing object
        builder.updateExistingTopLevelObject();

        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy, for example one whose row was deleted or whose realm was closed,
        // prints a fixed text instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For a valid object the result looks like Team =
        // proxy[{uniqueId:t1},{updateDate:5},{syncDate:0},{deleted:false},{name:A}].
        StringBuilder stringBuilder = new StringBuilder("Team = proxy[");
        stringBuilder.append("{uniqueId:");
        // Only uniqueId is null-checked, since it is the one nullable column.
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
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
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_modules_swp_model_TeamRealmProxy aTeam = (com_bravibex_zalrato_modules_swp_model_TeamRealmProxy)o;

        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aTeam.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing the version IDs keeps a proxy on one version from equalling a proxy on another
        // version of the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTeam.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys identify the row within its table, so this last comparison decides identity
        // once realm and table match.
        if (proxyState.getRow$realm().getObjectKey() != aTeam.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

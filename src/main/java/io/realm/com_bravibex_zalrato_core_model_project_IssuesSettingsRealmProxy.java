package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.project.IssuesSettings;

import app.core.ProxyMarker;
import app.core.bc4;
import app.core.bg4;
import app.core.cb4;
import app.core.eb4;
import app.core.h84;
import app.core.mf4;
import app.core.vb4;
import app.core.yd5;
import app.core.z94;
import app.core.zf4;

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
 * Proxy subclass of IssuesSettings that routes the single int property "workflow" through the row
 * held in proxyState instead of a Java field.
 */
public class com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy extends IssuesSettings
    implements zf4, ProxyMarker {

    @SuppressWarnings("all")
    public static final class ColumnInfo extends mf4 {

        public long workflowColumnIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            workflowColumnIndex = b("workflow", "workflow", schemaInfo.getObjectSchemaInfo("IssuesSettings"));
        }


        /**
         * Both arguments must be this ColumnInfo type, or the casts throw ClassCastException; only
         * the one column index is copied from src to dst.
         */
        @Override
        public final void c(mf4 src, mf4 dst) {
            final com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.ColumnInfo srcInfo = (com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.ColumnInfo) src;
            final com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.ColumnInfo dstInfo = (com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.ColumnInfo) dst;
            dstInfo.workflowColumnIndex = srcInfo.workflowColumnIndex;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.ColumnInfo columnInfo;
    private cb4<IssuesSettings> proxyState;

    public com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy() {
        proxyState.p();
    }

    /**
     * Runs at most once per instance: once proxyState is set, later calls return early and keep
     * the first context's column info and state.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final h84.e localContext = h84.p.get();
        this.columnInfo = (com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.ColumnInfo) localContext.c();
        this.proxyState = new cb4<IssuesSettings>(this);
        proxyState.r(localContext.e());
        proxyState.s(localContext.f());
        proxyState.o(localContext.b());
        proxyState.q(localContext.d());
    }

    @Override
    @SuppressWarnings("cast, warnings")
    public int realmGet$workflow() {
        proxyState.f().z();
        // The column is written as a long elsewhere in this class, and this cast keeps only the
        // low 32 bits, so a stored 4294967297 would read back as 1.
        return (int) proxyState.g().o(columnInfo.workflowColumnIndex);
    }

    @Override
    @SuppressWarnings("cast, warnings")
    public void realmSet$workflow(int value) {
        if (proxyState.i()) {
            // While the object is still being constructed, only default values are written
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().setLong(columnInfo.workflowColumnIndex, row.U(), value, true);
            return;
        }

        // The same z() call the getter makes runs before every write outside the construction
        // branch.
        proxyState.f().z();
        proxyState.g().r(columnInfo.workflowColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public cb4<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "IssuesSettings", false, 1, 0);
        // In the Realm builder the flags are primary key, indexed and required, so "workflow" is a
        // required integer with no index; this is why both JSON readers reject null.
        builder.addPersistedProperty("", "workflow", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "IssuesSettings";
    }

    /**
     * The update flag is not read. A null value throws IllegalArgumentException; if the first
     * check on the reader fails, the object is returned with "workflow" untouched.
     */
    public static IssuesSettings createOrUpdateUsingJsonObject(eb4 realm, yd5 reader,
            boolean update) {
        final List<String> excludeFields = Collections.<String>emptyList();
        IssuesSettings obj = realm.V0(IssuesSettings.class, true, excludeFields);
        if (reader.m("workflow")) {
            if (reader.p("workflow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workflow' to null.");
            }
            obj.realmSet$workflow(reader.g("workflow"));
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static IssuesSettings createUsingJsonStream(eb4 realm, JsonReader reader)
            throws IOException {
        // Keys other than "workflow" are skipped. For a JSON null the value is skipped before
        // throwing, so the reader is positioned past it. nextInt throws NumberFormatException for
        // numbers that are not exact ints, such as 1.5.
        IssuesSettings obj = new IssuesSettings();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("workflow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workflow' to null.");
                } else {
                    obj.realmSet$workflow(reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.M0(obj);
    }

    /**
     * An unfrozen proxy whose realm is non-null and whose q0() equals this realm's gets its own
     * row's U() value back, and no row is created. The cache is not written on that path.
     */
    public static long insert(eb4 realm, IssuesSettings object,
            Map<vb4, Long> cache) {
        if (object instanceof zf4 && !bc4.isFrozen(object)) {
            if (((zf4) object).realmGet$proxyState().f() != null && ((zf4) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                return ((zf4) object).realmGet$proxyState().g().U();
            }
        }
        Table table = realm.e1(IssuesSettings.class);
        long tableNativePtr = table.getNativePtr();
        com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.ColumnInfo columnInfo = (com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.ColumnInfo) realm.r0().i(IssuesSettings.class);
        long objKey = OsObject.createRow(table);
        // The cache entry is added as soon as the row exists, before the field is set.
        cache.put(object, objKey);
        // The int is widened to long for the native setter; every value from an int fits.
        Table.nativeSetLong(tableNativePtr, columnInfo.workflowColumnIndex, objKey, (long)((IssuesSettings) object).realmGet$workflow(), false);
        return objKey;
    }

    /**
     * Objects already in the cache are skipped, so an object repeated in the iterator produces one
     * row. Objects that pass the same-realm test are cached with their existing U() value instead
     * of getting a new row.
     */
    public static void insert(eb4 realm, Iterator<? extends vb4> objects,
            Map<vb4, Long> cache) {
        Table table = realm.e1(IssuesSettings.class);
        long tableNativePtr = table.getNativePtr();
        com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.ColumnInfo columnInfo = (com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.ColumnInfo) realm.r0().i(IssuesSettings.class);
        IssuesSettings object = null;
        while (objects.hasNext()) {
            object = (IssuesSettings) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof zf4 && !bc4.isFrozen(object)) {
                if (((zf4) object).realmGet$proxyState().f() != null && ((zf4) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                    cache.put(object, ((zf4) object).realmGet$proxyState().g().U());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.workflowColumnIndex, objKey, (long)((IssuesSettings) object).realmGet$workflow(), false);
        }
    }

    public static long insertOrUpdate(eb4 realm, IssuesSettings object,
            Map<vb4, Long> cache) {
        if (object instanceof zf4 && !bc4.isFrozen(object)) {
            if (((zf4) object).realmGet$proxyState().f() != null && ((zf4) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                return ((zf4) object).realmGet$proxyState().g().U();
            }
        }
        Table table = realm.e1(IssuesSettings.class);
        long tableNativePtr = table.getNativePtr();
        com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.ColumnInfo columnInfo = (com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.ColumnInfo) realm.r0().i(IssuesSettings.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.workflowColumnIndex, objKey, (long)((IssuesSettings) object).realmGet$workflow(), false);
        return objKey;
    }

    public static void insertOrUpdate(eb4 realm, Iterator<? extends vb4> objects,
            Map<vb4, Long> cache) {
        Table table = realm.e1(IssuesSettings.class);
        long tableNativePtr = table.getNativePtr();
        com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.ColumnInfo columnInfo = (com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.ColumnInfo) realm.r0().i(IssuesSettings.class);
        IssuesSettings object = null;
        while (objects.hasNext()) {
            object = (IssuesSettings) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof zf4 && !bc4.isFrozen(object)) {
                if (((zf4) object).realmGet$proxyState().f() != null && ((zf4) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                    cache.put(object, ((zf4) object).realmGet$proxyState().g().U());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.workflowColumnIndex, objKey, (long)((IssuesSettings) object).realmGet$workflow(), false);
        }
    }

    /**
     * Returns null for a null input or when currentDepth exceeds maxDepth; currentDepth equal to
     * maxDepth is still copied. For example, an object cached at depth 3 and met again at depth 1
     * has its copy refilled and its depth lowered to 1, while a later visit at depth 3 or more
     * returns the cached copy unchanged.
     */
    public static IssuesSettings createDetachedCopy(IssuesSettings realmObject, int currentDepth,
                                                    int maxDepth, Map<vb4, zf4.a<vb4>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        zf4.a<vb4> cachedObject = cache.get(realmObject);
        IssuesSettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IssuesSettings();
            cache.put(realmObject, new zf4.a<vb4>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (IssuesSettings) cachedObject.b;
            } else {
                unmanagedObject = (IssuesSettings) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        eb4 objectRealm = (eb4) ((zf4) realmObject).realmGet$proxyState().f();
        unmanagedObject.realmSet$workflow(realmObject.realmGet$workflow());
        return unmanagedObject;
    }

    /**
     * The cache is checked first, so one source object maps to one managed copy within a call
     * chain. The update flag is not read here.
     */
    public static IssuesSettings copy(eb4 realm,
                               com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.ColumnInfo modelColumnInfo,
                               IssuesSettings newObject, boolean update, Map<vb4, zf4> cache,
                               Set<z94> flags) {
        zf4 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IssuesSettings) cachedRealmObject;
        }
        Table table = realm.e1(IssuesSettings.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(modelColumnInfo.workflowColumnIndex, newObject.realmGet$workflow());
        // Create the underlying object and cache it
        com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Throws IllegalArgumentException when the r fields of the two realms differ, and returns the
     * object itself when their q0() values match. Frozen objects skip both checks and are taken
     * from the cache or copied.
     */
    public static IssuesSettings copyOrUpdate(eb4 realm,
            com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.ColumnInfo columnInfo,
            IssuesSettings object, boolean update, Map<vb4, zf4> cache,
            Set<z94> flags) {
        if (object instanceof zf4 && !bc4.isFrozen(object)) {
            zf4 realmProxy = (zf4) object;
            final h84 otherRealm = realmProxy.realmGet$proxyState().f();
            if (otherRealm != null) {
                if (otherRealm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                                               " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.q0().equals(realm.q0())) {
                    return object;
                }
            }
        }
        final h84.e localContext = h84.p.get();
        zf4 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IssuesSettings) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * realm$injectObjectContext reads h84.p.get(), the same context filled by g(...) here, so that
     * call must come before the constructor and a() only after it.
     */
    public static com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy newProxyInstance(
            h84 realm, bg4 row) {
        final h84.e localContext = h84.p.get();
        localContext.g(realm, row, realm.r0().i(IssuesSettings.class), false, Collections.<String> emptyList());
        final com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy obj = new com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy();
        localContext.a();
        return obj;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed string instead of reading the field. A valid one with
        // workflow 2 gives "IssuesSettings = proxy[{workflow:2}]".
        if (!bc4.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IssuesSettings = proxy[");
        stringBuilder.append("{workflow:");
        stringBuilder.append(realmGet$workflow());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity is the row, not the value: q0(), w0(), version ID, table name and U() must all
     * match, so two proxies with the same workflow but different rows are not equal. Neither
     * proxyState is null-checked here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy aIssuesSettings = (com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy)o;

        h84 otherRealm = proxyState.f();
        h84 realm = aIssuesSettings.proxyState.f();
        String path = otherRealm.q0();
        String otherPath = realm.q0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.w0() != realm.w0()) return false;
        if (!otherRealm.u.getVersionID().equals(realm.u.getVersionID())) return false;

        String tableName = proxyState.g().f().getName();
        String otherTableName = aIssuesSettings.proxyState.g().f().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().U() != aIssuesSettings.proxyState.g().U()) return false;

        return true;
    }

    /**
     * Built from q0(), table name and U() only, so changing workflow never changes the hash, and
     * objects equal under equals share all three inputs. The key is folded as objKey ^ (objKey >>>
     * 32); for objKey 5 that contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().q0();
        String tableName = proxyState.g().f().getName();
        long objKey = proxyState.g().U();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }
}

package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.FileResource;

import app.core.bc4;
import app.core.bg4;
import app.core.cb4;
import app.core.com_bravibex_zalrato_core_model_FileResourceRealmProxyInterface;
import app.core.eb4;
import app.core.h84;
import app.core.mf4;
import app.core.vb4;
import app.core.yd5;
import app.core.z94;
import app.core.zf4;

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

@SuppressWarnings("all")
public class com_bravibex_zalrato_core_model_FileResourceRealmProxy extends com.bravibex.zalrato.core.model.FileResource
    implements
        zf4,
        com_bravibex_zalrato_core_model_FileResourceRealmProxyInterface {

    /**
     * Holds the index of each column of the FileResource table, each one looked up by name. The
     * declaration order does not affect the lookups.
     */
    public static final class FileResourceColumnInfo extends mf4 {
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

        public FileResourceColumnInfo(OsSchemaInfo schemaInfo) {
            // Ten matches the number of columns looked up below; adding a field means raising this
            // count as well.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FileResource");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.uniqueIdIndex = b("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = b("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = b("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = b("deleted", "deleted", objectSchemaInfo);
            this.urlIndex = b("url", "url", objectSchemaInfo);
            this.md5Index = b("md5", "md5", objectSchemaInfo);
            this.filenameIndex = b("filename", "filename", objectSchemaInfo);
            this.byteSizeIndex = b("byteSize", "byteSize", objectSchemaInfo);
            this.mimeTypeIndex = b("mimeType", "mimeType", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. A field added to this class must be added here too,
         * or dst keeps its old index for it.
         */
        @Override
        public final void c(mf4 src, mf4 dst) {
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
    private FileResourceColumnInfo columnInfo;
    private cb4<com.bravibex.zalrato.core.model.FileResource> proxyState;
    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public com_bravibex_zalrato_core_model_FileResourceRealmProxy() {
        proxyState.p();
    }

    /**
     * Runs only once per proxy: a second call returns early and keeps the first context. The state
     * comes from the thread-local h84.p, so every proxy built in this class is constructed between
     * localContext.g(...) and localContext.a(); building one outside that window gives it whatever
     * that thread-local holds at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final h84.e localContext = h84.p.get();
        this.columnInfo = (FileResourceColumnInfo) localContext.c();
        this.proxyState = new cb4<com.bravibex.zalrato.core.model.FileResource>(this);
        proxyState.r(localContext.e());
        proxyState.s(localContext.f());
        proxyState.o(localContext.b());
        proxyState.q(localContext.d());
    }

    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.idIndex);
    }

    public void realmSet$id(long value) {
        // On the i() path, the value is written only when d() holds and is otherwise dropped
        // without error. The same pattern is repeated in every setter below.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().O(columnInfo.idIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.idIndex, value);
    }

    public String realmGet$uniqueId() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.uniqueIdIndex);
    }

    /**
     * The primary key cannot be set through a managed proxy. Outside the i() path, every call
     * throws, even with the value the row already holds. On the i() path the call returns without
     * writing.
     */
    public void realmSet$uniqueId(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().z();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public long realmGet$updateDate() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.updateDateIndex);
    }

    public void realmSet$updateDate(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().O(columnInfo.updateDateIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.updateDateIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$syncDate() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.syncDateIndex);
    }

    public void realmSet$syncDate(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().O(columnInfo.syncDateIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.syncDateIndex, value);
    }

    public boolean realmGet$deleted() {
        proxyState.f().z();
        return (boolean) proxyState.g().n(columnInfo.deletedIndex);
    }

    public void realmSet$deleted(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().J(columnInfo.deletedIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().g(columnInfo.deletedIndex, value);
    }

    public String realmGet$url() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.urlIndex);
    }

    public void realmSet$url(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            // Null takes a separate call because url is a nullable column; the same split appears
            // for md5, filename and mimeType.
            if (value == null) {
                row.f().P(columnInfo.urlIndex, row.U(), true);
                return;
            }
            row.f().Q(columnInfo.urlIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.urlIndex);
        } else {
            proxyState.g().d(columnInfo.urlIndex, value);
        }
    }

    public String realmGet$md5() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.md5Index);
    }

    public void realmSet$md5(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.md5Index, row.U(), true);
                return;
            }
            row.f().Q(columnInfo.md5Index, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.md5Index);
        } else {
            proxyState.g().d(columnInfo.md5Index, value);
        }
    }

    public String realmGet$filename() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.filenameIndex);
    }

    public void realmSet$filename(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.filenameIndex, row.U(), true);
                return;
            }
            row.f().Q(columnInfo.filenameIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.filenameIndex);
        } else {
            proxyState.g().d(columnInfo.filenameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$byteSize() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.byteSizeIndex);
    }

    public void realmSet$byteSize(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().O(columnInfo.byteSizeIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.byteSizeIndex, value);
    }

    public String realmGet$mimeType() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.mimeTypeIndex);
    }

    public void realmSet$mimeType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.mimeTypeIndex, row.U(), true);
                return;
            }
            row.f().Q(columnInfo.mimeTypeIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.mimeTypeIndex);
        } else {
            proxyState.g().d(columnInfo.mimeTypeIndex, value);
        }
    }

    /**
     * The last flag of each c(...) call marks a required column. It is false only for the four
     * string fields, matching the fields that accept null from JSON. uniqueId is the only column
     * flagged as primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 10 must match the ten c(...) calls below and the super(10) in
        // FileResourceColumnInfo.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("", "FileResource", false, 10, 0);
        builder.c("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.c("", "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "url", RealmFieldType.STRING, false, false, false);
        builder.c("", "md5", RealmFieldType.STRING, false, false, false);
        builder.c("", "filename", RealmFieldType.STRING, false, false, false);
        builder.c("", "byteSize", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "mimeType", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static FileResourceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FileResourceColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "FileResource";
    }

    /**
     * Updates or creates one object from a JSON object. With update set, an existing row is found
     * by uniqueId. A key given as JSON null skips that lookup, and a new object with a null key is
     * created instead.
     */
    public static com.bravibex.zalrato.core.model.FileResource createOrUpdateUsingJsonObject(eb4 realm, yd5 realmJSONInput, boolean update)
        {
        final List<String> excludeFields = Collections.emptyList();
        com_bravibex_zalrato_core_model_FileResourceRealmProxy obj = null;
        if (update) {
            Table table = realm.e1(com.bravibex.zalrato.core.model.FileResource.class);
            long pkColumnIndex = ((FileResourceColumnInfo) realm.r0().i(com.bravibex.zalrato.core.model.FileResource.class)).uniqueIdIndex;
            long rowIndex = -1L;
            if (!realmJSONInput.p("uniqueId")) {
                rowIndex = table.i(pkColumnIndex, realmJSONInput.l("uniqueId"));
            }
            if (rowIndex != -1L) {
                final h84.e localContext = h84.p.get();
                try {
                    localContext.g(realm, table.w(rowIndex), realm.r0().i(com.bravibex.zalrato.core.model.FileResource.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravibex_zalrato_core_model_FileResourceRealmProxy();
                } finally {
                    localContext.a();
                }
            }
        }
        if (obj == null) {
            // The primary key must be present even when an existing row is not found; it may be
            // present with a null value.
            if (!realmJSONInput.m("uniqueId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
            if (realmJSONInput.p("uniqueId")) {
                obj = (com_bravibex_zalrato_core_model_FileResourceRealmProxy) realm.U0(com.bravibex.zalrato.core.model.FileResource.class, null, true, excludeFields);
            } else {
                obj = (com_bravibex_zalrato_core_model_FileResourceRealmProxy) realm.U0(com.bravibex.zalrato.core.model.FileResource.class, realmJSONInput.l("uniqueId"), true, excludeFields);
            }
        }

        // Fields absent from the JSON are left untouched, so an updated row keeps its old values
        // and a new one keeps its defaults. An explicit null is rejected for id, updateDate,
        // syncDate, deleted and byteSize and accepted for the four string fields.
        if (realmJSONInput.m("id")) {
            if (realmJSONInput.p("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id(realmJSONInput.k("id"));
            }
        }
        if (realmJSONInput.m("updateDate")) {
            if (realmJSONInput.p("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                obj.realmSet$updateDate(realmJSONInput.k("updateDate"));
            }
        }
        if (realmJSONInput.m("syncDate")) {
            if (realmJSONInput.p("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                obj.realmSet$syncDate(realmJSONInput.k("syncDate"));
            }
        }
        if (realmJSONInput.m("deleted")) {
            if (realmJSONInput.p("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                obj.realmSet$deleted(realmJSONInput.e("deleted"));
            }
        }
        if (realmJSONInput.m("url")) {
            if (realmJSONInput.p("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url(realmJSONInput.l("url"));
            }
        }
        if (realmJSONInput.m("md5")) {
            if (realmJSONInput.p("md5")) {
                obj.realmSet$md5(null);
            } else {
                obj.realmSet$md5(realmJSONInput.l("md5"));
            }
        }
        if (realmJSONInput.m("filename")) {
            if (realmJSONInput.p("filename")) {
                obj.realmSet$filename(null);
            } else {
                obj.realmSet$filename(realmJSONInput.l("filename"));
            }
        }
        if (realmJSONInput.m("byteSize")) {
            if (realmJSONInput.p("byteSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'byteSize' to null.");
            } else {
                obj.realmSet$byteSize(realmJSONInput.k("byteSize"));
            }
        }
        if (realmJSONInput.m("mimeType")) {
            if (realmJSONInput.p("mimeType")) {
                obj.realmSet$mimeType(null);
            } else {
                obj.realmSet$mimeType(realmJSONInput.l("mimeType"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged FileResource and only then passes it to the realm
     * through N0. Unknown names are skipped. A name given twice ends with the later value, since
     * each one only calls a setter on the unmanaged object.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.bravibex.zalrato.core.model.FileResource createUsingJsonStream(eb4 realm, JsonReader reader)
        throws IOException {
        com.bravibex.zalrato.core.model.FileResource obj = new com.bravibex.zalrato.core.model.FileResource();
        reader.beginObject();
        boolean hasUniqueId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, so the reader is positioned after
                // this value when the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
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
                // Set for a null key as well, so only a missing uniqueId name is rejected below.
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
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasUniqueId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        return realm.N0(obj);
    }

    /**
     * Fills the thread-local context with the row, constructs the proxy, which picks that context
     * up, and then clears it. The order matters: the context must be set before the constructor
     * runs and cleared after it.
     */
    public static com_bravibex_zalrato_core_model_FileResourceRealmProxy newProxyInstance(h84 otherRealm, bg4 row) {
        final h84.e objectContext = h84.p.get();
        objectContext.g(otherRealm, row, otherRealm.r0().i(com.bravibex.zalrato.core.model.FileResource.class), false, Collections.<String> emptyList());
        com_bravibex_zalrato_core_model_FileResourceRealmProxy proxyObject = new io.realm.com_bravibex_zalrato_core_model_FileResourceRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns an object managed by this realm. A non-frozen object that already belongs to a realm
     * with the same q0() is returned unchanged, and nothing is written or cached. Frozen objects
     * always go through the copy or update path.
     */
    public static com.bravibex.zalrato.core.model.FileResource copyOrUpdate(eb4 realm, FileResourceColumnInfo columnInfo, com.bravibex.zalrato.core.model.FileResource object, boolean update, Map<vb4, zf4> cache, Set<z94> flags) {
        if (object instanceof zf4 && !bc4.isFrozen(object)) {
            if (((zf4) object).realmGet$proxyState().f() != null) {
                final h84 otherRealm = ((zf4) object).realmGet$proxyState().f();
                // When r differs, the error reports the object as coming from another thread; this
                // check runs before the q0() comparison.
                if (otherRealm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.q0().equals(realm.q0())) {
                    return object;
                }
            }
        }
        final h84.e localContext = h84.p.get();
        // The cache holds objects already handled in this call graph, so an object reached twice
        // is copied only once.
        zf4 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.bravibex.zalrato.core.model.FileResource) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_FileResourceRealmProxy realmObject = null;
        // With update set, a key that has no matching row drops canUpdate to false, so the object
        // is copied as new. copy still receives the caller's original update flag.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.e1(com.bravibex.zalrato.core.model.FileResource.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            String value = object.realmGet$uniqueId();
            long rowIndex = table.i(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    localContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bravibex_zalrato_core_model_FileResourceRealmProxy();
                    // The found row is cached before update runs, so a later lookup of the same
                    // source object during that update returns this proxy.
                    cache.put(object, realmObject);
                } finally {
                    localContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from every field of newObject in one step through S0. The result is cached
     * against newObject, so the same source is not copied again.
     */
    public static com.bravibex.zalrato.core.model.FileResource copy(eb4 realm, FileResourceColumnInfo columnInfo, com.bravibex.zalrato.core.model.FileResource newObject, boolean update, Map<vb4, zf4> cache, Set<z94> flags) {
        zf4 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.bravibex.zalrato.core.model.FileResource) cachedRealmObject;
        }

        Table table = realm.e1(com.bravibex.zalrato.core.model.FileResource.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K0(columnInfo.idIndex, newObject.realmGet$id());
        builder.Q0(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.K0(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.K0(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.E0(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.Q0(columnInfo.urlIndex, newObject.realmGet$url());
        builder.Q0(columnInfo.md5Index, newObject.realmGet$md5());
        builder.Q0(columnInfo.filenameIndex, newObject.realmGet$filename());
        builder.K0(columnInfo.byteSizeIndex, newObject.realmGet$byteSize());
        builder.Q0(columnInfo.mimeTypeIndex, newObject.realmGet$mimeType());
        // The new row is wrapped through newProxyInstance, which sets and clears the thread-local
        // context around the constructor.
        com_bravibex_zalrato_core_model_FileResourceRealmProxy realmObjectCopy = newProxyInstance(realm, builder.S0());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the row index for the object. An object already managed by this realm is not written
     * again, and its current row index is returned.
     */
    public static long insert(eb4 realm, com.bravibex.zalrato.core.model.FileResource object, Map<vb4, Long> cache) {
        if (object instanceof zf4 && !bc4.isFrozen(object)) {
            if (((zf4) object).realmGet$proxyState().f() != null && ((zf4) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                return ((zf4) object).realmGet$proxyState().g().U();
            }
        }
        Table table = realm.e1(com.bravibex.zalrato.core.model.FileResource.class);
        long tableNativePtr = table.getNativePtr();
        FileResourceColumnInfo columnInfo = (FileResourceColumnInfo) realm.r0().i(com.bravibex.zalrato.core.model.FileResource.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        // A null key skips the lookup, so a new row is always created for it.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Reached only when a row with this key already exists; insertOrUpdate has no such
            // call and reuses the row.
            Table.S(primaryKeyValue);
        }
        // The cache records the row before the columns are set, so the caller maps this object to
        // its row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        String realmGet$url = object.realmGet$url();
        // A null string is not written at all, so the column keeps whatever the row already holds
        // rather than being set to null.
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
     * Objects already in the cache are skipped, so an object that appears twice in the iterator is
     * written only once. Managed objects of this realm are cached with their own row and not
     * rewritten.
     */
    public static void insert(eb4 realm, Iterator<? extends vb4> objects, Map<vb4, Long> cache) {
        Table table = realm.e1(com.bravibex.zalrato.core.model.FileResource.class);
        long tableNativePtr = table.getNativePtr();
        FileResourceColumnInfo columnInfo = (FileResourceColumnInfo) realm.r0().i(com.bravibex.zalrato.core.model.FileResource.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        com.bravibex.zalrato.core.model.FileResource object = null;
        while (objects.hasNext()) {
            object = (com.bravibex.zalrato.core.model.FileResource) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof zf4 && !bc4.isFrozen(object)) {
                    if (((zf4) object).realmGet$proxyState().f() != null && ((zf4) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                        cache.put(object, ((zf4) object).realmGet$proxyState().g().U());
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
                    Table.S(primaryKeyValue);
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
     * Unlike insert, an existing row with the same key is reused and overwritten. A null string is
     * written as null here, so a value the row held before is cleared rather than kept.
     */
    public static long insertOrUpdate(eb4 realm, com.bravibex.zalrato.core.model.FileResource object, Map<vb4, Long> cache) {
        if (object instanceof zf4 && !bc4.isFrozen(object)) {
            if (((zf4) object).realmGet$proxyState().f() != null && ((zf4) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                return ((zf4) object).realmGet$proxyState().g().U();
            }
        }
        Table table = realm.e1(com.bravibex.zalrato.core.model.FileResource.class);
        long tableNativePtr = table.getNativePtr();
        FileResourceColumnInfo columnInfo = (FileResourceColumnInfo) realm.r0().i(com.bravibex.zalrato.core.model.FileResource.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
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
        return rowIndex;
    }

    /**
     * Same per-object rules as the single-object insertOrUpdate, including explicit nulls for
     * strings. Objects already in the cache are skipped.
     */
    public static void insertOrUpdate(eb4 realm, Iterator<? extends vb4> objects, Map<vb4, Long> cache) {
        Table table = realm.e1(com.bravibex.zalrato.core.model.FileResource.class);
        long tableNativePtr = table.getNativePtr();
        FileResourceColumnInfo columnInfo = (FileResourceColumnInfo) realm.r0().i(com.bravibex.zalrato.core.model.FileResource.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        com.bravibex.zalrato.core.model.FileResource object = null;
        while (objects.hasNext()) {
            object = (com.bravibex.zalrato.core.model.FileResource) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof zf4 && !bc4.isFrozen(object)) {
                    if (((zf4) object).realmGet$proxyState().f() != null && ((zf4) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                        cache.put(object, ((zf4) object).realmGet$proxyState().g().U());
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
     * Returns an unmanaged copy of a managed object, stopping at maxDepth; a null object or one
     * past the depth limit yields null. Each source maps to one copy in the cache, so a second
     * visit reuses the same instance and does not create another.
     */
    public static com.bravibex.zalrato.core.model.FileResource createDetachedCopy(com.bravibex.zalrato.core.model.FileResource realmObject, int currentDepth, int maxDepth, Map<vb4, zf4.a<vb4>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        zf4.a<vb4> cachedObject = cache.get(realmObject);
        com.bravibex.zalrato.core.model.FileResource unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.bravibex.zalrato.core.model.FileResource();
            cache.put(realmObject, new zf4.a<vb4>(currentDepth, unmanagedObject));
        } else {
            // a = shallowest depth the object was copied at, b = the copy
            if (currentDepth >= cachedObject.a) {
                return (com.bravibex.zalrato.core.model.FileResource) cachedObject.b;
            }
            unmanagedObject = (com.bravibex.zalrato.core.model.FileResource) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        eb4 realm = (eb4) ((zf4) realmObject).realmGet$proxyState().f();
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
     * Overwrites every column of the existing row with newObject's values, including the primary
     * key and any null strings. The managed realmObject is returned, not newObject.
     */
    public static com.bravibex.zalrato.core.model.FileResource update(eb4 realm, FileResourceColumnInfo columnInfo, com.bravibex.zalrato.core.model.FileResource realmObject, com.bravibex.zalrato.core.model.FileResource newObject, Map<vb4, zf4> cache, Set<z94> flags) {
        Table table = realm.e1(com.bravibex.zalrato.core.model.FileResource.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K0(columnInfo.idIndex, newObject.realmGet$id());
        builder.Q0(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.K0(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.K0(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.E0(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.Q0(columnInfo.urlIndex, newObject.realmGet$url());
        builder.Q0(columnInfo.md5Index, newObject.realmGet$md5());
        builder.Q0(columnInfo.filenameIndex, newObject.realmGet$filename());
        builder.K0(columnInfo.byteSizeIndex, newObject.realmGet$byteSize());
        builder.Q0(columnInfo.mimeTypeIndex, newObject.realmGet$mimeType());
        // Applies the builder's values to the row already found, rather than creating a new one.
        builder.T0();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text instead of reading its fields.
        if (!bc4.isValid(this)) {
            return "Invalid object";
        }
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
        // A null string is printed as the text "null".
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
    public cb4<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm q0(), table name and row index, not field values. The row index is folded to
     * 32 bits: for example, 5 gives 5, and 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32,
     * which casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().q0();
        String tableName = proxyState.g().f().t();
        long rowIndex = proxyState.g().U();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when realm q0(), w0(), version ID, table name and row index all
     * match. Field values are not compared, so two rows with identical values are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_FileResourceRealmProxy aFileResource = (com_bravibex_zalrato_core_model_FileResourceRealmProxy)o;

        h84 realm = proxyState.f();
        h84 otherRealm = aFileResource.proxyState.f();
        String path = realm.q0();
        String otherPath = otherRealm.q0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.w0() != otherRealm.w0()) return false;
        // The version is compared in equals but left out of hashCode. Equal objects still share a
        // hash, because every value in the hash is also checked here.
        if (!realm.u.getVersionID().equals(otherRealm.u.getVersionID())) return false;

        String tableName = proxyState.g().f().t();
        String otherTableName = aFileResource.proxyState.g().f().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().U() != aFileResource.proxyState.g().U()) return false;

        return true;
    }
}

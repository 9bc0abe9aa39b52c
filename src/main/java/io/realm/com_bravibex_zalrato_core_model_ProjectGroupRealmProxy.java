package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.ProjectGroup;

import app.core.BaseRealm;
import app.core.ColumnInfo;
import app.core.ImportFlag;
import app.core.JSONArray;
import app.core.JSONObject;
import app.core.ProjectGroupRealmProxyInterface;
import app.core.ProxyState;
import app.core.Realm;
import app.core.RealmList;
import app.core.RealmModel;
import app.core.RealmObject;
import app.core.RealmObjectProxy;
import app.core.Row;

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
 * Realm proxy for ProjectGroup: every accessor reads and writes the backing Row, not fields of the
 * plain object. Eight persisted fields: id, uniqueId (the primary key), deleted, index, name,
 * description, image (link to ImageResource) and projects (list of Project).
 */
@SuppressWarnings("all")
public class com_bravibex_zalrato_core_model_ProjectGroupRealmProxy extends ProjectGroup
    implements RealmObjectProxy, ProjectGroupRealmProxyInterface {

    /**
     * Built once when the class loads. Its field names, types and flags must agree with
     * ProjectGroupColumnInfo and with the model class.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static final String NO_ALIAS = "";

    /**
     * Holds the column index of each persisted field, looked up by name in the "ProjectGroup"
     * object schema. The 8 passed to super matches the eight fields below.
     */
    public static final class ProjectGroupColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long uniqueIdColumnIndex;
        public long deletedColumnIndex;
        public long indexColumnIndex;
        public long nameColumnIndex;
        public long descriptionColumnIndex;
        public long imageColumnIndex;
        public long projectsColumnIndex;

        public ProjectGroupColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ProjectGroup");
            this.idColumnIndex = this.b("id", "id", objectSchemaInfo);
            this.uniqueIdColumnIndex = this.b("uniqueId", "uniqueId", objectSchemaInfo);
            this.deletedColumnIndex = this.b("deleted", "deleted", objectSchemaInfo);
            this.indexColumnIndex = this.b("index", "index", objectSchemaInfo);
            this.nameColumnIndex = this.b("name", "name", objectSchemaInfo);
            this.descriptionColumnIndex = this.b("description", "description", objectSchemaInfo);
            this.imageColumnIndex = this.b("image", "image", objectSchemaInfo);
            this.projectsColumnIndex = this.b("projects", "projects", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. A field added to this class must also be added here,
         * or dst keeps a stale index for it.
         */
        @Override
        public final void c(ColumnInfo src, ColumnInfo dst) {
            final ProjectGroupColumnInfo srcInfo = (ProjectGroupColumnInfo) src;
            final ProjectGroupColumnInfo dstInfo = (ProjectGroupColumnInfo) dst;

            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.uniqueIdColumnIndex = srcInfo.uniqueIdColumnIndex;
            dstInfo.deletedColumnIndex = srcInfo.deletedColumnIndex;
            dstInfo.indexColumnIndex = srcInfo.indexColumnIndex;
            dstInfo.nameColumnIndex = srcInfo.nameColumnIndex;
            dstInfo.descriptionColumnIndex = srcInfo.descriptionColumnIndex;
            dstInfo.imageColumnIndex = srcInfo.imageColumnIndex;
            dstInfo.projectsColumnIndex = srcInfo.projectsColumnIndex;
        }
    }

    private ProjectGroupColumnInfo columnInfo;
    private ProxyState<ProjectGroup> proxyState;
    private RealmList<Project> projectsRealmList;

    /**
     * proxyState has no initializer, so it must already be non-null when this body runs. Only a
     * value set earlier in construction, such as by realm$injectObjectContext, keeps this call
     * from throwing.
     */
    public com_bravibex_zalrato_core_model_ProjectGroupRealmProxy() {
        proxyState.p();
    }

    /**
     * Binds this proxy to the context the caller put in the thread-local BaseRealm.p just before
     * constructing it. A second call leaves the first binding in place.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Callers set this context with g(...) before construction and clear it with a()
        // afterwards. A proxy built outside that window reads whatever the thread-local holds at
        // the time.
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        columnInfo = (ProjectGroupColumnInfo) context.c();
        this.proxyState = new ProxyState<ProjectGroup>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.idColumnIndex);
    }

    /**
     * Setter pattern shared by the fields below. When proxyState.i() holds, the value is written
     * only if d() also holds, and then through the table by the row's U() index. Otherwise the
     * write goes straight to the Row.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row storage = proxyState.g();
            storage.f().O(columnInfo.idColumnIndex, storage.U(), value, true);
        } else {
            proxyState.f().z();
            proxyState.g().r(columnInfo.idColumnIndex, value);
        }
    }

    @Override
    public String realmGet$uniqueId() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.uniqueIdColumnIndex);
    }

    /**
     * uniqueId is the primary key and cannot change once the row exists. In the i() branch the
     * call is silently ignored; otherwise it always throws.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.i()) {
            return;
        } else {
            proxyState.f().z();
            // Primary Key
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.f().z();
        return (boolean) proxyState.g().n(columnInfo.deletedColumnIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row storage = proxyState.g();
            storage.f().J(columnInfo.deletedColumnIndex, storage.U(), value, true);
        } else {
            proxyState.f().z();
            proxyState.g().g(columnInfo.deletedColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$index() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.indexColumnIndex);
    }

    @Override
    public void realmSet$index(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row storage = proxyState.g();
            storage.f().O(columnInfo.indexColumnIndex, storage.U(), value, true);
        } else {
            proxyState.f().z();
            proxyState.g().r(columnInfo.indexColumnIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.nameColumnIndex);
    }

    /**
     * name is non-nullable: null is rejected in both branches before anything is written.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row storage = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            storage.f().Q(columnInfo.nameColumnIndex, storage.U(), value, true);
        } else {
            proxyState.f().z();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.g().d(columnInfo.nameColumnIndex, value);
        }
    }

    @Override
    public String realmGet$description() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.descriptionColumnIndex);
    }

    /**
     * description is the one nullable string: null clears the column instead of throwing.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row storage = proxyState.g();
            if (value == null) {
                storage.f().P(columnInfo.descriptionColumnIndex, storage.U(), true);
            } else {
                storage.f().Q(columnInfo.descriptionColumnIndex, storage.U(), value, true);
            }
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.descriptionColumnIndex);
                return;
            }
            proxyState.g().d(columnInfo.descriptionColumnIndex, value);
        }
    }

    /**
     * A null link reads as null. Otherwise a proxy for the linked ImageResource row is built on
     * every call; it is not cached.
     */
    @Override
    public ImageResource realmGet$image() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.imageColumnIndex)) {
            return null;
        }
        return proxyState.f().f0(ImageResource.class, proxyState.g().J(columnInfo.imageColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * A link can only point at an object stored in this realm, so in the i() branch an unmanaged
     * value is first copied in with N0. The field is skipped entirely if e() lists "image".
     */
    @Override
    public void realmSet$image(ImageResource value) {
        Realm realm = (Realm) proxyState.f();

        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("image")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.N0(value);
            }

            final Row storage = proxyState.g();
            if (value == null) {
                storage.w(columnInfo.imageColumnIndex);
            } else {
                proxyState.c(value);
                storage.f().N(columnInfo.imageColumnIndex, storage.U(), ((RealmObjectProxy) value).realmGet$proxyState().g().U(), true);
            }
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.imageColumnIndex);
                return;
            }
            // In this branch value is cast to RealmObjectProxy without a copy step, so it has to
            // be a managed object already.
            proxyState.c(value);
            proxyState.g().p(columnInfo.imageColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().U());
        }
    }

    /**
     * The RealmList wrapper is built on first access and reused afterwards, so all callers see the
     * same list instance for this object.
     */
    @Override
    public RealmList<Project> realmGet$projects() {
        proxyState.f().z();
        // use the cached value if available
        if (projectsRealmList != null) {
            return projectsRealmList;
        } else {
            OsList osList = proxyState.g().q(columnInfo.projectsColumnIndex);
            projectsRealmList = new RealmList<>(Project.class, osList, proxyState.f());
            return projectsRealmList;
        }
    }

    /**
     * In the i() branch, unmanaged items are copied into the realm one by one; null and
     * already-managed items are kept as they are. Both branches then fall through to rewrite the
     * stored list.
     */
    @Override
    public void realmSet$projects(RealmList<Project> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("projects")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<Project> original = value;
                value = new RealmList<Project>();
                for (Project item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        proxyState.f().z();
        OsList osList = proxyState.g().q(columnInfo.projectsColumnIndex);
        // Equal sizes overwrite slot by slot: 3 stored, 3 given means three W(i, row) calls. Any
        // other size, or null, clears the list and appends, so 3 stored and 2 given ends with
        // exactly 2.
        if (value != null && value.size() == osList.Z()) {
            // Same size: replace the items in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Project linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.W(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().U());
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Project linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().U());
            }
        }
    }

    @SuppressWarnings("all")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The 8 matches the eight property calls below. Among the strings, uniqueId alone has the
     * second flag set and description alone has the last flag clear; description is also the only
     * string whose setter accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ProjectGroup", false, 8, 0);
        builder.c(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.c(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.c(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.c(NO_ALIAS, "index", RealmFieldType.INTEGER, false, false, true);
        builder.c(NO_ALIAS, "name", RealmFieldType.STRING, false, false, true);
        builder.c(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        builder.b(NO_ALIAS, "image", RealmFieldType.OBJECT, "ImageResource");
        builder.b(NO_ALIAS, "projects", RealmFieldType.LIST, "Project");
        return builder.e();
    }

    public static ProjectGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProjectGroupColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ProjectGroup";
    }

    /**
     * Writes object into its table and returns its row index. An object already managed by a realm
     * with the same q0() path returns its existing row, and nothing is written. Frozen objects
     * never take that shortcut.
     */
    public static long insert(Realm realm, ProjectGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().f() != null && objectProxy.realmGet$proxyState().f().q0().equals(realm.q0())) {
                return objectProxy.realmGet$proxyState().g().U();
            }
        }
        Table table = realm.e1(ProjectGroup.class);
        long tableNativePtr = table.getNativePtr();
        ProjectGroupColumnInfo columnInfo = (ProjectGroupColumnInfo) realm.r0().i(ProjectGroup.class);
        long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        // A null primary key skips the lookup, so it always goes to createRowWithPrimaryKey.
        // Otherwise an existing row with that key goes to Table.S instead of creating a new one.
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.S(primaryKeyValue);
        }
        // The row is cached before links are followed, so a Project or ImageResource that refers
        // back to this object resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumnIndex, rowIndex, object.realmGet$index(), false);
        // A null name, description or image is simply not written, so the new row keeps its column
        // defaults. insertOrUpdate writes nulls explicitly instead.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, realmGet$description, false);
        }
        ImageResource realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Long cacheimage = cache.get(realmGet$image);
            if (cacheimage == null) {
                cacheimage = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, realmGet$image, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColumnIndex, rowIndex, cacheimage, false);
        }

        // Items are appended to the row's list. Each item reuses its cached row if it has one, or
        // else is inserted recursively.
        RealmList<Project> projectsList = object.realmGet$projects();
        if (projectsList != null) {
            OsList projectsOsList = new OsList(table.w(rowIndex), columnInfo.projectsColumnIndex);
            for (Project projectsItem : projectsList) {
                Long cacheItemIndexprojects = cache.get(projectsItem);
                if (cacheItemIndexprojects == null) {
                    cacheItemIndexprojects = com_bravibex_zalrato_core_model_ProjectRealmProxy.insert(realm, projectsItem, cache);
                }
                projectsOsList.k(cacheItemIndexprojects);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. An object already in the cache is skipped entirely. A managed object of
     * the same realm only records its existing row in the cache and is not rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(ProjectGroup.class);
        long tableNativePtr = table.getNativePtr();
        ProjectGroupColumnInfo columnInfo = (ProjectGroupColumnInfo) realm.r0().i(ProjectGroup.class);
        long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
        while (objects.hasNext()) {
            ProjectGroup object = (ProjectGroup) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().q0().equals(realm.q0())) {
                    cache.put(object, proxy.realmGet$proxyState().g().U());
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
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColumnIndex, rowIndex, object.realmGet$index(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, realmGet$description, false);
            }
            ImageResource realmGet$image = object.realmGet$image();
            if (realmGet$image != null) {
                Long cacheimage = cache.get(realmGet$image);
                if (cacheimage == null) {
                    cacheimage = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, realmGet$image, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageColumnIndex, rowIndex, cacheimage, false);
            }

            RealmList<Project> projectsList = object.realmGet$projects();
            if (projectsList != null) {
                OsList projectsOsList = new OsList(table.w(rowIndex), columnInfo.projectsColumnIndex);
                for (Project projectsItem : projectsList) {
                    Long cacheItemIndexprojects = cache.get(projectsItem);
                    if (cacheItemIndexprojects == null) {
                        cacheItemIndexprojects = com_bravibex_zalrato_core_model_ProjectRealmProxy.insert(realm, projectsItem, cache);
                    }
                    projectsOsList.k(cacheItemIndexprojects);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same uniqueId is reused and overwritten without
     * going through Table.S. Every column is rewritten, including nulls.
     */
    public static long insertOrUpdate(Realm realm, ProjectGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().f() != null && objectProxy.realmGet$proxyState().f().q0().equals(realm.q0())) {
                return objectProxy.realmGet$proxyState().g().U();
            }
        }
        Table table = realm.e1(ProjectGroup.class);
        long tableNativePtr = table.getNativePtr();
        ProjectGroupColumnInfo columnInfo = (ProjectGroupColumnInfo) realm.r0().i(ProjectGroup.class);
        long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumnIndex, rowIndex, object.realmGet$index(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, false);
        }
        ImageResource realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Long cacheimage = cache.get(realmGet$image);
            if (cacheimage == null) {
                cacheimage = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, realmGet$image, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColumnIndex, rowIndex, cacheimage, false);
        } else {
            // A null image removes any earlier link, so the stored row ends up matching the
            // object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColumnIndex, rowIndex);
        }

        // The list is rewritten with the same rule as realmSet$projects: overwrite in place when
        // sizes match, otherwise clear and append. A null list leaves the stored list empty.
        OsList projectsOsList = new OsList(table.w(rowIndex), columnInfo.projectsColumnIndex);
        RealmList<Project> projectsList = object.realmGet$projects();
        if (projectsList != null && projectsList.size() == projectsOsList.Z()) {
            // Same size: replace the items in place
            int objects = projectsList.size();
            for (int i = 0; i < objects; i++) {
                Project projectsItem = projectsList.get(i);
                Long cacheItemIndexprojects = cache.get(projectsItem);
                if (cacheItemIndexprojects == null) {
                    cacheItemIndexprojects = com_bravibex_zalrato_core_model_ProjectRealmProxy.insertOrUpdate(realm, projectsItem, cache);
                }
                projectsOsList.W(i, cacheItemIndexprojects);
            }
        } else {
            projectsOsList.L();
            if (projectsList != null) {
                for (Project projectsItem : projectsList) {
                    Long cacheItemIndexprojects = cache.get(projectsItem);
                    if (cacheItemIndexprojects == null) {
                        cacheItemIndexprojects = com_bravibex_zalrato_core_model_ProjectRealmProxy.insertOrUpdate(realm, projectsItem, cache);
                    }
                    projectsOsList.k(cacheItemIndexprojects);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert: cached objects are
     * skipped, and managed objects of this realm are only cached.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(ProjectGroup.class);
        long tableNativePtr = table.getNativePtr();
        ProjectGroupColumnInfo columnInfo = (ProjectGroupColumnInfo) realm.r0().i(ProjectGroup.class);
        long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
        while (objects.hasNext()) {
            ProjectGroup object = (ProjectGroup) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().q0().equals(realm.q0())) {
                    cache.put(object, proxy.realmGet$proxyState().g().U());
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
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColumnIndex, rowIndex, object.realmGet$index(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, false);
            }
            ImageResource realmGet$image = object.realmGet$image();
            if (realmGet$image != null) {
                Long cacheimage = cache.get(realmGet$image);
                if (cacheimage == null) {
                    cacheimage = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, realmGet$image, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageColumnIndex, rowIndex, cacheimage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColumnIndex, rowIndex);
            }

            OsList projectsOsList = new OsList(table.w(rowIndex), columnInfo.projectsColumnIndex);
            RealmList<Project> projectsList = object.realmGet$projects();
            if (projectsList != null && projectsList.size() == projectsOsList.Z()) {
                // Same size: replace the items in place
                int objectsize = projectsList.size();
                for (int i = 0; i < objectsize; i++) {
                    Project projectsItem = projectsList.get(i);
                    Long cacheItemIndexprojects = cache.get(projectsItem);
                    if (cacheItemIndexprojects == null) {
                        cacheItemIndexprojects = com_bravibex_zalrato_core_model_ProjectRealmProxy.insertOrUpdate(realm, projectsItem, cache);
                    }
                    projectsOsList.W(i, cacheItemIndexprojects);
                }
            } else {
                projectsOsList.L();
                if (projectsList != null) {
                    for (Project projectsItem : projectsList) {
                        Long cacheItemIndexprojects = cache.get(projectsItem);
                        if (cacheItemIndexprojects == null) {
                            cacheItemIndexprojects = com_bravibex_zalrato_core_model_ProjectRealmProxy.insertOrUpdate(realm, projectsItem, cache);
                        }
                        projectsOsList.k(cacheItemIndexprojects);
                    }
                }
            }
        }
    }

    /**
     * Builds or updates a managed ProjectGroup from a JSON object. With update set, the row whose
     * uniqueId matches is reused; otherwise a new row is created and keyed by uniqueId.
     */
    public static ProjectGroup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        final List<String> excludeFields = new ArrayList<String>(2);
        com_bravibex_zalrato_core_model_ProjectGroupRealmProxy obj = null;
        if (update) {
            Table table = realm.e1(ProjectGroup.class);
            long pkColumnIndex = ((ProjectGroupColumnInfo) realm.r0().i(ProjectGroup.class)).uniqueIdColumnIndex;
            long rowIndex = -1L;
            if (!json.p("uniqueId")) {
                rowIndex = table.i(pkColumnIndex, json.l("uniqueId"));
            }
            if (rowIndex != -1L) {
                // The proxy takes its row from this thread-local context. The finally clears it
                // even if construction throws, so a later proxy cannot pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
                try {
                    objectContext.g(realm, table.w(rowIndex), realm.r0().i(ProjectGroup.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_ProjectGroupRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // image and projects are excluded from row creation because they are filled in below
            // from nested JSON.
            if (json.m("image")) {
                excludeFields.add("image");
            }
            if (json.m("projects")) {
                excludeFields.add("projects");
            }
            if (json.m("uniqueId")) {
                if (json.p("uniqueId")) {
                    obj = (com_bravibex_zalrato_core_model_ProjectGroupRealmProxy) realm.U0(ProjectGroup.class, null, true, excludeFields);
                } else {
                    obj = (com_bravibex_zalrato_core_model_ProjectGroupRealmProxy) realm.U0(ProjectGroup.class, json.l("uniqueId"), true, excludeFields);
                }
            } else {
                // Without a uniqueId key there is nothing to key the new row by, so creation is
                // refused.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }

        // Keys absent from the JSON leave the field as it is. That matters in update mode, where
        // the row already holds values.
        if (json.m("id")) {
            if (json.p("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id((long) json.k("id"));
            }
        }
        if (json.m("deleted")) {
            if (json.p("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                obj.realmSet$deleted((boolean) json.e("deleted"));
            }
        }
        if (json.m("index")) {
            if (json.p("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                obj.realmSet$index((long) json.k("index"));
            }
        }
        if (json.m("name")) {
            if (json.p("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.l("name"));
            }
        }
        if (json.m("description")) {
            if (json.p("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.l("description"));
            }
        }
        if (json.m("image")) {
            if (json.p("image")) {
                obj.realmSet$image(null);
            } else {
                ImageResource imageObj = com_bravibex_zalrato_core_model_ImageResourceRealmProxy
                        .createOrUpdateUsingJsonObject(realm, json.i("image"), update);
                obj.realmSet$image(imageObj);
            }
        }
        // The projects array replaces the stored list: it is cleared first, so on update old items
        // are not merged with the new ones.
        if (json.m("projects")) {
            if (json.p("projects")) {
                obj.realmSet$projects(null);
            } else {
                obj.realmGet$projects().clear();
                JSONArray array = json.h("projects");
                for (int i = 0; i < array.q(); i++) {
                    JSONObject item = array.g(i);
                    Project projectsItem = com_bravibex_zalrato_core_model_ProjectRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$projects().add(projectsItem);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged ProjectGroup, then copies it into the
     * realm. Keys it does not know are skipped.
     */
    @TargetApi(11)
    public static ProjectGroup createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ProjectGroup obj = new ProjectGroup();
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, so the reader is not left sitting on
                // the bad value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("uniqueId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                } else {
                    obj.realmSet$uniqueId((String) reader.nextString());
                }
                // A uniqueId key counts as found even when its value is null. Only a missing key
                // fails the check after the object ends.
                foundPrimaryKey = true;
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
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$description(null);
                } else {
                    obj.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$image(null);
                } else {
                    ImageResource imageObj = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$image(imageObj);
                }
            } else if (name.equals("projects")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$projects(null);
                } else {
                    obj.realmSet$projects(new RealmList<Project>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Project item = com_bravibex_zalrato_core_model_ProjectRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$projects().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // The object is built unmanaged and copied in only at the end, so a throw part-way through
        // the stream leaves nothing in the realm.
        return realm.N0(obj);
    }

    /**
     * Returns a managed ProjectGroup for object. An object from a realm with a different r value
     * is refused. One already in a realm with the same q0() path is returned unchanged, and one
     * already copied in this pass comes back from the cache.
     */
    public static ProjectGroup copyOrUpdate(Realm realm, ProjectGroupColumnInfo columnInfo, ProjectGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy existingProxy = (RealmObjectProxy) object;
            if (existingProxy.realmGet$proxyState().f() != null) {
                BaseRealm currentRealm = existingProxy.realmGet$proxyState().f();
                if (currentRealm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (currentRealm.q0().equals(realm.q0())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProjectGroup) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_ProjectGroupRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Update applies only when a row with the same uniqueId already exists. Otherwise
        // canUpdate drops to false and a new copy is made, but the update flag still passes down
        // to the linked objects.
        if (canUpdate) {
            Table table = realm.e1(ProjectGroup.class);
            long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
            long rowIndex = table.i(pkColumnIndex, object.realmGet$uniqueId());
            if (rowIndex != -1L) {
                try {
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_ProjectGroupRealmProxy();
                    // The cache entry is added before update() runs, so cyclic links back to this
                    // object reuse this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. Scalar fields go into the builder first; links are set
     * only after the row exists, because setting them needs a managed target.
     */
    public static ProjectGroup copy(Realm realm, ProjectGroupColumnInfo columnInfo, ProjectGroup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProjectGroup) cachedRealmObject;
        }

        Table table = realm.e1(ProjectGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.K0(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.Q0(columnInfo.uniqueIdColumnIndex, newObject.realmGet$uniqueId());
        builder.E0(columnInfo.deletedColumnIndex, newObject.realmGet$deleted());
        builder.K0(columnInfo.indexColumnIndex, newObject.realmGet$index());
        builder.Q0(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.Q0(columnInfo.descriptionColumnIndex, newObject.realmGet$description());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_bravibex_zalrato_core_model_ProjectGroupRealmProxy realmObjectCopy = newProxyInstance(realm, builder.S0());
        // Cached before links are copied, so an ImageResource or Project that links back here
        // resolves to this copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ImageResource imageObj = newObject.realmGet$image();
        if (imageObj == null) {
            realmObjectCopy.realmSet$image(null);
        } else {
            ImageResource cacheimage = (ImageResource) cache.get(imageObj);
            if (cacheimage != null) {
                realmObjectCopy.realmSet$image(cacheimage);
            } else {
                realmObjectCopy.realmSet$image(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.r0().i(ImageResource.class), imageObj, update, cache, flags));
            }
        }

        RealmList<Project> projectsList = newObject.realmGet$projects();
        if (projectsList != null) {
            RealmList<Project> projectsRealmList = realmObjectCopy.realmGet$projects();
            // The new row's list is cleared before filling, so it ends up with exactly the items
            // of newObject's list, in the same order.
            projectsRealmList.clear();
            for (int i = 0; i < projectsList.size(); i++) {
                Project projectsItem = projectsList.get(i);
                Project cacheprojects = (Project) cache.get(projectsItem);
                if (cacheprojects != null) {
                    projectsRealmList.add(cacheprojects);
                } else {
                    projectsRealmList.add(com_bravibex_zalrato_core_model_ProjectRealmProxy.copyOrUpdate(realm, (io.realm.ProjectColumnInfo) realm.r0().i(Project.class), projectsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Copies a managed object into plain objects down to maxDepth. Deeper links come back null.
     * For example, with maxDepth 1, the root's image and projects are copied at depth 1, but their
     * own links are cut.
     */
    public static ProjectGroup createDetachedCopy(ProjectGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProjectGroup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProjectGroup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse a copy made at the same or a shallower depth
            if (currentDepth >= cachedObject.a) {
                return (ProjectGroup) cachedObject.b;
            }
            unmanagedObject = (ProjectGroup) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$index(realmObject.realmGet$index());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());

        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$image(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createDetachedCopy(realmObject.realmGet$image(), nextDepth, maxDepth, cache));

        // At maxDepth the list is set to null, not left empty, because its items would all lie
        // past the depth limit. The image call needs no such check: at nextDepth it returns null
        // on its own.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$projects(null);
        } else {
            RealmList<Project> managedprojectsList = realmObject.realmGet$projects();
            RealmList<Project> unmanagedprojectsList = new RealmList<Project>();
            unmanagedObject.realmSet$projects(unmanagedprojectsList);
            int size = managedprojectsList.size();
            for (int i = 0; i < size; i++) {
                Project item = com_bravibex_zalrato_core_model_ProjectRealmProxy.createDetachedCopy(managedprojectsList.get(i), nextDepth, maxDepth, cache);
                unmanagedprojectsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The context must be set before the constructor runs
     * and cleared afterwards; unlike the other call sites, no finally guards the clearing here.
     */
    public static com_bravibex_zalrato_core_model_ProjectGroupRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.r0().i(ProjectGroup.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_ProjectGroupRealmProxy proxyObject = new com_bravibex_zalrato_core_model_ProjectGroupRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Overwrites every column of realmObject's row with the values of newObject and returns the
     * same proxy. Linked objects are copied or updated with update forced on.
     */
    public static ProjectGroup update(Realm realm, ProjectGroupColumnInfo columnInfo, ProjectGroup realmObject, ProjectGroup newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.e1(ProjectGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K0(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.Q0(columnInfo.uniqueIdColumnIndex, newObject.realmGet$uniqueId());
        builder.E0(columnInfo.deletedColumnIndex, newObject.realmGet$deleted());
        builder.K0(columnInfo.indexColumnIndex, newObject.realmGet$index());
        builder.Q0(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.Q0(columnInfo.descriptionColumnIndex, newObject.realmGet$description());

        ImageResource imageObj = newObject.realmGet$image();
        // A null image clears the link, and a null project list is stored as an empty list, so old
        // links never survive an update.
        if (imageObj == null) {
            builder.N0(columnInfo.imageColumnIndex);
        } else {
            ImageResource cacheimage = (ImageResource) cache.get(imageObj);
            if (cacheimage != null) {
                builder.O0(columnInfo.imageColumnIndex, cacheimage);
            } else {
                builder.O0(columnInfo.imageColumnIndex, com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.r0().i(ImageResource.class), imageObj, true, cache, flags));
            }
        }

        RealmList<Project> projectsList = newObject.realmGet$projects();
        if (projectsList != null) {
            RealmList<Project> projectsManagedCopy = new RealmList<Project>();
            for (int i = 0; i < projectsList.size(); i++) {
                Project projectsItem = projectsList.get(i);
                Project cacheprojects = (Project) cache.get(projectsItem);
                if (cacheprojects != null) {
                    projectsManagedCopy.add(cacheprojects);
                } else {
                    projectsManagedCopy.add(com_bravibex_zalrato_core_model_ProjectRealmProxy.copyOrUpdate(realm, (io.realm.ProjectColumnInfo) realm.r0().i(Project.class), projectsItem, true, cache, flags));
                }
            }
            builder.P0(columnInfo.projectsColumnIndex, projectsManagedCopy);
        } else {
            builder.P0(columnInfo.projectsColumnIndex, new RealmList<Project>());
        }

        // Nothing reaches the row until T0 runs: every column set above is applied in this one
        // step.
        builder.T0();
        return realmObject;
    }

    /**
     * A deleted or closed object is reported without reading any field. Links are shown only by
     * type name or list size, so printing never walks into other objects.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProjectGroup = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueId:");
        stringBuilder.append(realmGet$uniqueId());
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
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? "ImageResource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projects:");
        stringBuilder.append("RealmList<Project>[").append(realmGet$projects().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row index, which are a subset of what equals compares,
     * so equal proxies always hash alike. The row index is folded to 32 bits: 0x1_0000_0002 gives
     * 1 ^ 2 = 3.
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
     * Two proxies are equal only if they have the same realm path, the same w0() value, the same
     * version, the same table and the same row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_bravibex_zalrato_core_model_ProjectGroupRealmProxy aProjectGroup = (com_bravibex_zalrato_core_model_ProjectGroupRealmProxy) o;

        BaseRealm otherRealm = proxyState.f();
        BaseRealm thisRealm = aProjectGroup.proxyState.f();
        String otherRealmPath = otherRealm.q0();
        String thisRealmPath = thisRealm.q0();
        if (otherRealmPath == null ? thisRealmPath != null : !otherRealmPath.equals(thisRealmPath)) return false;
        if (otherRealm.w0() != thisRealm.w0()) return false;
        if (!otherRealm.u.getVersionID().equals(thisRealm.u.getVersionID())) return false;

        String tableName = proxyState.g().f().t();
        String otherTableName = aProjectGroup.proxyState.g().f().t();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().U() != aProjectGroup.proxyState.g().U()) return false;

        return true;
    }
}

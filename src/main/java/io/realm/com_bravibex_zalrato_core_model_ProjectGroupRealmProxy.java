/*
 * Maps the ProjectGroup model onto a Realm table. The proxy subclass reads and writes each field
 * through a bound Row, and static helpers describe the table schema, insert or upsert unmanaged
 * objects, build objects from JSON, copy objects into a realm and make unmanaged detached copies.
 * A proxy instance gets its realm, row, column indices, default-value flag and excluded fields
 * from the thread-local BaseRealm.objectContext, which callers set just before constructing the
 * proxy and clear right after. Column positions come from ProjectGroupColumnInfo, which looks each
 * one up by name. The static helpers recurse into the ImageResource and Project proxies and pass
 * one cache through each pass, so an object reached twice maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.ProjectGroup;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.com_bravibex_zalrato_core_model_ProjectGroupRealmProxyInterface;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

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

@SuppressWarnings("all")
public class com_bravibex_zalrato_core_model_ProjectGroupRealmProxy extends ProjectGroup
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_ProjectGroupRealmProxyInterface {

    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo, and handed out
     * unchanged by getExpectedObjectSchemaInfo. It describes the eight persisted properties,
     * including the two link properties.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Passed as the first argument of the builder constructor and of every addPersisted call in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";

    /**
     * Holds the column index of each of the eight ProjectGroup properties, looked up by property
     * name in the "ProjectGroup" object schema. Every getter, setter and static helper in this
     * class reaches a column through these fields and never by name. Adding a property therefore
     * means adding a field here, a line in the constructor, a line in copy and a line in
     * createExpectedObjectSchemaInfo.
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
            // The 8 passed here equals the number of addColumnDetails calls below and the property
            // count given to the schema builder in createExpectedObjectSchemaInfo.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProjectGroup");
            // Each call looks up one property in objectSchemaInfo and returns its column index,
            // which the matching field keeps for later reads and writes.
            this.idColumnIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.uniqueIdColumnIndex = this.addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.deletedColumnIndex = this.addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.indexColumnIndex = this.addColumnDetails("index", "index", objectSchemaInfo);
            this.nameColumnIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionColumnIndex = this.addColumnDetails("description", "description", objectSchemaInfo);
            this.imageColumnIndex = this.addColumnDetails("image", "image", objectSchemaInfo);
            this.projectsColumnIndex = this.addColumnDetails("projects", "projects", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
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

    /**
     * Assigned in realm$injectObjectContext from the context's column info. It stays null until
     * then, and every accessor reads column indices from it.
     */
    private ProjectGroupColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it carries the realm, the row, the
     * default-value flag and the excluded field names that every getter and setter here consults.
     */
    private ProxyState<ProjectGroup> proxyState;
    /**
     * Filled on the first call to realmGet$projects and returned as is on later calls, so one
     * proxy hands out a single RealmList instance.
     */
    private RealmList<Project> projectsRealmList;

    public com_bravibex_zalrato_core_model_ProjectGroupRealmProxy() {
        // proxyState is dereferenced here, so it must already be bound by
        // realm$injectObjectContext before this body runs. Ending construction here is what moves
        // the setters from their isUnderConstruction branch to the branch that writes straight to
        // the Row.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the context the caller put in the thread-local BaseRealm.objectContext just before
     * constructing it. A second call leaves the first binding in place.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Callers set this context with set(...) before construction and clear it with clear()
        // afterwards. A proxy built outside that window reads whatever the thread-local holds at
        // the time.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds only if the context was set with ProjectGroup column info, as
        // newProxyInstance and the row-lookup branches in this class do.
        columnInfo = (ProjectGroupColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProjectGroup>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, every setter in this class returns without writing for as long
        // as construction is in progress.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Every getter first calls checkIfValid on the realm and then reads the bound Row at this
        // class's column index. The realm check always runs before the row read.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColumnIndex);
    }

    /**
     * Setter pattern shared by the fields below. When proxyState.isUnderConstruction() holds, the value is written
     * only if getAcceptDefaultValue$realm() also holds, and then through the table by the row's getObjectKey() index. Otherwise the
     * write goes straight to the Row.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row storage = proxyState.getRow$realm();
            storage.getTable().setLong(columnInfo.idColumnIndex, storage.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idColumnIndex, value);
        }
    }

    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdColumnIndex);
    }

    /**
     * uniqueId is the primary key and cannot change once the row exists. In the isUnderConstruction() branch the
     * call is silently ignored; otherwise it always throws.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Primary Key
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColumnIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row storage = proxyState.getRow$realm();
            storage.getTable().setBoolean(columnInfo.deletedColumnIndex, storage.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.deletedColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.indexColumnIndex);
    }

    @Override
    public void realmSet$index(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row storage = proxyState.getRow$realm();
            storage.getTable().setLong(columnInfo.indexColumnIndex, storage.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.indexColumnIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumnIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row storage = proxyState.getRow$realm();
            // name is declared non-nullable in createExpectedObjectSchemaInfo, so null is refused
            // in both branches. In this branch the check comes after the default-value test, so
            // with that flag off a null value returns quietly and throws nothing.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            storage.getTable().setString(columnInfo.nameColumnIndex, storage.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.nameColumnIndex, value);
        }
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColumnIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row storage = proxyState.getRow$realm();
            // description is the one string column declared nullable, so null becomes a setNull
            // call here. realmSet$name would throw instead.
            if (value == null) {
                storage.getTable().setNull(columnInfo.descriptionColumnIndex, storage.getObjectKey(), true);
            } else {
                storage.getTable().setString(columnInfo.descriptionColumnIndex, storage.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.descriptionColumnIndex, value);
        }
    }

    @Override
    public ImageResource realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null without touching the ImageResource table. Otherwise the link's
        // object key is handed to realm.get, which returns an ImageResource bound to that row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageResource.class, proxyState.getRow$realm().getLink(columnInfo.imageColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * A link can only point at an object stored in this realm, so in the isUnderConstruction() branch an unmanaged
     * value is first copied in with copyToRealmOrUpdate. The field is skipped entirely if getExcludeFields$realm() lists "image".
     */
    @Override
    public void realmSet$image(ImageResource value) {
        // The cast to Realm happens before the branch test, but only the construction branch uses
        // the variable, for copyToRealmOrUpdate.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("image")) {
                return;
            }
            // A value that is already managed skips the copy and is linked as it is. Only
            // unmanaged values are copied in first, so the row key read below always comes from a
            // proxy.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row storage = proxyState.getRow$realm();
            if (value == null) {
                storage.nullifyLink(columnInfo.imageColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                storage.getTable().setLink(columnInfo.imageColumnIndex, storage.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.imageColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Outside construction no copy step runs. The value is cast straight to
            // RealmObjectProxy, so it must already be a managed object when this setter is called.
            proxyState.getRow$realm().setLink(columnInfo.imageColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<Project> realmGet$projects() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (projectsRealmList != null) {
            return projectsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.projectsColumnIndex);
            projectsRealmList = new RealmList<>(Project.class, osList, proxyState.getRealm$realm());
            return projectsRealmList;
        }
    }

    /**
     * In the isUnderConstruction() branch, unmanaged items are copied into the realm one by one; null and
     * already-managed items are kept as they are. Both branches then fall through to rewrite the
     * stored list.
     */
    @Override
    public void realmSet$projects(RealmList<Project> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("projects")) {
                return;
            }
            // A managed list is used as given. An unmanaged one is rebuilt into a new RealmList,
            // so the caller's list and its items are left as they were.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Project> original = value;
                value = new RealmList<Project>();
                for (Project item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both branches arrive here. After construction no copying happens, so every item must
        // already be a proxy, because each one is cast to RealmObjectProxy after checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.projectsColumnIndex);
        // Equal sizes overwrite slot by slot: 3 stored, 3 given means three setRow(i, row) calls. Any
        // other size, or null, clears the list and appends, so 3 stored and 2 given ends with
        // exactly 2.
        if (value != null && value.size() == osList.size()) {
            // Same size: replace the items in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Project linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Project linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("all")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 8 equals the number of addPersisted calls below. The class name matches the
        // one ProjectGroupColumnInfo looks up and getSimpleClassName returns.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ProjectGroup", false, 8, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        // uniqueId is the only property with the first flag set, which fits its use as the
        // primary-key column throughout this class.
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "index", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, true);
        // The last flag is false only for description, matching the setters: realmSet$description
        // accepts null while realmSet$name throws on it.
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        // image links to at most one ImageResource row, and projects holds an ordered list of
        // Project links. The target names must match the other proxies' table names.
        builder.addPersistedLinkProperty(NO_ALIAS, "image", RealmFieldType.OBJECT, "ImageResource");
        builder.addPersistedLinkProperty(NO_ALIAS, "projects", RealmFieldType.LIST, "Project");
        return builder.build();
    }

    public static ProjectGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProjectGroupColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ProjectGroup";
    }

    /**
     * Writes object into its table and returns its row index. An object already managed by a realm
     * with the same getPath() path returns its existing row, and nothing is written. Frozen objects
     * never take that shortcut.
     */
    public static long insert(Realm realm, ProjectGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table pointer and column info are fetched on each call here. The Iterator overload
        // fetches them once for the whole batch.
        Table table = realm.getTable(ProjectGroup.class);
        long tableNativePtr = table.getNativePtr();
        ProjectGroupColumnInfo columnInfo = (ProjectGroupColumnInfo) realm.getSchema().getColumnInfo(ProjectGroup.class);
        long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        // A null primary key skips the lookup, so it always goes to createRowWithPrimaryKey.
        // Otherwise an existing row with that key goes to Table.throwDuplicatePrimaryKeyException instead of creating a new one.
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its links are written. If a link chain later in this pass
        // leads back to it, the lookup finds this row key and does not insert a second row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumnIndex, rowIndex, object.realmGet$index(), false);
        String realmGet$name = object.realmGet$name();
        // A null name or description is not written, so the new row's column keeps whatever
        // createRowWithPrimaryKey gave it. insertOrUpdate writes an explicit null instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, realmGet$description, false);
        }
        ImageResource realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            // A linked ImageResource already handled in this pass reuses its cached row key.
            // Otherwise ImageResourceRealmProxy.insert is called with the same cache, and its
            // returned key becomes the link.
            Long cacheimage = cache.get(realmGet$image);
            if (cacheimage == null) {
                cacheimage = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, realmGet$image, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColumnIndex, rowIndex, cacheimage, false);
        }

        RealmList<Project> projectsList = object.realmGet$projects();
        // A null list leaves the new row's list empty. Otherwise each item's key is appended in
        // iteration order, so the stored list keeps the source order and any repeated entries.
        if (projectsList != null) {
            OsList projectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.projectsColumnIndex);
            for (Project projectsItem : projectsList) {
                Long cacheItemIndexprojects = cache.get(projectsItem);
                if (cacheItemIndexprojects == null) {
                    cacheItemIndexprojects = com_bravibex_zalrato_core_model_ProjectRealmProxy.insert(realm, projectsItem, cache);
                }
                projectsOsList.addRow(cacheItemIndexprojects);
            }
        }
        return rowIndex;
    }

    /**
     * Inserts a batch with the same per-object steps as the single-object insert, but the table,
     * pointer and column info are looked up once before the loop. Nothing is returned; row keys
     * end up only in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProjectGroup.class);
        long tableNativePtr = table.getNativePtr();
        ProjectGroupColumnInfo columnInfo = (ProjectGroupColumnInfo) realm.getSchema().getColumnInfo(ProjectGroup.class);
        long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
        while (objects.hasNext()) {
            ProjectGroup object = (ProjectGroup) objects.next();
            // An object already in the cache is skipped entirely. An object that appears twice in
            // the iterator, or was reached earlier through a link, is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A non-frozen proxy from a realm with the same path is recorded under its existing
            // key and not rewritten. It still counts as seen for later items.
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
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // As in the single-object insert, a uniqueId that already has a row throws here
                // and stops the batch. Objects written before it in the loop stay written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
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
                OsList projectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.projectsColumnIndex);
                for (Project projectsItem : projectsList) {
                    Long cacheItemIndexprojects = cache.get(projectsItem);
                    if (cacheItemIndexprojects == null) {
                        cacheItemIndexprojects = com_bravibex_zalrato_core_model_ProjectRealmProxy.insert(realm, projectsItem, cache);
                    }
                    projectsOsList.addRow(cacheItemIndexprojects);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same uniqueId is reused and overwritten without
     * going through Table.throwDuplicatePrimaryKeyException. Every column is rewritten, including nulls.
     */
    public static long insertOrUpdate(Realm realm, ProjectGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProjectGroup.class);
        long tableNativePtr = table.getNativePtr();
        ProjectGroupColumnInfo columnInfo = (ProjectGroupColumnInfo) realm.getSchema().getColumnInfo(ProjectGroup.class);
        long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created when no row has this key, and also for a null key, since the lookup
        // is then skipped. Otherwise the row that was found is overwritten in place.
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
            // A null image clears any link the existing row held, so after the upsert the row
            // points at exactly what the source object points at.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColumnIndex, rowIndex);
        }

        // Follows the same size rule as realmSet$projects. With 2 stored and 2 given, slots 0 and
        // 1 are overwritten with setRow. With 2 stored and 3 given, the list is cleared and 3 keys
        // are appended. A null list just empties it.
        OsList projectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.projectsColumnIndex);
        RealmList<Project> projectsList = object.realmGet$projects();
        if (projectsList != null && projectsList.size() == projectsOsList.size()) {
            // Same size: replace the items in place
            int objects = projectsList.size();
            for (int i = 0; i < objects; i++) {
                Project projectsItem = projectsList.get(i);
                Long cacheItemIndexprojects = cache.get(projectsItem);
                if (cacheItemIndexprojects == null) {
                    // Items not yet seen in this pass are upserted through
                    // ProjectRealmProxy.insertOrUpdate with the same cache, and the returned key
                    // fills slot i.
                    cacheItemIndexprojects = com_bravibex_zalrato_core_model_ProjectRealmProxy.insertOrUpdate(realm, projectsItem, cache);
                }
                projectsOsList.setRow(i, cacheItemIndexprojects);
            }
        } else {
            projectsOsList.removeAll();
            if (projectsList != null) {
                for (Project projectsItem : projectsList) {
                    Long cacheItemIndexprojects = cache.get(projectsItem);
                    if (cacheItemIndexprojects == null) {
                        cacheItemIndexprojects = com_bravibex_zalrato_core_model_ProjectRealmProxy.insertOrUpdate(realm, projectsItem, cache);
                    }
                    projectsOsList.addRow(cacheItemIndexprojects);
                }
            }
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate. Cache hits and same-path managed objects are skipped as in
     * the batch insert, and each other object is upserted with the single-object rules, so an
     * existing uniqueId never throws here.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProjectGroup.class);
        long tableNativePtr = table.getNativePtr();
        ProjectGroupColumnInfo columnInfo = (ProjectGroupColumnInfo) realm.getSchema().getColumnInfo(ProjectGroup.class);
        long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
        while (objects.hasNext()) {
            ProjectGroup object = (ProjectGroup) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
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

            OsList projectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.projectsColumnIndex);
            RealmList<Project> projectsList = object.realmGet$projects();
            if (projectsList != null && projectsList.size() == projectsOsList.size()) {
                // Same size: replace the items in place
                int objectsize = projectsList.size();
                // Named objectsize because objects already names the iterator parameter of this
                // method.
                for (int i = 0; i < objectsize; i++) {
                    Project projectsItem = projectsList.get(i);
                    Long cacheItemIndexprojects = cache.get(projectsItem);
                    if (cacheItemIndexprojects == null) {
                        cacheItemIndexprojects = com_bravibex_zalrato_core_model_ProjectRealmProxy.insertOrUpdate(realm, projectsItem, cache);
                    }
                    projectsOsList.setRow(i, cacheItemIndexprojects);
                }
            } else {
                projectsOsList.removeAll();
                if (projectsList != null) {
                    for (Project projectsItem : projectsList) {
                        Long cacheItemIndexprojects = cache.get(projectsItem);
                        if (cacheItemIndexprojects == null) {
                            cacheItemIndexprojects = com_bravibex_zalrato_core_model_ProjectRealmProxy.insertOrUpdate(realm, projectsItem, cache);
                        }
                        projectsOsList.addRow(cacheItemIndexprojects);
                    }
                }
            }
        }
    }

    /**
     * Returns a managed ProjectGroup filled from a JSONObject. With update true and a non-null
     * uniqueId that matches a row, a proxy over that row is reused. Otherwise a new object is
     * created with the JSON's uniqueId, which must be present as a key, though null is accepted.
     * Each field key present in the JSON is then written through the proxy setters, and absent
     * keys leave values alone. Nested image and project objects recurse into the other proxies
     * with the same update flag.
     */
    public static ProjectGroup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        // Sized for the two link fields, image and projects, which are the only names ever added.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_bravibex_zalrato_core_model_ProjectGroupRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ProjectGroup.class);
            long pkColumnIndex = ((ProjectGroupColumnInfo) realm.getSchema().getColumnInfo(ProjectGroup.class)).uniqueIdColumnIndex;
            long rowIndex = -1L;
            if (!json.isNull("uniqueId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy over the found row is built between set and clear so its
                    // constructor binds to that row. clear sits in finally so a throw in the
                    // constructor still resets the thread's context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProjectGroup.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_ProjectGroupRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link keys present in the JSON are passed to createObjectInternal as excluded fields.
            // While construction is in progress, realmSet$image and realmSet$projects return early
            // for excluded names, and the JSON values are set further down instead.
            if (json.has("image")) {
                excludeFields.add("image");
            }
            if (json.has("projects")) {
                excludeFields.add("projects");
            }
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    obj = (com_bravibex_zalrato_core_model_ProjectGroupRealmProxy) realm.createObjectInternal(ProjectGroup.class, null, true, excludeFields);
                } else {
                    obj = (com_bravibex_zalrato_core_model_ProjectGroupRealmProxy) realm.createObjectInternal(ProjectGroup.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                // Reached only when a new object must be created. A missing uniqueId key throws,
                // while an explicit JSON null creates the row with a null key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }

        if (json.has("id")) {
            if (json.isNull("id")) {
                // id, deleted and index are primitives, so a JSON null throws for each of them. An
                // absent key leaves the current value as it is.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id((long) json.getLong("id"));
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
                // A JSON null for name reaches realmSet$name(null), which throws
                // IllegalArgumentException for this non-nullable field.
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                obj.realmSet$image(null);
            } else {
                // The nested image JSON is created or updated first, with the same update flag,
                // and the result is then linked. A JSON null clears the link instead.
                ImageResource imageObj = com_bravibex_zalrato_core_model_ImageResourceRealmProxy
                        .createOrUpdateUsingJsonObject(realm, json.getJSONObject("image"), update);
                obj.realmSet$image(imageObj);
            }
        }
        if (json.has("projects")) {
            if (json.isNull("projects")) {
                obj.realmSet$projects(null);
            } else {
                // The current list is cleared first, so the stored list ends with exactly the
                // array's entries in array order, and an empty array leaves it empty.
                // realmGet$projects returns the cached RealmList, so every add goes into that one
                // list. getJSONObject throws JSONException for an array item that is not an
                // object.
                obj.realmGet$projects().clear();
                JSONArray array = json.getJSONArray("projects");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Project projectsItem = com_bravibex_zalrato_core_model_ProjectRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$projects().add(projectsItem);
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static ProjectGroup createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are read into a plain unmanaged ProjectGroup, and the finished object is handed
        // to copyToRealmOrUpdate at the end. A row whose uniqueId matches is updated rather than
        // duplicated.
        ProjectGroup obj = new ProjectGroup();
        reader.beginObject();
        // Records whether the uniqueId key appeared at all. A JSON null for it still counts as
        // found.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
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
                    // Nested image and project objects are read from the same reader position by
                    // the other proxies' createUsingJsonStream, and each call leaves the reader
                    // just past its object.
                    ImageResource imageObj = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$image(imageObj);
                }
            } else if (name.equals("projects")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$projects(null);
                } else {
                    // A new empty list is set before the array is read, so an empty JSON array
                    // gives an empty list rather than null.
                    obj.realmSet$projects(new RealmList<Project>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Project item = com_bravibex_zalrato_core_model_ProjectRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$projects().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested or not, so
                // extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been consumed, so a missing uniqueId
        // fails once the reader is already past this object's closing brace.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed ProjectGroup for object. An object from a realm with a different threadId value
     * is refused. One already in a realm with the same getPath() path is returned unchanged, and one
     * already copied in this pass comes back from the cache.
     */
    public static ProjectGroup copyOrUpdate(Realm realm, ProjectGroupColumnInfo columnInfo, ProjectGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip both the thread check and the same-path shortcut, and fall through
        // to the cache and copy steps like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy existingProxy = (RealmObjectProxy) object;
            if (existingProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm currentRealm = existingProxy.realmGet$proxyState().getRealm$realm();
                if (currentRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (currentRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched here but used only when update is true and an existing row is found below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProjectGroup) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_ProjectGroupRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProjectGroup.class);
            long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
            // The search runs only when update is true. If no row has the key, canUpdate is turned
            // off and the object is copied as a new row.
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$uniqueId());
            if (rowIndex != -1L) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_ProjectGroupRealmProxy();
                    // The proxy over the found row is cached before update runs, so any link in
                    // this pass that leads back to this object resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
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
     * Creates a new row from newObject's scalar fields, wraps it in a proxy, and then sets the
     * link fields through that proxy. If newObject was already copied in this pass, the cached
     * proxy is returned and nothing is written.
     */
    public static ProjectGroup copy(Realm realm, ProjectGroupColumnInfo columnInfo, ProjectGroup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProjectGroup) cachedRealmObject;
        }

        Table table = realm.getTable(ProjectGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColumnIndex, newObject.realmGet$id());
        // The primary key goes into the builder with the other scalars, so createNewObject makes
        // the row with its key already set.
        builder.addString(columnInfo.uniqueIdColumnIndex, newObject.realmGet$uniqueId());
        builder.addBoolean(columnInfo.deletedColumnIndex, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.indexColumnIndex, newObject.realmGet$index());
        builder.addString(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.addString(columnInfo.descriptionColumnIndex, newObject.realmGet$description());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_bravibex_zalrato_core_model_ProjectGroupRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before any link is followed. If a link chain leads back to this object, the cache
        // returns this proxy instead of making a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ImageResource imageObj = newObject.realmGet$image();
        if (imageObj == null) {
            // newProxyInstance has already run the constructor, so construction is finished and
            // these setter calls take the branch that writes straight to the Row.
            realmObjectCopy.realmSet$image(null);
        } else {
            ImageResource cacheimage = (ImageResource) cache.get(imageObj);
            if (cacheimage != null) {
                realmObjectCopy.realmSet$image(cacheimage);
            } else {
                realmObjectCopy.realmSet$image(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class), imageObj, update, cache, flags));
            }
        }

        RealmList<Project> projectsList = newObject.realmGet$projects();
        if (projectsList != null) {
            RealmList<Project> projectsRealmList = realmObjectCopy.realmGet$projects();
            // The new row's list is cleared and then filled in source order. A null source list
            // leaves the list as the row was created.
            projectsRealmList.clear();
            for (int i = 0; i < projectsList.size(); i++) {
                Project projectsItem = projectsList.get(i);
                Project cacheprojects = (Project) cache.get(projectsItem);
                if (cacheprojects != null) {
                    projectsRealmList.add(cacheprojects);
                } else {
                    // Items not yet copied in this pass go through ProjectRealmProxy.copyOrUpdate
                    // with the caller's update flag, cache and flags, and the managed result is
                    // appended.
                    projectsRealmList.add(com_bravibex_zalrato_core_model_ProjectRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ProjectRealmProxy.ProjectColumnInfo) realm.getSchema().getColumnInfo(Project.class), projectsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Makes an unmanaged ProjectGroup from a managed one, following links down to maxDepth. For
     * example, starting at depth 0 with maxDepth 1, scalars are copied at depth 0 and each project
     * is detached at depth 1. With maxDepth 0, projects becomes null and the image call receives
     * depth 1.
     */
    public static ProjectGroup createDetachedCopy(ProjectGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, the result is null. That is how links beyond the
        // limit end up null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProjectGroup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProjectGroup();
            // The empty copy is cached with its depth before any field is filled, so a cycle back
            // to this object returns the same instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse a copy made at the same or a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (ProjectGroup) cachedObject.object;
            }
            // A copy first made deeper than now is refilled from this shallower depth, where its
            // links can be followed further, and its recorded depth is lowered. For example, first
            // reached at depth 2 with maxDepth 2, it got null projects; reached again at depth 0,
            // it is refilled and gets its projects.
            unmanagedObject = (ProjectGroup) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$index(realmObject.realmGet$index());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());

        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$image(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createDetachedCopy(realmObject.realmGet$image(), nextDepth, maxDepth, cache));

        // At exactly maxDepth, projects is set to null rather than an empty list, because its
        // items would sit one level past the limit. image still goes through its call with depth
        // maxDepth + 1.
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
     * Builds a proxy over an existing row. It sets the thread-local context, runs the constructor,
     * whose binding step reads that context, and clears it again. copy uses it for each new row.
     */
    public static com_bravibex_zalrato_core_model_ProjectGroupRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProjectGroup.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_ProjectGroupRealmProxy proxyObject = new com_bravibex_zalrato_core_model_ProjectGroupRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Rewrites the existing row behind realmObject from newObject in one builder pass: scalars,
     * the image link and the whole projects list. Linked objects come from the cache or from the
     * other proxies' copyOrUpdate with update forced true. Returns realmObject, now reading the
     * rewritten row.
     */
    public static ProjectGroup update(Realm realm, ProjectGroupColumnInfo columnInfo, ProjectGroup realmObject, ProjectGroup newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ProjectGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColumnIndex, newObject.realmGet$id());
        // uniqueId is written with the value the row was found by in copyOrUpdate, so the primary
        // key stays the same.
        builder.addString(columnInfo.uniqueIdColumnIndex, newObject.realmGet$uniqueId());
        builder.addBoolean(columnInfo.deletedColumnIndex, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.indexColumnIndex, newObject.realmGet$index());
        builder.addString(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.addString(columnInfo.descriptionColumnIndex, newObject.realmGet$description());

        ImageResource imageObj = newObject.realmGet$image();
        if (imageObj == null) {
            // A null image is written as a null link, so any image the row linked before is
            // cleared.
            builder.addNull(columnInfo.imageColumnIndex);
        } else {
            ImageResource cacheimage = (ImageResource) cache.get(imageObj);
            if (cacheimage != null) {
                builder.addObject(columnInfo.imageColumnIndex, cacheimage);
            } else {
                builder.addObject(columnInfo.imageColumnIndex, com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class), imageObj, true, cache, flags));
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
                    projectsManagedCopy.add(com_bravibex_zalrato_core_model_ProjectRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ProjectRealmProxy.ProjectColumnInfo) realm.getSchema().getColumnInfo(Project.class), projectsItem, true, cache, flags));
                }
            }
            // The list is built in full in the builder, so the stored list is replaced as a whole
            // rather than patched slot by slot as in realmSet$projects.
            builder.addObjectList(columnInfo.projectsColumnIndex, projectsManagedCopy);
        } else {
            // A null source list is stored as an empty list, so the row's projects are cleared
            // rather than kept.
            builder.addObjectList(columnInfo.projectsColumnIndex, new RealmList<Project>());
        }

        // Nothing reaches the row until updateExistingTopLevelObject runs: every column set above is applied in this one
        // step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first because each getter below calls checkIfValid. An object that is not valid
        // prints a fixed text instead of throwing.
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
        // For example, a group with a description, no image and three projects ends in
        // "{description:...},{image:null},{projects:RealmList<Project>[3]}]". The image is shown
        // only by type name and the projects only by size, so linked objects are never walked.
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

    /**
     * Static helpers in this and the other proxies read another object's realm and row through
     * this accessor.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from the realm path, the table name and the object key, which is the same identity
        // equals compares apart from frozen state and version. Field values play no part, so the
        // hash does not change when fields change. The key is folded as its high 32 bits XOR its
        // low 32 bits, so a key of 5 adds 5.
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
     * Two proxies are equal only if they have the same realm path, the same isFrozen() value, the same
     * version, the same table and the same row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means only another ProjectGroup proxy can be equal. An unmanaged
        // ProjectGroup with the same field values never is.
        if (o == null || getClass() != o.getClass()) return false;
        com_bravibex_zalrato_core_model_ProjectGroupRealmProxy aProjectGroup = (com_bravibex_zalrato_core_model_ProjectGroupRealmProxy) o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aProjectGroup.proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String thisRealmPath = thisRealm.getPath();
        if (otherRealmPath == null ? thisRealmPath != null : !otherRealmPath.equals(thisRealmPath)) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Version IDs are compared, so two proxies over the same row held at different versions
        // are not equal, even though hashCode gives them the same value.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProjectGroup.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Two proxies that pass every check above but point at different rows of the table differ
        // only here.
        if (proxyState.getRow$realm().getObjectKey() != aProjectGroup.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

/*
 * Stores ProjectConfiguration objects as rows of a Realm table with ten columns: a nullable string
 * primary key uniqueId, four single links to settings objects, and non-nullable int and boolean
 * scalars. A proxy instance reads and writes its row through the column keys in
 * ProjectConfigurationColumnInfo and the realm and row held by its ProxyState, which
 * realm$injectObjectContext takes from the thread's shared object context. Static methods bring
 * data in from a JSONObject, a JSON stream, unmanaged instances (copyOrUpdate, copy, update) and
 * bulk insert paths, most of them finding the target row by uniqueId before writing fields. Nested
 * settings objects are handed to their own proxy classes, and identity caches keep each source
 * object mapped to a single row within one call. createDetachedCopy goes the other way and builds
 * unmanaged copies down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.project.FormsSettings;
import com.bravibex.zalrato.core.model.project.IssuesSettings;
import com.bravibex.zalrato.core.model.project.ProjectConfiguration;
import com.bravibex.zalrato.core.model.project.SwpSettings;
import com.bravibex.zalrato.core.model.project.TasksSettings;

import io.realm.RealmObject;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxyInterface;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of ProjectConfiguration that overrides all ten realmGet$ accessors and all ten
 * realmSet$ accessors so that they read and write the bound database row. The public static
 * methods are the entry points that create such proxies or write rows for this table.
 */
@java.lang.SuppressWarnings("all")
public class com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy extends ProjectConfiguration
    implements
        RealmObjectProxy, com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxyInterface {

    /**
     * Passed as the first argument to the Builder constructor and to each add call in
     * createExpectedObjectSchemaInfo.
     */
    private static final java.lang.String NO_ALIAS = "";

    /**
     * Column keys of the ProjectConfiguration table.
     */
    public static final class ProjectConfigurationColumnInfo extends ColumnInfo {
        // uniqueId, defaultEntity, issuesSettings, formsSettings, tasksSettings,
        // swpSettings, timesheetsEnabled, autoSyncEnabled, deletionDelay, handoverEnabled
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;

        /**
         * Looks up the "ProjectConfiguration" object schema once and stores, in each field e
         * through n, the column key that addColumnDetails returns for one property, in the order
         * listed above. Getters and setters pass these keys to Row, and the static writers pass
         * them to Table's native calls, so a key stored in the wrong field sends a value to the
         * wrong column.
         */
        public ProjectConfigurationColumnInfo(OsSchemaInfo schemaInfo) {
            // 10 matches the ten addColumnDetails calls below and the ten properties declared in
            // createExpectedObjectSchemaInfo.
            super(10);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProjectConfiguration");
            this.e = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.f = addColumnDetails("defaultEntity", "defaultEntity", objectSchemaInfo);
            this.g = addColumnDetails("issuesSettings", "issuesSettings", objectSchemaInfo);
            this.h = addColumnDetails("formsSettings", "formsSettings", objectSchemaInfo);
            this.i = addColumnDetails("tasksSettings", "tasksSettings", objectSchemaInfo);
            this.j = addColumnDetails("swpSettings", "swpSettings", objectSchemaInfo);
            this.k = addColumnDetails("timesheetsEnabled", "timesheetsEnabled", objectSchemaInfo);
            this.l = addColumnDetails("autoSyncEnabled", "autoSyncEnabled", objectSchemaInfo);
            this.m = addColumnDetails("deletionDelay", "deletionDelay", objectSchemaInfo);
            this.n = addColumnDetails("handoverEnabled", "handoverEnabled", objectSchemaInfo);
        }

        /**
         * Copies all ten column keys from src into dst field by field. Both arguments must really
         * be ProjectConfigurationColumnInfo, or the casts below throw ClassCastException before
         * anything is copied.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo src2 = 
                    (com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo) src;
            final com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo dst2 = 
                    (com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo) dst;
            dst2.e = src2.e;
            dst2.f = src2.f;
            dst2.g = src2.g;
            dst2.h = src2.h;
            dst2.i = src2.i;
            dst2.j = src2.j;
            dst2.k = src2.k;
            dst2.l = src2.l;
            dst2.m = src2.m;
            dst2.n = src2.n;
        }
    }

    /**
     * Built once when the class initializes and then returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller shares the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext. Every getter and setter reads its column keys from
     * here, so it has to be set before any accessor runs.
     */
    private com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. The early return there uses that null check to
     * tell whether the proxy is already bound to a realm and row.
     */
    private ProxyState<ProjectConfiguration> proxyState;

    /**
     * proxyState is dereferenced in this body, so it must already be set by the time the body
     * runs, or this throws NullPointerException. After construction is marked finished, the
     * setters take their direct-write branch instead of the under-construction branch that checks
     * default values and excluded fields.
     */
    public com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row and column keys held in the thread-local context. The
     * early return makes a second call a no-op, so a proxy never switches to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Every value here comes from the context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill with set(...) just before constructing a proxy and
        // reset with clear() right after. A proxy constructed outside such a set/clear pair reads whatever
        // the context holds at the time.
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // The cast needs the context to hold ProjectConfigurationColumnInfo. Column info set up
        // for another class would throw ClassCastException here.
        this.columnInfo = (com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo) localContext.getColumnInfo();

        this.proxyState = new ProxyState<ProjectConfiguration>(this);
        this.proxyState.setRealm$realm(localContext.getRealm());
        this.proxyState.setRow$realm(localContext.getRow());
        // The default-value flag and the exclude list matter only while the proxy is under
        // construction. After that, the setters write straight to the row and ignore both.
        this.proxyState.setAcceptDefaultValue$realm(localContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(localContext.getExcludeFields());
    }

    /**
     * Each getter calls checkIfValid on the realm before it touches the row, so a read through a
     * closed or invalid realm fails at that check and never reaches the column.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        // The result can be null, because createExpectedObjectSchemaInfo does not mark uniqueId as
        // required, and the lookup paths search for a null key with findFirstNull.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.e);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$defaultEntity() {
        proxyState.getRealm$realm().checkIfValid();
        // The (int) cast keeps the low 32 bits of the stored long. Every writer in this file
        // stores an int widened to long, so values round-trip exactly: for example, 3 is written
        // as 3L and read back as 3.
        return (int) proxyState.getRow$realm().getLong(columnInfo.f);
    }

    /**
     * An empty link gives null. Otherwise realm.get wraps the linked row key as an IssuesSettings,
     * passing false as the default-value flag and an empty exclude list. Each call reads the link
     * again, so the result always follows the row's current link.
     */
    @Override
    public IssuesSettings realmGet$issuesSettings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.g)) {
            return null;
        }
        return proxyState.getRealm$realm().get(IssuesSettings.class, proxyState.getRow$realm().getLink(columnInfo.g), false, Collections.<String>emptyList());
    }

    /**
     * Works like realmGet$issuesSettings, but on column h and returning FormsSettings.
     */
    @Override
    public FormsSettings realmGet$formsSettings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.h)) {
            return null;
        }
        return proxyState.getRealm$realm().get(FormsSettings.class, proxyState.getRow$realm().getLink(columnInfo.h), false, Collections.<String>emptyList());
    }

    /**
     * Works like realmGet$issuesSettings, but on column i and returning TasksSettings.
     */
    @Override
    public TasksSettings realmGet$tasksSettings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.i)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TasksSettings.class, proxyState.getRow$realm().getLink(columnInfo.i), false, Collections.<String>emptyList());
    }

    /**
     * Works like realmGet$issuesSettings, but on column j and returning SwpSettings.
     */
    @Override
    public SwpSettings realmGet$swpSettings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.j)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SwpSettings.class, proxyState.getRow$realm().getLink(columnInfo.j), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$timesheetsEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // timesheetsEnabled is declared as a required boolean, so the row always holds true or
        // false and the cast never sees a null.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.k);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$autoSyncEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.l);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$deletionDelay() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.m);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$handoverEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.n);
    }

    /**
     * When isUnderConstruction() is true, this setter ignores value and does nothing, so the key can only be set
     * when the row is created. copy passes it to the builder, insert and insertOrUpdate pass it to
     * createRowWithPrimaryKey, and the JSON path passes it to createObjectInternal. When isUnderConstruction() is false, the call
     * always throws.
     */
    @Override
    public void realmSet$uniqueId(java.lang.String value) {
        // field is primary key and cannot be changed after object was created
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$defaultEntity(int value) {
        // The scalar setters share two write paths. With isUnderConstruction() false, the value goes straight to the
        // row. With isUnderConstruction() true, it is written only when getAcceptDefaultValue$realm() is also true; with getAcceptDefaultValue$realm() false, the call
        // does nothing and the value is lost.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.f, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            // Writes through the Table rather than the Row, passing the row's object key and a
            // trailing true. The static writers pass false in that position for ordinary values.
            row.getTable().setLong(columnInfo.f, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$issuesSettings(IssuesSettings value) {
        // The cast to Realm happens before the branch is chosen, but only the under-construction
        // branch uses realm, for copyToRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        // In this branch, a non-null value is cast to RealmObjectProxy, so it has to be a proxy. A plain
        // IssuesSettings instance ends in ClassCastException unless checkValidObject(value) throws first. Null
        // clears the link and returns.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.g);
                return;
            }
            proxyState.checkValidObject(value);
            // Links to the object key of the value's own row, so the value must be backed by a
            // row. checkValidObject runs first, so the value is checked before its row key is
            // read.
            proxyState.getRow$realm().setLink(columnInfo.g, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            IssuesSettings proxyObj = value;
            // A field whose name appears in proxyState.getExcludeFields$realm() is left untouched, null included. The
            // check comes before the copyToRealm conversion, so an excluded field never causes a
            // conversion.
            if (proxyState.getExcludeFields$realm().contains("issuesSettings")) { return; }
            // An unmanaged value is swapped for what realm.copyToRealm returns before it is linked. A value
            // that passes RealmObject.isManaged is linked as is.
            if (value != null && !(RealmObject.isManaged(value))) {
                proxyObj = (IssuesSettings) realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (proxyObj == null) {
                row.nullifyLink(columnInfo.g);
            } else {
                proxyState.checkValidObject(proxyObj);
                // Same link write as the direct branch, but through the Table with a trailing
                // true, like the scalar default writes. proxyObj is managed by now, either as
                // passed or as copied a few lines above.
                row.getTable().setLink(columnInfo.g, row.getObjectKey(), ((RealmObjectProxy) proxyObj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        }
    }

    /**
     * Same steps as realmSet$issuesSettings, but on column h and with "formsSettings" as the name
     * checked against the exclude list.
     */
    @Override
    public void realmSet$formsSettings(FormsSettings value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.h);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.h, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            FormsSettings proxyObj = value;
            if (proxyState.getExcludeFields$realm().contains("formsSettings")) { return; }
            if (value != null && !(RealmObject.isManaged(value))) {
                proxyObj = (FormsSettings) realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (proxyObj == null) {
                row.nullifyLink(columnInfo.h);
            } else {
                proxyState.checkValidObject(proxyObj);
                row.getTable().setLink(columnInfo.h, row.getObjectKey(), ((RealmObjectProxy) proxyObj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        }
    }

    /**
     * Same steps as realmSet$issuesSettings, but on column i and with "tasksSettings" as the name
     * checked against the exclude list.
     */
    @Override
    public void realmSet$tasksSettings(TasksSettings value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.i);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.i, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            TasksSettings proxyObj = value;
            if (proxyState.getExcludeFields$realm().contains("tasksSettings")) { return; }
            if (value != null && !(RealmObject.isManaged(value))) {
                proxyObj = (TasksSettings) realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (proxyObj == null) {
                row.nullifyLink(columnInfo.i);
            } else {
                proxyState.checkValidObject(proxyObj);
                row.getTable().setLink(columnInfo.i, row.getObjectKey(), ((RealmObjectProxy) proxyObj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        }
    }

    /**
     * Same steps as realmSet$issuesSettings, but on column j and with "swpSettings" as the name
     * checked against the exclude list.
     */
    @Override
    public void realmSet$swpSettings(SwpSettings value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.j);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.j, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            SwpSettings proxyObj = value;
            if (proxyState.getExcludeFields$realm().contains("swpSettings")) { return; }
            if (value != null && !(RealmObject.isManaged(value))) {
                proxyObj = (SwpSettings) realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (proxyObj == null) {
                row.nullifyLink(columnInfo.j);
            } else {
                proxyState.checkValidObject(proxyObj);
                row.getTable().setLink(columnInfo.j, row.getObjectKey(), ((RealmObjectProxy) proxyObj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        }
    }

    /**
     * The boolean setters here and below follow the two write paths described at
     * realmSet$defaultEntity, using setBoolean on columns k, l and n. realmSet$deletionDelay uses
     * setLong on column m.
     */
    @Override
    public void realmSet$timesheetsEnabled(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.k, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.k, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$autoSyncEnabled(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.l, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.l, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$deletionDelay(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.m, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.m, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$handoverEnabled(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.n, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.n, row.getObjectKey(), value, true);
        }
    }

    /**
     * Declares the table layout this class expects. Each add call sets the property name, type and
     * flags, and the link properties name their target class. Adding or removing a property here
     * means changing the counts in the Builder call and in ProjectConfigurationColumnInfo as well.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are the class name, false, then 10 and 0. 10 matches the ten add calls
        // below, and 0 matches the absence of any computed property.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ProjectConfiguration", false, 10, 0);
        // The three booleans mark uniqueId as the primary key, not separately indexed and not
        // required. A null key is allowed, which is why every lookup path branches to
        // findFirstNull.
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, false);
        // The scalars are declared with required set to true. This is why each JSON path throws
        // IllegalArgumentException when one of these fields is null instead of storing it.
        builder.addPersistedProperty(NO_ALIAS, "defaultEntity", RealmFieldType.INTEGER, false, false, true);
        // Link properties take no required flag; a link column can be empty, which the getters
        // test with isNullLink and the setters produce with nullifyLink.
        builder.addPersistedLinkProperty(NO_ALIAS, "issuesSettings", RealmFieldType.OBJECT, "IssuesSettings");
        builder.addPersistedLinkProperty(NO_ALIAS, "formsSettings", RealmFieldType.OBJECT, "FormsSettings");
        builder.addPersistedLinkProperty(NO_ALIAS, "tasksSettings", RealmFieldType.OBJECT, "TasksSettings");
        builder.addPersistedLinkProperty(NO_ALIAS, "swpSettings", RealmFieldType.OBJECT, "SwpSettings");
        builder.addPersistedProperty(NO_ALIAS, "timesheetsEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "autoSyncEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deletionDelay", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "handoverEnabled", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class initializes; no new schema object is
     * created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh ProjectConfigurationColumnInfo on each call, reading the column keys from
     * the schema passed in.
     */
    public static com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo(schemaInfo);
    }

    /**
     * Returns the same literal class name that the schema, the column info and the table lookups
     * use.
     */
    public static java.lang.String getSimpleClassName() {
        return "ProjectConfiguration";
    }

    /**
     * An existing row, found by uniqueId, is reused only when shouldUpdate is true. Otherwise, or
     * when no row matches, a new object is created, and input must then have uniqueId or
     * IllegalArgumentException is thrown. Fields for which has(...) is false are not touched.
     */
    public static ProjectConfiguration createOrUpdateUsingJsonObject(Realm realm, JSONObject input, boolean shouldUpdate) throws JSONException{
        final List<String> excludeFields = new ArrayList<String>(4);
        com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy obj = null;
        // When shouldUpdate is false no lookup happens, so the method always goes on to
        // createObjectInternal with the key from input.
        if (shouldUpdate) {
            Table table = realm.getTable(ProjectConfiguration.class);
            com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo columnInfo = (com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo) realm.getSchema().getColumnInfo(ProjectConfiguration.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing. With shouldUpdate true,
            // input without uniqueId therefore searches for a row whose key is null. For example,
            // {"deletionDelay": 3} updates such a row if one exists, and reaches the missing-key
            // exception only if none does.
            if (input.isNull("uniqueId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, input.getString("uniqueId"));
            }
            // rowIndex holds the matching row's key, or Table.NO_MATCH when no row holds this
            // uniqueId. In that case obj stays null and the create path below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    // clear() in the finally block resets the context even if the constructor throws.
                    // On this path excludeFields stays empty, and the setters below write the
                    // links of the found row.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProjectConfiguration.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy();
                } finally {
                    localContext.clear();
                }
            }
        }
        // On the create path, link fields present in input go into excludeFields before createObjectInternal runs,
        // so they are set only by the steps below, once their nested objects exist. The capacity 4
        // fits the four link fields.
        if (obj == null) {
            if (input.has("issuesSettings")) {
                excludeFields.add("issuesSettings");
            }
            if (input.has("formsSettings")) {
                excludeFields.add("formsSettings");
            }
            if (input.has("tasksSettings")) {
                excludeFields.add("tasksSettings");
            }
            if (input.has("swpSettings")) {
                excludeFields.add("swpSettings");
            }
            // has distinguishes a missing key from an explicit JSON null. A present null creates a
            // row whose uniqueId is null, while a missing key throws.
            if (input.has("uniqueId")) {
                if (input.isNull("uniqueId")) {
                    // The primary key goes to createObjectInternal rather than to a setter,
                    // because realmSet$uniqueId cannot change the key once the object exists. The
                    // excludeFields built above are passed along as the names of links the setters
                    // must leave alone while the object is being built.
                    obj = (io.realm.com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy) realm.createObjectInternal(ProjectConfiguration.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy) realm.createObjectInternal(ProjectConfiguration.class, input.getString("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }
        // For non-nullable scalars, the isNull(...) case throws IllegalArgumentException. The object
        // already exists by then, and fields written above stay written.
        if (input.has("defaultEntity")) {
            // Each scalar is written only when its key is present. An update therefore leaves
            // absent fields as they are, while a create gives them whatever value the row received
            // when it was made.
            if (input.isNull("defaultEntity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultEntity' to null.");
            } else {
                // The int goes through realmSet$defaultEntity. obj is finished by now, so the
                // value is written to the row directly.
                obj.realmSet$defaultEntity((int) input.getInt("defaultEntity"));
            }
        }
        if (input.has("issuesSettings")) {
            if (input.isNull("issuesSettings")) {
                obj.realmSet$issuesSettings(null);
            } else {
                // The nested object is created or updated through its own class's
                // createOrUpdateUsingJsonObject with the same shouldUpdate, before the link is
                // set. The link then points at whichever managed object that call returns.
                IssuesSettings issuesSettingsObj = com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, input.getJSONObject("issuesSettings"), shouldUpdate);
                // obj is a finished proxy here, so the setter takes its direct-write branch. That
                // branch needs the managed object returned by the nested call, not a plain
                // instance.
                obj.realmSet$issuesSettings(issuesSettingsObj);
            }
        }
        if (input.has("formsSettings")) {
            if (input.isNull("formsSettings")) {
                obj.realmSet$formsSettings(null);
            } else {
                FormsSettings formsSettingsObj = com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, input.getJSONObject("formsSettings"), shouldUpdate);
                obj.realmSet$formsSettings(formsSettingsObj);
            }
        }
        if (input.has("tasksSettings")) {
            if (input.isNull("tasksSettings")) {
                obj.realmSet$tasksSettings(null);
            } else {
                TasksSettings tasksSettingsObj = com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, input.getJSONObject("tasksSettings"), shouldUpdate);
                obj.realmSet$tasksSettings(tasksSettingsObj);
            }
        }
        if (input.has("swpSettings")) {
            if (input.isNull("swpSettings")) {
                obj.realmSet$swpSettings(null);
            } else {
                SwpSettings swpSettingsObj = com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, input.getJSONObject("swpSettings"), shouldUpdate);
                obj.realmSet$swpSettings(swpSettingsObj);
            }
        }
        if (input.has("timesheetsEnabled")) {
            if (input.isNull("timesheetsEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timesheetsEnabled' to null.");
            } else {
                obj.realmSet$timesheetsEnabled((boolean) input.getBoolean("timesheetsEnabled"));
            }
        }
        if (input.has("autoSyncEnabled")) {
            if (input.isNull("autoSyncEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'autoSyncEnabled' to null.");
            } else {
                obj.realmSet$autoSyncEnabled((boolean) input.getBoolean("autoSyncEnabled"));
            }
        }
        if (input.has("deletionDelay")) {
            if (input.isNull("deletionDelay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deletionDelay' to null.");
            } else {
                obj.realmSet$deletionDelay((int) input.getInt("deletionDelay"));
            }
        }
        if (input.has("handoverEnabled")) {
            if (input.isNull("handoverEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'handoverEnabled' to null.");
            } else {
                obj.realmSet$handoverEnabled((boolean) input.getBoolean("handoverEnabled"));
            }
        }
        // On the update path this is the proxy bound to the found row. On the create path it is
        // the object returned by createObjectInternal. Either way it is managed by realm.
        return obj;
    }

    /**
     * Reads one JSON object into a plain, unmanaged ProjectConfiguration and stores it with
     * copyToRealmOrUpdate. A row that already holds the same uniqueId is therefore overwritten
     * rather than rejected. Keys not listed below are skipped. A null for any of the scalar fields
     * throws.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ProjectConfiguration createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain ProjectConfiguration rather than a proxy, so the realmSet$ calls below go to the
        // model class's own accessors and no row is touched until copyToRealmOrUpdate.
        final ProjectConfiguration obj = new ProjectConfiguration();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                // The flag is set for a JSON null too, so {"uniqueId": null} counts as carrying
                // the primary key and is stored with a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("defaultEntity")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$defaultEntity((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // skipValue consumes the null before the throw. The exception still ends the
                    // read with the reader inside the object, and endObject is never reached.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultEntity' to null.");
                }
            } else if (name.equals("issuesSettings")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The nested reader call consumes the whole settings object from the same
                    // stream, so the loop carries on at the next key of this object.
                    obj.realmSet$issuesSettings(com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.createUsingJsonStream(realm, reader));
                } else {
                    reader.skipValue();
                    obj.realmSet$issuesSettings(null);
                }
            } else if (name.equals("formsSettings")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$formsSettings(com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.createUsingJsonStream(realm, reader));
                } else {
                    reader.skipValue();
                    obj.realmSet$formsSettings(null);
                }
            } else if (name.equals("tasksSettings")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tasksSettings(com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.createUsingJsonStream(realm, reader));
                } else {
                    reader.skipValue();
                    obj.realmSet$tasksSettings(null);
                }
            } else if (name.equals("swpSettings")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$swpSettings(com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.createUsingJsonStream(realm, reader));
                } else {
                    reader.skipValue();
                    obj.realmSet$swpSettings(null);
                }
            } else if (name.equals("timesheetsEnabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timesheetsEnabled((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timesheetsEnabled' to null.");
                }
            } else if (name.equals("autoSyncEnabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$autoSyncEnabled((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'autoSyncEnabled' to null.");
                }
            } else if (name.equals("deletionDelay")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deletionDelay((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deletionDelay' to null.");
                }
            } else if (name.equals("handoverEnabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$handoverEnabled((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'handoverEnabled' to null.");
                }
            } else {
                // skipValue consumes the whole value, nested objects and arrays included, so
                // unknown keys of any shape are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been read. By then, nested
        // createUsingJsonStream calls for any settings fields have already been made.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // Returns the managed object that copyToRealmOrUpdate produces, not obj, which stays
        // unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row as a proxy without copying any data. The default-value flag is false
     * and the exclude list is empty, since the row already holds its values.
     */
    public static com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // set(...) must come before the constructor, which reads the context back in
        // realm$injectObjectContext. clear() then resets it so the next proxy built does not pick up
        // this row.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(ProjectConfiguration.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy proxyObject = new com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns the first of these that applies: the object itself when it already belongs to this
     * realm's path, the cached result for this source object, the existing row with the same
     * uniqueId overwritten by update (when update is true), or a new row from copy. For example,
     * with update true and uniqueId "p1" already stored, the stored row is overwritten and its
     * proxy is returned.
     */
    public static ProjectConfiguration copyOrUpdate(Realm realm, com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo columnInfo, ProjectConfiguration object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy whose Realm has the same getPath() is returned as is, and nothing is
        // copied. A frozen proxy skips this shortcut and is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A Realm that differs in threadId is rejected before the getPath() comparison, even when the
                // two paths are equal.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so the same unmanaged instance reached twice in one
        // copy operation (say, through two parents) resolves to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProjectConfiguration) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy realmObject = null;
        // canUpdate starts as update and drops to false when no row matches. copy still receives
        // the original update flag and passes it on to the nested copyOrUpdate calls.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProjectConfiguration.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            Object value = object.realmGet$uniqueId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, (String) value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy();
                    // The cache entry is stored before update runs, so a nested reference back to
                    // this source object resolves to this proxy instead of starting a second copy.
                    cache.put(object, realmObject);
                } finally {
                    localContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update writes every column of the found row from object and returns the same proxy
            // that was built above.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row and never modifies newObject. uniqueId goes into the builder before createNewObject
     * creates the row, because realmSet$uniqueId cannot set the key afterwards.
     */
    public static ProjectConfiguration copy(Realm realm, com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo columnInfo, ProjectConfiguration newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is also called without going through copyOrUpdate's own
        // cache check.
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (ProjectConfiguration) realmObject;
        }

        Table table = realm.getTable(ProjectConfiguration.class);
        // flags go to the builder and to each nested copyOrUpdate below, so one set of import
        // flags covers the whole object graph.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.e, newObject.realmGet$uniqueId());
        // Only scalar columns go into the builder. Links can be set only after this row and the
        // linked rows exist, which is handled after createNewObject.
        builder.addInteger(columnInfo.f, newObject.realmGet$defaultEntity());
        builder.addBoolean(columnInfo.k, newObject.realmGet$timesheetsEnabled());
        builder.addBoolean(columnInfo.l, newObject.realmGet$autoSyncEnabled());
        builder.addInteger(columnInfo.m, newObject.realmGet$deletionDelay());
        builder.addBoolean(columnInfo.n, newObject.realmGet$handoverEnabled());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        IssuesSettings issuesSettingsObj = newObject.realmGet$issuesSettings();
        if (issuesSettingsObj == null) {
            // realmObjectCopy is a finished proxy, so passing null clears the link column through
            // the direct-write branch.
            realmObjectCopy.realmSet$issuesSettings(null);
        } else {
            IssuesSettings cacheissuesSettings = (IssuesSettings) cache.get(issuesSettingsObj);
            if (cacheissuesSettings != null) {
                realmObjectCopy.realmSet$issuesSettings(cacheissuesSettings);
            } else {
                // The nested copyOrUpdate gets the same update flag and cache. It returns a
                // managed object, which the direct-write setter needs for its RealmObjectProxy
                // cast.
                realmObjectCopy.realmSet$issuesSettings(com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.IssuesSettingsColumnInfo) realm.getSchema().getColumnInfo(IssuesSettings.class), issuesSettingsObj, update, cache, flags));
            }
        }

        FormsSettings formsSettingsObj = newObject.realmGet$formsSettings();
        if (formsSettingsObj == null) {
            realmObjectCopy.realmSet$formsSettings(null);
        } else {
            FormsSettings cacheformsSettings = (FormsSettings) cache.get(formsSettingsObj);
            if (cacheformsSettings != null) {
                realmObjectCopy.realmSet$formsSettings(cacheformsSettings);
            } else {
                realmObjectCopy.realmSet$formsSettings(com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.FormsSettingsColumnInfo) realm.getSchema().getColumnInfo(FormsSettings.class), formsSettingsObj, update, cache, flags));
            }
        }

        TasksSettings tasksSettingsObj = newObject.realmGet$tasksSettings();
        if (tasksSettingsObj == null) {
            realmObjectCopy.realmSet$tasksSettings(null);
        } else {
            TasksSettings cachetasksSettings = (TasksSettings) cache.get(tasksSettingsObj);
            if (cachetasksSettings != null) {
                realmObjectCopy.realmSet$tasksSettings(cachetasksSettings);
            } else {
                realmObjectCopy.realmSet$tasksSettings(com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.TasksSettingsColumnInfo) realm.getSchema().getColumnInfo(TasksSettings.class), tasksSettingsObj, update, cache, flags));
            }
        }

        SwpSettings swpSettingsObj = newObject.realmGet$swpSettings();
        if (swpSettingsObj == null) {
            realmObjectCopy.realmSet$swpSettings(null);
        } else {
            SwpSettings cacheswpSettings = (SwpSettings) cache.get(swpSettingsObj);
            if (cacheswpSettings != null) {
                realmObjectCopy.realmSet$swpSettings(cacheswpSettings);
            } else {
                realmObjectCopy.realmSet$swpSettings(com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.SwpSettingsColumnInfo) realm.getSchema().getColumnInfo(SwpSettings.class), swpSettingsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object's fields straight into the table and returns the row key, without building
     * a proxy for the new row. The cache maps each source object to its row key, so a settings
     * object shared by several parents is inserted once. Null links are skipped here rather than
     * cleared.
     */
    public static long insert(Realm realm, ProjectConfiguration object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProjectConfiguration.class);
        long tableNativePtr = table.getNativePtr();
        com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo columnInfo = (com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo) realm.getSchema().getColumnInfo(ProjectConfiguration.class);
        long pkColumnInfo = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        // Held as Object because the key may be null, which picks the findFirstNull lookup below.
        Object primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnInfo);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The key is written as the row is created, because realmSet$uniqueId cannot set it
            // afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfo, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, a row that already holds this key is passed to Table.throwDuplicatePrimaryKeyException. The
            // writes below run on that row only if the call returns normally.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before any link is followed, so a nested insert that reaches this
        // object again gets this key.
        cache.put(object, rowIndex);
        // The trailing false marks an ordinary write, unlike the true passed by setters while the
        // object is under construction.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$defaultEntity(), false);

        IssuesSettings issuesSettingsObj = object.realmGet$issuesSettings();
        if (issuesSettingsObj != null) {
            Long cacheissuesSettings = cache.get(issuesSettingsObj);
            if (cacheissuesSettings == null) {
                // A settings object not yet in the cache is inserted through its own class, and
                // the returned row key is linked.
                cacheissuesSettings = com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.insert(realm, issuesSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheissuesSettings, false);
        }

        FormsSettings formsSettingsObj = object.realmGet$formsSettings();
        if (formsSettingsObj != null) {
            Long cacheformsSettings = cache.get(formsSettingsObj);
            if (cacheformsSettings == null) {
                cacheformsSettings = com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.insert(realm, formsSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheformsSettings, false);
        }

        TasksSettings tasksSettingsObj = object.realmGet$tasksSettings();
        if (tasksSettingsObj != null) {
            Long cachetasksSettings = cache.get(tasksSettingsObj);
            if (cachetasksSettings == null) {
                cachetasksSettings = com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.insert(realm, tasksSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachetasksSettings, false);
        }

        SwpSettings swpSettingsObj = object.realmGet$swpSettings();
        if (swpSettingsObj != null) {
            Long cacheswpSettings = cache.get(swpSettingsObj);
            if (cacheswpSettings == null) {
                cacheswpSettings = com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.insert(realm, swpSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheswpSettings, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$timesheetsEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$autoSyncEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$deletionDelay(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$handoverEnabled(), false);
        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for each element, with the table, pointer and column
     * info fetched once before the loop. Every element must be a ProjectConfiguration, or the cast
     * throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProjectConfiguration.class);
        long tableNativePtr = table.getNativePtr();
        com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo columnInfo = (com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo) realm.getSchema().getColumnInfo(ProjectConfiguration.class);
        long pkColumnInfo = columnInfo.e;
        ProjectConfiguration object = null;
        while (objects.hasNext()) {
            object = (ProjectConfiguration) objects.next();
            // An object already in the cache is skipped. If the same instance appears twice, as in
            // [a, a], it is written once and never reaches the duplicate-key step a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An element already managed by this realm's path is only recorded with
                        // its existing row key, and none of its fields are written.
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$uniqueId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnInfo);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfo, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$defaultEntity(), false);

                IssuesSettings issuesSettingsObj = object.realmGet$issuesSettings();
                if (issuesSettingsObj != null) {
                    Long cacheissuesSettings = cache.get(issuesSettingsObj);
                    if (cacheissuesSettings == null) {
                        cacheissuesSettings = com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.insert(realm, issuesSettingsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheissuesSettings, false);
                }

                FormsSettings formsSettingsObj = object.realmGet$formsSettings();
                if (formsSettingsObj != null) {
                    Long cacheformsSettings = cache.get(formsSettingsObj);
                    if (cacheformsSettings == null) {
                        cacheformsSettings = com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.insert(realm, formsSettingsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheformsSettings, false);
                }

                TasksSettings tasksSettingsObj = object.realmGet$tasksSettings();
                if (tasksSettingsObj != null) {
                    Long cachetasksSettings = cache.get(tasksSettingsObj);
                    if (cachetasksSettings == null) {
                        cachetasksSettings = com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.insert(realm, tasksSettingsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachetasksSettings, false);
                }

                SwpSettings swpSettingsObj = object.realmGet$swpSettings();
                if (swpSettingsObj != null) {
                    Long cacheswpSettings = cache.get(swpSettingsObj);
                    if (cacheswpSettings == null) {
                        cacheswpSettings = com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.insert(realm, swpSettingsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheswpSettings, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$timesheetsEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$autoSyncEnabled(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$deletionDelay(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$handoverEnabled(), false);
            }
        }
    }

    /**
     * Uses the same lookup as insert, but a matching row is overwritten field by field without the
     * Table.throwDuplicatePrimaryKeyException step.
     */
    public static long insertOrUpdate(Realm realm, ProjectConfiguration object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProjectConfiguration.class);
        long tableNativePtr = table.getNativePtr();
        com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo columnInfo = (com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo) realm.getSchema().getColumnInfo(ProjectConfiguration.class);
        long pkColumnInfo = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnInfo);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, (String) primaryKeyValue);
        }
        // With no else branch, an existing row is reused as is. The writes below then overwrite
        // every column of that row, keeping only the key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfo, primaryKeyValue);
        }
        // The key is cached before the links are followed, as in insert, so references back to
        // this object resolve to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$defaultEntity(), false);

        IssuesSettings issuesSettingsObj = object.realmGet$issuesSettings();
        if (issuesSettingsObj != null) {
            Long cacheissuesSettings = cache.get(issuesSettingsObj);
            if (cacheissuesSettings == null) {
                // Nested objects go through insertOrUpdate as well, so a settings object whose row
                // already exists is overwritten rather than rejected.
                cacheissuesSettings = com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.insertOrUpdate(realm, issuesSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheissuesSettings, false);
        } else {
            // Unlike insert, a null link is cleared explicitly, so an existing row ends up with
            // exactly the links of the source object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }

        FormsSettings formsSettingsObj = object.realmGet$formsSettings();
        if (formsSettingsObj != null) {
            Long cacheformsSettings = cache.get(formsSettingsObj);
            if (cacheformsSettings == null) {
                cacheformsSettings = com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.insertOrUpdate(realm, formsSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheformsSettings, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }

        TasksSettings tasksSettingsObj = object.realmGet$tasksSettings();
        if (tasksSettingsObj != null) {
            Long cachetasksSettings = cache.get(tasksSettingsObj);
            if (cachetasksSettings == null) {
                cachetasksSettings = com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.insertOrUpdate(realm, tasksSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachetasksSettings, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }

        SwpSettings swpSettingsObj = object.realmGet$swpSettings();
        if (swpSettingsObj != null) {
            Long cacheswpSettings = cache.get(swpSettingsObj);
            if (cacheswpSettings == null) {
                cacheswpSettings = com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.insertOrUpdate(realm, swpSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheswpSettings, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$timesheetsEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$autoSyncEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$deletionDelay(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$handoverEnabled(), false);
        return rowIndex;
    }

    /**
     * Same per-element steps as the single-object insertOrUpdate, with lookups fetched once before
     * the loop. Two distinct objects with the same uniqueId share one row, and the later one wins:
     * x (key "a", deletionDelay 1) followed by y (key "a", deletionDelay 7) leaves a single row
     * with deletionDelay 7.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProjectConfiguration.class);
        long tableNativePtr = table.getNativePtr();
        com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo columnInfo = (com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo) realm.getSchema().getColumnInfo(ProjectConfiguration.class);
        long pkColumnInfo = columnInfo.e;
        ProjectConfiguration object = null;
        while (objects.hasNext()) {
            object = (ProjectConfiguration) objects.next();
            // The identity check skips a repeated instance, while distinct instances with equal
            // keys both pass and update the same row in turn.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$uniqueId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnInfo);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfo, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$defaultEntity(), false);

                IssuesSettings issuesSettingsObj = object.realmGet$issuesSettings();
                if (issuesSettingsObj != null) {
                    Long cacheissuesSettings = cache.get(issuesSettingsObj);
                    if (cacheissuesSettings == null) {
                        cacheissuesSettings = com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.insertOrUpdate(realm, issuesSettingsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheissuesSettings, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
                }

                FormsSettings formsSettingsObj = object.realmGet$formsSettings();
                if (formsSettingsObj != null) {
                    Long cacheformsSettings = cache.get(formsSettingsObj);
                    if (cacheformsSettings == null) {
                        cacheformsSettings = com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.insertOrUpdate(realm, formsSettingsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheformsSettings, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
                }

                TasksSettings tasksSettingsObj = object.realmGet$tasksSettings();
                if (tasksSettingsObj != null) {
                    Long cachetasksSettings = cache.get(tasksSettingsObj);
                    if (cachetasksSettings == null) {
                        cachetasksSettings = com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.insertOrUpdate(realm, tasksSettingsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachetasksSettings, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
                }

                SwpSettings swpSettingsObj = object.realmGet$swpSettings();
                if (swpSettingsObj != null) {
                    Long cacheswpSettings = cache.get(swpSettingsObj);
                    if (cacheswpSettings == null) {
                        cacheswpSettings = com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.insertOrUpdate(realm, swpSettingsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheswpSettings, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$timesheetsEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$autoSyncEnabled(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$deletionDelay(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$handoverEnabled(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. Nested settings are copied with currentDepth +
     * 1, so with maxDepth 0 this object is copied and each nested call receives depth 1. The cache
     * keeps one copy per source object across the whole call tree.
     */
    public static ProjectConfiguration createDetachedCopy(ProjectConfiguration realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a depth past maxDepth, returns null without touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedValue = cache.get(realmObject);
        ProjectConfiguration unmanagedObject;
        if (cachedValue == null) {
            // Create new object and cache it
            unmanagedObject = new ProjectConfiguration();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The object has been added before and is already managed or unmanaged
            if (currentDepth >= cachedValue.minDepth) {
                return (ProjectConfiguration) cachedValue.object; // Return unmanaged copy directly
            }
            // We might update the object with more data at a lower depth
            unmanagedObject = (ProjectConfiguration) cachedValue.object;
            cachedValue.minDepth = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$uniqueId(
                realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$defaultEntity(
                realmObject.realmGet$defaultEntity());

        // Deep copy of issuesSettings
        unmanagedObject.realmSet$issuesSettings(com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.createDetachedCopy(realmObject.realmGet$issuesSettings(), currentDepth + 1, maxDepth, cache));

        // Deep copy of formsSettings
        unmanagedObject.realmSet$formsSettings(com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.createDetachedCopy(realmObject.realmGet$formsSettings(), currentDepth + 1, maxDepth, cache));

        // Deep copy of tasksSettings
        unmanagedObject.realmSet$tasksSettings(com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.createDetachedCopy(realmObject.realmGet$tasksSettings(), currentDepth + 1, maxDepth, cache));

        // Deep copy of swpSettings
        unmanagedObject.realmSet$swpSettings(com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.createDetachedCopy(realmObject.realmGet$swpSettings(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$timesheetsEnabled(
                realmObject.realmGet$timesheetsEnabled());
        unmanagedObject.realmSet$autoSyncEnabled(
                realmObject.realmGet$autoSyncEnabled());
        unmanagedObject.realmSet$deletionDelay(
                realmObject.realmGet$deletionDelay());
        unmanagedObject.realmSet$handoverEnabled(
                realmObject.realmGet$handoverEnabled());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of realmObject's row with newObject's values in a single builder
     * write, links included. Nested objects go through copyOrUpdate with update fixed at true,
     * whatever the caller's flag was. Returns realmObject, the proxy that was passed in.
     */
    public static ProjectConfiguration update(Realm realm, com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo columnInfo, ProjectConfiguration realmObject, ProjectConfiguration newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ProjectConfiguration.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.e, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.f, newObject.realmGet$defaultEntity());

        IssuesSettings issuesSettingsObj = newObject.realmGet$issuesSettings();
        if (issuesSettingsObj == null) {
            // A null link is written through addNull, so any link on the stored row is dropped.
            builder.addNull(columnInfo.g);
        } else {
            IssuesSettings cacheissuesSettings = (IssuesSettings) cache.get(issuesSettingsObj);
            if (cacheissuesSettings != null) {
                builder.addObject(columnInfo.g, cacheissuesSettings);
            } else {
                // A nested settings object is created or updated before this row is written, and
                // the builder links to the managed object that copyOrUpdate returns.
                builder.addObject(columnInfo.g, com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.IssuesSettingsColumnInfo) realm.getSchema().getColumnInfo(IssuesSettings.class), issuesSettingsObj, true, cache, flags));
            }
        }
        FormsSettings formsSettingsObj = newObject.realmGet$formsSettings();
        if (formsSettingsObj == null) {
            builder.addNull(columnInfo.h);
        } else {
            FormsSettings cacheformsSettings = (FormsSettings) cache.get(formsSettingsObj);
            if (cacheformsSettings != null) {
                builder.addObject(columnInfo.h, cacheformsSettings);
            } else {
                builder.addObject(columnInfo.h, com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.FormsSettingsColumnInfo) realm.getSchema().getColumnInfo(FormsSettings.class), formsSettingsObj, true, cache, flags));
            }
        }
        TasksSettings tasksSettingsObj = newObject.realmGet$tasksSettings();
        if (tasksSettingsObj == null) {
            builder.addNull(columnInfo.i);
        } else {
            TasksSettings cachetasksSettings = (TasksSettings) cache.get(tasksSettingsObj);
            if (cachetasksSettings != null) {
                builder.addObject(columnInfo.i, cachetasksSettings);
            } else {
                builder.addObject(columnInfo.i, com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.TasksSettingsColumnInfo) realm.getSchema().getColumnInfo(TasksSettings.class), tasksSettingsObj, true, cache, flags));
            }
        }
        SwpSettings swpSettingsObj = newObject.realmGet$swpSettings();
        if (swpSettingsObj == null) {
            builder.addNull(columnInfo.j);
        } else {
            SwpSettings cacheswpSettings = (SwpSettings) cache.get(swpSettingsObj);
            if (cacheswpSettings != null) {
                builder.addObject(columnInfo.j, cacheswpSettings);
            } else {
                builder.addObject(columnInfo.j, com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.SwpSettingsColumnInfo) realm.getSchema().getColumnInfo(SwpSettings.class), swpSettingsObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.k, newObject.realmGet$timesheetsEnabled());
        builder.addBoolean(columnInfo.l, newObject.realmGet$autoSyncEnabled());
        builder.addInteger(columnInfo.m, newObject.realmGet$deletionDelay());
        builder.addBoolean(columnInfo.n, newObject.realmGet$handoverEnabled());

        // Nothing reaches this row before updateExistingTopLevelObject. If a nested copyOrUpdate above throws, none of these
        // column values are written, although nested rows handled before that point may already
        // have been.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that was passed in, now reading the values just written.
        return realmObject;
    }

    /**
     * Gives "Invalid object" for a proxy that is no longer valid. Otherwise it lists every field,
     * showing each link only as its class name or "null", so nested objects are not expanded: for
     * example "{deletionDelay:3}" for the scalar and "{swpSettings:null}" for an empty link.
     */
    @Override
    public java.lang.String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "ProjectConfiguration = proxy[" +
                "{uniqueId:" + realmGet$uniqueId() + "}" +
                "," +
                "{defaultEntity:" + realmGet$defaultEntity() + "}" +
                "," +
                "{issuesSettings:" + (realmGet$issuesSettings() != null ? "IssuesSettings" : "null") + "}" +
                "," +
                "{formsSettings:" + (realmGet$formsSettings() != null ? "FormsSettings" : "null") + "}" +
                "," +
                "{tasksSettings:" + (realmGet$tasksSettings() != null ? "TasksSettings" : "null") + "}" +
                "," +
                "{swpSettings:" + (realmGet$swpSettings() != null ? "SwpSettings" : "null") + "}" +
                "," +
                "{timesheetsEnabled:" + realmGet$timesheetsEnabled() + "}" +
                "," +
                "{autoSyncEnabled:" + realmGet$autoSyncEnabled() + "}" +
                "," +
                "{deletionDelay:" + realmGet$deletionDelay() + "}" +
                "," +
                "{handoverEnabled:" + realmGet$handoverEnabled() + "}" +
                "]";
    }

    /**
     * Other classes' static methods reach a managed object's realm and row through this method, as
     * in the same-path checks and the setLink calls in this file.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from getPath(), the table name and the row key, all of which equals also compares, so equal
     * proxies always hash alike. Example of the row fold: row key 4294967297 has 1 in both 32-bit
     * halves, the halves cancel, and it contributes 0.
     */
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
        // getClass must match exactly, so a plain ProjectConfiguration is never equal to a proxy,
        // even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy aProjectConfiguration = (com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy)o;

        Row otherRow = aProjectConfiguration.proxyState.getRow$realm();
        BaseRealm otherRealm = aProjectConfiguration.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();

        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        // Besides path, table and row, equals also requires matching isFrozen() and version ID, so the
        // same row read at two versions is not equal. hashCode leaves these out, which keeps it
        // consistent with equals.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = otherRow.getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // The last test compares object keys, after the path, frozen state, version and table name
        // have all matched.
        if (proxyState.getRow$realm().getObjectKey() != otherRow.getObjectKey()) return false;

        return true;
    }

}

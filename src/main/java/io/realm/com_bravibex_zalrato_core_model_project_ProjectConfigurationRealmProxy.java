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

import app.core.bc4;
import app.core.bg4;
import app.core.cb4;
import app.core.eb4;
import app.core.h84;
import app.core.mf4;
import app.core.se4;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@java.lang.SuppressWarnings("all")
public class com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy extends ProjectConfiguration
    implements
        zf4,
        se4 {

    private static final java.lang.String NO_ALIAS = "";

    /**
     * Column keys of the ProjectConfiguration table.
     */
    public static final class a extends mf4 {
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
         * Each column is looked up by name in the "ProjectConfiguration" schema. The 10 passed to
         * super matches the ten lookups below and the property count in
         * createExpectedObjectSchemaInfo, so adding a column means changing all three.
         */
        public a(OsSchemaInfo schemaInfo) {
            super(10);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ProjectConfiguration");
            this.e = b("uniqueId", "uniqueId", objectSchemaInfo);
            this.f = b("defaultEntity", "defaultEntity", objectSchemaInfo);
            this.g = b("issuesSettings", "issuesSettings", objectSchemaInfo);
            this.h = b("formsSettings", "formsSettings", objectSchemaInfo);
            this.i = b("tasksSettings", "tasksSettings", objectSchemaInfo);
            this.j = b("swpSettings", "swpSettings", objectSchemaInfo);
            this.k = b("timesheetsEnabled", "timesheetsEnabled", objectSchemaInfo);
            this.l = b("autoSyncEnabled", "autoSyncEnabled", objectSchemaInfo);
            this.m = b("deletionDelay", "deletionDelay", objectSchemaInfo);
            this.n = b("handoverEnabled", "handoverEnabled", objectSchemaInfo);
        }

        /**
         * Copies all ten keys. Both arguments must be instances of this class a, or the casts
         * throw ClassCastException. A new column needs its own line here, or the destination keeps
         * a stale key.
         */
        @Override
        public final void c(mf4 src, mf4 dst) {
            final com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.a src2 = 
                    (com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.a) src;
            final com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.a dst2 = 
                    (com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.a) dst;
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

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.a columnInfo;
    private cb4<ProjectConfiguration> proxyState;

    /**
     * proxyState has no initializer and is assigned only in realm$injectObjectContext. This body
     * works only if that method has already run during the superclass constructor. Java runs field
     * initializers after super(), so adding "= null" to the field would erase the value set there
     * and make this line throw NullPointerException.
     */
    public com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy() {
        proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first state. Without this guard, a later call would rebind the
        // proxy to whatever the shared context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // Every value here comes from the context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill with g(...) just before constructing a proxy and
        // reset with a() right after. A proxy constructed outside such a g/a pair reads whatever
        // the context holds at the time.
        final h84.e localContext = h84.p.get();
        this.columnInfo = (com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.a) localContext.c();

        this.proxyState = new cb4<ProjectConfiguration>(this);
        this.proxyState.r(localContext.e());
        this.proxyState.s(localContext.f());
        this.proxyState.o(localContext.b());
        this.proxyState.q(localContext.d());
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$uniqueId() {
        proxyState.f().z();
        return (java.lang.String) proxyState.g().L(columnInfo.e);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$defaultEntity() {
        proxyState.f().z();
        return (int) proxyState.g().o(columnInfo.f);
    }

    @Override
    public IssuesSettings realmGet$issuesSettings() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.g)) {
            return null;
        }
        return proxyState.f().f0(IssuesSettings.class, proxyState.g().J(columnInfo.g), false, Collections.<String>emptyList());
    }

    @Override
    public FormsSettings realmGet$formsSettings() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.h)) {
            return null;
        }
        return proxyState.f().f0(FormsSettings.class, proxyState.g().J(columnInfo.h), false, Collections.<String>emptyList());
    }

    @Override
    public TasksSettings realmGet$tasksSettings() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.i)) {
            return null;
        }
        return proxyState.f().f0(TasksSettings.class, proxyState.g().J(columnInfo.i), false, Collections.<String>emptyList());
    }

    @Override
    public SwpSettings realmGet$swpSettings() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.j)) {
            return null;
        }
        return proxyState.f().f0(SwpSettings.class, proxyState.g().J(columnInfo.j), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$timesheetsEnabled() {
        proxyState.f().z();
        return (boolean) proxyState.g().n(columnInfo.k);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$autoSyncEnabled() {
        proxyState.f().z();
        return (boolean) proxyState.g().n(columnInfo.l);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$deletionDelay() {
        proxyState.f().z();
        return (int) proxyState.g().o(columnInfo.m);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$handoverEnabled() {
        proxyState.f().z();
        return (boolean) proxyState.g().n(columnInfo.n);
    }

    /**
     * When i() is true, this setter ignores value and does nothing, so the key can only be set
     * when the row is created. copy passes it to the builder, insert and insertOrUpdate pass it to
     * createRowWithPrimaryKey, and the JSON path passes it to U0. When i() is false, the call
     * always throws.
     */
    @Override
    public void realmSet$uniqueId(java.lang.String value) {
        // field is primary key and cannot be changed after object was created
        if (!proxyState.i()) {
            proxyState.f().z();
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$defaultEntity(int value) {
        // The scalar setters share two write paths. With i() false, the value goes straight to the
        // row. With i() true, it is written only when d() is also true; with d() false, the call
        // does nothing and the value is lost.
        if (!proxyState.i()) {
            proxyState.f().z();
            proxyState.g().r(columnInfo.f, value);
        } else if (proxyState.d()) {
            bg4 row = proxyState.g();
            row.f().O(columnInfo.f, row.U(), value, true);
        }
    }

    @Override
    public void realmSet$issuesSettings(IssuesSettings value) {
        eb4 realm = (eb4) proxyState.f();
        // In this branch, a non-null value is cast to zf4, so it has to be a proxy. A plain
        // IssuesSettings instance ends in ClassCastException unless c(value) throws first. Null
        // clears the link and returns.
        if (!proxyState.i()) {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.g);
                return;
            }
            proxyState.c(value);
            proxyState.g().p(columnInfo.g, ((zf4) value).realmGet$proxyState().g().U());
        } else if (proxyState.d()) {
            IssuesSettings proxyObj = value;
            // A field whose name appears in proxyState.e() is left untouched, null included. The
            // check comes before the M0 conversion, so an excluded field never causes a
            // conversion.
            if (proxyState.e().contains("issuesSettings")) { return; }
            // An unmanaged value is swapped for what realm.M0 returns before it is linked. A value
            // that passes bc4.isManaged is linked as is.
            if (value != null && !(bc4.isManaged(value))) {
                proxyObj = (IssuesSettings) realm.M0(value);
            }
            bg4 row = proxyState.g();
            if (proxyObj == null) {
                row.w(columnInfo.g);
            } else {
                proxyState.c(proxyObj);
                row.f().N(columnInfo.g, row.U(), ((zf4) proxyObj).realmGet$proxyState().g().U(), true);
            }
        }
    }

    /**
     * Same branches and rules as realmSet$issuesSettings, applied to column h.
     */
    @Override
    public void realmSet$formsSettings(FormsSettings value) {
        eb4 realm = (eb4) proxyState.f();
        if (!proxyState.i()) {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.h);
                return;
            }
            proxyState.c(value);
            proxyState.g().p(columnInfo.h, ((zf4) value).realmGet$proxyState().g().U());
        } else if (proxyState.d()) {
            FormsSettings proxyObj = value;
            if (proxyState.e().contains("formsSettings")) { return; }
            if (value != null && !(bc4.isManaged(value))) {
                proxyObj = (FormsSettings) realm.M0(value);
            }
            bg4 row = proxyState.g();
            if (proxyObj == null) {
                row.w(columnInfo.h);
            } else {
                proxyState.c(proxyObj);
                row.f().N(columnInfo.h, row.U(), ((zf4) proxyObj).realmGet$proxyState().g().U(), true);
            }
        }
    }

    /**
     * Same branches and rules as realmSet$issuesSettings, applied to column i.
     */
    @Override
    public void realmSet$tasksSettings(TasksSettings value) {
        eb4 realm = (eb4) proxyState.f();
        if (!proxyState.i()) {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.i);
                return;
            }
            proxyState.c(value);
            proxyState.g().p(columnInfo.i, ((zf4) value).realmGet$proxyState().g().U());
        } else if (proxyState.d()) {
            TasksSettings proxyObj = value;
            if (proxyState.e().contains("tasksSettings")) { return; }
            if (value != null && !(bc4.isManaged(value))) {
                proxyObj = (TasksSettings) realm.M0(value);
            }
            bg4 row = proxyState.g();
            if (proxyObj == null) {
                row.w(columnInfo.i);
            } else {
                proxyState.c(proxyObj);
                row.f().N(columnInfo.i, row.U(), ((zf4) proxyObj).realmGet$proxyState().g().U(), true);
            }
        }
    }

    /**
     * Same branches and rules as realmSet$issuesSettings, applied to column j.
     */
    @Override
    public void realmSet$swpSettings(SwpSettings value) {
        eb4 realm = (eb4) proxyState.f();
        if (!proxyState.i()) {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.j);
                return;
            }
            proxyState.c(value);
            proxyState.g().p(columnInfo.j, ((zf4) value).realmGet$proxyState().g().U());
        } else if (proxyState.d()) {
            SwpSettings proxyObj = value;
            if (proxyState.e().contains("swpSettings")) { return; }
            if (value != null && !(bc4.isManaged(value))) {
                proxyObj = (SwpSettings) realm.M0(value);
            }
            bg4 row = proxyState.g();
            if (proxyObj == null) {
                row.w(columnInfo.j);
            } else {
                proxyState.c(proxyObj);
                row.f().N(columnInfo.j, row.U(), ((zf4) proxyObj).realmGet$proxyState().g().U(), true);
            }
        }
    }

    @Override
    public void realmSet$timesheetsEnabled(boolean value) {
        if (!proxyState.i()) {
            proxyState.f().z();
            proxyState.g().g(columnInfo.k, value);
        } else if (proxyState.d()) {
            bg4 row = proxyState.g();
            row.f().J(columnInfo.k, row.U(), value, true);
        }
    }

    @Override
    public void realmSet$autoSyncEnabled(boolean value) {
        if (!proxyState.i()) {
            proxyState.f().z();
            proxyState.g().g(columnInfo.l, value);
        } else if (proxyState.d()) {
            bg4 row = proxyState.g();
            row.f().J(columnInfo.l, row.U(), value, true);
        }
    }

    @Override
    public void realmSet$deletionDelay(int value) {
        if (!proxyState.i()) {
            proxyState.f().z();
            proxyState.g().r(columnInfo.m, value);
        } else if (proxyState.d()) {
            bg4 row = proxyState.g();
            row.f().O(columnInfo.m, row.U(), value, true);
        }
    }

    @Override
    public void realmSet$handoverEnabled(boolean value) {
        if (!proxyState.i()) {
            proxyState.f().z();
            proxyState.g().g(columnInfo.n, value);
        } else if (proxyState.d()) {
            bg4 row = proxyState.g();
            row.f().J(columnInfo.n, row.U(), value, true);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The ten properties declared here are the same ten columns class a looks up by name. The
        // class name must stay equal to getSimpleClassName().
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b(NO_ALIAS, "ProjectConfiguration", false, 10, 0);
        builder.c(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, false);
        builder.c(NO_ALIAS, "defaultEntity", RealmFieldType.INTEGER, false, false, true);
        builder.b(NO_ALIAS, "issuesSettings", RealmFieldType.OBJECT, "IssuesSettings");
        builder.b(NO_ALIAS, "formsSettings", RealmFieldType.OBJECT, "FormsSettings");
        builder.b(NO_ALIAS, "tasksSettings", RealmFieldType.OBJECT, "TasksSettings");
        builder.b(NO_ALIAS, "swpSettings", RealmFieldType.OBJECT, "SwpSettings");
        builder.c(NO_ALIAS, "timesheetsEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.c(NO_ALIAS, "autoSyncEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.c(NO_ALIAS, "deletionDelay", RealmFieldType.INTEGER, false, false, true);
        builder.c(NO_ALIAS, "handoverEnabled", RealmFieldType.BOOLEAN, false, false, true);
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.a(schemaInfo);
    }

    /**
     * Must match the schema name in createExpectedObjectSchemaInfo and the lookup in class a.
     */
    public static java.lang.String getSimpleClassName() {
        return "ProjectConfiguration";
    }

    /**
     * An existing row, found by uniqueId, is reused only when shouldUpdate is true. Otherwise, or
     * when no row matches, a new object is created, and input must then have uniqueId or
     * IllegalArgumentException is thrown. Fields for which m(...) is false are not touched.
     */
    public static ProjectConfiguration createOrUpdateUsingJsonObject(eb4 realm, yd5 input, boolean shouldUpdate) {
        final List<String> excludeFields = new ArrayList<String>(4);
        com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy obj = null;
        if (shouldUpdate) {
            Table table = realm.e1(ProjectConfiguration.class);
            com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.a columnInfo = (com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.a) realm.r0().i(ProjectConfiguration.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            if (input.p("uniqueId")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, input.l("uniqueId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final h84.e localContext = h84.p.get();
                try {
                    // a() in the finally block resets the context even if the constructor throws.
                    // On this path excludeFields stays empty, and the setters below write the
                    // links of the found row.
                    localContext.g(realm, table.w(rowIndex), realm.r0().i(ProjectConfiguration.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy();
                } finally {
                    localContext.a();
                }
            }
        }
        // On the create path, link fields present in input go into excludeFields before U0 runs,
        // so they are set only by the steps below, once their nested objects exist. The capacity 4
        // fits the four link fields.
        if (obj == null) {
            if (input.m("issuesSettings")) {
                excludeFields.add("issuesSettings");
            }
            if (input.m("formsSettings")) {
                excludeFields.add("formsSettings");
            }
            if (input.m("tasksSettings")) {
                excludeFields.add("tasksSettings");
            }
            if (input.m("swpSettings")) {
                excludeFields.add("swpSettings");
            }
            if (input.m("uniqueId")) {
                if (input.p("uniqueId")) {
                    obj = (io.realm.com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy) realm.U0(ProjectConfiguration.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy) realm.U0(ProjectConfiguration.class, input.l("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }
        // For non-nullable scalars, the p(...) case throws IllegalArgumentException. The object
        // already exists by then, and fields written above stay written.
        if (input.m("defaultEntity")) {
            if (input.p("defaultEntity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultEntity' to null.");
            } else {
                obj.realmSet$defaultEntity((int) input.g("defaultEntity"));
            }
        }
        if (input.m("issuesSettings")) {
            if (input.p("issuesSettings")) {
                obj.realmSet$issuesSettings(null);
            } else {
                // The nested object is created or updated with the same shouldUpdate before it is
                // linked, so it already belongs to realm when the setter gets it.
                IssuesSettings issuesSettingsObj = com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, input.i("issuesSettings"), shouldUpdate);
                obj.realmSet$issuesSettings(issuesSettingsObj);
            }
        }
        if (input.m("formsSettings")) {
            if (input.p("formsSettings")) {
                obj.realmSet$formsSettings(null);
            } else {
                FormsSettings formsSettingsObj = com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, input.i("formsSettings"), shouldUpdate);
                obj.realmSet$formsSettings(formsSettingsObj);
            }
        }
        if (input.m("tasksSettings")) {
            if (input.p("tasksSettings")) {
                obj.realmSet$tasksSettings(null);
            } else {
                TasksSettings tasksSettingsObj = com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, input.i("tasksSettings"), shouldUpdate);
                obj.realmSet$tasksSettings(tasksSettingsObj);
            }
        }
        if (input.m("swpSettings")) {
            if (input.p("swpSettings")) {
                obj.realmSet$swpSettings(null);
            } else {
                SwpSettings swpSettingsObj = com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, input.i("swpSettings"), shouldUpdate);
                obj.realmSet$swpSettings(swpSettingsObj);
            }
        }
        if (input.m("timesheetsEnabled")) {
            if (input.p("timesheetsEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timesheetsEnabled' to null.");
            } else {
                obj.realmSet$timesheetsEnabled((boolean) input.e("timesheetsEnabled"));
            }
        }
        if (input.m("autoSyncEnabled")) {
            if (input.p("autoSyncEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'autoSyncEnabled' to null.");
            } else {
                obj.realmSet$autoSyncEnabled((boolean) input.e("autoSyncEnabled"));
            }
        }
        if (input.m("deletionDelay")) {
            if (input.p("deletionDelay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deletionDelay' to null.");
            } else {
                obj.realmSet$deletionDelay((int) input.g("deletionDelay"));
            }
        }
        if (input.m("handoverEnabled")) {
            if (input.p("handoverEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'handoverEnabled' to null.");
            } else {
                obj.realmSet$handoverEnabled((boolean) input.e("handoverEnabled"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ProjectConfiguration createUsingJsonStream(eb4 realm, JsonReader reader) throws IOException {
        // This flag is set for a null uniqueId too, so only an absent key fails. The check runs
        // after endObject, once the whole object has been consumed.
        boolean jsonHasPrimaryKey = false;
        final ProjectConfiguration obj = new ProjectConfiguration();
        reader.beginObject();
        // Names not listed below are skipped. A name repeated in the stream is applied again, so
        // its last value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("defaultEntity")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$defaultEntity((int) reader.nextInt());
                } else {
                    // skipValue consumes the null before the throw, so the reader is left past
                    // this value but still inside the object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultEntity' to null.");
                }
            } else if (name.equals("issuesSettings")) {
                if (reader.peek() != JsonToken.NULL) {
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
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // This object reaches realm only here. Nested settings were already handled by their own
        // createUsingJsonStream calls above.
        return realm.N0(obj);
    }

    public static com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy newProxyInstance(h84 otherRealm, bg4 row) {
        final h84.e objectContext = h84.p.get();
        // g(...) must come before the constructor, which reads the context back in
        // realm$injectObjectContext. a() then resets it so the next proxy built does not pick up
        // this row.
        objectContext.g(otherRealm, row, otherRealm.r0().i(ProjectConfiguration.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy proxyObject = new com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    public static ProjectConfiguration copyOrUpdate(eb4 realm, com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.a columnInfo, ProjectConfiguration object, boolean update, Map<vb4, zf4> cache, Set<z94> flags) {
        // A non-frozen proxy whose Realm has the same q0() is returned as is, and nothing is
        // copied. A frozen proxy skips this shortcut and is copied like an unmanaged object.
        if (object instanceof zf4 && !bc4.isFrozen(object)) {
            if (((zf4) object).realmGet$proxyState().f() != null) {
                final h84 otherRealm = ((zf4) object).realmGet$proxyState().f();
                // A Realm that differs in r is rejected before the q0() comparison, even when the
                // two paths are equal.
                if (otherRealm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.q0().equals(realm.q0())) {
                    return object;
                }
            }
        }
        final h84.e localContext = h84.p.get();
        // The cache maps each source object to its result within one call, so an object reachable
        // twice, or through a cycle, is copied only once.
        zf4 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProjectConfiguration) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update, a row holding the same uniqueId is reused and cached before update() runs,
        // so cycles through it resolve to that row. When nothing matches, canUpdate is cleared,
        // but copy still receives the original update flag, so nested objects are still copied or
        // updated with it.
        if (canUpdate) {
            Table table = realm.e1(ProjectConfiguration.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            Object value = object.realmGet$uniqueId();
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, (String) value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    localContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    localContext.a();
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
     * Creates a new row and never modifies newObject. uniqueId goes into the builder before S0
     * creates the row, because realmSet$uniqueId cannot set the key afterwards.
     */
    public static ProjectConfiguration copy(eb4 realm, com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.a columnInfo, ProjectConfiguration newObject, boolean update, Map<vb4, zf4> cache, Set<z94> flags) {
        zf4 realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (ProjectConfiguration) realmObject;
        }

        Table table = realm.e1(ProjectConfiguration.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.Q0(columnInfo.e, newObject.realmGet$uniqueId());
        builder.J0(columnInfo.f, newObject.realmGet$defaultEntity());
        builder.E0(columnInfo.k, newObject.realmGet$timesheetsEnabled());
        builder.E0(columnInfo.l, newObject.realmGet$autoSyncEnabled());
        builder.J0(columnInfo.m, newObject.realmGet$deletionDelay());
        builder.E0(columnInfo.n, newObject.realmGet$handoverEnabled());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy realmObjectCopy = newProxyInstance(realm, builder.S0());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        IssuesSettings issuesSettingsObj = newObject.realmGet$issuesSettings();
        // Each link reuses the cached result when the nested object was already handled in this
        // call. Otherwise it recurses through copyOrUpdate with the same update flag.
        if (issuesSettingsObj == null) {
            realmObjectCopy.realmSet$issuesSettings(null);
        } else {
            IssuesSettings cacheissuesSettings = (IssuesSettings) cache.get(issuesSettingsObj);
            if (cacheissuesSettings != null) {
                realmObjectCopy.realmSet$issuesSettings(cacheissuesSettings);
            } else {
                realmObjectCopy.realmSet$issuesSettings(com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.a) realm.r0().i(IssuesSettings.class), issuesSettingsObj, update, cache, flags));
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
                realmObjectCopy.realmSet$formsSettings(com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.a) realm.r0().i(FormsSettings.class), formsSettingsObj, update, cache, flags));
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
                realmObjectCopy.realmSet$tasksSettings(com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.a) realm.r0().i(TasksSettings.class), tasksSettingsObj, update, cache, flags));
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
                realmObjectCopy.realmSet$swpSettings(com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.a) realm.r0().i(SwpSettings.class), swpSettingsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * For a non-frozen proxy of the same Realm, this returns its row key and writes no field.
     * Otherwise it finds the row by uniqueId, a null key included, or creates one.
     */
    public static long insert(eb4 realm, ProjectConfiguration object, Map<vb4, Long> cache) {
        if (object instanceof zf4 && !bc4.isFrozen(object)) {
            if (((zf4) object).realmGet$proxyState().f() != null && ((zf4) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                return ((zf4) object).realmGet$proxyState().g().U();
            }
        }
        Table table = realm.e1(ProjectConfiguration.class);
        long tableNativePtr = table.getNativePtr();
        com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.a columnInfo = (com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.a) realm.r0().i(ProjectConfiguration.class);
        long pkColumnInfo = columnInfo.e;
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
            // Unlike insertOrUpdate, a row that already holds this key is passed to Table.S. The
            // writes below run on that row only if the call returns normally.
            Table.S(primaryKeyValue);
        }
        // Recorded before the links are followed, so a nested object that links back finds this
        // row in the cache instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$defaultEntity(), false);

        IssuesSettings issuesSettingsObj = object.realmGet$issuesSettings();
        // A null link is not written at all here, while insertOrUpdate clears it explicitly.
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
        return rowIndex;
    }

    /**
     * Objects already in cache are skipped, whether they came earlier in the iterator or were
     * reached as nested links. Every item must be a ProjectConfiguration, or the cast throws
     * ClassCastException.
     */
    public static void insert(eb4 realm, Iterator<? extends vb4> objects, Map<vb4, Long> cache) {
        Table table = realm.e1(ProjectConfiguration.class);
        long tableNativePtr = table.getNativePtr();
        com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.a columnInfo = (com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.a) realm.r0().i(ProjectConfiguration.class);
        long pkColumnInfo = columnInfo.e;
        ProjectConfiguration object = null;
        while (objects.hasNext()) {
            object = (ProjectConfiguration) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof zf4 && !bc4.isFrozen(object)) {
                    if (((zf4) object).realmGet$proxyState().f() != null && ((zf4) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                        cache.put(object, ((zf4) object).realmGet$proxyState().g().U());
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
                    Table.S(primaryKeyValue);
                }
                // Cached before links for the same reason as in the single-object insert.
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
     * Table.S step.
     */
    public static long insertOrUpdate(eb4 realm, ProjectConfiguration object, Map<vb4, Long> cache) {
        if (object instanceof zf4 && !bc4.isFrozen(object)) {
            if (((zf4) object).realmGet$proxyState().f() != null && ((zf4) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                return ((zf4) object).realmGet$proxyState().g().U();
            }
        }
        Table table = realm.e1(ProjectConfiguration.class);
        long tableNativePtr = table.getNativePtr();
        com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.a columnInfo = (com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.a) realm.r0().i(ProjectConfiguration.class);
        long pkColumnInfo = columnInfo.e;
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
            // The row may already exist with a link set, so a null source link is cleared
            // explicitly. Skipping this would leave the old settings object attached.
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

    public static void insertOrUpdate(eb4 realm, Iterator<? extends vb4> objects, Map<vb4, Long> cache) {
        Table table = realm.e1(ProjectConfiguration.class);
        long tableNativePtr = table.getNativePtr();
        com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.a columnInfo = (com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.a) realm.r0().i(ProjectConfiguration.class);
        long pkColumnInfo = columnInfo.e;
        ProjectConfiguration object = null;
        while (objects.hasNext()) {
            object = (ProjectConfiguration) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof zf4 && !bc4.isFrozen(object)) {
                    if (((zf4) object).realmGet$proxyState().f() != null && ((zf4) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                        cache.put(object, ((zf4) object).realmGet$proxyState().g().U());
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
                // Cached before links so that back-references within the batch resolve to this
                // row.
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
     * Depth rule: an object at currentDepth equal to maxDepth is copied, but its links are
     * requested at maxDepth + 1 and come back null. With maxDepth 0, only the scalars are filled
     * and all four settings are null. A null realmObject also returns null.
     */
    public static ProjectConfiguration createDetachedCopy(ProjectConfiguration realmObject, int currentDepth, int maxDepth, Map<vb4, zf4.a<vb4>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A copy made at a smaller or equal depth is returned as is. A copy first made at a
        // greater depth is refilled. Example with maxDepth 2: reached first at depth 2, its links
        // were cut off; reached again at depth 1, the same instance gets its links copied at depth
        // 2.
        zf4.a<vb4> cachedValue = cache.get(realmObject);
        ProjectConfiguration unmanagedObject;
        if (cachedValue == null) {
            // Create new object and cache it
            unmanagedObject = new ProjectConfiguration();
            cache.put(realmObject, new zf4.a<vb4>(currentDepth, unmanagedObject));
        } else {
            // The object has been added before and is already managed or unmanaged
            if (currentDepth >= cachedValue.a) {
                return (ProjectConfiguration) cachedValue.b; // Return unmanaged copy directly
            }
            // We might update the object with more data at a lower depth
            unmanagedObject = (ProjectConfiguration) cachedValue.b;
            // Lowering the stored depth lets later visits at any depth from this one upward reuse
            // the refilled copy without refilling it again.
            cachedValue.a = currentDepth;
        }

        eb4 realm = (eb4) ((zf4) realmObject).realmGet$proxyState().f();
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
     * Writes every column of newObject, links included, into the row behind realmObject, and
     * returns realmObject rather than newObject. uniqueId is written with the value the row was
     * found by, so the key stays the same. Nested objects always go through copyOrUpdate with
     * update set to true.
     */
    public static ProjectConfiguration update(eb4 realm, com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.a columnInfo, ProjectConfiguration realmObject, ProjectConfiguration newObject, Map<vb4, zf4> cache, Set<z94> flags) {
        Table table = realm.e1(ProjectConfiguration.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.Q0(columnInfo.e, newObject.realmGet$uniqueId());
        builder.J0(columnInfo.f, newObject.realmGet$defaultEntity());

        IssuesSettings issuesSettingsObj = newObject.realmGet$issuesSettings();
        if (issuesSettingsObj == null) {
            // A null link is written through N0, so any link on the stored row is dropped.
            builder.N0(columnInfo.g);
        } else {
            IssuesSettings cacheissuesSettings = (IssuesSettings) cache.get(issuesSettingsObj);
            if (cacheissuesSettings != null) {
                builder.O0(columnInfo.g, cacheissuesSettings);
            } else {
                builder.O0(columnInfo.g, com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.a) realm.r0().i(IssuesSettings.class), issuesSettingsObj, true, cache, flags));
            }
        }
        FormsSettings formsSettingsObj = newObject.realmGet$formsSettings();
        if (formsSettingsObj == null) {
            builder.N0(columnInfo.h);
        } else {
            FormsSettings cacheformsSettings = (FormsSettings) cache.get(formsSettingsObj);
            if (cacheformsSettings != null) {
                builder.O0(columnInfo.h, cacheformsSettings);
            } else {
                builder.O0(columnInfo.h, com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.a) realm.r0().i(FormsSettings.class), formsSettingsObj, true, cache, flags));
            }
        }
        TasksSettings tasksSettingsObj = newObject.realmGet$tasksSettings();
        if (tasksSettingsObj == null) {
            builder.N0(columnInfo.i);
        } else {
            TasksSettings cachetasksSettings = (TasksSettings) cache.get(tasksSettingsObj);
            if (cachetasksSettings != null) {
                builder.O0(columnInfo.i, cachetasksSettings);
            } else {
                builder.O0(columnInfo.i, com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.a) realm.r0().i(TasksSettings.class), tasksSettingsObj, true, cache, flags));
            }
        }
        SwpSettings swpSettingsObj = newObject.realmGet$swpSettings();
        if (swpSettingsObj == null) {
            builder.N0(columnInfo.j);
        } else {
            SwpSettings cacheswpSettings = (SwpSettings) cache.get(swpSettingsObj);
            if (cacheswpSettings != null) {
                builder.O0(columnInfo.j, cacheswpSettings);
            } else {
                builder.O0(columnInfo.j, com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.a) realm.r0().i(SwpSettings.class), swpSettingsObj, true, cache, flags));
            }
        }
        builder.E0(columnInfo.k, newObject.realmGet$timesheetsEnabled());
        builder.E0(columnInfo.l, newObject.realmGet$autoSyncEnabled());
        builder.J0(columnInfo.m, newObject.realmGet$deletionDelay());
        builder.E0(columnInfo.n, newObject.realmGet$handoverEnabled());

        // Nothing reaches this row before T0. If a nested copyOrUpdate above throws, none of these
        // column values are written, although nested rows handled before that point may already
        // have been.
        builder.T0();
        return realmObject;
    }

    @Override
    public java.lang.String toString() {
        // Links are printed only as their type name or null and are never expanded, so toString
        // does not recurse into nested settings.
        if (!bc4.isValid(this)) {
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

    @Override
    public cb4<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from q0(), the table name and the row key, all of which equals also compares, so equal
     * proxies always hash alike. Example of the row fold: row key 4294967297 has 1 in both 32-bit
     * halves, the halves cancel, and it contributes 0.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an unmanaged ProjectConfiguration never equals a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy aProjectConfiguration = (com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy)o;

        bg4 otherRow = aProjectConfiguration.proxyState.g();
        h84 otherRealm = aProjectConfiguration.proxyState.f();
        h84 thisRealm = proxyState.f();

        String path1 = thisRealm.q0();
        String path2 = otherRealm.q0();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        // Besides path, table and row, equals also requires matching w0() and version ID, so the
        // same row read at two versions is not equal. hashCode leaves these out, which keeps it
        // consistent with equals.
        if (thisRealm.w0() != otherRealm.w0()) return false;
        if (!thisRealm.u.getVersionID().equals(otherRealm.u.getVersionID())) return false;

        String tableName1 = proxyState.g().f().t();
        String tableName2 = otherRow.f().t();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (proxyState.g().U() != otherRow.U()) return false;

        return true;
    }

}

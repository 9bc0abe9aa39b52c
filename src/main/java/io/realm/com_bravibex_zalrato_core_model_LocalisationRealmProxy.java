package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.tasks.Task;

import app.core.LocalisationRealmProxyInterface;
import app.core.bc4;
import app.core.bg4;
import app.core.cb4;
import app.core.eb4;
import app.core.ec4;
import app.core.h84;
import app.core.mf4;
import app.core.rb4;
import app.core.vb4;
import app.core.xd5;
import app.core.yd5;
import app.core.z94;
import app.core.zf4;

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

public class com_bravibex_zalrato_core_model_LocalisationRealmProxy extends Localisation
    implements zf4, LocalisationRealmProxyInterface {

    public static final class LocalisationColumnInfo extends mf4 {
        public long idIndex;
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long indexIndex;
        public long nameIndex;
        public long parentIndex;
        public long childrenIndex;
        public long layerCollectionsIndex;
        public long startPositionXIndex;
        public long endPositionXIndex;
        public long weightingIndex;
        public long heightMetersIndex;
        public long editableIndex;

        /**
         * Resolves the column index of each field in the "Localisation" schema. A field added to
         * the model needs a line here, a line in c(), a property in
         * createExpectedObjectSchemaInfo, and a new count in super(15). The three a(...) calls
         * register the backlink fields, which have no index field of their own.
         */
        public LocalisationColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Localisation");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.uniqueIdIndex = b("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = b("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = b("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = b("deleted", "deleted", objectSchemaInfo);
            this.indexIndex = b("index", "index", objectSchemaInfo);
            this.nameIndex = b("name", "name", objectSchemaInfo);
            this.parentIndex = b("parent", "parent", objectSchemaInfo);
            this.childrenIndex = b("children", "children", objectSchemaInfo);
            this.layerCollectionsIndex = b("layerCollections", "layerCollections", objectSchemaInfo);
            this.startPositionXIndex = b("startPositionX", "startPositionX", objectSchemaInfo);
            this.endPositionXIndex = b("endPositionX", "endPositionX", objectSchemaInfo);
            this.weightingIndex = b("weighting", "weighting", objectSchemaInfo);
            this.heightMetersIndex = b("heightMeters", "heightMeters", objectSchemaInfo);
            this.editableIndex = b("editable", "editable", objectSchemaInfo);
            a(schemaInfo, "issues", "Issue", "localisation");
            a(schemaInfo, "userFormInputs", "UserFormInput", "localisation");
            a(schemaInfo, "tasks", "Task", "localisation");
        }

        @Override
        public final void c(mf4 rawSrc, mf4 rawDst) {
            final LocalisationColumnInfo src = (LocalisationColumnInfo) rawSrc;
            final LocalisationColumnInfo dst = (LocalisationColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.uniqueIdIndex = src.uniqueIdIndex;
            dst.updateDateIndex = src.updateDateIndex;
            dst.syncDateIndex = src.syncDateIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.indexIndex = src.indexIndex;
            dst.nameIndex = src.nameIndex;
            dst.parentIndex = src.parentIndex;
            dst.childrenIndex = src.childrenIndex;
            dst.layerCollectionsIndex = src.layerCollectionsIndex;
            dst.startPositionXIndex = src.startPositionXIndex;
            dst.endPositionXIndex = src.endPositionXIndex;
            dst.weightingIndex = src.weightingIndex;
            dst.heightMetersIndex = src.heightMetersIndex;
            dst.editableIndex = src.editableIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private LocalisationColumnInfo columnInfo;
    private cb4<Localisation> proxyState;
    private rb4<Localisation> childrenRealmList;
    private rb4<LayerCollection> layerCollectionsRealmList;
    private ec4<Issue> issuesBacklinks;
    private ec4<UserFormInput> userFormInputsBacklinks;
    private ec4<Task> tasksBacklinks;

    public com_bravibex_zalrato_core_model_LocalisationRealmProxy() {
        proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final h84.e context = h84.p.get();
        this.columnInfo = (LocalisationColumnInfo) context.c();
        this.proxyState = new cb4<Localisation>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public long realmGet$id() {
        proxyState.f().z();
        return proxyState.g().o(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // When proxyState.i() holds, the write goes straight to the table through row.f(), and it
        // is dropped unless proxyState.d() also holds. Otherwise the write goes through the row
        // accessor. Every scalar setter below follows the same two paths.
        if (proxyState.i()) {
            // default value of the field is used
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().setLong(columnInfo.idIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.idIndex, value);
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.f().z();
        return proxyState.g().o(columnInfo.updateDateIndex);
    }

    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.i()) {
            // default value of the field is used
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().setLong(columnInfo.updateDateIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.updateDateIndex, value);
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.f().z();
        return proxyState.g().o(columnInfo.syncDateIndex);
    }

    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.i()) {
            // default value of the field is used
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().setLong(columnInfo.syncDateIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.syncDateIndex, value);
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.f().z();
        return proxyState.g().n(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.i()) {
            // default value of the field is used
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().setBoolean(columnInfo.deletedIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().g(columnInfo.deletedIndex, value);
    }

    @Override
    public long realmGet$index() {
        proxyState.f().z();
        return proxyState.g().o(columnInfo.indexIndex);
    }

    @Override
    public void realmSet$index(long value) {
        if (proxyState.i()) {
            // default value of the field is used
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().setLong(columnInfo.indexIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.indexIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.f().z();
        return (java.lang.String) proxyState.g().L(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            // default value of the field is used
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            if (value == null) {
                row.f().setNull(columnInfo.nameIndex, row.U(), true);
            } else {
                row.f().setString(columnInfo.nameIndex, row.U(), value, true);
            }
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.nameIndex);
        } else {
            proxyState.g().d(columnInfo.nameIndex, value);
        }
    }

    @Override
    public Localisation realmGet$parent() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.parentIndex)) {
            return null;
        }
        return proxyState.f().f0(Localisation.class, proxyState.g().J(columnInfo.parentIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$parent(Localisation value) {
        final eb4 realm = (eb4) proxyState.f();
        if (proxyState.i()) {
            // default value of the field is used
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("parent")) {
                return;
            }
            // An unmanaged parent is first passed through realm.N0, the same call
            // createUsingJsonStream applies to its result. setLink below needs the target's row
            // index from U().
            if (value != null && !bc4.isManaged(value)) {
                value = realm.N0(value);
            }
            final bg4 row = proxyState.g();
            // A null parent clears the link.
            if (value == null) {
                row.w(columnInfo.parentIndex);
                return;
            }
            proxyState.c(value);
            row.f().setLink(columnInfo.parentIndex, row.U(), ((zf4) value).realmGet$proxyState().g().U(), true);
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().w(columnInfo.parentIndex);
        } else {
            proxyState.c(value);
            proxyState.g().p(columnInfo.parentIndex, ((zf4) value).realmGet$proxyState().g().U());
        }
    }

    @Override
    public rb4<Localisation> realmGet$children() {
        proxyState.f().z();
        // use the cached value if available
        if (childrenRealmList != null) {
            return childrenRealmList;
        } else {
            // The wrapper is created once per proxy and returned by later calls, so all callers
            // share one list instance.
            OsList osList = proxyState.g().q(columnInfo.childrenIndex);
            childrenRealmList = new rb4<Localisation>(Localisation.class, osList, proxyState.f());
            return childrenRealmList;
        }
    }

    @Override
    public void realmSet$children(rb4<Localisation> value) {
        if (proxyState.i()) {
            // default value of the field is used
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("children")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final eb4 realm = (eb4) proxyState.f();
                final rb4<Localisation> original = value;
                // A new list receives the converted items, so the caller's list keeps its original
                // elements.
                value = new rb4<Localisation>();
                for (Localisation item : original) {
                    if (item == null || bc4.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        // The i() branch above does not return as the scalar setters do. It falls through to here
        // with its converted list.
        proxyState.f().z();
        // Example: assigning 2 items over 3 stored links empties the list and appends both.
        // Assigning 3 items over 3 stored links overwrites each slot.
        OsList links = proxyState.g().q(columnInfo.childrenIndex);
        // Same size: overwrite the rows in place instead of clearing the list
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Localisation linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.setRow(i, ((zf4) linkedObject).realmGet$proxyState().g().U());
            }
        } else {
            // A size mismatch or a null value empties the stored list. A null value leaves it
            // empty.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Localisation linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.addRow(((zf4) linkedObject).realmGet$proxyState().g().U());
            }
        }
    }

    @Override
    public rb4<LayerCollection> realmGet$layerCollections() {
        proxyState.f().z();
        // use the cached value if available
        if (layerCollectionsRealmList != null) {
            return layerCollectionsRealmList;
        } else {
            OsList osList = proxyState.g().q(columnInfo.layerCollectionsIndex);
            layerCollectionsRealmList = new rb4<LayerCollection>(LayerCollection.class, osList, proxyState.f());
            return layerCollectionsRealmList;
        }
    }

    @Override
    public void realmSet$layerCollections(rb4<LayerCollection> value) {
        if (proxyState.i()) {
            // default value of the field is used
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("layerCollections")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final eb4 realm = (eb4) proxyState.f();
                final rb4<LayerCollection> original = value;
                value = new rb4<LayerCollection>();
                for (LayerCollection item : original) {
                    if (item == null || bc4.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        proxyState.f().z();
        OsList links = proxyState.g().q(columnInfo.layerCollectionsIndex);
        // Same size: overwrite the rows in place instead of clearing the list
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LayerCollection linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.setRow(i, ((zf4) linkedObject).realmGet$proxyState().g().U());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LayerCollection linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.addRow(((zf4) linkedObject).realmGet$proxyState().g().U());
            }
        }
    }

    @Override
    public double realmGet$startPositionX() {
        proxyState.f().z();
        return proxyState.g().H(columnInfo.startPositionXIndex);
    }

    @Override
    public void realmSet$startPositionX(double value) {
        if (proxyState.i()) {
            // default value of the field is used
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().setDouble(columnInfo.startPositionXIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().R(columnInfo.startPositionXIndex, value);
    }

    @Override
    public double realmGet$endPositionX() {
        proxyState.f().z();
        return proxyState.g().H(columnInfo.endPositionXIndex);
    }

    @Override
    public void realmSet$endPositionX(double value) {
        if (proxyState.i()) {
            // default value of the field is used
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().setDouble(columnInfo.endPositionXIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().R(columnInfo.endPositionXIndex, value);
    }

    @Override
    public float realmGet$weighting() {
        proxyState.f().z();
        return proxyState.g().K(columnInfo.weightingIndex);
    }

    @Override
    public void realmSet$weighting(float value) {
        if (proxyState.i()) {
            // default value of the field is used
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().setFloat(columnInfo.weightingIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().e(columnInfo.weightingIndex, value);
    }

    @Override
    public float realmGet$heightMeters() {
        proxyState.f().z();
        return proxyState.g().K(columnInfo.heightMetersIndex);
    }

    @Override
    public void realmSet$heightMeters(float value) {
        if (proxyState.i()) {
            // default value of the field is used
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().setFloat(columnInfo.heightMetersIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().e(columnInfo.heightMetersIndex, value);
    }

    @Override
    public Boolean realmGet$editable() {
        proxyState.f().z();
        // editable is declared with its last schema flag false and can hold null. The check comes
        // first because n() yields a primitive boolean, which cannot represent null.
        if (proxyState.g().v(columnInfo.editableIndex)) {
            return null;
        }
        return (boolean) proxyState.g().n(columnInfo.editableIndex);
    }

    @Override
    public void realmSet$editable(Boolean value) {
        if (proxyState.i()) {
            // default value of the field is used
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            if (value == null) {
                row.f().setNull(columnInfo.editableIndex, row.U(), true);
            } else {
                row.f().setBoolean(columnInfo.editableIndex, row.U(), value, true);
            }
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.editableIndex);
        } else {
            proxyState.g().g(columnInfo.editableIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uniqueId() {
        proxyState.f().z();
        return (java.lang.String) proxyState.g().L(columnInfo.uniqueIdIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        // The primary key is written only when the row is created. In the i() branch the call is
        // ignored, and otherwise it always throws.
        if (proxyState.i()) {
            // This is primary key
            return;
        }
        proxyState.f().z();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
    public ec4<Issue> realmGet$issues() {
        final h84 realm = proxyState.f();
        realm.z();
        proxyState.g().G();

        // use the cached value if available.
        if (issuesBacklinks == null) {
            // Built once per proxy and reused. The "localisation" name must match the field in the
            // linking class. It must also match the a(...) calls in LocalisationColumnInfo and
            // addComputedLinkProperty in createExpectedObjectSchemaInfo.
            issuesBacklinks = ec4.D(realm, proxyState.g(), Issue.class, "localisation");
        }
        return issuesBacklinks;
    }

    @Override
    public ec4<UserFormInput> realmGet$userFormInputs() {
        final h84 realm = proxyState.f();
        realm.z();
        proxyState.g().G();

        // use the cached value if available.
        if (userFormInputsBacklinks == null) {
            userFormInputsBacklinks = ec4.D(realm, proxyState.g(), UserFormInput.class, "localisation");
        }
        return userFormInputsBacklinks;
    }

    @Override
    public ec4<Task> realmGet$tasks() {
        final h84 realm = proxyState.f();
        realm.z();
        proxyState.g().G();

        // use the cached value if available.
        if (tasksBacklinks == null) {
            tasksBacklinks = ec4.D(realm, proxyState.g(), Task.class, "localisation");
        }
        return tasksBacklinks;
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Localisation", false, 15, 3);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "index", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "parent", RealmFieldType.OBJECT, "Localisation");
        builder.addPersistedLinkProperty(NO_ALIAS, "children", RealmFieldType.LIST, "Localisation");
        builder.addPersistedLinkProperty(NO_ALIAS, "layerCollections", RealmFieldType.LIST, "LayerCollection");
        builder.addPersistedProperty(NO_ALIAS, "startPositionX", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "endPositionX", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "weighting", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "heightMeters", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "editable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addComputedLinkProperty("issues", "Issue", "localisation");
        builder.addComputedLinkProperty("userFormInputs", "UserFormInput", "localisation");
        builder.addComputedLinkProperty("tasks", "Task", "localisation");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LocalisationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalisationColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Localisation";
    }

    @SuppressWarnings("cast")
    public static Localisation createOrUpdateUsingJsonObject(eb4 realm, yd5 json, boolean update) {
        final List<String> excludeFields = new ArrayList<String>(3);
        com_bravibex_zalrato_core_model_LocalisationRealmProxy obj = null;
        if (update) {
            Table table = realm.e1(Localisation.class);
            LocalisationColumnInfo columnInfo = (LocalisationColumnInfo) realm.r0().i(Localisation.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex = Table.NO_MATCH;
            // A null uniqueId is never looked up, so it always leads to creating a row with a null
            // key.
            if (!json.p("uniqueId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.l("uniqueId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final h84.e objectContext = h84.p.get();
                try {
                    // The proxy constructed next reads this context, so g(...) must come just
                    // before the constructor. The finally block ensures a() is never skipped, even
                    // if construction throws.
                    objectContext.g(realm, table.getUncheckedRow(rowIndex), realm.r0().i(Localisation.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_LocalisationRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Link fields present in the JSON are listed as excluded when the row is created. They
            // are set further down from the nested JSON.
            if (json.m("parent")) {
                excludeFields.add("parent");
            }
            if (json.m("children")) {
                excludeFields.add("children");
            }
            if (json.m("layerCollections")) {
                excludeFields.add("layerCollections");
            }
            if (json.m("uniqueId")) {
                if (json.p("uniqueId")) {
                    obj = (com_bravibex_zalrato_core_model_LocalisationRealmProxy) realm.U0(Localisation.class, null, true, excludeFields);
                } else {
                    obj = (com_bravibex_zalrato_core_model_LocalisationRealmProxy) realm.U0(Localisation.class, json.l("uniqueId"), true, excludeFields);
                }
            } else {
                // When no existing row was reused, a missing uniqueId key always ends here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }
        // Non-nullable fields reject an explicit JSON null. By this point the row already exists,
        // and every field handled earlier already holds its JSON value.
        if (json.m("id")) {
            if (json.p("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((LocalisationRealmProxyInterface) obj).realmSet$id((long) json.k("id"));
            }
        }
        if (json.m("updateDate")) {
            if (json.p("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                ((LocalisationRealmProxyInterface) obj).realmSet$updateDate((long) json.k("updateDate"));
            }
        }
        if (json.m("syncDate")) {
            if (json.p("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                ((LocalisationRealmProxyInterface) obj).realmSet$syncDate((long) json.k("syncDate"));
            }
        }
        if (json.m("deleted")) {
            if (json.p("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                ((LocalisationRealmProxyInterface) obj).realmSet$deleted((boolean) json.e("deleted"));
            }
        }
        if (json.m("index")) {
            if (json.p("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                ((LocalisationRealmProxyInterface) obj).realmSet$index((long) json.k("index"));
            }
        }
        if (json.m("name")) {
            if (json.p("name")) {
                ((LocalisationRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((LocalisationRealmProxyInterface) obj).realmSet$name((String) json.l("name"));
            }
        }
        if (json.m("parent")) {
            if (json.p("parent")) {
                ((LocalisationRealmProxyInterface) obj).realmSet$parent(null);
            } else {
                // The nested parent is created or updated first and then linked. It needs its own
                // uniqueId whenever a row has to be created for it.
                Localisation parentObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("parent"), update);
                ((LocalisationRealmProxyInterface) obj).realmSet$parent(parentObj);
            }
        }
        if (json.m("children")) {
            if (json.p("children")) {
                ((LocalisationRealmProxyInterface) obj).realmSet$children(null);
            } else {
                ((LocalisationRealmProxyInterface) obj).realmGet$children().clear();
                // The stored list is cleared and then refilled in array order, so it ends up
                // holding exactly the array's items. Each element must carry its own uniqueId.
                xd5 array = json.h("children");
                for (int i = 0; i < array.q(); i++) {
                    Localisation item = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createOrUpdateUsingJsonObject(realm, array.g(i), update);
                    ((LocalisationRealmProxyInterface) obj).realmGet$children().add(item);
                }
            }
        }
        if (json.m("layerCollections")) {
            if (json.p("layerCollections")) {
                ((LocalisationRealmProxyInterface) obj).realmSet$layerCollections(null);
            } else {
                ((LocalisationRealmProxyInterface) obj).realmGet$layerCollections().clear();
                xd5 array = json.h("layerCollections");
                for (int i = 0; i < array.q(); i++) {
                    LayerCollection item = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createOrUpdateUsingJsonObject(realm, array.g(i), update);
                    ((LocalisationRealmProxyInterface) obj).realmGet$layerCollections().add(item);
                }
            }
        }
        if (json.m("startPositionX")) {
            if (json.p("startPositionX")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startPositionX' to null.");
            } else {
                ((LocalisationRealmProxyInterface) obj).realmSet$startPositionX((double) json.f("startPositionX"));
            }
        }
        if (json.m("endPositionX")) {
            if (json.p("endPositionX")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endPositionX' to null.");
            } else {
                ((LocalisationRealmProxyInterface) obj).realmSet$endPositionX((double) json.f("endPositionX"));
            }
        }
        // weighting and heightMeters are narrowed from double to float. For example, 0.1 is stored
        // as the nearest float, about 0.10000000149.
        if (json.m("weighting")) {
            if (json.p("weighting")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weighting' to null.");
            } else {
                ((LocalisationRealmProxyInterface) obj).realmSet$weighting((float) json.f("weighting"));
            }
        }
        if (json.m("heightMeters")) {
            if (json.p("heightMeters")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'heightMeters' to null.");
            } else {
                ((LocalisationRealmProxyInterface) obj).realmSet$heightMeters((float) json.f("heightMeters"));
            }
        }
        if (json.m("editable")) {
            if (json.p("editable")) {
                ((LocalisationRealmProxyInterface) obj).realmSet$editable(null);
            } else {
                ((LocalisationRealmProxyInterface) obj).realmSet$editable((boolean) json.e("editable"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Localisation and passes it to
     * realm.N0 at the end. The setters called here are the model's own, not this proxy's, which is
     * why uniqueId can be assigned. A nested parent and each children element are read by this
     * same method, so each one goes through realm.N0 before the outer object is finished.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Localisation createUsingJsonStream(eb4 realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        Localisation obj = new Localisation();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((LocalisationRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("uniqueId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalisationRealmProxyInterface) obj).realmSet$uniqueId(null);
                } else {
                    ((LocalisationRealmProxyInterface) obj).realmSet$uniqueId((String) reader.nextString());
                }
                // This flag is set even for a JSON null, so an explicit null uniqueId passes the
                // check at the end.
                jsonHasPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                } else {
                    ((LocalisationRealmProxyInterface) obj).realmSet$updateDate((long) reader.nextLong());
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                } else {
                    ((LocalisationRealmProxyInterface) obj).realmSet$syncDate((long) reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    ((LocalisationRealmProxyInterface) obj).realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    ((LocalisationRealmProxyInterface) obj).realmSet$index((long) reader.nextLong());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalisationRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((LocalisationRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("parent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalisationRealmProxyInterface) obj).realmSet$parent(null);
                } else {
                    // A nested parent is read as a full object and passes through realm.N0 before
                    // it is linked.
                    Localisation parentObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createUsingJsonStream(realm, reader);
                    ((LocalisationRealmProxyInterface) obj).realmSet$parent(parentObj);
                }
            } else if (name.equals("children")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalisationRealmProxyInterface) obj).realmSet$children(null);
                } else {
                    ((LocalisationRealmProxyInterface) obj).realmSet$children(new rb4<Localisation>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Localisation item = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createUsingJsonStream(realm, reader);
                        ((LocalisationRealmProxyInterface) obj).realmGet$children().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("layerCollections")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalisationRealmProxyInterface) obj).realmSet$layerCollections(null);
                } else {
                    ((LocalisationRealmProxyInterface) obj).realmSet$layerCollections(new rb4<LayerCollection>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LayerCollection item = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createUsingJsonStream(realm, reader);
                        ((LocalisationRealmProxyInterface) obj).realmGet$layerCollections().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("startPositionX")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startPositionX' to null.");
                } else {
                    ((LocalisationRealmProxyInterface) obj).realmSet$startPositionX((double) reader.nextDouble());
                }
            } else if (name.equals("endPositionX")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endPositionX' to null.");
                } else {
                    ((LocalisationRealmProxyInterface) obj).realmSet$endPositionX((double) reader.nextDouble());
                }
            } else if (name.equals("weighting")) {
                // The value is read as a double and narrowed to float, as in
                // createOrUpdateUsingJsonObject.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weighting' to null.");
                } else {
                    ((LocalisationRealmProxyInterface) obj).realmSet$weighting((float) reader.nextDouble());
                }
            } else if (name.equals("heightMeters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'heightMeters' to null.");
                } else {
                    ((LocalisationRealmProxyInterface) obj).realmSet$heightMeters((float) reader.nextDouble());
                }
            } else if (name.equals("editable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalisationRealmProxyInterface) obj).realmSet$editable(null);
                } else {
                    ((LocalisationRealmProxyInterface) obj).realmSet$editable((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped, so extra JSON keys do not fail the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key is checked only after the whole object has been read. Nested objects read above
        // have already gone through realm.N0 by the time this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        return realm.N0(obj);
    }

    public static Localisation copyOrUpdate(eb4 realm, LocalisationColumnInfo columnInfo, Localisation object, boolean update, Map<vb4, zf4> cache, Set<z94> flags) {
        // A managed object whose realm has the same q0() is returned unchanged. One whose realm
        // has a different r is rejected. One from another realm with the same r falls through and
        // is copied. Frozen objects always take the copy path.
        if (object instanceof zf4 && !bc4.isFrozen(object)) {
            zf4 objectProxy = (zf4) object;
            // A proxy without a realm is treated like an unmanaged object and copied.
            if (objectProxy.realmGet$proxyState().f() != null) {
                final h84 otherRealm = objectProxy.realmGet$proxyState().f();
                if (otherRealm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // This check is reached only after the r check has passed.
                if (otherRealm.q0().equals(realm.q0())) {
                    return object;
                }
            }
        }
        final h84.e objectContext = h84.p.get();
        // The cache maps each source object to its managed counterpart for the whole operation. An
        // object reached twice through links is therefore copied once.
        zf4 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Localisation) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_LocalisationRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.e1(Localisation.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$uniqueId());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.g(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_LocalisationRealmProxy();
                    // The existing proxy is registered before update() follows any links, so a
                    // link back to this object resolves to this row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // No row has this uniqueId, so a new one is created. The update flag is still
                // passed on, so linked objects can match their own existing rows.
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
     * Creates a new row from an object that is not yet managed by this realm. Scalar fields are
     * gathered first, and links are set only once the row exists.
     */
    public static Localisation copy(eb4 realm, LocalisationColumnInfo columnInfo, Localisation newObject, boolean update, Map<vb4, zf4> cache, Set<z94> flags) {
        zf4 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Localisation) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.e1(Localisation.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.indexIndex, newObject.realmGet$index());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addDouble(columnInfo.startPositionXIndex, newObject.realmGet$startPositionX());
        builder.addDouble(columnInfo.endPositionXIndex, newObject.realmGet$endPositionX());
        builder.addFloat(columnInfo.weightingIndex, newObject.realmGet$weighting());
        builder.addFloat(columnInfo.heightMetersIndex, newObject.realmGet$heightMeters());
        builder.addBoolean(columnInfo.editableIndex, newObject.realmGet$editable());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_bravibex_zalrato_core_model_LocalisationRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Example: A.parent = B and B.children = [A]. Copying A caches A' here. Copying B then
        // finds A in the cache, so B'.children links to A' and A is not copied again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Localisation parentObj = newObject.realmGet$parent();
        if (parentObj == null) {
            realmObjectCopy.realmSet$parent(null);
        } else {
            Localisation cacheparent = (Localisation) cache.get(parentObj);
            if (cacheparent != null) {
                realmObjectCopy.realmSet$parent(cacheparent);
            } else {
                // The parent is copied with the same update flag, so it may reuse an existing row
                // with its uniqueId.
                realmObjectCopy.realmSet$parent(com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (LocalisationColumnInfo) realm.r0().i(Localisation.class), parentObj, update, cache, flags));
            }
        }

        rb4<Localisation> childrenList = newObject.realmGet$children();
        // A null source list leaves the new row's list untouched. Otherwise the list is cleared
        // and refilled in source order, and items not yet in the cache are copied with the same
        // update flag.
        if (childrenList != null) {
            rb4<Localisation> childrenRealmList = realmObjectCopy.realmGet$children();
            childrenRealmList.clear();
            for (int i = 0; i < childrenList.size(); i++) {
                Localisation childrenItem = childrenList.get(i);
                Localisation cachechildren = (Localisation) cache.get(childrenItem);
                if (cachechildren != null) {
                    childrenRealmList.add(cachechildren);
                } else {
                    childrenRealmList.add(com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (LocalisationColumnInfo) realm.r0().i(Localisation.class), childrenItem, update, cache, flags));
                }
            }
        }

        rb4<LayerCollection> layerCollectionsList = newObject.realmGet$layerCollections();
        if (layerCollectionsList != null) {
            rb4<LayerCollection> layerCollectionsRealmList = realmObjectCopy.realmGet$layerCollections();
            layerCollectionsRealmList.clear();
            for (int i = 0; i < layerCollectionsList.size(); i++) {
                LayerCollection layerCollectionsItem = layerCollectionsList.get(i);
                LayerCollection cachelayerCollections = (LayerCollection) cache.get(layerCollectionsItem);
                if (cachelayerCollections != null) {
                    layerCollectionsRealmList.add(cachelayerCollections);
                } else {
                    layerCollectionsRealmList.add(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.LayerCollectionColumnInfo) realm.r0().i(LayerCollection.class), layerCollectionsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Creates a new row for the object and returns its index. Linked objects not yet in the cache
     * are inserted first, and the cache is shared with LayerCollection inserts.
     */
    public static long insert(eb4 realm, Localisation object, Map<vb4, Long> cache) {
        // Frozen objects never take this shortcut. They are written out from their field values,
        // like unmanaged objects.
        if (object instanceof zf4 && !bc4.isFrozen(object)) {
            zf4 objectProxy = (zf4) object;
            if (objectProxy.realmGet$proxyState().f() != null && objectProxy.realmGet$proxyState().f().q0().equals(realm.q0())) {
                return objectProxy.realmGet$proxyState().g().U();
            }
        }
        Table table = realm.e1(Localisation.class);
        long tableNativePtr = table.getNativePtr();
        LocalisationColumnInfo columnInfo = (LocalisationColumnInfo) realm.r0().i(Localisation.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$uniqueId();
        // A null uniqueId skips the lookup entirely, so a new row is always created with a null
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // insert never overwrites. A uniqueId that already has a row raises the duplicate key
            // error. insertOrUpdate reuses that row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before its links are followed. A parent or child that points back to
        // this object then reuses this row index instead of being inserted a second time. Without
        // this, a parent/children cycle would recurse until it hit the duplicate key check.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
        String realmGet$name = object.realmGet$name();
        // insert leaves the new row's defaults in place for a null name, a null editable and an
        // absent parent. insertOrUpdate writes those nulls explicitly because the row it reuses
        // may still hold older values.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }

        Localisation parentObj = object.realmGet$parent();
        if (parentObj != null) {
            Long cacheparent = cache.get(parentObj);
            if (cacheparent == null) {
                cacheparent = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, parentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentIndex, rowIndex, cacheparent, false);
        }

        rb4<Localisation> childrenList = object.realmGet$children();
        if (childrenList != null) {
            // The row was just created, so its list starts empty and items are only appended.
            OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenIndex);
            for (Localisation childrenItem : childrenList) {
                Long cacheItemIndexchildren = cache.get(childrenItem);
                if (cacheItemIndexchildren == null) {
                    cacheItemIndexchildren = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, childrenItem, cache);
                }
                childrenOsList.addRow(cacheItemIndexchildren);
            }
        }

        rb4<LayerCollection> layerCollectionsList = object.realmGet$layerCollections();
        if (layerCollectionsList != null) {
            OsList layerCollectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.layerCollectionsIndex);
            for (LayerCollection layerCollectionsItem : layerCollectionsList) {
                Long cacheItemIndexlayerCollections = cache.get(layerCollectionsItem);
                if (cacheItemIndexlayerCollections == null) {
                    cacheItemIndexlayerCollections = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, layerCollectionsItem, cache);
                }
                layerCollectionsOsList.addRow(cacheItemIndexlayerCollections);
            }
        }

        Table.nativeSetDouble(tableNativePtr, columnInfo.startPositionXIndex, rowIndex, object.realmGet$startPositionX(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.endPositionXIndex, rowIndex, object.realmGet$endPositionX(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.weightingIndex, rowIndex, object.realmGet$weighting(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.heightMetersIndex, rowIndex, object.realmGet$heightMeters(), false);
        Boolean editable = object.realmGet$editable();
        if (editable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.editableIndex, rowIndex, editable, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator with one cache shared across the batch. Links between
     * objects in the batch point at the rows created here.
     */
    public static void insert(eb4 realm, Iterator<? extends vb4> objects, Map<vb4, Long> cache) {
        Table table = realm.e1(Localisation.class);
        long tableNativePtr = table.getNativePtr();
        LocalisationColumnInfo columnInfo = (LocalisationColumnInfo) realm.r0().i(Localisation.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        Localisation object = null;
        while (objects.hasNext()) {
            object = (Localisation) objects.next();
            // Objects that are already in the cache are skipped. This covers objects inserted
            // earlier in this loop and objects inserted as a link of one of them. Without the skip
            // they would be written again and hit the duplicate key check.
            if(!cache.containsKey(object)) {
                if (object instanceof zf4 && !bc4.isFrozen(object)) {
                    zf4 objectProxy = (zf4) object;
                    if (objectProxy.realmGet$proxyState().f() != null && objectProxy.realmGet$proxyState().f().q0().equals(realm.q0())) {
                        // A managed object of this realm already has a row. Its index is recorded
                        // so that later links can use it, and nothing is written.
                        cache.put(object, objectProxy.realmGet$proxyState().g().U());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$uniqueId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }

                Localisation parentObj = object.realmGet$parent();
                if (parentObj != null) {
                    Long cacheparent = cache.get(parentObj);
                    if (cacheparent == null) {
                        cacheparent = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, parentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.parentIndex, rowIndex, cacheparent, false);
                }

                rb4<Localisation> childrenList = object.realmGet$children();
                if (childrenList != null) {
                    OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenIndex);
                    for (Localisation childrenItem : childrenList) {
                        Long cacheItemIndexchildren = cache.get(childrenItem);
                        if (cacheItemIndexchildren == null) {
                            cacheItemIndexchildren = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, childrenItem, cache);
                        }
                        childrenOsList.addRow(cacheItemIndexchildren);
                    }
                }

                rb4<LayerCollection> layerCollectionsList = object.realmGet$layerCollections();
                if (layerCollectionsList != null) {
                    OsList layerCollectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.layerCollectionsIndex);
                    for (LayerCollection layerCollectionsItem : layerCollectionsList) {
                        Long cacheItemIndexlayerCollections = cache.get(layerCollectionsItem);
                        if (cacheItemIndexlayerCollections == null) {
                            cacheItemIndexlayerCollections = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, layerCollectionsItem, cache);
                        }
                        layerCollectionsOsList.addRow(cacheItemIndexlayerCollections);
                    }
                }

                Table.nativeSetDouble(tableNativePtr, columnInfo.startPositionXIndex, rowIndex, object.realmGet$startPositionX(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.endPositionXIndex, rowIndex, object.realmGet$endPositionX(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.weightingIndex, rowIndex, object.realmGet$weighting(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.heightMetersIndex, rowIndex, object.realmGet$heightMeters(), false);
                Boolean editable = object.realmGet$editable();
                if (editable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.editableIndex, rowIndex, editable, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row with the same uniqueId is reused and every field is
     * rewritten. Nulls and absent links therefore clear old values.
     */
    public static long insertOrUpdate(eb4 realm, Localisation object, Map<vb4, Long> cache) {
        if (object instanceof zf4 && !bc4.isFrozen(object)) {
            zf4 objectProxy = (zf4) object;
            if (objectProxy.realmGet$proxyState().f() != null && objectProxy.realmGet$proxyState().f().q0().equals(realm.q0())) {
                return objectProxy.realmGet$proxyState().g().U();
            }
        }
        Table table = realm.e1(Localisation.class);
        long tableNativePtr = table.getNativePtr();
        LocalisationColumnInfo columnInfo = (LocalisationColumnInfo) realm.r0().i(Localisation.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // The reused row may still hold an earlier name, so null is written rather than
            // skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        Localisation parentObj = object.realmGet$parent();
        if (parentObj != null) {
            Long cacheparent = cache.get(parentObj);
            if (cacheparent == null) {
                cacheparent = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, parentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentIndex, rowIndex, cacheparent, false);
        } else {
            // Clears a parent link left by an earlier write when the object now has no parent.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentIndex, rowIndex);
        }

        // Stored lists are matched by size. Equal sizes overwrite each slot in place with setRow.
        // Any other size empties the list and appends. Example: 3 items over 3 stored rows gives
        // three setRow calls. 2 items over 3 stored rows gives removeAll and then two addRow
        // calls. A null list empties the stored list.
        OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenIndex);
        rb4<Localisation> childrenList = object.realmGet$children();
        if (childrenList != null && childrenList.size() == childrenOsList.size()) {
            // Same size: overwrite the rows in place instead of clearing the list
            int objects = childrenList.size();
            for (int i = 0; i < objects; i++) {
                Localisation childrenItem = childrenList.get(i);
                Long cacheItemIndexchildren = cache.get(childrenItem);
                if (cacheItemIndexchildren == null) {
                    cacheItemIndexchildren = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                }
                childrenOsList.setRow(i, cacheItemIndexchildren);
            }
        } else {
            childrenOsList.removeAll();
            if (childrenList != null) {
                for (Localisation childrenItem : childrenList) {
                    Long cacheItemIndexchildren = cache.get(childrenItem);
                    if (cacheItemIndexchildren == null) {
                        cacheItemIndexchildren = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                    }
                    childrenOsList.addRow(cacheItemIndexchildren);
                }
            }
        }

        OsList layerCollectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.layerCollectionsIndex);
        rb4<LayerCollection> layerCollectionsList = object.realmGet$layerCollections();
        if (layerCollectionsList != null && layerCollectionsList.size() == layerCollectionsOsList.size()) {
            // Same size: overwrite the rows in place instead of clearing the list
            int objects = layerCollectionsList.size();
            for (int i = 0; i < objects; i++) {
                LayerCollection layerCollectionsItem = layerCollectionsList.get(i);
                Long cacheItemIndexlayerCollections = cache.get(layerCollectionsItem);
                if (cacheItemIndexlayerCollections == null) {
                    cacheItemIndexlayerCollections = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionsItem, cache);
                }
                layerCollectionsOsList.setRow(i, cacheItemIndexlayerCollections);
            }
        } else {
            layerCollectionsOsList.removeAll();
            if (layerCollectionsList != null) {
                for (LayerCollection layerCollectionsItem : layerCollectionsList) {
                    Long cacheItemIndexlayerCollections = cache.get(layerCollectionsItem);
                    if (cacheItemIndexlayerCollections == null) {
                        cacheItemIndexlayerCollections = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionsItem, cache);
                    }
                    layerCollectionsOsList.addRow(cacheItemIndexlayerCollections);
                }
            }
        }

        Table.nativeSetDouble(tableNativePtr, columnInfo.startPositionXIndex, rowIndex, object.realmGet$startPositionX(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.endPositionXIndex, rowIndex, object.realmGet$endPositionX(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.weightingIndex, rowIndex, object.realmGet$weighting(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.heightMetersIndex, rowIndex, object.realmGet$heightMeters(), false);
        Boolean editable = object.realmGet$editable();
        if (editable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.editableIndex, rowIndex, editable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.editableIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Objects already in the cache are skipped, and every other
     * object reuses or creates the row for its uniqueId.
     */
    public static void insertOrUpdate(eb4 realm, Iterator<? extends vb4> objects, Map<vb4, Long> cache) {
        Table table = realm.e1(Localisation.class);
        long tableNativePtr = table.getNativePtr();
        LocalisationColumnInfo columnInfo = (LocalisationColumnInfo) realm.r0().i(Localisation.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        Localisation object = null;
        while (objects.hasNext()) {
            object = (Localisation) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof zf4 && !bc4.isFrozen(object)) {
                    zf4 objectProxy = (zf4) object;
                    if (objectProxy.realmGet$proxyState().f() != null && objectProxy.realmGet$proxyState().f().q0().equals(realm.q0())) {
                        cache.put(object, objectProxy.realmGet$proxyState().g().U());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$uniqueId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }

                Localisation parentObj = object.realmGet$parent();
                if (parentObj != null) {
                    Long cacheparent = cache.get(parentObj);
                    if (cacheparent == null) {
                        cacheparent = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, parentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.parentIndex, rowIndex, cacheparent, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.parentIndex, rowIndex);
                }

                OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenIndex);
                rb4<Localisation> childrenList = object.realmGet$children();
                if (childrenList != null && childrenList.size() == childrenOsList.size()) {
                    // Same size: overwrite the rows in place instead of clearing the list
                    int realrmModelsSize = childrenList.size();
                    for (int i = 0; i < realrmModelsSize; i++) {
                        Localisation childrenItem = childrenList.get(i);
                        Long cacheItemIndexchildren = cache.get(childrenItem);
                        if (cacheItemIndexchildren == null) {
                            cacheItemIndexchildren = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                        }
                        childrenOsList.setRow(i, cacheItemIndexchildren);
                    }
                } else {
                    childrenOsList.removeAll();
                    if (childrenList != null) {
                        for (Localisation childrenItem : childrenList) {
                            Long cacheItemIndexchildren = cache.get(childrenItem);
                            if (cacheItemIndexchildren == null) {
                                cacheItemIndexchildren = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                            }
                            childrenOsList.addRow(cacheItemIndexchildren);
                        }
                    }
                }

                OsList layerCollectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.layerCollectionsIndex);
                rb4<LayerCollection> layerCollectionsList = object.realmGet$layerCollections();
                if (layerCollectionsList != null && layerCollectionsList.size() == layerCollectionsOsList.size()) {
                    // Same size: overwrite the rows in place instead of clearing the list
                    int realrmModelsSize = layerCollectionsList.size();
                    for (int i = 0; i < realrmModelsSize; i++) {
                        LayerCollection layerCollectionsItem = layerCollectionsList.get(i);
                        Long cacheItemIndexlayerCollections = cache.get(layerCollectionsItem);
                        if (cacheItemIndexlayerCollections == null) {
                            cacheItemIndexlayerCollections = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionsItem, cache);
                        }
                        layerCollectionsOsList.setRow(i, cacheItemIndexlayerCollections);
                    }
                } else {
                    layerCollectionsOsList.removeAll();
                    if (layerCollectionsList != null) {
                        for (LayerCollection layerCollectionsItem : layerCollectionsList) {
                            Long cacheItemIndexlayerCollections = cache.get(layerCollectionsItem);
                            if (cacheItemIndexlayerCollections == null) {
                                cacheItemIndexlayerCollections = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionsItem, cache);
                            }
                            layerCollectionsOsList.addRow(cacheItemIndexlayerCollections);
                        }
                    }
                }

                Table.nativeSetDouble(tableNativePtr, columnInfo.startPositionXIndex, rowIndex, object.realmGet$startPositionX(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.endPositionXIndex, rowIndex, object.realmGet$endPositionX(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.weightingIndex, rowIndex, object.realmGet$weighting(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.heightMetersIndex, rowIndex, object.realmGet$heightMeters(), false);
                Boolean editable = object.realmGet$editable();
                if (editable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.editableIndex, rowIndex, editable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.editableIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links only down to maxDepth. At maxDepth the scalar
     * fields are still copied, but parent comes back null and both lists are set to null. Past
     * maxDepth the call returns null. Example with maxDepth 1: the root at depth 0 gets its parent
     * and children as depth-1 copies. Those copies have a null parent and null lists.
     */
    public static Localisation createDetachedCopy(Localisation realmObject, int currentDepth, int maxDepth, Map<vb4, zf4.a<vb4>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        zf4.a<vb4> cachedObject = cache.get(realmObject);
        Localisation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Localisation();
            // The entry holds the depth and the copy. It is stored before any link is followed, so
            // a cycle resolves to this same copy instead of recursing without end. An example
            // cycle is a child whose parent is this object.
            cache.put(realmObject, new zf4.a<vb4>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Localisation) cachedObject.b;
            }
            // The object was met before, but deeper than now. The same unmanaged instance is
            // reused and its recorded depth is lowered, so every copy that already points at it
            // sees the extra levels filled in below. Example with maxDepth 2: the object is first
            // met at depth 2, so its lists are null. Met again at depth 1, its lists are rebuilt
            // one level deep.
            unmanagedObject = (Localisation) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        eb4 realm = (eb4) ((zf4) realmObject).realmGet$proxyState().f();
        ((LocalisationRealmProxyInterface) unmanagedObject).realmSet$id(((LocalisationRealmProxyInterface) realmObject).realmGet$id());
        ((LocalisationRealmProxyInterface) unmanagedObject).realmSet$uniqueId(((LocalisationRealmProxyInterface) realmObject).realmGet$uniqueId());
        ((LocalisationRealmProxyInterface) unmanagedObject).realmSet$updateDate(((LocalisationRealmProxyInterface) realmObject).realmGet$updateDate());
        ((LocalisationRealmProxyInterface) unmanagedObject).realmSet$syncDate(((LocalisationRealmProxyInterface) realmObject).realmGet$syncDate());
        ((LocalisationRealmProxyInterface) unmanagedObject).realmSet$deleted(((LocalisationRealmProxyInterface) realmObject).realmGet$deleted());
        ((LocalisationRealmProxyInterface) unmanagedObject).realmSet$index(((LocalisationRealmProxyInterface) realmObject).realmGet$index());
        ((LocalisationRealmProxyInterface) unmanagedObject).realmSet$name(((LocalisationRealmProxyInterface) realmObject).realmGet$name());

        // Deep copy of parent
        ((LocalisationRealmProxyInterface) unmanagedObject).realmSet$parent(com_bravibex_zalrato_core_model_LocalisationRealmProxy.createDetachedCopy(((LocalisationRealmProxyInterface) realmObject).realmGet$parent(), currentDepth + 1, maxDepth, cache));

        // Deep copy of children
        if (currentDepth == maxDepth) {
            ((LocalisationRealmProxyInterface) unmanagedObject).realmSet$children(null);
        } else {
            // Items are copied one level deeper and added in the same order, so positions match
            // the managed list.
            rb4<Localisation> managedchildrenList = ((LocalisationRealmProxyInterface) realmObject).realmGet$children();
            rb4<Localisation> unmanagedchildrenList = new rb4<Localisation>();
            ((LocalisationRealmProxyInterface) unmanagedObject).realmSet$children(unmanagedchildrenList);
            int nextDepth = currentDepth + 1;
            int size = managedchildrenList.size();
            for (int i = 0; i < size; i++) {
                Localisation item = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createDetachedCopy(managedchildrenList.get(i), nextDepth, maxDepth, cache);
                unmanagedchildrenList.add(item);
            }
        }

        // Deep copy of layerCollections
        if (currentDepth == maxDepth) {
            ((LocalisationRealmProxyInterface) unmanagedObject).realmSet$layerCollections(null);
        } else {
            rb4<LayerCollection> managedlayerCollectionsList = ((LocalisationRealmProxyInterface) realmObject).realmGet$layerCollections();
            rb4<LayerCollection> unmanagedlayerCollectionsList = new rb4<LayerCollection>();
            ((LocalisationRealmProxyInterface) unmanagedObject).realmSet$layerCollections(unmanagedlayerCollectionsList);
            int nextDepth = currentDepth + 1;
            int size = managedlayerCollectionsList.size();
            for (int i = 0; i < size; i++) {
                LayerCollection item = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createDetachedCopy(managedlayerCollectionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedlayerCollectionsList.add(item);
            }
        }

        ((LocalisationRealmProxyInterface) unmanagedObject).realmSet$startPositionX(((LocalisationRealmProxyInterface) realmObject).realmGet$startPositionX());
        ((LocalisationRealmProxyInterface) unmanagedObject).realmSet$endPositionX(((LocalisationRealmProxyInterface) realmObject).realmGet$endPositionX());
        ((LocalisationRealmProxyInterface) unmanagedObject).realmSet$weighting(((LocalisationRealmProxyInterface) realmObject).realmGet$weighting());
        ((LocalisationRealmProxyInterface) unmanagedObject).realmSet$heightMeters(((LocalisationRealmProxyInterface) realmObject).realmGet$heightMeters());
        ((LocalisationRealmProxyInterface) unmanagedObject).realmSet$editable(((LocalisationRealmProxyInterface) realmObject).realmGet$editable());
        return unmanagedObject;
    }

    public static com_bravibex_zalrato_core_model_LocalisationRealmProxy newProxyInstance(h84 realm, bg4 row) {
        // The constructed proxy reads its realm and row from this context, so g(...) must come
        // right before the constructor and a() right after.
        final h84.e objectContext = h84.p.get();
        objectContext.g(realm, row, realm.r0().i(Localisation.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_LocalisationRealmProxy proxyObject = new com_bravibex_zalrato_core_model_LocalisationRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Rewrites every field of the existing row from newObject, links included. A null list in
     * newObject is stored as an empty list, which clears the row's list. Linked objects are always
     * copied with update true. The method returns the realmObject that was passed in, not a new
     * proxy.
     */
    public static Localisation update(eb4 realm, LocalisationColumnInfo columnInfo, Localisation realmObject, Localisation newObject, Map<vb4, zf4> cache, Set<z94> flags) {
        Table table = realm.e1(Localisation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.idIndex, ((LocalisationRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.uniqueIdIndex, ((LocalisationRealmProxyInterface) newObject).realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, ((LocalisationRealmProxyInterface) newObject).realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, ((LocalisationRealmProxyInterface) newObject).realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, ((LocalisationRealmProxyInterface) newObject).realmGet$deleted());
        builder.addInteger(columnInfo.indexIndex, ((LocalisationRealmProxyInterface) newObject).realmGet$index());
        builder.addString(columnInfo.nameIndex, ((LocalisationRealmProxyInterface) newObject).realmGet$name());

        Localisation parentObj = ((LocalisationRealmProxyInterface) newObject).realmGet$parent();
        if (parentObj == null) {
            // A null parent clears the existing link.
            builder.addNull(columnInfo.parentIndex);
        } else {
            Localisation cacheparent = (Localisation) cache.get(parentObj);
            if (cacheparent != null) {
                builder.addObject(columnInfo.parentIndex, cacheparent);
            } else {
                // Linked objects are matched by uniqueId here whatever flag the outer copyOrUpdate
                // call received.
                builder.addObject(columnInfo.parentIndex, com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (LocalisationColumnInfo) realm.r0().i(Localisation.class), parentObj, true, cache, flags));
            }
        }

        rb4<Localisation> childrenList = ((LocalisationRealmProxyInterface) newObject).realmGet$children();
        if (childrenList != null) {
            rb4<Localisation> childrenRealmList = new rb4<Localisation>();
            for (int i = 0; i < childrenList.size(); i++) {
                Localisation childrenItem = childrenList.get(i);
                Localisation cachechildren = (Localisation) cache.get(childrenItem);
                if (cachechildren != null) {
                    childrenRealmList.add(cachechildren);
                } else {
                    childrenRealmList.add(com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (LocalisationColumnInfo) realm.r0().i(Localisation.class), childrenItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.childrenIndex, childrenRealmList);
        } else {
            // A null list clears the existing items instead of leaving them, unlike copy().
            builder.addObjectList(columnInfo.childrenIndex, new rb4<Localisation>());
        }

        rb4<LayerCollection> layerCollectionsList = ((LocalisationRealmProxyInterface) newObject).realmGet$layerCollections();
        if (layerCollectionsList != null) {
            rb4<LayerCollection> layerCollectionsRealmList = new rb4<LayerCollection>();
            for (int i = 0; i < layerCollectionsList.size(); i++) {
                LayerCollection layerCollectionsItem = layerCollectionsList.get(i);
                LayerCollection cachelayerCollections = (LayerCollection) cache.get(layerCollectionsItem);
                if (cachelayerCollections != null) {
                    layerCollectionsRealmList.add(cachelayerCollections);
                } else {
                    layerCollectionsRealmList.add(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.LayerCollectionColumnInfo) realm.r0().i(LayerCollection.class), layerCollectionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.layerCollectionsIndex, layerCollectionsRealmList);
        } else {
            builder.addObjectList(columnInfo.layerCollectionsIndex, new rb4<LayerCollection>());
        }

        builder.addDouble(columnInfo.startPositionXIndex, ((LocalisationRealmProxyInterface) newObject).realmGet$startPositionX());
        builder.addDouble(columnInfo.endPositionXIndex, ((LocalisationRealmProxyInterface) newObject).realmGet$endPositionX());
        builder.addFloat(columnInfo.weightingIndex, ((LocalisationRealmProxyInterface) newObject).realmGet$weighting());
        builder.addFloat(columnInfo.heightMetersIndex, ((LocalisationRealmProxyInterface) newObject).realmGet$heightMeters());
        builder.addBoolean(columnInfo.editableIndex, ((LocalisationRealmProxyInterface) newObject).realmGet$editable());

        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public cb4<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_LocalisationRealmProxy aLocalisation = (com_bravibex_zalrato_core_model_LocalisationRealmProxy)o;

        final h84 realm = proxyState.f();
        final h84 otherRealm = aLocalisation.proxyState.f();
        String path = realm.q0();
        String otherPath = otherRealm.q0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.w0() != otherRealm.w0()) return false;
        if (!realm.u.getVersionID().equals(otherRealm.u.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().f().getName();
        String otherTableName = aLocalisation.proxyState.g().f().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().U() != aLocalisation.proxyState.g().U()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().q0();
        String tableName = proxyState.g().f().getName();
        long rowIndex = proxyState.g().U();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!bc4.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Localisation = proxy[");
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
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parent:");
        stringBuilder.append(realmGet$parent() != null ? "Localisation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{children:");
        stringBuilder.append("RealmList<Localisation>[").append(realmGet$children().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layerCollections:");
        stringBuilder.append("RealmList<LayerCollection>[").append(realmGet$layerCollections().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startPositionX:");
        stringBuilder.append(realmGet$startPositionX());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endPositionX:");
        stringBuilder.append(realmGet$endPositionX());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weighting:");
        stringBuilder.append(realmGet$weighting());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heightMeters:");
        stringBuilder.append(realmGet$heightMeters());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editable:");
        stringBuilder.append(realmGet$editable() != null ? realmGet$editable() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}

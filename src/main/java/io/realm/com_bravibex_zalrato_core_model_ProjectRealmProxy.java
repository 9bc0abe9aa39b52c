/*
 * Binds the Project model to a Realm table named Project. A subclass of Project has getters and
 * setters that read and write one database row instead of Java fields, and static helpers move
 * Project data into and out of the database. ProjectColumnInfo resolves the 28 column keys for a
 * schema, and the accessors and static writers address columns through it. Data enters through
 * copyOrUpdate (which picks copy or update by looking up uniqueId), through insert and
 * insertOrUpdate (native table writes that return row keys), or through the two JSON readers;
 * createDetachedCopy goes the other way and builds plain Project objects. A proxy becomes usable
 * only after the thread-local object context is filled with realm, row and column info and
 * realm$injectObjectContext reads it, and the identity maps passed through the copy and insert
 * methods let repeated links resolve to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.ProjectGroup;
import com.bravibex.zalrato.core.model.project.ProjectConfiguration;

import org.json.JSONObject;
import org.json.JSONException;
import io.realm.RealmObject;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.com_bravibex_zalrato_core_model_ProjectRealmProxyInterface;
import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.RealmModel;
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
 * Each instance stands for one stored Project row. The realmGet$ and realmSet$ overrides never
 * touch the inherited Java fields and go through proxyState, which holds the realm, the row and
 * the construction flags copied from the object context. Within this class, instances are made by
 * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject, each after filling that
 * context.
 */
public class com_bravibex_zalrato_core_model_ProjectRealmProxy extends com.bravibex.zalrato.core.model.Project
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_ProjectRealmProxyInterface {

    /**
     * Column keys for the 28 persisted Project fields, read once from the schema and shared by
     * every proxy of this class. A new field needs its own key here and in the constructor, in
     * copy(), in the expected schema and in every copy, insert and JSON path below.
     */
    public static final class ProjectColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key that addColumnDetails returned for one column of the Project
         * table, not a Java field position. The values come from the schema passed to the
         * constructor, and copy() can replace all of them from another instance.
         */
        public long idIndex;
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        /**
         * Key of the column named index; every field here is the column name with Index appended,
         * which doubles the word for this one.
         */
        public long indexIndex;
        public long nameIndex;
        public long descriptionIndex;
        public long deadlineIndex;
        public long QRCodeEnabledIndex;
        public long standaloneIndex;
        public long demoIndex;
        public long imageIndex;
        public long logoIndex;
        public long firstSyncIndex;
        public long lastSyncIndex;
        public long formsLastSyncIndex;
        public long hiddenIndex;
        public long groupIndex;
        public long configurationIndex;
        public long hostnameIndex;
        public long lastSyncErrorCodeIndex;
        public long lastSyncErrorDateIndex;
        public long serverHiddenIndex;
        public long keepLocalIndex;
        public long isLocallyDeletedIndex;
        public long phaseIndex;
        public long uuidIndex;

        /**
         * Each key is found by passing a column name, together with the Project entry of
         * schemaInfo, to addColumnDetails.
         */
        public ProjectColumnInfo(OsSchemaInfo schemaInfo) {
            // 28 must equal the number of addColumnDetails(...) lookups below and the count passed to the schema
            // builder; the three are kept in step by hand.
            super(28);
            // The entry is looked up under the name Project, the same string that
            // getSimpleClassName returns and createExpectedObjectSchemaInfo registers. If one of
            // the three changed on its own, this lookup would target a different entry than the
            // other two.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Project");
            // Both name arguments are the same string on every line here, so the Java-side name
            // and the stored column name coincide for all 28 columns.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.deadlineIndex = addColumnDetails("deadline", "deadline", objectSchemaInfo);
            this.QRCodeEnabledIndex = addColumnDetails("QRCodeEnabled", "QRCodeEnabled", objectSchemaInfo);
            this.standaloneIndex = addColumnDetails("standalone", "standalone", objectSchemaInfo);
            this.demoIndex = addColumnDetails("demo", "demo", objectSchemaInfo);
            this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
            this.logoIndex = addColumnDetails("logo", "logo", objectSchemaInfo);
            this.firstSyncIndex = addColumnDetails("firstSync", "firstSync", objectSchemaInfo);
            this.lastSyncIndex = addColumnDetails("lastSync", "lastSync", objectSchemaInfo);
            this.formsLastSyncIndex = addColumnDetails("formsLastSync", "formsLastSync", objectSchemaInfo);
            this.hiddenIndex = addColumnDetails("hidden", "hidden", objectSchemaInfo);
            this.groupIndex = addColumnDetails("group", "group", objectSchemaInfo);
            this.configurationIndex = addColumnDetails("configuration", "configuration", objectSchemaInfo);
            this.hostnameIndex = addColumnDetails("hostname", "hostname", objectSchemaInfo);
            this.lastSyncErrorCodeIndex = addColumnDetails("lastSyncErrorCode", "lastSyncErrorCode", objectSchemaInfo);
            this.lastSyncErrorDateIndex = addColumnDetails("lastSyncErrorDate", "lastSyncErrorDate", objectSchemaInfo);
            this.serverHiddenIndex = addColumnDetails("serverHidden", "serverHidden", objectSchemaInfo);
            this.keepLocalIndex = addColumnDetails("keepLocal", "keepLocal", objectSchemaInfo);
            this.isLocallyDeletedIndex = addColumnDetails("isLocallyDeleted", "isLocallyDeleted", objectSchemaInfo);
            this.phaseIndex = addColumnDetails("phase", "phase", objectSchemaInfo);
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast without a check, so passing any other ColumnInfo subclass throws
            // ClassCastException.
            final ProjectColumnInfo src = (ProjectColumnInfo) rawSrc;
            final ProjectColumnInfo dst = (ProjectColumnInfo) rawDst;
            // Every key is overwritten from src, so afterwards dst addresses exactly the columns
            // src does. A key left out of this list would keep its earlier value in dst, and
            // accessors using dst would reach a column from the old layout.
            dst.idIndex = src.idIndex;
            dst.uniqueIdIndex = src.uniqueIdIndex;
            dst.updateDateIndex = src.updateDateIndex;
            dst.syncDateIndex = src.syncDateIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.indexIndex = src.indexIndex;
            dst.nameIndex = src.nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.deadlineIndex = src.deadlineIndex;
            dst.QRCodeEnabledIndex = src.QRCodeEnabledIndex;
            dst.standaloneIndex = src.standaloneIndex;
            dst.demoIndex = src.demoIndex;
            dst.imageIndex = src.imageIndex;
            dst.logoIndex = src.logoIndex;
            dst.firstSyncIndex = src.firstSyncIndex;
            dst.lastSyncIndex = src.lastSyncIndex;
            dst.formsLastSyncIndex = src.formsLastSyncIndex;
            dst.hiddenIndex = src.hiddenIndex;
            dst.groupIndex = src.groupIndex;
            dst.configurationIndex = src.configurationIndex;
            dst.hostnameIndex = src.hostnameIndex;
            dst.lastSyncErrorCodeIndex = src.lastSyncErrorCodeIndex;
            dst.lastSyncErrorDateIndex = src.lastSyncErrorDateIndex;
            dst.serverHiddenIndex = src.serverHiddenIndex;
            dst.keepLocalIndex = src.keepLocalIndex;
            dst.isLocallyDeletedIndex = src.isLocallyDeletedIndex;
            dst.phaseIndex = src.phaseIndex;
            dst.uuidIndex = src.uuidIndex;
        }
    }

    /**
     * Assigned from the object context in realm$injectObjectContext and not reassigned anywhere
     * else in this class. Every getter and setter reads its column key through this field.
     */
    private ProjectColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. The getters, setters, equals and hashCode
     * dereference it without a check, so on an instance whose context was never injected they
     * throw NullPointerException.
     */
    private ProxyState<Project> proxyState;

    /**
     * The body calls proxyState.setConstructionFinished() directly. proxyState must therefore
     * already hold a ProxyState when this body runs, or the call throws NullPointerException. The
     * setters test isUnderConstruction() to choose between their two paths.
     */
    public com_bravibex_zalrato_core_model_ProjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early when proxyState is already set keeps a second call from replacing the
        // state taken from the first context, so the proxy stays bound to the row it was built
        // for.
        if (this.proxyState != null) {
            return;
        }

        // Column info and all proxy state come from this context, so whoever builds a proxy must
        // fill it first. newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject all call
        // set(...) before the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries ProjectColumnInfo. The helpers in this class pass
        // either getColumnInfo(Project.class) or the ProjectColumnInfo they were given.
        this.columnInfo = (ProjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Project>(this);
        proxyState.setRealm$realm(context.getRealm());
        // The row stored here is the one that every accessor reads and writes; the proxy holds no
        // other reference to its table.
        proxyState.setRow$realm(context.getRow());
        // Every context set in this class passes false for this value. On proxies built by these
        // helpers, the under-construction branch of each setter therefore returns without writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names in this list make the link setters skip their write while under construction. The
        // contexts set in this class pass an empty list. createOrUpdateUsingJsonObject hands its
        // own list to createObjectInternal instead.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // getLong returns the stored 64-bit value, so the (long) cast changes nothing here. The
        // int getters further down narrow the value instead.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Every setter has two paths. Under proxyState.isUnderConstruction() it writes through the row's table with
     * row.getObjectKey() as the key, and only when proxyState.getAcceptDefaultValue$realm() also holds. Otherwise it calls
     * proxyState.getRealm$realm().checkIfValid() before writing to the row directly.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    /**
     * uniqueId is the primary key. Under proxyState.isUnderConstruction() a value is ignored; on every other path
     * this setter throws, so an existing object can never get a new key.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The call to checkIfValid() comes before the throw, so the exception is raised only after checkIfValid() has
        // returned.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }


    @SuppressWarnings("cast")
    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

    @Override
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
    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateIndex);
    }

    @Override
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

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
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

    @SuppressWarnings("cast")
    @Override
    public long realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    @Override
    public void realmSet$index(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // When proxyState.isUnderConstruction() holds but proxyState.getAcceptDefaultValue$realm() does not, the method returns before
            // this check, so null is not rejected on that path.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        // The null test runs before this write, so a rejected null leaves the stored name
        // untouched rather than half-written.
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Unlike name, description accepts null. On both paths, null clears the column with setNull
     * instead of throwing.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$deadline() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deadlineIndex);
    }

    /**
     * Follows the same null handling as description. deadline is stored as a plain string column,
     * so no date parsing or validation happens in the getter or setter.
     */
    @Override
    public void realmSet$deadline(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deadlineIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deadlineIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deadlineIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deadlineIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$QRCodeEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.QRCodeEnabledIndex);
    }

    @Override
    public void realmSet$QRCodeEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.QRCodeEnabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.QRCodeEnabledIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$standalone() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.standaloneIndex);
    }

    @Override
    public void realmSet$standalone(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.standaloneIndex, row.getObjectKey(), value, true);
            return;
        }
        // The same two-path pattern as the other boolean setters: a direct row write after
        // checkIfValid(), or a keyed table write during construction.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.standaloneIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$demo() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.demoIndex);
    }

    @Override
    public void realmSet$demo(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.demoIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.demoIndex, value);
    }

    @Override
    public com.bravibex.zalrato.core.model.ImageResource realmGet$image() {
        // A null link returns null without consulting the ImageResource table. Otherwise the
        // stored link key is passed to realm.get to produce an ImageResource object for that row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(
            com.bravibex.zalrato.core.model.ImageResource.class,
            proxyState.getRow$realm().getLink(columnInfo.imageIndex),
            false,
            Collections.<String>emptyList()
        );
    }

    /**
     * Link setter. Under proxyState.isUnderConstruction() a value that is not yet managed is first turned into one
     * through realm.copyToRealmOrUpdate, because the stored link is the target's row key getObjectKey().
     */
    @Override
    public void realmSet$image(com.bravibex.zalrato.core.model.ImageResource value) {
        // The Realm cast is used only for copyToRealmOrUpdate on the construction path, but it
        // runs before the branch, so it happens on both paths.
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A link whose name is listed in proxyState.getExcludeFields$realm() is left unchanged on this path,
            // whatever value is passed.
            if (proxyState.getExcludeFields$realm().contains("image")) {
                return;
            }
            if (value != null) {
                // A value that is already managed is linked as is; only an unmanaged value is
                // passed through realm.copyToRealmOrUpdate first.
                final boolean isNestedModel = RealmObject.isManaged(value);
                if (!isNestedModel) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                // checkValidObject sees the converted value. An unmanaged input is therefore
                // checked as its managed copy, not as the original object.
                proxyState.checkValidObject(value);
                // Reading the row through RealmObjectProxy works because the value is managed at
                // this point, either from the start or after copyToRealmOrUpdate returned it.
                final Row linkedObject = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
                row.getTable().setLink(columnInfo.imageIndex, row.getObjectKey(), linkedObject.getObjectKey(), true);
            } else {
                final Row row = proxyState.getRow$realm();
                // Clearing goes through the row object itself, not the keyed table call used above
                // for setting a link.
                row.nullifyLink(columnInfo.imageIndex);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // On this path the value is not converted. It must already be a RealmObjectProxy proxy, because its row
        // key is read through the cast below, and a plain ImageResource fails that cast.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.imageIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.imageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public com.bravibex.zalrato.core.model.ImageResource realmGet$logo() {
        // Uses the same lookup as realmGet$image, but on the logo column. image and logo are
        // separate links and may point at the same ImageResource row or at different ones.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.logoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(
            com.bravibex.zalrato.core.model.ImageResource.class,
            proxyState.getRow$realm().getLink(columnInfo.logoIndex),
            false,
            Collections.<String>emptyList()
        );
    }

    @Override
    public void realmSet$logo(com.bravibex.zalrato.core.model.ImageResource value) {
        // Mirrors realmSet$image step for step. The differences are the logo entry checked in the
        // exclude list and the logo column key.
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("logo")) {
                return;
            }
            if (value != null) {
                final boolean isNestedModel = RealmObject.isManaged(value);
                if (!isNestedModel) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                proxyState.checkValidObject(value);
                final Row linkedObject = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
                row.getTable().setLink(columnInfo.logoIndex, row.getObjectKey(), linkedObject.getObjectKey(), true);
            } else {
                final Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.logoIndex);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.logoIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.logoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$firstSync() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.firstSyncIndex);
    }

    @Override
    public void realmSet$firstSync(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.firstSyncIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.firstSyncIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$lastSync() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastSyncIndex);
    }

    @Override
    public void realmSet$lastSync(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastSyncIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastSyncIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$formsLastSync() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.formsLastSyncIndex);
    }

    @Override
    public void realmSet$formsLastSync(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.formsLastSyncIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.formsLastSyncIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$hidden() {
        proxyState.getRealm$realm().checkIfValid();
        // hidden and serverHidden are stored in separate columns; nothing in this class keeps the
        // two in step.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hiddenIndex);
    }

    @Override
    public void realmSet$hidden(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hiddenIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hiddenIndex, value);
    }

    @Override
    public com.bravibex.zalrato.core.model.ProjectGroup realmGet$group() {
        // Follows the link to the ProjectGroup table. A null link yields null; otherwise a
        // ProjectGroup is built for the linked row key.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.groupIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(
            com.bravibex.zalrato.core.model.ProjectGroup.class,
            proxyState.getRow$realm().getLink(columnInfo.groupIndex),
            false,
            Collections.<String>emptyList()
        );
    }

    @Override
    public void realmSet$group(com.bravibex.zalrato.core.model.ProjectGroup value) {
        // Same two paths as realmSet$image. While under construction, an unmanaged group is passed
        // through copyToRealmOrUpdate first, and the group entry in the exclude list suppresses
        // the write.
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // group is one of the four link names that createOrUpdateUsingJsonObject can put into
            // its exclude list.
            if (proxyState.getExcludeFields$realm().contains("group")) {
                return;
            }
            if (value != null) {
                final boolean isNestedModel = RealmObject.isManaged(value);
                if (!isNestedModel) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                proxyState.checkValidObject(value);
                final Row linkedObject = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
                row.getTable().setLink(columnInfo.groupIndex, row.getObjectKey(), linkedObject.getObjectKey(), true);
            } else {
                final Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.groupIndex);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.groupIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.groupIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public com.bravibex.zalrato.core.model.project.ProjectConfiguration realmGet$configuration() {
        // Follows the link to the ProjectConfiguration table and returns null when no link is
        // stored.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.configurationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(
            com.bravibex.zalrato.core.model.project.ProjectConfiguration.class,
            proxyState.getRow$realm().getLink(columnInfo.configurationIndex),
            false,
            Collections.<String>emptyList()
        );
    }

    @Override
    public void realmSet$configuration(com.bravibex.zalrato.core.model.project.ProjectConfiguration value) {
        // Same structure as the other three link setters; the exclude-list name checked below is
        // configuration.
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("configuration")) {
                return;
            }
            if (value != null) {
                final boolean isNestedModel = RealmObject.isManaged(value);
                if (!isNestedModel) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                proxyState.checkValidObject(value);
                final Row linkedObject = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
                row.getTable().setLink(columnInfo.configurationIndex, row.getObjectKey(), linkedObject.getObjectKey(), true);
            } else {
                final Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.configurationIndex);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.configurationIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.configurationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$hostname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hostnameIndex);
    }

    @Override
    public void realmSet$hostname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hostnameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hostnameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hostnameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hostnameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$lastSyncErrorCode() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the int cast keeps only the low 32 bits. A stored
        // 4294967297 reads back as 1. Values written through realmSet$lastSyncErrorCode start as
        // int, so they read back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastSyncErrorCodeIndex);
    }

    @Override
    public void realmSet$lastSyncErrorCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastSyncErrorCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int argument widens to long for storage, so any int written here fits the column and
        // reads back through the getter unchanged.
        proxyState.getRow$realm().setLong(columnInfo.lastSyncErrorCodeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$lastSyncErrorDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastSyncErrorDateIndex);
    }

    @Override
    public void realmSet$lastSyncErrorDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastSyncErrorDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastSyncErrorDateIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$serverHidden() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.serverHiddenIndex);
    }

    @Override
    public void realmSet$serverHidden(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.serverHiddenIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.serverHiddenIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$keepLocal() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.keepLocalIndex);
    }

    @Override
    public void realmSet$keepLocal(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.keepLocalIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.keepLocalIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isLocallyDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLocallyDeletedIndex);
    }

    @Override
    public void realmSet$isLocallyDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLocallyDeletedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLocallyDeletedIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$phase() {
        proxyState.getRealm$realm().checkIfValid();
        // Same int narrowing as lastSyncErrorCode. A stored -1 stays -1, while a stored 2147483648
        // reads back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.phaseIndex);
    }

    @Override
    public void realmSet$phase(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.phaseIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.phaseIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uuidIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uuidIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uuidIndex, value);
    }

    @Override
    public String toString() {
        // Checked before any getter runs, so no field is read from an object that RealmObject reports as
        // invalid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form Project = proxy[{id:3},{uniqueId:p-1},...,{uuid:null}]. Fields
        // appear in the same order as in the expected schema, each as {name:value}, separated by
        // commas.
        StringBuilder stringBuilder = new StringBuilder("Project = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("uniqueId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$uniqueId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updateDate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$updateDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("syncDate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$syncDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deleted");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("index");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        // name has no null guard. StringBuilder.append prints a null String as null, so the text
        // has the same form as for the guarded fields.
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("description");
        stringBuilder.append(":");
        // The guarded string fields call their getter twice, once for the test and once for the
        // text, and each call reads the row.
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deadline");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$deadline() != null ? realmGet$deadline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("QRCodeEnabled");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$QRCodeEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("standalone");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$standalone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("demo");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$demo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("image");
        stringBuilder.append(":");
        // Links print only the target class name or null. toString never descends into linked
        // objects, so its output stays bounded even when objects link to each other in a cycle.
        stringBuilder.append(realmGet$image() != null ? "ImageResource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("logo");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$logo() != null ? "ImageResource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("firstSync");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$firstSync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastSync");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$lastSync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("formsLastSync");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$formsLastSync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("hidden");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$hidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("group");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$group() != null ? "ProjectGroup" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("configuration");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$configuration() != null ? "ProjectConfiguration" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("hostname");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$hostname() != null ? realmGet$hostname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastSyncErrorCode");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$lastSyncErrorCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastSyncErrorDate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$lastSyncErrorDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("serverHidden");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$serverHidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("keepLocal");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$keepLocal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isLocallyDeleted");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isLocallyDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("phase");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$phase());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("uuid");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives other code the realm and row behind this proxy. The link setters, insert helpers
        // and copy helpers here use it to read a managed object's row key.
        return proxyState;
    }

    /**
     * Built only from the getPath() string, the table name and the row key. Those are the same three
     * values equals compares, so objects that are equal always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        // The row key is a long. Only the last step of the mix folds it down to an int.
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Standard 31-multiplier mix. With a null getPath() string and a null table name, the result is
        // 31*(31*17) + fold(key) = 16337 + fold(key).
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key is folded by XORing its two 32-bit halves. Key 5 gives 5 and key 4294967296
        // gives 1, so key 1 and key 4294967296 collide; equals tells them apart.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Compares realm path, frozen state, realm version, table name and row key, in that order, and
     * returns false at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // With getClass() equality, a plain Project never equals a proxy, even if every field
        // value matches.
        if (getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_ProjectRealmProxy aProject = (com_bravibex_zalrato_core_model_ProjectRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aProject.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The comparison is null-safe: two null paths count as equal, but one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The two realms must also agree on isFrozen().
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }

        // Proxies read at different versions of the same file are unequal, even when they refer to
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Table names keep rows of different classes apart when their row keys happen to match.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared last, once the file, version and table agree, because a key
        // identifies a row only within one table.
        if (proxyState.getRow$realm().getObjectKey() != aProject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Built once when the class is initialized and shared; getExpectedObjectSchemaInfo returns
     * this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declared after its first use in createExpectedObjectSchemaInfo. As a static final String
     * initialized from a literal it is a constant variable, so the earlier static initializer
     * already sees its value.
     */
    private static final String NO_ALIAS = "";

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 28 here matches the 28 property calls below and the 28 passed to super in the
        // ProjectColumnInfo constructor.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Project", false, 28, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        // uniqueId is the only property whose first flag is true, and it is the column the key
        // lookups search. name has true as its last flag, while description, deadline, hostname
        // and uuid, whose setters accept null, have false there.
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "index", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deadline", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "QRCodeEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "standalone", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "demo", RealmFieldType.BOOLEAN, false, false, true);
        // A link property names its target by class name. image and logo both point at
        // ImageResource and take no nullability flag, matching their setters, which accept null.
        builder.addPersistedLinkProperty(NO_ALIAS, "image", RealmFieldType.OBJECT, "ImageResource");
        builder.addPersistedLinkProperty(NO_ALIAS, "logo", RealmFieldType.OBJECT, "ImageResource");
        builder.addPersistedProperty(NO_ALIAS, "firstSync", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "lastSync", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "formsLastSync", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "hidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "group", RealmFieldType.OBJECT, "ProjectGroup");
        builder.addPersistedLinkProperty(NO_ALIAS, "configuration", RealmFieldType.OBJECT, "ProjectConfiguration");
        builder.addPersistedProperty(NO_ALIAS, "hostname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lastSyncErrorCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "lastSyncErrorDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "serverHidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "keepLocal", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isLocallyDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "phase", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "uuid", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ProjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProjectColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Returns the same Project name used for the schema entry and for the lookup in the
        // ProjectColumnInfo constructor.
        return "Project";
    }

    /**
     * Applies a JSONObject to a managed Project. With update it first looks for an existing row by
     * uniqueId; otherwise, or when no row matches, it creates one keyed by the JSON uniqueId. It
     * then copies each present key through the proxy's setters, so keys absent from the JSON keep
     * their stored values on an update.
     */
    public static Project createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        // Sized for the four link fields. Links present in the JSON are excluded from the createObjectInternal call
        // and set further down from their own nested JSON.
        final List<String> excludeFields = new ArrayList<String>(4);
        // has() is true even for an explicit null, so a link given as null is also excluded here
        // and later cleared by its setter.
        if (json.has("image")) {
            excludeFields.add("image");
        }
        if (json.has("logo")) {
            excludeFields.add("logo");
        }
        if (json.has("group")) {
            excludeFields.add("group");
        }
        if (json.has("configuration")) {
            excludeFields.add("configuration");
        }
        com_bravibex_zalrato_core_model_ProjectRealmProxy obj = null;
        // Only with update is an existing row searched for. Without it, a JSON object whose
        // uniqueId is already stored still goes to createObjectInternal.
        if (update) {
            Table table = realm.getTable(Project.class);
            final ProjectColumnInfo columnInfo = (ProjectColumnInfo) realm.getSchema().getColumnInfo(Project.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex = -1L;
            // JSONObject.isNull is also true when the key is absent. A missing or null uniqueId
            // therefore skips the search and leaves rowIndex at -1.
            if (!json.isNull("uniqueId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                // set(...) must run before the proxy is constructed, because
                // realm$injectObjectContext reads from this context. clear() runs in finally, even if
                // construction throws.
                try {
                    // This context gets acceptDefaultValue false and an empty exclude list, so
                    // excludeFields play no part on this path. The links are written by the
                    // setters further down.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Project.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravibex_zalrato_core_model_ProjectRealmProxy();
                } finally {
                    localContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. {"uniqueId":"p-1","name":"A"}
            // creates a row keyed p-1, and {"uniqueId":null} passes a null key.
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    obj = (io.realm.com_bravibex_zalrato_core_model_ProjectRealmProxy) realm.createObjectInternal(Project.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bravibex_zalrato_core_model_ProjectRealmProxy) realm.createObjectInternal(Project.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                // A missing uniqueId always ends here, because the update search skipped it and
                // obj is still null.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }

        // Primitive fields all follow one rule: an absent key is skipped and an explicit null
        // throws IllegalArgumentException. Any other value is converted by the JSONObject getter
        // before the setter runs. A null here fails after the row has already been found or
        // created.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getLong also accepts numbers written as strings, so "id":"42" stores 42.
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                obj.realmSet$updateDate((long) json.getLong("updateDate"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                obj.realmSet$syncDate((long) json.getLong("syncDate"));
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
                // An explicit null for name is not rejected in this method but handed to
                // realmSet$name, whose null checks decide what happens.
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                // description, deadline, hostname and uuid pass a JSON null through to setters
                // that clear the column.
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("deadline")) {
            if (json.isNull("deadline")) {
                obj.realmSet$deadline(null);
            } else {
                obj.realmSet$deadline((String) json.getString("deadline"));
            }
        }
        if (json.has("QRCodeEnabled")) {
            if (json.isNull("QRCodeEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'QRCodeEnabled' to null.");
            } else {
                obj.realmSet$QRCodeEnabled((boolean) json.getBoolean("QRCodeEnabled"));
            }
        }
        if (json.has("standalone")) {
            if (json.isNull("standalone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'standalone' to null.");
            } else {
                obj.realmSet$standalone((boolean) json.getBoolean("standalone"));
            }
        }
        if (json.has("demo")) {
            if (json.isNull("demo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'demo' to null.");
            } else {
                obj.realmSet$demo((boolean) json.getBoolean("demo"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                obj.realmSet$image(null);
            } else {
                // The nested object is applied to ImageResource through that class's own
                // createOrUpdateUsingJsonObject, with the same update flag, and only then linked.
                com.bravibex.zalrato.core.model.ImageResource imageObj = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("image"), update);
                obj.realmSet$image(imageObj);
            }
        }
        if (json.has("logo")) {
            if (json.isNull("logo")) {
                obj.realmSet$logo(null);
            } else {
                com.bravibex.zalrato.core.model.ImageResource logoObj = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("logo"), update);
                obj.realmSet$logo(logoObj);
            }
        }
        if (json.has("firstSync")) {
            if (json.isNull("firstSync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstSync' to null.");
            } else {
                obj.realmSet$firstSync((long) json.getLong("firstSync"));
            }
        }
        if (json.has("lastSync")) {
            if (json.isNull("lastSync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastSync' to null.");
            } else {
                obj.realmSet$lastSync((long) json.getLong("lastSync"));
            }
        }
        if (json.has("formsLastSync")) {
            if (json.isNull("formsLastSync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'formsLastSync' to null.");
            } else {
                obj.realmSet$formsLastSync((long) json.getLong("formsLastSync"));
            }
        }
        if (json.has("hidden")) {
            if (json.isNull("hidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hidden' to null.");
            } else {
                obj.realmSet$hidden((boolean) json.getBoolean("hidden"));
            }
        }
        if (json.has("group")) {
            if (json.isNull("group")) {
                obj.realmSet$group(null);
            } else {
                // The nested group object is handled entirely by the ProjectGroup helper before
                // the link is set on this Project.
                com.bravibex.zalrato.core.model.ProjectGroup groupObj = com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("group"), update);
                obj.realmSet$group(groupObj);
            }
        }
        if (json.has("configuration")) {
            if (json.isNull("configuration")) {
                obj.realmSet$configuration(null);
            } else {
                com.bravibex.zalrato.core.model.project.ProjectConfiguration configurationObj = com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("configuration"), update);
                obj.realmSet$configuration(configurationObj);
            }
        }
        if (json.has("hostname")) {
            if (json.isNull("hostname")) {
                obj.realmSet$hostname(null);
            } else {
                obj.realmSet$hostname((String) json.getString("hostname"));
            }
        }
        if (json.has("lastSyncErrorCode")) {
            if (json.isNull("lastSyncErrorCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastSyncErrorCode' to null.");
            } else {
                // lastSyncErrorCode and phase are the two fields read with getInt; the JSON
                // library converts the value before the setter widens it for storage.
                obj.realmSet$lastSyncErrorCode((int) json.getInt("lastSyncErrorCode"));
            }
        }
        if (json.has("lastSyncErrorDate")) {
            if (json.isNull("lastSyncErrorDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastSyncErrorDate' to null.");
            } else {
                obj.realmSet$lastSyncErrorDate((long) json.getLong("lastSyncErrorDate"));
            }
        }
        if (json.has("serverHidden")) {
            if (json.isNull("serverHidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverHidden' to null.");
            } else {
                obj.realmSet$serverHidden((boolean) json.getBoolean("serverHidden"));
            }
        }
        if (json.has("keepLocal")) {
            if (json.isNull("keepLocal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'keepLocal' to null.");
            } else {
                obj.realmSet$keepLocal((boolean) json.getBoolean("keepLocal"));
            }
        }
        if (json.has("isLocallyDeleted")) {
            if (json.isNull("isLocallyDeleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLocallyDeleted' to null.");
            } else {
                obj.realmSet$isLocallyDeleted((boolean) json.getBoolean("isLocallyDeleted"));
            }
        }
        if (json.has("phase")) {
            if (json.isNull("phase")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phase' to null.");
            } else {
                obj.realmSet$phase((int) json.getInt("phase"));
            }
        }
        if (json.has("uuid")) {
            if (json.isNull("uuid")) {
                obj.realmSet$uuid(null);
            } else {
                obj.realmSet$uuid((String) json.getString("uuid"));
            }
        }
        // Returns the managed proxy, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged Project, then passes the whole
     * object to copyToRealmOrUpdate, so nothing for this Project is written before the object's
     * end is reached. TargetApi(11) reflects that android.util.JsonReader exists only from API
     * level 11.
     */
    @TargetApi(11)
    public static Project createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Project obj = new Project();
        // Records whether uniqueId appeared at all. A null value still counts, so only an absent
        // key triggers the error after the loop.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null before the throw, leaving the reader positioned
                    // after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextLong also parses a quoted number, so "id":"42" is accepted here as well.
                    obj.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("uniqueId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // obj was created with new Project(), so these calls run Project's own
                    // realmSet$ methods, not the overrides in this class.
                    obj.realmSet$uniqueId(null);
                } else {
                    obj.realmSet$uniqueId((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                } else {
                    obj.realmSet$updateDate((long) reader.nextLong());
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                } else {
                    obj.realmSet$syncDate((long) reader.nextLong());
                }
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
            } else if (name.equals("deadline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deadline(null);
                } else {
                    obj.realmSet$deadline((String) reader.nextString());
                }
            } else if (name.equals("QRCodeEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'QRCodeEnabled' to null.");
                } else {
                    obj.realmSet$QRCodeEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("standalone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'standalone' to null.");
                } else {
                    obj.realmSet$standalone((boolean) reader.nextBoolean());
                }
            } else if (name.equals("demo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'demo' to null.");
                } else {
                    obj.realmSet$demo((boolean) reader.nextBoolean());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$image(null);
                } else {
                    // The ImageResource helper reads the nested object from the same reader. It
                    // must consume that whole object so this loop resumes at the next name.
                    com.bravibex.zalrato.core.model.ImageResource imageObj = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$image(imageObj);
                }
            } else if (name.equals("logo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$logo(null);
                } else {
                    com.bravibex.zalrato.core.model.ImageResource logoObj = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$logo(logoObj);
                }
            } else if (name.equals("firstSync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'firstSync' to null.");
                } else {
                    obj.realmSet$firstSync((long) reader.nextLong());
                }
            } else if (name.equals("lastSync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastSync' to null.");
                } else {
                    obj.realmSet$lastSync((long) reader.nextLong());
                }
            } else if (name.equals("formsLastSync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'formsLastSync' to null.");
                } else {
                    obj.realmSet$formsLastSync((long) reader.nextLong());
                }
            } else if (name.equals("hidden")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hidden' to null.");
                } else {
                    obj.realmSet$hidden((boolean) reader.nextBoolean());
                }
            } else if (name.equals("group")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$group(null);
                } else {
                    com.bravibex.zalrato.core.model.ProjectGroup groupObj = com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$group(groupObj);
                }
            } else if (name.equals("configuration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$configuration(null);
                } else {
                    com.bravibex.zalrato.core.model.project.ProjectConfiguration configurationObj = com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$configuration(configurationObj);
                }
            } else if (name.equals("hostname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hostname(null);
                } else {
                    obj.realmSet$hostname((String) reader.nextString());
                }
            } else if (name.equals("lastSyncErrorCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastSyncErrorCode' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value that cannot be represented
                    // exactly as an int, such as 3000000000, instead of narrowing it.
                    obj.realmSet$lastSyncErrorCode((int) reader.nextInt());
                }
            } else if (name.equals("lastSyncErrorDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastSyncErrorDate' to null.");
                } else {
                    obj.realmSet$lastSyncErrorDate((long) reader.nextLong());
                }
            } else if (name.equals("serverHidden")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverHidden' to null.");
                } else {
                    obj.realmSet$serverHidden((boolean) reader.nextBoolean());
                }
            } else if (name.equals("keepLocal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'keepLocal' to null.");
                } else {
                    obj.realmSet$keepLocal((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isLocallyDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLocallyDeleted' to null.");
                } else {
                    obj.realmSet$isLocallyDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("phase")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'phase' to null.");
                } else {
                    obj.realmSet$phase((int) reader.nextInt());
                }
            } else if (name.equals("uuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uuid(null);
                } else {
                    obj.realmSet$uuid((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their values, so extra keys in the
                // stream are ignored.
                reader.skipValue();
            }
        }
        // The key check runs only after the object has been read to its end, so a JSON object that
        // lacks uniqueId still has every value consumed first.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // copyToRealmOrUpdate is used regardless of the caller, so a streamed object whose
        // uniqueId is already stored updates that row instead of failing.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes one object that is not yet in this realm as a new row through native table setters
     * and returns its row key. A uniqueId that is already stored goes to
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, Project object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy whose realm has the same getPath() string as the target already lives in
        // this realm; its key is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The table, its native pointer and the column info are fetched on each call; the batch
        // form fetches them once before its loop.
        Table table = realm.getTable(Project.class);
        long tableNativePtr = table.getNativePtr();
        ProjectColumnInfo columnInfo = (ProjectColumnInfo) realm.getSchema().getColumnInfo(Project.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        long rowIndex = -1L;
        // A null uniqueId skips the search, so rowIndex stays -1 and a row is created with a null
        // key.
        String primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching the key before any link is followed lets a later cache.get for this same object,
        // including one reached through its links, return this row key.
        cache.put(object, rowIndex);
        // Primitives are written unconditionally, so zero and false are stored like any other
        // value.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
        String realmGet$name = object.realmGet$name();
        // Null strings are skipped rather than written, so the column keeps whatever value the
        // freshly created row starts with.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$deadline = object.realmGet$deadline();
        if (realmGet$deadline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deadlineIndex, rowIndex, realmGet$deadline, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.QRCodeEnabledIndex, rowIndex, object.realmGet$QRCodeEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.standaloneIndex, rowIndex, object.realmGet$standalone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.demoIndex, rowIndex, object.realmGet$demo(), false);

        com.bravibex.zalrato.core.model.ImageResource imageObj = object.realmGet$image();
        if (imageObj != null) {
            // A linked object already in cache reuses its row key. Otherwise the ImageResource
            // helper inserts it and returns the key, which is then stored as the link.
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
        }
        com.bravibex.zalrato.core.model.ImageResource logoObj = object.realmGet$logo();
        if (logoObj != null) {
            Long cachelogo = cache.get(logoObj);
            if (cachelogo == null) {
                cachelogo = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, logoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.logoIndex, rowIndex, cachelogo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.firstSyncIndex, rowIndex, object.realmGet$firstSync(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncIndex, rowIndex, object.realmGet$lastSync(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.formsLastSyncIndex, rowIndex, object.realmGet$formsLastSync(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, object.realmGet$hidden(), false);

        // group and configuration follow the same cache-then-insert pattern through their own
        // helper classes.
        com.bravibex.zalrato.core.model.ProjectGroup groupObj = object.realmGet$group();
        if (groupObj != null) {
            Long cachegroup = cache.get(groupObj);
            if (cachegroup == null) {
                cachegroup = com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.insert(realm, groupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groupIndex, rowIndex, cachegroup, false);
        }
        com.bravibex.zalrato.core.model.project.ProjectConfiguration configurationObj = object.realmGet$configuration();
        if (configurationObj != null) {
            Long cacheconfiguration = cache.get(configurationObj);
            if (cacheconfiguration == null) {
                cacheconfiguration = com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.insert(realm, configurationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.configurationIndex, rowIndex, cacheconfiguration, false);
        }
        String realmGet$hostname = object.realmGet$hostname();
        if (realmGet$hostname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hostnameIndex, rowIndex, realmGet$hostname, false);
        }
        // lastSyncErrorCode and phase are ints that widen to long for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncErrorCodeIndex, rowIndex, object.realmGet$lastSyncErrorCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncErrorDateIndex, rowIndex, object.realmGet$lastSyncErrorDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.serverHiddenIndex, rowIndex, object.realmGet$serverHidden(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.keepLocalIndex, rowIndex, object.realmGet$keepLocal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocallyDeletedIndex, rowIndex, object.realmGet$isLocallyDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.phaseIndex, rowIndex, object.realmGet$phase(), false);
        String realmGet$uuid = object.realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        }
        // Returns the same key that was placed in cache for this object.
        return rowIndex;
    }

    /**
     * Inserts many objects, with the table, native pointer and column info fetched once before the
     * loop. For each object it does the work of the single insert, except that objects already in
     * cache are skipped and same-realm proxies are only recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Project.class);
        long tableNativePtr = table.getNativePtr();
        ProjectColumnInfo columnInfo = (ProjectColumnInfo) realm.getSchema().getColumnInfo(Project.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        Project object = null;
        while (objects.hasNext()) {
            object = (Project) objects.next();
            // Objects already in cache were handled earlier, possibly as a link of another object,
            // and are not inserted again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-realm proxy is recorded with its existing key, so later links to it
                    // reuse that row instead of creating one.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = -1L;
                String primaryKeyValue = object.realmGet$uniqueId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate key throws from inside the loop, so the objects after it are not
                    // processed.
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
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                String realmGet$deadline = object.realmGet$deadline();
                if (realmGet$deadline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deadlineIndex, rowIndex, realmGet$deadline, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.QRCodeEnabledIndex, rowIndex, object.realmGet$QRCodeEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.standaloneIndex, rowIndex, object.realmGet$standalone(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.demoIndex, rowIndex, object.realmGet$demo(), false);

                com.bravibex.zalrato.core.model.ImageResource imageObj = object.realmGet$image();
                if (imageObj != null) {
                    Long cacheimage = cache.get(imageObj);
                    if (cacheimage == null) {
                        cacheimage = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, imageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
                }
                com.bravibex.zalrato.core.model.ImageResource logoObj = object.realmGet$logo();
                if (logoObj != null) {
                    Long cachelogo = cache.get(logoObj);
                    if (cachelogo == null) {
                        cachelogo = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, logoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.logoIndex, rowIndex, cachelogo, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.firstSyncIndex, rowIndex, object.realmGet$firstSync(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncIndex, rowIndex, object.realmGet$lastSync(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.formsLastSyncIndex, rowIndex, object.realmGet$formsLastSync(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, object.realmGet$hidden(), false);

                com.bravibex.zalrato.core.model.ProjectGroup groupObj = object.realmGet$group();
                if (groupObj != null) {
                    Long cachegroup = cache.get(groupObj);
                    if (cachegroup == null) {
                        cachegroup = com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.insert(realm, groupObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.groupIndex, rowIndex, cachegroup, false);
                }
                com.bravibex.zalrato.core.model.project.ProjectConfiguration configurationObj = object.realmGet$configuration();
                if (configurationObj != null) {
                    Long cacheconfiguration = cache.get(configurationObj);
                    if (cacheconfiguration == null) {
                        cacheconfiguration = com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.insert(realm, configurationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.configurationIndex, rowIndex, cacheconfiguration, false);
                }
                String realmGet$hostname = object.realmGet$hostname();
                if (realmGet$hostname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hostnameIndex, rowIndex, realmGet$hostname, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncErrorCodeIndex, rowIndex, object.realmGet$lastSyncErrorCode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncErrorDateIndex, rowIndex, object.realmGet$lastSyncErrorDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.serverHiddenIndex, rowIndex, object.realmGet$serverHidden(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.keepLocalIndex, rowIndex, object.realmGet$keepLocal(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocallyDeletedIndex, rowIndex, object.realmGet$isLocallyDeleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.phaseIndex, rowIndex, object.realmGet$phase(), false);
                String realmGet$uuid = object.realmGet$uuid();
                if (realmGet$uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row found by uniqueId is reused and overwritten instead of
     * raising a duplicate-key error. Null strings and null links are written as nulls and cleared
     * links, so every non-key column takes the object's value.
     */
    public static long insertOrUpdate(Realm realm, Project object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Same shortcut as insert: an object already in this realm is returned as it is and
            // nothing is written, even if its values differ from what this method would store.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Project.class);
        long tableNativePtr = table.getNativePtr();
        ProjectColumnInfo columnInfo = (ProjectColumnInfo) realm.getSchema().getColumnInfo(Project.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when no row was found; an existing row keeps its key and has
        // its columns overwritten below.
        if (rowIndex == -1L) {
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
            // Unlike insert, a null string is written as null, so an update clears the old value
            // rather than keeping it.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$deadline = object.realmGet$deadline();
        if (realmGet$deadline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deadlineIndex, rowIndex, realmGet$deadline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deadlineIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.QRCodeEnabledIndex, rowIndex, object.realmGet$QRCodeEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.standaloneIndex, rowIndex, object.realmGet$standalone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.demoIndex, rowIndex, object.realmGet$demo(), false);

        com.bravibex.zalrato.core.model.ImageResource imageObj = object.realmGet$image();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                // Linked objects go through the linked class's insertOrUpdate, so the update
                // behaviour carries down to them.
                cacheimage = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
        } else {
            // A null link clears the stored link, so an image set earlier is detached from this
            // row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, rowIndex);
        }
        com.bravibex.zalrato.core.model.ImageResource logoObj = object.realmGet$logo();
        if (logoObj != null) {
            Long cachelogo = cache.get(logoObj);
            if (cachelogo == null) {
                cachelogo = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, logoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.logoIndex, rowIndex, cachelogo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.logoIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.firstSyncIndex, rowIndex, object.realmGet$firstSync(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncIndex, rowIndex, object.realmGet$lastSync(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.formsLastSyncIndex, rowIndex, object.realmGet$formsLastSync(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, object.realmGet$hidden(), false);

        com.bravibex.zalrato.core.model.ProjectGroup groupObj = object.realmGet$group();
        if (groupObj != null) {
            Long cachegroup = cache.get(groupObj);
            if (cachegroup == null) {
                cachegroup = com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.insertOrUpdate(realm, groupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groupIndex, rowIndex, cachegroup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.groupIndex, rowIndex);
        }
        com.bravibex.zalrato.core.model.project.ProjectConfiguration configurationObj = object.realmGet$configuration();
        if (configurationObj != null) {
            Long cacheconfiguration = cache.get(configurationObj);
            if (cacheconfiguration == null) {
                cacheconfiguration = com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.insertOrUpdate(realm, configurationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.configurationIndex, rowIndex, cacheconfiguration, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.configurationIndex, rowIndex);
        }
        String realmGet$hostname = object.realmGet$hostname();
        if (realmGet$hostname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hostnameIndex, rowIndex, realmGet$hostname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hostnameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncErrorCodeIndex, rowIndex, object.realmGet$lastSyncErrorCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncErrorDateIndex, rowIndex, object.realmGet$lastSyncErrorDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.serverHiddenIndex, rowIndex, object.realmGet$serverHidden(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.keepLocalIndex, rowIndex, object.realmGet$keepLocal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocallyDeletedIndex, rowIndex, object.realmGet$isLocallyDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.phaseIndex, rowIndex, object.realmGet$phase(), false);
        String realmGet$uuid = object.realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It does the same writes for each object, skips cached objects
     * and only records same-realm proxies, and never raises a duplicate-key error.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Project.class);
        long tableNativePtr = table.getNativePtr();
        ProjectColumnInfo columnInfo = (ProjectColumnInfo) realm.getSchema().getColumnInfo(Project.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        Project object = null;
        while (objects.hasNext()) {
            object = (Project) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = -1L;
                String primaryKeyValue = object.realmGet$uniqueId();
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
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$deadline = object.realmGet$deadline();
                if (realmGet$deadline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deadlineIndex, rowIndex, realmGet$deadline, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deadlineIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.QRCodeEnabledIndex, rowIndex, object.realmGet$QRCodeEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.standaloneIndex, rowIndex, object.realmGet$standalone(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.demoIndex, rowIndex, object.realmGet$demo(), false);

                com.bravibex.zalrato.core.model.ImageResource imageObj = object.realmGet$image();
                if (imageObj != null) {
                    Long cacheimage = cache.get(imageObj);
                    if (cacheimage == null) {
                        cacheimage = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, imageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, rowIndex);
                }
                com.bravibex.zalrato.core.model.ImageResource logoObj = object.realmGet$logo();
                if (logoObj != null) {
                    Long cachelogo = cache.get(logoObj);
                    if (cachelogo == null) {
                        cachelogo = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, logoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.logoIndex, rowIndex, cachelogo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.logoIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.firstSyncIndex, rowIndex, object.realmGet$firstSync(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncIndex, rowIndex, object.realmGet$lastSync(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.formsLastSyncIndex, rowIndex, object.realmGet$formsLastSync(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, object.realmGet$hidden(), false);

                com.bravibex.zalrato.core.model.ProjectGroup groupObj = object.realmGet$group();
                if (groupObj != null) {
                    Long cachegroup = cache.get(groupObj);
                    if (cachegroup == null) {
                        cachegroup = com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.insertOrUpdate(realm, groupObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.groupIndex, rowIndex, cachegroup, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.groupIndex, rowIndex);
                }
                com.bravibex.zalrato.core.model.project.ProjectConfiguration configurationObj = object.realmGet$configuration();
                if (configurationObj != null) {
                    Long cacheconfiguration = cache.get(configurationObj);
                    if (cacheconfiguration == null) {
                        cacheconfiguration = com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.insertOrUpdate(realm, configurationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.configurationIndex, rowIndex, cacheconfiguration, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.configurationIndex, rowIndex);
                }
                String realmGet$hostname = object.realmGet$hostname();
                if (realmGet$hostname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hostnameIndex, rowIndex, realmGet$hostname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hostnameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncErrorCodeIndex, rowIndex, object.realmGet$lastSyncErrorCode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncErrorDateIndex, rowIndex, object.realmGet$lastSyncErrorDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.serverHiddenIndex, rowIndex, object.realmGet$serverHidden(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.keepLocalIndex, rowIndex, object.realmGet$keepLocal(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocallyDeletedIndex, rowIndex, object.realmGet$isLocallyDeleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.phaseIndex, rowIndex, object.realmGet$phase(), false);
                String realmGet$uuid = object.realmGet$uuid();
                if (realmGet$uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Project with the same values and follows links while currentDepth stays
     * within maxDepth. currentDepth counts link hops from the starting object. In this method, a
     * call with currentDepth 2 and maxDepth 1 returns null at once, as does a null realmObject.
     */
    public static Project createDetachedCopy(Project realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed object to its copy and to the shallowest depth at which it was
        // copied.
        RealmObjectProxy.CacheData<RealmModel> cachedValue = cache.get(realmObject);
        Project unmanagedObject;
        if (cachedValue == null) {
            unmanagedObject = new Project();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth has at least as many levels
            // filled in, so it is returned as is. For example, an object cached at depth 1 and met
            // again at depth 2 comes back unchanged.
            if (currentDepth >= cachedValue.minDepth) {
                @SuppressWarnings("unchecked") Project cachedObject = (Project) cachedValue.object;

                return cachedObject;
            }
            // When an object is met at a shallower depth than before, the same unmanaged object is
            // reused and its fields are written again below, so links that the depth limit cut off
            // get another chance. An object cached at depth 3 and met at depth 1 gets minDepth 1.
            unmanagedObject = (Project) cachedValue.object;
            // Reset the value
            cachedValue.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // uniqueId is copied like any other field because the target is a plain Project, not a
        // proxy with a key-protecting setter.
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$index(realmObject.realmGet$index());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$deadline(realmObject.realmGet$deadline());
        unmanagedObject.realmSet$QRCodeEnabled(realmObject.realmGet$QRCodeEnabled());
        unmanagedObject.realmSet$standalone(realmObject.realmGet$standalone());
        unmanagedObject.realmSet$demo(realmObject.realmGet$demo());

        // Deep copy of image
        unmanagedObject.realmSet$image(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createDetachedCopy(realmObject.realmGet$image(), currentDepth + 1, maxDepth, cache));

        // Deep copy of logo
        unmanagedObject.realmSet$logo(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createDetachedCopy(realmObject.realmGet$logo(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$firstSync(realmObject.realmGet$firstSync());
        unmanagedObject.realmSet$lastSync(realmObject.realmGet$lastSync());
        unmanagedObject.realmSet$formsLastSync(realmObject.realmGet$formsLastSync());
        unmanagedObject.realmSet$hidden(realmObject.realmGet$hidden());

        // Deep copy of group
        unmanagedObject.realmSet$group(com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.createDetachedCopy(realmObject.realmGet$group(), currentDepth + 1, maxDepth, cache));

        // Deep copy of configuration
        unmanagedObject.realmSet$configuration(com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.createDetachedCopy(realmObject.realmGet$configuration(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$hostname(realmObject.realmGet$hostname());
        unmanagedObject.realmSet$lastSyncErrorCode(realmObject.realmGet$lastSyncErrorCode());
        unmanagedObject.realmSet$lastSyncErrorDate(realmObject.realmGet$lastSyncErrorDate());
        unmanagedObject.realmSet$serverHidden(realmObject.realmGet$serverHidden());
        unmanagedObject.realmSet$keepLocal(realmObject.realmGet$keepLocal());
        unmanagedObject.realmSet$isLocallyDeleted(realmObject.realmGet$isLocallyDeleted());
        unmanagedObject.realmSet$phase(realmObject.realmGet$phase());
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        // Later visits at an equal or greater depth return this same object, so links that are
        // shared in the managed graph stay shared in the copy.
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy: it fills the thread-local context, constructs the
     * proxy, then clears the context. acceptDefaultValue is false and no fields are excluded.
     */
    public static com_bravibex_zalrato_core_model_ProjectRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(Project.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_ProjectRealmProxy proxyObject = new com_bravibex_zalrato_core_model_ProjectRealmProxy();
        // clear() resets the thread-local context right after construction, so the next proxy
        // built on this thread starts from its own set(...) call.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed Project for object. That is the object itself if it already lives in this
     * realm, a cached result if this copy already handled it, the existing row updated from it
     * when update is true and uniqueId matches, or a new copy otherwise.
     */
    public static Project copyOrUpdate(Realm realm, ProjectColumnInfo columnInfo, Project object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen proxy that already belongs to this realm, with the same getPath() string, is
        // returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxyObject.realmGet$proxyState().getRealm$realm();
                // A proxy whose realm differs from this one in threadId is rejected before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // objectContext is fetched here but used only on the update path below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache holds results from earlier in the same copy, so an object reached twice, for
        // example through two links, maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Project) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_ProjectRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Project.class);
            // With update true, a stored uniqueId p-1 gives an objKey other than -1, so
            // update(...) runs on that row. An unknown p-2 gives -1 and falls back to copy(...).
            long objKey = table.findFirstString(columnInfo.uniqueIdIndex, object.realmGet$uniqueId());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // set(...) must run before the constructor; clear() in finally runs even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_ProjectRealmProxy();
                    // The proxy is cached before update(...) runs, so links inside newObject that
                    // lead back to it resolve to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy receives the original update flag, so nested objects it copies can still be updated
        // even when this Project itself is new.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values, then sets its four links. All non-link columns,
     * including the key, go into the row in one createNewObject call.
     */
    public static Project copy(Realm realm, ProjectColumnInfo columnInfo, Project newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Project) cachedRealmObject;
        }

        Table table = realm.getTable(Project.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        // The key must be supplied through the builder, because the proxy's realmSet$uniqueId
        // throws once construction is over.
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.indexIndex, newObject.realmGet$index());
        // name is passed to the builder as it is, null or not; this method makes no null check of
        // its own.
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.addString(columnInfo.deadlineIndex, newObject.realmGet$deadline());
        builder.addBoolean(columnInfo.QRCodeEnabledIndex, newObject.realmGet$QRCodeEnabled());
        builder.addBoolean(columnInfo.standaloneIndex, newObject.realmGet$standalone());
        builder.addBoolean(columnInfo.demoIndex, newObject.realmGet$demo());
        builder.addInteger(columnInfo.firstSyncIndex, newObject.realmGet$firstSync());
        builder.addInteger(columnInfo.lastSyncIndex, newObject.realmGet$lastSync());
        builder.addInteger(columnInfo.formsLastSyncIndex, newObject.realmGet$formsLastSync());
        builder.addBoolean(columnInfo.hiddenIndex, newObject.realmGet$hidden());
        builder.addString(columnInfo.hostnameIndex, newObject.realmGet$hostname());
        builder.addInteger(columnInfo.lastSyncErrorCodeIndex, newObject.realmGet$lastSyncErrorCode());
        builder.addInteger(columnInfo.lastSyncErrorDateIndex, newObject.realmGet$lastSyncErrorDate());
        builder.addBoolean(columnInfo.serverHiddenIndex, newObject.realmGet$serverHidden());
        builder.addBoolean(columnInfo.keepLocalIndex, newObject.realmGet$keepLocal());
        builder.addBoolean(columnInfo.isLocallyDeletedIndex, newObject.realmGet$isLocallyDeleted());
        builder.addInteger(columnInfo.phaseIndex, newObject.realmGet$phase());
        builder.addString(columnInfo.uuidIndex, newObject.realmGet$uuid());

        // createNewObject inserts the row and newProxyInstance wraps it in a finished proxy. The
        // link setters below therefore take their non-construction path and need managed values.
        com_bravibex_zalrato_core_model_ProjectRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        // Links are set after the object exists so that cyclic references resolve through the cache
        ImageResource imageObj = newObject.realmGet$image();
        if (imageObj == null) {
            managedCopy.realmSet$image(null);
        } else {
            // A cached entry is the managed counterpart of imageObj and can be linked directly. A
            // miss asks ImageResource's copyOrUpdate for one, passing the same update flag, cache
            // and flags.
            ImageResource cacheimage = (ImageResource) cache.get(imageObj);
            if (cacheimage != null) {
                managedCopy.realmSet$image(cacheimage);
            } else {
                managedCopy.realmSet$image(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class), imageObj, update, cache, flags));
            }
        }

        ImageResource logoObj = newObject.realmGet$logo();
        // A null logo goes through the setter as null, which clears the link on the new row.
        if (logoObj == null) {
            managedCopy.realmSet$logo(null);
        } else {
            ImageResource cachelogo = (ImageResource) cache.get(logoObj);
            if (cachelogo != null) {
                managedCopy.realmSet$logo(cachelogo);
            } else {
                managedCopy.realmSet$logo(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class), logoObj, update, cache, flags));
            }
        }

        ProjectGroup groupObj = newObject.realmGet$group();
        if (groupObj == null) {
            managedCopy.realmSet$group(null);
        } else {
            ProjectGroup cachegroup = (ProjectGroup) cache.get(groupObj);
            if (cachegroup != null) {
                managedCopy.realmSet$group(cachegroup);
            } else {
                managedCopy.realmSet$group(com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.ProjectGroupColumnInfo) realm.getSchema().getColumnInfo(ProjectGroup.class), groupObj, update, cache, flags));
            }
        }

        ProjectConfiguration configurationObj = newObject.realmGet$configuration();
        if (configurationObj == null) {
            managedCopy.realmSet$configuration(null);
        } else {
            ProjectConfiguration cacheconfiguration = (ProjectConfiguration) cache.get(configurationObj);
            if (cacheconfiguration != null) {
                managedCopy.realmSet$configuration(cacheconfiguration);
            } else {
                managedCopy.realmSet$configuration(com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo) realm.getSchema().getColumnInfo(ProjectConfiguration.class), configurationObj, update, cache, flags));
            }
        }

        // Returns the proxy that was also placed in cache for newObject.
        return managedCopy;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, links
     * included, and returns realmObject. Unlike copy, the links are added to the builder instead
     * of being set afterwards.
     */
    public static Project update(Realm realm, ProjectColumnInfo columnInfo, Project realmObject, Project newObject, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        Table table = realm.getTable(Project.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.indexIndex, newObject.realmGet$index());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.addString(columnInfo.deadlineIndex, newObject.realmGet$deadline());
        builder.addBoolean(columnInfo.QRCodeEnabledIndex, newObject.realmGet$QRCodeEnabled());
        builder.addBoolean(columnInfo.standaloneIndex, newObject.realmGet$standalone());
        builder.addBoolean(columnInfo.demoIndex, newObject.realmGet$demo());

        com.bravibex.zalrato.core.model.ImageResource imageObj = newObject.realmGet$image();
        if (imageObj == null) {
            // A null link on newObject goes to addNull, so the stored link is overwritten as well
            // rather than left as it was.
            builder.addNull(columnInfo.imageIndex);
        } else {
            com.bravibex.zalrato.core.model.ImageResource cacheimage = (com.bravibex.zalrato.core.model.ImageResource) cache.get(imageObj);
            if (cacheimage != null) {
                builder.addObject(columnInfo.imageIndex, cacheimage);
            } else {
                // Nested objects are copied with update forced to true, so updating this Project
                // also lets matching linked objects be updated.
                builder.addObject(columnInfo.imageIndex, com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.ImageResource.class), imageObj, true, cache, flags));
            }
        }

        com.bravibex.zalrato.core.model.ImageResource logoObj = newObject.realmGet$logo();
        if (logoObj == null) {
            builder.addNull(columnInfo.logoIndex);
        } else {
            com.bravibex.zalrato.core.model.ImageResource cachelogo = (com.bravibex.zalrato.core.model.ImageResource) cache.get(logoObj);
            if (cachelogo != null) {
                builder.addObject(columnInfo.logoIndex, cachelogo);
            } else {
                builder.addObject(columnInfo.logoIndex, com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.ImageResource.class), logoObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.firstSyncIndex, newObject.realmGet$firstSync());
        builder.addInteger(columnInfo.lastSyncIndex, newObject.realmGet$lastSync());
        builder.addInteger(columnInfo.formsLastSyncIndex, newObject.realmGet$formsLastSync());
        builder.addBoolean(columnInfo.hiddenIndex, newObject.realmGet$hidden());

        com.bravibex.zalrato.core.model.ProjectGroup groupObj = newObject.realmGet$group();
        if (groupObj == null) {
            builder.addNull(columnInfo.groupIndex);
        } else {
            com.bravibex.zalrato.core.model.ProjectGroup cachegroup = (com.bravibex.zalrato.core.model.ProjectGroup) cache.get(groupObj);
            if (cachegroup != null) {
                builder.addObject(columnInfo.groupIndex, cachegroup);
            } else {
                builder.addObject(columnInfo.groupIndex, com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.ProjectGroupColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.ProjectGroup.class), groupObj, true, cache, flags));
            }
        }

        com.bravibex.zalrato.core.model.project.ProjectConfiguration configurationObj = newObject.realmGet$configuration();
        if (configurationObj == null) {
            builder.addNull(columnInfo.configurationIndex);
        } else {
            com.bravibex.zalrato.core.model.project.ProjectConfiguration cacheconfiguration = (com.bravibex.zalrato.core.model.project.ProjectConfiguration) cache.get(configurationObj);
            if (cacheconfiguration != null) {
                builder.addObject(columnInfo.configurationIndex, cacheconfiguration);
            } else {
                builder.addObject(columnInfo.configurationIndex, com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.project.ProjectConfiguration.class), configurationObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.hostnameIndex, newObject.realmGet$hostname());
        builder.addInteger(columnInfo.lastSyncErrorCodeIndex, newObject.realmGet$lastSyncErrorCode());
        builder.addInteger(columnInfo.lastSyncErrorDateIndex, newObject.realmGet$lastSyncErrorDate());
        builder.addBoolean(columnInfo.serverHiddenIndex, newObject.realmGet$serverHidden());
        builder.addBoolean(columnInfo.keepLocalIndex, newObject.realmGet$keepLocal());
        builder.addBoolean(columnInfo.isLocallyDeletedIndex, newObject.realmGet$isLocallyDeleted());
        builder.addInteger(columnInfo.phaseIndex, newObject.realmGet$phase());
        builder.addString(columnInfo.uuidIndex, newObject.realmGet$uuid());
        // The values collected in the builder are applied by this call, which is the only place in
        // this method that writes to the existing row.
        builder.updateExistingTopLevelObject();
        // Returns realmObject rather than a new proxy, so callers keep the instance that
        // copyOrUpdate put in cache.
        return realmObject;
    }
}

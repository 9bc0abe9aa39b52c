/*
 * Maps the FormProperty model onto a Realm table row: a managed instance reads and writes each
 * field directly on a Row, locating columns through the indices held in FormPropertyColumnInfo.
 * The static entry points create or find rows from several sources: JSON objects, JSON streams, or
 * unmanaged objects (copy, copyOrUpdate, update, insert, insertOrUpdate). createDetachedCopy turns
 * rows back into unmanaged snapshots. Every path keys rows by the uniqueId string primary key and
 * threads a per-call cache, so linked FileResource and ImageResource objects, and cycles leading
 * back here, are handled once. Building a proxy requires BaseRealm.objectContext to be set on the
 * current thread just before the constructor runs and cleared afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.FileResource;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.FormSection;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmResults;
import io.realm.internal.Row;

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

/** FormProperty **/
public class com_bravibex_zalrato_core_model_FormPropertyRealmProxy extends FormProperty implements RealmObjectProxy, com_bravibex_zalrato_core_model_FormPropertyRealmProxyInterface {

    /**
     * Holds the position of each persisted FormProperty column as resolved from the open file's
     * schema, so the accessors never look a column up by name. Every index is read from the object
     * schema at construction time, so the accessors stay correct whatever order the columns have
     * in the file.
     */
    public static final class FormPropertyColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long uniqueIdColumnIndex;
        public long updateDateColumnIndex;
        public long syncDateColumnIndex;
        public long deletedColumnIndex;
        public long labelColumnIndex;
        public long nameColumnIndex;
        public long placeholderColumnIndex;
        public long typeColumnIndex;
        public long customAttributesColumnIndex;
        public long validationRulesColumnIndex;
        public long enabledColumnIndex;
        public long documentColumnIndex;
        public long defaultValueColumnIndex;
        public long defaultImageValueColumnIndex;
        public long linkifyEnabledColumnIndex;

        /**
         * The 16 passed to super matches the sixteen persisted columns registered below. The two
         * backlink entries are recorded separately and get no index field. Each backlink names the
         * field on the other class that points here: UserFormPropertyValue.formProperty and
         * FormSection.properties. The same names are used again by the schema builder and by the
         * backlink getters, so renaming either field means changing all three places together.
         */
        public FormPropertyColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FormProperty");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.uniqueIdColumnIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateColumnIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateColumnIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedColumnIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.labelColumnIndex = addColumnDetails("label", "label", objectSchemaInfo);
            this.nameColumnIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.placeholderColumnIndex = addColumnDetails("placeholder", "placeholder", objectSchemaInfo);
            this.typeColumnIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.customAttributesColumnIndex = addColumnDetails("customAttributes", "customAttributes", objectSchemaInfo);
            this.validationRulesColumnIndex = addColumnDetails("validationRules", "validationRules", objectSchemaInfo);
            this.enabledColumnIndex = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.documentColumnIndex = addColumnDetails("document", "document", objectSchemaInfo);
            this.defaultValueColumnIndex = addColumnDetails("defaultValue", "defaultValue", objectSchemaInfo);
            this.defaultImageValueColumnIndex = addColumnDetails("defaultImageValue", "defaultImageValue", objectSchemaInfo);
            this.linkifyEnabledColumnIndex = addColumnDetails("linkifyEnabled", "linkifyEnabled", objectSchemaInfo);
            addBacklinkDetails(schemaInfo, "userFormPropertyValues", "UserFormPropertyValue", "formProperty");
            addBacklinkDetails(schemaInfo, "formSections", "FormSection", "properties");
        }

        /**
         * Copies every index from src into dst. Both arguments are cast to FormPropertyColumnInfo,
         * so passing column info of another class throws ClassCastException. A column index field
         * added to this class has to be copied here as well, or dst keeps its previous value for
         * it.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final FormPropertyColumnInfo srcInfo = (FormPropertyColumnInfo) src;
            final FormPropertyColumnInfo dstInfo = (FormPropertyColumnInfo) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.uniqueIdColumnIndex = srcInfo.uniqueIdColumnIndex;
            dstInfo.updateDateColumnIndex = srcInfo.updateDateColumnIndex;
            dstInfo.syncDateColumnIndex = srcInfo.syncDateColumnIndex;
            dstInfo.deletedColumnIndex = srcInfo.deletedColumnIndex;
            dstInfo.labelColumnIndex = srcInfo.labelColumnIndex;
            dstInfo.nameColumnIndex = srcInfo.nameColumnIndex;
            dstInfo.placeholderColumnIndex = srcInfo.placeholderColumnIndex;
            dstInfo.typeColumnIndex = srcInfo.typeColumnIndex;
            dstInfo.customAttributesColumnIndex = srcInfo.customAttributesColumnIndex;
            dstInfo.validationRulesColumnIndex = srcInfo.validationRulesColumnIndex;
            dstInfo.enabledColumnIndex = srcInfo.enabledColumnIndex;
            dstInfo.documentColumnIndex = srcInfo.documentColumnIndex;
            dstInfo.defaultValueColumnIndex = srcInfo.defaultValueColumnIndex;
            dstInfo.defaultImageValueColumnIndex = srcInfo.defaultImageValueColumnIndex;
            dstInfo.linkifyEnabledColumnIndex = srcInfo.linkifyEnabledColumnIndex;
        }
    }

    /**
     * Built once when the class is initialized and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt per call or per
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes the model as 16 persisted and 2 computed properties, matching the two counts
     * handed to the Builder. The trailing flags of addPersistedProperty mark primary key, indexed
     * and required. Only uniqueId is the primary key. The integer and boolean columns are
     * required, while the plain strings are not. That split is why only the string setters have a
     * null branch and why both JSON readers reject null for numbers and booleans.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "FormProperty", false, 16, 2);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "placeholder", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "customAttributes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "validationRules", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "enabled", RealmFieldType.BOOLEAN, false, false, true);
        // Object links name their target class instead of taking flags; an empty link is reported
        // through isNullLink and read back as null by the getters.
        builder.addPersistedLinkProperty(NO_ALIAS, "document", RealmFieldType.OBJECT, "FileResource");
        builder.addPersistedProperty(NO_ALIAS, "defaultValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "defaultImageValue", RealmFieldType.OBJECT, "ImageResource");
        builder.addPersistedProperty(NO_ALIAS, "linkifyEnabled", RealmFieldType.BOOLEAN, false, false, true);
        // Computed properties store nothing in this table; they are derived from the named field
        // on the other class and surface as query results through the backlink getters.
        builder.addComputedLinkProperty("userFormPropertyValues", "UserFormPropertyValue", "formProperty");
        builder.addComputedLinkProperty("formSections", "FormSection", "properties");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh index map for the given schema; each call resolves all indices again instead
     * of reusing an earlier map.
     */
    public static FormPropertyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FormPropertyColumnInfo(schemaInfo);
    }

    /**
     * Assigned only in realm$injectObjectContext, together with proxyState; every accessor
     * dereferences both, so neither may be used before that method has run.
     */
    private FormPropertyColumnInfo columnInfo;
    private ProxyState<com.bravibex.zalrato.core.model.FormProperty> proxyState;
    /**
     * Backlink results built lazily by their getters and then kept on this proxy instance, so
     * repeated calls on the same proxy return the same RealmResults object.
     */
    private RealmResults<com.bravibex.zalrato.core.model.UserFormPropertyValue> userFormPropertyValuesBacklinks;
    private RealmResults<com.bravibex.zalrato.core.model.FormSection> formSectionsBacklinks;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run when this body executes. Every construction site in this class sets the thread-local
     * context right before new and clears it afterwards. Marking construction finished switches
     * every setter from the table-level write path to the direct row path with a validity check.
     */
    public com_bravibex_zalrato_core_model_FormPropertyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, accept-default flag and excluded field names from the
     * thread-local context into this proxy. The early return makes a second call a no-op, so a
     * proxy that is already bound keeps its first row. The values are only as good as the context
     * the caller set, which is why every caller sets it immediately before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FormPropertyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.bravibex.zalrato.core.model.FormProperty>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes this proxy's row binding; the link setters in this class read a target's object key
     * through the same accessor on the target proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * checkIfValid runs before every read, so a getter on a proxy whose realm is closed throws
     * instead of touching the row.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // Two write paths. When isUnderConstruction() is true the value goes through the row's table, and the write
        // is silently dropped whenever getAcceptDefaultValue$realm() is false. Otherwise checkIfValid() is called before the row is
        // written directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row accessor = proxyState.getRow$realm();
            accessor.getTable().setLong(columnInfo.idColumnIndex, accessor.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColumnIndex, value);
    }


    /**
     * May return null when the row was created with a null key, which
     * createOrUpdateUsingJsonObject allows for an explicit JSON null.
     */
    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdColumnIndex);
    }

    /**
     * During construction the call is ignored without error, because the key is fixed when the row
     * is created. Outside construction checkIfValid runs first, so a closed realm reports that
     * problem instead of the primary key message.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        // The primary key of a managed object cannot be changed.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }


    /**
     * Returns the stored long as it is; no unit or time conversion happens anywhere in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateColumnIndex);
    }

    /**
     * Same construction-time and direct-row paths as the id setter; the value is stored unchanged
     * with no range check.
     */
    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row accessor = proxyState.getRow$realm();
            accessor.getTable().setLong(columnInfo.updateDateColumnIndex, accessor.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateDateColumnIndex, value);
    }


    /**
     * Stored independently of updateDate; nothing in this class keeps the two values in any order
     * relative to each other.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateColumnIndex);
    }

    /**
     * Follows the id setter's two paths, so a write made during construction is lost when
     * acceptDefaultValue is false.
     */
    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row accessor = proxyState.getRow$realm();
            accessor.getTable().setLong(columnInfo.syncDateColumnIndex, accessor.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncDateColumnIndex, value);
    }


    /**
     * Reads a plain stored flag; setting it never removes the row from the table.
     */
    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColumnIndex);
    }

    /**
     * Boolean writes use setBoolean on the table during construction and on the row afterwards; as
     * with the other setters, construction-time writes are dropped when acceptDefaultValue is
     * false.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row accessor = proxyState.getRow$realm();
            accessor.getTable().setBoolean(columnInfo.deletedColumnIndex, accessor.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedColumnIndex, value);
    }


    /**
     * Returns null for an empty cell, which the optional label column allows, so callers have to
     * handle null.
     */
    @Override
    public String realmGet$label() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.labelColumnIndex);
    }

    /**
     * Both branches split on null first, so setString is only ever handed a non-null value; null
     * goes through setNull instead. Example: passing null to a managed object clears the cell, and
     * the next realmGet$label returns null.
     */
    @Override
    public void realmSet$label(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row accessor = proxyState.getRow$realm();
            if (value == null) {
                accessor.getTable().setNull(columnInfo.labelColumnIndex, accessor.getObjectKey(), true);
                return;
            }
            accessor.getTable().setString(columnInfo.labelColumnIndex, accessor.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.labelColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.labelColumnIndex, value);
        }
    }


    /**
     * Like label, name is optional and reads as null when unset; nothing in this class enforces
     * that names are unique.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumnIndex);
    }

    /**
     * Follows the label setter: null maps to setNull and any other string to setString, on the
     * table during construction and on the row afterwards.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row accessor = proxyState.getRow$realm();
            if (value == null) {
                accessor.getTable().setNull(columnInfo.nameColumnIndex, accessor.getObjectKey(), true);
                return;
            }
            accessor.getTable().setString(columnInfo.nameColumnIndex, accessor.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameColumnIndex, value);
        }
    }


    /**
     * Optional string column; an unset placeholder reads as null, not as an empty string.
     */
    @Override
    public String realmGet$placeholder() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.placeholderColumnIndex);
    }

    /**
     * Same null split and two write paths as the label setter.
     */
    @Override
    public void realmSet$placeholder(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row accessor = proxyState.getRow$realm();
            if (value == null) {
                accessor.getTable().setNull(columnInfo.placeholderColumnIndex, accessor.getObjectKey(), true);
                return;
            }
            accessor.getTable().setString(columnInfo.placeholderColumnIndex, accessor.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.placeholderColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.placeholderColumnIndex, value);
        }
    }


    /**
     * Returned as an opaque string; its contents are neither parsed nor checked anywhere in this
     * class.
     */
    @Override
    public String realmGet$customAttributes() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customAttributesColumnIndex);
    }

    /**
     * Stores whatever string it receives, or clears the cell for null, without inspecting the
     * content.
     */
    @Override
    public void realmSet$customAttributes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row accessor = proxyState.getRow$realm();
            if (value == null) {
                accessor.getTable().setNull(columnInfo.customAttributesColumnIndex, accessor.getObjectKey(), true);
                return;
            }
            accessor.getTable().setString(columnInfo.customAttributesColumnIndex, accessor.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customAttributesColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.customAttributesColumnIndex, value);
        }
    }


    /**
     * Like customAttributes, kept as an unparsed optional string.
     */
    @Override
    public String realmGet$validationRules() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.validationRulesColumnIndex);
    }

    /**
     * Same null split and two write paths as the other optional string setters.
     */
    @Override
    public void realmSet$validationRules(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row accessor = proxyState.getRow$realm();
            if (value == null) {
                accessor.getTable().setNull(columnInfo.validationRulesColumnIndex, accessor.getObjectKey(), true);
                return;
            }
            accessor.getTable().setString(columnInfo.validationRulesColumnIndex, accessor.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.validationRulesColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.validationRulesColumnIndex, value);
        }
    }


    /**
     * The column holds a long and is narrowed to int on read, so only the low 32 bits survive.
     * Example: a stored 4294967297 (2^32 + 1) reads back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColumnIndex);
    }

    /**
     * The int widens to long without loss when stored, so every value written through this setter
     * reads back unchanged.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row accessor = proxyState.getRow$realm();
            accessor.getTable().setLong(columnInfo.typeColumnIndex, accessor.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeColumnIndex, value);
    }


    /**
     * Required boolean column; it always has a value, and the JSON readers reject null for it.
     */
    @Override
    public boolean realmGet$enabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enabledColumnIndex);
    }

    /**
     * Same boolean write paths as the deleted setter.
     */
    @Override
    public void realmSet$enabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row accessor = proxyState.getRow$realm();
            accessor.getTable().setBoolean(columnInfo.enabledColumnIndex, accessor.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enabledColumnIndex, value);
    }


    /**
     * checkIfAttached throws if the row is no longer attached, for example after the object was
     * deleted, before any results are built. The results cover UserFormPropertyValue objects whose
     * formProperty link points at this row. They are created on the first call and reused
     * afterwards, and as live results they reflect later changes without being rebuilt.
     */
    @Override
    public RealmResults<com.bravibex.zalrato.core.model.UserFormPropertyValue> realmGet$userFormPropertyValues() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (userFormPropertyValuesBacklinks == null) {
            userFormPropertyValuesBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), UserFormPropertyValue.class, "formProperty");
        }
        return userFormPropertyValuesBacklinks;
    }


    /**
     * The object returned is a managed FileResource from this proxy's own realm, never an
     * unmanaged one.
     */
    @Override
    public FileResource realmGet$document() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null. Otherwise get(...) is called on every access; this getter caches
        // nothing, unlike the backlink getters.
        if (proxyState.getRow$realm().isNullLink(columnInfo.documentColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(FileResource.class, proxyState.getRow$realm().getLink(columnInfo.documentColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * The cast to Realm means this setter expects the proxy's realm to be a Realm instance. During
     * construction an unmanaged value is first copied in with copyToRealmOrUpdate, so there is an
     * object key to link to. Outside construction no copy is made, and checkValidObject receives
     * the value as passed. In both branches null clears the link with nullifyLink instead of
     * writing a key.
     */
    @Override
    public void realmSet$document(FileResource value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in getExcludeFields$realm() makes the setter a no-op in this branch, whatever value is
            // passed.
            if (proxyState.getExcludeFields$realm().contains("document")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row accessor = proxyState.getRow$realm();
            if (value == null) {
                accessor.nullifyLink(columnInfo.documentColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                accessor.getTable().setLink(columnInfo.documentColumnIndex, accessor.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.documentColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.documentColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }


    @Override
    public String realmGet$defaultValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.defaultValueColumnIndex);
    }

    @Override
    public void realmSet$defaultValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row accessor = proxyState.getRow$realm();
            if (value == null) {
                accessor.getTable().setNull(columnInfo.defaultValueColumnIndex, accessor.getObjectKey(), true);
                return;
            }
            accessor.getTable().setString(columnInfo.defaultValueColumnIndex, accessor.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.defaultValueColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.defaultValueColumnIndex, value);
        }
    }


    /**
     * Same null-link rule as the document getter, resolving the stored key against ImageResource
     * instead.
     */
    @Override
    public ImageResource realmGet$defaultImageValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.defaultImageValueColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageResource.class, proxyState.getRow$realm().getLink(columnInfo.defaultImageValueColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors the document setter under the excluded name defaultImageValue. It is skipped during
     * construction when excluded, and an unmanaged value passed during construction is copied in
     * first. In every case the link is stored by object key only after checkValidObject has run.
     */
    @Override
    public void realmSet$defaultImageValue(ImageResource value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("defaultImageValue")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row accessor = proxyState.getRow$realm();
            if (value == null) {
                accessor.nullifyLink(columnInfo.defaultImageValueColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                accessor.getTable().setLink(columnInfo.defaultImageValueColumnIndex, accessor.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.defaultImageValueColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.defaultImageValueColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }


    /**
     * Behaves like the userFormPropertyValues getter: validity and attachment are checked on every
     * call, while the results, FormSection objects whose properties field refers to this row, are
     * built only on the first call.
     */
    @Override
    public RealmResults<com.bravibex.zalrato.core.model.FormSection> realmGet$formSections() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (formSectionsBacklinks == null) {
            formSectionsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), FormSection.class, "properties");
        }
        return formSectionsBacklinks;
    }


    /**
     * Required boolean column read straight from the row.
     */
    @Override
    public boolean realmGet$linkifyEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.linkifyEnabledColumnIndex);
    }

    /**
     * Same boolean write paths as the other boolean setters.
     */
    @Override
    public void realmSet$linkifyEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row accessor = proxyState.getRow$realm();
            accessor.getTable().setBoolean(columnInfo.linkifyEnabledColumnIndex, accessor.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.linkifyEnabledColumnIndex, value);
    }


    private static final String NO_ALIAS = "";

    /**
     * Returns the class name that the schema builder and column info also use to identify the
     * FormProperty table.
     */
    public static String getSimpleClassName() {
        return "FormProperty";
    }

    /**
     * With update true, a row whose uniqueId matches the JSON value is bound to a new proxy, and
     * the keys below overwrite it; otherwise a new row is created. Only keys present in the JSON
     * are applied, so on update any absent key keeps its stored value. Example: update true, row
     * "a" exists, and the JSON is {"uniqueId":"a","label":null}; that row's label becomes null and
     * every other column is left as it was.
     */
    public static com.bravibex.zalrato.core.model.FormProperty createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        // Capacity 2 matches the two link fields that can be added to the list below.
        final List<String> excludeFields = new ArrayList<String>(2);
        com.bravibex.zalrato.core.model.FormProperty obj = null;
        if (update) {
            Table table = realm.getTable(FormProperty.class);
            long pkColumnIndex = ((FormPropertyColumnInfo) realm.getSchema().getColumnInfo(FormProperty.class)).uniqueIdColumnIndex;
            long rowIndex = -1L;
            // org.json's isNull is also true for an absent key, so a missing uniqueId skips the
            // lookup and rowIndex stays -1.
            if (!json.isNull("uniqueId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so the matched row keeps its stored values
                    // while the proxy is built; because construction finishes inside new, the
                    // setters below then write to the row directly.
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FormProperty.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravibex_zalrato_core_model_FormPropertyRealmProxy();
                } finally {
                    context.clear();
                }
            }
        }
        // Link fields present in the JSON are listed as excluded, so the new object's construction
        // does not set them and they are filled only by the explicit link handling further down.
        if (obj == null) {
            if (json.has("document")) {
                excludeFields.add("document");
            }
            if (json.has("defaultImageValue")) {
                excludeFields.add("defaultImageValue");
            }
            if (json.has("uniqueId")) {
                // An explicit JSON null creates the row with a null primary key, while a missing
                // key reaches the IllegalArgumentException in the else branch.
                if (json.isNull("uniqueId")) {
                    obj = (io.realm.com_bravibex_zalrato_core_model_FormPropertyRealmProxy) realm.createObjectInternal(FormProperty.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bravibex_zalrato_core_model_FormPropertyRealmProxy) realm.createObjectInternal(FormProperty.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }
        // A present null for a required column throws IllegalArgumentException, while a present
        // null for an optional string stores null through its setter.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id(json.getLong("id"));
            }
        }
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
        if (json.has("label")) {
            if (json.isNull("label")) {
                obj.realmSet$label(null);
            } else {
                obj.realmSet$label(json.getString("label"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("placeholder")) {
            if (json.isNull("placeholder")) {
                obj.realmSet$placeholder(null);
            } else {
                obj.realmSet$placeholder(json.getString("placeholder"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                obj.realmSet$type(json.getInt("type"));
            }
        }
        if (json.has("customAttributes")) {
            if (json.isNull("customAttributes")) {
                obj.realmSet$customAttributes(null);
            } else {
                obj.realmSet$customAttributes(json.getString("customAttributes"));
            }
        }
        if (json.has("validationRules")) {
            if (json.isNull("validationRules")) {
                obj.realmSet$validationRules(null);
            } else {
                obj.realmSet$validationRules(json.getString("validationRules"));
            }
        }
        if (json.has("enabled")) {
            if (json.isNull("enabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enabled' to null.");
            } else {
                obj.realmSet$enabled(json.getBoolean("enabled"));
            }
        }
        // A nested object goes through FileResource's own JSON method with the same update flag,
        // and the managed result is linked; a JSON null clears the link.
        if (json.has("document")) {
            if (json.isNull("document")) {
                obj.realmSet$document(null);
            } else {
                FileResource documentObj = com_bravibex_zalrato_core_model_FileResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("document"), update);
                obj.realmSet$document(documentObj);
            }
        }
        if (json.has("defaultValue")) {
            if (json.isNull("defaultValue")) {
                obj.realmSet$defaultValue(null);
            } else {
                obj.realmSet$defaultValue(json.getString("defaultValue"));
            }
        }
        // Same handling as document, delegating to ImageResource's JSON method with the same
        // update flag.
        if (json.has("defaultImageValue")) {
            if (json.isNull("defaultImageValue")) {
                obj.realmSet$defaultImageValue(null);
            } else {
                ImageResource defaultImageValueObj = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("defaultImageValue"), update);
                obj.realmSet$defaultImageValue(defaultImageValueObj);
            }
        }
        if (json.has("linkifyEnabled")) {
            if (json.isNull("linkifyEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'linkifyEnabled' to null.");
            } else {
                obj.realmSet$linkifyEnabled(json.getBoolean("linkifyEnabled"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static com.bravibex.zalrato.core.model.FormProperty createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Set as soon as the key is seen, even with a null value, so an explicit null passes the
        // final check and is handed on to copyToRealmOrUpdate.
        boolean jsonHasPrimaryKey = false;
        final com.bravibex.zalrato.core.model.FormProperty obj = new com.bravibex.zalrato.core.model.FormProperty();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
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
                jsonHasPrimaryKey = true;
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
            } else if (name.equals("label")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$label(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$label(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("placeholder")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$placeholder(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$placeholder(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    obj.realmSet$type(reader.nextInt());
                }
            } else if (name.equals("customAttributes")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customAttributes(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$customAttributes(null);
                }
            } else if (name.equals("validationRules")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$validationRules(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$validationRules(null);
                }
            } else if (name.equals("enabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enabled' to null.");
                } else {
                    obj.realmSet$enabled(reader.nextBoolean());
                }
            } else if (name.equals("document")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$document(null);
                } else {
                    // The nested call reads the entire nested object from the same reader, leaving
                    // it at the next name of this object when the loop continues.
                    FileResource documentObj = com_bravibex_zalrato_core_model_FileResourceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$document(documentObj);
                }
            } else if (name.equals("defaultValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$defaultValue(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$defaultValue(null);
                }
            } else if (name.equals("defaultImageValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$defaultImageValue(null);
                } else {
                    ImageResource defaultImageValueObj = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$defaultImageValue(defaultImageValueObj);
                }
            } else if (name.equals("linkifyEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'linkifyEnabled' to null.");
                } else {
                    obj.realmSet$linkifyEnabled(reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // The return value is the managed instance produced by copyToRealmOrUpdate, not the
        // unmanaged obj that was filled in above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to the given row with acceptDefaultValue false and no excluded fields. The
     * column info is always taken for FormProperty, so the row passed in must belong to the
     * FormProperty table. The context is cleared right after construction, so a later proxy of
     * another class cannot pick up this row.
     */
    public static com_bravibex_zalrato_core_model_FormPropertyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(FormProperty.class), false, Collections.<String> emptyList());
        io.realm.com_bravibex_zalrato_core_model_FormPropertyRealmProxy proxyObject = new io.realm.com_bravibex_zalrato_core_model_FormPropertyRealmProxy();
        context.clear();
        return proxyObject;
    }

    /**
     * The cache maps unmanaged objects to their managed counterparts for the current operation, so
     * an object reached twice is handled once. With update true, a row holding the same uniqueId
     * is reused and overwritten through update. If no such row exists, copy is used, but it still
     * receives update true so linked objects are updated as well.
     */
    public static com.bravibex.zalrato.core.model.FormProperty copyOrUpdate(Realm realm, FormPropertyColumnInfo columnInfo, com.bravibex.zalrato.core.model.FormProperty object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object managed by a Realm instance whose threadId differs from this realm's threadId is rejected.
        // Frozen objects skip this check and the next one, so they are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed with the same getPath() is returned unchanged; nothing is copied or
        // updated.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.bravibex.zalrato.core.model.FormProperty) cachedRealmObject;
        } else {
            com.bravibex.zalrato.core.model.FormProperty realmObject = null;
            boolean updateExisting = update;
            if (update) {
                Table table = realm.getTable(FormProperty.class);
                long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
                // findFirstString returns -1 when no row holds this key, which turns
                // updateExisting off and sends the object to copy.
                long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$uniqueId());
                if (rowIndex == -1L) {
                    updateExisting = false;
                } else {
                    try {
                        context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_bravibex_zalrato_core_model_FormPropertyRealmProxy();
                        // Cached before update runs, so a linked object that refers back to this
                        // one resolves to this proxy instead of recursing into it again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        context.clear();
                    }
                }
            }
            return updateExisting ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the fourteen non-link columns through an OsObjectBuilder in one createNewObject call,
     * then sets the two links on the new proxy. The copy is cached before links are followed, so a
     * cycle leading back to newObject gets realmObjectCopy from the cache. Each link reuses a
     * cached managed counterpart when one exists, and otherwise goes through the target class's
     * copyOrUpdate with the same update flag, cache and flags.
     */
    public static com.bravibex.zalrato.core.model.FormProperty copy(Realm realm, FormPropertyColumnInfo columnInfo, com.bravibex.zalrato.core.model.FormProperty newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.bravibex.zalrato.core.model.FormProperty) cachedRealmObject;
        }
        Table table = realm.getTable(FormProperty.class);
        // The flags are handed to the builder, so the import options apply to the scalar writes
        // collected here.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.addString(columnInfo.uniqueIdColumnIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumnIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColumnIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColumnIndex, newObject.realmGet$deleted());
        builder.addString(columnInfo.labelColumnIndex, newObject.realmGet$label());
        builder.addString(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.addString(columnInfo.placeholderColumnIndex, newObject.realmGet$placeholder());
        builder.addInteger(columnInfo.typeColumnIndex, newObject.realmGet$type());
        builder.addString(columnInfo.customAttributesColumnIndex, newObject.realmGet$customAttributes());
        builder.addString(columnInfo.validationRulesColumnIndex, newObject.realmGet$validationRules());
        builder.addBoolean(columnInfo.enabledColumnIndex, newObject.realmGet$enabled());
        builder.addString(columnInfo.defaultValueColumnIndex, newObject.realmGet$defaultValue());
        builder.addBoolean(columnInfo.linkifyEnabledColumnIndex, newObject.realmGet$linkifyEnabled());

        // createNewObject inserts the row with all collected values at once, and newProxyInstance
        // then binds a proxy to it.
        com_bravibex_zalrato_core_model_FormPropertyRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Construction has already finished at this point, so these link setters take the direct
        // row path with checkIfValid.
        FileResource documentObj = newObject.realmGet$document();
        if (documentObj == null) {
            realmObjectCopy.realmSet$document(null);
        } else {
            FileResource cacheddocument = (FileResource) cache.get(documentObj);
            if (cacheddocument != null) {
                realmObjectCopy.realmSet$document(cacheddocument);
            } else {
                realmObjectCopy.realmSet$document(com_bravibex_zalrato_core_model_FileResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FileResourceRealmProxy.FileResourceColumnInfo) realm.getSchema().getColumnInfo(FileResource.class), documentObj, update, cache, flags));
            }
        }

        ImageResource defaultImageValueObj = newObject.realmGet$defaultImageValue();
        if (defaultImageValueObj == null) {
            realmObjectCopy.realmSet$defaultImageValue(null);
        } else {
            ImageResource cacheddefaultImageValue = (ImageResource) cache.get(defaultImageValueObj);
            if (cacheddefaultImageValue != null) {
                realmObjectCopy.realmSet$defaultImageValue(cacheddefaultImageValue);
            } else {
                realmObjectCopy.realmSet$defaultImageValue(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class), defaultImageValueObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes straight through native table calls, builds no proxies, and returns the row's object
     * key. A uniqueId that is already present throws through throwDuplicatePrimaryKeyException. A
     * null uniqueId skips the lookup and goes to createRowWithPrimaryKey. Null strings and null
     * links are skipped, leaving the new row's own values in place. The row is cached before links
     * are inserted, so a cycle back to this object finds its key.
     */
    public static long insert(Realm realm, com.bravibex.zalrato.core.model.FormProperty object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already managed with the same getPath() is not inserted again; its current row
            // index is returned.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(FormProperty.class);
        // The native pointer and column info are fetched once and reused for every native call on
        // this row.
        long tableNativePtr = table.getNativePtr();
        FormPropertyColumnInfo columnInfo = (FormPropertyColumnInfo) realm.getSchema().getColumnInfo(FormProperty.class);
        long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // The row is created with its key already set, so every later native write targets
            // rowIndex directly.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumnIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumnIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
        String realmGet$label = object.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColumnIndex, rowIndex, realmGet$label, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$placeholder = object.realmGet$placeholder();
        if (realmGet$placeholder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeholderColumnIndex, rowIndex, realmGet$placeholder, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, object.realmGet$type(), false);
        String realmGet$customAttributes = object.realmGet$customAttributes();
        if (realmGet$customAttributes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customAttributesColumnIndex, rowIndex, realmGet$customAttributes, false);
        }
        String realmGet$validationRules = object.realmGet$validationRules();
        if (realmGet$validationRules != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validationRulesColumnIndex, rowIndex, realmGet$validationRules, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColumnIndex, rowIndex, object.realmGet$enabled(), false);

        FileResource documentObj = object.realmGet$document();
        if (documentObj != null) {
            // A linked object already written during this operation is linked by its cached key
            // instead of being inserted a second time.
            Long cacheddocument = cache.get(documentObj);
            if (cacheddocument == null) {
                cacheddocument = com_bravibex_zalrato_core_model_FileResourceRealmProxy.insert(realm, documentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.documentColumnIndex, rowIndex, cacheddocument, false);
        }
        String realmGet$defaultValue = object.realmGet$defaultValue();
        if (realmGet$defaultValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultValueColumnIndex, rowIndex, realmGet$defaultValue, false);
        }

        ImageResource defaultImageValueObj = object.realmGet$defaultImageValue();
        if (defaultImageValueObj != null) {
            Long cacheddefaultImageValue = cache.get(defaultImageValueObj);
            if (cacheddefaultImageValue == null) {
                cacheddefaultImageValue = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, defaultImageValueObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.defaultImageValueColumnIndex, rowIndex, cacheddefaultImageValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.linkifyEnabledColumnIndex, rowIndex, object.realmGet$linkifyEnabled(), false);
        return rowIndex;
    }

    /**
     * Resolves the table, pointer and column info once for the whole batch, then applies the
     * single-object rules to each element. An object already in the cache is skipped, so an
     * instance that appears twice in the iterator, or was already inserted as a link, is written
     * once. Each element is cast to FormProperty, so an iterator holding other model types throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FormProperty.class);
        long tableNativePtr = table.getNativePtr();
        FormPropertyColumnInfo columnInfo = (FormPropertyColumnInfo) realm.getSchema().getColumnInfo(FormProperty.class);
        long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
        while (objects.hasNext()) {
            com.bravibex.zalrato.core.model.FormProperty object = (com.bravibex.zalrato.core.model.FormProperty) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Already-managed objects from the same getPath() only contribute their existing row
                // index for later links.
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
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumnIndex, rowIndex, object.realmGet$updateDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumnIndex, rowIndex, object.realmGet$syncDate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
            String realmGet$label = object.realmGet$label();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelColumnIndex, rowIndex, realmGet$label, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$placeholder = object.realmGet$placeholder();
            if (realmGet$placeholder != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeholderColumnIndex, rowIndex, realmGet$placeholder, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, object.realmGet$type(), false);
            String realmGet$customAttributes = object.realmGet$customAttributes();
            if (realmGet$customAttributes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customAttributesColumnIndex, rowIndex, realmGet$customAttributes, false);
            }
            String realmGet$validationRules = object.realmGet$validationRules();
            if (realmGet$validationRules != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.validationRulesColumnIndex, rowIndex, realmGet$validationRules, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColumnIndex, rowIndex, object.realmGet$enabled(), false);

            FileResource documentObj = object.realmGet$document();
            if (documentObj != null) {
                Long cacheddocument = cache.get(documentObj);
                if (cacheddocument == null) {
                    cacheddocument = com_bravibex_zalrato_core_model_FileResourceRealmProxy.insert(realm, documentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.documentColumnIndex, rowIndex, cacheddocument, false);
            }
            String realmGet$defaultValue = object.realmGet$defaultValue();
            if (realmGet$defaultValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.defaultValueColumnIndex, rowIndex, realmGet$defaultValue, false);
            }

            ImageResource defaultImageValueObj = object.realmGet$defaultImageValue();
            if (defaultImageValueObj != null) {
                Long cacheddefaultImageValue = cache.get(defaultImageValueObj);
                if (cacheddefaultImageValue == null) {
                    cacheddefaultImageValue = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, defaultImageValueObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.defaultImageValueColumnIndex, rowIndex, cacheddefaultImageValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.linkifyEnabledColumnIndex, rowIndex, object.realmGet$linkifyEnabled(), false);
        }
    }

    /**
     * Unlike insert, an existing uniqueId is reused instead of rejected, and every column is
     * written: null strings go to nativeSetNull and null links to nativeNullifyLink. Example: row
     * "a" holds label "x". An object with uniqueId "a" and a null label leaves that row with a
     * null label, where insert would have thrown on the duplicate key.
     */
    public static long insertOrUpdate(Realm realm, com.bravibex.zalrato.core.model.FormProperty object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // No fields are written for a managed object that belongs to the same file; its key is
            // returned as it is.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(FormProperty.class);
        long tableNativePtr = table.getNativePtr();
        FormPropertyColumnInfo columnInfo = (FormPropertyColumnInfo) realm.getSchema().getColumnInfo(FormProperty.class);
        long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the links are processed, so a cycle leading back to this object reuses
        // rowIndex.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumnIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumnIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
        String realmGet$label = object.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColumnIndex, rowIndex, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelColumnIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }
        String realmGet$placeholder = object.realmGet$placeholder();
        if (realmGet$placeholder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeholderColumnIndex, rowIndex, realmGet$placeholder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeholderColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, object.realmGet$type(), false);
        String realmGet$customAttributes = object.realmGet$customAttributes();
        if (realmGet$customAttributes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customAttributesColumnIndex, rowIndex, realmGet$customAttributes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customAttributesColumnIndex, rowIndex, false);
        }
        String realmGet$validationRules = object.realmGet$validationRules();
        if (realmGet$validationRules != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validationRulesColumnIndex, rowIndex, realmGet$validationRules, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validationRulesColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColumnIndex, rowIndex, object.realmGet$enabled(), false);

        FileResource documentObj = object.realmGet$document();
        if (documentObj != null) {
            Long cacheddocument = cache.get(documentObj);
            if (cacheddocument == null) {
                // Linked objects are also upserted, so the whole graph reachable from this object
                // follows insertOrUpdate rules rather than insert rules.
                cacheddocument = com_bravibex_zalrato_core_model_FileResourceRealmProxy.insertOrUpdate(realm, documentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.documentColumnIndex, rowIndex, cacheddocument, false);
        } else {
            // Clearing is needed because a reused row may still hold a link from its earlier
            // contents.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.documentColumnIndex, rowIndex);
        }
        String realmGet$defaultValue = object.realmGet$defaultValue();
        if (realmGet$defaultValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultValueColumnIndex, rowIndex, realmGet$defaultValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultValueColumnIndex, rowIndex, false);
        }

        ImageResource defaultImageValueObj = object.realmGet$defaultImageValue();
        if (defaultImageValueObj != null) {
            Long cacheddefaultImageValue = cache.get(defaultImageValueObj);
            if (cacheddefaultImageValue == null) {
                cacheddefaultImageValue = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, defaultImageValueObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.defaultImageValueColumnIndex, rowIndex, cacheddefaultImageValue, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.defaultImageValueColumnIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.linkifyEnabledColumnIndex, rowIndex, object.realmGet$linkifyEnabled(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and managed-object shortcut as the
     * batch insert; an element whose uniqueId already has a row overwrites that row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FormProperty.class);
        long tableNativePtr = table.getNativePtr();
        FormPropertyColumnInfo columnInfo = (FormPropertyColumnInfo) realm.getSchema().getColumnInfo(FormProperty.class);
        long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
        while (objects.hasNext()) {
            com.bravibex.zalrato.core.model.FormProperty object = (com.bravibex.zalrato.core.model.FormProperty) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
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
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumnIndex, rowIndex, object.realmGet$updateDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumnIndex, rowIndex, object.realmGet$syncDate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
            String realmGet$label = object.realmGet$label();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelColumnIndex, rowIndex, realmGet$label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelColumnIndex, rowIndex, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
            }
            String realmGet$placeholder = object.realmGet$placeholder();
            if (realmGet$placeholder != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeholderColumnIndex, rowIndex, realmGet$placeholder, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.placeholderColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, object.realmGet$type(), false);
            String realmGet$customAttributes = object.realmGet$customAttributes();
            if (realmGet$customAttributes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customAttributesColumnIndex, rowIndex, realmGet$customAttributes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customAttributesColumnIndex, rowIndex, false);
            }
            String realmGet$validationRules = object.realmGet$validationRules();
            if (realmGet$validationRules != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.validationRulesColumnIndex, rowIndex, realmGet$validationRules, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.validationRulesColumnIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColumnIndex, rowIndex, object.realmGet$enabled(), false);

            FileResource documentObj = object.realmGet$document();
            if (documentObj != null) {
                Long cacheddocument = cache.get(documentObj);
                if (cacheddocument == null) {
                    cacheddocument = com_bravibex_zalrato_core_model_FileResourceRealmProxy.insertOrUpdate(realm, documentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.documentColumnIndex, rowIndex, cacheddocument, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.documentColumnIndex, rowIndex);
            }
            String realmGet$defaultValue = object.realmGet$defaultValue();
            if (realmGet$defaultValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.defaultValueColumnIndex, rowIndex, realmGet$defaultValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.defaultValueColumnIndex, rowIndex, false);
            }

            ImageResource defaultImageValueObj = object.realmGet$defaultImageValue();
            if (defaultImageValueObj != null) {
                Long cacheddefaultImageValue = cache.get(defaultImageValueObj);
                if (cacheddefaultImageValue == null) {
                    cacheddefaultImageValue = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, defaultImageValueObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.defaultImageValueColumnIndex, rowIndex, cacheddefaultImageValue, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.defaultImageValueColumnIndex, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.linkifyEnabledColumnIndex, rowIndex, object.realmGet$linkifyEnabled(), false);
        }
    }

    /**
     * Returns an unmanaged snapshot, or null when realmObject is null or currentDepth exceeds
     * maxDepth; for example, a call with currentDepth 2 and maxDepth 1 returns null without
     * reading anything. The cache keeps the shallowest depth at which each object was copied.
     * Reaching the object again at that depth or deeper reuses the snapshot. Reaching it
     * shallower, say depth 1 after depth 2, lowers minDepth to 1 and refills the same instance so
     * its links can reach further. Backlink results are not copied.
     */
    public static com.bravibex.zalrato.core.model.FormProperty createDetachedCopy(com.bravibex.zalrato.core.model.FormProperty realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.bravibex.zalrato.core.model.FormProperty unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.bravibex.zalrato.core.model.FormProperty();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.bravibex.zalrato.core.model.FormProperty) cachedObject.object;
            } else {
                unmanagedObject = (com.bravibex.zalrato.core.model.FormProperty) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalars are copied whenever the cache check is passed, including when an existing
        // snapshot is refilled at a shallower depth.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$label(realmObject.realmGet$label());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$placeholder(realmObject.realmGet$placeholder());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$customAttributes(realmObject.realmGet$customAttributes());
        unmanagedObject.realmSet$validationRules(realmObject.realmGet$validationRules());
        unmanagedObject.realmSet$enabled(realmObject.realmGet$enabled());

        // Deep copy of document
        unmanagedObject.realmSet$document(com_bravibex_zalrato_core_model_FileResourceRealmProxy.createDetachedCopy(realmObject.realmGet$document(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$defaultValue(realmObject.realmGet$defaultValue());

        // Deep copy of defaultImageValue
        unmanagedObject.realmSet$defaultImageValue(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createDetachedCopy(realmObject.realmGet$defaultImageValue(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$linkifyEnabled(realmObject.realmGet$linkifyEnabled());
        return unmanagedObject;
    }

    public static com.bravibex.zalrato.core.model.FormProperty update(Realm realm, FormPropertyColumnInfo columnInfo, com.bravibex.zalrato.core.model.FormProperty realmObject, com.bravibex.zalrato.core.model.FormProperty newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Every column is written from newObject, so fields left at their Java default on the
        // unmanaged object overwrite stored values. The builder applies them to the existing row
        // only at updateExistingTopLevelObject().
        Table table = realm.getTable(FormProperty.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.addString(columnInfo.uniqueIdColumnIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumnIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColumnIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColumnIndex, newObject.realmGet$deleted());
        builder.addString(columnInfo.labelColumnIndex, newObject.realmGet$label());
        builder.addString(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.addString(columnInfo.placeholderColumnIndex, newObject.realmGet$placeholder());
        builder.addInteger(columnInfo.typeColumnIndex, newObject.realmGet$type());
        builder.addString(columnInfo.customAttributesColumnIndex, newObject.realmGet$customAttributes());
        builder.addString(columnInfo.validationRulesColumnIndex, newObject.realmGet$validationRules());
        builder.addBoolean(columnInfo.enabledColumnIndex, newObject.realmGet$enabled());

        // A null link becomes addNull, which clears any link the existing row held.
        FileResource documentObj = newObject.realmGet$document();
        if (documentObj == null) {
            builder.addNull(columnInfo.documentColumnIndex);
        } else {
            FileResource cacheddocument = (FileResource) cache.get(documentObj);
            if (cacheddocument != null) {
                builder.addObject(columnInfo.documentColumnIndex, cacheddocument);
            } else {
                // A linked object seen for the first time goes through its own copyOrUpdate with
                // update fixed to true, whatever the outer call asked for, so its managed instance
                // exists before the builder stores the link.
                builder.addObject(columnInfo.documentColumnIndex, com_bravibex_zalrato_core_model_FileResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FileResourceRealmProxy.FileResourceColumnInfo) realm.getSchema().getColumnInfo(FileResource.class), documentObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.defaultValueColumnIndex, newObject.realmGet$defaultValue());

        ImageResource defaultImageValueObj = newObject.realmGet$defaultImageValue();
        if (defaultImageValueObj == null) {
            builder.addNull(columnInfo.defaultImageValueColumnIndex);
        } else {
            ImageResource cacheddefaultImageValue = (ImageResource) cache.get(defaultImageValueObj);
            if (cacheddefaultImageValue != null) {
                builder.addObject(columnInfo.defaultImageValueColumnIndex, cacheddefaultImageValue);
            } else {
                builder.addObject(columnInfo.defaultImageValueColumnIndex, com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class), defaultImageValueObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.linkifyEnabledColumnIndex, newObject.realmGet$linkifyEnabled());
        // The collected values reach the existing row only here; the returned realmObject is the
        // proxy already bound to that row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed proxy instead of letting the getters throw.
     * Links print only their class name or null, so the text never walks into linked objects, and
     * backlink results are left out. Example: the output begins FormProperty =
     * proxy[{id:3},{uniqueId:a},...
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FormProperty = proxy[");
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
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeholder:");
        stringBuilder.append(realmGet$placeholder() != null ? realmGet$placeholder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customAttributes:");
        stringBuilder.append(realmGet$customAttributes() != null ? realmGet$customAttributes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validationRules:");
        stringBuilder.append(realmGet$validationRules() != null ? realmGet$validationRules() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        stringBuilder.append(realmGet$enabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{document:");
        stringBuilder.append(realmGet$document() != null ? "FileResource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultValue:");
        stringBuilder.append(realmGet$defaultValue() != null ? realmGet$defaultValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultImageValue:");
        stringBuilder.append(realmGet$defaultImageValue() != null ? "ImageResource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkifyEnabled:");
        stringBuilder.append(realmGet$linkifyEnabled());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Identity comes from the getPath() value, the table name and the row index, never from field
        // values. Two proxies on the same row hash alike even when created separately.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 accumulation. With both strings null and an object key of 5, the
        // result is 31 * (31 * (31 * 17)) + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high half of the key into the low half before narrowing to int. Example:
        // 4294967297 ^ 1 = 4294967296, which casts to int 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Compares the binding, not the content: two proxies are equal only when they share the path,
     * frozen state, version ID, table name and object key. Example: the same row read in a frozen
     * snapshot and in a live realm is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an unmanaged FormProperty never equals a
        // proxy, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        com_bravibex_zalrato_core_model_FormPropertyRealmProxy aFormProperty = (com_bravibex_zalrato_core_model_FormPropertyRealmProxy)o;
        BaseRealm otherRealm = aFormProperty.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // isFrozen() and the version ID are compared here but not hashed. This is consistent, since
        // equal objects still produce equal hashes, but anything added to hashCode must also be
        // checked here.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFormProperty.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.getRow$realm().getObjectKey() != aFormProperty.proxyState.getRow$realm().getObjectKey()) return false;

        return true;

    }
}

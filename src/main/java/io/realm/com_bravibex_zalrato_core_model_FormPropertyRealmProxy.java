package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.FileResource;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.FormSection;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;

import app.core.BaseRealm;
import app.core.ColumnInfo;
import app.core.ImportFlag;
import app.core.JsonInput;
import app.core.ProxyState;
import app.core.Realm;
import app.core.RealmModel;
import app.core.RealmObject;
import app.core.RealmObjectProxy;
import app.core.RealmProxyInterface;
import app.core.RealmResults;
import app.core.Row;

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
public class com_bravibex_zalrato_core_model_FormPropertyRealmProxy extends FormProperty implements RealmProxyInterface, RealmObjectProxy {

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
         * Sixteen column slots are reserved, one per persisted field below. Adding a column means
         * changing this count together with the schema builder.
         */
        public FormPropertyColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FormProperty");
            this.idColumnIndex = b("id", "id", objectSchemaInfo);
            this.uniqueIdColumnIndex = b("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateColumnIndex = b("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateColumnIndex = b("syncDate", "syncDate", objectSchemaInfo);
            this.deletedColumnIndex = b("deleted", "deleted", objectSchemaInfo);
            this.labelColumnIndex = b("label", "label", objectSchemaInfo);
            this.nameColumnIndex = b("name", "name", objectSchemaInfo);
            this.placeholderColumnIndex = b("placeholder", "placeholder", objectSchemaInfo);
            this.typeColumnIndex = b("type", "type", objectSchemaInfo);
            this.customAttributesColumnIndex = b("customAttributes", "customAttributes", objectSchemaInfo);
            this.validationRulesColumnIndex = b("validationRules", "validationRules", objectSchemaInfo);
            this.enabledColumnIndex = b("enabled", "enabled", objectSchemaInfo);
            this.documentColumnIndex = b("document", "document", objectSchemaInfo);
            this.defaultValueColumnIndex = b("defaultValue", "defaultValue", objectSchemaInfo);
            this.defaultImageValueColumnIndex = b("defaultImageValue", "defaultImageValue", objectSchemaInfo);
            this.linkifyEnabledColumnIndex = b("linkifyEnabled", "linkifyEnabled", objectSchemaInfo);
            // These two lines register computed backlinks, not columns, so they do not count
            // towards the sixteen.
            a(schemaInfo, "userFormPropertyValues", "UserFormPropertyValue", "formProperty");
            a(schemaInfo, "formSections", "FormSection", "properties");
        }

        @Override
        public final void c(ColumnInfo src, ColumnInfo dst) {
            // Every index field must be copied here. A field added above but missed in this method
            // keeps a stale index after the copy.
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
     * Built during static initialisation. It may use NO_ALIAS, declared further down, because that
     * field is a compile-time constant.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 16 persisted properties and 2 computed backlinks. Both counts must match the builder
        // calls that follow.
        final OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b(NO_ALIAS, "FormProperty", false, 16, 2);
        builder.c(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        // uniqueId is the only string column with the second flag set, and it is the field the
        // importers treat as the primary key.
        builder.c(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.c(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.c(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.c(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.c(NO_ALIAS, "label", RealmFieldType.STRING, false, false, false);
        builder.c(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.c(NO_ALIAS, "placeholder", RealmFieldType.STRING, false, false, false);
        builder.c(NO_ALIAS, "type", RealmFieldType.INTEGER, false, false, true);
        builder.c(NO_ALIAS, "customAttributes", RealmFieldType.STRING, false, false, false);
        builder.c(NO_ALIAS, "validationRules", RealmFieldType.STRING, false, false, false);
        builder.c(NO_ALIAS, "enabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.b(NO_ALIAS, "document", RealmFieldType.OBJECT, "FileResource");
        builder.c(NO_ALIAS, "defaultValue", RealmFieldType.STRING, false, false, false);
        builder.b(NO_ALIAS, "defaultImageValue", RealmFieldType.OBJECT, "ImageResource");
        builder.c(NO_ALIAS, "linkifyEnabled", RealmFieldType.BOOLEAN, false, false, true);
        // userFormPropertyValues lists every UserFormPropertyValue whose formProperty points at
        // this row. It is derived, so it has no setter and no JSON handling.
        builder.a("userFormPropertyValues", "UserFormPropertyValue", "formProperty");
        builder.a("formSections", "FormSection", "properties");
        return builder.e();
    }

    /**
     * The same instance is returned on every call; callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static FormPropertyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FormPropertyColumnInfo(schemaInfo);
    }

    private FormPropertyColumnInfo columnInfo;
    private ProxyState<com.bravibex.zalrato.core.model.FormProperty> proxyState;
    private RealmResults<com.bravibex.zalrato.core.model.UserFormPropertyValue> userFormPropertyValuesBacklinks;
    private RealmResults<com.bravibex.zalrato.core.model.FormSection> formSectionsBacklinks;

    public com_bravibex_zalrato_core_model_FormPropertyRealmProxy() {
        proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeated calls keep the first state; only a proxy whose state is still null picks up the
        // current context.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.columnInfo = (FormPropertyColumnInfo) context.c();
        this.proxyState = new ProxyState<com.bravibex.zalrato.core.model.FormProperty>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // Two write paths. When i() is true the value goes through the row's table, and the write
        // is silently dropped whenever d() is false. Otherwise z() is called before the row is
        // written directly.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row accessor = proxyState.g();
            accessor.f().O(columnInfo.idColumnIndex, accessor.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.idColumnIndex, value);
    }


    @Override
    public String realmGet$uniqueId() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.uniqueIdColumnIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        // The primary key of a managed object cannot be changed.
        if (!proxyState.i()) {
            proxyState.f().z();
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }


    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateDate() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.updateDateColumnIndex);
    }

    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row accessor = proxyState.g();
            accessor.f().O(columnInfo.updateDateColumnIndex, accessor.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.updateDateColumnIndex, value);
    }


    @Override
    @SuppressWarnings("cast")
    public long realmGet$syncDate() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.syncDateColumnIndex);
    }

    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row accessor = proxyState.g();
            accessor.f().O(columnInfo.syncDateColumnIndex, accessor.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.syncDateColumnIndex, value);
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
            final Row accessor = proxyState.g();
            accessor.f().J(columnInfo.deletedColumnIndex, accessor.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().g(columnInfo.deletedColumnIndex, value);
    }


    @Override
    public String realmGet$label() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.labelColumnIndex);
    }

    @Override
    public void realmSet$label(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row accessor = proxyState.g();
            // A null string becomes a stored null, which this column allows according to the
            // schema.
            if (value == null) {
                accessor.f().P(columnInfo.labelColumnIndex, accessor.U(), true);
                return;
            }
            accessor.f().Q(columnInfo.labelColumnIndex, accessor.U(), value, true);
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.labelColumnIndex);
                return;
            }
            proxyState.g().d(columnInfo.labelColumnIndex, value);
        }
    }


    @Override
    public String realmGet$name() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.nameColumnIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row accessor = proxyState.g();
            if (value == null) {
                accessor.f().P(columnInfo.nameColumnIndex, accessor.U(), true);
                return;
            }
            accessor.f().Q(columnInfo.nameColumnIndex, accessor.U(), value, true);
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.nameColumnIndex);
                return;
            }
            proxyState.g().d(columnInfo.nameColumnIndex, value);
        }
    }


    @Override
    public String realmGet$placeholder() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.placeholderColumnIndex);
    }

    @Override
    public void realmSet$placeholder(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row accessor = proxyState.g();
            if (value == null) {
                accessor.f().P(columnInfo.placeholderColumnIndex, accessor.U(), true);
                return;
            }
            accessor.f().Q(columnInfo.placeholderColumnIndex, accessor.U(), value, true);
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.placeholderColumnIndex);
                return;
            }
            proxyState.g().d(columnInfo.placeholderColumnIndex, value);
        }
    }


    @Override
    public String realmGet$customAttributes() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.customAttributesColumnIndex);
    }

    @Override
    public void realmSet$customAttributes(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row accessor = proxyState.g();
            if (value == null) {
                accessor.f().P(columnInfo.customAttributesColumnIndex, accessor.U(), true);
                return;
            }
            accessor.f().Q(columnInfo.customAttributesColumnIndex, accessor.U(), value, true);
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.customAttributesColumnIndex);
                return;
            }
            proxyState.g().d(columnInfo.customAttributesColumnIndex, value);
        }
    }


    @Override
    public String realmGet$validationRules() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.validationRulesColumnIndex);
    }

    @Override
    public void realmSet$validationRules(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row accessor = proxyState.g();
            if (value == null) {
                accessor.f().P(columnInfo.validationRulesColumnIndex, accessor.U(), true);
                return;
            }
            accessor.f().Q(columnInfo.validationRulesColumnIndex, accessor.U(), value, true);
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.validationRulesColumnIndex);
                return;
            }
            proxyState.g().d(columnInfo.validationRulesColumnIndex, value);
        }
    }


    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.f().z();
        // The column is a 64-bit INTEGER while the getter narrows to int. A stored 4294967297
        // would read back as 1.
        return (int) proxyState.g().o(columnInfo.typeColumnIndex);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row accessor = proxyState.g();
            accessor.f().O(columnInfo.typeColumnIndex, accessor.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.typeColumnIndex, value);
    }


    @Override
    public boolean realmGet$enabled() {
        proxyState.f().z();
        return (boolean) proxyState.g().n(columnInfo.enabledColumnIndex);
    }

    @Override
    public void realmSet$enabled(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row accessor = proxyState.g();
            accessor.f().J(columnInfo.enabledColumnIndex, accessor.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().g(columnInfo.enabledColumnIndex, value);
    }


    @Override
    public RealmResults<com.bravibex.zalrato.core.model.UserFormPropertyValue> realmGet$userFormPropertyValues() {
        final BaseRealm realm = proxyState.f();
        realm.z();
        proxyState.g().G();
        // The backlink results are created on first access and cached in this field. Later calls
        // return the same live instance.
        if (userFormPropertyValuesBacklinks == null) {
            userFormPropertyValuesBacklinks = RealmResults.D(realm, proxyState.g(), UserFormPropertyValue.class, "formProperty");
        }
        return userFormPropertyValuesBacklinks;
    }


    @Override
    public FileResource realmGet$document() {
        proxyState.f().z();
        // An empty link reads as null. Otherwise f0 is called on every access; this getter caches
        // nothing, unlike the backlink getters.
        if (proxyState.g().D(columnInfo.documentColumnIndex)) {
            return null;
        }
        return proxyState.f().f0(FileResource.class, proxyState.g().J(columnInfo.documentColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$document(FileResource value) {
        // The cast runs before either branch, so both branches require the proxy's realm to be a
        // Realm.
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // A field named in e() makes the setter a no-op in this branch, whatever value is
            // passed.
            if (proxyState.e().contains("document")) {
                return;
            }
            // An unmanaged value is copied into the realm first, and the link then points at the
            // copy, not at the object passed in.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }
            final Row accessor = proxyState.g();
            if (value == null) {
                accessor.w(columnInfo.documentColumnIndex);
            } else {
                proxyState.c(value);
                accessor.f().N(columnInfo.documentColumnIndex, accessor.U(), ((RealmObjectProxy) value).realmGet$proxyState().g().U(), true);
            }
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.documentColumnIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().p(columnInfo.documentColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().U());
        }
    }


    @Override
    public String realmGet$defaultValue() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.defaultValueColumnIndex);
    }

    @Override
    public void realmSet$defaultValue(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row accessor = proxyState.g();
            if (value == null) {
                accessor.f().P(columnInfo.defaultValueColumnIndex, accessor.U(), true);
                return;
            }
            accessor.f().Q(columnInfo.defaultValueColumnIndex, accessor.U(), value, true);
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.defaultValueColumnIndex);
                return;
            }
            proxyState.g().d(columnInfo.defaultValueColumnIndex, value);
        }
    }


    @Override
    public ImageResource realmGet$defaultImageValue() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.defaultImageValueColumnIndex)) {
            return null;
        }
        return proxyState.f().f0(ImageResource.class, proxyState.g().J(columnInfo.defaultImageValueColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$defaultImageValue(ImageResource value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("defaultImageValue")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }
            final Row accessor = proxyState.g();
            if (value == null) {
                accessor.w(columnInfo.defaultImageValueColumnIndex);
            } else {
                proxyState.c(value);
                accessor.f().N(columnInfo.defaultImageValueColumnIndex, accessor.U(), ((RealmObjectProxy) value).realmGet$proxyState().g().U(), true);
            }
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.defaultImageValueColumnIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().p(columnInfo.defaultImageValueColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().U());
        }
    }


    @Override
    public RealmResults<com.bravibex.zalrato.core.model.FormSection> realmGet$formSections() {
        final BaseRealm realm = proxyState.f();
        realm.z();
        proxyState.g().G();
        if (formSectionsBacklinks == null) {
            formSectionsBacklinks = RealmResults.D(realm, proxyState.g(), FormSection.class, "properties");
        }
        return formSectionsBacklinks;
    }


    @Override
    public boolean realmGet$linkifyEnabled() {
        proxyState.f().z();
        return (boolean) proxyState.g().n(columnInfo.linkifyEnabledColumnIndex);
    }

    @Override
    public void realmSet$linkifyEnabled(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row accessor = proxyState.g();
            accessor.f().J(columnInfo.linkifyEnabledColumnIndex, accessor.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().g(columnInfo.linkifyEnabledColumnIndex, value);
    }


    private static final String NO_ALIAS = "";

    public static String getSimpleClassName() {
        return "FormProperty";
    }

    /**
     * update only decides whether an existing row is reused. Keys missing from the JSON leave the
     * row's values untouched in either case.
     */
    public static com.bravibex.zalrato.core.model.FormProperty createOrUpdateUsingJsonObject(Realm realm, JsonInput json, boolean update) {
        // Room for the two link fields, which are the only entries ever added.
        final List<String> excludeFields = new ArrayList<String>(2);
        com.bravibex.zalrato.core.model.FormProperty obj = null;
        if (update) {
            Table table = realm.e1(FormProperty.class);
            // The primary key column is uniqueId. A JSON null for it leaves rowIndex at -1, so
            // such input always goes down the create path.
            long pkColumnIndex = ((FormPropertyColumnInfo) realm.r0().i(FormProperty.class)).uniqueIdColumnIndex;
            long rowIndex = -1L;
            if (!json.isNull("uniqueId")) {
                rowIndex = table.i(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
                // The context is filled only for the proxy constructor. The finally block clears
                // it even if construction throws, so it cannot leak into a later object.
                try {
                    context.g(realm, table.w(rowIndex), realm.r0().i(FormProperty.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravibex_zalrato_core_model_FormPropertyRealmProxy();
                } finally {
                    context.a();
                }
            }
        }
        if (obj == null) {
            // Link fields present in the JSON are excluded when the row is created and are
            // assigned further down from the nested JSON.
            if (json.has("document")) {
                excludeFields.add("document");
            }
            if (json.has("defaultImageValue")) {
                excludeFields.add("defaultImageValue");
            }
            // The key must be present even when creating, and a null value is passed through as a
            // null primary key. A JSON object without uniqueId fails here before any row is
            // created.
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    obj = (io.realm.com_bravibex_zalrato_core_model_FormPropertyRealmProxy) realm.U0(FormProperty.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bravibex_zalrato_core_model_FormPropertyRealmProxy) realm.U0(FormProperty.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }
        // A null on a primitive column throws. Fields handled before it keep the values already
        // set on obj, and the row created above is not removed here.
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
        if (json.has("document")) {
            if (json.isNull("document")) {
                obj.realmSet$document(null);
            } else {
                // The nested object is created or updated with the same update flag before it is
                // linked.
                FileResource documentObj = com_bravibex_zalrato_core_model_FileResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJsonObject("document"), update);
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
        if (json.has("defaultImageValue")) {
            if (json.isNull("defaultImageValue")) {
                obj.realmSet$defaultImageValue(null);
            } else {
                ImageResource defaultImageValueObj = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJsonObject("defaultImageValue"), update);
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

    /**
     * android.util.JsonReader exists only from API level 11.
     */
    @TargetApi(11)
    public static com.bravibex.zalrato.core.model.FormProperty createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Parsing fills a plain unmanaged FormProperty. Nothing touches the realm until the copy
        // at the end.
        final com.bravibex.zalrato.core.model.FormProperty obj = new com.bravibex.zalrato.core.model.FormProperty();
        reader.beginObject();
        // Keys may come in any order. A repeated key is applied again, so its last value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, which leaves the reader
                    // positioned after the bad value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextLong());
                }
            } else if (name.equals("uniqueId")) {
                // A null primary key is accepted here. jsonHasPrimaryKey records that the key
                // appeared, not that it was non-null.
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
                    // The nested object is read from the same stream position and is itself copied
                    // into the realm inside that call.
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
                // Unknown keys are skipped along with their whole value, nested objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read and the reader closed, so the
        // stream is already consumed when it throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // The unmanaged object is copied into the realm here; the managed copy is returned, not
        // obj.
        return realm.N0(obj);
    }

    public static com_bravibex_zalrato_core_model_FormPropertyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The constructor must find this context filled in, and it is cleared right after. Any new
        // code placed between these two calls runs with the context still set.
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        context.g(realm, row, realm.r0().i(FormProperty.class), false, Collections.<String> emptyList());
        io.realm.com_bravibex_zalrato_core_model_FormPropertyRealmProxy proxyObject = new io.realm.com_bravibex_zalrato_core_model_FormPropertyRealmProxy();
        context.a();
        return proxyObject;
    }

    public static com.bravibex.zalrato.core.model.FormProperty copyOrUpdate(Realm realm, FormPropertyColumnInfo columnInfo, com.bravibex.zalrato.core.model.FormProperty object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object managed by a Realm instance whose r differs from this realm's r is rejected.
        // Frozen objects skip this check and the next one, so they are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().f().r != realm.r) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed with the same q0() is returned unchanged; nothing is copied or
        // updated.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
            return object;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        // The cache makes each unmanaged object copy into at most one managed object per call
        // tree, even when several parents link to it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.bravibex.zalrato.core.model.FormProperty) cachedRealmObject;
        } else {
            com.bravibex.zalrato.core.model.FormProperty realmObject = null;
            boolean updateExisting = update;
            if (update) {
                Table table = realm.e1(FormProperty.class);
                long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
                // The row is looked up by the unmanaged object's uniqueId, so two objects with
                // equal uniqueId map onto the same row.
                long rowIndex = table.i(pkColumnIndex, object.realmGet$uniqueId());
                if (rowIndex == -1L) {
                    updateExisting = false;
                } else {
                    try {
                        context.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_bravibex_zalrato_core_model_FormPropertyRealmProxy();
                        // Cached before update() runs, so links inside newObject that point back
                        // to this object reuse this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        context.a();
                    }
                }
            }
            // A missing row under update turns into a plain copy, but copy still receives the
            // original update flag. Linked FileResource and ImageResource objects are therefore
            // still updated by primary key.
            return updateExisting ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static com.bravibex.zalrato.core.model.FormProperty copy(Realm realm, FormPropertyColumnInfo columnInfo, com.bravibex.zalrato.core.model.FormProperty newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.bravibex.zalrato.core.model.FormProperty) cachedRealmObject;
        }
        // The builder receives only scalar and string columns. Links need a target proxy, so they
        // are set on the finished copy below.
        Table table = realm.e1(FormProperty.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K0(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.Q0(columnInfo.uniqueIdColumnIndex, newObject.realmGet$uniqueId());
        builder.K0(columnInfo.updateDateColumnIndex, newObject.realmGet$updateDate());
        builder.K0(columnInfo.syncDateColumnIndex, newObject.realmGet$syncDate());
        builder.E0(columnInfo.deletedColumnIndex, newObject.realmGet$deleted());
        builder.Q0(columnInfo.labelColumnIndex, newObject.realmGet$label());
        builder.Q0(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.Q0(columnInfo.placeholderColumnIndex, newObject.realmGet$placeholder());
        builder.J0(columnInfo.typeColumnIndex, newObject.realmGet$type());
        builder.Q0(columnInfo.customAttributesColumnIndex, newObject.realmGet$customAttributes());
        builder.Q0(columnInfo.validationRulesColumnIndex, newObject.realmGet$validationRules());
        builder.E0(columnInfo.enabledColumnIndex, newObject.realmGet$enabled());
        builder.Q0(columnInfo.defaultValueColumnIndex, newObject.realmGet$defaultValue());
        builder.E0(columnInfo.linkifyEnabledColumnIndex, newObject.realmGet$linkifyEnabled());

        // The row is created here with all non-link columns at once. document and
        // defaultImageValue stay unset until the setters below run.
        com_bravibex_zalrato_core_model_FormPropertyRealmProxy realmObjectCopy = newProxyInstance(realm, builder.S0());
        // The copy is cached before its links are followed. A document or image chain that leads
        // back to newObject then resolves to this copy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        FileResource documentObj = newObject.realmGet$document();
        if (documentObj == null) {
            realmObjectCopy.realmSet$document(null);
        } else {
            FileResource cacheddocument = (FileResource) cache.get(documentObj);
            if (cacheddocument != null) {
                realmObjectCopy.realmSet$document(cacheddocument);
            } else {
                realmObjectCopy.realmSet$document(com_bravibex_zalrato_core_model_FileResourceRealmProxy.copyOrUpdate(realm, (io.realm.FileResourceColumnInfo) realm.r0().i(FileResource.class), documentObj, update, cache, flags));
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
                realmObjectCopy.realmSet$defaultImageValue(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.r0().i(ImageResource.class), defaultImageValueObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, com.bravibex.zalrato.core.model.FormProperty object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
            // An object already managed with the same q0() is not inserted again; its current row
            // index is returned.
            return ((RealmObjectProxy)object).realmGet$proxyState().g().U();
        }
        Table table = realm.e1(FormProperty.class);
        long tableNativePtr = table.getNativePtr();
        FormPropertyColumnInfo columnInfo = (FormPropertyColumnInfo) realm.r0().i(FormProperty.class);
        long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$uniqueId();
        // A null uniqueId skips the lookup and always goes to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.S(primaryKeyValue);
        }
        // The row index is cached before links are written. A link chain that leads back to this
        // object then reuses the row instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumnIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumnIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
        // Null strings and null links are not written at all. The row keeps whatever the created
        // or found row already holds, unlike insertOrUpdate, which writes nulls explicitly.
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

        // Link targets not yet in the cache are inserted recursively, and their row index is
        // stored as the link. A target that is already cached, including this object itself, is
        // linked without being inserted again.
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
        return rowIndex;
    }

    /**
     * Table, native pointer and column info are fetched once, outside the loop, and shared by
     * every object in the batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(FormProperty.class);
        long tableNativePtr = table.getNativePtr();
        FormPropertyColumnInfo columnInfo = (FormPropertyColumnInfo) realm.r0().i(FormProperty.class);
        long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
        while (objects.hasNext()) {
            com.bravibex.zalrato.core.model.FormProperty object = (com.bravibex.zalrato.core.model.FormProperty) objects.next();
            // Objects already in the cache, such as duplicates in the iterator or targets reached
            // through an earlier link, are skipped. Each one is therefore written once per call.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                // Already-managed objects from the same q0() only contribute their existing row
                // index for later links.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().U());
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
                Table.S(primaryKeyValue);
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

    public static long insertOrUpdate(Realm realm, com.bravibex.zalrato.core.model.FormProperty object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().g().U();
        }
        Table table = realm.e1(FormProperty.class);
        long tableNativePtr = table.getNativePtr();
        FormPropertyColumnInfo columnInfo = (FormPropertyColumnInfo) realm.r0().i(FormProperty.class);
        long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insert, a found row is simply reused and all columns below overwrite it.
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
            // Nulls are written explicitly so that updating an existing row clears a string the
            // new object no longer has.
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
            // Clearing the link matters when the row already existed. Otherwise its old document
            // target would stay linked.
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

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(FormProperty.class);
        long tableNativePtr = table.getNativePtr();
        FormPropertyColumnInfo columnInfo = (FormPropertyColumnInfo) realm.r0().i(FormProperty.class);
        long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
        while (objects.hasNext()) {
            com.bravibex.zalrato.core.model.FormProperty object = (com.bravibex.zalrato.core.model.FormProperty) objects.next();
            // Duplicates and link targets already handled earlier in the batch are skipped, so
            // each object is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().U());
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

    public static com.bravibex.zalrato.core.model.FormProperty createDetachedCopy(com.bravibex.zalrato.core.model.FormProperty realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth the link is cut to null rather than copied, which also ends cycles between
        // linked objects. A null source yields null at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.bravibex.zalrato.core.model.FormProperty unmanagedObject;
        // First visit: the empty copy is registered before any field is filled, so a link cycle
        // leading back here finds this instance instead of recursing.
        if (cachedObject == null) {
            unmanagedObject = new com.bravibex.zalrato.core.model.FormProperty();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache holds the depth each object was first copied at. If it is reached again at
            // the same or a deeper depth, the earlier copy is reused as is. If it is reached
            // closer to the root, the same unmanaged instance is refilled with the smaller depth,
            // so its links get copied further. For example, with maxDepth 1, an object first met
            // at depth 1 has its links cut off at depth 2. If it is met again at depth 0, it is
            // refilled and its document and image links are copied at depth 1.
            if (currentDepth >= cachedObject.a) {
                return (com.bravibex.zalrato.core.model.FormProperty) cachedObject.b;
            } else {
                unmanagedObject = (com.bravibex.zalrato.core.model.FormProperty) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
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
        // only at T0().
        Table table = realm.e1(FormProperty.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K0(columnInfo.idColumnIndex, newObject.realmGet$id());
        // The row was found by this same uniqueId in copyOrUpdate, so the primary key is rewritten
        // with an equal value.
        builder.Q0(columnInfo.uniqueIdColumnIndex, newObject.realmGet$uniqueId());
        builder.K0(columnInfo.updateDateColumnIndex, newObject.realmGet$updateDate());
        builder.K0(columnInfo.syncDateColumnIndex, newObject.realmGet$syncDate());
        builder.E0(columnInfo.deletedColumnIndex, newObject.realmGet$deleted());
        builder.Q0(columnInfo.labelColumnIndex, newObject.realmGet$label());
        builder.Q0(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.Q0(columnInfo.placeholderColumnIndex, newObject.realmGet$placeholder());
        builder.J0(columnInfo.typeColumnIndex, newObject.realmGet$type());
        builder.Q0(columnInfo.customAttributesColumnIndex, newObject.realmGet$customAttributes());
        builder.Q0(columnInfo.validationRulesColumnIndex, newObject.realmGet$validationRules());
        builder.E0(columnInfo.enabledColumnIndex, newObject.realmGet$enabled());

        FileResource documentObj = newObject.realmGet$document();
        if (documentObj == null) {
            // A null link in newObject clears the stored link instead of keeping the old target.
            builder.N0(columnInfo.documentColumnIndex);
        } else {
            FileResource cacheddocument = (FileResource) cache.get(documentObj);
            if (cacheddocument != null) {
                builder.O0(columnInfo.documentColumnIndex, cacheddocument);
            } else {
                // Nested objects are always copied with update true here, whatever flag the caller
                // started with.
                builder.O0(columnInfo.documentColumnIndex, com_bravibex_zalrato_core_model_FileResourceRealmProxy.copyOrUpdate(realm, (io.realm.FileResourceColumnInfo) realm.r0().i(FileResource.class), documentObj, true, cache, flags));
            }
        }
        builder.Q0(columnInfo.defaultValueColumnIndex, newObject.realmGet$defaultValue());

        ImageResource defaultImageValueObj = newObject.realmGet$defaultImageValue();
        if (defaultImageValueObj == null) {
            builder.N0(columnInfo.defaultImageValueColumnIndex);
        } else {
            ImageResource cacheddefaultImageValue = (ImageResource) cache.get(defaultImageValueObj);
            if (cacheddefaultImageValue != null) {
                builder.O0(columnInfo.defaultImageValueColumnIndex, cacheddefaultImageValue);
            } else {
                builder.O0(columnInfo.defaultImageValueColumnIndex, com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.r0().i(ImageResource.class), defaultImageValueObj, true, cache, flags));
            }
        }
        builder.E0(columnInfo.linkifyEnabledColumnIndex, newObject.realmGet$linkifyEnabled());
        // Nothing reaches the row before this call. realmObject is the proxy that copyOrUpdate
        // built for the matching row.
        builder.T0();
        return realmObject;
    }

    @Override
    public String toString() {
        // Fields of an invalid object are never read. The fixed text is returned instead.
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
        // Links print only the target type name, which keeps the output short and avoids following
        // links back into this object.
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
        // Identity comes from the q0() value, the table name and the row index, never from field
        // values. Two proxies on the same row hash alike even when created separately.
        String realmName = proxyState.f().q0();
        String tableName = proxyState.g().f().t();
        long rowIndex = proxyState.g().U();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. 5 stays 5, while 4294967296, which is 1 shifted left
        // by 32, becomes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact proxy class is required, so a plain unmanaged FormProperty never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_bravibex_zalrato_core_model_FormPropertyRealmProxy aFormProperty = (com_bravibex_zalrato_core_model_FormPropertyRealmProxy)o;
        BaseRealm otherRealm = aFormProperty.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String path1 = thisRealm.q0();
        String path2 = otherRealm.q0();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // w0() and the version ID are compared here but not hashed. This is consistent, since
        // equal objects still produce equal hashes, but anything added to hashCode must also be
        // checked here.
        if (thisRealm.w0() != otherRealm.w0()) return false;
        if (!thisRealm.u.getVersionID().equals(otherRealm.u.getVersionID())) return false;
        String tableName = proxyState.g().f().t();
        String otherTableName = aFormProperty.proxyState.g().f().t();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.g().U() != aFormProperty.proxyState.g().U()) return false;

        return true;

    }
}

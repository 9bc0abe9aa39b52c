/*
 * Backs the UserFormPropertyValue model with a row in a Realm table. Every getter and setter reads
 * or writes a column through the proxy's ProxyState, using column keys held in
 * UserFormPropertyValueColumnInfo. The static methods bring data in. copyOrUpdate chooses between
 * copy, which builds a new row, and update, which rewrites the row found by uniqueId. insert and
 * insertOrUpdate write through native table calls and return row keys, and the JSON readers fill
 * an object from a JSONObject or from a stream. Cache maps passed through these calls let linked
 * ImageResource, Author and FormProperty objects be written once and reused, even in cycles. A
 * proxy takes its realm, row and column info from the thread's BaseRealm.objectContext, so that
 * context must be set just before construction and cleared after it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;

import app.core.FormValueProxy;
import io.realm.RealmObject;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.internal.android.JsonUtils;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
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
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses the model so field access goes through the realm$ accessors below instead of plain
 * fields. An instance only works once realm$injectObjectContext has filled proxyState and
 * columnInfo. A plain UserFormPropertyValue made with new is the unmanaged form that
 * createDetachedCopy returns and createUsingJsonStream fills before storing.
 */
public class com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy extends UserFormPropertyValue
    implements RealmObjectProxy, FormValueProxy {

    /**
     * Passed as the alias argument of every schema builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. Its property
     * names must match the names the column-info constructor looks up, or those lookups no longer
     * line up with the schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext. Every accessor reads it, so it must be set before any field is
     * touched.
     */
    private com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.UserFormPropertyValueColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction-phase flags. Each accessor dereferences it, so
     * it must be injected before the constructor body and before any getter or setter runs.
     */
    private ProxyState<UserFormPropertyValue> proxyState;
    /**
     * Lazily created live result of UserFormInput rows whose propertyValues list links to this
     * row. It is kept so that repeated calls return the same RealmResults instead of a new query
     * each time.
     */
    private RealmResults<UserFormInput> userFormInputsBacklinks;

    /**
     * Column keys for the UserFormPropertyValue table, looked up by property name. A new persisted
     * field needs an entry in the constructor, in copy(), and in createExpectedObjectSchemaInfo.
     */
    public static final class UserFormPropertyValueColumnInfo extends ColumnInfo {
        /**
         * Each field is a column key in the table, not a position in Java field order. copy()
         * assigns every one of them, so a field left out there would keep its old key in the
         * destination object.
         */
        public long idIndex;
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long createdAtIndex;
        public long valueIndex;
        public long imageValueIndex;
        public long createdByIndex;
        public long formPropertyIndex;

        public UserFormPropertyValueColumnInfo(OsSchemaInfo schemaInfo) {
            // 10 equals the number of addColumnDetails(...) lookups below. The backlink registered by addBacklinkDetails(...)
            // keeps no index field here.
            super(10);
            // The table is looked up by the internal class name UserFormPropertyValue, the same
            // name that getSimpleClassName returns and createExpectedObjectSchemaInfo registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserFormPropertyValue");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.imageValueIndex = addColumnDetails("imageValue", "imageValue", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.formPropertyIndex = addColumnDetails("formProperty", "formProperty", objectSchemaInfo);
            // Registers the computed userFormInputs property, which holds the UserFormInput rows
            // whose propertyValues field links here. It must agree with the
            // addComputedLinkProperty call in the schema and with the query that
            // realmGet$userFormInputs builds.
            addBacklinkDetails(schemaInfo, "userFormInputs", "UserFormInput", "propertyValues");
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if a ColumnInfo for another model is passed, so
            // callers must pair this method with column info of this class only.
            final UserFormPropertyValueColumnInfo src = (UserFormPropertyValueColumnInfo) rawSrc;
            final UserFormPropertyValueColumnInfo dst = (UserFormPropertyValueColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.uniqueIdIndex = src.uniqueIdIndex;
            dst.updateDateIndex = src.updateDateIndex;
            dst.syncDateIndex = src.syncDateIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.valueIndex = src.valueIndex;
            dst.imageValueIndex = src.imageValueIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.formPropertyIndex = src.formPropertyIndex;
        }
    }

    public com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy() {
        // Ends the construction phase. Before this call, setters write through the table, obey
        // getAcceptDefaultValue$realm and may set uniqueId silently. After it, they write the row
        // directly and a uniqueId write throws.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when proxyState is already set, so a second call never rebinds an
        // instance to another row or realm.
        if (this.proxyState != null) {
            return;
        }

        // This reads what newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject put
        // into the context with set(...) just before building a proxy. The context holds those
        // values only between that call and clear().
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds column info for this model. Every caller in this
        // class supplies either realm.getSchema().getColumnInfo(UserFormPropertyValue.class) or
        // the matching columnInfo argument.
        columnInfo = (UserFormPropertyValueColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default-value flag and the excluded fields only matter while the proxy is
        // under construction, because the setters consult them only in that branch.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$id() {
        // checkIfValid guards the realm before the row is read. Every getter starts with this call
        // before touching a column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // There are two write paths. When isUnderConstruction() holds, the write goes through the row's table by row
        // key getObjectKey() and is silently dropped if getAcceptDefaultValue$realm() is false. Otherwise the value is set on the row
        // directly. Every scalar setter below follows this pattern.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this as a default-value write on the table. The row is
            // addressed by its object key because the proxy is still being set up.
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Outside construction the value goes straight to the row. Like any Realm change, it
            // needs an open write transaction.
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        // uniqueId is the primary key column. The schema marks it required, and copyOrUpdate,
        // insert and insertOrUpdate all find rows by this value.
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        // In the isUnderConstruction() branch a uniqueId write is ignored. Outside it, any call throws, even with an
        // unchanged value, because the primary key is fixed once the row exists.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

    @Override
    public void realmSet$updateDate(long value) {
        // updateDate follows the same two write paths as id, with the default flag on the table
        // write during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updateDateIndex, value);
        }
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.syncDateIndex);
    }

    @Override
    public void realmSet$syncDate(long value) {
        // syncDate uses the same pattern. All three long fields are required columns, so none of
        // them takes a null branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncDateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.syncDateIndex, value);
        }
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Booleans use setBoolean in both branches. The field is required, so there is no null
            // case.
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
        }
    }

    @Override
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        // createdAt is a nullable date, so its null flag is checked before getDate. A null date
        // comes back as null instead of a Date object.
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null takes its own setNull call in both branches, because setDate is only ever
                // given a non-null Date.
                row.getTable().setNull(columnInfo.createdAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdAtIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.createdAtIndex, value);
            }
        }
    }

    @Override
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        // value is a nullable string column. Its getter reads the column directly, with no
        // separate null check.
        return proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null string is written with setNull, and a non-null string with setString, in
                // both branches.
                row.getTable().setNull(columnInfo.valueIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.valueIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.valueIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
            }
        }
    }

    @Override
    public ImageResource realmGet$imageValue() {
        proxyState.getRealm$realm().checkIfValid();
        // A link column is tested with isNullLink first. A set link is turned into a managed
        // ImageResource by realm.get from the stored object key, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageValueIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageResource.class, proxyState.getRow$realm().getLink(columnInfo.imageValueIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$imageValue(ImageResource value) {
        // Cast to Realm because copyToRealmOrUpdate is called on it in the construction branch.
        Realm __realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skip fields excluded while the object is being constructed.
            if (proxyState.getExcludeFields$realm().contains("imageValue")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null link is cleared with nullifyLink even during construction. There is no
                // default-flagged table write for it.
                row.nullifyLink(columnInfo.imageValueIndex);
                return;
            }
            // An unmanaged value is passed to copyToRealmOrUpdate first, and the link points at the object that
            // call returns, not at the argument.
            if (!RealmObject.isManaged(value)) {
                value = __realm.copyToRealmOrUpdate(value);
            }
            // checkValidObject rejects a value that is not a valid managed object of this proxy's
            // realm, before its row key is read through the cast.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.imageValueIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.imageValueIndex);
                return;
            }
            // No conversion happens here, so value must already be a proxy, because its row key is
            // read through the RealmObjectProxy cast.
            proxyState.checkValidObject(value);
            // Only the target's object key is stored. Later changes to the target show through
            // this link without writing it again.
            proxyState.getRow$realm().setLink(columnInfo.imageValueIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public Author realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        // Same link read as imageValue. The Author is fetched from the realm by the stored object
        // key on each call.
        if (proxyState.getRow$realm().isNullLink(columnInfo.createdByIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Author.class, proxyState.getRow$realm().getLink(columnInfo.createdByIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$createdBy(Author value) {
        Realm __realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skip fields excluded while the object is being constructed.
            if (proxyState.getExcludeFields$realm().contains("createdBy")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clearing the link affects only this row. The Author object it pointed at stays
                // in the realm.
                row.nullifyLink(columnInfo.createdByIndex);
                return;
            }
            // An unmanaged Author is stored through copyToRealmOrUpdate first, and the link then
            // points at the managed object returned.
            if (!RealmObject.isManaged(value)) {
                value = __realm.copyToRealmOrUpdate(value);
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.createdByIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.createdByIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // In the direct branch an unmanaged Author fails at checkValidObject, because nothing
            // converts it here.
            proxyState.getRow$realm().setLink(columnInfo.createdByIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public FormProperty realmGet$formProperty() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.formPropertyIndex)) {
            return null;
        }
        // Resolves the FormProperty link the same way: null for an empty link, otherwise a managed
        // object looked up by key.
        return proxyState.getRealm$realm().get(FormProperty.class, proxyState.getRow$realm().getLink(columnInfo.formPropertyIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$formProperty(FormProperty value) {
        Realm __realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skip fields excluded while the object is being constructed.
            if (proxyState.getExcludeFields$realm().contains("formProperty")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.formPropertyIndex);
                return;
            }
            // Same conversion as the other link setters: an unmanaged FormProperty is stored or
            // updated first, and its managed copy becomes the link.
            if (!RealmObject.isManaged(value)) {
                value = __realm.copyToRealmOrUpdate(value);
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.formPropertyIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.formPropertyIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The direct branch needs a managed FormProperty from this realm. checkValidObject
            // throws for any other value.
            proxyState.getRow$realm().setLink(columnInfo.formPropertyIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmResults<UserFormInput> realmGet$userFormInputs() {
        // Unlike the other getters, this one also needs the row still attached, because a backlink
        // query has to start from a live row.
        final BaseRealm realm = proxyState.getRealm$realm();
        // handle backlinks
        realm.checkIfValid();
        // checkIfAttached throws if the row was deleted, so a removed object cannot start a
        // backlink query.
        proxyState.getRow$realm().checkIfAttached();
        // Built once per proxy. RealmResults are live, so later changes to
        // UserFormInput.propertyValues still show in the same cached result.
        if (userFormInputsBacklinks == null) {
            userFormInputsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), UserFormInput.class, "propertyValues");
        }
        return userFormInputsBacklinks;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the schema built at class load, so every call returns the same instance.
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("ALL")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // After the internal name, false marks the class as not embedded. 10 and 1 are the counts
        // of persisted and computed properties registered below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserFormPropertyValue", false, 10, 1);
        // The three booleans are primary key, indexed and required. Only uniqueId is the primary
        // key, and only createdAt and value are not required, which matches the null branches in
        // their accessors.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "value", RealmFieldType.STRING, false, false, false);
        // The three link properties name their target class and are to-one OBJECT links. Their
        // getters return null for an empty link.
        builder.addPersistedLinkProperty(NO_ALIAS, "imageValue", RealmFieldType.OBJECT, "ImageResource");
        builder.addPersistedLinkProperty(NO_ALIAS, "createdBy", RealmFieldType.OBJECT, "Author");
        builder.addPersistedLinkProperty(NO_ALIAS, "formProperty", RealmFieldType.OBJECT, "FormProperty");
        // Computed from UserFormInput.propertyValues. It has no column of its own and is never
        // written by any method here.
        builder.addComputedLinkProperty("userFormInputs", "UserFormInput", "propertyValues");
        return builder.build();
    }

    public static UserFormPropertyValueColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a fresh table of column keys for the given schema. All the key lookups happen in
        // the UserFormPropertyValueColumnInfo constructor.
        return new UserFormPropertyValueColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must match the table name used in createExpectedObjectSchemaInfo and in the column-info
        // constructor.
        return "UserFormPropertyValue";
    }

    @SuppressWarnings("cast")
    public static com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no fields are excluded. So any setter that runs while
        // this proxy is under construction returns without writing into the existing row.
        context.set(realm, row, realm.getSchema().getColumnInfo(UserFormPropertyValue.class), false, Collections.<String> emptyList());
        com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy obj = new com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy();
        // clear() runs after the constructor so the context does not carry over into the next
        // proxy built on this thread.
        context.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. The cache maps each managed
     * object to its copy and to the shallowest depth it was reached at, so shared or cyclic
     * objects are copied once. Example with maxDepth 1: this object is copied at depth 0 and its
     * three links at depth 1. Their own links, at depth 2, come back null.
     */
    public static UserFormPropertyValue createDetachedCopy(UserFormPropertyValue realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth, which is how deep links end up unset in the copy, and also
        // for a null link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserFormPropertyValue unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserFormPropertyValue();
            // The copy is cached before its links are followed, so a cycle back to this object
            // finds the copy and stops there.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserFormPropertyValue)cachedObject.object;
            }
            // The object was cached before only at a deeper level, so the same instance is
            // refilled and its minDepth lowered. With maxDepth 2, an object first met at depth 2
            // got null links. Met again at depth 1, its links at depth 2 are now copied.
            unmanagedObject = (UserFormPropertyValue)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are read through the managed getters and written through the model's own
        // setters on the unmanaged instance.
        unmanagedObject.realmSet$id(((UserFormPropertyValue) realmObject).realmGet$id());
        unmanagedObject.realmSet$uniqueId(((UserFormPropertyValue) realmObject).realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(((UserFormPropertyValue) realmObject).realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(((UserFormPropertyValue) realmObject).realmGet$syncDate());
        unmanagedObject.realmSet$deleted(((UserFormPropertyValue) realmObject).realmGet$deleted());
        unmanagedObject.realmSet$createdAt(((UserFormPropertyValue) realmObject).realmGet$createdAt());
        unmanagedObject.realmSet$value(((UserFormPropertyValue) realmObject).realmGet$value());

        // Deep copy of imageValue
        unmanagedObject.realmSet$imageValue(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createDetachedCopy(((UserFormPropertyValue) realmObject).realmGet$imageValue(), currentDepth + 1, maxDepth, cache));

        // Deep copy of createdBy
        unmanagedObject.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(((UserFormPropertyValue) realmObject).realmGet$createdBy(), currentDepth + 1, maxDepth, cache));

        // Deep copy of formProperty
        unmanagedObject.realmSet$formProperty(com_bravibex_zalrato_core_model_FormPropertyRealmProxy.createDetachedCopy(((UserFormPropertyValue) realmObject).realmGet$formProperty(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Creates a new row for an object that has none yet. Scalar fields are gathered in an
     * OsObjectBuilder and the row is created in one step. Links are then set one by one on the new
     * proxy, which is cached before any link is followed.
     */
    public static UserFormPropertyValue copy(Realm realm, UserFormPropertyValueColumnInfo columnInfo, UserFormPropertyValue newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already stored during this call tree is returned as its earlier copy, so an
        // object reached twice through links gives one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserFormPropertyValue) cachedRealmObject;
        }

        Table table = realm.getTable(UserFormPropertyValue.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        // The primary key goes into the builder with the other scalars. The row is created with
        // this uniqueId and cannot change it afterwards.
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.addString(columnInfo.valueIndex, newObject.realmGet$value());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the links below, so a link chain that comes back to newObject resolves to
        // this proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        ImageResource imageValueObj = newObject.realmGet$imageValue();
        if (imageValueObj == null) {
            // realmSet$imageValue runs here on a finished proxy, so it takes the direct-row path
            // and needs the linked value to be managed already.
            realmObjectCopy.realmSet$imageValue(null);
        } else {
            // A cache hit is an object already stored in this call. Otherwise copyOrUpdate on the
            // linked class stores it, with the same update flag passed along.
            ImageResource cacheimageValue = (ImageResource) cache.get(imageValueObj);
            if (cacheimageValue != null) {
                realmObjectCopy.realmSet$imageValue(cacheimageValue);
            } else {
                realmObjectCopy.realmSet$imageValue(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class), imageValueObj, update, cache, flags));
            }
        }

        Author createdByObj = newObject.realmGet$createdBy();
        if (createdByObj == null) {
            realmObjectCopy.realmSet$createdBy(null);
        } else {
            // Same cache-then-store order for the Author link, so one Author shared by several
            // values is stored once per call.
            Author cachecreatedBy = (Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                realmObjectCopy.realmSet$createdBy(cachecreatedBy);
            } else {
                realmObjectCopy.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), createdByObj, update, cache, flags));
            }
        }

        FormProperty formPropertyObj = newObject.realmGet$formProperty();
        if (formPropertyObj == null) {
            realmObjectCopy.realmSet$formProperty(null);
        } else {
            // FormProperty is resolved last, in the same way. Its stored copy becomes the link on
            // the new row.
            FormProperty cacheformProperty = (FormProperty) cache.get(formPropertyObj);
            if (cacheformProperty != null) {
                realmObjectCopy.realmSet$formProperty(cacheformProperty);
            } else {
                realmObjectCopy.realmSet$formProperty(com_bravibex_zalrato_core_model_FormPropertyRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FormPropertyRealmProxy.FormPropertyColumnInfo) realm.getSchema().getColumnInfo(FormProperty.class), formPropertyObj, update, cache, flags));
            }
        }
        // Returns the managed proxy. The caller's object stays unmanaged and stays separate from
        // the new row.
        return realmObjectCopy;
    }

    /**
     * Chooses how to store the object. An unfrozen proxy already in this realm is returned as it
     * is, and one from another thread is rejected. Anything else is copied, or, when update is
     * true and a row with its uniqueId exists, written over that row.
     */
    public static UserFormPropertyValue copyOrUpdate(Realm realm, UserFormPropertyValueColumnInfo columnInfo, UserFormPropertyValue object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip these checks and are handled like unmanaged objects, so their data
        // is copied into this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmProxy.realmGet$proxyState().getRealm$realm();
                // Proxies whose realm has a different threadId from this one are rejected, as the message
                // says, as belonging to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // A proxy from a realm with another path reaches here and is copied like an unmanaged
        // object.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cached copy from earlier in this call tree wins over a fresh lookup by uniqueId.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserFormPropertyValue) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserFormPropertyValue.class);
            // The lookup is by uniqueId. For example, a uniqueId of "a1" with no matching row
            // gives -1, turns canUpdate off, and the object is copied as new.
            long rowIndex = table.findFirstString(columnInfo.uniqueIdIndex, object.realmGet$uniqueId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is bound to the found row with default values off. It is cached
                    // before update runs, so links that lead back to this object resolve to the
                    // existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // finally clears the context even when the constructor throws, which keeps the
                    // thread's context empty between builds.
                    objectContext.clear();
                }
            }
        }

        // The update path rewrites the found row. The copy path creates a new one and passes
        // update on, so linked objects follow the same rule.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes one object with raw table calls and returns its row key, with no proxy created. A
     * managed object of this realm returns its own key and nothing is written.
     */
    public static long insert(Realm realm, UserFormPropertyValue object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxyInterface = (RealmObjectProxy) object;
            if (realmProxyInterface.realmGet$proxyState().getRealm$realm() != null && realmProxyInterface.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmProxyInterface.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserFormPropertyValue.class);
        long tableNativePtr = table.getNativePtr();
        UserFormPropertyValueColumnInfo columnInfo = (UserFormPropertyValueColumnInfo) realm.getSchema().getColumnInfo(UserFormPropertyValue.class);
        long uniqueIdIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        // With a null uniqueId no search runs, and createRowWithPrimaryKey is given null as the
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, uniqueIdIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, uniqueIdIndex, primaryKeyValue);
        } else {
            // An existing row with the same uniqueId is handed to Table.throwDuplicatePrimaryKeyException instead of being reused,
            // as insertOrUpdate does.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so a link cycle that comes back to this object
        // finds its row key instead of inserting it again.
        cache.put(object, rowIndex);
        // The trailing false marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Date realmGet$createdAt = object.realmGet$createdAt();
        // A null createdAt or value is not written, so the new row keeps the column as created.
        // insertOrUpdate writes null explicitly instead.
        if (realmGet$createdAt != null) {
            // Dates are stored as the milliseconds returned by getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        }
        ImageResource realmGet$imageValue = object.realmGet$imageValue();
        if (realmGet$imageValue != null) {
            // A linked object already written in this call reuses its cached key. Otherwise it is
            // inserted by its own class's insert with the same cache.
            Long cacheimageValue = cache.get(realmGet$imageValue);
            if (cacheimageValue == null) {
                cacheimageValue = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, realmGet$imageValue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageValueIndex, rowIndex, cacheimageValue, false);
        }
        Author realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Long cachecreatedBy = cache.get(realmGet$createdBy);
            if (cachecreatedBy == null) {
                cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, realmGet$createdBy, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowIndex, cachecreatedBy, false);
        }
        FormProperty realmGet$formProperty = object.realmGet$formProperty();
        if (realmGet$formProperty != null) {
            Long cacheformProperty = cache.get(realmGet$formProperty);
            if (cacheformProperty == null) {
                cacheformProperty = com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insert(realm, realmGet$formProperty, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.formPropertyIndex, rowIndex, cacheformProperty, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, column info and key column are resolved once, and each
     * object then takes the same steps as the single insert. Objects already in the cache are
     * skipped, so an object that appears twice in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserFormPropertyValue.class);
        long tableNativePtr = table.getNativePtr();
        UserFormPropertyValueColumnInfo columnInfo = (UserFormPropertyValueColumnInfo) realm.getSchema().getColumnInfo(UserFormPropertyValue.class);
        long uniqueIdIndex = columnInfo.uniqueIdIndex;
        while (objects.hasNext()) {
            UserFormPropertyValue object = (UserFormPropertyValue) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmProxyInterface = (RealmObjectProxy) object;
                if (realmProxyInterface.realmGet$proxyState().getRealm$realm() != null && realmProxyInterface.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm is only recorded in the cache under its own
                    // key, so later links to it reuse that key. Nothing is written for it.
                    cache.put(object, realmProxyInterface.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$uniqueId();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, uniqueIdIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, uniqueIdIndex, primaryKeyValue);
            } else {
                // Throws for a uniqueId that already exists and stops the loop. Earlier objects in
                // the batch have already been written when it throws.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
            Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
            }
            String realmGet$value = object.realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
            }

            ImageResource imageValueObj = object.realmGet$imageValue();
            if (imageValueObj != null) {
                Long cacheimageValue = cache.get(imageValueObj);
                if (cacheimageValue == null) {
                    cacheimageValue = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, imageValueObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageValueIndex, rowIndex, cacheimageValue, false);
            }

            Author createdByObj = object.realmGet$createdBy();
            if (createdByObj != null) {
                Long cachecreatedBy = cache.get(createdByObj);
                if (cachecreatedBy == null) {
                    cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowIndex, cachecreatedBy, false);
            }

            FormProperty formPropertyObj = object.realmGet$formProperty();
            if (formPropertyObj != null) {
                Long cacheformProperty = cache.get(formPropertyObj);
                if (cacheformProperty == null) {
                    cacheformProperty = com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insert(realm, formPropertyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.formPropertyIndex, rowIndex, cacheformProperty, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same uniqueId is overwritten instead of rejected.
     * Null fields and links are written as null, so the row ends up matching the object. Example:
     * a stored row with value "x" and an object whose value is null ends with value null.
     */
    public static long insertOrUpdate(Realm realm, UserFormPropertyValue object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxyInterface = (RealmObjectProxy) object;
            if (realmProxyInterface.realmGet$proxyState().getRealm$realm() != null && realmProxyInterface.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmProxyInterface.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserFormPropertyValue.class);
        long tableNativePtr = table.getNativePtr();
        UserFormPropertyValueColumnInfo columnInfo = (UserFormPropertyValueColumnInfo) realm.getSchema().getColumnInfo(UserFormPropertyValue.class);
        long uniqueIdIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, uniqueIdIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // A row is created only when no row has this uniqueId. Otherwise rowIndex is the found
            // row and every column below is rewritten.
            rowIndex = OsObject.createRowWithPrimaryKey(table, uniqueIdIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            // Writing null explicitly clears a date left over from the earlier state of the row.
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        ImageResource realmGet$imageValue = object.realmGet$imageValue();
        if (realmGet$imageValue != null) {
            Long cacheimageValue = cache.get(realmGet$imageValue);
            if (cacheimageValue == null) {
                cacheimageValue = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, realmGet$imageValue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageValueIndex, rowIndex, cacheimageValue, false);
        } else {
            // nativeNullifyLink clears a link from the row's earlier state when the object has
            // none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageValueIndex, rowIndex);
        }
        Author realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Long cachecreatedBy = cache.get(realmGet$createdBy);
            if (cachecreatedBy == null) {
                cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, realmGet$createdBy, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowIndex, cachecreatedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex, rowIndex);
        }
        FormProperty realmGet$formProperty = object.realmGet$formProperty();
        if (realmGet$formProperty != null) {
            Long cacheformProperty = cache.get(realmGet$formProperty);
            if (cacheformProperty == null) {
                cacheformProperty = com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insertOrUpdate(realm, realmGet$formProperty, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.formPropertyIndex, rowIndex, cacheformProperty, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.formPropertyIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with one table and column-info lookup. Objects already cached
     * are skipped, and managed ones of this realm are recorded under their own key without being
     * written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserFormPropertyValue.class);
        long tableNativePtr = table.getNativePtr();
        UserFormPropertyValueColumnInfo columnInfo = (UserFormPropertyValueColumnInfo) realm.getSchema().getColumnInfo(UserFormPropertyValue.class);
        long uniqueIdIndex = columnInfo.uniqueIdIndex;
        while (objects.hasNext()) {
            UserFormPropertyValue object = (UserFormPropertyValue) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmProxyInterface = (RealmObjectProxy) object;
                if (realmProxyInterface.realmGet$proxyState().getRealm$realm() != null && realmProxyInterface.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmProxyInterface.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$uniqueId();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, uniqueIdIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, uniqueIdIndex, primaryKeyValue);
            }
            // Recorded before the links so that a cycle or a repeated object in the batch resolves
            // to this row.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
            Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
            }
            String realmGet$value = object.realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
            }

            ImageResource imageValueObj = object.realmGet$imageValue();
            if (imageValueObj != null) {
                Long cacheimageValue = cache.get(imageValueObj);
                if (cacheimageValue == null) {
                    cacheimageValue = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, imageValueObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageValueIndex, rowIndex, cacheimageValue, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.imageValueIndex, rowIndex);
            }

            Author createdByObj = object.realmGet$createdBy();
            if (createdByObj != null) {
                Long cachecreatedBy = cache.get(createdByObj);
                if (cachecreatedBy == null) {
                    cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowIndex, cachecreatedBy, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex, rowIndex);
            }

            FormProperty formPropertyObj = object.realmGet$formProperty();
            if (formPropertyObj != null) {
                Long cacheformProperty = cache.get(formPropertyObj);
                if (cacheformProperty == null) {
                    cacheformProperty = com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insertOrUpdate(realm, formPropertyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.formPropertyIndex, rowIndex, cacheformProperty, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.formPropertyIndex, rowIndex);
            }
        }
    }

    public static UserFormPropertyValue createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        // Capacity 3 matches the three link fields that may be added to the excluded list below.
        List<String> excludeFields = new ArrayList<String>(3);
        com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(UserFormPropertyValue.class);
            long pkColumnIndex = ((UserFormPropertyValueColumnInfo) realm.getSchema().getColumnInfo(UserFormPropertyValue.class)).uniqueIdIndex;
            long rowIndex = -1L;
            // isNull is true both for a missing uniqueId and for a JSON null, so in either case no
            // row is matched and a new object is created.
            if (!json.isNull("uniqueId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    // Bound with default values off and no excluded fields, so only the explicit
                    // setter calls below change the existing row.
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserFormPropertyValue.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy();
                } finally {
                    context.clear();
                }
            }
        }
        // Reached for a new object, or when update found no row. The JSON fields are then applied
        // on a freshly created row.
        if (obj == null) {
            // Links present in the JSON are kept out of construction-time setting, because they
            // are set explicitly further down from their nested objects.
            if (json.has("imageValue")) {
                excludeFields.add("imageValue");
            }
            if (json.has("createdBy")) {
                excludeFields.add("createdBy");
            }
            if (json.has("formProperty")) {
                excludeFields.add("formProperty");
            }
            // A new object needs the uniqueId key in the JSON. If that key holds JSON null, null
            // is passed as the primary key.
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    obj = (com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy) realm.createObjectInternal(UserFormPropertyValue.class, null, true, excludeFields);
                } else {
                    obj = (com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy) realm.createObjectInternal(UserFormPropertyValue.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }

        // From here obj is either the bound existing row or the new object, and both take the same
        // path, field by field. A key missing from the JSON leaves that field as it is.
        if (json.has("id")) {
            if (json.isNull("id")) {
                // The four non-nullable scalars reject an explicit JSON null with
                // IllegalArgumentException instead of writing a default.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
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
                obj.realmSet$deleted(json.getBoolean("deleted"));
            }
        }

        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                // A string createdAt is parsed by JsonUtils.stringToDate. Any other value is read as milliseconds
                // since the epoch.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }

        if (json.has("value")) {
            if (json.isNull("value")) {
                // An explicit null clears the nullable value field, while an absent key leaves it
                // unchanged.
                obj.realmSet$value(null);
            } else {
                obj.realmSet$value(json.getString("value"));
            }
        }

        if (json.has("imageValue")) {
            if (json.isNull("imageValue")) {
                obj.realmSet$imageValue(null);
            } else {
                // A nested JSON object is passed to the linked class with the same update flag,
                // and the managed result becomes the link.
                obj.realmSet$imageValue(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("imageValue"), update));
            }
        }

        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                obj.realmSet$createdBy(null);
            } else {
                obj.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createdBy"), update));
            }
        }

        if (json.has("formProperty")) {
            if (json.isNull("formProperty")) {
                // A JSON null clears the link. A missing key leaves any existing FormProperty link
                // in place.
                obj.realmSet$formProperty(null);
            } else {
                obj.realmSet$formProperty(com_bravibex_zalrato_core_model_FormPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("formProperty"), update));
            }
        }
        return obj;
    }

    /**
     * Reads one object from a JsonReader positioned at its opening brace. Unknown names are
     * skipped. The object is stored through copyToRealmOrUpdate, so an existing row with the same
     * uniqueId is updated.
     */
    @TargetApi(11)
    public static UserFormPropertyValue createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fields are collected on a plain UserFormPropertyValue and handed to realm.copyToRealmOrUpdate only after
        // the whole object has been read.
        UserFormPropertyValue obj = new UserFormPropertyValue();
        reader.beginObject();
        // Records whether uniqueId appeared at all, even as null. The check runs only after the
        // whole object has been read.
        boolean gotPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, leaving the reader past that
                    // value.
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
                gotPrimaryKey = true;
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
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A negative number is read but not applied, so createdAt keeps the value the
                    // new object already holds. 0 still passes and becomes the epoch date.
                    if (timestamp > -1) {
                        obj.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    // Any token that is not null or a number is read as a string and parsed with
                    // JsonUtils.stringToDate.
                    obj.realmSet$createdAt(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$value(null);
                } else {
                    obj.realmSet$value((String) reader.nextString());
                }
            } else if (name.equals("imageValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageValue(null);
                } else {
                    // A nested object is consumed from the same reader by the linked class's own
                    // stream parser, and its result is set as the link.
                    obj.realmSet$imageValue(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdBy(null);
                } else {
                    obj.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("formProperty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$formProperty(null);
                } else {
                    obj.realmSet$formProperty(com_bravibex_zalrato_core_model_FormPropertyRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                // skipValue skips the whole value for an unknown name, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing uniqueId is reported only once the reader has
        // consumed the whole object.
        if (!gotPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject in one builder write,
     * links included, and returns realmObject. Unlike copy, links are resolved before the write
     * and always with update true, so a linked object whose key already exists is updated too.
     */
    public static UserFormPropertyValue update(Realm realm, UserFormPropertyValueColumnInfo columnInfo, UserFormPropertyValue realmObject, UserFormPropertyValue newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(UserFormPropertyValue.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        // uniqueId is written as well. It equals the key that copyOrUpdate used to find this row.
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.addString(columnInfo.valueIndex, newObject.realmGet$value());

        // Add all "object reference" fields
        ImageResource imageValueObj = newObject.realmGet$imageValue();
        if (imageValueObj == null) {
            // A null link is written as null, so an existing link is cleared when newObject has
            // none.
            builder.addNull(columnInfo.imageValueIndex);
        } else {
            ImageResource cacheimageValue = (ImageResource) cache.get(imageValueObj);
            if (cacheimageValue != null) {
                // A linked object already stored in this call is reused from the cache, and its
                // row is not written twice.
                builder.addObject(columnInfo.imageValueIndex, cacheimageValue);
            } else {
                builder.addObject(columnInfo.imageValueIndex, com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class), imageValueObj, true, cache, flags));
            }
        }

        Author createdByObj = newObject.realmGet$createdBy();
        if (createdByObj == null) {
            builder.addNull(columnInfo.createdByIndex);
        } else {
            Author cachecreatedBy = (Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                builder.addObject(columnInfo.createdByIndex, cachecreatedBy);
            } else {
                builder.addObject(columnInfo.createdByIndex, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), createdByObj, true, cache, flags));
            }
        }

        FormProperty formPropertyObj = newObject.realmGet$formProperty();
        if (formPropertyObj == null) {
            builder.addNull(columnInfo.formPropertyIndex);
        } else {
            FormProperty cacheformProperty = (FormProperty) cache.get(formPropertyObj);
            if (cacheformProperty != null) {
                builder.addObject(columnInfo.formPropertyIndex, cacheformProperty);
            } else {
                builder.addObject(columnInfo.formPropertyIndex, com_bravibex_zalrato_core_model_FormPropertyRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FormPropertyRealmProxy.FormPropertyColumnInfo) realm.getSchema().getColumnInfo(FormProperty.class), formPropertyObj, true, cache, flags));
            }
        }

        // Writes all collected values to the existing object in one step. realmObject already
        // points at that row and sees the new values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Links appear only as their class name or null, so printing never walks into linked objects
     * or cycles.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one whose row was deleted, prints a fixed string instead of
        // throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserFormPropertyValue = proxy[");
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
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageValue:");
        stringBuilder.append(realmGet$imageValue() != null ? "ImageResource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? "Author" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formProperty:");
        stringBuilder.append(realmGet$formProperty() != null ? "FormProperty" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state the static helpers read to get this proxy's realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, the table name and the row key, all of which equals
        // also compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 4294967297, which is 2^32 + 1, XORed with its
        // upper half 1 gives 4294967296, and its low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain UserFormPropertyValue never equals a proxy, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy aUserFormPropertyValue = (com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserFormPropertyValue.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies are equal only when they share the realm path, the frozen state and the
        // snapshot version, and then the table and the row key. The same row seen at two versions
        // is therefore not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserFormPropertyValue.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared last, after the realm and table checks have ruled out rows from
        // other files or tables that share a key.
        return proxyState.getRow$realm().getObjectKey() == aUserFormPropertyValue.proxyState.getRow$realm().getObjectKey();
    }
}

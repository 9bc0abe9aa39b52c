/*
 * Maps the Form model onto one row of a Realm table. Each realmGet$/realmSet$ accessor reads or
 * writes one column through the row held in proxyState, using column keys cached in
 * FormColumnInfo. A proxy takes its realm, row and column info from BaseRealm.objectContext, which
 * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject fill just before calling the
 * constructor and clear afterwards. copyOrUpdate, copy and update bring an unmanaged Form, with
 * its sections list and category link, into a Realm as proxies; insert and insertOrUpdate write
 * row keys straight into the table without building proxies. The JSON readers parse a Form and
 * feed it into these paths, while createDetachedCopy turns a managed Form back into unmanaged
 * objects down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.FormCategory;
import com.bravibex.zalrato.core.model.FormSection;
import com.bravibex.zalrato.core.model.UserFormInput;

import io.realm.RealmObject;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.com_bravibex_zalrato_core_model_FormRealmProxyInterface;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.RealmList;
import io.realm.RealmModel;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.ImportFlag;
import io.realm.internal.RealmObjectProxy;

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
 * Managed proxy for {@link Form}: reads and writes the fields through the underlying table row.
 */
@SuppressWarnings("all")
public class com_bravibex_zalrato_core_model_FormRealmProxy extends Form
        implements RealmObjectProxy, com_bravibex_zalrato_core_model_FormRealmProxyInterface {

    /**
     * Resolves each Form column name to its key in the live schema once, so accessors use a stored
     * long rather than looking up a name on every read or write. The 11 passed to super equals the
     * number of addColumnDetails calls in the constructor; the userInputs backlink is registered
     * separately through addBacklinkDetails.
     */
    public static final class FormColumnInfo extends ColumnInfo {
        /**
         * Each *ColKey field holds a column key taken from the schema, not a field position. The
         * constructor sets them and copy overwrites them, and every accessor of the enclosing
         * proxy reads them through its columnInfo field.
         */
        public long idColKey;
        public long uniqueIdColKey;
        public long updateDateColKey;
        public long syncDateColKey;
        public long deletedColKey;
        public long titleColKey;
        public long sectionsColKey;
        public long typeColKey;
        public long isDataGroupRestrictedColKey;
        public long hiddenColKey;
        public long categoryColKey;

        public FormColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            // Looks the table up under the name "Form", the same name that getSimpleClassName
            // returns and that createExpectedObjectSchemaInfo gives its builder, so these three
            // have to stay in step when the table name changes.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Form");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.uniqueIdColKey = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateColKey = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateColKey = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedColKey = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.sectionsColKey = addColumnDetails("sections", "sections", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.isDataGroupRestrictedColKey = addColumnDetails("isDataGroupRestricted", "isDataGroupRestricted", objectSchemaInfo);
            this.hiddenColKey = addColumnDetails("hidden", "hidden", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);

            // Backlinks
            this.addBacklinkDetails(schemaInfo, "userInputs", "UserFormInput", "form");
        }

        /**
         * Copies each of the eleven column keys from src to dst, one field at a time. Both
         * arguments are cast to FormColumnInfo, so column info for another class fails with
         * ClassCastException. A column added to FormColumnInfo also needs a line here, or dst
         * keeps its old key for that column.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final FormColumnInfo srcInfo = (FormColumnInfo) src;
            final FormColumnInfo dstInfo = (FormColumnInfo) dst;
            dstInfo.idColKey = srcInfo.idColKey;
            dstInfo.uniqueIdColKey = srcInfo.uniqueIdColKey;
            dstInfo.updateDateColKey = srcInfo.updateDateColKey;
            dstInfo.syncDateColKey = srcInfo.syncDateColKey;
            dstInfo.deletedColKey = srcInfo.deletedColKey;
            dstInfo.titleColKey = srcInfo.titleColKey;
            dstInfo.sectionsColKey = srcInfo.sectionsColKey;
            dstInfo.typeColKey = srcInfo.typeColKey;
            dstInfo.isDataGroupRestrictedColKey = srcInfo.isDataGroupRestrictedColKey;
            dstInfo.hiddenColKey = srcInfo.hiddenColKey;
            dstInfo.categoryColKey = srcInfo.categoryColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo. It describes the columns, links and backlink that the accessors
     * in this class read and write.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the object context. Each column accessor reads
     * its key from here, so a proxy whose context was never injected cannot read any column.
     */
    private FormColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, row, accept-default flag and list of excluded fields. It stays
     * null until realm$injectObjectContext runs, and that method tests it for null to avoid
     * replacing state that is already there.
     */
    private ProxyState<Form> proxyState;
    /**
     * Lazy cache for realmGet$sections. It is filled on the first call and returned on later
     * calls, wrapping the row's link list instead of copying it.
     */
    private RealmList<FormSection> sectionsRealmList;
    /**
     * Lazy cache for realmGet$userInputs. It is built once and then reused, as realmGet$userInputs
     * shows.
     */
    private RealmResults<UserFormInput> userInputsBacklinks;

    /**
     * Takes no arguments because the realm, row and column info come from BaseRealm.objectContext.
     * That is why each path in this class that builds a proxy calls set on the context before the
     * constructor and clear after it.
     */
    public com_bravibex_zalrato_core_model_FormRealmProxy() {
        // The body dereferences proxyState, so realm$injectObjectContext must have filled it
        // before this line runs. Marking construction finished switches each setter from its
        // isUnderConstruction branch to its managed branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Later calls return early, so an existing proxyState is never replaced. Column info, row and
     * the other state are read from the context in BaseRealm.objectContext, which has to be filled before this runs.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that the creating code set just before this constructor ran:
        // newProxyInstance, copyOrUpdate or createOrUpdateUsingJsonObject. The five values taken
        // from it below are copied into the new ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FormColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each column getter first calls checkIfValid on the realm, so a realm that is no longer valid
     * throws instead of returning a value. It then reads the column through the row using the key
     * cached in columnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.uniqueIdColKey);
    }

    /**
     * updateDate and syncDate are stored as plain 64-bit integer columns. No unit or conversion is
     * applied on the way in or out.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColKey);
    }

    /**
     * title is the only scalar column declared nullable in the schema, so this getter can return
     * null. toString prints the text "null" in that case.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * On the first call, getModelList fetches the link list for the sections column, and the
     * RealmList wraps it together with this realm. Adding to or removing from the returned list
     * changes the stored links, and the same instance is returned on later calls.
     */
    @Override
    public RealmList<FormSection> realmGet$sections() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sectionsRealmList != null) {
            return sectionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sectionsColKey);
            sectionsRealmList = new RealmList<FormSection>(FormSection.class, osList, proxyState.getRealm$realm());
            return sectionsRealmList;
        }
    }

    /**
     * The value is stored as a 64-bit integer and narrowed to int by the cast, which keeps only
     * the low 32 bits of a stored value outside int range.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDataGroupRestricted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDataGroupRestrictedColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hidden() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hiddenColKey);
    }

    /**
     * The backlinks are the UserFormInput objects whose "form" field points at this row. The
     * result is built on first access and reused, but proxyState.getRow$realm().checkIfAttached() runs on every call,
     * including cached ones.
     */
    @Override
    public RealmResults<UserFormInput> realmGet$userInputs() {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        // Built once per proxy. The query matches UserFormInput rows whose "form" link points at
        // this row, the same relationship that createExpectedObjectSchemaInfo declares with
        // addComputedLinkProperty.
        if (userInputsBacklinks == null) {
            userInputsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), UserFormInput.class, "form");
        }
        return userInputsBacklinks;
    }

    /**
     * A null link returns null without asking the realm for a row. Otherwise the linked row key
     * goes through realm.get with acceptDefaultValue false and no excluded fields. Unlike
     * sections, the result is not stored in a field, so each call performs that lookup again.
     */
    @Override
    public FormCategory realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.categoryColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(FormCategory.class, proxyState.getRow$realm().getLink(columnInfo.categoryColKey), false, Collections.<String>emptyList());
    }

    /**
     * Most setters share this shape. While the proxy is under construction, the write is dropped
     * unless acceptDefaultValue is set, and an accepted write goes through the table by object key
     * with the trailing flag true. After construction, the realm is checked and the value is
     * written through the row.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
        }
    }

    /**
     * uniqueId is the primary key. During construction the call is ignored, because copy and
     * createOrUpdateUsingJsonObject set the key when they create the row.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction, any call throws, even one that passes the key already stored,
            // because no comparison with the current value is made before the exception.
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.updateDateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updateDateColKey, value);
        }
    }

    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.syncDateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.syncDateColKey, value);
        }
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.deletedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.deletedColKey, value);
        }
    }

    /**
     * A null title is written with setNull in both branches. The column accepts null because its
     * schema entry is not marked required.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
            }
        }
    }

    /**
     * Replaces the whole stored list of section links with the items in value, in order. During
     * construction the call may be dropped, or unmanaged items may be copied into the realm first.
     * Both branches then meet at the same write below.
     */
    @Override
    public void realmSet$sections(RealmList<FormSection> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // In this branch the call is dropped when "sections" is listed in proxyState.getExcludeFields$realm(), so
            // the stored list keeps what it already holds.
            if (proxyState.getExcludeFields$realm().contains("sections")) {
                return;
            }
            // Unmanaged items are copied into the Realm first.
            if (value != null && !value.isManaged()) {
                // The cast to Realm is needed because copyToRealmOrUpdate is called on Realm. A
                // new list replaces value here, so the caller's list is not modified.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FormSection> original = value;
                value = new RealmList<FormSection>();
                for (FormSection item : original) {
                    // Null entries and items that are already managed are kept as they are. Only
                    // unmanaged FormSection objects are copied, each through copyToRealmOrUpdate,
                    // which reuses a row with the same primary key when one exists.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both branches reach this point. During construction value may be the freshly copied
        // list; after construction it is written as given, so any item must already be a managed
        // proxy for the cast to RealmObjectProxy below to succeed.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.sectionsColKey);
        // Example: the row holds 3 links and value has 3 items, so each slot is replaced in place
        // with setRow. If value has 2 items, the else branch removes all 3 links and appends 2. A
        // null value removes every link and returns, leaving the list empty.
        if (value != null && value.size() == links.size()) {
            // Same size: overwrite the elements in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FormSection linkedObject = value.get(i);
                // checkValidObject runs on each item before its row key is read and stored, so an
                // invalid item stops the loop partway and earlier slots keep the keys already
                // written.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FormSection linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.typeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.typeColKey, value);
        }
    }

    @Override
    public void realmSet$isDataGroupRestricted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isDataGroupRestrictedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isDataGroupRestrictedColKey, value);
        }
    }

    @Override
    public void realmSet$hidden(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.hiddenColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hiddenColKey, value);
        }
    }

    /**
     * Sets or clears the single link to a FormCategory row. During construction the call can be
     * dropped by acceptDefaultValue or by the exclude list, and an unmanaged value is copied into
     * the realm before the link is written.
     */
    @Override
    public void realmSet$category(FormCategory value) {
        // The cast to Realm runs before the construction test, so it happens on every call, in
        // both branches.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("category")) {
                return;
            }

            // An unmanaged value is copied into the Realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            // A null value clears the link with nullifyLink. A non-null value is checked, and its
            // row key is written through the table with the trailing flag true, the same form of
            // write the scalar setters use during construction.
            if (value == null) {
                row.nullifyLink(columnInfo.categoryColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.categoryColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // After construction no copy is made, so a non-null value has to be a managed proxy
            // already for the cast to RealmObjectProxy to succeed. checkValidObject runs on it
            // before its row key is stored.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.categoryColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.categoryColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this class expects: the name "Form", then 11 persisted and 1 computed
     * property. The 11 and the 1 equal the numbers of addPersisted* calls and
     * addComputedLinkProperty calls in this method.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Form", false, 11, 1);
        // The three booleans mark a property as primary key, indexed and required. uniqueId is the
        // primary key, title is the only scalar not marked required, and sections and category are
        // links rather than scalar columns.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        // sections is a list of links to FormSection and category is a single link to
        // FormCategory. Both target classes are named here by their table names.
        builder.addPersistedLinkProperty("", "sections", RealmFieldType.LIST, "FormSection");
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isDataGroupRestricted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "category", RealmFieldType.OBJECT, "FormCategory");

        // Inverse relationship
        builder.addComputedLinkProperty("userInputs", "UserFormInput", "form");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static FormColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FormColumnInfo(schemaInfo);
    }

    /**
     * Same name that FormColumnInfo uses to look up the schema and that
     * createExpectedObjectSchemaInfo gives its builder.
     */
    public static String getSimpleClassName() {
        return "Form";
    }

    /**
     * Returns a managed Form for object. A proxy already managed by this realm is returned
     * unchanged; an object reached earlier in this call tree comes from cache. When update is set
     * and a row with the same uniqueId exists, that row is overwritten through update(); otherwise
     * copy() creates a new row.
     */
    public static Form copyOrUpdate(Realm realm, FormColumnInfo columnInfo, Form object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check, as do unmanaged ones, and both go on to the cache and
        // copy steps below. A proxy whose realm is null also falls through.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Proxies whose realm has a different threadId are refused rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed result for the whole call tree, including
        // nested FormSection and FormCategory calls, so an object reached twice is copied only
        // once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Form) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_FormRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Update mode looks for an existing row by uniqueId. If none is found (-1), canUpdate
        // becomes false and the method falls back to copy, which creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(Form.class);
            long rowIndex = table.findFirstString(columnInfo.uniqueIdColKey, object.realmGet$uniqueId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_FormRealmProxy();
                    // The proxy is cached before update() recurses into sections and category, so
                    // any nested call that looks this source object up again gets this proxy
                    // instead of starting another update.
                    cache.put(object, realmObject);
                } finally {
                    // Running clear() in finally pairs every set(...) on the context with a clear(), even
                    // when the constructor throws.
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and a stored row holding the same uniqueId, update() rewrites
        // that row and returns the proxy built above; with update false, or with no such row,
        // copy() builds a new row from newObject.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalar fields, including the primary key, are gathered
     * into an OsObjectBuilder and written in one createNewObject call. The sections and category
     * links are filled in afterwards through the new managed proxy.
     */
    public static Form copy(Realm realm, FormColumnInfo columnInfo, Form newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Form) cachedRealmObject;
        }

        Table table = realm.getTable(Form.class);
        // The flags from the caller go straight to the builder, which applies them when it writes
        // the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.uniqueIdColKey, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColKey, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColKey, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColKey, newObject.realmGet$deleted());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addInteger(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addBoolean(columnInfo.isDataGroupRestrictedColKey, newObject.realmGet$isDataGroupRestricted());
        builder.addBoolean(columnInfo.hiddenColKey, newObject.realmGet$hidden());

        // Create the underlying object and cache it before handling references
        com_bravibex_zalrato_core_model_FormRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<FormSection> sectionsUnmanagedList = newObject.realmGet$sections();
        // A null source list leaves the new row's list as created. A non-null list is cleared and
        // refilled in the source order.
        if (sectionsUnmanagedList != null) {
            RealmList<FormSection> sectionsManagedList = managedCopy.realmGet$sections();
            sectionsManagedList.clear();
            for (int i = 0; i < sectionsUnmanagedList.size(); i++) {
                FormSection sectionsUnmanagedItem = sectionsUnmanagedList.get(i);
                // An item already handled in this call tree reuses its managed copy from cache.
                // Any other item goes through FormSection's copyOrUpdate with the same update flag
                // and the shared cache.
                FormSection cachesections = (FormSection) cache.get(sectionsUnmanagedItem);
                if (cachesections != null) {
                    sectionsManagedList.add(cachesections);
                } else {
                    sectionsManagedList.add(com_bravibex_zalrato_core_model_FormSectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FormSectionRealmProxy.FormSectionColumnInfo) realm.getSchema().getColumnInfo(FormSection.class), sectionsUnmanagedItem, update, cache, flags));
                }
            }
        }

        // category is set through realmSet$category on the managed copy, whose construction has
        // already finished, so the managed branch runs. That branch needs a managed value, which
        // the cached entry or the copyOrUpdate result supplies.
        FormCategory categoryObj = newObject.realmGet$category();
        if (categoryObj == null) {
            managedCopy.realmSet$category(null);
        } else {
            FormCategory cachecategory = (FormCategory) cache.get(categoryObj);
            if (cachecategory != null) {
                managedCopy.realmSet$category(cachecategory);
            } else {
                managedCopy.realmSet$category(com_bravibex_zalrato_core_model_FormCategoryRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FormCategoryRealmProxy.FormCategoryColumnInfo) realm.getSchema().getColumnInfo(FormCategory.class), categoryObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject in one
     * updateExistingTopLevelObject call. Link targets are collected into the builder first, and
     * nested copies always pass update true.
     */
    @SuppressWarnings("cast")
    public static Form update(Realm realm, FormColumnInfo columnInfo, Form realmObject, Form newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unlike copy, every field goes into the builder, including the sections list and the
        // category link, before anything is written.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Form.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.uniqueIdColKey, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColKey, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColKey, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColKey, newObject.realmGet$deleted());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());

        // Add all 1:M, N:M and N:1 reference fields field
        RealmList<FormSection> sectionsRealmList = newObject.realmGet$sections();
        // A non-null source list is rebuilt as a new list of managed items, each taken from cache
        // or from FormSection's copyOrUpdate with update true.
        if (sectionsRealmList != null) {
            RealmList<FormSection> sectionsManagedCopy = new RealmList<FormSection>();
            for (int i = 0; i < sectionsRealmList.size(); i++) {
                FormSection item = sectionsRealmList.get(i);
                FormSection cache1 = (FormSection) cache.get(item);
                if (cache1 != null) {
                    sectionsManagedCopy.add(cache1);
                } else {
                    sectionsManagedCopy.add(com_bravibex_zalrato_core_model_FormSectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FormSectionRealmProxy.FormSectionColumnInfo) realm.getSchema().getColumnInfo(FormSection.class), item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.sectionsColKey, sectionsManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored sections are cleared
            // rather than left unchanged.
            builder.addObjectList(columnInfo.sectionsColKey, new RealmList<FormSection>());
        }
        builder.addInteger(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addBoolean(columnInfo.isDataGroupRestrictedColKey, newObject.realmGet$isDataGroupRestricted());
        builder.addBoolean(columnInfo.hiddenColKey, newObject.realmGet$hidden());
        FormCategory categoryObj = newObject.realmGet$category();
        // A null category is written as null, which removes any stored link.
        if (categoryObj == null) {
            builder.addNull(columnInfo.categoryColKey);
        } else {
            FormCategory cachecategory = (FormCategory) cache.get(categoryObj);
            if (cachecategory != null) {
                builder.addObject(columnInfo.categoryColKey, cachecategory);
            } else {
                builder.addObject(columnInfo.categoryColKey, com_bravibex_zalrato_core_model_FormCategoryRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FormCategoryRealmProxy.FormCategoryColumnInfo) realm.getSchema().getColumnInfo(FormCategory.class), categoryObj, true, cache, flags));
            }
        }

        builder.updateExistingTopLevelObject();
        // Returns the proxy already bound to the updated row, not newObject.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that is no longer valid prints a fixed marker instead of reading columns,
        // because each getter would throw on an invalid realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Form = proxy[");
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
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sections:");
        // Only the list size is printed, never the section contents.
        stringBuilder.append("RealmList<FormSection>[").append(realmGet$sections().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDataGroupRestricted:");
        stringBuilder.append(realmGet$isDataGroupRestricted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hidden:");
        stringBuilder.append(realmGet$hidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        // Prints only the word "FormCategory" when a link exists, not the category's fields.
        // realmGet$category is called once, in the null test.
        stringBuilder.append(realmGet$category() != null ? "FormCategory" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, the table name and the row key, three of the values that equals
        // compares, so proxies that equals accepts get the same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int. For key 5, (int)(5 ^ 0) is 5. For key 4294967297,
        // the high and low halves are both 1, the XOR gives 4294967296, and the cast keeps the low
        // 32 bits, which are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share realm name, isFrozen() value, version ID, table name
     * and row key. The same row read at two different version IDs therefore compares unequal. The
     * getClass test means a plain Form never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_FormRealmProxy aForm = (com_bravibex_zalrato_core_model_FormRealmProxy) o;

        BaseRealm otherRealm = aForm.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmName = otherRealm.getPath();
        String thisRealmName = thisRealm.getPath();
        // A null path on both sides counts as a match; a null on one side only does not.
        if (otherRealmName != null ? !otherRealmName.equals(thisRealmName) : thisRealmName != null) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aForm.proxyState.getRow$realm().getTable().getName();
        // Table names follow the same null rule as paths. The row keys are compared last.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aForm.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Reads one JSON object into an unmanaged Form, then copies it into the Realm with realm.copyToRealmOrUpdate.
     * Unknown names are skipped. A null for a non-nullable field throws IllegalArgumentException;
     * title, sections and category accept null.
     */
    @TargetApi(11)
    public static Form createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Form obj = new Form();
        // Records whether the uniqueId name appeared at all. A JSON null still counts as present,
        // because the flag is set after both the null branch and the non-null branch.
        boolean hasUniqueId = false;
        reader.beginObject();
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
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                hasUniqueId = true;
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
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("sections")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sections(null);
                } else {
                    // sections is replaced by a new empty list before the array is read, so items
                    // are appended in array order. FormSection's stream reader parses each element
                    // from the same reader.
                    obj.realmSet$sections(new RealmList<FormSection>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FormSection item = com_bravibex_zalrato_core_model_FormSectionRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$sections().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    obj.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("isDataGroupRestricted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDataGroupRestricted' to null.");
                } else {
                    obj.realmSet$isDataGroupRestricted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hidden")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hidden' to null.");
                } else {
                    obj.realmSet$hidden((boolean) reader.nextBoolean());
                }
            } else if (name.equals("category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$category(null);
                } else {
                    // The nested object is read by FormCategory's stream reader, and the result
                    // becomes the link on the unmanaged obj.
                    obj.realmSet$category(com_bravibex_zalrato_core_model_FormCategoryRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                // Names with no branch above, userInputs among them, are skipped with skipValue
                // along with their whole value.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after endObject, so a missing key is reported once the reader has
        // consumed the whole object.
        if (!hasUniqueId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // obj has been unmanaged until this call. copyToRealmOrUpdate stores it, reusing a row
        // with the same uniqueId when one exists.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * With update true, the row holding the JSON uniqueId is reused. When update is false, or no
     * row matches, a new object is created with that key through createObjectInternal. If no row is reused and the
     * JSON lacks uniqueId, IllegalArgumentException is thrown before any field is set.
     */
    public static Form createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        // The capacity of 2 matches the two link fields that can be listed. Each is added only
        // when its key is in the JSON. The list is passed to createObjectInternal only when a new object is created.
        List<String> excludeFields = new ArrayList<String>(2);
        // sections and category are listed only when the JSON carries them. This list reaches
        // createObjectInternal only on the create path below; the lookup path passes an empty
        // list.
        if (json.has("sections")) {
            excludeFields.add("sections");
        }
        if (json.has("category")) {
            excludeFields.add("category");
        }

        // obj stays null unless update is set and a stored row matches the JSON uniqueId.
        Form obj = null;
        if (update) {
            Table table = realm.getTable(Form.class);
            FormColumnInfo columnInfo = (FormColumnInfo) realm.getSchema().getColumnInfo(Form.class);
            long pkColumnIndex = columnInfo.uniqueIdColKey;
            long rowIndex = -1L;
            // A null primary key is not looked up.
            if (!json.isNull("uniqueId")) {
                // A present, non-null uniqueId is read as a string and searched for.
                // findFirstString returns -1 when no row holds it.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    // Same pairing as copyOrUpdate: the finally runs clear() even if building the
                    // proxy throws.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Form.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_FormRealmProxy();
                } finally {
                    localContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The JSON must carry a uniqueId key,
        // which may be null.
        if (obj == null) {
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    // A JSON null key is passed to createObjectInternal as a null primary key
                    // value.
                    obj = (com_bravibex_zalrato_core_model_FormRealmProxy) realm.createObjectInternal(Form.class, null, true, excludeFields);;
                } else {
                    obj = (com_bravibex_zalrato_core_model_FormRealmProxy) realm.createObjectInternal(Form.class, json.getString("uniqueId"), true, excludeFields);;
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }

        // Each field is written only inside its json.has guard, so keys absent from the JSON leave
        // the row's current values in place. Non-nullable fields throw when the json.isNull branch is
        // taken.
        if (json.has("id")) {
            // Fields are written through the setters of the managed proxy, whose construction has
            // finished, so each write goes straight to the row.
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
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("sections")) {
            if (json.isNull("sections")) {
                // A JSON null empties the stored list through realmSet$sections(null).
                obj.realmSet$sections(null);
            } else {
                // The stored list is cleared, then refilled in array order. Each element goes
                // through FormSection's JSON reader with the same update flag, so each element's
                // row is reused or created the same way.
                obj.realmGet$sections().clear();
                JSONArray array = json.getJSONArray("sections");
                for (int i = 0; i < array.length(); i++) {
                    FormSection realmListObj = com_bravibex_zalrato_core_model_FormSectionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$sections().add(realmListObj);
                }
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                obj.realmSet$type(json.getInt("type"));
            }
        }
        if (json.has("isDataGroupRestricted")) {
            if (json.isNull("isDataGroupRestricted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDataGroupRestricted' to null.");
            } else {
                obj.realmSet$isDataGroupRestricted(json.getBoolean("isDataGroupRestricted"));
            }
        }
        if (json.has("hidden")) {
            if (json.isNull("hidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hidden' to null.");
            } else {
                obj.realmSet$hidden(json.getBoolean("hidden"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                obj.realmSet$category(null);
            } else {
                // The nested category is created or updated first, using the same update flag, and
                // then linked through the managed setter.
                FormCategory categoryObj = com_bravibex_zalrato_core_model_FormCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("category"), update);
                obj.realmSet$category(categoryObj);
            }
        }
        // Returns the managed proxy: either the one bound to the matched row or the one created
        // above.
        return obj;
    }

    /**
     * Writes the object without creating proxies and returns its row key. An object already
     * managed by this Realm returns its own row key and nothing is written. When a row with the
     * same uniqueId exists, Table.throwDuplicatePrimaryKeyException is called instead of reusing that row; insertOrUpdate reuses
     * it. A null title or null category is left unwritten, and sections are only appended, so
     * existing list entries remain.
     */
    public static long insert(Realm realm, Form object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Form.class);
        long tableNativePtr = table.getNativePtr();
        FormColumnInfo columnInfo = (FormColumnInfo) realm.getSchema().getColumnInfo(Form.class);
        long pkColumnIndex = columnInfo.uniqueIdColKey;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row holds this key, so a new row is created with the key already set.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the nested writes, so if a FormSection or FormCategory
        // insert reaches this object again through the shared cache, it gets this key instead of
        // writing the object a second time.
        cache.put(object, rowIndex);
        // Writes use the raw table pointer and column keys with the flag false; no proxy is built
        // and the realm is not checked.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColKey, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, object.realmGet$deleted(), false);
        String realmGet$title = object.realmGet$title();
        // A null title is not written, so a new row keeps whatever its column holds on creation.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }

        RealmList<FormSection> sectionsList = object.realmGet$sections();
        if (sectionsList != null) {
            // Wraps the new row's sections list and appends to it. An item not yet in cache is
            // inserted first through FormSection's insert, which returns its row key and records
            // it in cache.
            OsList sectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sectionsColKey);
            for (FormSection sectionsItem : sectionsList) {
                Long cacheItemIndexsections = cache.get(sectionsItem);
                if (cacheItemIndexsections == null) {
                    cacheItemIndexsections = com_bravibex_zalrato_core_model_FormSectionRealmProxy.insert(realm, sectionsItem, cache);
                }
                sectionsOsList.addRow(cacheItemIndexsections);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, object.realmGet$type(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDataGroupRestrictedColKey, rowIndex, object.realmGet$isDataGroupRestricted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenColKey, rowIndex, object.realmGet$hidden(), false);

        FormCategory categoryObj = object.realmGet$category();
        // A null category writes nothing. Otherwise the category's row key is taken from cache or
        // from FormCategory's insert, and then linked.
        if (categoryObj != null) {
            Long cacheindexcategory = cache.get(categoryObj);
            if (cacheindexcategory == null) {
                cacheindexcategory = com_bravibex_zalrato_core_model_FormCategoryRealmProxy.insert(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cacheindexcategory, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, pointer, column info and key column once for the whole iterator, then
     * runs the single-object steps for each Form. Objects already in cache are skipped, so a Form
     * that appears twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Form.class);
        long tableNativePtr = table.getNativePtr();
        FormColumnInfo columnInfo = (FormColumnInfo) realm.getSchema().getColumnInfo(Form.class);
        long pkColumnIndex = columnInfo.uniqueIdColKey;
        Form object;
        while (objects.hasNext()) {
            object = (Form) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A Form already managed by this realm records its own row key and is not
                        // written.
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
                    // A stored row with the same uniqueId goes to
                    // throwDuplicatePrimaryKeyException instead of being reused, as in the
                    // single-object insert.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColKey, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, object.realmGet$deleted(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }

                RealmList<FormSection> sectionsList = object.realmGet$sections();
                if (sectionsList != null) {
                    OsList sectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sectionsColKey);
                    for (FormSection sectionsItem : sectionsList) {
                        Long cacheItemIndexsections = cache.get(sectionsItem);
                        if (cacheItemIndexsections == null) {
                            cacheItemIndexsections = com_bravibex_zalrato_core_model_FormSectionRealmProxy.insert(realm, sectionsItem, cache);
                        }
                        sectionsOsList.addRow(cacheItemIndexsections);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, object.realmGet$type(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDataGroupRestrictedColKey, rowIndex, object.realmGet$isDataGroupRestricted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenColKey, rowIndex, object.realmGet$hidden(), false);

                FormCategory categoryObj = object.realmGet$category();
                if (categoryObj != null) {
                    Long cacheindexcategory = cache.get(categoryObj);
                    if (cacheindexcategory == null) {
                        cacheindexcategory = com_bravibex_zalrato_core_model_FormCategoryRealmProxy.insert(realm, categoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cacheindexcategory, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, except that a row with the same uniqueId is reused and overwritten.
     * Null values are written explicitly, so a null title or category clears what is stored, and
     * the sections list is rewritten to match the object.
     */
    public static long insertOrUpdate(Realm realm, Form object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Form.class);
        long tableNativePtr = table.getNativePtr();
        FormColumnInfo columnInfo = (FormColumnInfo) realm.getSchema().getColumnInfo(Form.class);
        long pkColumnIndex = columnInfo.uniqueIdColKey;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColKey, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, object.realmGet$deleted(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            // Unlike insert, a null title is stored as null.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }

        OsList sectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sectionsColKey);
        RealmList<FormSection> sectionsList = object.realmGet$sections();
        // Example: the stored list has 2 links and the object's list has 2 items, so both slots
        // are overwritten with setRow. With 3 items, the 2 links are removed and 3 are appended. A
        // null list removes every link.
        if (sectionsList != null && sectionsList.size() == sectionsOsList.size()) {
            // Same size: overwrite the elements in place.
            int objects = sectionsList.size();
            for (int i = 0; i < objects; i++) {
                FormSection sectionsItem = sectionsList.get(i);
                Long cacheItemIndexsections = cache.get(sectionsItem);
                if (cacheItemIndexsections == null) {
                    // Items not yet in cache go through FormSection's insertOrUpdate, which also
                    // reuses a matching row when one exists.
                    cacheItemIndexsections = com_bravibex_zalrato_core_model_FormSectionRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
                }
                sectionsOsList.setRow(i, cacheItemIndexsections);
            }
        } else {
            sectionsOsList.removeAll();
            if (sectionsList != null) {
                for (FormSection sectionsItem : sectionsList) {
                    Long cacheItemIndexsections = cache.get(sectionsItem);
                    if (cacheItemIndexsections == null) {
                        cacheItemIndexsections = com_bravibex_zalrato_core_model_FormSectionRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
                    }
                    sectionsOsList.addRow(cacheItemIndexsections);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, object.realmGet$type(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDataGroupRestrictedColKey, rowIndex, object.realmGet$isDataGroupRestricted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenColKey, rowIndex, object.realmGet$hidden(), false);

        FormCategory categoryObj = object.realmGet$category();
        if (categoryObj != null) {
            Long cacheindexcategory = cache.get(categoryObj);
            if (cacheindexcategory == null) {
                cacheindexcategory = com_bravibex_zalrato_core_model_FormCategoryRealmProxy.insertOrUpdate(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cacheindexcategory, false);
        } else {
            // A null category clears the stored link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Setup runs once, objects already in cache are skipped, and
     * managed objects of this realm only record their key. Every other Form is written with the
     * same null handling and list rewrite as the single-object method.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Form.class);
        long tableNativePtr = table.getNativePtr();
        FormColumnInfo columnInfo = (FormColumnInfo) realm.getSchema().getColumnInfo(Form.class);
        long pkColumnIndex = columnInfo.uniqueIdColKey;
        Form object;
        while (objects.hasNext()) {
            object = (Form) objects.next();
            if(!cache.containsKey(object)) {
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
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColKey, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, object.realmGet$deleted(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }

                OsList sectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sectionsColKey);
                RealmList<FormSection> sectionsList = object.realmGet$sections();
                // The loop count below is called objects2 because objects already names the
                // iterator parameter. Same-size lists are overwritten in place; otherwise the list
                // is cleared and refilled.
                if (sectionsList != null && sectionsList.size() == sectionsOsList.size()) {
                    // Same size: overwrite the elements in place.
                    int objects2 = sectionsList.size();
                    for (int i = 0; i < objects2; i++) {
                        FormSection sectionsItem = sectionsList.get(i);
                        Long cacheItemIndexsections = cache.get(sectionsItem);
                        if (cacheItemIndexsections == null) {
                            cacheItemIndexsections = com_bravibex_zalrato_core_model_FormSectionRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
                        }
                        sectionsOsList.setRow(i, cacheItemIndexsections);
                    }
                } else {
                    sectionsOsList.removeAll();
                    if (sectionsList != null) {
                        for (FormSection sectionsItem : sectionsList) {
                            Long cacheItemIndexsections = cache.get(sectionsItem);
                            if (cacheItemIndexsections == null) {
                                cacheItemIndexsections = com_bravibex_zalrato_core_model_FormSectionRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
                            }
                            sectionsOsList.addRow(cacheItemIndexsections);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, object.realmGet$type(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDataGroupRestrictedColKey, rowIndex, object.realmGet$isDataGroupRestricted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenColKey, rowIndex, object.realmGet$hidden(), false);

                FormCategory categoryObj = object.realmGet$category();
                if (categoryObj != null) {
                    Long cacheindexcategory = cache.get(categoryObj);
                    if (cacheindexcategory == null) {
                        cacheindexcategory = com_bravibex_zalrato_core_model_FormCategoryRealmProxy.insertOrUpdate(realm, categoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cacheindexcategory, false);
                } else {
                    // A null category clears the stored link, as in the single-object method.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Form from a managed one. Scalars are always copied, and links are
     * followed only while currentDepth is below maxDepth. A depth above maxDepth, or a null
     * realmObject, returns null.
     */
    public static Form createDetachedCopy(Form realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Form unmanagedObject;
        // cache maps each managed object to its unmanaged copy and the smallest depth at which it
        // was reached, so shared or cyclic references produce one copy.
        if (cachedObject == null) {
            unmanagedObject = new Form();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a Form first copied at depth 1 and met again at depth 2 is returned as
                // is. Met again at depth 0, the same unmanaged object is refilled below, so its
                // links reach one level further.
                return (Form) cachedObject.object;
            } else {
                unmanagedObject = (Form) cachedObject.object;
                cachedObject.minDepth = currentDepth; // Update cache with lower depth
            }
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());

        // Deep copy of sections
        if (currentDepth == maxDepth) {
            // At the depth limit sections becomes null rather than an empty list, and the items
            // are not visited.
            unmanagedObject.realmSet$sections(null);
        } else {
            RealmList<FormSection> managedsectionsList = realmObject.realmGet$sections();
            RealmList<FormSection> unmanagedsectionsList = new RealmList<FormSection>();
            unmanagedObject.realmSet$sections(unmanagedsectionsList);
            // Each section is copied at depth one more than this Form, through FormSection's
            // createDetachedCopy with the shared cache.
            int nextDepth = currentDepth + 1;
            int size = managedsectionsList.size();
            for (int i = 0; i < size; i++) {
                FormSection item = managedsectionsList.get(i);
                FormSection unmanagedItem = com_bravibex_zalrato_core_model_FormSectionRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedsectionsList.add(unmanagedItem);
            }
        }
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$isDataGroupRestricted(realmObject.realmGet$isDataGroupRestricted());
        unmanagedObject.realmSet$hidden(realmObject.realmGet$hidden());
        // category is copied at currentDepth + 1. Past maxDepth, or for a null link, the nested
        // call returns null, and that null is set as the category.
        unmanagedObject.realmSet$category(com_bravibex_zalrato_core_model_FormCategoryRealmProxy.createDetachedCopy(realmObject.realmGet$category(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * The context is filled before the constructor because realm$injectObjectContext reads the
     * column info and row from it. clear() is called once the new proxy holds them.
     */
    public static com_bravibex_zalrato_core_model_FormRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        localContext.set(realm, row, realm.getSchema().getColumnInfo(Form.class), false, Collections.<String> emptyList());
        com_bravibex_zalrato_core_model_FormRealmProxy obj = new com_bravibex_zalrato_core_model_FormRealmProxy();
        localContext.clear();
        return obj;
    }
}

/*
 * Binds VisitSection objects to rows of a Realm table. VisitSectionColumnInfo resolves column keys
 * once per schema. Field getters check that the realm is still valid and read the row held in
 * proxyState, which is filled from the thread-local object context that must be set before a proxy
 * is constructed. The static methods move data both ways: JSON or unmanaged objects become rows
 * (copyOrUpdate chooses copy or update, while insert and insertOrUpdate write through native table
 * calls), and createDetachedCopy turns rows back into plain objects. The copy, insert and detach
 * paths each carry a cache keyed by source object, so an object reached twice or through a cycle
 * is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for VisitSection, generated like its sibling proxies: every accessor reads or writes the row held in
 * proxyState, and the static methods copy, insert and detach VisitSection objects.
 */
@SuppressWarnings("all")
public class com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy extends com.bravibex.zalrato.core.model.fieldvisit.VisitSection
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface {

    /**
     * Holds the column key of each persisted VisitSection property, looked up by name in the
     * schema, plus the backlink details for remarks. Accessors and the static writers index rows
     * through these keys, so a ColumnInfo must come from the schema of the realm whose rows it is
     * used on.
     */
    public static final class VisitSectionColumnInfo extends ColumnInfo {
        public long uniqueIdIndex;
        public long idIndex;
        public long syncDateIndex;
        public long updateDateIndex;
        public long indexIndex;
        public long nameIndex;
        public long subsectionsIndex;
        public long typeIndex;
        public long visitIndex;
        public long createdByIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long deletedIndex;
        public long parentIdIndex;

        public VisitSectionColumnInfo(OsSchemaInfo schemaInfo) {
            // Fourteen slots, one for each persisted column registered below; remarks is handled
            // separately as a backlink.
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VisitSection");
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.syncDateIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.subsectionsIndex = addColumnDetails("subsections", "subsections", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.visitIndex = addColumnDetails("visit", "visit", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.parentIdIndex = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            // remarks has no column in this table: its rows are found through the section link
            // stored on VisitRemark rows pointing back here.
            addBacklinkDetails(schemaInfo, "remarks", "VisitRemark", "section");
        }

        /**
         * Overwrites every key in dst with the one in src, field by field. A persisted property
         * added to the class needs a line here too, or dst would keep a stale key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VisitSectionColumnInfo src = (VisitSectionColumnInfo) rawSrc;
            final VisitSectionColumnInfo dst = (VisitSectionColumnInfo) rawDst;
            dst.uniqueIdIndex = src.uniqueIdIndex;
            dst.idIndex = src.idIndex;
            dst.syncDateIndex = src.syncDateIndex;
            dst.updateDateIndex = src.updateDateIndex;
            dst.indexIndex = src.indexIndex;
            dst.nameIndex = src.nameIndex;
            dst.subsectionsIndex = src.subsectionsIndex;
            dst.typeIndex = src.typeIndex;
            dst.visitIndex = src.visitIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.parentIdIndex = src.parentIdIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm that holds this proxy's row; assigned only in
     * realm$injectObjectContext.
     */
    private VisitSectionColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded fields for this object. It is null until
     * realm$injectObjectContext runs, and its under-construction state decides which branch every
     * setter takes.
     */
    private ProxyState<com.bravibex.zalrato.core.model.fieldvisit.VisitSection> proxyState;
    /**
     * Built on the first read of subsections and reused afterwards, so every later read returns
     * the same list over the row's link list.
     */
    private RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection> subsectionsRealmList;
    /**
     * Lazily built query of VisitRemark rows whose section link points at this row; kept once
     * made.
     */
    private RealmResults<com.bravibex.zalrato.core.model.fieldvisit.VisitRemark> remarksBacklinks;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have filled it from the
     * object context when this body runs. Once construction is marked finished, setters leave
     * their under-construction branch and write straight to the row.
     */
    com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and the default and exclude settings from the thread's
     * current object context into a new ProxyState. It runs at most once per instance: a later
     * call finds proxyState set and returns, so the context in force at first construction wins.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it holds whatever the constructing code on this thread set
        // just before creating the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VisitSectionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.bravibex.zalrato.core.model.fieldvisit.VisitSection>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the primary key. As in every field getter here, checkIfValid runs first, so a closed
     * or invalid realm fails before the row is touched.
     */
    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    /**
     * uniqueId is the primary key. During construction the value is ignored because the row
     * receives its key when it is created; afterwards any call throws RealmException once the
     * realm is confirmed valid.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    /**
     * Stored in a 64-bit integer column; the cast narrows it to int, so only values within int
     * range come back unchanged.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * During construction a value counts as a default: it is dropped unless the context accepts
     * defaults, and otherwise it is written through the table with the final true argument
     * flagging it as a default. Outside construction the realm must be valid and the value goes
     * straight to the row. The other scalar setters below follow the same two branches.
     */
    @Override
    public void realmSet$id(int value) {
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

    /**
     * A plain long column, read without narrowing, unlike id and type.
     */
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

    /**
     * name is nullable in the schema, so callers must be ready for a null result.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * A null value takes a separate setNull call in both branches because name is a nullable
     * string column; non-null strings follow the same default rule as id during construction.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * Returns the cached list when there is one; the first call wraps the row's link list in a
     * RealmList bound to this realm. Adding to or removing from the returned list edits the stored
     * links directly.
     */
    @Override
    public RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection> realmGet$subsections() {
        proxyState.getRealm$realm().checkIfValid();
        if (subsectionsRealmList != null) {
            return subsectionsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subsectionsIndex);
        subsectionsRealmList = new RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection>(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class, osList, proxyState.getRealm$realm());
        return subsectionsRealmList;
    }

    /**
     * Replaces the stored links with the elements of value. During construction it returns early
     * when defaults are refused or subsections is excluded. Unlike the scalar setters, the
     * construction branch has no return after its preparation, so the write below runs in both
     * states.
     */
    @Override
    public void realmSet$subsections(RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("subsections")) {
                return;
            }
            // Only an unmanaged list needs rebuilding: each unmanaged element is first saved with
            // copyToRealmOrUpdate, while null and already managed elements are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection> original = value;
                value = new RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection>();
                for (com.bravibex.zalrato.core.model.fieldvisit.VisitSection item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealmOrUpdate(item));
                }
            }
        }
        // From here every element must be managed, because each one passes checkValidObject and is
        // then cast to RealmObjectProxy to read its row's object key.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subsectionsIndex);
        // Equal sizes are set in place, as the sibling proxies do: value may be this very list.
        if (value != null && value.size() == osList.size()) {
            // Example: writing three sections over three stored links overwrites positions 0, 1
            // and 2 in place, with no removal.
            for (int i = 0; i < value.size(); i++) {
                proxyState.checkValidObject(value.get(i));
                osList.setRow(i, ((RealmObjectProxy) value.get(i)).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
        // Different sizes clear the list and append in order; for example, two sections written
        // over three stored links leave exactly those two. A null value leaves the list empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
    }

    /**
     * The result is computed rather than stored: it lists the VisitRemark objects whose section
     * link holds this row. checkIfAttached runs first so a detached row fails before the query is
     * built, and the query is cached in remarksBacklinks.
     */
    @Override
    public RealmResults<com.bravibex.zalrato.core.model.fieldvisit.VisitRemark> realmGet$remarks() {
        proxyState.getRealm$realm().checkIfValid();
        BaseRealm realm = proxyState.getRealm$realm();
        proxyState.getRow$realm().checkIfAttached();
        if (remarksBacklinks == null) {
            remarksBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class, "section");
        }
        return remarksBacklinks;
    }

    /**
     * A null link yields null. Otherwise realm.get builds an object for the linked key on every
     * call; nothing is cached here, unlike subsections and remarks.
     */
    @Override
    public com.bravibex.zalrato.core.model.fieldvisit.VisitEntity realmGet$visit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.visitIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class, proxyState.getRow$realm().getLink(columnInfo.visitIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction an unmanaged VisitEntity is first saved with copyToRealmOrUpdate so the
     * link can point at a real row. A field listed in excludeFields is skipped because the JSON
     * import sets it itself afterwards. Outside construction the value must already be managed,
     * since checkValidObject runs before its object key is read.
     */
    @Override
    public void realmSet$visit(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity value) {
        // The cast to Realm happens before either branch, so this setter expects proxyState to
        // hold a Realm rather than another BaseRealm kind.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("visit")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.visitIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.visitIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.visitIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.visitIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as realmGet$visit, resolved against the Author class.
     */
    @Override
    public com.bravibex.zalrato.core.model.Author realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.createdByIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.bravibex.zalrato.core.model.Author.class, proxyState.getRow$realm().getLink(columnInfo.createdByIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$visit for the Author link, including the saving of unmanaged values and the
     * excludeFields check used by the JSON import.
     */
    @Override
    public void realmSet$createdBy(com.bravibex.zalrato.core.model.Author value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("createdBy")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.createdByIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.createdByIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.createdByIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.createdByIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * createdAt is nullable, so isNull is checked before getDate is called.
     */
    @Override
    public java.util.Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtIndex);
    }

    /**
     * Null is stored with setNull and any other date with setDate, under the same default rule as
     * the other setters during construction.
     */
    @Override
    public void realmSet$createdAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createdAtIndex, value);
    }

    /**
     * Same null handling as createdAt.
     */
    @Override
    public java.util.Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updatedAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.updatedAtIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.updatedAtIndex, value);
    }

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

    /**
     * Narrowed from the stored long to int, like id.
     */
    @Override
    public int realmGet$parentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.parentIdIndex);
    }

    @Override
    public void realmSet$parentId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.parentIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.parentIdIndex, value);
    }

    /**
     * Describes the table this code expects: 14 persisted properties and one computed property,
     * matching the counts given to the builder. Of the three flags after each scalar type, the
     * first marks uniqueId as primary key, the second leaves every column unindexed, and the third
     * makes each scalar column required except name, createdAt and updatedAt. remarks comes last,
     * as a link computed from VisitRemark.section.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "VisitSection", false, 14, 1);
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "index", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "subsections", RealmFieldType.LIST, "VisitSection");
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "visit", RealmFieldType.OBJECT, "VisitEntity");
        builder.addPersistedLinkProperty(NO_ALIAS, "createdBy", RealmFieldType.OBJECT, "Author");
        builder.addPersistedProperty(NO_ALIAS, "createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updatedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "parentId", RealmFieldType.INTEGER, false, false, true);
        builder.addComputedLinkProperty("remarks", "VisitRemark", "section");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static VisitSectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VisitSectionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "VisitSection";
    }

    /**
     * Wraps an existing row. The thread-local context is filled with the realm, the row and this
     * class's column info, with defaults refused and no fields excluded, so setters run during
     * construction write nothing. The constructor picks the context up through
     * realm$injectObjectContext, and clear() keeps the next construction on this thread from
     * reusing it.
     */
    static com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy obj = new com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes one JSON object into the realm and returns the managed VisitSection. With update
     * true, an existing row with the same uniqueId is reused; otherwise, or when none matches, a
     * new row is created with the JSON's uniqueId. Keys absent from the JSON leave a column as it
     * was, a JSON null on a non-nullable field throws, and nested subsections, visit and createdBy
     * objects go through their own classes' methods with the same update flag.
     */
    public static com.bravibex.zalrato.core.model.fieldvisit.VisitSection createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>();
        com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class);
            VisitSectionColumnInfo columnInfo = (VisitSectionColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class);
            // Holds the object key of a match. If the JSON has no uniqueId key, neither lookup
            // runs and the variable keeps its starting value.
            long colKey = -1L;
            // A JSON null uniqueId matches the row whose key is null; a string matches that exact
            // value.
            if (json.isNull("uniqueId")) {
                colKey = table.findFirstNull(columnInfo.uniqueIdIndex);
            } else if (json.has("uniqueId")) {
                colKey = table.findFirstString(columnInfo.uniqueIdIndex, json.getString("uniqueId"));
            }
            if (colKey != Table.NO_MATCH) {
                // The proxy is built while the context points at the found row, and finally clears
                // the context even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String>emptyList());
                    obj = new com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link fields present in the JSON are excluded from default handling while the row is
            // created, because the code below sets them from the JSON.
            if (json.has("subsections")) {
                excludeFields.add("subsections");
            }
            if (json.has("visit")) {
                excludeFields.add("visit");
            }
            if (json.has("createdBy")) {
                excludeFields.add("createdBy");
            }
            // A new row needs its primary key up front, so JSON without uniqueId is rejected here,
            // including when update was requested but no row matched.
            if (json.has("uniqueId")) {
                obj = (com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy) realm.createObjectInternal(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class, json.isNull("uniqueId") ? null : json.getString("uniqueId"), true, excludeFields);
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }
        final com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface objProxy = (com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface) obj;
        // Example: {"id": null} throws IllegalArgumentException, while JSON with no id key leaves
        // id at its current or default value.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                objProxy.realmSet$syncDate((long) json.getLong("syncDate"));
            }
        }
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                objProxy.realmSet$updateDate((long) json.getLong("updateDate"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                objProxy.realmSet$index((long) json.getLong("index"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        // Existing links are cleared and each array element is imported recursively, in array
        // order, with the same update flag. A JSON null instead empties the list through
        // realmSet$subsections(null).
        if (json.has("subsections")) {
            if (json.isNull("subsections")) {
                objProxy.realmSet$subsections(null);
            } else {
                objProxy.realmGet$subsections().clear();
                JSONArray array = json.getJSONArray("subsections");
                for (int i = 0; i < array.length(); i++) {
                    objProxy.realmGet$subsections().add(com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                objProxy.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("visit")) {
            if (json.isNull("visit")) {
                objProxy.realmSet$visit(null);
            } else {
                // The nested JSON object becomes its own managed VisitEntity, created or updated
                // by that class, before the link is set.
                objProxy.realmSet$visit(com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("visit"), update));
            }
        }
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                objProxy.realmSet$createdBy(null);
            } else {
                objProxy.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createdBy"), update));
            }
        }
        // A string timestamp is parsed by JsonUtils.stringToDate; any other value is read as a
        // long count of milliseconds, so 0 becomes the Date at the epoch.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                objProxy.realmSet$createdAt(null);
            } else {
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$createdAt(new java.util.Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                objProxy.realmSet$updatedAt(null);
            } else {
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$updatedAt(new java.util.Date(json.getLong("updatedAt")));
                }
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                objProxy.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("parentId")) {
            if (json.isNull("parentId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentId' to null.");
            } else {
                objProxy.realmSet$parentId((int) json.getInt("parentId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged VisitSection, then saves it with
     * copyToRealmOrUpdate, so an existing row with the same uniqueId is overwritten. Unknown names
     * are skipped. The reader must sit just before the object's opening brace; after a normal
     * return it sits past the closing one.
     */
    public static com.bravibex.zalrato.core.model.fieldvisit.VisitSection createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.bravibex.zalrato.core.model.fieldvisit.VisitSection obj = new com.bravibex.zalrato.core.model.fieldvisit.VisitSection();
        final com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface objProxy = (com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null is consumed and dropped for every field except uniqueId, where it sets a
            // null key that still counts as present. Unlike the JSONObject path, a null on a
            // non-nullable field raises nothing here.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("uniqueId")) {
                    objProxy.realmSet$uniqueId(null);
                    jsonHasPrimaryKey = true;
                }
                continue;
            }
            if (false) {
            } else if (name.equals("uniqueId")) {
                objProxy.realmSet$uniqueId((String) reader.nextString());
                jsonHasPrimaryKey = true;
            } else if (name.equals("id")) {
                objProxy.realmSet$id((int) reader.nextInt());
            } else if (name.equals("syncDate")) {
                objProxy.realmSet$syncDate((long) reader.nextLong());
            } else if (name.equals("updateDate")) {
                objProxy.realmSet$updateDate((long) reader.nextLong());
            } else if (name.equals("index")) {
                objProxy.realmSet$index((long) reader.nextLong());
            } else if (name.equals("name")) {
                objProxy.realmSet$name((String) reader.nextString());
            } else if (name.equals("subsections")) {
                objProxy.realmSet$subsections(new RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection>());
                reader.beginArray();
                while (reader.hasNext()) {
                    objProxy.realmGet$subsections().add(com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
            } else if (name.equals("type")) {
                objProxy.realmSet$type((int) reader.nextInt());
            } else if (name.equals("visit")) {
                // The linked VisitEntity is read and saved by its own stream reader before this
                // object is saved.
                objProxy.realmSet$visit(com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("createdBy")) {
                objProxy.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("createdAt")) {
                // A numeric token is taken as milliseconds; anything else is read as a string and
                // parsed by JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NUMBER) {
                    objProxy.realmSet$createdAt(new java.util.Date(reader.nextLong()));
                } else {
                    objProxy.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NUMBER) {
                    objProxy.realmSet$updatedAt(new java.util.Date(reader.nextLong()));
                } else {
                    objProxy.realmSet$updatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("deleted")) {
                objProxy.realmSet$deleted((boolean) reader.nextBoolean());
            } else if (name.equals("parentId")) {
                objProxy.realmSet$parentId((int) reader.nextInt());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key check waits until the whole object has been read, because uniqueId may
        // come after other fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed VisitSection for object in realm. A live proxy already in the same realm
     * file is returned unchanged, and one belonging to a realm on another thread is rejected.
     * Frozen and unmanaged objects, and proxies from a different file, are copied. With update
     * true, a row found by uniqueId is refreshed through update; otherwise copy adds a new row.
     */
    public static com.bravibex.zalrato.core.model.fieldvisit.VisitSection copyOrUpdate(Realm realm, VisitSectionColumnInfo columnInfo, com.bravibex.zalrato.core.model.fieldvisit.VisitSection object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // cache maps each source object to the managed object made from it during this call tree,
        // so an object reached twice, or through a cycle of subsections, resolves to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.bravibex.zalrato.core.model.fieldvisit.VisitSection) cachedRealmObject;
        }
        com.bravibex.zalrato.core.model.fieldvisit.VisitSection realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class);
            long pkColumnKey = columnInfo.uniqueIdIndex;
            String value = ((com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface) object).realmGet$uniqueId();
            // A null uniqueId matches the row whose key is null.
            long objKey = value == null ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is cached before update runs, so a nested reference back to object
                    // resolves to this row instead of starting another update.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // When no row matched, copy still receives the caller's update flag, which it passes on to
        // nested objects.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. All scalars go into one OsObjectBuilder, and the row is
     * created with them. The proxy is cached before any link is followed, so a subsection leading
     * back to newObject links to this row rather than starting another copy. Links are then set on
     * the managed proxy one by one, each taken from the cache or from a recursive copyOrUpdate.
     */
    public static com.bravibex.zalrato.core.model.fieldvisit.VisitSection copy(Realm realm, VisitSectionColumnInfo columnInfo, com.bravibex.zalrato.core.model.fieldvisit.VisitSection newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.bravibex.zalrato.core.model.fieldvisit.VisitSection) cachedRealmObject;
        }
        com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface unmanagedSource = (com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface) newObject;
        Table table = realm.getTable(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uniqueIdIndex, unmanagedSource.realmGet$uniqueId());
        builder.addInteger(columnInfo.idIndex, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.syncDateIndex, unmanagedSource.realmGet$syncDate());
        builder.addInteger(columnInfo.updateDateIndex, unmanagedSource.realmGet$updateDate());
        builder.addInteger(columnInfo.indexIndex, unmanagedSource.realmGet$index());
        builder.addString(columnInfo.nameIndex, unmanagedSource.realmGet$name());
        builder.addInteger(columnInfo.typeIndex, unmanagedSource.realmGet$type());
        builder.addDate(columnInfo.createdAtIndex, unmanagedSource.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtIndex, unmanagedSource.realmGet$updatedAt());
        builder.addBoolean(columnInfo.deletedIndex, unmanagedSource.realmGet$deleted());
        builder.addInteger(columnInfo.parentIdIndex, unmanagedSource.realmGet$parentId());
        Row row = builder.createNewObject();
        com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        // A null source list leaves the new row's list untouched; otherwise the list is cleared
        // and filled in source order.
        RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection> subsectionsUnmanagedList = unmanagedSource.realmGet$subsections();
        if (subsectionsUnmanagedList != null) {
            RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection> subsectionsManagedList = managedCopy.realmGet$subsections();
            subsectionsManagedList.clear();
            for (int i = 0; i < subsectionsUnmanagedList.size(); i++) {
                com.bravibex.zalrato.core.model.fieldvisit.VisitSection item = subsectionsUnmanagedList.get(i);
                com.bravibex.zalrato.core.model.fieldvisit.VisitSection cacheItem = (com.bravibex.zalrato.core.model.fieldvisit.VisitSection) cache.get(item);
                if (cacheItem != null) {
                    subsectionsManagedList.add(cacheItem);
                } else {
                    subsectionsManagedList.add(com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.VisitSectionColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class), item, update, cache, flags));
                }
            }
        }
        // A null source link is cleared explicitly on the new row.
        com.bravibex.zalrato.core.model.fieldvisit.VisitEntity visitObj = unmanagedSource.realmGet$visit();
        if (visitObj == null) {
            managedCopy.realmSet$visit(null);
        } else {
            com.bravibex.zalrato.core.model.fieldvisit.VisitEntity cachevisit = (com.bravibex.zalrato.core.model.fieldvisit.VisitEntity) cache.get(visitObj);
            if (cachevisit != null) {
                managedCopy.realmSet$visit(cachevisit);
            } else {
                managedCopy.realmSet$visit(com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.VisitEntityColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class), visitObj, update, cache, flags));
            }
        }
        com.bravibex.zalrato.core.model.Author createdByObj = unmanagedSource.realmGet$createdBy();
        if (createdByObj == null) {
            managedCopy.realmSet$createdBy(null);
        } else {
            com.bravibex.zalrato.core.model.Author cachecreatedBy = (com.bravibex.zalrato.core.model.Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                managedCopy.realmSet$createdBy(cachecreatedBy);
            } else {
                managedCopy.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Author.class), createdByObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, lists and links
     * included, in one builder pass ended by updateExistingTopLevelObject. Nested objects not yet
     * in cache go through copyOrUpdate with update forced to true, whatever flag the outer call
     * had. It returns realmObject, the proxy created in copyOrUpdate.
     */
    static com.bravibex.zalrato.core.model.fieldvisit.VisitSection update(Realm realm, VisitSectionColumnInfo columnInfo, com.bravibex.zalrato.core.model.fieldvisit.VisitSection realmObject, com.bravibex.zalrato.core.model.fieldvisit.VisitSection newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface realmObjectTarget = (com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface) realmObject;
        com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface realmObjectSource = (com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface) newObject;
        Table table = realm.getTable(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uniqueIdIndex, realmObjectSource.realmGet$uniqueId());
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.syncDateIndex, realmObjectSource.realmGet$syncDate());
        builder.addInteger(columnInfo.updateDateIndex, realmObjectSource.realmGet$updateDate());
        builder.addInteger(columnInfo.indexIndex, realmObjectSource.realmGet$index());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.addDate(columnInfo.createdAtIndex, realmObjectSource.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtIndex, realmObjectSource.realmGet$updatedAt());
        builder.addBoolean(columnInfo.deletedIndex, realmObjectSource.realmGet$deleted());
        builder.addInteger(columnInfo.parentIdIndex, realmObjectSource.realmGet$parentId());
        // A null source list writes an empty list, so the stored subsections are cleared rather
        // than kept.
        RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection> subsectionsUnmanagedList = realmObjectSource.realmGet$subsections();
        if (subsectionsUnmanagedList != null) {
            RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection> subsectionsManagedCopy = new RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection>();
            for (int i = 0; i < subsectionsUnmanagedList.size(); i++) {
                com.bravibex.zalrato.core.model.fieldvisit.VisitSection item = subsectionsUnmanagedList.get(i);
                com.bravibex.zalrato.core.model.fieldvisit.VisitSection cacheItem = (com.bravibex.zalrato.core.model.fieldvisit.VisitSection) cache.get(item);
                subsectionsManagedCopy.add(cacheItem != null ? cacheItem : com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.VisitSectionColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class), item, true, cache, flags));
            }
            builder.addObjectList(columnInfo.subsectionsIndex, subsectionsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.subsectionsIndex, new RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection>());
        }
        com.bravibex.zalrato.core.model.fieldvisit.VisitEntity visitObj = realmObjectSource.realmGet$visit();
        // A null link is written as null, which clears any link the row held.
        if (visitObj == null) {
            builder.addNull(columnInfo.visitIndex);
        } else {
            com.bravibex.zalrato.core.model.fieldvisit.VisitEntity cachevisit = (com.bravibex.zalrato.core.model.fieldvisit.VisitEntity) cache.get(visitObj);
            builder.addObject(columnInfo.visitIndex, cachevisit != null ? cachevisit : com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.VisitEntityColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class), visitObj, true, cache, flags));
        }
        com.bravibex.zalrato.core.model.Author createdByObj = realmObjectSource.realmGet$createdBy();
        if (createdByObj == null) {
            builder.addNull(columnInfo.createdByIndex);
        } else {
            com.bravibex.zalrato.core.model.Author cachecreatedBy = (com.bravibex.zalrato.core.model.Author) cache.get(createdByObj);
            builder.addObject(columnInfo.createdByIndex, cachecreatedBy != null ? cachecreatedBy : com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Author.class), createdByObj, true, cache, flags));
        }
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Writes object as a new row through native table calls, without creating proxies, and returns
     * its object key. A proxy already managed in this realm's file returns its key and nothing is
     * written. If a row with the same uniqueId already exists, control goes to
     * Table.throwDuplicatePrimaryKeyException; only a key with no match gets a new row.
     */
    public static long insert(Realm realm, com.bravibex.zalrato.core.model.fieldvisit.VisitSection object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class);
        long tableNativePtr = table.getNativePtr();
        VisitSectionColumnInfo columnInfo = (VisitSectionColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class);
        long pkColumnKey = columnInfo.uniqueIdIndex;
        String primaryKeyValue = ((com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface) object).realmGet$uniqueId();
        // Lookup in the primary key column; a null key matches the row whose uniqueId is null.
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before children are written, so a subsection or link chain that
        // returns to object reuses this key instead of inserting the object again.
        cache.put(object, objKey);
        com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface source = (com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface) object;
        // The trailing false on each native setter marks the write as a real value rather than a
        // default.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, source.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, objKey, source.realmGet$syncDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, objKey, source.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, objKey, source.realmGet$index(), false);
        // A null name is not written at all, leaving the fresh row's initial value; createdAt and
        // updatedAt below are handled the same way.
        String nameValue = source.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
        }
        // The list is emptied, then rebuilt in source order from each item's key, taken from the
        // cache or from a recursive insert. A recursive insert of an item already managed in this
        // realm only returns its key.
        OsList subsectionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.subsectionsIndex);
        subsectionsOsList.removeAll();
        RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection> subsectionsList = source.realmGet$subsections();
        if (subsectionsList != null) {
            for (com.bravibex.zalrato.core.model.fieldvisit.VisitSection subsectionsItem : subsectionsList) {
                Long cacheItemIndexsubsections = cache.get(subsectionsItem);
                if (cacheItemIndexsubsections == null) {
                    cacheItemIndexsubsections = com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.insert(realm, subsectionsItem, cache);
                }
                subsectionsOsList.addRow(cacheItemIndexsubsections);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, source.realmGet$type(), false);
        // Links are set only when non-null; a null link stays as the new row has it.
        com.bravibex.zalrato.core.model.fieldvisit.VisitEntity visitObj = source.realmGet$visit();
        if (visitObj != null) {
            Long cachevisit = cache.get(visitObj);
            if (cachevisit == null) {
                cachevisit = com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insert(realm, visitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visitIndex, objKey, cachevisit, false);
        }
        com.bravibex.zalrato.core.model.Author createdByObj = source.realmGet$createdBy();
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, objKey, cachecreatedBy, false);
        }
        java.util.Date createdAtValue = source.realmGet$createdAt();
        if (createdAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, objKey, createdAtValue.getTime(), false);
        }
        java.util.Date updatedAtValue = source.realmGet$updatedAt();
        if (updatedAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, objKey, updatedAtValue.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, objKey, source.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentIdIndex, objKey, source.realmGet$parentId(), false);
        return objKey;
    }

    /**
     * Inserts each object in turn, skipping any already in cache, for example one inserted earlier
     * as a subsection or link of another object in the batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            com.bravibex.zalrato.core.model.fieldvisit.VisitSection object = (com.bravibex.zalrato.core.model.fieldvisit.VisitSection) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Works like insert, but a row already holding this uniqueId is reused and overwritten instead
     * of rejected. Every field is written, nulls included, so the row ends up matching the source;
     * for example, a stored name "A" becomes null when the source name is null.
     */
    public static long insertOrUpdate(Realm realm, com.bravibex.zalrato.core.model.fieldvisit.VisitSection object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class);
        long tableNativePtr = table.getNativePtr();
        VisitSectionColumnInfo columnInfo = (VisitSectionColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class);
        long pkColumnKey = columnInfo.uniqueIdIndex;
        String primaryKeyValue = ((com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface) object).realmGet$uniqueId();
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        // Only a missing key creates a row; an existing row keeps its key and is overwritten
        // below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
        }
        cache.put(object, objKey);
        com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface source = (com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, source.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, objKey, source.realmGet$syncDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, objKey, source.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, objKey, source.realmGet$index(), false);
        String nameValue = source.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        // Stored subsections are replaced wholesale, and nested items recurse through
        // insertOrUpdate rather than insert.
        OsList subsectionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.subsectionsIndex);
        subsectionsOsList.removeAll();
        RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection> subsectionsList = source.realmGet$subsections();
        if (subsectionsList != null) {
            for (com.bravibex.zalrato.core.model.fieldvisit.VisitSection subsectionsItem : subsectionsList) {
                Long cacheItemIndexsubsections = cache.get(subsectionsItem);
                if (cacheItemIndexsubsections == null) {
                    cacheItemIndexsubsections = com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.insertOrUpdate(realm, subsectionsItem, cache);
                }
                subsectionsOsList.addRow(cacheItemIndexsubsections);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, source.realmGet$type(), false);
        com.bravibex.zalrato.core.model.fieldvisit.VisitEntity visitObj = source.realmGet$visit();
        if (visitObj != null) {
            Long cachevisit = cache.get(visitObj);
            if (cachevisit == null) {
                cachevisit = com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insertOrUpdate(realm, visitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visitIndex, objKey, cachevisit, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.visitIndex, objKey);
        }
        com.bravibex.zalrato.core.model.Author createdByObj = source.realmGet$createdBy();
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, objKey, cachecreatedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex, objKey);
        }
        java.util.Date createdAtValue = source.realmGet$createdAt();
        if (createdAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, objKey, createdAtValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, objKey, false);
        }
        java.util.Date updatedAtValue = source.realmGet$updatedAt();
        if (updatedAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, objKey, updatedAtValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, objKey, source.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentIdIndex, objKey, source.realmGet$parentId(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate that skips objects already written as part of an earlier
     * object's links.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            com.bravibex.zalrato.core.model.fieldvisit.VisitSection object = (com.bravibex.zalrato.core.model.fieldvisit.VisitSection) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth. Depth counts from
     * the first call: past maxDepth, or for null input, the result is null, and at maxDepth the
     * subsections list itself is set to null. cache records for each managed object its copy and
     * the shallowest depth it was copied at, so a shared object yields a single copy.
     */
    public static com.bravibex.zalrato.core.model.fieldvisit.VisitSection createDetachedCopy(com.bravibex.zalrato.core.model.fieldvisit.VisitSection realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.bravibex.zalrato.core.model.fieldvisit.VisitSection unmanagedObject;
        if (cachedObject == null) {
            // A new copy is cached with the current depth before its fields are filled, so a cycle
            // back to this object returns the copy still being built.
            unmanagedObject = new com.bravibex.zalrato.core.model.fieldvisit.VisitSection();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or a shallower one is returned as it is.
            // Reached now at a shallower depth, the same copy is filled again so it gains deeper
            // levels. For example, with maxDepth 2 an object first copied at depth 2 has null
            // subsections; reaching it later at depth 1 refills them.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.bravibex.zalrato.core.model.fieldvisit.VisitSection) cachedObject.object;
            }
            unmanagedObject = (com.bravibex.zalrato.core.model.fieldvisit.VisitSection) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface unmanagedCopy = (com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface) unmanagedObject;
        com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface realmSource = (com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$uniqueId(realmSource.realmGet$uniqueId());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$syncDate(realmSource.realmGet$syncDate());
        unmanagedCopy.realmSet$updateDate(realmSource.realmGet$updateDate());
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        // Example with maxDepth 1: the top section at depth 0 gets copies of its subsections at
        // depth 1. Those copies get a null list, and because their visit and createdBy are fetched
        // at depth 2, null links as well.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$subsections(null);
        } else {
            RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection> managedsubsectionsList = realmSource.realmGet$subsections();
            RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection> unmanagedsubsectionsList = new RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection>();
            unmanagedCopy.realmSet$subsections(unmanagedsubsectionsList);
            int nextDepth = currentDepth + 1;
            int size = managedsubsectionsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedsubsectionsList.add(com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.createDetachedCopy(managedsubsectionsList.get(i), nextDepth, maxDepth, cache));
            }
        }
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        // Links are copied one level deeper; at maxDepth they come back null from the depth check.
        unmanagedCopy.realmSet$visit(com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.createDetachedCopy(realmSource.realmGet$visit(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(realmSource.realmGet$createdBy(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());
        unmanagedCopy.realmSet$parentId(realmSource.realmGet$parentId());
        return unmanagedObject;
    }

    /**
     * Gives a one-line summary of a valid object, such as VisitSection =
     * proxy[{uniqueId:...},{id:...},...]. Linked objects appear only as their type name or null,
     * subsections as a count, and an invalid object as "Invalid object".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VisitSection = proxy[");
        stringBuilder.append("{uniqueId:");
        stringBuilder.append(realmGet$uniqueId() != null ? realmGet$uniqueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncDate:");
        stringBuilder.append(realmGet$syncDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateDate:");
        stringBuilder.append(realmGet$updateDate());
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
        stringBuilder.append("{subsections:");
        // This calls realmGet$subsections, so printing also builds the cached list if it did not
        // exist yet.
        stringBuilder.append("RealmList<VisitSection>[" + realmGet$subsections().size() + "]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visit:");
        stringBuilder.append(realmGet$visit() != null ? "VisitEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? "Author" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentId:");
        stringBuilder.append(realmGet$parentId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, table name and object key with the usual 31 multiplier, folding the
     * 64-bit key to an int by xor of its two halves. It leaves out the frozen state and version
     * that equals also compares, so equal objects still share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have this exact class and share realm path, frozen state,
     * realm version, table name and object key. Two objects over the same row read at different
     * versions are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy other = (com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}

/*
 * Binds LibraryItem objects to rows of the Realm table named LibraryItem. The proxy's
 * realmGet$/realmSet$ accessors read and write one row through ProxyState, using column keys held
 * in LibraryItemColumnInfo. The static methods move whole object graphs into a Realm from JSON,
 * from unmanaged objects (copyOrUpdate hands off to copy or update) or through direct native-table
 * writes (insert, insertOrUpdate), and createDetachedCopy builds unmanaged copies up to a depth
 * limit. Each proxy is constructed while the thread-local BaseRealm.objectContext holds its Realm,
 * row and column info, so callers set that context just before construction and clear it
 * afterwards. The recursive methods share a cache keyed by source object, which is what stops the
 * self-referencing parent and children links from recursing forever.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.tasks.Task;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;
import app.core.LibraryItemRealmInterface;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmResults;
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

/**
 * A managed LibraryItem: every overridden accessor works on the Realm row held in proxyState
 * rather than on fields of the superclass, so each read and write goes straight to the stored row
 * after a validity check.
 */
public class com_bravibex_zalrato_core_model_LibraryItemRealmProxy extends LibraryItem
        implements RealmObjectProxy, LibraryItemRealmInterface {

    /**
     * Holds the column key of each persisted LibraryItem property for one opened schema; proxies
     * get it through the object context, and copyOrUpdate, copy and update take it as a parameter.
     */
    public static final class LibraryItemColumnInfo extends ColumnInfo {
        /**
         * Each field is a column key looked up by property name in the constructor; accessors and
         * the static writers pass these keys to Row and Table, so a key that is unset or taken
         * from another schema addresses the wrong column.
         */
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long nameIndex;
        public long oldNameIndex;
        public long tagIndex;
        public long cOriginIndex;
        public long hiddenIndex;
        public long typeIndex;
        /**
         * parentIndex keys a single link to another LibraryItem and childrenIndex a list of links
         * to LibraryItem, so stored items can form trees and also cycles.
         */
        public long parentIndex;
        public long childrenIndex;

        public LibraryItemColumnInfo(OsSchemaInfo schemaInfo) {
            // Twelve matches the twelve addColumnDetails calls below; the three backlinks are
            // registered separately through addBacklinkDetails.
            super(12);
            // The lookup is by class name, which has to agree with getSimpleClassName and with the
            // name given to the schema builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LibraryItem");
            // Java name and schema name are the same string for every property, so renaming a
            // field means changing both arguments together.
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.oldNameIndex = addColumnDetails("oldName", "oldName", objectSchemaInfo);
            this.tagIndex = addColumnDetails("tag", "tag", objectSchemaInfo);
            this.cOriginIndex = addColumnDetails("cOrigin", "cOrigin", objectSchemaInfo);
            this.hiddenIndex = addColumnDetails("hidden", "hidden", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.parentIndex = addColumnDetails("parent", "parent", objectSchemaInfo);
            this.childrenIndex = addColumnDetails("children", "children", objectSchemaInfo);

            // Backlinks get no column: issues are the Issue objects whose libraryItems field links
            // here, and attendees and tasks are the Attendee and Task objects whose company field
            // links here, matching the computed properties in the schema builder.
            addBacklinkDetails(schemaInfo, "issues", "Issue", "libraryItems");
            addBacklinkDetails(schemaInfo, "attendees", "Attendee", "company");
            addBacklinkDetails(schemaInfo, "tasks", "Task", "company");
        }

        /**
         * Overwrites every column key in dst with the one from src; both arguments must be
         * LibraryItemColumnInfo or the casts throw ClassCastException. A column added to the
         * constructor needs a matching line here, or copies keep a stale key.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final LibraryItemColumnInfo srcInfo = (LibraryItemColumnInfo) src;
            final LibraryItemColumnInfo dstInfo = (LibraryItemColumnInfo) dst;
            dstInfo.uniqueIdIndex = srcInfo.uniqueIdIndex;
            dstInfo.updateDateIndex = srcInfo.updateDateIndex;
            dstInfo.syncDateIndex = srcInfo.syncDateIndex;
            dstInfo.deletedIndex = srcInfo.deletedIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.oldNameIndex = srcInfo.oldNameIndex;
            dstInfo.tagIndex = srcInfo.tagIndex;
            dstInfo.cOriginIndex = srcInfo.cOriginIndex;
            dstInfo.hiddenIndex = srcInfo.hiddenIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.parentIndex = srcInfo.parentIndex;
            dstInfo.childrenIndex = srcInfo.childrenIndex;
        }
    }

    /**
     * Passed as the first argument of every schema builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and returned unchanged by
     * getExpectedObjectSchemaInfo; NO_ALIAS is a compile-time constant, so it is already set when
     * this initialiser calls the builder method.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs and are assigned nowhere else, which is
     * how that method detects a second call.
     */
    private LibraryItemColumnInfo columnInfo;
    private ProxyState<LibraryItem> proxyState;
    /**
     * Lazily created live results for the three backlinks, kept so each backlink getter returns
     * the same RealmResults instance on later calls.
     */
    private RealmResults<Issue> issuesBacklinks;
    private RealmResults<Attendee> attendeesBacklinks;
    private RealmResults<Task> tasksBacklinks;
    /**
     * Wrapper over the row's native children list, created by the first realmGet$children call and
     * reused afterwards.
     */
    private RealmList<LibraryItem> childrenRealmList;

    /**
     * proxyState must already be non-null when this body runs, since realm$injectObjectContext
     * fills it from the thread-local context. Marking construction finished moves every setter
     * from the default-value path to the direct-write path.
     */
    public com_bravibex_zalrato_core_model_LibraryItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies Realm, row, column info, default-value policy and excluded field names from the
     * thread-local BaseRealm.objectContext into this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return keeps the proxy bound to its first row if the method is called again.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so construction must happen on the same thread that filled
        // it and before that thread clears it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LibraryItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LibraryItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, as in newProxyInstance and the lookup paths here, setters called during
        // construction return without writing anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields the caller fills itself afterwards; realmSet$parent and
        // realmSet$children skip these during construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uniqueId() {
        // Each getter first checks that the Realm instance is still usable and then reads the
        // column through the row; no value is cached on the proxy except the list and backlink
        // wrappers.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        // The primary key is written when the row is created, so during construction the value is
        // dropped. After construction any value, including the same one, ends in a RealmException
        // once the validity check passes.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

    /**
     * During construction the value is written only if default values are accepted, through the
     * table with the final flag true to mark it as a default. After construction it is written
     * through the row after the validity check. The other scalar setters follow the same two
     * paths.
     */
    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();

            // On this path the table is addressed with the row's object key, so the write lands on
            // the same row the proxy is bound to.
            row.getTable().setLong(columnInfo.updateDateIndex, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updateDateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateIndex);
    }

    /**
     * Same two paths as realmSet$updateDate; the column is required in the schema and the
     * parameter is primitive, so there is no null branch.
     */
    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();

            row.getTable().setLong(columnInfo.syncDateIndex, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.syncDateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    /**
     * Booleans use setBoolean on both paths; the hidden setter below works the same way.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();

            row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * name is a required column, so null is rejected with IllegalArgumentException on both paths.
     * During construction with default values refused, the method returns before the check, so
     * even null passes silently there.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }

            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }

            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$oldName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.oldNameIndex);
    }

    /**
     * oldName is nullable, so null becomes setNull instead of an error; tag and cOrigin below
     * follow the same pattern.
     */
    @Override
    public void realmSet$oldName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.oldNameIndex, row.getObjectKey(), true);
            } else {

                row.getTable().setString(columnInfo.oldNameIndex, row.getObjectKey(), value, true);
            }

        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.oldNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.oldNameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagIndex);
    }

    @Override
    public void realmSet$tag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.tagIndex, row.getObjectKey(), true);
            } else {

                row.getTable().setString(columnInfo.tagIndex, row.getObjectKey(), value, true);
            }

        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tagIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tagIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cOrigin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cOriginIndex);
    }

    @Override
    public void realmSet$cOrigin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.cOriginIndex, row.getObjectKey(), true);
            } else {

                row.getTable().setString(columnInfo.cOriginIndex, row.getObjectKey(), value, true);
            }

        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cOriginIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.cOriginIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hidden() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hiddenIndex);
    }

    @Override
    public void realmSet$hidden(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();

            row.getTable().setBoolean(columnInfo.hiddenIndex, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hiddenIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast narrows it to int, so only values within int range
        // round-trip unchanged; the setter below only ever writes ints.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();

            row.getTable().setLong(columnInfo.typeIndex, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
        }
    }

    /**
     * An empty link returns null. Otherwise the linked row is wrapped by the Realm's get with
     * default values refused and no excluded fields, giving a managed LibraryItem in the same
     * Realm.
     */
    @Override
    public LibraryItem realmGet$parent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.parentIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LibraryItem.class, proxyState.getRow$realm().getLink(columnInfo.parentIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$parent(LibraryItem value) {
        // The cast requires this proxy to belong to a Realm instance; it is done before the
        // construction check, so it applies on both paths.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            RealmModel item = value;
            // During JSON creation parent is excluded when the JSON carries it, because
            // createOrUpdateUsingJsonObject sets it explicitly afterwards.
            if (proxyState.getExcludeFields$realm().contains("parent")) {
                return;
            }
            if (value != null) {
                // During construction an unmanaged parent is copied in with copyToRealmOrUpdate,
                // which matches on uniqueId; a managed one is linked as it is.
                boolean isManaged = RealmObject.isManaged(value);
                item = value;
                if (!isManaged) {
                    item = realm.copyToRealmOrUpdate(value);
                }
            }

            Row row = proxyState.getRow$realm();

            if (item == null) {
                row.nullifyLink(columnInfo.parentIndex);
            } else {
                // checkValidObject throws IllegalArgumentException if the item is not a valid
                // managed object or belongs to a different Realm.
                proxyState.checkValidObject(item);
                row.getTable().setLink(columnInfo.parentIndex, row.getObjectKey(), ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Null only clears the link; the previously linked row stays in the table.
                proxyState.getRow$realm().nullifyLink(columnInfo.parentIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.parentIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns a live list backed by the row, so adding or removing through it writes to the Realm
     * directly; the same wrapper is returned on later calls.
     */
    @Override
    public RealmList<LibraryItem> realmGet$children() {
        proxyState.getRealm$realm().checkIfValid();
        if (childrenRealmList != null) {
            return childrenRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childrenIndex);
            childrenRealmList = new RealmList<LibraryItem>(LibraryItem.class, osList, proxyState.getRealm$realm());
            return childrenRealmList;
        }
    }

    /**
     * During construction the default-value and exclusion rules apply as in realmSet$parent. Both
     * phases then fall through to the same list update, which writes by object key.
     */
    @Override
    public void realmSet$children(RealmList<LibraryItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("children")) {
                return;
            }
            // Unmanaged elements are copied into the Realm first
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LibraryItem> original = value;
                value = new RealmList<LibraryItem>();
                for (LibraryItem item : original) {
                    // Null entries and managed items are kept as they are; only unmanaged items
                    // are copied in, each matched on its uniqueId.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The native list is fetched again here, so writes reach the row even when
        // realmGet$children already cached a wrapper.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childrenIndex);

        // Example: with three links stored and a three-item value, slots 0 to 2 are overwritten in
        // place; with a two-item value the list is emptied and both keys appended in order.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LibraryItem linkedObject = value.get(i);
                // Each item must be a valid managed object of this Realm; if one fails,
                // checkValidObject throws after the earlier slots were already rewritten.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value leaves the stored list empty rather than untouched.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LibraryItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * checkIfAttached fails if the row is no longer attached. The results are created once, live
     * over Issue objects whose libraryItems field links to this row, and reused on later calls.
     */
    @Override
    public RealmResults<Issue> realmGet$issues() {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().checkIfAttached();

        if (issuesBacklinks == null) {
            issuesBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(), proxyState.getRow$realm(), Issue.class, "libraryItems");
        }
        return issuesBacklinks;
    }

    /**
     * Same as realmGet$issues, over Attendee objects whose company field links to this row.
     */
    @Override
    public RealmResults<Attendee> realmGet$attendees() {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().checkIfAttached();

        if (attendeesBacklinks == null) {
            attendeesBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(), proxyState.getRow$realm(), Attendee.class, "company");
        }
        return attendeesBacklinks;
    }

    /**
     * Same as realmGet$issues, over Task objects whose company field links to this row.
     */
    @Override
    public RealmResults<Task> realmGet$tasks() {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().checkIfAttached();

        if (tasksBacklinks == null) {
            tasksBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(), proxyState.getRow$realm(), Task.class, "company");
        }
        return tasksBacklinks;
    }

    /**
     * Declares the LibraryItem table with capacity for twelve persisted and three computed
     * properties, matching the column and backlink counts in LibraryItemColumnInfo.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "LibraryItem", false, 12, 3);
        // The three flags after the type mark primary key, indexed and required; uniqueId is the
        // only primary key.
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, true);
        // oldName, tag and cOrigin are the only strings declared not required, which is why only
        // their setters accept null.
        builder.addPersistedProperty(NO_ALIAS, "oldName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "tag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cOrigin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.INTEGER, false, false, true);
        // Link properties name their target class; parent and children both point back to
        // LibraryItem, so the same table links to itself.
        builder.addPersistedLinkProperty(NO_ALIAS, "parent", RealmFieldType.OBJECT, "LibraryItem");
        builder.addPersistedLinkProperty(NO_ALIAS, "children", RealmFieldType.LIST, "LibraryItem");
        // Computed properties take the source class and the field in it that links here; they get
        // no stored column.
        builder.addComputedLinkProperty("issues", "Issue", "libraryItems");
        builder.addComputedLinkProperty("attendees", "Attendee", "company");
        builder.addComputedLinkProperty("tasks", "Task", "company");
        return builder.build();
    }

    /**
     * Returns the schema built at class initialisation; every call returns the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys for the given opened schema; a new instance is made on each call.
     */
    public static LibraryItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LibraryItemColumnInfo(schemaInfo);
    }

    /**
     * Class name used for the schema lookups in this class.
     */
    public static String getSimpleClassName() {
        return "LibraryItem";
    }

    /**
     * With update set, a stored row whose uniqueId equals the JSON value is wrapped and modified;
     * otherwise, or when nothing matches, a new object is created with that key. Only keys present
     * in the JSON are written, so absent fields keep their stored or default values, and nested
     * parent and children objects go through recursive calls with the same update flag.
     */
    public static LibraryItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        // Room for the only two fields that can be excluded, parent and children.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_bravibex_zalrato_core_model_LibraryItemRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(LibraryItem.class);
            // The primary key's column key comes from the Realm's schema, since this method has no
            // column info parameter.
            long primaryKeyColumnIndex = ((LibraryItemColumnInfo) realm.getSchema().getColumnInfo(LibraryItem.class)).uniqueIdIndex;
            long rowIndex = -1;
            // A JSON null key skips the lookup and leaves rowIndex at -1, so the creation path
            // below handles it.
            if (!json.isNull("uniqueId")) {
                rowIndex = table.findFirstString(primaryKeyColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != -1) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are refused and nothing is excluded; clearing in finally
                    // keeps a failed construction from leaving the context set for the next proxy
                    // built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LibraryItem.class), false, Collections.<String>emptyList());
                    obj = new com_bravibex_zalrato_core_model_LibraryItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no stored row matched; link fields present in the JSON
        // are excluded from construction because they are written explicitly further down.
        if (obj == null) {
            if (json.has("parent")) {
                excludeFields.add("parent");
            }
            if (json.has("children")) {
                excludeFields.add("children");
            }
            // A new row needs its primary key, so a JSON object without uniqueId is rejected,
            // while an explicit JSON null is accepted and used as the key.
            if (!json.has("uniqueId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
            if (json.isNull("uniqueId")) {
                obj = (com_bravibex_zalrato_core_model_LibraryItemRealmProxy) realm.createObjectInternal(LibraryItem.class, null, true, excludeFields);
            } else {
                obj = (com_bravibex_zalrato_core_model_LibraryItemRealmProxy) realm.createObjectInternal(LibraryItem.class, json.getString("uniqueId"), true, excludeFields);
            }
        }

        // Required numeric and boolean fields reject JSON null with IllegalArgumentException; an
        // absent key leaves the value as it is.
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            }
            obj.realmSet$updateDate(json.getLong("updateDate"));
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            }
            obj.realmSet$syncDate(json.getLong("syncDate"));
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            }
            obj.realmSet$deleted(json.getBoolean("deleted"));
        }
        // JSON null is passed to the setter, which throws IllegalArgumentException because name is
        // required; oldName, tag and cOrigin below accept it.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("oldName")) {
            if (json.isNull("oldName")) {
                obj.realmSet$oldName(null);
            } else {
                obj.realmSet$oldName(json.getString("oldName"));
            }
        }
        if (json.has("tag")) {
            if (json.isNull("tag")) {
                obj.realmSet$tag(null);
            } else {
                obj.realmSet$tag(json.getString("tag"));
            }
        }
        if (json.has("cOrigin")) {
            if (json.isNull("cOrigin")) {
                obj.realmSet$cOrigin(null);
            } else {
                obj.realmSet$cOrigin(json.getString("cOrigin"));
            }
        }
        if (json.has("hidden")) {
            if (json.isNull("hidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hidden' to null.");
            }
            obj.realmSet$hidden(json.getBoolean("hidden"));
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            // getInt converts the JSON number to an int before the setter stores it in the long
            // column.
            obj.realmSet$type(json.getInt("type"));
        }
        // A nested parent object is created or updated first by the same rules and then linked;
        // JSON null clears the link.
        if (json.has("parent")) {
            if (json.isNull("parent")) {
                obj.realmSet$parent(null);
            } else {
                obj.realmSet$parent(createOrUpdateUsingJsonObject(realm, json.getJSONObject("parent"), update));
            }
        }
        if (json.has("children")) {
            if (json.isNull("children")) {
                obj.realmSet$children(null);
            } else {
                // Stored children are removed first, so the JSON array replaces the list rather
                // than extending it; each element must be a JSON object.
                obj.realmGet$children().clear();
                JSONArray array = json.getJSONArray("children");
                for (int i = 0; i < array.length(); i++) {
                    LibraryItem item = createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // Appending through the live list writes each child link to the Realm
                    // immediately, in array order.
                    obj.realmGet$children().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads the stream into an unmanaged LibraryItem and copies it into the Realm only at the end.
     * Nested parent and children are read by recursive calls that each copy their own object in,
     * so they are managed by the time the outer object is copied. Names not listed here are
     * skipped.
     */
    @TargetApi(11)
    public static LibraryItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Set by both a string and a JSON null for uniqueId and checked after the object ends.
        boolean jsonHasPrimaryKey = false;
        final LibraryItem obj = new LibraryItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                // The null token is consumed before the setter gets null, so the reader moves on
                // to the next name either way.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                // The null is consumed before IllegalArgumentException is thrown for this required
                // field; syncDate, deleted, hidden and type do the same.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                }
                obj.realmSet$updateDate(reader.nextLong());
            } else if (name.equals("syncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                }
                obj.realmSet$syncDate(reader.nextLong());
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                }
                obj.realmSet$deleted(reader.nextBoolean());
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    // obj is a plain LibraryItem, so this is the model class's own setter, and
                    // whether null is kept depends on LibraryItem rather than on realmSet$name in
                    // this proxy.
                    obj.realmSet$name(null);
                }
            } else if (name.equals("oldName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$oldName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$oldName(null);
                }
            } else if (name.equals("tag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tag(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tag(null);
                }
            } else if (name.equals("cOrigin")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cOrigin(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cOrigin(null);
                }
            } else if (name.equals("hidden")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hidden' to null.");
                }
                obj.realmSet$hidden(reader.nextBoolean());
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                }
                obj.realmSet$type(reader.nextInt());
            } else if (name.equals("parent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$parent(null);
                } else {
                    // The nested object is parsed and copied into the Realm before the outer
                    // object, and the managed result becomes the link.
                    obj.realmSet$parent(createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("children")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$children(null);
                } else {
                    // A fresh list replaces any earlier value, and each element is read and copied
                    // in the same way as a nested parent.
                    obj.realmSet$children(new RealmList<LibraryItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LibraryItem item = createUsingJsonStream(realm, reader);
                        obj.realmGet$children().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so uniqueId may appear at any position in
        // the stream.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // copyToRealmOrUpdate matches on uniqueId, so a stored row with the same key is updated
        // rather than duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy with default values refused and no excluded fields, then
     * clears the thread-local context so the next construction on this thread starts from an empty
     * context.
     */
    public static com_bravibex_zalrato_core_model_LibraryItemRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(LibraryItem.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_LibraryItemRealmProxy obj = new com_bravibex_zalrato_core_model_LibraryItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed LibraryItem for object, reusing or updating a stored row when update is
     * set and a matching key exists, and copying it into a new row otherwise.
     */
    public static LibraryItem copyOrUpdate(Realm realm, LibraryItemColumnInfo columnInfo, LibraryItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects from another Realm file continue to be copied; a live managed
        // object from this same file is returned unchanged, and one from another thread is
        // refused.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxyObject.realmGet$proxyState().getRealm$realm();
                // threadId differs when the source Realm belongs to another thread; the exception
                // is thrown before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for the whole recursive walk; a
        // hit means the object was already handled earlier in this call tree.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LibraryItem) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_LibraryItemRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LibraryItem.class);
            // Looks the source's uniqueId up in the primary key column; -1 means no stored row, so
            // the object is copied as new instead of updated.
            long rowIndex = table.findFirstString(columnInfo.uniqueIdIndex, object.realmGet$uniqueId());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_LibraryItemRealmProxy();
                    // Cached before update runs, so links that lead back to this object during the
                    // update resolve to the existing row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and a stored row for the key, update overwrites that row; with
        // update false, or no stored row, copy creates a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row with all plain fields in one builder write, wraps it in a proxy, then
     * fills parent and children through the proxy's setters, recursing through copyOrUpdate for
     * linked objects not yet in the cache.
     */
    public static LibraryItem copy(Realm realm, LibraryItemColumnInfo columnInfo, LibraryItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LibraryItem) cachedRealmObject;
        }

        Table table = realm.getTable(LibraryItem.class);
        // The import flags go to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain fields first
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.oldNameIndex, newObject.realmGet$oldName());
        builder.addString(columnInfo.tagIndex, newObject.realmGet$tag());
        builder.addString(columnInfo.cOriginIndex, newObject.realmGet$cOrigin());
        builder.addBoolean(columnInfo.hiddenIndex, newObject.realmGet$hidden());
        builder.addInteger(columnInfo.typeIndex, newObject.realmGet$type());

        // The new object is cached before its links are set so cycles resolve to it
        com_bravibex_zalrato_core_model_LibraryItemRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        LibraryItem parentObj = newObject.realmGet$parent();
        // A missing parent is written as an empty link explicitly.
        if (parentObj == null) {
            managedCopy.realmSet$parent(null);
        } else {
            // A cache hit reuses the managed copy made earlier in this walk; otherwise the parent
            // is copied or updated with the same update flag.
            LibraryItem cacheparent = (LibraryItem) cache.get(parentObj);
            if (cacheparent != null) {
                managedCopy.realmSet$parent(cacheparent);
            } else {
                managedCopy.realmSet$parent(copyOrUpdate(realm, (LibraryItemColumnInfo) realm.getSchema().getColumnInfo(LibraryItem.class), parentObj, update, cache, flags));
            }
        }

        // After clearing, items are appended in source order, each from the cache or from a
        // recursive copyOrUpdate; a source without a list leaves the new row's list as it was
        // created.
        RealmList<LibraryItem> childrenList = newObject.realmGet$children();
        if (childrenList != null) {
            RealmList<LibraryItem> childrenRealmList = managedCopy.realmGet$children();
            childrenRealmList.clear();
            for (int i = 0; i < childrenList.size(); i++) {
                LibraryItem childrenItem = childrenList.get(i);
                LibraryItem cachechildren = (LibraryItem) cache.get(childrenItem);
                if (cachechildren != null) {
                    childrenRealmList.add(cachechildren);
                } else {
                    childrenRealmList.add(copyOrUpdate(realm, (LibraryItemColumnInfo) realm.getSchema().getColumnInfo(LibraryItem.class), childrenItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes one object and its links straight into the native table and returns its object key. A
     * live managed object of the same Realm file is only returned by key. A new row is created for
     * the uniqueId, and a key that already exists makes Table.throwDuplicatePrimaryKeyException
     * throw.
     */
    public static long insert(Realm realm, LibraryItem object, Map<RealmModel,Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LibraryItem.class);
        // The native pointer is read once and reused for every set call; the final false argument
        // of each set marks the value as not a default.
        long tableNativePtr = table.getNativePtr();
        LibraryItemColumnInfo columnInfo = (LibraryItemColumnInfo) realm.getSchema().getColumnInfo(LibraryItem.class);
        long primaryKeyColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1;
        // A null key skips the search, so rowIndex stays -1 and a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed. Example: if A's parent is B and B's
        // children contain A, insert(A) caches A, recurses into B, and B finds A in the cache
        // instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        // Null strings are skipped rather than written, so the new row keeps whatever value the
        // column starts with.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$oldName = object.realmGet$oldName();
        if (realmGet$oldName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oldNameIndex, rowIndex, realmGet$oldName, false);
        }
        String realmGet$tag = object.realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
        }
        String realmGet$cOrigin = object.realmGet$cOrigin();
        if (realmGet$cOrigin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cOriginIndex, rowIndex, realmGet$cOrigin, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, object.realmGet$hidden(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);

        // A parent not yet in the cache is inserted recursively by the same rules, including the
        // duplicate-key check.
        LibraryItem parentObj = object.realmGet$parent();
        if (parentObj != null) {
            Long cacheparent = cache.get(parentObj);
            if (cacheparent == null) {
                cacheparent = insert(realm, parentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentIndex, rowIndex, cacheparent, false);
        }

        RealmList<LibraryItem> childrenList = object.realmGet$children();
        if (childrenList != null) {
            // Rows are only appended because the list of a freshly created row starts out empty.
            OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenIndex);
            for (LibraryItem linkedChildrenItem : childrenList) {
                Long cacheItemIndexchildren = cache.get(linkedChildrenItem);
                if (cacheItemIndexchildren == null) {
                    cacheItemIndexchildren = insert(realm, linkedChildrenItem, cache);
                }
                childrenOsList.addRow(cacheItemIndexchildren);
            }
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator with the same steps as the single-object insert,
     * sharing one table pointer, column info and cache across the whole loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LibraryItem.class);
        long tableNativePtr = table.getNativePtr();
        LibraryItemColumnInfo columnInfo = (LibraryItemColumnInfo) realm.getSchema().getColumnInfo(LibraryItem.class);
        long primaryKeyColumnIndex = columnInfo.uniqueIdIndex;
        LibraryItem object = null;
        while (objects.hasNext()) {
            object = (LibraryItem) objects.next();
            // Objects already written, for example as the parent or child of an earlier element,
            // are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live managed object of this Realm file is only recorded with its existing key, so
            // later links to it resolve without writing.
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$uniqueId();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$oldName = object.realmGet$oldName();
            if (realmGet$oldName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.oldNameIndex, rowIndex, realmGet$oldName, false);
            }
            String realmGet$tag = object.realmGet$tag();
            if (realmGet$tag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
            }
            String realmGet$cOrigin = object.realmGet$cOrigin();
            if (realmGet$cOrigin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cOriginIndex, rowIndex, realmGet$cOrigin, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, object.realmGet$hidden(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);

            // Links recurse into the single-object insert, which adds to the same cache this loop
            // checks.
            LibraryItem parentObj = object.realmGet$parent();
            if (parentObj != null) {
                Long cacheparent = cache.get(parentObj);
                if (cacheparent == null) {
                    cacheparent = insert(realm, parentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.parentIndex, rowIndex, cacheparent, false);
            }

            RealmList<LibraryItem> childrenList = object.realmGet$children();
            if (childrenList != null) {
                OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenIndex);
                for (LibraryItem linkedChildrenItem : childrenList) {
                    Long cacheItemIndexchildren = cache.get(linkedChildrenItem);
                    if (cacheItemIndexchildren == null) {
                        cacheItemIndexchildren = insert(realm, linkedChildrenItem, cache);
                    }
                    childrenOsList.addRow(cacheItemIndexchildren);
                }
            }
        }
    }

    /**
     * Like insert, but a stored row with the same uniqueId is reused and overwritten instead of
     * causing an exception, and every column and link is written, null or not, so nothing from the
     * old row's fields survives.
     */
    public static long insertOrUpdate(Realm realm, LibraryItem object, Map<RealmModel,Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LibraryItem.class);
        long tableNativePtr = table.getNativePtr();
        LibraryItemColumnInfo columnInfo = (LibraryItemColumnInfo) realm.getSchema().getColumnInfo(LibraryItem.class);
        long primaryKeyColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        // Null strings are written as null, not skipped, so an update clears the previous value.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$oldName = object.realmGet$oldName();
        if (realmGet$oldName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oldNameIndex, rowIndex, realmGet$oldName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oldNameIndex, rowIndex, false);
        }
        String realmGet$tag = object.realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagIndex, rowIndex, false);
        }
        String realmGet$cOrigin = object.realmGet$cOrigin();
        if (realmGet$cOrigin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cOriginIndex, rowIndex, realmGet$cOrigin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cOriginIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, object.realmGet$hidden(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);

        LibraryItem parentObj = object.realmGet$parent();
        // A missing parent clears any link the reused row had.
        if (parentObj != null) {
            Long cacheparent = cache.get(parentObj);
            if (cacheparent == null) {
                cacheparent = insertOrUpdate(realm, parentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentIndex, rowIndex, cacheparent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentIndex, rowIndex);
        }

        // The stored children list decides the strategy. Example: a stored list of 2 and a source
        // list of 2 gives setRow on slots 0 and 1; a source of 3, or no list at all, empties it
        // and appends whatever the source holds.
        OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenIndex);
        RealmList<LibraryItem> childrenList = object.realmGet$children();
        if (childrenList != null && childrenList.size() == childrenOsList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objects = childrenList.size();
            for (int i = 0; i < objects; i++) {
                LibraryItem linkedItem = childrenList.get(i);
                Long cacheItemIndexchildren = cache.get(linkedItem);
                if (cacheItemIndexchildren == null) {
                    // Children are written by recursive insertOrUpdate, so they too overwrite
                    // stored rows with the same key.
                    cacheItemIndexchildren = insertOrUpdate(realm, linkedItem, cache);
                }
                childrenOsList.setRow(i, cacheItemIndexchildren);
            }
        } else {
            childrenOsList.removeAll();
            if (childrenList != null) {
                for (LibraryItem linkedItem : childrenList) {
                    Long cacheItemIndexchildren = cache.get(linkedItem);
                    if (cacheItemIndexchildren == null) {
                        cacheItemIndexchildren = insertOrUpdate(realm, linkedItem, cache);
                    }
                    childrenOsList.addRow(cacheItemIndexchildren);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate with one shared table pointer, column info and cache; cached
     * objects are skipped and live objects of this Realm file are only recorded with their keys.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LibraryItem.class);
        long tableNativePtr = table.getNativePtr();
        LibraryItemColumnInfo columnInfo = (LibraryItemColumnInfo) realm.getSchema().getColumnInfo(LibraryItem.class);
        long primaryKeyColumnIndex = columnInfo.uniqueIdIndex;
        LibraryItem object = null;
        while (objects.hasNext()) {
            object = (LibraryItem) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$uniqueId();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$oldName = object.realmGet$oldName();
            if (realmGet$oldName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.oldNameIndex, rowIndex, realmGet$oldName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.oldNameIndex, rowIndex, false);
            }
            String realmGet$tag = object.realmGet$tag();
            if (realmGet$tag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagIndex, rowIndex, false);
            }
            String realmGet$cOrigin = object.realmGet$cOrigin();
            if (realmGet$cOrigin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cOriginIndex, rowIndex, realmGet$cOrigin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cOriginIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, object.realmGet$hidden(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);

            LibraryItem parentObj = object.realmGet$parent();
            if (parentObj != null) {
                Long cacheparent = cache.get(parentObj);
                if (cacheparent == null) {
                    cacheparent = insertOrUpdate(realm, parentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.parentIndex, rowIndex, cacheparent, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.parentIndex, rowIndex);
            }

            // Same list reconciliation as in the single-object insertOrUpdate, done per element of
            // the iterator.
            OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenIndex);
            RealmList<LibraryItem> childrenList = object.realmGet$children();
            if (childrenList != null && childrenList.size() == childrenOsList.size()) {
                // For lists of equal lengths, each element is set directly.
                int size = childrenList.size();
                for (int i = 0; i < size; i++) {
                    LibraryItem linkedItem = childrenList.get(i);
                    Long cacheItemIndexchildren = cache.get(linkedItem);
                    if (cacheItemIndexchildren == null) {
                        cacheItemIndexchildren = insertOrUpdate(realm, linkedItem, cache);
                    }
                    childrenOsList.setRow(i, cacheItemIndexchildren);
                }
            } else {
                childrenOsList.removeAll();
                if (childrenList != null) {
                    for (LibraryItem linkedItem : childrenList) {
                        Long cacheItemIndexchildren = cache.get(linkedItem);
                        if (cacheItemIndexchildren == null) {
                            cacheItemIndexchildren = insertOrUpdate(realm, linkedItem, cache);
                        }
                        childrenOsList.addRow(cacheItemIndexchildren);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following parent and children links one depth
     * level per step and returning null past maxDepth. The cache stores each copy with the
     * smallest depth it was reached at, so an object met again at the same or a deeper level is
     * reused, while one met closer to the root is refilled to reach further.
     */
    public static LibraryItem createDetachedCopy(LibraryItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, the root at depth 0 copies its children at depth 1; those
        // children get a null children list, and their parent copies at depth 2 come back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LibraryItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LibraryItem();
            // Cached before the fields are filled, so a cycle back to this object returns the copy
            // that is still being filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recursively copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (LibraryItem) cachedObject.object;
            }
            unmanagedObject = (LibraryItem) cachedObject.object;
            // Reset min depth in case object was deeper in the hierarchy previously.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are copied by value through the unmanaged object's own setters, primary
        // key included.
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$oldName(realmObject.realmGet$oldName());
        unmanagedObject.realmSet$tag(realmObject.realmGet$tag());
        unmanagedObject.realmSet$cOrigin(realmObject.realmGet$cOrigin());
        unmanagedObject.realmSet$hidden(realmObject.realmGet$hidden());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());

        // Deep copy of parent
        unmanagedObject.realmSet$parent(createDetachedCopy(realmObject.realmGet$parent(), currentDepth + 1, maxDepth, cache));

        // Deep copy of children
        if (currentDepth == maxDepth) {
            // At maxDepth the children list is set to null, not to an empty list.
            unmanagedObject.realmSet$children(null);
        } else {
            RealmList<LibraryItem> managedchildrenList = realmObject.realmGet$children();
            // The new list is attached before it is filled, and each element is copied one level
            // deeper, possibly coming from the cache.
            RealmList<LibraryItem> unmanagedchildrenList = new RealmList<LibraryItem>();
            unmanagedObject.realmSet$children(unmanagedchildrenList);
            int nextDepth = currentDepth + 1;
            int size = managedchildrenList.size();
            for (int i = 0; i < size; i++) {
                LibraryItem item = createDetachedCopy(managedchildrenList.get(i), nextDepth, maxDepth, cache);
                unmanagedchildrenList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Overwrites the stored row behind realmObject with every field of newObject, links included,
     * in one builder write, and returns realmObject. Linked objects come from the cache or are
     * copied with update forced to true, so they too replace stored rows with the same key.
     */
    public static LibraryItem update(Realm realm, LibraryItemColumnInfo columnInfo, LibraryItem realmObject, LibraryItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LibraryItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.oldNameIndex, newObject.realmGet$oldName());
        builder.addString(columnInfo.tagIndex, newObject.realmGet$tag());
        builder.addString(columnInfo.cOriginIndex, newObject.realmGet$cOrigin());
        builder.addBoolean(columnInfo.hiddenIndex, newObject.realmGet$hidden());
        builder.addInteger(columnInfo.typeIndex, newObject.realmGet$type());

        // Add "object reference" fields
        LibraryItem parentObj = newObject.realmGet$parent();
        if (parentObj == null) {
            // A missing parent is written as an empty link, clearing any previous one.
            builder.addNull(columnInfo.parentIndex);
        } else {
            LibraryItem cacheparent = (LibraryItem) cache.get(parentObj);
            if (cacheparent != null) {
                builder.addObject(columnInfo.parentIndex, cacheparent);
            } else {
                // The parent is resolved before the row is written, so it is stored or updated
                // first and its managed object is what the builder links.
                builder.addObject(columnInfo.parentIndex, copyOrUpdate(realm, (LibraryItemColumnInfo) realm.getSchema().getColumnInfo(LibraryItem.class), parentObj, true, cache, flags));
            }
        }

        RealmList<LibraryItem> childrenList = newObject.realmGet$children();
        if (childrenList != null) {
            RealmList<LibraryItem> childrenRealmList = new RealmList<LibraryItem>();
            for (int i = 0; i < childrenList.size(); i++) {
                LibraryItem childrenItem = childrenList.get(i);
                LibraryItem cachechildren = (LibraryItem) cache.get(childrenItem);
                if (cachechildren != null) {
                    childrenRealmList.add(cachechildren);
                } else {
                    childrenRealmList.add(copyOrUpdate(realm, (LibraryItemColumnInfo) realm.getSchema().getColumnInfo(LibraryItem.class), childrenItem, true, cache, flags));
                }
            }
            // The collected list replaces the stored children as a whole.
            builder.addObjectList(columnInfo.childrenIndex, childrenRealmList);
        } else {
            // A source without a children list writes an empty list, removing all stored child
            // links.
            builder.addObjectList(columnInfo.childrenIndex, new RealmList<LibraryItem>());
        }

        // Writes all collected values into the row that already holds this primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when the proxy is no longer valid; otherwise it lists every field,
     * showing parent only as the class name or null and children only by size.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LibraryItem = proxy[");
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
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oldName:");
        stringBuilder.append(realmGet$oldName() != null ? realmGet$oldName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag:");
        stringBuilder.append(realmGet$tag() != null ? realmGet$tag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cOrigin:");
        stringBuilder.append(realmGet$cOrigin() != null ? realmGet$cOrigin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hidden:");
        stringBuilder.append(realmGet$hidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parent:");
        stringBuilder.append(realmGet$parent() != null ? "LibraryItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{children:");
        stringBuilder.append("RealmList<LibraryItem>[").append(realmGet$children().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding that the static methods use to read the object key and Realm of a
     * linked proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes Realm file path, table name and object key, the parts of identity that equals also
     * compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 5 gives 5 ^ (5 >>> 32) = 5, added to 31
        // times the running hash of path and table.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share class, Realm file path, frozen state, version of
     * the shared Realm, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_LibraryItemRealmProxy aLibraryItem = (com_bravibex_zalrato_core_model_LibraryItemRealmProxy)o;

        BaseRealm otherRealm = aLibraryItem.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies over the same row but at different versions, such as a frozen snapshot and a
        // live object, compare unequal here.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLibraryItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within one table and version the object key identifies the row, so matching keys finish
        // the comparison.
        if (proxyState.getRow$realm().getObjectKey() != aLibraryItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

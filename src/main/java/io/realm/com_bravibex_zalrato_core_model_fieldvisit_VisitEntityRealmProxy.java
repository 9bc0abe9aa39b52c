/*
 * Binds the VisitEntity model to a Realm table, so each instance is a managed view of one row. Its
 * getters and setters read and write columns found through VisitEntityColumnInfo, and its static
 * helpers create, copy, update, insert and detach VisitEntity rows. Each proxy built here is
 * constructed while BaseRealm.objectContext holds a realm, row and column map for the current
 * thread: callers fill the context, construct, then clear it, and realm$injectObjectContext moves
 * those values into proxyState. Imports come from a JSONObject, a JSON stream or plain objects,
 * are all keyed on the nullable uniqueId primary key, and recurse into the Author proxy for the
 * createdBy link. createDetachedCopy goes the other way and builds unmanaged objects up to a depth
 * limit, while attendees, sections and convenedAttendees are read-only backlink queries.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.core.model.fieldvisit.VisitSection;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.android.JsonUtils;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.RealmObject;
import io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxyInterface;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.Row;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmResults;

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
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends VisitEntity so a managed row can be handed out wherever a VisitEntity is expected. Each
 * realmGet$/realmSet$ override replaces plain field access with column access on the bound row, so
 * the values live in the realm file and not in Java fields.
 */
public class com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy extends VisitEntity
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxyInterface {

    /**
     * Maps each persisted VisitEntity property to its column key in the open schema. Keys are
     * looked up by property name when the map is built, and every accessor reads them through the
     * proxy's columnInfo field instead of hard-coding positions.
     */
    public static final class VisitEntityColumnInfo extends ColumnInfo {
        /**
         * Column key of the uniqueId primary key; every primary-key search below (findFirstString,
         * findFirstNull and their native forms) runs against this column.
         */
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long deletedIndex;
        public long syncDateIndex;
        /**
         * Column key of the index property; the doubled word comes from appending Index to the
         * property name.
         */
        public long indexIndex;
        public long createdByIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long nameIndex;
        public long subjectIndex;
        public long lastGenerationDateIndex;
        public long dateIndex;
        public long nextDateIndex;
        /**
         * Column key of the string list; it holds a whole list per row rather than a single value.
         */
        public long attachedReportsPathsIndex;

        public VisitEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the 14 persisted columns added below; the three backlinks are recorded
            // separately through addBacklinkDetails and have no column of their own.
            super(14);
            // Resolves the table description by class name, so the column keys below match
            // whatever layout the opened file actually has.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VisitEntity");
            this.uniqueIdIndex = this.addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = this.addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.deletedIndex = this.addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.syncDateIndex = this.addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.indexIndex = this.addColumnDetails("index", "index", objectSchemaInfo);
            this.createdByIndex = this.addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.createdAtIndex = this.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = this.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.subjectIndex = this.addColumnDetails("subject", "subject", objectSchemaInfo);
            this.lastGenerationDateIndex = this.addColumnDetails("lastGenerationDate", "lastGenerationDate", objectSchemaInfo);
            this.dateIndex = this.addColumnDetails("date", "date", objectSchemaInfo);
            this.nextDateIndex = this.addColumnDetails("nextDate", "nextDate", objectSchemaInfo);
            this.attachedReportsPathsIndex = this.addColumnDetails("attachedReportsPaths", "attachedReportsPaths", objectSchemaInfo);
            // Records that attendees means the VisitAttendee rows whose visit link points at this
            // row; sections and convenedAttendees follow the same pattern for VisitSection and
            // ConvenedAttendee.
            this.addBacklinkDetails(schemaInfo, "attendees", "VisitAttendee", "visit");
            this.addBacklinkDetails(schemaInfo, "sections", "VisitSection", "visit");
            this.addBacklinkDetails(schemaInfo, "convenedAttendees", "ConvenedAttendee", "visit");
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VisitEntityColumnInfo src = (VisitEntityColumnInfo) rawSrc;
            final VisitEntityColumnInfo dst = (VisitEntityColumnInfo) rawDst;
            dst.uniqueIdIndex = src.uniqueIdIndex;
            dst.updateDateIndex = src.updateDateIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.syncDateIndex = src.syncDateIndex;
            dst.indexIndex = src.indexIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.nameIndex = src.nameIndex;
            dst.subjectIndex = src.subjectIndex;
            dst.lastGenerationDateIndex = src.lastGenerationDateIndex;
            dst.dateIndex = src.dateIndex;
            dst.nextDateIndex = src.nextDateIndex;
            dst.attachedReportsPathsIndex = src.attachedReportsPathsIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo;
     * it lists the schema this class expects for VisitEntity.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 14 and 3 are capacities for the persisted and computed properties added below,
        // matching the 14 addPersisted calls and the 3 addComputedLinkProperty calls.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "VisitEntity", false, 14, 3);
        // uniqueId is the primary key and, with the last flag false, nullable. This is why every
        // primary-key lookup below handles a null key through findFirstNull instead of rejecting
        // it.
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, false);
        // The numeric and boolean columns are required (last flag true). This matches the JSON
        // importers, which throw IllegalArgumentException when updateDate, deleted, syncDate or
        // index is null.
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "index", RealmFieldType.INTEGER, false, false, true);
        // createdBy stores a link to an Author row rather than a value; the accessors read a
        // missing link as null.
        builder.addPersistedLinkProperty(NO_ALIAS, "createdBy", RealmFieldType.OBJECT, "Author");
        // The five date columns and the name and subject strings are optional (last flag false),
        // so their setters and the insert paths have separate null branches.
        builder.addPersistedProperty(NO_ALIAS, "createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updatedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "subject", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lastGenerationDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "nextDate", RealmFieldType.DATE, false, false, false);
        // A list of strings kept inside the row; the false flag marks its elements as optional,
        // which is why every writer below may call addNull.
        builder.addPersistedValueListProperty(NO_ALIAS, "attachedReportsPaths", RealmFieldType.STRING_LIST, false);
        // Computed properties take no storage: each one is derived at read time from the named
        // class's visit link back to this object.
        builder.addComputedLinkProperty("attendees", "VisitAttendee", "visit");
        builder.addComputedLinkProperty("sections", "VisitSection", "visit");
        builder.addComputedLinkProperty("convenedAttendees", "ConvenedAttendee", "visit");
        return builder.build();
    }

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every accessor indexes the row through it.
     */
    private VisitEntityColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row and the construction flags. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<VisitEntity> proxyState;
    /**
     * Lazily built wrapper over the row's string list; once set it is returned by every later
     * read, so callers share one live RealmList.
     */
    private RealmList<String> attachedReportsPathsRealmList;
    /**
     * Lazily built backlink results, one field per computed property, each created on first read
     * and then reused.
     */
    private RealmResults<VisitAttendee> attendeesBacklinks;
    private RealmResults<VisitSection> sectionsBacklinks;
    private RealmResults<ConvenedAttendee> convenedAttendeesBacklinks;

    /**
     * proxyState must already be non-null when this body runs, otherwise setConstructionFinished
     * throws NullPointerException. Every construction site in this class therefore fills
     * BaseRealm.objectContext first.
     */
    public com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy() {
        // Ends the construction phase. From here on the setters skip the default-value checks and
        // write straight to the row, and realmSet$uniqueId throws instead of ignoring its value.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance: a second call finds proxyState set and returns without
        // reading the context again.
        if (this.proxyState != null) {
            return;
        }
        // Thread-local context that callers fill just before constructing a proxy and clear right
        // after. The values read here belong to this object only if construction happens inside
        // that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VisitEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        // Copies the row, the default-value flag, the excluded field names and the realm from the
        // context. The setters consult the flag and the exclusions only while the object is still
        // under construction.
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
    }

    @Override
    public String realmGet$uniqueId() {
        // Every read first checks that the realm is still usable, so a closed realm fails here
        // instead of inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // The validity check runs first, so a closed realm reports that problem before the
        // immutable-key error; once checkIfValid passes, this throw happens on every call.
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Required column, so the stored value is returned directly with no null check.
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

    @Override
    public void realmSet$updateDate(long value) {
        // During construction the value comes from a field initializer. It is written only if the
        // context accepts defaults, as happens for new rows, and is dropped for proxies wrapping
        // existing rows.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // Written through the table with the trailing true marking it as a default value,
            // unlike the explicit writes on the normal path.
            row.getTable().setLong(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
        } else {
            // Normal path: after the validity check the value goes straight to the bound row. As
            // with any write to a managed object, this needs an open write transaction.
            proxyState.getRealm$realm().checkIfValid();

            proxyState.getRow$realm().setLong(columnInfo.updateDateIndex, value);
        }
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        // Same construction-time default handling as the updateDate setter; outside construction
        // the boolean is written directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
        }
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateIndex);
    }

    @Override
    public void realmSet$syncDate(long value) {
        // Same default handling during construction; afterwards syncDate is written directly to
        // the row.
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
    public long realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    @Override
    public void realmSet$index(long value) {
        // Same default handling during construction; afterwards the index column is written
        // directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            proxyState.getRow$realm().setLong(columnInfo.indexIndex, value);
        }
    }

    @Override
    public Author realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null. Otherwise the linked row's key is looked up through the
        // realm and returned as an Author object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.createdByIndex)) {
            return null;
        }
        return (Author) proxyState.getRealm$realm().get(Author.class, proxyState.getRow$realm().getLink(columnInfo.createdByIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$createdBy(Author value) {
        // The cast requires a Realm, because copyToRealm below is used to turn an unmanaged
        // default Author into a row.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclude list is skipped when its caller sets that field itself,
            // as the JSON importer does, so the model's default Author is not created only to be
            // replaced.
            if (proxyState.getExcludeFields$realm().contains("createdBy")) {
                return;
            }
            // An unmanaged Author default has to become a row before it can be linked, so it is
            // copied into the realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            // A null default clears the link; otherwise the target must be a managed object of
            // this realm, and checkValidObject throws if it is not.
            if (value == null) {
                row.nullifyLink(columnInfo.createdByIndex);
            } else {
                proxyState.checkValidObject(value);
                Row targetRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
                // The link goes through the table with the default flag, like the other
                // construction-time writes.
                row.getTable().setLink(columnInfo.createdByIndex, row.getObjectKey(), targetRow.getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Outside construction, null only clears the link; the Author row it pointed to
                // stays in the realm.
                proxyState.getRow$realm().nullifyLink(columnInfo.createdByIndex);
            } else {
                proxyState.checkValidObject(value);
                // The link stores the target row's object key taken from its own proxyState, so
                // value must be a proxy of this realm.
                proxyState.getRow$realm().setLink(columnInfo.createdByIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional column: an empty cell returns null instead of a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // A date column is cleared with setNull and filled with setDate, so null and non-null
            // values take different table calls.
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
            }
        } else {
            // Normal path for dates: validity check, then setNull or setDate on the bound row.
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdAtIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.createdAtIndex, value);
            }
        }
    }

    @Override
    public Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-aware read as createdAt: an empty cell yields null.
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        // Same default and null handling as the createdAt setter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.updatedAtIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.updatedAtIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.updatedAtIndex, value);
            }
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // getString returns null for an empty optional string cell, so this getter has no separate
        // isNull check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Construction-time writes honour the default-value flag; a null name is stored as an
        // empty cell via setNull.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();

            // Strings take the same null branching as dates: setNull for null, setString
            // otherwise.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$subject() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subjectIndex);
    }

    @Override
    public void realmSet$subject(String value) {
        // Same construction and null handling as the name setter, applied to subject.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subjectIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subjectIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.subjectIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.subjectIndex, value);
            }
        }
    }

    @Override
    public Date realmGet$lastGenerationDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional date: null when the cell is empty.
        if (proxyState.getRow$realm().isNull(columnInfo.lastGenerationDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastGenerationDateIndex);
    }

    @Override
    public void realmSet$lastGenerationDate(Date value) {
        // Same default and null handling as the other date setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastGenerationDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.lastGenerationDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastGenerationDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.lastGenerationDateIndex, value);
            }
        }
    }

    @Override
    public Date realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(Date value) {
        // Same default and null handling as the other date setters, for date.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.dateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.dateIndex, value);
            }
        }
    }

    @Override
    public Date realmGet$nextDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.nextDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.nextDateIndex);
    }

    @Override
    public void realmSet$nextDate(Date value) {
        // Same default and null handling as the other date setters, for nextDate.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nextDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.nextDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nextDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.nextDateIndex, value);
            }
        }
    }

    @Override
    public RealmList<String> realmGet$attachedReportsPaths() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (attachedReportsPathsRealmList != null) {
            return attachedReportsPathsRealmList;
        } else {
            // Asks the row for its string list under the STRING_LIST type and wraps it with the
            // realm so the list checks validity on access.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.attachedReportsPathsIndex, RealmFieldType.STRING_LIST);
            attachedReportsPathsRealmList = new RealmList<>(String.class, osList, proxyState.getRealm$realm());
            return attachedReportsPathsRealmList;
        }
    }

    @Override
    public void realmSet$attachedReportsPaths(RealmList<String> value) {
        // During construction the same default and exclusion checks as createdBy apply. When they
        // pass, the write falls through to the normal path below rather than using a table-level
        // default write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attachedReportsPaths")) {
                return;
            }
        }
        // Replaces the whole list: stored elements are removed first, then the given values are
        // appended in order. For example, stored [a, b] set to [null, c] ends as [null, c];
        // passing null leaves the list empty rather than unchanged.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.attachedReportsPathsIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            // Null elements are kept as null entries; the list was declared with optional
            // elements.
            if (linkedObject == null) {
                osList.addNull();
            }
            else {
                osList.addString((String) linkedObject);
            }
        }
    }

    @Override
    public RealmResults<VisitAttendee> realmGet$attendees() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        // Backlinks are computed by a query from this row, so the row must still be attached;
        // checkIfAttached fails for a deleted object.
        proxyState.getRow$realm().checkIfAttached();
        // use the cached value if available
        if (attendeesBacklinks == null) {
            // The results hold the VisitAttendee rows whose visit link points to this row and are
            // kept in attendeesBacklinks, so later calls return the same live results.
            attendeesBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), VisitAttendee.class, "visit");
        }
        return attendeesBacklinks;
    }

    @Override
    public RealmResults<VisitSection> realmGet$sections() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        // Same attached-row requirement as attendees.
        proxyState.getRow$realm().checkIfAttached();
        // use the cached value if available
        if (sectionsBacklinks == null) {
            // The VisitSection rows linking here through their visit field, built once and cached.
            sectionsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), VisitSection.class, "visit");
        }
        return sectionsBacklinks;
    }

    @Override
    public RealmResults<ConvenedAttendee> realmGet$convenedAttendees() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        // Same attached-row requirement as the other backlinks.
        proxyState.getRow$realm().checkIfAttached();
        // use the cached value if available
        if (convenedAttendeesBacklinks == null) {
            // The ConvenedAttendee rows linking here through their visit field, built once and
            // cached.
            convenedAttendeesBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), ConvenedAttendee.class, "visit");
        }
        return convenedAttendeesBacklinks;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the shared state so the static helpers here can reach another proxy's realm and
        // row.
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid object, whether deleted or in a closed realm, prints a fixed marker, because
        // the accessors below would fail on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as VisitEntity =
        // proxy[{uniqueId:v1},{updateDate:0},{deleted:false},...,{createdBy:Author},...,{attachedReportsPaths:RealmList<String>[2]}].
        StringBuilder stringBuilder = new StringBuilder("VisitEntity = proxy[");
        stringBuilder.append("{uniqueId:");
        stringBuilder.append(realmGet$uniqueId() != null ? realmGet$uniqueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateDate:");
        stringBuilder.append(realmGet$updateDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncDate:");
        stringBuilder.append(realmGet$syncDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        // The linked Author is shown only by its type name, so the output never expands into the
        // linked object.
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
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject:");
        stringBuilder.append(realmGet$subject() != null ? realmGet$subject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastGenerationDate:");
        stringBuilder.append(realmGet$lastGenerationDate() != null ? realmGet$lastGenerationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextDate:");
        stringBuilder.append(realmGet$nextDate() != null ? realmGet$nextDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachedReportsPaths:");
        // Only the list's size is printed, not its elements.
        stringBuilder.append("RealmList<String>[").append(realmGet$attachedReportsPaths().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm file path, the table name and the object key. Two proxies of the same
        // row in the same file hash alike, and version is ignored, which keeps objects that are
        // equal under equals hashing equally.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 per part; with a null path, a null table name and key
        // 0 the result is 17*31*31 = 16337.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, and key 2^32 gives (2^32 ^ 1) cast to
        // int, which is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both proxies point at the same object key in the same table of the same
        // realm file at the same version, so the same row read from different snapshots compares
        // unequal.
        if (this == o) return true;
        // Uses getClass rather than instanceof, so only proxies of exactly this class can match,
        // never a plain VisitEntity.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy aVisitEntity = (com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy)o;

        BaseRealm otherRealm = aVisitEntity.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        // Both the version number and the shared realm's version ID must match before the tables
        // are compared.
        if (thisRealm.getVersion() != otherRealm.getVersion()) {
            return false;
        }

        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVisitEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys identify the row within its table, so matching keys complete the identity
        // check.
        return proxyState.getRow$realm().getObjectKey() == aVisitEntity.proxyState.getRow$realm().getObjectKey();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built at class load, not a new description per call.
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new column map on each call, resolved against the given schema.
     */
    public static VisitEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VisitEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "VisitEntity";
    }

    /**
     * With update true, a row whose uniqueId matches the JSON is reused and overwritten;
     * otherwise, or when no row matches, a new row is created with that key. Only keys present in
     * the JSON are written, so absent keys keep the row's current or default values, and the
     * caller's write transaction must be open.
     */
    public static VisitEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(VisitEntity.class);
            VisitEntityColumnInfo columnInfo = (VisitEntityColumnInfo) realm.getSchema().getColumnInfo(VisitEntity.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex;
            // org.json's isNull is also true for an absent key, so JSON without uniqueId searches
            // for the row whose key is null.
            if (json.isNull("uniqueId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            // -1 means no row matched. For a match the proxy is built over that row with defaults
            // disabled, so VisitEntity's field initializers cannot overwrite stored values.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VisitEntity.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction does not leave this row in the
                    // thread's context.
                    localContext.clear();
                }
            }
        }
        if (obj == null) {
            // createdBy and attachedReportsPaths are kept out of default initialisation when the
            // JSON supplies them, since both are set from the JSON further down.
            List<String> excludeFields = new ArrayList<String>(2);
            if (json.has("createdBy")) {
                excludeFields.add("createdBy");
            }
            if (json.has("attachedReportsPaths")) {
                excludeFields.add("attachedReportsPaths");
            }
            // A new row needs its primary key at creation, and an explicit JSON null creates the
            // row with a null key.
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    obj = (com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy) realm.createObjectInternal(VisitEntity.class, null, true, excludeFields);
                } else {
                    obj = (com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy) realm.createObjectInternal(VisitEntity.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                // Without uniqueId no new row can be created, so this throws; in update mode the
                // lookup above already ran with a null key and found nothing.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }
        // Required fields reject JSON null with IllegalArgumentException instead of storing a
        // default; updateDate, deleted, syncDate and index follow the same pattern.
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                obj.realmSet$updateDate((long) json.getLong("updateDate"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                obj.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                obj.realmSet$syncDate((long) json.getLong("syncDate"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                obj.realmSet$index((long) json.getLong("index"));
            }
        }
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                // An explicit null clears the link; an absent createdBy key leaves the link as it
                // was.
                obj.realmSet$createdBy(null);
            } else {
                // The nested object goes through the Author proxy's own JSON import with the same
                // update flag, and the resulting row is linked here.
                Author createdByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createdBy"), update);
                obj.realmSet$createdBy(createdByObj);
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                // A date may be given as a string, parsed by JsonUtils.stringToDate, or as a
                // number read as milliseconds since the epoch; for example 0 gives the epoch
                // itself.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                // Same string-or-number handling as createdAt.
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                // Strings are stored as given; only a JSON null clears the field.
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("subject")) {
            if (json.isNull("subject")) {
                obj.realmSet$subject(null);
            } else {
                obj.realmSet$subject((String) json.getString("subject"));
            }
        }
        if (json.has("lastGenerationDate")) {
            if (json.isNull("lastGenerationDate")) {
                obj.realmSet$lastGenerationDate(null);
            } else {
                // Same string-or-number handling as the other dates.
                Object timestamp = json.get("lastGenerationDate");
                if (timestamp instanceof String) {
                    obj.realmSet$lastGenerationDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$lastGenerationDate(new Date(json.getLong("lastGenerationDate")));
                }
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                obj.realmSet$date(null);
            } else {
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    obj.realmSet$date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        if (json.has("nextDate")) {
            if (json.isNull("nextDate")) {
                obj.realmSet$nextDate(null);
            } else {
                Object timestamp = json.get("nextDate");
                if (timestamp instanceof String) {
                    obj.realmSet$nextDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$nextDate(new Date(json.getLong("nextDate")));
                }
            }
        }
        // Runs whether or not the key is present; ProxyUtils gets the key name and the managed
        // list and reads the JSON value for it.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$attachedReportsPaths(), json, "attachedReportsPaths", update );
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged VisitEntity and copies it into the
     * realm only after the whole object has been read. A failure midway therefore creates no
     * VisitEntity row. This path always goes through copyToRealm and never updates an existing
     * row.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static VisitEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        VisitEntity obj = new VisitEntity();
        reader.beginObject();
        // Tracks whether uniqueId appeared at all; an explicit null still counts as present.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // On the unmanaged object the setter stores the key directly; the proxy's rule
                    // against changing keys does not apply here.
                    obj.realmSet$uniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updateDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    // skipValue consumes the null before the throw, so the reader is positioned
                    // past it.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$syncDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                }
            } else if (name.equals("index")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$index((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                }
            } else if (name.equals("createdBy")) {
                // A null createdBy is consumed and stored as null; any other token is read by the
                // Author proxy from the same stream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdBy(null);
                } else {
                    Author createdByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$createdBy(createdByObj);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Numbers are read as milliseconds, and only values above -1 are applied. For
                    // example 1500 gives Date(1500), while -5 leaves createdAt as the new
                    // VisitEntity holds it.
                    if (timestamp > -1) {
                        obj.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    // Any token other than null or a number is read as a string and parsed as a
                    // date.
                    obj.realmSet$createdAt(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same numeric rule as createdAt: negative values are ignored.
                    if (timestamp > -1) {
                        obj.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("subject")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subject((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$subject(null);
                }
            } else if (name.equals("lastGenerationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastGenerationDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same numeric rule: negative millisecond values leave lastGenerationDate
                    // untouched.
                    if (timestamp > -1) {
                        obj.realmSet$lastGenerationDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$lastGenerationDate(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same numeric rule for date.
                    if (timestamp > -1) {
                        obj.realmSet$date(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$date(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("nextDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nextDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same numeric rule for nextDate.
                    if (timestamp > -1) {
                        obj.realmSet$nextDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$nextDate(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("attachedReportsPaths")) {
                // ProxyUtils reads the JSON array into a list, which is then stored through the
                // unmanaged setter.
                obj.realmSet$attachedReportsPaths(ProxyUtils.createRealmListWithJsonStream(String.class, reader));

            } else {
                // Unknown keys are skipped, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object has been consumed before the
        // missing-key error.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // copyToRealm turns the filled unmanaged object into a managed row and returns its proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Managed objects from the same realm file are returned as they are, and objects already
     * handled in this pass come from cache. The rest are updated in place when update is true and
     * the key exists, or copied as a new row otherwise.
     */
    public static VisitEntity copyOrUpdate(Realm realm, VisitEntityColumnInfo columnInfo, VisitEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are handled like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A live object from a realm on another thread is refused with
            // IllegalArgumentException.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Already managed by a realm at this path, so there is nothing to copy.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to their managed results for the whole call tree, so
        // repeated references produce one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VisitEntity) cachedRealmObject;
        }
        VisitEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VisitEntity.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            String value = object.realmGet$uniqueId();
            long rowIndex;
            // A null uniqueId is a valid key and is looked up through findFirstNull.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No row has this key, so the method falls back to a plain copy even though update was
            // requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy();
                    // Cached before update runs, so the recursion into createdBy sees this object
                    // as already handled.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    localContext.clear();
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding every persisted field of newObject in a single builder call, then
     * sets the createdBy link; the returned proxy is bound to that new row.
     */
    public static VisitEntity copy(Realm realm, VisitEntityColumnInfo columnInfo, VisitEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VisitEntity) cachedRealmObject;
        }

        Table table = realm.getTable(VisitEntity.class);
        // OsObjectBuilder gathers the column values and writes them together; flags carries the
        // caller's import options.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addInteger(columnInfo.indexIndex, newObject.realmGet$index());
        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.subjectIndex, newObject.realmGet$subject());
        builder.addDate(columnInfo.lastGenerationDateIndex, newObject.realmGet$lastGenerationDate());
        builder.addDate(columnInfo.dateIndex, newObject.realmGet$date());
        builder.addDate(columnInfo.nextDateIndex, newObject.realmGet$nextDate());
        // The string list goes in with the row, while the link is set afterwards through the
        // proxy's setter.
        builder.addStringList(columnInfo.attachedReportsPathsIndex, newObject.realmGet$attachedReportsPaths());

        com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Registered before following createdBy, so any path that reaches newObject again during
        // this copy reuses the new row.
        cache.put(newObject, realmObject);

        Author createdByObj = newObject.realmGet$createdBy();
        if (createdByObj == null) {
            realmObject.realmSet$createdBy(null);
        } else {
            // An Author already handled in this pass is linked directly; otherwise it is copied or
            // updated with the same update flag.
            Author cachecreatedBy = (Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                realmObject.realmSet$createdBy(cachecreatedBy);
            } else {
                realmObject.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), createdByObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Writes one object straight to the table without building proxies and returns the new object
     * key. An existing row with the same uniqueId raises a duplicate-key exception instead of
     * being overwritten.
     */
    public static long insert(Realm realm, VisitEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this realm file is not inserted again; its existing key
            // is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VisitEntity.class);
        // The raw table pointer lets the static native setters below write without a Row wrapper.
        long tableNativePtr = table.getNativePtr();
        VisitEntityColumnInfo columnInfo = (VisitEntityColumnInfo) realm.getSchema().getColumnInfo(VisitEntity.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = ((VisitEntity) object).realmGet$uniqueId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Throws: an existing key is an error for insert, unlike insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before recursing into createdBy, so later references to this object map to this
        // row.
        cache.put(object, rowIndex);
        // The final false on each native setter marks the value as explicit, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, ((VisitEntity) object).realmGet$updateDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((VisitEntity) object).realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, ((VisitEntity) object).realmGet$syncDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((VisitEntity) object).realmGet$index(), false);

        Author createdByObj = ((VisitEntity) object).realmGet$createdBy();
        if (createdByObj != null) {
            // An Author met earlier in this batch reuses its key; otherwise it is inserted now and
            // its key is used for the link.
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowIndex, cachecreatedBy, false);
        }
        Date createdAtDate = ((VisitEntity) object).realmGet$createdAt();
        if (createdAtDate != null) {
            // Dates are stored as millisecond values from getTime. Null dates, strings and links
            // are not written at all and stay as the newly created row holds them.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, createdAtDate.getTime(), false);
        }
        Date updatedAtDate = ((VisitEntity) object).realmGet$updatedAt();
        if (updatedAtDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, updatedAtDate.getTime(), false);
        }
        String realmGet$name = ((VisitEntity) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$subject = ((VisitEntity) object).realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, realmGet$subject, false);
        }
        Date lastGenerationDateDate = ((VisitEntity) object).realmGet$lastGenerationDate();
        if (lastGenerationDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastGenerationDateIndex, rowIndex, lastGenerationDateDate.getTime(), false);
        }
        Date dateDate = ((VisitEntity) object).realmGet$date();
        if (dateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, dateDate.getTime(), false);
        }
        Date nextDateDate = ((VisitEntity) object).realmGet$nextDate();
        if (nextDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.nextDateIndex, rowIndex, nextDateDate.getTime(), false);
        }

        // Elements are appended in order to the new row's list; a null list writes nothing.
        RealmList<String> attachedReportsPathsList = ((VisitEntity) object).realmGet$attachedReportsPaths();
        if (attachedReportsPathsList != null) {
            OsList attachedReportsPathsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachedReportsPathsIndex);
            for (String attachedReportsPathsItem : attachedReportsPathsList) {
                if (attachedReportsPathsItem == null) {
                    attachedReportsPathsOsList.addNull();
                } else {
                    attachedReportsPathsOsList.addString((String) attachedReportsPathsItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Repeats the single-object insert steps for every element, sharing one table lookup and
     * column map. Objects already in cache are skipped, so a duplicate in the batch is written
     * once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VisitEntity.class);
        long tableNativePtr = table.getNativePtr();
        VisitEntityColumnInfo columnInfo = (VisitEntityColumnInfo) realm.getSchema().getColumnInfo(VisitEntity.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        VisitEntity object = null;
        while (objects.hasNext()) {
            // Each element must be a VisitEntity, or this cast throws ClassCastException.
            object = (VisitEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm file only records its key, so later links
                        // can find it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((VisitEntity) object).realmGet$uniqueId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A key already present in the table, even one inserted earlier in this same
                    // batch under a different object, throws here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, ((VisitEntity) object).realmGet$updateDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((VisitEntity) object).realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, ((VisitEntity) object).realmGet$syncDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((VisitEntity) object).realmGet$index(), false);

                Author createdByObj = ((VisitEntity) object).realmGet$createdBy();
                if (createdByObj != null) {
                    Long cachecreatedBy = cache.get(createdByObj);
                    if (cachecreatedBy == null) {
                        cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
                    }
                    // Links are written by object key, which is why the Author's key is resolved
                    // first.
                    Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowIndex, cachecreatedBy, false);
                }
                Date createdAtDate = ((VisitEntity) object).realmGet$createdAt();
                if (createdAtDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, createdAtDate.getTime(), false);
                }
                Date updatedAtDate = ((VisitEntity) object).realmGet$updatedAt();
                if (updatedAtDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, updatedAtDate.getTime(), false);
                }
                String realmGet$name = ((VisitEntity) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$subject = ((VisitEntity) object).realmGet$subject();
                if (realmGet$subject != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, realmGet$subject, false);
                }
                Date lastGenerationDateDate = ((VisitEntity) object).realmGet$lastGenerationDate();
                if (lastGenerationDateDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastGenerationDateIndex, rowIndex, lastGenerationDateDate.getTime(), false);
                }
                Date dateDate = ((VisitEntity) object).realmGet$date();
                if (dateDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, dateDate.getTime(), false);
                }
                Date nextDateDate = ((VisitEntity) object).realmGet$nextDate();
                if (nextDateDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.nextDateIndex, rowIndex, nextDateDate.getTime(), false);
                }

                RealmList<String> attachedReportsPathsList = ((VisitEntity) object).realmGet$attachedReportsPaths();
                if (attachedReportsPathsList != null) {
                    // The row was just created, so its list is filled without clearing it first.
                    OsList attachedReportsPathsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachedReportsPathsIndex);
                    for (String attachedReportsPathsItem : attachedReportsPathsList) {
                        if (attachedReportsPathsItem == null) {
                            attachedReportsPathsOsList.addNull();
                        } else {
                            attachedReportsPathsOsList.addString((String) attachedReportsPathsItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Inserts or updates by uniqueId: values go into the matching row if one exists, or into a new
     * one, and its key is returned. Unlike insert, every field is written, so a null source value
     * clears links and optional cells, and the string list is replaced rather than appended to.
     */
    public static long insertOrUpdate(Realm realm, VisitEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VisitEntity.class);
        long tableNativePtr = table.getNativePtr();
        VisitEntityColumnInfo columnInfo = (VisitEntityColumnInfo) realm.getSchema().getColumnInfo(VisitEntity.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = ((VisitEntity) object).realmGet$uniqueId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // No duplicate check here: an existing row with this key is reused.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the createdBy recursion, as in insert.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, ((VisitEntity) object).realmGet$updateDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((VisitEntity) object).realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, ((VisitEntity) object).realmGet$syncDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((VisitEntity) object).realmGet$index(), false);

        Author createdByObj = ((VisitEntity) object).realmGet$createdBy();
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowIndex, cachecreatedBy, false);
        } else {
            // Nullifying is needed because an existing row may still hold an old link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex, rowIndex);
        }
        Date createdAtDate = ((VisitEntity) object).realmGet$createdAt();
        if (createdAtDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, createdAtDate.getTime(), false);
        } else {
            // Null values clear the existing cell rather than being skipped; the same applies to
            // every optional column below.
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        Date updatedAtDate = ((VisitEntity) object).realmGet$updatedAt();
        if (updatedAtDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, updatedAtDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }
        String realmGet$name = ((VisitEntity) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$subject = ((VisitEntity) object).realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, realmGet$subject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subjectIndex, rowIndex, false);
        }
        Date lastGenerationDateDate = ((VisitEntity) object).realmGet$lastGenerationDate();
        if (lastGenerationDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastGenerationDateIndex, rowIndex, lastGenerationDateDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastGenerationDateIndex, rowIndex, false);
        }
        Date dateDate = ((VisitEntity) object).realmGet$date();
        if (dateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, dateDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        Date nextDateDate = ((VisitEntity) object).realmGet$nextDate();
        if (nextDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.nextDateIndex, rowIndex, nextDateDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextDateIndex, rowIndex, false);
        }

        // Cleared first so an existing row's list is replaced: stored [a, b] with source [c] ends
        // as [c], and a null source list leaves it empty.
        OsList attachedReportsPathsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachedReportsPathsIndex);
        attachedReportsPathsOsList.removeAll();
        RealmList<String> attachedReportsPathsList = ((VisitEntity) object).realmGet$attachedReportsPaths();
        if (attachedReportsPathsList != null) {
            for (String attachedReportsPathsItem : attachedReportsPathsList) {
                if (attachedReportsPathsItem == null) {
                    attachedReportsPathsOsList.addNull();
                } else {
                    attachedReportsPathsOsList.addString((String) attachedReportsPathsItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to every element of the iterator not already
     * in cache, sharing one table and column map across the batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VisitEntity.class);
        long tableNativePtr = table.getNativePtr();
        VisitEntityColumnInfo columnInfo = (VisitEntityColumnInfo) realm.getSchema().getColumnInfo(VisitEntity.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        VisitEntity object = null;
        while (objects.hasNext()) {
            object = (VisitEntity) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects of this realm file are only recorded in cache, not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((VisitEntity) object).realmGet$uniqueId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // Missing keys create a new row; matching keys reuse their row, whichever
                    // earlier write created it.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, ((VisitEntity) object).realmGet$updateDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((VisitEntity) object).realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, ((VisitEntity) object).realmGet$syncDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((VisitEntity) object).realmGet$index(), false);

                Author createdByObj = ((VisitEntity) object).realmGet$createdBy();
                if (createdByObj != null) {
                    Long cachecreatedBy = cache.get(createdByObj);
                    if (cachecreatedBy == null) {
                        cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowIndex, cachecreatedBy, false);
                } else {
                    // Clears any old link left on a reused row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex, rowIndex);
                }
                Date createdAtDate = ((VisitEntity) object).realmGet$createdAt();
                if (createdAtDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, createdAtDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
                }
                Date updatedAtDate = ((VisitEntity) object).realmGet$updatedAt();
                if (updatedAtDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, updatedAtDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
                }
                String realmGet$name = ((VisitEntity) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$subject = ((VisitEntity) object).realmGet$subject();
                if (realmGet$subject != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, realmGet$subject, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subjectIndex, rowIndex, false);
                }
                Date lastGenerationDateDate = ((VisitEntity) object).realmGet$lastGenerationDate();
                if (lastGenerationDateDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastGenerationDateIndex, rowIndex, lastGenerationDateDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastGenerationDateIndex, rowIndex, false);
                }
                Date dateDate = ((VisitEntity) object).realmGet$date();
                if (dateDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, dateDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
                }
                Date nextDateDate = ((VisitEntity) object).realmGet$nextDate();
                if (nextDateDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.nextDateIndex, rowIndex, nextDateDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nextDateIndex, rowIndex, false);
                }

                // The same clear-then-append replacement as the single upsert, so every written
                // row ends with exactly the source's elements.
                OsList attachedReportsPathsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachedReportsPathsIndex);
                attachedReportsPathsOsList.removeAll();
                RealmList<String> attachedReportsPathsList = ((VisitEntity) object).realmGet$attachedReportsPaths();
                if (attachedReportsPathsList != null) {
                    for (String attachedReportsPathsItem : attachedReportsPathsList) {
                        if (attachedReportsPathsItem == null) {
                            attachedReportsPathsOsList.addNull();
                        } else {
                            attachedReportsPathsOsList.addString((String) attachedReportsPathsItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed VisitEntity, following createdBy up to maxDepth levels
     * deep. Backlink results are not copied since they are computed from other rows.
     */
    public static VisitEntity createDetachedCopy(VisitEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limit: with maxDepth 0 the VisitEntity itself is copied, but createdBy at depth 1
        // becomes null; a null input also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VisitEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VisitEntity();
            // Cached together with its depth before the fields are filled, so a cycle back to this
            // object returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at the same or a shallower depth is reused as it is;
                // for example, one cached at depth 1 and met again at depth 2 returns the cached
                // copy.
                return (VisitEntity) cachedObject.object;
            }
            // Met at a shallower depth than before, for example cached at 2 and now at 1. The same
            // instance is refilled and its depth lowered, so links that the limit cut off can now
            // reach one level further.
            unmanagedObject = (VisitEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realmSourceRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of uniqueId
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());

        // Deep copy of updateDate
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());

        // Deep copy of deleted
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());

        // Deep copy of syncDate
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());

        // Deep copy of index
        unmanagedObject.realmSet$index(realmObject.realmGet$index());

        // Deep copy of createdBy
        unmanagedObject.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(realmObject.realmGet$createdBy(), currentDepth + 1, maxDepth, cache));

        // Deep copy of createdAt
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());

        // Deep copy of updatedAt
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());

        // Deep copy of name
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        // Deep copy of subject
        unmanagedObject.realmSet$subject(realmObject.realmGet$subject());

        // Deep copy of lastGenerationDate
        unmanagedObject.realmSet$lastGenerationDate(realmObject.realmGet$lastGenerationDate());

        // Deep copy of date
        unmanagedObject.realmSet$date(realmObject.realmGet$date());

        // Deep copy of nextDate
        unmanagedObject.realmSet$nextDate(realmObject.realmGet$nextDate());

        // Deep copy of attachedReportsPaths
        unmanagedObject.realmSet$attachedReportsPaths(new RealmList<String>());
        // A fresh unmanaged list receives the managed list's elements, so the copy's list is not
        // tied to the realm.
        unmanagedObject.realmGet$attachedReportsPaths().addAll(realmObject.realmGet$attachedReportsPaths());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with all of newObject's fields, including the
     * createdBy link and the full string list, and returns realmObject itself.
     */
    public static VisitEntity update(Realm realm, VisitEntityColumnInfo columnInfo, VisitEntity realmObject, VisitEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(VisitEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The key is included so the builder can identify the row to overwrite; it holds the same
        // value the row already has.
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addInteger(columnInfo.indexIndex, newObject.realmGet$index());

        Author createdByObj = newObject.realmGet$createdBy();
        if (createdByObj == null) {
            // A null Author clears the stored link.
            builder.addNull(columnInfo.createdByIndex);
        } else {
            Author cachecreatedBy = (Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                builder.addObject(columnInfo.createdByIndex, cachecreatedBy);
            } else {
                // Authors not yet handled in this pass are copied or updated with update fixed to
                // true, so an existing Author with the same key is overwritten.
                builder.addObject(columnInfo.createdByIndex, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), createdByObj, true, cache, flags));
            }
        }
        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.subjectIndex, newObject.realmGet$subject());
        builder.addDate(columnInfo.lastGenerationDateIndex, newObject.realmGet$lastGenerationDate());
        builder.addDate(columnInfo.dateIndex, newObject.realmGet$date());
        builder.addDate(columnInfo.nextDateIndex, newObject.realmGet$nextDate());
        // The whole list replaces what the row held; no elements are merged.
        builder.addStringList(columnInfo.attachedReportsPathsIndex, newObject.realmGet$attachedReportsPaths());
        // Writes all collected values onto the existing top-level object identified by the
        // builder's primary-key value.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Wraps an existing row in a proxy: fills the thread's object context, constructs, then clears
     * it. The proxy picks up the row when realm$injectObjectContext reads the context, and
     * defaults are disabled so field initializers cannot overwrite the row.
     */
    public static com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        localContext.set(realm, row, realm.getSchema().getColumnInfo(VisitEntity.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy obj = new com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy();
        // Cleared right after construction, so the next proxy built on this thread cannot pick up
        // this row.
        localContext.clear();
        return obj;
    }
}

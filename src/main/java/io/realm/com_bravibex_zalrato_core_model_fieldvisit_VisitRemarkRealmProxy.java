/*
 * Binds the VisitRemark model to a Realm table. Instances of this subclass hold a ProxyState with
 * the owning Realm and a row, and every realmGet$ and realmSet$ override reads or writes that
 * row's columns through keys kept in VisitRemarkColumnInfo. Static helpers move data into the
 * table along three routes: JSON (a JSONObject or a streaming JsonReader),
 * copy/copyOrUpdate/update through an OsObjectBuilder, and the insert/insertOrUpdate family, which
 * writes with native table calls and returns row keys without creating proxies. The Author,
 * VisitSection, MediaResource and LibraryItem links are handled by calling those types' proxies,
 * with an identity cache passed along so that a source object reached more than once maps to one
 * row. Proxies are built only while the thread-local object context is set, and createDetachedCopy
 * goes the other way, producing plain unmanaged objects down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.model.fieldvisit.VisitRemark;
import com.bravibex.zalrato.core.model.fieldvisit.VisitSection;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.internal.android.JsonUtils;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxyInterface;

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
 * Managed proxy for {@link VisitRemark}: reads and writes every field through the backing table row.
 */
public class com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy extends VisitRemark
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxyInterface {

    /**
     * Holds the column key of each of the 17 persisted properties, resolved by name against the
     * schema of the opened Realm. Every getter, setter and static writer in this class addresses
     * columns through these keys rather than fixed positions, so the mapping stays correct
     * whatever order the columns have in the stored table.
     */
    public static final class VisitRemarkColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. The JSON, copyOrUpdate and insert paths search this
         * column with findFirstString, or with findFirstNull when the key is null.
         */
        public long uniqueIdColumn;
        /**
         * Required integer column; the getter has no null branch for it.
         */
        public long updateDateColumn;
        public long deletedColumn;
        public long syncDateColumn;
        public long indexColumn;
        /**
         * Link column: it holds either an Author row key or an empty link, and is read with
         * isNullLink and getLink rather than as a plain value. updatedByColumn below works the
         * same way against the same target table.
         */
        public long createdByColumn;
        public long createdAtColumn;
        public long updatedByColumn;
        public long updatedAtColumn;
        public long commentColumn;
        /**
         * Nullable integer column, unlike reminderColumn and progressColumn, which are required;
         * realmGet$status reports an empty cell as null.
         */
        public long statusColumn;
        public long deadlineColumn;
        /**
         * Link column to VisitSection rows; mediaResourceColumn and companyColumn are the other
         * two link columns with different target tables.
         */
        public long sectionColumn;
        public long mediaResourceColumn;
        public long reminderColumn;
        public long progressColumn;
        public long companyColumn;

        /**
         * Looks up the VisitRemark class in the schema and records, for each property, the column
         * key found under that name, using the same string as internal and public name. super(17)
         * passes the number of properties registered below, one per addColumnDetails call.
         */
        public VisitRemarkColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            // The class is looked up by the same table name that getSimpleClassName returns and
            // that the schema builder declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VisitRemark");
            this.uniqueIdColumn = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateColumn = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.deletedColumn = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.syncDateColumn = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.indexColumn = addColumnDetails("index", "index", objectSchemaInfo);
            this.createdByColumn = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.createdAtColumn = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedByColumn = addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
            this.updatedAtColumn = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.commentColumn = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.statusColumn = addColumnDetails("status", "status", objectSchemaInfo);
            this.deadlineColumn = addColumnDetails("deadline", "deadline", objectSchemaInfo);
            this.sectionColumn = addColumnDetails("section", "section", objectSchemaInfo);
            this.mediaResourceColumn = addColumnDetails("mediaResource", "mediaResource", objectSchemaInfo);
            this.reminderColumn = addColumnDetails("reminder", "reminder", objectSchemaInfo);
            this.progressColumn = addColumnDetails("progress", "progress", objectSchemaInfo);
            this.companyColumn = addColumnDetails("company", "company", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the matching key from src, so an existing column info
         * object can take up freshly resolved keys in place. Both arguments must be
         * VisitRemarkColumnInfo instances; anything else fails the casts with ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VisitRemarkColumnInfo src = (VisitRemarkColumnInfo) rawSrc;
            final VisitRemarkColumnInfo dst = (VisitRemarkColumnInfo) rawDst;
            dst.uniqueIdColumn = src.uniqueIdColumn;
            dst.updateDateColumn = src.updateDateColumn;
            dst.deletedColumn = src.deletedColumn;
            dst.syncDateColumn = src.syncDateColumn;
            dst.indexColumn = src.indexColumn;
            dst.createdByColumn = src.createdByColumn;
            dst.createdAtColumn = src.createdAtColumn;
            dst.updatedByColumn = src.updatedByColumn;
            dst.updatedAtColumn = src.updatedAtColumn;
            dst.commentColumn = src.commentColumn;
            dst.statusColumn = src.statusColumn;
            dst.deadlineColumn = src.deadlineColumn;
            dst.sectionColumn = src.sectionColumn;
            dst.mediaResourceColumn = src.mediaResourceColumn;
            dst.reminderColumn = src.reminderColumn;
            dst.progressColumn = src.progressColumn;
            dst.companyColumn = src.companyColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo, and returned by
     * getExpectedObjectSchemaInfo on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in realm$injectObjectContext, from the thread-local context; every getter and
     * setter on an instance uses it to find its columns.
     */
    private VisitRemarkColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the backing row, the accept-default-value flag and the excluded
     * field names. It is null until realm$injectObjectContext runs.
     */
    private ProxyState<VisitRemark> proxyState;

    /**
     * proxyState is not assigned in this constructor, so it must already hold the state built by
     * realm$injectObjectContext; if it were still null this line would throw NullPointerException.
     * Marking construction finished switches every setter from its under-construction branch to
     * direct, validity-checked row writes.
     */
    public com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the per-thread object context, which newProxyInstance,
     * copyOrUpdate and createOrUpdateUsingJsonObject set just before constructing a proxy and
     * clear right after. The null check makes any later call a no-op, so the binding chosen on the
     * first call is never replaced by whatever the context holds afterwards.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with VisitRemark column info, which is what each
        // caller in this class passes.
        this.columnInfo = (VisitRemarkColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VisitRemark>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied so that setters running before construction finishes know whether to write values
        // at all and which link fields to leave alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the Realm and row binding; copyOrUpdate, the insert methods and the link setters of
     * other objects read it to detect managed objects and to get their row keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Like every getter here, this first checks that the owning Realm instance is still usable,
     * then reads straight from the row, so the result follows the row's current contents instead
     * of a value held in the object.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdColumn);
    }

    /**
     * Required integer column, so no null test is needed before getLong.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateColumn);
    }

    /**
     * Reads the required boolean column; a row cannot report null here.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColumn);
    }

    /**
     * Same shape as realmGet$updateDate, reading the syncDate column.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateColumn);
    }

    /**
     * Returns the stored 64-bit value of the index column unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.indexColumn);
    }

    /**
     * Returns null for an empty link; otherwise the linked row key is handed to Realm.get with
     * default values refused and no excluded fields, so the Author returned is bound to that
     * linked row.
     */
    @Override
    public Author realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        // The empty-link test comes before getLink so that an empty link becomes null instead of a
        // key passed on to Realm.get.
        if (proxyState.getRow$realm().isNullLink(columnInfo.createdByColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Author.class, proxyState.getRow$realm().getLink(columnInfo.createdByColumn), false, Collections.<String>emptyList());
    }

    /**
     * Nullable date column: an empty cell gives null, otherwise getDate turns the stored timestamp
     * into a Date.
     */
    @Override
    public java.util.Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.createdAtColumn);
    }

    /**
     * Resolved exactly like createdBy but from the updatedBy column; both links may point at the
     * same Author row.
     */
    @Override
    public Author realmGet$updatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.updatedByColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Author.class, proxyState.getRow$realm().getLink(columnInfo.updatedByColumn), false, Collections.<String>emptyList());
    }

    /**
     * Nullable date read with the same empty-cell test as createdAt.
     */
    @Override
    public java.util.Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.updatedAtColumn);
    }

    /**
     * Nullable string read directly with getString, without the separate isNull test the date and
     * status getters use.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentColumn);
    }

    /**
     * Returns a boxed Integer so an empty cell can come back as null. A stored value is narrowed
     * from long to int: 7 comes back as 7, while 4294967297 would come back as 1 because only the
     * low 32 bits survive the cast.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.Integer realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColumn);
    }

    /**
     * Nullable date read the same way as createdAt and updatedAt.
     */
    @Override
    public java.util.Date realmGet$deadline() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.deadlineColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.deadlineColumn);
    }

    /**
     * Resolves the link into a VisitSection bound to the linked row, or null when the link is
     * empty.
     */
    @Override
    public VisitSection realmGet$section() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sectionColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VisitSection.class, proxyState.getRow$realm().getLink(columnInfo.sectionColumn), false, Collections.<String>emptyList());
    }

    /**
     * Resolves the link into a MediaResource bound to the linked row, or null when the link is
     * empty.
     */
    @Override
    public MediaResource realmGet$mediaResource() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mediaResourceColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MediaResource.class, proxyState.getRow$realm().getLink(columnInfo.mediaResourceColumn), false, Collections.<String>emptyList());
    }

    /**
     * Required integer stored as 64 bits and narrowed to int. Values written through
     * realmSet$reminder, which only accepts an int, therefore read back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$reminder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.reminderColumn);
    }

    /**
     * Same narrowing as reminder; the column is required, so there is no null case.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$progress() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.progressColumn);
    }

    /**
     * Link to a LibraryItem row, resolved like the other four links.
     */
    @Override
    public LibraryItem realmGet$company() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.companyColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LibraryItem.class, proxyState.getRow$realm().getLink(columnInfo.companyColumn), false, Collections.<String>emptyList());
    }

    /**
     * While construction is under way the call is dropped so the key chosen when the row was
     * created stays. Once construction has finished, any call, even one passing the current value,
     * ends in RealmException after the validity check, so the key can only be given when the row
     * is created.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    /**
     * Two write paths: before construction finishes, the value is written through the table with
     * the default flag set, and only if default values are accepted; afterwards it is written
     * directly to the row once the Realm passes its validity check.
     */
    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are refused, a value assigned during construction is dropped so
            // the row keeps what it already holds, which is how existing rows are wrapped for
            // update without being overwritten.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this as a default-value write, unlike the direct setLong
            // used after construction.
            row.getTable().setLong(columnInfo.updateDateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateDateColumn, value);
    }

    /**
     * Writes the required boolean with the same two-path scheme as realmSet$updateDate.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedColumn, value);
    }

    /**
     * Same two-path write as realmSet$updateDate, for the syncDate column.
     */
    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncDateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncDateColumn, value);
    }

    /**
     * Same two-path write for the index column; the value is stored as given, with no range check.
     */
    @Override
    public void realmSet$index(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexColumn, value);
    }

    /**
     * Accepts a managed Author, an unmanaged one, or null. Before construction finishes, an
     * unmanaged value is first copied into the Realm so there is a row to link to. After
     * construction the value must already be a valid managed object, which checkValidObject
     * enforces before its row key is read.
     */
    @Override
    public void realmSet$createdBy(Author value) {
        // The cast to Realm is made up front for the copyToRealm call in the construction branch.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed as excluded are not written during construction;
            // createOrUpdateUsingJsonObject uses this to skip construction-time values for links
            // it will set from the JSON straight afterwards.
            if (!proxyState.getExcludeFields$realm().contains("createdBy")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    // copyToRealm returns a managed copy, so the link below points at the new row
                    // and not at the plain object passed in.
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    // A null value clears the link instead of leaving the previous target in
                    // place.
                    row.nullifyLink(columnInfo.createdByColumn);
                } else {
                    proxyState.checkValidObject(value);
                    // The target row key comes from the linked object's own proxy state; the final
                    // true flags this as a default-value write.
                    row.getTable().setLink(columnInfo.createdByColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        // From here on construction has finished, so the write goes straight to the row.
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.createdByColumn);
        } else {
            // checkValidObject runs before the cast to RealmObjectProxy, so an unusable value is
            // reported by the proxy state rather than surfacing as a ClassCastException.
            proxyState.checkValidObject(value);
            row.setLink(columnInfo.createdByColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Null becomes an empty cell through setNull on both paths; a non-null Date is stored as a
     * timestamp.
     */
    @Override
    public void realmSet$createdAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.createdAtColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.createdAtColumn, value);
        }
    }

    /**
     * Mirrors realmSet$createdBy for the updatedBy link, including the excluded-field check under
     * the name updatedBy.
     */
    @Override
    public void realmSet$updatedBy(Author value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("updatedBy")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.updatedByColumn);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.updatedByColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.updatedByColumn);
        } else {
            proxyState.checkValidObject(value);
            row.setLink(columnInfo.updatedByColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same null and date handling as realmSet$createdAt, for the updatedAt column.
     */
    @Override
    public void realmSet$updatedAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.updatedAtColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.updatedAtColumn, value);
        }
    }

    /**
     * Writes a nullable string; passing null clears the cell on both paths.
     */
    @Override
    public void realmSet$comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentColumn, value);
        }
    }

    /**
     * Takes a boxed Integer so callers can clear the column with null; a value is widened from int
     * to long for storage, so 3 is stored as 3L.
     */
    @Override
    public void realmSet$status(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.statusColumn, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.statusColumn, value.intValue());
        }
    }

    /**
     * Same nullable date handling as the other date setters, for the deadline column.
     */
    @Override
    public void realmSet$deadline(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deadlineColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.deadlineColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deadlineColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.deadlineColumn, value);
        }
    }

    /**
     * Same link handling as realmSet$createdBy, pointing at VisitSection rows; during construction
     * an unmanaged section is copied into the Realm before being linked.
     */
    @Override
    public void realmSet$section(VisitSection value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("section")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.sectionColumn);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.sectionColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.sectionColumn);
        } else {
            proxyState.checkValidObject(value);
            row.setLink(columnInfo.sectionColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same link handling as realmSet$createdBy, pointing at MediaResource rows and honouring the
     * mediaResource exclusion.
     */
    @Override
    public void realmSet$mediaResource(MediaResource value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("mediaResource")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.mediaResourceColumn);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.mediaResourceColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.mediaResourceColumn);
        } else {
            proxyState.checkValidObject(value);
            row.setLink(columnInfo.mediaResourceColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Required column: the int is widened to long, and no null branch exists because the parameter
     * is primitive.
     */
    @Override
    public void realmSet$reminder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.reminderColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.reminderColumn, value);
    }

    /**
     * Same required-integer write as realmSet$reminder, for the progress column.
     */
    @Override
    public void realmSet$progress(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.progressColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.progressColumn, value);
    }

    /**
     * Same link handling as realmSet$createdBy, pointing at LibraryItem rows and honouring the
     * company exclusion.
     */
    @Override
    public void realmSet$company(LibraryItem value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("company")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.companyColumn);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.companyColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.companyColumn);
        } else {
            proxyState.checkValidObject(value);
            row.setLink(columnInfo.companyColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the expected VisitRemark table: not embedded, 17 persisted properties and 0
     * computed ones. For each plain property the three flags are primary key, indexed and
     * required. uniqueId is the nullable string primary key; updateDate, deleted, syncDate, index,
     * reminder and progress are required; createdAt, updatedAt, comment, status and deadline may
     * be null. The five link properties name their target tables.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VisitRemark", false, 17, 0);
        // Primary key but not required, which is why each lookup path in this class handles a null
        // key with a null finder.
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "index", RealmFieldType.INTEGER, false, false, true);
        // A single-object link; link properties carry no nullability flag here, and the getters
        // treat an empty link as null.
        builder.addPersistedLinkProperty("", "createdBy", RealmFieldType.OBJECT, "Author");
        builder.addPersistedProperty("", "createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "updatedBy", RealmFieldType.OBJECT, "Author");
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "deadline", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "section", RealmFieldType.OBJECT, "VisitSection");
        builder.addPersistedLinkProperty("", "mediaResource", RealmFieldType.OBJECT, "MediaResource");
        builder.addPersistedProperty("", "reminder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "progress", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "company", RealmFieldType.OBJECT, "LibraryItem");
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loaded, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys for this class against the given schema by building a new
     * VisitRemarkColumnInfo.
     */
    public static VisitRemarkColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VisitRemarkColumnInfo(schemaInfo);
    }

    /**
     * Table name used for schema lookups; it matches the name passed to the schema builder and to
     * VisitRemarkColumnInfo.
     */
    public static String getSimpleClassName() {
        return "VisitRemark";
    }

    /**
     * Creates a managed VisitRemark from a JSONObject or, when update is true and a row with the
     * same uniqueId exists, writes into that row. Only keys present in the JSON are written;
     * absent keys leave the row as it is. Nested link objects are created or updated by their own
     * proxies with the same update flag. Throws IllegalArgumentException for a missing uniqueId
     * when creating or for a null in a required field, and JSONException for values of the wrong
     * type.
     */
    public static VisitRemark createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        // Sized for the five link fields, the only names ever added to it.
        final List<String> excludeFields = new ArrayList<String>(5);
        VisitRemark obj = null;
        if (update) {
            Table table = realm.getTable(VisitRemark.class);
            VisitRemarkColumnInfo columnInfo = (VisitRemarkColumnInfo) realm.getSchema().getColumnInfo(VisitRemark.class);
            long pkColumnIndex = columnInfo.uniqueIdColumn;
            long rowIndex;
            // A JSON null key is searched as a null primary key, since uniqueId may be null.
            if (json.isNull("uniqueId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            // -1 means no row matched; obj then stays null and the method falls through to
            // creating a new object.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    // Default values are refused here, so values assigned while the wrapping proxy
                    // is built do not overwrite the existing row.
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VisitRemark.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction cannot leave this row in the
                    // thread-local context for the next proxy built on this thread.
                    context.clear();
                }
            }
        }
        if (obj == null) {
            // Link fields present in the JSON, even mapped to null, are excluded from
            // construction-time writes because they are set from the JSON further down.
            if (json.has("createdBy")) {
                excludeFields.add("createdBy");
            }
            if (json.has("updatedBy")) {
                excludeFields.add("updatedBy");
            }
            if (json.has("section")) {
                excludeFields.add("section");
            }
            if (json.has("mediaResource")) {
                excludeFields.add("mediaResource");
            }
            if (json.has("company")) {
                excludeFields.add("company");
            }
            // The new row is created with the given key, or with a null key, and with default
            // values accepted; without any uniqueId key nothing is created and the method throws.
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    obj = (io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy) realm.createObjectInternal(VisitRemark.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy) realm.createObjectInternal(VisitRemark.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }
        // Required fields: a present key with a JSON null throws, but writes made earlier in this
        // method for other keys have already reached the row.
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                obj.realmSet$updateDate(json.getLong("updateDate"));
            }
        }
        // deleted must be a JSON boolean or a value getBoolean can coerce; otherwise getBoolean
        // throws JSONException.
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                obj.realmSet$deleted(json.getBoolean("deleted"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                obj.realmSet$syncDate(json.getLong("syncDate"));
            }
        }
        // index is read with getLong, so a fractional JSON number is truncated, e.g. 2.9 is stored
        // as 2.
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                obj.realmSet$index(json.getLong("index"));
            }
        }
        // A nested JSON object is first turned into a managed Author by the Author proxy with the
        // same update flag, then linked; a JSON null clears the link.
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                obj.realmSet$createdBy(null);
            } else {
                Author createdByObj = io.realm.com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createdBy"), update);
                obj.realmSet$createdBy(createdByObj);
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                // A date may arrive as a string, parsed by JsonUtils.stringToDate, or as a number
                // of milliseconds since the epoch, e.g. 86400000 becomes a Date exactly 24 hours
                // after the epoch.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        // Same nested-object handling as createdBy; the two links are resolved independently, so
        // one Author object may end up behind both.
        if (json.has("updatedBy")) {
            if (json.isNull("updatedBy")) {
                obj.realmSet$updatedBy(null);
            } else {
                Author updatedByObj = io.realm.com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("updatedBy"), update);
                obj.realmSet$updatedBy(updatedByObj);
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        // A JSON null clears the comment; any other value is taken through getString, which
        // converts numbers and booleans to their text form.
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                obj.realmSet$comment(null);
            } else {
                obj.realmSet$comment(json.getString("comment"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                // getInt coerces the JSON value to an int; a value that cannot be read as a number
                // throws JSONException.
                obj.realmSet$status(json.getInt("status"));
            }
        }
        if (json.has("deadline")) {
            if (json.isNull("deadline")) {
                obj.realmSet$deadline(null);
            } else {
                Object timestamp = json.get("deadline");
                if (timestamp instanceof String) {
                    obj.realmSet$deadline(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$deadline(new Date(json.getLong("deadline")));
                }
            }
        }
        // Nested section objects go through the VisitSection proxy with the same update flag
        // before being linked.
        if (json.has("section")) {
            if (json.isNull("section")) {
                obj.realmSet$section(null);
            } else {
                VisitSection sectionObj = io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("section"), update);
                obj.realmSet$section(sectionObj);
            }
        }
        if (json.has("mediaResource")) {
            if (json.isNull("mediaResource")) {
                obj.realmSet$mediaResource(null);
            } else {
                MediaResource mediaResourceObj = io.realm.com_bravibex_zalrato_core_model_MediaResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mediaResource"), update);
                obj.realmSet$mediaResource(mediaResourceObj);
            }
        }
        // reminder and progress are required ints: a JSON null throws, while a missing key leaves
        // the column untouched.
        if (json.has("reminder")) {
            if (json.isNull("reminder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reminder' to null.");
            } else {
                obj.realmSet$reminder(json.getInt("reminder"));
            }
        }
        if (json.has("progress")) {
            if (json.isNull("progress")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'progress' to null.");
            } else {
                obj.realmSet$progress(json.getInt("progress"));
            }
        }
        // Nested company objects go through the LibraryItem proxy with the same update flag before
        // being linked.
        if (json.has("company")) {
            if (json.isNull("company")) {
                obj.realmSet$company(null);
            } else {
                LibraryItem companyObj = io.realm.com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("company"), update);
                obj.realmSet$company(companyObj);
            }
        }
        // For an update this is the proxy over the matched row; otherwise it is the object created
        // above.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged VisitRemark and only then
     * copies it into the Realm, so the table is not written until the whole object has been read
     * and the primary key confirmed. It takes no update flag and always ends in copyToRealm. Names
     * the model does not know are skipped together with their values.
     */
    @TargetApi(11)
    public static VisitRemark createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether a uniqueId name appeared at all, even with a null value; it is checked
        // only after the object has been fully read.
        boolean jsonHasPrimaryKey = false;
        // A plain model object: the setter calls below fill it in memory and touch no row.
        final VisitRemark obj = new VisitRemark();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId(reader.nextString());
                } else {
                    // A null token must still be consumed before the next name is read, or the
                    // reader would fall out of step with the object.
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the exception is thrown.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                } else {
                    obj.realmSet$updateDate(reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    obj.realmSet$deleted(reader.nextBoolean());
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                } else {
                    obj.realmSet$syncDate(reader.nextLong());
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    obj.realmSet$index(reader.nextLong());
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdBy(null);
                } else {
                    // The Author proxy reads the nested object from the same reader and returns a
                    // managed Author, which is then linked on the plain object.
                    Author createdByObj = io.realm.com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$createdBy(createdByObj);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    // Any token other than null or a number is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    obj.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedBy(null);
                } else {
                    Author updatedByObj = io.realm.com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$updatedBy(updatedByObj);
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("comment")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$comment(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$comment(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for a number that is not an exact int,
                    // such as 1.5.
                    obj.realmSet$status(reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("deadline")) {
                // Same three-way token handling as createdAt: null, epoch milliseconds, or a
                // string date.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deadline(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$deadline(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$deadline(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("section")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$section(null);
                } else {
                    // The VisitSection proxy reads the nested object from the same reader before
                    // it is linked.
                    VisitSection sectionObj = io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$section(sectionObj);
                }
            } else if (name.equals("mediaResource")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mediaResource(null);
                } else {
                    MediaResource mediaResourceObj = io.realm.com_bravibex_zalrato_core_model_MediaResourceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$mediaResource(mediaResourceObj);
                }
            } else if (name.equals("reminder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reminder' to null.");
                } else {
                    // nextInt applies here too, so reminder must be an exact int in the stream.
                    obj.realmSet$reminder(reader.nextInt());
                }
            } else if (name.equals("progress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'progress' to null.");
                } else {
                    obj.realmSet$progress(reader.nextInt());
                }
            } else if (name.equals("company")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$company(null);
                } else {
                    LibraryItem companyObj = io.realm.com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$company(companyObj);
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing key is reported only once the full object has been
        // consumed from the reader.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // Returns the managed object produced by copyToRealm, not the plain obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Main entry for bringing an object into this Realm. A live proxy of the same Realm file on
     * the same thread is returned as it is; one from another thread is rejected; frozen objects
     * are treated as plain source data. With update true, an existing row holding the same
     * uniqueId is wrapped and overwritten by update; otherwise copy inserts a new row. The cache
     * maps each source object to its managed result, so shared or cyclic references resolve to one
     * row.
     */
    public static VisitRemark copyOrUpdate(Realm realm, VisitRemarkColumnInfo columnInfo, VisitRemark object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Checked before the path comparison, so an object from another thread is rejected
                // even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object already lives in this Realm and is
                // returned unchanged, without a cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A source object already handled in this pass returns its earlier result, which also
        // stops endless recursion on cyclic links.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VisitRemark) cachedRealmObject;
        }

        io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy realmObject = null;
        // Switched to false when no row has the key, so the call ends in copy even though update
        // was requested.
        boolean updateExisting = update;
        if (updateExisting) {
            Table table = realm.getTable(VisitRemark.class);
            long pkColumnIndex = columnInfo.uniqueIdColumn;
            long rowIndex;
            String primaryKeyValue = object.realmGet$uniqueId();
            if (primaryKeyValue == null) {
                // A null uniqueId matches the row whose key is null, if any.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                updateExisting = false;
            } else {
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy();
                    // Cached before update runs so links back to this object met during the update
                    // reuse this proxy.
                    cache.put(object, realmObject);
                } finally {
                    context.clear();
                }
            }
        }
        return (updateExisting) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row. Scalar columns are gathered in an OsObjectBuilder and written in one
     * createNewObject call; links are then set one by one on the new proxy. The cache entry is
     * added before any link is followed, so a linked object that points back here finds this
     * managed copy instead of creating a second row.
     */
    public static VisitRemark copy(Realm realm, VisitRemarkColumnInfo columnInfo, VisitRemark newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VisitRemark) cachedRealmObject;
        }

        Table table = realm.getTable(VisitRemark.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key goes in with the other scalars so the row is created with this uniqueId;
        // link columns are not part of the builder here.
        builder.addString(columnInfo.uniqueIdColumn, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumn, newObject.realmGet$updateDate());
        builder.addBoolean(columnInfo.deletedColumn, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.syncDateColumn, newObject.realmGet$syncDate());
        builder.addInteger(columnInfo.indexColumn, newObject.realmGet$index());
        builder.addDate(columnInfo.createdAtColumn, newObject.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColumn, newObject.realmGet$updatedAt());
        builder.addString(columnInfo.commentColumn, newObject.realmGet$comment());
        builder.addInteger(columnInfo.statusColumn, newObject.realmGet$status());
        builder.addDate(columnInfo.deadlineColumn, newObject.realmGet$deadline());
        builder.addInteger(columnInfo.reminderColumn, newObject.realmGet$reminder());
        builder.addInteger(columnInfo.progressColumn, newObject.realmGet$progress());

        // createNewObject writes the gathered values together and returns the new row, which
        // newProxyInstance wraps in a finished proxy.
        io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy realmSource = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmSource);

        Author createdByObj = newObject.realmGet$createdBy();
        // The links are set through the proxy's setters, which run after construction here and
        // therefore write directly to the row.
        if (createdByObj == null) {
            realmSource.realmSet$createdBy(null);
        } else {
            Author cachecreatedBy = (Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                realmSource.realmSet$createdBy(cachecreatedBy);
            } else {
                // Not cached yet: copyOrUpdate either returns an Author already in this Realm or
                // copies it, passing on the same update flag, cache and flags.
                realmSource.realmSet$createdBy(io.realm.com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), createdByObj, update, cache, flags));
            }
        }

        Author updatedByObj = newObject.realmGet$updatedBy();
        if (updatedByObj == null) {
            realmSource.realmSet$updatedBy(null);
        } else {
            Author cacheupdatedBy = (Author) cache.get(updatedByObj);
            if (cacheupdatedBy != null) {
                realmSource.realmSet$updatedBy(cacheupdatedBy);
            } else {
                realmSource.realmSet$updatedBy(io.realm.com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), updatedByObj, update, cache, flags));
            }
        }

        // Same cache-then-copyOrUpdate sequence as the Author links, for the section link.
        VisitSection sectionObj = newObject.realmGet$section();
        if (sectionObj == null) {
            realmSource.realmSet$section(null);
        } else {
            VisitSection cachesection = (VisitSection) cache.get(sectionObj);
            if (cachesection != null) {
                realmSource.realmSet$section(cachesection);
            } else {
                realmSource.realmSet$section(io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.copyOrUpdate(realm, (io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.VisitSectionColumnInfo) realm.getSchema().getColumnInfo(VisitSection.class), sectionObj, update, cache, flags));
            }
        }

        MediaResource mediaResourceObj = newObject.realmGet$mediaResource();
        if (mediaResourceObj == null) {
            realmSource.realmSet$mediaResource(null);
        } else {
            MediaResource cachemediaResource = (MediaResource) cache.get(mediaResourceObj);
            if (cachemediaResource != null) {
                realmSource.realmSet$mediaResource(cachemediaResource);
            } else {
                realmSource.realmSet$mediaResource(io.realm.com_bravibex_zalrato_core_model_MediaResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_MediaResourceRealmProxy.MediaResourceColumnInfo) realm.getSchema().getColumnInfo(MediaResource.class), mediaResourceObj, update, cache, flags));
            }
        }

        // Same sequence for the company link; it is the last link set before the proxy is
        // returned.
        LibraryItem companyObj = newObject.realmGet$company();
        if (companyObj == null) {
            realmSource.realmSet$company(null);
        } else {
            LibraryItem cachecompany = (LibraryItem) cache.get(companyObj);
            if (cachecompany != null) {
                realmSource.realmSet$company(cachecompany);
            } else {
                realmSource.realmSet$company(io.realm.com_bravibex_zalrato_core_model_LibraryItemRealmProxy.copyOrUpdate(realm, (io.realm.com_bravibex_zalrato_core_model_LibraryItemRealmProxy.LibraryItemColumnInfo) realm.getSchema().getColumnInfo(LibraryItem.class), companyObj, update, cache, flags));
            }
        }

        return realmSource;
    }

    /**
     * Writes one object into the table through native calls and returns its row key, without
     * creating proxies. An object already managed by this Realm file returns its own key and
     * nothing is written. A uniqueId already present raises the duplicate-key exception. Null
     * nullable fields are skipped, leaving the new row's empty cells, and linked objects are
     * inserted recursively unless the cache already has their key.
     */
    public static long insert(Realm realm, VisitRemark object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                    && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // On this path nothing is written and the cache is not updated.
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VisitRemark.class);
        long tableNativePtr = table.getNativePtr();
        VisitRemarkColumnInfo columnInfo = (VisitRemarkColumnInfo) realm.getSchema().getColumnInfo(VisitRemark.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        long rowIndex;
        Object primaryKeyValue = object.realmGet$uniqueId();
        // A null key is searched with the null finder, since the column allows null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // insert never overwrites: an existing row with this key ends the call with the
            // duplicate-key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached right after the row exists and before links are followed, so a chain of links
        // leading back to this object reuses this key.
        cache.put(object, rowIndex);
        long currentColumnIndex = columnInfo.updateDateColumn;
        long currentPrimaryKeyRowIndex = rowIndex;
        // The final false marks an ordinary write rather than a default value.
        Table.nativeSetLong(tableNativePtr, currentColumnIndex, currentPrimaryKeyRowIndex, object.realmGet$updateDate(), false);
        long currentColumnIndex2 = columnInfo.deletedColumn;
        long currentPrimaryKeyRowIndex2 = rowIndex;
        Table.nativeSetBoolean(tableNativePtr, currentColumnIndex2, currentPrimaryKeyRowIndex2, object.realmGet$deleted(), false);
        long currentColumnIndex3 = columnInfo.syncDateColumn;
        long currentPrimaryKeyRowIndex3 = rowIndex;
        Table.nativeSetLong(tableNativePtr, currentColumnIndex3, currentPrimaryKeyRowIndex3, object.realmGet$syncDate(), false);
        long currentColumnIndex4 = columnInfo.indexColumn;
        long currentPrimaryKeyRowIndex4 = rowIndex;
        Table.nativeSetLong(tableNativePtr, currentColumnIndex4, currentPrimaryKeyRowIndex4, object.realmGet$index(), false);

        Author createdByObj = object.realmGet$createdBy();
        // A null link is simply not written, since a new row starts with an empty link.
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                // The Author insert returns the key of the row to link to.
                cachecreatedBy = io.realm.com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
            }
            long currentColumnIndex5 = columnInfo.createdByColumn;
            long currentPrimaryKeyRowIndex5 = rowIndex;
            Table.nativeSetLink(tableNativePtr, currentColumnIndex5, currentPrimaryKeyRowIndex5, cachecreatedBy, false);
        }

        java.util.Date createdAtDate = object.realmGet$createdAt();
        if (createdAtDate != null) {
            long currentColumnIndex6 = columnInfo.createdAtColumn;
            long currentPrimaryKeyRowIndex6 = rowIndex;
            // Stored as milliseconds since the epoch, taken from getTime.
            Table.nativeSetTimestamp(tableNativePtr, currentColumnIndex6, currentPrimaryKeyRowIndex6, createdAtDate.getTime(), false);
        }

        Author updatedByObj = object.realmGet$updatedBy();
        if (updatedByObj != null) {
            Long cacheupdatedBy = cache.get(updatedByObj);
            if (cacheupdatedBy == null) {
                cacheupdatedBy = io.realm.com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, updatedByObj, cache);
            }
            long currentColumnIndex7 = columnInfo.updatedByColumn;
            long currentPrimaryKeyRowIndex7 = rowIndex;
            Table.nativeSetLink(tableNativePtr, currentColumnIndex7, currentPrimaryKeyRowIndex7, cacheupdatedBy, false);
        }

        java.util.Date updatedAtDate = object.realmGet$updatedAt();
        if (updatedAtDate != null) {
            long currentColumnIndex8 = columnInfo.updatedAtColumn;
            long currentPrimaryKeyRowIndex8 = rowIndex;
            Table.nativeSetTimestamp(tableNativePtr, currentColumnIndex8, currentPrimaryKeyRowIndex8, updatedAtDate.getTime(), false);
        }

        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            long currentColumnIndex9 = columnInfo.commentColumn;
            long currentPrimaryKeyRowIndex9 = rowIndex;
            Table.nativeSetString(tableNativePtr, currentColumnIndex9, currentPrimaryKeyRowIndex9, realmGet$comment, false);
        }

        java.lang.Integer statusObj = object.realmGet$status();
        if (statusObj != null) {
            long currentColumnIndex10 = columnInfo.statusColumn;
            long currentPrimaryKeyRowIndex10 = rowIndex;
            // The boxed value is widened to long for the integer column; a null status leaves the
            // cell empty.
            Table.nativeSetLong(tableNativePtr, currentColumnIndex10, currentPrimaryKeyRowIndex10, statusObj.longValue(), false);
        }

        java.util.Date deadlineDate = object.realmGet$deadline();
        if (deadlineDate != null) {
            long currentColumnIndex11 = columnInfo.deadlineColumn;
            long currentPrimaryKeyRowIndex11 = rowIndex;
            Table.nativeSetTimestamp(tableNativePtr, currentColumnIndex11, currentPrimaryKeyRowIndex11, deadlineDate.getTime(), false);
        }

        VisitSection sectionObj = object.realmGet$section();
        if (sectionObj != null) {
            Long cachesection = cache.get(sectionObj);
            if (cachesection == null) {
                cachesection = io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.insert(realm, sectionObj, cache);
            }
            long currentColumnIndex12 = columnInfo.sectionColumn;
            long currentPrimaryKeyRowIndex12 = rowIndex;
            Table.nativeSetLink(tableNativePtr, currentColumnIndex12, currentPrimaryKeyRowIndex12, cachesection, false);
        }

        MediaResource mediaResourceObj = object.realmGet$mediaResource();
        if (mediaResourceObj != null) {
            Long cachemediaResource = cache.get(mediaResourceObj);
            if (cachemediaResource == null) {
                cachemediaResource = io.realm.com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insert(realm, mediaResourceObj, cache);
            }
            long currentColumnIndex13 = columnInfo.mediaResourceColumn;
            long currentPrimaryKeyRowIndex13 = rowIndex;
            Table.nativeSetLink(tableNativePtr, currentColumnIndex13, currentPrimaryKeyRowIndex13, cachemediaResource, false);
        }

        long currentColumnIndex14 = columnInfo.reminderColumn;
        long currentPrimaryKeyRowIndex14 = rowIndex;
        // reminder and progress are written unconditionally because they are required primitive
        // values.
        Table.nativeSetLong(tableNativePtr, currentColumnIndex14, currentPrimaryKeyRowIndex14, object.realmGet$reminder(), false);
        long currentColumnIndex15 = columnInfo.progressColumn;
        long currentPrimaryKeyRowIndex15 = rowIndex;
        Table.nativeSetLong(tableNativePtr, currentColumnIndex15, currentPrimaryKeyRowIndex15, object.realmGet$progress(), false);

        LibraryItem companyObj = object.realmGet$company();
        if (companyObj != null) {
            Long cachecompany = cache.get(companyObj);
            if (cachecompany == null) {
                cachecompany = io.realm.com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, companyObj, cache);
            }
            long currentColumnIndex16 = columnInfo.companyColumn;
            long currentPrimaryKeyRowIndex16 = rowIndex;
            Table.nativeSetLink(tableNativePtr, currentColumnIndex16, currentPrimaryKeyRowIndex16, cachecompany, false);
        }
        // Key of the newly created row.
        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table, its native pointer and the column info once
     * for the whole batch. Objects already in the cache are skipped, managed objects of this file
     * only record their key, and every other object gets a new row, a duplicate uniqueId raising
     * the same exception as the single-object insert. Nothing is returned; callers read the keys
     * from the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VisitRemark.class);
        long tableNativePtr = table.getNativePtr();
        VisitRemarkColumnInfo columnInfo = (VisitRemarkColumnInfo) realm.getSchema().getColumnInfo(VisitRemark.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        VisitRemark object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (VisitRemark) objects.next();
            // Objects repeated in the iterator, or already inserted as links of earlier elements,
            // are skipped at no cost.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null
                        && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing key so later links to this object resolve without a
                    // lookup.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex;
            Object primaryKeyValue = object.realmGet$uniqueId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // Same create-or-throw rule as the single-object insert.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before links are followed, as in the single-object insert.
            cache.put(object, rowIndex);
            long currentColumnIndex = columnInfo.updateDateColumn;
            long currentPrimaryKeyRowIndex = rowIndex;
            Table.nativeSetLong(tableNativePtr, currentColumnIndex, currentPrimaryKeyRowIndex, object.realmGet$updateDate(), false);
            long currentColumnIndex2 = columnInfo.deletedColumn;
            long currentPrimaryKeyRowIndex2 = rowIndex;
            Table.nativeSetBoolean(tableNativePtr, currentColumnIndex2, currentPrimaryKeyRowIndex2, object.realmGet$deleted(), false);
            long currentColumnIndex3 = columnInfo.syncDateColumn;
            long currentPrimaryKeyRowIndex3 = rowIndex;
            Table.nativeSetLong(tableNativePtr, currentColumnIndex3, currentPrimaryKeyRowIndex3, object.realmGet$syncDate(), false);
            long currentColumnIndex4 = columnInfo.indexColumn;
            long currentPrimaryKeyRowIndex4 = rowIndex;
            Table.nativeSetLong(tableNativePtr, currentColumnIndex4, currentPrimaryKeyRowIndex4, object.realmGet$index(), false);

            // Linked objects not yet in the cache are inserted through the single-object insert of
            // their own type.
            Author createdByObj = object.realmGet$createdBy();
            if (createdByObj != null) {
                Long cachecreatedBy = cache.get(createdByObj);
                if (cachecreatedBy == null) {
                    cachecreatedBy = io.realm.com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
                }
                long currentColumnIndex5 = columnInfo.createdByColumn;
                long currentPrimaryKeyRowIndex5 = rowIndex;
                Table.nativeSetLink(tableNativePtr, currentColumnIndex5, currentPrimaryKeyRowIndex5, cachecreatedBy, false);
            }

            java.util.Date createdAtDate = object.realmGet$createdAt();
            if (createdAtDate != null) {
                long currentColumnIndex6 = columnInfo.createdAtColumn;
                long currentPrimaryKeyRowIndex6 = rowIndex;
                Table.nativeSetTimestamp(tableNativePtr, currentColumnIndex6, currentPrimaryKeyRowIndex6, createdAtDate.getTime(), false);
            }

            Author updatedByObj = object.realmGet$updatedBy();
            if (updatedByObj != null) {
                Long cacheupdatedBy = cache.get(updatedByObj);
                if (cacheupdatedBy == null) {
                    cacheupdatedBy = io.realm.com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, updatedByObj, cache);
                }
                long currentColumnIndex7 = columnInfo.updatedByColumn;
                long currentPrimaryKeyRowIndex7 = rowIndex;
                Table.nativeSetLink(tableNativePtr, currentColumnIndex7, currentPrimaryKeyRowIndex7, cacheupdatedBy, false);
            }

            java.util.Date updatedAtDate = object.realmGet$updatedAt();
            if (updatedAtDate != null) {
                long currentColumnIndex8 = columnInfo.updatedAtColumn;
                long currentPrimaryKeyRowIndex8 = rowIndex;
                Table.nativeSetTimestamp(tableNativePtr, currentColumnIndex8, currentPrimaryKeyRowIndex8, updatedAtDate.getTime(), false);
            }

            String realmGet$comment = object.realmGet$comment();
            if (realmGet$comment != null) {
                long currentColumnIndex9 = columnInfo.commentColumn;
                long currentPrimaryKeyRowIndex9 = rowIndex;
                Table.nativeSetString(tableNativePtr, currentColumnIndex9, currentPrimaryKeyRowIndex9, realmGet$comment, false);
            }

            java.lang.Integer statusObj = object.realmGet$status();
            if (statusObj != null) {
                long currentColumnIndex10 = columnInfo.statusColumn;
                long currentPrimaryKeyRowIndex10 = rowIndex;
                Table.nativeSetLong(tableNativePtr, currentColumnIndex10, currentPrimaryKeyRowIndex10, statusObj.longValue(), false);
            }

            java.util.Date deadlineDate = object.realmGet$deadline();
            if (deadlineDate != null) {
                long currentColumnIndex11 = columnInfo.deadlineColumn;
                long currentPrimaryKeyRowIndex11 = rowIndex;
                Table.nativeSetTimestamp(tableNativePtr, currentColumnIndex11, currentPrimaryKeyRowIndex11, deadlineDate.getTime(), false);
            }

            VisitSection sectionObj = object.realmGet$section();
            if (sectionObj != null) {
                Long cachesection = cache.get(sectionObj);
                if (cachesection == null) {
                    cachesection = io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.insert(realm, sectionObj, cache);
                }
                long currentColumnIndex12 = columnInfo.sectionColumn;
                long currentPrimaryKeyRowIndex12 = rowIndex;
                Table.nativeSetLink(tableNativePtr, currentColumnIndex12, currentPrimaryKeyRowIndex12, cachesection, false);
            }

            MediaResource mediaResourceObj = object.realmGet$mediaResource();
            if (mediaResourceObj != null) {
                Long cachemediaResource = cache.get(mediaResourceObj);
                if (cachemediaResource == null) {
                    cachemediaResource = io.realm.com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insert(realm, mediaResourceObj, cache);
                }
                long currentColumnIndex13 = columnInfo.mediaResourceColumn;
                long currentPrimaryKeyRowIndex13 = rowIndex;
                Table.nativeSetLink(tableNativePtr, currentColumnIndex13, currentPrimaryKeyRowIndex13, cachemediaResource, false);
            }

            long currentColumnIndex14 = columnInfo.reminderColumn;
            long currentPrimaryKeyRowIndex14 = rowIndex;
            Table.nativeSetLong(tableNativePtr, currentColumnIndex14, currentPrimaryKeyRowIndex14, object.realmGet$reminder(), false);
            long currentColumnIndex15 = columnInfo.progressColumn;
            long currentPrimaryKeyRowIndex15 = rowIndex;
            Table.nativeSetLong(tableNativePtr, currentColumnIndex15, currentPrimaryKeyRowIndex15, object.realmGet$progress(), false);

            LibraryItem companyObj = object.realmGet$company();
            if (companyObj != null) {
                Long cachecompany = cache.get(companyObj);
                if (cachecompany == null) {
                    cachecompany = io.realm.com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, companyObj, cache);
                }
                long currentColumnIndex16 = columnInfo.companyColumn;
                long currentPrimaryKeyRowIndex16 = rowIndex;
                Table.nativeSetLink(tableNativePtr, currentColumnIndex16, currentPrimaryKeyRowIndex16, cachecompany, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same uniqueId is reused and overwritten instead of raising
     * an error. Because a reused row may already hold data, every nullable column and link is
     * written even when null: nativeSetNull and nativeNullifyLink clear stale values. Linked
     * objects are written with insertOrUpdate as well.
     */
    public static long insertOrUpdate(Realm realm, VisitRemark object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                    && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object of this file is neither rewritten nor cached; its own key is
                // returned.
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VisitRemark.class);
        long tableNativePtr = table.getNativePtr();
        VisitRemarkColumnInfo columnInfo = (VisitRemarkColumnInfo) realm.getSchema().getColumnInfo(VisitRemark.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        long rowIndex;
        Object primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing key creates a row; a match is reused with no duplicate check.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        long currentColumnIndex = columnInfo.updateDateColumn;
        long currentPrimaryKeyRowIndex = rowIndex;
        Table.nativeSetLong(tableNativePtr, currentColumnIndex, currentPrimaryKeyRowIndex, object.realmGet$updateDate(), false);
        long currentColumnIndex2 = columnInfo.deletedColumn;
        long currentPrimaryKeyRowIndex2 = rowIndex;
        Table.nativeSetBoolean(tableNativePtr, currentColumnIndex2, currentPrimaryKeyRowIndex2, object.realmGet$deleted(), false);
        long currentColumnIndex3 = columnInfo.syncDateColumn;
        long currentPrimaryKeyRowIndex3 = rowIndex;
        Table.nativeSetLong(tableNativePtr, currentColumnIndex3, currentPrimaryKeyRowIndex3, object.realmGet$syncDate(), false);
        long currentColumnIndex4 = columnInfo.indexColumn;
        long currentPrimaryKeyRowIndex4 = rowIndex;
        Table.nativeSetLong(tableNativePtr, currentColumnIndex4, currentPrimaryKeyRowIndex4, object.realmGet$index(), false);

        Author createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                // Linked Authors are also upserted, so a matching Author row is overwritten rather
                // than rejected.
                cachecreatedBy = io.realm.com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
            }
            long currentColumnIndex5 = columnInfo.createdByColumn;
            long currentPrimaryKeyRowIndex5 = rowIndex;
            Table.nativeSetLink(tableNativePtr, currentColumnIndex5, currentPrimaryKeyRowIndex5, cachecreatedBy, false);
        } else {
            long currentColumnIndex6 = columnInfo.createdByColumn;
            long currentPrimaryKeyRowIndex6 = rowIndex;
            Table.nativeNullifyLink(tableNativePtr, currentColumnIndex6, currentPrimaryKeyRowIndex6);
        }

        java.util.Date createdAtDate = object.realmGet$createdAt();
        if (createdAtDate != null) {
            long currentColumnIndex7 = columnInfo.createdAtColumn;
            long currentPrimaryKeyRowIndex7 = rowIndex;
            Table.nativeSetTimestamp(tableNativePtr, currentColumnIndex7, currentPrimaryKeyRowIndex7, createdAtDate.getTime(), false);
        } else {
            long currentColumnIndex8 = columnInfo.createdAtColumn;
            long currentPrimaryKeyRowIndex8 = rowIndex;
            // An empty date cell replaces any timestamp the reused row held.
            Table.nativeSetNull(tableNativePtr, currentColumnIndex8, currentPrimaryKeyRowIndex8, false);
        }

        Author updatedByObj = object.realmGet$updatedBy();
        if (updatedByObj != null) {
            Long cacheupdatedBy = cache.get(updatedByObj);
            if (cacheupdatedBy == null) {
                cacheupdatedBy = io.realm.com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, updatedByObj, cache);
            }
            long currentColumnIndex9 = columnInfo.updatedByColumn;
            long currentPrimaryKeyRowIndex9 = rowIndex;
            Table.nativeSetLink(tableNativePtr, currentColumnIndex9, currentPrimaryKeyRowIndex9, cacheupdatedBy, false);
        } else {
            long currentColumnIndex10 = columnInfo.updatedByColumn;
            long currentPrimaryKeyRowIndex10 = rowIndex;
            Table.nativeNullifyLink(tableNativePtr, currentColumnIndex10, currentPrimaryKeyRowIndex10);
        }

        java.util.Date updatedAtDate = object.realmGet$updatedAt();
        if (updatedAtDate != null) {
            long currentColumnIndex11 = columnInfo.updatedAtColumn;
            long currentPrimaryKeyRowIndex11 = rowIndex;
            Table.nativeSetTimestamp(tableNativePtr, currentColumnIndex11, currentPrimaryKeyRowIndex11, updatedAtDate.getTime(), false);
        } else {
            long currentColumnIndex12 = columnInfo.updatedAtColumn;
            long currentPrimaryKeyRowIndex12 = rowIndex;
            Table.nativeSetNull(tableNativePtr, currentColumnIndex12, currentPrimaryKeyRowIndex12, false);
        }

        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            long currentColumnIndex13 = columnInfo.commentColumn;
            long currentPrimaryKeyRowIndex13 = rowIndex;
            Table.nativeSetString(tableNativePtr, currentColumnIndex13, currentPrimaryKeyRowIndex13, realmGet$comment, false);
        } else {
            long currentColumnIndex14 = columnInfo.commentColumn;
            long currentPrimaryKeyRowIndex14 = rowIndex;
            Table.nativeSetNull(tableNativePtr, currentColumnIndex14, currentPrimaryKeyRowIndex14, false);
        }

        java.lang.Integer statusObj = object.realmGet$status();
        if (statusObj != null) {
            long currentColumnIndex15 = columnInfo.statusColumn;
            long currentPrimaryKeyRowIndex15 = rowIndex;
            Table.nativeSetLong(tableNativePtr, currentColumnIndex15, currentPrimaryKeyRowIndex15, statusObj.longValue(), false);
        } else {
            long currentColumnIndex16 = columnInfo.statusColumn;
            long currentPrimaryKeyRowIndex16 = rowIndex;
            // Clears an old status so a null in the source object reads back as null.
            Table.nativeSetNull(tableNativePtr, currentColumnIndex16, currentPrimaryKeyRowIndex16, false);
        }

        java.util.Date deadlineDate = object.realmGet$deadline();
        if (deadlineDate != null) {
            long currentColumnIndex17 = columnInfo.deadlineColumn;
            long currentPrimaryKeyRowIndex17 = rowIndex;
            Table.nativeSetTimestamp(tableNativePtr, currentColumnIndex17, currentPrimaryKeyRowIndex17, deadlineDate.getTime(), false);
        } else {
            long currentColumnIndex18 = columnInfo.deadlineColumn;
            long currentPrimaryKeyRowIndex18 = rowIndex;
            Table.nativeSetNull(tableNativePtr, currentColumnIndex18, currentPrimaryKeyRowIndex18, false);
        }

        VisitSection sectionObj = object.realmGet$section();
        if (sectionObj != null) {
            Long cachesection = cache.get(sectionObj);
            if (cachesection == null) {
                cachesection = io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.insertOrUpdate(realm, sectionObj, cache);
            }
            long currentColumnIndex19 = columnInfo.sectionColumn;
            long currentPrimaryKeyRowIndex19 = rowIndex;
            Table.nativeSetLink(tableNativePtr, currentColumnIndex19, currentPrimaryKeyRowIndex19, cachesection, false);
        } else {
            long currentColumnIndex20 = columnInfo.sectionColumn;
            long currentPrimaryKeyRowIndex20 = rowIndex;
            Table.nativeNullifyLink(tableNativePtr, currentColumnIndex20, currentPrimaryKeyRowIndex20);
        }

        MediaResource mediaResourceObj = object.realmGet$mediaResource();
        if (mediaResourceObj != null) {
            Long cachemediaResource = cache.get(mediaResourceObj);
            if (cachemediaResource == null) {
                cachemediaResource = io.realm.com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insertOrUpdate(realm, mediaResourceObj, cache);
            }
            long currentColumnIndex21 = columnInfo.mediaResourceColumn;
            long currentPrimaryKeyRowIndex21 = rowIndex;
            Table.nativeSetLink(tableNativePtr, currentColumnIndex21, currentPrimaryKeyRowIndex21, cachemediaResource, false);
        } else {
            long currentColumnIndex22 = columnInfo.mediaResourceColumn;
            long currentPrimaryKeyRowIndex22 = rowIndex;
            Table.nativeNullifyLink(tableNativePtr, currentColumnIndex22, currentPrimaryKeyRowIndex22);
        }

        long currentColumnIndex23 = columnInfo.reminderColumn;
        long currentPrimaryKeyRowIndex23 = rowIndex;
        Table.nativeSetLong(tableNativePtr, currentColumnIndex23, currentPrimaryKeyRowIndex23, object.realmGet$reminder(), false);
        long currentColumnIndex24 = columnInfo.progressColumn;
        long currentPrimaryKeyRowIndex24 = rowIndex;
        Table.nativeSetLong(tableNativePtr, currentColumnIndex24, currentPrimaryKeyRowIndex24, object.realmGet$progress(), false);

        LibraryItem companyObj = object.realmGet$company();
        if (companyObj != null) {
            Long cachecompany = cache.get(companyObj);
            if (cachecompany == null) {
                cachecompany = io.realm.com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, companyObj, cache);
            }
            long currentColumnIndex25 = columnInfo.companyColumn;
            long currentPrimaryKeyRowIndex25 = rowIndex;
            Table.nativeSetLink(tableNativePtr, currentColumnIndex25, currentPrimaryKeyRowIndex25, cachecompany, false);
        } else {
            long currentColumnIndex26 = columnInfo.companyColumn;
            long currentPrimaryKeyRowIndex26 = rowIndex;
            Table.nativeNullifyLink(tableNativePtr, currentColumnIndex26, currentPrimaryKeyRowIndex26);
        }
        // Key of the created or reused row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are ignored and managed objects of this file only record their key. Every other object
     * creates or reuses the row for its uniqueId and has every column rewritten, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VisitRemark.class);
        long tableNativePtr = table.getNativePtr();
        VisitRemarkColumnInfo columnInfo = (VisitRemarkColumnInfo) realm.getSchema().getColumnInfo(VisitRemark.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        VisitRemark object = null;
        while (objects.hasNext()) {
            object = (VisitRemark) objects.next();
            // An object listed twice is written only the first time; later appearances are
            // skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null
                        && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex;
            Object primaryKeyValue = object.realmGet$uniqueId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // A missing key creates the row; an existing one is reused and fully rewritten
                // below.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            long currentColumnIndex = columnInfo.updateDateColumn;
            long currentPrimaryKeyRowIndex = rowIndex;
            Table.nativeSetLong(tableNativePtr, currentColumnIndex, currentPrimaryKeyRowIndex, object.realmGet$updateDate(), false);
            long currentColumnIndex2 = columnInfo.deletedColumn;
            long currentPrimaryKeyRowIndex2 = rowIndex;
            Table.nativeSetBoolean(tableNativePtr, currentColumnIndex2, currentPrimaryKeyRowIndex2, object.realmGet$deleted(), false);
            long currentColumnIndex3 = columnInfo.syncDateColumn;
            long currentPrimaryKeyRowIndex3 = rowIndex;
            Table.nativeSetLong(tableNativePtr, currentColumnIndex3, currentPrimaryKeyRowIndex3, object.realmGet$syncDate(), false);
            long currentColumnIndex4 = columnInfo.indexColumn;
            long currentPrimaryKeyRowIndex4 = rowIndex;
            Table.nativeSetLong(tableNativePtr, currentColumnIndex4, currentPrimaryKeyRowIndex4, object.realmGet$index(), false);

            Author createdByObj = object.realmGet$createdBy();
            if (createdByObj != null) {
                Long cachecreatedBy = cache.get(createdByObj);
                if (cachecreatedBy == null) {
                    cachecreatedBy = io.realm.com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
                }
                long currentColumnIndex5 = columnInfo.createdByColumn;
                long currentPrimaryKeyRowIndex5 = rowIndex;
                Table.nativeSetLink(tableNativePtr, currentColumnIndex5, currentPrimaryKeyRowIndex5, cachecreatedBy, false);
            } else {
                long currentColumnIndex6 = columnInfo.createdByColumn;
                long currentPrimaryKeyRowIndex6 = rowIndex;
                // A null link in the source clears any link the reused row had.
                Table.nativeNullifyLink(tableNativePtr, currentColumnIndex6, currentPrimaryKeyRowIndex6);
            }

            java.util.Date createdAtDate = object.realmGet$createdAt();
            if (createdAtDate != null) {
                long currentColumnIndex7 = columnInfo.createdAtColumn;
                long currentPrimaryKeyRowIndex7 = rowIndex;
                Table.nativeSetTimestamp(tableNativePtr, currentColumnIndex7, currentPrimaryKeyRowIndex7, createdAtDate.getTime(), false);
            } else {
                long currentColumnIndex8 = columnInfo.createdAtColumn;
                long currentPrimaryKeyRowIndex8 = rowIndex;
                Table.nativeSetNull(tableNativePtr, currentColumnIndex8, currentPrimaryKeyRowIndex8, false);
            }

            Author updatedByObj = object.realmGet$updatedBy();
            if (updatedByObj != null) {
                Long cacheupdatedBy = cache.get(updatedByObj);
                if (cacheupdatedBy == null) {
                    cacheupdatedBy = io.realm.com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, updatedByObj, cache);
                }
                long currentColumnIndex9 = columnInfo.updatedByColumn;
                long currentPrimaryKeyRowIndex9 = rowIndex;
                Table.nativeSetLink(tableNativePtr, currentColumnIndex9, currentPrimaryKeyRowIndex9, cacheupdatedBy, false);
            } else {
                long currentColumnIndex10 = columnInfo.updatedByColumn;
                long currentPrimaryKeyRowIndex10 = rowIndex;
                Table.nativeNullifyLink(tableNativePtr, currentColumnIndex10, currentPrimaryKeyRowIndex10);
            }

            java.util.Date updatedAtDate = object.realmGet$updatedAt();
            if (updatedAtDate != null) {
                long currentColumnIndex11 = columnInfo.updatedAtColumn;
                long currentPrimaryKeyRowIndex11 = rowIndex;
                Table.nativeSetTimestamp(tableNativePtr, currentColumnIndex11, currentPrimaryKeyRowIndex11, updatedAtDate.getTime(), false);
            } else {
                long currentColumnIndex12 = columnInfo.updatedAtColumn;
                long currentPrimaryKeyRowIndex12 = rowIndex;
                Table.nativeSetNull(tableNativePtr, currentColumnIndex12, currentPrimaryKeyRowIndex12, false);
            }

            String realmGet$comment = object.realmGet$comment();
            if (realmGet$comment != null) {
                long currentColumnIndex13 = columnInfo.commentColumn;
                long currentPrimaryKeyRowIndex13 = rowIndex;
                Table.nativeSetString(tableNativePtr, currentColumnIndex13, currentPrimaryKeyRowIndex13, realmGet$comment, false);
            } else {
                long currentColumnIndex14 = columnInfo.commentColumn;
                long currentPrimaryKeyRowIndex14 = rowIndex;
                Table.nativeSetNull(tableNativePtr, currentColumnIndex14, currentPrimaryKeyRowIndex14, false);
            }

            java.lang.Integer statusObj = object.realmGet$status();
            if (statusObj != null) {
                long currentColumnIndex15 = columnInfo.statusColumn;
                long currentPrimaryKeyRowIndex15 = rowIndex;
                Table.nativeSetLong(tableNativePtr, currentColumnIndex15, currentPrimaryKeyRowIndex15, statusObj.longValue(), false);
            } else {
                long currentColumnIndex16 = columnInfo.statusColumn;
                long currentPrimaryKeyRowIndex16 = rowIndex;
                Table.nativeSetNull(tableNativePtr, currentColumnIndex16, currentPrimaryKeyRowIndex16, false);
            }

            java.util.Date deadlineDate = object.realmGet$deadline();
            if (deadlineDate != null) {
                long currentColumnIndex17 = columnInfo.deadlineColumn;
                long currentPrimaryKeyRowIndex17 = rowIndex;
                Table.nativeSetTimestamp(tableNativePtr, currentColumnIndex17, currentPrimaryKeyRowIndex17, deadlineDate.getTime(), false);
            } else {
                long currentColumnIndex18 = columnInfo.deadlineColumn;
                long currentPrimaryKeyRowIndex18 = rowIndex;
                Table.nativeSetNull(tableNativePtr, currentColumnIndex18, currentPrimaryKeyRowIndex18, false);
            }

            VisitSection sectionObj = object.realmGet$section();
            if (sectionObj != null) {
                Long cachesection = cache.get(sectionObj);
                if (cachesection == null) {
                    cachesection = io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.insertOrUpdate(realm, sectionObj, cache);
                }
                long currentColumnIndex19 = columnInfo.sectionColumn;
                long currentPrimaryKeyRowIndex19 = rowIndex;
                Table.nativeSetLink(tableNativePtr, currentColumnIndex19, currentPrimaryKeyRowIndex19, cachesection, false);
            } else {
                long currentColumnIndex20 = columnInfo.sectionColumn;
                long currentPrimaryKeyRowIndex20 = rowIndex;
                Table.nativeNullifyLink(tableNativePtr, currentColumnIndex20, currentPrimaryKeyRowIndex20);
            }

            MediaResource mediaResourceObj = object.realmGet$mediaResource();
            if (mediaResourceObj != null) {
                Long cachemediaResource = cache.get(mediaResourceObj);
                if (cachemediaResource == null) {
                    cachemediaResource = io.realm.com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insertOrUpdate(realm, mediaResourceObj, cache);
                }
                long currentColumnIndex21 = columnInfo.mediaResourceColumn;
                long currentPrimaryKeyRowIndex21 = rowIndex;
                Table.nativeSetLink(tableNativePtr, currentColumnIndex21, currentPrimaryKeyRowIndex21, cachemediaResource, false);
            } else {
                long currentColumnIndex22 = columnInfo.mediaResourceColumn;
                long currentPrimaryKeyRowIndex22 = rowIndex;
                Table.nativeNullifyLink(tableNativePtr, currentColumnIndex22, currentPrimaryKeyRowIndex22);
            }

            long currentColumnIndex23 = columnInfo.reminderColumn;
            long currentPrimaryKeyRowIndex23 = rowIndex;
            Table.nativeSetLong(tableNativePtr, currentColumnIndex23, currentPrimaryKeyRowIndex23, object.realmGet$reminder(), false);
            long currentColumnIndex24 = columnInfo.progressColumn;
            long currentPrimaryKeyRowIndex24 = rowIndex;
            Table.nativeSetLong(tableNativePtr, currentColumnIndex24, currentPrimaryKeyRowIndex24, object.realmGet$progress(), false);

            LibraryItem companyObj = object.realmGet$company();
            if (companyObj != null) {
                Long cachecompany = cache.get(companyObj);
                if (cachecompany == null) {
                    cachecompany = io.realm.com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, companyObj, cache);
                }
                long currentColumnIndex25 = columnInfo.companyColumn;
                long currentPrimaryKeyRowIndex25 = rowIndex;
                Table.nativeSetLink(tableNativePtr, currentColumnIndex25, currentPrimaryKeyRowIndex25, cachecompany, false);
            } else {
                long currentColumnIndex26 = columnInfo.companyColumn;
                long currentPrimaryKeyRowIndex26 = rowIndex;
                Table.nativeNullifyLink(tableNativePtr, currentColumnIndex26, currentPrimaryKeyRowIndex26);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy by putting the Realm, the row and the VisitRemark
     * column info into the thread-local context just for the constructor. Default values are
     * refused, so nothing assigned during construction reaches the row.
     */
    public static com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(VisitRemark.class), false, Collections.<String> emptyList());
        io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy realmObjectProxy = new io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy();
        // Cleared right after construction so a later proxy built on this thread does not pick up
        // this row.
        context.clear();
        return realmObjectProxy;
    }

    /**
     * Overwrites the row that realmObject is bound to with all of newObject's values. Every
     * column, links included, goes into one OsObjectBuilder; null links become addNull, and linked
     * objects not yet cached are copied or updated recursively. realmObject is the proxy that
     * copyOrUpdate bound to the matching row, returned after the write.
     */
    public static VisitRemark update(Realm realm, VisitRemarkColumnInfo columnInfo, VisitRemark realmObject, VisitRemark newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(VisitRemark.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uniqueIdColumn, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumn, newObject.realmGet$updateDate());
        builder.addBoolean(columnInfo.deletedColumn, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.syncDateColumn, newObject.realmGet$syncDate());
        builder.addInteger(columnInfo.indexColumn, newObject.realmGet$index());

        Author createdByObj = newObject.realmGet$createdBy();
        if (createdByObj == null) {
            // A null link is written as an explicit null, clearing whatever the row linked to
            // before.
            builder.addNull(columnInfo.createdByColumn);
        } else {
            Author cachecreatedBy = (Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                builder.addObject(columnInfo.createdByColumn, cachecreatedBy);
            } else {
                // update is passed as true here whatever the caller gave copyOrUpdate, so linked
                // Authors also go through the match-by-key path.
                builder.addObject(columnInfo.createdByColumn, io.realm.com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), createdByObj, true, cache, flags));
            }
        }

        // A null date is handed to the builder as is, unlike insertOrUpdate, which calls
        // nativeSetNull itself.
        builder.addDate(columnInfo.createdAtColumn, newObject.realmGet$createdAt());

        Author updatedByObj = newObject.realmGet$updatedBy();
        if (updatedByObj == null) {
            builder.addNull(columnInfo.updatedByColumn);
        } else {
            Author cacheupdatedBy = (Author) cache.get(updatedByObj);
            if (cacheupdatedBy != null) {
                builder.addObject(columnInfo.updatedByColumn, cacheupdatedBy);
            } else {
                builder.addObject(columnInfo.updatedByColumn, io.realm.com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), updatedByObj, true, cache, flags));
            }
        }

        builder.addDate(columnInfo.updatedAtColumn, newObject.realmGet$updatedAt());
        builder.addString(columnInfo.commentColumn, newObject.realmGet$comment());
        builder.addInteger(columnInfo.statusColumn, newObject.realmGet$status());
        builder.addDate(columnInfo.deadlineColumn, newObject.realmGet$deadline());

        VisitSection sectionObj = newObject.realmGet$section();
        if (sectionObj == null) {
            builder.addNull(columnInfo.sectionColumn);
        } else {
            VisitSection cachesection = (VisitSection) cache.get(sectionObj);
            if (cachesection != null) {
                builder.addObject(columnInfo.sectionColumn, cachesection);
            } else {
                builder.addObject(columnInfo.sectionColumn, io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.copyOrUpdate(realm, (io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.VisitSectionColumnInfo) realm.getSchema().getColumnInfo(VisitSection.class), sectionObj, true, cache, flags));
            }
        }

        MediaResource mediaResourceObj = newObject.realmGet$mediaResource();
        if (mediaResourceObj == null) {
            builder.addNull(columnInfo.mediaResourceColumn);
        } else {
            MediaResource cachemediaResource = (MediaResource) cache.get(mediaResourceObj);
            if (cachemediaResource != null) {
                builder.addObject(columnInfo.mediaResourceColumn, cachemediaResource);
            } else {
                builder.addObject(columnInfo.mediaResourceColumn, io.realm.com_bravibex_zalrato_core_model_MediaResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_MediaResourceRealmProxy.MediaResourceColumnInfo) realm.getSchema().getColumnInfo(MediaResource.class), mediaResourceObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.reminderColumn, newObject.realmGet$reminder());
        builder.addInteger(columnInfo.progressColumn, newObject.realmGet$progress());

        LibraryItem companyObj = newObject.realmGet$company();
        if (companyObj == null) {
            builder.addNull(columnInfo.companyColumn);
        } else {
            LibraryItem cachecompany = (LibraryItem) cache.get(companyObj);
            if (cachecompany != null) {
                builder.addObject(columnInfo.companyColumn, cachecompany);
            } else {
                builder.addObject(columnInfo.companyColumn, io.realm.com_bravibex_zalrato_core_model_LibraryItemRealmProxy.copyOrUpdate(realm, (io.realm.com_bravibex_zalrato_core_model_LibraryItemRealmProxy.LibraryItemColumnInfo) realm.getSchema().getColumnInfo(LibraryItem.class), companyObj, true, cache, flags));
            }
        }

        // No column of the row changes until this call; the gathered values are written together.
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in; since its getters read the row, it now shows the new
        // values.
        return realmObject;
    }

    /**
     * Builds a plain, unmanaged VisitRemark holding the managed object's values, following links
     * up to maxDepth levels. A depth above maxDepth or a null source gives null, so links past the
     * limit come out null in the copy. The cache maps each managed object to its copy and the
     * shallowest depth it was filled at, so shared objects are copied once and cycles end.
     */
    public static VisitRemark createDetachedCopy(VisitRemark realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VisitRemark unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VisitRemark();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already filled at this depth or a shallower one, so it is reused as is. If reached
            // again at a shallower depth, e.g. first at depth 2 and now at depth 1 with maxDepth
            // 2, it is refilled so that its links, now at depth 2 instead of 3, are copied instead
            // of cut off.
            if (currentDepth >= cachedObject.minDepth) {
                return (VisitRemark) cachedObject.object;
            }
            unmanagedObject = (VisitRemark) cachedObject.object;
            // Lowered before the refill so that any path reaching this object again during the
            // refill stops at the depth check.
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar values are copied as read from the managed row, primary key included.
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$index(realmObject.realmGet$index());

        // Deep copy of createdBy
        int nextDepth = currentDepth + 1;
        // Each link is copied at nextDepth by its own type's createDetachedCopy, sharing this
        // cache so an Author behind both createdBy and updatedBy is copied once.
        unmanagedObject.realmSet$createdBy(io.realm.com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(realmObject.realmGet$createdBy(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());

        // Deep copy of updatedBy
        unmanagedObject.realmSet$updatedBy(io.realm.com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(realmObject.realmGet$updatedBy(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$comment(realmObject.realmGet$comment());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$deadline(realmObject.realmGet$deadline());

        // Deep copy of section
        unmanagedObject.realmSet$section(io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.createDetachedCopy(realmObject.realmGet$section(), nextDepth, maxDepth, cache));

        // Deep copy of mediaResource
        unmanagedObject.realmSet$mediaResource(io.realm.com_bravibex_zalrato_core_model_MediaResourceRealmProxy.createDetachedCopy(realmObject.realmGet$mediaResource(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$reminder(realmObject.realmGet$reminder());
        unmanagedObject.realmSet$progress(realmObject.realmGet$progress());

        // Deep copy of company
        unmanagedObject.realmSet$company(io.realm.com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createDetachedCopy(realmObject.realmGet$company(), nextDepth, maxDepth, cache));

        // The result is not tied to any Realm; changing it does not touch the row it was read
        // from.
        return unmanagedObject;
    }

    /**
     * Lists every property in declaration order as {name:value} pairs inside VisitRemark =
     * proxy[...]. Links show only the target type name or null, so the output never walks into
     * linked objects. An invalid object yields just Invalid object; that check comes first so no
     * getter runs on a deleted row or a closed Realm.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, an object with uniqueId r1 and updateDate 5 starts as VisitRemark =
        // proxy[{uniqueId:r1},{updateDate:5},...
        StringBuilder stringBuilder = new StringBuilder("VisitRemark = proxy[");
        stringBuilder.append("{uniqueId:");
        // A null key is printed as the word null rather than left blank.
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
        // Only presence is shown for links, which avoids loading the linked Author's fields.
        stringBuilder.append(realmGet$createdBy() != null ? "Author" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        // The Object cast gives both branches of the conditional the same type, so a Date is
        // appended through its own toString.
        stringBuilder.append(realmGet$createdAt() != null ? (Object) realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedBy:");
        stringBuilder.append(realmGet$updatedBy() != null ? "Author" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? (Object) realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        // A null status prints as null; a value prints as its decimal number.
        stringBuilder.append(realmGet$status() != null ? (Object) realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deadline:");
        stringBuilder.append(realmGet$deadline() != null ? (Object) realmGet$deadline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{section:");
        stringBuilder.append(realmGet$section() != null ? "VisitSection" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaResource:");
        stringBuilder.append(realmGet$mediaResource() != null ? "MediaResource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reminder:");
        stringBuilder.append(realmGet$reminder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{progress:");
        stringBuilder.append(realmGet$progress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(realmGet$company() != null ? "LibraryItem" : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix; each pair before it is separated by a comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}

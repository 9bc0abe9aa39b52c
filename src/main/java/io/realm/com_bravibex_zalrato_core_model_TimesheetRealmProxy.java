package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Timesheet;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.android.JsonUtils;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.RealmObject;
import io.realm.com_bravibex_zalrato_core_model_TimesheetRealmProxyInterface;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.Row;
import io.realm.RealmModel;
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
 * Extends Timesheet so a managed object can be used wherever a Timesheet is expected, and
 * overrides each realmGet$/realmSet$ accessor so values come from and go to the bound row instead
 * of the inherited fields.
 */
public class com_bravibex_zalrato_core_model_TimesheetRealmProxy extends Timesheet
        implements RealmObjectProxy, com_bravibex_zalrato_core_model_TimesheetRealmProxyInterface {

    /**
     * Passed as the first argument of each schema-builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo; it
     * declares the eleven properties this proxy expects the Timesheet table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the Timesheet properties as found in an open schema; each accessor indexes
     * the row with one of these longs, so the set of fields here must stay in step with the
     * properties declared in createExpectedObjectSchemaInfo and with the copy method below.
     */
    public static final class TimesheetColumnInfo extends ColumnInfo {

        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long reportedForIndex;
        public long startDateIndex;
        public long endDateIndex;
        public long updatedByIndex;
        public long updatedAtIndex;
        public long createdByIndex;
        public long createdAtIndex;

        public TimesheetColumnInfo(OsSchemaInfo schemaInfo) {
            // 11 matches the number of addColumnDetails calls that follow; a new property needs
            // both a new call and a larger count here.
            super(11);
            // Looks up the Timesheet class in the live schema, so the keys stored below are those
            // of the file this Realm actually opened; each addColumnDetails call registers the
            // property name and returns its column key.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Timesheet");
            this.uniqueIdIndex = this.addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = this.addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = this.addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = this.addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.reportedForIndex = this.addColumnDetails("reportedFor", "reportedFor", objectSchemaInfo);
            this.startDateIndex = this.addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateIndex = this.addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.updatedByIndex = this.addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
            this.updatedAtIndex = this.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.createdByIndex = this.addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.createdAtIndex = this.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be TimesheetColumnInfo or these casts throw ClassCastException;
            // the method then overwrites every key in dst with the one in src, and a field added
            // to the class but not here would leave dst holding its old key.
            final TimesheetColumnInfo srcInfo = (TimesheetColumnInfo) src;
            final TimesheetColumnInfo dstInfo = (TimesheetColumnInfo) dst;
            dstInfo.uniqueIdIndex = srcInfo.uniqueIdIndex;
            dstInfo.updateDateIndex = srcInfo.updateDateIndex;
            dstInfo.syncDateIndex = srcInfo.syncDateIndex;
            dstInfo.deletedIndex = srcInfo.deletedIndex;
            dstInfo.reportedForIndex = srcInfo.reportedForIndex;
            dstInfo.startDateIndex = srcInfo.startDateIndex;
            dstInfo.endDateIndex = srcInfo.endDateIndex;
            dstInfo.updatedByIndex = srcInfo.updatedByIndex;
            dstInfo.updatedAtIndex = srcInfo.updatedAtIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
        }
    }

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext and null until that has run.
     */
    private TimesheetColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm and row; every getter and setter dereferences it, so it must be
     * set before any accessor is used.
     */
    private ProxyState<Timesheet> proxyState;

    public com_bravibex_zalrato_core_model_TimesheetRealmProxy() {
        // The superclass constructor has already run when this line executes, so proxyState must
        // be set by then; each construction in this class happens while BaseRealm.objectContext
        // holds a Realm and row. Marking construction finished switches the setters from their
        // under-construction branch, which writes defaults only, to the normal path that checks
        // the Realm and writes the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call keeps the first Realm and row
        // instead of rebinding to whatever the context now holds.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that the caller must have filled just before
        // construction; the Realm, row, column info, default-value flag and excluded fields are
        // copied out so the proxy keeps them after the context is cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TimesheetColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Timesheet>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives other code access to this proxy's Realm and row; the link setters use it on target
        // objects to read their row keys.
        return proxyState;
    }

    @Override
    public String realmGet$uniqueId() {
        // Validates the Realm before touching the row; every getter, and every setter after
        // construction, repeats this check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // Once construction is over any call throws, even one that passes the current value,
        // because a row's primary key cannot change; the copy and update paths put uniqueId into
        // an OsObjectBuilder instead of calling this setter.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The integer column is required, so no null check is needed and the stored long comes
        // back as is.
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

    @Override
    public void realmSet$updateDate(long value) {
        // During construction a value from the model constructor is written only when the context
        // allowed defaults; for rows created by newProxyInstance or the lookups in copyOrUpdate
        // that flag is false, so an existing row is not overwritten.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the row's key; the trailing true marks this as a
            // default value rather than an explicit one.
            row.getTable().setLong(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the value goes straight to the live row at the updateDate column.
        proxyState.getRow$realm().setLong(columnInfo.updateDateIndex, value);
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateIndex);
    }

    @Override
    public void realmSet$syncDate(long value) {
        // Same default-value handling as updateDate, applied to the syncDate column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Writes the syncDate column directly once construction is over.
        proxyState.getRow$realm().setLong(columnInfo.syncDateIndex, value);
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        // Same construction rules as the integer setters, writing through setBoolean for the
        // required deleted column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Writes the deleted column directly once construction is over.
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }

    @Override
    public Author realmGet$reportedFor() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null; otherwise the Realm turns the linked row key into an Author,
        // with no excluded fields, on each call.
        if (proxyState.getRow$realm().isNullLink(columnInfo.reportedForIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Author.class, proxyState.getRow$realm().getLink(columnInfo.reportedForIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$reportedFor(Author value) {
        // Cast to Realm because the construction branch may call copyToRealm, which is not taken
        // from the BaseRealm reference; the cast runs before either branch.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Defaults are written only if the context allowed them; the excluded-fields check
            // below then lets a caller such as createOrUpdateUsingJsonObject keep this link out of
            // the default write when it will set the link itself.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the field already excluded, no need to re-set it.
            if (proxyState.getExcludeFields$realm().contains("reportedFor")) {
                return;
            }
            // An unmanaged Author is first copied into this Realm so the link has a real row to
            // point to; the managed copy, not the caller's object, becomes the target.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.reportedForIndex);
                return;
            }
            // Checks the target proxy against this proxy's state before its row key is read.
            proxyState.checkValidObject(value);
            final Row targetRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            // Writes the link through the table with the trailing true, marking it as a default
            // value like the scalar setters do.
            row.getTable().setLink(columnInfo.reportedForIndex, row.getObjectKey(), targetRow.getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Unlike the construction branch, this path does not copy an unmanaged Author into the
        // Realm before checkValidObject is given it.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.reportedForIndex);
            return;
        }
        proxyState.checkValidObject(value);
        final Row targetRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
        // Stores only the target's row key, so later changes to that Author are seen through this
        // link.
        proxyState.getRow$realm().setLink(columnInfo.reportedForIndex, targetRow.getObjectKey());
    }

    @Override
    public Date realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Date columns are nullable, so the null check comes before getDate, which has no null
        // result to give.
        if (proxyState.getRow$realm().isNull(columnInfo.startDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startDateIndex);
    }

    @Override
    public void realmSet$startDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            // Same default-value gate as the other setters; a null default clears the column with
            // setNull because setDate needs a value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.startDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction a null value clears the column rather than storing a date.
            proxyState.getRow$realm().setNull(columnInfo.startDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.startDateIndex, value);
    }

    @Override
    public Date realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Null check first, as for startDate, because endDate is nullable.
        if (proxyState.getRow$realm().isNull(columnInfo.endDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endDateIndex);
    }

    @Override
    public void realmSet$endDate(Date value) {
        // Default-value branch for endDate, mirroring startDate: null clears the column, any other
        // Date is written as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.endDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Post-construction write for endDate; null becomes setNull, any other value setDate.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.endDateIndex, value);
    }

    @Override
    public Author realmGet$updatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the updatedBy link the same way as reportedFor, giving null when the link is
        // empty.
        if (proxyState.getRow$realm().isNullLink(columnInfo.updatedByIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Author.class, proxyState.getRow$realm().getLink(columnInfo.updatedByIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$updatedBy(Author value) {
        // Same rules as realmSet$reportedFor, applied to the updatedBy column, including the
        // exclusion check during construction.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the field already excluded, no need to re-set it.
            if (proxyState.getExcludeFields$realm().contains("updatedBy")) {
                return;
            }
            // As for reportedFor, an unmanaged Author is copied into the Realm first during
            // construction.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.updatedByIndex);
                return;
            }
            proxyState.checkValidObject(value);
            final Row targetRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            row.getTable().setLink(columnInfo.updatedByIndex, row.getObjectKey(), targetRow.getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction null clears the link; any other value must pass checkValidObject
        // before its row key is linked.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.updatedByIndex);
            return;
        }
        proxyState.checkValidObject(value);
        final Row targetRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
        proxyState.getRow$realm().setLink(columnInfo.updatedByIndex, targetRow.getObjectKey());
    }

    @Override
    public Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable date, read with the same null check as startDate.
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        // Default-value branch for updatedAt, identical in shape to startDate.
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
        // Post-construction write for updatedAt; null clears the column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.updatedAtIndex, value);
    }

    @Override
    public Author realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the createdBy link; an empty link gives null.
        if (proxyState.getRow$realm().isNullLink(columnInfo.createdByIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Author.class, proxyState.getRow$realm().getLink(columnInfo.createdByIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$createdBy(Author value) {
        // Same rules as realmSet$reportedFor, applied to the createdBy column.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the field already excluded, no need to re-set it.
            if (proxyState.getExcludeFields$realm().contains("createdBy")) {
                return;
            }
            // Unmanaged Author values are copied into the Realm first while the object is still
            // under construction.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.createdByIndex);
                return;
            }
            proxyState.checkValidObject(value);
            final Row targetRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            row.getTable().setLink(columnInfo.createdByIndex, row.getObjectKey(), targetRow.getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction null clears the link; other values are linked by row key after
        // checkValidObject.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.createdByIndex);
            return;
        }
        proxyState.checkValidObject(value);
        final Row targetRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
        proxyState.getRow$realm().setLink(columnInfo.createdByIndex, targetRow.getObjectKey());
    }

    @Override
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable date with the same null check as the other date getters.
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        // Default-value branch for createdAt, identical in shape to startDate.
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
        // Post-construction write for createdAt; null clears the column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createdAtIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 11 here matches the eleven properties added below and the count passed to
        // TimesheetColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Timesheet", false, 11, 0);
        // uniqueId is the only property flagged as primary key; the integer and boolean properties
        // are marked required, which is why the JSON readers reject nulls for them, while the date
        // properties are not and accept null.
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        // Each Author link is added as an OBJECT property pointing at the Author class, so it can
        // be empty and reads as null.
        builder.addPersistedLinkProperty(NO_ALIAS, "reportedFor", RealmFieldType.OBJECT, "Author");
        builder.addPersistedProperty(NO_ALIAS, "startDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "updatedBy", RealmFieldType.OBJECT, "Author");
        builder.addPersistedProperty(NO_ALIAS, "updatedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "createdBy", RealmFieldType.OBJECT, "Author");
        builder.addPersistedProperty(NO_ALIAS, "createdAt", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class load, not a new one on each call.
        return expectedObjectSchemaInfo;
    }

    public static TimesheetColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds column keys from the given schema; the proxies created for a Realm use the keys
        // from the schema that Realm was opened with.
        return new TimesheetColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must match the class name given to the schema builder and to getObjectSchemaInfo in
        // TimesheetColumnInfo.
        return "Timesheet";
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An invalid object prints a fixed marker instead of reading its row, since every getter
        // would first validate the Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Timesheet = proxy[");
        stringBuilder.append("{uniqueId:");
        // Each nullable field is read twice, once for the null test and once to append, and prints
        // the word null when empty.
        stringBuilder.append(realmGet$uniqueId() != null ? realmGet$uniqueId() : "null");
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
        stringBuilder.append("{reportedFor:");
        // Links print only the word Author or null, never the linked object's fields, so the
        // output stays one level deep.
        stringBuilder.append(realmGet$reportedFor() != null ? "Author" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedBy:");
        stringBuilder.append(realmGet$updatedBy() != null ? "Author" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? "Author" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and row key, the same three things equals compares, so
        // two proxy instances on one row give one hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses the 17/31 scheme: with path hash P, table hash T and key 5 the result is ((17*31 +
        // P)*31 + T)*31 + 5, with int overflow wrapping.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into its low half: key 5 gives
        // 5, and key 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class can compare equal, so a plain unmanaged Timesheet is never
        // equal to a managed one, whatever its fields.
        if (o == null || getClass() != o.getClass()) return false;
        com_bravibex_zalrato_core_model_TimesheetRealmProxy aTimesheet = (com_bravibex_zalrato_core_model_TimesheetRealmProxy)o;

        BaseRealm otherRealm = aTimesheet.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Compares the Realm file paths null-safely; proxies from different files are never equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Two proxies on one row but held by Realms at different versions are unequal, so both the
        // version number and the shared Realm's version ID must match.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTimesheet.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely as well.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, version and table equal, the row key alone decides.
        if (proxyState.getRow$realm().getObjectKey() != aTimesheet.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Upserts one Timesheet from a JSONObject and returns the managed result. With update set, a
     * row whose uniqueId matches the JSON is looked up and wrapped; if none is found, or update is
     * false, a new row is created with the JSON's key, and a JSON without uniqueId throws. Then
     * each field present in the JSON is written through the setters, and fields missing from the
     * JSON keep their current or default value.
     */
    public static Timesheet createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
            // Capacity 3 fits the three Author links, the only names ever added to this list.
            final List<String> excludeFields = new ArrayList<String>(3);
            com_bravibex_zalrato_core_model_TimesheetRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Timesheet.class);
            final TimesheetColumnInfo columnInfo = (TimesheetColumnInfo) realm.getSchema().getColumnInfo(Timesheet.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex;
            // A JSON null key is matched against the first row with a null uniqueId; otherwise the
            // string key is searched for.
            if (json.isNull("uniqueId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            // -1 means no match, which leaves obj null so the creation branch below runs.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    // The context lets the constructor bind to the found row, and
                    // acceptDefaultValue false stops constructor defaults from overwriting it;
                    // clearing it in finally keeps this row out of the next construction on this
                    // thread even if the constructor throws.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Timesheet.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_TimesheetRealmProxy();
                } finally {
                    localContext.clear();
                }
            }
        }
        if (obj == null) {
            // Each link present in the JSON is excluded from the default write during
            // construction, since it is set from the JSON just below, so a default Author is not
            // copied into the Realm only to be replaced.
            if (json.has("reportedFor")) {
                excludeFields.add("reportedFor");
            }
            if (json.has("updatedBy")) {
                excludeFields.add("updatedBy");
            }
            if (json.has("createdBy")) {
                excludeFields.add("createdBy");
            }
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    // A JSON null key creates a row whose primary key is null; the true lets the
                    // constructor's defaults be written, except for the excluded links.
                    obj = (com_bravibex_zalrato_core_model_TimesheetRealmProxy) realm.createObjectInternal(Timesheet.class, null, true, excludeFields);
                } else {
                    obj = (com_bravibex_zalrato_core_model_TimesheetRealmProxy) realm.createObjectInternal(Timesheet.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }
        if (json.has("updateDate")) {
            // For the required integer and boolean columns a JSON null is an error rather than
            // zero, while an absent key leaves the column untouched.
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
        if (json.has("reportedFor")) {
            // A JSON null clears the link; a nested object is upserted through the Author proxy
            // with the same update flag and then linked.
            if (json.isNull("reportedFor")) {
                obj.realmSet$reportedFor(null);
            } else {
                Author reportedForObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("reportedFor"), update);
                obj.realmSet$reportedFor(reportedForObj);
            }
        }
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                obj.realmSet$startDate(null);
            } else {
                // A date may arrive as a string, parsed by JsonUtils.stringToDate, or as a number
                // read as epoch milliseconds; for example 86400000 becomes one day after the
                // epoch.
                Object timestamp = json.get("startDate");
                if (timestamp instanceof String) {
                    obj.realmSet$startDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$startDate(new Date(json.getLong("startDate")));
                }
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                obj.realmSet$endDate(null);
            } else {
                // Same string-or-number handling as startDate, for endDate.
                Object timestamp = json.get("endDate");
                if (timestamp instanceof String) {
                    obj.realmSet$endDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$endDate(new Date(json.getLong("endDate")));
                }
            }
        }
        if (json.has("updatedBy")) {
            if (json.isNull("updatedBy")) {
                obj.realmSet$updatedBy(null);
            } else {
                // Nested updatedBy object, upserted through the Author proxy with the same update
                // flag and then linked.
                Author updatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("updatedBy"), update);
                obj.realmSet$updatedBy(updatedByObj);
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                // Same string-or-number handling as startDate, for updatedAt.
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                obj.realmSet$createdBy(null);
            } else {
                // Nested createdBy object, upserted through the Author proxy with the same update
                // flag and then linked.
                Author createdByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createdBy"), update);
                obj.realmSet$createdBy(createdByObj);
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                // Same string-or-number handling as startDate, for createdAt.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        // The result is managed: either the wrapped existing row or the row created above.
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static Timesheet createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills an unmanaged Timesheet while reading the stream and copies it into the Realm only
        // at the end, so a field can be read before the primary key without any lookup; nested
        // Authors are created through the Author proxy's stream method as they are met.
        final Timesheet obj = new Timesheet();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched one by one in stream order; unknown names fall to the final branch
            // and are skipped.
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // On the unmanaged Timesheet this setter only stores the value; an explicit
                    // JSON null still counts as having a primary key.
                    obj.realmSet$uniqueId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updateDate(reader.nextLong());
                } else {
                    reader.skipValue();
                    // The null is consumed before the exception, which ends the whole import for a
                    // required integer.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$syncDate(reader.nextLong());
                } else {
                    reader.skipValue();
                    // A null syncDate fails the import just as updateDate does.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deleted(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // A null deleted flag fails the import, because the column is required.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                }
            } else if (name.equals("reportedFor")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The nested call reads the whole Author object from the stream and returns an
                    // Author that the unmanaged Timesheet holds until copyToRealm runs.
                    Author reportedForObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$reportedFor(reportedForObj);
                } else {
                    reader.skipValue();
                    obj.realmSet$reportedFor(null);
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$startDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric timestamp below zero is read but leaves the field unset: -5 is
                    // dropped while 0 becomes the epoch; any token other than null or a number is
                    // read as a string for JsonUtils.stringToDate.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$startDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$startDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$endDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same number-or-string rules as startDate; negative numbers leave endDate
                    // unset.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$endDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$endDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Nested updatedBy object, read through the Author proxy's stream method.
                    Author updatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$updatedBy(updatedByObj);
                } else {
                    reader.skipValue();
                    obj.realmSet$updatedBy(null);
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same number-or-string rules as startDate; negative numbers leave updatedAt
                    // unset.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Nested createdBy object, read through the Author proxy's stream method.
                    Author createdByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$createdBy(createdByObj);
                } else {
                    reader.skipValue();
                    obj.realmSet$createdBy(null);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same number-or-string rules as startDate; negative numbers leave createdAt
                    // unset.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Skipping the value keeps the reader in step so the next name can be read.
                reader.skipValue();
            }
        }
        // Must match the beginObject call above; the loop has consumed every name by now,
        // including skipped ones.
        reader.endObject();
        // A missing key is detected only after the whole object has been read, because the key may
        // come at any position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // Returns the managed copy made by the Realm, not the unmanaged obj filled above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Timesheet for object. A live proxy from another thread throws, one already
     * in this Realm's file is returned unchanged, and a source already in cache returns its
     * earlier result. Otherwise, with update set, a row with the same uniqueId is wrapped and
     * overwritten by update; with no match or without update, copy inserts a new row.
     */
    public static Timesheet copyOrUpdate(Realm realm, TimesheetColumnInfo columnInfo, Timesheet object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and go on to the cache lookup and copy, like unmanaged
        // objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed proxy already made for it in this call,
        // so a Timesheet reached twice gets one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Timesheet) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_TimesheetRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Timesheet.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            String value = object.realmGet$uniqueId();
            long rowIndex;
            // A null key is looked up as the first row with a null uniqueId, matching how rows
            // with a null key are created.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No row has this key, so the update turns into a plain copy that inserts a new row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue false keeps constructor defaults from overwriting the
                    // found row; the context is cleared in finally even if construction fails.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_TimesheetRealmProxy();
                    // Cached before update runs, so any later reference to object in this call
                    // reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    localContext.clear();
                }
            }
        }
        // update is passed the cache and flags so linked Authors are resolved with the same
        // bookkeeping.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Timesheet copy(Realm realm, TimesheetColumnInfo columnInfo, Timesheet newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this call returns its existing proxy instead of inserting a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Timesheet) cachedRealmObject;
        }

        Table table = realm.getTable(Timesheet.class);
        // The flags are handed to the builder, which writes all scalar columns, including the
        // primary key, in one row creation.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addDate(columnInfo.startDateIndex, newObject.realmGet$startDate());
        builder.addDate(columnInfo.endDateIndex, newObject.realmGet$endDate());
        builder.addDate(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());
        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$createdAt());

        // The new row is wrapped in a proxy and cached before the links are resolved, so a later
        // reference to newObject in the same cache returns this row.
        com_bravibex_zalrato_core_model_TimesheetRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

            // Links are set after construction through the normal setters, so each target passed
            // here must already be managed: a cached proxy or the result of copyOrUpdate.
            Author reportedForObj = newObject.realmGet$reportedFor();
            if (reportedForObj == null) {
                realmObject.realmSet$reportedFor(null);
            } else {
                Author cachereportedFor = (Author) cache.get(reportedForObj);
                if (cachereportedFor != null) {
                    realmObject.realmSet$reportedFor(cachereportedFor);
                } else {
                    // update is passed on, so a copy made as part of an upsert also upserts its
                    // linked Authors.
                    realmObject.realmSet$reportedFor(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), reportedForObj, update, cache, flags));
                }
            }

            Author updatedByObj = newObject.realmGet$updatedBy();
            if (updatedByObj == null) {
                realmObject.realmSet$updatedBy(null);
            } else {
                Author cacheupdatedBy = (Author) cache.get(updatedByObj);
                if (cacheupdatedBy != null) {
                    realmObject.realmSet$updatedBy(cacheupdatedBy);
                } else {
                    // Same cache-or-copyOrUpdate resolution as reportedFor, for updatedBy.
                    realmObject.realmSet$updatedBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), updatedByObj, update, cache, flags));
                }
            }

            Author createdByObj = newObject.realmGet$createdBy();
            if (createdByObj == null) {
                realmObject.realmSet$createdBy(null);
            } else {
                Author cachecreatedBy = (Author) cache.get(createdByObj);
                if (cachecreatedBy != null) {
                    realmObject.realmSet$createdBy(cachecreatedBy);
                } else {
                    // Same cache-or-copyOrUpdate resolution as reportedFor, for createdBy.
                    realmObject.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), createdByObj, update, cache, flags));
                }
            }

        return realmObject;
    }

    /**
     * Writes object as a new row with native table calls and returns its row key, recording
     * object→key in cache so a shared Author is inserted once. A live proxy already in this
     * Realm's file just returns its key, and an existing row with the same uniqueId ends in
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, Timesheet object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(Timesheet.class);
        long tableNativePtr = table.getNativePtr();
        TimesheetColumnInfo columnInfo = (TimesheetColumnInfo) realm.getSchema().getColumnInfo(Timesheet.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means the key is free, so the row is created with its primary key already set.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so any later reference to object in this call reuses
        // rowIndex.
        cache.put(object, rowIndex);
        // The trailing false on each native setter marks an explicit write, not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);

        Author reportedForObj = object.realmGet$reportedFor();
        // Null links and null dates are skipped rather than cleared, because the row was just
        // created and those columns have not been set.
        if (reportedForObj != null) {
            Long cachereportedFor = cache.get(reportedForObj);
            if (cachereportedFor == null) {
                // An Author not seen yet in this call is inserted first to get its row key; a
                // duplicate Author key would throw from there.
                cachereportedFor = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, reportedForObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reportedForIndex, rowIndex, cachereportedFor, false);
        }

        java.util.Date startDateObj = object.realmGet$startDate();
        // Dates are stored as epoch milliseconds from getTime.
        if (startDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, rowIndex, startDateObj.getTime(), false);
        }

        java.util.Date endDateObj = object.realmGet$endDate();
        if (endDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, rowIndex, endDateObj.getTime(), false);
        }

        Author updatedByObj = object.realmGet$updatedBy();
        // Same cache-then-insert lookup as reportedFor, for updatedBy.
        if (updatedByObj != null) {
            Long cacheupdatedBy = cache.get(updatedByObj);
            if (cacheupdatedBy == null) {
                cacheupdatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, updatedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, rowIndex, cacheupdatedBy, false);
        }

        java.util.Date updatedAtObj = object.realmGet$updatedAt();
        if (updatedAtObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, updatedAtObj.getTime(), false);
        }

        Author createdByObj = object.realmGet$createdBy();
        // Same cache-then-insert lookup as reportedFor, for createdBy.
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowIndex, cachecreatedBy, false);
        }

        java.util.Date createdAtObj = object.realmGet$createdAt();
        if (createdAtObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, createdAtObj.getTime(), false);
        }

        return rowIndex;
    }

    /**
     * Inserts a batch with the table, its native pointer and the column info looked up once for
     * all objects. Each object already in cache is skipped, so one listed twice is written once;
     * otherwise the steps match the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Timesheet.class);
        long tableNativePtr = table.getNativePtr();
        TimesheetColumnInfo columnInfo = (TimesheetColumnInfo) realm.getSchema().getColumnInfo(Timesheet.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        Timesheet object = null;
        while (objects.hasNext()) {
            object = (Timesheet) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                    if (realmProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // A live proxy from this file only records its existing key and is not
                            // written again.
                            cache.put(object, realmProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate key throws in the middle of the loop; rows written earlier in
                    // the same call are not undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its links are followed, as in the single-object insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);

                Author reportedForObj = object.realmGet$reportedFor();
                if (reportedForObj != null) {
                    Long cachereportedFor = cache.get(reportedForObj);
                    if (cachereportedFor == null) {
                        // Unseen Authors are inserted through the Author proxy and share this
                        // cache.
                        cachereportedFor = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, reportedForObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reportedForIndex, rowIndex, cachereportedFor, false);
                }

                java.util.Date startDateObj = object.realmGet$startDate();
                if (startDateObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, rowIndex, startDateObj.getTime(), false);
                }

                java.util.Date endDateObj = object.realmGet$endDate();
                if (endDateObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, rowIndex, endDateObj.getTime(), false);
                }

                Author updatedByObj = object.realmGet$updatedBy();
                if (updatedByObj != null) {
                    Long cacheupdatedBy = cache.get(updatedByObj);
                    if (cacheupdatedBy == null) {
                        // Same cache-then-insert lookup for updatedBy.
                        cacheupdatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, updatedByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, rowIndex, cacheupdatedBy, false);
                }

                java.util.Date updatedAtObj = object.realmGet$updatedAt();
                if (updatedAtObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, updatedAtObj.getTime(), false);
                }

                Author createdByObj = object.realmGet$createdBy();
                if (createdByObj != null) {
                    Long cachecreatedBy = cache.get(createdByObj);
                    if (cachecreatedBy == null) {
                        // Same cache-then-insert lookup for createdBy.
                        cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowIndex, cachecreatedBy, false);
                }

                java.util.Date createdAtObj = object.realmGet$createdAt();
                if (createdAtObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, createdAtObj.getTime(), false);
                }

            }
        }
    }

    /**
     * Same flow as insert, but an existing row with the same uniqueId is overwritten instead of
     * causing an error, and each nullable column is written even when empty, so the row ends up
     * matching object field for field.
     */
    public static long insertOrUpdate(Realm realm, Timesheet object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(Timesheet.class);
        long tableNativePtr = table.getNativePtr();
        TimesheetColumnInfo columnInfo = (TimesheetColumnInfo) realm.getSchema().getColumnInfo(Timesheet.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a match reuses the existing row key.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);

        Author reportedForObj = object.realmGet$reportedFor();
        if (reportedForObj != null) {
            Long cachereportedFor = cache.get(reportedForObj);
            if (cachereportedFor == null) {
                // Unseen Authors are upserted rather than inserted, so changes to them reach
                // existing rows.
                cachereportedFor = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, reportedForObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reportedForIndex, rowIndex, cachereportedFor, false);
        } else {
            // Clearing is needed here, unlike in insert, because the row may be an existing one
            // that still holds an old link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reportedForIndex, rowIndex);
        }

        java.util.Date startDateObj = object.realmGet$startDate();
        if (startDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, rowIndex, startDateObj.getTime(), false);
        } else {
            // A null date overwrites any old value with null for the same reason.
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }

        java.util.Date endDateObj = object.realmGet$endDate();
        if (endDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, rowIndex, endDateObj.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }

        Author updatedByObj = object.realmGet$updatedBy();
        if (updatedByObj != null) {
            Long cacheupdatedBy = cache.get(updatedByObj);
            if (cacheupdatedBy == null) {
                cacheupdatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, updatedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, rowIndex, cacheupdatedBy, false);
        } else {
            // Clears an old updatedBy link on an existing row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByIndex, rowIndex);
        }

        java.util.Date updatedAtObj = object.realmGet$updatedAt();
        if (updatedAtObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, updatedAtObj.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }

        Author createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowIndex, cachecreatedBy, false);
        } else {
            // Clears an old createdBy link on an existing row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex, rowIndex);
        }

        java.util.Date createdAtObj = object.realmGet$createdAt();
        if (createdAtObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, createdAtObj.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate: the table, native pointer and column info are looked up
     * once, objects already in cache are skipped, and each remaining one is upserted by uniqueId
     * with every column written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Timesheet.class);
        long tableNativePtr = table.getNativePtr();
        TimesheetColumnInfo columnInfo = (TimesheetColumnInfo) realm.getSchema().getColumnInfo(Timesheet.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        Timesheet object = null;
        while (objects.hasNext()) {
            object = (Timesheet) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                    if (realmProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // A live proxy from this file only records its existing key.
                            cache.put(object, realmProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Only a missing key creates a row; otherwise the matching row is overwritten.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);

                Author reportedForObj = object.realmGet$reportedFor();
                if (reportedForObj != null) {
                    Long cachereportedFor = cache.get(reportedForObj);
                    if (cachereportedFor == null) {
                        // Linked Authors are upserted through the Author proxy with the shared
                        // cache.
                        cachereportedFor = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, reportedForObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reportedForIndex, rowIndex, cachereportedFor, false);
                } else {
                    // Empty links and dates are written as null so values from an earlier version
                    // of the row do not remain.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.reportedForIndex, rowIndex);
                }

                java.util.Date startDateObj = object.realmGet$startDate();
                if (startDateObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, rowIndex, startDateObj.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
                }

                java.util.Date endDateObj = object.realmGet$endDate();
                if (endDateObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, rowIndex, endDateObj.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
                }

                Author updatedByObj = object.realmGet$updatedBy();
                if (updatedByObj != null) {
                    Long cacheupdatedBy = cache.get(updatedByObj);
                    if (cacheupdatedBy == null) {
                        cacheupdatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, updatedByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, rowIndex, cacheupdatedBy, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByIndex, rowIndex);
                }

                java.util.Date updatedAtObj = object.realmGet$updatedAt();
                if (updatedAtObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, updatedAtObj.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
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

                java.util.Date createdAtObj = object.realmGet$createdAt();
                if (createdAtObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, createdAtObj.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
                }

            }
        }
    }

    public static com_bravibex_zalrato_core_model_TimesheetRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // The context holds this Realm, row and column info only for the constructor call;
        // acceptDefaultValue false keeps constructor defaults from overwriting the existing row.
        localContext.set(realm, row, realm.getSchema().getColumnInfo(Timesheet.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_TimesheetRealmProxy obj = new com_bravibex_zalrato_core_model_TimesheetRealmProxy();
        localContext.clear();
        return obj;
    }

    /**
     * Copies a managed Timesheet into a plain unmanaged one, following the Author links to
     * currentDepth + 1. The cache keeps, for each source object, its copy and the smallest depth
     * at which it was copied, so a shared object maps to one copy.
     */
    public static Timesheet createDetachedCopy(Timesheet realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limit: with maxDepth 1, a Timesheet asked for at depth 2 returns null, which is
        // how links past the limit end up empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        Timesheet unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Timesheet) cachedObject.object;
            } else {
                // Seen before only at a deeper level: the same instance is refilled and minDepth
                // lowered, so its links get the larger depth budget now available.
                unmanagedObject = (Timesheet) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new Timesheet();
            // Cached before its fields are filled, so a later request for the same source in this
            // copy reuses this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of uniqueId
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());

        // Deep copy of updateDate
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());

        // Deep copy of syncDate
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());

        // Deep copy of deleted
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());

        // Deep copy of reportedFor
        unmanagedObject.realmSet$reportedFor(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(realmObject.realmGet$reportedFor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of startDate
        unmanagedObject.realmSet$startDate(realmObject.realmGet$startDate());

        // Deep copy of endDate
        unmanagedObject.realmSet$endDate(realmObject.realmGet$endDate());

        // Deep copy of updatedBy
        unmanagedObject.realmSet$updatedBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(realmObject.realmGet$updatedBy(), currentDepth + 1, maxDepth, cache));

        // Deep copy of updatedAt
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());

        // Deep copy of createdBy
        unmanagedObject.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(realmObject.realmGet$createdBy(), currentDepth + 1, maxDepth, cache));

        // Deep copy of createdAt
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());

        return unmanagedObject;
    }

    /**
     * Overwrites the row that realmObject already wraps with newObject's values in one
     * OsObjectBuilder pass and returns realmObject. Unlike copy, the links go into the builder as
     * well: an empty link is written as addNull, a cached Author is reused, and any other Author
     * is upserted with update forced to true.
     */
    public static Timesheet update(Realm realm, TimesheetColumnInfo columnInfo, Timesheet realmObject, Timesheet newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Timesheet.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // uniqueId is written along with the other columns; it equals the key by which
        // copyOrUpdate found realmObject.
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());

        Author reportedForObj = newObject.realmGet$reportedFor();
        if (reportedForObj == null) {
            // An empty link is written as null so an old link on the existing row is cleared.
            builder.addNull(columnInfo.reportedForIndex);
        } else {
            Author cachereportedFor = (Author) cache.get(reportedForObj);
            if (cachereportedFor != null) {
                builder.addObject(columnInfo.reportedForIndex, cachereportedFor);
            } else {
                // The Author is upserted, not just copied, since this whole call is an update.
                builder.addObject(columnInfo.reportedForIndex, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), reportedForObj, true, cache, flags));
            }
        }

        builder.addDate(columnInfo.startDateIndex, newObject.realmGet$startDate());

        builder.addDate(columnInfo.endDateIndex, newObject.realmGet$endDate());

        Author updatedByObj = newObject.realmGet$updatedBy();
        if (updatedByObj == null) {
            builder.addNull(columnInfo.updatedByIndex);
        } else {
            Author cacheupdatedBy = (Author) cache.get(updatedByObj);
            if (cacheupdatedBy != null) {
                builder.addObject(columnInfo.updatedByIndex, cacheupdatedBy);
            } else {
                // Same cache-or-upsert resolution for updatedBy.
                builder.addObject(columnInfo.updatedByIndex, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), updatedByObj, true, cache, flags));
            }
        }

        builder.addDate(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());

        Author createdByObj = newObject.realmGet$createdBy();
        if (createdByObj == null) {
            builder.addNull(columnInfo.createdByIndex);
        } else {
            Author cachecreatedBy = (Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                builder.addObject(columnInfo.createdByIndex, cachecreatedBy);
            } else {
                // Same cache-or-upsert resolution for createdBy.
                builder.addObject(columnInfo.createdByIndex, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), createdByObj, true, cache, flags));
            }
        }

        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$createdAt());

        // Applies all collected values to the existing row at once.
        builder.updateExistingTopLevelObject();
        // Returns the proxy made in copyOrUpdate, which already points at the updated row.
        return realmObject;
    }
}

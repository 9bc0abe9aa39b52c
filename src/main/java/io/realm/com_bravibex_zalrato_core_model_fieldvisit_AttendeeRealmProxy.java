/*
 * Maps the Attendee model onto one row of a Realm table. Each realmGet$/realmSet$ accessor reads
 * or writes a column of the row held in proxyState, using column indices cached in
 * AttendeeColumnInfo. A proxy can only be built while BaseRealm.objectContext holds a realm, row
 * and column info; realm$injectObjectContext copies these into proxyState, and callers set the
 * context just before construction and clear it after. The static helpers move data in both
 * directions: copy, copyOrUpdate, update, insert, insertOrUpdate and the two JSON readers turn
 * plain objects or JSON into rows, and createDetachedCopy turns rows back into plain objects.
 * Linked LibraryItem, AttendeeGroup and ImageResource objects are passed to their own proxies'
 * matching helpers, with one cache map shared through each call tree.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup;
import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee;

import app.core.AttendeeRealmInterface;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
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

/** Realm-backed implementation for {@link Attendee}. */
public class com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy extends Attendee
    implements RealmObjectProxy, AttendeeRealmInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance to
     * describe the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indices for the schema this proxy's row belongs to. realm$injectObjectContext assigns
     * it from the object context, and every accessor reads it, so it is null until that method has
     * run.
     */
    private AttendeeColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field names for this proxy. It stays
     * null until realm$injectObjectContext runs, and both the constructor and every accessor
     * dereference it.
     */
    private ProxyState<Attendee> proxyState;
    /**
     * Lazily built results holding the VisitAttendee rows whose attendee link points at this row.
     * The first call to realmGet$visitAttendees creates it, and later calls reuse it.
     */
    private RealmResults<VisitAttendee> visitAttendeesBacklinks;
    /**
     * Resolves each Attendee property to its column index in one concrete schema, so the accessors
     * and helpers address columns by number instead of by name.
     */
    public static final class AttendeeColumnInfo extends ColumnInfo {

        /**
         * Index of the primary-key column. The insert helpers, copyOrUpdate and the JSON reader
         * also use it to look up rows by uniqueId.
         */
        public long uniqueIdColumnIndex;
        public long updateDateColumnIndex;
        public long deletedColumnIndex;
        public long syncDateColumnIndex;
        public long companyColumnIndex;
        public long emailColumnIndex;
        public long firstNameColumnIndex;
        public long lastNameColumnIndex;
        public long phoneNumberColumnIndex;
        public long groupColumnIndex;
        public long photoColumnIndex;

        /**
         * Looks up the Attendee object schema in schemaInfo and records one index for each
         * persisted property. The 11 passed to super is the number of columns registered below.
         */
        public AttendeeColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Attendee");
            // Each call passes the Java field name and the stored column name, which are the same
            // for every property here, and returns the index to keep.
            this.uniqueIdColumnIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateColumnIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.deletedColumnIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.syncDateColumnIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.companyColumnIndex = addColumnDetails("company", "company", objectSchemaInfo);
            this.emailColumnIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.firstNameColumnIndex = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameColumnIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.phoneNumberColumnIndex = addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.groupColumnIndex = addColumnDetails("group", "group", objectSchemaInfo);
            this.photoColumnIndex = addColumnDetails("photo", "photo", objectSchemaInfo);
            // Records that visitAttendees is computed from the attendee link of VisitAttendee
            // rows. This matches the computed property declared in createExpectedObjectSchemaInfo.
            addBacklinkDetails(schemaInfo, "visitAttendees", "VisitAttendee", "attendee");
        }

        /**
         * Overwrites each column index in dst with the one from src. Both arguments must be
         * AttendeeColumnInfo instances, otherwise the casts below throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final AttendeeColumnInfo src1 = (AttendeeColumnInfo) src;
            final AttendeeColumnInfo dst1 = (AttendeeColumnInfo) dst;
            dst1.uniqueIdColumnIndex = src1.uniqueIdColumnIndex;
            dst1.updateDateColumnIndex = src1.updateDateColumnIndex;
            dst1.deletedColumnIndex = src1.deletedColumnIndex;
            dst1.syncDateColumnIndex = src1.syncDateColumnIndex;
            dst1.companyColumnIndex = src1.companyColumnIndex;
            dst1.emailColumnIndex = src1.emailColumnIndex;
            dst1.firstNameColumnIndex = src1.firstNameColumnIndex;
            dst1.lastNameColumnIndex = src1.lastNameColumnIndex;
            dst1.phoneNumberColumnIndex = src1.phoneNumberColumnIndex;
            dst1.groupColumnIndex = src1.groupColumnIndex;
            dst1.photoColumnIndex = src1.photoColumnIndex;
        }
    }

    /**
     * Expects realm$injectObjectContext to have set proxyState from the thread's object context
     * already. Marking construction finished switches every setter from its construction path,
     * which only handles default values, to its normal managed write.
     */
    public com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context into this proxy. Once proxyState exists, the early return makes
     * repeated calls harmless, so the context is read only the first time.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context belongs to the current thread. It must have been filled by localContext.set
        // just before the proxy was constructed, as newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject do.
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        this.columnInfo = (AttendeeColumnInfo) localContext.getColumnInfo();
        this.proxyState = new ProxyState<Attendee>(this);
        proxyState.setRealm$realm(localContext.getRealm());
        proxyState.setRow$realm(localContext.getRow());
        proxyState.setAcceptDefaultValue$realm(localContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(localContext.getExcludeFields());
    }

    /**
     * Each getter first checks that the realm is still valid, so a read on a closed realm or from
     * the wrong thread fails there, before the row is touched.
     */
    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdColumnIndex);
    }

    /**
     * While the proxy is being constructed, a write to the key is silently ignored. Afterwards
     * every call fails with a RealmException, after the validity check has run.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary key fields are not allowed to be changed once set
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    /**
     * Reads the stored long directly. The column is required, so there is no null case to handle.
     */
    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.updateDateColumnIndex);
    }

    /**
     * During construction a value is written only if the context accepts default values, and then
     * the trailing true flags it as a default. Otherwise the call is dropped, so a model's field
     * initialisers cannot overwrite the row's data. After construction the value goes straight to
     * the row.
     */
    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateDateColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateDateColumnIndex, value);
    }

    /**
     * Reads the required boolean column of this row.
     */
    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedColumnIndex);
    }

    /**
     * Follows the same construction and managed rules as realmSet$updateDate, for the boolean
     * deleted column.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedColumnIndex, value);
    }

    /**
     * Reads the required long syncDate column of this row.
     */
    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.syncDateColumnIndex);
    }

    /**
     * Follows the same construction and managed rules as realmSet$updateDate, for the syncDate
     * column.
     */
    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncDateColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncDateColumnIndex, value);
    }

    /**
     * Returns null when the link is empty. Otherwise it wraps the linked row key in a managed
     * LibraryItem from the same realm, with default values refused and no excluded fields.
     */
    @Override
    public LibraryItem realmGet$company() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.companyColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LibraryItem.class, proxyState.getRow$realm().getLink(columnInfo.companyColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Casts the realm to Realm, so this setter expects a typed Realm rather than another BaseRealm
     * kind. During construction the write is skipped when defaults are refused or when company is
     * in the excluded fields; createOrUpdateUsingJsonObject sets that exclusion when its JSON
     * supplies the company itself.
     */
    @Override
    public void realmSet$company(LibraryItem value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("company")) {
                return;
            }
            // An unmanaged default value is first copied into this realm so the link can point at
            // a real row. A managed value is linked as it is.
            if (value != null) {
                final boolean isUnmanaged = !RealmObject.isManaged(value);
                if (isUnmanaged) {
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.companyColumnIndex);
            } else {
                // checkValidObject rejects values that are not valid managed objects of this
                // proxy's realm, before their row key is read.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.companyColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction, null clears the link, and any other value must already be a
        // managed object of this realm. Unlike the construction path, no copy is made here.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.companyColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.companyColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * May return null, because email is a nullable string column.
     */
    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailColumnIndex);
    }

    /**
     * The column is nullable, so null becomes setNull on both the construction and the managed
     * path. The construction path follows the same default-value rule as realmSet$updateDate.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.emailColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailColumnIndex, value);
        }
    }

    /**
     * Returns the stored firstName, which may be null.
     */
    @Override
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstNameColumnIndex);
    }

    /**
     * Behaves like realmSet$email, for the firstName column.
     */
    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstNameColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firstNameColumnIndex, value);
        }
    }

    /**
     * Returns the stored lastName, which may be null.
     */
    @Override
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastNameColumnIndex);
    }

    /**
     * Behaves like realmSet$email, for the lastName column.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastNameColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastNameColumnIndex, value);
        }
    }

    /**
     * Returns the stored phoneNumber, which may be null.
     */
    @Override
    public String realmGet$phoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneNumberColumnIndex);
    }

    /**
     * Behaves like realmSet$email, for the phoneNumber column.
     */
    @Override
    public void realmSet$phoneNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNumberColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phoneNumberColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneNumberColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phoneNumberColumnIndex, value);
        }
    }

    /**
     * Returns null for an empty link. Otherwise it returns a managed AttendeeGroup for the linked
     * row key.
     */
    @Override
    public AttendeeGroup realmGet$group() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.groupColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AttendeeGroup.class, proxyState.getRow$realm().getLink(columnInfo.groupColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as realmSet$company for the AttendeeGroup link. During construction
     * the excluded-field name checked here is group.
     */
    @Override
    public void realmSet$group(AttendeeGroup value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("group")) {
                return;
            }
            if (value != null) {
                final boolean isUnmanaged = !RealmObject.isManaged(value);
                if (isUnmanaged) {
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.groupColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.groupColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.groupColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.groupColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns null for an empty link. Otherwise it returns a managed ImageResource for the linked
     * row key.
     */
    @Override
    public ImageResource realmGet$photo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.photoColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageResource.class, proxyState.getRow$realm().getLink(columnInfo.photoColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as realmSet$company for the ImageResource link. During construction
     * the excluded-field name checked here is photo.
     */
    @Override
    public void realmSet$photo(ImageResource value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("photo")) {
                return;
            }
            if (value != null) {
                final boolean isUnmanaged = !RealmObject.isManaged(value);
                if (isUnmanaged) {
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.photoColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.photoColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.photoColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.photoColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Checks that the realm is valid and the row still attached, then builds the backlink results
     * once and caches them. The results contain the VisitAttendee rows whose attendee field points
     * at this row.
     */
    @Override
    public RealmResults<VisitAttendee> realmGet$visitAttendees() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (visitAttendeesBacklinks == null) {
            visitAttendeesBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), VisitAttendee.class, "attendee");
        }
        return visitAttendeesBacklinks;
    }

    /**
     * Returns fixed text for an invalid object instead of reading a deleted or closed row. Linked
     * objects print only their type name or null, so the text never recurses through the object
     * graph. Example: uniqueId a1, updateDate 5 and no links give Attendee =
     * proxy[{uniqueId:a1},{updateDate:5},…,{company:null},{group:null},{photo:null}].
     */
    @SuppressWarnings("all")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Attendee = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("uniqueId:");
        stringBuilder.append(realmGet$uniqueId() != null ? realmGet$uniqueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updateDate:");
        stringBuilder.append(realmGet$updateDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("syncDate:");
        stringBuilder.append(realmGet$syncDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("phoneNumber:");
        stringBuilder.append(realmGet$phoneNumber() != null ? realmGet$phoneNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("company:");
        stringBuilder.append(realmGet$company() != null ? "LibraryItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("group:");
        stringBuilder.append(realmGet$group() != null ? "AttendeeGroup" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("photo:");
        stringBuilder.append(realmGet$photo() != null ? "ImageResource" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that the static helpers read to find this object's realm and row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The model name, the same one used as the table and schema entry throughout this file.
     */
    public static String getSimpleClassName() {
        return "Attendee";
    }

    /**
     * Fills an Attendee from a JSONObject. With update true it first looks for the row whose
     * uniqueId equals the JSON value, where a JSON null matches a null key, and wraps it in a
     * proxy. When update is false or no row matches, it creates a row with that key. Each field
     * present in the JSON is then written through the setters, and absent fields keep their stored
     * or default values. Example: update true, an existing row a1 and input {uniqueId:a1,
     * email:null} clears only email.
     */
    public static Attendee createOrUpdateUsingJsonObject(Realm realm, JSONObject jsonInput, boolean update) throws JSONException{
        // Collects the link fields the JSON will set, so that creating the row does not build
        // default objects for them.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Attendee.class);
            final long pkColumnIndex = ((AttendeeColumnInfo) realm.getSchema().getColumnInfo(Attendee.class)).uniqueIdColumnIndex;
            long rowIndex;
            // With update true, a JSON object without uniqueId makes isNull return true here, so
            // the lookup searches for a null key.
            if (jsonInput.isNull("uniqueId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, jsonInput.getString("uniqueId"));
            }
            // A result of -1 means no row has that key. obj then stays null and control falls
            // through to creating a row.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is built with defaults refused and no excluded fields. The finally
                    // block clears the thread's context even if construction throws.
                    localContext.set(realm, table.getUncheckedRow(rowIndex),
                    realm.getSchema().getColumnInfo(Attendee.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy();
                } finally {
                    localContext.clear();
                }
            }
        }
        // excludeFields only matters on this path, because only a newly created object receives
        // default values.
        if (obj == null) {
            if (jsonInput.has("company")) {
                excludeFields.add("company");
            }
            if (jsonInput.has("group")) {
                excludeFields.add("group");
            }
            if (jsonInput.has("photo")) {
                excludeFields.add("photo");
            }
            // A present but null uniqueId creates a row with a null key. A missing key is an
            // error, even when update was requested and nothing matched.
            if (jsonInput.has("uniqueId")) {
                if (jsonInput.isNull("uniqueId")) {
                    obj = (io.realm.com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy) realm.createObjectInternal(Attendee.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy) realm.createObjectInternal(Attendee.class, jsonInput.getString("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }

        // Required scalar fields reject an explicit JSON null with IllegalArgumentException. This
        // can happen after the row has already been created or found.
        if (jsonInput.has("updateDate")) {
            if (jsonInput.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                obj.realmSet$updateDate(jsonInput.getLong("updateDate"));
            }
        }
        if (jsonInput.has("deleted")) {
            if (jsonInput.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                obj.realmSet$deleted(jsonInput.getBoolean("deleted"));
            }
        }
        if (jsonInput.has("syncDate")) {
            if (jsonInput.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                obj.realmSet$syncDate(jsonInput.getLong("syncDate"));
            }
        }
        // Nullable strings accept a JSON null and store null in the column.
        if (jsonInput.has("email")) {
            if (jsonInput.isNull("email")) {
                obj.realmSet$email(null);
            } else {
                obj.realmSet$email(jsonInput.getString("email"));
            }
        }
        if (jsonInput.has("firstName")) {
            if (jsonInput.isNull("firstName")) {
                obj.realmSet$firstName(null);
            } else {
                obj.realmSet$firstName(jsonInput.getString("firstName"));
            }
        }
        if (jsonInput.has("lastName")) {
            if (jsonInput.isNull("lastName")) {
                obj.realmSet$lastName(null);
            } else {
                obj.realmSet$lastName(jsonInput.getString("lastName"));
            }
        }
        if (jsonInput.has("phoneNumber")) {
            if (jsonInput.isNull("phoneNumber")) {
                obj.realmSet$phoneNumber(null);
            } else {
                obj.realmSet$phoneNumber(jsonInput.getString("phoneNumber"));
            }
        }
        // A nested object is created or updated by the linked type's own JSON method with the same
        // update flag, then linked. A JSON null clears the link.
        if (jsonInput.has("company")) {
            if (jsonInput.isNull("company")) {
                obj.realmSet$company(null);
            } else {
                LibraryItem companyObj = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createOrUpdateUsingJsonObject(realm, jsonInput.getJSONObject("company"), update);
                obj.realmSet$company(companyObj);
            }
        }
        if (jsonInput.has("group")) {
            if (jsonInput.isNull("group")) {
                obj.realmSet$group(null);
            } else {
                AttendeeGroup groupObj = com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.createOrUpdateUsingJsonObject(realm, jsonInput.getJSONObject("group"), update);
                obj.realmSet$group(groupObj);
            }
        }
        if (jsonInput.has("photo")) {
            if (jsonInput.isNull("photo")) {
                obj.realmSet$photo(null);
            } else {
                ImageResource photoObj = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createOrUpdateUsingJsonObject(realm, jsonInput.getJSONObject("photo"), update);
                obj.realmSet$photo(photoObj);
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Attendee, then copies it into the realm. Nothing
     * is stored for this attendee until the whole object has been read and the key check has
     * passed. Unknown names are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Attendee createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {

        // A plain model instance, so these setters fill its fields rather than a row.
        Attendee obj = new Attendee();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                // A null key is accepted and still counts as present.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updateDate((long) reader.nextLong());
                } else {
                    // The null token is consumed before throwing, which leaves the reader
                    // positioned after the value.
                    reader.skipValue();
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
            } else if (name.equals("company")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The nested call reads the entire nested object from the same reader, so the
                    // loop resumes at the next name of this object.
                    LibraryItem companyObj = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$company(companyObj);
                } else {
                    reader.skipValue();
                    obj.realmSet$company(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$email(null);
                }
            } else if (name.equals("firstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$firstName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$firstName(null);
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastName(null);
                }
            } else if (name.equals("phoneNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$phoneNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$phoneNumber(null);
                }
            } else if (name.equals("group")) {
                if (reader.peek() != JsonToken.NULL) {
                    AttendeeGroup groupObj = com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$group(groupObj);
                } else {
                    reader.skipValue();
                    obj.realmSet$group(null);
                }
            } else if (name.equals("photo")) {
                if (reader.peek() != JsonToken.NULL) {
                    ImageResource photoObj = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$photo(photoObj);
                } else {
                    reader.skipValue();
                    obj.realmSet$photo(null);
                }
            } else {
                // An unknown name is skipped together with its whole value, including any nested
                // object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing uniqueId is detected only after the entire object has been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // copyToRealm returns the managed counterpart, and that is what the caller receives; the
        // plain instance is dropped.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns the instance built in the static initialiser, not a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with a concrete schema to resolve the column indices that every accessor uses.
     */
    public static AttendeeColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new AttendeeColumnInfo(osSchemaInfo);
    }

    /**
     * Writes one Attendee straight into the table and returns its row key, without creating a
     * proxy. A live proxy from a realm with the same path is answered with its existing key, and
     * nothing is written. An existing row with the same uniqueId raises a duplicate-key exception.
     * Null strings and links are simply not written on the new row. Linked objects are inserted
     * through their own proxies unless the cache already maps them.
     */
    public static long insert(Realm realm, Attendee object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Realms are matched by file path, so a proxy from another instance opened on the same
            // file counts as already stored.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Attendee.class);
        long tableNativePtr = table.getNativePtr();
        AttendeeColumnInfo columnInfo = (AttendeeColumnInfo) realm.getSchema().getColumnInfo(Attendee.class);
        long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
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
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before any link is followed, so later lookups in the same call
        // tree reuse this row instead of inserting the same object again.
        cache.put(object, rowIndex);
        // Scalar fields are written every time, with the default flag false.
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumnIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumnIndex, rowIndex, object.realmGet$syncDate(), false);

        LibraryItem companyObj = object.realmGet$company();
        if (companyObj != null) {
            // A cached key means the linked object was already written in this call tree, so it is
            // linked without another insert.
            Long cacheCompany = cache.get(companyObj);
            if (cacheCompany == null) {
                cacheCompany = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, companyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companyColumnIndex, rowIndex, cacheCompany, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumnIndex, rowIndex, realmGet$email, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, realmGet$firstName, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, realmGet$lastName, false);
        }
        String realmGet$phoneNumber = object.realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColumnIndex, rowIndex, realmGet$phoneNumber, false);
        }

        AttendeeGroup groupObj = object.realmGet$group();
        if (groupObj != null) {
            Long cacheGroup = cache.get(groupObj);
            if (cacheGroup == null) {
                cacheGroup = com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.insert(realm, groupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groupColumnIndex, rowIndex, cacheGroup, false);
        }

        ImageResource photoObj = object.realmGet$photo();
        if (photoObj != null) {
            Long cachePhoto = cache.get(photoObj);
            if (cachePhoto == null) {
                cachePhoto = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, photoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.photoColumnIndex, rowIndex, cachePhoto, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column indices are fetched once
     * for the whole iterator. Objects already in the cache are skipped, and live proxies of the
     * same realm path are only recorded in the cache, not rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Attendee.class);
        long tableNativePtr = table.getNativePtr();
        AttendeeColumnInfo columnInfo = (AttendeeColumnInfo) realm.getSchema().getColumnInfo(Attendee.class);
        long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
        while (objects.hasNext()) {
            Attendee object = (Attendee) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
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
                // A key that already exists stops the loop with an exception; earlier objects in
                // the loop have already been written by then.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumnIndex, rowIndex, object.realmGet$updateDate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumnIndex, rowIndex, object.realmGet$syncDate(), false);

            LibraryItem companyObj = object.realmGet$company();
            if (companyObj != null) {
                Long cacheCompany = cache.get(companyObj);
                if (cacheCompany == null) {
                    cacheCompany = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, companyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.companyColumnIndex, rowIndex, cacheCompany, false);
            }
            String realmGet$email = object.realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColumnIndex, rowIndex, realmGet$email, false);
            }
            String realmGet$firstName = object.realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, realmGet$firstName, false);
            }
            String realmGet$lastName = object.realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, realmGet$lastName, false);
            }
            String realmGet$phoneNumber = object.realmGet$phoneNumber();
            if (realmGet$phoneNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColumnIndex, rowIndex, realmGet$phoneNumber, false);
            }

            AttendeeGroup groupObj = object.realmGet$group();
            if (groupObj != null) {
                Long cacheGroup = cache.get(groupObj);
                if (cacheGroup == null) {
                    cacheGroup = com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.insert(realm, groupObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.groupColumnIndex, rowIndex, cacheGroup, false);
            }

            ImageResource photoObj = object.realmGet$photo();
            if (photoObj != null) {
                Long cachePhoto = cache.get(photoObj);
                if (cachePhoto == null) {
                    cachePhoto = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, photoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.photoColumnIndex, rowIndex, cachePhoto, false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same uniqueId is reused and overwritten
     * instead of raising an error. Because that row may hold older values, null strings are
     * written as null and null links are cleared explicitly. Linked objects go through their own
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Attendee object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Attendee.class);
        long tableNativePtr = table.getNativePtr();
        AttendeeColumnInfo columnInfo = (AttendeeColumnInfo) realm.getSchema().getColumnInfo(Attendee.class);
        long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row. A found row keeps its key, and every other column is
        // replaced below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumnIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumnIndex, rowIndex, object.realmGet$syncDate(), false);

        LibraryItem companyObj = object.realmGet$company();
        if (companyObj != null) {
            Long cacheCompany = cache.get(companyObj);
            if (cacheCompany == null) {
                cacheCompany = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, companyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companyColumnIndex, rowIndex, cacheCompany, false);
        } else {
            // Clears any link an earlier version of the row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.companyColumnIndex, rowIndex);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumnIndex, rowIndex, realmGet$email, false);
        } else {
            // Writes null explicitly, since an existing row may still hold an older string.
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColumnIndex, rowIndex, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, false);
        }
        String realmGet$phoneNumber = object.realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColumnIndex, rowIndex, realmGet$phoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberColumnIndex, rowIndex, false);
        }

        AttendeeGroup groupObj = object.realmGet$group();
        if (groupObj != null) {
            Long cacheGroup = cache.get(groupObj);
            if (cacheGroup == null) {
                cacheGroup = com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.insertOrUpdate(realm, groupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groupColumnIndex, rowIndex, cacheGroup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.groupColumnIndex, rowIndex);
        }

        ImageResource photoObj = object.realmGet$photo();
        if (photoObj != null) {
            Long cachePhoto = cache.get(photoObj);
            if (cachePhoto == null) {
                cachePhoto = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, photoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.photoColumnIndex, rowIndex, cachePhoto, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.photoColumnIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules. The table data and column
     * indices are fetched once, before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Attendee.class);
        long tableNativePtr = table.getNativePtr();
        AttendeeColumnInfo columnInfo = (AttendeeColumnInfo) realm.getSchema().getColumnInfo(Attendee.class);
        long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
        while (objects.hasNext()) {
            Attendee object = (Attendee) objects.next();
            // Objects already handled earlier in this call tree are not written a second time.
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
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
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumnIndex, rowIndex, object.realmGet$updateDate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumnIndex, rowIndex, object.realmGet$syncDate(), false);

            LibraryItem companyObj = object.realmGet$company();
            if (companyObj != null) {
                Long cacheCompany = cache.get(companyObj);
                if (cacheCompany == null) {
                    cacheCompany = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, companyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.companyColumnIndex, rowIndex, cacheCompany, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.companyColumnIndex, rowIndex);
            }
            String realmGet$email = object.realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColumnIndex, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailColumnIndex, rowIndex, false);
            }
            String realmGet$firstName = object.realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, realmGet$firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, false);
            }
            String realmGet$lastName = object.realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, realmGet$lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, false);
            }
            String realmGet$phoneNumber = object.realmGet$phoneNumber();
            if (realmGet$phoneNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColumnIndex, rowIndex, realmGet$phoneNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberColumnIndex, rowIndex, false);
            }

            AttendeeGroup groupObj = object.realmGet$group();
            if (groupObj != null) {
                Long cacheGroup = cache.get(groupObj);
                if (cacheGroup == null) {
                    cacheGroup = com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.insertOrUpdate(realm, groupObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.groupColumnIndex, rowIndex, cacheGroup, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.groupColumnIndex, rowIndex);
            }

            ImageResource photoObj = object.realmGet$photo();
            if (photoObj != null) {
                Long cachePhoto = cache.get(photoObj);
                if (cachePhoto == null) {
                    cachePhoto = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, photoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.photoColumnIndex, rowIndex, cachePhoto, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.photoColumnIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged Attendee from a managed one, following links up to maxDepth levels.
     * Beyond that depth, or for a null input, it returns null, so deeper links end up null.
     * Example with maxDepth 1: the attendee at depth 0 and its company at depth 1 are copied,
     * while the company's own links at depth 2 become null.
     */
    public static Attendee createDetachedCopy(Attendee realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps one unmanaged copy per source object, along with the shallowest depth it
        // was filled at, so shared or cyclic links lead to a single copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Attendee unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Attendee();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // When the object is reached again at the same or a deeper level, the existing copy is
            // returned unchanged. When it is reached at a shallower level, for example first at
            // depth 2 and now at depth 1, the same copy is filled again so its links can reach one
            // level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (Attendee) cachedObject.object;
            }
            unmanagedObject = (Attendee) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar values are copied directly. Each link is detached one level deeper through the
        // linked type's own method, sharing the same cache.
        unmanagedObject.realmSet$uniqueId(((AttendeeRealmInterface) realmObject).realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(((AttendeeRealmInterface) realmObject).realmGet$updateDate());
        unmanagedObject.realmSet$deleted(((AttendeeRealmInterface) realmObject).realmGet$deleted());
        unmanagedObject.realmSet$syncDate(((AttendeeRealmInterface) realmObject).realmGet$syncDate());
        unmanagedObject.realmSet$company(com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createDetachedCopy(((AttendeeRealmInterface) realmObject).realmGet$company(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$email(((AttendeeRealmInterface) realmObject).realmGet$email());
        unmanagedObject.realmSet$firstName(((AttendeeRealmInterface) realmObject).realmGet$firstName());
        unmanagedObject.realmSet$lastName(((AttendeeRealmInterface) realmObject).realmGet$lastName());
        unmanagedObject.realmSet$phoneNumber(((AttendeeRealmInterface) realmObject).realmGet$phoneNumber());
        unmanagedObject.realmSet$group(com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.createDetachedCopy(((AttendeeRealmInterface) realmObject).realmGet$group(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$photo(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createDetachedCopy(((AttendeeRealmInterface) realmObject).realmGet$photo(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Writes every value of newObject onto the existing row behind realmObject, key, nulls and
     * links included, and returns realmObject. A link is taken from the cache when its object was
     * already copied in this call tree; otherwise it is copied or updated with update true. flags
     * is passed to the builder and to the linked copies.
     */
    public static Attendee update(Realm realm, AttendeeColumnInfo columnInfo, Attendee realmObject, Attendee newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Attendee.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // addString accepts null, which is how a null key, email or name is carried into the row.
        builder.addString(columnInfo.uniqueIdColumnIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumnIndex, newObject.realmGet$updateDate());
        builder.addBoolean(columnInfo.deletedColumnIndex, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.syncDateColumnIndex, newObject.realmGet$syncDate());

        LibraryItem companyObj = newObject.realmGet$company();
        if (companyObj == null) {
            // A null link is written as null, so any earlier link on the row is dropped.
            builder.addNull(columnInfo.companyColumnIndex);
        } else {
            LibraryItem cachecompany =(LibraryItem) cache.get(companyObj);
            if (cachecompany != null) {
                builder.addObject(columnInfo.companyColumnIndex, cachecompany);
            } else {
                builder.addObject(columnInfo.companyColumnIndex, com_bravibex_zalrato_core_model_LibraryItemRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.LibraryItemColumnInfo) realm.getSchema().getColumnInfo(LibraryItem.class), companyObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.emailColumnIndex, newObject.realmGet$email());
        builder.addString(columnInfo.firstNameColumnIndex, newObject.realmGet$firstName());
        builder.addString(columnInfo.lastNameColumnIndex, newObject.realmGet$lastName());
        builder.addString(columnInfo.phoneNumberColumnIndex, newObject.realmGet$phoneNumber());

        AttendeeGroup groupObj = newObject.realmGet$group();
        if (groupObj == null) {
            builder.addNull(columnInfo.groupColumnIndex);
        } else {
            AttendeeGroup cachegroup =(AttendeeGroup) cache.get(groupObj);
            if (cachegroup != null) {
                builder.addObject(columnInfo.groupColumnIndex, cachegroup);
            } else {
                builder.addObject(columnInfo.groupColumnIndex, com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.AttendeeGroupColumnInfo) realm.getSchema().getColumnInfo(AttendeeGroup.class), groupObj, true, cache, flags));
            }
        }

        ImageResource photoObj = newObject.realmGet$photo();
        if (photoObj == null) {
            builder.addNull(columnInfo.photoColumnIndex);
        } else {
            ImageResource cachephoto =(ImageResource) cache.get(photoObj);
            if (cachephoto != null) {
                builder.addObject(columnInfo.photoColumnIndex, cachephoto);
            } else {
                builder.addObject(columnInfo.photoColumnIndex, com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class), photoObj, true, cache, flags));
            }
        }
        // Applies all collected values to the existing row identified by the key, rather than
        // creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns a managed Attendee for object. An object already in this realm comes back unchanged,
     * an object from a realm on another thread is rejected, and a cached result is reused.
     * Otherwise the row with the same uniqueId is updated when update is true and such a row
     * exists, or a new row is copied in.
     */
    @SuppressWarnings("all")
    public static Attendee copyOrUpdate(Realm realm, AttendeeColumnInfo columnInfo, Attendee object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread is checked before the path, so a proxy from another thread throws
                // even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already produced for it in this call
        // tree. A hit returns that proxy without writing again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Attendee) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Attendee.class);
            long pkColumnIndex = columnInfo.uniqueIdColumnIndex;
            String value = object.realmGet$uniqueId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // When no row has this key, the update becomes a plain copy.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is built on the found row with defaults refused. The finally block
                    // clears the thread's context even if construction throws.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy();
                    // Cached before update runs, so a later visit of the same source object in
                    // this call tree resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    localContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and the key matched, which is also the
        // only case in which realmObject has been set.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject and returns its proxy, unless the cache already holds a
     * result for newObject. Scalar fields go into the builder first. Links are set afterwards on
     * the managed proxy, each taken from the cache or produced by the linked type's copyOrUpdate
     * with the caller's update flag.
     */
    public static Attendee copy(Realm realm, AttendeeColumnInfo columnInfo, Attendee newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Attendee) cachedRealmObject;
        }

        final Table table = realm.getTable(Attendee.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key goes into the builder together with the other scalar fields, so the row is
        // created with its key already set.
        builder.addString(columnInfo.uniqueIdColumnIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColumnIndex, newObject.realmGet$updateDate());
        builder.addBoolean(columnInfo.deletedColumnIndex, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.syncDateColumnIndex, newObject.realmGet$syncDate());
        builder.addString(columnInfo.emailColumnIndex, newObject.realmGet$email());
        builder.addString(columnInfo.firstNameColumnIndex, newObject.realmGet$firstName());
        builder.addString(columnInfo.lastNameColumnIndex, newObject.realmGet$lastName());
        builder.addString(columnInfo.phoneNumberColumnIndex, newObject.realmGet$phoneNumber());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy whose construction is already finished, so the link setters
        // below take their managed path.
        com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy realmObject = newProxyInstance(realm, row);
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // A null link is cleared. Any other value passed to the setter is a managed object of this
        // realm, coming either from the cache or from copyOrUpdate, which satisfies the setter's
        // checkValidObject.
        LibraryItem companyObj = newObject.realmGet$company();
        if (companyObj == null) {
            ((AttendeeRealmInterface) realmObject).realmSet$company(null);
        } else {
            LibraryItem cachecompany =(LibraryItem) cache.get(companyObj);
            if (cachecompany != null) {
                ((AttendeeRealmInterface) realmObject).realmSet$company(cachecompany);
            } else {
                ((AttendeeRealmInterface) realmObject).realmSet$company(com_bravibex_zalrato_core_model_LibraryItemRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.LibraryItemColumnInfo) realm.getSchema().getColumnInfo(LibraryItem.class), companyObj, update, cache, flags));
            }
        }

        // Same handling as the company link, for the AttendeeGroup link.
        AttendeeGroup groupObj = newObject.realmGet$group();
        if (groupObj == null) {
            ((AttendeeRealmInterface) realmObject).realmSet$group(null);
        } else {
            AttendeeGroup cachegroup =(AttendeeGroup) cache.get(groupObj);
            if (cachegroup != null) {
                ((AttendeeRealmInterface) realmObject).realmSet$group(cachegroup);
            } else {
                ((AttendeeRealmInterface) realmObject).realmSet$group(com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.AttendeeGroupColumnInfo) realm.getSchema().getColumnInfo(AttendeeGroup.class), groupObj, update, cache, flags));
            }
        }

        // Same handling as the company link, for the ImageResource link.
        ImageResource photoObj = newObject.realmGet$photo();
        if (photoObj == null) {
            ((AttendeeRealmInterface) realmObject).realmSet$photo(null);
        } else {
            ImageResource cachephoto =(ImageResource) cache.get(photoObj);
            if (cachephoto != null) {
                ((AttendeeRealmInterface) realmObject).realmSet$photo(cachephoto);
            } else {
                ((AttendeeRealmInterface) realmObject).realmSet$photo(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class), photoObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Wraps an existing row in a proxy by filling the thread's object context, constructing the
     * proxy, and clearing the context again.
     */
    public static com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        localContext.set(realm, row, realm.getSchema().getColumnInfo(Attendee.class), false, Collections.<String> emptyList());
        io.realm.com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy obj = new io.realm.com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy();
        localContext.clear();
        return obj;
    }

    /**
     * Describes the expected table. The builder is told of 11 persisted properties and 1 computed
     * one, matching the calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Attendee", false, 11, 1);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, false);
        // updateDate, deleted and syncDate are required, which is why the JSON readers reject null
        // for them.
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        // The four string columns are nullable.
        builder.addPersistedProperty(NO_ALIAS, "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "phoneNumber", RealmFieldType.STRING, false, false, false);
        // Each object link names the class its target rows belong to.
        builder.addPersistedLinkProperty(NO_ALIAS, "company", RealmFieldType.OBJECT, "LibraryItem");
        builder.addPersistedLinkProperty(NO_ALIAS, "group", RealmFieldType.OBJECT, "AttendeeGroup");
        builder.addPersistedLinkProperty(NO_ALIAS, "photo", RealmFieldType.OBJECT, "ImageResource");
        // visitAttendees is not stored. It is computed from the attendee link of VisitAttendee
        // rows, matching the backlink registered in AttendeeColumnInfo.
        builder.addComputedLinkProperty("visitAttendees", "VisitAttendee", "attendee");
        return builder.build();
    }
}

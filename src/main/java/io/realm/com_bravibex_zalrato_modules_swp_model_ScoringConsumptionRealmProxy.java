/*
 * Stores ScoringConsumption objects in a Realm table whose rows are keyed by the string column
 * uniqueId, which may be null, and gives a managed object its field access.
 * ScoringConsumptionColumnInfo looks up the column keys from the schema once, and each proxy
 * instance reads and writes its own row through proxyState. realm$injectObjectContext fills
 * proxyState from the per-thread object context, so the construction sites here set that context,
 * build the proxy and then clear it. The static methods bring data in from a JSONObject, a
 * JsonReader stream, an unmanaged object (copy, copyOrUpdate, update) or direct table writes
 * (insert, insertOrUpdate), and createDetachedCopy reads data back out into plain objects. Link
 * and list fields hand their targets to the matching proxy classes of Author, Localisation,
 * WorkElementType, RawMaterial, MediaResource and Team, passing one shared cache map so that an
 * object reached twice is written once and link cycles end.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.android.JsonUtils;
import io.realm.ImportFlag;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.Row;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import app.core.RealmWorkElementInterface;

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
 * A managed ScoringConsumption whose getters and setters work on a database row instead of Java
 * fields. The constructor body calls setConstructionFinished on proxyState, so that field must
 * already be set when the body runs. Until then every setter takes its construction branch, where
 * acceptDefaultValue and the excluded field names decide whether anything is written.
 */
public class com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy extends ScoringConsumption
    implements RealmObjectProxy, RealmWorkElementInterface {

    /**
     * Holds one long column key per persisted field, filled by name from the schema in the
     * constructor; every Row and Table call in the accessors and static writers takes its column
     * from here. Proxies receive an instance through the object context or
     * realm.getSchema().getColumnInfo, so a field added here must also be read in the constructor
     * and transferred in copy.
     */
    public static final class ScoringConsumptionColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. copyOrUpdate, createOrUpdateUsingJsonObject, insert and
         * insertOrUpdate search this column with findFirstString, or with findFirstNull when the
         * key is null, to decide between reusing a row and creating one.
         */
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long dateIndex;
        /**
         * createdBy, updatedBy, level, type and team hold single-object links, read with
         * isNullLink and getLink rather than as plain values; consumedMaterials and resources hold
         * link lists and are opened with getModelList.
         */
        public long createdByIndex;
        public long updatedByIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long levelIndex;
        public long typeIndex;
        /**
         * workforce and duration are nullable float columns and the three feedback columns are
         * nullable integer columns, which is why their getters test isNull before reading.
         */
        public long workforceIndex;
        public long durationIndex;
        public long teamFeedbackIndex;
        public long equipmentFeedbackIndex;
        public long materialAndDeliveryFeedbackIndex;
        public long commentIndex;
        public long consumedMaterialsIndex;
        public long resourcesIndex;
        public long teamIndex;

        /**
         * Each addColumnDetails call takes the same name twice and records the key of that column
         * in the "ScoringConsumption" schema. The names here must match those declared in
         * createExpectedObjectSchemaInfo, or the fields would point at no column of this table.
         */
        public ScoringConsumptionColumnInfo(OsSchemaInfo schemaInfo) {
            // 20 must equal the number of index fields here and the count passed at 838. Adding a
            // field means changing all three, plus copy below.
            super(20);
            // The schema is fetched by the class name "ScoringConsumption", the same string that
            // getSimpleClassName returns and that the schema builder declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ScoringConsumption");
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = addColumnDetails("syncDate", "syncDate",
                    objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.updatedByIndex = addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.levelIndex = addColumnDetails("level", "level", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.workforceIndex = addColumnDetails("workforce", "workforce", objectSchemaInfo);
            this.durationIndex = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.teamFeedbackIndex = addColumnDetails("teamFeedback", "teamFeedback", objectSchemaInfo);
            this.equipmentFeedbackIndex = addColumnDetails("equipmentFeedback", "equipmentFeedback", objectSchemaInfo);
            this.materialAndDeliveryFeedbackIndex = addColumnDetails("materialAndDeliveryFeedback", "materialAndDeliveryFeedback", objectSchemaInfo);
            this.commentIndex = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.consumedMaterialsIndex = addColumnDetails("consumedMaterials", "consumedMaterials", objectSchemaInfo);
            this.resourcesIndex = addColumnDetails("resources", "resources", objectSchemaInfo);
            this.teamIndex = addColumnDetails("team", "team", objectSchemaInfo);
        }

        /**
         * Transfers all twenty keys from src to dst without consulting the schema. Both arguments
         * are cast to ScoringConsumptionColumnInfo, so passing column info that belongs to another
         * class fails with ClassCastException before any key moves.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ScoringConsumptionColumnInfo srcInfo = (ScoringConsumptionColumnInfo) src;
            final ScoringConsumptionColumnInfo dstInfo = (ScoringConsumptionColumnInfo) dst;
            dstInfo.uniqueIdIndex = srcInfo.uniqueIdIndex;
            dstInfo.updateDateIndex = srcInfo.updateDateIndex;
            dstInfo.syncDateIndex = srcInfo.syncDateIndex;
            dstInfo.deletedIndex = srcInfo.deletedIndex;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.updatedByIndex = srcInfo.updatedByIndex;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
            dstInfo.updatedAtIndex = srcInfo.updatedAtIndex;
            dstInfo.levelIndex = srcInfo.levelIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.workforceIndex = srcInfo.workforceIndex;
            dstInfo.durationIndex = srcInfo.durationIndex;
            dstInfo.teamFeedbackIndex = srcInfo.teamFeedbackIndex;
            dstInfo.equipmentFeedbackIndex = srcInfo.equipmentFeedbackIndex;
            dstInfo.materialAndDeliveryFeedbackIndex = srcInfo.materialAndDeliveryFeedbackIndex;
            dstInfo.commentIndex = srcInfo.commentIndex;
            dstInfo.consumedMaterialsIndex = srcInfo.consumedMaterialsIndex;
            dstInfo.resourcesIndex = srcInfo.resourcesIndex;
            dstInfo.teamIndex = srcInfo.teamIndex;
        }
    }

    /**
     * Column keys for this proxy's table, assigned only in realm$injectObjectContext from the
     * context; each accessor reads its key from here, so it must be set before any getter or
     * setter runs.
     */
    private com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.ScoringConsumptionColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the acceptDefaultValue flag and the excluded field names for
     * this object. It is null until realm$injectObjectContext runs and is not replaced afterwards,
     * because that method returns early once it is set.
     */
    private ProxyState<ScoringConsumption> proxyState;
    /**
     * Wrapper for the consumedMaterials list column, created by the first
     * realmGet$consumedMaterials call and returned by each later one. realmSet$consumedMaterials
     * writes through a freshly opened OsList and leaves this field as it is.
     */
    private RealmList<RawMaterial> consumedMaterialsRealmList;
    /**
     * The same lazily created wrapper, for the resources list column.
     */
    private RealmList<MediaResource> resourcesRealmList;

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo, so repeated schema checks share one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState must be non-null here or this line throws NullPointerException. After it, the
     * setters stop honouring acceptDefaultValue and the excluded field names and write straight to
     * the row.
     */
    public com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the per-thread object context into this proxy. The early return turns later calls
     * into no-ops, so a second context set on the thread cannot move an existing proxy to another
     * row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must have been filled with set(...) earlier on this same thread; the values
        // read here are the realm, row, column info, acceptDefaultValue flag and excluded names
        // given to that call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info must be the ScoringConsumptionColumnInfo of this table; column
        // info of another class set before constructing fails here with ClassCastException.
        this.columnInfo = (com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.ScoringConsumptionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ScoringConsumption>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every accessor calls proxyState.getRealm$realm().checkIfValid() before touching the row; new accessors should keep
     * that call first.
     */
    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    /**
     * The key can only be given while the object is being built. Afterwards the validity check
     * runs and the call throws RealmException for any value, including the key already stored, so
     * changing a key means creating another object under the new key.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Ignored while the object is still under construction.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    /**
     * updateDate is a required integer column, so getLong is read with no null test and the value
     * is returned unchanged.
     */
    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

    /**
     * Two paths. On the first, the call does nothing when getAcceptDefaultValue$realm() is false; otherwise the value goes
     * through the row's table with true as the last argument. The second path writes on the row
     * itself. The other scalar setters in this class follow the same split.
     */
    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
        } else {
            // Outside construction, checkIfValid throws when the realm is closed or used from
            // another thread, and it runs before the row is written, so a failed check leaves the
            // row untouched.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updateDateIndex, value);
        }
    }

    /**
     * syncDate is read exactly like updateDate: a required integer column returned through
     * getLong.
     */
    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateIndex);
    }

    /**
     * The same two-path write as realmSet$updateDate, on the syncDate column.
     */
    @Override
    public void realmSet$syncDate(long value) {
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

    /**
     * deleted is a required boolean column, so getBoolean is read with no null test.
     */
    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    /**
     * The same two-path write, using setBoolean on the deleted column.
     */
    @Override
    public void realmSet$deleted(boolean value) {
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
    public Date realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell returns null before getDate() is read, so the cast below never sees a null
        // timestamp.
        if (proxyState.getRow$realm().isNull(columnInfo.dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateIndex);
    }

    /**
     * A null Date is stored as a null cell on both paths rather than rejected, because the date
     * column is declared nullable in createExpectedObjectSchemaInfo; a non-null Date is written as
     * given.
     */
    @Override
    public void realmSet$date(Date value) {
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
                proxyState.getRow$realm().setDate(columnInfo.dateIndex, (java.util.Date) value);
            }
        }
    }

    /**
     * A null link yields null. Otherwise realm.get wraps the row key stored in the link in an
     * Author proxy, passing false for acceptDefaultValue and no excluded fields, so reading the
     * link writes nothing to the target.
     */
    @Override
    public Author realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink is tested first so that getLink is read only when the link is set.
        if (proxyState.getRow$realm().isNullLink(columnInfo.createdByIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Author.class,
                proxyState.getRow$realm().getLink(columnInfo.createdByIndex),
                false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$createdBy(Author value) {
        // The cast to Realm is made up front because copyToRealmOrUpdate, used on the construction
        // path, is a Realm method rather than a BaseRealm one.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When this field name is in the list from proxyState.getExcludeFields$realm(), the call leaves the link
            // unchanged.
            if (proxyState.getExcludeFields$realm().contains("createdBy")) {
                return;
            }
            // Only on this path is an unmanaged Author replaced by the result of realm.copyToRealmOrUpdate before
            // linking. The path at 291 links value as given.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.createdByIndex);
            } else {
                // checkValidObject(value) runs before value's row index is read, on both paths.
                this.proxyState.checkValidObject(value);
                // The construction path writes through the row's table with the trailing true
                // flag, the same split the scalar setters use.
                row.getTable().setLink(columnInfo.createdByIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.createdByIndex);
                return;
            }
            // Here an unmanaged Author reaches checkValidObject as it is.
            // ProxyState.checkValidObject throws IllegalArgumentException for an object that is
            // not a valid managed object or that belongs to another Realm instance, so after
            // construction callers must pass an Author managed by this realm, or null to clear the
            // link.
            this.proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.createdByIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * The updatedBy link is read the same way as createdBy: null when unset, otherwise an Author
     * proxy for the stored row key.
     */
    @Override
    public Author realmGet$updatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.updatedByIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Author.class,
                proxyState.getRow$realm().getLink(columnInfo.updatedByIndex),
                false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$createdBy on the updatedBy column. During construction the default flag and
     * the "updatedBy" exclusion are honoured and an unmanaged Author is copied in; afterwards only
     * a managed Author of this realm, or null, is accepted.
     */
    @Override
    public void realmSet$updatedBy(Author value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("updatedBy")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.updatedByIndex);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.updatedByIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.updatedByIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.updatedByIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * createdAt is a nullable date like date: a null cell returns null and a set cell returns
     * getDate.
     */
    @Override
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtIndex);
    }

    /**
     * Null clears the createdAt cell on either path; a non-null Date is stored as it is.
     */
    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdAtIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.createdAtIndex, (java.util.Date) value);
            }
        }
    }

    /**
     * updatedAt is read like createdAt, with null for an empty cell.
     */
    @Override
    public Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedAtIndex);
    }

    /**
     * The same null-aware two-path write as realmSet$createdAt, on the updatedAt column.
     */
    @Override
    public void realmSet$updatedAt(Date value) {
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
                proxyState.getRow$realm().setDate(columnInfo.updatedAtIndex, (java.util.Date) value);
            }
        }
    }

    /**
     * Reads the level link as a Localisation proxy, or null when the link is unset.
     */
    @Override
    public Localisation realmGet$level() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.levelIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Localisation.class,
                proxyState.getRow$realm().getLink(columnInfo.levelIndex),
                false, Collections.<String>emptyList());
    }

    /**
     * Follows the createdBy pattern with Localisation. The exclusion name "level" checked during
     * construction must match the name that createOrUpdateUsingJsonObject adds, or a JSON import
     * would let the construction-time write replace the level set afterwards.
     */
    @Override
    public void realmSet$level(Localisation value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("level")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.levelIndex);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.levelIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.levelIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.levelIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the type link as a WorkElementType proxy, or null when the link is unset.
     */
    @Override
    public WorkElementType realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.typeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(WorkElementType.class,
                proxyState.getRow$realm().getLink(columnInfo.typeIndex),
                false, Collections.<String>emptyList());
    }

    /**
     * Follows the createdBy pattern with WorkElementType and the exclusion name "type".
     */
    @Override
    public void realmSet$type(WorkElementType value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("type")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.typeIndex);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.typeIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.typeIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.typeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public Float realmGet$workforce() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.workforceIndex)) {
            return null;
        }
        // The stored number is read with getFloat and narrowed to float; null is handled above.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.workforceIndex);
    }

    /**
     * The boxed Float is unboxed for both writes; null takes the setNull branches, which the
     * workforce column allows because it is declared nullable.
     */
    @Override
    public void realmSet$workforce(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.workforceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.workforceIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.workforceIndex);
            } else {
                proxyState.getRow$realm().setFloat(columnInfo.workforceIndex, (float) value);
            }
        }
    }

    /**
     * duration is read like workforce: null for an empty cell, otherwise getFloat narrowed to
     * float.
     */
    @Override
    public Float realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.durationIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.durationIndex);
    }

    /**
     * The same null-aware two-path write as realmSet$workforce, on the duration column.
     */
    @Override
    public void realmSet$duration(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.durationIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.durationIndex);
            } else {
                proxyState.getRow$realm().setFloat(columnInfo.durationIndex, (float) value);
            }
        }
    }

    /**
     * The column holds a long and the cast keeps only its low 32 bits: a stored 4294967297 would
     * read back as 1. Values written through realmSet$teamFeedback or the insert methods fit,
     * since they start from an Integer.
     */
    @Override
    public Integer realmGet$teamFeedback() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.teamFeedbackIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.teamFeedbackIndex);
    }

    /**
     * The Integer is unboxed and widened to long for setLong; null takes the setNull branches.
     */
    @Override
    public void realmSet$teamFeedback(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamFeedbackIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.teamFeedbackIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.teamFeedbackIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.teamFeedbackIndex, value);
            }
        }
    }

    /**
     * Read like teamFeedback: null for an empty cell, otherwise the stored long cast to int.
     */
    @Override
    public Integer realmGet$equipmentFeedback() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.equipmentFeedbackIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.equipmentFeedbackIndex);
    }

    /**
     * The same null-aware two-path write as realmSet$teamFeedback, on the equipmentFeedback
     * column.
     */
    @Override
    public void realmSet$equipmentFeedback(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.equipmentFeedbackIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.equipmentFeedbackIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.equipmentFeedbackIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.equipmentFeedbackIndex, value);
            }
        }
    }

    /**
     * Read like teamFeedback, from the materialAndDeliveryFeedback column.
     */
    @Override
    public Integer realmGet$materialAndDeliveryFeedback() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.materialAndDeliveryFeedbackIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.materialAndDeliveryFeedbackIndex);
    }

    /**
     * The same null-aware two-path write as realmSet$teamFeedback, on the
     * materialAndDeliveryFeedback column.
     */
    @Override
    public void realmSet$materialAndDeliveryFeedback(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.materialAndDeliveryFeedbackIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.materialAndDeliveryFeedbackIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.materialAndDeliveryFeedbackIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.materialAndDeliveryFeedbackIndex, value);
            }
        }
    }

    @Override
    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        // There is no null check here, unlike the Date and number getters, so whatever getString returns
        // is passed through, including null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentIndex);
    }

    /**
     * Null goes through setNull and any other string through setString, on both paths; the comment
     * column is nullable, so no value is rejected.
     */
    @Override
    public void realmSet$comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.commentIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.commentIndex, (java.lang.String) value);
            }
        }
    }

    /**
     * The first call wraps the row's list column in a RealmList bound to this realm and keeps it;
     * later calls return that same wrapper without opening the column again.
     */
    @Override
    public RealmList<RawMaterial> realmGet$consumedMaterials() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (consumedMaterialsRealmList != null) {
            return consumedMaterialsRealmList;
        } else {
            // getModelList opens the list of row keys stored in this row's consumedMaterials
            // column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.consumedMaterialsIndex);
            consumedMaterialsRealmList = new RealmList<RawMaterial>(RawMaterial.class, osList, proxyState.getRealm$realm());
            return consumedMaterialsRealmList;
        }
    }

    /**
     * Setting a list replaces its contents rather than merging into them. During construction, a
     * false acceptDefaultValue or the "consumedMaterials" exclusion turns the whole call into a
     * no-op.
     */
    @Override
    public void realmSet$consumedMaterials(RealmList<RawMaterial> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("consumedMaterials")) {
                return;
            }
            // An unmanaged list is not written as given. A new list is built in which each
            // unmanaged element is replaced by what realm.copyToRealmOrUpdate returns, while null and managed
            // elements are kept as they are. The caller's list is left untouched.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RawMaterial> original = value;
                value = new RealmList<RawMaterial>();
                for (RawMaterial item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Runs on both paths, after any construction-time copying, so the realm is checked just
        // before the list column is opened.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.consumedMaterialsIndex);
        // Example: a stored [A, B] and value [C, D] take this branch and become [C, D] through two
        // setRow calls, while value [C] has a different length and takes the else branch, which
        // empties the list and appends C.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // checkValidObject(...) is called on each element before its row index is read; keep that order.
                proxyState.checkValidObject(linkedObject);
                // setRow overwrites position i with the element's row key, so the list keeps its
                // length and only its entries change.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll() runs before the null check, so a null value leaves an empty list rather than the
            // old contents.
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Otherwise, clear the list and re-populate it.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                // addRow appends at the end, so after the loop the stored order matches value's
                // order.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The same caching as realmGet$consumedMaterials, for the resources column.
     */
    @Override
    public RealmList<MediaResource> realmGet$resources() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (resourcesRealmList != null) {
            return resourcesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.resourcesIndex);
            resourcesRealmList = new RealmList<MediaResource>(MediaResource.class, osList, proxyState.getRealm$realm());
            return resourcesRealmList;
        }
    }

    /**
     * The same replace rules as realmSet$consumedMaterials with "resources" as the exclusion name;
     * unmanaged MediaResource elements are copied in only during construction.
     */
    @Override
    public void realmSet$resources(RealmList<MediaResource> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("resources")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MediaResource> original = value;
                value = new RealmList<MediaResource>();
                for (MediaResource item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.resourcesIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                // In-place overwrite for lists of equal length, as in realmSet$consumedMaterials.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // As with consumedMaterials, a null value leaves the resources list empty because
            // removeAll runs before the null test.
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Otherwise, clear the list and re-populate it.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the team link as a Team proxy, or null when the link is unset.
     */
    @Override
    public Team realmGet$team() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.teamIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Team.class,
                proxyState.getRow$realm().getLink(columnInfo.teamIndex),
                false, Collections.<String>emptyList());
    }

    /**
     * Follows the createdBy pattern with Team and the exclusion name "team".
     */
    @Override
    public void realmSet$team(Team value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("team")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.teamIndex);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.teamIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.teamIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.teamIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * The builder is sized for 20 persisted properties and 0 computed ones, matching the twenty
     * add calls below. Each property name must equal the name ScoringConsumptionColumnInfo looks
     * up.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ScoringConsumption", false, 20, 0);
        // The three booleans read as primary key, indexed and required. uniqueId is the primary
        // key but not required, which is why the lookups in this class search for a null key as
        // well as for string keys.
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, false, false);
        // updateDate, syncDate and deleted are the only required properties here; both JSON
        // importers throw IllegalArgumentException when one of them arrives as null.
        builder.addPersistedProperty("", "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "date", RealmFieldType.DATE, false, false, false);
        // Link properties name their target class. OBJECT holds at most one row key and LIST an
        // ordered sequence of them, which is why consumedMaterials and resources are handled
        // through OsList in the accessors and writers.
        builder.addPersistedLinkProperty("", "createdBy", RealmFieldType.OBJECT, "Author");
        builder.addPersistedLinkProperty("", "updatedBy", RealmFieldType.OBJECT, "Author");
        builder.addPersistedProperty("", "createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "level", RealmFieldType.OBJECT, "Localisation");
        builder.addPersistedLinkProperty("", "type", RealmFieldType.OBJECT, "WorkElementType");
        builder.addPersistedProperty("", "workforce", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "duration", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "teamFeedback", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "equipmentFeedback", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "materialAndDeliveryFeedback", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "consumedMaterials", RealmFieldType.LIST, "RawMaterial");
        builder.addPersistedLinkProperty("", "resources", RealmFieldType.LIST, "MediaResource");
        builder.addPersistedLinkProperty("", "team", RealmFieldType.OBJECT, "Team");
        return builder.build();
    }

    /**
     * Returns the instance built once at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key table from the given schema on each call; nothing is cached here.
     */
    public static ScoringConsumptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ScoringConsumptionColumnInfo(schemaInfo);
    }

    /**
     * The table's class name, the same string used for the schema lookup and the builder above.
     */
    public static String getSimpleClassName() {
        return "ScoringConsumption";
    }

    /**
     * Imports one JSON object. With update set, an existing row found by uniqueId is reused;
     * otherwise a new object is created under the JSON key. Fields absent from the JSON are left
     * as they are and present ones are written, while nested objects and arrays are imported
     * recursively through the target classes' proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static ScoringConsumption createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                   boolean update) throws JSONException{
        // Capacity 7 fits the seven link and list field names that can be added below.
        final List<String> excludeFields = new ArrayList<String>(7);
        com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ScoringConsumption.class);
            long pkColumnIndex = ((com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.ScoringConsumptionColumnInfo) realm.getSchema().getColumnInfo(ScoringConsumption.class)).uniqueIdIndex;
            long rowIndex;
            // JSONObject.isNull is also true when "uniqueId" is missing, so an update with no key
            // searches for the row whose key is null instead of failing here.
            if (json.isNull("uniqueId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            // -1 means no row has this key; obj then stays null and control falls through to the
            // create branch.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
                // clear() sits in finally so the context is cleared even if the constructor throws.
                try {
                    // acceptDefaultValue is false for an existing row, so construction writes no
                    // defaults over the stored values.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ScoringConsumption.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy();
                } finally {
                    localContext.clear();
                }
            }
        }
        if (obj == null) {
            // Only link and list fields present in the JSON are put in excludeFields before createObjectInternal is
            // called; their values are set below.
            if (json.has("createdBy")) {
                excludeFields.add("createdBy");
            }
            if (json.has("updatedBy")) {
                excludeFields.add("updatedBy");
            }
            if (json.has("level")) {
                excludeFields.add("level");
            }
            if (json.has("type")) {
                excludeFields.add("type");
            }
            if (json.has("consumedMaterials")) {
                excludeFields.add("consumedMaterials");
            }
            if (json.has("resources")) {
                excludeFields.add("resources");
            }
            if (json.has("team")) {
                excludeFields.add("team");
            }
            // A new object needs the key: a missing "uniqueId" throws here, while an explicit null
            // creates the object under a null key.
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    // The third argument true lets construction-time setters write defaults,
                    // except for the names in excludeFields, whose setters return early because
                    // their JSON values follow.
                    obj = (com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy) realm.createObjectInternal(ScoringConsumption.class, null, true, excludeFields);
                } else {
                    obj = (com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy) realm.createObjectInternal(ScoringConsumption.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }
        // For the three required fields, null throws while an absent key leaves the stored value
        // unchanged. obj has finished construction by now, so these setters write straight to the
        // row.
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
                obj.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                obj.realmSet$date(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate, and any other value is read as milliseconds
                // since the epoch: 1000 gives one second past it. Negative values are accepted on
                // this path.
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    obj.realmSet$date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        // The nested Author is imported first, which yields a managed object, and only then
        // linked, because realmSet$createdBy outside construction does not copy unmanaged values
        // in.
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                obj.realmSet$createdBy(null);
            } else {
                Author createdByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createdBy"), update);
                obj.realmSet$createdBy(createdByObj);
            }
        }
        // updatedBy follows the createdBy steps: null clears the link, an object is imported and
        // then linked.
        if (json.has("updatedBy")) {
            if (json.isNull("updatedBy")) {
                obj.realmSet$updatedBy(null);
            } else {
                Author updatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("updatedBy"), update);
                obj.realmSet$updatedBy(updatedByObj);
            }
        }
        // createdAt accepts the same two forms as date: a string parsed by JsonUtils.stringToDate,
        // or a number of milliseconds.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        // updatedAt accepts the same two forms as date and createdAt.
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
        // The nested Localisation is imported with the same update flag, then linked as a managed
        // object.
        if (json.has("level")) {
            if (json.isNull("level")) {
                obj.realmSet$level(null);
            } else {
                Localisation levelObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("level"), update);
                obj.realmSet$level(levelObj);
            }
        }
        // The nested WorkElementType is imported and linked the same way.
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                WorkElementType typeObj = com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("type"), update);
                obj.realmSet$type(typeObj);
            }
        }
        // getDouble followed by a narrowing cast: 0.5 stays 0.5, while 1e39 is beyond the float
        // range and is stored as Infinity.
        if (json.has("workforce")) {
            if (json.isNull("workforce")) {
                obj.realmSet$workforce(null);
            } else {
                obj.realmSet$workforce((float) json.getDouble("workforce"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                obj.realmSet$duration(null);
            } else {
                obj.realmSet$duration((float) json.getDouble("duration"));
            }
        }
        // JSONObject.getInt truncates a fractional number, so 4.7 is stored as 4; the same applies
        // to the other two feedback fields.
        if (json.has("teamFeedback")) {
            if (json.isNull("teamFeedback")) {
                obj.realmSet$teamFeedback(null);
            } else {
                obj.realmSet$teamFeedback((int) json.getInt("teamFeedback"));
            }
        }
        if (json.has("equipmentFeedback")) {
            if (json.isNull("equipmentFeedback")) {
                obj.realmSet$equipmentFeedback(null);
            } else {
                obj.realmSet$equipmentFeedback((int) json.getInt("equipmentFeedback"));
            }
        }
        if (json.has("materialAndDeliveryFeedback")) {
            if (json.isNull("materialAndDeliveryFeedback")) {
                obj.realmSet$materialAndDeliveryFeedback(null);
            } else {
                obj.realmSet$materialAndDeliveryFeedback((int) json.getInt("materialAndDeliveryFeedback"));
            }
        }
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                obj.realmSet$comment(null);
            } else {
                obj.realmSet$comment((String) json.getString("comment"));
            }
        }
        // A null array empties the list through the setter. Otherwise the list is cleared before
        // the array is read and refilled in array order, each element imported as a RawMaterial;
        // an element that is not a JSON object makes getJSONObject throw JSONException partway
        // through, with the list already cleared.
        if (json.has("consumedMaterials")) {
            if (json.isNull("consumedMaterials")) {
                obj.realmSet$consumedMaterials(null);
            } else {
                obj.realmGet$consumedMaterials().clear();
                JSONArray array = json.getJSONArray("consumedMaterials");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    RawMaterial rawMaterialObj = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$consumedMaterials().add(rawMaterialObj);
                }
            }
        }
        // resources is imported the same way as consumedMaterials, each element as a
        // MediaResource.
        if (json.has("resources")) {
            if (json.isNull("resources")) {
                obj.realmSet$resources(null);
            } else {
                obj.realmGet$resources().clear();
                JSONArray array = json.getJSONArray("resources");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    MediaResource mediaResourceObj = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$resources().add(mediaResourceObj);
                }
            }
        }
        // team is imported with the same update flag and then linked, or cleared on null.
        if (json.has("team")) {
            if (json.isNull("team")) {
                obj.realmSet$team(null);
            } else {
                Team teamObj = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("team"), update);
                obj.realmSet$team(teamObj);
            }
        }
        // obj is a managed proxy on every path that reaches here, whether it came from an existing
        // row or from createObjectInternal.
        return obj;
    }

    /**
     * Reads one object from a stream into a plain ScoringConsumption and only then copies it into
     * the realm, so no row is touched until the whole object has been read. Names without a
     * matching field are skipped, and the key must appear, though a null key counts as present.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static ScoringConsumption createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj's runtime class is ScoringConsumption, not this proxy, so its setters are the
        // model's own and realmSet$uniqueId does not throw here.
        ScoringConsumption obj = new ScoringConsumption();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                // Set for a string key and for a null one alike; only a missing name makes the
                // final check fail.
                foundPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updateDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    // skipValue consumes the null before the exception, so the reader is
                    // positioned after that value when the caller catches it.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$syncDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only non-negative numbers are stored: 0 gives the epoch, while -5 is
                    // consumed from the reader and the field is left as it was.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$date(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read with nextString and
                    // parsed by JsonUtils.stringToDate. If the value is an object or array, nextString throws
                    // IllegalStateException.
                    obj.realmSet$date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdBy(null);
                } else {
                    // The nested Author is read from the same reader, which consumes the whole
                    // nested object, so the loop resumes with the name that follows it.
                    Author createdByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$createdBy(createdByObj);
                }
            } else if (name.equals("updatedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedBy(null);
                } else {
                    Author updatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$updatedBy(updatedByObj);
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
                    obj.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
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
            } else if (name.equals("level")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$level(null);
                } else {
                    Localisation levelObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$level(levelObj);
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$type(null);
                } else {
                    WorkElementType typeObj = com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$type(typeObj);
                }
            } else if (name.equals("workforce")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble narrowed to float, as in the JSONObject importer.
                    obj.realmSet$workforce((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$workforce(null);
                }
            } else if (name.equals("duration")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$duration((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$duration(null);
                }
            } else if (name.equals("teamFeedback")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Unlike JSONObject.getInt, JsonReader.nextInt throws NumberFormatException
                    // for a number that is not a whole int, such as 4.7, instead of truncating it.
                    obj.realmSet$teamFeedback((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$teamFeedback(null);
                }
            } else if (name.equals("equipmentFeedback")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$equipmentFeedback((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$equipmentFeedback(null);
                }
            } else if (name.equals("materialAndDeliveryFeedback")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$materialAndDeliveryFeedback((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$materialAndDeliveryFeedback(null);
                }
            } else if (name.equals("comment")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$comment((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$comment(null);
                }
            } else if (name.equals("consumedMaterials")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$consumedMaterials(null);
                } else {
                    // A new empty list is set first, then the array's items are read one by one
                    // from the reader and appended in order.
                    obj.realmSet$consumedMaterials(new RealmList<RawMaterial>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RawMaterial item = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$consumedMaterials().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("resources")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$resources(null);
                } else {
                    obj.realmSet$resources(new RealmList<MediaResource>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MediaResource item = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$resources().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("team")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$team(null);
                } else {
                    Team teamObj = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$team(teamObj);
                }
            } else {
                // A value under an unknown name is skipped whole, including nested objects and
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so the object has been fully consumed from the reader
        // before the exception.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // The caller gets the result of realm.copyToRealmOrUpdate for obj, not the plain obj built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: the context is set so that realm$injectObjectContext can
     * pick up realm, row and column info during construction, with acceptDefaultValue false, and
     * it is cleared right after.
     */
    public static com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ScoringConsumption.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy proxyObject = new com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed ScoringConsumption for object. An unfrozen object already managed by a
     * realm with the same path comes back as it is, and one from a realm on another thread is
     * rejected. Otherwise a cached result is reused; with update set, an existing row with the
     * same key is overwritten through update, and in every other case copy creates a new row.
     */
    public static ScoringConsumption copyOrUpdate(Realm realm, com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.ScoringConsumptionColumnInfo columnInfo, ScoringConsumption object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects whose realm has a different threadId value are rejected with this
                // message instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The realm path matches (getPath() is compared the same way in equals), so the object
                // already belongs here and is returned without any copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed results; a hit means this object was already
        // handled earlier in the same call tree.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ScoringConsumption) cachedRealmObject;
        } else {
            com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ScoringConsumption.class);
                long pkColumnIndex = columnInfo.uniqueIdIndex;
                // The key is read from object itself, so two different source objects with one key
                // resolve to the same row.
                String value = object.realmGet$uniqueId();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy();
                        // The proxy is cached before update runs, so a link cycle leading back to
                        // object finds it here instead of recursing.
                        cache.put(object, realmObject);
                    } finally {
                        localContext.clear();
                    }
                }
            }
            // canUpdate is false when update was false or when no row carries the key.
            return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's values. Scalar fields go into the builder first and the
     * row is created from them; links and lists are filled afterwards, each target taken from
     * cache or passed through its own copyOrUpdate with the same update flag.
     */
    public static ScoringConsumption copy(Realm realm, com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.ScoringConsumptionColumnInfo columnInfo, ScoringConsumption newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ScoringConsumption) cachedRealmObject;
        } else {
            Table table = realm.getTable(ScoringConsumption.class);
            // flags are handed to the builder unchanged; they are the import flags of the outer
            // copy call.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
            // Nullable scalars are added even when null, so a null in newObject becomes a null
            // cell on the new row.
            builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
            builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
            builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
            builder.addDate(columnInfo.dateIndex, newObject.realmGet$date());
            builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
            builder.addDate(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());
            builder.addFloat(columnInfo.workforceIndex, newObject.realmGet$workforce());
            builder.addFloat(columnInfo.durationIndex, newObject.realmGet$duration());
            builder.addInteger(columnInfo.teamFeedbackIndex, newObject.realmGet$teamFeedback());
            builder.addInteger(columnInfo.equipmentFeedbackIndex, newObject.realmGet$equipmentFeedback());
            builder.addInteger(columnInfo.materialAndDeliveryFeedbackIndex, newObject.realmGet$materialAndDeliveryFeedback());
            builder.addString(columnInfo.commentIndex, newObject.realmGet$comment());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObject);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            Author createdByObj = newObject.realmGet$createdBy();
            // A null link is written as null explicitly on the new row.
            if (createdByObj == null) {
                realmObject.realmSet$createdBy(null);
            } else {
                Author cachecreatedBy = (Author) cache.get(createdByObj);
                if (cachecreatedBy != null) {
                    realmObject.realmSet$createdBy(cachecreatedBy);
                } else {
                    realmObject.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), createdByObj, update, cache, flags));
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
                    realmObject.realmSet$updatedBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), updatedByObj, update, cache, flags));
                }
            }
            Localisation levelObj = newObject.realmGet$level();
            if (levelObj == null) {
                realmObject.realmSet$level(null);
            } else {
                Localisation cachelevel = (Localisation) cache.get(levelObj);
                if (cachelevel != null) {
                    realmObject.realmSet$level(cachelevel);
                } else {
                    realmObject.realmSet$level(com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LocalisationRealmProxy.LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class), levelObj, update, cache, flags));
                }
            }
            WorkElementType typeObj = newObject.realmGet$type();
            if (typeObj == null) {
                realmObject.realmSet$type(null);
            } else {
                WorkElementType cachetype = (WorkElementType) cache.get(typeObj);
                if (cachetype != null) {
                    realmObject.realmSet$type(cachetype);
                } else {
                    realmObject.realmSet$type(com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.WorkElementTypeColumnInfo) realm.getSchema().getColumnInfo(WorkElementType.class), typeObj, update, cache, flags));
                }
            }
            // A null source list leaves the new row's list as created; a non-null one is cleared
            // and rebuilt in source order.
            RealmList<RawMaterial> consumedMaterialsList = newObject.realmGet$consumedMaterials();
            if (consumedMaterialsList != null) {
                RealmList<RawMaterial> consumedMaterialsRealmList = realmObject.realmGet$consumedMaterials();
                consumedMaterialsRealmList.clear();
                for (int i = 0; i < consumedMaterialsList.size(); i++) {
                    RawMaterial item = consumedMaterialsList.get(i);
                    RawMaterial cacheconsumedMaterials = (RawMaterial) cache.get(item);
                    if (cacheconsumedMaterials != null) {
                        consumedMaterialsRealmList.add(cacheconsumedMaterials);
                    } else {
                        consumedMaterialsRealmList.add(com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.RawMaterialColumnInfo) realm.getSchema().getColumnInfo(RawMaterial.class), item, update, cache, flags));
                    }
                }
            }
            RealmList<MediaResource> resourcesList = newObject.realmGet$resources();
            if (resourcesList != null) {
                RealmList<MediaResource> resourcesRealmList = realmObject.realmGet$resources();
                resourcesRealmList.clear();
                for (int i = 0; i < resourcesList.size(); i++) {
                    MediaResource item = resourcesList.get(i);
                    MediaResource cacheresources = (MediaResource) cache.get(item);
                    if (cacheresources != null) {
                        resourcesRealmList.add(cacheresources);
                    } else {
                        resourcesRealmList.add(com_bravibex_zalrato_core_model_MediaResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_MediaResourceRealmProxy.MediaResourceColumnInfo) realm.getSchema().getColumnInfo(MediaResource.class), item, update, cache, flags));
                    }
                }
            }
            Team teamObj = newObject.realmGet$team();
            if (teamObj == null) {
                realmObject.realmSet$team(null);
            } else {
                Team cacheteam = (Team) cache.get(teamObj);
                if (cacheteam != null) {
                    realmObject.realmSet$team(cacheteam);
                } else {
                    realmObject.realmSet$team(com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.TeamColumnInfo) realm.getSchema().getColumnInfo(Team.class), teamObj, update, cache, flags));
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes object into a new row through direct table calls and returns its row key. An unfrozen
     * object managed by a realm with the same path returns its existing key with no write. A key
     * already in the table throws before any field is set. Null fields and null links are skipped,
     * so the new row keeps its initial values there, and linked objects not yet in cache are
     * inserted recursively.
     */
    public static long insert(Realm realm, ScoringConsumption object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ScoringConsumption.class);
        // The native pointer lets the static Table.native* calls write cells without creating Row
        // objects.
        long tableNativePtr = table.getNativePtr();
        com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.ScoringConsumptionColumnInfo columnInfo = (com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.ScoringConsumptionColumnInfo) realm.getSchema().getColumnInfo(ScoringConsumption.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String value = object.realmGet$uniqueId();
        long rowIndex;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == -1L) {
            // The row is created with its key already set, which is why the field writes below
            // never touch the key column.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            // Reached only when a row with this key already exists; Table.throwDuplicatePrimaryKeyException gets the key before
            // any field is written.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The row key is cached before links are followed, so a link back to object resolves to
        // this row instead of inserting it a second time.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        java.util.Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            // Dates are stored as the milliseconds from getTime(); a Date built from 1000 is
            // written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        }

        Author createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
            }
            // The link stores the target's row key, taken from cache or returned by the target's
            // insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowIndex, cachecreatedBy, false);
        }

        Author updatedByObj = object.realmGet$updatedBy();
        if (updatedByObj != null) {
            Long cacheupdatedBy = cache.get(updatedByObj);
            if (cacheupdatedBy == null) {
                cacheupdatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, updatedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, rowIndex, cacheupdatedBy, false);
        }

        java.util.Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
        }
        java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
        }

        Localisation levelObj = object.realmGet$level();
        if (levelObj != null) {
            Long cachelevel = cache.get(levelObj);
            if (cachelevel == null) {
                cachelevel = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, levelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.levelIndex, rowIndex, cachelevel, false);
        }

        WorkElementType typeObj = object.realmGet$type();
        if (typeObj != null) {
            Long cachetype = cache.get(typeObj);
            if (cachetype == null) {
                cachetype = com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insert(realm, typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cachetype, false);
        }
        Float realmGet$workforce = object.realmGet$workforce();
        if (realmGet$workforce != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.workforceIndex, rowIndex, realmGet$workforce, false);
        }
        Float realmGet$duration = object.realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.durationIndex, rowIndex, realmGet$duration, false);
        }
        Integer realmGet$teamFeedback = object.realmGet$teamFeedback();
        if (realmGet$teamFeedback != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.teamFeedbackIndex, rowIndex, realmGet$teamFeedback, false);
        }
        Integer realmGet$equipmentFeedback = object.realmGet$equipmentFeedback();
        if (realmGet$equipmentFeedback != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.equipmentFeedbackIndex, rowIndex, realmGet$equipmentFeedback, false);
        }
        Integer realmGet$materialAndDeliveryFeedback = object.realmGet$materialAndDeliveryFeedback();
        if (realmGet$materialAndDeliveryFeedback != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.materialAndDeliveryFeedbackIndex, rowIndex, realmGet$materialAndDeliveryFeedback, false);
        }
        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
        }

        // Each element is looked up in cache first; uncached ones are inserted, which can throw on
        // a duplicate key, and their keys are appended in list order.
        RealmList<RawMaterial> consumedMaterialsList = object.realmGet$consumedMaterials();
        if (consumedMaterialsList != null) {
            OsList consumedMaterialsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.consumedMaterialsIndex);
            for (RawMaterial consumedMaterialsItem : consumedMaterialsList) {
                Long cacheItemIndexconsumedMaterials = cache.get(consumedMaterialsItem);
                if (cacheItemIndexconsumedMaterials == null) {
                    cacheItemIndexconsumedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insert(realm, consumedMaterialsItem, cache);
                }
                consumedMaterialsOsList.addRow(cacheItemIndexconsumedMaterials);
            }
        }

        RealmList<MediaResource> resourcesList = object.realmGet$resources();
        if (resourcesList != null) {
            OsList resourcesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.resourcesIndex);
            for (MediaResource resourcesItem : resourcesList) {
                Long cacheItemIndexresources = cache.get(resourcesItem);
                if (cacheItemIndexresources == null) {
                    cacheItemIndexresources = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insert(realm, resourcesItem, cache);
                }
                resourcesOsList.addRow(cacheItemIndexresources);
            }
        }

        Team teamObj = object.realmGet$team();
        if (teamObj != null) {
            Long cacheteam = cache.get(teamObj);
            if (cacheteam == null) {
                cacheteam = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insert(realm, teamObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.teamIndex, rowIndex, cacheteam, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, column info and key column are read once for all objects.
     * Objects already in cache are skipped, managed objects of this realm are only recorded, and
     * the rest are written as in the single-object method, so a duplicate key throws partway
     * through the batch with earlier objects already written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ScoringConsumption.class);
        long tableNativePtr = table.getNativePtr();
        ScoringConsumptionColumnInfo columnInfo = (ScoringConsumptionColumnInfo) realm.getSchema().getColumnInfo(ScoringConsumption.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        ScoringConsumption object = null;
        while (objects.hasNext()) {
            object = (ScoringConsumption) objects.next();
            // containsKey keeps an object written earlier in the batch, or as a link of an earlier
            // object, from being written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The existing row key is recorded so later links to this object resolve
                        // to it without a write.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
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
                    // As in the single-object insert, a key that already exists throws before this
                    // object's fields are written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
                java.util.Date realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
                }

                Author createdByObj = object.realmGet$createdBy();
                if (createdByObj != null) {
                    Long cachecreatedBy = cache.get(createdByObj);
                    if (cachecreatedBy == null) {
                        cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowIndex, cachecreatedBy, false);
                }

                Author updatedByObj = object.realmGet$updatedBy();
                if (updatedByObj != null) {
                    Long cacheupdatedBy = cache.get(updatedByObj);
                    if (cacheupdatedBy == null) {
                        cacheupdatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, updatedByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, rowIndex, cacheupdatedBy, false);
                }

                java.util.Date realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
                }
                java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
                }

                Localisation levelObj = object.realmGet$level();
                if (levelObj != null) {
                    Long cachelevel = cache.get(levelObj);
                    if (cachelevel == null) {
                        cachelevel = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, levelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.levelIndex, rowIndex, cachelevel, false);
                }

                WorkElementType typeObj = object.realmGet$type();
                if (typeObj != null) {
                    Long cachetype = cache.get(typeObj);
                    if (cachetype == null) {
                        cachetype = com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insert(realm, typeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cachetype, false);
                }
                Float realmGet$workforce = object.realmGet$workforce();
                if (realmGet$workforce != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.workforceIndex, rowIndex, realmGet$workforce, false);
                }
                Float realmGet$duration = object.realmGet$duration();
                if (realmGet$duration != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.durationIndex, rowIndex, realmGet$duration, false);
                }
                Integer realmGet$teamFeedback = object.realmGet$teamFeedback();
                if (realmGet$teamFeedback != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.teamFeedbackIndex, rowIndex, realmGet$teamFeedback, false);
                }
                Integer realmGet$equipmentFeedback = object.realmGet$equipmentFeedback();
                if (realmGet$equipmentFeedback != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.equipmentFeedbackIndex, rowIndex, realmGet$equipmentFeedback, false);
                }
                Integer realmGet$materialAndDeliveryFeedback = object.realmGet$materialAndDeliveryFeedback();
                if (realmGet$materialAndDeliveryFeedback != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.materialAndDeliveryFeedbackIndex, rowIndex, realmGet$materialAndDeliveryFeedback, false);
                }
                String realmGet$comment = object.realmGet$comment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
                }

                RealmList<RawMaterial> consumedMaterialsList = object.realmGet$consumedMaterials();
                if (consumedMaterialsList != null) {
                    OsList consumedMaterialsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.consumedMaterialsIndex);
                    for (RawMaterial consumedMaterialsItem : consumedMaterialsList) {
                        Long cacheItemIndexconsumedMaterials = cache.get(consumedMaterialsItem);
                        if (cacheItemIndexconsumedMaterials == null) {
                            cacheItemIndexconsumedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insert(realm, consumedMaterialsItem, cache);
                        }
                        consumedMaterialsOsList.addRow(cacheItemIndexconsumedMaterials);
                    }
                }

                RealmList<MediaResource> resourcesList = object.realmGet$resources();
                if (resourcesList != null) {
                    OsList resourcesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.resourcesIndex);
                    for (MediaResource resourcesItem : resourcesList) {
                        Long cacheItemIndexresources = cache.get(resourcesItem);
                        if (cacheItemIndexresources == null) {
                            cacheItemIndexresources = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insert(realm, resourcesItem, cache);
                        }
                        resourcesOsList.addRow(cacheItemIndexresources);
                    }
                }

                Team teamObj = object.realmGet$team();
                if (teamObj != null) {
                    Long cacheteam = cache.get(teamObj);
                    if (cacheteam == null) {
                        cacheteam = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insert(realm, teamObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.teamIndex, rowIndex, cacheteam, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row is reused without calling Table.throwDuplicatePrimaryKeyException, and every nullable field
     * is written, nulls included, so the row ends up matching object exactly.
     */
    public static long insertOrUpdate(Realm realm, ScoringConsumption object, Map<RealmModel,Long> cache) {
        // The same early return as insert for objects already managed by a realm with this path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ScoringConsumption.class);
        long tableNativePtr = table.getNativePtr();
        ScoringConsumptionColumnInfo columnInfo = (ScoringConsumptionColumnInfo) realm.getSchema().getColumnInfo(ScoringConsumption.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String value = object.realmGet$uniqueId();
        long rowIndex;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // A found row is reused here, so the writes below overwrite it field by field.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        java.util.Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        } else {
            // A null Date clears the stored value rather than keeping the old one.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }

        Author createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowIndex, cachecreatedBy, false);
        } else {
            // A null link is cleared explicitly, unlike insert, which skips it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex , rowIndex);
        }

        Author updatedByObj = object.realmGet$updatedBy();
        if (updatedByObj != null) {
            Long cacheupdatedBy = cache.get(updatedByObj);
            if (cacheupdatedBy == null) {
                cacheupdatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, updatedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, rowIndex, cacheupdatedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByIndex , rowIndex);
        }

        java.util.Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }

        Localisation levelObj = object.realmGet$level();
        if (levelObj != null) {
            Long cachelevel = cache.get(levelObj);
            if (cachelevel == null) {
                cachelevel = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, levelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.levelIndex, rowIndex, cachelevel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.levelIndex , rowIndex);
        }

        WorkElementType typeObj = object.realmGet$type();
        if (typeObj != null) {
            Long cachetype = cache.get(typeObj);
            if (cachetype == null) {
                cachetype = com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insertOrUpdate(realm, typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cachetype, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.typeIndex , rowIndex);
        }
        Float realmGet$workforce = object.realmGet$workforce();
        if (realmGet$workforce != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.workforceIndex, rowIndex, realmGet$workforce, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workforceIndex, rowIndex, false);
        }
        Float realmGet$duration = object.realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.durationIndex, rowIndex, realmGet$duration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationIndex, rowIndex, false);
        }
        Integer realmGet$teamFeedback = object.realmGet$teamFeedback();
        if (realmGet$teamFeedback != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.teamFeedbackIndex, rowIndex, realmGet$teamFeedback, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamFeedbackIndex, rowIndex, false);
        }
        Integer realmGet$equipmentFeedback = object.realmGet$equipmentFeedback();
        if (realmGet$equipmentFeedback != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.equipmentFeedbackIndex, rowIndex, realmGet$equipmentFeedback, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.equipmentFeedbackIndex, rowIndex, false);
        }
        Integer realmGet$materialAndDeliveryFeedback = object.realmGet$materialAndDeliveryFeedback();
        if (realmGet$materialAndDeliveryFeedback != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.materialAndDeliveryFeedbackIndex, rowIndex, realmGet$materialAndDeliveryFeedback, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.materialAndDeliveryFeedbackIndex, rowIndex, false);
        }
        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
        }

        // Example: a stored list [A, B, C] and an object list [D, E] differ in length, so the
        // stored list is emptied and D and E are appended; a null object list leaves it empty.
        OsList consumedMaterialsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.consumedMaterialsIndex);
        RealmList<RawMaterial> consumedMaterialsList = object.realmGet$consumedMaterials();
        if (consumedMaterialsList != null && consumedMaterialsList.size() == consumedMaterialsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = consumedMaterialsList.size();
            for (int i = 0; i < objectCount; i++) {
                RawMaterial consumedMaterialsItem = consumedMaterialsList.get(i);
                Long cacheItemIndexconsumedMaterials = cache.get(consumedMaterialsItem);
                if (cacheItemIndexconsumedMaterials == null) {
                    cacheItemIndexconsumedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, consumedMaterialsItem, cache);
                }
                // Equal lengths overwrite position i in place, so the stored list keeps its size.
                consumedMaterialsOsList.setRow(i, cacheItemIndexconsumedMaterials);
            }
        } else {
            consumedMaterialsOsList.removeAll();
            if (consumedMaterialsList != null) {
                for (RawMaterial consumedMaterialsItem : consumedMaterialsList) {
                    Long cacheItemIndexconsumedMaterials = cache.get(consumedMaterialsItem);
                    if (cacheItemIndexconsumedMaterials == null) {
                        cacheItemIndexconsumedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, consumedMaterialsItem, cache);
                    }
                    consumedMaterialsOsList.addRow(cacheItemIndexconsumedMaterials);
                }
            }
        }

        // resources is rewritten with the same equal-length and rebuild rules as
        // consumedMaterials.
        OsList resourcesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.resourcesIndex);
        RealmList<MediaResource> resourcesList = object.realmGet$resources();
        if (resourcesList != null && resourcesList.size() == resourcesOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = resourcesList.size();
            for (int i = 0; i < objectCount; i++) {
                MediaResource resourcesItem = resourcesList.get(i);
                Long cacheItemIndexresources = cache.get(resourcesItem);
                if (cacheItemIndexresources == null) {
                    cacheItemIndexresources = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insertOrUpdate(realm, resourcesItem, cache);
                }
                resourcesOsList.setRow(i, cacheItemIndexresources);
            }
        } else {
            resourcesOsList.removeAll();
            if (resourcesList != null) {
                for (MediaResource resourcesItem : resourcesList) {
                    Long cacheItemIndexresources = cache.get(resourcesItem);
                    if (cacheItemIndexresources == null) {
                        cacheItemIndexresources = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insertOrUpdate(realm, resourcesItem, cache);
                    }
                    resourcesOsList.addRow(cacheItemIndexresources);
                }
            }
        }

        Team teamObj = object.realmGet$team();
        if (teamObj != null) {
            Long cacheteam = cache.get(teamObj);
            if (cacheteam == null) {
                cacheteam = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insertOrUpdate(realm, teamObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.teamIndex, rowIndex, cacheteam, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.teamIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as batch insert; rows that already
     * carry a key are overwritten instead of raising a duplicate-key error.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ScoringConsumption.class);
        long tableNativePtr = table.getNativePtr();
        ScoringConsumptionColumnInfo columnInfo = (ScoringConsumptionColumnInfo) realm.getSchema().getColumnInfo(ScoringConsumption.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        ScoringConsumption object = null;
        while (objects.hasNext()) {
            object = (ScoringConsumption) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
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
                // Cached before links are followed, so a link cycle within the batch resolves to
                // this row.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
                java.util.Date realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
                }

                Author createdByObj = object.realmGet$createdBy();
                if (createdByObj != null) {
                    Long cachecreatedBy = cache.get(createdByObj);
                    if (cachecreatedBy == null) {
                        cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowIndex, cachecreatedBy, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex , rowIndex);
                }

                Author updatedByObj = object.realmGet$updatedBy();
                if (updatedByObj != null) {
                    Long cacheupdatedBy = cache.get(updatedByObj);
                    if (cacheupdatedBy == null) {
                        cacheupdatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, updatedByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, rowIndex, cacheupdatedBy, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByIndex , rowIndex);
                }

                java.util.Date realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
                }
                java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
                }

                Localisation levelObj = object.realmGet$level();
                if (levelObj != null) {
                    Long cachelevel = cache.get(levelObj);
                    if (cachelevel == null) {
                        cachelevel = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, levelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.levelIndex, rowIndex, cachelevel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.levelIndex , rowIndex);
                }

                WorkElementType typeObj = object.realmGet$type();
                if (typeObj != null) {
                    Long cachetype = cache.get(typeObj);
                    if (cachetype == null) {
                        cachetype = com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insertOrUpdate(realm, typeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cachetype, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.typeIndex , rowIndex);
                }
                Float realmGet$workforce = object.realmGet$workforce();
                if (realmGet$workforce != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.workforceIndex, rowIndex, realmGet$workforce, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.workforceIndex, rowIndex, false);
                }
                Float realmGet$duration = object.realmGet$duration();
                if (realmGet$duration != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.durationIndex, rowIndex, realmGet$duration, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationIndex, rowIndex, false);
                }
                Integer realmGet$teamFeedback = object.realmGet$teamFeedback();
                if (realmGet$teamFeedback != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.teamFeedbackIndex, rowIndex, realmGet$teamFeedback, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamFeedbackIndex, rowIndex, false);
                }
                Integer realmGet$equipmentFeedback = object.realmGet$equipmentFeedback();
                if (realmGet$equipmentFeedback != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.equipmentFeedbackIndex, rowIndex, realmGet$equipmentFeedback, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.equipmentFeedbackIndex, rowIndex, false);
                }
                Integer realmGet$materialAndDeliveryFeedback = object.realmGet$materialAndDeliveryFeedback();
                if (realmGet$materialAndDeliveryFeedback != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.materialAndDeliveryFeedbackIndex, rowIndex, realmGet$materialAndDeliveryFeedback, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.materialAndDeliveryFeedbackIndex, rowIndex, false);
                }
                String realmGet$comment = object.realmGet$comment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
                }

                OsList consumedMaterialsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.consumedMaterialsIndex);
                RealmList<RawMaterial> consumedMaterialsList = object.realmGet$consumedMaterials();
                if (consumedMaterialsList != null && consumedMaterialsList.size() == consumedMaterialsOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectCount = consumedMaterialsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RawMaterial consumedMaterialsItem = consumedMaterialsList.get(i);
                        Long cacheItemIndexconsumedMaterials = cache.get(consumedMaterialsItem);
                        if (cacheItemIndexconsumedMaterials == null) {
                            cacheItemIndexconsumedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, consumedMaterialsItem, cache);
                        }
                        consumedMaterialsOsList.setRow(i, cacheItemIndexconsumedMaterials);
                    }
                } else {
                    consumedMaterialsOsList.removeAll();
                    if (consumedMaterialsList != null) {
                        for (RawMaterial consumedMaterialsItem : consumedMaterialsList) {
                            Long cacheItemIndexconsumedMaterials = cache.get(consumedMaterialsItem);
                            if (cacheItemIndexconsumedMaterials == null) {
                                cacheItemIndexconsumedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, consumedMaterialsItem, cache);
                            }
                            consumedMaterialsOsList.addRow(cacheItemIndexconsumedMaterials);
                        }
                    }
                }

                OsList resourcesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.resourcesIndex);
                RealmList<MediaResource> resourcesList = object.realmGet$resources();
                if (resourcesList != null && resourcesList.size() == resourcesOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectCount = resourcesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        MediaResource resourcesItem = resourcesList.get(i);
                        Long cacheItemIndexresources = cache.get(resourcesItem);
                        if (cacheItemIndexresources == null) {
                            cacheItemIndexresources = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insertOrUpdate(realm, resourcesItem, cache);
                        }
                        resourcesOsList.setRow(i, cacheItemIndexresources);
                    }
                } else {
                    resourcesOsList.removeAll();
                    if (resourcesList != null) {
                        for (MediaResource resourcesItem : resourcesList) {
                            Long cacheItemIndexresources = cache.get(resourcesItem);
                            if (cacheItemIndexresources == null) {
                                cacheItemIndexresources = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insertOrUpdate(realm, resourcesItem, cache);
                            }
                            resourcesOsList.addRow(cacheItemIndexresources);
                        }
                    }
                }

                Team teamObj = object.realmGet$team();
                if (teamObj != null) {
                    Long cacheteam = cache.get(teamObj);
                    if (cacheteam == null) {
                        cacheteam = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insertOrUpdate(realm, teamObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.teamIndex, rowIndex, cacheteam, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.teamIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links and lists down to maxDepth. Example
     * with maxDepth 1: the top object at depth 0 gets its scalars, lists and linked objects at
     * depth 1; those linked objects get their scalars, but their own links come back null because
     * depth 2 exceeds maxDepth.
     */
    public static ScoringConsumption createDetachedCopy(ScoringConsumption realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ScoringConsumption unmanagedObject;
        // cache maps each managed object to its copy and to the smallest depth at which it was
        // copied.
        if (cachedObject == null) {
            unmanagedObject = new ScoringConsumption();
            // The copy is cached before its fields are filled, so a link cycle back to realmObject
            // reuses this copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ScoringConsumption)cachedObject.object;
            }
            unmanagedObject = (ScoringConsumption)cachedObject.object;
            // Example: an object first copied at depth 3 and met again at depth 1 is refilled in
            // place, so its links now reach two levels further; met again at depth 3 or deeper,
            // the existing copy is returned untouched.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());

        // Deep copy of createdBy
        unmanagedObject.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(realmObject.realmGet$createdBy(), currentDepth + 1, maxDepth, cache));

        // Deep copy of updatedBy
        unmanagedObject.realmSet$updatedBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(realmObject.realmGet$updatedBy(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());

        // Deep copy of level
        unmanagedObject.realmSet$level(com_bravibex_zalrato_core_model_LocalisationRealmProxy.createDetachedCopy(realmObject.realmGet$level(), currentDepth + 1, maxDepth, cache));

        // Deep copy of type
        unmanagedObject.realmSet$type(com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.createDetachedCopy(realmObject.realmGet$type(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$workforce(realmObject.realmGet$workforce());
        unmanagedObject.realmSet$duration(realmObject.realmGet$duration());
        unmanagedObject.realmSet$teamFeedback(realmObject.realmGet$teamFeedback());
        unmanagedObject.realmSet$equipmentFeedback(realmObject.realmGet$equipmentFeedback());
        unmanagedObject.realmSet$materialAndDeliveryFeedback(realmObject.realmGet$materialAndDeliveryFeedback());
        unmanagedObject.realmSet$comment(realmObject.realmGet$comment());
        // At maxDepth the lists are set to null rather than to empty lists; linked objects at this
        // depth also end up null, since their depth would exceed maxDepth.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$consumedMaterials(null);
        } else {
            RealmList<RawMaterial> managedconsumedMaterialsList = realmObject.realmGet$consumedMaterials();
            RealmList<RawMaterial> unmanagedconsumedMaterialsList = new RealmList<RawMaterial>();
            unmanagedObject.realmSet$consumedMaterials(unmanagedconsumedMaterialsList);
            int nextDepth = currentDepth + 1;
            int size = managedconsumedMaterialsList.size();
            for (int i = 0; i < size; i++) {
                // This branch runs only when currentDepth is below maxDepth, so nextDepth is at
                // most maxDepth and each non-null element gets a real copy.
                RawMaterial item = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.createDetachedCopy(managedconsumedMaterialsList.get(i), nextDepth, maxDepth, cache);
                unmanagedconsumedMaterialsList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$resources(null);
        } else {
            RealmList<MediaResource> managedresourcesList = realmObject.realmGet$resources();
            RealmList<MediaResource> unmanagedresourcesList = new RealmList<MediaResource>();
            unmanagedObject.realmSet$resources(unmanagedresourcesList);
            int nextDepth = currentDepth + 1;
            int size = managedresourcesList.size();
            for (int i = 0; i < size; i++) {
                MediaResource item = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.createDetachedCopy(managedresourcesList.get(i), nextDepth, maxDepth, cache);
                unmanagedresourcesList.add(item);
            }
        }

        // Deep copy of team
        unmanagedObject.realmSet$team(com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createDetachedCopy(realmObject.realmGet$team(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row of realmObject with every field of newObject in one builder
     * pass. Null links are written as null and null lists as empty lists, so nothing from the old
     * row survives; linked targets are taken from cache or passed through copyOrUpdate with update
     * forced to true.
     */
    public static ScoringConsumption update(Realm realm, ScoringConsumptionColumnInfo columnInfo, ScoringConsumption realmObject, ScoringConsumption newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ScoringConsumption.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key written is the one copyOrUpdate searched by, so it matches the existing row.
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addDate(columnInfo.dateIndex, newObject.realmGet$date());

        Author createdByObj = newObject.realmGet$createdBy();
        if (createdByObj == null) {
            // A null link is passed to the builder as addNull on the column rather than being skipped.
            builder.addNull(columnInfo.createdByIndex);
        } else {
            Author cachecreatedBy = (Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                builder.addObject(columnInfo.createdByIndex, cachecreatedBy);
            } else {
                // Nested objects are always copied with update true here, whatever flag the outer
                // call received.
                builder.addObject(columnInfo.createdByIndex, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), createdByObj, true, cache, flags));
            }
        }

        Author updatedByObj = newObject.realmGet$updatedBy();
        if (updatedByObj == null) {
            builder.addNull(columnInfo.updatedByIndex);
        } else {
            Author cacheupdatedBy = (Author) cache.get(updatedByObj);
            if (cacheupdatedBy != null) {
                builder.addObject(columnInfo.updatedByIndex, cacheupdatedBy);
            } else {
                builder.addObject(columnInfo.updatedByIndex, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), updatedByObj, true, cache, flags));
            }
        }
        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());

        Localisation levelObj = newObject.realmGet$level();
        if (levelObj == null) {
            builder.addNull(columnInfo.levelIndex);
        } else {
            Localisation cachelevel = (Localisation) cache.get(levelObj);
            if (cachelevel != null) {
                builder.addObject(columnInfo.levelIndex, cachelevel);
            } else {
                builder.addObject(columnInfo.levelIndex, com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LocalisationRealmProxy.LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class), levelObj, true, cache, flags));
            }
        }

        WorkElementType typeObj = newObject.realmGet$type();
        if (typeObj == null) {
            builder.addNull(columnInfo.typeIndex);
        } else {
            WorkElementType cachetype = (WorkElementType) cache.get(typeObj);
            if (cachetype != null) {
                builder.addObject(columnInfo.typeIndex, cachetype);
            } else {
                builder.addObject(columnInfo.typeIndex, com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.WorkElementTypeColumnInfo) realm.getSchema().getColumnInfo(WorkElementType.class), typeObj, true, cache, flags));
            }
        }
        builder.addFloat(columnInfo.workforceIndex, newObject.realmGet$workforce());
        builder.addFloat(columnInfo.durationIndex, newObject.realmGet$duration());
        builder.addInteger(columnInfo.teamFeedbackIndex, newObject.realmGet$teamFeedback());
        builder.addInteger(columnInfo.equipmentFeedbackIndex, newObject.realmGet$equipmentFeedback());
        builder.addInteger(columnInfo.materialAndDeliveryFeedbackIndex, newObject.realmGet$materialAndDeliveryFeedback());
        builder.addString(columnInfo.commentIndex, newObject.realmGet$comment());

        RealmList<RawMaterial> consumedMaterialsList = newObject.realmGet$consumedMaterials();
        if (consumedMaterialsList != null) {
            RealmList<RawMaterial> consumedMaterialsManagedCopy = new RealmList<RawMaterial>();
            for (int i = 0; i < consumedMaterialsList.size(); i++) {
                RawMaterial consumedMaterialsItem = consumedMaterialsList.get(i);
                RawMaterial cacheconsumedMaterials = (RawMaterial) cache.get(consumedMaterialsItem);
                if (cacheconsumedMaterials != null) {
                    consumedMaterialsManagedCopy.add(cacheconsumedMaterials);
                } else {
                    consumedMaterialsManagedCopy.add(com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.RawMaterialColumnInfo) realm.getSchema().getColumnInfo(RawMaterial.class), consumedMaterialsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.consumedMaterialsIndex, consumedMaterialsManagedCopy);
        } else {
            // A null list becomes an empty list on the row, clearing any old entries.
            builder.addObjectList(columnInfo.consumedMaterialsIndex, new RealmList<RawMaterial>());
        }

        RealmList<MediaResource> resourcesList = newObject.realmGet$resources();
        if (resourcesList != null) {
            RealmList<MediaResource> resourcesManagedCopy = new RealmList<MediaResource>();
            for (int i = 0; i < resourcesList.size(); i++) {
                MediaResource resourcesItem = resourcesList.get(i);
                MediaResource cacheresources = (MediaResource) cache.get(resourcesItem);
                if (cacheresources != null) {
                    resourcesManagedCopy.add(cacheresources);
                } else {
                    resourcesManagedCopy.add(com_bravibex_zalrato_core_model_MediaResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_MediaResourceRealmProxy.MediaResourceColumnInfo) realm.getSchema().getColumnInfo(MediaResource.class), resourcesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.resourcesIndex, resourcesManagedCopy);
        } else {
            // The same empty-list rule as consumedMaterials, for resources.
            builder.addObjectList(columnInfo.resourcesIndex, new RealmList<MediaResource>());
        }

        Team teamObj = newObject.realmGet$team();
        if (teamObj == null) {
            builder.addNull(columnInfo.teamIndex);
        } else {
            Team cacheteam = (Team) cache.get(teamObj);
            if (cacheteam != null) {
                builder.addObject(columnInfo.teamIndex, cacheteam);
            } else {
                builder.addObject(columnInfo.teamIndex, com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.TeamColumnInfo) realm.getSchema().getColumnInfo(Team.class), teamObj, true, cache, flags));
            }
        }

        // updateExistingTopLevelObject runs only after every field is in the builder. The method returns realmObject, not
        // newObject.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a one-line description for debugging: scalars show their values, links show only the
     * target class name or "null", and lists show their size, for example
     * "consumedMaterials:RealmList<RawMaterial>[3]".
     */
    @Override
    public String toString() {
        // An object that is no longer valid, such as one deleted or whose realm is closed, returns
        // early, since each getter below calls checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ScoringConsumption = proxy[");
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
        stringBuilder.append("syncDate:");
        stringBuilder.append(realmGet$syncDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createdBy:");
        // Only the class name of a linked object is printed, so the description never walks into
        // linked objects and cannot loop on a cycle.
        stringBuilder.append(realmGet$createdBy() != null ? "Author" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updatedBy:");
        stringBuilder.append(realmGet$updatedBy() != null ? "Author" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("level:");
        stringBuilder.append(realmGet$level() != null ? "Localisation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type:");
        stringBuilder.append(realmGet$type() != null ? "WorkElementType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("workforce:");
        stringBuilder.append(realmGet$workforce() != null ? realmGet$workforce() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("duration:");
        stringBuilder.append(realmGet$duration() != null ? realmGet$duration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("teamFeedback:");
        stringBuilder.append(realmGet$teamFeedback() != null ? realmGet$teamFeedback() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("equipmentFeedback:");
        stringBuilder.append(realmGet$equipmentFeedback() != null ? realmGet$equipmentFeedback() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("materialAndDeliveryFeedback:");
        stringBuilder.append(realmGet$materialAndDeliveryFeedback() != null ? realmGet$materialAndDeliveryFeedback() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("consumedMaterials:");
        // The size is read from the managed list wrapper returned by the getter.
        stringBuilder.append("RealmList<RawMaterial>[").append(realmGet$consumedMaterials().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("resources:");
        stringBuilder.append("RealmList<MediaResource>[").append(realmGet$resources().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("team:");
        stringBuilder.append(realmGet$team() != null ? "Team" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState so other code can reach this object's realm and row; the setters here
     * read it on linked values to get their row keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses three of the values equals compares: the getPath() result, the table name and
        // the row index. Proxies that are equal therefore hash alike, and the extra checks in
        // equals only make it stricter.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded into an int by xoring its two halves: a key of 4294967301, which
        // is 2^32 + 5, gives 5 xor 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row key of the same table in realms with
     * the same path, frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a proxy never equals an unmanaged ScoringConsumption,
        // even one with the same key.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy aScoringConsumption = (com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aScoringConsumption.proxyState.getRealm$realm();

        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        // The path comparison is null-aware: two null paths count as equal, a null and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies for the same row are unequal when their realms differ in isFrozen() or in the version
        // ID of sharedRealm.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aScoringConsumption.proxyState.getRow$realm().getTable().getName();
        // The table name is compared the same null-aware way before the row keys.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after path, realm state and table name have matched.
        return proxyState.getRow$realm().getObjectKey() == aScoringConsumption.proxyState.getRow$realm().getObjectKey();
    }
}

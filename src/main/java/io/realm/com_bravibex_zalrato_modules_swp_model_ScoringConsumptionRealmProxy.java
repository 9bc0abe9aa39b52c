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

import app.core.BaseRealm;
import app.core.ColumnInfo;
import app.core.DateUtils;
import app.core.ImportFlag2;
import app.core.JsonArray;
import app.core.JsonInput;
import app.core.ManagedObjects;
import app.core.ProxyState;
import app.core.Realm;
import app.core.RealmCoreAccessor;
import app.core.RealmList;
import app.core.RealmModel;
import app.core.RealmProxyInterface;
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
 * Proxy that backs a ScoringConsumption with a row. Every realmGet$/realmSet$ accessor goes
 * through proxyState and the column indices in columnInfo.
 */
public class com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy extends ScoringConsumption
    implements RealmProxyInterface, RealmWorkElementInterface {

    /**
     * Holds the column index of each of the 20 persisted fields, looked up under the
     * "ScoringConsumption" schema.
     */
    public static final class ScoringConsumptionColumnInfo extends ColumnInfo {
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long dateIndex;
        public long createdByIndex;
        public long updatedByIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long levelIndex;
        public long typeIndex;
        public long workforceIndex;
        public long durationIndex;
        public long teamFeedbackIndex;
        public long equipmentFeedbackIndex;
        public long materialAndDeliveryFeedbackIndex;
        public long commentIndex;
        public long consumedMaterialsIndex;
        public long resourcesIndex;
        public long teamIndex;

        public ScoringConsumptionColumnInfo(OsSchemaInfo schemaInfo) {
            // 20 must equal the number of index fields here and the count passed at 838. Adding a
            // field means changing all three, plus c below.
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ScoringConsumption");
            this.uniqueIdIndex = b("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = b("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = b("syncDate", "syncDate",
                    objectSchemaInfo);
            this.deletedIndex = b("deleted", "deleted", objectSchemaInfo);
            this.dateIndex = b("date", "date", objectSchemaInfo);
            this.createdByIndex = b("createdBy", "createdBy", objectSchemaInfo);
            this.updatedByIndex = b("updatedBy", "updatedBy", objectSchemaInfo);
            this.createdAtIndex = b("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = b("updatedAt", "updatedAt", objectSchemaInfo);
            this.levelIndex = b("level", "level", objectSchemaInfo);
            this.typeIndex = b("type", "type", objectSchemaInfo);
            this.workforceIndex = b("workforce", "workforce", objectSchemaInfo);
            this.durationIndex = b("duration", "duration", objectSchemaInfo);
            this.teamFeedbackIndex = b("teamFeedback", "teamFeedback", objectSchemaInfo);
            this.equipmentFeedbackIndex = b("equipmentFeedback", "equipmentFeedback", objectSchemaInfo);
            this.materialAndDeliveryFeedbackIndex = b("materialAndDeliveryFeedback", "materialAndDeliveryFeedback", objectSchemaInfo);
            this.commentIndex = b("comment", "comment", objectSchemaInfo);
            this.consumedMaterialsIndex = b("consumedMaterials", "consumedMaterials", objectSchemaInfo);
            this.resourcesIndex = b("resources", "resources", objectSchemaInfo);
            this.teamIndex = b("team", "team", objectSchemaInfo);
        }

        @Override
        public final void c(ColumnInfo src, ColumnInfo dst) {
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
     * columnInfo and proxyState are assigned only in realm$injectObjectContext.
     */
    private com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.ScoringConsumptionColumnInfo columnInfo;
    private ProxyState<ScoringConsumption> proxyState;
    /**
     * Lazily filled by the list getters and then reused for the life of the proxy.
     */
    private RealmList<RawMaterial> consumedMaterialsRealmList;
    private RealmList<MediaResource> resourcesRealmList;

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation. NO_ALIAS is a compile-time constant, so its use at
     * 838 does not depend on declaration order.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy() {
        proxyState.p();
    }

    /**
     * Runs at most once per proxy: a second call keeps the existing state and column info.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.e context = BaseRealm.p.get();
        // The cast requires that the context's column info was made for ScoringConsumption.
        this.columnInfo = (com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.ScoringConsumptionColumnInfo) context.c();
        this.proxyState = new ProxyState<ScoringConsumption>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Every accessor calls proxyState.f().z() before touching the row; new accessors should keep
     * that call first.
     */
    @Override
    public String realmGet$uniqueId() {
        proxyState.f().z();
        return (java.lang.String) proxyState.g().L(columnInfo.uniqueIdIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        // Any call outside this case throws RealmException, even when value equals the stored key.
        // uniqueId is the key looked up at 881–886 and cannot change once the object exists.
        if (proxyState.i()) {
            // Ignored while the object is still under construction.
            return;
        }
        proxyState.f().z();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.updateDateIndex);
    }

    /**
     * Two paths. On the first, the call does nothing when d() is false; otherwise the value goes
     * through the row's table with true as the last argument. The second path writes on the row
     * itself. The other scalar setters in this class follow the same split.
     */
    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final RealmCoreAccessor row = proxyState.g();
            row.f().O(columnInfo.updateDateIndex, row.U(), value, true);
        } else {
            proxyState.f().z();
            proxyState.g().r(columnInfo.updateDateIndex, value);
        }
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.syncDateIndex);
    }

    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final RealmCoreAccessor row = proxyState.g();
            row.f().O(columnInfo.syncDateIndex, row.U(), value, true);
        } else {
            proxyState.f().z();
            proxyState.g().r(columnInfo.syncDateIndex, value);
        }
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.f().z();
        return (boolean) proxyState.g().n(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final RealmCoreAccessor row = proxyState.g();
            row.f().J(columnInfo.deletedIndex, row.U(), value, true);
        } else {
            proxyState.f().z();
            proxyState.g().g(columnInfo.deletedIndex, value);
        }
    }

    @Override
    public Date realmGet$date() {
        proxyState.f().z();
        // A null cell returns null before s() is read, so the cast below never sees a null
        // timestamp.
        if (proxyState.g().v(columnInfo.dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().s(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final RealmCoreAccessor row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.dateIndex, row.U(), true);
            } else {
                row.f().K(columnInfo.dateIndex, row.U(), value, true);
            }
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.dateIndex);
            } else {
                proxyState.g().O(columnInfo.dateIndex, (java.util.Date) value);
            }
        }
    }

    @Override
    public Author realmGet$createdBy() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.createdByIndex)) {
            return null;
        }
        return proxyState.f().f0(Author.class,
                proxyState.g().J(columnInfo.createdByIndex),
                false, Collections.<String>emptyList());
    }

    /**
     * Points createdBy at value's row, or clears the link when value is null. realmSet$updatedBy,
     * realmSet$level, realmSet$type and realmSet$team follow the same steps.
     */
    @Override
    public void realmSet$createdBy(Author value) {
        Realm realm = (Realm) this.proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // When this field name is in the list from proxyState.e(), the call leaves the link
            // unchanged.
            if (proxyState.e().contains("createdBy")) {
                return;
            }
            // Only on this path is an unmanaged Author replaced by the result of realm.N0 before
            // linking. The path at 291 links value as given.
            if (value != null && !ManagedObjects.isManaged(value)) {
                value = realm.N0(value);
            }
            final RealmCoreAccessor row = this.proxyState.g();
            if (value == null) {
                row.w(columnInfo.createdByIndex);
            } else {
                // c(value) runs before value's row index is read, on both paths.
                this.proxyState.c(value);
                row.f().N(columnInfo.createdByIndex, row.U(), ((RealmProxyInterface) value).realmGet$proxyState().g().U(), true);
            }
        } else {
            // Here a null value clears the link and returns, and a non-null value is linked by its
            // own row index.
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.createdByIndex);
                return;
            }
            this.proxyState.c(value);
            proxyState.g().p(columnInfo.createdByIndex, ((RealmProxyInterface) value).realmGet$proxyState().g().U());
        }
    }

    @Override
    public Author realmGet$updatedBy() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.updatedByIndex)) {
            return null;
        }
        return proxyState.f().f0(Author.class,
                proxyState.g().J(columnInfo.updatedByIndex),
                false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$updatedBy(Author value) {
        Realm realm = (Realm) this.proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("updatedBy")) {
                return;
            }
            if (value != null && !ManagedObjects.isManaged(value)) {
                value = realm.N0(value);
            }
            final RealmCoreAccessor row = this.proxyState.g();
            if (value == null) {
                row.w(columnInfo.updatedByIndex);
            } else {
                this.proxyState.c(value);
                row.f().N(columnInfo.updatedByIndex, row.U(), ((RealmProxyInterface) value).realmGet$proxyState().g().U(), true);
            }
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.updatedByIndex);
                return;
            }
            this.proxyState.c(value);
            proxyState.g().p(columnInfo.updatedByIndex, ((RealmProxyInterface) value).realmGet$proxyState().g().U());
        }
    }

    @Override
    public Date realmGet$createdAt() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().s(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final RealmCoreAccessor row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.createdAtIndex, row.U(), true);
            } else {
                row.f().K(columnInfo.createdAtIndex, row.U(), value, true);
            }
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.createdAtIndex);
            } else {
                proxyState.g().O(columnInfo.createdAtIndex, (java.util.Date) value);
            }
        }
    }

    @Override
    public Date realmGet$updatedAt() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.updatedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().s(columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final RealmCoreAccessor row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.updatedAtIndex, row.U(), true);
            } else {
                row.f().K(columnInfo.updatedAtIndex, row.U(), value, true);
            }
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.updatedAtIndex);
            } else {
                proxyState.g().O(columnInfo.updatedAtIndex, (java.util.Date) value);
            }
        }
    }

    @Override
    public Localisation realmGet$level() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.levelIndex)) {
            return null;
        }
        return proxyState.f().f0(Localisation.class,
                proxyState.g().J(columnInfo.levelIndex),
                false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$level(Localisation value) {
        Realm realm = (Realm) this.proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("level")) {
                return;
            }
            if (value != null && !ManagedObjects.isManaged(value)) {
                value = realm.N0(value);
            }
            final RealmCoreAccessor row = this.proxyState.g();
            if (value == null) {
                row.w(columnInfo.levelIndex);
            } else {
                this.proxyState.c(value);
                row.f().N(columnInfo.levelIndex, row.U(), ((RealmProxyInterface) value).realmGet$proxyState().g().U(), true);
            }
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.levelIndex);
                return;
            }
            this.proxyState.c(value);
            proxyState.g().p(columnInfo.levelIndex, ((RealmProxyInterface) value).realmGet$proxyState().g().U());
        }
    }

    @Override
    public WorkElementType realmGet$type() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.typeIndex)) {
            return null;
        }
        return proxyState.f().f0(WorkElementType.class,
                proxyState.g().J(columnInfo.typeIndex),
                false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$type(WorkElementType value) {
        Realm realm = (Realm) this.proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("type")) {
                return;
            }
            if (value != null && !ManagedObjects.isManaged(value)) {
                value = realm.N0(value);
            }
            final RealmCoreAccessor row = this.proxyState.g();
            if (value == null) {
                row.w(columnInfo.typeIndex);
            } else {
                this.proxyState.c(value);
                row.f().N(columnInfo.typeIndex, row.U(), ((RealmProxyInterface) value).realmGet$proxyState().g().U(), true);
            }
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.typeIndex);
                return;
            }
            this.proxyState.c(value);
            proxyState.g().p(columnInfo.typeIndex, ((RealmProxyInterface) value).realmGet$proxyState().g().U());
        }
    }

    @Override
    public Float realmGet$workforce() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.workforceIndex)) {
            return null;
        }
        // The stored number is read with K and narrowed to float; null is handled above.
        return (float) proxyState.g().K(columnInfo.workforceIndex);
    }

    @Override
    public void realmSet$workforce(Float value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final RealmCoreAccessor row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.workforceIndex, row.U(), true);
            } else {
                row.f().M(columnInfo.workforceIndex, row.U(), value, true);
            }
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.workforceIndex);
            } else {
                proxyState.g().e(columnInfo.workforceIndex, (float) value);
            }
        }
    }

    @Override
    public Float realmGet$duration() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.durationIndex)) {
            return null;
        }
        return (float) proxyState.g().K(columnInfo.durationIndex);
    }

    @Override
    public void realmSet$duration(Float value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final RealmCoreAccessor row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.durationIndex, row.U(), true);
            } else {
                row.f().M(columnInfo.durationIndex, row.U(), value, true);
            }
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.durationIndex);
            } else {
                proxyState.g().e(columnInfo.durationIndex, (float) value);
            }
        }
    }

    @Override
    public Integer realmGet$teamFeedback() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.teamFeedbackIndex)) {
            return null;
        }
        // Read as a wider integer and narrowed to int. Values set through this class fit, but a
        // stored 4294967297 would come back as 1.
        return (int) proxyState.g().o(columnInfo.teamFeedbackIndex);
    }

    @Override
    public void realmSet$teamFeedback(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final RealmCoreAccessor row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.teamFeedbackIndex, row.U(), true);
            } else {
                row.f().O(columnInfo.teamFeedbackIndex, row.U(), value, true);
            }
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.teamFeedbackIndex);
            } else {
                proxyState.g().r(columnInfo.teamFeedbackIndex, value);
            }
        }
    }

    @Override
    public Integer realmGet$equipmentFeedback() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.equipmentFeedbackIndex)) {
            return null;
        }
        return (int) proxyState.g().o(columnInfo.equipmentFeedbackIndex);
    }

    @Override
    public void realmSet$equipmentFeedback(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final RealmCoreAccessor row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.equipmentFeedbackIndex, row.U(), true);
            } else {
                row.f().O(columnInfo.equipmentFeedbackIndex, row.U(), value, true);
            }
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.equipmentFeedbackIndex);
            } else {
                proxyState.g().r(columnInfo.equipmentFeedbackIndex, value);
            }
        }
    }

    @Override
    public Integer realmGet$materialAndDeliveryFeedback() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.materialAndDeliveryFeedbackIndex)) {
            return null;
        }
        return (int) proxyState.g().o(columnInfo.materialAndDeliveryFeedbackIndex);
    }

    @Override
    public void realmSet$materialAndDeliveryFeedback(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final RealmCoreAccessor row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.materialAndDeliveryFeedbackIndex, row.U(), true);
            } else {
                row.f().O(columnInfo.materialAndDeliveryFeedbackIndex, row.U(), value, true);
            }
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.materialAndDeliveryFeedbackIndex);
            } else {
                proxyState.g().r(columnInfo.materialAndDeliveryFeedbackIndex, value);
            }
        }
    }

    @Override
    public String realmGet$comment() {
        proxyState.f().z();
        // There is no null check here, unlike the Date and number getters, so whatever L returns
        // is passed through, including null.
        return (java.lang.String) proxyState.g().L(columnInfo.commentIndex);
    }

    @Override
    public void realmSet$comment(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final RealmCoreAccessor row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.commentIndex, row.U(), true);
            } else {
                row.f().Q(columnInfo.commentIndex, row.U(), value, true);
            }
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.commentIndex);
            } else {
                proxyState.g().d(columnInfo.commentIndex, (java.lang.String) value);
            }
        }
    }

    /**
     * Built on the first call and kept in consumedMaterialsRealmList. Later calls return the same
     * RealmList instance, so changes made through it remain visible to later callers.
     */
    @Override
    public RealmList<RawMaterial> realmGet$consumedMaterials() {
        proxyState.f().z();
        // use the cached value if available
        if (consumedMaterialsRealmList != null) {
            return consumedMaterialsRealmList;
        } else {
            OsList osList = proxyState.g().q(columnInfo.consumedMaterialsIndex);
            consumedMaterialsRealmList = new RealmList<RawMaterial>(RawMaterial.class, osList, proxyState.f());
            return consumedMaterialsRealmList;
        }
    }

    /**
     * Replaces the stored list with value's elements. A null value empties the list, and so does
     * an empty value.
     */
    @Override
    public void realmSet$consumedMaterials(RealmList<RawMaterial> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("consumedMaterials")) {
                return;
            }
            // An unmanaged list is not written as given. A new list is built in which each
            // unmanaged element is replaced by what realm.N0 returns, while null and managed
            // elements are kept as they are. The caller's list is left untouched.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<RawMaterial> original = value;
                value = new RealmList<RawMaterial>();
                for (RawMaterial item : original) {
                    if (item == null || ManagedObjects.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        // This part runs whether or not the block at 687 ran, so on the other path value is
        // written exactly as passed in.
        proxyState.f().z();
        OsList osList = proxyState.g().q(columnInfo.consumedMaterialsIndex);
        // Example: stored [A, B] with value [C, D] writes positions 0 and 1 in place. Stored [A,
        // B] with value [C] differs in size, so the list is emptied and C is added.
        if (value != null && value.size() == osList.Z()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // c(...) is called on each element before its row index is read; keep that order.
                proxyState.c(linkedObject);
                osList.W(i, ((RealmProxyInterface) linkedObject).realmGet$proxyState().g().U());
            }
        } else {
            // L() runs before the null check, so a null value leaves an empty list rather than the
            // old contents.
            osList.L();
            if (value == null) {
                return;
            }
            // Otherwise, clear the list and re-populate it.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmProxyInterface) linkedObject).realmGet$proxyState().g().U());
            }
        }
    }

    /**
     * Cached in resourcesRealmList the same way as consumedMaterials; the field is never reset in
     * this class.
     */
    @Override
    public RealmList<MediaResource> realmGet$resources() {
        proxyState.f().z();
        // use the cached value if available
        if (resourcesRealmList != null) {
            return resourcesRealmList;
        } else {
            OsList osList = proxyState.g().q(columnInfo.resourcesIndex);
            resourcesRealmList = new RealmList<MediaResource>(MediaResource.class, osList, proxyState.f());
            return resourcesRealmList;
        }
    }

    /**
     * Same steps as realmSet$consumedMaterials, applied to the resources column.
     */
    @Override
    public void realmSet$resources(RealmList<MediaResource> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("resources")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<MediaResource> original = value;
                value = new RealmList<MediaResource>();
                for (MediaResource item : original) {
                    if (item == null || ManagedObjects.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        proxyState.f().z();
        OsList osList = proxyState.g().q(columnInfo.resourcesIndex);
        // Equal sizes overwrite position by position; any other size, or null, empties the list
        // first.
        if (value != null && value.size() == osList.Z()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.W(i, ((RealmProxyInterface) linkedObject).realmGet$proxyState().g().U());
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            // Otherwise, clear the list and re-populate it.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmProxyInterface) linkedObject).realmGet$proxyState().g().U());
            }
        }
    }

    @Override
    public Team realmGet$team() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.teamIndex)) {
            return null;
        }
        return proxyState.f().f0(Team.class,
                proxyState.g().J(columnInfo.teamIndex),
                false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$team(Team value) {
        Realm realm = (Realm) this.proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("team")) {
                return;
            }
            if (value != null && !ManagedObjects.isManaged(value)) {
                value = realm.N0(value);
            }
            final RealmCoreAccessor row = this.proxyState.g();
            if (value == null) {
                row.w(columnInfo.teamIndex);
            } else {
                this.proxyState.c(value);
                row.f().N(columnInfo.teamIndex, row.U(), ((RealmProxyInterface) value).realmGet$proxyState().g().U(), true);
            }
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.teamIndex);
                return;
            }
            this.proxyState.c(value);
            proxyState.g().p(columnInfo.teamIndex, ((RealmProxyInterface) value).realmGet$proxyState().g().U());
        }
    }

    /**
     * Lists the 20 persisted properties. uniqueId alone has true in the first flag. The last flag
     * is true only for updateDate, syncDate and deleted, the fields the JSON readers refuse to set
     * to null.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 20 here must match super(20) at 74.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b(NO_ALIAS, "ScoringConsumption", false, 20, 0);
        builder.c("", "uniqueId", RealmFieldType.STRING, true, false, false);
        builder.c("", "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "date", RealmFieldType.DATE, false, false, false);
        builder.b("", "createdBy", RealmFieldType.OBJECT, "Author");
        builder.b("", "updatedBy", RealmFieldType.OBJECT, "Author");
        builder.c("", "createdAt", RealmFieldType.DATE, false, false, false);
        builder.c("", "updatedAt", RealmFieldType.DATE, false, false, false);
        builder.b("", "level", RealmFieldType.OBJECT, "Localisation");
        builder.b("", "type", RealmFieldType.OBJECT, "WorkElementType");
        builder.c("", "workforce", RealmFieldType.FLOAT, false, false, false);
        builder.c("", "duration", RealmFieldType.FLOAT, false, false, false);
        builder.c("", "teamFeedback", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "equipmentFeedback", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "materialAndDeliveryFeedback", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "comment", RealmFieldType.STRING, false, false, false);
        builder.b("", "consumedMaterials", RealmFieldType.LIST, "RawMaterial");
        builder.b("", "resources", RealmFieldType.LIST, "MediaResource");
        builder.b("", "team", RealmFieldType.OBJECT, "Team");
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ScoringConsumptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ScoringConsumptionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ScoringConsumption";
    }

    /**
     * Creates or updates one object from json. Keys that are absent leave the stored values as
     * they are, and nested objects use the same update flag.
     */
    @SuppressWarnings("cast")
    public static ScoringConsumption createOrUpdateUsingJsonObject(Realm realm, JsonInput json,
                                                                   boolean update) {
        // The capacity of 7 matches the seven link and list fields that may be added at 899–918.
        final List<String> excludeFields = new ArrayList<String>(7);
        com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy obj = null;
        if (update) {
            Table table = realm.e1(ScoringConsumption.class);
            long pkColumnIndex = ((com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.ScoringConsumptionColumnInfo) realm.r0().i(ScoringConsumption.class)).uniqueIdIndex;
            long rowIndex;
            // A null key is searched for as a row whose key is null.
            if (json.p("uniqueId")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, json.l("uniqueId"));
            }
            // A value of -1 means no row was found. obj then stays null and a new object is made
            // below, even when update is true.
            if (rowIndex != -1L) {
                final BaseRealm.e localContext = BaseRealm.p.get();
                // a() sits in finally so the context is cleared even if the constructor throws.
                try {
                    localContext.g(realm, table.w(rowIndex), realm.r0().i(ScoringConsumption.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy();
                } finally {
                    localContext.a();
                }
            }
        }
        if (obj == null) {
            // Only link and list fields present in the JSON are put in excludeFields before U0 is
            // called; their values are set below.
            if (json.m("createdBy")) {
                excludeFields.add("createdBy");
            }
            if (json.m("updatedBy")) {
                excludeFields.add("updatedBy");
            }
            if (json.m("level")) {
                excludeFields.add("level");
            }
            if (json.m("type")) {
                excludeFields.add("type");
            }
            if (json.m("consumedMaterials")) {
                excludeFields.add("consumedMaterials");
            }
            if (json.m("resources")) {
                excludeFields.add("resources");
            }
            if (json.m("team")) {
                excludeFields.add("team");
            }
            if (json.m("uniqueId")) {
                if (json.p("uniqueId")) {
                    obj = (com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy) realm.U0(ScoringConsumption.class, null, true, excludeFields);
                } else {
                    obj = (com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy) realm.U0(ScoringConsumption.class, json.l("uniqueId"), true, excludeFields);
                }
            } else {
                // The key is checked only when a new object is created; an existing row found by
                // update is used as it is.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }
        // An absent key leaves the value alone. An explicit null on updateDate, syncDate or
        // deleted throws, since these fields cannot hold null.
        if (json.m("updateDate")) {
            if (json.p("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                obj.realmSet$updateDate((long) json.k("updateDate"));
            }
        }
        if (json.m("syncDate")) {
            if (json.p("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                obj.realmSet$syncDate((long) json.k("syncDate"));
            }
        }
        if (json.m("deleted")) {
            if (json.p("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                obj.realmSet$deleted((boolean) json.e("deleted"));
            }
        }
        if (json.m("date")) {
            if (json.p("date")) {
                obj.realmSet$date(null);
            } else {
                // A string is parsed by DateUtils.b, and any other value is read as milliseconds
                // since the epoch: 1000 gives one second past it. Negative values are accepted on
                // this path.
                Object timestamp = json.b("date");
                if (timestamp instanceof String) {
                    obj.realmSet$date(DateUtils.b((String) timestamp));
                } else {
                    obj.realmSet$date(new Date(json.k("date")));
                }
            }
        }
        if (json.m("createdBy")) {
            if (json.p("createdBy")) {
                obj.realmSet$createdBy(null);
            } else {
                // The nested Author is created or updated, with the same update flag, before the
                // link is set. A JSON null clears the link.
                Author createdByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("createdBy"), update);
                obj.realmSet$createdBy(createdByObj);
            }
        }
        if (json.m("updatedBy")) {
            if (json.p("updatedBy")) {
                obj.realmSet$updatedBy(null);
            } else {
                Author updatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("updatedBy"), update);
                obj.realmSet$updatedBy(updatedByObj);
            }
        }
        if (json.m("createdAt")) {
            if (json.p("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                Object timestamp = json.b("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(DateUtils.b((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.k("createdAt")));
                }
            }
        }
        if (json.m("updatedAt")) {
            if (json.p("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                Object timestamp = json.b("updatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$updatedAt(DateUtils.b((String) timestamp));
                } else {
                    obj.realmSet$updatedAt(new Date(json.k("updatedAt")));
                }
            }
        }
        if (json.m("level")) {
            if (json.p("level")) {
                obj.realmSet$level(null);
            } else {
                Localisation levelObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("level"), update);
                obj.realmSet$level(levelObj);
            }
        }
        if (json.m("type")) {
            if (json.p("type")) {
                obj.realmSet$type(null);
            } else {
                WorkElementType typeObj = com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("type"), update);
                obj.realmSet$type(typeObj);
            }
        }
        if (json.m("workforce")) {
            if (json.p("workforce")) {
                obj.realmSet$workforce(null);
            } else {
                // The JSON number is narrowed to float, so it can lose precision the same way as
                // at 1206.
                obj.realmSet$workforce((float) json.f("workforce"));
            }
        }
        if (json.m("duration")) {
            if (json.p("duration")) {
                obj.realmSet$duration(null);
            } else {
                obj.realmSet$duration((float) json.f("duration"));
            }
        }
        if (json.m("teamFeedback")) {
            if (json.p("teamFeedback")) {
                obj.realmSet$teamFeedback(null);
            } else {
                // The JSON number is narrowed to int.
                obj.realmSet$teamFeedback((int) json.g("teamFeedback"));
            }
        }
        if (json.m("equipmentFeedback")) {
            if (json.p("equipmentFeedback")) {
                obj.realmSet$equipmentFeedback(null);
            } else {
                obj.realmSet$equipmentFeedback((int) json.g("equipmentFeedback"));
            }
        }
        if (json.m("materialAndDeliveryFeedback")) {
            if (json.p("materialAndDeliveryFeedback")) {
                obj.realmSet$materialAndDeliveryFeedback(null);
            } else {
                obj.realmSet$materialAndDeliveryFeedback((int) json.g("materialAndDeliveryFeedback"));
            }
        }
        if (json.m("comment")) {
            if (json.p("comment")) {
                obj.realmSet$comment(null);
            } else {
                obj.realmSet$comment((String) json.l("comment"));
            }
        }
        if (json.m("consumedMaterials")) {
            if (json.p("consumedMaterials")) {
                obj.realmSet$consumedMaterials(null);
            } else {
                // The list is emptied and then refilled in array order, so the JSON array replaces
                // the old contents and [] leaves an empty list.
                obj.realmGet$consumedMaterials().clear();
                JsonArray array = json.h("consumedMaterials");
                for (int i = 0; i < array.q(); i++) {
                    JsonInput item = array.g(i);
                    RawMaterial rawMaterialObj = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$consumedMaterials().add(rawMaterialObj);
                }
            }
        }
        if (json.m("resources")) {
            if (json.p("resources")) {
                obj.realmSet$resources(null);
            } else {
                obj.realmGet$resources().clear();
                JsonArray array = json.h("resources");
                for (int i = 0; i < array.q(); i++) {
                    JsonInput item = array.g(i);
                    MediaResource mediaResourceObj = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$resources().add(mediaResourceObj);
                }
            }
        }
        if (json.m("team")) {
            if (json.p("team")) {
                obj.realmSet$team(null);
            } else {
                Team teamObj = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("team"), update);
                obj.realmSet$team(teamObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from reader, consuming every token up to and including its closing
     * brace. The uniqueId key must be present.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static ScoringConsumption createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are gathered on a plain ScoringConsumption. This object itself is handed to the
        // realm only at 1288, so a throw before then leaves none of its own fields written. The
        // nested createUsingJsonStream calls below receive realm directly.
        ScoringConsumption obj = new ScoringConsumption();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                // In every branch a null token is consumed with skipValue before the field is set
                // or an exception is thrown. Without that the next nextName call would land on the
                // null and fail.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                // Set even when the value was a JSON null, so a null uniqueId passes the check at
                // 1285. Only a missing key fails it.
                foundPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updateDate((long) reader.nextLong());
                } else {
                    // The null is consumed before throwing, so the reader stands on the next name
                    // if the exception is caught.
                    reader.skipValue();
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
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are stored. A value of -1, or any instant
                    // before the epoch, is read and then dropped, so on this fresh object the
                    // field keeps its default. The JSON object path at 959 has no such filter and
                    // accepts negative values.
                    if (timestamp > -1) {
                        obj.realmSet$date(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read with nextString and
                    // parsed by DateUtils.b. If the value is an object or array, nextString throws
                    // IllegalStateException.
                    obj.realmSet$date(DateUtils.b(reader.nextString()));
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdBy(null);
                } else {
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
                    // Same rule as for date: a negative millisecond count is consumed and ignored,
                    // so 0 (the epoch) is the earliest createdAt this stream can set.
                    if (timestamp > -1) {
                        obj.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$createdAt(DateUtils.b(reader.nextString()));
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as for date: negative numbers are consumed and ignored, and only 0
                    // or later reaches updatedAt.
                    if (timestamp > -1) {
                        obj.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$updatedAt(DateUtils.b(reader.nextString()));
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
                    // nextDouble is narrowed to float: 0.1 becomes 0.1f, about 0.100000001, and a
                    // double beyond float range becomes infinity.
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
                    // nextInt throws NumberFormatException for a fraction such as 1.5 or for a
                    // number outside int range such as 3000000000.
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
                    // A fresh empty list is set first, so the loop appends into it. Each nested
                    // createUsingJsonStream call must consume exactly one array entry, or endArray
                    // at 1257 fails.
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
                // Unknown names are skipped along with their whole value, nested objects and
                // arrays included, so extra keys in the JSON are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check comes after endObject, so the reader has consumed the whole object even when
        // it throws.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // The caller gets the result of realm.N0 for obj, not the plain obj built above.
        return realm.N0(obj);
    }

    /**
     * The proxy is built while the context set at 1293 is in place, and the context is cleared
     * straight after.
     */
    public static com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy newProxyInstance(BaseRealm realm, RealmCoreAccessor row) {
        final BaseRealm.e objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.r0().i(ScoringConsumption.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy proxyObject = new com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns a managed ScoringConsumption for object. It returns object itself if it already
     * lives in this realm, a cached copy if one was made earlier in this call graph, an updated
     * existing row when update finds a matching key, or otherwise a new copy.
     */
    public static ScoringConsumption copyOrUpdate(Realm realm, com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.ScoringConsumptionColumnInfo columnInfo, ScoringConsumption object, boolean update, Map<RealmModel,RealmProxyInterface> cache, Set<ImportFlag2> flags) {
        if (object instanceof RealmProxyInterface && !ManagedObjects.isFrozen(object)) {
            final RealmProxyInterface cachedRealmObject = (RealmProxyInterface) object;
            if (cachedRealmObject.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().f();
                // Managed objects whose realm has a different r value are rejected with this
                // message instead of being copied.
                if (otherRealm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The realm path matches (q0() is compared the same way in equals), so the object
                // already belongs here and is returned without any copy.
                if (otherRealm.q0().equals(realm.q0())) {
                    return object;
                }
            }
        }
        final BaseRealm.e localContext = BaseRealm.p.get();
        // Each source object is copied once per cache. A second reference, including a cyclic one,
        // gets the same managed proxy.
        RealmProxyInterface cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ScoringConsumption) cachedRealmObject;
        } else {
            com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.e1(ScoringConsumption.class);
                long pkColumnIndex = columnInfo.uniqueIdIndex;
                String value = object.realmGet$uniqueId();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.h(pkColumnIndex);
                } else {
                    rowIndex = table.i(pkColumnIndex, value);
                }
                // No row holds this key, so the code falls back to copy. The original update flag
                // is still passed on, so linked objects may still be updated.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        localContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy();
                        // The proxy is cached before update runs, so a link that leads back to
                        // object resolves to this proxy.
                        cache.put(object, realmObject);
                    } finally {
                        localContext.a();
                    }
                }
            }
            // canUpdate is true only when update was requested and a row with this key exists.
            return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. Scalar fields go into the builder first; links and lists
     * are set on the created proxy afterwards.
     */
    public static ScoringConsumption copy(Realm realm, com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.ScoringConsumptionColumnInfo columnInfo, ScoringConsumption newObject, boolean update, Map<RealmModel,RealmProxyInterface> cache, Set<ImportFlag2> flags) {
        RealmProxyInterface cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ScoringConsumption) cachedRealmObject;
        } else {
            Table table = realm.e1(ScoringConsumption.class);
            // The builder is built with the caller's flags; the same flags reach every nested
            // copyOrUpdate below.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.Q0(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
            builder.K0(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
            builder.K0(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
            builder.E0(columnInfo.deletedIndex, newObject.realmGet$deleted());
            builder.F0(columnInfo.dateIndex, newObject.realmGet$date());
            builder.F0(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
            builder.F0(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());
            builder.I0(columnInfo.workforceIndex, newObject.realmGet$workforce());
            builder.I0(columnInfo.durationIndex, newObject.realmGet$duration());
            builder.J0(columnInfo.teamFeedbackIndex, newObject.realmGet$teamFeedback());
            builder.J0(columnInfo.equipmentFeedbackIndex, newObject.realmGet$equipmentFeedback());
            builder.J0(columnInfo.materialAndDeliveryFeedbackIndex, newObject.realmGet$materialAndDeliveryFeedback());
            builder.Q0(columnInfo.commentIndex, newObject.realmGet$comment());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy realmObject = newProxyInstance(realm, builder.S0());
            cache.put(newObject, realmObject);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            Author createdByObj = newObject.realmGet$createdBy();
            // A null link is cleared explicitly on the new object.
            if (createdByObj == null) {
                realmObject.realmSet$createdBy(null);
            } else {
                Author cachecreatedBy = (Author) cache.get(createdByObj);
                if (cachecreatedBy != null) {
                    realmObject.realmSet$createdBy(cachecreatedBy);
                } else {
                    realmObject.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (io.realm.AuthorColumnInfo) realm.r0().i(Author.class), createdByObj, update, cache, flags));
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
                    realmObject.realmSet$updatedBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (io.realm.AuthorColumnInfo) realm.r0().i(Author.class), updatedByObj, update, cache, flags));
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
                    realmObject.realmSet$level(com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (io.realm.LocalisationColumnInfo) realm.r0().i(Localisation.class), levelObj, update, cache, flags));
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
                    realmObject.realmSet$type(com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.WorkElementTypeColumnInfo) realm.r0().i(WorkElementType.class), typeObj, update, cache, flags));
                }
            }
            // A null source list leaves the new object's list as created. Otherwise the list is
            // emptied and refilled in source order, reusing cached elements and copying the others
            // with the same update flag.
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
                        consumedMaterialsRealmList.add(com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.RawMaterialColumnInfo) realm.r0().i(RawMaterial.class), item, update, cache, flags));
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
                        resourcesRealmList.add(com_bravibex_zalrato_core_model_MediaResourceRealmProxy.copyOrUpdate(realm, (io.realm.MediaResourceColumnInfo) realm.r0().i(MediaResource.class), item, update, cache, flags));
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
                    realmObject.realmSet$team(com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.TeamColumnInfo) realm.r0().i(Team.class), teamObj, update, cache, flags));
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes object into the table by primary key and returns its row index. When the key already
     * exists, only non-null fields are written, and lists are added to rather than replaced.
     */
    public static long insert(Realm realm, ScoringConsumption object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmProxyInterface && !ManagedObjects.isFrozen(object)) {
            final RealmProxyInterface cachedRealmObject = (RealmProxyInterface) object;
            // An object already managed by a realm with the same path is not written again; its
            // row index is returned as it stands.
            if (cachedRealmObject.realmGet$proxyState().f() != null && cachedRealmObject.realmGet$proxyState().f().q0().equals(realm.q0())) {
                return cachedRealmObject.realmGet$proxyState().g().U();
            }
        }
        Table table = realm.e1(ScoringConsumption.class);
        long tableNativePtr = table.getNativePtr();
        com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.ScoringConsumptionColumnInfo columnInfo = (com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.ScoringConsumptionColumnInfo) realm.r0().i(ScoringConsumption.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String value = object.realmGet$uniqueId();
        long rowIndex;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // A value of -1 means no row holds this key, so a row is created with it. A null key is
        // searched for like any other value.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            // Reached only when a row with this key already exists; Table.S gets the key before
            // any field is written.
            Table.S(value);
        }
        // The row index is cached before link fields are handled, so a link back to this object
        // gets the index from the cache instead of recursing.
        cache.put(object, rowIndex);
        // updateDate, syncDate and deleted are primitives and are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        java.util.Date realmGet$date = object.realmGet$date();
        // Null fields are skipped. A new row keeps its defaults and an existing row keeps its old
        // values; insertOrUpdate writes nulls instead.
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
            // Items are added after whatever the row's list already holds; nothing is cleared
            // here, unlike at 1879.
            OsList consumedMaterialsOsList = new OsList(table.w(rowIndex), columnInfo.consumedMaterialsIndex);
            for (RawMaterial consumedMaterialsItem : consumedMaterialsList) {
                Long cacheItemIndexconsumedMaterials = cache.get(consumedMaterialsItem);
                if (cacheItemIndexconsumedMaterials == null) {
                    cacheItemIndexconsumedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insert(realm, consumedMaterialsItem, cache);
                }
                consumedMaterialsOsList.k(cacheItemIndexconsumedMaterials);
            }
        }

        RealmList<MediaResource> resourcesList = object.realmGet$resources();
        if (resourcesList != null) {
            OsList resourcesOsList = new OsList(table.w(rowIndex), columnInfo.resourcesIndex);
            for (MediaResource resourcesItem : resourcesList) {
                Long cacheItemIndexresources = cache.get(resourcesItem);
                if (cacheItemIndexresources == null) {
                    cacheItemIndexresources = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insert(realm, resourcesItem, cache);
                }
                resourcesOsList.k(cacheItemIndexresources);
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
     * Batch form of insert. The table and column info are read once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.e1(ScoringConsumption.class);
        long tableNativePtr = table.getNativePtr();
        ScoringConsumptionColumnInfo columnInfo = (ScoringConsumptionColumnInfo) realm.r0().i(ScoringConsumption.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        ScoringConsumption object = null;
        while (objects.hasNext()) {
            object = (ScoringConsumption) objects.next();
            // Objects already in cache, including repeats in the iterator, are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmProxyInterface && !ManagedObjects.isFrozen(object)) {
                    final RealmProxyInterface cachedRealmObject = (RealmProxyInterface) object;
                    if (cachedRealmObject.realmGet$proxyState().f() != null && cachedRealmObject.realmGet$proxyState().f().q0().equals(realm.q0())) {
                        // A managed object from a realm with the same path is only recorded with
                        // its row index, so links to it later in the batch use that index.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().g().U());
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
                    Table.S(primaryKeyValue);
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
                    OsList consumedMaterialsOsList = new OsList(table.w(rowIndex), columnInfo.consumedMaterialsIndex);
                    for (RawMaterial consumedMaterialsItem : consumedMaterialsList) {
                        Long cacheItemIndexconsumedMaterials = cache.get(consumedMaterialsItem);
                        if (cacheItemIndexconsumedMaterials == null) {
                            cacheItemIndexconsumedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insert(realm, consumedMaterialsItem, cache);
                        }
                        consumedMaterialsOsList.k(cacheItemIndexconsumedMaterials);
                    }
                }

                RealmList<MediaResource> resourcesList = object.realmGet$resources();
                if (resourcesList != null) {
                    OsList resourcesOsList = new OsList(table.w(rowIndex), columnInfo.resourcesIndex);
                    for (MediaResource resourcesItem : resourcesList) {
                        Long cacheItemIndexresources = cache.get(resourcesItem);
                        if (cacheItemIndexresources == null) {
                            cacheItemIndexresources = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insert(realm, resourcesItem, cache);
                        }
                        resourcesOsList.k(cacheItemIndexresources);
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
     * Like insert, but an existing row is reused without calling Table.S, and every nullable field
     * is written, nulls included, so the row ends up matching object exactly.
     */
    public static long insertOrUpdate(Realm realm, ScoringConsumption object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmProxyInterface && !ManagedObjects.isFrozen(object)) {
            final RealmProxyInterface cachedRealmObject = (RealmProxyInterface) object;
            if (cachedRealmObject.realmGet$proxyState().f() != null && cachedRealmObject.realmGet$proxyState().f().q0().equals(realm.q0())) {
                return cachedRealmObject.realmGet$proxyState().g().U();
            }
        }
        Table table = realm.e1(ScoringConsumption.class);
        long tableNativePtr = table.getNativePtr();
        ScoringConsumptionColumnInfo columnInfo = (ScoringConsumptionColumnInfo) realm.r0().i(ScoringConsumption.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String value = object.realmGet$uniqueId();
        long rowIndex;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // An existing row with this key is simply reused; there is no separate path for
        // duplicates.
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
            // The nullable fields here are set to null where insert would skip them, which clears
            // values left from an earlier write.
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
            // The link is nullified when object has none, so an old link does not survive.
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

        // The row's list is opened before object's list is read, so its current size can be
        // compared at 1867.
        OsList consumedMaterialsOsList = new OsList(table.w(rowIndex), columnInfo.consumedMaterialsIndex);
        RealmList<RawMaterial> consumedMaterialsList = object.realmGet$consumedMaterials();
        // Example: stored [A, B] with source [C, D] sets both positions; source [C] or null
        // empties the list first, then adds the source elements, if any.
        if (consumedMaterialsList != null && consumedMaterialsList.size() == consumedMaterialsOsList.Z()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = consumedMaterialsList.size();
            for (int i = 0; i < objectCount; i++) {
                RawMaterial consumedMaterialsItem = consumedMaterialsList.get(i);
                Long cacheItemIndexconsumedMaterials = cache.get(consumedMaterialsItem);
                if (cacheItemIndexconsumedMaterials == null) {
                    cacheItemIndexconsumedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, consumedMaterialsItem, cache);
                }
                consumedMaterialsOsList.W(i, cacheItemIndexconsumedMaterials);
            }
        } else {
            consumedMaterialsOsList.L();
            if (consumedMaterialsList != null) {
                for (RawMaterial consumedMaterialsItem : consumedMaterialsList) {
                    Long cacheItemIndexconsumedMaterials = cache.get(consumedMaterialsItem);
                    if (cacheItemIndexconsumedMaterials == null) {
                        cacheItemIndexconsumedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, consumedMaterialsItem, cache);
                    }
                    consumedMaterialsOsList.k(cacheItemIndexconsumedMaterials);
                }
            }
        }

        OsList resourcesOsList = new OsList(table.w(rowIndex), columnInfo.resourcesIndex);
        RealmList<MediaResource> resourcesList = object.realmGet$resources();
        if (resourcesList != null && resourcesList.size() == resourcesOsList.Z()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = resourcesList.size();
            for (int i = 0; i < objectCount; i++) {
                MediaResource resourcesItem = resourcesList.get(i);
                Long cacheItemIndexresources = cache.get(resourcesItem);
                if (cacheItemIndexresources == null) {
                    cacheItemIndexresources = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insertOrUpdate(realm, resourcesItem, cache);
                }
                resourcesOsList.W(i, cacheItemIndexresources);
            }
        } else {
            resourcesOsList.L();
            if (resourcesList != null) {
                for (MediaResource resourcesItem : resourcesList) {
                    Long cacheItemIndexresources = cache.get(resourcesItem);
                    if (cacheItemIndexresources == null) {
                        cacheItemIndexresources = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insertOrUpdate(realm, resourcesItem, cache);
                    }
                    resourcesOsList.k(cacheItemIndexresources);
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
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert at 1606 and 1610.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.e1(ScoringConsumption.class);
        long tableNativePtr = table.getNativePtr();
        ScoringConsumptionColumnInfo columnInfo = (ScoringConsumptionColumnInfo) realm.r0().i(ScoringConsumption.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        ScoringConsumption object = null;
        while (objects.hasNext()) {
            object = (ScoringConsumption) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmProxyInterface && !ManagedObjects.isFrozen(object)) {
                    final RealmProxyInterface cachedRealmObject = (RealmProxyInterface) object;
                    if (cachedRealmObject.realmGet$proxyState().f() != null && cachedRealmObject.realmGet$proxyState().f().q0().equals(realm.q0())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().g().U());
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

                OsList consumedMaterialsOsList = new OsList(table.w(rowIndex), columnInfo.consumedMaterialsIndex);
                RealmList<RawMaterial> consumedMaterialsList = object.realmGet$consumedMaterials();
                if (consumedMaterialsList != null && consumedMaterialsList.size() == consumedMaterialsOsList.Z()) {
                    // For lists of equal lengths, set each element directly.
                    int objectCount = consumedMaterialsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RawMaterial consumedMaterialsItem = consumedMaterialsList.get(i);
                        Long cacheItemIndexconsumedMaterials = cache.get(consumedMaterialsItem);
                        if (cacheItemIndexconsumedMaterials == null) {
                            cacheItemIndexconsumedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, consumedMaterialsItem, cache);
                        }
                        consumedMaterialsOsList.W(i, cacheItemIndexconsumedMaterials);
                    }
                } else {
                    consumedMaterialsOsList.L();
                    if (consumedMaterialsList != null) {
                        for (RawMaterial consumedMaterialsItem : consumedMaterialsList) {
                            Long cacheItemIndexconsumedMaterials = cache.get(consumedMaterialsItem);
                            if (cacheItemIndexconsumedMaterials == null) {
                                cacheItemIndexconsumedMaterials = com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, consumedMaterialsItem, cache);
                            }
                            consumedMaterialsOsList.k(cacheItemIndexconsumedMaterials);
                        }
                    }
                }

                OsList resourcesOsList = new OsList(table.w(rowIndex), columnInfo.resourcesIndex);
                RealmList<MediaResource> resourcesList = object.realmGet$resources();
                if (resourcesList != null && resourcesList.size() == resourcesOsList.Z()) {
                    // For lists of equal lengths, set each element directly.
                    int objectCount = resourcesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        MediaResource resourcesItem = resourcesList.get(i);
                        Long cacheItemIndexresources = cache.get(resourcesItem);
                        if (cacheItemIndexresources == null) {
                            cacheItemIndexresources = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insertOrUpdate(realm, resourcesItem, cache);
                        }
                        resourcesOsList.W(i, cacheItemIndexresources);
                    }
                } else {
                    resourcesOsList.L();
                    if (resourcesList != null) {
                        for (MediaResource resourcesItem : resourcesList) {
                            Long cacheItemIndexresources = cache.get(resourcesItem);
                            if (cacheItemIndexresources == null) {
                                cacheItemIndexresources = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insertOrUpdate(realm, resourcesItem, cache);
                            }
                            resourcesOsList.k(cacheItemIndexresources);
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
     * Produces an unmanaged copy that reaches down to maxDepth link levels, sharing one instance
     * per source object through cache.
     */
    public static ScoringConsumption createDetachedCopy(ScoringConsumption realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmProxyInterface.CacheData<RealmModel>> cache) {
        // Null input, or a depth past maxDepth, yields null. With maxDepth 2, an object first
        // reached at depth 3 is not copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmProxyInterface.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ScoringConsumption unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ScoringConsumption();
            // The object is cached before any field is copied. A chain of links that leads back
            // here then returns this instance instead of recursing without end.
            cache.put(realmObject, new RealmProxyInterface.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already copied at this depth or a shallower one, so the earlier
                // copy holds at least as many levels and is returned as is.
                return (ScoringConsumption)cachedObject.object;
            }
            // The object is now reached at a smaller depth than before. The same instance is
            // refilled below and minDepth is lowered, so its links and lists get the extra levels.
            // Example: first seen at depth 3 with maxDepth 3, its lists were set to null; when it
            // is met again at depth 1 they are filled.
            unmanagedObject = (ScoringConsumption)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmProxyInterface) realmObject).realmGet$proxyState().f();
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
        // At maxDepth both lists are set to null rather than to empty lists, so a detached copy at
        // the depth limit has null lists even when the stored ones have elements.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$consumedMaterials(null);
        } else {
            RealmList<RawMaterial> managedconsumedMaterialsList = realmObject.realmGet$consumedMaterials();
            RealmList<RawMaterial> unmanagedconsumedMaterialsList = new RealmList<RawMaterial>();
            // The new list is attached to the copy before it is filled, so any later visit to this
            // object through the cache sees the same list instance.
            unmanagedObject.realmSet$consumedMaterials(unmanagedconsumedMaterialsList);
            int nextDepth = currentDepth + 1;
            int size = managedconsumedMaterialsList.size();
            for (int i = 0; i < size; i++) {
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
     * Rewrites every field of realmObject's row from newObject, nulls included. Linked objects go
     * through copyOrUpdate with true regardless of the caller's flag.
     */
    public static ScoringConsumption update(Realm realm, ScoringConsumptionColumnInfo columnInfo, ScoringConsumption realmObject, ScoringConsumption newObject, Map<RealmModel, RealmProxyInterface> cache, Set<ImportFlag2> flags) {
        Table table = realm.e1(ScoringConsumption.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.Q0(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.K0(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.K0(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.E0(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.F0(columnInfo.dateIndex, newObject.realmGet$date());

        Author createdByObj = newObject.realmGet$createdBy();
        if (createdByObj == null) {
            // A null link is passed to the builder as N0 on the column rather than being skipped.
            builder.N0(columnInfo.createdByIndex);
        } else {
            Author cachecreatedBy = (Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                builder.O0(columnInfo.createdByIndex, cachecreatedBy);
            } else {
                builder.O0(columnInfo.createdByIndex, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (io.realm.AuthorColumnInfo) realm.r0().i(Author.class), createdByObj, true, cache, flags));
            }
        }

        Author updatedByObj = newObject.realmGet$updatedBy();
        if (updatedByObj == null) {
            builder.N0(columnInfo.updatedByIndex);
        } else {
            Author cacheupdatedBy = (Author) cache.get(updatedByObj);
            if (cacheupdatedBy != null) {
                builder.O0(columnInfo.updatedByIndex, cacheupdatedBy);
            } else {
                builder.O0(columnInfo.updatedByIndex, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (io.realm.AuthorColumnInfo) realm.r0().i(Author.class), updatedByObj, true, cache, flags));
            }
        }
        builder.F0(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.F0(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());

        Localisation levelObj = newObject.realmGet$level();
        if (levelObj == null) {
            builder.N0(columnInfo.levelIndex);
        } else {
            Localisation cachelevel = (Localisation) cache.get(levelObj);
            if (cachelevel != null) {
                builder.O0(columnInfo.levelIndex, cachelevel);
            } else {
                builder.O0(columnInfo.levelIndex, com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (io.realm.LocalisationColumnInfo) realm.r0().i(Localisation.class), levelObj, true, cache, flags));
            }
        }

        WorkElementType typeObj = newObject.realmGet$type();
        if (typeObj == null) {
            builder.N0(columnInfo.typeIndex);
        } else {
            WorkElementType cachetype = (WorkElementType) cache.get(typeObj);
            if (cachetype != null) {
                builder.O0(columnInfo.typeIndex, cachetype);
            } else {
                builder.O0(columnInfo.typeIndex, com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.WorkElementTypeColumnInfo) realm.r0().i(WorkElementType.class), typeObj, true, cache, flags));
            }
        }
        builder.I0(columnInfo.workforceIndex, newObject.realmGet$workforce());
        builder.I0(columnInfo.durationIndex, newObject.realmGet$duration());
        builder.J0(columnInfo.teamFeedbackIndex, newObject.realmGet$teamFeedback());
        builder.J0(columnInfo.equipmentFeedbackIndex, newObject.realmGet$equipmentFeedback());
        builder.J0(columnInfo.materialAndDeliveryFeedbackIndex, newObject.realmGet$materialAndDeliveryFeedback());
        builder.Q0(columnInfo.commentIndex, newObject.realmGet$comment());

        RealmList<RawMaterial> consumedMaterialsList = newObject.realmGet$consumedMaterials();
        if (consumedMaterialsList != null) {
            RealmList<RawMaterial> consumedMaterialsManagedCopy = new RealmList<RawMaterial>();
            for (int i = 0; i < consumedMaterialsList.size(); i++) {
                RawMaterial consumedMaterialsItem = consumedMaterialsList.get(i);
                RawMaterial cacheconsumedMaterials = (RawMaterial) cache.get(consumedMaterialsItem);
                if (cacheconsumedMaterials != null) {
                    consumedMaterialsManagedCopy.add(cacheconsumedMaterials);
                } else {
                    consumedMaterialsManagedCopy.add(com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.RawMaterialColumnInfo) realm.r0().i(RawMaterial.class), consumedMaterialsItem, true, cache, flags));
                }
            }
            builder.P0(columnInfo.consumedMaterialsIndex, consumedMaterialsManagedCopy);
        } else {
            // A null source list becomes an empty list, so the stored elements are dropped.
            builder.P0(columnInfo.consumedMaterialsIndex, new RealmList<RawMaterial>());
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
                    resourcesManagedCopy.add(com_bravibex_zalrato_core_model_MediaResourceRealmProxy.copyOrUpdate(realm, (io.realm.MediaResourceColumnInfo) realm.r0().i(MediaResource.class), resourcesItem, true, cache, flags));
                }
            }
            builder.P0(columnInfo.resourcesIndex, resourcesManagedCopy);
        } else {
            // As for consumedMaterials, a null resources list becomes an empty list.
            builder.P0(columnInfo.resourcesIndex, new RealmList<MediaResource>());
        }

        Team teamObj = newObject.realmGet$team();
        if (teamObj == null) {
            builder.N0(columnInfo.teamIndex);
        } else {
            Team cacheteam = (Team) cache.get(teamObj);
            if (cacheteam != null) {
                builder.O0(columnInfo.teamIndex, cacheteam);
            } else {
                builder.O0(columnInfo.teamIndex, com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.TeamColumnInfo) realm.r0().i(Team.class), teamObj, true, cache, flags));
            }
        }

        // T0 runs only after every field is in the builder. The method returns realmObject, not
        // newObject.
        builder.T0();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object failing isValid prints as this fixed text, and none of the getters below is
        // called.
        if (!ManagedObjects.isValid(this)) {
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
        // Links print only their type name and lists only their size, so toString never recurses
        // into linked objects.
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
        // Calling realmGet$consumedMaterials here also fills the cached list field as a side
        // effect.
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

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses three of the values equals compares: the q0() result, the table name and
        // the row index. Proxies that are equal therefore hash alike, and the extra checks in
        // equals only make it stricter.
        String realmName = proxyState.f().q0();
        String tableName = proxyState.g().f().t();
        long rowIndex = proxyState.g().U();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the 64-bit row index into an int. Row index 5 gives 5; row index 4294967296
        // gives 1. With both names null and row index 5, the result is 31*31*17 + 5 = 16342.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so a plain ScoringConsumption never equals a proxy, even
        // with the same uniqueId.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy aScoringConsumption = (com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aScoringConsumption.proxyState.f();

        final String path = realm.q0();
        final String otherPath = otherRealm.q0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies for the same row are unequal when their realms differ in w0() or in the version
        // ID of u.
        if (realm.w0() != otherRealm.w0()) return false;
        if (!realm.u.getVersionID().equals(otherRealm.u.getVersionID())) return false;

        String tableName = proxyState.g().f().t();
        String otherTableName = aScoringConsumption.proxyState.g().f().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Identity comes down to the row index in the table, not to uniqueId.
        return proxyState.g().U() == aScoringConsumption.proxyState.g().U();
    }
}

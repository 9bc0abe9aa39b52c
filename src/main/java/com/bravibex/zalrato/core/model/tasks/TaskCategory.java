/*
 * Defines a Realm-persisted task category that stores its behaviour, quantity-management and
 * quantity kinds as plain ints. Three nested enums convert those ints, and each enum's fromValue
 * falls back to a default for unknown codes. A new instance should get init, which fills those
 * defaults and equal creation and update dates. delete removes each linked metric before the
 * category itself. Every public getter and setter goes through a realmGet$/realmSet$ accessor
 * pair, and the sync-state queries are handed to SyncHelper.
 */
package com.bravibex.zalrato.core.model.tasks;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bravibex.zalrato.R;

import app.core.FCManager;
import app.core.SyncHelper;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxyInterface;
import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.RealmUtils;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import app.core.RealmContextWrapper;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public class TaskCategory extends RealmObject implements ISyncedObject, com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxyInterface {
    private long id;
    private String name;
    /**
     * Raw QuantityType code; setQuantityType(int) accepts any int, and getQuantityTypeEnum maps an
     * unknown code to Unit.
     */
    private int quantityType;
    private String unitName;
    /**
     * The constructor sets this to null, and delete treats a null value as having no metrics to
     * remove.
     */
    private RealmResults<TaskMetric> metrics;
    private String uniqueId;
    private long updateDate;
    private long syncDate;
    private boolean deleted;
    /**
     * Raw BehaviorType code; setBehaviorType(int) accepts any int, and getBehaviorTypeEnum maps an
     * unknown code to Standard.
     */
    private int behaviorType;
    /**
     * Raw QuantityManagementType code; an unknown value reads back as None through
     * getQuantityManagementTypeEnum.
     */
    private int quantityManagementType;
    /**
     * init sets this and createdAt from one Date, so a freshly initialised category has equal
     * creation and update times.
     */
    private Date updatedAt;
    private Date createdAt;
    private TaskFamily taskFamily;
    private boolean isUpdateRestrictedToCreatorsGroup;

    /**
     * A Realm proxy gets its object context injected before any accessor runs. Only then is
     * metrics cleared through its setter, so an unmanaged instance starts without metrics.
     */
    public TaskCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$metrics(null);
    }

    /**
     * The persisted value is the int passed to each constant, not its ordinal, so renumbering a
     * constant would change how stored categories read back.
     */
    public enum BehaviorType {
        Standard(0),
        Localized(1),
        Bounded(2);
        private final int value;

        BehaviorType(int value) {
            this.value = value;
        }

        public static BehaviorType fromValue(int value) {
            // This is the default returned when no constant carries the code; for example,
            // fromValue(7) matches nothing and yields Standard.
            BehaviorType behaviorType = BehaviorType.Standard;
            for (BehaviorType bt : BehaviorType.values()) {
                if (bt.getValue() == value) {
                    behaviorType = bt;
                    break;
                }
            }
            return behaviorType;
        }

        public int getValue() {
            return value;
        }
    }

    public enum QuantityManagementType {
        None(0),
        Bounds(1),
        Quantitative(2),
        WorkElement(3);
        private final int value;

        QuantityManagementType(int value) {
            this.value = value;
        }

        public static QuantityManagementType fromValue(int value) {
            // An unmatched code such as -1 or 4 leaves this None.
            QuantityManagementType qmType = QuantityManagementType.None;
            for (QuantityManagementType QMt : QuantityManagementType.values()) {
                if (QMt.getValue() == value) {
                    qmType = QMt;
                    break;
                }
            }
            return qmType;
        }

        public int getValue() {
            return value;
        }
    }

    public enum QuantityType {
        Unit(0), Length(1), Surface(2), Volume(3), Weight(4), Meter(5);
        private final int value;

        QuantityType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static QuantityType fromValue(int value) {
            // An unmatched code such as 6 stays Unit; Meter, at 5, is the highest defined code.
            QuantityType quantityType = QuantityType.Unit;
            for (QuantityType qt : QuantityType.values()) {
                if (qt.getValue() == value) {
                    quantityType = qt;
                    break;
                }
            }
            return quantityType;
        }
    }

    @Override
    public void init() {
        // The shared initialisation runs first, and the defaults below are written after it.
        RealmUtils.init(this);
        this.setBehaviorType(BehaviorType.Standard);
        this.setQuantityManagementType(QuantityManagementType.None);
        this.setQuantityType(QuantityType.Unit);
        // One Date object feeds both timestamps, so createdAt equals updatedAt at creation.
        Date date = new Date();
        this.setUpdatedAt(date);
        this.setCreatedAt(date);
        this.setUpdateRestrictedToCreatorsGroup(false);
    }

    @Override
    public void delete(RealmContextWrapper realm) {
        // An object that is already deleted, or whose realm is closed, is skipped entirely, so a
        // second delete call does nothing.
        if (!isValid()) {
            return;
        }

        // Copy the metrics first: deleting them alters the live results being iterated
        Iterator<TaskMetric> i = this.getMetrics() == null
                ? new ArrayList<TaskMetric>().iterator()
                : new ArrayList<TaskMetric>(this.getMetrics()).iterator();
        while (i.hasNext()) {
            TaskMetric metric = i.next();
            // Each metric's own delete runs with the same realm wrapper, so whatever it removes
            // goes before the category row does.
            metric.delete(realm);
        }

        // An unmanaged category has no row to remove, so only the metrics loop above applies to
        // it.
        if (isManaged()) {
            deleteFromRealm();
        }
    }

    public int getBehaviorType() {
        return realmGet$behaviorType();
    }

    /**
     * Unknown codes come back as Standard rather than null.
     */
    public BehaviorType getBehaviorTypeEnum() {
        return BehaviorType.fromValue(realmGet$behaviorType());
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public long getId() {
        return realmGet$id();
    }

    public RealmResults<TaskMetric> getMetrics() {
        return realmGet$metrics();
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * The colour the task screens give the category (it is not stored): its tasks' bars on the
     * railway schedule are drawn in the tint its group has in the task list.
     */
    public int getColor() {
        Context context = FCManager.getInstance().getAppContext();
        // Returns 0 while no application context is available. Otherwise it resolves the
        // primary_tint colour resource, which does not depend on any field of the category.
        return context == null ? 0 : ContextCompat.getColor(context, R.color.primary_tint);
    }

    public int getQuantityManagementType() {
        return realmGet$quantityManagementType();
    }

    public QuantityManagementType getQuantityManagementTypeEnum() {
        return QuantityManagementType.fromValue(realmGet$quantityManagementType());
    }

    public int getQuantityType() {
        return realmGet$quantityType();
    }

    public QuantityType getQuantityTypeEnum() {
        return QuantityType.fromValue(realmGet$quantityType());
    }

    public long getSyncDate() {
        return realmGet$syncDate();
    }

    /**
     * TaskCategoryFields.TASK_FAMILY still builds query paths through this link.
     */
    @Deprecated
    public TaskFamily getTaskFamily() {
        return realmGet$taskFamily();
    }

    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    public String getUnitName() {
        return realmGet$unitName();
    }

    public long getUpdateDate() {
        return realmGet$updateDate();
    }

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public boolean isDeleted() {
        return realmGet$deleted();
    }

    public boolean isUpdateRestrictedToCreatorsGroup() {
        return realmGet$isUpdateRestrictedToCreatorsGroup();
    }

    /**
     * A null argument throws a NullPointerException, because the code is read from the enum.
     */
    public void setBehaviorType(BehaviorType behaviorType) {
        realmSet$behaviorType(behaviorType.getValue());
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setQuantityManagementType(QuantityManagementType quantityManagementType) {
        realmSet$quantityManagementType(quantityManagementType.getValue());
    }

    /**
     * The code is stored as given, with no range check.
     */
    public void setQuantityType(int quantityType) {
        realmSet$quantityType(quantityType);
    }

    public void setSyncDate(long syncDate) {
        realmSet$syncDate(syncDate);
    }

    @Deprecated
    public void setTaskFamily(TaskFamily taskFamily) {
        realmSet$taskFamily(taskFamily);
    }

    public void setUniqueId(String uniqueId) {
        realmSet$uniqueId(uniqueId);
    }

    public void setUnitName(String unitName) {
        realmSet$unitName(unitName);
    }

    public void setUpdateDate(long updateDate) {
        realmSet$updateDate(updateDate);
    }

    public void setUpdateRestrictedToCreatorsGroup(boolean updateRestrictedToCreatorsGroup) {
        realmSet$isUpdateRestrictedToCreatorsGroup(updateRestrictedToCreatorsGroup);
    }

    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    /**
     * Raw overload: codes outside 0 to 2 read back as Standard through getBehaviorTypeEnum.
     */
    public void setBehaviorType(int behaviorType) {
        realmSet$behaviorType(behaviorType);
    }

    /**
     * Codes outside 0 to 3 read back as None through getQuantityManagementTypeEnum.
     */
    public void setQuantityManagementType(int quantityManagementType) {
        realmSet$quantityManagementType(quantityManagementType);
    }

    public void setQuantityType(QuantityType quantityType) {
        realmSet$quantityType(quantityType.getValue());
    }

    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    @Deprecated
    public WorkElementType getWorkElementType() {
        return null;
    }

    @Deprecated
    public void setWorkElementType(WorkElementType workElementType) {

    }

    /**
     * The generated proxy interface requires this accessor pair. The public getters and setters
     * above call these instead of touching the fields directly.
     */
    public long realmGet$id() {
        return id;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public int realmGet$quantityType() {
        return quantityType;
    }

    public void realmSet$quantityType(int value) {
        this.quantityType = value;
    }

    public String realmGet$unitName() {
        return unitName;
    }

    public void realmSet$unitName(String value) {
        this.unitName = value;
    }

    public RealmResults<TaskMetric> realmGet$metrics() {
        return metrics;
    }

    public void realmSet$metrics(RealmResults<TaskMetric> value) {
        this.metrics = value;
    }

    public String realmGet$uniqueId() {
        return uniqueId;
    }

    public void realmSet$uniqueId(String value) {
        this.uniqueId = value;
    }

    public long realmGet$updateDate() {
        return updateDate;
    }

    public void realmSet$updateDate(long value) {
        this.updateDate = value;
    }

    public long realmGet$syncDate() {
        return syncDate;
    }

    public void realmSet$syncDate(long value) {
        this.syncDate = value;
    }

    public boolean realmGet$deleted() {
        return deleted;
    }

    public void realmSet$deleted(boolean value) {
        this.deleted = value;
    }

    public int realmGet$behaviorType() {
        return behaviorType;
    }

    public void realmSet$behaviorType(int value) {
        this.behaviorType = value;
    }

    public int realmGet$quantityManagementType() {
        return quantityManagementType;
    }

    public void realmSet$quantityManagementType(int value) {
        this.quantityManagementType = value;
    }

    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    public void realmSet$updatedAt(Date value) {
        this.updatedAt = value;
    }

    public Date realmGet$createdAt() {
        return createdAt;
    }

    public void realmSet$createdAt(Date value) {
        this.createdAt = value;
    }

    public TaskFamily realmGet$taskFamily() {
        return taskFamily;
    }

    public void realmSet$taskFamily(TaskFamily value) {
        this.taskFamily = value;
    }

    public boolean realmGet$isUpdateRestrictedToCreatorsGroup() {
        return isUpdateRestrictedToCreatorsGroup;
    }

    public void realmSet$isUpdateRestrictedToCreatorsGroup(boolean value) {
        this.isUpdateRestrictedToCreatorsGroup = value;
    }

    @Override
    public boolean hasChangesToSync() {
        // Sync-state checks and the partial sync date are left to SyncHelper, which receives this
        // object itself.
        return SyncHelper.hasChangesToSync(this);
    }

    @Override
    public boolean isSynced() {
        return SyncHelper.isSynced(this);
    }

    @Override
    public boolean isPartiallySynced() {
        return SyncHelper.isPartiallySynced(this);
    }

    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }
}

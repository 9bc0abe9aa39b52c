package com.bravibex.zalrato.core.model.tasks;

import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.RealmUtils;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import app.core.RealmContextWrapper;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * Realm model for a task category. The three enum-valued fields are stored as raw ints, and the
 * *Enum getters convert them back.
 */
public class TaskCategory extends RealmObject implements ISyncedObject {
    private long id;
    private String name;
    private int quantityType;
    private String unitName;
    private RealmResults<TaskMetric> metrics;
    private String uniqueId;
    private long updateDate;
    private long syncDate;
    private boolean deleted;
    private int behaviorType;
    private int quantityManagementType;
    private Date updatedAt;
    private Date createdAt;
    private TaskFamily taskFamily;
    private boolean isUpdateRestrictedToCreatorsGroup;

    /**
     * On an instance that is not yet managed, metrics stays null, so getMetrics returns null
     * there.
     */
    public TaskCategory() {
        this.metrics = null;
    }

    public enum BehaviorType {
        Standard(0),
        Localized(1),
        Bounded(2);
        private final int value;

        BehaviorType(int value) {
            this.value = value;
        }

        /**
         * An int with no matching constant falls back to Standard and does not throw. For example,
         * a stored 7 reads back as Standard.
         */
        public static BehaviorType fromValue(int value) {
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

        /**
         * An int with no matching constant falls back to None and does not throw.
         */
        public static QuantityManagementType fromValue(int value) {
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

        /**
         * An int with no matching constant falls back to Unit and does not throw.
         */
        public static QuantityType fromValue(int value) {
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

    /**
     * Sets the defaults for a new category.
     */
    @Override
    public void init() {
        RealmUtils.init(this);
        this.setBehaviorType(BehaviorType.Standard);
        this.setQuantityManagementType(QuantityManagementType.None);
        this.setQuantityType(QuantityType.Unit);
        // createdAt and updatedAt receive the same Date instance, so they start out equal.
        Date date = new Date();
        this.setUpdatedAt(date);
        this.setCreatedAt(date);
        this.setUpdateRestrictedToCreatorsGroup(false);
    }

    @Override
    public void delete(RealmContextWrapper realm) {
        // An invalidated object, for example one already deleted, is skipped so that a repeated
        // delete does nothing.
        if (!isValid()) {
            return;
        }

        // Copy the metrics first: deleting them alters the live results being iterated
        Iterator<TaskMetric> i = new ArrayList<>(this.getMetrics()).iterator();
        while (i.hasNext()) {
            TaskMetric metric = i.next();
            metric.delete(realm);
        }

        // Only a managed object has a stored row to remove. An unmanaged copy is left as it is.
        if (isManaged()) {
            deleteFromRealm();
        }
    }

    public int getBehaviorType() {
        return behaviorType;
    }

    public BehaviorType getBehaviorTypeEnum() {
        return BehaviorType.fromValue(behaviorType);
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    public RealmResults<TaskMetric> getMetrics() {
        return metrics;
    }

    public String getName() {
        return name;
    }

    public int getQuantityManagementType() {
        return quantityManagementType;
    }

    public QuantityManagementType getQuantityManagementTypeEnum() {
        return QuantityManagementType.fromValue(quantityManagementType);
    }

    public int getQuantityType() {
        return quantityType;
    }

    public QuantityType getQuantityTypeEnum() {
        return QuantityType.fromValue(quantityType);
    }

    public long getSyncDate() {
        return syncDate;
    }

    @Deprecated
    public TaskFamily getTaskFamily() {
        return taskFamily;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUnitName() {
        return unitName;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isUpdateRestrictedToCreatorsGroup() {
        return isUpdateRestrictedToCreatorsGroup;
    }

    /**
     * Stores the enum's int value. The int overload further down stores its argument unchecked.
     */
    public void setBehaviorType(BehaviorType behaviorType) {
        this.behaviorType = behaviorType.getValue();
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantityManagementType(QuantityManagementType quantityManagementType) {
        this.quantityManagementType = quantityManagementType.getValue();
    }

    /**
     * Any int is kept as given. A value outside the enum reads back as Unit through
     * getQuantityTypeEnum.
     */
    public void setQuantityType(int quantityType) {
        this.quantityType = quantityType;
    }

    public void setSyncDate(long syncDate) {
        this.syncDate = syncDate;
    }

    @Deprecated
    public void setTaskFamily(TaskFamily taskFamily) {
        this.taskFamily = taskFamily;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateRestrictedToCreatorsGroup(boolean updateRestrictedToCreatorsGroup) {
        isUpdateRestrictedToCreatorsGroup = updateRestrictedToCreatorsGroup;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Any int is kept as given. A value outside the enum reads back as Standard through
     * getBehaviorTypeEnum.
     */
    public void setBehaviorType(int behaviorType) {
        this.behaviorType = behaviorType;
    }

    /**
     * Any int is kept as given. A value outside the enum reads back as None through
     * getQuantityManagementTypeEnum.
     */
    public void setQuantityManagementType(int quantityManagementType) {
        this.quantityManagementType = quantityManagementType;
    }

    public void setQuantityType(QuantityType quantityType) {
        this.quantityType = quantityType.getValue();
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * Always returns null, and the matching setter ignores its argument.
     */
    @Deprecated
    public WorkElementType getWorkElementType() {
        return null;
    }

    @Deprecated
    public void setWorkElementType(WorkElementType workElementType) {

    }

}

/*
 * Declares the realmGet$/realmSet$ pairs of TaskCategory, shared by the plain model and its
 * managed proxy, for identity, naming, quantity and behaviour settings, sync bookkeeping and
 * timestamps.
 */
package io.realm;

import com.bravibex.zalrato.core.model.tasks.TaskFamily;
import com.bravibex.zalrato.core.model.tasks.TaskMetric;
import io.realm.RealmResults;
import java.util.Date;

/**
 * Generated accessor pairs of the TaskCategory model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$name();
    void realmSet$name(String value);
    int realmGet$quantityType();
    void realmSet$quantityType(int value);
    String realmGet$unitName();
    void realmSet$unitName(String value);
    /**
     * metrics is typed as RealmResults<TaskMetric>, a query result type, rather than as a
     * RealmList like other to-many fields in this package.
     */
    RealmResults<TaskMetric> realmGet$metrics();
    void realmSet$metrics(RealmResults<TaskMetric> value);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String value);
    long realmGet$updateDate();
    void realmSet$updateDate(long value);
    long realmGet$syncDate();
    void realmSet$syncDate(long value);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean value);
    int realmGet$behaviorType();
    void realmSet$behaviorType(int value);
    int realmGet$quantityManagementType();
    void realmSet$quantityManagementType(int value);
    Date realmGet$updatedAt();
    void realmSet$updatedAt(Date value);
    Date realmGet$createdAt();
    void realmSet$createdAt(Date value);
    /**
     * This is the link that TaskFamilyRealmProxy follows backwards: its realmGet$taskCategories
     * results hold each TaskCategory whose taskFamily points at that family.
     */
    TaskFamily realmGet$taskFamily();
    void realmSet$taskFamily(TaskFamily value);
    boolean realmGet$isUpdateRestrictedToCreatorsGroup();
    void realmSet$isUpdateRestrictedToCreatorsGroup(boolean value);
}

/*
 * Declares one getter and one setter for each persisted TaskFamily field, so callers can read and
 * write every field through the same calls whichever implementation they hold. The two
 * RealmResults fields carry TaskMetric and TaskCategory query results, and the update and sync
 * times are plain long values whose unit the interface does not fix.
 */
package io.realm;

import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.core.model.tasks.TaskMetric;
import io.realm.RealmResults;

/**
 * Generated accessor pairs of the TaskFamily model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$category();
    void realmSet$category(String value);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean value);
    RealmResults<TaskMetric> realmGet$metrics();
    void realmSet$metrics(RealmResults<TaskMetric> value);
    RealmResults<TaskCategory> realmGet$taskCategories();
    void realmSet$taskCategories(RealmResults<TaskCategory> value);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String value);
    long realmGet$updateDate();
    void realmSet$updateDate(long value);
    long realmGet$syncDate();
    void realmSet$syncDate(long value);
}

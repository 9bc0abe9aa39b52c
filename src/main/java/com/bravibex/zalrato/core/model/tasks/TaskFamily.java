/*
 * Defines a Realm-persisted task family with a name, a category string, a deletion flag and sync
 * timestamps. It also has metric and category result sets, which the constructor clears. fromName
 * looks up a live family by name. delete removes only the family row, leaving metrics and
 * categories untouched. No id is stored here: getId and setId go through SyncHelper, as do the
 * sync-state checks.
 */
package com.bravibex.zalrato.core.model.tasks;

import com.bravibex.zalrato.core.model.RealmUtils;
import app.core.SyncHelper;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface;
import com.bravibex.zalrato.core.model.ISyncedObject;

import app.core.RealmContextWrapper;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

public class TaskFamily extends RealmObject implements ISyncedObject, com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface
{
    private String name;

    /**
     * A free-text value, separate from the TaskCategory objects held in taskCategories.
     */
    private String category;

    private boolean deleted;

    private RealmResults<TaskMetric> metrics;

    private RealmResults<TaskCategory> taskCategories;

    private String uniqueId;

    private long updateDate;

    private long syncDate;

    @Deprecated
    public static RealmResults<TaskFamily> findElementTypesByShapeTypes(Realm db, Integer... shapeTypes)
    {
        return db.where(TaskFamily.class)
                .sort(TaskFamilyFields.NAME, Sort.ASCENDING).findAll();
    }

    /**
     * Returns the first family whose name matches exactly and whose deleted flag is false, or null
     * when none matches. No sort is applied, so among duplicates the one returned is not fixed.
     */
    public static TaskFamily fromName(final Realm database, final String name)
    {
        TaskFamily family = database.where(TaskFamily.class)
                .equalTo(TaskFamilyFields.DELETED, false)
                .equalTo(TaskFamilyFields.NAME, name).findFirst();

        return family;
    }

    /**
     * A proxy instance gets its object context injected first. Both result-set fields are then
     * cleared, so an unmanaged family starts with neither.
     */
    public TaskFamily()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$metrics(null);
        realmSet$taskCategories(null);
    }

    @Override
    public void delete(RealmContextWrapper realm)
    {
        // Skips an object that is already deleted or whose realm is closed.
        if (!isValid())
        {
            return;
        }

        // Unlike TaskCategory.delete, this deletes no linked metrics or categories, and an
        // unmanaged instance is left as it is.
        if (isManaged())
        {
            deleteFromRealm();
        }
    }

    public String getCategory()
    {
        return realmGet$category();
    }

    public RealmResults<TaskMetric> getMetrics()
    {
        return realmGet$metrics();
    }

    public String getName()
    {
        return realmGet$name();
    }

    public long getSyncDate()
    {
        return realmGet$syncDate();
    }

    public RealmResults<TaskCategory> getTaskCategories()
    {
        return realmGet$taskCategories();
    }

    public String getUniqueId()
    {
        return realmGet$uniqueId();
    }

    public long getUpdateDate()
    {
        return realmGet$updateDate();
    }

    public boolean isDeleted()
    {
        return realmGet$deleted();
    }

    public void setCategory(String category)
    {
        realmSet$category(category);
    }

    public void setDeleted(boolean deleted)
    {
        realmSet$deleted(deleted);
    }

    public void setName(String name)
    {
        realmSet$name(name);
    }

    public void setSyncDate(long syncDate)
    {
        realmSet$syncDate(syncDate);
    }

    public void setUniqueId(String uniqueId)
    {
        realmSet$uniqueId(uniqueId);
    }

    public void setUpdateDate(long updateDate)
    {
        realmSet$updateDate(updateDate);
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$category() {
        return category;
    }

    public void realmSet$category(String value) {
        this.category = value;
    }

    public boolean realmGet$deleted() {
        return deleted;
    }

    public void realmSet$deleted(boolean value) {
        this.deleted = value;
    }

    public RealmResults<TaskMetric> realmGet$metrics() {
        return metrics;
    }

    public void realmSet$metrics(RealmResults<TaskMetric> value) {
        this.metrics = value;
    }

    public RealmResults<TaskCategory> realmGet$taskCategories() {
        return taskCategories;
    }

    public void realmSet$taskCategories(RealmResults<TaskCategory> value) {
        this.taskCategories = value;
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

    /**
     * The class has no id field, so SyncHelper reads and writes the identifier on the family's
     * behalf.
     */
    @Override
    public long getId() {
        return SyncHelper.getId(this);
    }

    @Override
    public void setId(long id) {
        SyncHelper.setId(this, id);
    }

    /**
     * Only the shared initialisation runs; the family sets no defaults of its own.
     */
    @Override
    public void init() {
        RealmUtils.init(this);
    }

    @Override
    public boolean hasChangesToSync() {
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

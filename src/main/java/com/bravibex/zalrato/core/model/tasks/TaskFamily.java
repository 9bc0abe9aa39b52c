package com.bravibex.zalrato.core.model.tasks;

import com.bravibex.zalrato.core.model.ISyncedObject;

import app.core.RealmContextWrapper;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Realm model for a task family. On an unmanaged instance, metrics and taskCategories stay null,
 * so their getters return null.
 */
public class TaskFamily extends RealmObject implements ISyncedObject
{
    private String name;

    private String category;

    private boolean deleted;

    private RealmResults<TaskMetric> metrics;

    private RealmResults<TaskCategory> taskCategories;

    private String uniqueId;

    private long updateDate;

    private long syncDate;

    /**
     * The shapeTypes argument is never read. The only ordering applied is by name, ascending.
     */
    @Deprecated
    public static RealmResults<TaskFamily> findElementTypesByShapeTypes(Realm db, Integer... shapeTypes)
    {
        return db.where(TaskFamily.class)
                .sort(TaskFamilyFields.NAME, Sort.ASCENDING).findAll();
    }

    /**
     * Builds its query from the deleted flag with false and the name field with the given name.
     */
    public static TaskFamily fromName(final Realm database, final String name)
    {
        TaskFamily family = database.where(TaskFamily.class)
                .equalTo(TaskFamilyFields.DELETED, false)
                .equalTo(TaskFamilyFields.NAME, name).findFirst();

        return family;
    }

    public TaskFamily()
    {
        this.metrics = null;
        this.taskCategories = null;
    }

    /**
     * Removes only the family row. Unlike TaskCategory.delete, it does not delete any metrics. An
     * invalidated object is skipped.
     */
    @Override
    public void delete(RealmContextWrapper realm)
    {
        if (!isValid())
        {
            return;
        }

        // Only a managed object has a stored row to remove.
        if (isManaged())
        {
            deleteFromRealm();
        }
    }

    public String getCategory()
    {
        return category;
    }

    public RealmResults<TaskMetric> getMetrics()
    {
        return metrics;
    }

    public String getName()
    {
        return name;
    }

    public long getSyncDate()
    {
        return syncDate;
    }

    public RealmResults<TaskCategory> getTaskCategories()
    {
        return taskCategories;
    }

    public String getUniqueId()
    {
        return uniqueId;
    }

    public long getUpdateDate()
    {
        return updateDate;
    }

    public boolean isDeleted()
    {
        return deleted;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public void setDeleted(boolean deleted)
    {
        this.deleted = deleted;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setSyncDate(long syncDate)
    {
        this.syncDate = syncDate;
    }

    public void setUniqueId(String uniqueId)
    {
        this.uniqueId = uniqueId;
    }

    public void setUpdateDate(long updateDate)
    {
        this.updateDate = updateDate;
    }
}

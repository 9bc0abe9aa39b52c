/*
 * Removes the given localisations and then sweeps six kinds of dependent entities in a fixed
 * order: layer collections, layers, issues, standalone user form inputs, tasks and task metrics.
 * Each stage queries its orphans after the previous stage's transaction has ended, so an entity
 * orphaned by an earlier deletion can be picked up by a later query. Every stage runs in its own
 * transaction and logs failures instead of rethrowing them. A failing stage therefore does not
 * stop the later ones, and the work of the stages that already succeeded is kept.
 */
package com.bravibex.zalrato.core.synchronization.operations.clean;

import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.model.tasks.TaskMetric;

import app.core.CleanHelper;
import app.core.CleanMapping;
import app.core.LogUtil;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import io.realm.RealmResults;
import app.core.RealmStore;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Clean helper for {@link Localisation} entities: besides the given localisations, it also
 * removes the layer collections, layers, issues, standalone form inputs, tasks and task metrics
 * which are left without a parent.
 */
public class LocalisationEntityCleanHelper extends CleanHelper<Localisation> {

    public LocalisationEntityCleanHelper(ProjectContext projectCache, ProjectSyncManager syncManager, CleanMapping<Localisation> cleanMapping) {
        super(projectCache, syncManager, cleanMapping);
    }



    @Override
    public void clearObjects(RealmStore realm, final List<Localisation> objects) {
        // The count is logged even when it is zero.
        LogUtil.info2(mLogName, "Clear operation: " + objects.size() + " objects[Localisation] to remove");
        // First delete the localisations, then the entities left without a parent
        if(objects.size() > 0) {
            // An empty list skips this transaction, but the orphan sweeps below still run.
            try {
                realm.executeTransaction(realm1 -> {
                        for (final Localisation item : objects) {
                            item.delete(mAppContext);
                        }
                    });
            } catch (Throwable e) {
                LogUtil.errorWithThrowable(mLogName, "Clearing Localisations", e);
            }
        }

        // Collections that are flagged deleted or have a null localisation link. This stage runs
        // even when no localisation was removed in this call.
        RealmQuery<LayerCollection> query = realm.where(LayerCollection.class)
                .equalTo("deleted", true)
                .or()
                .isNull("localisation");
        // Results are copied into a plain list, which the logged size, the empty check and the
        // deletion loop all use.
        final List<LayerCollection> deletedLayerCollections = new ArrayList<>(query.findAll());
        LogUtil.info2(mLogName, "Clear operation: " + deletedLayerCollections.size() + " objects[LayerCollections] to remove");
        if(deletedLayerCollections.size() > 0) {
            try {
                realm.executeTransaction(realm1 -> {
                        for (LayerCollection child : deletedLayerCollections) {
                            child.delete(mAppContext);
                        }
                    });
            } catch (Throwable e) {
                LogUtil.errorWithThrowable(mLogName, "Clearing LayerCollections", e);
            }
        }

        // Runs after the collections stage, so layers whose collection was just deleted can match
        // the null layerCollection test.
        RealmQuery<Layer> query2 = realm.where(Layer.class).equalTo("deleted", true).or().isNull("layerCollection");
        final List<Layer> orphanLayers = new ArrayList<>(query2.findAll());
        LogUtil.info2(mLogName, "Clear operation: " + orphanLayers.size() + " objects[Layers] to remove");
        if(orphanLayers.size() > 0) {
            try {
                realm.executeTransaction(realm1 -> {
                        for(Layer child : orphanLayers) {
                            child.delete(mAppContext);
                        }
                    });
            } catch (Throwable e) {
                LogUtil.errorWithThrowable(mLogName, "Clearing Layers", e);
            }
        }
        // Issues attached to no localisation, layer collection or layer
        final List<Issue> orphanIssues = new ArrayList<>(
                realm.where(Issue.class)
                        .isNull("localisation")
                        .or()
                        .isNull("layerCollection")
                        .or()
                        .isNull("layer")
                        .findAll());
        // The three null checks are joined by or, so an issue missing any one link is selected.
        // For example, an issue that has a localisation and a layer collection but no layer is
        // deleted here.
        LogUtil.info2(mLogName, "Clear operation: " + orphanIssues.size() + " objects[Issue not attached] to remove");
        if(orphanIssues.size() > 0) {
            try {
                realm.executeTransaction(realm1 -> {
                        for (Issue child : orphanIssues) {
                            child.delete(mAppContext);
                        }
                    });
            } catch (Throwable e) {
                LogUtil.errorWithThrowable(mLogName, "Clearing Localisation/Issues", e);
            }
        }

        // Only standalone inputs without a localisation are selected, because the two conditions
        // are joined by and. Inputs of other types with a null localisation are left alone.
        final List<UserFormInput> orphanForms = new ArrayList<>(
                realm.where(UserFormInput.class)
                .isNull("localisation")
                .equalTo("type", Form.Type.Standalone.getValue())
                .findAll());
        LogUtil.info2(mLogName, "Clear operation: " + orphanForms.size() + " objects[UserFormInput not attached] to remove");
         if(orphanForms.size() > 0) {
            try {
                realm.executeTransaction(realm1 -> {
                        for(UserFormInput child : orphanForms) {
                            child.delete(mAppContext);
                        }
                    });
            } catch (Throwable e) {
                LogUtil.errorWithThrowable(mLogName, "Clearing Localisation/UserFormInput", e);
            }
        }

        // Tasks are selected on a null localisation alone, whatever their deleted flag.
        RealmQuery<Task> tasksQuery = realm.where(Task.class)
                .isNull("localisation");

        final List<Task> orphanTasks = new ArrayList<>(tasksQuery.findAll());
        LogUtil.info2(mLogName, "Clear operation: " + orphanTasks.size() + " objects[Task not attached] to remove");
        if(orphanTasks.size() > 0) {
            try {
                realm.executeTransaction(realm1 -> {
                    for(Task orphanTask : orphanTasks) {
                        orphanTask.delete(mAppContext);
                    }
                });
            } catch (Throwable e) {
                LogUtil.errorWithThrowable(mLogName, "Clearing Localisation/Task", e);
            }
        }

        // Metrics stay as live RealmResults and are removed in one deleteAllFromRealm call. The
        // other stages instead call delete(mAppContext) on each entity.
        final RealmResults<TaskMetric> orphanMetrics = realm.where(TaskMetric.class)
                .isNull("localisation")
                .findAll();
        LogUtil.info2(mLogName, "Clear operation: " + orphanMetrics.size() + " objects[TaskMetric not attached] to remove");
        if(orphanMetrics.size() > 0) {
            try {
                realm.executeTransaction(realm1 -> {
                        orphanMetrics.deleteAllFromRealm();
                    });
            } catch (Throwable e) {
                LogUtil.errorWithThrowable(mLogName, "Clearing Localisation/TaskMetric", e);
            }
        }
    }

}

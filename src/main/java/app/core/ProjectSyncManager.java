/*
 * Runs one project's synchronization as a queue of tasks, followed by resource downloads, and
 * reports progress and completion through the shared SyncHandler. start opens a realm and looks up
 * the project. It then either resumes a partly run queue or resets everything and calls restart.
 * runNext and advance poll one task at a time, and the handler feeds each result back into
 * handleMessage or handleError, which may queue more work (configuration, changelogs, deferred
 * operations) before advancing again. When the queue is empty, the stored resources are checked
 * and fetched through ImageLoader, whose callbacks reach onImageTaskFinished. Progress is the
 * weighted sum in progressTracker, and the realm opened by start is released by cleanup, onError,
 * onComplete or cancel.
 */
package app.core;

import io.realm.RealmObject;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zalrato.image.PhotoImageView;
import com.bravibex.zalrato.core.exceptions.ASyncException;
import com.bravibex.zalrato.core.exceptions.ServerException;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.BIMElementEntitiesRelation;
import com.bravibex.zalrato.core.model.BIMModel;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.FileResource;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.FormCategory;
import com.bravibex.zalrato.core.model.Group;
import com.bravibex.zalrato.core.model.IResource;
import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.SyncEntry;
import com.bravibex.zalrato.core.model.SyncInfoChangelogs;
import com.bravibex.zalrato.core.model.Timesheet;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.model.common.RawMaterialFamily;
import com.bravibex.zalrato.core.model.common.RawMaterialType;
import com.bravibex.zalrato.core.model.common.Shape;
import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup;
import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.core.model.fieldvisit.VisitRemark;
import com.bravibex.zalrato.core.model.fieldvisit.VisitSection;
import com.bravibex.zalrato.core.model.project.ProjectConfiguration;
import com.bravibex.zalrato.core.model.project.SwpSettings;
import com.bravibex.zalrato.core.model.project.TasksSettings;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.core.model.tasks.TaskFamily;
import com.bravibex.zalrato.core.model.tasks.TaskMetric;
import com.bravibex.zalrato.core.synchronization.operations.OperationFactory;
import com.bravibex.zalrato.core.synchronization.operations.download.SyncInfoOperation;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;
import com.bravibex.zalrato.modules.swp.model.ScoringElement;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import lombok.SneakyThrows;

/**
 * Acts as listener for its own image downloads and as observer of its progressTracker, so download
 * results and progress changes come back into this instance.
 */
public class ProjectSyncManager implements ImageTask.LoadListener, ImageTask.StatusListener, Observer {

    /**
     * Weight that each entity class adds to progressTracker when queued through queueWithWeight. A
     * class with no entry makes get return null, which fails when unboxed to float. Every class
     * that applyChangelogs can reach has an entry here. Project has weight 0, so its own operation
     * adds no share of progress.
     */
    public static final Map<Class<?>, Float> progressWeights = new HashMap<>();
    /**
     * Child classes that are queued together with each key class, walked by getDependencyChain.
     * Every class reached from a key must itself be a key, or the walk finds no list to iterate.
     */
    public static final Map<Class<?>, List<Class<?>>> dependencies = new HashMap<>();

    public static final String tag = ProjectSyncManager.class.getSimpleName();

    /**
     * Counts pending and finished resource downloads and, after restart, is a progress source with
     * weight 30. Every read-then-write of its counters in this class is done while holding its
     * monitor.
     */
    public final EntityDeserializerContext imageProgress;
    /**
     * Tasks waiting to run, taken from the head by advance. insertOperations expects the type 1
     * tasks at the head to follow getSyncClasses order.
     */
    public final LinkedList<BaseUploadTask> operationQueue;
    /**
     * Tasks that advance has moved out of currentOperation once the handler reported back on them.
     * onEntityChanged and markPendingFor scan this list. Unlike operationQueue, it is wrapped in a
     * synchronized list.
     */
    public final List<BaseUploadTask> runningOperations;
    public final ProgressTracker progressTracker;
    public final SyncHandler handler;
    public final String projectUniqueId;
    public boolean refreshProjectId;
    /**
     * Task most recently started by advance. start and cancel push a duplicate of it back to the
     * head so that an interrupted task runs again.
     */
    public BaseUploadTask<?> currentOperation;
    public SyncHandler.TaskState state;
    /**
     * Last value of Math.round(image progress * 30) that triggered a progress request;
     * onImageTaskFinished compares against it to throttle requests.
     */
    public volatile int lastReportedProgress;
    public ProjectContext dataSource;
    public RealmStore realm;
    public Project project;
    public int projectId;
    /**
     * Id used in log lines and returned by getRecordId. start takes it from the stored project, or
     * from projectId when the stored id is -1.
     */
    public long projectRecordId;
    /**
     * When set, restart queues every class through queueAll ahead of the project operation.
     */
    public boolean fullSync;

    /**
     * Stays -1 until start runs; getElapsedTime returns -1 in that case.
     */
    public long startTime = -1;
    /**
     * Set when a change arrives too late for the current run or while no run is active;
     * isResyncNeeded reports it.
     */
    public boolean needsResync;
    public int progressCount = 0;

    public ProjectSyncLogger syncLogger;

    /**
     * Begins in PREPARED, which isInProgress already counts as running. Entity changes reported
     * before start are therefore merged into the queue rather than only flagged. projectRecordId
     * equals projectId until start reads the stored project.
     */
    public ProjectSyncManager(final SyncHandler handler, final String projectUniqueId, final int projectId, ProjectContext dataSource, boolean refreshProjectId) {
        this.handler = handler;
        this.projectUniqueId = projectUniqueId;
        this.projectId = projectId;
        this.projectRecordId = projectId;
        this.dataSource = dataSource;
        this.refreshProjectId = refreshProjectId;

        this.lastReportedProgress = 0;
        this.state = SyncHandler.TaskState.PREPARED;
        this.imageProgress = new EntityDeserializerContext("Images", 8, false);
        this.operationQueue = new LinkedList<>();
        this.runningOperations = Collections.synchronizedList(new ArrayList<>());
        this.progressTracker = new ProgressTracker();
        // Registering here means every progressTracker notification reaches update, which asks the
        // handler to send progress.
        this.progressTracker.addObserver(this);
        this.syncLogger = ProjectSyncLogger.getOrCreate(dataSource);
    }


    static {
        progressWeights.put(Project.class, 0f);
        progressWeights.put(Localisation.class, 20f);
        progressWeights.put(LibraryItem.class, 5f);
        progressWeights.put(Group.class, 10f);
        progressWeights.put(BIMModel.class, 2f);
        progressWeights.put(AttendeeGroup.class, 1f);
        progressWeights.put(VisitEntity.class, 1f);
        progressWeights.put(Timesheet.class, 1f);
        progressWeights.put(Issue.class, 25f);
        progressWeights.put(FormCategory.class, 1f);
        progressWeights.put(Form.class, 5f);
        progressWeights.put(UserFormInput.class, 20f);
        progressWeights.put(Team.class, 1f);
        progressWeights.put(RawMaterialFamily.class, 1f);
        progressWeights.put(TaskFamily.class, 1f);
        progressWeights.put(TaskCategory.class, 1f);
        progressWeights.put(TaskMetric.class, 1f);
        progressWeights.put(Task.class, 15f);
        progressWeights.put(ScoringElement.class, 1f);
        progressWeights.put(WorkElementType.class, 1f);
        progressWeights.put(WorkElement.class, 15f);
        progressWeights.put(BIMElementEntitiesRelation.class, 1f);
        progressWeights.put(RawMaterialType.class, 1f);
        progressWeights.put(ScoringConsumption.class, 1f);
        progressWeights.put(MediaResource.class, 1f);

        // Dependencies are listed parent first. For example, an entity change on WorkElement
        // brings WorkElementType, RawMaterialType and Team along with it.
        dependencies.put(Localisation.class, Collections.emptyList());
        dependencies.put(LibraryItem.class, Collections.emptyList());
        dependencies.put(Group.class, Collections.emptyList());
        dependencies.put(Author.class, Collections.emptyList());
        dependencies.put(BIMModel.class, Collections.emptyList());
        dependencies.put(AttendeeGroup.class, Collections.emptyList());
        dependencies.put(Attendee.class, Collections.emptyList());
        dependencies.put(VisitEntity.class, Arrays.asList(VisitAttendee.class, VisitSection.class, VisitRemark.class));
        dependencies.put(VisitAttendee.class, Collections.emptyList());
        dependencies.put(VisitSection.class, Collections.emptyList());
        dependencies.put(VisitRemark.class, Collections.emptyList());
        dependencies.put(Timesheet.class, Collections.emptyList());
        dependencies.put(Issue.class, Collections.singletonList(FCActivity.class));
        dependencies.put(FCActivity.class, Collections.emptyList());
        dependencies.put(FormCategory.class, Collections.emptyList());
        dependencies.put(Form.class, Collections.emptyList());
        dependencies.put(UserFormInput.class, Collections.emptyList());
        dependencies.put(BIMElementEntitiesRelation.class, Collections.singletonList(UserFormInput.class));
        dependencies.put(Team.class, Collections.emptyList());
        dependencies.put(TaskCategory.class, Collections.emptyList());
        dependencies.put(TaskMetric.class, Collections.emptyList());
        dependencies.put(RawMaterialFamily.class, Collections.emptyList());
        dependencies.put(RawMaterialType.class, Collections.emptyList());
        dependencies.put(RawMaterial.class, Collections.emptyList());
        dependencies.put(Shape.class, Collections.emptyList());
        dependencies.put(WorkElementType.class, Collections.emptyList());
        dependencies.put(WorkElement.class, Arrays.asList(WorkElementType.class, RawMaterialType.class, Team.class));
        dependencies.put(ScoringElement.class, Collections.emptyList());
        dependencies.put(ScoringConsumption.class, Arrays.asList(MediaResource.class));
        dependencies.put(MediaResource.class, Collections.emptyList());
        dependencies.put(Task.class, Collections.emptyList());
        dependencies.put(Project.class, Collections.emptyList());
    }

    /**
     * This function returns a list of dependencies in topological order
     * <pre>
     *      a
     *    /   \
     *   b     c    -> [a, b, d, e, c]
     *  / \
     * d   e
     * </pre>
     * @param cls Class in tree with dependencies
     * @return List of classes in order
     */
    public static List<Class<?>> getDependencyChain(Class<?> cls) {
        // Preorder walk: the class itself first, then each dependency's own chain in list order.
        // For example, VisitEntity gives [VisitEntity, VisitAttendee, VisitSection, VisitRemark].
        // A class reached through two parents would appear twice.
        List<Class<?>> res = new ArrayList<>();
        res.add(cls);
        for (Class<?> i : dependencies.get(cls)) {
            res.addAll(getDependencyChain(i));
        }
        return res;
    }

    /**
     * This function determines if all operations finished executing.
     * @return {@code true} if the project sync is completed
     */
    public boolean isFinished() {
        return this.state == SyncHandler.TaskState.FINISHED;
    }

    /**
     * This function determines if any of the operations are in progress
     * @return {@code true} if the project sync is running
     */
    public boolean isInProgress() {
        // PREPARED is included, so image loads and handler messages are accepted between
        // construction and the first start.
        return this.state == SyncHandler.TaskState.PREPARED || this.state == SyncHandler.TaskState.STARTED || this.state == SyncHandler.TaskState.IN_PROGRESS;
    }


    public boolean isResyncNeeded() {
        // Tasks still left in the queue also count, for example after cancel pushed the
        // interrupted task back.
        return this.needsResync || !this.operationQueue.isEmpty();
    }

    /**
     * Creates an {@link BaseUploadTask} of a specified type for the selected entity
     * @param cls The entity class to create the operation for
     * @param operationType The type of operation
     * @param <T> Entity class for which the operation is created
     * @return Operation object
     */
    @SuppressWarnings("unchecked")
    public <T extends RealmObject & ISyncedObject> BaseUploadTask<T> createOperation(Class<T> cls, int operationType) {
        // Project operations are built from the handler's realm factory; every other class uses
        // the project's dataSource. The queue methods skip a null result.
        if (cls.equals(Project.class)) {
            return OperationFactory.newOperation(cls, handler.getRealmFactory(), this, operationType);
        } else {
            return OperationFactory.newOperation(cls, dataSource, this, operationType);
        }
    }


    public final void cleanup() {
        releaseRealm();
    }

    public void onError(Exception error) {
        // Both endings log with the elapsed time before releasing the realm, so a later start
        // opens a fresh realm and looks up the project again.
        syncLogger.logSyncError(error, getElapsedTime());
        releaseRealm();
    }

    public void onComplete() {
        syncLogger.logSyncFinished(getElapsedTime());
        releaseRealm();
    }

    // region ImageTask.LoadListener implementation

    @Override
    public void onImageLoaded(ImageTask imageTask, PhotoImageView photoImageView) {
        // An invalid task is only traced, so the finished counter does not move for it.
        if (imageTask.isValid()) {
            onImageTaskFinished(imageTask, null);
        } else {
            LogUtil.trace2(tag, String.format(Locale.ENGLISH, "Project(%d) image task discarded: %s", projectId, imageTask.getUrl()));
        }
    }

    @Override
    public void onLoadStarted(ImageTask imageTask) {
        // A load that starts after the sync has left the running states is cancelled before it
        // downloads anything.
        if (!this.isInProgress()) {
            imageTask.setCancelled(true);
        }
    }

    @Override
    public void onBitmapLoaded(ImageTask imageTask, Bitmap bitmap) {

    }

    @Override
    public void onLoadFailed(ImageTask imageTask, Exception error) {
        // FileNotFoundException is tested before IOException because it is a subclass. A missing
        // file or a server error counts as a finished download with an error, and the sync carries
        // on.
        if (error instanceof ServerException || error instanceof FileNotFoundException) {
            onImageTaskFinished(imageTask, error);
        } else if (error instanceof IOException && imageTask.getRetryCount() < 3){
            imageTask.incrementRetry();
            ImageLoader.enqueue(imageTask);
        } else {
            this.syncLogger.logResourceDownloadFailure(error, imageTask.getUrl(), -1, -1 ,false);
            handler.sendError(this, error);
        }
    }


    @Override
    public void update(Observable o, Object arg) {
        // Any change in the weighted progress, from any source, ends in a progress request to the
        // handler.
        handler.sendProgressRequest(this);
    }

    // endregion

    public final void onImageTaskFinished(ImageTask task, Exception error) {
        // pending is read before finished is incremented, and both happen while holding the
        // imageProgress monitor, so downloadImages cannot reset the counters between the two
        // steps. Until tracking is switched on at the end of the full pass, logs get -1 for
        // pending and no progress request is sent.
        synchronized (this.imageProgress) {
            int pending = this.imageProgress.getPendingCounter().get();
            int finished = this.imageProgress.incrementFinished();
            if (error == null) {
                this.syncLogger.logResourceDownloadSuccess(task.getUrl(), finished, this.imageProgress.isTracking() ? pending : -1);
            } else {
                this.syncLogger.logResourceDownloadFailure(error, task.getUrl(), finished, this.imageProgress.isTracking() ? pending:-1, true);
            }

            // Throttles requests. For example, with lastReportedProgress 4 and a progress that
            // gives 4.4, the value rounds to 4 and nothing is sent; at 4.6 it rounds to 5, a
            // request goes out, and 5 is stored.
            if (imageProgress.isTracking() && Math.round(imageProgress.getProgress() * 30) > lastReportedProgress) {
                handler.sendProgressRequest(this);
                lastReportedProgress = Math.round(imageProgress.getProgress() * 30);
            }

            // Completion is checked only once finished reaches pending. For example, with pending
            // 5 the fifth finish gives 5 >= 5. checkCompletion then applies its own test.
            if (finished >= pending) {
                checkCompletion();
            }
        }
    }


    // region Queue and sync management

    /**
     * This function adds an operation of type 1 to the queue.
     * @param cls The entity class for which the operations are created
     * @param <T> Must be an acceptable entity that implements ISyncedObject
     */
    public final <T extends RealmObject & ISyncedObject> void queueSync(Class<T> cls) {
        // Type 1 tasks get no progress source, so they never move the progress percentage.
        final BaseUploadTask<T> op = this.createOperation(cls, 1);
        if (op != null) {
            this.operationQueue.add(op);
        }
    }

    /**
     * This function adds an operation of type 2 to the queue
     * and adds the progress observers with a specified weight.
     * @param cls The entity class for which the operations are created
     * @param weight The weight to be used for the operation with progress observers
     * @param <T> Must be an acceptable entity that implements ISyncedObject
     */
    public final <T extends RealmObject & ISyncedObject> void queueWithWeight(Class<T> cls, float weight) {
        // The task's progress is registered as a source before the task is queued, so the weight
        // counts from the moment it is queued.
        final BaseUploadTask<T> op = this.createOperation(cls, 2);
        if (op != null) {
            this.progressTracker.addSource(op.getOperationProgress(), weight);
            this.operationQueue.add(op);
        }
    }

    /**
     * This function adds an operation of type 3 to the queue.
     * @param cls The entity class for which the operations are created
     * @param <T> Must be an acceptable entity that implements ISyncedObject
     */
    public final <T extends RealmObject & ISyncedObject> void queueOperation(Class<T> cls) {
        final BaseUploadTask<T> op = this.createOperation(cls, 3);
        if (op != null) {
            this.operationQueue.add(op);
        }
    }

    /**
     * Adds the given class and its dependency chain as type 1 tasks, keeping the leading type 1
     * tasks ordered by their position in getSyncClasses.
     */
    public <T extends RealmObject & ISyncedObject> void insertOperations(Class<T> cls) {
        // The list without configuration and with authors includes every class, so it serves as
        // the reference order.
        final List<Class<?>> sync = this.getSyncClasses(false, true);
        final List<Class<?>> deps = ProjectSyncManager.getDependencyChain(cls);
        // Sorts by position in sync. A class missing from sync gets indexOf -1 and sorts ahead of
        // all the others.
        Collections.sort(deps, (o1, o2) -> sync.indexOf(o1) - sync.indexOf(o2));

        // Without a type 1 operation at the head of the queue, the whole chain goes first
        if (this.operationQueue.size() == 0 || this.operationQueue.peek().getType() != 1) {
            // With no leading type 1 run to merge into, the sorted chain simply becomes the new
            // head.
            this.operationQueue.addAll(0, this.createOperations(deps));
            return;
        }

        // Scans the whole queue, not only its head, so a type 1 task anywhere in the queue keeps
        // its class from being queued again. List.remove drops only the first occurrence.
        for (BaseUploadTask op : this.operationQueue) {
            // Check if operation exists in dependency chain
            if (op.getType() == 1) {
                deps.remove(op.getEntityClass());
            }
        }

        // i walks the queue, and j walks the remaining dependencies.
        int i = 0, j = 0;

        // Merge trace: queue [Localisation, Group, Issue], deps [FCActivity]. Each queued class
        // sits before FCActivity in sync, so i only advances to 3, the loop ends, and FCActivity
        // is added at index 3, after Issue.
        while (i < this.operationQueue.size() && j < deps.size()) {
            if (this.operationQueue.get(i).getType() != 1) {
                // Only the leading type 1 operations are merged with the chain
                break;
            }

            // Inserting at i shifts the compared task to i+1 without moving i. The next dependency
            // is therefore compared with the new task, which sits earlier in sync order.
            if (sync.indexOf(this.operationQueue.get(i).getEntityClass()) > sync.indexOf(deps.get(j))) {
                // Add operation and increment dep and queue index
                this.operationQueue.add(i, this.createOperation((Class) deps.get(j), 1));
                j++;
            } else {
                // Only increment queue index
                i++;
            }
        }

        if (j < deps.size()) {
            // This segment of the list will all have higher index in sync.
            // Therefore, we can also add the remaining operations from the dependency chain to the end
            List<Class<?>> remainingOperations = deps.subList(j, deps.size());
            // i is where the merge stopped: either the end of the queue or the first task that is
            // not type 1. The rest of the chain goes there, ahead of that task.
            this.operationQueue.addAll(i, this.createOperations(remainingOperations));
        }
    }

    /**
     * This function is called when an entity from a class has been added/changed/deleted.
     * @param cls The entity class implementing {@link ISyncedObject}.
     * @param operationType The entity operation type
     * @param <T> Must be an acceptable entity that implements ISyncedObject
     */
    public <T extends RealmObject & ISyncedObject> void onEntityChanged(Class<T> cls, int operationType) {
        // Outside a run there is no queue to adjust; the flag alone makes isResyncNeeded report
        // true.
        if (!this.isInProgress()) {
            this.needsResync = true;
            return;
        }

        // Combines class and operation type into the same form that getSyncOperationIdentifier
        // returns, so the two can be compared directly.
        int opIdentifier = ModelTypeCodes.encodeId(cls, operationType);

        // Operation types other than 1, 2 and 3 change nothing.
        switch (operationType) {
            case 1:
                // Insert the sync operation in the correct place of the queue
                this.insertOperations(cls);
                break;
            case 2:
            case 3:
                // Mark the project for resync if a matching operation has already run
                for (BaseUploadTask op : this.runningOperations) {
                    if (op.getSyncOperationIdentifier() == opIdentifier) {
                        this.needsResync = true;
                        return;
                    }
                }
                break;
        }
    }

    /**
     * Flags the project as needed to be resynced if an operation of the given type has already run,
     * or if the sync is not in progress.
     * @param operationType The operation type to look for
     */
    public void markPendingFor(int operationType) {
        if (!isInProgress()) {
            this.needsResync = true;
            return;
        }

        for (BaseUploadTask op : this.runningOperations) {
            // Only the type part of each identifier is compared here, so a task of any class with
            // that type is enough to flag a resync.
            if (ModelTypeCodes.typeCodeOf(op.getSyncOperationIdentifier()) == operationType) {
                this.needsResync = true;
                return;
            }
        }
    }

    /**
     * This function returns a list of type 1 operations for the entity classes provided in {@code sync}.
     * @param sync List of all entity types that need to be synced.
     * @param <Entity> Must be an acceptable entity that implements ISyncedObject
     * @return The list of operations to be added to the operation queue
     */
    public final <Entity extends RealmObject & ISyncedObject> List<BaseUploadTask<Entity>> createOperations(List<Class<?>> sync) {
        // Builds one type 1 task per class, keeping the input order.
        List<BaseUploadTask<Entity>> ops = new ArrayList<>();
        for (Class cls : sync) {
            ops.add(this.createOperation(cls, 1));
        }
        return ops;
    }

    public final BaseUploadTask<?> copyOperation(BaseUploadTask<?> operation) {
        // start and cancel requeue this duplicate in place of the interrupted task.
        return operation.duplicate();
    }


    /**
     * This function returns a list of entity dependencies in the synchronization process.
     * The list is ordered based on the downloading sequence, each class should come after all its dependencies
     * @param includeConfiguration Should the project configuration decide which modules are added
     * @param includeAuthors Should the author dependent entities be added to the list
     * @return The ordered list of entity dependencies to be loaded from server
     */
    public final List<Class<?>> getSyncClasses(boolean includeConfiguration, boolean includeAuthors) {
        // Order matters: insertOperations sorts and merges by position in this list, and
        // applyChangelogs and queueDeferred queue tasks in this order.
        List<Class<?>> classes = new ArrayList<>();

        classes.add(Localisation.class);
        classes.add(LibraryItem.class);
        classes.add(Group.class);
        // Author-dependent classes are left out when includeAuthors is false. Every class left in
        // the list then has an entry in progressWeights.
        if (includeAuthors) {
            classes.add(Author.class);
        }

        // A standalone data source never gets BIM models, media resources or field-visit classes.
        if (!dataSource.isStandalone()) {
            classes.add(BIMModel.class);
        }

        if (!dataSource.isStandalone()) {
            classes.add(MediaResource.class);

            classes.add(AttendeeGroup.class);
            if (includeAuthors) {
                classes.add(Attendee.class);
            }
            classes.add(VisitEntity.class);
            if (includeAuthors) {
                classes.add(VisitAttendee.class);
                classes.add(VisitSection.class);
                classes.add(VisitRemark.class);
            }
        }

        // With configuration, each module is added only when its settings exist or are enabled.
        if (includeConfiguration) {
            ProjectConfiguration settings = this.dataSource.getConfiguration();
            if (settings.isTimesheetsEnabled()) {
                classes.add(Timesheet.class);
            }

            if (settings.getIssuesSettings() != null) {
                classes.add(Issue.class);
                if (includeAuthors) {
                    classes.add(FCActivity.class);
                }

            }

            if (settings.getFormsSettings() != null) {
                classes.add(FormCategory.class);
                classes.add(Form.class);
                classes.add(UserFormInput.class);
                classes.add(BIMElementEntitiesRelation.class);
            }

            TasksSettings tSettings = settings.getTasksSettings();
            if (tSettings != null) {
                // Workflow values other than the three listed add no task classes.
                switch (tSettings.getWorkflowEnum()) {
                    case Quantitative:
                    case Railway:
                        classes.add(TaskCategory.class);
                        classes.add(TaskMetric.class);
                        classes.add(Task.class);
                        break;
                    case StructuralWork:
                        classes.add(Team.class);

                        classes.add(RawMaterialFamily.class);
                        classes.add(RawMaterialType.class);

                        classes.add(WorkElementType.class);

                        // MediaResource is added here even though a non-standalone source already
                        // listed it, so the class can appear twice in the list.
                        classes.add(MediaResource.class);

                        classes.add(ScoringConsumption.class);
                        classes.add(WorkElement.class);
                        classes.add(ScoringElement.class);
                        break;
                }
            }

            SwpSettings swpSettings = settings.getSwpSettings();
            // Adds the same classes as the StructuralWork task workflow. When both settings select
            // it, each of these classes is listed twice.
            if (swpSettings != null && swpSettings.getWorkflowEnum() == SwpSettings.SwpWorkflow.StructuralWork) {
                classes.add(Team.class);

                classes.add(RawMaterialFamily.class);
                classes.add(RawMaterialType.class);

                classes.add(WorkElementType.class);

                classes.add(MediaResource.class);

                classes.add(ScoringConsumption.class);
                classes.add(WorkElement.class);
                classes.add(ScoringElement.class);
            }
        } else {
            // Without configuration every module is included, and each class appears once;
            // insertOperations, queueAll and queueDeferred use this form.
            classes.add(Timesheet.class);
            classes.add(Issue.class);
            if (includeAuthors) {
                classes.add(FCActivity.class);
            }
            if (!dataSource.isStandalone()) {
                classes.add(FormCategory.class);
                classes.add(Form.class);
                classes.add(UserFormInput.class);
                classes.add(BIMElementEntitiesRelation.class);
                classes.add(Team.class);
                classes.add(TaskCategory.class);
                classes.add(TaskMetric.class);
                classes.add(RawMaterialFamily.class);
                classes.add(RawMaterialType.class);
                classes.add(WorkElementType.class);
                classes.add(ScoringConsumption.class);
                classes.add(WorkElement.class);
                classes.add(ScoringElement.class);
                classes.add(Task.class);
            }
        }

        return classes;
    }

    /**
     * Create and queue a {@link SyncInfoOperation} to retrieve the changelogs.
     */
    public final void queueSyncInfo() {
        // Asks for changelogs of exactly the classes that applyChangelogs will later match
        // against.
        List<Class<?>> sync = this.getSyncClasses(true, false);
        this.operationQueue.add(new SyncInfoOperation(dataSource, this, sync));
    }

    /**
     * Queues type 1 operations for the project and all synced entity classes,
     * and a weighted operation for the groups.
     */
    public final <Entity extends RealmObject & ISyncedObject> void queueAll() {
        // Queues a type 1 Project task, then a weighted Group task, then a type 1 task for every
        // class. Group therefore appears twice, once of each type.
        this.queueSync(Project.class);

        this.queueWithWeight(Group.class, progressWeights.get(Group.class));

        List<Class<?>> all = this.getSyncClasses(false, true);
        for (Class cls : all) {
            this.queueSync(cls);
        }
    }

    public final <Entity extends RealmObject & ISyncedObject> void queueDeferred() {
        // Appends a type 3 task for every class. applyChangelogs calls this after its weighted
        // tasks, so these tasks run last.
        List<Class<?>> others = this.getSyncClasses(false, true);

        for (Class cls : others) {
            this.queueOperation(cls);
        }
    }

    // endregion

    // region Sync core

    /**
     * Reset queue and everything needed to start the sequence from the beginning.
     */
    public final void restart() {
        // Clear the queued operations
        this.operationQueue.clear();

        // Reset progress observers
        progressTracker.reset();
        // reset drops every source, so the image source must be re-added with its weight of 30.
        progressTracker.addSource(this.imageProgress, 30f);

        // On a full sync the type 1 tasks sit at the head of the queue, which is the run that
        // insertOperations merges into.
        if (this.fullSync) {
            this.queueAll();
        }
        // This weighted Project task comes last. Its completion makes handleMessage load the
        // configuration and queue the changelog request.
        this.queueWithWeight(Project.class, progressWeights.get(Project.class));
    }

    /**
     * Runs the next queued operation.
     */
    public final void runNext() {
        this.advance(2, 0);
    }

    /**
     * Starts the synchronization of the project, or resumes it if it was interrupted.
     */
    public void start() {
        // The elapsed time reported by getElapsedTime is measured from here.
        this.startTime = System.currentTimeMillis();
        this.realm = handler.openRealm();
        // realm and project stay held until releaseRealm. downloadImages and handleMessage read
        // this.project.
        this.project = realm.where(Project.class).equalTo("uniqueId", this.projectUniqueId).findFirst();
        // For example, a stored id of -1 leaves projectRecordId equal to projectId.
        this.projectRecordId = project.getId() == -1 ? this.projectId : project.getId();


        // Reruns the interrupted task first, from a duplicate. Clearing currentOperation keeps
        // advance from moving the old task into runningOperations.
        if (this.currentOperation != null) {
            this.operationQueue.addFirst(copyOperation(this.currentOperation));
            this.currentOperation = null;
        }

        this.syncLogger.logSyncStarted();

        // Resume if operations are still queued or the progress is partial
        float progress = this.progressTracker.getProgress();
        // Resumes without resetting. For example, with progress at 40 and an empty queue, runNext
        // finds nothing to poll and goes straight to the full download pass and the completion
        // check.
        if (this.operationQueue.size() > 0 || (progress > 0 && progress < 100)) {
            runNext();
        } else {
            // Things haven't started yet
            // Prepare for the sequence
            lastReportedProgress = 0;

            // Tracking is switched off so that onImageTaskFinished neither reports progress nor
            // uses pending until the full pass sets the totals again.
            this.imageProgress.reset();
            this.imageProgress.setTotal(0);
            this.imageProgress.setTracking(false);

            this.runningOperations.clear();
            this.progressTracker.reset();
            this.needsResync = false;

            // Needs this.project, so it runs after the lookup above and before any task is queued.
            this.migrateSyncEntries();

            this.restart();
            this.runNext();
        }
    }

    public final void advance(int objectEntityClass, int operationType) {
        // Process next operation
        if (currentOperation != null) {
            // The task the handler just reported on is kept as having run.
            this.runningOperations.add(currentOperation);
        }

        currentOperation = this.operationQueue.poll();
        if (currentOperation != null) {
            // The next task starts before resources are downloaded for the class whose message
            // called advance.
            currentOperation.run();

            // Only type 2 results trigger a download. runNext passes type 0, so it never
            // downloads.
            if (operationType == 2) {
                this.downloadImages(objectEntityClass);
            }

        } else {
            // An empty queue triggers the full pass over all stored resources, followed by the
            // completion check.
            this.downloadImages(8);
            this.checkCompletion();
        }
    }

    public void handleMessage(Message msg) throws ASyncException {
        // Messages that arrive after the run has ended or failed are ignored.
        if (!isInProgress()) return;

        // arg2 carries the encoded operation identifier, which is split into a class code and a
        // type code.
        int opTarget = ModelTypeCodes.localIdOf(msg.arg2);
        int opType = ModelTypeCodes.typeCodeOf(msg.arg2);

        switch (opTarget) {
            case 10:
                // Project
                if (opType == 1 && this.refreshProjectId) {
                    // With refreshProjectId set, the id is re-read once the type 1 Project task
                    // reports back.
                    this.projectRecordId = this.project.getId();
                } else if (opType == 2) {
                    // The configuration must be loaded before queueSyncInfo, because
                    // getSyncClasses(true, ...) reads it to choose the modules.
                    this.dataSource.loadConfigurationFrom(this.realm);
                    this.queueSyncInfo();
                }

                this.advance(opTarget, opType);
                break;
            case 9:
                // This code is counted straight into imageProgress as one more finished download.
                this.imageProgress.incrementFinished();
                this.checkCompletion();
                break;
            case 500:
                // Changelogs received
                this.applyChangelogs((SyncInfoChangelogs) msg.obj);
                // Advancing after applyChangelogs means the tasks it just queued are the next to
                // be polled.
                this.advance(opTarget, opType);
                break;
            default:
                this.advance(opTarget, opType);
        }
    }

    @SneakyThrows
    public void handleError(Message message) throws ASyncException {
        // A payload that is not an Exception is wrapped in one carrying its text. @SneakyThrows
        // lets this checked exception escape without being declared.
        Object payload = message.obj;
        if (!(payload instanceof Exception)) {
            throw new Exception(payload == null ? "unknown exception..." : payload.toString());
        }

        Exception error = (Exception) payload;
        if (this.isInProgress()) {
            int opTarget = ModelTypeCodes.localIdOf(message.arg2);
            int opType = ModelTypeCodes.typeCodeOf(message.arg2);

            // Changelogs not found: download every class instead
            if (opTarget == 500 && error instanceof ServerException && ((ServerException) error).getStatusCode() == 404) {
                // Passing null queues a weighted task for every configured class, exactly as if
                // every endpoint had changed.
                this.applyChangelogs(null);
                this.advance(opTarget, opType);
                return;
            }
        }

        // Every other error, and any error received outside a run, goes back to the caller.
        throw error;
    }

    public final void checkCompletion() {
        // A failed sync never sends a finish.
        if (state == SyncHandler.TaskState.FAILED) return;

        // getProgressPercent floors the value, so 99.9 gives 99 and does not finish. The second
        // test finishes once all images are done and no task is queued.
        if (this.getProgressPercent() == 100 || (this.imageProgress.getProgress() == 100 && this.operationQueue.size() == 0)) {
            this.handler.sendProgressRequest(this);
            this.handler.sendFinish(this);
        }
    }

    public final <Entity extends RealmObject & ISyncedObject> void applyChangelogs(SyncInfoChangelogs changes) {
        // These classes all have weights, so progressWeights.get never returns null here.
        List<Class<?>> all = this.getSyncClasses(true, false);

        if (changes != null) {

            // Works on a copy so that changes.endpoints is left intact. Each match removes one
            // endpoint name, so a class listed twice is queued once for each occurrence of its
            // name. For example, MediaResource listed twice with one endpoint gives one task.
            List<String> endpoints = new ArrayList<>(changes.endpoints);
            for (Class cls : all) {
                if (endpoints.remove(SyncInfoChangelogs.endpointNameForClass(cls))) {
                    this.queueWithWeight(cls, progressWeights.get(cls));
                }
            }
        } else {
            for (Class cls : all) {
                this.queueWithWeight(cls, progressWeights.get(cls));
            }
        }

        // Type 3 tasks are appended after the weighted ones.
        this.queueDeferred();
    }

    // region Downloading
    public class DownloadCounter {
        /**
         * finished counts resources that need no download; loading counts resources that
         * ImageLoader was already fetching.
         */
        public int finished = 0;
        public int loading = 0;
    }

    /**
     * This functions starts the download of the images and files linked to the given entity code.
     * @param objectEntityClass The entity code whose resources are downloaded
     */
    @SneakyThrows
    public final void downloadImages(int objectEntityClass) {
        // Create lists of resources
        RealmStore database = objectEntityClass == 10 ? null : this.dataSource.getRealm();
        // Code 10 reads from this.project, which belongs to the realm held by start, so it opens
        // no database. Every other code opens the dataSource realm, and the finally block closes
        // it.
        try {
            List<ImageResource> images = new ArrayList<>();
            List<IResource> files = new ArrayList<>();

            // A code without a case leaves both lists empty, so nothing is downloaded but
            // completion is still checked.
            switch (objectEntityClass) {
                case 10:
                    images = new ArrayList<>();
                    if (this.project.getImage() != null) {
                        images.add(this.project.getImage());
                    }
                    
                    if (this.project.getLogo() != null) {
                        images.add(this.project.getLogo());
                    }
                    break;
                case 30:
                case 31:
                    images = new ArrayList<>();
                    List<Author> users = database.where(Author.class).findAll();

                    for (Author u : users) {
                        if (u.getPhoto() != null) {
                            images.add(u.getPhoto());
                        }
                    }
                    break;
                case 60:
                    images = new ArrayList<>();
                    // Only activities with type 0 and a syncDate above 0 have their images
                    // collected.
                    List<FCActivity> actHist = database.where(FCActivity.class).equalTo("type", 0).greaterThan("syncDate", 0L).findAll();

                    for(FCActivity act : actHist) {
                        if(act.getImage() != null) {
                            images.add(act.getImage());
                        }
                    }
                    break;
                case 8:

                    // This case collects every stored image, file and media resource; advance uses
                    // it once the queue is empty.
                    images = database.where(ImageResource.class).findAll();

                    List<FileResource> fileResources = database.where(FileResource.class).findAll();
                    files.addAll(fileResources);

                    List<MediaResource> mediaResources = database.where(MediaResource.class).findAll();
                    files.addAll(mediaResources);
                    break;

                case 20:
                    List<Layer> layerResults = database.where(Layer.class).findAll();
                    List<ImageResource> imageResources = new ArrayList<>();

                    for (Layer layer : layerResults) {
                        ImageResource res = layer.getBlueprint();
                        if (res != null) {
                            imageResources.add(res);
                        }
                    }

                    images = imageResources;
                    break;

                case 143:
                    // Only media resources whose syncDate is above 0 are collected.
                    List<MediaResource> resources = database.where(MediaResource.class).greaterThan("syncDate", 0L).findAll();
                    files.addAll(resources);
                    break;
            }


            // Full pass: progress is recomputed from what is present on disk, not from pending
            // counts.
            if (objectEntityClass == 8) {

                synchronized (this.imageProgress) {
                    // Reset so that completions arriving during the pass can be told apart from
                    // resources that were already present.
                    this.imageProgress.setFinished(0);
                }
                int alreadyFinished;

                {
                    // No tracker is passed here, so downloadResource neither changes pending nor
                    // touches imageProgress.
                    DownloadCounter count = new DownloadCounter();
                    for (ImageResource res : images) {
                        this.downloadResource(res, false, count, null);
                    }

                    // Log the download estimate
                    int toDownload = images.size() - count.finished - count.loading;
                    // The estimate is 150 KB per image. For example, 10 images with 2 finished and
                    // 3 loading leaves 5 to download, estimated at 750 KB.
                    LogUtil.debug2(tag, String.format(Locale.ENGLISH, "Project(%d) there are %d/%d images to download (est. %d KB)", projectRecordId, toDownload, images.size(), toDownload * 150));
                    LogUtil.debug2(tag, String.format(Locale.ENGLISH, "Project(%d) images - already loading: %d, finished: %d", projectRecordId, count.loading, count.finished));
                    alreadyFinished = count.finished;
                }



                // Download other resources
                {
                    DownloadCounter counter = new DownloadCounter();
                    for (IResource res : files) {
                        // Files are passed with useSeconds true, so an existing file whose size
                        // differs from its byte size is downloaded again.
                        this.downloadResource(res, true, counter, null);
                    }

                    // Log the download estimate
                    int toDownload = files.size() - counter.finished - counter.loading;
                    // The estimate is 512 KB per file. For example, 4 files to download gives an
                    // estimate of 2048 KB.
                    LogUtil.debug2(tag, String.format(Locale.ENGLISH, "Project(%d) there are %d/%d other files to download (est. %d KB)", projectRecordId, toDownload, files.size(), toDownload * 512));
                    LogUtil.debug2(tag, String.format(Locale.ENGLISH, "Project(%d) other files - already loading: %d, finished: %d", projectRecordId, counter.loading, counter.finished));
                    alreadyFinished += counter.finished;
                }

                synchronized (this.imageProgress) {
                    // This finished value holds downloads that completed since the reset above; it
                    // is added to the count of resources already present.
                    int finished = this.imageProgress.getFinished();
                    this.imageProgress.setTotal(images.size() + files.size());
                    this.imageProgress.setFinished(alreadyFinished + finished);
                    this.imageProgress.setTracking(true);
                }
            } else  if (images.size() > 0 || files.size() > 0) {
                {
                    DownloadCounter counter = new DownloadCounter();
                    synchronized (this.imageProgress) {
                        // pending is raised before the loop, so resources that count as finished
                        // straight away are measured against the right total.
                        this.imageProgress.getPendingCounter().addAndGet(images.size());
                    }
                    for (ImageResource res : images) {
                        this.downloadResource(res, false, counter, this.imageProgress);
                    }

                    LogUtil.debug2(tag, String.format(Locale.ENGLISH, "Project(%d) added %d/%d images to download", projectRecordId, images.size() - counter.finished, images.size()));
                }
                {
                    DownloadCounter counter = new DownloadCounter();
                    synchronized (this.imageProgress) {
                        this.imageProgress.getPendingCounter().addAndGet(files.size());
                    }
                    for (IResource res : files) {
                        // With useSeconds false, an existing non-empty file is kept whatever its
                        // size.
                        this.downloadResource(res, false, counter, this.imageProgress);
                    }

                    LogUtil.debug2(tag, String.format(Locale.ENGLISH, "Project(%d) added %d/%d files to download", projectRecordId, files.size() - counter.finished, files.size()));
                }
            }

            // Runs for every code, including the ones that found nothing to download.
            this.checkCompletion();
        } finally {
            if (database != null) {
                database.close();
            }
        }
    }

    public final void downloadResource(IResource res, boolean useSeconds, DownloadCounter counter, EntityDeserializerContext progressTracker) {
        // A resource without a file name cannot be stored
        String resourceName = res.getFilename();
        if (resourceName == null) {
            LogUtil.error2(tag, "Resource with null name: " + res.getUniqueId() + "; " + res.getUrl());
            // A resource with no filename is counted as finished in the counter only; no tracker
            // is changed.
            counter.finished++;
            return;
        }

        File modulePath = new File(this.dataSource.getFilesDir(), resourceName);

        // File.length is 0 for a file that does not exist, so a missing or empty file needs a
        // download.
        boolean needsDownload = modulePath.length() <= 0, imageInProgress = false;
        if (TextUtils.isEmpty(res.getUrl())) {
            // Nothing to download without a URL
            needsDownload = false;
        } else if (ImageLoader.isLoading(res.getUrl(), null)) {
            // ImageLoader is already fetching this URL, so no second request is started. When a
            // tracker is given, imageProgress's pending count is lowered by one.
            needsDownload = false;
            imageInProgress = true;
            if (progressTracker != null) {
                this.imageProgress.getPendingCounter().decrementAndGet();
            }
        }


        long sz = modulePath.length(), data = res.getByteSize();
        // Size check: a local file of 1000 bytes with an expected size of 2048 is deleted and
        // fetched again. An expected size of 0 keeps the local file.
        if (useSeconds && !imageInProgress && !TextUtils.isEmpty(res.getUrl()) && sz > 0) {
            if (sz != data && data != 0) {
                // The local file size differs from the expected size
                if (!modulePath.delete()) {
                    LogUtil.warn2(tag, "Unable to delete file: " + modulePath.getName());
                }
                needsDownload = true;
            } else {
                needsDownload = false;
            }
        }

        if (needsDownload) {
            // Saves into the project's files directory under the resource's filename, with caching
            // off. The callbacks come back to this manager's ImageTask listener methods.
            ImageLoader.Builder req = new ImageLoader.Builder(this.dataSource.getFilesDir().getAbsolutePath(), res.getFilename())
                    .setUrl(res.getUrl())
                    .setCacheEnabled(false)
                    .setListener(this)
                    .setErrorListener(this);
            req.start();
        } else {
            // Skipped resources count as finished, and in the tracker too when one is given.
            // Resources already loading are counted only as loading.
            if (!imageInProgress) {
                counter.finished++;
                if (progressTracker != null) {
                    progressTracker.incrementFinished();
                }
            } else {
                counter.loading++;
            }
        }
    }

    /**
     * Returns the elapsed time since the start of the sync, in milliseconds.
     * @return The elapsed time, or -1 if it hasn't started.
     */
    public long getElapsedTime(){
        return startTime != -1 ? System.currentTimeMillis() - startTime : -1;
    }

    public final void releaseRealm() {
        if (this.realm != null) {
            this.realm.close();
        }

        // project was read from this realm, so it is dropped together with it. start must run
        // again before code that reads this.project.
        this.realm = null;
        this.project = null;
    }

    public final void migrateSyncEntries() {
        RealmStore db = dataSource.getRealm();
        try {
            double projectLastSync = this.project.getLastSync();
            double formsLastSync = this.project.getFormsLastSync();

            SyncEntry extantMigrationTag = db.where(SyncEntry.class).equalTo("identifier", "migrated-sync").findFirst();
            // Runs only when the tag entry exists and the project has synced before.
            if (extantMigrationTag != null && projectLastSync > 0) {
                // All entries and the tag's deletion share one transaction.
                db.beginTransaction();

                // Each entry is keyed by OperationFactory.nameFor of its class and seeded with the
                // project's last sync time.
                db.createObjectWithKey(SyncEntry.class, OperationFactory.nameFor(Localisation.class))
                    .setLastSync(projectLastSync);
                db.createObjectWithKey(SyncEntry.class, OperationFactory.nameFor(LibraryItem.class))
                    .setLastSync(projectLastSync);
                db.createObjectWithKey(SyncEntry.class, OperationFactory.nameFor(Group.class))
                    .setLastSync(projectLastSync);

                // The form classes take formsLastSync instead of the project's last sync time.
                db.createObjectWithKey(SyncEntry.class, OperationFactory.nameFor(FormCategory.class))
                        .setLastSync(formsLastSync);
                db.createObjectWithKey(SyncEntry.class, OperationFactory.nameFor(Form.class))
                        .setLastSync(formsLastSync);

                db.createObjectWithKey(SyncEntry.class, OperationFactory.nameFor(UserFormInput.class))
                        .setLastSync(formsLastSync);

                db.createObjectWithKey(SyncEntry.class, OperationFactory.nameFor(TaskCategory.class))
                        .setLastSync(projectLastSync);
                db.createObjectWithKey(SyncEntry.class, OperationFactory.nameFor(TaskMetric.class))
                        .setLastSync(projectLastSync);
                db.createObjectWithKey(SyncEntry.class, OperationFactory.nameFor(Task.class))
                        .setLastSync(projectLastSync);

                db.createObjectWithKey(SyncEntry.class, OperationFactory.nameFor(BIMModel.class))
                    .setLastSync(projectLastSync);
                db.createObjectWithKey(SyncEntry.class, OperationFactory.nameFor(BIMElementEntitiesRelation.class))
                    .setLastSync(projectLastSync);
                db.createObjectWithKey(SyncEntry.class, OperationFactory.nameFor(AttendeeGroup.class))
                    .setLastSync(projectLastSync);
                db.createObjectWithKey(SyncEntry.class, OperationFactory.nameFor(Issue.class))
                        .setLastSync(projectLastSync);

                // Deleting the tag inside the same transaction means a later start finds no tag
                // and skips the migration.
                extantMigrationTag.deleteFromRealm();
                db.commitTransaction();
            }
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    public void cancel() {
        if (this.currentOperation != null) {
            this.currentOperation.cancel(true);
            // A duplicate goes to the head so that the next start reruns the task. Nulling
            // currentOperation keeps start from queueing a second copy.
            this.operationQueue.addFirst(copyOperation(currentOperation));
            this.currentOperation = null;
        }
        // Releases the realm, so start must look up the project again.
        this.cleanup();
    }

    // endregion

    // region Getters / setters

    public SyncHandler.TaskState getState() {
        return this.state;
    }

    public void setState(SyncHandler.TaskState state) {
        this.state = state;
    }

    public void setDataSource(ProjectContext dataSource) {
        this.dataSource = dataSource;
    }

    public long getStartTime() {return startTime;}

    public Handler getHandler() {
        return this.handler;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getProgressPercent() {
        // Floors the weighted progress, for example 99.9 becomes 99. checkCompletion needs exactly
        // 100.
        return (int)Math.floor(progressTracker.getProgress());
    }

    public ProjectContext getDataSource() {
        return dataSource;
    }

    public long getRecordId() {
        return this.projectRecordId;
    }

    public String getUniqueId() {
        return this.projectUniqueId;
    }

    // endregion
}

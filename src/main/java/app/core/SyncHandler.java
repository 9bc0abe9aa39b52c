/*
 * Runs project synchronization on one Android looper: the public request methods post Message
 * codes to this Handler, and handleMessage turns them into ProjectSyncManager tasks. Tasks are
 * kept in two maps, one by project unique id and one by a 16-bit masked id that later messages for
 * the task carry in arg1. A start message checks the network, the project row and its database
 * file, then creates or reuses a task, hands it to the scheduler and starts whatever the scheduler
 * releases. Failure, cancel and finish each go through changeState, which refuses transitions its
 * table forbids. They then notify the SyncNotifier, post bus messages and start the next pending
 * tasks.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import io.realm.Realm;
import io.realm.RealmObject;
import android.os.Handler;

import com.google.common.eventbus.EventBus;
import android.os.Looper;
import android.os.Message;

import com.bravibex.zalrato.core.exceptions.ASyncException;
import com.bravibex.zalrato.core.exceptions.ClientException;
import com.bravibex.zalrato.core.exceptions.NetworkException;
import com.bravibex.zalrato.core.exceptions.ServerException;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.migrations.ProjectMigration;
import com.bravibex.zalrato.core.synchronization.messages.SyncFailedMessage;
import com.bravibex.zalrato.core.synchronization.messages.SyncFinishedMessage;
import com.bravibex.zalrato.core.synchronization.messages.SyncProgressMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SyncHandler extends Handler {

  public static final String   TAG = SyncHandler.class.getSimpleName();

  /**
   * One task per project uid. A task stays here after it ends until a later start replaces it, so
   * isSyncing and requestSync also ask isInProgress.
   */
  public final Map<String, ProjectSyncManager> tasksByUid = new ConcurrentHashMap<>();
  /**
   * Keyed by the masked id, moved on to the next free value when another project's task holds it.
   * The scheduler reads this same map.
   */
  public final Map<Integer, ProjectSyncManager> tasksById = new ConcurrentHashMap<>();
  public final RealmContextWrapper                     realmFactory;
  public final EventBus                                eventBus;
  public final SyncNotifier                            syncNotifier;
  public final SyncScheduler                           scheduler;

  public static class FinishCallback extends
    ApiCallback<SyncHandler, Object, Exception, Object> {

    /**
     * The task to complete once the backup-finished call succeeds.
     */
    public final ProjectSyncManager manager;

    public FinishCallback(SyncHandler handler, ProjectSyncManager manager) {
      super(handler.getLooper(), handler);
      this.manager = manager;
    }

    @Override
    public void onSuccess(SyncHandler handler, Object result) {
      // Cleared before completing, so a later start of this task does not ask for the backup call
      // again.
      manager.refreshProjectId = false;
      SyncHandler.completeSyncTask(handler, this.manager);
    }

  }

  public SyncHandler(Looper looper, RealmContextWrapper factory) {
    super(looper);
    this.realmFactory = factory;
    // The app's one bus: the sync messages and the app's own events (the tools' open-export and
    // meeting-minutes requests) reach the same listeners.
    this.eventBus = FCManager.getInstance().getEventBus();
    // The notifier and the scheduler share this handler's realm factory and tasksById map; neither
    // keeps a separate registry here.
    this.syncNotifier = new SyncNotifier(factory);
    this.scheduler = new DefaultSyncScheduler(tasksById);
  }

  public RealmContextWrapper getRealmFactory() {
    return this.realmFactory;
  }

  /**
   * Returns a fresh store each call; callers close it, as this class does with try-with-resources.
   */
  public RealmStore openRealm() {
    return this.realmFactory.getRealm();
  }

  public EventBus getEventBus() {
    return this.eventBus;
  }

  public boolean isSyncing(String uid) {
    ProjectSyncManager task = this.tasksByUid.get(uid);
    return task != null && task.isInProgress();
  }

  public boolean isUidNotDownloaded(RealmStore realm, String uid) {
    // A uid with no project row gives false, as isNotDownloaded does for null.
    Project project = realm.where(Project.class).equalTo("uniqueId", uid).findFirst();
    return this.isNotDownloaded(project);
  }

  public boolean isNotDownloaded(Project project) {
    return project != null && !project.isDownloaded();
  }

  /**
   * The progress of the project's sync task, or -1 (no progress) while the app made none for it
   * since it started: the tools ask it for every project they show.
   */
  public int getTaskProgress(String uid) {
    // The -1 comes only when no task is registered for the uid; any task, even a finished one,
    // reports its own percent.
    ProjectSyncManager task = this.tasksByUid.get(uid);
    return task != null ? task.getProgressPercent() : -1;
  }

  public boolean hasPendingTasks() {
    return this.scheduler.hasPendingTasks();
  }


  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);

    // Codes: 2 start (obj uid, arg1 author id or -100, arg2 sync type), 3 cancel by uid, -1 task
    // message, 0 task error, 8 task failure, 1 cancel by id, 5 progress, 7 finish. Every code
    // except 2 and 3 finds its task through the masked id in arg1.
    int what = msg.what;
    // start sync
    if ( what == 2 ) {
      String uid = (String) msg.obj;
      LogUtil.trace2(TAG, "Received message START_SYNC for Project " + uid);

      // Checked before any database work. The error goes through failWithoutTask, so an existing
      // task for the uid fails, or else a bare SyncFailedMessage is posted.
      if ( !NetworkUtils.isSyncAllowed(this.realmFactory) ) {
        this.failWithoutTask(uid, new NetworkException(NetworkErrorKind.CELLULAR_DATA_DISABLED));
        return;
      }

      try (RealmStore realm = this.realmFactory.getRealm()) {
        final Project project = realm.where(Project.class).equalTo("uniqueId", uid).findFirst();
        if (project == null) {
          this.failWithoutTask(uid, new IllegalStateException("Project is not there anymore..."));
          return;
        }

        // The downloaded flag, read before any change, becomes the task's fullSync and travels in
        // the finish and failure messages.
        boolean fullSync = project.isDownloaded();

        // Keep-local projects, and downloaded demo projects, end here with no task and no failure
        // message.
        if(project.isKeepLocal()) {
          return;
        }

        if(fullSync && project.isDemo()) {
          return;
        }

        final ProjectContext projectContext = new ProjectContext(project, this.realmFactory);

        LogUtil.trace2(TAG, "Processing message START_SYNC for Project(#" + projectContext.getProjectId() + " " + projectContext.getProjectName() + " "+uid+")");

        // A record id of 70000 gives 70000 & 0xffff = 4464; without a record id the update date is
        // truncated to int and masked the same way.
        int projectId = (project.getId() != -1) ? (int) project.getId() : (int) project.getUpdateDate();
        projectId = projectId & 0xffff;
        // A value already held by another project's task moves on to the next free one.
        ProjectSyncManager holder;
        // Probes upward and wraps past 0xffff to 0. A slot held by this same uid is reused, so a
        // restarted project keeps its id.
        while ((holder = this.tasksById.get(projectId)) != null && !uid.equals(holder.projectUniqueId)) {
          projectId = (projectId + 1) & 0xffff;
        }

        //if realm file already exists
        boolean exists = projectContext.getRealmFile().exists() ;

        // Only a file that was never synced (lastSync 0) is opened as a check; a failed open moves
        // it aside and marks it as missing.
        if (exists && project.getLastSync() == 0 ) {
          try {
            // Force opening database to ensure it is valid.
            projectContext.getRealm().close();
          } catch (Exception e) {
            File realmFile = projectContext.getRealmFile();
            // The backup sits next to the file as <name>_<millis>.bak.
            File tempFile = new File(realmFile.getParent(), realmFile.getName() + "_" + System.currentTimeMillis() + ".bak");
            if ( !realmFile.renameTo(tempFile) ) {
              realmFile.delete();
              tempFile.delete();
              LogUtil.errorWithThrowable(TAG, "Starting sync; integrity failed, deleted db", e);
            } else {
              realmFile.delete();
              LogUtil.errorWithThrowable(TAG, "Starting sync; integrity failed, backed-up db" + tempFile.getName(), e);
            }
            exists = false;
          }
        }

        // With no usable file, both sync timestamps go back to 0 so the next sync starts from
        // scratch. A failed write is rolled back and logged, and the start goes on.
        if ( !exists ) {
          realm.beginTransaction();
          try {
            project.setLastSync(0);
            project.setFormsLastSync(0);
            realm.commitTransaction();
          } catch (Exception e) {
            realm.cancelTransaction();
            LogUtil.errorWithThrowable(TAG, "Resetting last sync", e);
          }
        }

        ProjectSyncManager t = this.tasksByUid.get(uid);
        // A new task is built when none exists, when the old one is finished, or when the database
        // file is gone. Otherwise the existing task is reused and only retargeted.
        if (t == null || t.isFinished() || !exists) {
          // Migration is tried only on an existing file. If it still needs migrating afterwards,
          // the start stops with no task and no failure message.
          if(exists && projectContext.needsMigration(false) ) {
            try {
              Realm.migrateRealm(projectContext.getRealmConfiguration(), ProjectMigration.INSTANCE);
            } catch (Exception e) {
              LogUtil.errorWithThrowable(TAG, "Migrate temp realm", e);
            }
            if(projectContext.needsMigration(false)) {
              LogUtil.error2(TAG, "Realm still needs to be migrated, check the logs");
              return;
            }
          }

          // A first backup is flagged only when a local file exists.
          boolean firstBackUp = ( exists && project.isFirstBackUp() );
          t = new ProjectSyncManager(this, uid, projectId, projectContext, firstBackUp);
          this.tasksByUid.put(uid, t);
        } else {
          // The reused task takes the probed id, refreshProjectId from the project's first-backup
          // flag, and the new context.
          t.projectId = projectId;
          t.refreshProjectId = project.isFirstBackUp();
          t.setDataSource(projectContext);
        }

        t.fullSync = fullSync;
        // The sync type from arg2 lands in progressCount: 0 from single requests and 2 from
        // syncAllProjects.
        t.progressCount = msg.arg2;
        // Registering under the probed id lets later messages carrying it in arg1 reach this task.
        this.tasksById.put(projectId, t);

        // PREPARED is set only when the scheduler accepts the task; notifyPrepared and
        // startPendingTasks run either way.
        if ( this.scheduler.schedule(t) ) {
          this.changeState(t, TaskState.PREPARED);
        }

        // -100 means no author
        Long userId = msg.arg1 == -100 ? null : (long) msg.arg1;
        this.syncNotifier.notifyPrepared(t, project, userId);
        this.startPendingTasks();

      }
    }

    // cancel sync
    else if ( what == 3 ) {
      this.cancelTask((String) msg.obj);
    }

    // message for a running task
    else if ( what == -1 ) {
      // An ASyncException is passed to onTaskFailed as it is; any other throwable is wrapped by
      // ClientException.fromThrowable first.
      ProjectSyncManager task = this.tasksById.get(msg.arg1);
      try {
        task.handleMessage(msg);

      } catch (ASyncException error) {
        this.onTaskFailed(task, error);

      } catch (Throwable t) {
        LogUtil.errorWithThrowable(TAG,
          "Something went wrong when treating message for the sync task of project #" + task.projectRecordId, t);
        this.onTaskFailed(task, ClientException.fromThrowable(t));
      }
    }

    // error message for a running task
    else if ( what == 0 ) {
      ProjectSyncManager task = this.tasksById.get(msg.arg1);
      try {
        task.handleError(msg);

      } catch (ASyncException error) {
        this.onTaskFailed(task, error);

      } catch (Throwable t) {
        LogUtil.errorWithThrowable(TAG,
          "Something went wrong when treating error message for the sync task of project #" + task.projectRecordId, t);
        this.onTaskFailed(task, ClientException.fromThrowable(t));
      }
    }

    // task failed
    else if ( what == 8 ) {
      Object errorObj = msg.obj;
      Exception error;
      // A non-exception payload becomes an Exception with its toString as the message; a null
      // payload gives "unknown exception...".
      if ( errorObj instanceof Exception )
        error = (Exception) errorObj;
      else {
        error = new Exception(//
          errorObj == null ? "unknown exception..." : errorObj.toString());
      }

      ProjectSyncManager task = this.tasksById.get(msg.arg1);
      this.onTaskFailed(task, error);
    }

    // cancel the task by its id
    else if ( what == 1 ) {
      ProjectSyncManager task = this.tasksById.get(msg.arg1);
      // Resolves the masked id to the uid and cancels through the same path as code 3.
      this.cancelTask(task.projectUniqueId);
    }

    // progress request
    else if ( what == 5 ) {
      ProjectSyncManager task = this.tasksById.get(msg.arg1);
      this.sendProgress(task);
    }

    // finish the task
    else if ( what == 7 ) {
      ProjectSyncManager task = this.tasksById.get(msg.arg1);
      this.finishTask(task);
    }

  }

  public final void cancelTask(String uid) {
    if ( this.tasksByUid.containsKey(uid) ) {
      ProjectSyncManager task = this.tasksByUid.get(uid);
      // Read before changeState, which sets CANCELED. Its result is ignored, so a refused
      // transition (FINISHED to CANCELED, say) still runs the cancel steps.
      boolean inProgress = task.isInProgress();
      this.changeState(task, TaskState.CANCELED);

      try {
        task.cancel();

      } catch (Throwable t) {
        LogUtil.errorWithThrowable(TAG,
          "Something went wrong when canceling the sync task of project #" + task.projectRecordId, t);
        // From CANCELED the move to FAILED is refused, so the task keeps CANCELED while the
        // failure is still notified and posted.
        this.onTaskFailed(task, ClientException.fromThrowable(t));
      }

      this.scheduler.unschedule(task);
      this.syncNotifier.notifyCanceled(task);
      // Queues a code 5 message, so listeners get the task's percent after the cancel.
      this.sendProgressRequest(task);

      // Pending tasks are started again only when the canceled task was in progress.
      if ( inProgress )
        this.startPendingTasks();
    }
  }

  public final void onTaskFailed(ProjectSyncManager task, Exception error) {
    // An unprocessable answer from the server (a form locked on the back end: its upload helper
    // has dropped the local input) is posted as a sync error first; the task then fails, and the
    // next start resumes it, downloading the server's version.
    if(error instanceof ServerException) {
      // Only a ServerException whose HTTP code maps to UNPROCESSABLE posts a SyncErrorEvent, and
      // it is posted before any state change.
      NetworkErrorCode statusCode = NetworkErrorCode.fromHttpCode( ((ServerException)error).getStatusCode() );
      if( statusCode == NetworkErrorCode.UNPROCESSABLE){
        SyncErrorEvent deletedFormMessage = new SyncErrorEvent(error);
        this.eventBus.post(deletedFormMessage);
      }
    }

    // The rest of the steps run even when the FAILED transition is refused, for example for a task
    // already FINISHED.
    this.changeState(task, TaskState.FAILED);
    task.onError(error);
    this.syncNotifier.notifyFailed(task, error);

    if(error instanceof ASyncException){
      // Only an ASyncException carries an error code to store on the project row.
      this.recordSyncError(task.projectUniqueId, (ASyncException) error);
    }

    SyncFailedMessage msg = new SyncFailedMessage(//
      task.projectUniqueId, task.fullSync, error);
    this.eventBus.post(msg);

    // The scheduler releases the task before the next pending tasks are started.
    this.scheduler.release(task);
    this.startPendingTasks();

  }

  public final void failWithoutTask(String uid, Exception error) {
    ProjectSyncManager task = this.tasksByUid.get(uid);
    if ( task == null ) {
      LogUtil.errorWithThrowable(TAG, "Unhandled error", error);
      // With no task, the failure message reports fullSync as true.
      SyncFailedMessage msg = new SyncFailedMessage(//
        uid, true, error);
      this.eventBus.post(msg);

    } else {
      this.onTaskFailed(task, error);
    }
  }

  public final void finishTask(ProjectSyncManager task) {
    // Only IN_PROGRESS accepts FINISHED. From any other state the method logs a warning and
    // nothing else runs.
    if ( changeState(task, TaskState.FINISHED) ) {
      task.onComplete();
      // The refresh path defers onSyncFinished to FinishCallback.onSuccess. Only onSuccess is
      // overridden in this class, so other outcomes of the call do not reach onSyncFinished from
      // here.
      if(task.refreshProjectId) {
        ZalraToApi.forBaseUrl(task.getDataSource().getHostname())
          .callBackupFinished(task.projectRecordId, new FinishCallback(this, task));
      } else {
        //normal path finish sync
        this.onSyncFinished(task);
        // KPIs are sent only on this path, after the finish bookkeeping.
        ZalraToApi.forBaseUrl(task.getDataSource().getHostname()).sendAllSyncKpis();
      }
    } else {
      LogUtil.warn2(TAG, "Unable to finish, bad state: " + task.getState() + " --> " + TaskState.FINISHED);
    }
  }

  public final void sendProgress(ProjectSyncManager task) {
    SyncProgressMessage msg = new SyncProgressMessage(//
      task.projectUniqueId, task.getProgressPercent());
    this.eventBus.post(msg);
  }

  public final void onSyncFinished(ProjectSyncManager targetTask) {
    try (RealmStore realm = this.realmFactory.getRealm()) {
      realm.executeTransaction(eb -> {
        // A missing project throws inside the transaction. The catch below logs it, and the
        // notifications and release after it still run.
        Project project = eb.where(Project.class).equalTo("uniqueId", targetTask.projectUniqueId).findFirst();
        if(project == null) {
          throw new IllegalStateException("Project is not there anymore...");
        }

        // firstSync is overwritten with the current time in seconds on every finish.
        project.setFirstSync(System.currentTimeMillis() / 1000L);
        // last sync date is stored in seconds, not milliseconds
        project.setLastSync(targetTask.startTime / 1000L);

        //Clear the sync error records
        project.setLastSyncErrorCode(0);
        project.setLastSyncErrorDate(0L);
      });
    } catch (Throwable t) {
      LogUtil.errorWithThrowable(TAG, "Error saving sync date", t);
    }

    this.syncNotifier.notifyFinished(targetTask, new Date());
    SyncFinishedMessage msg = new SyncFinishedMessage(//
      targetTask.projectUniqueId, targetTask.fullSync);
    this.eventBus.post(msg);

    this.scheduler.release(targetTask);

    // A resync queues a new start instead of starting pending tasks here. Handling that start
    // message calls startPendingTasks itself.
    if ( targetTask.isResyncNeeded() ) {
      this.requestStart(targetTask.getUniqueId(), null);
    } else {
      this.startPendingTasks();
    }
  }

  /**
   * Record sync error directly in DB
   *
   * @param targetTaskUUID - Task Project UUID
   * @param exception      - Exception with Error Code
   */
  public final void recordSyncError(String targetTaskUUID, ASyncException exception) {
    try (RealmStore realm = realmFactory.getRealm()) {
      realm.executeTransaction(eb -> {
        Project project = eb.where(Project.class).equalTo("uniqueId", targetTaskUUID).findFirst();
        if(project == null) {
          throw new IllegalStateException("Project is not there anymore...");
        }
        project.setLastSyncErrorCode(exception.getErrorCode());
        // The error date is kept in milliseconds, while lastSync is kept in seconds.
        project.setLastSyncErrorDate(System.currentTimeMillis());
      });
    } catch (Throwable t) {
      LogUtil.errorWithThrowable(TAG, "Error occurred when updating project state with the last sync error code", t);
    }
  }

  public void requestSync(ProjectContext projectContext) {
    if (projectContext.isAutoSyncActive() ) {

      String uniqueId = projectContext.getUniqueId();

      ProjectSyncManager task = this.tasksByUid.get(uniqueId);
      if (task != null && task.isInProgress()) {
        // A running task is flagged to run again rather than started twice.
        task.markPendingFor(2);
      } else {
        // A null author becomes -100 in arg1, which the start handler reads as no user.
        this.sendStartSync(uniqueId, //
          null, 0);
      }
    }
  }

  /**
   * A push for the open project (the back end has changes for it): the project is synced again, as
   * requestSync does; the map reloads its session once the sync finishes.
   */
  public void reload(ProjectContext projectContext) {
    requestSync(projectContext);
  }

 public <Entity extends RealmObject & ISyncedObject> void requestSyncForEntity(ProjectContext projectContext, Class<Entity> entityClass) {
  LogUtil.debug2(TAG, "Trigger sync of Project(#" + projectContext.getProjectId() + ") for Entity: " + entityClass.getSimpleName() + " autoSyncEnabled: "+projectContext.isAutoSyncActive());

    if (projectContext.isAutoSyncActive()) {

      String uniqueId = projectContext.getUniqueId();

      // Drops start messages already queued with this same uid object, so changes within the delay
      // lead to a single start.
      this.removeMessages(2, uniqueId); //remove any previous message request from queue

      ProjectSyncManager task = this.tasksByUid.get(uniqueId);
      if (task != null && task.isInProgress()) {
        try {
          // Checked failures come back wrapped in a RuntimeException and reach the caller of this
          // method.
          task.onEntityChanged(entityClass, 1);
        } catch (Throwable t) {
          throw new RuntimeException(t);
        }
      } else {
        Author author = null;
        if(projectContext.getListener() != null) {
          author = projectContext.getListener().getAuthor();
        }
        // sending request 5 seconds in future
        this.sendMessageDelayed(
          this.obtainMessage(
            2,
            author != null ? (int) author.getId() : -100,
            0,
            uniqueId),
          5000);
      }
    }
  }

  public void requestStart(String uniqueId, Author author) {
    this.sendStartSync(uniqueId, author, 0);
  }

  // The requests under the names the screens use.

  public void startSync(String uniqueId, Author author) {
    requestStart(uniqueId, author);
  }

  public void synchronize(String uniqueId, Author author) {
    requestStart(uniqueId, author);
  }

  public boolean isSynchronizing(String uid) {
    return isSyncing(uid);
  }

  public int getProgress(String uid) {
    return getTaskProgress(uid);
  }

  public void cancelSync(String uid) {
    sendCancel(uid);
  }

  /** Posted with a task's sync error, before the task has failed: a new start, once it has, resumes it. */
  public <Entity extends RealmObject & ISyncedObject> void invalidate(ProjectContext projectContext, Class<Entity> entityClass) {
    // Ignores entityClass and queues a start at once, with no auto-sync check and no delay, unlike
    // requestSyncForEntity.
    sendStartSync(projectContext.getUniqueId(), null, 0);
  }

  public <Entity extends RealmObject & ISyncedObject> void requestSync(ProjectContext projectContext, Class<Entity> entityClass) {
    requestSyncForEntity(projectContext, entityClass);
  }

  public <Entity extends RealmObject & ISyncedObject> void markChanged(ProjectContext projectContext, Class<Entity> entityClass) {
    requestSyncForEntity(projectContext, entityClass);
  }

  public boolean syncAllProjects(Author author) {
    int count = 0;
    try (RealmStore realm = this.realmFactory.getRealm()) {
      List<Project> projects = Project.getSyncableProjects(realm).findAll();
      for (int i = 0; i < projects.size(); i += 1) {
        Project proj = projects.get(i);

        // Only valid, visible, downloaded projects that are not deleted, demo, keep-local or
        // awaiting a first backup are queued.
        if (proj.isValid()             &&
            !proj.isDeleted()          &&
            !proj.isHidden()           &&
            !proj.isDemo()             &&
            !proj.isKeepLocal()        &&
            proj.isDownloaded()        &&
            !proj.isFirstBackUp()) {
          this.sendStartSync(proj.getUniqueId(), author, 2);
          count++;
        }
      }
    }

    // Counts queued starts, not started syncs: two matching projects out of three give true, and
    // none give false.
    return count > 0;
  }


  public final void startPendingTasks() {
    // Only the tasks the scheduler releases now are started; the others stay queued for a later
    // call.
    List<ProjectSyncManager> tasks = this.scheduler.nextTasks();

    for (ProjectSyncManager task : tasks) {
      try {
        task.start();
        this.syncNotifier.notifyStarted(task);
        // The progress message is sent only when the move to IN_PROGRESS is accepted.
        if ( this.changeState(task, TaskState.IN_PROGRESS) ) {
          this.sendProgress(task);
        }

      } catch (Throwable t) {
        LogUtil.errorWithThrowable(TAG,
          "Something went wrong when starting the sync task of project #" + task.projectRecordId, t);
        // onTaskFailed calls this method again, so a start failure re-enters it before the rest of
        // this list is started.
        this.onTaskFailed(task, ClientException.fromThrowable(t));
      }
    }

  }

  /**
   * Static entry that FinishCallback uses to reach onSyncFinished on the handler it holds.
   */
  public static void completeSyncTask(SyncHandler handler, ProjectSyncManager manager) {
    handler.onSyncFinished(manager);
  }

  public void sendStartSync(String projectUniqueId, Author author, int syncType) {
    // arg2 carries the sync type, which the start handler stores as the task's progressCount.
    Message msg = this.obtainMessage(2, //
      author != null ? (int) author.getId() : -100, syncType, projectUniqueId);
    msg.sendToTarget();
  }

  public void sendCancel(String projectUniqueId) {
    Message msg = this.obtainMessage(3, //
      0, 0, projectUniqueId);
    msg.sendToTarget();
  }

  public void sendFinish(ProjectSyncManager manager) {
    // arg1 is the masked id, which the finish handler uses to look the task up in tasksById.
    Message msg = this.obtainMessage(7, //
      manager.projectId, 0, null);
    msg.sendToTarget();
  }

  public void sendError(ProjectSyncManager manager, Exception error) {
    Message msg = this.obtainMessage(0, //
      manager.projectId, 0, error);
    msg.sendToTarget();
  }

  public void sendProgressRequest(ProjectSyncManager manager) {
    Message msg = this.obtainMessage(5, //
      manager.projectId, 0, null);
    msg.sendToTarget();
  }



  /**
   * Allowed moves are set in changeState. FINISHED is terminal, CANCELED and FAILED can go back to
   * PREPARED or STARTED, and PAUSED or STOPPED return only through RESUMED.
   */
  public static enum TaskState {

    PREPARED,
    STARTED,
    IN_PROGRESS,
    PAUSED,
    STOPPED,
    RESUMED,
    FAILED,
    CANCELED,
    FINISHED;

  }

  public static boolean changeState(ProjectSyncManager task, TaskState newState) {
    TaskState state = task.getState();
    List<TaskState> stateTransition = new ArrayList<>();

    // A task with no state yet accepts any new state.
    if(state != null) {
      switch (state) {
        case PREPARED:
          stateTransition = CollectionsKt.listOf(TaskState.FAILED, TaskState.STARTED,
            TaskState.IN_PROGRESS, TaskState.STOPPED, TaskState.PAUSED, TaskState.CANCELED);
          break;

        case STARTED:
          stateTransition = CollectionsKt.listOf(TaskState.FAILED, TaskState.IN_PROGRESS,
            TaskState.STOPPED, TaskState.PAUSED, TaskState.CANCELED);
          break;

        case IN_PROGRESS:
          stateTransition = CollectionsKt.listOf(TaskState.FAILED, TaskState.FINISHED,
            TaskState.STOPPED, TaskState.PAUSED, TaskState.CANCELED);
          break;

        case FINISHED:
          stateTransition = CollectionsKt.emptyList();
          break;

        case CANCELED:
          stateTransition = CollectionsKt.listOf(TaskState.PREPARED, TaskState.STARTED);
          break;

        case FAILED:
          stateTransition = CollectionsKt.listOf(TaskState.PREPARED, TaskState.STARTED, TaskState.CANCELED);
          break;

        case PAUSED:
          stateTransition = CollectionsKt.listOf(TaskState.FAILED, TaskState.RESUMED, TaskState.CANCELED);
          break;

        case STOPPED:
          stateTransition = CollectionsKt.listOf(TaskState.FAILED, TaskState.RESUMED, TaskState.CANCELED);
          break;

        case RESUMED:
          stateTransition = CollectionsKt.listOf(TaskState.FAILED, TaskState.IN_PROGRESS, TaskState.CANCELED);
          break;
      }
    }

    // The target must be listed for the current state, and no state lists itself: IN_PROGRESS to
    // FINISHED is accepted, PREPARED to FINISHED and FAILED to FAILED are refused.
    if ( state != null && !stateTransition.contains(newState) ) {
      return false;
    } else {
      task.setState(newState);
      return true;
    }
  }

}

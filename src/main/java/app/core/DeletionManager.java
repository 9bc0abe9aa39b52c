/*
 * Deletes projects in two stages and then deletes their leftover folders. For each queued project
 * id, the project's database record is removed, or only its sync state is reset when it has an id.
 * A background job then moves its storage folders aside and queues them as folders to delete. The
 * ids and folder paths waiting to be deleted are kept in two Preferences string sets, so the
 * constructor reloads pending work. Each completion callback calls processNextProject again, which
 * forms a chain. When no projects are left, the chain reports success with a null id and moves on
 * to the folder chain, which runs one folder at a time.
 */
package app.core;

import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.ProjectGroup;
import com.bravibex.zalrato.core.model.RealmUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class DeletionManager {
  public static final String TAG = "un2";

  public static String getTag() {
    return TAG;
  }

  public interface DeletionListener {
    void onDeleteFailed(String globalId);

    void onDeleteSucceeded(String globalId);
  }

  /**
   * In-flight background job per project id; deleteProject returns early while an entry exists,
   * and both callbacks remove it.
   */
  public final Map<String, Completable> projectJobs = new ConcurrentHashMap<>();
  public final Map<String, Completable> folderJobs = new ConcurrentHashMap<>();

  /**
   * Loaded from the persisted sets and wrapped as synchronized sets, because
   * queueFolderForDeletion is reached from an io thread while callbacks run on the main thread.
   */
  public final Set<String> projectsToDelete;
  public final Set<String> foldersToDelete;

  public static DeletionManager instance;

  public DeletionManager() {
    projectsToDelete =
        Collections.synchronizedSet(Preferences.getInstance().getStringSet("PREF_LIST_PROJECTS_TO_DELETE"));
    foldersToDelete =
        Collections.synchronizedSet(Preferences.getInstance().getStringSet("PREF_LIST_FOLDERS_TO_DELETE"));
  }

  public static synchronized DeletionManager getInstance() {
    if (instance == null) {
      instance = new DeletionManager();
    }
    return instance;
  }

  /**
   * Set while a folder job runs and cleared in its callbacks, so deleteFolder starts at most one
   * folder job at a time.
   */
  public boolean folderRemovalRunning;

  public DeletionListener listener;

  /**
   * Set only by a failure in the id == -1 branch of removeProjectRecord; deleteProject clears it
   * before the call and reads it right after.
   */
  private boolean recordRemovalFailed;

  private void deleteProjectPaths(String globalId, long id) {

    deleteProjectFiles(globalId, id);
  }

  private void deleteFolderFiles(String folderPath) {
    deleteFolderPath(folderPath);
  }

  // Moves the folder aside under a random name so it can be removed later in the background.
  public static String renameForDeletion(String path) {
    // The argument is a project id string (the global id or the numeric id), resolved to its
    // storage file, which is moved into the cache directory as "<random uuid>.delete"; only that
    // bare name is returned and later queued.
    File originalFile = StorageManager.getProjectFileById(path);
    String newName = UUID.randomUUID().toString() + ".delete";
    originalFile.renameTo(new File(StorageManager.getCacheDirectory(), newName));

    return newName;
  }

  public final synchronized void processNextProject() {
    if (projectsToDelete.size() > 0) {
      // The set has no defined order, so whichever id the iterator yields first is processed next.
      String globalId = projectsToDelete.iterator().next();
      try (RealmStore realm = FCManager.getInstance().getDatabase().getRealm()) {
        Project projectToDelete = realm
            .where(Project.class)
            .equalTo("uniqueId", globalId)
            .findFirst();
        if (projectToDelete != null) {
          deleteProject(projectToDelete);
        } else {
          projectsToDelete.remove(globalId);
          processNextProject();
        }
      }
    } else {
      // Reached every time the chain runs dry, including after each last completion, so listeners
      // see onDeleteSucceeded with a null id as "queue empty".
      if (listener != null) {
        listener.onDeleteSucceeded(null);
      }
      processNextFolder();
    }
  }

  public final synchronized void processNextFolder() {
    if (foldersToDelete.size() > 0) {
      deleteFolder(foldersToDelete.iterator().next());
    }
  }

  public void startProjectDeletion(DeletionListener listener) {
    this.listener = listener;
    processNextProject();
  }

  public final void deleteFolderPath(String path) {
    StorageManager.deleteFilesFor(path);
  }

  public final void removeProjectRecord(Project project) {
    Realm r = project.getRealm();
    // An id of -1 removes the record and unlinks it from its group; any other id takes the branch
    // below.
    if (project.getId() == -1) {
      try {
        r.beginTransaction();

        if (project.getGroup() != null) {
          ProjectGroup group = project.getGroup();
          group.getProjects().remove(project);

          // With 0 or 1 projects left the group is dissolved: for example, removing one of two
          // leaves one project, whose index becomes -1, and the group is deleted. With three
          // projects, two remain and the group gets a new cover image instead.
          if (group.getProjects().size() < 2) {
            for (Project p : group.getProjects()) {
              p.setIndex(-1L);
            }

            group.delete(FCManager.getInstance().getDatabase());
          } else {

            if (group.getImage() != null) {
              group.getImage().deleteFromRealm();
            }

            // A fresh image object with a random primary key replaces the old cover, named after
            // the group's unique id.
            ImageResource newImg = r.createObject(ImageResource.class, UUID.randomUUID().toString());
            RealmUtils.init(newImg, false);
            newImg.setFilename(group.getUniqueId() + ".jpg");
            group.setImage(newImg);
          }
        }

        project.delete(FCManager.getInstance().getDatabase());

        r.commitTransaction();

      } catch (Throwable ex) {
        recordRemovalFailed = true;
        LogUtil.errorWithThrowable(TAG, "Unable to remove project", ex);
        // Rolls back any partial group or project changes made inside this transaction.
        r.cancelTransaction();

        if (listener != null) {
          listener.onDeleteFailed(project.getUniqueId());
        }
      }
    } else {

      // Project has an id: keep the record and only reset its sync state.
      try {
        r.beginTransaction();

        project.setFirstSync(0L);
        project.setLastSync(0L);
        project.setFormsLastSync(0L);

        r.commitTransaction();

      } catch (Exception ex) {
        // This branch leaves recordRemovalFailed unset, so deleteProject still goes on to delete
        // files after a failed reset.
        LogUtil.errorWithThrowable(TAG, "Unable to remove project", ex);
        r.cancelTransaction();

        if (listener != null) {
          listener.onDeleteFailed(project.getUniqueId());
        }
      }
    }
  }

  public final void queueFolderForDeletion(String folderPath) {
    // The membership check avoids rewriting Preferences when the path is already queued.
    if (!foldersToDelete.contains(folderPath)) {
      foldersToDelete.add(folderPath);

      Preferences.getInstance().putStringSet("PREF_LIST_FOLDERS_TO_DELETE", foldersToDelete);
    }
  }

  public void queueProjectForDeletion(final Project project, DeletionListener listener) {
    if (!projectsToDelete.contains(project.getUniqueId())) {
      projectsToDelete.add(project.getUniqueId());

      Preferences.getInstance().putStringSet("PREF_LIST_PROJECTS_TO_DELETE", projectsToDelete);
    }
    // The listener is replaced on every call and serves every queued project, not only this one.
    this.listener = listener;

    processNextProject();
  }

  public final void deleteProject(final Project project) {
    // Values are copied out of the Realm object here because the background job runs after
    // processNextProject has closed the realm; the job uses only these copies.
    final String globalId = project.getUniqueId();
    final long id = project.getId();
    final String name = project.getName();

    if (projectJobs.get(globalId) != null) {
      return;
    }

    // Any sync for this project is cancelled before its record is touched.
    FCManager.getInstance().getSyncHandler().sendCancel(globalId);

    recordRemovalFailed = false;
    removeProjectRecord(project);
    // If the record could not be removed, the project is skipped without touching its files and
    // the chain continues.
    if (recordRemovalFailed) {
      projectsToDelete.remove(globalId);
      processNextProject();
      return;
    }

    // Nothing runs until subscribe; the file work runs on an io thread and both callbacks run on
    // the main thread.
    Completable task = Completable.fromAction(() -> deleteProjectPaths(globalId, id));
    projectJobs.put(globalId, task);
    task.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DisposableCompletableObserver() {
          @Override
          public void onError(Throwable e) {
            LogUtil.errorWithThrowable(getTag(),
                "Unable to remove project: " + name, e);

            projectJobs.remove(globalId);
            // Dropping the id on failure stops processNextProject from retrying the same project
            // endlessly.
            projectsToDelete.remove(globalId);
            if (listener != null) {
              listener.onDeleteFailed(globalId);
            }
            processNextProject();
          }

          @Override
          public void onComplete() {
            LogUtil.debug2(getTag(), "Project removal has been completed successfully: " + name);

            projectJobs.remove(globalId);
            projectsToDelete.remove(globalId);

            // The shrunk set is persisted so a finished project is not resumed after a restart.
            Preferences.getInstance().putStringSet("PREF_LIST_PROJECTS_TO_DELETE", projectsToDelete);

            if (listener != null) {
              listener.onDeleteSucceeded(globalId);
            }
            processNextProject();
          }
        });
  }

  public final void deleteFolder(final String path) {
    if (folderRemovalRunning) {
      return;
    }
    folderRemovalRunning = true;

    Completable task = Completable.fromAction(() -> deleteFolderFiles(path));
    folderJobs.put(path, task);
    task.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DisposableCompletableObserver() {
          @Override
          public void onError(Throwable e) {
            LogUtil.errorWithThrowable(getTag(),
                "Unable to remove folder: " + path, e);

            folderJobs.remove(path);

            foldersToDelete.remove(path);

            folderRemovalRunning = false;
            processNextFolder();
          }

          @Override
          public void onComplete() {
            LogUtil.debug2(getTag(), "Folder removal has been completed successfully: " + path);

            folderJobs.remove(path);

            foldersToDelete.remove(path);

            Preferences.getInstance().putStringSet("PREF_LIST_FOLDERS_TO_DELETE", foldersToDelete);

            folderRemovalRunning = false;
            processNextFolder();
          }
        });
  }

  /**
   * The global-id folder is always moved aside and queued; the numeric-id folder is handled only
   * when id is not -1. For example, id 42 queues two folders. Both are then deleted by the folder
   * chain.
   */
  public final void deleteProjectFiles(String globalId, long id) {
    String newFolderName = renameForDeletion(globalId);
    queueFolderForDeletion(newFolderName);

    if (id != -1) {
      newFolderName = renameForDeletion(String.valueOf(id));
      queueFolderForDeletion(newFolderName);
    }

    // The project-removal event is emitted only after the folders have been moved aside.
    new Events(FCManager.getInstance().getDatabase(), globalId).emit();
  }
}

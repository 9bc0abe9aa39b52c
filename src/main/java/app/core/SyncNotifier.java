/*
 * Records each project sync as one SyncInfo row in the app realm. notifyPrepared creates the row
 * and remembers its uniqueId for the task. Started, finished, failed and cancelled then write to
 * that row, and the last three also forget the task. Notices for a task never prepared, or already
 * ended, change nothing. Realm errors are logged and never reach the caller.
 */
package app.core;

import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.kpi.SyncInfo;

import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one KPI record (SyncInfo, in the app realm) for each project sync: prepared, started,
 * then ended with or without an error or cancelled. sendAllSyncKpis sends them.
 */
public class SyncNotifier {

    public final RealmContextWrapper realmFactory;
    /**
     * Keyed by the task instance, so concurrent syncs each keep their own row id.
     */
    private final Map<ProjectSyncManager, String> records = new ConcurrentHashMap<>();

    public SyncNotifier(RealmContextWrapper realmFactory) {
        this.realmFactory = realmFactory;
    }

    public void notifyPrepared(ProjectSyncManager task, Project project, Long userId) {
        try (RealmStore realm = realmFactory.getRealm()) {
            realm.executeTransaction(r -> {
                SyncInfo info = new SyncInfo();
                info.init();
                info.setProjectId(project.getId());
                info.setTimezone(TimeZone.getDefault().getID());
                info.setAuthorId(userId);
                // A full sync is recorded as SYNC, any other as DOWNLOAD.
                info.setSyncType(task.fullSync ? SyncInfo.SyncType.SYNC : SyncInfo.SyncType.DOWNLOAD);
                r.copyToRealm(info);
                // Put only after copyToRealm returns. If the row cannot be created, the task stays
                // unknown and its later notices are ignored.
                records.put(task, info.getUniqueId());
            });
        } catch (Throwable t) {
            LogUtil.errorWithThrowable(SyncNotifier.class.getSimpleName(), "notifyPrepared", t);
        }
    }

    public void notifyStarted(ProjectSyncManager task) {
        update(task, info -> info.setStartedAt(new Date()));
    }

    public void notifyFinished(ProjectSyncManager task, Date endedAt) {
        update(task, info -> {
            info.setEndedAt(endedAt);
            info.setError(null);
        });
        // Removed after the update so update can still find the row; a second end notice for this
        // task is then a no-op.
        records.remove(task);
    }

    public void notifyFailed(ProjectSyncManager task, Exception error) {
        update(task, info -> {
            info.setEndedAt(new Date());
            info.setError(error);
        });
        records.remove(task);
    }

    public void notifyCanceled(ProjectSyncManager task) {
        update(task, info -> {
            info.setEndedAt(new Date());
            info.setUserInterrupted(true);
        });
        records.remove(task);
    }

    private interface Change {
        void apply(SyncInfo info);
    }

    private void update(ProjectSyncManager task, Change change) {
        String id = records.get(task);
        if (id == null) {
            return;
        }
        try (RealmStore realm = realmFactory.getRealm()) {
            realm.executeTransaction(r -> {
                // Looked up again by uniqueId in this realm instance; a row deleted meanwhile is
                // skipped.
                SyncInfo info = r.where(SyncInfo.class).equalTo("uniqueId", id).findFirst();
                if (info != null) {
                    change.apply(info);
                }
            });
        } catch (Throwable t) {
            LogUtil.errorWithThrowable(SyncNotifier.class.getSimpleName(), "update", t);
        }
    }
}

package app.core;

import android.os.Handler;
import android.os.Looper;

import com.bravibex.zalrato.ui.MapActivity;

/**
 * The periodic sync of an auto-synced project while its map is shown: started on resume, stopped
 * on pause, it asks the sync manager for a sync of the project every {@link #PERIOD_MS}.
 */
public class SyncChecker {
    public static final long PERIOD_MS = 5 * 60 * 1000L;

    private final ProjectContext projectContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable check = this::check;
    private boolean running;

    public SyncChecker(ProjectContext projectContext) {
        this.projectContext = projectContext;
    }

    public void start(MapActivity activity) {
        if (!running) {
            running = true;
            handler.postDelayed(check, PERIOD_MS);
        }
    }

    public void stop(MapActivity activity) {
        running = false;
        handler.removeCallbacks(check);
    }

    private void check() {
        if (!running) {
            return;
        }
        if (projectContext.isAutoSyncActive()) {
            FCManager.getInstance().getSyncManager().startSync(projectContext.getUniqueId(), projectContext.getProjectController().getAuthor());
        }
        handler.postDelayed(check, PERIOD_MS);
    }
}

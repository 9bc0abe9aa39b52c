package app.core;

import com.bravibex.zalrato.core.model.Project;

/**
 * Project helpers for the sync.
 */
public final class ProjectUtils {

    private ProjectUtils() {
    }

    /** A project's picture changed in a sync: the screens showing it refresh. */
    public static void onImageUpdated(RealmStore realm, Project project) {
        FCManager.getInstance().getEventBus().post(new ProjectEvent(ProjectEvent.Type.REFRESH, project, null));
    }
}

package app.core;

import android.app.Activity;

import com.bravibex.zalrato.core.model.Project;

/**
 * What the app does when the server has withdrawn the user's access to a project: a sync
 * finished or failed for the project the screen shows, and the project came back deleted or
 * hidden by the server; the screen showing it closes.
 */
public class ErrorHandler {

    /**
     * Closes the activity when the project is no longer the user's; does nothing otherwise.
     */
    public void handleUnauthorized(Activity activity, Project project) {
        if (activity == null || project == null || activity.isFinishing()) {
            return;
        }
        if (!project.isValid() || project.isDeleted() || project.isServerHidden()) {
            activity.finish();
        }
    }
}

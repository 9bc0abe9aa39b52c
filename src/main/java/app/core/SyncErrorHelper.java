package app.core;

import android.content.Context;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.exceptions.ASyncException;
import com.bravibex.zalrato.core.exceptions.NetworkException;
import com.bravibex.zalrato.core.model.Project;

/**
 * The texts of a project's sync outcome on the home screen: done, a recoverable problem, a
 * failure (the error's own message when it has one), and the action offered.
 */
public class SyncErrorHelper {
    public final Context context;

    public SyncErrorHelper(Context context) {
        this.context = context;
    }

    private String name(Project project) {
        return project != null && project.isValid() ? project.getName() : "";
    }

    public String describe(Exception cause) {
        if (cause instanceof ASyncException && ((ASyncException) cause).getSubCode() != 0) {
            return context.getString(((ASyncException) cause).getSubCode());
        }
        return context.getString(R.string.error_unknown_message);
    }

    public String successMessage(Project project) {
        return context.getString(R.string.sync_success_message, name(project));
    }

    public String warningMessage(Project project, Exception cause) {
        return context.getString(R.string.sync_warning_message, name(project), describe(cause));
    }

    public String errorMessage(Project project, Exception cause) {
        return context.getString(R.string.sync_error_message, name(project), describe(cause));
    }

    /** Retry for a network failure; nothing to offer otherwise. */
    public String actionLabel(Exception cause) {
        return cause instanceof NetworkException ? context.getString(R.string.action_retry) : null;
    }
}

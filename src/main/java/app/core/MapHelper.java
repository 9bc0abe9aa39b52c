package app.core;

import android.content.Context;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.exceptions.ASyncException;
import com.bravibex.zalrato.core.model.Project;

/**
 * The texts of a sync failure on the map screen: the title with the error's code, and the message
 * of a recoverable failure or of a failed sync, as {@link SyncErrorHelper} words them.
 */
public class MapHelper extends SyncErrorHelper {

    public MapHelper(Context context) {
        super(context);
    }

    public String getFailureTitle(Exception cause) {
        if (cause instanceof ASyncException) {
            return context.getString(R.string.error_dialog_title_format, String.valueOf(((ASyncException) cause).getErrorCode()));
        }
        return context.getString(R.string.synchronization_status_title_error);
    }

    public String getFailureMessage(Project project, Exception cause) {
        return warningMessage(project, cause);
    }

    public String getSyncMessage(Project project, Exception cause) {
        return errorMessage(project, cause);
    }
}

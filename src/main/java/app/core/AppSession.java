package app.core;

import com.bravibex.zalrato.core.model.Phase;
import com.bravibex.zalrato.core.model.project.ProjectConfiguration;

/**
 * The open project's session as the workflows reach it without a context at hand: the project
 * the map has open (FCManager's current project), its controller, configuration and phase.
 */
public final class AppSession {

    private AppSession() {
    }

    public static ProjectContext getProjectContext() {
        return FCManager.getInstance().getProjectContext();
    }

    public static ProjectController getProjectSession() {
        return getProjectContext().getProjectController();
    }

    public static ProjectController getWorkflowSession() {
        return getProjectSession();
    }

    public static ProjectConfiguration getSettings() {
        return getProjectContext().getConfiguration();
    }

    public static Phase getCurrentPhase() {
        return getProjectContext().getCurrentPhase();
    }

    /**
     * A project that never syncs (standalone or demo).
     */
    public static boolean isSyncDisabled() {
        return !getProjectContext().isSyncable();
    }
}

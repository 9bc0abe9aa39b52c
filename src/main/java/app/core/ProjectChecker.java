package app.core;

/**
 * What the project grid asks about a project (its sync progress, whether it is busy) and where
 * it sends a cell's action (open, download, a menu item, a drop). ProjectNavigator answers it.
 */
public interface ProjectChecker {

    /** The sync progress of the project, 0 to 100. */
    int getProgress(String uid);

    boolean isInProgress(String uid);

    /** True while the project is busy (syncing), so its cell is shown but not dragged. */
    boolean isVisible(String uid);

    /** Handles the action (a view or menu item id) on a project or group; true when handled. */
    boolean handleAction(Object entity, int actionId);

    boolean onProjectAction(Object entity, int actionId);
}

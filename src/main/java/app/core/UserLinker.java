package app.core;

/**
 * Picks the project controller that knows the signed-in author: the open project's, else the
 * synced project's own.
 */
public final class UserLinker {

    private UserLinker() {
    }

    public static ProjectController linkUser(ProjectController current, ProjectController own) {
        return current != null ? current : own;
    }
}

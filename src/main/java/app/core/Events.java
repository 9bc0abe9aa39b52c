package app.core;

/**
 * Tells the app that a project's files are gone: the home screen refreshes its grid.
 */
public class Events {
    public final RealmContextWrapper database;
    public final String projectUniqueId;

    public Events(RealmContextWrapper database, String projectUniqueId) {
        this.database = database;
        this.projectUniqueId = projectUniqueId;
    }

    public void emit() {
        FCManager.getInstance().getEventBus().post(new ProjectEvent(ProjectEvent.Type.REFRESH, null, null));
    }
}

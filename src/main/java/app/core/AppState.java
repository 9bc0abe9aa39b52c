package app.core;

/**
 * The state a project session gives its screens beside its data: how the issues' activity rows
 * read ({@link ActivityFormatter}), for the session's controller.
 */
public class AppState {

    public final ProjectContext session;

    public AppState(ProjectContext session) {
        this.session = session;
    }

    public ActivityFormatter getActivityFormatter() {
        return new ActivityFormatter(session.getListener());
    }
}

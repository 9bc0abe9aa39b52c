package app.core;

/**
 * A change of the project's state that the map screen and its delegates reload on (posted as a
 * {@link RefreshEvent}); state 0 and 1 change nothing shown, 2 and 3 reload the entities, 5 switched
 * the workflow.
 */
public class ProjectStateEvent {
    public final int state;

    public ProjectStateEvent(int state) {
        this.state = state;
    }
}

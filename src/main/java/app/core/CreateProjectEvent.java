package app.core;

/**
 * A pro project was created on the server: the home screen downloads it once the next project
 * list brings it.
 */
public class CreateProjectEvent {
    public final long projectId;

    public CreateProjectEvent(long projectId) {
        this.projectId = projectId;
    }

    public Long getProjectId() {
        return projectId;
    }
}

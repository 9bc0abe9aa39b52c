package app.core;

/**
 * Posted on the sync bus when the server refused a change (422) during a project's sync; the
 * sync restarts with the form data queued again.
 */
public class UnprocessableEntityMessage {

    public final String projectUniqueId;
    public final Exception cause;

    public UnprocessableEntityMessage(String projectUniqueId, Exception cause) {
        this.projectUniqueId = projectUniqueId;
        this.cause = cause;
    }
}

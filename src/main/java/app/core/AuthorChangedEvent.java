package app.core;

/**
 * The project's author was chosen or changed (its unique id, null when none): the map screen
 * takes it as the session's author or closes.
 */
public class AuthorChangedEvent {
    public final String uniqueId;

    public AuthorChangedEvent(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}

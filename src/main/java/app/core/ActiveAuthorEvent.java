package app.core;

/**
 * The project's current author changed (posted on the map's event bus); null when signed out. It is
 * the AuthorsDialog's name for the map screen's AuthorChangedEvent, whose subscribers it reaches.
 */
public class ActiveAuthorEvent extends AuthorChangedEvent {
    public final String authorUniqueId;

    public ActiveAuthorEvent(String authorUniqueId) {
        super(authorUniqueId);
        this.authorUniqueId = authorUniqueId;
    }

    public String getAuthorUniqueId() {
        return authorUniqueId;
    }
}

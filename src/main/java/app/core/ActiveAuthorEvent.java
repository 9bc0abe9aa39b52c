package app.core;

/** The project's current author changed (posted on the map's event bus); null when signed out. */
public class ActiveAuthorEvent {
    public final String authorUniqueId;

    public ActiveAuthorEvent(String authorUniqueId) {
        this.authorUniqueId = authorUniqueId;
    }

    public String getAuthorUniqueId() {
        return authorUniqueId;
    }
}

package app.core;

/**
 * The signed-in user's session as the app-wide manager hands it out ({@link FCManager#getSession()}):
 * the suffix of the projects' folders and the user whose author the open project's controller
 * set ({@link #getUserContext()}, {@link #getCurrentUser()}).
 */
public class AppUserSession {
    /** Appended to a project's id to name its folder (the account's project file extension). */
    public final String folderSuffix;
    /** The open project's author of the signed-in user; ProjectController.setAuthor sets it. */
    public Object author;

    public AppUserSession(String folderSuffix) {
        this.folderSuffix = folderSuffix;
    }

    /** The back end the user signed in to: the account's server, whose outpost list holds its projects. */
    public String getBaseUrl() {
        return FCManager.getInstance().getServerConfig().baseUrl;
    }

    public AppUserSession getUserContext() {
        return this;
    }

    public AppUserSession getCurrentUser() {
        return this;
    }

    /**
     * The signed-in user's author (com.bravibex.zalrato.core.model.Author), null when no project
     * has set one.
     */
    @SuppressWarnings("unchecked")
    public <A> A getAuthor() {
        return (A) author;
    }

    public void setAuthor(Object author) {
        this.author = author;
    }
}

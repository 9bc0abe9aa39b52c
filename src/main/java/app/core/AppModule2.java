/*
 * Static factories that return either a remote or a local ProjectModel implementation.
 */
package app.core;

public abstract class AppModule2 {

    public static ProjectModel createRemoteModel() {
        return new RemoteService();
    }

    public static ProjectModel createLocalModel() {
        return new LocalService();
    }
}

package app.core;

/**
 * The app-wide singleton under the name FCADApplication and the stats screens use; it is the one
 * instance that FCManager.getInstance creates.
 */
public class AppManager extends Analytics {

    protected AppManager() {
    }

    public static AppManager getInstance() {
        return (AppManager) FCManager.getInstance();
    }
}

package app.core;

import android.app.Application;

/**
 * The last step of FCADApplication.onCreate: hands the application to the app-wide singleton.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void initialize(Application application) {
        FCManager.getInstance().appContext = application;
    }
}

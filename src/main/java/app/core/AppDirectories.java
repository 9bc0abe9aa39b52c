package app.core;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its files (the log file, the realms, the project folders) and its cache.
 */
public final class AppDirectories {

    private AppDirectories() {
    }

    public static File getLogDirectory(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    public static File getCacheDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}

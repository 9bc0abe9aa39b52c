/*
 * Starts a background download of a file into a directory, skipping it when no URL or file name is
 * set or the file already exists.
 */
package app.core;

import android.os.AsyncTask;

import java.io.File;

/**
 * Downloads a project's logo into its folder in the background, unless it is already there.
 */
public final class LogoDownloader {

    private LogoDownloader() {
    }

    public static class Task {
        public final String directory;
        public final String fileName;
        public String url;

        public Task(String directory, String fileName) {
            this.directory = directory;
            this.fileName = fileName;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void start() {
            // Nothing is fetched until setUrl gives a URL, and a file already at
            // directory/fileName is left as it is.
            if (url == null || fileName == null || new File(directory, fileName).exists()) {
                return;
            }
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                try {
                    StorageManager.download(url, directory, fileName);
                } catch (Exception e) {
                    LogUtil.warnWithThrowable("LogoDownloader", "Logo not downloaded: " + url, e);
                }
            });
        }
    }
}

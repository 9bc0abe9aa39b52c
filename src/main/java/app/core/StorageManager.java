/*
 * Static file-system and download helpers built on two directories and an OkHttp client, which
 * init must set before anything else because every path getter and download reads those static
 * fields. Project files sit in the files directory, named by an id plus the configured extension.
 * The cache directory holds download temp files and applet leftovers. The delete helpers all
 * recurse through deleteRecursive, and downloadFile streams a GET body into a cache temp file,
 * checks its size and then renames it into place, turning I/O failures into server, network or
 * client exceptions.
 */
package app.core;

import android.content.Context;

import com.bravibex.zalrato.core.exceptions.ClientException;
import com.bravibex.zalrato.core.exceptions.NetworkException;
import com.bravibex.zalrato.core.exceptions.ServerException;
import com.bravibex.zalrato.core.model.Project;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public abstract class StorageManager {

    public enum StorageLocation {
        PROJECT,
        CACHE
    }

    public static File filesDir;
    public static File cacheDir;

    public static Context appContext;

    public static OkHttpClient httpClient;

    /**
     * Opens input and delegates to copyStream; this method closes the input stream even if copying
     * throws, and copyStream closes the output.
     */
    public static void copyFile(File input, File output) throws IOException {
        InputStream in = null;
        try {
            in = new FileInputStream(input);
            copyStream(in, output);
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1 or 0; the caller keeps ownership of input, which
     * is not closed here, and an existing output file is truncated.
     */
    public static void copyStream(InputStream input, File output) throws IOException{
        OutputStream out = null;
        try {
            out = new FileOutputStream(output);
            byte[] buf = new byte[1024];
            int len;
            while ((len = input.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } finally {
            if (out != null) {
                out.close();
                
            }

        }
    }
    /**
     * Copies the raw resource only when the target file is missing, so an existing file is
     * returned unchanged. An IOException is printed rather than thrown, and the possibly partial
     * file is still returned.
     */
    public static File extractRawResource(int resourceId, File dir, String filename) {

        dir.mkdirs();
        File f = new File(dir, filename);
        if (!f.exists()) {
            InputStream is = null;
            FileOutputStream os = null;
            try {
                is = appContext.getResources().openRawResource(resourceId);
                os = new FileOutputStream(f);
                byte[] buffer = new byte[1024];
                int length;
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (os != null)
                        os.close();
                } catch (Exception ignore) {}
                try {
                    if (is != null)
                        is.close();
                } catch (Exception ignore) {}
            }
        }
        return f;
    }

    public static File getDefaultDirectory() {
        return getFilesDirectory();
    }

    /** Where the projects' folders and files are (the files directory). */
    public static File getProjectsDir() {
        return getFilesDirectory();
    }

    /** Where the user's images are kept for upload (the files directory). */
    public static File getImagesDirectory() {
        return getFilesDirectory();
    }

    public static File getCacheDirectory() {
        return cacheDir;
    }

    /**
     * Any location other than PROJECT, including null, yields the cache directory; PROJECT yields
     * the project file's path, not a folder.
     */
    public static String getDirectoryFor(Project project, StorageLocation location) {
        if (StorageLocation.PROJECT.equals(location)) {
            return getProjectPath(project);

        } else {

            return getCacheDirectory().getAbsolutePath();
        }
    }

    public static File getFilesDirectory() {
        return filesDir;
    }

    /**
     * Named by the internal id followed by the configured projectFileExtension.
     */
    public static File getProjectFile(Project project) {
        return new File(getFilesDirectory(), project.getInternalId() + FCManager.getInstance().getConfig().projectFileExtension);

    }

    public static File getProjectFileById(String id) {
        return new File(getFilesDirectory(), id + FCManager.getInstance().getConfig().projectFileExtension);
    }

    public static String getProjectPath(Project project) {
        return getProjectFile(project).getAbsolutePath();
    }

    /**
     * Both mkdirs calls create the directories if they are missing.
     */
    public static void init(Context context, File filesDirectory, File cacheDirectory, OkHttpClient client) {

        appContext = context;
        cacheDir = cacheDirectory;
        filesDir = filesDirectory;
        filesDir.mkdirs();
        cacheDir.mkdirs();

        httpClient = client;
        LogUtil.info2("StorageManager", "Working with files path: " + filesDir.getAbsolutePath());
        LogUtil.info2("StorageManager", "Working with cache path: " + cacheDir.getAbsolutePath());
    }

    /**
     * Works depth-first, deleting children before the directory itself, because File.delete fails
     * on a non-empty directory. Returns how many entries were actually removed: a directory
     * holding two files gives 3, and null or a missing path gives 0.
     */
    public static int deleteRecursive(File fileOrDirectory) {
        int deletedCount = 0;

        if (fileOrDirectory == null) {
            return 0;
        }

        boolean isDirectory = fileOrDirectory.exists() && fileOrDirectory.isDirectory();
        if (isDirectory) {

            for (File child : fileOrDirectory.listFiles()) {
                deletedCount += deleteRecursive(child);
            }
        }

        if (fileOrDirectory.delete()) {
            deletedCount++;
        }
        return deletedCount;
    }

    /** Removes what DeletionManager moved aside: the name is relative to the cache directory. */
    public static void deleteFilesFor(String appletName) {
        deleteRecursive(new File(getCacheDirectory(), appletName));
    }

    /**
     * Keeps only names that fully match the regex. A matching root is left alone. Otherwise its
     * non-matching direct children are deleted whole, while matching children stay with all their
     * contents, and the root goes only if it ends up empty. A non-directory root that fails the
     * match is deleted.
     */
    public static void deleteNonMatching(File root, String pattern) {

        if (!root.getName().matches(pattern)) {

            if (root.isDirectory()) {

                for (File child : root.listFiles()) {

                    if (!child.getName().matches(pattern)) {
                        deleteRecursive(child);


                    }
                }
                if (root.listFiles().length == 0) {

                    deleteRecursive(root);
                }

            }else {
                deleteRecursive(root);
            }

        }

    }

    /**
     * Counterpart of deleteNonMatching that returns a count. A matching root is removed entirely;
     * otherwise only direct children that match are deleted, plus the root once it is empty.
     * Pattern ".*\.tmp" on a folder holding a.tmp and b.txt returns 1 and keeps the folder.
     */
    public static int deleteMatching(File root, String pattern) {
        int deletedCount = 0;

        if (root.getName().matches(pattern)) {

            return deleteRecursive(root);

        }else if (root.isDirectory()) {

            for (File child : root.listFiles()) {

                if (child.getName().matches(pattern)) {

                    deletedCount += deleteRecursive(child);
                }
            }
            if (root.listFiles().length == 0) {

                deletedCount += deleteRecursive(root);
            }

        }
        return deletedCount;
    }

    public static void deleteProject(Project project) {
        deleteProjectFilesById(project.getUniqueId(), project.getId());
    }
    /**
     * Removes the file named by the unique id and, unless id is -1, the file named by the numeric
     * id.
     */
    public static void deleteProjectFilesById(String suid, long id) {
        deleteRecursive(new File(getFilesDirectory(), suid + FCManager.getInstance().getConfig().projectFileExtension));


        if (id != -1L) {


            deleteRecursive(new File(getFilesDirectory(), id + FCManager.getInstance().getConfig().projectFileExtension));
        }

    }

    public static void download(String url, String dirName, String fileName) throws IOException {
        downloadFile(url, dirName, fileName, null);
    }
    /**
     * A bad URL is reported to the listener as a failed finish with a null file and returns
     * without throwing. An exception skips the final onFinished call.
     */
    public static void downloadFile(String url, String dirName, String fileName, DownloadListener listener) throws IOException {
        // only an I/O failure marks the download as failed before the result is checked
        boolean finished = true;
        BufferedSink output = null;
        Response response = null;

        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            LogUtil.error2("StorageManager", "Bad url: " + url);
            if (listener != null) {
                listener.onFinished(url,null,false);
            }
            return;
        }

        File dir = null;
        if (dirName == null) {
            dir = getDefaultDirectory();
        } else {
            dir = new File(dirName);
        }
        dir.mkdirs();

        // Staging in cacheDir keeps a partial body out of the target directory until the size
        // check passes.
        File tempFile = new File(cacheDir, fileName);
        File finalFile = new File(dir, fileName);

        try {

            response = httpClient.newCall(new Request.Builder()
                    .url(httpUrl)
                    .get()
                    .build()
            ).execute();

            if (response.isSuccessful()) {

                long totalBytes = response.body().contentLength();
                long totalDownloaded = 0;


                if (listener != null) {
                    listener.onStart(url, totalBytes);
                }
                output = Okio.buffer(Okio.sink(tempFile));

                BufferedSource data = response.body().source();
                // With a listener the body is read 2048 bytes at a time into the sink's buffer and
                // flushed after each read, so onProgress counts bytes already passed to the file.
                if (listener != null) {
                    long readBytes = 0;
                    do {
                        Buffer sink = output.getBuffer();
                         readBytes = data.read(sink, 2048);


                        if (readBytes != -1) {
                            totalDownloaded += readBytes;
                            output.flush();
                            listener.onProgress(url, totalBytes, totalDownloaded);
                        }
                    }while (readBytes != -1);
                } else {
                    totalDownloaded = output.writeAll(data);
                }
                    output.flush();

                // check downloaded is ok
                if (totalBytes != -1) {
                    finished = (totalDownloaded == totalBytes) && tempFile.length() == totalBytes;
                }else {
                    finished = totalDownloaded > 0;
                }

            }else {
                throw ServerException.create(response.code(), response.message(), response.body().string());
            }
        } catch (IOException e) {
            finished = false;
            if (e instanceof ServerException) {
                throw e;
            }else if (e instanceof SocketException
                    || e instanceof SocketTimeoutException
                    || e instanceof UnknownHostException) {

                throw NetworkException.fromThrowable(e);
            }
            throw ClientException.fromThrowable(e);

        }finally {

            if (output != null) {
                output.close();
            }
            if (response != null) {
                response.body().close();
            }

            if (finished) {

                tempFile.renameTo(finalFile);

            }else {
                LogUtil.error2("StorageManager", "Download error: file deleted(" + (tempFile.exists() && tempFile.delete()) + ") " + fileName);
            }

        }

        if (listener != null) {
            listener.onFinished(url, finalFile, finished);
        }
    }

    /**
     * Called synchronously on the downloading thread; totalBytes is -1 when the length is unknown.
     */
    public interface DownloadListener{

        public void onStart(String url, long totalBytes);
        public void onProgress(String url, long totalBytes, long totalDownloadedBytes);
        public void onFinished(String url, File file, boolean fileSavedSuccessfully);

    }

}

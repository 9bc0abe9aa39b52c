package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Content URIs for the app's files (through the FileProvider declared in the manifest), the
 * intents that view or share them, and the camera and storage permission checks of the image
 * screens: a check that finds the permission missing asks for it (request code 2 for the camera,
 * 1 for storage) and returns false; the answer comes back to the activity.
 */
public final class FileUriUtils {
    public static final int REQUEST_STORAGE = 1;
    public static final int REQUEST_CAMERA = 2;

    private FileUriUtils() {
    }

    public static String getAuthority(Context context) {
        return context.getPackageName() + ".provider";
    }

    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, getAuthority(context), file);
    }

    public static Uri getUri(Context context, File file) {
        return getUriForFile(context, file);
    }

    /** An ACTION_VIEW intent for the file, or null when there is no such file. */
    public static Intent createViewIntent(Context context, File file, String mimeType) {
        if (file == null || !file.isFile()) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getUriForFile(context, file), mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /** An ACTION_SEND intent with the file as its stream, or null when there is no such file. */
    public static Intent createShareIntent(Context context, File file, String mimeType) {
        if (file == null || !file.isFile()) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, getUriForFile(context, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public static boolean checkCameraPermission(Activity activity) {
        return checkPermission(activity, Manifest.permission.CAMERA, REQUEST_CAMERA);
    }

    public static boolean checkStoragePermission(Activity activity) {
        return checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_STORAGE);
    }

    public static boolean hasStoragePermission(Activity activity) {
        return checkStoragePermission(activity);
    }

    private static boolean checkPermission(Activity activity, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }
}

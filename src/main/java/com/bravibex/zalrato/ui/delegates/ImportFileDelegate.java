/*
 * Turns import requests arriving on the Guava event bus into activity launches, and turns the
 * returned activity results back into bus events. A KeyValuePair opens the file picker under
 * request code 1011, and an ImageResourceSpec opens ImportImageActivity under request code 99. The
 * host activity must pass its results to handleActivityResult, which posts an ImageEntry for code
 * 99 or, after importFile copies the picked content into the project's files directory, a
 * FileImportedEvent for code 1011. Both constructors register the instance on the bus, so
 * unregister must be called when the host goes away.
 */
package com.bravibex.zalrato.ui.delegates;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.ui.ABaseActivity;
import com.bravibex.zalrato.ui.ImportImageActivity;
import com.bravibex.zalrato.ui.MapActivity;

import com.google.common.eventbus.EventBus;
import app.core.FileHashing;
import app.core.FileImportedEvent;
import app.core.ImageEntry;
import app.core.ImageResourceSpec;
import app.core.KeyValuePair;
import app.core.LocalisationNavigator;
import app.core.LogUtil;
import app.core.ProjectController;
import app.core.StorageManager;
import com.google.common.eventbus.Subscribe;

import java.io.File;
import java.io.InputStream;

/**
 * Only one of mapActivity and activity is set, depending on the constructor used. importFile and
 * onImportFileResourceCalled read only mapActivity, while the image path falls back to activity.
 */
public class ImportFileDelegate {

    private static final String TAG = ImportFileDelegate.class.getSimpleName();

    private EventBus eventBus;
    private MapActivity mapActivity;
    private ABaseActivity activity;

    public ImportFileDelegate(MapActivity a, EventBus listener) {
        this.mapActivity = a;
        this.eventBus = listener;
        eventBus.register(this);
    }

    public ImportFileDelegate(ABaseActivity a, EventBus bus) {
        this.activity = a;
        this.eventBus = bus;
        eventBus.register(this);
    }

    public void unregister() {
        eventBus.unregister(this);
    }

    /**
     * Creates a MediaResource with a fresh unique id, copies the picked content to a file named
     * after that id, and fills in the resource's metadata from the copy.
     */
    public final MediaResource importFile(Intent data) {
        MediaResource resource = new MediaResource();
        resource.init();
        // The stream is opened from the path that mapActivity resolves from the returned URI, not
        // from the raw intent URI.
        Uri uri = Uri.parse(mapActivity.getFilePathFromUri(data.getData()));
        File wDirectory = mapActivity.getProjectContext().getFilesDir();
        String mimeType = mapActivity.getContentResolver().getType(uri);
        // The extension comes from the MIME type. For example, "image/png" gives "png" and the
        // file is named "<uniqueId>.png". An unknown type gives no extension, and the bare id is
        // used as the name.
        String mapFileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        String name;
        if (!TextUtils.isEmpty(mapFileExtension)) {
            name = resource.getUniqueId() + "." + mapFileExtension;
        } else {
            name = resource.getUniqueId();
        }

        File toFile = new File(wDirectory, name);
        InputStream in;
        try {
            in = mapActivity.getContentResolver().openInputStream(uri);
            StorageManager.copyStream(in, toFile);
            in.close();

            resource.setUrl("");
            resource.setFilename(name);
            resource.setDisplayName(getDisplayName(mapActivity, data));
            // The hash and the byte size are taken from the copied file, so they describe what was
            // stored rather than the source.
            resource.setMd5(FileHashing.md5(toFile));
            resource.setByteSize(toFile.length());
            resource.setMimeType(resource.getMimeTypeFromFile());

        } catch (Exception e) {
            // Any failure while opening, copying, hashing or sizing is logged and yields null, and
            // handleActivityResult then posts nothing.
            LogUtil.errorWithThrowable(TAG, "File Import error", e);
            return null;
        }
        return resource;
    }

    public final String getDisplayName(Context context, Intent intent) {
        String result = null;
        Uri uri = intent.getData();
        String tempUri = uri.toString();
        File uriFile = new File(tempUri);
        if (tempUri.startsWith("content://")) {

            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        result = cursor.getString(columnIndex);
                    }
                } finally {
                    // The cursor is closed in finally, so it is released even if reading the
                    // column throws.
                    cursor.close();
                }
            }
        } else if (tempUri.startsWith("file://")) {
            result = uriFile.getName();
        }

        return result;
    }

    /**
     * Returns true for the two request codes this delegate owns, even when the user cancelled, so
     * the caller treats the result as consumed. Returns false for every other code.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 99) {
            // handle image import
            if (resultCode == Activity.RESULT_OK) {
                // The result is expected to carry the imported ImageResource under "image", the
                // callerId that was sent out by onImportImageCalled, and optionally the stored
                // file name.
                ImageResource resource = (ImageResource) data.getSerializableExtra("image");
                String fileName = null;
                if (data.hasExtra("importedFileName")) {
                    fileName = data.getStringExtra("importedFileName");
                }
                String callerId = data.getStringExtra("callerId");
                ImageEntry result = new ImageEntry(resource, callerId, fileName);
                eventBus.post(result);
            }
            return true;
        }

        if (requestCode == 1011) {
            // handle file import
            if (resultCode == Activity.RESULT_OK) {
                MediaResource importedFile = importFile(data);
                if (importedFile != null)
                    eventBus.post(new FileImportedEvent(importedFile));
            }
            return true;
        }
        return false;
    }

    @Subscribe
    public void onImportFileResourceCalled(KeyValuePair call) {
        // The key and value go to the picker together with request code 1011, so the picker's
        // result comes back through the file-import branch of handleActivityResult.
        mapActivity.startFilePicker(call.key, call.value, 1011);
    }

    @Subscribe
    public void onImportImageCalled(ImageResourceSpec call) {

        // A width of 105 skips the import screen and passes the caption straight to
        // mapActivity.importMapImage. Without a mapActivity, the request is dropped.
        if (call.width == 105) {
            if (mapActivity != null)
                mapActivity.importMapImage(call.caption);
            return;
        }

        Intent i;
        if (mapActivity != null) {
            i = new Intent(mapActivity, ImportImageActivity.class);
        } else {
            i = new Intent(activity, ImportImageActivity.class);
        }
        // name is sent as "callerId" and comes back under that key in handleActivityResult, where
        // it is placed into the posted ImageEntry.
        i.putExtra("target", call.target);
        i.putExtra("call", call.width);
        i.putExtra("options", call.height);
        i.putExtra("callerId", call.name);
        // Only one source is attached, in this order: the caption as "image", otherwise
        // fallbackName as "projectId", otherwise, for width 102 on a map activity, the absolute
        // path of the selected layer's blueprint file inside the project's files directory.
        if (call.caption != null) {
            i.putExtra("image", call.caption);
        } else if (call.fallbackName != null) {
            i.putExtra("projectId", call.fallbackName);
        } else if (call.width == 102) {
            if (mapActivity != null) {
                LocalisationNavigator navigationManager = mapActivity.getLocalisationsDelegate();
                ProjectController controller = mapActivity.getModuleContext();
                File image = new File(navigationManager.getProject().getFilesDir(), controller.getSelectedLayer().getBlueprint().getFilename());
                i.putExtra("image", image.getAbsolutePath());
            }
        }
        if (mapActivity != null)
            mapActivity.startActivityForResult(i, 99);
        else
            activity.startActivityForResult(i, 99);
    }
}

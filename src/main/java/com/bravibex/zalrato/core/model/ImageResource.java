/*
 * Represents a stored image as a Realm object whose filename names a file in the wrapper's files
 * directory, alongside width, height, md5, url and sync fields. copy duplicates both the record
 * and the file under a name built from the copy's uniqueId. delete evicts the cached image and
 * removes the file before deleting a managed record. Sync checks delegate to SyncHelper, and the
 * public getters and setters go through the realmGet$/realmSet$ pairs. ImageTarget lists maximum
 * dimensions for each kind of image.
 */
package com.bravibex.zalrato.core.model;

import android.webkit.MimeTypeMap;

import app.core.FileNames;
import app.core.ImageCacheManager;
import app.core.LogUtil;
import io.realm.RealmObject;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bravibex_zalrato_core_model_ImageResourceRealmProxyInterface;
import app.core.StorageManager;
import app.core.SyncHelper;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

/**
 * RealmStore object associated with an image file stored on the device.
 */

public class ImageResource extends RealmObject implements ISyncedObject, Serializable, IResource, com_bravibex_zalrato_core_model_ImageResourceRealmProxyInterface {

    /**
     * Maximum image size for each kind of use.
     */
    public enum ImageTarget {

        /**
         * LAYER is the only target with strict set; 2109 by 1818 gives getRatio about 1.16.
         */
        LAYER(2109, 1818, true),

        ACTIVITY_IMAGE(1300, 976, false),

        PROJECT_IMG(2048, 1536, false),

        PROJECT_LOGO(1024, 768, false),

        SIGNATURE_IMG(1300, 976, false),

        /**
         * Square limits, so getRatio returns 1.0.
         */
        USER_PHOTO(512, 512, false);

        private final int maxWidth;
        private final int maxHeight;
        private final boolean strict;

        ImageTarget(int maxWidth, int maxHeight, boolean strict) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.strict = strict;
        }

        public int getMaxHeight() {
            return maxHeight;
        }

        public int getMaxWidth() {
            return maxWidth;
        }

        /**
         * The float cast avoids integer division: PROJECT_IMG gives 2048 / 1536 = 1.333, where int
         * division would give 1.
         */
        public float getRatio() {
            return (float)maxWidth / maxHeight;
        }

        public boolean hasStrictSize() {
            return strict;
        }

    }

    /**
     * A bare file name; copy, deleteResources and getByteSize resolve it against a parent
     * directory.
     */
    private String filename;
    private int height;
    private String md5;
    private String url;
    private int width;

    private long id;

    private boolean deleted;
    private long syncDate;
    private long updateDate;

    private String uniqueId;

    /**
     * A Realm proxy subclass gets its object context injected at construction; a plain instance
     * skips this.
     */
    public ImageResource() {

        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    /**
     * Returns a new ImageResource with the same md5 and dimensions and its own copy of the file,
     * or null when resource is null or copying the file throws IOException. The copy is not added
     * to a Realm here, and its url stays as init leaves it.
     */
    public static ImageResource copy(RealmContextWrapper wrapper, ImageResource resource) {
        if (resource == null) {
            return null;
        } else {

            final ImageResource copy = new ImageResource();
            // init sets url and filename to empty strings; filename is replaced below, url stays
            // empty.
            copy.init();

            // Same image
            copy.setMd5(resource.getMd5());
            copy.setWidth(resource.getWidth());
            copy.setHeight(resource.getHeight());

            // Duplicate file
            final String ext = FileNames.getFileExtension(resource.getFilename());
            // Keeps the source extension under the copy's uniqueId, e.g. "a.jpg" with uniqueId U
            // becomes "U.jpg", so the two records name different files as long as their uniqueIds
            // differ.
            copy.setFilename(copy.getUniqueId() + "." + ext);

            final File parent = wrapper.getFilesDir();

            // Source and target sit in the same files directory and differ only by name.
            final File source = new File(parent, resource.getFilename());
            final File target = new File(parent, copy.getFilename());

            try {

                // Duplicate resource
                StorageManager.copyFile(source, target);
                // Reached only when copyFile returns without throwing.
                return copy;

            } catch (IOException e) {
                // The failure is logged, and control falls through to return null.
                LogUtil.debugWithThrowable(ImageResource.class.getSimpleName(), "Error while copying resource", e);
            }
        }

        return null;
    }

    @Override
    public void delete(RealmContextWrapper wrapper) {

        // Realm's isValid is false for a managed object already deleted or whose Realm is closed,
        // so the file step is skipped then; an unmanaged object still has its file removed but
        // skips deleteFromRealm.
        if (isValid()) {

            // Runs before deleteFromRealm, because deleteResources reads filename from the object,
            // and a deleted managed object can no longer be read.
            deleteResources(wrapper.getFilesDir());

            // Remove item, remove resource
            if (isManaged()) {
                deleteFromRealm();
            }
        }
    }

    /**
     * Evicts the image from ImageCacheManager by filename and deletes the file under parent,
     * returning File.delete's result: false if the file was absent or could not be removed. The
     * record itself is left as it is.
     */
    public boolean deleteResources(File parent) {

        // Remove from cache
        ImageCacheManager.getInstance().remove(realmGet$filename());

        // Delete on disk
        final File file = new File(parent, realmGet$filename());
        return file.delete();
    }

    /**
     * Measures the file on disk, returning -1 when the path does not exist or is not a regular
     * file, e.g. a directory.
     */
    public long getByteSize(RealmContextWrapper wrapper) {

        final File parent = wrapper.getFilesDir();
        final File file = new File(parent, realmGet$filename());

        if (!file.exists() || !file.isFile()) {
            return -1L;
        }

        return file.length();
    }

    public String getFilename() {
        return realmGet$filename();
    }

    public int getHeight() {
        return realmGet$height();
    }

    public long getId() {
        return realmGet$id();
    }

    public String getMd5() {
        return realmGet$md5();
    }

    /**
     * Looks up the filename's extension in Android's MimeTypeMap, e.g. "photo.png" gives
     * "image/png"; the map returns null for an extension it does not know.
     */
    public String getMimeType() {

        final String extension = MimeTypeMap.getFileExtensionFromUrl(realmGet$filename());
        if (extension != null) {
            final MimeTypeMap mime = MimeTypeMap.getSingleton();
            return mime.getMimeTypeFromExtension(extension);
        }

        return "";
    }

    public long getSyncDate() {
        return realmGet$syncDate();
    }

    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    public long getUpdateDate() {
        return realmGet$updateDate();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public int getWidth() {
        return realmGet$width();
    }

    /**
     * Applies RealmUtils defaults, then sets url and filename to empty strings rather than null,
     * so file lookups and getMimeType get a string.
     */
    public void init() {

        RealmUtils.init(this);
        realmSet$url("");
        realmSet$filename("");
    }

    public boolean isDeleted() {
        return realmGet$deleted();
    }

    public void setDeleted(boolean d) {
        realmSet$deleted(d);
    }

    public void setFilename(String filename) {
        realmSet$filename(filename);
    }

    public void setHeight(int height) {
        realmSet$height(height);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setMd5(String md5) {
        realmSet$md5(md5);
    }

    public void setSyncDate(long syncDate) {
        realmSet$syncDate(syncDate);
    }

    public void setUniqueId(String uuid) {
        realmSet$uniqueId(uuid);
    }

    public void setUpdateDate(long updateDate) {
        realmSet$updateDate(updateDate);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public void setWidth(int width) {
        realmSet$width(width);
    }

    /**
     * This variant has no wrapper to find the files directory, so it always returns -1;
     * getByteSize(wrapper) reads the real size.
     */
    @Override
    public long getByteSize() {
        return -1L;
    }

    /**
     * hasChangesToSync, isPartiallySynced and isSynced each pass this object to the matching
     * SyncHelper check.
     */
    @Override
    public boolean hasChangesToSync() {
        return SyncHelper.hasChanges(this);
    }

    @Override
    public boolean isPartiallySynced() {
        return SyncHelper.isPartiallySynced(this);
    }

    @Override
    public boolean isSynced() {
        return SyncHelper.isSynced(this);
    }

    /**
     * These accessors read and write the plain fields; routing the public getters and setters
     * through them lets a Realm proxy subclass override them to reach stored data.
     */
    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public String realmGet$filename() {
        return filename;
    }

    @Override
    public int realmGet$height() {
        return height;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$md5() {
        return md5;
    }

    @Override
    public long realmGet$syncDate() {
        return syncDate;
    }

    @Override
    public String realmGet$uniqueId() {
        return uniqueId;
    }

    @Override
    public long realmGet$updateDate() {
        return updateDate;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public int realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void realmSet$filename(String filename) {
        this.filename = filename;
    }

    @Override
    public void realmSet$height(int height) {
        this.height = height;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$md5(String md5) {
        this.md5 = md5;
    }

    @Override
    public void realmSet$syncDate(long syncDate) {
        this.syncDate = syncDate;
    }

    @Override
    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public void realmSet$updateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$width(int width) {
        this.width = width;
    }

    /**
     * Passes this object to SyncHelper.setDefaultPartialSyncDate.
     */
    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDate(this);
    }

}

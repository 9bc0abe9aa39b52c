package com.bravibex.zalrato.core.model;

import android.webkit.MimeTypeMap;

import app.core.RealmContextWrapper;
import io.realm.RealmObject;

import java.io.File;

/**
 * Synced record for a downloaded file. The file on disk lives in the files directory under
 * getFilename(), so renaming the file name breaks the link to the disk copy.
 */
public class FileResource extends RealmObject implements ISyncedObject, IResource {

    private long id;
    private long syncDate;
    private long updateDate;
    private String uniqueId;
    private boolean deleted;

    private String url;
    private String filename;
    private String mimeType;
    private String md5;
    private long byteSize;

    public FileResource() {

    }

    @Override
    public void init() {
        RealmUtils.init(this);

        setUrl("");
        setMd5("");
        setFilename("");
        // -1, not 0, so a record whose size was never set is not mistaken for a zero-byte file.
        setByteSize(-1);
    }

    @Override
    public void delete(RealmContextWrapper realmContextWrapper) {
        if (!isValid()) { return; }
        // The disk file is removed first, while the object is still valid and its file name can be
        // read. The result is ignored, so the record is deleted even if no file was there.
        deleteResources(realmContextWrapper.getFilesDir());

        if (isManaged()) {
            deleteFromRealm();
        }
    }

    /**
     * Returns false when the file does not exist or could not be removed.
     */
    public boolean deleteResources(File filesDir) {
        File file = new File(filesDir, getFilename());
        return file.delete();
    }

    @Override
    public long getByteSize() {
        return byteSize;
    }

    @Override
    public String getFilename() {
        return filename;
    }

    @Override
    public long getId() {
        return id;
    }

    public String getMd5() {
        return md5;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getMimeTypeFromFile() {
        // An empty result is only returned when no extension is found. An extension MimeTypeMap
        // does not know gives null, for example "plan.xyz". "plan.pdf" gives "application/pdf".
        String mimeType = "";
        String extension = MimeTypeMap.getFileExtensionFromUrl(getFilename());
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return mimeType;
    }

    @Override
    public long getSyncDate() {
        return syncDate;
    }

    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public long getUpdateDate() {
        return updateDate;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }

    public void setByteSize(long byteSize) {
        this.byteSize = byteSize;
    }

    @Override
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public void setSyncDate(long syncDate) {
        this.syncDate = syncDate;
    }

    @Override
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}

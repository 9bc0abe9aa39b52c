/*
 * Realm-stored record of one file (source URL, local filename, MIME type, MD5, byte size) plus the
 * id, dates, unique id and deleted flag used for syncing. Public getters and setters go through
 * realmGet$/realmSet$ accessors, which read the plain fields on an unmanaged object and which
 * Realm's proxy subclass overrides to reach the stored row. Sync checks are forwarded to
 * SyncHelper, and delete removes the file on disk before the Realm row.
 */
package com.bravibex.zalrato.core.model;

import app.core.SyncHelper;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bravibex_zalrato_core_model_FileResourceRealmProxyInterface;
import android.webkit.MimeTypeMap;

import app.core.RealmContextWrapper;
import io.realm.RealmObject;

import java.io.File;

public class FileResource extends RealmObject implements ISyncedObject, IResource, com_bravibex_zalrato_core_model_FileResourceRealmProxyInterface {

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

    /**
     * A Realm proxy needs its object context injected before any accessor runs; a plain new
     * FileResource() skips this and keeps null strings and zero numbers until init is called.
     */
    public FileResource() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

    }

    @Override
    public void init() {
        RealmUtils.init(this);

        // Strings are set to empty rather than left null; mimeType is not touched here.
        setUrl("");
        setMd5("");
        setFilename("");
        // -1 lies below any real length, so it stays distinct from 0 for an empty file.
        setByteSize(-1);
    }

    @Override
    public void delete(RealmContextWrapper realmContextWrapper) {
        // Reading a deleted or closed object throws IllegalStateException, so an invalid object is
        // left alone and its file on disk stays too.
        if (!isValid()) { return; }
        // The file goes first because the filename cannot be read once deleteFromRealm has
        // invalidated this object; the boolean result is ignored, so a missing file does not block
        // deleting the row.
        deleteResources(realmContextWrapper.getFilesDir());

        // Only managed objects have a row; deleteFromRealm throws on unmanaged ones and needs the
        // caller inside a write transaction.
        if (isManaged()) {
            deleteFromRealm();
        }
    }

    /**
     * Resolves the filename against filesDir and returns File.delete's result, false when nothing
     * was removed; a null filename makes the File constructor throw NullPointerException.
     */
    public boolean deleteResources(File filesDir) {
        File file = new File(filesDir, getFilename());
        return file.delete();
    }

    @Override
    public long getByteSize() {
        return realmGet$byteSize();
    }

    @Override
    public String getFilename() {
        return realmGet$filename();
    }

    @Override
    public long getId() {
        return realmGet$id();
    }

    public String getMd5() {
        return realmGet$md5();
    }

    public String getMimeType() {
        return realmGet$mimeType();
    }

    /**
     * Works from the filename's extension, not the stored mimeType: "scan.pdf" gives "pdf", then
     * "application/pdf"; an unknown extension or a name the parser rejects yields null.
     */
    public String getMimeTypeFromFile() {
        String mimeType = "";
        String extension = MimeTypeMap.getFileExtensionFromUrl(getFilename());
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return mimeType;
    }

    @Override
    public long getSyncDate() {
        return realmGet$syncDate();
    }

    @Override
    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    @Override
    public long getUpdateDate() {
        return realmGet$updateDate();
    }

    @Override
    public String getUrl() {
        return realmGet$url();
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    public void setByteSize(long byteSize) {
        realmSet$byteSize(byteSize);
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    public void setFilename(String filename) {
        realmSet$filename(filename);
    }

    @Override
    public void setId(long id) {
        realmSet$id(id);
    }

    public void setMd5(String md5) {
        realmSet$md5(md5);
    }

    public void setMimeType(String mimeType) {
        realmSet$mimeType(mimeType);
    }

    @Override
    public void setSyncDate(long syncDate) {
        realmSet$syncDate(syncDate);
    }

    @Override
    public void setUniqueId(String uniqueId) {
        realmSet$uniqueId(uniqueId);
    }

    @Override
    public void setUpdateDate(long updateDate) {
        realmSet$updateDate(updateDate);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    /**
     * These pairs are what Realm's proxy replaces for managed objects, so other code should read
     * stored values through the public getters, never the fields.
     */
    public long realmGet$id() {
        return id;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    public long realmGet$syncDate() {
        return syncDate;
    }

    public void realmSet$syncDate(long value) {
        this.syncDate = value;
    }

    public long realmGet$updateDate() {
        return updateDate;
    }

    public void realmSet$updateDate(long value) {
        this.updateDate = value;
    }

    public String realmGet$uniqueId() {
        return uniqueId;
    }

    public void realmSet$uniqueId(String value) {
        this.uniqueId = value;
    }

    public boolean realmGet$deleted() {
        return deleted;
    }

    public void realmSet$deleted(boolean value) {
        this.deleted = value;
    }

    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String value) {
        this.url = value;
    }

    public String realmGet$filename() {
        return filename;
    }

    public void realmSet$filename(String value) {
        this.filename = value;
    }

    public String realmGet$mimeType() {
        return mimeType;
    }

    public void realmSet$mimeType(String value) {
        this.mimeType = value;
    }

    public String realmGet$md5() {
        return md5;
    }

    public void realmSet$md5(String value) {
        this.md5 = value;
    }

    public long realmGet$byteSize() {
        return byteSize;
    }

    public void realmSet$byteSize(long value) {
        this.byteSize = value;
    }

    /**
     * Sync rules are computed in SyncHelper, shared with Form and FormCategory.
     */
    @Override
    public boolean hasChangesToSync() {
        return SyncHelper.hasChangesToSync(this);
    }

    @Override
    public boolean isSynced() {
        return SyncHelper.isSynced(this);
    }

    @Override
    public boolean isPartiallySynced() {
        return SyncHelper.isPartiallySynced(this);
    }

    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }
}

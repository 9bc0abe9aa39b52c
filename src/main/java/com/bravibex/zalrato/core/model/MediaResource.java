/*
 * A Realm-stored record of one media file that is kept in sync: it holds the remote url, checksum,
 * filename, display name, byte size, MIME type and an int resource type, plus the id, update and
 * sync dates and deleted flag that every synced object has. The public getters and setters all go
 * through the realmGet$/realmSet$ accessors, so a Realm proxy subclass that overrides those
 * accessors serves managed objects through the same API. The resource type is stored as a raw int
 * and is mapped to MediaResourceType only when it is read. Deleting removes a local file named
 * after uniqueId before the row leaves Realm, and the sync-state questions are answered by
 * SyncHelper.
 */
package com.bravibex.zalrato.core.model;

import android.webkit.MimeTypeMap;

import io.realm.RealmObject;
import app.core.RealmContextWrapper;
import io.realm.com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import app.core.SyncHelper;

import java.io.File;
import java.util.Objects;

public class MediaResource extends RealmObject implements ISyncedObject, IResource, com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface {

    /**
     * Maps each owner kind to the int kept in resourceType; the numbers are not contiguous, so a
     * stored 7 has no constant.
     */
    public enum MediaResourceType {
        UNKNOWN(-1),
        EVENT(0),
        ZONE(1),
        USER(2),
        PROJECT(3),
        CONTRIBUTION(4),
        FORM(5),
        CONSUMPTION(6),
        TASK(8),
        REMARK(9);

        private int value;

        MediaResourceType(final int value){
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Scans values() linearly and compares the unboxed int, for example 3 gives PROJECT. The
         * result is null, not UNKNOWN, for a null argument and for any number without a constant,
         * such as 7 or 10.
         */
        public static MediaResourceType forMediaResourceType(Integer type){
            if(type == null){
                return null;
            }

            for(MediaResourceType value : MediaResourceType.values()){
                if(value.getValue() == type.intValue()){
                    return value;
                }
            }

            return null;
        }
    }

    private long id;
    private long updateDate;
    private long syncDate;
    private boolean deleted;
    private String url;
    private String md5;
    private String filename;
    private String displayName;
    private long byteSize;
    private String mimeType;
    /**
     * Raw int of a MediaResourceType value; it can hold numbers that no constant matches.
     */
    private int resourceType;
    /**
     * Besides identifying the record, this is the name of the local file that deleteResources
     * removes.
     */
    private String uniqueId;

    public MediaResource() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * An invalid object is skipped. The file is removed first because it needs getUniqueId(), and
     * a Realm object can no longer be read after deleteFromRealm. Its boolean result is ignored,
     * so a missing file does not stop the row being deleted. An unmanaged copy only loses its
     * file.
     */
    @Override
    public void delete(final RealmContextWrapper realmContext){
        if(isValid()){
            deleteResources(realmContext.getFilesDir());

            if(isManaged()){
                deleteFromRealm();
            }
        }
    }

    /**
     * Targets filesDir/uniqueId and returns File.delete(): false when the file is absent or cannot
     * be removed. A null uniqueId makes the File constructor throw NullPointerException.
     */
    public boolean deleteResources(final File filesDir){
        return new File(filesDir, getUniqueId()).delete();
    }

    /**
     * Every persisted field is compared, including the dates and the deleted flag, so the same
     * record before and after a sync is unequal; hashCode uses the same twelve fields to stay
     * consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaResource)) return false;
        MediaResource that = (MediaResource) o;
        return getId() == that.getId() &&
                getUpdateDate() == that.getUpdateDate() &&
                getSyncDate() == that.getSyncDate() &&
                isDeleted() == that.isDeleted() &&
                getByteSize() == that.getByteSize() &&
                getResourceType() == that.getResourceType() &&
                Objects.equals(getUniqueId(), that.getUniqueId()) &&
                Objects.equals(getUrl(), that.getUrl()) &&
                Objects.equals(getMd5(), that.getMd5()) &&
                Objects.equals(getFilename(), that.getFilename()) &&
                Objects.equals(getMimeType(), that.getMimeType()) &&
                Objects.equals(getDisplayName(), that.getDisplayName());
    }

    @Override
    public long getByteSize() {
        return realmGet$byteSize();
    }

    public String getDisplayName() {
        return realmGet$displayName();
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

    /**
     * Returns null when the stored int has no constant, for example after setResourceType(7).
     */
    public MediaResourceType getMediaResourceType() {
        return MediaResourceType.forMediaResourceType(realmGet$resourceType());
    }

    public String getMimeType() {
        return realmGet$mimeType();
    }

    /**
     * Looks up the MIME type from the extension of the filename.
     * @return The mimetype.
     */
    public String getMimeTypeFromFile() {
        String mimetype = "";

        // For a filename like "photo.jpg" the extension is "jpg", which the platform map turns
        // into "image/jpeg".
        String extension = MimeTypeMap.getFileExtensionFromUrl(realmGet$filename());

        // The empty-string default survives only when no extension object comes back; an unknown
        // extension makes getMimeTypeFromExtension return null, so callers can receive either ""
        // or null.
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            mimetype = mime.getMimeTypeFromExtension(extension);
        }

        return mimetype;
    }

    public int getResourceType() {
        return realmGet$resourceType();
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
    public int hashCode() {
        return Objects.hash(getId(), getUniqueId(), getUpdateDate(), getSyncDate(), isDeleted(), getUrl(), getMd5(), getFilename(), getByteSize(), getMimeType(), getResourceType(), getDisplayName());
    }

    @Override
    public void init() {
        // RealmUtils.init runs first, so the four values set below take precedence for those
        // fields. displayName, mimeType and resourceType are not touched here.
        RealmUtils.init(this);

        realmSet$url("");
        realmSet$md5("");
        realmSet$filename("");
        // After init, url, md5 and filename are empty rather than null, and byteSize is -1 instead
        // of 0.
        realmSet$byteSize(-1);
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

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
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

    public void setMediaResourceType(MediaResourceType mediaResourceType) {
        // A null argument throws NullPointerException at getValue(); only the int is stored.
        realmSet$resourceType(mediaResourceType.getValue());
    }

    public void setMimeType(String mimeType) {
        realmSet$mimeType(mimeType);
    }

    public void setResourceType(int resourceType) {
        // Accepts any int without checking it; getMediaResourceType reads an unmatched value back
        // as null.
        realmSet$resourceType(resourceType);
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


    //<editor-fold desc="RealmModel">

    @Override
    public long realmGet$byteSize() {
        // Each accessor in this fold reads or writes its plain field directly. Keeping every
        // public getter and setter routed through these is what lets a proxy subclass redirect
        // them for managed objects.
        return byteSize;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public String realmGet$filename() {
        return filename;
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
    public String realmGet$mimeType() {
        return mimeType;
    }

    @Override
    public int realmGet$resourceType() {
        return resourceType;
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
    public void realmSet$byteSize(long byteSize) {
        this.byteSize = byteSize;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$filename(String filename) {
        this.filename = filename;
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
    public void realmSet$mimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public void realmSet$resourceType(int resourceType) {
        this.resourceType = resourceType;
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

    //</editor-fold>

    //<editor-fold desc="ISyncedObject">

    @Override
    public boolean hasChangesToSync() {
        // The sync checks hold no logic of their own and pass this object to SyncHelper, which
        // reads it through ISyncedObject.
        return SyncHelper.hasChangesToSync(this);
    }

    @Override
    public boolean isPartiallySynced () {
        return SyncHelper.isPartiallySynced(this);
    }

    @Override
    public boolean isSynced () {
        return SyncHelper.isSynced(this);
    }

    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }

    //</editor-fold>
}

/*
 * Stores one remark of a field visit as a Realm object. The remark holds a comment, an optional
 * status code, a deadline, a reminder, a progress value, attached media, a library item, the
 * owning section, audit authors and dates, and sync bookkeeping. Every public getter and setter
 * goes through a realmGet$/realmSet$ accessor, so a managed instance's Realm proxy subclass can
 * serve values from the database while an unmanaged instance uses the plain fields. Id, sync
 * state, initialisation and change detection are handed to SyncHelper with this object. The status
 * is kept as a nullable Integer and mapped to the nested Status enum, which pairs each code with
 * display resources.
 */
package com.bravibex.zalrato.core.model.fieldvisit;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.IIndexedObject;
import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.MediaResource;

import io.realm.RealmObject;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;
import app.core.RealmStore;
import io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxyInterface;
import app.core.SyncHelper;
import app.core.SyncHelper;

import java.util.Date;
import java.util.Objects;

public class VisitRemark extends RealmObject implements ISyncedObject, IIndexedObject, com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxyInterface {

    /**
     * Sync bookkeeping read and written by SyncHelper through the ISyncedObject accessors;
     * updateDate and syncDate are epoch-style longs rather than Date values.
     */
    private String uniqueId;
    private long updateDate;
    private long syncDate;
    private boolean deleted;
    private long index;
    /**
     * Audit fields: who created and last edited the remark and when; duplicate stamps all four
     * with the current user and time.
     */
    private Author createdBy;
    private Date createdAt;
    private Author updatedBy;
    private Date updatedAt;

    private String comment;
    /**
     * Nullable code of a Status constant; null means no status, and getStatusEnum then returns
     * null.
     */
    private Integer status;
    private Date deadline;

    /**
     * Link to the owning section; duplicate replaces it with the target section instead of copying
     * it.
     */
    private VisitSection section;

    private MediaResource mediaResource;

    private int reminder;

    private int progress;

    /**
     * The company is a LibraryItem link, not an Author or plain string.
     */
    private LibraryItem company;

    /**
     * Realm's proxy subclass needs its object context injected before any accessor runs, because
     * setProgress below writes through realmSet$, which a proxy overrides.
     */
    public VisitRemark() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setProgress(0);
    }

    @Override
    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    @Override
    public void setUniqueId(String uniqueId) {
        realmSet$uniqueId(uniqueId);
    }

    /**
     * The id is not a field of this class; SyncHelper derives and stores it from this object.
     */
    @Override
    public long getId() {
        return SyncHelper.getId(this);
    }

    @Override
    public void setId(long id) {
        SyncHelper.setId(this, id);
    }

    @Override
    public long getUpdateDate() {
        return realmGet$updateDate();
    }

    @Override
    public void setUpdateDate(long updateDate) {
        realmSet$updateDate(updateDate);
    }

    @Override
    public boolean isSynced() {
        // Not stored here; SyncHelper works the answer out from this object's own values, as it
        // does for isPartiallySynced.
        return SyncHelper.isSynced(this);
    }

    @Override
    public boolean isPartiallySynced() {
        return SyncHelper.isPartiallySynced(this);
    }

    @Override
    public long getSyncDate() {
        return realmGet$syncDate();
    }

    @Override
    public void setSyncDate(long syncDate) {
        realmSet$syncDate(syncDate);
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    @Override
    public void init() {
        // What initial values a new remark gets is decided entirely by SyncHelper.
        SyncHelper.init(this);
    }

    @Override
    public long getIndex() {
        return realmGet$index();
    }

    @Override
    public void setIndex(long index) {
        realmSet$index(index);
    }

    public Author getCreatedBy() {
        return realmGet$createdBy();
    }

    public void setCreatedBy(Author createdBy) {
        realmSet$createdBy(createdBy);
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public Author getUpdatedBy() {
        return realmGet$updatedBy();
    }

    public void setUpdatedBy(Author updatedBy) {
        realmSet$updatedBy(updatedBy);
    }

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public String getComment() {
        return realmGet$comment();
    }

    public void setComment(String comment) {
        realmSet$comment(comment);
    }

    public Integer getStatus() {
        return realmGet$status();
    }

    /**
     * Maps the stored code through Status.forValue: a stored 2 gives INFORMATION, while null or an
     * unknown code such as 7 gives null.
     */
    public Status getStatusEnum() {
        return Status.forValue(realmGet$status());
    }

    public void setStatus(Integer status) {
        realmSet$status(status);
    }

    /**
     * A null enum clears the column; otherwise the enum's code is stored, so DONE is saved as 3.
     */
    public void setStatus(final Status status) {
        if (status == null) {
            realmSet$status(null);
        } else {
            realmSet$status(Integer.valueOf(status.getValue()));
        }
    }

    public Date getDeadline() {
        return realmGet$deadline();
    }

    public void setDeadline(Date deadline) {
        realmSet$deadline(deadline);
    }

    public VisitSection getSection() {
        return realmGet$section();
    }

    public void setSection(VisitSection section) {
        realmSet$section(section);
    }

    public MediaResource getMediaResource() {
        return realmGet$mediaResource();
    }

    public void setMediaResource(MediaResource mediaResource) {
        realmSet$mediaResource(mediaResource);
    }

    public int getReminder() {
        return realmGet$reminder();
    }

    public void setReminder(int reminder) {
        realmSet$reminder(reminder);
    }

    public int getProgress() {
        return realmGet$progress();
    }

    public void setProgress(int progress) {
        realmSet$progress(progress);
    }

    public LibraryItem getCompany() {
        return realmGet$company();
    }

    public void setCompany(LibraryItem company) {
        realmSet$company(company);
    }

    /**
     * Copies values through the accessors, so the same context injection and progress reset as the
     * default constructor happen first. Linked objects such as authors, section, media and company
     * are passed along as the getters return them, not cloned.
     */
    public VisitRemark(VisitRemark other) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setProgress(0);
        setUniqueId(other.getUniqueId());
        setUpdateDate(other.getUpdateDate());
        setSyncDate(other.getSyncDate());
        setIndex(other.getIndex());
        setCreatedBy(other.getCreatedBy());
        setCreatedAt(other.getCreatedAt());
        setUpdatedBy(other.getUpdatedBy());
        setUpdatedAt(other.getUpdatedAt());
        setComment(other.getComment());
        setStatus(other.getStatus());
        setDeadline(other.getDeadline());
        setSection(other.getSection());
        setMediaResource(other.getMediaResource());
        setReminder(other.getReminder());
        setProgress(other.getProgress());
        setCompany(other.getCompany());
        setMediaResource(other.getMediaResource());
    }

    @Override
    public void delete(RealmContextWrapper realm) {
        // Only a managed object that is still valid can be removed from Realm; an unmanaged or
        // already removed instance is left as it is.
        if (isValid() && isManaged()) {
            deleteFromRealm();
        }
    }

    /**
     * Builds a new stored remark through store.createUniqueObject. It keeps the content values
     * (index, comment, status, deadline, media, reminder, progress, company), attaches the copy to
     * the given section, and records currentUser and the present time as both creator and updater.
     * The sync dates are not copied, so the copy keeps whatever values the store gave it.
     */
    public VisitRemark duplicate(final RealmStore store, final VisitSection section, final Author currentUser) {
        final VisitRemark remarkCopy = store.createUniqueObject(VisitRemark.class);
        remarkCopy.setIndex(getIndex());
        remarkCopy.setCreatedBy(currentUser);
        remarkCopy.setCreatedAt(new Date());
        remarkCopy.setUpdatedBy(currentUser);
        remarkCopy.setUpdatedAt(new Date());
        remarkCopy.setComment(getComment());
        remarkCopy.setStatus(getStatus());
        remarkCopy.setDeadline(getDeadline());
        remarkCopy.setSection(section);
        remarkCopy.setMediaResource(getMediaResource());
        remarkCopy.setReminder(getReminder());
        remarkCopy.setProgress(getProgress());
        remarkCopy.setCompany(getCompany());
        return remarkCopy;
    }

    @Override
    public boolean hasChangesToSync() {
        return SyncHelper.hasChangesToSync(this);
    }

    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VisitRemark)) return false;
        VisitRemark that = (VisitRemark) other;
        return getUpdateDate() == that.getUpdateDate() &&
                isDeleted() == that.isDeleted() &&
                getSyncDate() == that.getSyncDate() &&
                getIndex() == that.getIndex() &&
                getReminder() == that.getReminder() &&
                getProgress() == that.getProgress() &&
                Objects.equals(getUniqueId(), that.getUniqueId()) &&
                Objects.equals(getCreatedBy(), that.getCreatedBy()) &&
                Objects.equals(getCreatedAt(), that.getCreatedAt()) &&
                Objects.equals(getUpdatedBy(), that.getUpdatedBy()) &&
                Objects.equals(getUpdatedAt(), that.getUpdatedAt()) &&
                Objects.equals(getComment(), that.getComment()) &&
                Objects.equals(getStatus(), that.getStatus()) &&
                Objects.equals(getDeadline(), that.getDeadline()) &&
                Objects.equals(getSection(), that.getSection()) &&
                Objects.equals(getMediaResource(), that.getMediaResource()) &&
                Objects.equals(getCompany(), that.getCompany()) &&
                Objects.equals(getMediaResource(), that.getMediaResource());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getUniqueId(), getUpdateDate(), isDeleted(), getSyncDate(), getIndex(), getCreatedBy(), getCreatedAt(), getUpdatedBy(), getUpdatedAt(), getComment(), getStatus(), getDeadline(), getSection(), getMediaResource(), getReminder(), getProgress(), getCompany(), getMediaResource());
    }

    /**
     * These accessors read the plain fields only on an unmanaged instance; on a managed one
     * Realm's proxy subclass overrides them to read the database.
     */
    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public LibraryItem realmGet$company() {
        return company;
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public Author realmGet$createdBy() {
        return createdBy;
    }

    @Override
    public Date realmGet$deadline() {
        return deadline;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public long realmGet$index() {
        return index;
    }

    @Override
    public MediaResource realmGet$mediaResource() {
        return mediaResource;
    }

    @Override
    public int realmGet$progress() {
        return progress;
    }

    @Override
    public int realmGet$reminder() {
        return reminder;
    }

    @Override
    public VisitSection realmGet$section() {
        return section;
    }

    @Override
    public Integer realmGet$status() {
        return status;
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
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public Author realmGet$updatedBy() {
        return updatedBy;
    }

    /**
     * Like the getters, these write the plain fields only when unmanaged; a managed instance's
     * proxy overrides them to write to the database, which Realm allows only inside a write
     * transaction.
     */
    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    @Override
    public void realmSet$company(LibraryItem company) {
        this.company = company;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$createdBy(Author createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public void realmSet$deadline(Date deadline) {
        this.deadline = deadline;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void realmSet$index(long index) {
        this.index = index;
    }

    @Override
    public void realmSet$mediaResource(MediaResource mediaResource) {
        this.mediaResource = mediaResource;
    }

    @Override
    public void realmSet$progress(int progress) {
        this.progress = progress;
    }

    @Override
    public void realmSet$reminder(int reminder) {
        this.reminder = reminder;
    }

    @Override
    public void realmSet$section(VisitSection section) {
        this.section = section;
    }

    @Override
    public void realmSet$status(Integer status) {
        this.status = status;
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
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$updatedBy(Author updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * Each constant pairs the code that is persisted with a string and a color resource id. The
     * code, not the ordinal, is stored, so constants may be reordered, but changing a code would
     * reinterpret remarks already saved.
     */
    public enum Status {
        TODO(0, R.string.visit_remark_status_todo, R.color.status_todo),
        URGENT(1, R.string.visit_remark_status_urgent, R.color.status_urgent),
        INFORMATION(2, R.string.visit_remark_status_information, R.color.status_information),
        DONE(3, R.string.visit_remark_status_done, R.color.status_done);

        private final int mValue;
        private final int mResId;
        private final int mColorResId;

        Status(int value, int resId, int colorResId) {
            mValue = value;
            mResId = resId;
            mColorResId = colorResId;
        }

        /**
         * Scans the constants in order and compares codes after unboxing; null input or a code
         * with no constant returns null rather than throwing.
         */
        public static Status forValue(final Integer value) {
            if (value != null) {
                for (Status status : Status.values()) {
                    if (status.getValue() == value) {
                        return status;
                    }
                }
            }

            return null;
        }

        /**
         * Color resource id, paired with the string from getResId, used to show this status.
         */
        public int getColorResId() {
            return mColorResId;
        }

        public int getResId() {
            return mResId;
        }

        public int getValue() {
            return mValue;
        }
    }
}

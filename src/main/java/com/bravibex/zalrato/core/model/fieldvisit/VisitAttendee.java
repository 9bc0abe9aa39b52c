/*
 * Stores one attendee's participation in one visit: a link to an Attendee, a link to the
 * VisitEntity, an integer presence status and a diffusion-list flag, as a Realm object. Every
 * public getter and setter goes through the realmGet$/realmSet$ accessors, so on a managed Realm
 * proxy they can be overridden to reach the database, while a plain instance just uses its own
 * fields. Id and sync-state handling are passed to SyncHelper. The nested Status enum turns the
 * stored integer into a colour and a label resource for display.
 */
package com.bravibex.zalrato.core.model.fieldvisit;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.ISyncedObject;

import app.core.RealmContextWrapper;
import app.core.SyncHelper;
import app.core.SyncHelper;
import io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.core.RealmStore;

public class VisitAttendee extends RealmObject implements ISyncedObject, com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxyInterface {

    private boolean deleted;
    private boolean inDiffusionList;
    private Attendee attendee;
    private VisitEntity visit;
    private int status;
    private long updateDate;
    private long syncDate;
    private String uniqueId;



    /**
     * Only a Realm proxy subclass gets its object context injected here; an instance made with new
     * stays unmanaged and keeps its plain field values.
     */
    public VisitAttendee() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void delete(RealmContextWrapper realm) {
        // The guard makes this a no-op for objects that are unmanaged or already removed, so
        // callers such as VisitEntity.delete can call it on every child without checking first.
        if (isValid() && isManaged()) {
            deleteFromRealm();
        }
    }

    /**
     * Creates a new managed row through the given store and copies the status and diffusion flag
     * into it. The copy points at the same Attendee object, not a copy of it, and is attached to
     * the visit passed in. The uniqueId, the sync dates and the deleted flag are not copied.
     */
    public VisitAttendee duplicate(RealmStore realm, VisitEntity visit) {
        VisitAttendee duplicatedVisitAttendee = realm.createObject(VisitAttendee.class);
        // Uses the int overload of setStatus, so a raw value that matches no Status constant is
        // carried over unchanged.
        duplicatedVisitAttendee.setStatus(realmGet$status());
        duplicatedVisitAttendee.setInDiffusionList(isInDiffusionList());
        duplicatedVisitAttendee.setVisit(visit);
        duplicatedVisitAttendee.setAttendee(realmGet$attendee());
        return duplicatedVisitAttendee;
    }

    public Attendee getAttendee() {
        return realmGet$attendee();
    }

    public int getStatus() {
        return realmGet$status();
    }

    /**
     * An unknown stored value falls back to ABSENT. For example, a stored 7 matches no constant,
     * so forValue returns ABSENT.
     */
    public VisitAttendee.Status getStatusEnum() {
        return VisitAttendee.Status.forValue(realmGet$status());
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

    public VisitEntity getVisit() {
        return realmGet$visit();
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    public boolean isInDiffusionList() {
        return realmGet$inDiffusionList();
    }

    public void setAttendee(Attendee attendee) {
        realmSet$attendee(attendee);
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    public void setInDiffusionList(boolean inDiffusionList) {
        realmSet$inDiffusionList(inDiffusionList);
    }

    /**
     * A null status is stored as 0, which is ABSENT's value.
     */
    public void setStatus(Status status) {
        realmSet$status(status == null ? 0 : status.getValue());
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

    public void setVisit(VisitEntity visit) {
        realmSet$visit(visit);
    }

    /**
     * There is no range check. A value of 9 is stored and returned as 9 by getStatus, but
     * getStatusEnum reads it as ABSENT.
     */
    public void setStatus(int status) {
        realmSet$status(status);
    }

    /**
     * The id is not a field of this class; SyncHelper works it out from this object.
     */
    @Override
    public long getId() {
        return SyncHelper.getId(this);
    }

    @Override
    public boolean hasChangesToSync() {
        return SyncHelper.hasChangesToSync(this);
    }

    @Override
    public void init() {
        SyncHelper.init(this);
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
     * The realmGet$/realmSet$ pairs below read or write the plain fields directly. They are the
     * only path the public accessors use.
     */
    @Override
    public Attendee realmGet$attendee() {
        return attendee;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public boolean realmGet$inDiffusionList() {
        return inDiffusionList;
    }

    @Override
    public int realmGet$status() {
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
    public VisitEntity realmGet$visit() {
        return visit;
    }

    @Override
    public void realmSet$attendee(Attendee attendee) {
        this.attendee = attendee;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void realmSet$inDiffusionList(boolean inDiffusionList) {
        this.inDiffusionList = inDiffusionList;
    }

    @Override
    public void realmSet$status(int status) {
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
    public void realmSet$visit(VisitEntity visit) {
        this.visit = visit;
    }

    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }

    @Override
    public void setId(long id) {
        SyncHelper.setId(this, id);
    }

    /**
     * mValue is the integer that is persisted in the status field, so the existing numbers must
     * stay as they are for stored rows to keep their meaning.
     */
    public enum Status {
        ABSENT(0, R.color.charter_red, R.string.attendee_status_absent),
        LATE(1, R.color.charter_orange_salmon, R.string.attendee_status_late),
        EXCUSED(2, R.color.charter_grey_dark, R.string.attendee_status_excused),
        PRESENT(3, R.color.charter_green, R.string.attendee_status_present);
        private final int mValue;
        private final int mColorResId;
        private final int mNameResId;

        Status(int value, int colorResId, int nameResId) {
            mValue = value;
            mColorResId = colorResId;
            mNameResId = nameResId;
        }

        /**
         * Does a linear search over the four constants and falls back to ABSENT when nothing
         * matches.
         */
        public static VisitAttendee.Status forValue(int value) {
            for (VisitAttendee.Status status : values()) {
                if (status.getValue() == value) {
                    return status;
                }
            }
            return ABSENT;
        }

        /**
         * The display order differs from the declaration order: EXCUSED comes before LATE here.
         */
        public static VisitAttendee.Status[] valuesVisualOrder() {
            return new VisitAttendee.Status[]{ABSENT, EXCUSED, LATE, PRESENT};
        }

        public int getValue() {
            return mValue;
        }

        public int getColorResId() {
            return mColorResId;
        }

        public int getNameResId() {
            return mNameResId;
        }
    }

}

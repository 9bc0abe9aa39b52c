/*
 * Stores a named group of attendees in Realm, with the same four sync fields as the other synced
 * models. Accessors follow the same pattern as Attendee: public methods call realmGet$ and
 * realmSet$, which on a plain instance hit the fields, and the sync operations are handed to
 * SyncHelper. delete cascades through every attendee, and each of those then deletes its own visit
 * attendees. The group therefore removes two levels of rows below it before its own.
 */
package com.bravibex.zalrato.core.model.fieldvisit;

import com.bravibex.zalrato.core.model.ISyncedObject;

import io.realm.com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.RealmResults;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;
import app.core.SyncHelper;
import app.core.SyncHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AttendeeGroup extends RealmObject implements ISyncedObject, com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxyInterface {

    private String uniqueId;
    private long updateDate;
    private boolean deleted;
    private long syncDate;
    private String name;
    /**
     * Null on a fresh instance because the constructor clears it, so a group that was never stored
     * has nothing to cascade in delete.
     */
    private RealmResults<Attendee> attendees;

    /**
     * The context is injected before the next line's accessor call, because a managed proxy needs
     * it for any field access.
     */
    public AttendeeGroup() {
        // A managed proxy needs its object context before any field is touched.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$attendees(null);
    }

    /**
     * Does nothing on an invalid group. The cascade runs before deleteFromRealm, so every
     * attendee, and through Attendee.delete each of its visit attendees, is gone before the group
     * row is removed.
     */
    @Override
    public void delete(RealmContextWrapper realmContext) {
        if (isValid()) {
            // Snapshot, so deleting an attendee cannot shift the live results under the loop.
            // A group that was never stored has no attendee results, so there is nothing to cascade.
            List<Attendee> attendees = getAttendees() != null ? new ArrayList<>(getAttendees()) : new ArrayList<Attendee>();
            for (Attendee attendee : attendees) {
                attendee.delete(realmContext);
            }
            // Only a managed group has a row to remove, so this check keeps deleteFromRealm from
            // running on a plain instance.
            if (isManaged()) {
                deleteFromRealm();
            }
        }
    }

    /**
     * Compares only the five scalar fields and leaves out the attendee results. Two groups with
     * the same name and sync values are equal even if different attendees point at them.
     * Attendee.equals relies on this to compare linked groups.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AttendeeGroup)) return false;
        AttendeeGroup that = (AttendeeGroup) o;
        return getUpdateDate() == that.getUpdateDate() &&
                isDeleted() == that.isDeleted() &&
                getSyncDate() == that.getSyncDate() &&
                Objects.equals(getUniqueId(), that.getUniqueId()) &&
                Objects.equals(getName(), that.getName());
    }

    public RealmResults<Attendee> getAttendees() {
        return realmGet$attendees();
    }

    public String getName() {
        return realmGet$name();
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

    /**
     * Hashes the same five values that equals compares, again without the attendee results.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getUniqueId(), getUpdateDate(), isDeleted(), getSyncDate(), getName());
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    public void setName(String name) {
        realmSet$name(name);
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

    /**
     * SyncHelper derives the id from this object; no field here stores it, and setId also routes
     * through SyncHelper.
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
     * Raw type; getAttendees returns it as RealmResults<Attendee> through an unchecked conversion.
     */
    public RealmResults realmGet$attendees() {
        return attendees;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public String realmGet$name() {
        return name;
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

    public void realmSet$attendees(RealmResults attendees) {
        this.attendees = attendees;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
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
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }

    @Override
    public void setId(long id) {
        SyncHelper.setId(this, id);
    }

}

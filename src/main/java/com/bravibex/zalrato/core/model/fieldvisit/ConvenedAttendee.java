/*
 * Stores in Realm that an attendee was convened to a visit, linking one Attendee to one
 * VisitEntity with a date, plus the four sync fields. Accessors follow the same pattern as the
 * other models: public getters and setters call realmGet$ and realmSet$, and the sync operations
 * are handed to SyncHelper. delete removes only this row and does not cascade. duplicate makes a
 * new record that keeps the same attendee and date but points at another visit.
 */
package com.bravibex.zalrato.core.model.fieldvisit;

import com.bravibex.zalrato.core.model.ISyncedObject;

import io.realm.RealmObject;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;
import app.core.RealmStore;
import app.core.SyncHelper;
import app.core.SyncHelper;
import io.realm.com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxyInterface;

import java.util.Date;

/**
 * Unlike Attendee and AttendeeGroup, this class has no results fields, so its constructor has
 * nothing to clear after injecting the context.
 */
public class ConvenedAttendee extends RealmObject implements ISyncedObject, com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxyInterface {

    private VisitEntity visit;
    private Attendee attendee;
    /**
     * May be null; duplicate passes on whatever value is present.
     */
    private Date date;

    private String uniqueId;
    private long updateDate;
    private boolean deleted;
    private long syncDate;

    /**
     * A managed proxy needs its object context before any field is touched.
     */
    public ConvenedAttendee() {
        // A managed proxy needs its object context before any field is touched.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Removes only this link row. The linked attendee and visit stay, because Attendee.delete and
     * AttendeeGroup.delete cascade downward but this method does not cascade at all.
     */
    @Override
    public void delete(RealmContextWrapper realmContext) {
        if (isValid() && isManaged()) {
            deleteFromRealm();
        }
    }

    /**
     * The new object comes from store.createUniqueObject, and only visit, attendee and date are
     * then set on it. The sync fields are left as that call produced them, and the source object
     * is not changed. Both records end up linking the same Attendee rather than separate ones.
     */
    public ConvenedAttendee duplicate(RealmStore store, VisitEntity newVisit) {
        ConvenedAttendee newAttendee = store.createUniqueObject(ConvenedAttendee.class);
        newAttendee.setVisit(newVisit);
        // Reads through the accessor rather than the field, so on a managed source the value comes
        // from its proxy.
        newAttendee.setAttendee(realmGet$attendee());
        newAttendee.setDate(realmGet$date());
        return newAttendee;
    }

    public Attendee getAttendee() {
        return realmGet$attendee();
    }

    public Date getDate() {
        return realmGet$date();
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

    public void setAttendee(Attendee attendee) {
        realmSet$attendee(attendee);
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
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
     * SyncHelper derives the id from this object, and setId stores it through SyncHelper as well.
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

    @Override
    public Attendee realmGet$attendee() {
        return attendee;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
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
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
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

}

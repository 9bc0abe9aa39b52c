/*
 * Stores one attendee in Realm: contact details, links to a company library item, a group and a
 * photo, and the four sync fields (unique id, update date, deleted flag, sync date). Each public
 * getter and setter goes through the matching realmGet$ or realmSet$ accessor, which on a plain
 * instance just reads or writes the Java field; the constructor's proxy check shows that subclass
 * proxies also use this path. The id, change detection, init and partial-sync default are not
 * computed here but handed to SyncHelper with this object. delete cascades to the visit attendee
 * results before the attendee removes its own row.
 */
package com.bravibex.zalrato.core.model.fieldvisit;

import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.LibraryItem;

import app.core.AttendeeRealmInterface;
import io.realm.RealmObject;
import io.realm.RealmResults;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;
import app.core.SyncHelper;
import app.core.SyncHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Attendee extends RealmObject implements ISyncedObject, AttendeeRealmInterface {

    /**
     * Null on a fresh instance because the constructor clears it; delete, equals and hashCode all
     * accept null here.
     */
    private RealmResults<VisitAttendee> visitAttendees;

    /**
     * These four fields back the ISyncedObject getters and setters, and are read and written only
     * through the realmGet$ and realmSet$ accessors below.
     */
    private String uniqueId;
    private long updateDate;
    private boolean deleted;
    private long syncDate;
    private String email;
    private String firstName;
    private String lastName;
    private String phoneNumber;
    /**
     * A null company is what makes isValidAttendee return false; nothing else in this class
     * requires any field to be set.
     */
    private LibraryItem company;
    private AttendeeGroup group;
    private ImageResource photo;

    /**
     * Injecting the context first matters because the next line already calls an accessor.
     */
    public Attendee() {
        // A managed proxy needs its object context before any field is touched.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$visitAttendees(null);
    }

    /**
     * Does nothing on an invalid object, for example one whose row is already gone. An unmanaged
     * but valid instance still cascades to its children but has no row of its own to remove.
     * realmContext is only passed on to each child's delete.
     */
    @Override
    public void delete(RealmContextWrapper realmContext) {
        if (isValid()) {
            // Iterate a snapshot, because deleting a child may remove it from the live results and
            // disturb a loop over them. Null results, as on a fresh unmanaged instance, give an
            // empty snapshot.
            List<VisitAttendee> attendees = getVisitAttendees() == null ? new ArrayList<VisitAttendee>() : new ArrayList<>(getVisitAttendees());
            for (VisitAttendee attendee : attendees) {
                attendee.delete(realmContext);
            }
            // Only a managed object has a row to remove, so this check keeps deleteFromRealm from
            // running on a plain instance.
            if (isManaged()) {
                deleteFromRealm();
            }
        }
    }

    /**
     * Compares all twelve values, including the visit attendee results and the linked company,
     * group and photo, each with their own equals. Two copies with the same uniqueId are therefore
     * unequal if, say, one has updateDate 5 and the other 6. Group equality uses
     * AttendeeGroup.equals, which ignores that group's attendee list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Attendee)) return false;
        Attendee attendee = (Attendee) o;
        return getUpdateDate() == attendee.getUpdateDate() &&
                isDeleted() == attendee.isDeleted() &&
                getSyncDate() == attendee.getSyncDate() &&
                Objects.equals(getVisitAttendees(), attendee.getVisitAttendees()) &&
                Objects.equals(getUniqueId(), attendee.getUniqueId()) &&
                Objects.equals(getEmail(), attendee.getEmail()) &&
                Objects.equals(getFirstName(), attendee.getFirstName()) &&
                Objects.equals(getLastName(), attendee.getLastName()) &&
                Objects.equals(getPhoneNumber(), attendee.getPhoneNumber()) &&
                Objects.equals(getCompany(), attendee.getCompany()) &&
                Objects.equals(getGroup(), attendee.getGroup()) &&
                Objects.equals(getPhoto(), attendee.getPhoto());
    }

    public LibraryItem getCompany() {
        return realmGet$company();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public AttendeeGroup getGroup() {
        return realmGet$group();
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public ImageResource getPhoto() {
        return realmGet$photo();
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

    public RealmResults<VisitAttendee> getVisitAttendees() {
        return realmGet$visitAttendees();
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve values that equals compares, so objects that are equal also hash
        // equal.
        return Objects.hash(getVisitAttendees(), getUniqueId(), getUpdateDate(), isDeleted(), getSyncDate(), getEmail(), getFirstName(), getLastName(), getPhoneNumber(), getCompany(), getGroup(), getPhoto());
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    /**
     * Unlike RealmObject.isValid, this checks only that a company is linked; null names, email or
     * phone still pass.
     */
    public boolean isValidAttendee() {
        return realmGet$company() != null;
    }

    public void setCompany(LibraryItem company) {
        realmSet$company(company);
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public void setGroup(AttendeeGroup group) {
        realmSet$group(group);
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public void setPhoneNumber(String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
    }

    public void setPhoto(ImageResource photo) {
        realmSet$photo(photo);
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
     * No field of this class holds the id; SyncHelper works it out from this object, and setId
     * stores it the same way.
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
     * These accessors are the only places that touch the fields; every public getter and setter
     * above calls one of them.
     */
    @Override
    public LibraryItem realmGet$company() {
        return company;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public AttendeeGroup realmGet$group() {
        return group;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public ImageResource realmGet$photo() {
        return photo;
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

    /**
     * Returns the raw type, and getVisitAttendees hands it on as RealmResults<VisitAttendee>
     * through an unchecked conversion.
     */
    public RealmResults realmGet$visitAttendees() {
        return visitAttendees;
    }

    @Override
    public void realmSet$company(LibraryItem company) {
        this.company = company;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$group(AttendeeGroup group) {
        this.group = group;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void realmSet$photo(ImageResource photo) {
        this.photo = photo;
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

    public void realmSet$visitAttendees(RealmResults visitAttendees) {
        this.visitAttendees = visitAttendees;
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

/*
 * Stores a field visit as a Realm object together with three child collections: its sections, its
 * attendees and its convened attendees. delete removes the children before the visit itself.
 * duplicate and duplicateForImport build a new visit in the given store and leave the copying of
 * each child to that child's own duplicate method. Public accessors go through the
 * realmGet$/realmSet$ methods, as in VisitAttendee, and id and sync-state handling are passed to
 * SyncHelper.
 */
package com.bravibex.zalrato.core.model.fieldvisit;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.IEntity;

import app.core.RealmContextWrapper;
import app.core.SyncHelper;
import app.core.SyncHelper;
import io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxyInterface;
import app.core.VisitSectionType;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import app.core.RealmStore;

import java.util.ArrayList;
import java.util.Date;

public class VisitEntity extends RealmObject implements IEntity, com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxyInterface {

    private Author createdBy;
    private Date createdAt;
    private String name;
    private String subject;
    private Date date;
    private Date nextDate;
    private long updateDate;
    private Date updatedAt;
    private long syncDate;
    private long index;
    private boolean deleted;
    private Date lastGenerationDate;
    private RealmList<String> attachedReportsPaths;
    /**
     * These three RealmResults are never assigned anything but null anywhere in this class; their
     * contents come only from what the realmGet$ accessors return.
     */
    private RealmResults<VisitSection> sections;
    private RealmResults<VisitAttendee> attendees;
    private RealmResults<ConvenedAttendee> convenedAttendees;
    private String uniqueId;

    public VisitEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Clears the three child collections on the plain fields after the proxy context has been
        // injected.
        realmSet$attendees(null);
        realmSet$sections(null);
        realmSet$convenedAttendees(null);
    }

    @Override
    public void delete(RealmContextWrapper realm) {
        // Skips all work for an invalid object, because its child collections could no longer be
        // read.
        if (isValid()) {
            // Each collection is copied into an ArrayList before the loop, so a child's delete
            // call can remove rows without changing the collection being iterated.
            for (VisitAttendee visitAttendee : new ArrayList<>(getAttendees())) {
                visitAttendee.delete(realm);
            }
            for (VisitSection visitSection : new ArrayList<>(getSections())) {
                visitSection.delete(realm);
            }
            for (ConvenedAttendee convenedAttendee : new ArrayList<>(getConvenedAttendees())) {
                convenedAttendee.delete(realm);
            }
            // The visit is removed last, because once it is gone its child collections can no
            // longer be read to clean up the children.
            if (isManaged()) {
                deleteFromRealm();
            }
        }
    }

    /**
     * duplicate the visit with its sections and attendees
     *
     * @param realm      transaction context
     * @param withAuthor author of the new visit and of its duplicated sections
     * @return the new visit entity
     */
    public VisitEntity duplicate(RealmStore realm, Author withAuthor) {
        // One Date instance is used for both createdAt and updatedAt, so the two are equal on the
        // copy.
        Date date = new Date();
        VisitEntity duplicateVisit = realm.createObject(VisitEntity.class);
        duplicateVisit.setCreatedAt(date);
        duplicateVisit.setCreatedBy(withAuthor);
        duplicateVisit.setUpdatedAt(date);
        duplicateVisit.setName(realmGet$name());
        duplicateVisit.setSubject(realmGet$subject());
        // The copy starts with an empty list of report paths, so no attached report is carried
        // over. Date, nextDate, index and lastGenerationDate are not set here either.
        duplicateVisit.setAttachedReportsPaths(new RealmList<>());
        //set the sections/questions hierarchy
        for (VisitSection section : getSections()) {
            // Only sections that are not deleted and whose type equals VisitSectionType.SECTION
            // are copied. Anything below them is left to VisitSection.duplicate, which receives
            // the new visit and the author.
            if (!section.isDeleted() && section.getType() == VisitSectionType.SECTION.getValue()) {
                section.duplicate(realm, duplicateVisit, withAuthor);
            }
        }
        //add attendees
        for (VisitAttendee visitAttendee : getAttendees()) {
            // Every attendee that is not deleted is copied, and the copy is always put in the
            // diffusion list. For example, a source attendee with inDiffusionList false gives a
            // copy with true.
            if (!visitAttendee.isDeleted()) {
                VisitAttendee duplicatedAttendee = visitAttendee.duplicate(realm, duplicateVisit);
                duplicatedAttendee.setInDiffusionList(true);
            }
        }
        //add convened attendees
        for (ConvenedAttendee convenedAttendee : getConvenedAttendees()) {
            // Each convened attendee that is not deleted is copied and linked to the new visit.
            if (!convenedAttendee.isDeleted()) {
                convenedAttendee.duplicate(realm, duplicateVisit);
            }
        }
        return duplicateVisit;
    }

    /**
     * Copies only the name and the section structure. The subject is set to an empty string and
     * the date to now. No attendees or convened attendees are copied, and attachedReportsPaths is
     * not set.
     */
    public VisitEntity duplicateForImport(RealmStore realm, Author withAuthor) {
        Date date = new Date();
        VisitEntity duplicateVisit = realm.createObject(VisitEntity.class);
        duplicateVisit.setCreatedAt(date);
        duplicateVisit.setCreatedBy(withAuthor);
        duplicateVisit.setUpdatedAt(date);
        duplicateVisit.setName(realmGet$name());
        duplicateVisit.setSubject("");
        duplicateVisit.setDate(date);

        //set the sections/questions hierarchy
        for (VisitSection section : getSections()) {
            // Uses the same filter on sections as duplicate, but calls each section's
            // duplicateForImport instead.
            if (!section.isDeleted() && section.getType() == VisitSectionType.SECTION.getValue()) {
                section.duplicateForImport(realm, duplicateVisit, withAuthor);
            }
        }

        return duplicateVisit;
    }

    public RealmList<String> getAttachedReportsPaths() {
        return realmGet$attachedReportsPaths();
    }

    public RealmResults<VisitAttendee> getAttendees() {
        return realmGet$attendees();
    }

    public RealmResults<ConvenedAttendee> getConvenedAttendees() {
        return realmGet$convenedAttendees();
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public Author getCreatedBy() {
        return realmGet$createdBy();
    }

    public Date getDate() {
        return realmGet$date();
    }

    public RealmResults<VisitAttendee> getDiffusionAttendees() {
        // Runs a new query over the attendees collection and keeps only rows whose inDiffusionList
        // is true. It does not filter on the deleted flag.
        return getAttendees().where().equalTo(VisitAttendeeFields.IN_DIFFUSION_LIST, Boolean.TRUE).findAll();
    }

    @Override
    public long getIndex() {
        return realmGet$index();
    }

    public Date getLastGenerationDate() {
        return realmGet$lastGenerationDate();
    }

    public String getName() {
        return realmGet$name();
    }

    public Date getNextDate() {
        return realmGet$nextDate();
    }

    public RealmResults<VisitSection> getSections() {
        return realmGet$sections();
    }

    public String getSubject() {
        return realmGet$subject();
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

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    public void setAttachedReportsPaths(RealmList<String> attachedReportsPaths) {
        realmSet$attachedReportsPaths(attachedReportsPaths);
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setCreatedBy(Author createdBy) {
        realmSet$createdBy(createdBy);
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    @Override
    public void setIndex(long index) {
        realmSet$index(index);
    }

    public void setLastGenerationDate(Date lastGenerationDate) {
        realmSet$lastGenerationDate(lastGenerationDate);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setNextDate(Date nextDate) {
        realmSet$nextDate(nextDate);
    }

    public void setSubject(String subject) {
        realmSet$subject(subject);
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

    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    /**
     * These sync members hold no state of their own; each one passes this object to the matching
     * SyncHelper method.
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
    public RealmList<String> realmGet$attachedReportsPaths() {
        return attachedReportsPaths;
    }

    /**
     * Returns a raw RealmResults; getAttendees gets its typed view through an unchecked
     * conversion. The same holds for sections and convened attendees.
     */
    public RealmResults realmGet$attendees() {
        return attendees;
    }

    public RealmResults realmGet$convenedAttendees() {
        return convenedAttendees;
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
    public Date realmGet$date() {
        return date;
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
    public Date realmGet$lastGenerationDate() {
        return lastGenerationDate;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public Date realmGet$nextDate() {
        return nextDate;
    }

    public RealmResults realmGet$sections() {
        return sections;
    }

    @Override
    public String realmGet$subject() {
        return subject;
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
    public void realmSet$attachedReportsPaths(RealmList<String> attachedReportsPaths) {
        this.attachedReportsPaths = attachedReportsPaths;
    }

    public void realmSet$attendees(RealmResults attendees) {
        this.attendees = attendees;
    }

    public void realmSet$convenedAttendees(RealmResults convenedAttendees) {
        this.convenedAttendees = convenedAttendees;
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
    public void realmSet$date(Date date) {
        this.date = date;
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
    public void realmSet$lastGenerationDate(Date lastGenerationDate) {
        this.lastGenerationDate = lastGenerationDate;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$nextDate(Date nextDate) {
        this.nextDate = nextDate;
    }

    public void realmSet$sections(RealmResults sections) {
        this.sections = sections;
    }

    @Override
    public void realmSet$subject(String subject) {
        this.subject = subject;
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
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }

    @Override
    public void setId(long id) {
        SyncHelper.setId(this, id);
    }

}

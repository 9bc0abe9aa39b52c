/*
 * Persisted Realm record for one entry in an issue's activity history. It holds a type code plus
 * the fields that type uses: a comment and image for posts, a state, a limit date with from and to
 * states, a library item, or an attribute name and value for tracking entries. Public getters and
 * setters go through realmGet$/realmSet$ accessors, which read or write the private fields on an
 * unmanaged instance. The ISyncedObject bookkeeping is handed to SyncHelper, and delete removes
 * the attached image before the activity itself. The nested Factory fills a caller-supplied
 * instance for each activity kind but never saves it.
 */
package com.bravibex.zalrato.core.model;

import io.realm.RealmObject;
import app.core.RealmContextWrapper;
import io.realm.com_bravibex_zalrato_core_model_FCActivityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import app.core.SyncHelper;
import app.core.SyncHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

/**
 * Implements the Realm proxy interface named after this class, so the realmGet$/realmSet$ methods
 * below are overrides. The type and tag ints are meant to hold Type and Tag constants, but nothing
 * checks them.
 */
public class FCActivity extends RealmObject implements ISyncedObject, com_bravibex_zalrato_core_model_FCActivityRealmProxyInterface {

    /**
     * Holds one of the Type constants; an instance that was never given a type reads as 0, which
     * is POST.
     */
    private int       type;
    private String    comment;
    private Date      createdAt;
    private int       state;
    private long      duration;
    private Date      limitDate;
    private int       fromState;
    private int       toState;
    private ImageResource image;
    private Issue     issue;
    private Author    createdBy;
    /**
     * Meant to hold a Tag constant, but no method here checks the value, so any int is stored as
     * given.
     */
    private int       tag;
    private LibraryItem libraryItem;
    /**
     * Used by TRACKING entries: the factories store the changed attribute's name, such as
     * "critical" or "phase", and its new value as text.
     */
    private String attrToChangeValue;
    private String attrToChangeName;

    /* Scope */
    private String uniqueId;
    /**
     * uniqueId, syncDate, updateDate and deleted form the sync scope fields; this class attaches
     * no logic to them beyond their accessors.
     */
    private long   syncDate;
    private long   updateDate;
    private boolean deleted;

    /**
     * Only a Realm proxy subclass instance gets its object context injected; a plain new
     * FCActivity() skips this step.
     */
    public FCActivity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Type
    public int getType() {
        return realmGet$type();
    }

    public void setType(@Type int type) {
        realmSet$type(type);
    }

    public String getComment() {
        return realmGet$comment();
    }

    public void setComment(String comment) {
        realmSet$comment(comment);
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public int getState() {
        return realmGet$state();
    }

    public void setState(int state) {
        realmSet$state(state);
    }

    public long getDuration() {
        return realmGet$duration();
    }

    public void setDuration(long duration) {
        realmSet$duration(duration);
    }

    public Date getLimitDate() {
        return realmGet$limitDate();
    }

    public void setLimitDate(Date limitDate) {
        realmSet$limitDate(limitDate);
    }

    public int getFromState() {
        return realmGet$fromState();
    }

    public void setFromState(int fromState) {
        realmSet$fromState(fromState);
    }

    public int getToState() {
        return realmGet$toState();
    }

    public void setToState(int toState) {
        realmSet$toState(toState);
    }

    public ImageResource getImage() {
        return realmGet$image();
    }

    public LibraryItem getLibraryItem() {
        return realmGet$libraryItem();
    }

    public void setImage(ImageResource image) {
        realmSet$image(image);
    }

    public void setLibraryItem(LibraryItem libraryItem) {
        realmSet$libraryItem(libraryItem);
    }

    public void setIssue(Issue issue) {
        realmSet$issue(issue);
    }

    public Author getCreatedBy() {
        return realmGet$createdBy();
    }

    public void setCreatedBy(Author createdBy) {
        realmSet$createdBy(createdBy);
    }

    public Issue getIssue() {
        return realmGet$issue();
    }

    /* Scope */

    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    public void setUniqueId(String uniqueId) {
        realmSet$uniqueId(uniqueId);
    }

    public long getSyncDate() {
        return realmGet$syncDate();
    }

    public void setSyncDate(long syncDate) {
        realmSet$syncDate(syncDate);
    }

    public long getUpdateDate() {
        return realmGet$updateDate();
    }

    public void setUpdateDate(long updateDate) {
        realmSet$updateDate(updateDate);
    }

    public boolean isDeleted() {
        return realmGet$deleted();
    }

    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    public int getTag() {
        return realmGet$tag();
    }

    public void setTag(int tag) {
        realmSet$tag(tag);
    }

    public String getAttrToChangeValue() {
        return realmGet$attrToChangeValue();
    }

    public void setAttrToChangeValue(String attrToChangeValue) {
        realmSet$attrToChangeValue(attrToChangeValue);
    }

    public String getAttrToChangeName() {
        return realmGet$attrToChangeName();
    }

    public void setAttrToChangeName(String attrToChangeName) {
        realmSet$attrToChangeName(attrToChangeName);
    }

    /**
     * Deletes the attached image first, passing the same wrapper to it, because once
     * deleteFromRealm runs the activity becomes invalid and its image link can no longer be read.
     * An invalid activity, for example one already deleted, is skipped entirely. For an unmanaged
     * activity, the image delete is still called, but the activity itself is not removed, since
     * deleteFromRealm is only allowed on managed objects.
     */
    @Override
    public void delete(RealmContextWrapper ignored) {
        if (isValid()) {
            if (realmGet$image() != null) {
                realmGet$image().delete(ignored);
            }

            if (isManaged()) {
                deleteFromRealm();
            }
        }
    }

    /**
     * Activity kinds stored in the type field; SOURCE retention means the annotation only marks
     * parameters and return values for readers and tools, while the int constants are what gets
     * stored.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int POST         = 0;
        int STATE        = 1;
        int LIMIT_DATE   = 2;
        int LIBRARY_ITEM = 3;
        int TRACKING     = 4;
    }

    /**
     * Constants for the tag field; no factory here sets a tag, so a built activity keeps the
     * instance's existing tag, which is 0 (NONE) for a fresh one.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Tag {
        int NONE       = 0;
        int BEFORE     = 1;
        int AFTER      = 2;
        int VALIDATION = 3;
    }

    /**
     * Each ISyncedObject method below passes this object to SyncHelper, so the sync rules are not
     * written out here; the class has no id field of its own, so setId and getId depend entirely
     * on SyncHelper.
     */
    @Override
    public void init() {
        SyncHelper.init(this);
    }

    @Override
    public void setId(long id) {
        SyncHelper.setId(this, id);
    }

    @Override
    public long getId() {
        return SyncHelper.getId(this);
    }

    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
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
    public boolean hasChangesToSync() {
        return SyncHelper.hasChangesToSync(this);
    }

    /**
     * Direct field accessors; the public getters and setters above call these, so a Realm proxy
     * overriding them changes where values are stored.
     */
    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public Issue realmGet$issue() {
        return issue;
    }

    @Override
    public void realmSet$issue(Issue issue) {
        this.issue = issue;
    }

    @Override
    public Author realmGet$createdBy() {
        return createdBy;
    }

    @Override
    public void realmSet$createdBy(Author createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }

    @Override
    public long realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$duration(long duration) {
        this.duration = duration;
    }

    @Override
    public Date realmGet$limitDate() {
        return limitDate;
    }

    @Override
    public void realmSet$limitDate(Date limitDate) {
        this.limitDate = limitDate;
    }

    @Override
    public int realmGet$fromState() {
        return fromState;
    }

    @Override
    public void realmSet$fromState(int fromState) {
        this.fromState = fromState;
    }

    @Override
    public int realmGet$toState() {
        return toState;
    }

    @Override
    public void realmSet$toState(int toState) {
        this.toState = toState;
    }

    @Override
    public int realmGet$tag() {
        return tag;
    }

    @Override
    public void realmSet$tag(int tag) {
        this.tag = tag;
    }

    @Override
    public String realmGet$attrToChangeValue() {
        return attrToChangeValue;
    }

    @Override
    public void realmSet$attrToChangeValue(String attrToChangeValue) {
        this.attrToChangeValue = attrToChangeValue;
    }

    @Override
    public String realmGet$attrToChangeName() {
        return attrToChangeName;
    }

    @Override
    public void realmSet$attrToChangeName(String attrToChangeName) {
        this.attrToChangeName = attrToChangeName;
    }

    @Override
    public ImageResource realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(ImageResource image) {
        this.image = image;
    }

    @Override
    public LibraryItem realmGet$libraryItem() {
        return libraryItem;
    }

    @Override
    public void realmSet$libraryItem(LibraryItem libraryItem) {
        this.libraryItem = libraryItem;
    }

    @Override public String realmGet$comment() { return comment; }
    @Override public void realmSet$comment(String comment) { this.comment = comment;}
    @Override public boolean realmGet$deleted() { return deleted; }
    @Override public void realmSet$deleted(boolean deleted) { this.deleted = deleted;}
    @Override public long realmGet$syncDate() { return syncDate;}
    @Override public void realmSet$syncDate(long syncDate) { this.syncDate = syncDate;}
    @Override public long realmGet$updateDate() { return updateDate;}
    @Override public void realmSet$updateDate(long updateDate) { this.updateDate = updateDate;}
    @Override public String realmGet$uniqueId() { return uniqueId; }
    @Override public void realmSet$uniqueId(String uniqueId) { this.uniqueId = uniqueId;}

    /**
     * Static builders only, and the private constructor blocks instances. Each builder starts with
     * buildDefaultActivity and then sets the fields its kind uses, returning the same object it
     * was given rather than a new one.
     */
    public static class Factory {
        private Factory() {}

        /**
         * Creates an instance of a {@link FCActivity} of type LIBRARY_ITEM.
         * Note: This method does not save the object to the Realm.
         *
         * @return the newly created activity.
         */
        public static FCActivity buildLibraryItemActivity(FCActivity uninitializedActivity,
                                                          Date date,
                                                          Author createdBy,
                                                          Issue relatedTo,
                                                          LibraryItem libraryItem) {

            // A LIBRARY_ITEM entry gets its item link set after the shared fields; a null
            // libraryItem is stored as is.
            final FCActivity libraryItemActivity = buildDefaultActivity(uninitializedActivity, FCActivity.Type.LIBRARY_ITEM, date, createdBy, relatedTo);
            libraryItemActivity.setLibraryItem(libraryItem);

            return libraryItemActivity;
        }

        /**
         * Creates and instance of a {@link FCActivity} of type STATE.
         * Note: This method does not save the object to the Realm.
         *
         * @return the newly created activity.
         */
        public static FCActivity buildStateActivity(FCActivity uninitializedActivity,
                                                    Date date,
                                                    Author createdBy,
                                                    Issue relatedTo,
                                                    int issueState) {

            // issueState goes into the state field; fromState and toState are left as they were.
            final FCActivity stateActivity = buildDefaultActivity(uninitializedActivity, FCActivity.Type.STATE, date, createdBy, relatedTo);
            stateActivity.setState(issueState);

            return stateActivity;
        }

        public static FCActivity buildPostActivity(FCActivity uninitializedActivity,
                                                   Date date,
                                                   Author createdBy,
                                                   Issue relatedTo,
                                                   String comment,
                                                   ImageResource image) {

            final FCActivity postActivity = buildDefaultActivity(uninitializedActivity, FCActivity.Type.POST, date, createdBy, relatedTo);
            // A null comment is stored as the empty string, so a post's comment reads back
            // non-null; the image is stored even when it is null.
            postActivity.setComment(comment != null ? comment : "");
            postActivity.setImage(image);

            return postActivity;
        }

        public static FCActivity buildLimitDateActivity(FCActivity uninitializedActivity,
                                                        Date date,
                                                        Author createdBy,
                                                        Issue relatedTo,
                                                        int fromState,
                                                        int toState,
                                                        Date limitDate) {

            // A LIMIT_DATE entry records both the state change, fromState to toState, and the new
            // limitDate; none of these values is checked.
            final FCActivity limitDateActivity = buildDefaultActivity(uninitializedActivity, FCActivity.Type.LIMIT_DATE, date, createdBy, relatedTo);
            limitDateActivity.setFromState(fromState);
            limitDateActivity.setToState(toState);
            limitDateActivity.setLimitDate(limitDate);

            return limitDateActivity;
        }

        public static FCActivity buildCriticalActivity(final FCActivity uninitializedActivity,
                                                                      final Date date,
                                                                      final Author createdBy,
                                                                      final Issue relatedTo,
                                                                      final boolean critical) {
            // Critical changes are recorded as TRACKING under the attribute "critical": true
            // becomes "1" and false becomes "0". The comment is cleared to null, unlike posts,
            // which use the empty string.
            final FCActivity tacActivity = buildDefaultActivity(uninitializedActivity, FCActivity.Type.TRACKING, date, createdBy, relatedTo);
            tacActivity.setComment(null);
            tacActivity.setAttrToChangeName("critical");
            tacActivity.setAttrToChangeValue(critical ? "1" :"0");

            return tacActivity;
        }

        public static FCActivity buildTrackingActivity(final FCActivity uninitializedActivity,
                                                             final Date date,
                                                             final Author createdBy,
                                                             final Issue relatedTo,
                                                             final int type) {
            // The type argument is the new value of the "kind" attribute, not the activity type,
            // which here is always TRACKING.
            final FCActivity tacActivity = buildDefaultActivity(uninitializedActivity, FCActivity.Type.TRACKING, date, createdBy, relatedTo);
            tacActivity.setComment(null);
            tacActivity.setAttrToChangeName("kind");
            // Only 1 maps to "1"; every other value, such as 0, 2 or -1, is stored as "0".
            switch (type) {
                case 1:
                    tacActivity.setAttrToChangeValue("1");
                    break;
                default:
                    tacActivity.setAttrToChangeValue("0");
                    break;
            }

            return tacActivity;
        }

        public static FCActivity buildPhaseChangedActivity(final FCActivity uninitializedActivity,
                                                           final Date date,
                                                           final Author createdBy,
                                                           final Issue relatedTo,
                                                           final int phase) {
            final FCActivity phaseChangedActivity = buildDefaultActivity(uninitializedActivity, FCActivity.Type.TRACKING, date, createdBy, relatedTo);
            phaseChangedActivity.setComment(null);
            phaseChangedActivity.setAttrToChangeName("phase");
            // The phase number is stored as its decimal text, so phase 3 becomes "3" and -1
            // becomes "-1".
            phaseChangedActivity.setAttrToChangeValue(String.valueOf(phase));

            return phaseChangedActivity;
        }

        public static FCActivity buildDisputeStateChangedActivity(final FCActivity uninitializedActivity,
                                                           final Date date,
                                                           final Author createdBy,
                                                           final Issue relatedTo,
                                                           final int disputeState) {
            // Same pattern under the attribute name "dispute_state", which is written in snake
            // case unlike the other attribute names; disputeState 2 is stored as "2".
            final FCActivity disputeStateChangedActivity = buildDefaultActivity(uninitializedActivity, FCActivity.Type.TRACKING, date, createdBy, relatedTo);
            disputeStateChangedActivity.setComment(null);
            disputeStateChangedActivity.setAttrToChangeName("dispute_state");
            disputeStateChangedActivity.setAttrToChangeValue(String.valueOf(disputeState));

            return disputeStateChangedActivity;
        }

        /**
         * Sets the type, creation date, author and issue on the given instance and returns that
         * same instance; nothing is copied or saved. A null uninitializedActivity fails with a
         * NullPointerException at the first setter. A managed instance must be changed inside a
         * Realm write transaction, because Realm rejects changes to managed objects outside one.
         * Fields not set here or by the calling builder keep their current values.
         */
        public static FCActivity buildDefaultActivity(final FCActivity uninitializedActivity,
                                                                      @Type int activityType,
                                                                      Date date,
                                                                      Author createdBy,
                                                                      Issue relatedTo) {

            uninitializedActivity.setType(activityType);
            uninitializedActivity.setCreatedAt(date);
            uninitializedActivity.setCreatedBy(createdBy);
            uninitializedActivity.setIssue(relatedTo);

            return uninitializedActivity;
        }
    }
}

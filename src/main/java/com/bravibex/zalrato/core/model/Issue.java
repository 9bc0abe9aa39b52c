/*
 * Persists one issue as a Realm object: scalar fields for identity, sync timestamps, phase, type,
 * dispute state, position and two deadlines, plus links to its layer, layer collection, author,
 * localisation, library items and FCActivity records. Each accessor method goes through the
 * realmGet$/realmSet$ pair, so the same code serves plain instances and Realm-managed proxies. The
 * query helpers run Realm queries over the activities list, or over the issues reached through
 * each linked library item, and each returns null, false or an empty list when the object is
 * unmanaged or no longer valid. Deadlines are picked by comparing a state number with
 * IssueFilterDelegate.IssueState values.
 */
package com.bravibex.zalrato.core.model;

import io.realm.RealmResults;
import app.core.LogUtil;
import io.realm.RealmList;
import app.core.RealmContextWrapper;
import app.core.IssueFilterDelegate;
import io.realm.internal.RealmObjectProxy;
import app.core.SyncHelper;
import io.realm.RealmObject;
import io.realm.com_bravibex_zalrato_core_model_IssueRealmProxyInterface;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Implementing the proxy interface lets the generated Realm subclass override every
 * realmGet$/realmSet$ accessor; the IPositionableEntity position methods map onto originX and
 * originY.
 */
public class Issue extends RealmObject implements IPositionableEntity, com_bravibex_zalrato_core_model_IssueRealmProxyInterface {

    private long id;

    private String uniqueId;

    private long index;

    private long updateDate;
    private long syncDate;

    private boolean deleted;

    private int phase;
    private int type;
    private int disputeState;

    private boolean critical;
    private Date createdAt;
    private FCActivity initialState;
    private FCActivity currentState;

    /**
     * A value of -1 on either axis means the issue has no position: hasPosition returns false when
     * originX or originY equals -1.
     */
    private double originX;
    private double originY;

    /**
     * One deadline per state: getLimitDateForState, setLimitDate and resetLimitDate pick
     * fixDeadline for the FIXED state value and solveDeadline for the SOLVED one.
     */
    private Date fixDeadline;
    private Date solveDeadline;

    private Layer layer;

    private LayerCollection layerCollection;

    private Author createdBy;

    private RealmList<LibraryItem> libraryItems;

    private RealmList<FCActivity> activities;

    /**
     * Public volatile fields, read and written directly rather than through accessors; volatile
     * makes each write visible to other threads. computedDiffDays starts at -1 and forceBehind at
     * false.
     */
    public volatile boolean forceBehind = false;

    public volatile int computedDiffDays = -1;

    private Localisation localisation;

    /**
     * When this instance is a Realm-generated proxy subclass, its object context is injected
     * before any use; a plain new Issue() skips the step.
     */
    public Issue() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void delete(RealmContextWrapper realm) {
        // An invalid object, which includes one already deleted from Realm, is left alone, so a
        // repeated call does nothing.
        if (isValid()) {
            // Iterates over a copy so the loop does not depend on the live RealmList while each
            // activity is being deleted.
            for (FCActivity activity : new ArrayList<FCActivity>(realmGet$activities())) {
                activity.delete(realm);
            }
            // Current and initial state activities are deleted separately, after the list, and
            // each only when it is set.
            if (realmGet$currentState() != null) {
                realmGet$currentState().delete(realm);
            }
            if (realmGet$initialState() != null) {
                realmGet$initialState().delete(realm);
            }
            // The issue row goes last, because its links cannot be read once it is deleted; an
            // unmanaged instance has no row to remove.
            if (isManaged())
                deleteFromRealm();
        }
    }

    public RealmList<FCActivity> getActivities() {
        return realmGet$activities();
    }

    /**
     * Returns null, not an empty result, when the issue is unmanaged or invalid. With noFilters
     * true the result is every type-0 activity whose deleted flag is false; otherwise it also
     * needs a non-empty comment, plus an image that is set when filterImages is true or unset when
     * it is false. Example: noFilters=false, filterImages=true yields non-deleted type-0
     * activities that have both text and an image.
     */
    public RealmResults<FCActivity> getCommentActivities(boolean filterBlockComments, boolean filterImages, boolean noFilters) {
        RealmResults<FCActivity> bblList = null;
        if (isValid() && isManaged()) {
            // IssueFields.DELETED is the plain string "deleted", so here it names the activity's
            // own flag, not the issue's; type 0 is the same value hasComment counts.
            RealmQuery q = realmGet$activities().where().equalTo("type", 0).equalTo(IssueFields.DELETED, Boolean.FALSE);
            if (!noFilters) {
                if (filterBlockComments) {
                    q.isNotEmpty("comment");
                } else {
                    q.isNotEmpty("comment");
                }
                if (filterImages) {
                    q.isNotNull("image");
                } else {
                    q.isNull("image");
                }
            }
            bblList = q.findAll();
        }
        return bblList;
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public Author getCreatedBy() {
        return realmGet$createdBy();
    }

    public FCActivity getCurrentState() {
        return realmGet$currentState();
    }

    public int getDisputeState() {
        return realmGet$disputeState();
    }

    public Date getFixDeadline() {
        return realmGet$fixDeadline();
    }

    @Override
    public long getId() {
        return realmGet$id();
    }

    @Override
    public long getIndex() {
        return realmGet$index();
    }

    public FCActivity getInitialState() {
        return realmGet$initialState();
    }

    public Layer getLayer() {
        return realmGet$layer();
    }

    public LayerCollection getLayerCollection() {
        return realmGet$layerCollection();
    }

    public RealmList<LibraryItem> getLibraryItems() {
        return realmGet$libraryItems();
    }

    /**
     * Returns null for an unmanaged or invalid object and for any state other than FIXED or
     * SOLVED; with the FIXED value it returns fixDeadline, which may itself be null.
     */
    public Date getLimitDateForState(int state) {
        if (isValid() && isManaged()) {
            if (IssueFilterDelegate.IssueState.FIXED.getValue() == state) {
                return realmGet$fixDeadline();
            } else if (IssueFilterDelegate.IssueState.SOLVED.getValue() == state) {
                return realmGet$solveDeadline();
            }
        }
        return null;
    }

    public Localisation getLocalisation() {
        return realmGet$localisation();
    }

    public double getOriginX() {
        return realmGet$originX();
    }

    public double getOriginY() {
        return realmGet$originY();
    }

    public int getPhase() {
        return realmGet$phase();
    }

    /**
     * Gathers every activity with a non-null, non-empty comment from every issue linked to any of
     * this issue's library items. The TreeSet orders them by comment text ignoring case and keeps
     * only the first activity added for each such text, so "Leak" and "leak" collapse into one
     * entry. An unmanaged or invalid issue yields an empty list.
     */
    public List<FCActivity> getRecentComments() {
        Set<FCActivity> res = new TreeSet<>(new Comparator<FCActivity>() {
            @Override
            public int compare(FCActivity o1, FCActivity o2) {
                return o1.getComment().compareToIgnoreCase(o2.getComment());
            }
        });
        if (isValid() && isManaged()) {
            for (LibraryItem lli : getLibraryItems()) {
                for (Issue otherIssue : lli.getIssues()) {
                    // The non-null condition matters: the comparator calls
                    // getComment().compareToIgnoreCase, which would throw on a null comment.
                    RealmQuery<FCActivity> q = otherIssue.getActivities().where().isNotNull("comment")
                            .isNotEmpty("comment");
                    res.addAll(q.findAll());
                }
            }
        }
        return new ArrayList<>(res);
    }

    public Date getSolveDeadline() {
        return realmGet$solveDeadline();
    }

    @Override
    public long getSyncDate() {
        return realmGet$syncDate();
    }

    public int getType() {
        return realmGet$type();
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
     * Counts type-0 activities without looking at their deleted flag or comment text, so it can be
     * true while getCommentActivities returns an empty result, e.g. when every such activity is
     * flagged deleted.
     */
    public boolean hasComment() {
        return isValid() && isManaged()
                && realmGet$activities().where().equalTo("type", 0).count() > 0;
    }

    @Override
    public boolean hasPosition() {
        // Either coordinate at -1 marks the issue as unplaced; for example (-1, 12.5) reports no
        // position.
        return realmGet$originX() != -1 && realmGet$originY() != -1;
    }

    /**
     * For each library item, checks whether any of its issues has an activity with a non-null,
     * non-empty comment. Each pass overwrites hasComments, so the loop must break on the first
     * true result or a later item could reset it. Returns false when unmanaged, invalid or linked
     * to no library items.
     */
    public boolean hasRecentComments() {
        boolean hasComments = false;
        if (isValid() && isManaged()) {
            for (LibraryItem lli : getLibraryItems()) {
                RealmQuery<Issue> q = lli.getIssues().where().isNotNull(IssueFields.ACTIVITIES.COMMENT)
                        .isNotEmpty(IssueFields.ACTIVITIES.COMMENT);
                hasComments = q.count() > 0;
                if (hasComments) {
                    break;
                }
            }
        }
        return hasComments;
    }

    @Override
    public void init() {
        RealmUtils.init(this);
        realmSet$activities(new RealmList<FCActivity>());
        realmSet$libraryItems(new RealmList<LibraryItem>());
    }

    public boolean isCritical() {
        return realmGet$critical();
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    /**
     * Position accessors alias originX and originY; setPositionX and setOriginX write the same
     * field.
     */
    @Override
    public double positionX() {
        return realmGet$originX();
    }

    @Override
    public double positionY() {
        return realmGet$originY();
    }

    /**
     * Clears one deadline without the validity check getLimitDateForState makes; any state other
     * than FIXED or SOLVED only logs a warning and changes nothing.
     */
    public void resetLimitDate(int state) {
        if (IssueFilterDelegate.IssueState.FIXED.getValue() == state) {
            realmSet$fixDeadline(null);
        } else if (IssueFilterDelegate.IssueState.SOLVED.getValue() == state) {
            realmSet$solveDeadline(null);
        } else {
            LogUtil.warn2(getClass().getSimpleName(), "Unknown state: " + state);
        }
    }

    public void setActivities(RealmList<FCActivity> activities) {
        realmSet$activities(activities);
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setCreatedBy(Author createdBy) {
        realmSet$createdBy(createdBy);
    }

    public void setCritical(boolean critical) {
        realmSet$critical(critical);
    }

    public void setCurrentState(FCActivity currentState) {
        realmSet$currentState(currentState);
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    public void setDisputeState(int disputeState) {
        realmSet$disputeState(disputeState);
    }

    public void setFixDeadline(Date fixDeadline) {
        realmSet$fixDeadline(fixDeadline);
    }

    @Override
    public void setId(long id) {
        realmSet$id(id);
    }

    @Override
    public void setIndex(long index) {
        realmSet$index(index);
    }

    public void setInitialState(FCActivity initialState) {
        realmSet$initialState(initialState);
    }

    public void setLayer(Layer layer) {
        realmSet$layer(layer);
    }

    public void setLayerCollection(LayerCollection layerCollection) {
        realmSet$layerCollection(layerCollection);
    }

    public void setLibraryItems(RealmList<LibraryItem> issueLibraryItems) {
        realmSet$libraryItems(issueLibraryItems);
    }

    /**
     * Accepts only activities of type 2 and throws IllegalArgumentException before reading
     * anything else. The activity's limit date becomes fixDeadline when toState is FIXED and
     * solveDeadline when it is SOLVED; for any other toState both deadlines stay as they were and
     * a warning is logged. A null limit date is copied as is and clears that deadline.
     */
    public void setLimitDate(FCActivity createdActivity) {
        if (createdActivity.getType() != 2) {
            throw new IllegalArgumentException("Wrong activity type");
        }
        int toState = createdActivity.getToState();
        if (IssueFilterDelegate.IssueState.FIXED.getValue() == toState) {
            realmSet$fixDeadline(createdActivity.getLimitDate());
        } else if (IssueFilterDelegate.IssueState.SOLVED.getValue() == toState) {
            realmSet$solveDeadline(createdActivity.getLimitDate());
        } else {
            LogUtil.warn2(getClass().getSimpleName(), "Unknown state: " + toState);
        }
    }

    public void setLocalisation(Localisation localisation) {
        realmSet$localisation(localisation);
    }

    public void setOriginX(double originX) {
        realmSet$originX(originX);
    }

    public void setOriginY(double originY) {
        realmSet$originY(originY);
    }

    public void setPhase(int phase) {
        realmSet$phase(phase);
    }

    @Override
    public void setPositionX(double x) {
        realmSet$originX(x);
    }

    @Override
    public void setPositionY(double y) {
        realmSet$originY(y);
    }

    public void setSolveDeadline(Date solveDeadline) {
        realmSet$solveDeadline(solveDeadline);
    }

    @Override
    public void setSyncDate(long syncDate) {
        realmSet$syncDate(syncDate);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    @Override
    public void setUniqueId(String uniqueId) {
        realmSet$uniqueId(uniqueId);
    }

    @Override
    public void setUpdateDate(long timestamp) {
        realmSet$updateDate(timestamp);
    }


    /**
     * Sync status is decided by SyncHelper, which receives the whole issue.
     */
    @Override
    public boolean hasChangesToSync() {
        return SyncHelper.hasChangesToSync(this);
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
     * Plain field accessors; on a Realm-managed instance the generated proxy subclass overrides
     * them to read and write the database, which is why the public getters and setters call these
     * rather than the fields.
     */
    @Override
    public RealmList<com.bravibex.zalrato.core.model.FCActivity> realmGet$activities() {
        return activities;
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
    public boolean realmGet$critical() {
        return critical;
    }

    @Override
    public FCActivity realmGet$currentState() {
        return currentState;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public int realmGet$disputeState() {
        return disputeState;
    }

    @Override
    public Date realmGet$fixDeadline() {
        return fixDeadline;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$index() {
        return index;
    }

    @Override
    public FCActivity realmGet$initialState() {
        return initialState;
    }

    @Override
    public Layer realmGet$layer() {
        return layer;
    }

    @Override
    public LayerCollection realmGet$layerCollection() {
        return layerCollection;
    }

    @Override
    public RealmList<com.bravibex.zalrato.core.model.LibraryItem> realmGet$libraryItems() {
        return libraryItems;
    }

    @Override
    public Localisation realmGet$localisation() {
        return localisation;
    }

    @Override
    public double realmGet$originX() {
        return originX;
    }

    @Override
    public double realmGet$originY() {
        return originY;
    }

    @Override
    public int realmGet$phase() {
        return phase;
    }

    @Override
    public Date realmGet$solveDeadline() {
        return solveDeadline;
    }

    @Override
    public long realmGet$syncDate() {
        return syncDate;
    }

    @Override
    public int realmGet$type() {
        return type;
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
    public void realmSet$activities(RealmList<com.bravibex.zalrato.core.model.FCActivity> activities) {
        this.activities = activities;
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
    public void realmSet$critical(boolean critical) {
        this.critical = critical;
    }

    @Override
    public void realmSet$currentState(FCActivity currentState) {
        this.currentState = currentState;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void realmSet$disputeState(int disputeState) {
        this.disputeState = disputeState;
    }

    @Override
    public void realmSet$fixDeadline(Date fixDeadline) {
        this.fixDeadline = fixDeadline;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$index(long index) {
        this.index = index;
    }

    @Override
    public void realmSet$initialState(FCActivity initialState) {
        this.initialState = initialState;
    }

    @Override
    public void realmSet$layer(Layer layer) {
        this.layer = layer;
    }

    @Override
    public void realmSet$layerCollection(LayerCollection layerCollection) {
        this.layerCollection = layerCollection;
    }

    @Override
    public void realmSet$libraryItems(RealmList<com.bravibex.zalrato.core.model.LibraryItem> libraryItems) {
        this.libraryItems = libraryItems;
    }

    @Override
    public void realmSet$localisation(Localisation localisation) {
        this.localisation = localisation;
    }

    @Override
    public void realmSet$originX(double originX) {
        this.originX = originX;
    }

    @Override
    public void realmSet$originY(double originY) {
        this.originY = originY;
    }

    @Override
    public void realmSet$phase(int phase) {
        this.phase = phase;
    }

    @Override
    public void realmSet$solveDeadline(Date solveDeadline) {
        this.solveDeadline = solveDeadline;
    }

    @Override
    public void realmSet$syncDate(long syncDate) {
        this.syncDate = syncDate;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public void realmSet$updateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Delegates to SyncHelper, passing this issue.
     */
    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }

}

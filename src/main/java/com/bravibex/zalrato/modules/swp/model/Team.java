/*
 * Stores a named team with sync bookkeeping and finds the teams not flagged deleted, either
 * synchronously, asynchronously, or copied into a list sorted by name. It also holds two result
 * collections, work elements and scoring consumptions, and isLinkedToElements reports whether
 * either is non-empty. safeDelete chooses between a soft delete, which flags the row and stamps
 * the update time, and a hard delete. The choice depends on whether SyncHelper reports the team as
 * synced. Identity and the other sync state go through SyncHelper.
 */
package com.bravibex.zalrato.modules.swp.model;

import com.bravibex.zalrato.core.model.ISyncedObject;

import io.realm.RealmObject;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmResults;
import app.core.RealmStore;
import app.core.StringNormalizer;
import app.core.SyncHelper;
import app.core.SyncHelper;
import io.realm.com_bravibex_zalrato_modules_swp_model_TeamRealmProxyInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Team extends RealmObject implements ISyncedObject, com_bravibex_zalrato_modules_swp_model_TeamRealmProxyInterface {

    //~ Fields ========================================================================================================

    public static final Comparator<Team> COMPARATOR_NAME_IGNORE_CASE_ASC = (item1, item2) -> StringNormalizer.compareIgnoreCase(item1.getName(), item2.getName());

    private String uniqueId;
    private String name;
    /**
     * Related work elements and scoring consumptions, reached only through realmGet$/realmSet$;
     * both start null on a new instance.
     */
    private RealmResults<WorkElement> workElements;
    private RealmResults<ScoringConsumption> scoringElements;

    private long syncDate;
    private long updateDate;
    private boolean deleted;

    //~ Constructors ==================================================================================================

    public Team() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        // A new unmanaged team has no result collections, so isLinkedToElements cannot be used on
        // it until these are non-null.
        realmSet$workElements(null);
        realmSet$scoringElements(null);
    }

    //~ Methods =======================================================================================================

    public static RealmResults<Team> findAll(RealmStore realmStore) {
        // Soft-deleted teams are excluded by matching the field name "deleted"; renaming that
        // field needs this string changed too.
        return realmStore.where(Team.class)
                         .equalTo("deleted", false)
                         .findAll();
    }

    public static RealmResults<Team> findAllAsync(RealmStore realmStore) {
        // Returns at once with results Realm fills in later; read them only once they are loaded.
        return realmStore.where(Team.class)
                         .equalTo("deleted", false)
                         .findAllAsync();
    }

    public static List<Team> findAllSortedByName(RealmStore realmStore) {
        // Copied into an ArrayList because the live results cannot be sorted in place, then sorted
        // in memory with COMPARATOR_NAME_IGNORE_CASE_ASC.
        List<Team> results = new ArrayList<>(findAll(realmStore));
        Collections.sort(results, COMPARATOR_NAME_IGNORE_CASE_ASC);
        return results;
    }

    @Override
    public void delete(RealmContextWrapper realmContext) {
        // Removes only the team's own row; linked elements are not touched, and invalid or
        // unmanaged teams are ignored.
        if(isValid() && isManaged()) {
            deleteFromRealm();
        }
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

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    public boolean isLinkedToElements() {
        // True when either collection holds at least one item, with no filter on the items'
        // deleted flags; both collections must be non-null.
        return (realmGet$workElements().size() > 0 || realmGet$scoringElements().size() > 0);
    }

    public void safeDelete(RealmContextWrapper realmContext) {
        // A synced team keeps its row and is only flagged deleted, with the current time as its
        // update date; an unsynced team goes through delete and is removed outright.
        if(isSynced()) {
            setDeleted(true);
            setUpdateDate(System.currentTimeMillis());
        }
        else {
            delete(realmContext);
        }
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

    //~ Methods =======================================================================================================

    @Override
    public long getId() {
        // Team has no id field; the id lives behind SyncHelper.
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
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    public RealmResults realmGet$scoringElements() {
        return scoringElements;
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

    public RealmResults realmGet$workElements() {
        return workElements;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$scoringElements(RealmResults scoringElements) {
        this.scoringElements = scoringElements;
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

    public void realmSet$workElements(RealmResults workElements) {
        this.workElements = workElements;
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

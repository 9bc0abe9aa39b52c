/*
 * Models a stored location in a tree: each record links to one parent and a list of children. It
 * carries an optional horizontal span, a height and a weighting, and owns layer collections plus
 * query results of issues, user form inputs and tasks. Public getters and setters go through
 * realmGet$/realmSet$ accessors so that a Realm proxy can redirect them to the database. init
 * fills the lists and sets both span ends to -1, which hasBoundaries and getPositionXQty test.
 * delete cascades a hard delete through dependent records, markAsDeleted cascades a soft-delete
 * flag, and sync status is delegated to SyncHelper.
 */
package com.bravibex.zalrato.core.model;

import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.model.tasks.TaskMetric;

import io.realm.com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface;
import app.core.RealmContextWrapper;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmResults;
import app.core.SyncHelper;

import java.util.ArrayList;

public class Localisation extends RealmObject implements ISyncedObject, IIndexedObject, com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface {

    private long id;
    private String name;
    private Localisation parent;
    private RealmList<Localisation> children;
    private long index;
    private Boolean editable;
    private RealmList<LayerCollection> layerCollections;
    /**
     * A value of -1 at either end means the span is unset; init starts both ends there.
     */
    private double startPositionX;
    private double endPositionX;
    private float heightMeters;
    /**
     * Starts at 1 after init.
     */
    private float weighting;

    /**
     * These hold query results rather than stored lists. The constructor sets them to null and
     * only the realmSet$ setters assign them. delete and markAsDeleted copy them into ArrayLists,
     * so they must be non-null when either runs.
     */
    private RealmResults<Issue> issues;
    private RealmResults<UserFormInput> userFormInputs;
    private RealmResults<Task> tasks;


    private boolean deleted;
    private String uniqueId;
    private long syncDate;
    private long updateDate;

    /**
     * On a Realm proxy instance, the object context is injected before the realmSet$ calls below,
     * so those calls reach the proxy.
     */
    public Localisation() {
        if(this instanceof RealmObjectProxy)
            ((RealmObjectProxy)this).realm$injectObjectContext();
        realmSet$issues(null);
        realmSet$userFormInputs(null);
        realmSet$tasks(null);
    }

    /**
     * Returns the width of the span regardless of direction, or 1 when either end is unset. Start
     * 2.5 and end 7.5 give 5, start 7.5 and end 2.5 also give 5, and a start of -1 gives 1.
     */
    public double getPositionXQty() {
        return hasBoundaries() ? Math.abs(getEndPositionX() - getStartPositionX()): 1;
    }

    public Localisation getParent() {
        return realmGet$parent();
    }

    public RealmList<Localisation> getChildren() {
        return realmGet$children();
    }

    public Boolean isEditable() {
        return realmGet$editable();
    }

    public boolean isRoot(){
        return getParent() == null;
    }

    /**
     * Needs the layer collections list to be non-null, which init ensures.
     */
    public boolean hasBlueprint() {
        return getLayerCollections().size() > 0;
    }

    /**
     * A span counts only when neither end holds the -1 sentinel that init writes.
     */
    public boolean hasBoundaries() {
        return getStartPositionX() != -1 && getEndPositionX() != -1;
    }

    public void setParent(Localisation parent) {
        realmSet$parent(parent);
    }

    public void setChildren(RealmList<Localisation> children) {
        realmSet$children(children);
    }

    @Override
    public long getId() {
        return realmGet$id();
    }

    @Override
    public void setId(long id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public long getIndex() {
        return realmGet$index();
    }

    public void setIndex(long index) {
        realmSet$index(index);
    }


    public void setEditable(Boolean editable) {
        realmSet$editable(editable);
    }


    /**
     * Hard delete of this record and everything hanging off it, done depth first. An object that
     * is no longer valid, such as one already deleted or whose Realm is closed, returns at once.
     */
    public void delete(RealmContextWrapper realmContext) {

        if (!isValid()) {
            return;
        }

        // Each collection is copied before its loop because each delete removes items from the
        // live list or results being read, which would disturb the iteration.
        ArrayList<Issue> issues = new ArrayList<>(getIssues());
        for (Issue issue : issues) {
            issue.delete(realmContext);
        }

        ArrayList<Task> tasks = new ArrayList<>(getTasks());
        for (Task task : tasks) {
            task.delete(realmContext);
        }

        // Task metrics are found by querying their localisation's uniqueId and removed in one bulk
        // call rather than through a per-item delete.
        getRealm().where(TaskMetric.class)
                .equalTo("localisation" + "." + LocalisationFields.UNIQUE_ID, realmGet$uniqueId())
                .findAll()
                .deleteAllFromRealm();

        ArrayList<UserFormInput> userFormInputs = new ArrayList<>(getUserFormInputs());
        for (UserFormInput userFormInput : userFormInputs) {
            userFormInput.delete(realmContext);
        }

        ArrayList<LayerCollection> collections = new ArrayList<>(realmGet$layerCollections());
        for (LayerCollection collection : collections) {
            collection.delete(realmContext);
        }

        // Sub-localisations recurse through this same method, so a whole subtree is cleared before
        // this row goes.
        ArrayList<Localisation> subLocalisations = new ArrayList<>(realmGet$children());
        for (Localisation subLocalisation : subLocalisations) {
            subLocalisation.delete(realmContext);
        }

        // Only a managed object has a row to remove; an unmanaged one just has its dependents
        // deleted.
        if(isManaged())
            this.deleteFromRealm();

    }

    public double getStartPositionX() {
        return realmGet$startPositionX();
    }

    public void setStartPositionX(double startPositionX) {
        realmSet$startPositionX(startPositionX);
    }

    public double getEndPositionX() {
        return realmGet$endPositionX();
    }

    public void setEndPositionX(double endPositionX) {
        realmSet$endPositionX(endPositionX);
    }

    public float getHeightMeters() {
        return realmGet$heightMeters();
    }

    public void setHeightMeters(float heightMeters) {
        realmSet$heightMeters(heightMeters);
    }

    public RealmList<LayerCollection> getLayerCollections() {
        return realmGet$layerCollections();
    }

    public void setLayerCollections(RealmList<LayerCollection> layerCollections) {
        realmSet$layerCollections(layerCollections);
    }

    /**
     * After RealmUtils.init, sets defaults for a fresh record: an empty name, empty child and
     * layer collection lists, and both span ends at -1 so hasBoundaries is false. It also sets
     * weighting to 1 and editable to true.
     */
    public void init() {
        RealmUtils.init(this);
        setName("");

        setChildren(new RealmList<Localisation>());
        setLayerCollections(new RealmList<LayerCollection>());
        realmSet$startPositionX(-1);
        realmSet$endPositionX(-1);
        realmSet$weighting(1f);
        realmSet$editable(true);
    }

    public RealmResults<Issue> getIssues() {
        return realmGet$issues();
    }

    public RealmResults<UserFormInput> getUserFormInputs() {
        return realmGet$userFormInputs();
    }

    public RealmResults<Task> getTasks() {
        return realmGet$tasks();
    }

    @Override
    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    @Override
    public void setUniqueId(String uniqueId) {
        realmSet$uniqueId(uniqueId);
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
    public long getUpdateDate() {
        return realmGet$updateDate();
    }

    @Override
    public void setUpdateDate(long updateDate) {
        realmSet$updateDate(updateDate);
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    /**
     * Soft delete or restore of this subtree; unmanaged objects return at once. One timestamp is
     * taken here and shared by this record, its layers and its collections, while each child takes
     * its own in its recursive call.
     */
    public void markAsDeleted(boolean deleted) {
        if (!isManaged())
            return;

        long time = System.currentTimeMillis();

        setDeleted(deleted);
        // Deleting sets the update date to now. Restoring sets it back to the sync date, so a
        // record restored with a sync date of 500 gets an update date of 500.
        setUpdateDate(deleted ? time : getSyncDate());

        // Children recurse with the same flag, so the whole subtree ends up flagged alike.
        for (Localisation subLocalisation : new ArrayList<>(getChildren())) {
            subLocalisation.markAsDeleted(deleted);
        }

        for (LayerCollection layerCollection : new ArrayList<>(getLayerCollections())) {

            // Layers and their collections get both the flag and the same update-date rule as this
            // record.
            for (Layer layer : new ArrayList<>(layerCollection.getLayers())) {
                layer.setDeleted(deleted);
                layer.setUpdateDate(deleted ? time : layer.getSyncDate());
            }

            layerCollection.setDeleted(deleted);
            layerCollection.setUpdateDate(deleted ? time : layerCollection.getSyncDate());
        }

        // Issues, form inputs, tasks and task metrics below get only the flag, and their update
        // dates are left as they are.
        for (Issue issue : new ArrayList<>(getIssues())) {
            issue.setDeleted(deleted);

        }

        for (UserFormInput userFormInput : new ArrayList<>(getUserFormInputs())) {
            userFormInput.setDeleted(deleted);
        }

        for (Task task : new ArrayList<>(getTasks())) {
            task.setDeleted(deleted);

        }
        // Task metrics are matched by the same localisation.uniqueId query that delete uses.
        for (TaskMetric taskMetric : new ArrayList<>(getRealm().where(TaskMetric.class)
                .equalTo("localisation" + "." + LocalisationFields.UNIQUE_ID, realmGet$uniqueId())
                .findAll())) {
            taskMetric.setDeleted(deleted);
        }
    }

    public float getWeighting() {
        return realmGet$weighting();
    }

    public void setWeighting(float weighting) {
        this.realmSet$weighting(weighting);
    }

    /**
     * Sync checks, and setting the default partial sync date, are delegated to SyncHelper with
     * this object.
     */
    @Override
    public boolean hasChangesToSync() {
        return SyncHelper.<Localisation>hasChangesToSync(this);
    }

    @Override
    public boolean isSynced() {
        return SyncHelper.<Localisation>isSynced(this);
    }

    @Override
    public boolean isPartiallySynced() {
        return SyncHelper.<Localisation>isPartiallySynced(this);
    }

    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.<Localisation>setDefaultPartialSyncDateIfNeeded(this);
    }

    /**
     * Plain field accessors for the Realm proxy interface, which the public getters and setters
     * above route through. On a managed proxy they are overridden to read and write the database.
     */
    public RealmList<com.bravibex.zalrato.core.model.Localisation> realmGet$children() {
        return this.children;
    }

    public boolean realmGet$deleted() {
        return this.deleted;
    }

    public Boolean realmGet$editable() {
        return this.editable;
    }

    public double realmGet$endPositionX() {
        return this.endPositionX;
    }

    public float realmGet$heightMeters() {
        return this.heightMeters;
    }

    public long realmGet$id() {
        return this.id;
    }

    public long realmGet$index() {
        return this.index;
    }

    /**
     * Uses the raw RealmResults type, which the generic issues field accepts through an unchecked
     * conversion.
     */
    public RealmResults realmGet$issues() {
        return this.issues;
    }

    public RealmList<com.bravibex.zalrato.core.model.LayerCollection> realmGet$layerCollections() {
        return this.layerCollections;
    }

    public String realmGet$name() {
        return this.name;
    }

    public Localisation realmGet$parent() {
        return this.parent;
    }

    public double realmGet$startPositionX() {
        return this.startPositionX;
    }

    public long realmGet$syncDate() {
        return this.syncDate;
    }

    public RealmResults realmGet$tasks() {
        return this.tasks;
    }

    public String realmGet$uniqueId() {
        return this.uniqueId;
    }

    public long realmGet$updateDate() {
        return this.updateDate;
    }

    public RealmResults realmGet$userFormInputs() {
        return this.userFormInputs;
    }

    public float realmGet$weighting() {
        return this.weighting;
    }

    public void realmSet$children(RealmList<com.bravibex.zalrato.core.model.Localisation> children) {
        this.children = children;
    }

    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void realmSet$editable(Boolean editable) {
        this.editable = editable;
    }

    public void realmSet$endPositionX(double endPositionX) {
        this.endPositionX = endPositionX;
    }

    public void realmSet$heightMeters(float heightMeters) {
        this.heightMeters = heightMeters;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public void realmSet$index(long index) {
        this.index = index;
    }

    public void realmSet$issues(RealmResults issues) {
        this.issues = issues;
    }

    public void realmSet$layerCollections(RealmList<com.bravibex.zalrato.core.model.LayerCollection> layerCollections) {
        this.layerCollections = layerCollections;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$parent(Localisation parent) {
        this.parent = parent;
    }

    public void realmSet$startPositionX(double startPositionX) {
        this.startPositionX = startPositionX;
    }

    public void realmSet$syncDate(long syncDate) {
        this.syncDate = syncDate;
    }

    public void realmSet$tasks(RealmResults tasks) {
        this.tasks = tasks;
    }

    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void realmSet$updateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void realmSet$userFormInputs(RealmResults userFormInputs) {
        this.userFormInputs = userFormInputs;
    }

    public void realmSet$weighting(float weighting) {
        this.weighting = weighting;
    }
}

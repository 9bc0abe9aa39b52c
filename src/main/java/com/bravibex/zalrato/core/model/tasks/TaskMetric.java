/*
 * Stores an expected quantity to be reached between startsAt and endsAt as a Realm object. Each
 * object is tied to a category and a task family, optionally to a layer, layer collection or
 * localisation, and carries sync bookkeeping fields. Public getters and setters route every access
 * through the realmGet$ and realmSet$ accessors. Their bodies here read and write the plain fields
 * of an unmanaged instance, while a Realm proxy subclass overrides them to reach stored data.
 * expectedQuantityAtDate is the only computation, scaling expectedQuantity by elapsed days; the
 * sync hooks hand this object to SyncHelper, and delete removes a managed object from its Realm.
 */
package com.bravibex.zalrato.core.model.tasks;

import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.Localisation;

import app.core.DateUtils;
import io.realm.RealmObject;
import app.core.MathUtils;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;
import app.core.SyncHelper;
import app.core.SyncHelper;
import app.core.TaskRealmInterface;

import java.util.Date;

public class TaskMetric extends RealmObject implements ISyncedObject, TaskRealmInterface {

    /* Realm fields */
    private TaskCategory category;

    /**
     * Only a flag: setDeleted changes it and the object stays stored, whereas delete() removes the
     * object from its Realm without touching this field.
     */
    private boolean deleted;

    /**
     * expectedQuantityAtDate always compares against endsAt and, for dates before it, against
     * startsAt too. Date.compareTo throws NullPointerException on null, so these must be set
     * before it is called.
     */
    private Date endsAt;

    // expected quantity at endsAt
    private double expectedQuantity;

    /**
     * Boxed, so it may be null; unboxing a null getHours() result into an int throws
     * NullPointerException.
     */
    private Integer hours;

    private long id;

    private Layer layer;

    private LayerCollection layerCollection;

    private Localisation localisation;

    /**
     * Boxed Double, nullable like hours, unlike the primitive expectedQuantity and weighting,
     * which read as 0 on an unmanaged instance where they were never set.
     */
    private Double rawMaterialQuantity;

    private Date startsAt;

    private long syncDate;

    private TaskFamily taskFamily;

    private String uniqueId;

    private long updateDate;

    private double weighting;

    /**
     * A Realm proxy subclass passes the instanceof test and gets its object context injected here;
     * a plain new TaskMetric() skips the call and stays unmanaged until added to a Realm.
     */
    public TaskMetric() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void delete(RealmContextWrapper realm) {
        // Removal happens only for an object that is still valid and managed, so an unmanaged
        // instance, or one already removed, is left as is and a second call does nothing. The
        // realm argument is not read: deleteFromRealm works on the object's own Realm and needs an
        // open write transaction there.
        if (isValid() && isManaged()) {
            deleteFromRealm();
        }
    }

    // Prorates the expected quantity by the share of days elapsed between startsAt and endsAt.
    public double expectedQuantityAtDate(Date date) {
        double ret;
        // The endsAt test runs first, so any date on or after the end yields the full
        // expectedQuantity with no extrapolation, and a date equal to both bounds never reaches
        // the day division.
        if (date.compareTo(realmGet$endsAt()) >= 0) {
            ret = realmGet$expectedQuantity();
        } else if (date.compareTo(realmGet$startsAt()) >= 0) {
            // Fraction of the span elapsed: if daysBetween gives 10 for the whole range and 4 up
            // to date, MathUtils.scale gets expectedQuantity and 0.4. When both bounds fall on the
            // same day, totalDays is 0 and the fraction is fixed at 0 instead of dividing by zero.
            int totalDays = DateUtils.daysBetween(realmGet$startsAt(), realmGet$endsAt());
            int daysToDate = DateUtils.daysBetween(realmGet$startsAt(), date);
            ret = MathUtils.scale(realmGet$expectedQuantity(),
                    totalDays == 0 ? 0 : ((double) daysToDate) / totalDays);
        } else {
            // A date before startsAt gives 0, so the result stays 0 until startsAt is reached.
            ret = 0;
        }
        return ret;
    }

    public TaskCategory getCategory() {
        return realmGet$category();
    }

    public Date getEndsAt() {
        return realmGet$endsAt();
    }

    public double getExpectedQuantity() {
        return realmGet$expectedQuantity();
    }

    public Integer getHours() {
        return realmGet$hours();
    }

    @Override
    public long getId() {
        return realmGet$id();
    }

    public Layer getLayer() {
        return realmGet$layer();
    }

    public LayerCollection getLayerCollection() {
        return realmGet$layerCollection();
    }

    public Localisation getLocalisation() {
        return realmGet$localisation();
    }

    public Double getRawMaterialQuantity() {
        return realmGet$rawMaterialQuantity();
    }

    public Date getStartsAt() {
        return realmGet$startsAt();
    }

    @Override
    public long getSyncDate() {
        return realmGet$syncDate();
    }

    public TaskFamily getTaskFamily() {
        return realmGet$taskFamily();
    }

    @Override
    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    @Override
    public long getUpdateDate() {
        return realmGet$updateDate();
    }

    public double getWeighting() {
        return realmGet$weighting();
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    public void setCategory(TaskCategory category) {
        realmSet$category(category);
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    public void setEndsAt(Date endsAt) {
        realmSet$endsAt(endsAt);
    }

    public void setExpectedQuantity(double expectedQuantity) {
        realmSet$expectedQuantity(expectedQuantity);
    }

    public void setHours(Integer hours) {
        realmSet$hours(hours);
    }

    @Override
    public void setId(long id) {
        realmSet$id(id);
    }

    public void setLayer(Layer layer) {
        realmSet$layer(layer);
    }

    public void setLayerCollection(LayerCollection layerCollection) {
        realmSet$layerCollection(layerCollection);
    }

    public void setLocalisation(Localisation localisation) {
        realmSet$localisation(localisation);
    }

    public void setRawMaterialQuantity(Double rawMaterialQuantity) {
        realmSet$rawMaterialQuantity(rawMaterialQuantity);
    }

    public void setStartsAt(Date startsAt) {
        realmSet$startsAt(startsAt);
    }

    @Override
    public void setSyncDate(long syncDate) {
        realmSet$syncDate(syncDate);
    }

    public void setTaskFamily(TaskFamily taskFamily) {
        realmSet$taskFamily(taskFamily);
    }

    @Override
    public void setUniqueId(String uniqueId) {
        realmSet$uniqueId(uniqueId);
    }

    @Override
    public void setUpdateDate(long updateDate) {
        realmSet$updateDate(updateDate);
    }

    public void setWeighting(double weighting) {
        realmSet$weighting(weighting);
    }

    /* partial sync and related methods */
    @Override
    public boolean hasChangesToSync() {
        // The four sync hooks below hand this object to SyncHelper, so the rules deciding synced,
        // partially synced or changed live there rather than in this class.
        return SyncHelper.hasChanges(this);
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
    public TaskCategory realmGet$category() {
        // Direct field read for an unmanaged instance; once the object is managed, a proxy's
        // override is what reads the stored value.
        return this.category;
    }

    @Override
    public boolean realmGet$deleted() {
        return this.deleted;
    }

    @Override
    public Date realmGet$endsAt() {
        return this.endsAt;
    }

    @Override
    public double realmGet$expectedQuantity() {
        return this.expectedQuantity;
    }

    @Override
    public Integer realmGet$hours() {
        return this.hours;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public Layer realmGet$layer() {
        return this.layer;
    }

    @Override
    public LayerCollection realmGet$layerCollection() {
        return this.layerCollection;
    }

    @Override
    public Localisation realmGet$localisation() {
        return this.localisation;
    }

    @Override
    public Double realmGet$rawMaterialQuantity() {
        return this.rawMaterialQuantity;
    }

    @Override
    public Date realmGet$startsAt() {
        return this.startsAt;
    }

    @Override
    public long realmGet$syncDate() {
        return this.syncDate;
    }

    @Override
    public TaskFamily realmGet$taskFamily() {
        return this.taskFamily;
    }

    @Override
    public String realmGet$uniqueId() {
        return this.uniqueId;
    }

    @Override
    public long realmGet$updateDate() {
        return this.updateDate;
    }

    @Override
    public double realmGet$weighting() {
        return this.weighting;
    }

    @Override
    public void realmSet$category(TaskCategory category) {
        // Stores the reference only; on an unmanaged instance nothing reaches a Realm until the
        // object is added to one.
        this.category = category;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void realmSet$endsAt(Date endsAt) {
        this.endsAt = endsAt;
    }

    @Override
    public void realmSet$expectedQuantity(double expectedQuantity) {
        this.expectedQuantity = expectedQuantity;
    }

    @Override
    public void realmSet$hours(Integer hours) {
        this.hours = hours;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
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
    public void realmSet$localisation(Localisation localisation) {
        this.localisation = localisation;
    }

    @Override
    public void realmSet$rawMaterialQuantity(Double rawMaterialQuantity) {
        this.rawMaterialQuantity = rawMaterialQuantity;
    }

    @Override
    public void realmSet$startsAt(Date startsAt) {
        this.startsAt = startsAt;
    }

    @Override
    public void realmSet$syncDate(long syncDate) {
        this.syncDate = syncDate;
    }

    @Override
    public void realmSet$taskFamily(TaskFamily taskFamily) {
        this.taskFamily = taskFamily;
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
    public void realmSet$weighting(double weighting) {
        this.weighting = weighting;
    }

    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        // Calls SyncHelper.setDefaultPartialSyncDate with no check of its own, so any condition
        // implied by the method name is decided inside SyncHelper.
        SyncHelper.setDefaultPartialSyncDate(this);
    }
}

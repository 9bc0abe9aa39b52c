/*
 * Stores a drawing shape in Realm: an int color, an int shape code and an ordered RealmList of
 * Vertex points, plus the shared sync bookkeeping fields. Accessors go through realmGet$/realmSet$
 * so a Realm proxy can serve managed instances, and id and sync-state checks go to SyncHelper.
 * init prepares a new shape and gives it an empty vertex list. Deleting a shape also removes every
 * Vertex in its list from the Realm, and safeDelete decides between a deleted flag and that full
 * delete.
 */
package com.bravibex.zalrato.core.model.common;

import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.RealmUtils;

import app.core.SyncHelper;
import io.realm.RealmObject;
import app.core.SyncHelper;
import io.realm.com_bravibex_zalrato_core_model_common_ShapeRealmProxyInterface;
import io.realm.RealmList;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Shape extends RealmObject implements ISyncedObject, com_bravibex_zalrato_core_model_common_ShapeRealmProxyInterface {

    /**
     * ShapeType has no members. The three codes 0 to 2 for shapeType are class constants instead,
     * and with SOURCE retention nothing checks a stored value against them at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShapeType {
    }

    public static final int TYPE_SURFACE = 0;
    public static final int TYPE_LINE = 1;
    public static final int TYPE_UNIT = 2;

    private int color;
    private int shapeType;
    /**
     * An ordered list, so the vertex order is kept in the Realm. delete treats every Vertex in it
     * as belonging to this shape.
     */
    private RealmList<Vertex> vertices;

    private String uniqueId;
    private boolean deleted;
    private long updateDate;
    private long syncDate;

    public Shape() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void delete(RealmContextWrapper contextRealm) {
        // The vertices go first because once the shape itself is deleted it is no longer valid and
        // its list cannot be read. deleteAllFromRealm removes the Vertex rows themselves, not just
        // the links, so a Vertex also referenced by another shape disappears from that one too. An
        // unmanaged list is skipped, and an invalid shape is left untouched.
        if (isValid()) {
            if (realmGet$vertices() != null && realmGet$vertices().isManaged()) {
                realmGet$vertices().deleteAllFromRealm();
            }
            if (isManaged()) {
                deleteFromRealm();
            }
        }
    }

    public int getColor() {
        return realmGet$color();
    }

    public int getShapeType() {
        return realmGet$shapeType();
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

    public RealmList<Vertex> getVertices() {
        return realmGet$vertices();
    }

    @Override
    public void init() {
        // Setup goes through RealmUtils.init here, not SyncHelper.init as in the other
        // synced classes. Vertices are then replaced by a fresh empty rb4, so any list set earlier
        // is dropped. The constructor alone leaves vertices null.
        RealmUtils.init(this);
        realmSet$vertices(new RealmList<>());
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    public void safeDelete(RealmContextWrapper contextRealm) {
        // When synced, only the deleted flag and updateDate change, so the vertices stay in the
        // Realm. Otherwise delete removes the shape together with its vertices.
        if (isSynced()) {
            setDeleted(true);
            setUpdateDate(System.currentTimeMillis());
        } else {
            delete(contextRealm);
        }
    }

    public void setColor(int color) {
        realmSet$color(color);
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    public void setShapeType(int shapeType) {
        realmSet$shapeType(shapeType);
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
     * Call this after init, because init replaces the list with a new empty one.
     */
    public void setVertices(RealmList<Vertex> vertices) {
        realmSet$vertices(vertices);
    }

    /**
     * Returns the identifier of the object
     *
     * @return synced object identifier
     */
    @Override
    public long getId() {
        return SyncHelper.getId(this);
    }

    @Override
    public void setId(long id) {
        SyncHelper.setId(this, id);
    }

    //region Synchronizable properties

    // Synced object

    /**
     * @return {@code true} if the entity has local changes, {@code false} otherwise.
     */
    @Override
    public boolean hasChangesToSync() {
        return SyncHelper.hasChangesToSync(this);
    }

    /**
     * @return {@code true} if all the entity changes are synced, {@code false} otherwise.
     */
    @Override
    public boolean isSynced() {
        return SyncHelper.isSynced(this);
    }

    /**
     * @return {@code true} if the entity has partial changes, {@code false} otherwise.
     */
    @Override
    public boolean isPartiallySynced() {
        return SyncHelper.isPartiallySynced(this);
    }

    /**
     * Sets the default SYNC_DATE if requires.
     */
    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }

    //endregion

    @Override
    public int realmGet$color() {
        return color;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public int realmGet$shapeType() {
        return shapeType;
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
    public RealmList<com.bravibex.zalrato.core.model.common.Vertex> realmGet$vertices() {
        return vertices;
    }

    @Override
    public void realmSet$color(int color) {
        this.color = color;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void realmSet$shapeType(int shapeType) {
        this.shapeType = shapeType;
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
    public void realmSet$vertices(RealmList<com.bravibex.zalrato.core.model.common.Vertex> vertices) {
        this.vertices = vertices;
    }

}

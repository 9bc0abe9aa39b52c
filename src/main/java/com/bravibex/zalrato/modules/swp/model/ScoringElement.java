/*
 * Stores one scoring entry tied to a work element: its date, length, surface, level, shape, type
 * and prefabricated flag, plus sync bookkeeping (unique id, sync and update times, deleted flag)
 * and audit authors and timestamps. Each public getter and setter goes through a
 * realmGet$/realmSet$ accessor. Realm's proxy subclass overrides these accessors for managed
 * objects, so reads and writes reach the database, while the plain bodies here serve unmanaged
 * copies. Identity and sync state are handed to SyncHelper. Deleting an entry removes its owned
 * shape first and then the entry itself.
 */
package com.bravibex.zalrato.modules.swp.model;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.common.Shape;

import io.realm.RealmObject;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxyInterface;
import app.core.SyncHelper;
import app.core.SyncHelper;

import java.util.Date;

public class ScoringElement extends RealmObject implements ISyncedObject, IEntity, com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxyInterface {

    //~ Fields ========================================================================================================

    // Sync fields
    private String uniqueId;

    /**
     * Primitive longs, so an entry whose sync or update time was never set reads 0 rather than
     * null.
     */
    private long syncDate;
    private long updateDate;
    /**
     * Soft-delete flag: WorkElement.hasScoringElement skips entries with this set, so a flagged
     * entry stops counting while its row stays.
     */
    private boolean deleted;

    // Audit fields
    private Author createdBy;
    private Author updatedBy;

    private Date createdAt;
    private Date updatedAt;

    private Date date;

    /**
     * Boxed Floats, so length and surface may be null; check before unboxing.
     */
    private Float length;
    private Float surface;

    private Localisation level;

    private Shape shape;

    /**
     * The owning work element; WorkElement exposes the other direction as a RealmResults of
     * ScoringElement.
     */
    private WorkElement workElement;

    private WorkElementType type;
    /**
     * Boxed Boolean, unlike WorkElement's primitive flag, so getPrefabricated can return null.
     */
    private Boolean isPrefabricated;

    //~ Constructors ==================================================================================================

    public ScoringElement() {
        // A managed proxy subclass needs its object context injected before any accessor runs; a
        // plain unmanaged instance skips this.
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    //~ Methods =======================================================================================================

    public ScoringElement asUnManaged() {
        // A managed entry is detached with copyFromRealm at depth 0, so the copy keeps this
        // entry's own values while its references to other Realm objects come back null; an
        // unmanaged instance is returned as is, not copied.
        if(isManaged()) {
            return getRealm().copyFromRealm(this, 0);
        }
        return this;
    }

    @Override
    public void delete(RealmContextWrapper realmContext) {
        // An invalid object (already deleted, or its Realm closed) is left alone.
        if(isValid()) {
            // The shape goes first because once deleteFromRealm runs this object is invalid and
            // its shape link can no longer be read.
            if(realmGet$shape() != null) {
                realmGet$shape().delete(realmContext);
            }

            // An unmanaged entry has no row, so only its shape is deleted.
            if(isManaged()) {
                deleteFromRealm();
            }
        }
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

    public Float getLength() {
        return realmGet$length();
    }

    public Localisation getLevel() {
        return realmGet$level();
    }

    public Boolean getPrefabricated() {
        return realmGet$isPrefabricated();
    }

    public Shape getShape() {
        return realmGet$shape();
    }

    public Float getSurface() {
        return realmGet$surface();
    }

    @Override
    public long getSyncDate() {
        return realmGet$syncDate();
    }

    public WorkElementType getType() {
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

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public Author getUpdatedBy() {
        return realmGet$updatedBy();
    }

    public WorkElement getWorkElement() {
        return realmGet$workElement();
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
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

    public void setLength(Float length) {
        realmSet$length(length);
    }

    public void setLevel(Localisation level) {
        realmSet$level(level);
    }

    public void setPrefabricated(Boolean prefabricated) {
        realmSet$isPrefabricated(prefabricated);
    }

    public void setShape(Shape shape) {
        realmSet$shape(shape);
    }

    public void setSurface(Float surface) {
        realmSet$surface(surface);
    }

    @Override
    public void setSyncDate(long syncDate) {
        realmSet$syncDate(syncDate);
    }

    public void setType(WorkElementType type) {
        realmSet$type(type);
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

    public void setUpdatedBy(Author updatedBy) {
        realmSet$updatedBy(updatedBy);
    }

    public void setWorkElement(WorkElement workElement) {
        realmSet$workElement(workElement);
    }

    //~ Methods =======================================================================================================

    @Override
    public long getId() {
        // There is no id field; the id is read and written only through SyncHelper.
        return SyncHelper.getId(this);
    }

    /**
     * Entries keep no index: this always gives -1, whatever was passed to setIndex.
     */
    @Override
    public long getIndex() {
        return -1L;
    }

    /**
     * Sync state comes entirely from SyncHelper given this object; the class adds no rule of its
     * own.
     */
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
     * These return the raw fields with no null handling, so a boxed field that was never set comes
     * back null.
     */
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
    public Boolean realmGet$isPrefabricated() {
        return isPrefabricated;
    }

    @Override
    public Float realmGet$length() {
        return length;
    }

    @Override
    public Localisation realmGet$level() {
        return level;
    }

    @Override
    public Shape realmGet$shape() {
        return shape;
    }

    @Override
    public Float realmGet$surface() {
        return surface;
    }

    @Override
    public long realmGet$syncDate() {
        return syncDate;
    }

    @Override
    public WorkElementType realmGet$type() {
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
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public Author realmGet$updatedBy() {
        return updatedBy;
    }

    @Override
    public WorkElement realmGet$workElement() {
        return workElement;
    }

    /**
     * On an unmanaged instance a setter only changes the Java field; nothing is persisted until
     * the object is copied into a Realm.
     */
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
    public void realmSet$isPrefabricated(Boolean isPrefabricated) {
        this.isPrefabricated = isPrefabricated;
    }

    @Override
    public void realmSet$length(Float length) {
        this.length = length;
    }

    @Override
    public void realmSet$level(Localisation level) {
        this.level = level;
    }

    @Override
    public void realmSet$shape(Shape shape) {
        this.shape = shape;
    }

    @Override
    public void realmSet$surface(Float surface) {
        this.surface = surface;
    }

    @Override
    public void realmSet$syncDate(long syncDate) {
        this.syncDate = syncDate;
    }

    @Override
    public void realmSet$type(WorkElementType type) {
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

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$updatedBy(Author updatedBy) {
        this.updatedBy = updatedBy;
    }

    @Override
    public void realmSet$workElement(WorkElement workElement) {
        this.workElement = workElement;
    }

    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }

    /**
     * The id is stored through SyncHelper, the same path getId reads.
     */
    @Override
    public void setId(long id) {
        SyncHelper.setId(this, id);
    }

    /**
     * Empty body: the passed index is dropped.
     */
    @Override
    public void setIndex(long index) {
    }
}

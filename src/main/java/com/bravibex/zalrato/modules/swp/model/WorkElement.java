/*
 * Stores one unit of planned work: duration, dimensions, workforce, instructions, level, shape,
 * assigned team, expected raw materials, type and prefabricated flag. It also holds sync
 * bookkeeping and audit authors and timestamps. Each public getter and setter goes through a
 * realmGet$/realmSet$ accessor, so Realm's proxy can serve managed objects while the plain bodies
 * serve unmanaged ones. Related ScoringElements are exposed as a result collection, which
 * hasScoringElement queries for entries not flagged deleted. Deleting a work element removes its
 * expected materials and its shape before its own row; the team is only referenced and stays.
 */
package com.bravibex.zalrato.modules.swp.model;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.model.common.Shape;

import io.realm.RealmObject;
import app.core.RealmContextWrapper;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmResults;
import app.core.SyncHelper;
import app.core.SyncHelper;
import app.core.WorkElementRealmProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WorkElement extends RealmObject implements ISyncedObject, IEntity, WorkElementRealmProxy {

    //~ Fields ========================================================================================================

    // Sync fields
    private String uniqueId;
    /**
     * Primitive sync times read 0 until set.
     */
    private long syncDate;
    private long updateDate;
    private boolean deleted;

    // Audit fields
    private Author createdBy;
    private Author updatedBy;

    private Date createdAt;
    private Date updatedAt;

    /**
     * Every measurement is a boxed Float and may be null; unbox only after a null check.
     */
    private Float duration;
    private Date date;

    private Float length;
    private Float width;
    private Float height;
    private Float surface;
    private Float thickness;
    private Float recess;

    private Float workforce;
    private String instructions;

    private Localisation level;

    private Shape shape;
    /**
     * Referenced, not owned: delete leaves the team in place, and Team.delete likewise leaves its
     * elements.
     */
    private Team team;

    /**
     * Owned by this element: delete removes every material in this list.
     */
    private RealmList<RawMaterial> expectedMaterials;

    /**
     * Starts null on a new instance; only a managed element has results to query.
     */
    private RealmResults<ScoringElement> scoringElements;

    private WorkElementType type;
    /**
     * Primitive, so it defaults to false and isPrefabricated never returns null, unlike
     * ScoringElement's boxed flag.
     */
    private boolean isPrefabricated;

    //~ Constructors ==================================================================================================

    public WorkElement() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        // Unmanaged elements start with no scoring results; hasScoringElement checks isManaged
        // before touching this field.
        realmSet$scoringElements(null);
    }

    //~ Methods =======================================================================================================

    public WorkElement asUnManaged() {
        if(isManaged()) {
            // Detached with copyFromRealm at depth 0: the copy keeps this element's own values,
            // while references to other Realm objects and the materials list come back null.
            return getRealm().copyFromRealm(this, 0);
        }
        return this;
    }

    @Override
    public void delete(RealmContextWrapper realmContext) {
        // An invalid element is skipped entirely.
        if(isValid()) {
            // Deleting a material also removes it from this RealmList, so the loop walks a
            // snapshot instead of the live list. With materials [a, b], deleting a from the live
            // list would shift b to index 0 and the loop would skip it. The list must be non-null
            // here.
            List<RawMaterial> materials = new ArrayList<>(realmGet$expectedMaterials());
            for(RawMaterial item : materials) {
                item.delete(realmContext);
            }

            // Children are deleted before the element because once deleteFromRealm runs the
            // element is invalid and its links can no longer be read.
            if(realmGet$shape() != null) {
                realmGet$shape().delete(realmContext);
            }

            // An unmanaged element has no row; only its children were deleted.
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

    public Float getDuration() {
        return realmGet$duration();
    }

    public RealmList<RawMaterial> getExpectedMaterials() {
        return realmGet$expectedMaterials();
    }

    public Float getHeight() {
        return realmGet$height();
    }

    public String getInstructions() {
        return realmGet$instructions();
    }

    public Float getLength() {
        return realmGet$length();
    }

    public Localisation getLevel() {
        return realmGet$level();
    }

    public Float getRecess() {
        return realmGet$recess();
    }

    public RealmResults<ScoringElement> getScoringElements() {
        return realmGet$scoringElements();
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

    public Team getTeam() {
        return realmGet$team();
    }

    public Float getThickness() {
        return realmGet$thickness();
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

    public Float getWidth() {
        return realmGet$width();
    }

    public Float getWorkforce() {
        return realmGet$workforce();
    }

    public boolean hasScoringElement() {
        // isManaged is checked first so the query never runs on the null collection of an
        // unmanaged element. Only scoring elements with deleted false are counted. With three
        // linked and one flagged deleted the count is 2, so the result is true; with all three
        // flagged the count is 0, so it is false.
        return isManaged() && realmGet$scoringElements().where().equalTo("deleted", false).count() > 0;
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    public boolean isPrefabricated() {
        return realmGet$isPrefabricated();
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

    public void setDuration(Float duration) {
        realmSet$duration(duration);
    }

    public void setExpectedMaterials(RealmList<RawMaterial> expectedMaterials) {
        realmSet$expectedMaterials(expectedMaterials);
    }

    public void setHeight(Float height) {
        realmSet$height(height);
    }

    public void setInstructions(String instructions) {
        realmSet$instructions(instructions);
    }

    public void setLength(Float length) {
        realmSet$length(length);
    }

    public void setLevel(Localisation level) {
        realmSet$level(level);
    }

    /**
     * Takes a primitive, so null cannot be passed, unlike ScoringElement.setPrefabricated.
     */
    public void setPrefabricated(boolean prefabricated) {
        realmSet$isPrefabricated(prefabricated);
    }

    public void setRecess(Float recess) {
        realmSet$recess(recess);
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

    public void setTeam(Team team) {
        realmSet$team(team);
    }

    public void setThickness(Float thickness) {
        realmSet$thickness(thickness);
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

    public void setWidth(Float width) {
        realmSet$width(width);
    }

    public void setWorkforce(Float workforce) {
        realmSet$workforce(workforce);
    }

    //~ Methods =======================================================================================================

    @Override
    public long getId() {
        // There is no id field; the id is read and written only through SyncHelper.
        return SyncHelper.getId(this);
    }

    /**
     * No index is kept; this is always -1.
     */
    @Override
    public long getIndex() {
        return -1L;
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
     * These return the raw fields with no null handling, so a boxed measurement that was never set
     * comes back null.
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
    public Float realmGet$duration() {
        return duration;
    }

    @Override
    public RealmList<com.bravibex.zalrato.core.model.common.RawMaterial> realmGet$expectedMaterials() {
        return expectedMaterials;
    }

    @Override
    public Float realmGet$height() {
        return height;
    }

    @Override
    public String realmGet$instructions() {
        return instructions;
    }

    @Override
    public boolean realmGet$isPrefabricated() {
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
    public Float realmGet$recess() {
        return recess;
    }

    public RealmResults realmGet$scoringElements() {
        return scoringElements;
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
    public Team realmGet$team() {
        return team;
    }

    @Override
    public Float realmGet$thickness() {
        return thickness;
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
    public Float realmGet$width() {
        return width;
    }

    @Override
    public Float realmGet$workforce() {
        return workforce;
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
    public void realmSet$duration(Float duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$expectedMaterials(RealmList<com.bravibex.zalrato.core.model.common.RawMaterial> expectedMaterials) {
        this.expectedMaterials = expectedMaterials;
    }

    @Override
    public void realmSet$height(Float height) {
        this.height = height;
    }

    @Override
    public void realmSet$instructions(String instructions) {
        this.instructions = instructions;
    }

    @Override
    public void realmSet$isPrefabricated(boolean isPrefabricated) {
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
    public void realmSet$recess(Float recess) {
        this.recess = recess;
    }

    public void realmSet$scoringElements(RealmResults scoringElements) {
        this.scoringElements = scoringElements;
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
    public void realmSet$team(Team team) {
        this.team = team;
    }

    @Override
    public void realmSet$thickness(Float thickness) {
        this.thickness = thickness;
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
    public void realmSet$width(Float width) {
        this.width = width;
    }

    @Override
    public void realmSet$workforce(Float workforce) {
        this.workforce = workforce;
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
     * Empty body: the passed index is dropped, so getIndex stays -1.
     */
    @Override
    public void setIndex(long index) {
    }
}

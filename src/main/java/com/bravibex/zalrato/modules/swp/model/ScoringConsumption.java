/*
 * A Realm-persisted record of what was consumed for one work element type on one level on one day.
 * It carries an optional team, authors, consumed materials, media resources and three optional
 * feedback scores stored as integers. The nested Feedback enum maps those integers to constants,
 * and every public getter and setter routes through the realmGet$ and realmSet$ accessors, which
 * here read and write plain fields. find looks a record up by type, level and calendar day, and
 * delete removes the attached media and materials before the record itself. Sync bookkeeping keeps
 * syncDate, updateDate and a deleted flag locally and hands id and sync-state checks to
 * SyncHelper.
 */
package com.bravibex.zalrato.modules.swp.model;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.model.common.RawMaterial;

import app.core.SyncHelper;
import io.realm.RealmObject;
import app.core.SyncHelper;
import app.core.RealmWorkElementInterface;
import io.realm.Realm;
import app.core.CalendarUtils;
import io.realm.RealmList;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * A consumption record for one work element type on one level, dated to a day. It holds optional
 * feedback scores, consumed materials and media resources, and its ISyncedObject methods delegate
 * to SyncHelper and SyncHelper.
 */
public class ScoringConsumption extends RealmObject implements ISyncedObject, RealmWorkElementInterface
{
    /**
     * Feedback scores persist as plain integers, and this enum is their only mapping to named
     * values. Changing a constant's number therefore changes how already stored records read back.
     */
    public enum Feedback
    {
        Happy(0),
        Neutral(1),
        Sad(2);

        public final int value;

        Feedback(final int newValue)
        {
            value = newValue;
        }

        public int getValue() { return value; }
        /**
         * Scans all constants for a matching value. Null input and values with no constant both
         * yield null, so 1 gives Neutral and 5 gives null.
         */
        public static Feedback fromValue(Integer value)
        {
            if (value != null)
            {
                for (Feedback feedback : values())
                {
                    if (feedback.getValue() == value)
                        return feedback;
                }
            }
            return null;
        }
    }

    private String uniqueId;

    /**
     * find compares this by calendar day, so the time of day does not change which record is
     * found.
     */
    private Date date;

    private Localisation level;

    private WorkElementType type;

    private Team team;

    private Date createdAt;

    private Date updatedAt;

    private Author createdBy;
    private Author updatedBy;

    /**
     * Owned by this record: delete removes each listed material along with it.
     */
    private RealmList<RawMaterial> consumedMaterials;

    private Float workforce;
    private Float duration;

    /**
     * Raw integers, possibly null. The Feedback getters convert them with fromValue, and the
     * Feedback setters store getValue(), or null for a null argument.
     */
    private Integer teamFeedback;
    private Integer equipmentFeedback;
    private Integer materialAndDeliveryFeedback;

    private String comment;

    /**
     * Also owned by this record and deleted with it.
     */
    private RealmList<MediaResource> resources;

    /**
     * find ignores records whose deleted flag is true, while delete does not set this flag but
     * removes the row itself.
     */
    private long syncDate;
    private long updateDate;
    private boolean deleted;

    /**
     * A Realm proxy instance gets its object context injected here; a plain instance created with
     * new skips this step.
     */
    public ScoringConsumption()
    {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the first non-deleted record whose level and type have the given unique ids and
     * whose date lies within the day window built below; Realm's findFirst gives null when none
     * match. date, level and type must be non-null.
     */
    public static ScoringConsumption find(Realm realm, WorkElementType type, Date date, Localisation level)
    {
        Calendar originCal = Calendar.getInstance();
        originCal.setTime(date);
        // toCal ends one millisecond before one day after the truncated start, so the inclusive
        // between covers a single day's span. For example, a start of 00:00:00.000 gives an end of
        // 23:59:59.999.
        Calendar fromCal = CalendarUtils.truncate(originCal, Calendar.DAY_OF_MONTH);
        Calendar toCal = CalendarUtils.truncate(originCal, Calendar.DAY_OF_MONTH);
        toCal.add(Calendar.DAY_OF_YEAR, 1);
        toCal.add(Calendar.MILLISECOND, -1);

        // Level and type are matched by unique id strings rather than by object identity.
        return realm.where(ScoringConsumption.class).equalTo("deleted", false)
                .between("date", fromCal.getTime(), toCal.getTime())
                .equalTo("level.uniqueId", level.getUniqueId())
                .equalTo("type.uniqueId", type.getUniqueId()).findFirst();
    }

    /**
     * Deletes the attached media resources and consumed materials through their own delete
     * methods, then the record itself if it is managed; an object that is no longer valid is left
     * untouched. Children go first because this object's lists cannot be read once it is removed.
     */
    @Override
    public void delete(RealmContextWrapper realmContextWrapper)
    {
        if (isValid())
        {
            // Each list is copied before iterating because deleting an element can remove it from
            // the live RealmList and disturb the loop.
            for (MediaResource resource : new ArrayList<MediaResource>(realmGet$resources()))
                resource.delete(realmContextWrapper);

            for (RawMaterial material : new ArrayList<RawMaterial>(realmGet$consumedMaterials()))
                material.delete(realmContextWrapper);

            // An unmanaged instance has no row to remove, so only its children are deleted.
            if (this.isManaged())
                this.deleteFromRealm();
        }
    }

    public String getComment()
    {
        return realmGet$comment();
    }

    public RealmList<RawMaterial> getConsumedMaterials()
    {
        return realmGet$consumedMaterials();
    }

    public Date getCreatedAt()
    {
        return realmGet$createdAt();
    }

    public Author getCreatedBy()
    {
        return realmGet$createdBy();
    }

    public Date getDate()
    {
        return realmGet$date();
    }

    public Float getDuration()
    {
        return realmGet$duration();
    }

    /**
     * Like the other two feedback getters, this returns null both when nothing is stored and when
     * the stored integer matches no constant.
     */
    public Feedback getEquipmentFeedback()
    {
        return Feedback.fromValue(realmGet$equipmentFeedback());
    }

    public Localisation getLevel()
    {
        return realmGet$level();
    }

    public Feedback getMaterialAndDeliveryFeedback()
    {
        return Feedback.fromValue(realmGet$materialAndDeliveryFeedback());
    }

    public RealmList<MediaResource> getResources()
    {
        return realmGet$resources();
    }

    public Team getTeam()
    {
        return realmGet$team();
    }

    public Feedback getTeamFeedback()
    {
        return Feedback.fromValue(realmGet$teamFeedback());
    }

    public WorkElementType getType()
    {
        return realmGet$type();
    }

    @Override
    public String getUniqueId()
    {
        return realmGet$uniqueId();
    }

    public Date getUpdatedAt()
    {
        return realmGet$updatedAt();
    }

    public Author getUpdatedBy()
    {
        return realmGet$updatedBy();
    }

    public Float getWorkforce()
    {
        return realmGet$workforce();
    }

    public void setComment(String comment)
    {
        realmSet$comment(comment);
    }

    public void setConsumedMaterials(RealmList<RawMaterial> value)
    {
        realmSet$consumedMaterials(value);
    }

    public void setCreatedAt(Date createdAt)
    {
        realmSet$createdAt(createdAt);
    }

    public void setCreatedBy(Author createdBy)
    {
        realmSet$createdBy(createdBy);
    }

    public void setDate(Date date)
    {
        realmSet$date(date);
    }

    public void setDuration(Float duration)
    {
        realmSet$duration(duration);
    }

    /**
     * The Integer overloads store the value unchecked, so a number with no Feedback constant can
     * be saved and later reads back as null. The Feedback overloads further down store getValue()
     * or null.
     */
    public void setEquipmentFeedback(Integer equipmentFeedback)
    {
        realmSet$equipmentFeedback(equipmentFeedback);
    }

    public void setLevel(Localisation level)
    {
        realmSet$level(level);
    }

    public void setMaterialAndDeliveryFeedback(Integer materialAndDeliveryFeedback)
    {
        realmSet$materialAndDeliveryFeedback(materialAndDeliveryFeedback);
    }

    public void setResources(RealmList<MediaResource> resources)
    {
        realmSet$resources(resources);
    }

    public void setTeam(Team team)
    {
        realmSet$team(team);
    }

    public void setTeamFeedback(Integer teamFeedback)
    {
        realmSet$teamFeedback(teamFeedback);
    }

    public void setType(WorkElementType type)
    {
        realmSet$type(type);
    }

    @Override
    public void setUniqueId(String uniqueId)
    {
        realmSet$uniqueId(uniqueId);
    }

    public void setUpdatedAt(Date updatedAt)
    {
        realmSet$updatedAt(updatedAt);
    }

    public void setUpdatedBy(Author updatedBy)
    {
        realmSet$updatedBy(updatedBy);
    }

    public void setWorkforce(Float workforce)
    {
        realmSet$workforce(workforce);
    }

    public void setEquipmentFeedback(Feedback feedback)
    {
        realmSet$equipmentFeedback(feedback == null ? null : feedback.getValue());
    }

    public void setMaterialAndDeliveryFeedback(Feedback feedback)
    {
        realmSet$materialAndDeliveryFeedback(feedback == null ? null : feedback.getValue());
    }

    public void setTeamFeedback(Feedback feedback)
    {
        realmSet$teamFeedback(feedback == null ? null : feedback.getValue());
    }

    //ISyncedObject
    @Override
    public void init()
    {
        SyncHelper.init(this);
    }

    /**
     * This class keeps no id field; reading and writing the id both go through SyncHelper.
     */
    @Override
    public long getId()
    {
        return SyncHelper.getId(this);
    }

    @Override
    public void setId(long id)
    {
        SyncHelper.setId(this, id);
    }

    @Override
    public long getSyncDate()
    {
        // syncDate and updateDate are plain long fields, so they are 0 on a fresh instance until
        // set.
        return realmGet$syncDate();
    }

    @Override
    public void setSyncDate(long syncDate)
    {
        realmSet$syncDate(syncDate);
    }

    @Override
    public long getUpdateDate()
    {
        return realmGet$updateDate();
    }

    @Override
    public void setUpdateDate(long updateDate)
    {
        realmSet$updateDate(updateDate);
    }

    @Override
    public boolean isDeleted()
    {
        // This is the flag tested by the deleted equals false filter in find.
        return realmGet$deleted();
    }

    @Override
    public void setDeleted(boolean deleted)
    {
        realmSet$deleted(deleted);
    }

    @Override
    public boolean isPartiallySynced()
    {
        // The sync-state methods carry no logic of their own; these four pass this record to
        // SyncHelper.
        return SyncHelper.isPartiallySynced(this);
    }

    @Override
    public boolean isSynced()
    {
        return SyncHelper.isSynced(this);
    }

    @Override
    public void setDefaultPartialSyncDateIfNeeded()
    {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }

    @Override
    public boolean hasChangesToSync()
    {
        return SyncHelper.hasChangesToSync(this);
    }

    //RealmWorkElementInterface
    @Override
    public boolean realmGet$deleted() {
        // From here down, the realmGet$ and realmSet$ pairs are the only code touching the fields
        // directly, and every public accessor above goes through them.
        return deleted;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public Team realmGet$team() {
        return team;
    }

    @Override
    public void realmSet$team(Team team) {
        this.team = team;
    }

    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    @Override
    public RealmList<com.bravibex.zalrato.core.model.common.RawMaterial> realmGet$consumedMaterials() {
        // Returns the list reference itself, so a caller who changes the list returned by
        // getConsumedMaterials changes this record.
        return consumedMaterials;
    }

    @Override
    public void realmSet$consumedMaterials(RealmList<com.bravibex.zalrato.core.model.common.RawMaterial> consumedMaterials) {
        this.consumedMaterials = consumedMaterials;
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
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
    public Date realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public Float realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$duration(Float duration) {
        this.duration = duration;
    }

    @Override
    public Integer realmGet$equipmentFeedback() {
        return equipmentFeedback;
    }

    @Override
    public void realmSet$equipmentFeedback(Integer equipmentFeedback) {
        this.equipmentFeedback = equipmentFeedback;
    }

    @Override
    public Localisation realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$level(Localisation level) {
        this.level = level;
    }

    @Override
    public Integer realmGet$materialAndDeliveryFeedback() {
        return materialAndDeliveryFeedback;
    }

    @Override
    public void realmSet$materialAndDeliveryFeedback(Integer materialAndDeliveryFeedback) {
        this.materialAndDeliveryFeedback = materialAndDeliveryFeedback;
    }

    @Override
    public RealmList<com.bravibex.zalrato.core.model.MediaResource> realmGet$resources() {
        return resources;
    }

    @Override
    public void realmSet$resources(RealmList<com.bravibex.zalrato.core.model.MediaResource> resources) {
        this.resources = resources;
    }

    @Override
    public long realmGet$syncDate() {
        return syncDate;
    }

    @Override
    public void realmSet$syncDate(long syncDate) {
        this.syncDate = syncDate;
    }

    @Override
    public Integer realmGet$teamFeedback() {
        return teamFeedback;
    }

    @Override
    public void realmSet$teamFeedback(Integer teamFeedback) {
        this.teamFeedback = teamFeedback;
    }

    @Override
    public WorkElementType realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(WorkElementType type) {
        this.type = type;
    }

    @Override
    public String realmGet$uniqueId() {
        return uniqueId;
    }

    @Override
    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public long realmGet$updateDate() {
        return updateDate;
    }

    @Override
    public void realmSet$updateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public Author realmGet$updatedBy() {
        return updatedBy;
    }

    /**
     * updatedBy, like createdBy, must be set before a ScoringConsumption is serialized, because
     * the serializer reads its id directly.
     */
    @Override
    public void realmSet$updatedBy(Author updatedBy) {
        this.updatedBy = updatedBy;
    }

    @Override
    public Float realmGet$workforce() {
        return workforce;
    }

    @Override
    public void realmSet$workforce(Float workforce) {
        this.workforce = workforce;
    }
}

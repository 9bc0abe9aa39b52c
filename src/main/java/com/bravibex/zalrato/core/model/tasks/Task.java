/*
 * Persists one task as a Realm object: planned and achieved dates, positions and quantities, a
 * point on a plan, flags such as stuck, critical and compliant, comment and image attribution, and
 * links to team, company, category, localisation and layers. Every public getter and setter goes
 * through a realmGet$/realmSet$ pair, which here reads or writes the plain field; a Realm proxy
 * subclass can override that pair so the same calls reach the database instead. init() gives a new
 * task its defaults, updateAchievedQuantity and updatedBy stamp audit times, and safeDelete
 * chooses between flagging the task deleted and removing it, based on sync state reported by
 * SyncHelper.
 */
package com.bravibex.zalrato.core.model.tasks;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.IPositionableEntity;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.model.RealmUtils;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElement;

import io.realm.RealmObject;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;
import app.core.SyncHelper;
import io.realm.com_bravibex_zalrato_core_model_tasks_TaskRealmProxyInterface;

import java.util.Date;

/**
 * Task entity
 */
public class Task extends RealmObject implements IPositionableEntity, com_bravibex_zalrato_core_model_tasks_TaskRealmProxyInterface {

	/**
	 * Numeric identifier exposed through getId and setId; it is separate from the string uniqueId
	 * below.
	 */
	private long id;

	/**
	 * This is a unique identifier for this domain object.
	 */
	private String uniqueId;
	
	private long syncDate;

	/**
	 * Epoch milliseconds of the last local change: updateAchievedQuantity, updatedBy and
	 * safeDelete all write the current time here, but only the first two also set the Date in
	 * updatedAt.
	 */
	private long updateDate;

	/**
	 * Soft-delete flag; safeDelete sets it instead of removing the object when the task is already
	 * synced.
	 */
	private boolean deleted;

	/**
	 * Ordering value with no logic attached in this class; only getIndex and setIndex touch it.
	 */
	private long index;

	/**
	 * Creation time; init sets it to the same Date instance as updatedAt, and lastUpdatedAt falls
	 * back to it when updatedAt is null.
	 */
	private Date createdAt;

	private Author createdBy;

	private Date updatedAt;

	private Author updatedBy;
	
	private Team team;
	
	private LibraryItem company;
	
	/**
	 * Plan coordinates shared by the point and position accessors; a value of exactly -1.0 in
	 * either one makes hasPosition return false.
	 */
	private double pointX;
	
	private double pointY;
	
	private Date plannedStartDate;
	
	private double plannedStartPosition;	
	
	private Date plannedEndDate;
	
	private double plannedEndPosition;
	
	/**
	 * Planned quantity; init sets -1, and getProgress only divides by it once it is above 0.
	 */
	private double plannedQuantity;
	
	private Date achievedStartDate;
	
	private double achievedStartPosition;
	
	private Date achievedEndDate;
	
	private double achievedEndPosition;
	
	/**
	 * Achieved quantity; init sets 0, and updateAchievedQuantity replaces it outright instead of
	 * adding to it.
	 */
	private double achievedQuantity;
	
	/**
	 * Integer state with no range check in this class; init sets it to 0.
	 */
	private int state;
	
	/**
	 * Set to false by init; in this class only setStuck changes it afterwards.
	 */
	private boolean stuck;
	
	private String comment;
	
	/**
	 * commentTakenById, commentTakenByName and commentTakenAt are written as a group with comment
	 * by setComment.
	 */
	private long commentTakenById;
	
	private String commentTakenByName;
	
	private Date commentTakenAt;
	
	/**
	 * imageTakenByName, imageTakenById and imageTakenAt are written as a group with image by
	 * setImage.
	 */
	private String imageTakenByName;
	
	private long imageTakenById;
	
	private Date imageTakenAt;
	
	private MediaResource image;
	
	private boolean critical;
	
	/**
	 * Starts as true after init, unlike the other boolean flags, which start false.
	 */
	private boolean compliant;
	
	private TaskCategory category;
	
	private int phase;
	
	private Localisation localisation;
	
	private Layer layer;
	
	private LayerCollection layerCollection;

	/**
	 * Outside Realm the instance is a plain Task, the check fails and the constructor does
	 * nothing, so the fields below act as ordinary storage.
	 */
	public Task() {
		// Realm proxies need their object context injected on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}
	
	@Override
	public String getUniqueId() {
		// Reads through the accessor pair instead of the field so a proxy subclass can supply the
		// stored value.
		return realmGet$uniqueId();
	}
	
	@Override
	public void setUniqueId(String uniqueId) {
		realmSet$uniqueId(uniqueId);
	}
	
	/** {@inheritDoc} */
	@Override
	public long getId() {
		return realmGet$id();
	}
	
	/** {@inheritDoc} */
	@Override
	public void setId(long id) {
		realmSet$id(id);
	}
	
	/**
	 * Returns the StartDate for an Achievement
	 * 
	 */
	public Date getAchievedStartDate() {
		// updateAchievedQuantity only fills this when it is null, so it keeps the time of the
		// first achievement update.
		return realmGet$achievedStartDate();
	}
	
	/**
	 * Returns the start Position for an Achievement
	 * 
	 */
	public double getAchievedStartPosition() {
		return realmGet$achievedStartPosition();
	}
	
	/**
	 * Returns the EndDate for an Achievement
	 * 
	 */
	public Date getAchievedEndDate() {
		// Moved to the current time by every updateAchievedQuantity call.
		return realmGet$achievedEndDate();
	}
	
	/**
	 * Returns the end Position for an Achievement
	 * 
	 */
	public double getAchievedEndPosition() {
		return realmGet$achievedEndPosition();
	}
	
	/**
	 * Returns the Quantity for an Achievement
	 * 
	 */
	public double getAchievedQuantity() {
		return realmGet$achievedQuantity();
	}
	
	/**
	 * Returns the PlannedStartDate for an Planning
	 * 
	 */
	public Date getPlannedStartDate() {
		return realmGet$plannedStartDate();
	}
	
	/**
	 * Returns the start Position for an Planning
	 * 
	 */
	public double getPlannedStartPosition() {
		return realmGet$plannedStartPosition();
	}
	
	/**
	 * Returns the PlannedEndDate for an Planning
	 * 
	 */
	public Date getPlannedEndDate() {
		return realmGet$plannedEndDate();
	}
	
	/**
	 * Returns the end Position for an Planning
	 * 
	 */
	public double getPlannedEndPosition() {
		return realmGet$plannedEndPosition();
	}
	
	/**
	 * Returns the Quantity for an Planning
	 * 
	 */
	public double getPlannedQuantity() {
		// Left at -1 by init; getProgress returns 0 while this is 0 or below.
		return realmGet$plannedQuantity();
	}

	/** {@inheritDoc} */
	@Override
	public long getSyncDate() {
		return realmGet$syncDate();
	}

	@Override
	public void setSyncDate(long syncDate) {
		realmSet$syncDate(syncDate);
	}

	/** {@inheritDoc} */
	@Override
	public long getUpdateDate() {
		return realmGet$updateDate();
	}

	/** {@inheritDoc} */
	@Override
	public void setUpdateDate(long updateDate) {
		realmSet$updateDate(updateDate);
	}

	/** {@inheritDoc} */
	@Override
	public boolean isDeleted() {
		// True after safeDelete on a synced task; such a task stays in Realm with this flag set.
		return realmGet$deleted();
	}

	/** {@inheritDoc} */
	@Override
	public void setDeleted(boolean deleted) {
		realmSet$deleted(deleted);
	}

	/**
	 * Returns the X coordinate attached to this plan entity
	 * 
	 */
	public double getPointX() {
		return realmGet$pointX();
	}

	/**
	 * Returns the Y coordinate attached to this plan entity
	 * 
	 */
	public double getPointY() {
		return realmGet$pointY();
	}

	@Override
	public double positionX() {
		// positionX/positionY and setPositionX/setPositionY are the IPositionableEntity view of
		// pointX and pointY; both pairs hit the same fields, so setPositionX(2.5) makes
		// getPointX() return 2.5.
		return realmGet$pointX();
	}

	@Override
	public double positionY() {
		return realmGet$pointY();
	}

	@Override
	public void setPositionX(double positionX) {
		realmSet$pointX(positionX);
	}

	@Override
	public void setPositionY(double positionY) {
		realmSet$pointY(positionY);
	}

	
	/**
	 * Returns the company reference object for this Task
	 * 
	 */
	public LibraryItem getCompany() {
		return realmGet$company();
	}
	
	/**
	 * Returns the Team object for this entity
	 * 
	 */
	public Team getTeam() {
		return realmGet$team();
	}

	/**
	 * Returns the update date for this entity
	 * 
	 */
	public Date getUpdatedAt() {
		return realmGet$updatedAt();
	}

	/**
	 * Returns the author for the last update
	 * 
	 */
	public Author getUpdatedBy() {
		return realmGet$updatedBy();
	}

	/**
	 * Returns the creation date for this entity
	 * 
	 */
	public Date getCreatedAt() {
		return realmGet$createdAt();
	}

	/**
	 * Returns the creation author for this entity.
	 * 
	 */
	public Author getCreatedBy() {
		return realmGet$createdBy();
	}

	/**
	 * Returns the Date of the last update, or the creation date if never updated
	 */
	public Date lastUpdatedAt() {
		// Falls back to createdAt only when updatedAt is null; after init both hold the same
		// instant, so the result is then the creation time.
		return realmGet$updatedAt() != null ? realmGet$updatedAt() : realmGet$createdAt();
	}

	/**
	 * Returns the Author of the last update, or the creation author if never updated
	 */
	public Author lastUpdatedBy() {
		// Same fallback for authors; it returns null only when both createdBy and updatedBy are
		// null.
		return realmGet$updatedBy() != null ? realmGet$updatedBy() : realmGet$createdBy();
	}
	
	/**
	 * @see #setIndex(long)
	 */
	@Override
	public long getIndex() {
		return realmGet$index();
	}
	
	@Override
	public void setIndex(long index) {
		realmSet$index(index);
	}
	
	/**
	 * Remove this entity from Realm
	 * 
	 * @param realm
	 */
	@Override
	public void delete(RealmContextWrapper realm) {
		// Realm's isValid is false for an object already deleted or whose Realm is closed, and
		// isManaged is false for a detached copy, so an unmanaged Task is left untouched.
		if (isValid() && isManaged()) {
			// Realm requires an open write transaction on the owning Realm for deleteFromRealm, so
			// the caller must be inside one.
			deleteFromRealm();
		}
	}
	
	/**
	 * Lazily deletes this entity from Realm. It is only deleted from the Realm if it was never synced to the backend.
	 * Otherwise, it is marked as 'deleted'.
	 * 
	 * @param realm
	 */
	public void safeDelete(RealmContextWrapper realm) {
		// When SyncHelper reports the task synced it is kept and flagged; otherwise it goes
		// through delete, which skips unmanaged objects.
		if (isSynced()) {
			setDeleted(true);
			// Only the millisecond updateDate is refreshed here; updatedAt and updatedBy keep
			// their previous values.
			setUpdateDate(System.currentTimeMillis());
		} else {
			delete(realm);
		}
	}

	/**
	 * Returns the ratio of achieved quantity to planned quantity, or 0 if it cannot be computed.
	 * 
	 */
	public double getProgress() {
		// plannedQuantity > 0 rules out division by zero and the -1 set by init, and a negative
		// achieved quantity also yields 0. Example: achieved 3 and planned 4 give 0.75; achieved 6
		// and planned 4 give 1.5, since the ratio is not capped at 1.
		if (realmGet$achievedQuantity() >= 0 && realmGet$plannedQuantity() > 0) {
			return realmGet$achievedQuantity() / realmGet$plannedQuantity();
		}

		return 0;
	}

	/** {@inheritDoc} */
	@Override
	public void init() {
		// RealmUtils.init runs first, so the assignments below override anything it sets for the
		// same fields.
		RealmUtils.init(this);

		realmSet$state(0);
		realmSet$critical(false);
		realmSet$stuck(false);
		realmSet$compliant(true); // Task must be compliant by default !
		// Positions and planned quantity start at -1 while achieved quantity starts at 0, so
		// getProgress returns 0 for a freshly initialised task.
		realmSet$plannedStartPosition(-1);
		realmSet$plannedEndPosition(-1);
		realmSet$plannedQuantity(-1);
		realmSet$achievedStartPosition(-1);
		realmSet$achievedEndPosition(-1);
		realmSet$achievedQuantity(0);

		// One Date is shared by updatedAt and createdAt so both start at exactly the same instant.
		Date now = new Date();
		realmSet$updatedAt(now);
		realmSet$createdAt(now);
	}

	/**
	 * Updates achieved quantity.
	 * 
	 * @param achievedQuantity
	 */
	public void updateAchievedQuantity(double achievedQuantity, Author updatedBy) {
		// A single now is used for every stamp below, so achievedEndDate, updatedAt and updateDate
		// (its millisecond form) agree exactly.
		Date now = new Date();

		// The value replaces the previous quantity; nothing is added to it.
		realmSet$achievedQuantity(achievedQuantity);
		// The start date is set only on the first update, while the end date moves on every call.
		if (realmGet$achievedStartDate() == null) {
			realmSet$achievedStartDate(now);
		}
		realmSet$achievedEndDate(now);

		realmSet$updateDate(now.getTime());
		realmSet$updatedBy(updatedBy);
		realmSet$updatedAt(now);
	}

	/**
	 * Updates updateDate/updatedBy/updatedAt
	 * 
	 * @param updatedBy
	 */
	public void updatedBy(Author updatedBy) {
		// Same audit stamping as updateAchievedQuantity, without touching quantities or
		// achievement dates.
		Date now = new Date();

		realmSet$updateDate(now.getTime());
		realmSet$updatedBy(updatedBy);
		realmSet$updatedAt(now);
	}
	
	/**
	 * @see #setState(int)
	 */
	public int getState() {
		return realmGet$state();
	}

	/**
	 *
	 * @param state
	 * @see #getState()
	 */
	public void setState(int state) {
		realmSet$state(state);
	}
	
	/**
	 * @see #setComment(String, long, String, Date)
	 */
	public String getComment() {
		return realmGet$comment();
	}
	
	/**
	 * @see #setComment(String, long, String, Date)
	 */
	public Date getCommentTakenAt() {
		return realmGet$commentTakenAt();
	}
	
	/**
	 * @see #setComment(String, long, String, Date)
	 */
	public long getCommentTakenById() {
		return realmGet$commentTakenById();
	}
	
	/**
	 * @see #setComment(String, long, String, Date)
	 */
	public String getCommentTakenByName() {
		return realmGet$commentTakenByName();
	}
	
	/**
	 *
	 * @param comment
	 * @param commentTakenById
	 * @param commentTakenByName
	 * @param commentTakenAt
	 * @see #getComment()
	 * @see #getCommentTakenByName()
	 * @see #getCommentTakenById()
	 * @see #getCommentTakenAt()
	 */
	public void setComment(String comment, long commentTakenById, String commentTakenByName, Date commentTakenAt) {
	    // Each argument is stored as given, with no null or consistency check between the four
	    // values.
	    realmSet$comment(comment);
	    realmSet$commentTakenById(commentTakenById);
	    realmSet$commentTakenByName(commentTakenByName);
	    realmSet$commentTakenAt(commentTakenAt);
	}
	
	/**
	 * @see #setImage(MediaResource, long, String, Date)
	 */
	public MediaResource getImage() {
		return realmGet$image();
	}
	
	/**
	 * @see #setImage(MediaResource, long, String, Date)
	 */
	public Date getImageTakenAt() {
		return realmGet$imageTakenAt();
	}
	
	/**
	 * @see #setImage(MediaResource, long, String, Date)
	 */
	public long getImageTakenById() {
		return realmGet$imageTakenById();
	}
	
	/**
	 * @see #setImage(MediaResource, long, String, Date)
	 */
	public String getImageTakenByName() {
		return realmGet$imageTakenByName();
	}
	
	/**
	 *
	 * @param image
	 * @param imageTakenById
	 * @param imageTakenByName
	 * @param imageTakenAt
	 * @see #getImage()
	 * @see #getImageTakenByName()
	 * @see #getImageTakenById()
	 * @see #getImageTakenAt()
	 */
	public void setImage(MediaResource image, long imageTakenById, String imageTakenByName, Date imageTakenAt) {
	    // As with setComment, the four image values are stored as given with no check that they
	    // belong together.
	    realmSet$image(image);
	    realmSet$imageTakenById(imageTakenById);
	    realmSet$imageTakenByName(imageTakenByName);
	    realmSet$imageTakenAt(imageTakenAt);
	}
	
	/**
	 * @see #setCompliant(boolean)
	 */
	public boolean isCompliant() {
		return realmGet$compliant();
	}
	
	/**
	 *
	 * @param compliant
	 * @see #isCompliant()
	 */
	public void setCompliant(boolean compliant) {
		realmSet$compliant(compliant);
	}
	
	/**
	 * @see #setCritical(boolean)
	 */
	public boolean isCritical() {
		return realmGet$critical();
	}
	
	/**
	 *
	 * @param critical
	 * @see #isCritical()
	 */
	public void setCritical(boolean critical) {
		realmSet$critical(critical);
	}
	
	/**
	 * @see #setStuck(boolean)
	 */
	public boolean isStuck() {
		return realmGet$stuck();
	}
	
	/**
	 *
	 * @param stuck
	 * @see #isStuck()
	 */
	public void setStuck(boolean stuck) {
		realmSet$stuck(stuck);
	}
	
	/**
	 * @return the {@link com.bravibex.zalrato.core.model.Layer} of this Task
	 */
	public Layer getLayer() {
		return realmGet$layer();
	}

	public void setLayer(Layer layer) {
		realmSet$layer(layer);
	}
	
	/**
	 * @see #setLayerCollection(LayerCollection)
	 */
	public LayerCollection getLayerCollection() {
		return realmGet$layerCollection();
	}
	
	/**
	 *
	 * @param layerCollection
	 * @see #getLayerCollection()
	 */
	public void setLayerCollection(LayerCollection layerCollection) {
		realmSet$layerCollection(layerCollection);
	}
	
	/**
	 * @see #setCategory(TaskCategory)
	 */
	public TaskCategory getCategory() {
		return realmGet$category();
	}
	
	/**
	 *
	 * @param category
	 * @see #getCategory()
	 */
	public void setCategory(TaskCategory category) {
		realmSet$category(category);
	}
	
	/**
	 * @see #setPhase(int)
	 */
	public int getPhase() {
		return realmGet$phase();
	}
	
	/**
	 *
	 * @param phase
	 * @see #getPhase()
	 */
	public void setPhase(int phase) {
		realmSet$phase(phase);
	}
	
	/**
	 * @see #setLocalisation(Localisation)
	 */
	public Localisation getLocalisation() {
		return realmGet$localisation();
	}
	
	/**
	 *
	 * @param localisation
	 * @see #getLocalisation()
	 */
	public void setLocalisation(Localisation localisation) {
		realmSet$localisation(localisation);
	}
	
	/**
	 * @see #getCreatedBy()
	 */
	public void setCreatedBy(Author createdBy) {
		realmSet$createdBy(createdBy);
	}
	
	/**
	 * @see #getUpdatedBy()
	 */
	public void setUpdatedBy(Author updatedBy) {
		realmSet$updatedBy(updatedBy);
	}
	
	/**
	 * @see #getCompany()
	 */
	public void setCompany(LibraryItem company) {
		realmSet$company(company);
	}
	
	/**
	 * @see #getTeam()
	 */
	public void setTeam(Team team) {
		realmSet$team(team);
	}
	
	/**
	 * @see #getUpdatedAt()
	 */
	public void setUpdatedAt(Date updatedAt) {
		realmSet$updatedAt(updatedAt);
	}
	
	/**
	 * @see #getCreatedAt()
	 */
	public void setCreatedAt(Date createdAt) {
		realmSet$createdAt(createdAt);
	}
	
	/**
	 * @see #getAchievedStartDate()
	 */
	public void setAchievedStartDate(Date achievedStartDate) {
		realmSet$achievedStartDate(achievedStartDate);
	}
	
	/**
	 * @see #getAchievedStartPosition()
	 */
	public void setAchievedStartPosition(double achievedStartPosition) {
		realmSet$achievedStartPosition(achievedStartPosition);
	}
	
	/**
	 * @see #getAchievedEndDate()
	 */
	public void setAchievedEndDate(Date achievedEndDate) {
		realmSet$achievedEndDate(achievedEndDate);
	}
	
	/**
	 * @see #getAchievedEndPosition()
	 */
	public void setAchievedEndPosition(double achievedEndPosition) {
		realmSet$achievedEndPosition(achievedEndPosition);
	}
	
	/**
	 * @see #getAchievedQuantity()
	 */
	public void setAchievedQuantity(double achievedQuantity) {
		// Unlike updateAchievedQuantity, this stores the quantity without setting achievement
		// dates, updateDate or the updating author.
		realmSet$achievedQuantity(achievedQuantity);
	}
	
	/**
	 * @see #getPlannedStartDate()
	 */
	public void setPlannedStartDate(Date plannedStartDate) {
		realmSet$plannedStartDate(plannedStartDate);
	}
	
	/**
	 * @see #getPlannedStartPosition()
	 */
	public void setPlannedStartPosition(double plannedStartPosition) {
		realmSet$plannedStartPosition(plannedStartPosition);
	}
	
	/**
	 * @see #getPlannedEndDate()
	 */
	public void setPlannedEndDate(Date plannedEndDate) {
		realmSet$plannedEndDate(plannedEndDate);
	}
	
	/**
	 * @see #getPlannedEndPosition()
	 */
	public void setPlannedEndPosition(double plannedEndPosition) {
		realmSet$plannedEndPosition(plannedEndPosition);
	}
	
	/**
	 * @see #getPlannedQuantity()
	 */
	public void setPlannedQuantity(double plannedQuantity) {
		realmSet$plannedQuantity(plannedQuantity);
	}
	
	/**
	 * @see #getPointX()
	 */
	public void setPointX(double pointX) {
		realmSet$pointX(pointX);
	}
	
	/**
	 * @see #getPointY()
	 */
	public void setPointY(double pointY) {
		realmSet$pointY(pointY);
	}

	/**  {@inheritDoc} */
	@Override
	public boolean isSynced() {
		// Sync state is worked out by SyncHelper from the whole task; safeDelete depends on this
		// result to choose between flagging and deleting.
		return SyncHelper.isSynced(this);
	}

	/**  {@inheritDoc} */
	@Override
	public boolean hasChangesToSync() {
		return SyncHelper.hasChangesToSync(this);
	}

	/**  {@inheritDoc} */
	@Override
	public boolean isPartiallySynced() {
		return SyncHelper.isPartiallySynced(this);
	}

	/**  {@inheritDoc} */
	@Override
	public void setDefaultPartialSyncDateIfNeeded() {
		SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
	}

	/**  {@inheritDoc} */
	@Override
	public boolean hasPosition() {
		// Either coordinate equal to exactly -1.0 counts as no position: (-1.0, 12.0) gives false,
		// while (0.0, 0.0) gives true.
		return realmGet$pointX() != -1.0 && realmGet$pointY() != -1.0;
	}
	
	/**
	 * @deprecated always returns null.
	 */
	@Deprecated
	public WorkElement getWorkElement() {
		return null;
	}

	/**
	 * @deprecated does nothing.
	 * 
	 * @param workElement
	 */
	@Deprecated
	public void setWorkElement(WorkElement workElement) {
	}
	
	/**
	 * The realmGet$/realmSet$ pairs from here on are the only methods that read or write the
	 * fields directly; every public accessor above goes through them.
	 */
	@Override
	public Date realmGet$updatedAt() {
		return updatedAt;
	}

	@Override
	public void realmSet$updatedAt(Date updatedAt) {
		this.updatedAt = updatedAt;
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
	public long realmGet$updateDate() {
		return updateDate;
	}

	@Override
	public void realmSet$updateDate(long updateDate) {
		this.updateDate = updateDate;
	}

	@Override
	public long realmGet$id() {
		return id;
	}

	@Override
	public void realmSet$id(long id) {
		this.id = id;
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
	public boolean realmGet$deleted() {
		return deleted;
	}

	@Override
	public void realmSet$deleted(boolean deleted) {
		this.deleted = deleted;
	}

	@Override
	public long realmGet$index() {
		return index;
	}

	@Override
	public void realmSet$index(long index) {
		this.index = index;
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
	public Author realmGet$updatedBy() {
		return updatedBy;
	}

	@Override
	public void realmSet$updatedBy(Author updatedBy) {
		this.updatedBy = updatedBy;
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
	public String realmGet$comment() {
		return comment;
	}

	@Override
	public void realmSet$comment(String comment) {
		this.comment = comment;
	}

	@Override
	public long realmGet$commentTakenById() {
		return commentTakenById;
	}

	@Override
	public void realmSet$commentTakenById(long commentTakenById) {
		this.commentTakenById = commentTakenById;
	}

	@Override
	public String realmGet$commentTakenByName() {
		return commentTakenByName;
	}

	@Override
	public void realmSet$commentTakenByName(String commentTakenByName) {
		this.commentTakenByName = commentTakenByName;
	}

	@Override
	public Date realmGet$commentTakenAt() {
		return commentTakenAt;
	}

	@Override
	public void realmSet$commentTakenAt(Date commentTakenAt) {
		this.commentTakenAt = commentTakenAt;
	}

	@Override
	public String realmGet$imageTakenByName() {
		return imageTakenByName;
	}

	@Override
	public void realmSet$imageTakenByName(String imageTakenByName) {
		this.imageTakenByName = imageTakenByName;
	}

	@Override
	public long realmGet$imageTakenById() {
		return imageTakenById;
	}

	@Override
	public void realmSet$imageTakenById(long imageTakenById) {
		this.imageTakenById = imageTakenById;
	}

	@Override
	public Date realmGet$imageTakenAt() {
		return imageTakenAt;
	}

	@Override
	public void realmSet$imageTakenAt(Date imageTakenAt) {
		this.imageTakenAt = imageTakenAt;
	}

	@Override
	public MediaResource realmGet$image() {
		return image;
	}

	@Override
	public void realmSet$image(MediaResource image) {
		this.image = image;
	}

	@Override
	public boolean realmGet$critical() {
		return critical;
	}

	@Override
	public void realmSet$critical(boolean critical) {
		this.critical = critical;
	}

	@Override
	public boolean realmGet$stuck() {
		return stuck;
	}

	@Override
	public void realmSet$stuck(boolean stuck) {
		this.stuck = stuck;
	}

	@Override
	public boolean realmGet$compliant() {
		return compliant;
	}

	@Override
	public void realmSet$compliant(boolean compliant) {
		this.compliant = compliant;
	}

	@Override
	public TaskCategory realmGet$category() {
		return category;
	}

	@Override
	public void realmSet$category(TaskCategory category) {
		this.category = category;
	}

	@Override
	public int realmGet$phase() {
		return phase;
	}

	@Override
	public void realmSet$phase(int phase) {
		this.phase = phase;
	}

	@Override
	public Localisation realmGet$localisation() {
		return localisation;
	}

	@Override
	public void realmSet$localisation(Localisation localisation) {
		this.localisation = localisation;
	}

	@Override
	public Layer realmGet$layer() {
		return layer;
	}

	@Override
	public void realmSet$layer(Layer layer) {
		this.layer = layer;
	}

	@Override
	public LayerCollection realmGet$layerCollection() {
		return layerCollection;
	}

	@Override
	public void realmSet$layerCollection(LayerCollection layerCollection) {
		this.layerCollection = layerCollection;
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
	public LibraryItem realmGet$company() {
		return company;
	}

	@Override
	public void realmSet$company(LibraryItem company) {
		this.company = company;
	}

	@Override
	public double realmGet$pointX() {
		return pointX;
	}

	@Override
	public void realmSet$pointX(double pointX) {
		// Written both by setPointX and by setPositionX.
		this.pointX = pointX;
	}

	@Override
	public double realmGet$pointY() {
		return pointY;
	}

	@Override
	public void realmSet$pointY(double pointY) {
		this.pointY = pointY;
	}

	@Override
	public double realmGet$plannedStartPosition() {
		return plannedStartPosition;
	}

	@Override
	public void realmSet$plannedStartPosition(double plannedStartPosition) {
		this.plannedStartPosition = plannedStartPosition;
	}

	@Override
	public Date realmGet$plannedStartDate() {
		return plannedStartDate;
	}

	@Override
	public void realmSet$plannedStartDate(Date plannedStartDate) {
		this.plannedStartDate = plannedStartDate;
	}

	@Override
	public double realmGet$plannedEndPosition() {
		return plannedEndPosition;
	}

	@Override
	public void realmSet$plannedEndPosition(double plannedEndPosition) {
		this.plannedEndPosition = plannedEndPosition;
	}

	@Override
	public Date realmGet$plannedEndDate() {
		return plannedEndDate;
	}

	@Override
	public void realmSet$plannedEndDate(Date plannedEndDate) {
		this.plannedEndDate = plannedEndDate;
	}

	@Override
	public double realmGet$plannedQuantity() {
		return plannedQuantity;
	}

	@Override
	public void realmSet$plannedQuantity(double plannedQuantity) {
		// Written with -1 by init; getProgress divides by this value only when it is above 0.
		this.plannedQuantity = plannedQuantity;
	}

	@Override
	public double realmGet$achievedStartPosition() {
		return achievedStartPosition;
	}

	@Override
	public void realmSet$achievedStartPosition(double achievedStartPosition) {
		this.achievedStartPosition = achievedStartPosition;
	}

	@Override
	public Date realmGet$achievedStartDate() {
		return achievedStartDate;
	}

	@Override
	public void realmSet$achievedStartDate(Date achievedStartDate) {
		this.achievedStartDate = achievedStartDate;
	}

	@Override
	public double realmGet$achievedEndPosition() {
		return achievedEndPosition;
	}

	@Override
	public void realmSet$achievedEndPosition(double achievedEndPosition) {
		this.achievedEndPosition = achievedEndPosition;
	}

	@Override
	public Date realmGet$achievedEndDate() {
		return achievedEndDate;
	}

	@Override
	public void realmSet$achievedEndDate(Date achievedEndDate) {
		this.achievedEndDate = achievedEndDate;
	}

	@Override
	public double realmGet$achievedQuantity() {
		return achievedQuantity;
	}

	@Override
	public void realmSet$achievedQuantity(double achievedQuantity) {
		// Raw store of the quantity; the date and author stamping lives in updateAchievedQuantity,
		// not here.
		this.achievedQuantity = achievedQuantity;
	}
}

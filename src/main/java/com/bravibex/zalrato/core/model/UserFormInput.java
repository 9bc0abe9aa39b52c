/*
 * Stores one filled-in form as a Realm object. It links to its form, its creator and last updater,
 * a layer, a layer collection, a localisation, a task, an activity and a BIM element relation. It
 * also owns a list of property values and holds an x/y point, integer type, phase and state codes,
 * locked and deleted flags, an id, an index and two sync timestamps. Accessors go through
 * realmGet$/realmSet$ pairs, like the other Realm models here. delete removes the owned property
 * values before the entry itself. markAsDeleted sets the deleted flag and moves updateDate at the
 * same time. isEditionAllowed compares an author's groups with the creator's groups when the form
 * restricts data by group.
 */
package com.bravibex.zalrato.core.model;

import com.bravibex.zalrato.core.model.tasks.Task;

import io.realm.com_bravibex_zalrato_core_model_UserFormInputRealmProxyInterface;
import app.core.RealmContextWrapper;
import app.core.SyncHelper;
import app.core.SyncHelper;
import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserFormInput extends RealmObject implements IPositionableEntity, com_bravibex_zalrato_core_model_UserFormInputRealmProxyInterface {

	/**
	 * Epoch-millisecond timestamps; markAsDeleted writes the current time or copies syncDate into
	 * updateDate.
	 */
	private long syncDate;
	private long updateDate;
	private long id;
	/**
	 * Position in an ordering, exposed through getIndex/setIndex of IPositionableEntity.
	 */
	private long index;
	private Date compliancyDate;
	private Date createdAt;
	private Date updatedAt;
	/**
	 * A coordinate of -1 means "no position": hasPosition checks pointX and pointY against -1.
	 */
	private double pointX;
	private double pointY;
	/**
	 * Values owned by this entry; delete() deletes each of them before removing the entry.
	 */
	private RealmList<UserFormPropertyValue> propertyValues;
	private String uniqueId;
	private boolean deleted;
	private Layer layer;
	private LayerCollection layerCollection;
	/**
	 * Holds the creator, read and written through getCreatedBy/setCreatedBy; there is no separate
	 * createdBy field.
	 */
	private Author author;
	private Author updatedBy;
	private BIMElementEntitiesRelation bimElementRelation;
	private FCActivity activity;
	private Form form;
	private Localisation localisation;
	
	private Task task;
	
	/**
	 * Raw code that getTypeEnum converts through Form.Type.fromValue; phase and state below have
	 * no such conversion here.
	 */
	private int type;

	private int phase;

	private int state;
	
	/**
	 * Set to true by every call to markAsDeleted, whichever way it marks the entry.
	 */
	private boolean locked;
	
	public UserFormInput() {
		if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
		// Starts with an empty list so getPropertyValues on a new unmanaged entry returns a list
		// rather than null.
		realmSet$propertyValues(new RealmList<UserFormPropertyValue>());
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void delete(RealmContextWrapper realmWrapper) {
		// An entry that is no longer valid is skipped entirely, and its property values are not
		// touched.
		if (isValid()) {
			// The loop runs over an ArrayList snapshot because deleting a value can shrink the
			// live RealmList while it is being walked.
			List<UserFormPropertyValue> propertyValuesCopy = new ArrayList<UserFormPropertyValue>(realmGet$propertyValues());
			for (UserFormPropertyValue value : propertyValuesCopy) {
				value.delete(realmWrapper);
			}
			// An unmanaged entry still has its values deleted, but only a managed one removes
			// itself from the Realm.
			if (isManaged()) {
				deleteFromRealm();
			}
		}
	}
	
	public FCActivity getActivity() {
		return realmGet$activity();
	}
	
	/**
	 * @return the bimElementRelation
	 */
	public BIMElementEntitiesRelation getBimElementRelation() {
		return realmGet$bimElementRelation();
	}
	
	public Date getCompliancyDate() {
		return realmGet$compliancyDate();
	}
	
	/**
	 * @return the createdAt
	 */
	public Date getCreatedAt() {
		return realmGet$createdAt();
	}
	
	/**
	 * @return the createdBy
	 */
	public Author getCreatedBy() {
		return realmGet$author();
	}
	
	public Form getForm() {
		return realmGet$form();
	}
	
	/**
	 * @return the id
	 */
	@Override
	public long getId() {
		return realmGet$id();
	}

	/**
	 * @return the index
	 */
	@Override
	public long getIndex() {
		return realmGet$index();
	}

	/**
	 * @return the layer
	 */
	public Layer getLayer() {
		return realmGet$layer();
	}
	
	public LayerCollection getLayerCollection() {
		return realmGet$layerCollection();
	}
	
	public Localisation getLocalisation() {
		return realmGet$localisation();
	}
	
	public int getPhase() {
		return realmGet$phase();
	}
	
	/**
	 * @return the pointX
	 */
	public double getPointX() {
		return realmGet$pointX();
	}
	
	/**
	 * @return the pointY
	 */
	public double getPointY() {
		return realmGet$pointY();
	}
	
	/**
	 * @return the propertyValues
	 */
	public RealmList<UserFormPropertyValue> getPropertyValues() {
		return realmGet$propertyValues();
	}
	
	public int getState() {
		return realmGet$state();
	}
	
	/**
	 * {@inheritDoc} 
	 */
	@Override
	public long getSyncDate() {
		return realmGet$syncDate();
	}
	
	public Task getTask() {
		return realmGet$task();
	}

	public int getType() {
		return realmGet$type();
	}
	
	public Form.Type getTypeEnum() {
		// Maps the stored int to a Form.Type; the mapping, and what happens with an unknown code,
		// are defined in Form.Type.fromValue.
		return Form.Type.fromValue(realmGet$type());
	}
	
	/**
	 * {@inheritDoc} 
	 */
	@Override
	public String getUniqueId() {
		return realmGet$uniqueId();
	}
	
	/**
	 * {@inheritDoc} 
	 */
	@Override
	public long getUpdateDate() {
		return realmGet$updateDate();
	}
	
	/**
	 * @return the updatedAt
	 */
	public Date getUpdatedAt() {
		return realmGet$updatedAt();
	}
	
	/**
	 * @return the updatedBy
	 */
	public Author getUpdatedBy() {
		return realmGet$updatedBy();
	}
	
	@Override
	public boolean hasPosition() {
		// True only when both coordinates differ from -1: (3, 5) and (0, 0) give true, while (-1,
		// 5) and (3, -1) give false.
		boolean result = false;
		int count = 0;
		if (realmGet$pointX() != -1 && realmGet$pointY() != -1) count++;
		if (count > 0) result = true;
		return result;
	}
	
	/**
	 * {@inheritDoc} 
	 */
	@Override
	public boolean isDeleted() {
		return realmGet$deleted();
	}
	
	public boolean isEditionAllowed(Author author) {
		// Edits are allowed by default. A null author, or a form that is not group-restricted,
		// returns true without any group comparison.
		boolean result = true;
		if (author != null && realmGet$form().isDataGroupRestricted()) {
			// Get current author's groups
			List<String> authorGroupsIds = new ArrayList<String>();
			// Collects the uniqueId of each group of the editing author for the query below.
			for (Group authorGroup : author.getGroups()) {
				authorGroupsIds.add(authorGroup.getUniqueId());
			}
			// Denies the edit only when the editing author has at least one group and none of the
			// creator's groups has a uniqueId in that list. For example, editor groups {A, B} and
			// creator groups {C} give a count of 0 and false; creator groups {B} give 1 and true.
			// An editor with no groups is always allowed.
			if (authorGroupsIds.size() != 0 && realmGet$author().getGroups().where().in("uniqueId", (String[])authorGroupsIds.toArray(new String[] {})).count() <= 0) result = false;
		}
		return result;
	}
	
	public boolean isLocked() {
		return realmGet$locked();
	}
	
	/**
	 * Locks the entry whether it is being marked or unmarked. Marking stamps updateDate with the
	 * current time; unmarking copies syncDate back into it. For example, with syncDate 500 and a
	 * clock at 900, marking gives updateDate 900 and unmarking gives 500.
	 */
	public void markAsDeleted(boolean mark) {
		long updateDate = System.currentTimeMillis();
		setDeleted(mark);
		setLocked(true);
		if (mark) setUpdateDate(updateDate);
		else setUpdateDate(realmGet$syncDate());
	}

	@Override
	public double positionX() {
		return realmGet$pointX();
	}
	
	@Override
	public double positionY() {
		return realmGet$pointY();
	}
	
	public void setActivity(FCActivity activity) {
		realmSet$activity(activity);
	}
	
	/**
	 * @param bimElementRelation the bimElementRelation to set
	 */
	public void setBimElementRelation(BIMElementEntitiesRelation bimElementRelation) {
		realmSet$bimElementRelation(bimElementRelation);
	}
	
	public void setCompliancyDate(Date compliancyDate) {
		realmSet$compliancyDate(compliancyDate);
	}
	
	/**
	 * @param createdAt the createdAt to set
	 */
	public void setCreatedAt(Date createdAt) {
		realmSet$createdAt(createdAt);
	}
	
	/**
	 * @param createdBy the createdBy to set
	 */
	public void setCreatedBy(Author createdBy) {
		realmSet$author(createdBy);
	}

	/**
	 * {@inheritDoc} 
	 */
	@Override
	public void setDeleted(boolean deleted) {
		realmSet$deleted(deleted);
	}
	
	public void setForm(Form form) {
		realmSet$form(form);
	}
	
	/**
	 * @param id the id to set
	 */
	@Override
	public void setId(long id) {
		realmSet$id(id);
	}
	
	/**
	 * @param index the index to set
	 */
	@Override
	public void setIndex(long index) {
		realmSet$index(index);
	}
	
	/**
	 * @param layer the layer to set
	 */
	public void setLayer(Layer layer) {
		realmSet$layer(layer);
	}
	
	public void setLayerCollection(LayerCollection layerCollection) {
		realmSet$layerCollection(layerCollection);
	}

	public void setLocalisation(Localisation localisation) {
		realmSet$localisation(localisation);
	}

	public void setLocked(boolean locked) {
		realmSet$locked(locked);
	}
	
	public void setPhase(int phase) {
		realmSet$phase(phase);
	}
	
	/**
	 * @param pointX the pointX to set
	 */
	public void setPointX(double pointX) {
		realmSet$pointX(pointX);
	}
	
	/**
	 * @param pointY the pointY to set
	 */
	public void setPointY(double pointY) {
		realmSet$pointY(pointY);
	}

	@Override
	public void setPositionX(double posX) {
		realmSet$pointX(posX);
	}
	
	@Override
	public void setPositionY(double posY) {
		realmSet$pointY(posY);
	}
	
	/**
	 * @param propertyValues the propertyValues to set
	 */
	public void setPropertyValues(RealmList<UserFormPropertyValue> propertyValues) {
		// Replaces the list reference only; values in the old list are not deleted here, so
		// delete() only reaches values in the current list.
		realmSet$propertyValues(propertyValues);
		
	}
	
	public void setState(int state) {
		realmSet$state(state);
	}

	/**
	 * {@inheritDoc} 
	 */
	@Override
	public void setSyncDate(long syncDate) {
		realmSet$syncDate(syncDate);
	}
	
	public void setTask(Task task) {
		realmSet$task(task);
	}

	public void setType(int type) {
		realmSet$type(type);
	}

	/**
	 * {@inheritDoc} 
	 */
	@Override
	public void setUniqueId(String uniqueId) {
		this.realmSet$uniqueId(uniqueId);
	}

	/**
	 * {@inheritDoc} 
	 */
	@Override
	public void setUpdateDate(long updateDate) {
		realmSet$updateDate(updateDate);		
	}

	/**
	 * @param updatedAt the updatedAt to set
	 */
	public void setUpdatedAt(Date updatedAt) {
		realmSet$updatedAt(updatedAt);
	}
	
	/**
	 * @param updatedBy the updatedBy to set
	 */
	public void setUpdatedBy(Author updatedBy) {
		realmSet$updatedBy(updatedBy);
	}
	
	///////////////////////////////////////////////////
	//////////// DO NOT DELETE BELOW !!! ////////////// 
	///////////////////////////////////////////////////
	
	// Local fields
	@Override public boolean hasChangesToSync() { return SyncHelper.hasChangesToSync(this); }
	/**
	 * Initialisation and sync-state checks are handed to SyncHelper with this entry. Unlike
	 * Timesheet, the id here is a stored field with its own accessors.
	 */
	@Override public void init() { SyncHelper.init(this); }
	@Override public boolean isPartiallySynced() { return SyncHelper.isPartiallySynced(this); }
	@Override public boolean isSynced() { return SyncHelper.isSynced(this); }
	@Override public void setDefaultPartialSyncDateIfNeeded() { SyncHelper.setDefaultPartialSyncDateIfNeeded(this); }
	/**
	 * Each realmGet$/realmSet$ pair reads or writes its field directly; the public accessors call
	 * these pairs so a proxy subclass can override them.
	 */
	@Override public long realmGet$syncDate() { return syncDate; }
	@Override public void realmSet$syncDate(long syncDate) { this.syncDate = syncDate; }
	@Override public long realmGet$updateDate() { return updateDate; }
	@Override public void realmSet$updateDate(long updateDate) { this.updateDate = updateDate; }
	@Override public long realmGet$id() { return id; }
	@Override public void realmSet$id(long id) { this.id = id; }
	@Override public long realmGet$index() { return index; }
	@Override public void realmSet$index(long index) { this.index = index; }
	@Override public Date realmGet$compliancyDate() { return compliancyDate; }
	@Override public void realmSet$compliancyDate(Date compliancyDate) { this.compliancyDate = compliancyDate; }
	@Override public Date realmGet$createdAt() { return createdAt; }
	@Override public void realmSet$createdAt(Date createdAt) { this.createdAt = createdAt; }
	@Override public Date realmGet$updatedAt() { return updatedAt; }
	@Override public void realmSet$updatedAt(Date updatedAt) { this.updatedAt = updatedAt; }
	@Override public double realmGet$pointX() { return pointX; }
	@Override public void realmSet$pointX(double pointX) { this.pointX = pointX; }
	@Override public double realmGet$pointY() { return pointY; }
	@Override public void realmSet$pointY(double pointY) { this.pointY = pointY; }
	@Override public String realmGet$uniqueId() { return uniqueId; }
	@Override public void realmSet$uniqueId(String uniqueId) { this.uniqueId = uniqueId; }
	@Override public boolean realmGet$deleted() { return deleted; }
	@Override public void realmSet$deleted(boolean deleted) { this.deleted = deleted; }
	@Override public int realmGet$type() { return type; }
	@Override public void realmSet$type(int type) { this.type = type; }
	@Override public int realmGet$phase() { return phase; }
	@Override public void realmSet$phase(int phase) { this.phase = phase; }
	@Override public int realmGet$state() { return state; }
	@Override public void realmSet$state(int state) { this.state = state; }
	@Override public boolean realmGet$locked() { return locked; }
	@Override public void realmSet$locked(boolean locked) { this.locked = locked; }
	// Pojos
	@Override public Layer realmGet$layer() { return layer; }
	/**
	 * Link accessors store object references as given; author backs both getCreatedBy and
	 * setCreatedBy.
	 */
	@Override public void realmSet$layer(Layer layer) { this.layer = layer; }
	@Override public Author realmGet$author() { return author; }
	@Override public void realmSet$author(Author author) { this.author = author; }
	@Override public BIMElementEntitiesRelation realmGet$bimElementRelation() { return bimElementRelation; }
	@Override public void realmSet$bimElementRelation(BIMElementEntitiesRelation bimElementRelation) { this.bimElementRelation = bimElementRelation; }
	@Override public LayerCollection realmGet$layerCollection() { return layerCollection; }
	@Override public void realmSet$layerCollection(LayerCollection layerCollection) { this.layerCollection = layerCollection; }
	@Override public Author realmGet$updatedBy() { return updatedBy; }
	@Override public void realmSet$updatedBy(Author updatedBy) { this.updatedBy = updatedBy; }
	@Override public FCActivity realmGet$activity() { return activity; }
	@Override public void realmSet$activity(FCActivity activity) { this.activity = activity; }
	@Override public Form realmGet$form() { return form; }
	@Override public void realmSet$form(Form form) { this.form = form; }
	@Override public Localisation realmGet$localisation() { return localisation; }
	@Override public void realmSet$localisation(Localisation localisation) { this.localisation = localisation; }
	@Override public Task realmGet$task() { return task; }
	@Override public void realmSet$task(Task task) { this.task = task; }
	// Lists
	@Override public RealmList<UserFormPropertyValue> realmGet$propertyValues() { return propertyValues; }
	/**
	 * Setting this to null would make getPropertyValues return null and make delete() fail when it
	 * copies the list.
	 */
	@Override public void realmSet$propertyValues(RealmList<UserFormPropertyValue> propertyValues) { this.propertyValues = propertyValues; }
	
	///////////////////////////////////////////////////
	/////////// IMPLEMENTATION FIELDS END ///////////// 
	///////////////////////////////////////////////////
}

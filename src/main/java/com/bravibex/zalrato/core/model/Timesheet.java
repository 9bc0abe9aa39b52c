/*
 * Stores one timesheet as a Realm object: a start and end date, the author it is reported for, who
 * created it and who last changed it and when, a unique id, a deleted flag and two millisecond
 * sync timestamps. Every public getter and setter goes through a matching realmGet$/realmSet$ pair
 * instead of touching the field, so the proxy subclass whose context the constructor injects can
 * supply the values. createdBy and updatedBy fill the audit fields from one clock reading. The id
 * and every sync-state query are handed to SyncHelper with this object.
 */
package com.bravibex.zalrato.core.model;

import io.realm.com_bravibex_zalrato_core_model_TimesheetRealmProxyInterface;
import app.core.RealmContextWrapper;
import app.core.SyncHelper;
import app.core.SyncHelper;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Timesheet extends RealmObject implements ISyncedObject, com_bravibex_zalrato_core_model_TimesheetRealmProxyInterface {

	/**
	 * Both timestamps are epoch milliseconds; createdBy and updatedBy fill updateDate from
	 * Date.getTime().
	 */
	private long syncDate;
	private long updateDate;
	private Date createdAt;
	private Date endDate;
	private Date startDate;
	private Date updatedAt;
	private String uniqueId;
	/**
	 * Marks the record as deleted while keeping its row; setDeleted changes only this flag, and
	 * removing the row is done by delete().
	 */
	private boolean deleted;
	
	private Author reportedFor;
	private Author updatedBy;
	private Author createdBy;
	
	public Timesheet() {
		// Only a Realm proxy instance gets its object context injected here; a plain new Timesheet
		// skips the call and keeps its values in the fields below.
		if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();;
	}
	
	/**
	 * Stamps a new record: updateDate, updatedAt and createdAt all come from the single Date taken
	 * first, so they agree to the millisecond. For example, a clock reading of 1000 ms gives
	 * updateDate 1000 and both dates at 1000 ms. The creator is also recorded as the last updater.
	 */
	public void createdBy(Author author) {
		Date date = new Date();
		realmSet$updateDate(date.getTime());
		realmSet$updatedBy(author);
		realmSet$updatedAt(date);
		
		realmSet$createdBy(author);
		realmSet$createdAt(date);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void delete(RealmContextWrapper pRealmWrapper) {
		// Only an object that is still valid and managed by a Realm is removed; an unmanaged or
		// already removed one is left as it is.
		if (isValid() && isManaged()) {
			deleteFromRealm();
		}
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
		return realmGet$createdBy();
	}

	/**
	 * @return the endDate
	 */
	public Date getEndDate() {
		return realmGet$endDate();
	}

	/**
	 * @return the reportedFor
	 */
	public Author getReportedFor() {
		return realmGet$reportedFor();
	}

	/**
	 * @return the startDate
	 */
	public Date getStartDate() {
		return realmGet$startDate();
	}

	/**
	 * {@inheritDoc} 
	 */
	@Override
	public long getSyncDate() {
		return realmGet$syncDate();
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
	
	
	/**
	 * {@inheritDoc} 
	 */
	@Override
	public boolean isDeleted() {
		return this.realmGet$deleted();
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
		realmSet$createdBy(createdBy);
	}

	@Override
	public void setDeleted(boolean deleted) {
		realmSet$deleted(deleted);
	}

	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(Date endDate) {
		realmSet$endDate(endDate);
	}

	/**
	 * @param reportedFor the reportedFor to set
	 */
	public void setReportedFor(Author reportedFor) {
		realmSet$reportedFor(reportedFor);
	}

	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(Date startDate) {
		realmSet$startDate(startDate);
	}

	/**
	 * {@inheritDoc} 
	 */
	@Override
	public void setSyncDate(long pSyncDate) {
		realmSet$syncDate(pSyncDate);
	}

	/**
	 * {@inheritDoc} 
	 */
	@Override
	public void setUniqueId(String pUniqueId) {
		realmSet$uniqueId(pUniqueId);
	}

	/**
	 * {@inheritDoc} 
	 */
	@Override
	public void setUpdateDate(long pUpdateDate) {
		realmSet$updateDate(pUpdateDate);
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
	
	/**
	 * Records an edit with the same first three steps as createdBy, taking one Date so updateDate
	 * equals updatedAt.getTime(); the created fields are left unchanged.
	 */
	public void updatedBy(Author author) {
		Date date = new Date();
		realmSet$updateDate(date.getTime());
		realmSet$updatedBy(author);
		realmSet$updatedAt(date);;
	}
	
	///////////////////////////////////////////////////
	//////////// DO NOT DELETE BELOW !!! ////////////// 
	///////////////////////////////////////////////////
	
	// Local fields
	@Override public long getId() { return SyncHelper.getId(this); }
	/**
	 * Timesheet has no id field of its own; the id is read and written through SyncHelper.
	 */
	@Override public void setId(long param) { SyncHelper.setId(this, param); }
	/**
	 * Initialisation and each sync-state check pass this object to SyncHelper, so the rules for
	 * synced, partially synced and pending changes come from there.
	 */
	@Override public void init() { SyncHelper.init(this); }
	@Override public boolean hasChangesToSync() { return SyncHelper.hasChangesToSync(this); }
	@Override public boolean isPartiallySynced() { return SyncHelper.isPartiallySynced(this); }
	@Override public boolean isSynced() { return SyncHelper.isSynced(this); }
	@Override public void setDefaultPartialSyncDateIfNeeded() { SyncHelper.setDefaultPartialSyncDateIfNeeded(this); }
	/**
	 * Each realmGet$/realmSet$ pair reads or writes its field directly; the public accessors above
	 * call these pairs, which a proxy subclass can override.
	 */
	@Override public long realmGet$syncDate() { return syncDate; }
	@Override public void realmSet$syncDate(long syncDate) { this.syncDate = syncDate; }
	@Override public long realmGet$updateDate() { return updateDate; }
	@Override public void realmSet$updateDate(long updateDate) { this.updateDate = updateDate; }
	@Override public Date realmGet$createdAt() { return createdAt; }
	@Override public void realmSet$createdAt(Date createdAt) { this.createdAt = createdAt; }
	@Override public Date realmGet$endDate() { return endDate; }
	@Override public void realmSet$endDate(Date endDate) { this.endDate = endDate; }
	@Override public Date realmGet$startDate() { return startDate; }
	@Override public void realmSet$startDate(Date startDate) { this.startDate = startDate; }
	@Override public Date realmGet$updatedAt() { return updatedAt; }
	@Override public void realmSet$updatedAt(Date updatedAt) { this.updatedAt = updatedAt; }
	@Override public String realmGet$uniqueId() { return uniqueId; }
	@Override public void realmSet$uniqueId(String uniqueId) { this.uniqueId = uniqueId; }
	@Override public boolean realmGet$deleted() { return deleted; }
	@Override public void realmSet$deleted(boolean deleted) { this.deleted = deleted; }

	
	// Pojos
	@Override public Author realmGet$reportedFor() { return reportedFor; }
	/**
	 * Author links are kept as object references; the setters store whatever is passed, null
	 * included.
	 */
	@Override public void realmSet$reportedFor(Author reportedFor) { this.reportedFor = reportedFor; }
	@Override public Author realmGet$updatedBy() { return updatedBy; }
	@Override public void realmSet$updatedBy(Author updatedBy) { this.updatedBy = updatedBy; }
	@Override public Author realmGet$createdBy() { return createdBy; }
	@Override public void realmSet$createdBy(Author createdBy) { this.createdBy = createdBy; }

	
	///////////////////////////////////////////////////
	/////////// IMPLEMENTATION FIELDS END ///////////// 
	///////////////////////////////////////////////////
}

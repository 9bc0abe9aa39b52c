/*
 * A Realm-stored kind of work element, with a name, a shape type, created and updated audit
 * fields, and sync bookkeeping. Each public getter and setter goes through a realmGet$ or
 * realmSet$ accessor, and those read or write the matching private field on this instance. Id and
 * sync-state questions are answered by SyncHelper, which is passed this object. Removal comes in
 * two forms: safeDelete either flags the record or removes it, and deleteLinkedObject deletes the
 * scoring and work elements held in the two result collections.
 */
package com.bravibex.zalrato.modules.swp.model;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.ISyncedObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.core.RealmContextWrapper;
import app.core.RealmProxyInterface;
import io.realm.RealmResults;
import app.core.SyncHelper;
import app.core.SyncHelper;

import java.util.ArrayList;
import java.util.Date;

public class WorkElementType extends RealmObject implements ISyncedObject, RealmProxyInterface
{
	private Date createdAt;
	private Author createdBy;
	private boolean deleted;
	private String name;
	/**
	 * Starts null from the constructor and is filled only through realmSet$scoringElements;
	 * getScoringElements, isLinkedToElements and deleteLinkedObject all read it.
	 */
	private RealmResults<ScoringElement> scoringElements;
	private int shapeType;
	private long syncDate;
	private String uniqueId;
	private long updateDate;
	private Date updatedAt;
	private Author updatedBy;
	
	private RealmResults<WorkElement> workElements;

	@Override
	public void delete(RealmContextWrapper realm)
	{
		// Realm refuses deleteFromRealm on an unmanaged or already invalidated object, so this
		// guard turns those calls into no-ops.
		if (isValid() && isManaged())
		{
			this.deleteFromRealm();
		}
	}

	public void deleteLinkedObject (RealmContextWrapper realm)
	{
		if (isValid ()) {
			// The results are copied into a plain list before the loop so that deleting members
			// cannot change the collection being walked; scoring elements are removed before work
			// elements, and this object itself is not deleted.
			ArrayList<ScoringElement> scoringElements = new ArrayList<>(this.realmGet$scoringElements ());
			for (ScoringElement scoringElement:scoringElements)
			{
				scoringElement.delete(realm);
			}
			ArrayList<WorkElement> workElements = new ArrayList<>(this.realmGet$workElements ());
			for (WorkElement workElement:workElements)
			{
				workElement.delete(realm);
			}
		}
	}

	public Date getCreatedAt()
	{
		return realmGet$createdAt();
	}

	public Author getCreatedBy()
	{
		return realmGet$createdBy();
	}

	public String getName()
	{
		return realmGet$name();
	}

	public RealmResults<ScoringElement> getScoringElements()
	{
		return realmGet$scoringElements();
	}

	public int getShapeType()
	{
		return realmGet$shapeType();
	}

	@Override
	public long getSyncDate()
	{
		return realmGet$syncDate();
	}

	@Override
	public String getUniqueId()
	{
		return realmGet$uniqueId();
	}

	@Override
	public long getUpdateDate()
	{
		return realmGet$updateDate();
	}

	public Date getUpdatedAt()
	{
		return realmGet$updatedAt();
	}

	public Author getUpdatedBy()
	{
		return realmGet$updatedBy();
	}

	public RealmResults<WorkElement> getWorkElements()
	{
		return realmGet$workElements();
	}

	@Override
	public boolean isDeleted()
	{
		return realmGet$deleted();
	}

	public boolean isLinkedToElements()
	{
		// True when either collection holds at least one member; for example, 0 work elements and
		// 2 scoring elements gives true.
		return realmGet$workElements().size() > 0 || realmGet$scoringElements().size() > 0;
	}

	public void safeDelete(RealmContextWrapper realm)
	{
		// A record that SyncHelper reports as synced stays stored, is flagged deleted and gets the
		// current time in milliseconds as its update date; any other record is removed outright
		// through delete.
		if (isSynced())
		{
			this.setDeleted(true);
			this.setUpdateDate(System.currentTimeMillis());
		}
		else
		{
			delete(realm);
		}
	}

	public void setCreatedAt(Date createdAt)
	{
		this.realmSet$createdAt(createdAt);
	}

	public void setCreatedBy(Author createdBy)
	{
		this.realmSet$createdBy(createdBy);
	}

	@Override
	public void setDeleted(boolean deleted)
	{
		this.realmSet$deleted(deleted);
	}

	public void setName(String name)
	{
		this.realmSet$name(name);
	}

	public void setShapeType(int shapeType)
	{
		this.realmSet$shapeType(shapeType);
	}

	@Override
	public void setSyncDate(long syncDate)
	{
		this.realmSet$syncDate(syncDate);
	}

	@Override
	public void setUniqueId(String uniqueId)
	{
		this.realmSet$uniqueId(uniqueId);
	}

	@Override
	public void setUpdateDate(long updateDate)
	{
		this.realmSet$updateDate(updateDate);
	}

	public void setUpdatedAt(Date updatedAt)
	{
		this.realmSet$updatedAt(updatedAt);
	}

	public void setUpdatedBy(Author updatedBy)
	{
		this.realmSet$updatedBy(updatedBy);
	}

	@Override
	public long getId ()
	{
		// getId, hasChangesToSync, init, isPartiallySynced, isSynced,
		// setDefaultPartialSyncDateIfNeeded and setId all hand this object to the SyncHelper
		// method of the same name.
		return SyncHelper.getId (this);
	}

	@Override
	public boolean hasChangesToSync ()
	{
		return SyncHelper.hasChangesToSync (this);
	}

	@Override
	public void init ()
	{
		SyncHelper.init (this);
	}

	@Override
	public boolean isPartiallySynced ()
	{
		return SyncHelper.isPartiallySynced (this);
	}

	@Override
	public boolean isSynced ()
	{
		return SyncHelper.isSynced (this);
	}

	/**
	 * These two accessors only store or return the field, so the collections are whatever the
	 * caller last assigned.
	 */
	public void realmSet$workElements(RealmResults<WorkElement> value){ this.workElements = value; }
	public RealmResults<WorkElement> realmGet$workElements(){ return this.workElements; }

	public void realmSet$scoringElements(RealmResults<ScoringElement> value){ this.scoringElements = value; }
	public RealmResults<ScoringElement> realmGet$scoringElements(){ return this.scoringElements; }

	@Override
	public Date realmGet$createdAt ()
	{
		// The realmGet$ and realmSet$ pairs below read and write the private fields directly; the
		// public getters and setters above depend on them.
		return createdAt;
	}

	@Override
	public Author realmGet$createdBy ()
	{
		return createdBy;
	}

	@Override
	public boolean realmGet$deleted ()
	{
		return deleted;
	}

	@Override
	public String realmGet$name ()
	{
		return name;
	}

	@Override
	public int realmGet$shapeType ()
	{
		return shapeType;
	}

	@Override
	public long realmGet$syncDate ()
	{
		return syncDate;
	}

	@Override
	public String realmGet$uniqueId ()
	{
		return uniqueId;
	}

	@Override
	public long realmGet$updateDate ()
	{
		return updateDate;
	}

	@Override
	public Date realmGet$updatedAt ()
	{
		return updatedAt;
	}

	@Override
	public Author realmGet$updatedBy ()
	{
		return updatedBy;
	}

	@Override
	public void realmSet$createdAt (Date value)
	{
		createdAt = value;
	}

	@Override
	public void realmSet$createdBy (Author value)
	{
		createdBy = value;
	}

	@Override
	public void realmSet$deleted (boolean value)
	{
		deleted = value;
	}

	@Override
	public void realmSet$name (String value)
	{
		name = value;
	}

	@Override
	public void realmSet$shapeType (int value)
	{
		shapeType = value;
	}

	@Override
	public void realmSet$syncDate (long value)
	{
		syncDate = value;
	}

	@Override
	public void realmSet$uniqueId (String value)
	{
		uniqueId = value;
	}

	@Override
	public void realmSet$updateDate (long value)
	{
		updateDate = value;
	}

	@Override
	public void realmSet$updatedAt (Date value)
	{
		updatedAt = value;
	}

	@Override
	public void realmSet$updatedBy (Author value)
	{
		updatedBy = value;
	}

	@Override
	public void setDefaultPartialSyncDateIfNeeded ()
	{
		SyncHelper.setDefaultPartialSyncDateIfNeeded (this);
	}

	@Override
	public void setId (long id)
	{
		SyncHelper.setId (this, id);
	}

	public WorkElementType()
	{
		super();
		// Proxy instances get their object context before the fields are touched
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// Both result collections start null, so they must be assigned before isLinkedToElements
		// or deleteLinkedObject is called.
		realmSet$workElements (null);
		realmSet$scoringElements (null);
	}
}

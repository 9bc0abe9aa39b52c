/*
 * Persists one section of a field visit as a Realm object, nested into a tree through its
 * subsections list and holding remarks, author and timestamps. Every getter and setter reads or
 * writes through a realmGet$/realmSet$ accessor, so a Realm proxy subclass can override those
 * accessors while the bodies here just use plain fields. Sync identity and sync state go through
 * SyncHelper. duplicate and duplicateForImport rebuild the subtree under a given visit and author,
 * and only duplicate also copies remarks. delete removes the non-deleted remarks and then the
 * section itself.
 */
package com.bravibex.zalrato.core.model.fieldvisit;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.IIndexedObject;
import com.bravibex.zalrato.core.model.ISyncedObject;

import app.core.RealmContextWrapper;
import io.realm.com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface;
import app.core.RealmStore;
import app.core.SyncHelper;
import app.core.SyncHelper;
import app.core.VisitSectionType;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the proxy interface directly, so the realmGet$/realmSet$ pairs below must cover every
 * persisted field.
 */
public class VisitSection extends RealmObject
        implements ISyncedObject, IIndexedObject, com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface {

	public VisitSection() {
		// The object context is injected before any accessor runs, because on a proxy even the
		// remarks reset below goes through an overridable accessor.
		if(this instanceof  RealmObjectProxy) {
			((RealmObjectProxy)this).realm$injectObjectContext();
		}
		// Remarks start as null, and getRemarks passes that null back unchanged.
		this.realmSet$remarks(null);
	}
	
	/**
	 * Server id as an int, read and written raw by getServerId and setServerId, whereas getId and
	 * setId go through SyncHelper.
	 */
	private int id;
	private long syncDate;
	
	private long updateDate;
	
	private long index;

	private String name;
    private RealmList<VisitSection> subsections;

    private int type;
	/**
	 * A query result rather than a RealmList, so this class never adds remarks to it directly;
	 * getRemarks filters it by the deleted flag.
	 */
	private RealmResults<VisitRemark> remarks;

    private VisitEntity visit;

    private Author createdBy;
	private Date createdAt;
	private Date updatedAt;
	
	private boolean deleted;
	
	private String uniqueId;
	
	/**
	 * Stored as a plain int beside the subsections links, and nothing in this class derives it
	 * from the tree.
	 */
	private int parentId;

	/**
	 * On an unmanaged instance whose list was never set, getSubsections returns null and the add
	 * throws NullPointerException.
	 */
	public void addSubsection(VisitSection section){
	    getSubsections().add(section);
    }

    @Override
    public void delete(RealmContextWrapper realm){

        // isValid is also true for unmanaged objects, so the isManaged check below is what keeps
        // deleteFromRealm from being called on them.
        if (isValid()) {
            // getRemarks(false) is a live filtered result, and deleting remarks while iterating it
            // would change it under the loop, so it is copied first. Remarks already flagged
            // deleted are not in it and are left alone. Subsections are not deleted here.
            List<VisitRemark> copyOfTracks = new ArrayList<VisitRemark>(getRemarks(false));
            for(VisitRemark remark : copyOfTracks){
                remark.delete(realm);
            }

            if (isManaged()) {
                this.deleteFromRealm();
            }
        }
    }

    /**
     * Copies index, name and type, gives the copy the new visit, author and fresh dates, and
     * leaves id, uniqueId, sync dates, parentId and the deleted flag at whatever
     * createUniqueObject produced.
     */
    public VisitSection duplicate(RealmStore store, VisitEntity visitEntity, Author currentUser){

	    VisitSection copy = store.createUniqueObject(VisitSection.class);

        copy.setIndex(this.getIndex());
        copy.setCreatedBy(currentUser);
        copy.setCreatedAt(new Date());
        copy.setUpdatedAt(new Date());
        copy.setName(this.getName());
        copy.setVisit(visitEntity);
        copy.setType(this.getType());

        // Each child is duplicated recursively and then relabelled SUBSECTION, even if it was a
        // SECTION. For example, a SUBSECTION child with 2 remarks has them skipped by its own
        // recursive call and copied by the loop below, while a SECTION child copies its own
        // remarks and is skipped below, so no remark is copied twice.
        for(int i = 0; i < this.getSubsections().size(); i++){
            VisitSection copySubSection =  this.getSubsections().get(i).duplicate(store, visitEntity, currentUser);
            copySubSection.setType(VisitSectionType.SUBSECTION.getValue());
            // The recursive call copies a child's remarks only when that child's type is SECTION,
            // so the remarks of any other child are copied onto its copy here.
            if(this.getSubsections().get(i).getType() != VisitSectionType.SECTION.getValue()
                    && this.getSubsections().get(i).getRemarks(false) != null) {
                for (VisitRemark remark : this.getSubsections().get(i).getRemarks(false)) {
                    remark.duplicate(store, copySubSection, currentUser);
                }
            }
            copy.addSubsection(copySubSection);
        }

        // Only a SECTION copies its own remarks here, and deleted remarks are skipped because
        // getRemarks(false) filters them.
        if(this.getType() == VisitSectionType.SECTION.getValue()) {
            for (VisitRemark remark : this.getRemarks(false)) {
                remark.duplicate(store, copy, currentUser);
            }
        }

        return copy;

    }

    /**
     * Builds the same subtree as duplicate under the imported visit, with children relabelled
     * SUBSECTION, but copies no remarks at any level.
     */
    public VisitSection duplicateForImport(RealmStore realm, VisitEntity remoteVisit, Author currentUser) {

        VisitSection copy = realm.createUniqueObject(VisitSection.class);

        copy.setIndex(this.getIndex());
        copy.setCreatedBy(currentUser);
        copy.setCreatedAt(new Date());
        copy.setUpdatedAt(new Date());
        copy.setName(this.getName());
        copy.setVisit(remoteVisit);
        copy.setType(this.getType());

        for(int i = 0; i < this.getSubsections().size(); i++){
            VisitSection copySubSection =  this.getSubsections().get(i).duplicateForImport(realm, remoteVisit, currentUser);
            copySubSection.setType(VisitSectionType.SUBSECTION.getValue());
            copy.addSubsection(copySubSection);
        }

        return copy;
    }
    public Date getCreatedAt() {
		return this.realmGet$createdAt();
	}
	
	public Author getCreatedBy() {
		return this.realmGet$createdBy();
	}
	
	@Override
	public long getId() {
		// Resolved by SyncHelper rather than read from the id field; getServerId reads the field.
		return SyncHelper.getId(this);
	}
	
	@Override
	public long getIndex() {
		return this.realmGet$index();
	}

	public String getName() {
		return this.realmGet$name();
	}
	

	public int getParentId() {
		return this.realmGet$parentId();
	}


	// Deleted remarks are filtered out unless showDeleted is set
	public RealmResults<VisitRemark> getRemarks(boolean showDeleted) {
		// A null result is returned even when showDeleted is false. Otherwise each call without
		// showDeleted runs a new query and returns a fresh RealmResults.
		if (this.realmGet$remarks() == null || showDeleted) return this.realmGet$remarks();
		// The literal must match VisitRemark's boolean field name, since Realm resolves it only
		// when the query runs.
		return this.realmGet$remarks().where().equalTo("deleted", Boolean.FALSE).findAll();
	}


	

	public int getServerId() {
		return this.realmGet$id();
	}

    public RealmList<VisitSection> getSubsections() {
        return this.realmGet$subsections();
    }

	@Override
	public long getSyncDate() {
		return this.realmGet$syncDate();
	}
	
	public int getType() {
		return this.realmGet$type();
	}

	@Override
	public String getUniqueId() {
		return this.realmGet$uniqueId();
	}

	@Override
	public long getUpdateDate() {
		return this.realmGet$updateDate();
	}

	public Date getUpdatedAt() {
		return this.realmGet$updatedAt();
	}

    public VisitEntity getVisit() {
        return this.realmGet$visit();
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
	public boolean isDeleted() {
		return this.realmGet$deleted();
	}
	
	@Override
	public boolean isPartiallySynced() {
		return SyncHelper.isPartiallySynced(this);
	}
	
	@Override
	public boolean isSynced() {
		return SyncHelper.isSynced(this);
	}

	public void setCreatedAt(Date createdAt) {
		this.realmSet$createdAt(createdAt);
	}
	
	public void setCreatedBy(Author createdBy) {
		this.realmSet$createdBy(createdBy);
	}

	@Override
	public void setDefaultPartialSyncDateIfNeeded() {
		SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
	}
	
	@Override
	public void setDeleted(boolean deleted) {
		this.realmSet$deleted(deleted);
	}
	
	@Override
	public void setId(long id) {
		SyncHelper.setId(this, id);
	}
	
	@Override
	public void setIndex(long index) {
		this.realmSet$index(index);
	}
	
	public void setName(String name) {
		this.realmSet$name(name);
	}
	
	public void setParentId(int parentId) {
		this.realmSet$parentId(parentId);
	}
	/**
	 * Writes an int straight into the id field, whereas setId takes a long and goes through
	 * SyncHelper.
	 */
	public void setServerId(int serverId) {
		// Writes the int straight into the field, so getServerId returns it unchanged.
		this.realmSet$id(serverId);
	}

    public void setSubsections(RealmList<VisitSection> sections){
        this.realmSet$subsections(sections);
    }

	@Override
	public void setSyncDate(long syncDate) {
		this.realmSet$syncDate(syncDate);
	}

	public void setType(int type) {
		this.realmSet$type(type);
	}

	@Override
	public void setUniqueId(String uniqueId) {
		this.realmSet$uniqueId(uniqueId);
	}

	@Override
	public void setUpdateDate(long updateDate) {
		this.realmSet$updateDate(updateDate);
	}

	public void setUpdatedAt(Date updatedAt) {
		this.realmSet$updatedAt(updatedAt);
	}

    public void setVisit(VisitEntity visit) {
        this.realmSet$visit(visit);
    }

    /**
     * From here on, the accessors just read and write the declared fields; the public getters and
     * setters above all route through them.
     */
    @Override
    public Date realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public Author realmGet$createdBy() {
        return this.createdBy;
    }

    @Override
    public void realmSet$createdBy(Author createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public boolean realmGet$deleted() {
        return this.deleted;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }


    @Override
    public long realmGet$index() {
        return this.index;
    }

    @Override
    public void realmSet$index(long index) {
        this.index = index;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public int realmGet$parentId() {
        return this.parentId;
    }

    @Override
    public void realmSet$parentId(int parentId) {
        this.parentId = parentId;
    }

    @Override
    public RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection> realmGet$subsections() {
        return this.subsections;
    }

    @Override
    public void realmSet$subsections(RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection> subsections) {
        this.subsections = subsections;
    }

    @Override
    public int realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    public RealmResults realmGet$remarks() {
        return this.remarks;
    }

    public void realmSet$remarks(RealmResults remarks) {
        this.remarks = remarks;
    }

    @Override
    public String realmGet$uniqueId() {
        return this.uniqueId;
    }

    @Override
    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Stored as an int, whereas the interface-level getId returns a long through SyncHelper.
     */
    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public long realmGet$syncDate() {
        return this.syncDate;
    }

    @Override
    public void realmSet$syncDate(long syncDate) {
        this.syncDate = syncDate;
    }

    @Override
    public long realmGet$updateDate() {
        return this.updateDate;
    }

    @Override
    public void realmSet$updateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public Date realmGet$updatedAt() {
        return this.updatedAt;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public VisitEntity realmGet$visit() {
        return this.visit;
    }

    @Override
    public void realmSet$visit(VisitEntity visit) {
        this.visit = visit;
    }

}

/*
 * A Realm-stored operation that Jackson can also read from JSON. It holds names, references, an
 * organisation id, a locale, an index, creation and update Dates, and the shared sync fields. The
 * constructor sets six string fields to "", and their setters reject null through Kotlin
 * Intrinsics checks, which keeps them non-null. uniqueId gets no default, so getUniqueId throws
 * until setUniqueId has run. init and the sync-state queries go through SyncHelper. Deletion
 * closes the wrapper's realm before removing the row and does not touch any files.
 */
package com.bravibex.zalrato.core.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;
import kotlin.jvm.internal.Intrinsics;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bravibex_zalrato_core_model_OperationRealmProxyInterface;
import app.core.RealmStore;
import app.core.SyncHelper;
import app.core.SyncHelper;

import java.util.Date;

/**
 * JSON keys with no matching property are skipped instead of causing a deserialization error.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class  Operation extends RealmObject implements ISyncedObject, IAbstractProjectEntity, com_bravibex_zalrato_core_model_OperationRealmProxyInterface{

	private long id;
	private Date createdAt;
	private Date updatedAt;
	private String uid;
	private String operation_name;
	private String client_internal_reference;
	private String reference;
	private String business_organisation_id;
	private String locale;
	private long index;
	private String uniqueId;
	private long updateDate;
	private long syncDate;
	private boolean deleted;


	public Operation(){
		// Realm proxies need their object context injected on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// These run after the proxy context is injected, so on a proxy they go through the proxy's
		// own accessors. createdAt, updatedAt and uniqueId are left null.
		realmSet$uid("");
		realmSet$operation_name("");
		realmSet$client_internal_reference("");
		realmSet$reference("");
		realmSet$business_organisation_id("");
		realmSet$locale("");
	}


	public final String getBusiness_organisation_id() {
		return realmGet$business_organisation_id();
	}

	public final String getClient_internal_reference() {
		return realmGet$client_internal_reference();
	}

	public final Date getCreatedAt() {
		return realmGet$createdAt();
	}

	@Override
	public long getId() {
		return realmGet$id();
	}

	@Override
	public long getIndex() {
		return realmGet$index();
	}

	public final String getLocale() {
		return realmGet$locale();
	}

	public final String getOperation_name() {
		return realmGet$operation_name();
	}

	public final String getReference() {
		return realmGet$reference();
	}

	@Override
	public long getSyncDate() {
		return realmGet$syncDate();
	}

	public final String getUid() {
		return realmGet$uid();
	}

	@Override
	public String getUniqueId() {
		// Unlike MediaResource, a null uniqueId goes through Intrinsics.checkNotNull before it is
		// returned. A new Operation has none until setUniqueId is called.
		String uniqueId = realmGet$uniqueId();
		Intrinsics.checkNotNull(uniqueId);
		return uniqueId;
	}

	@Override
	public long getUpdateDate() {
		return realmGet$updateDate();
	}

	public final Date getUpdatedAt() {
		return realmGet$updatedAt();
	}

	@Override
	public boolean isDeleted() {
		return realmGet$deleted();
	}

	public final void setBusiness_organisation_id(String businessOrganisationId) {
		// Throws on null before storing; "<set-?>" is only the parameter name shown in the
		// exception message. The same guard in each string setter below preserves the non-null
		// state set up by the constructor.
		Intrinsics.checkNotNullParameter(businessOrganisationId, "<set-?>");
		realmSet$business_organisation_id(businessOrganisationId);
	}

	public final void setClient_internal_reference(String clientInternalReference) {
		Intrinsics.checkNotNullParameter(clientInternalReference, "<set-?>");
		realmSet$client_internal_reference(clientInternalReference);
	}

	/**
	 * There is no null check here or in setUpdatedAt, so both Date fields can be null, and they
	 * start that way.
	 */
	public final void setCreatedAt(Date createdAt) {
		realmSet$createdAt(createdAt);
	}

	@Override
	public void setDeleted(boolean deleted) {
		realmSet$deleted(deleted);
	}

	@Override
	public void setId(long id) {
		realmSet$id(id);
	}

	@Override
	public void setIndex(long index) {
		realmSet$index(index);
	}

	public final void setLocale(String locale) {
		Intrinsics.checkNotNullParameter(locale, "<set-?>");
		realmSet$locale(locale);
	}

	public final void setOperation_name(String operationName) {
		Intrinsics.checkNotNullParameter(operationName, "<set-?>");
		realmSet$operation_name(operationName);
	}

	public final void setReference(String reference) {
		Intrinsics.checkNotNullParameter(reference, "<set-?>");
		realmSet$reference(reference);
	}

	@Override
	public void setSyncDate(long syncDate) {
		realmSet$syncDate(syncDate);
	}

	public final void setUid(String uid) {
		Intrinsics.checkNotNullParameter(uid, "<set-?>");
		realmSet$uid(uid);
	}

	@Override
	public void setUniqueId(String uniqueId) {
		// The only null guard on uniqueId; realmSet$uniqueId itself still accepts null.
		Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
		realmSet$uniqueId(uniqueId);
	}

	@Override
	public void setUpdateDate(long updateDate) {
		realmSet$updateDate(updateDate);
	}

	public final void setUpdatedAt(Date updatedAt) {
		realmSet$updatedAt(updatedAt);
	}

	@Override
	public void delete(RealmContextWrapper realmContextWrapper) {
		// Does nothing for an invalid object. A null wrapper or a null realm only skips the close,
		// and a managed row is still deleted afterwards.
		if(this.isValid()){
			// Obtains the context's realm only to close it again
			RealmStore realm = null;

			if(realmContextWrapper != null){
				realm = realmContextWrapper.getRealm();
			}

			if(realm != null){
				realm.close();
			}

			if(this.isManaged()){
				this.deleteFromRealm();
			}
		}
	}

	@Override
	public boolean hasChangesToSync() {
		return SyncHelper.hasChangesToSync((ISyncedObject)this);
	}

	@Override
	public void init() {
		// Initialization goes through SyncHelper.init, whereas MediaResource uses RealmUtils.init
		// and then sets its own defaults.
		SyncHelper.init(this);
	}

	@Override
	public boolean isPartiallySynced() {
		return SyncHelper.isPartiallySynced((ISyncedObject)this);
	}

	@Override
	public boolean isSynced() {
		return SyncHelper.isSynced((ISyncedObject)this);
	}

	@Override
	public String realmGet$business_organisation_id() {
		// As in MediaResource, every accessor in this block reads or writes its field directly,
		// and the public getters and setters route through them.
		return this.business_organisation_id;
	}

	@Override
	public String realmGet$client_internal_reference() {
		return this.client_internal_reference;
	}

	@Override
	public Date realmGet$createdAt() {
		return this.createdAt;
	}

	@Override
	public boolean realmGet$deleted() {
		return this.deleted;
	}

	@Override
	public long realmGet$id() {
		return this.id;
	}

	@Override
	public long realmGet$index() {
		return this.index;
	}

	@Override
	public String realmGet$locale() {
		return this.locale;
	}

	@Override
	public String realmGet$operation_name() {
		return this.operation_name;
	}

	@Override
	public String realmGet$reference() {
		return this.reference;
	}

	@Override
	public long realmGet$syncDate() {
		return this.syncDate;
	}

	@Override
	public String realmGet$uid() {
		return this.uid;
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
	public Date realmGet$updatedAt() {
		return this.updatedAt;
	}

	@Override
	public void realmSet$business_organisation_id(String business_organisation_id) {
		this.business_organisation_id = business_organisation_id;
	}

	@Override
	public void realmSet$client_internal_reference(String client_internal_reference) {
		this.client_internal_reference = client_internal_reference;
	}

	@Override
	public void realmSet$createdAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	@Override
	public void realmSet$deleted(boolean deleted) {
		this.deleted = deleted;
	}

	@Override
	public void realmSet$id(long id) {
		this.id = id;
	}

	@Override
	public void realmSet$index(long index) {
		this.index = index;
	}

	@Override
	public void realmSet$locale(String locale) {
		this.locale = locale;
	}

	@Override
	public void realmSet$operation_name(String operation_name) {
		this.operation_name = operation_name;
	}

	@Override
	public void realmSet$reference(String reference) {
		this.reference = reference;
	}

	@Override
	public void realmSet$syncDate(long syncDate) {
		this.syncDate = syncDate;
	}

	@Override
	public void realmSet$uid(String uid) {
		this.uid = uid;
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
	public void setDefaultPartialSyncDateIfNeeded() {
		SyncHelper.setDefaultPartialSyncDateIfNeeded((ISyncedObject)this);
	}

}

/*
 * Realm-persisted record of a user's subscription: identifiers, product and type, purchase and
 * expiry dates, trial and validity flags, a result code and message, plus the sync bookkeeping
 * fields used by synced objects. Public getters and setters route through the realmGet$ and
 * realmSet$ accessors, so Realm's proxy subclass can read and write the database for managed
 * objects, while an unmanaged instance uses the plain fields. Id and sync-state logic is delegated
 * to SyncHelper. Setters for non-null strings throw on null through Kotlin's Intrinsics checks.
 */
package com.bravibex.zalrato.core.feature.userAccount.subscription;

import com.bravibex.zalrato.core.model.IAbstractProjectEntity;
import com.bravibex.zalrato.core.model.ISyncedObject;

import app.core.RealmContextWrapper;
import app.core.RealmStore;
import app.core.SyncHelper;
import app.core.SyncHelper;
import io.realm.RealmObject;
import io.realm.com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxyInterface;
import kotlin.jvm.internal.Intrinsics;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Implementing the Realm proxy interface lets Realm's managed subclass override each realmGet$ and
 * realmSet$ pair.
 */
public class Subscription extends RealmObject implements ISyncedObject, IAbstractProjectEntity, com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxyInterface {
    /**
     * These fields hold values only for unmanaged instances; a managed proxy reads and writes the
     * realm instead.
     */
    private String uid;
    private String type;
    private String product;
    private Date purchasedAt;
    private boolean trial;
    private Date expiresAt;
    private long syncDate;
    private long updateDate;
    private boolean deleted;
    private long index;
    private String uniqueId;
    /**
     * Boxed Integers, so an unset user id or code can be null.
     */
    private Integer userId;
    private Integer code;
    private String message;
    private boolean valid;

    @Override
    public long getId() {
        // The class declares no id field; both getId and setId go through SyncHelper with this
        // object.
        return SyncHelper.getId(this);
    }

    public final String getUid() { return realmGet$uid(); }
    /**
     * Throws on null, keeping uid non-null just as the constructor starts it at an empty string.
     */
    public final void setUid(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); realmSet$uid(value); }
    public final String getType() {
        return realmGet$type();
    }
    public final void setType(String type) { Intrinsics.checkNotNullParameter(type, "<set-?>"); realmSet$type(type); }
    public final String getProduct() { return realmGet$product(); }
    public final void setProduct(String product) { Intrinsics.checkNotNullParameter(product, "<set-?>"); realmSet$product(product); }
    public final Date getPurchasedAt() { return realmGet$purchasedAt(); }
    public final void setPurchasedAt(Date date) { realmSet$purchasedAt(date); }
    public final boolean getTrial() { return realmGet$trial(); }
    public final void setTrial(boolean value) { realmSet$trial(value); }
    public final Date getExpiresAt() { return realmGet$expiresAt(); }
    public final void setExpiresAt(Date date) { realmSet$expiresAt(date); }
    @Override
    public long getSyncDate() { return realmGet$syncDate(); }
    @Override
    public void setSyncDate(long value) { realmSet$syncDate(value); }
    @Override
    public long getUpdateDate() { return realmGet$updateDate(); }
    @Override
    public void setUpdateDate(long value) { realmSet$updateDate(value); }
    @Override
    public boolean isDeleted() { return realmGet$deleted(); }
    @Override
    public void setDeleted(boolean value) { realmSet$deleted(value); }
    @Override
    public long getIndex(){ return realmGet$index(); }

    @Override
    public void setIndex(long value){
        realmSet$index(value);
    }

    @Override
    public String getUniqueId() {
        String uniqueId = realmGet$uniqueId();
        // Throws if uniqueId is still null, which it is on a fresh instance because the
        // constructor never sets it.
        Intrinsics.checkNotNull(uniqueId);
        return uniqueId;
    }

    @Override
    public void setUniqueId(String uniqueId) { Intrinsics.checkNotNullParameter(uniqueId, "uniqueId"); realmSet$uniqueId(uniqueId); }
    public final Integer getUserId() { return realmGet$userId(); }
    public final void setUserId(Integer userId) { realmSet$userId(userId); }
    public final Integer getCode() { return realmGet$code(); }
    public final void setCode(Integer code) { realmSet$code(code); }
    public final String getMessage() { return realmGet$message(); }
    public final void setMessage(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); realmSet$message(value); }
    public final boolean getValid() { return realmGet$valid(); }
    public final void setValid(boolean value) { realmSet$valid(value); }

    public Subscription() {
        // Lets a Realm proxy bind its object context before the realmSet$ calls below run; a plain
        // instance skips this.
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();

        // String fields that have non-null setters start empty rather than null; uniqueId is left
        // null until setUniqueId is called.
        realmSet$uid("");
        realmSet$type("");
        realmSet$product("");
        realmSet$message("");
    }

    @Override
    public void delete(RealmContextWrapper realmContext) {
        // Stops for a managed object that has already been deleted or whose realm is closed; Realm
        // counts unmanaged objects as valid, so they pass.
        if (!isValid()) {
            return;
        }

        RealmStore realmStore = null;
        try {
            if (realmContext != null) {
                realmStore = realmContext.getRealm();
            }
        } finally {
            if (realmStore != null) {
                realmStore.close();
            }
        }

        // An unmanaged instance has nothing stored, so only a managed one is removed; Realm
        // requires the caller to hold a write transaction for deleteFromRealm.
        if (isManaged()) {
            deleteFromRealm();
        }
    }

    @Override
    public void setId(long value) { SyncHelper.setId(this, value); }

    @Override
    public void init() {
        // Like isSynced, isPartiallySynced, hasChangesToSync and
        // setDefaultPartialSyncDateIfNeeded, this hands the whole object to SyncHelper.
        SyncHelper.init(this);
    }

    @Override
    public boolean isSynced() {
        return SyncHelper.isSynced(this);
    }

    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }

    @Override
    public boolean isPartiallySynced() {
        return SyncHelper.isPartiallySynced(this);
    }

    @Override
    public boolean hasChangesToSync() {
        return SyncHelper.hasChangesToSync(this);
    }

    @Override
    public String realmGet$uid() {
        // Plain field access; for managed objects Realm's proxy overrides these accessors, so
        // these bodies are reached only for unmanaged instances.
        return this.uid;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$product() {
        return this.product;
    }

    @Override
    public void realmSet$product(String product) {
        this.product = product;
    }

    @Override
    public Date realmGet$purchasedAt() {
        return this.purchasedAt;
    }

    @Override
    public void realmSet$purchasedAt(Date purchasedAt) {
        this.purchasedAt = purchasedAt;
    }

    @Override
    public boolean realmGet$trial() {
        return this.trial;
    }

    @Override
    public void realmSet$trial(boolean trial) {
        this.trial = trial;
    }

    @Override
    public Date realmGet$expiresAt() {
        return this.expiresAt;
    }

    @Override
    public void realmSet$expiresAt(Date expiresAt) {
        this.expiresAt = expiresAt;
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
    public boolean realmGet$deleted() {
        return this.deleted;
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
    public String realmGet$uniqueId() {
        return this.uniqueId;
    }

    @Override
    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public Integer realmGet$userId() {
        return this.userId;
    }

    @Override
    public void realmSet$userId(Integer userId) {
        this.userId = userId;
    }

    @Override
    public Integer realmGet$code() {
        return this.code;
    }

    @Override
    public void realmSet$code(Integer code) {
        this.code = code;
    }

    @Override
    public String realmGet$message() {
        return this.message;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public boolean realmGet$valid() {
        return this.valid;
    }

    @Override
    public void realmSet$valid(boolean valid) {
        this.valid = valid;
    }
}

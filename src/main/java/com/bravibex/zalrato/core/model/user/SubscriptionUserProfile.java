/*
 * Stores a user's subscription as a Realm object: product, type, purchase and expiry dates, trial
 * and valid flags, user id and server id. The constructor gives every String and Date field a
 * non-null default, which the null-checking setters then keep. Getters and setters go through
 * realmGet$/realmSet$ pairs that Realm's proxy overrides for managed objects. Id and
 * initialisation are handed to SyncHelper and RealmUtils.
 */
package com.bravibex.zalrato.core.model.user;

import com.bravibex.zalrato.core.model.IUniqueRealmObject;
import com.bravibex.zalrato.core.model.RealmUtils;

import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmObject;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface;
import app.core.SyncHelper;

import java.util.Date;

public class SubscriptionUserProfile extends RealmObject implements IUniqueRealmObject, com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface {

    private Date expiresAtDate;
    private String product;
    private Date purchasedAtDate;
    private String serverId;
    private boolean trial;
    private String type;
    private String uniqueId;
    private int userId;
    private boolean valid;

    public SubscriptionUserProfile() {
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        // serverId is written through realmSet$ directly, skipping the null check in setServerId.
        // With an empty string the result is the same.
        realmSet$serverId("");
        setType("");
        setProduct("");
        // Both dates start at the moment of construction, so expiresAtDate equals purchasedAtDate
        // until one is set. trial and valid start false and userId starts at 0.
        setPurchasedAtDate(new Date());
        setExpiresAtDate(new Date());
    }


    @Override
    public void delete(RealmContextWrapper realm) {
        // Deletes only a live managed object; the realm argument is not used.
        if (isValid() && isManaged()) {
            deleteFromRealm();
        }
    }

    @Override
    public long getId() {
        return SyncHelper.getId(this);
    }

    @Override
    public void init() {
        RealmUtils.init(this);
    }


    /**
     * Getters
     */
    public Date getExpiresAtDate() {
        return realmGet$expiresAtDate();
    }


    @Override
    public Date realmGet$expiresAtDate() {
        return expiresAtDate;
    }


    public String getProduct() {
        return realmGet$product();
    }


    @Override
    public String realmGet$product() {
        return product;
    }


    public Date getPurchasedAtDate() {
        return realmGet$purchasedAtDate();
    }


    @Override
    public Date realmGet$purchasedAtDate() {
        return purchasedAtDate;
    }


    public String getServerId() {
        return realmGet$serverId();
    }


    @Override
    public String realmGet$serverId() {
        return serverId;
    }


    public boolean getTrial() {
        return realmGet$trial();
    }


    @Override
    public boolean realmGet$trial() {
        return trial;
    }


    public String getType() {
        return realmGet$type();
    }


    @Override
    public String realmGet$type() {
        return type;
    }


    @Override
    public String getUniqueId() {
        String value = realmGet$uniqueId();
        // Throws instead of returning null when the unique id was never set.
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uniqueId");
        }
        return value;
    }


    @Override
    public String realmGet$uniqueId() {
        return uniqueId;
    }


    public int getUserId() {
        return realmGet$userId();
    }


    @Override
    public int realmGet$userId() {
        return userId;
    }


    /**
     * Returns the stored valid flag, which is separate from RealmObject.isValid() used in delete.
     */
    public boolean getValid() {
        return realmGet$valid();
    }


    @Override
    public boolean realmGet$valid() {
        return valid;
    }


    /**
     * Setters
     */
    public void setExpiresAtDate(Date expiresAtDate) {
        // Rejects null so the expiry date keeps its non-null default.
        Intrinsics.checkNotNullParameter(expiresAtDate, "<set-?>");
        realmSet$expiresAtDate(expiresAtDate);
    }


    @Override
    public void realmSet$expiresAtDate(Date expiresAtDate) {
        this.expiresAtDate = expiresAtDate;
    }


    public void setProduct(String product) {
        Intrinsics.checkNotNullParameter(product, "<set-?>");
        realmSet$product(product);
    }


    @Override
    public void realmSet$product(String product) {
        this.product = product;
    }


    public void setPurchasedAtDate(Date purchasedAtDate) {
        Intrinsics.checkNotNullParameter(purchasedAtDate, "<set-?>");
        realmSet$purchasedAtDate(purchasedAtDate);
    }


    @Override
    public void realmSet$purchasedAtDate(Date purchasedAtDate) {
        this.purchasedAtDate = purchasedAtDate;
    }


    /**
     * Rejects null, unlike the constructor's direct realmSet$ call.
     */
    public void setServerId(String serverId) {
        Intrinsics.checkNotNullParameter(serverId, "<set-?>");
        realmSet$serverId(serverId);
    }


    @Override
    public void realmSet$serverId(String serverId) {
        this.serverId = serverId;
    }


    public void setTrial(boolean trial) {
        realmSet$trial(trial);
    }


    @Override
    public void realmSet$trial(boolean trial) {
        this.trial = trial;
    }


    public void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        realmSet$type(type);
    }


    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }


    @Override
    public void setUniqueId(String uniqueId) {
        // Rejects null before storing the unique id.
        Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
        realmSet$uniqueId(uniqueId);
    }


    @Override
    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }


    public void setUserId(int userId) {
        realmSet$userId(userId);
    }


    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }


    public void setValid(boolean valid) {
        realmSet$valid(valid);
    }


    @Override
    public void realmSet$valid(boolean valid) {
        this.valid = valid;
    }


    @Override
    public void setId(long id) {
        SyncHelper.setId(this, id);
    }
}

/*
 * Stores a session token as a Realm object: access token, token type, lifetime in seconds and the
 * save time in milliseconds. The constructor stamps the save time and fills both token strings
 * with empty strings. isSessionExpired compares save time plus lifetime against the current clock.
 * Accessors go through realmGet$/realmSet$ pairs, as in the other profile models.
 */
package com.bravibex.zalrato.core.model.user;

import com.bravibex.zalrato.core.model.IUniqueRealmObject;
import com.bravibex.zalrato.core.model.RealmUtils;

import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmObject;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxyInterface;
import app.core.SyncHelper;

public class SessionUserProfile extends RealmObject implements IUniqueRealmObject, com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxyInterface {

    private String accessToken;
    private int expireInSecond;
    private long savedTimeStamp;
    private String tokenType;
    private String uniqueId;

    public SessionUserProfile() {
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        // The save time is set to the current time in milliseconds. expireInSecond stays 0, so a
        // fresh session counts as expired as soon as the clock passes the saved second.
        setSavedTimeStamp(System.currentTimeMillis());
        // Empty strings rather than null, because the setters reject null.
        setAccessToken("");
        setTokenType("");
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
    public String getAccessToken() {
        return realmGet$accessToken();
    }


    @Override
    public String realmGet$accessToken() {
        return accessToken;
    }


    public int getExpireInSecond() {
        return realmGet$expireInSecond();
    }


    @Override
    public int realmGet$expireInSecond() {
        return expireInSecond;
    }


    public long getSavedTimeStamp() {
        return realmGet$savedTimeStamp();
    }


    @Override
    public long realmGet$savedTimeStamp() {
        return savedTimeStamp;
    }


    public String getTokenType() {
        return realmGet$tokenType();
    }


    @Override
    public String realmGet$tokenType() {
        return tokenType;
    }


    @Override
    public String getUniqueId() {
        String value = realmGet$uniqueId();
        if (value == null) {
            // Throws instead of returning null when the unique id was never set.
            Intrinsics.throwUninitializedPropertyAccessException("uniqueId");
        }
        return value;
    }


    @Override
    public String realmGet$uniqueId() {
        return uniqueId;
    }


    /**
     * Setters
     */
    public void setAccessToken(String accessToken) {
        // Rejects null, keeping the constructor's non-null default valid.
        Intrinsics.checkNotNullParameter(accessToken, "<set-?>");
        realmSet$accessToken(accessToken);
    }


    @Override
    public void realmSet$accessToken(String accessToken) {
        this.accessToken = accessToken;
    }


    public void setExpireInSecond(int expireInSecond) {
        realmSet$expireInSecond(expireInSecond);
    }


    @Override
    public void realmSet$expireInSecond(int expireInSecond) {
        this.expireInSecond = expireInSecond;
    }


    public void setSavedTimeStamp(long savedTimeStamp) {
        realmSet$savedTimeStamp(savedTimeStamp);
    }


    @Override
    public void realmSet$savedTimeStamp(long savedTimeStamp) {
        this.savedTimeStamp = savedTimeStamp;
    }


    public void setTokenType(String tokenType) {
        Intrinsics.checkNotNullParameter(tokenType, "<set-?>");
        realmSet$tokenType(tokenType);
    }


    @Override
    public void realmSet$tokenType(String tokenType) {
        this.tokenType = tokenType;
    }


    @Override
    public void setUniqueId(String uniqueId) {
        Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
        realmSet$uniqueId(uniqueId);
    }


    @Override
    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }


    /**
     * Reads the saved time and lifetime from the argument, not from this object.
     */
    public final boolean isSessionExpired(SessionUserProfile it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return isSessionExpired(it.getSavedTimeStamp(), it.getExpireInSecond());
    }


    public final boolean isSessionExpired(long savedTimeStamp, int expireInSecond) {
        // Both times are cut to whole seconds and compared strictly. With saved 10,500 ms and
        // lifetime 60, the limit is 70: at 70,999 ms the result is false (70 < 70), and at 71,000
        // ms it is true.
        return savedTimeStamp / 1000 + expireInSecond < System.currentTimeMillis() / 1000;
    }


    @Override
    public void setId(long id) {
        SyncHelper.setId(this, id);
    }
}

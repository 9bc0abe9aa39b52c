/*
 * Stores an organisation's name, server id and unique id as a Realm object. Each public getter and
 * setter goes through a realmGet$/realmSet$ pair. Realm's generated proxy subclass overrides that
 * pair for managed objects, and the plain fields serve unmanaged ones. Id handling is handed to
 * SyncHelper and initialisation to RealmUtils.
 */
package com.bravibex.zalrato.core.model.user;

import com.bravibex.zalrato.core.model.IUniqueRealmObject;
import com.bravibex.zalrato.core.model.RealmUtils;

import io.realm.com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxyInterface;
import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmObject;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;
import app.core.SyncHelper;

public class BusinessOrganisationsUserProfile extends RealmObject implements IUniqueRealmObject, com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxyInterface {


    private String name;
    private String serverId;
    private String uniqueId;

    public BusinessOrganisationsUserProfile() {
        // Only a proxy instance gets its object context injected; a plain new instance skips this.
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }


    @Override
    public void delete(RealmContextWrapper realm) {
        // The realm argument is not used. Deletion happens only for a live managed object, so
        // calling this on an unmanaged or already deleted object does nothing.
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
    public String getName() {
        return realmGet$name();
    }


    @Override
    public String realmGet$name() {
        return name;
    }


    public String getServerId() {
        return realmGet$serverId();
    }


    @Override
    public String realmGet$serverId() {
        return serverId;
    }


    @Override
    public String getUniqueId() {
        // Throws instead of returning null when no unique id has been set yet.
        String value = realmGet$uniqueId();
        if (value == null) {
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
    public void setName(String name) {
        realmSet$name(name);
    }


    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }


    public void setServerId(String serverId) {
        realmSet$serverId(serverId);
    }


    @Override
    public void realmSet$serverId(String serverId) {
        this.serverId = serverId;
    }


    @Override
    public void setUniqueId(String uniqueId) {
        // Rejects null before storing, so a set unique id is never null.
        Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
        realmSet$uniqueId(uniqueId);
    }


    @Override
    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }


    @Override
    public void setId(long id) {
        SyncHelper.setId(this, id);
    }
}

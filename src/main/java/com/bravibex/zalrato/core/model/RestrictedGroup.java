/*
 * Realm model for a group holding a list of integer phases plus an id and a unique id. The public
 * getters and setters go through the realmGet$ and realmSet$ accessors rather than the fields. The
 * constructor sets neither the ids nor the list; a new object gets them only when init() runs.
 */
package com.bravibex.zalrato.core.model;

import app.core.RealmContextWrapper;
import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RestrictedGroup extends RealmObject implements IUniqueRealmObject, com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface {

    private long id;

    private String uniqueId;

    public RealmList<Integer> phases;

    public RestrictedGroup() {
        // realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void delete(RealmContextWrapper context) {
        // Deletes only a live managed object; an unmanaged or already removed one is left alone,
        // and the context argument is not used.
        if (isValid() && isManaged()) {
            deleteFromRealm();
        }
    }

    @Override
    public long getId() { return realmGet$id(); }

    public final RealmList<Integer> getPhases() {
        return realmGet$phases();
    }

    @Override
    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    @Override
    public void init() {
        RealmUtils.init(this);
        // Runs after RealmUtils.init, so phases starts as an empty list rather than null.
        realmSet$phases(new RealmList<>());
    }

    @Override
    public void setId(long id) { realmSet$id(id); }

    public final void setPhases(RealmList<Integer> phases) {
        realmSet$phases(phases);
    }

    @Override
    public void setUniqueId(String uniqueId) {
        realmSet$uniqueId(uniqueId);
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public RealmList<Integer> realmGet$phases() {
        return this.phases;
    }

    @Override
    public String realmGet$uniqueId() {
        return this.uniqueId;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$phases(RealmList<Integer> phases) {
        this.phases = phases;
    }

    @Override
    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

}

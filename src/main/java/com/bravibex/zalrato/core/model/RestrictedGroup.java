package com.bravibex.zalrato.core.model;

import app.core.RealmContextWrapper;
import app.core.bc4;
import app.core.rb4;
import app.core.xd4;
import app.core.zf4;

/**
 * Realm model holding phases as integers under an id and a unique id.
 */
public class RestrictedGroup extends bc4 implements IUniqueRealmObject, xd4 {

    private long id;

    private String uniqueId;

    public rb4<Integer> phases;

    public RestrictedGroup() {
        // realm proxies need their object context injected on creation
        if (this instanceof zf4) {
            ((zf4) this).realm$injectObjectContext();
        }
    }

    @Override
    public void delete(RealmContextWrapper context) {
        // Only a valid, managed object is removed. An unmanaged or already removed one is left as
        // is, and the context is not used.
        if (isValid() && isManaged()) {
            deleteFromRealm();
        }
    }

    @Override
    public long getId() { return realmGet$id(); }

    public final rb4<Integer> getPhases() {
        return realmGet$phases();
    }

    @Override
    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    @Override
    public void init() {
        // Sets the defaults first, then a new phases container. The constructor does neither, so
        // phases stays null until init runs.
        RealmUtils.init(this);
        realmSet$phases(new rb4<>());
    }

    @Override
    public void setId(long id) { realmSet$id(id); }

    public final void setPhases(rb4<Integer> phases) {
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
    public rb4 realmGet$phases() {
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
    public void realmSet$phases(rb4 phases) {
        this.phases = phases;
    }

    @Override
    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

}

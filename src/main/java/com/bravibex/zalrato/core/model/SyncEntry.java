package com.bravibex.zalrato.core.model;

import io.realm.RealmObject;
import app.core.SyncStateModel;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model storing the last sync date for an identifier.
 */
public class SyncEntry extends RealmObject implements SyncStateModel {

    /**
     * the identifier the sync date belongs to
     */
    private String identifier;
    /**
     * last sync date for the identifier
     */
    private double lastSync;

    /**
     * No defaults are set here. The identifier starts null and lastSync starts at 0.0 until the
     * setters run.
     */
    public SyncEntry() {
        // realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    /**
     * Returned as a double, unlike the long dates held by the synced models.
     */
    public double getLastSync() {
        return realmGet$lastSync();
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setLastSync(double lastSync) {
        realmSet$lastSync(lastSync);
    }

    @Override
    public String realmGet$identifier() {
        return this.identifier;
    }

    @Override
    public double realmGet$lastSync() {
        return this.lastSync;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$lastSync(double lastSync) {
        this.lastSync = lastSync;
    }
}

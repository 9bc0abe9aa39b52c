/*
 * Stores a 3D point in Realm with float x, y and z and no sync bookkeeping; Shape uses it as the
 * element of its vertex list. Getters and setters route through realmGet$/realmSet$, so a Realm
 * proxy can serve managed points while a plain instance keeps the values in its fields.
 */
package com.bravibex.zalrato.core.model.common;

import io.realm.RealmObject;
import app.core.Position3D;
import io.realm.internal.RealmObjectProxy;

public class Vertex extends RealmObject implements Position3D {

    private float x;
    private float y;
    private float z;

    public Vertex() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public float getX() {
        return realmGet$x();
    }

    public float getY() {
        return realmGet$y();
    }

    public float getZ() {
        return realmGet$z();
    }

    /**
     * Writes x, y and z one after another through the same accessors as the single setters. On a
     * managed point, all three writes need an open write transaction.
     */
    public void set(float x, float y, float z) {
        realmSet$x(x);
        realmSet$y(y);
        realmSet$z(z);
    }

    public void setX(float x) {
        realmSet$x(x);
    }

    public void setY(float y) {
        realmSet$y(y);
    }

    public void setZ(float z) {
        realmSet$z(z);
    }

    @Override
    public float realmGet$x() {
        return x;
    }

    @Override
    public float realmGet$y() {
        return y;
    }

    @Override
    public float realmGet$z() {
        return z;
    }

    @Override
    public void realmSet$x(float x) {
        this.x = x;
    }

    @Override
    public void realmSet$y(float y) {
        this.y = y;
    }

    @Override
    public void realmSet$z(float z) {
        this.z = z;
    }
}

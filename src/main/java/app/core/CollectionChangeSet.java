/*
 * Wraps an OsCollectionChangeSet as a ya4. It fixes the state once at construction as ERROR,
 * INITIAL or UPDATE, and forwards a, b and c straight to the wrapped set.
 */
package app.core;

import io.realm.internal.OsCollectionChangeSet;

public class CollectionChangeSet implements ya4 {
    public final ya4.b state;

    public final ya4 changeSet;

    public final Throwable error;

    public CollectionChangeSet(OsCollectionChangeSet changeSet) {
        this.changeSet = changeSet;

        boolean isInitial = changeSet.i();
        this.error = changeSet.f();

        // An error outranks the initial flag, so an initial change set that carries an error
        // reports ERROR.
        if (error != null) {
            this.state = ya4.b.ERROR;
        } else if (isInitial) {
            this.state = ya4.b.INITIAL;
        } else {
            this.state = ya4.b.UPDATE;
        }
    }

    @Override
    public int[] a() {
        return changeSet.a();
    }

    @Override
    public int[] b() {
        return changeSet.b();
    }

    @Override
    public int[] c() {
        return changeSet.c();
    }
}

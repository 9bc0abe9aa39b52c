/*
 * Specializes the generic base for UUID elements, passing the OsSet and realm handle straight to
 * its constructor.
 */
package app.core;

import app.core.h84;
import app.core.kc4;

import io.realm.internal.OsSet;

import java.util.UUID;

public class UuidRealmList extends kc4<UUID> {
    public UuidRealmList(OsSet osSet, h84 baseRealm) {
        super(osSet, baseRealm);
    }
}

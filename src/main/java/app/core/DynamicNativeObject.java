/*
 * Builds its superclass from a NativeRealmAny value: resolveObject reads the value's model table
 * name, passed through baseRealm.s0 and Table.m, and its row key, and hands both with
 * DynamicRealmObject.class to baseRealm.j0; g reports DynamicRealmObject as the class.
 */
package app.core;

import app.core.h84;
import app.core.vb4;
import app.core.xb4;

import io.realm.DynamicRealmObject;
import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

public final class DynamicNativeObject extends xb4 {
    public DynamicNativeObject(h84 baseRealm, NativeRealmAny nativeRealmAny) {
        super(resolveObject(baseRealm, nativeRealmAny));
    }

    /**
     * Static so it can run as the argument to super, before the instance exists.
     */
    public static <T extends vb4> T resolveObject(h84 baseRealm, NativeRealmAny nativeRealmAny) {
        return baseRealm.j0(DynamicRealmObject.class, Table.m(nativeRealmAny.getRealmModelTableName(baseRealm.s0())), nativeRealmAny.getRealmModelRowKey());
    }

    @Override
    public Class<?> g() {
        return DynamicRealmObject.class;
    }
}

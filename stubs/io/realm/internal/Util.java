// Stand-in for io.realm.internal.Util (Realm's internal helpers): the model class behind a proxy.
package io.realm.internal;

import io.realm.RealmModel;

public class Util {

    private Util() {
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends RealmModel> getOriginalModelClass(Class<? extends RealmModel> clazz) {
        Class<?> superclass = clazz.getSuperclass();
        // Unlike Realm, which returns the superclass whenever it is neither Object nor
        // RealmObject, this stub also requires clazz to be a RealmObjectProxy.
        if (superclass != null && !superclass.equals(Object.class) && !superclass.equals(io.realm.RealmObject.class)
                && RealmObjectProxy.class.isAssignableFrom(clazz)) {
            return (Class<? extends RealmModel>) superclass;
        }
        return clazz;
    }
}

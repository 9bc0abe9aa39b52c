// Stand-in for io.realm.MutableRealmObjectSchema (a class schema that migrations change).
package io.realm;

class MutableRealmObjectSchema extends RealmObjectSchema {
    MutableRealmObjectSchema(BaseRealm realm, String className) {
        super(realm, className);
    }
}

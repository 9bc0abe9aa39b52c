// Stand-in for io.realm.MutableRealmSchema (the schema of an open realm; changed only inside a
// transaction, as migrations do).
package io.realm;

class MutableRealmSchema extends RealmSchema {
    MutableRealmSchema(BaseRealm realm) {
        super(realm);
    }
}

// Stand-in for io.realm.RealmMigration (a realm's schema migration between versions).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}

// Stand-in for io.realm.RealmMigration (Realm's native core cannot load on a JVM): called when a
// stored schema version is older than the configured one.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}

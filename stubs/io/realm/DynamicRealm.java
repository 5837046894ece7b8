// Stand-in for io.realm.DynamicRealm (Realm's native core cannot load on a JVM): the Realm handed to
// a migration. The in-memory store keeps plain objects, so there is no schema to change here.
package io.realm;

public class DynamicRealm {
    DynamicRealm() {
    }
}

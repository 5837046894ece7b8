// Stand-in for io.realm.RealmModel (Realm's native core cannot load on a JVM): the marker interface
// of every class the in-memory Realm stores.
package io.realm;

public interface RealmModel {
}

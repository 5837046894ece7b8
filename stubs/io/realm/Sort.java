// Stand-in for io.realm.Sort (Realm's native core cannot load on a JVM): the two sort orders.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}

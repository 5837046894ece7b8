// Stand-in for io.realm.internal.RealmObjectProxy (Realm's native core cannot load on a JVM): the
// interface Realm's generated proxies implement. The in-memory store makes no proxies.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}

// Stand-in for io.realm.RealmObject (Realm's native core cannot load on a JVM): base class of the
// stored models; a stored copy knows its Realm so it can delete itself.
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient Realm realm;

    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realm.remove(this);
        realm = null;
    }
}

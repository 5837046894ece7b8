// Stand-in for io.realm.RealmResults (Realm's native core cannot load on a JVM): the objects a query
// found, as a list, which can delete them all from the Realm.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> items;

    RealmResults(Realm realm, List<E> items) {
        this.realm = realm;
        this.items = items;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    public boolean deleteAllFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        for (E item : items) {
            realm.remove((RealmModel) item);
        }
        items.clear();
        return true;
    }
}

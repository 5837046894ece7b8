// Stand-in for io.realm.RealmQuery (Realm's native core cannot load on a JVM): conditions and sort
// orders applied to the stored objects of one class, read through their fields by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private final List<Integer> signs = new ArrayList<>();
    private Comparator<RealmModel> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> lessThan(String fieldName, float value) {
        return condition(fieldName, value, -1);
    }

    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return condition(fieldName, value, 1);
    }

    /** Conditions are always joined by AND here, so this only keeps the chain. */
    public RealmQuery<E> and() {
        return this;
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        return condition(fieldName, value, 0);
    }

    /** sign 0: equal; -1: stored value below value; 1: stored value above value. */
    private RealmQuery<E> condition(String fieldName, Object value, int sign) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        signs.add(sign);
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        final Field field = Realm.field(clazz, fieldName);
        Comparator<RealmModel> byField = (a, b) -> {
            Comparable x = (Comparable) Realm.read(field, a);
            Comparable y = (Comparable) Realm.read(field, b);
            if (x == null || y == null) {
                return x == null ? (y == null ? 0 : -1) : 1;
            }
            return x.compareTo(y);
        };
        Comparator<RealmModel> next = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        order = order == null ? next : order.thenComparing(next);
        return this;
    }

    public long count() {
        return matches().size();
    }

    public RealmResults<E> findAll() {
        // Unlike Realm, whose findAll results are live and follow later changes to the store,
        // these results are a fixed list taken when findAll runs.
        return new RealmResults<>(realm, matches());
    }

    public E findFirst() {
        List<E> found = matches();
        return found.isEmpty() ? null : found.get(0);
    }

    @SuppressWarnings("unchecked")
    private List<E> matches() {
        realm.checkIfValid();
        List<E> found = new ArrayList<>();
        for (RealmModel object : realm.table(clazz)) {
            boolean match = true;
            for (int i = 0; i < fields.size() && match; i++) {
                Object stored = Realm.read(fields.get(i), object);
                match = signs.get(i) == 0 ? same(stored, values.get(i))
                        : stored instanceof Number && (signs.get(i) < 0
                                ? ((Number) stored).doubleValue() < ((Number) values.get(i)).doubleValue()
                                : ((Number) stored).doubleValue() > ((Number) values.get(i)).doubleValue());
            }
            if (match) {
                found.add((E) object);
            }
        }
        if (order != null) {
            found.sort(order);
        }
        return found;
    }

    /** Equality as a query sees it: numbers by value whatever their boxed type. */
    static boolean same(Object stored, Object value) {
        if (stored instanceof Number && value instanceof Number) {
            if (stored instanceof Float || stored instanceof Double || value instanceof Float || value instanceof Double) {
                return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
            }
            return ((Number) stored).longValue() == ((Number) value).longValue();
        }
        return stored == null ? value == null : stored.equals(value);
    }
}

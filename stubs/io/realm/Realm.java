// Stand-in for io.realm.Realm (Realm's native core cannot load on a JVM): an in-memory store per
// configuration name. Objects are copied in on copyToRealm, writes happen inside transactions and a
// cancelled transaction restores the tables it started with.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    /** The stored objects of one configuration, by class. */
    static final class Store {
        long version;
        Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    final Store store;
    private Map<Class<?>, List<RealmModel>> snapshot;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    /**
     * Each call makes a new instance over the shared store, while Realm gives a thread its cached
     * instance, so a transaction begun on one instance is not seen by another's isInTransaction or
     * beginTransaction. A stored version above the configured one is kept silently, where Realm
     * throws.
     */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Store store = STORES.get(configuration.getRealmFileName());
        if (store == null) {
            // A new file starts at the configured schema version; nothing to migrate.
            store = new Store();
            store.version = configuration.getSchemaVersion();
            STORES.put(configuration.getRealmFileName(), store);
        } else if (store.version < configuration.getSchemaVersion()) {
            if (configuration.getMigration() != null) {
                configuration.getMigration().migrate(new DynamicRealm(), store.version, configuration.getSchemaVersion());
            }
            store.version = configuration.getSchemaVersion();
        }
        return new Realm(store);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkIfValid();
        if (snapshot != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        // Only the lists are copied, not the objects in them, so cancelling restores which objects
        // are stored but keeps field changes made to them meanwhile, which Realm would also roll
        // back.
        snapshot = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> table : store.tables.entrySet()) {
            snapshot.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
    }

    public void cancelTransaction() {
        checkInTransaction();
        store.tables = snapshot;
        snapshot = null;
    }

    public boolean isInTransaction() {
        return snapshot != null;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        E copy = copyOf(object);
        // Appends even when a stored object has the same @PrimaryKey value, where Realm's
        // copyToRealm throws on a duplicate key.
        table(object.getClass()).add(copy);
        return copy;
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyToRealm(object));
        }
        return copies;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        Field key = primaryKey(object.getClass());
        List<RealmModel> table = table(object.getClass());
        Object id = read(key, object);
        E copy = copyOf(object);
        for (int i = 0; i < table.size(); i++) {
            if (RealmQuery.same(read(key, table.get(i)), id)) {
                table.set(i, copy);
                return copy;
            }
        }
        table.add(copy);
        return copy;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyToRealmOrUpdate(object));
        }
        return copies;
    }

    public void close() {
        // Only flags this instance; the store and other instances stay usable, while Realm counts
        // open instances and releases the file on the last close.
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = store.tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            store.tables.put(clazz, table);
        }
        return table;
    }

    void remove(RealmModel object) {
        checkInTransaction();
        List<RealmModel> table = store.tables.get(object.getClass());
        if (table == null || !removeSame(table, object)) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
    }

    private static boolean removeSame(List<RealmModel> table, RealmModel object) {
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                return true;
            }
        }
        return false;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkIfValid();
        if (snapshot == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** The object's stored fields, copied into a new instance as Realm copies an unmanaged object. */
    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyOf(E object) {
        try {
            java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Field field : storedFields(object.getClass())) {
                // A shallow copy: lists and linked objects stay shared with the source, where
                // Realm copies the whole object graph.
                field.set(copy, field.get(object));
            }
            if (copy instanceof RealmObject) {
                ((RealmObject) copy).realm = this;
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A RealmObject needs a public no-argument constructor: " + object.getClass(), e);
        }
    }

    static List<Field> storedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                        || field.isAnnotationPresent(io.realm.annotations.Ignore.class)) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : storedFields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : storedFields(clazz)) {
            if (field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                return field;
            }
        }
        throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

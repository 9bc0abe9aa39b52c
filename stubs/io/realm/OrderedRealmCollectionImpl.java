// Stand-in for io.realm.OrderedRealmCollectionImpl (the base of RealmResults): a live, read-only
// list of the rows a query finds, looked up again whenever the realm's data has changed; iterators
// walk a snapshot, so deleting while iterating is safe.
package io.realm;

import io.realm.internal.MemQuery;
import io.realm.internal.OsCollectionChangeSet;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Store;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

abstract class OrderedRealmCollectionImpl<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private static final String NOT_SUPPORTED_MESSAGE = "This method is not supported by 'RealmResults' or"
            + " 'OrderedRealmCollectionSnapshot'.";

    public final BaseRealm baseRealm;
    final Class<E> classSpec;
    final String className;
    final MemQuery query;
    private List<Long> keys;
    private Store.Data seenData;
    private long seenMod = -1;

    OrderedRealmCollectionImpl(BaseRealm baseRealm, MemQuery query, Class<E> clazz, String className) {
        this.baseRealm = baseRealm;
        this.query = query;
        this.classSpec = clazz;
        this.className = className != null ? className : query.getClassName();
    }

    /** The row keys, found again when the data changed since the last look. */
    List<Long> keys() {
        baseRealm.checkIfValid();
        Store.Data d = baseRealm.sharedRealm.data();
        if (keys == null || d != seenData || d.modCount() != seenMod) {
            keys = query.find();
            seenData = d;
            seenMod = d.modCount();
        }
        return keys;
    }

    boolean isDynamic() {
        return classSpec == null || classSpec == DynamicRealmObject.class;
    }

    @SuppressWarnings("unchecked")
    E object(long key) {
        return (E) baseRealm.object(isDynamic() ? DynamicRealmObject.class : classSpec, isDynamic() ? className : null, key);
    }

    @Override
    public boolean isValid() {
        return !baseRealm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public boolean contains(Object object) {
        if (!isLoaded() || !(object instanceof RealmObjectProxy)) {
            return false;
        }
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        return state.getRealm$realm() == baseRealm && state.getRow$realm() != null
                && state.getRow$realm().getTable().getClassName().equals(className)
                && keys().contains(state.getRow$realm().getObjectKey());
    }

    @Override
    public E get(int location) {
        return object(keys().get(location));
    }

    @Override
    public int size() {
        return isValid() ? keys().size() : 0;
    }

    @Override
    public E first() {
        List<Long> k = keys();
        if (k.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return object(k.get(0));
    }

    @Override
    public E first(E defaultValue) {
        List<Long> k = keys();
        return k.isEmpty() ? defaultValue : object(k.get(0));
    }

    @Override
    public E last() {
        List<Long> k = keys();
        if (k.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return object(k.get(k.size() - 1));
    }

    @Override
    public E last(E defaultValue) {
        List<Long> k = keys();
        return k.isEmpty() ? defaultValue : object(k.get(k.size() - 1));
    }

    @Override
    public void deleteFromRealm(int location) {
        baseRealm.checkIfValidAndInTransaction();
        baseRealm.sharedRealm.getTable(className).moveLastOver(keys().get(location));
    }

    @Override
    public boolean deleteAllFromRealm() {
        baseRealm.checkIfValid();
        List<Long> k = new ArrayList<>(keys());
        if (k.isEmpty()) {
            return false;
        }
        baseRealm.checkIfValidAndInTransaction();
        for (Long key : k) {
            baseRealm.sharedRealm.getTable(className).moveLastOver(key);
        }
        return true;
    }

    @Override
    public boolean deleteFirstFromRealm() {
        // An empty collection returns false here before any transaction check, so outside a write
        // transaction this gives false. Realm checks the transaction first and throws
        // IllegalStateException even when the collection is empty.
        if (keys().isEmpty()) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    @Override
    public boolean deleteLastFromRealm() {
        // As with deleteFirstFromRealm, an empty collection returns false here without the
        // transaction check that Realm makes first and fails on.
        if (keys().isEmpty()) {
            return false;
        }
        deleteFromRealm(keys().size() - 1);
        return true;
    }

    @Override
    public Iterator<E> iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<E> listIterator(int location) {
        List<Long> snapshot = new ArrayList<>(keys());
        List<E> objects = new AbstractList<E>() {
            @Override
            public E get(int index) {
                return object(snapshot.get(index));
            }

            @Override
            public int size() {
                return snapshot.size();
            }
        };
        return Collections.unmodifiableList(objects).listIterator(location);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    @Override
    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    @Override
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        baseRealm.checkIfValid();
        boolean[] asc = new boolean[sortOrders.length];
        for (int i = 0; i < asc.length; i++) {
            asc[i] = sortOrders[i] == Sort.ASCENDING;
        }
        return new RealmResults<>(baseRealm, query.sorted(fieldNames, asc), classSpec, className);
    }

    private Object aggregate(String fieldName, MemQuery.Agg agg) {
        baseRealm.checkIfValid();
        return MemQuery.aggregate(baseRealm.sharedRealm, className, keys(), fieldName, agg);
    }

    @Override
    public Number min(String fieldName) {
        return (Number) aggregate(fieldName, MemQuery.Agg.MIN);
    }

    @Override
    public Date minDate(String fieldName) {
        return (Date) aggregate(fieldName, MemQuery.Agg.MIN);
    }

    @Override
    public Number max(String fieldName) {
        return (Number) aggregate(fieldName, MemQuery.Agg.MAX);
    }

    @Override
    public Date maxDate(String fieldName) {
        return (Date) aggregate(fieldName, MemQuery.Agg.MAX);
    }

    @Override
    public Number sum(String fieldName) {
        return (Number) aggregate(fieldName, MemQuery.Agg.SUM);
    }

    @Override
    public double average(String fieldName) {
        return (Double) aggregate(fieldName, MemQuery.Agg.AVG);
    }

    @Override
    public E remove(int index) {
        throw new UnsupportedOperationException(NOT_SUPPORTED_MESSAGE);
    }

    @Override
    public boolean remove(Object object) {
        throw new UnsupportedOperationException(NOT_SUPPORTED_MESSAGE);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException(NOT_SUPPORTED_MESSAGE);
    }

    @Override
    public E set(int location, E object) {
        throw new UnsupportedOperationException(NOT_SUPPORTED_MESSAGE);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException(NOT_SUPPORTED_MESSAGE);
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException(NOT_SUPPORTED_MESSAGE);
    }

    @Override
    public boolean add(E object) {
        throw new UnsupportedOperationException(NOT_SUPPORTED_MESSAGE);
    }

    @Override
    public void add(int index, E object) {
        throw new UnsupportedOperationException(NOT_SUPPORTED_MESSAGE);
    }

    @Override
    public boolean addAll(int location, Collection<? extends E> collection) {
        throw new UnsupportedOperationException(NOT_SUPPORTED_MESSAGE);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException(NOT_SUPPORTED_MESSAGE);
    }

    public Realm getRealm() {
        baseRealm.checkIfValid();
        if (!(baseRealm instanceof Realm)) {
            throw new IllegalStateException("This method is only available for typed Realms.");
        }
        return (Realm) baseRealm;
    }

    /**
     * A collection listener: after each commit it looks at the collection's rows again and calls
     * back when rows came, went or were modified (themselves or an object they link to).
     */
    static final class CollectionHook implements BaseRealm.ChangeHook {
        private final BaseRealm realm;
        private final Object owner;
        private final Object listener;
        private final String className;
        private final Supplier<List<Long>> keys;
        private final BiConsumer<Object, OsCollectionChangeSet> call;
        private List<Long> last;

        CollectionHook(BaseRealm realm, Object owner, Object listener, String className, Supplier<List<Long>> keys,
                       BiConsumer<Object, OsCollectionChangeSet> call) {
            this.realm = realm;
            this.owner = owner;
            this.listener = listener;
            this.className = className;
            this.keys = keys;
            this.call = call;
            this.last = new ArrayList<>(keys.get());
        }

        @Override
        public void fire(OsSharedRealm.Changes changes) {
            List<Long> now = new ArrayList<>(keys.get());
            OsCollectionChangeSet set = OsCollectionChangeSet.between(last, now, className == null ? k -> false
                    : k -> changes.rowChanged(realm.sharedRealm, className, k));
            last = now;
            if (!set.isEmpty()) {
                call.accept(owner, set);
            }
        }

        void fireInitial(OsCollectionChangeSet initial) {
            last = new ArrayList<>(keys.get());
            call.accept(owner, initial);
        }

        @Override
        public boolean is(Object o, Object l) {
            return o == owner && (l == null || l == listener);
        }
    }
}

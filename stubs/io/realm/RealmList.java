// Stand-in for io.realm.RealmList: a plain list while unmanaged; once managed, a live view of a
// link list or value list held in a row (OsList), with where(), sorting, aggregates, deletion,
// listeners and the Rx bridge. An unmanaged object added to a managed list is copied into the realm.
package io.realm;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.internal.MemQuery;
import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.rx.CollectionChange;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Wraps an ArrayList while unmanaged and an OsList link list or value list while managed, and most
 * operations branch on whether baseRealm is set. Managed object lists store row keys, so keyOf
 * copies an unmanaged model into the realm first, updating by primary key when the class has one.
 * where, sort and the aggregates run over MemQuery with the list's current keys.
 */
public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private static final String ONLY_IN_MANAGED_MODE_MESSAGE = "This method is only available in managed mode.";

    protected Class<E> clazz;
    protected String className;
    public final BaseRealm baseRealm;
    private final OsList osList;
    private final List<E> unmanagedList;

    public RealmList() {
        this.baseRealm = null;
        this.osList = null;
        this.unmanagedList = new ArrayList<>();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        this.baseRealm = null;
        this.osList = null;
        this.unmanagedList = new ArrayList<>(Arrays.asList(objects));
    }

    RealmList(Class<E> clazz, OsList osList, BaseRealm baseRealm) {
        this.clazz = clazz;
        this.osList = osList;
        this.baseRealm = baseRealm;
        this.unmanagedList = null;
    }

    RealmList(String className, OsList osList, BaseRealm baseRealm) {
        this.className = className;
        this.osList = osList;
        this.baseRealm = baseRealm;
        this.unmanagedList = null;
    }

    private boolean isValueList() {
        return className == null && clazz != null && !RealmModel.class.isAssignableFrom(clazz);
    }

    private String targetClass() {
        return osList.getTargetTable().getClassName();
    }

    private List<Long> keys() {
        baseRealm.checkIfValid();
        return osList.keys();
    }

    private void checkManaged() {
        if (!isManaged()) {
            throw new UnsupportedOperationException(ONLY_IN_MANAGED_MODE_MESSAGE);
        }
        baseRealm.checkIfValid();
    }

    public boolean isValid() {
        if (baseRealm == null) {
            return true;
        }
        return !baseRealm.isClosed() && osList.isValid();
    }

    public boolean isFrozen() {
        // This stub always returns false, whereas Realm reports whether the list belongs to a
        // frozen realm.
        return false;
    }

    public boolean isManaged() {
        return baseRealm != null;
    }

    @SuppressWarnings("unchecked")
    private E read(int location) {
        if (isValueList()) {
            Object v = osList.getValue(location);
            if (v instanceof Long && clazz == Integer.class) {
                v = ((Long) v).intValue();
            } else if (v instanceof Long && clazz == Short.class) {
                v = ((Long) v).shortValue();
            } else if (v instanceof Long && clazz == Byte.class) {
                v = ((Long) v).byteValue();
            }
            return (E) v;
        }
        return (E) baseRealm.object(clazz, className, osList.getUncheckedRow(location));
    }

    /** The row key of an object to put into the list, copying an unmanaged object into the realm. */
    @SuppressWarnings("unchecked")
    private long keyOf(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (!state.getRealm$realm().getPath().equals(baseRealm.getPath())) {
                throw new IllegalArgumentException("Cannot copy an object from another Realm instance.");
            }
            return state.getRow$realm().getObjectKey();
        }
        if (object instanceof DynamicRealmObject) {
            throw new IllegalArgumentException("Only managed DynamicRealmObjects can be added to a list.");
        }
        Realm realm = (Realm) baseRealm;
        RealmModel model = (RealmModel) object;
        RealmModel managed = realm.getSchema().getTable(model.getClass()).getPrimaryKeyField() != null
                ? realm.copyToRealmOrUpdate(model) : realm.copyToRealm(model);
        return ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    @Override
    public void add(int location, E element) {
        if (!isManaged()) {
            unmanagedList.add(location, element);
        } else if (isValueList()) {
            baseRealm.checkIfValid();
            if (element == null) {
                osList.insertNull(location);
            } else {
                osList.insertValue(location, element);
            }
        } else {
            baseRealm.checkIfValid();
            osList.insertRow(location, keyOf(element));
        }
        modCount++;
    }

    @Override
    public boolean add(E object) {
        if (!isManaged()) {
            unmanagedList.add(object);
        } else if (isValueList()) {
            baseRealm.checkIfValid();
            if (object == null) {
                osList.addNull();
            } else {
                osList.addValue(object);
            }
        } else {
            baseRealm.checkIfValid();
            osList.addRow(keyOf(object));
        }
        modCount++;
        return true;
    }

    @Override
    public E set(int location, E object) {
        if (!isManaged()) {
            return unmanagedList.set(location, object);
        }
        E old = read(location);
        if (isValueList()) {
            if (object == null) {
                osList.setNull(location);
            } else {
                osList.setValue(location, object);
            }
        } else {
            osList.setRow(location, keyOf(object));
        }
        return old;
    }

    public void move(int oldPos, int newPos) {
        if (!isManaged()) {
            unmanagedList.add(newPos, unmanagedList.remove(oldPos));
        } else {
            baseRealm.checkIfValid();
            osList.move(oldPos, newPos);
        }
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
        } else {
            baseRealm.checkIfValid();
            osList.removeAll();
        }
        modCount++;
    }

    @Override
    public E remove(int location) {
        if (!isManaged()) {
            return unmanagedList.remove(location);
        }
        baseRealm.checkIfValid();
        E old = read(location);
        osList.remove(location);
        modCount++;
        return old;
    }

    @Override
    public boolean remove(Object object) {
        if (isManaged() && baseRealm.isInTransaction() == false) {
            throw new IllegalStateException("Objects can only be removed from inside a write transaction.");
        }
        int i = indexOf(object);
        if (i < 0) {
            return false;
        }
        remove(i);
        return true;
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        boolean changed = false;
        for (Object o : collection) {
            while (remove(o)) {
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean deleteFirstFromRealm() {
        checkManaged();
        if (size() == 0) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    @Override
    public boolean deleteLastFromRealm() {
        checkManaged();
        if (size() == 0) {
            return false;
        }
        deleteFromRealm(size() - 1);
        return true;
    }

    @Override
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        baseRealm.checkIfValid();
        return read(location);
    }

    @Override
    public E first() {
        if (size() == 0) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }

    @Override
    public E first(E defaultValue) {
        return size() == 0 ? defaultValue : get(0);
    }

    @Override
    public E last() {
        if (size() == 0) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        return size() == 0 ? defaultValue : get(size() - 1);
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
        checkManaged();
        boolean[] asc = new boolean[sortOrders.length];
        for (int i = 0; i < asc.length; i++) {
            asc[i] = sortOrders[i] == Sort.ASCENDING;
        }
        MemQuery q = new MemQuery(baseRealm.sharedRealm, targetClass(), this::keys).sorted(fieldNames, asc);
        return new RealmResults<>(baseRealm, q, className != null ? null : clazz, className);
    }

    @Override
    public void deleteFromRealm(int location) {
        checkManaged();
        osList.delete(location);
        modCount++;
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        baseRealm.checkIfValid();
        return (int) osList.size();
    }

    @Override
    public RealmQuery<E> where() {
        checkManaged();
        if (isValueList()) {
            throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
        }
        return RealmQuery.createQuery(baseRealm, className != null ? null : clazz, targetClass(), this::keys);
    }

    private Object aggregate(String fieldName, MemQuery.Agg agg) {
        checkManaged();
        return MemQuery.aggregate(baseRealm.sharedRealm, targetClass(), keys(), fieldName, agg);
    }

    @Override
    public Number min(String fieldName) {
        return (Number) aggregate(fieldName, MemQuery.Agg.MIN);
    }

    @Override
    public Number max(String fieldName) {
        return (Number) aggregate(fieldName, MemQuery.Agg.MAX);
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
    public Date maxDate(String fieldName) {
        return (Date) aggregate(fieldName, MemQuery.Agg.MAX);
    }

    @Override
    public Date minDate(String fieldName) {
        return (Date) aggregate(fieldName, MemQuery.Agg.MIN);
    }

    @Override
    public boolean deleteAllFromRealm() {
        checkManaged();
        if (osList.size() == 0) {
            return false;
        }
        osList.deleteAll();
        modCount++;
        return true;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }

    @Override
    public boolean contains(Object object) {
        if (!isManaged()) {
            return unmanagedList.contains(object);
        }
        baseRealm.checkIfValid();
        if (isValueList()) {
            return super.contains(object);
        }
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        return state.getRealm$realm() != null && state.getRealm$realm().getPath().equals(baseRealm.getPath())
                && state.getRow$realm().isValid() && keys().contains(state.getRow$realm().getObjectKey());
    }

    public Realm getRealm() {
        if (baseRealm == null) {
            return null;
        }
        baseRealm.checkIfValid();
        if (!(baseRealm instanceof Realm)) {
            throw new IllegalStateException("This method is only available for typed Realms.");
        }
        return (Realm) baseRealm;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(isManaged() ? "RealmList<" + (className != null ? className
                : clazz.getSimpleName()) + ">@[" : "RealmList@[");
        if (isManaged() && !isValid()) {
            return sb.append("invalid]").toString();
        }
        for (int i = 0; i < size(); i++) {
            sb.append(i > 0 ? "," : "").append(get(i));
        }
        return sb.append(']').toString();
    }

    private List<Long> listenerKeys() {
        return isValueList() ? new ArrayList<>() : keys();
    }

    public Flowable<RealmList<E>> asFlowable() {
        checkManaged();
        if (baseRealm instanceof Realm) {
            return baseRealm.configuration.getRxFactory().from((Realm) baseRealm, this);
        }
        return baseRealm.configuration.getRxFactory().from((DynamicRealm) baseRealm, this);
    }

    public Observable<CollectionChange<RealmList<E>>> asChangesetObservable() {
        checkManaged();
        if (baseRealm instanceof Realm) {
            return baseRealm.configuration.getRxFactory().changesetsFrom((Realm) baseRealm, this);
        }
        return baseRealm.configuration.getRxFactory().changesetsFrom((DynamicRealm) baseRealm, this);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        // This method and the other listener methods here check only that the list is managed.
        // Realm also rejects a null listener with IllegalArgumentException and checks that the
        // thread can deliver notifications.
        checkManaged();
        baseRealm.addHook(new OrderedRealmCollectionImpl.CollectionHook(baseRealm, this, listener, isValueList() ? null : targetClass(),
                this::listenerKeys, (o, set) -> listener.onChange(this, set)));
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        checkManaged();
        baseRealm.removeHooks(this, listener);
    }

    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        checkManaged();
        baseRealm.addHook(new OrderedRealmCollectionImpl.CollectionHook(baseRealm, this, listener, isValueList() ? null : targetClass(),
                this::listenerKeys, (o, set) -> listener.onChange(this)));
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        checkManaged();
        baseRealm.removeHooks(this, listener);
    }

    public void removeAllChangeListeners() {
        checkManaged();
        baseRealm.removeHooks(this, null);
    }
}

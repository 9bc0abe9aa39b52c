// Stand-in for io.realm.RealmResults: the live results of a query (or the backlinks of an object),
// with where(), sorting, deletion, listeners and the Rx bridge.
package io.realm;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.internal.MemQuery;
import io.realm.internal.Row;
import io.realm.rx.CollectionChange;

public class RealmResults<E> extends OrderedRealmCollectionImpl<E> {

    RealmResults(BaseRealm realm, MemQuery query, Class<E> clazz, String className) {
        super(realm, query, clazz, className);
    }

    /** The objects of a class whose field links (or lists a link) to a row: an @LinkingObjects field. */
    static <T extends RealmModel> RealmResults<T> createBacklinkResults(BaseRealm realm, Row row, Class<T> srcTableType,
                                                                        String srcFieldName) {
        String srcClass = realm.getSchema().getTable(srcTableType).getClassName();
        MemQuery q = new MemQuery(realm.sharedRealm, srcClass, null);
        q.linksTo(srcFieldName, row.getObjectKey());
        return new RealmResults<>(realm, q, srcTableType, null);
    }

    @Override
    public RealmQuery<E> where() {
        baseRealm.checkIfValid();
        return RealmQuery.createQuery(baseRealm, isDynamic() ? null : classSpec, className, query.narrowed()::find);
    }

    /** Calls this collection's listeners once with an initial change set (an asynchronous query's load). */
    void deliverInitial() {
        if (baseRealm.isClosed()) {
            return;
        }
        io.realm.internal.OsCollectionChangeSet initial =
                new io.realm.internal.OsCollectionChangeSet(new int[0], new int[0], new int[0], true);
        for (BaseRealm.ChangeHook hook : baseRealm.hooks) {
            if (hook instanceof CollectionHook && hook.is(this, null)) {
                ((CollectionHook) hook).fireInitial(initial);
            }
        }
    }

    /**
     * Always true here once the realm is valid, unlike Realm, where the results of an asynchronous
     * query report false until their first load has finished.
     */
    public boolean isLoaded() {
        baseRealm.checkIfValid();
        return true;
    }

    public boolean load() {
        return true;
    }

    /**
     * Always false in this stub, unlike Realm, where results taken from freeze() or from a frozen
     * realm report true.
     */
    public boolean isFrozen() {
        return false;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        checkListener(listener);
        baseRealm.addHook(new CollectionHook(baseRealm, this, listener, className, this::keys,
                (o, set) -> listener.onChange(this)));
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        checkListener(listener);
        baseRealm.addHook(new CollectionHook(baseRealm, this, listener, className, this::keys,
                (o, set) -> listener.onChange(this, set)));
    }

    private void checkListener(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        baseRealm.checkIfValid();
    }

    public void removeAllChangeListeners() {
        baseRealm.removeHooks(this, null);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        baseRealm.removeHooks(this, listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        baseRealm.removeHooks(this, listener);
    }

    @SuppressWarnings("unchecked")
    public Flowable<RealmResults<E>> asFlowable() {
        if (baseRealm instanceof Realm) {
            return baseRealm.configuration.getRxFactory().from((Realm) baseRealm, this);
        }
        return baseRealm.configuration.getRxFactory().from((DynamicRealm) baseRealm, this);
    }

    public Observable<CollectionChange<RealmResults<E>>> asChangesetObservable() {
        if (baseRealm instanceof Realm) {
            return baseRealm.configuration.getRxFactory().changesetsFrom((Realm) baseRealm, this);
        }
        return baseRealm.configuration.getRxFactory().changesetsFrom((DynamicRealm) baseRealm, this);
    }
}

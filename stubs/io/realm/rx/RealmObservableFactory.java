// Stand-in for io.realm.rx.RealmObservableFactory (Realm's RxJava 2 bridge): each stream emits
// the realm, collection or object at once and again after each commit that changes it, through
// the change listeners, which are removed when the stream is disposed.
package io.realm.rx;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmObjectChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class RealmObservableFactory implements RxObservableFactory {

    /**
     * Only equals and hashCode read this flag in this stub, so no stream freezes what it emits.
     * Realm, by contrast, emits frozen copies of the realm, collection or object when the flag is
     * true.
     */
    private final boolean returnFrozenObjects;

    public RealmObservableFactory(boolean returnFrozenObjects) {
        this.returnFrozenObjects = returnFrozenObjects;
    }

    @Override
    public Flowable<Realm> from(Realm realm) {
        // The listener goes on the realm passed in. Realm instead opens its own instance from that
        // realm's configuration for each subscription and closes it when the stream is disposed.
        return Flowable.create(emitter -> {
            RealmChangeListener<Realm> listener = r -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(r);
                }
            };
            realm.addChangeListener(listener);
            emitter.setCancellable(() -> {
                if (!realm.isClosed()) {
                    realm.removeChangeListener(listener);
                }
            });
            emitter.onNext(realm);
        }, BackpressureStrategy.LATEST);
    }

    @Override
    public Flowable<DynamicRealm> from(DynamicRealm realm) {
        return Flowable.create(emitter -> {
            RealmChangeListener<DynamicRealm> listener = r -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(r);
                }
            };
            realm.addChangeListener(listener);
            emitter.setCancellable(() -> {
                if (!realm.isClosed()) {
                    realm.removeChangeListener(listener);
                }
            });
            emitter.onNext(realm);
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Frozen input is not checked here and still gets a change listener. Realm answers a frozen
     * realm, collection or object with a stream of just that one value.
     */
    private static <E> Flowable<RealmResults<E>> results(RealmResults<E> results) {
        return Flowable.create(emitter -> {
            RealmChangeListener<RealmResults<E>> listener = r -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(r);
                }
            };
            results.addChangeListener(listener);
            emitter.setCancellable(() -> {
                if (results.isValid()) {
                    results.removeChangeListener(listener);
                }
            });
            emitter.onNext(results);
        }, BackpressureStrategy.LATEST);
    }

    private static <E> Observable<CollectionChange<RealmResults<E>>> resultChanges(RealmResults<E> results) {
        return Observable.create(emitter -> {
            OrderedRealmCollectionChangeListener<RealmResults<E>> listener = (r, set) -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(new CollectionChange<>(r, set));
                }
            };
            results.addChangeListener(listener);
            emitter.setCancellable(() -> {
                if (results.isValid()) {
                    results.removeChangeListener(listener);
                }
            });
            emitter.onNext(new CollectionChange<>(results, null));
        });
    }

    private static <E> Flowable<RealmList<E>> list(RealmList<E> list) {
        return Flowable.create(emitter -> {
            RealmChangeListener<RealmList<E>> listener = l -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(l);
                }
            };
            list.addChangeListener(listener);
            emitter.setCancellable(() -> {
                if (list.isValid()) {
                    list.removeChangeListener(listener);
                }
            });
            emitter.onNext(list);
        }, BackpressureStrategy.LATEST);
    }

    private static <E> Observable<CollectionChange<RealmList<E>>> listChanges(RealmList<E> list) {
        return Observable.create(emitter -> {
            OrderedRealmCollectionChangeListener<RealmList<E>> listener = (l, set) -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(new CollectionChange<>(l, set));
                }
            };
            list.addChangeListener(listener);
            emitter.setCancellable(() -> {
                if (list.isValid()) {
                    list.removeChangeListener(listener);
                }
            });
            emitter.onNext(new CollectionChange<>(list, null));
        });
    }

    private static <E extends RealmModel> Flowable<E> object(E object) {
        return Flowable.create(emitter -> {
            RealmObjectChangeListener<E> listener = (o, set) -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(o);
                }
            };
            RealmObject.addChangeListener(object, listener);
            emitter.setCancellable(() -> {
                if (RealmObject.isValid(object)) {
                    RealmObject.removeChangeListener(object, listener);
                }
            });
            emitter.onNext(object);
        }, BackpressureStrategy.LATEST);
    }

    private static <E extends RealmModel> Observable<ObjectChange<E>> objectChanges(E object) {
        return Observable.create(emitter -> {
            RealmObjectChangeListener<E> listener = (o, set) -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(new ObjectChange<>(o, set));
                }
            };
            RealmObject.addChangeListener(object, listener);
            emitter.setCancellable(() -> {
                if (RealmObject.isValid(object)) {
                    RealmObject.removeChangeListener(object, listener);
                }
            });
            emitter.onNext(new ObjectChange<>(object, null));
        });
    }

    @Override
    public <E> Flowable<RealmResults<E>> from(Realm realm, RealmResults<E> results) {
        return results(results);
    }

    @Override
    public <E> Observable<CollectionChange<RealmResults<E>>> changesetsFrom(Realm realm, RealmResults<E> results) {
        return resultChanges(results);
    }

    @Override
    public <E> Flowable<RealmResults<E>> from(DynamicRealm realm, RealmResults<E> results) {
        return results(results);
    }

    @Override
    public <E> Observable<CollectionChange<RealmResults<E>>> changesetsFrom(DynamicRealm realm, RealmResults<E> results) {
        return resultChanges(results);
    }

    @Override
    public <E> Flowable<RealmList<E>> from(Realm realm, RealmList<E> list) {
        return list(list);
    }

    @Override
    public <E> Observable<CollectionChange<RealmList<E>>> changesetsFrom(Realm realm, RealmList<E> list) {
        return listChanges(list);
    }

    @Override
    public <E> Flowable<RealmList<E>> from(DynamicRealm realm, RealmList<E> list) {
        return list(list);
    }

    @Override
    public <E> Observable<CollectionChange<RealmList<E>>> changesetsFrom(DynamicRealm realm, RealmList<E> list) {
        return listChanges(list);
    }

    @Override
    public <E extends RealmModel> Flowable<E> from(Realm realm, E object) {
        return object(object);
    }

    @Override
    public <E extends RealmModel> Observable<ObjectChange<E>> changesetsFrom(Realm realm, E object) {
        return objectChanges(object);
    }

    @Override
    public Flowable<DynamicRealmObject> from(DynamicRealm realm, DynamicRealmObject object) {
        return object(object);
    }

    @Override
    public Observable<ObjectChange<DynamicRealmObject>> changesetsFrom(DynamicRealm realm, DynamicRealmObject object) {
        return objectChanges(object);
    }

    @Override
    public <E> Single<RealmQuery<E>> from(Realm realm, RealmQuery<E> query) {
        return Single.just(query);
    }

    @Override
    public <E> Single<RealmQuery<E>> from(DynamicRealm realm, RealmQuery<E> query) {
        return Single.just(query);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RealmObservableFactory && ((RealmObservableFactory) o).returnFrozenObjects == returnFrozenObjects;
    }

    @Override
    public int hashCode() {
        return returnFrozenObjects ? 1 : 0;
    }
}

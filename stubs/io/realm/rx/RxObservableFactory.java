// Stand-in for io.realm.rx.RxObservableFactory (the RxJava 2 bridge of a realm configuration).
package io.realm.rx;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public interface RxObservableFactory {
    Flowable<Realm> from(Realm realm);

    Flowable<DynamicRealm> from(DynamicRealm realm);

    <E> Flowable<RealmResults<E>> from(Realm realm, RealmResults<E> results);

    <E> Observable<CollectionChange<RealmResults<E>>> changesetsFrom(Realm realm, RealmResults<E> results);

    <E> Flowable<RealmResults<E>> from(DynamicRealm realm, RealmResults<E> results);

    <E> Observable<CollectionChange<RealmResults<E>>> changesetsFrom(DynamicRealm realm, RealmResults<E> results);

    <E> Flowable<RealmList<E>> from(Realm realm, RealmList<E> list);

    <E> Observable<CollectionChange<RealmList<E>>> changesetsFrom(Realm realm, RealmList<E> list);

    <E> Flowable<RealmList<E>> from(DynamicRealm realm, RealmList<E> list);

    <E> Observable<CollectionChange<RealmList<E>>> changesetsFrom(DynamicRealm realm, RealmList<E> list);

    <E extends RealmModel> Flowable<E> from(Realm realm, E object);

    <E extends RealmModel> Observable<ObjectChange<E>> changesetsFrom(Realm realm, E object);

    Flowable<DynamicRealmObject> from(DynamicRealm realm, DynamicRealmObject object);

    Observable<ObjectChange<DynamicRealmObject>> changesetsFrom(DynamicRealm realm, DynamicRealmObject object);

    <E> Single<RealmQuery<E>> from(Realm realm, RealmQuery<E> query);

    <E> Single<RealmQuery<E>> from(DynamicRealm realm, RealmQuery<E> query);
}

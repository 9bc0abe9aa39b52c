// Stand-in for io.realm.OrderedRealmCollectionChangeListener (a collection listener with the change set).
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}

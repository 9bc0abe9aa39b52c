// Stand-in for io.realm.RealmChangeListener (called after a commit that changed what it watches).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}

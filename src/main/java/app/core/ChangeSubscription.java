package app.core;

import io.realm.Realm;
import io.realm.RealmChangeListener;

/**
 * A change listener registered on a realm until it is cancelled.
 */
public class ChangeSubscription {

    public final Realm realm;
    public final RealmChangeListener<Realm> listener;

    public ChangeSubscription(Realm realm, RealmChangeListener<Realm> listener) {
        this.realm = realm;
        this.listener = listener;
        realm.addChangeListener(listener);
    }

    public void cancel() {
        if (!realm.isClosed()) {
            realm.removeChangeListener(listener);
        }
    }
}

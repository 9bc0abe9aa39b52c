// Stand-in for io.realm.RealmObject (the base class of Realm models and its static helpers for any
// RealmModel): managed/valid checks, deletion, the owning realm, listeners and the Rx bridge.
package io.realm;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.rx.ObjectChange;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        Row row = state.getRow$realm();
        if (row == null) {
            throw new IllegalStateException("Object malformed: missing Row. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        state.getRealm$realm().checkIfValid();
        row.checkIfAttached();
        row.getTable().moveLastOver(row.getObjectKey());
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            Row row = state.getRow$realm();
            return row != null && state.getRealm$realm() != null && !state.getRealm$realm().isClosed() && row.isValid();
        }
        return object != null;
    }

    public final boolean isFrozen() {
        // Always false in this stub, unlike Realm, where an object read from a frozen realm
        // reports true; the static overload below does the same.
        return false;
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }

    public final boolean isLoaded() {
        // Always true here, while Realm reports false for an object from findFirstAsync until its
        // query has run; the static overload below matches this.
        return true;
    }

    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }

    public boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    public Realm getRealm() {
        return getRealm(this);
    }

    public static Realm getRealm(RealmModel model) {
        if (model == null) {
            throw new IllegalArgumentException("'model' is null.");
        }
        if (model instanceof DynamicRealmObject) {
            throw new IllegalStateException("the object is an instance of DynamicRealmObject. Use DynamicRealmObject.getDynamicRealm() instead.");
        }
        if (!(model instanceof RealmObjectProxy)) {
            return null;
        }
        BaseRealm realm = ((RealmObjectProxy) model).realmGet$proxyState().getRealm$realm();
        realm.checkIfValid();
        if (!isValid(model)) {
            throw new IllegalStateException("the object is already deleted.");
        }
        return (Realm) realm;
    }

    public final boolean load() {
        // Loads nothing and returns true at once, where Realm blocks until an object fetched
        // asynchronously is loaded.
        return true;
    }

    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        @SuppressWarnings("unchecked") E self = (E) this;
        addChangeListener(self, listener);
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        @SuppressWarnings("unchecked") E self = (E) this;
        addChangeListener(self, listener);
    }

    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> void addChangeListener(E object, RealmObjectChangeListener<E> listener) {
        // Unlike Realm, no check is made here that the realm is still open or that this thread can
        // deliver notifications, so a listener can be added where Realm would throw.
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        ((RealmObjectProxy) object).realmGet$proxyState().addChangeListener(listener);
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        addChangeListener(object, new Adapter<>(listener));
    }

    /** A RealmChangeListener seen as a RealmObjectChangeListener; equal to another for the same listener. */
    static final class Adapter<E extends RealmModel> implements RealmObjectChangeListener<E> {
        final RealmChangeListener<E> listener;

        Adapter(RealmChangeListener<E> listener) {
            this.listener = listener;
        }

        @Override
        public void onChange(E object, ObjectChangeSet changeSet) {
            listener.onChange(object);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Adapter && ((Adapter<?>) o).listener == listener;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener);
        }
    }

    public final void removeChangeListener(RealmObjectChangeListener listener) {
        removeChangeListener(this, listener);
    }

    public final void removeChangeListener(RealmChangeListener listener) {
        removeChangeListener(this, listener);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <E extends RealmModel> void removeChangeListener(E object, RealmObjectChangeListener listener) {
        // In this stub an unmanaged object, or a null listener, is silently ignored, here and in
        // the overload below; Realm throws IllegalArgumentException for both.
        if (object instanceof RealmObjectProxy) {
            ((RealmObjectProxy) object).realmGet$proxyState().removeChangeListener(listener);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        if (object instanceof RealmObjectProxy) {
            ((RealmObjectProxy) object).realmGet$proxyState().removeChangeListener(new Adapter(listener));
        }
    }

    public final void removeAllChangeListeners() {
        removeAllChangeListeners(this);
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        // Unmanaged objects are ignored here, whereas Realm throws IllegalArgumentException for
        // them.
        if (object instanceof RealmObjectProxy) {
            ((RealmObjectProxy) object).realmGet$proxyState().removeAllChangeListeners();
        }
    }

    public final <E extends RealmObject> Flowable<E> asFlowable() {
        @SuppressWarnings("unchecked") E self = (E) this;
        return asFlowable(self);
    }

    public final <E extends RealmObject> Observable<ObjectChange<E>> asChangesetObservable() {
        @SuppressWarnings("unchecked") E self = (E) this;
        return asChangesetObservable(self);
    }

    public static <E extends RealmModel> Flowable<E> asFlowable(E object) {
        BaseRealm realm = realmOf(object);
        if (realm instanceof Realm) {
            return realm.configuration.getRxFactory().from((Realm) realm, object);
        }
        @SuppressWarnings("unchecked") Flowable<E> f = (Flowable<E>) realm.configuration.getRxFactory()
                .from((DynamicRealm) realm, (DynamicRealmObject) object);
        return f;
    }

    public static <E extends RealmModel> Observable<ObjectChange<E>> asChangesetObservable(E object) {
        BaseRealm realm = realmOf(object);
        if (realm instanceof Realm) {
            return realm.configuration.getRxFactory().changesetsFrom((Realm) realm, object);
        }
        // Realm also offers change-set observables for DynamicRealmObject; this stub throws
        // instead.
        throw new UnsupportedOperationException("asChangesetObservable is not supported on DynamicRealmObject here.");
    }

    private static BaseRealm realmOf(RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Cannot create Observables from unmanaged RealmObjects");
        }
        return ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
    }
}

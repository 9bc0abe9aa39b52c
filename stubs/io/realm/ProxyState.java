// Stand-in for io.realm.ProxyState (the state of a generated proxy: its realm and row, and whether
// it is still being built) and its object listeners.
package io.realm;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {

    private E model;
    private boolean underConstruction = true;
    private Row row;
    private BaseRealm realm;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;

    public ProxyState() {
    }

    public ProxyState(E model) {
        this.model = model;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public List<String> getExcludeFields$realm() {
        return excludeFields;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public void addChangeListener(RealmObjectChangeListener<E> listener) {
        realm.checkIfValid();
        final long key = row.getObjectKey();
        final String cls = row.getTable().getClassName();
        realm.addHook(new BaseRealm.ChangeHook() {
            @Override
            public void fire(OsSharedRealm.Changes changes) {
                java.util.Set<Long> deleted = changes.deleted.get(cls);
                boolean isDeleted = deleted != null && deleted.contains(key);
                if (isDeleted || changes.rowChanged(realm.sharedRealm, cls, key)) {
                    String[] fields = isDeleted ? new String[0] : changes.changedFields(realm.sharedRealm, cls, key);
                    listener.onChange(model, new ObjectChangeSet() {
                        @Override
                        public boolean isDeleted() {
                            return isDeleted;
                        }

                        @Override
                        public String[] getChangedFields() {
                            return fields;
                        }

                        @Override
                        public boolean isFieldChanged(String fieldName) {
                            return java.util.Arrays.asList(fields).contains(fieldName);
                        }
                    });
                }
            }

            @Override
            public boolean is(Object owner, Object l) {
                return owner == ProxyState.this && (l == null || l.equals(listener));
            }
        });
    }

    public void removeChangeListener(RealmObjectChangeListener<E> listener) {
        if (realm != null) {
            realm.removeHooks(this, listener);
        }
    }

    public void removeAllChangeListeners() {
        if (realm != null) {
            realm.removeHooks(this, null);
        }
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }

    /**
     * An object is always loaded in this stub and load does nothing, unlike Realm, where an object
     * from an async query such as findFirstAsync reports false until its query has run, and load
     * runs that query at once.
     */
    public boolean isLoaded() {
        return true;
    }

    public void load() {
    }

    /** A link target must be a valid managed object of the same realm. */
    public void checkValidObject(RealmModel value) {
        if (!RealmObject.isValid(value) || !RealmObject.isManaged(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }
}

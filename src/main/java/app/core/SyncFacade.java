/*
 * Chooses between a base facade that does nothing and an implementation loaded by class name
 * through reflection at class initialization. If the class is absent, implementation stays null;
 * any other failure to construct it aborts initialization with a RealmException. select() returns
 * the implementation only when sync is enabled, and that may be null, while current() falls back
 * to DEFAULT. The base methods do nothing, return null, or return an array of 14 null slots.
 */
package app.core;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsRealmConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class SyncFacade {
    public static final SyncFacade DEFAULT;
    public static SyncFacade implementation;

    static {
        DEFAULT = new SyncFacade();
        SyncFacade impl = null;

        // ClassNotFoundException is the only failure that is tolerated here.
        try {
            Class<?> klass = Class.forName("io.realm.internal.SyncObjectServerFacade");
            Constructor<?> constructor = klass.getDeclaredConstructor();
            impl = (SyncFacade)constructor.newInstance();
        } catch (ClassNotFoundException e) {
            // No sync implementation available; the default is used.
        } catch (InstantiationException e) {
            throw new RealmException("Failed to init SyncObjectServerFacade", e);
        } catch (IllegalAccessException e) {
            throw new RealmException("Failed to init SyncObjectServerFacade", e);
        } catch (NoSuchMethodException e) {
            throw new RealmException("Failed to init SyncObjectServerFacade", e);
        } catch (InvocationTargetException e) {
            // The constructor's own thrown exception is unwrapped, so the cause is the real
            // failure.
            throw new RealmException("Failed to init SyncObjectServerFacade", e.getTargetException());
        }

        implementation = impl;
    }

    public SyncFacade() {
    }

    public static SyncFacade select(boolean syncEnabled) {
        // With syncEnabled true and no implementation loaded, this returns null.
        return syncEnabled ? implementation : DEFAULT;
    }

    public static SyncFacade current() {
        return implementation != null ? implementation : DEFAULT;
    }

    public Object[] createSessionArgs(RealmConfig config) {
        return new Object[14];
    }

    public void closeSession(RealmConfig config) {
    }

    public void initSession(RealmConfig config) {
    }

    public String getAuthToken(RealmConfig config) {
        return null;
    }

    public String getServerUrl(RealmConfig config) {
        return null;
    }

    public void initialize(Context context, String appId) {
    }

    public void configure(OsRealmConfig osRealmConfig) {
    }
}

// Stand-in for io.realm.internal.RealmObjectProxy (the interface every generated proxy implements)
// and its CacheData, used by createDetachedCopy.
package io.realm.internal;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();

    ProxyState realmGet$proxyState();

    /**
     * Pairs a model object with an index. The index can change, and the value cannot.
     */
    class CacheData<E extends RealmModel> {

        public final E object;
        /**
         * Silences the FindBugs warning for a public field this class never reads.
         */
        @SuppressFBWarnings("URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD")
        public int minDepth;

        public CacheData(int minDepth, E realmObject) {
            this.minDepth = minDepth;
            this.object = realmObject;
        }
    }
}

package app.core;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import app.core.ProxyState;
import app.core.RealmModel;

public interface RealmProxyInterface extends RealmModel {
    void realm$injectObjectContext();

    ProxyState realmGet$proxyState();

    /**
     * Pairs a model object with an index. The index can change, and the value cannot.
     */
    class IndexedValue<E extends RealmModel> {

        public final E value;
        /**
         * Silences the FindBugs warning for a public field this class never reads.
         */
        @SuppressFBWarnings("URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD")
        public int index;

        public IndexedValue(int index, E realmObject) {
            this.index = index;
            this.value = realmObject;
        }
    }
}

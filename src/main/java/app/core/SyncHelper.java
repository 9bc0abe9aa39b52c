package app.core;

import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.IUniqueRealmObject;
import com.bravibex.zalrato.core.model.RealmUtils;

/**
 * Sync state of the synced models. A syncDate of 0 means the object was never synced; the
 * DEFAULT_PARTIAL_SYNC_DATE marks an object that only came down as a reference; an updateDate
 * after the syncDate means local changes wait for the next upload.
 */
public final class SyncHelper {

    private SyncHelper() {
    }

    public static <T extends ISyncedObject> boolean isSynced(T object) {
        return object.getSyncDate() > 0L;
    }

    public static <T extends ISyncedObject> boolean isPartiallySynced(T object) {
        return object.getSyncDate() == ISyncedObject.DEFAULT_PARTIAL_SYNC_DATE;
    }

    public static <T extends ISyncedObject> boolean hasChangesToSync(T object) {
        return object.getUpdateDate() > object.getSyncDate();
    }

    public static <T extends ISyncedObject> boolean hasChanges(T object) {
        return hasChangesToSync(object);
    }

    public static <T extends ISyncedObject> void setDefaultPartialSyncDate(T object) {
        object.setSyncDate(ISyncedObject.DEFAULT_PARTIAL_SYNC_DATE);
    }

    public static <T extends ISyncedObject> void setDefaultPartialSyncDateIfNeeded(T object) {
        if (object.getSyncDate() == 0L) {
            setDefaultPartialSyncDate(object);
        }
    }

    /**
     * For the models that keep no numeric id of their own.
     */
    public static long getId(IUniqueRealmObject object) {
        return IUniqueRealmObject.DEFAULT_ID;
    }

    public static void setId(IUniqueRealmObject object, long id) {
    }

    public static void init(Object object) {
        RealmUtils.init(object);
    }
}

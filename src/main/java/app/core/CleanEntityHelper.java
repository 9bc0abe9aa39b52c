package app.core;

import java.util.List;

/**
 * The clean step's helper: finds the local objects to remove and removes them.
 */
public interface CleanEntityHelper<Entity> extends SyncTarget<Entity> {

    List<Entity> findItemsToClear(RealmStore realm);

    void clearObjects(RealmStore realm, List<Entity> itemsToClear);
}

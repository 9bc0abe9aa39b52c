/*
 * Removes the local objects that the helper selects for one entity class, working on its own realm
 * without any network call.
 */
package app.core;

import com.bravibex.zalrato.core.exceptions.ClientException;

/**
 * The clean step for one entity class: local only, no HTTP.
 */
public class CleanOperation<Entity> extends BaseUploadTask<Entity> {

    public final CleanEntityHelper<Entity> helper;

    public CleanOperation(CleanEntityHelper<Entity> helper) {
        super(helper);
        this.helper = helper;
    }

    @Override
    public Object doInBackground(Object... params) {
        // The realm is closed even when finding or clearing throws.
        try (RealmStore realm = helper.newRealm()) {
            helper.clearObjects(realm, helper.findItemsToClear(realm));
        } catch (Throwable t) {
            // Any Throwable is wrapped as a ClientException and reported instead of propagating.
            manageException(ClientException.fromThrowable(t));
        }
        return null;
    }

    @Override
    public int getType() {
        // Type 3 is the same value CleanMapping passes to its configuration.
        return 3;
    }

    @Override
    public BaseUploadTask<Entity> duplicate() {
        // The copy shares the same helper.
        return new CleanOperation<>(helper);
    }
}

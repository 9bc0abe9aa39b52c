/*
 * Pushes local changes of one entity class to the server in three fixed passes, create then update
 * then delete, each on its own snapshot of what the helper finds and each skipped when the helper
 * turns that pass off. One realm, opened by the helper, serves all passes and is closed at the
 * end. Each item sent advances the helper's progress counter, and that count becomes the done
 * count only when every pass finishes. Cancellation or a failure stops the run first, and a
 * failure is handed to manageException.
 */
package app.core;

import com.bravibex.zalrato.core.exceptions.ASyncException;
import com.bravibex.zalrato.core.exceptions.ClientException;
import com.bravibex.zalrato.core.exceptions.ServerException;
import com.bravibex.zalrato.core.model.ISyncedObject;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The upload step for one entity class: creates, then updates, then deletes what the helper finds,
 * each answer handed back to the helper (which keeps the device's values when the object changed
 * while its request was out). A refused request that the helper does not handle fails
 * the step.
 */
public class UploadOperation<Entity extends RealmObject & ISyncedObject> extends BaseUploadTask<Entity> {

    /**
     * The listener passed in, cast once; it supplies the queries, requests, HTTP client, response
     * handling and progress counter.
     */
    public final EntityUploadHelper<Entity> helper;

    @SuppressWarnings("unchecked")
    public UploadOperation(UploadListener<Entity> listener) {
        super(listener);
        // A listener that is not an EntityUploadHelper fails here with a ClassCastException.
        this.helper = (EntityUploadHelper<Entity>) listener;
    }

    @Override
    public Object doInBackground(Object... params) {
        // Returns before the realm is opened, so nothing is read or counted.
        if (!helper.isUploadActivated()) {
            return null;
        }
        try (RealmStore realm = helper.newRealm()) {
            if (helper.isCreateActivated()) {
                // Iterates a copy, so items the response handlers change during the pass do not
                // shift the iteration.
                for (Entity item : new ArrayList<>(helper.findItemsToCreate(realm))) {
                    if (isCancelled()) return null;
                    Request request = helper.prepareRequestForCreate(realm, item);
                    // An item with no request is skipped and does not advance the progress.
                    if (request == null) continue;
                    long sent = item.getUpdateDate();
                    try (Response response = executeRequest(helper.getHttpClient(), request)) {
                        // The refresh picks up writes made while the request was out; for example,
                        // an update date of 1000 before sending and 1500 after the refresh passes
                        // true.
                        realm.refresh();
                        helper.handleCreateServerResponse(realm, item, response, item.getUpdateDate() != sent);
                    } catch (ServerException e) {
                        // An exception the helper does not absorb leaves the loop and reaches
                        // manageException through one of the outer catches.
                        if (!helper.onCreateRequestException(realm, item, e)) throw e;
                    }
                    helper.getOperationProgress().increment();
                }
            }
            if (helper.isUpdateActivated()) {
                for (Entity item : new ArrayList<>(helper.findItemsToUpdate(realm))) {
                    if (isCancelled()) return null;
                    Request request = helper.prepareRequestForUpdate(realm, item);
                    if (request == null) continue;
                    long sent = item.getUpdateDate();
                    try (Response response = executeRequest(helper.getHttpClient(), request)) {
                        realm.refresh();
                        helper.handleUpdateServerResponse(realm, item, response, item.getUpdateDate() != sent);
                    } catch (ServerException e) {
                        if (!helper.onUpdateRequestException(realm, item, e)) throw e;
                    }
                    helper.getOperationProgress().increment();
                }
            }
            if (helper.isDeleteActivated()) {
                List<Entity> toDelete = new ArrayList<>(helper.findItemsToDelete(realm));
                for (Entity item : toDelete) {
                    if (isCancelled()) return null;
                    Request request = helper.prepareRequestForDelete(realm, item);
                    if (request == null) continue;
                    try (Response response = executeRequest(helper.getHttpClient(), request)) {
                        // Deletes carry no update-date check: the local item is removed once
                        // executeRequest returns.
                        realm.executeTransaction(r -> helper.removeItem(realm, item));
                    } catch (ServerException e) {
                        if (!helper.onDeleteRequestException(realm, item, e)) throw e;
                    }
                    helper.getOperationProgress().increment();
                }
            }
            helper.getOperationProgress().setDoneCount(helper.getOperationProgress().getCurrentCount().get());
        } catch (ASyncException e) {
            manageException(e);
        } catch (Throwable t) {
            manageException(ClientException.fromThrowable(t));
        }
        return null;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public BaseUploadTask<Entity> duplicate() {
        // The copy shares this operation's helper, and so its progress counter.
        return new UploadOperation<>(helper);
    }
}

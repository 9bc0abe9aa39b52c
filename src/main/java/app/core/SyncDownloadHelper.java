/*
 * Downloads and imports one Realm entity type for a project, tracking a per-entity last-sync date
 * in a SyncEntry row. The constructor reads the stored date once. buildGetAllRequest adds that
 * date as a synced_at filter when differential sync is on. handleGetServerResponse parses the JSON
 * body, deserializes the configured elements inside one Realm transaction, updates the context's
 * counters and reports timing or errors to the project's sync timer. onGetServerResponseHandled
 * records a new date in memory and in Realm, and onNonDifferentialSyncFinished flags older rows as
 * deleted.
 */
package app.core;

import io.realm.RealmObject;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.ClientException;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.exceptions.NetworkException;
import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.SyncEntry;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;
import com.bravibex.zalrato.core.synchronization.operations.OperationFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lombok.SneakyThrows;

public class SyncDownloadHelper<Entity extends RealmObject & ISyncedObject> extends BaseSyncHelper<Entity> implements DownloadHelper<Entity> {
    private final EntityDownloadConfig<Entity> mDownloadConfiguration;
    /**
     * Starts at the stored date and is replaced by each onGetServerResponseHandled call, so later
     * requests from this helper use the newer synced_at value.
     */
    private double mLastSyncDate;
    /**
     * Fixed at construction, so with_deleted gives the same answer for every request this helper
     * builds.
     */
    private final double mInitialLastSyncDate;
    private Map<String, Object> mLastMeta;

    public SyncDownloadHelper(RealmContextWrapper appContext, ProjectSyncManager syncTask, EntityDownloadConfig<Entity> downloadConfiguration) {
        super(appContext, syncTask, downloadConfiguration);
        mDownloadConfiguration = downloadConfiguration;
        mInitialLastSyncDate = obtainLastSyncDate();
        mLastSyncDate = mInitialLastSyncDate;
    }

    @Override
    public Request buildGetAllRequest() {
        return generateGetAllRequest(mDownloadConfiguration.endpoint);
    }

    public final Request generateGetAllRequest(ApiEndpointRef apiEndpoint) {
        String url = apiEndpoint.formatUrl(baseUrl(), "" + getProjectId());
        HttpUrl requestUrl = HttpUrl.parse(url);
        if (mDownloadConfiguration.isDifferentialSync()) {
            // Example: a stored date of 1500.5 adds synced_at=1500.5, synced_at_unit=s and
            // with_deleted=true. On a first sync the date is 0, which gives synced_at=0.0 and
            // with_deleted=false.
            requestUrl = requestUrl.newBuilder().addQueryParameter("synced_at", String.valueOf(mLastSyncDate)).addQueryParameter("synced_at_unit", "s").
                    addQueryParameter("with_deleted", String.valueOf(mInitialLastSyncDate > 0)).build();
        }
        return apiEndpoint.newRequest(requestUrl).build();
    }

    @Override
    public boolean isDifferentialSyncActivated() {
        return mDownloadConfiguration.isDifferentialSync();
    }

    @Override
    public boolean isDownloadActivated() {
        return mDownloadConfiguration.isDownloadEnabled();
    }

    @Override
    public Map<String, Object> getLastMeta() {
        return mLastMeta;
    }

    @Override
    @SneakyThrows
    public List<Entity> handleGetServerResponse(RealmStore realmStore, Response response, EntityDeserializerContext context) {
        // The timer starts before any parsing, so its start time is the reference for the delay
        // attached to a NetworkException below.
        ProjectSyncLogger.SyncTimer syncTimer = ProjectSyncLogger.findByKey(getProjectUniqueId()).startTimer();
        try {
            boolean activateSynchro = mDownloadConfiguration.isDifferentialSync();
            EntityDeserializer<Entity> deserializer = SerializersFactory.getDeserializer(getEntityClass(), mAppContext, realmStore, context);
            // Transactions are turned off in the deserializer because this method opens and
            // commits the single transaction around deserializeList itself.
            deserializer.setHandleTransactions(false);
            deserializer.setForceKeepUpdated(true);
            JsonNode jsonObject = mObjectMapper.readTree(response.body().string());
            final JsonNode elements = mDownloadConfiguration.extractElements(jsonObject);
            int elementCount = 1;
            List deserializedSerialized;
            if (activateSynchro) {
                // In differential mode the response must carry a "meta" node; it is read into a
                // String-to-Object map returned by getLastMeta. If "meta" is absent, the null node
                // causes an exception that the last catch wraps as a ClientException.
                mLastMeta = mObjectMapper.readValue(jsonObject.get("meta").traverse(),
                        mObjectMapper.getTypeFactory().constructMapType(HashMap.class, String.class, Object.class));
            } else {
                context.setExpectedCount(0);
                // For a full sync, the expected count is the array length, or 1 when the extracted
                // node is a single object.
                context.setExpectedCount(elements.isArray() ? elements.size() : 1);
            }
            realmStore.beginTransaction();
            try {
                deserializedSerialized = deserializer.deserializeList(elements, mObjectMapper.getDeserializationContext());
                // On failure the transaction is cancelled first. A DataValidationException is
                // rethrown unchanged, Realm errors become a ClientException with the DATABASE
                // code, and anything else is converted by fromThrowable.
                realmStore.commitTransaction();
            } catch (DataValidationException e) {
                realmStore.cancelTransaction();
                throw e;
            } catch (Exception e) {
                realmStore.cancelTransaction();
                if (RealmStore.isRealmException(e))
                    throw new ClientException(ClientErrorCode.DATABASE, e);
                throw ClientException.fromThrowable(e);
            }
            if (elements.isArray()) {
                elementCount = elements.size();
            }
            // A differential sync adds to the running total across calls, so 200 already processed
            // plus 50 new gives 250. A full sync overwrites the total with this call's count.
            if (activateSynchro) {
                context.setProcessedCount(context.getProcessedCount() +
                        elementCount);
            } else {
                context.setProcessedCount(elementCount);
            }
            // Public, non-final hook that receives the imported entities; here it only reports the
            // finished count to the timer.
            onImportSuccess(syncTimer, deserializedSerialized, elementCount);
            return deserializedSerialized;

        } catch (DataValidationException | ClientException de) {
            syncTimer.reportImportError(getEntityClass(), de);
            throw de;
        } catch (IOException ioe) {
            // IOException, for example from reading the body, becomes a NetworkException that
            // carries the milliseconds elapsed since the timer started.
            NetworkException exception = NetworkException.fromThrowableWithDelay(ioe, System.currentTimeMillis() - syncTimer.getStartTime());
            syncTimer.reportImportError(getEntityClass(), exception);
            throw exception;
        } catch (Throwable t) {
            ClientException exception = ClientException.fromThrowable(t);
            syncTimer.reportImportError(getEntityClass(), exception);
            throw exception;
        }
    }

    @Override
    public void onGetServerResponseHandled(RealmStore realmStore, double initialSyncDate) {
        // The in-memory date changes even when the context is not a ProjectContext or persisting
        // fails, because updateLastSyncDate only logs its errors.
        mLastSyncDate = initialSyncDate;
        updateLastSyncDate(realmStore, initialSyncDate);
    }

    @Override
    public void initLogName() {
        // Produces names such as TaskDownloadHelper[12] for log lines.
        mLogName = String.format(Locale.US, "%sDownloadHelper[%d]", getEntityClass().getSimpleName(),
                getProjectId());
    }

    @Override
    public void onNonDifferentialSyncFinished(RealmStore realmStore) throws ClientException {
        realmStore.beginTransaction();
        try {
            // Objects not touched by this sync are flagged as deleted
            Iterator iterator = realmStore.where(getEntityClass())
                    .lessThan("syncDate", mSyncTask.getStartTime())
                    .notEqualTo("syncDate", 0).findAll().iterator();
            // Rows with a syncDate of 0 are excluded from the query, so they are never flagged
            // here. Only rows older than the sync task's start time are marked.
            while (iterator.hasNext()) {
                ((ISyncedObject) iterator.next()).setDeleted(true);
            }
            realmStore.commitTransaction();
        } catch (Throwable t) {
            // Any failure rolls back every deletion flag set so far and is rethrown as a
            // ClientException.
            realmStore.cancelTransaction();
            throw ClientException.fromThrowable(t);
        }
    }

    public void onImportSuccess(ProjectSyncLogger.SyncTimer syncTimer, List<Entity> importedEntities, int elementCount) {
        syncTimer.reportImportFinished(getEntityClass(), elementCount);
    }

    public double obtainLastSyncDate() {
        // Only a ProjectContext has stored dates. Anything else returns 0, which makes the next
        // request a first sync. The Realm opened here is closed before returning.
        if (mAppContext instanceof ProjectContext) {
            try (RealmStore realm = mAppContext.getRealm()) {
                return obtainLastSyncDate(realm);
            }
        }
        return 0;
    }

    public double obtainLastSyncDate(RealmStore realmStore) {
        double lastSyncDate = 0;
        // Matches either the current identifier or the legacy compat identifier, so a date saved
        // under the older name is still found.
        SyncEntry syncEntry = (SyncEntry) realmStore.where(SyncEntry.class)
                .equalTo("identifier", OperationFactory.nameFor(getEntityClass()))
                .or()
                .equalTo("identifier", OperationFactory.compatNameFor(getEntityClass()))
                .findFirst();
        if (syncEntry != null) {
            // With no matching entry the date stays 0, which makes the next request a first sync.
            lastSyncDate = syncEntry.getLastSync();
        }
        return lastSyncDate;
    }

    public void updateLastSyncDate(RealmStore realmStore, double lastSyncDate) {
        // Dates are persisted only for a ProjectContext, the same condition under which
        // obtainLastSyncDate reads them.
        if (mAppContext instanceof ProjectContext) {
            String entryName = OperationFactory.nameFor(getEntityClass());
            String compatEntryName = OperationFactory.compatNameFor(getEntityClass());
            try {
                realmStore.executeTransaction(realm -> {
                    SyncEntry entry = (SyncEntry) realmStore.where(SyncEntry.class)
                            .equalTo("identifier", entryName)
                            .or()
                            .equalTo("identifier", compatEntryName)
                            .findFirst();
                    if (entry == null) {
                        // A missing entry is created under the current name, never under the
                        // legacy one.
                        entry = realmStore.createObjectWithKey(SyncEntry.class, entryName);
                    } else if (entry.getIdentifier().equals(compatEntryName)) {
                        // Replace the entry stored under the legacy name
                        entry.deleteFromRealm();
                        // Recreating the entry under the current name means later lookups match it
                        // by the current identifier.
                        entry = realmStore.createObjectWithKey(SyncEntry.class, entryName);
                    }
                    entry.setLastSync(lastSyncDate);
                });
            } catch (Exception e) {
                // A failure is logged and swallowed, so the caller continues and the stored date
                // keeps its previous value.
                LogUtil.errorWithThrowable(mLogName, "Unable to update lastSyncDate for operation name " + entryName,
                        e);
            }
        }
    }
}

/*
 * Asks the server, in one GET request, for the project changelog covering a list of entity
 * classes, sending for each class the time of its last recorded sync. SyncInfoOperationHelper
 * builds the request from SyncEntry records in Realm and parses the response into
 * SyncInfoChangelogs. SyncInfoOperation runs it on the AsyncTask thread pool and closes the Realm
 * and the response body when done. Outcomes go back through mBaseHelper.sendMessage: -1 with the
 * result (null after a failure), 0 with an exception, and 1 with the task on cancellation.
 */
package com.bravibex.zalrato.core.synchronization.operations.download;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;

import android.os.AsyncTask;

import com.bravibex.zalrato.core.exceptions.ASyncException;
import com.bravibex.zalrato.core.exceptions.ClientException;
import com.bravibex.zalrato.core.model.SyncEntry;
import com.bravibex.zalrato.core.model.SyncInfoChangelogs;
import com.bravibex.zalrato.core.synchronization.operations.OperationFactory;

import app.core.ApiEndpointRef;
import app.core.BaseUploadTask;
import app.core.Endpoints;
import app.core.LogUtil;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import app.core.RealmContextWrapper;
import app.core.RealmStore;
import app.core.SyncOperation;

import java.util.List;
import java.util.Locale;

public class SyncInfoOperation extends BaseUploadTask<SyncInfoChangelogs> {

    private final SyncInfoOperationHelper mHelper;

    public SyncInfoOperation(ProjectContext helper, ProjectSyncManager syncManager,
                             List<Class<?>> entityClasses) {
        this(new SyncInfoOperationHelper(helper, syncManager, entityClasses));
    }

    @Override
    public Object doInBackground(Object... params) {
        // The Realm is closed when this block ends, on every return path, including the early
        // return on cancel.
        try (final RealmStore realm = mHelper.newRealm()) {
            final OkHttpClient client = mHelper.getHttpClient();

            Request request = null;
            try {
                request = mHelper.buildGetRequest(realm);
            }
            catch (Exception e) {
                // A failure here, such as HttpUrl.parse returning null for a malformed URL or an
                // entity class with no endpoint name, is reported and leaves request null. In that
                // case no call is made and null is returned.
                LogUtil.errorWithThrowable(mHelper.toString(), "Creating GET request", e);
                manageException(ClientException.fromThrowable(e));
            }

            if (request != null) {
                SyncInfoChangelogs result = null;

                Response response = null;
                try {
                    response = executeRequest(client, request);
                    // Checked after the call returns, so a cancelled task drops the response
                    // without parsing it. The finally block still closes the body.
                    if (isCancelled()) {
                        return null;
                    }

                    result = mHelper.handleGetRequest(realm, response);
                } catch (ASyncException e) {
                    manageException(e);
                } catch (Throwable t) {
                    manageException(ClientException.fromThrowable(t));
                } finally {
                    if (response != null) {
                        response.body().close();
                    }
                }

                return result;
            }

            return null;
        }
    }

    @Override
    public BaseUploadTask<SyncInfoChangelogs> duplicate() {
        // Creates a new task around the same helper instance, so the entity list and any other
        // helper state are shared with this task.
        return new SyncInfoOperation(mHelper);
    }

    @Override
    public void manageException(ASyncException e) {
        // Errors that arrive after cancellation are dropped without logging or a message.
        if (isCancelled()) {
            return;
        }

        LogUtil.errorWithThrowable(mBaseHelper.toString(), toString() + " had a problem", e);
        mBaseHelper.sendMessage(0, e);
    }

    @Override
    public void onCancelled(Object o) {
        // Routes a cancelled run's result to onPostExecute, so the owner still gets the -1
        // message.
        onPostExecute(o);
    }

    @Override
    public void onPostExecute(Object o) {
        mBaseHelper.sendMessage(-1, o);
    }

    @Override
    public void onCancelled() {
        LogUtil.warn2(mBaseHelper.toString(), toString() + " was cancelled");
        mBaseHelper.sendMessage(1, this);
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void run() {
        mBaseHelper.getOperationProgress().onOperationStarted();
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Passes the helper to the base class and also keeps it typed as SyncInfoOperationHelper, so
     * its private request methods can be called without a cast.
     */
    private SyncInfoOperation(SyncInfoOperationHelper helper) {
        super(helper);
        mHelper = helper;
    }

    public static class SyncInfoOperationHelper extends SyncOperation<SyncInfoChangelogs> {

        /**
         * Example: the endpoint name "tasks" produces the parameter name "tasks_synced_at".
         */
        private static final String PARAM_FORMAT = "%s_synced_at";

        private final List<Class<?>> mEntityClasses;

        public SyncInfoOperationHelper(
                RealmContextWrapper provider, ProjectSyncManager syncManager,
                final List<Class<?>> entityClasses) {
            super(provider, syncManager);

            mEntityClasses = entityClasses;

            init();
        }

        private Request buildGetRequest(RealmStore realm) {
            final ApiEndpointRef endpoint = Endpoints.ProjectEndpoints.changelog;

            final HttpUrl.Builder h = HttpUrl.parse(
                    endpoint.formatUrl(baseUrl(), getProjectId() + ""))
                    .newBuilder();

            // One "<endpoint>_synced_at" query parameter per entity class
            for (Class<?> cls : mEntityClasses) {
                // A class with no endpoint name aborts the whole request with
                // IllegalArgumentException, so no partial request is built.
                final String endpointName = SyncInfoChangelogs.endpointNameForClass(cls);
                if (endpointName == null) {
                    throw new IllegalArgumentException("Unknown class as endpoint name: " + cls.getSimpleName());
                } else {
                    final double lastSyncDate =  obtainLastSyncDate(realm, cls);
                    // String.valueOf on a double always includes a decimal part and switches to E
                    // notation from 10^7 upward: 0 becomes "0.0", and 1.5 billion becomes "1.5E9".
                    h.addQueryParameter(String.format(Locale.ENGLISH, PARAM_FORMAT, endpointName), String.valueOf(lastSyncDate));
                }
            }

            return endpoint.newRequestBuilder(h.build()).build();
        }

        private SyncInfoChangelogs handleGetRequest(
                final RealmStore realm, Response response) throws ClientException {
            try {
                // Reads the whole body into memory and maps it with the helper's ObjectMapper; any
                // parse or I/O error becomes a ClientException.
                return mObjectMapper.readValue(response.body().bytes(), SyncInfoChangelogs.class);
            } catch (Exception e) {
                throw ClientException.fromThrowable(e);
            }
        }

        @Override
        public Class<SyncInfoChangelogs> getEntityClass() {
            return SyncInfoChangelogs.class;
        }

        public double obtainLastSyncDate(RealmStore realm, Class<?> entityClass) {
            // Matches a SyncEntry stored under either the current name or the compat name of the
            // class, taking the first one found.
            final SyncEntry entry = realm.where(SyncEntry.class)
                    .equalTo("identifier", OperationFactory.nameFor(entityClass))
                    .or()
                    .equalTo("identifier", OperationFactory.compatNameFor(entityClass))
                    .findFirst();
            // A class that was never synced yields 0, which is sent as "0.0".
            return entry != null ? entry.getLastSync() : 0;
        }

        @Override
        public int getSyncOperationIdentifier() {
            return 500;
        }
    }

}

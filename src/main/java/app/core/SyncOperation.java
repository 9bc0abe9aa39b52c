/*
 * Base for the sync operations of one project. It takes a handler and a project id from a
 * ProjectSyncManager, picks the API base URL, builds an OkHttp client and reports back by posting
 * Android messages. init must run after construction: it sets the log name, the HTTP client and
 * the first operation progress, which stay null until then. init and the message methods rely on
 * getEntityClass and getSyncOperationIdentifier, which this class does not implement.
 */
package app.core;

import okhttp3.OkHttpClient;

import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.TimeUnit;

public abstract class SyncOperation<Entity>
        implements SyncTarget<Entity> {

    public final RealmContextWrapper mAppContext;

    public final ProjectSyncManager mSyncTask;

    public String mLogName;

    public final int mTaskId;

    public final Handler mHandler;
    private OkHttpClient mHttpClient;

    public final ObjectMapper mObjectMapper;

    public SyncOperation(RealmContextWrapper appContext, ProjectSyncManager task) {
        mAppContext = appContext;
        mSyncTask = task;
        // The handler reference and task id are read once here, at construction.
        mHandler = mSyncTask.getHandler();
        mTaskId = mSyncTask.getProjectId();
        mObjectMapper = new ObjectMapper();
    }

    @Override
    public String baseUrl() {
        // A base URL registered for the data source's hostname wins; otherwise the current
        // environment's apiUrl is used.
        String overrideBaseUrl = ApiEndpointRef.findBaseUrl(
                mSyncTask.getDataSource().getHostname());
        if (overrideBaseUrl == null) {
            Environment env = Analytics.getInstance().getEnvironment();
            return  env.apiUrl;
        }
        return overrideBaseUrl;
    }

    @Override
    public OkHttpClient getHttpClient() {
        return mHttpClient;
    }

    private EntityDeserializerContext mOperationProgress;
    @Override
    public EntityDeserializerContext getOperationProgress() {
        return mOperationProgress;
    }

    public long getProjectId() {
        return mSyncTask.getRecordId();
    }

    @Override
    public String getProjectUniqueId() {
        return mSyncTask.getUniqueId();
    }

    public void init() {
        initLogName();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Environment env = Analytics.getInstance().getEnvironment();
        // Both timeouts are read from the environment when init runs and are counted in seconds.
        builder.connectTimeout(env.connectTimeout, TimeUnit.SECONDS);
        builder.readTimeout(env.readTimeout, TimeUnit.SECONDS);
        // Tools' "cURL logging" switch: while it is on, each request is written to the log as a cURL line.
        builder.addInterceptor(chain -> {
            // The preference is read on every request, so the switch takes effect without
            // rebuilding the client. The request proceeds unchanged either way.
            if (Preferences.getInstance().getBoolean("CURL_LOGGING", false)) {
                LogUtil.info2(mLogName, CurlBuilder.build(chain.request(), null));
            }
            return chain.proceed(chain.request());
        });
        mHttpClient = builder.build();
        // Progress starts labelled with the entity class's simple name and the operation
        // identifier, and setOperationProgress can replace it later.
        mOperationProgress = new EntityDeserializerContext(
                getEntityClass().getSimpleName(),
                getSyncOperationIdentifier(),
                true);
    }

    public void initLogName() {
        // For example, a subclass named ItemSync whose sync manager returns record id 42 gets the
        // name ItemSync[42], which toString also returns.
        mLogName = getClass().getSimpleName() + "[" + getProjectId() + "]";
    }

    /**
     * Returns a new Realm instance from the app context.
     *
     * @return new Realm instance.
     */
    @Override
    public RealmStore newRealm() {
        return mAppContext.getRealm();
    }

    @Override
    public void onOperationFinished(int messageId, Object obj) {
        // Posts to the handler with arg1 set to the task id and arg2 to the operation identifier;
        // sendMessage builds the same message.
        mHandler.obtainMessage(messageId, mTaskId, getSyncOperationIdentifier(), obj).sendToTarget();
    }

    @Override
    public void sendMessage(int messageId, Object obj) {
        mHandler.obtainMessage(messageId, mTaskId, getSyncOperationIdentifier(), obj).sendToTarget();
    }

    @Override
    public void setOperationProgress(
            EntityDeserializerContext operationProgress) {
        mOperationProgress = operationProgress;
    }

    @Override
    public String toString() {
        return mLogName;
    }
}

package app.core;

import android.os.AsyncTask;

import com.bravibex.zalrato.core.exceptions.ASyncException;
import com.bravibex.zalrato.core.exceptions.NetworkException;
import com.bravibex.zalrato.core.exceptions.ServerException;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One sync operation run in the background for one entity class: its helper names the class,
 * the progress, the base URL and the client. executeRequest turns HTTP failures into the sync
 * exceptions (ServerException for a refused status, NetworkException for a failed connection).
 */
public abstract class BaseUploadTask<T> extends AsyncTask<Object, Object, Object> {

    /** Accepts or refuses a response; the default accepts any 2xx. */
    public interface ResponseCheck {
        boolean isSuccessful(Response response);
    }

    public final SyncTarget<T> mBaseHelper;
    public ASyncException lastException;

    public BaseUploadTask(SyncTarget<T> helper) {
        mBaseHelper = helper;
    }

    /** 1 upload, 2 download, 3 clean. */
    public abstract int getType();

    public abstract BaseUploadTask<T> duplicate();

    public void manageException(ASyncException e) {
        lastException = e;
        if (!isCancelled()) {
            mBaseHelper.sendMessage(0, e);
        }
    }

    /** A failed operation has reported its error (manageException) and does not finish too. */
    @Override
    public void onPostExecute(Object result) {
        if (lastException == null) {
            mBaseHelper.onOperationFinished(-1, result);
        }
    }

    @Override
    public void onCancelled() {
        mBaseHelper.sendMessage(1, this);
    }

    /** Starts the operation on the shared background executor. */
    public void run() {
        getOperationProgress().onOperationStarted();
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public int getSyncOperationIdentifier() {
        return mBaseHelper.getSyncOperationIdentifier();
    }

    public EntityDeserializerContext getOperationProgress() {
        return mBaseHelper.getOperationProgress();
    }

    public Class<T> getEntityClass() {
        return mBaseHelper.getEntityClass();
    }

    public Response executeRequest(OkHttpClient client, Request request) throws ASyncException {
        return executeRequest(client, request, Response::isSuccessful);
    }

    /**
     * Runs the request. A refused response is closed and thrown as a ServerException with its
     * status, message and body; an I/O failure is thrown as a NetworkException.
     */
    public Response executeRequest(OkHttpClient client, Request request, ResponseCheck check) throws ASyncException {
        long start = System.currentTimeMillis();
        Response response;
        try {
            response = client.newCall(request).execute();
        } catch (IOException e) {
            throw NetworkException.fromThrowableWithDelay(e, System.currentTimeMillis() - start);
        }
        if (!check.isSuccessful(response)) {
            String body;
            try {
                body = response.body() == null ? "" : response.body().string();
            } catch (IOException e) {
                body = "";
            } finally {
                response.close();
            }
            throw ServerException.createWithDelay(response.code(), response.message(), body,
                    System.currentTimeMillis() - start);
        }
        return response;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + mBaseHelper + ")";
    }
}

package app.core;

import android.os.AsyncTask;

import okhttp3.OkHttpClient;

/**
 * A client of the back end at one base URL: it runs the requests built on it in the background
 * with the app's HTTP client, each reporting to its callback.
 */
public class ApiBase {
    public final String baseUrl;

    public ApiBase(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public OkHttpClient getClient() {
        return FCManager.getInstance().getSettings();
    }

    public <T extends RestRequest> T execute(T request) {
        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return request;
    }
}

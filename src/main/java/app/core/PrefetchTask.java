/*
 * Runnable that, when run, builds a request from the source's cache via AsyncTask2.clientRequest
 * and executes it.
 */
package app.core;

public final class PrefetchTask implements Runnable {
    public final CacheOwner source;

    public PrefetchTask(CacheOwner source) {
        this.source = source;
    }

    @Override
    public final void run() {
        AsyncTask2.clientRequest.request(source.cache).execute();
    }
}

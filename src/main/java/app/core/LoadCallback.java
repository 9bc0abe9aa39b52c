/*
 * Callback that receives a single LoadResult through onResult.
 */
package app.core;

public interface LoadCallback {
    void onResult(LoadResult loadResult);
}

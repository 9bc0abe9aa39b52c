/*
 * ApiTask with code 4 that, when executed, removes the entry stored under key from the
 * connection's entries. If an entry was removed, it calls onEntryRemoved on the connection and
 * completes with true; otherwise it completes with false. isPresent only looks the key up, without
 * removing anything, and onResult does nothing.
 */
package app.core;

/**
 * The implementation of check the presence of a {@link Key}.
 */
public final class KeyPresenceFilter extends ApiTask<Boolean> {

  public final Key<?> key;

  public KeyPresenceFilter(Key<?> key, ApiResultCallback<Boolean> callback) { 
      super(4, callback);
    this.key = key;
  }

  @Override
  public final VersionedAppId[] getResults(ApiManager.Connection<?> connection) {
        StoredValue keyedEntry = connection.getEntries().get(key);
        if (keyedEntry != null) {
            throw null;
        }
        return null;
  }

  @Override
  public final boolean isPresent(ApiManager.Connection<?> connection) {
        if (connection.getEntries().get(key) != null) {
            return true;
        }
        return false;
  }

  @Override
  public final void onResult(PendingResultTracker tracker, boolean successful) { }

  @Override
  public final void doExecute(ApiManager.Connection<?> connection) {
        StoredValue removed = connection.getEntries().remove(key);
    if (removed != null) {
            connection.onEntryRemoved();
            completionSource.setResult(Boolean.valueOf(true));
    } else {
            completionSource.setResult(Boolean.valueOf(false));
    }
  }
}
